package com.syvero.tav.uelog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Watches the clicks in an activity's views: each clickable view gets a delegate that records a
 * "click" with the page and the view's id name when the view is clicked.
 */
public class MyViewBinder {
    private final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate() {
        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            super.sendAccessibilityEvent(host, eventType);
            if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                TAVLog.getInstance(host.getContext()).writeLog("click:" + TAVLog.getPageName(host) + ":" + idName(host));
            }
        }
    };

    public void bind(Activity activity) {
        bind(activity.getWindow().getDecorView());
    }

    private void bind(View view) {
        if (view.isClickable()) {
            view.setAccessibilityDelegate(delegate);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bind(group.getChildAt(i));
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return view.getClass().getSimpleName();
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
