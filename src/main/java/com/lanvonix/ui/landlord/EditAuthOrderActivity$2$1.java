package com.lanvonix.ui.landlord;

import com.syvero.flash.core.runtime.FlashChange;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.ShareHelper;
import unnamed.UserSession;

/**
 * Result callback for the mini-program share started by EditAuthOrderActivity$2. Every outcome
 * finishes the activity that opened the share dialog.
 */
public class EditAuthOrderActivity$2$1 implements ShareHelper.ShareResultHandler {
	public static final long serialVersionUID = 4540023229082968711L;
	public static transient volatile FlashChange $flashChange;

	public static final long changeHash = -3147980981923796462L;
	public final EditAuthOrderActivity$2 this$1;

	public EditAuthOrderActivity$2$1(final EditAuthOrderActivity$2 outer) {
		this.this$1 = outer;
	}

	/** Share cancelled. */
	@Override
	public void c() {
		// Redirect to an installed hot patch, if any.
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("c.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.landlord.EditAuthOrderActivity$10$1.onCancel(),return->void " + DateUtil.currentDateTime());
		// Cancel closes the screen without opening the order detail.
		this.this$1.val$activity.finish();
	}

	/** Share failed. */
	@Override
	public void b() {
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("b.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.landlord.EditAuthOrderActivity$10$1.onError(),return->void " + DateUtil.currentDateTime());
		// Failure and success both open the order detail with the same order id and number. Only
		// the context taken from the activity differs between them.
		WaitAssignOrderDetailActivity.startWithAuth(EditAuthOrderActivity.getErrorContext(this.this$1.val$activity), this.this$1.val$orderId, this.this$1.val$orderNo);
		this.this$1.val$activity.finish();
	}

	/** Share succeeded. */
	@Override
	public void a() {
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("a.()V", this);
			return;
		}
		AppConfig.setAccountId(UserSession.getUserId());
		AppLog.verbose("method->com.lanvonix.ui.landlord.EditAuthOrderActivity$10$1.onSuccess(),return->void " + DateUtil.currentDateTime());
		WaitAssignOrderDetailActivity.startWithAuth(EditAuthOrderActivity.getSuccessContext(this.this$1.val$activity), this.this$1.val$orderId, this.this$1.val$orderNo);
		// The activity is finished after the detail screen is started, in both branches.
		this.this$1.val$activity.finish();
	}
}
