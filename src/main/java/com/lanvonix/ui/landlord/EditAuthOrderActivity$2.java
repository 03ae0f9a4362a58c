package com.lanvonix.ui.landlord;

import android.view.View;

import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;
import com.umeng.socialize.media.UMImage;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.LockParams;
import unnamed.ShareHelper;
import unnamed.UserSession;

/**
 * Click handler for the share dialog. It holds the activity and the order data captured when the
 * dialog was built.
 */
public class EditAuthOrderActivity$2 implements View.OnClickListener {
	public static final long serialVersionUID = -8836194769579460798L;
	public static transient volatile FlashChange $flashChange;

	public static final long changeHash = -1917628667402376161L;
	public final com.lanvonix.ui.landlord.EditAuthOrderActivity val$activity;
	public final String val$guestName;
	public final String val$orderId;
	public final String val$orderNo;

	/**
	 * Parameter order is guestName, orderNo, orderId, while the fields declare orderId before
	 * orderNo. Callers must pass orderNo third or the two are swapped.
	 */
	public EditAuthOrderActivity$2(final com.lanvonix.ui.landlord.EditAuthOrderActivity activity, final String guestName, final String orderNo,
			final String orderId) {
		this.val$activity = activity;
		this.val$guestName = guestName;
		this.val$orderNo = orderNo;
		this.val$orderId = orderId;
	}

	@Override
	public void onClick(final View view) {
		// Redirect to an installed hot patch, if any.
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
		} else {
			AppConfig.setAccountId(UserSession.getUserId());
			AppLog.verbose(
					"method->com.lanvonix.ui.landlord.EditAuthOrderActivity$10.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
			TASMDispatcher.dispatchVirtualMethod(this, view, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
			LockParams.getInstance().send("ForwardAppletPopup");
			// The guest name fills the title's format argument and the order number fills the
			// path. For example, orderNo "A1" gives
			// "pages/verify/list/index?orderNo=A1&scene=order", and a null orderNo gives
			// "orderNo=null".
			new ShareHelper(this.val$activity).shareMiniProgramWithCallback(new UMImage(EditAuthOrderActivity.getShareContext(this.val$activity), 2131231031),
					this.val$activity.getString(2131689517, new Object[]{this.val$guestName}), String.format("pages/verify/list/index?orderNo=%s&scene=order", new Object[]{this.val$orderNo}),
					new EditAuthOrderActivity$2$1(this));
			// The dialog is dismissed right after the share starts, without waiting for the
			// result. The callback finishes the activity later.
			EditAuthOrderActivity.getShareDialog(this.val$activity).dismiss();
		}
	}
}
