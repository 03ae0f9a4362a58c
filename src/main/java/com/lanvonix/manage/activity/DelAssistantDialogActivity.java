/*
 * Shows a one-button notice whose text depends on the int extra "errorcode", then routes the user
 * onward when the button is pressed. onCreate reads the code, initDialog builds the dialog from
 * it, and the agree listener dismisses the dialog, calls openActivity with tab index 2 and the
 * same code, and finishes. Back presses are swallowed and outside touches don't finish the
 * activity, so the button is the way out. Each method first forwards to a non-null static
 * $flashChange and returns; otherwise it stamps the account id from the user session and logs a
 * timestamped verbose line before its own body.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.Logger;
import unnamed.Prefs;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.UserSession;

/**
 * ARouter starts this activity through this path.
 */
@Route(path = "/lanvonix_common/DelAssistantDialogActivity")
public class DelAssistantDialogActivity extends FragmentActivity {
    /**
     * When non-null, every method here passes its call and arguments to this object with a
     * descriptor string and skips its own body.
     */
    public static transient volatile FlashChange $flashChange;
	public static final long classSerialId = -6962552931749439430L;
	public static final long serialVersionUID = -1147272545460987609L;
	/**
	 * Built in initDialog and null until then; onCreate shows it and the agree listener dismisses
	 * it.
	 */
	private DefaultTwoBtnDialog dialog;
	/**
	 * Set once in onCreate. Only -100 and -101 give the dialog text and lead to another screen.
	 * Any other value, including the default 0, gives empty text and no navigation.
	 */
	private int errorCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
    	FlashChange change = $flashChange;
    	if (change != null) {
			change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", this, savedInstanceState);
			return;
		}
		// Keeps the logged account id in step with the current session user before the log line is
		// written.
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.manage.activity.DelAssistantDialogActivity.onCreate(android.os.Bundle),return->void {,}" + DateUtil.currentDateTime());
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Outside touches must not finish the activity, since that would skip openActivity.
        setFinishOnTouchOutside(false);
        // Read under the lowercase key "errorcode"; a missing extra yields 0.
        errorCode = getIntent().getIntExtra("errorcode", 0);
        // Must run before showSafely, which needs the dialog instance.
        initDialog();
        dialog.showSafely(getSupportFragmentManager(), "DelAssistantDialogActivity");
        dialog.setInterceptBack(false);
    }

    public void initDialog() {
    	FlashChange change = $flashChange;
    	if (change != null) {
			change._access$dispatch("a.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.manage.activity.DelAssistantDialogActivity.initDialog(),return->void " + DateUtil.currentDateTime());
        // Starts empty so that codes other than -100 and -101 still produce a dialog, just one
        // with no text.
        String content = "";
        if (errorCode == -100) {
            content = getString(R.string.room_hasorder_tip);
        } else if (errorCode == -101) {
            content = getString(R.string.room_hasshop_tip);
        }
        dialog = new DefaultTwoBtnDialog.Builder(this).setTitle("")
                .setContent(content)
                .setAgreeText("确定")
                .setButtonVisibility(View.GONE)
                .setAgreeListener(new View.OnClickListener() {
                    public static transient volatile FlashChange $flashChange;
					public static final long serialVersionUID = 6524471464495807747L;
					public static final long onClickClassId = 4194870708977930694L;
                    @Override
                    public void onClick(View v) {
                    	FlashChange change = $flashChange;
                    	if (change != null) {
							change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
							return;
						}
						AppConfig.setAccountId(UserSession.getUserId());
						AppLog.verbose("method->com.lanvonix.manage.activity.DelAssistantDialogActivity$1.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
						TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // The order is dismiss, navigate, finish. Finishing removes this activity
                        // from the back stack, so Back from the next screen does not return here.
                        dialog.dismiss();
                        openActivity(2, errorCode);
                        finish();
                    }
                }).build();
    }

    /**
     * Starts the follow-up screen for an error code. Nothing happens when the "isLogin" preference
     * is false or absent. For -100 it opens LandlordHomeActivity on tab tabIndex and passes the
     * code as "errorCode". For -101 it opens ShopListActivity with "isregisteshop" set to 1. Any
     * other code starts nothing but still logs.
     */
    public void openActivity(int tabIndex, int errorCode2) {
    	FlashChange change = $flashChange;
    	if (change != null) {
			// Boxes both ints because the forwarding call takes objects.
			change._access$dispatch("a.(II)V", this, new Integer(tabIndex), new Integer(errorCode2));
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.manage.activity.DelAssistantDialogActivity.openActivity(int,int),return->void {"+tabIndex+","+errorCode2+",}" + DateUtil.currentDateTime());
        if (!Prefs.getBoolean("isLogin", false))
            return;
        Intent intent = null;
        if (errorCode2 == -100) {
            // The intent is built from the application instance but started through this activity,
            // so no new-task flag is needed.
            intent = new Intent(LanvoNixApplication.getInstance(), LandlordHomeActivity.class);
            // CLEAR_TOP pops any activities above an existing LandlordHomeActivity in the task
            // instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tabIndex", tabIndex);
            intent.putExtra("errorCode", errorCode2);
            startActivity(intent);
        } else if (errorCode2 == -101) {
            intent = new Intent(LanvoNixApplication.getInstance(), ShopListActivity.class);
            intent.putExtra("isregisteshop", 1);
            startActivity(intent);
        }
        Logger.info("yyhh", "openHOmeActivity..");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	FlashChange change = $flashChange;
    	if (change != null) {
			// The forwarded result is unboxed from Boolean, so it must not be null.
			return (Boolean) change._access$dispatch("onKeyDown.(ILandroid/view/KeyEvent;)Z", this, new Integer(keyCode), event);
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.manage.activity.DelAssistantDialogActivity.onKeyDown(int,android.view.KeyEvent),return->boolean {"+keyCode+",,}" + DateUtil.currentDateTime());
        // Returning true consumes Back, leaving the dialog's button as the only exit; all other
        // keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Give hot-fix patches access to the superclass implementations.
    public void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public boolean super$onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
