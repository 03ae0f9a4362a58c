/*
 * Base FragmentActivity whose onCreate inflates the layout from setLayoutId, pushes the screen
 * onto ActivityStack, runs ARouter injection and, when a subclass opts in, starts EventBus
 * watching. onResume and onPause mark each visit with UmengAnalytics page start and end under the
 * full class name, and onDestroy undoes both the watch and the stack entry.
 */
package com.jallenex.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.jallenex.basic.event.bean.Event;

import unnamed.R;
import unnamed.EventBusHelper;
import unnamed.UmengAnalytics;
import unnamed.ActivityStack;
import unnamed.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BasicActivity extends FragmentActivity {

    private final String TAG = this.getClass().getSimpleName();
    public final String CLASSNAME = getClass().getName();

    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityStack.getInstance().pushActivity(this);
        setContentView(setLayoutId());
        ARouter.getInstance().inject(this);
        //绑定Eventbus,如果自定义就重写相应方法即可！
        if (isNeedRegisterEventBus()) {
            EventBusHelper.watchActivity(this);
        }
        //屏蔽默认页面统计
        UmengAnalytics.setEnabled(false);
        StatusBarUtil.setStatusBarColorAndIcons(this, getResources().getColor(R.color.font_color_ffffff));
    }

    @Override
    public void onResume() {
        super.onResume();
        // CLASSNAME is the fully qualified name, so two screens that share a simple name are still
        // reported separately.
        UmengAnalytics.pageStart(CLASSNAME);
        UmengAnalytics.getInstance().onResume(context);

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

    private void receiveEvent(Event event) {
        //接收一般的event事件
    }

    /**
     * 是否注册EventBus，子类可重写该方法
     */
    public boolean isNeedRegisterEventBus() {
        return false;
    }

    public void receiveStickyEvent(Event event) {
        //接收eventbus 的sticky 事件
    }

    /**
     * Called once in onCreate before ARouter injection, so it must not depend on injected fields.
     */
    public abstract int setLayoutId();


}
