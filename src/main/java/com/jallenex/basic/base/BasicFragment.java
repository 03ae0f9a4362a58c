/*
 * Base support Fragment that inflates setLayoutId into rootView, runs ARouter injection and
 * optionally registers itself with EventBus. Page tracking goes to UmengAnalytics only for classes
 * that ExcludedPageFilter.isPageTrackable accepts. onResume and onPause report page start and end
 * while the fragment is shown, and onHiddenChanged reports them when a show or hide changes
 * visibility without a resume or pause.
 */
package com.jallenex.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import unnamed.UmengAnalytics;
import unnamed.ExcludedPageFilter;
import unnamed.Logger;
import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BasicFragment extends Fragment {
    public final String TAG = this.getClass().getSimpleName();
    private final String CLASSNAME = this.getClass().getName();
    public Context context;
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the host activity from getActivity rather than the context argument, so the field
        // is null before onAttach.
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager adds the view itself.
        rootView = inflater.inflate(setLayoutId(), container, false);
        ARouter.getInstance().inject(this);
        //事件注册
        if (isNeedRegisterEventBus()) {
            // Registers this fragment, not its host activity; onDestroy removes that same
            // fragment.
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    public abstract int setLayoutId();

    @Override
    public void onResume() {
        super.onResume();

        // A hidden fragment is skipped here because onHiddenChanged starts its page when it is
        // shown, which avoids a second start.
        if (!isHidden()) {
            if (ExcludedPageFilter.isPageTrackable(this.getClass().getName())) {
                Logger.info(TAG, "Life onResume ==> OnPageStart");
                UmengAnalytics.getInstance(context);
                UmengAnalytics.pageStart(CLASSNAME);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            if (ExcludedPageFilter.isPageTrackable(this.getClass().getName())) {
                Logger.info(TAG, "Life onPause ==> OnPageEnd");
                UmengAnalytics.getInstance(context);
                UmengAnalytics.pageEnd(CLASSNAME);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭eventbus
        if (isNeedRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    //是否需要注册EventBus事件
    public boolean isNeedRegisterEventBus() {
        return false;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            if (ExcludedPageFilter.isPageTrackable(this.getClass().getName())) {
                Logger.info(TAG, "Life onHiddenChanged ==> OnPageEnd");
                UmengAnalytics.getInstance(context);
                // getClass().getName() is the same string as CLASSNAME, so these start and end
                // calls pair up with the ones in onResume and onPause.
                UmengAnalytics.pageEnd(getClass().getName());
            }
        } else {
            if (ExcludedPageFilter.isPageTrackable(this.getClass().getName())) {
                Logger.info(TAG, "Life onHiddenChanged ==> OnPageStart");
                UmengAnalytics.getInstance(context);
                UmengAnalytics.pageStart(getClass().getName());
            }
        }

    }
}
