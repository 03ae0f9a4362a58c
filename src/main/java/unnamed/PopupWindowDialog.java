/*
 * Builds the whole view tree once in the constructor from a PopupWindowDialogBuilder: a
 * translucent full-screen FrameLayout backdrop holding a vertical LinearLayout with the holder's
 * view and then the optional list. Instances come from create(context), which hands back the
 * builder. Padding, size, gravity and the cancelable flag take effect as they stand when this
 * constructor runs, while listeners are read from the builder each time an event fires. show and
 * dismiss forward to the wrapped Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A dialog over the whole screen that shows a holder's view (and an adapter's list under it) at a
 * gravity. Taps on the content's views that have an id go to the click listener; a cancelable one
 * closes on back or a tap outside the content. The list popup's item and dismiss listeners get no
 * ListPopupWindow from it (null).
 */
public class PopupWindowDialog {

    private final Dialog dialog;

    PopupWindowDialog(final PopupWindowDialogBuilder builder) {
        // The translucent theme with no title bar lets the root's own backdrop colour do the
        // dimming.
        dialog = new Dialog(builder.context, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(builder.context);
        // The backdrop is half-transparent black.
        root.setBackgroundColor(0x80000000);
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The padding array is read as left, top, right, bottom, so it needs four entries.
        content.setPadding(builder.padding[0], builder.padding[1], builder.padding[2], builder.padding[3]);
        if (builder.holder != null && builder.holder.getView() != null) {
            content.addView(builder.holder.getView());
            // Clicks are wired before the list is added, so list rows never get the dialog click
            // listener.
            assignClicks(builder, builder.holder.getView());
        }
        if (builder.adapter != null) {
            ListView list = new ListView(builder.context);
            list.setAdapter(builder.adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (builder.itemClickListener != null) {
                        // The ListPopupWindow argument is null, and the item comes from the
                        // adapter via getItemAtPosition.
                        builder.itemClickListener.onItemClick(null, parent.getItemAtPosition(position), view, position);
                    }
                }
            });
            content.addView(list);
        }
        // Taps inside the content are consumed here, so they never reach the root's listener and
        // cannot cancel the dialog.
        content.setClickable(true);
        // A value of zero means unset: the width falls back to MATCH_PARENT, the height to
        // WRAP_CONTENT and the gravity to BOTTOM, so the defaults give a full-width sheet at the
        // bottom of the screen.
        root.addView(content, new FrameLayout.LayoutParams(
                builder.contentWidth != 0 ? builder.contentWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.contentHeight != 0 ? builder.contentHeight : ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.gravity != 0 ? builder.gravity : Gravity.BOTTOM));
        // A tap on the backdrop outside the content cancels the dialog, but only when it is
        // cancelable.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.cancelable) {
                    dialog.cancel();
                }
            }
        });
        dialog.setContentView(root);
        // This flag also decides whether the back key cancels the dialog.
        dialog.setCancelable(builder.cancelable);
        // A cancel is followed by a dismiss, so a back press or backdrop tap fires this listener
        // and then the dismiss listener.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (builder.cancelListener != null) {
                    builder.cancelListener.onCancel(PopupWindowDialog.this);
                }
            }
        });
        // Fires on every close, including a direct call to dismiss().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (builder.dismissListener != null) {
                    builder.dismissListener.onDismiss(null);
                }
            }
        });
    }

    public static PopupWindowDialogBuilder create(android.content.Context context) {
        return new PopupWindowDialogBuilder(context);
    }

    private void assignClicks(final PopupWindowDialogBuilder builder, View view) {
        // Only views with an id get this listener, and it replaces any click listener already set
        // on that view.
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.clickListener != null) {
                        builder.clickListener.onDialogClick(PopupWindowDialog.this, v);
                    }
                }
            });
        }
        // The walk does not descend into an AdapterView, since its children are rows made by its
        // adapter.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                assignClicks(builder, group.getChildAt(i));
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
