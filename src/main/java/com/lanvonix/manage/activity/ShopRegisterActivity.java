/*
 * Shows a screen offering to create a new shop, import shops, or leave. Leaving goes through a
 * confirmation dialog that logs the user out. startRegisterShop launches it with an int flag in
 * the extra "isregisteshop". init reads the flag back, sets the title texts and builds the dialog.
 * Clicks on shop_create, shop_import and right reach onViewClicked, and the back key also opens
 * the dialog. Every method first checks the static FlashChange hook, and when it is unset it sets
 * the account id from UserSession and writes a verbose log line with a timestamp before its real
 * work.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.lanvonix.ui.SignInActivity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.hybrid.bean.ImportThirdHyBean;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.ContextDialog;
import unnamed.DateRange;
import unnamed.DateUtil;
import unnamed.Prefs;
import unnamed.RoomSync;
import unnamed.UserSession;

public class ShopRegisterActivity extends BaseActivity {

    public static transient volatile FlashChange $flashChange;
    public static final long classId = -5772483856695421754L;
    public static final long serialVersionUID = 4737377932281875896L;

    /**
     * Read from the launching intent in init and passed on unchanged to ShopCreateActivity; it
     * stays 0 when the intent has no such extra.
     */
    private int registerShopFlag=0;

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The hook's result comes back as an Object and is unboxed through Number to the int
            // layout id.
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }

        return R.layout.activity_shop_register;
    }

    /**
     * Example: startRegisterShop(ctx, 1) puts 1 under "isregisteshop", init reads 1 into
     * registerShopFlag, and a later shop_create click passes 1 to startCreateNewShop.
     */
    public static void startRegisterShop(Context context, int registerShopFlag){
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Context;I)V", context, registerShopFlag);
            return;
        }

        AppConfig.setAccountId(UserSession.getUserId());

        AppLog.verbose("static method->com.lanvonix.manage.activity.ShopRegisterActivity.startRegisterShop(android.content.Context,int),return->void {," + String.valueOf(registerShopFlag) + ",}" + DateUtil.currentDateTime());


        Intent i = new Intent(context, ShopRegisterActivity.class);
        // This key must match the one read in init, or the flag falls back to 0.
        i.putExtra("isregisteshop",registerShopFlag);
        context.startActivity(i);
    }

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }

        AppConfig.setAccountId(UserSession.getUserId());

        AppLog.verbose("method->com.lanvonix.manage.activity.ShopRegisterActivity.init(),return->void " + DateUtil.currentDateTime());


        // setTvRight sets the text of the right-hand title view, whose id right is handled in
        // onViewClicked.
        setTitle(getString(R.string.register_shop_flash));
        setTvRight(getString(R.string.register_with_out));
        // Defaults to 0 when the extra is absent, such as when the activity is started without
        // startRegisterShop.
        registerShopFlag = getIntent().getIntExtra("isregisteshop",0);
        // dialog is assigned only here, so the dialog.show calls in onViewClicked and onKeyDown
        // depend on init having run first.
        initDialog();
    }

    /**
     * 二次确认窗 弹出框 监听 点击事件
     */
    private DefaultTwoBtnDialog dialog;
    /**
     * Builds the confirm-to-leave dialog once and reuses it for both the right button and the back
     * key.
     */
    private void initDialog() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }

        AppConfig.setAccountId(UserSession.getUserId());

        AppLog.verbose("method->com.lanvonix.manage.activity.ShopRegisterActivity.initDialog(),return->void " + DateUtil.currentDateTime());

        // The builder sets the title, content and button texts from string resources, passes
        // View.GONE to setRedVisibility, and adds listeners for agree and cancel.
        dialog = new DefaultTwoBtnDialog.Builder(this)
                .setTitle(getString(R.string.logout_fail_title))
                .setContent(getString(R.string.logout_fail_content))
                .setAgreeText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel))
                .setRedVisibility(View.GONE)
                .setAgreeListener(new View.OnClickListener() {
                    public static transient volatile FlashChange $flashChange;
                    public static final long classId = 4916459985179576429L;
                    public static final long serialVersionUID = -947099444945275018L;

                    @Override
                    public void onClick(View v) {

                        /**
                         * 确认返回
                         */
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                            return;
                        }

                        AppConfig.setAccountId(UserSession.getUserId());

                        AppLog.verbose("method->com.lanvonix.manage.activity.ShopRegisterActivity$2.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());


                        // The listener passes itself, the view and a descriptor of
                        // OnClickListener.onClick to TASMDispatcher before acting on the click.
                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // On agree, the dialog closes first, and then session state is torn down
                        // in order: bus registration, the shared date range, and then the stored
                        // login info.
                        dialog.dismiss();
                        RoomSync.unregisterBus();
                        // Both dates are set to null on the single DateRange instance so no range
                        // carries over to the next login.
                        DateRange.getInstance().setStartDate(null);
                        DateRange.getInstance().setEndDate(null);

                        AppHelper.clearLoginInfo();
                        // AppHelper.startActivityNewTask opens SignInActivity only after the login
                        // info has been cleared.
                        AppHelper.startActivityNewTask(ShopRegisterActivity.this, SignInActivity.class);

                    }
                }).setCancelListener(new View.OnClickListener() {
                    public static transient volatile FlashChange $flashChange;
                    public static final long classId = 2479601623896502927L;
                    public static final long serialVersionUID = -7576235748234099299L;

                    @Override
                    public void onClick(View v) {

                        /**
                         * 取消
                         */
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
                            return;
                        }

                        AppConfig.setAccountId(UserSession.getUserId());

                        AppLog.verbose("method->com.lanvonix.manage.activity.ShopRegisterActivity$1.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());


                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // Cancel only closes the dialog and leaves the user on this screen.
                        dialog.dismiss();
                    }
                }).build();
    }

    /**
     * These three ids are the same ones that ShopRegisterActivity_ViewBinding wires to this
     * method.
     */
    @OnClick({R.id.shop_create,R.id.shop_import, R.id.right})
    public void onViewClicked(View view) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onViewClicked.(Landroid/view/View;)V", this, view);
            return;
        }

        AppConfig.setAccountId(UserSession.getUserId());

        AppLog.verbose("method->com.lanvonix.manage.activity.ShopRegisterActivity.onViewClicked(android.view.View),return->void {,}" + DateUtil.currentDateTime());


        // Clicks are routed by view id; an id other than these three does nothing.
        switch (view.getId()) {
            case R.id.shop_import:
                // The import request carries the stored "accessToken" preference and true, and is
                // opened in a ContextDialog with navigation style 0.
                ImportThirdHyBean importThirdHyBean = new ImportThirdHyBean(Prefs.getString("accessToken"), true);
                new ContextDialog(context)
                        .setNavigationStyle(0)
                        .open(((ApiClient.H5Url) null).OTA_CHANNEL_LIST_URL, importThirdHyBean);
                break;
            case R.id.shop_create:
                // Passes on the flag read in init, together with true.
                ShopCreateActivity.startCreateNewShop(context, registerShopFlag, true);
                break;
            case R.id.right:
                // The right button shows the same dialog as the back key, with the same fragment
                // tag.
                dialog.show(getSupportFragmentManager(),"ShopRegisterActivity");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (boolean) change._access$dispatch("onKeyDown.(ILandroid/view/KeyEvent;)Z", this, keyCode, event);
        }

        AppConfig.setAccountId(UserSession.getUserId());

        AppLog.verbose("method->com.lanvonix.manage.activity.ShopRegisterActivity.onKeyDown(int,android.view.KeyEvent),return->boolean {" + String.valueOf(keyCode) + ",,}" + DateUtil.currentDateTime());


        // The back key shows the confirmation dialog and consumes the event. Other keys are
        // passed to super.onKeyDown, and that result is returned.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                dialog.show(getSupportFragmentManager(),"ShopRegisterActivity");
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Calls the superclass onKeyDown directly, without the back-key dialog and logging in this
     * class's override.
     */
    public boolean super$onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
