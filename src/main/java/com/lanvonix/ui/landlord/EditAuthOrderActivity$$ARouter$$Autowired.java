/*
 * Copies the launch extras of an EditAuthOrderActivity into its fields. inject first hands the
 * whole call to $flashChange when that static field is set. Otherwise it records the current user
 * id in AppConfig and writes a timestamped verbose log line. It then fetches a
 * SerializationService through ARouter and reads seven intent extras into the activity.
 */
package com.lanvonix.ui.landlord;

import com.syvero.flash.core.runtime.FlashChange;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserSession;

public class EditAuthOrderActivity$$ARouter$$Autowired implements ISyringe {
    /**
     * When this is non-null, inject forwards to it and does none of its own work.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 807999859506914341L;
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Redirect to an installed hot patch, if any.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("inject.(Ljava/lang/Object;)V", this, target);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.EditAuthOrderActivity$$ARouter$$Autowired.inject(java.lang.Object),return->void {,}"
                + DateUtil.currentDateTime());
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is not an EditAuthOrderActivity.
        EditAuthOrderActivity substitute = (EditAuthOrderActivity) target;
        // Numeric extras fall back to the field's current value, so a missing key keeps the
        // default: with no "room_id" extra, roomId stays unchanged.
        substitute.roomId = substitute.getIntent().getLongExtra("room_id", substitute.roomId);
        substitute.editAuthOrderType = substitute.getIntent().getIntExtra("edit_auth_order", substitute.editAuthOrderType);
        substitute.checkInTime = substitute.getIntent().getLongExtra("checkin", substitute.checkInTime);
        substitute.checkOutTime = substitute.getIntent().getLongExtra("checkout", substitute.checkOutTime);
        substitute.orderChannelSource = substitute.getIntent().getIntExtra("order_channel_source", substitute.orderChannelSource);
        // String extras have no fallback: getStringExtra yields null for an absent key and
        // overwrites any earlier value.
        substitute.orderChannelSourceStr = substitute.getIntent().getStringExtra("order_channel_source_str");
        substitute.guestPhone = substitute.getIntent().getStringExtra("guest_phone");
    }
}
