/*
 * AppCompatActivity counterpart of BasicActivity. Its onCreate hides the support action bar, then
 * pushes the screen onto ActivityStack, inflates setLayoutId, injects ARouter fields, optionally
 * watches EventBus, disables UmengAnalytics and tints the status bar. onResume and onPause report
 * page start and end under the full class name, and onDestroy undoes the watch and the stack
 * entry.
 */
package com.jallenex.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import unnamed.R;
import unnamed.EventBusHelper;
import unnamed.UmengAnalytics;
import unnamed.ActivityStack;
import unnamed.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BasicFragmentActivity extends AppCompatActivity {

    public final String TAG = this.getClass().getSimpleName();
    public final String CLASSNAME = this.getClass().getName();

    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ActivityStack.getInstance().pushActivity(this);
        setContentView(setLayoutId());
        ARouter.getInstance().inject(this);
        //绑定Eventbus,如果自定义就重写相应方法即可！
        if (isNeedRegisterEventBus()) {
            EventBusHelper.watchActivity(this);
        }
        UmengAnalytics.setEnabled(false);
        StatusBarUtil.setStatusBarColorAndIcons(this, getResources().getColor(R.color.font_color_ffffff));
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengAnalytics.pageStart(CLASSNAME);
        UmengAnalytics.getInstance().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengAnalytics.pageEnd(CLASSNAME);
        UmengAnalytics.getInstance().onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭eventbus
        if (isNeedRegisterEventBus()) {
            EventBusHelper.unwatchActivity(this);
        }
        ActivityStack.getInstance().finishActivity(this);
    }

    /**
     * 是否注册EventBus，子类可重写该方法
     */
    public boolean isNeedRegisterEventBus() {
        return false;
    }

    public abstract int setLayoutId();
}
