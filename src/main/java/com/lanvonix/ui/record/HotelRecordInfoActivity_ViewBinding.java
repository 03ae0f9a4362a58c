/*
 * Wires HotelRecordInfoActivity's view fields and its two click handlers to views found under a
 * given root, and undoes that wiring in unbind. The one-argument constructor uses the window's
 * decor view as that root, so it must run after the activity's content view is set. Every lookup
 * is required, so a layout lacking any listed id fails binding with the given field or method
 * description instead of leaving a null field. backView and submitView are kept only so unbind can
 * detach their listeners.
 */
package com.lanvonix.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;


/**
 * Binds HotelRecordInfoActivity's fields and click handlers to views, and clears them in unbind.
 * Field names passed to Utils match the activity's declarations.
 */
public class HotelRecordInfoActivity_ViewBinding implements Unbinder {
    public static final long serialKey = -7301008344192396443L;
    public static final long serialVersionUID = 6452913043311260871L;
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private HotelRecordInfoActivity target;
    private View backView;
    private View submitView;

    @UiThread
    public HotelRecordInfoActivity_ViewBinding(HotelRecordInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelRecordInfoActivity_ViewBinding(final HotelRecordInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each description string appears in the error raised when the id is absent or the view
        // has the wrong type.
        target.tvHotelInfoSocialCode = Utils.findRequiredViewAsType(source, R.id.tv_hotel_info_social_code, "field 'tvHotelInfoSocialCode'", TextView.class);
        target.llHotelInfoSocialCode = Utils.findRequiredViewAsType(source, R.id.ll_hotel_info_social_code, "field 'llHotelInfoSocialCode'", LinearLayout.class);
        target.tvHotelInfoLegalName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_info_legal_name, "field 'tvHotelInfoLegalName'", TextView.class);
        target.llHotelInfoLegalPersonalName = Utils.findRequiredViewAsType(source, R.id.ll_hotel_info_legal_personal_name, "field 'llHotelInfoLegalPersonalName'", LinearLayout.class);
        target.tvHotelInfoLegalPhone = Utils.findRequiredViewAsType(source, R.id.tv_hotel_info_legal_phone, "field 'tvHotelInfoLegalPhone'", TextView.class);
        target.llHotelInfoLegalPersonalPhone = Utils.findRequiredViewAsType(source, R.id.ll_hotel_info_legal_personal_phone, "field 'llHotelInfoLegalPersonalPhone'", LinearLayout.class);
        target.tvHotelInfoLegalIdCard = Utils.findRequiredViewAsType(source, R.id.tv_hotel_info_legal_id_card, "field 'tvHotelInfoLegalIdCard'", TextView.class);
        target.llHotelInfoLegalIdCard = Utils.findRequiredViewAsType(source, R.id.ll_hotel_info_legal_id_card, "field 'llHotelInfoLegalIdCard'", LinearLayout.class);
        target.tvHotelInfoUnitName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_info_unit_name, "field 'tvHotelInfoUnitName'", TextView.class);
        target.llHotelInfoUnitName = Utils.findRequiredViewAsType(source, R.id.ll_hotel_info_unit_name, "field 'llHotelInfoUnitName'", LinearLayout.class);
        target.imgUploadInfoIdCard1 = Utils.findRequiredViewAsType(source, R.id.img_upload_info_id_card_1, "field 'imgUploadInfoIdCard1'", ImageView.class);
        target.imgUploadInfoIdCard2 = Utils.findRequiredViewAsType(source, R.id.img_upload_info_id_card_2, "field 'imgUploadInfoIdCard2'", ImageView.class);
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        // DebouncingOnClickListener ignores a click that arrives too soon after another, so rapid
        // taps finish the screen once or open HotelUploadActivity once.
        view = Utils.findRequiredView(source, R.id.left_view, "method 'clickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long serialKey = -7808478478161448688L;
            public static final long serialVersionUID = 6319544191306222899L;

            @Override
            public void doClick(View clicked) {
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static final long serialKey = -5088814683190016963L;
            public static final long serialVersionUID = -3406947263957879036L;

            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HotelRecordInfoActivity target = this.target;
        // A second unbind throws instead of releasing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so this binding counts as unbound before its fields are
        // released.
        this.target = null;

        // Nulling the fields drops the activity's references into the old view tree.
        target.tvHotelInfoSocialCode = null;
        target.llHotelInfoSocialCode = null;
        target.tvHotelInfoLegalName = null;
        target.llHotelInfoLegalPersonalName = null;
        target.tvHotelInfoLegalPhone = null;
        target.llHotelInfoLegalPersonalPhone = null;
        target.tvHotelInfoLegalIdCard = null;
        target.llHotelInfoLegalIdCard = null;
        target.tvHotelInfoUnitName = null;
        target.llHotelInfoUnitName = null;
        target.imgUploadInfoIdCard1 = null;
        target.imgUploadInfoIdCard2 = null;
        target.llPhoto = null;

        // The listeners are removed before the references are dropped, so these views no longer
        // hold callbacks into the activity.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
