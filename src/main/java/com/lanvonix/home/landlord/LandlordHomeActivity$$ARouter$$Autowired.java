/*
 * Copies the hotel name and hotel id from the launching intent into a LandlordHomeActivity when
 * inject is called with that activity. Before copying, it updates the account id from the user
 * session and logs the call with the current time.
 */
package com.lanvonix.home.landlord;

import com.syvero.flash.core.runtime.FlashChange;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserSession;

public class LandlordHomeActivity$$ARouter$$Autowired implements ISyringe {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -5824357785731630359L;
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        // A loaded hot patch takes over this call.
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("inject.(Ljava/lang/Object;)V", this, target);
            return;
        }

        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.home.landlord.LandlordHomeActivity$$ARouter$$Autowired.inject(java.lang.Object),return->void {,}" + DateUtil.currentDateTime());
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if inject is given any object other than a
        // LandlordHomeActivity.
        LandlordHomeActivity substitute = (LandlordHomeActivity) target;
        substitute.selectedHotelName = substitute.getIntent().getStringExtra("selectedHotelName");

        // The field's current value is the default, so an intent without selectedHotelId leaves
        // the field unchanged. The name, by contrast, becomes null when its extra is absent.
        substitute.selectedHotelId = substitute.getIntent().getLongExtra("selectedHotelId", substitute.selectedHotelId);

    }
}
