/*
 * Binds views found under a root view to the fields of a HotelUploadActivity and sends clicks on
 * six of those views to the activity's one onViewClicked method. The constructor looks up each
 * view by ID, casts it and stores it on the activity. For each clickable view it also keeps the
 * view in a private field, so unbind can later detach its listener and clear every reference.
 * Build once on the UI thread and call unbind at most once, because a second call throws. While
 * the static $flashChange is set, unbind hands the call to it and clears nothing itself.
 */
package com.lanvonix.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.lanvonix.R;
import com.syvero.flash.core.runtime.FlashChange;


/**
 * Generated class from Butter Knife. Do not modify!
 */
public class HotelUploadActivity_ViewBinding implements Unbinder {
  /**
   * Shared by all instances and read only at the start of unbind. When it is non-null, unbind
   * passes the signature string "unbind.()V" and this object to it and returns without clearing
   * any field or listener.
   */
  public static transient volatile FlashChange $flashChange;

  public static final long FLASH_CLASS_ID = -4442660297112764677L;

  public static final long serialVersionUID = 6888561261499133976L;

  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings are already
   * cleared, and unbind uses it as that check.
   */
  private HotelUploadActivity target;

  /**
   * These six fields hold the clickable views only so unbind can remove their listeners. Four of
   * them are also stored on the activity, while the views for tv_person_perfect and
   * tv_record_last_step are kept nowhere else.
   */
  private View view2131297095;

  private View view2131297092;

  private View view2131297096;

  private View view2131297093;

  private View view2131298116;

  private View view2131298118;

  @UiThread
  public HotelUploadActivity_ViewBinding(HotelUploadActivity target) {
    // Searches the whole window by using its decor view as the root, so the activity's content
    // must already be in place or the first lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelUploadActivity_ViewBinding(final HotelUploadActivity target, View source) {
    this.target = target;

    View view;
    // Each call finds the view by ID under source and casts it to the given class. A missing view
    // or one of the wrong type throws and stops the binding, and the quoted text names the field
    // in that error.
    target.includeAnimToolbarToolbar = Utils.findRequiredViewAsType(source, R.id.include_anim_toolbar_toolbar, "field 'includeAnimToolbarToolbar'", Toolbar.class);
    target.includeAnimToolbarCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.include_anim_toolbar_collapsing_toolbar, "field 'includeAnimToolbarCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.edUpHotelSocialCode = Utils.findRequiredViewAsType(source, R.id.ed_up_hotel_social_code, "field 'edUpHotelSocialCode'", EditText.class);
    target.llHotelSocialCode = Utils.findRequiredViewAsType(source, R.id.ll_hotel_social_code, "field 'llHotelSocialCode'", LinearLayout.class);
    target.edHotelLegalName = Utils.findRequiredViewAsType(source, R.id.ed_hotel_legal_name, "field 'edHotelLegalName'", EditText.class);
    target.llHotelLegalPersonalName = Utils.findRequiredViewAsType(source, R.id.ll_hotel_legal_personal_name, "field 'llHotelLegalPersonalName'", LinearLayout.class);
    target.edHotelLegalPhone = Utils.findRequiredViewAsType(source, R.id.ed_hotel_legal_phone, "field 'edHotelLegalPhone'", EditText.class);
    target.llHotelLegalPersonalPhone = Utils.findRequiredViewAsType(source, R.id.ll_hotel_legal_personal_phone, "field 'llHotelLegalPersonalPhone'", LinearLayout.class);
    target.tvHotelLegalIdentify = Utils.findRequiredViewAsType(source, R.id.tv_hotel_legal_identify, "field 'tvHotelLegalIdentify'", TextView.class);
    target.constraintIdPhoto = Utils.findRequiredViewAsType(source, R.id.constraint_id_photo, "field 'constraintIdPhoto'", ConstraintLayout.class);
    target.etHotelLegalIdCard = Utils.findRequiredViewAsType(source, R.id.et_hotel_legal_id_card, "field 'etHotelLegalIdCard'", EditText.class);
    target.llHotelLegalIdCard = Utils.findRequiredViewAsType(source, R.id.ll_hotel_legal_id_card, "field 'llHotelLegalIdCard'", LinearLayout.class);
    target.edHotelUnitName = Utils.findRequiredViewAsType(source, R.id.ed_hotel_unit_name, "field 'edHotelUnitName'", EditText.class);
    target.llHotelUnitName = Utils.findRequiredViewAsType(source, R.id.ll_hotel_unit_name, "field 'llHotelUnitName'", LinearLayout.class);
    target.tvLegalPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_legal_photo_title, "field 'tvLegalPhotoTitle'", TextView.class);
    // Finding and casting are separate steps here because the same view is both assigned to a
    // field and given a click listener, and the description names both.
    view = Utils.findRequiredView(source, R.id.img_upload_id_card1, "field 'imgUploadIdCard1' and method 'onViewClicked'");
    target.imgUploadIdCard1 = Utils.castView(view, R.id.img_upload_id_card1, "field 'imgUploadIdCard1'", ImageView.class);
    view2131297095 = view;
    // The debouncing listener drops quick repeat clicks before calling doClick. The anonymous
    // class captures the final target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static final long FLASH_CLASS_ID = -429471255318845975L;

      public static final long serialVersionUID = 7891798759359025388L;

      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can tell the six sources apart by their
        // IDs.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up_hotel_image_cardphoto_close1, "field 'imgUpHotelImageCardphotoClose1' and method 'onViewClicked'");
    target.imgUpHotelImageCardphotoClose1 = Utils.castView(view, R.id.img_up_hotel_image_cardphoto_close1, "field 'imgUpHotelImageCardphotoClose1'", ImageView.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static final long FLASH_CLASS_ID = 5236876286209027622L;

      public static final long serialVersionUID = -9219729653988261146L;

      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload_id_card2, "field 'imgUploadIdCard2' and method 'onViewClicked'");
    target.imgUploadIdCard2 = Utils.castView(view, R.id.img_upload_id_card2, "field 'imgUploadIdCard2'", ImageView.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static final long FLASH_CLASS_ID = -367187050314705328L;

      public static final long serialVersionUID = 3839623196077142666L;

      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up_hotel_image_cardphoto_close2, "field 'imgUpHotelImageCardphotoClose2' and method 'onViewClicked'");
    target.imgUpHotelImageCardphotoClose2 = Utils.castView(view, R.id.img_up_hotel_image_cardphoto_close2, "field 'imgUpHotelImageCardphotoClose2'", ImageView.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static final long FLASH_CLASS_ID = -72303943570525538L;

      public static final long serialVersionUID = 8258935066994442942L;

      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click target: no activity field receives this view, so the private field is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.tv_person_perfect, "method 'onViewClicked'");
    view2131298116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static final long FLASH_CLASS_ID = -4441934605828332536L;

      public static final long serialVersionUID = -4804093272198791185L;

      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same single handler as every other clickable view here.
    view = Utils.findRequiredView(source, R.id.tv_record_last_step, "method 'onViewClicked'");
    view2131298118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static final long FLASH_CLASS_ID = 5721928021220925134L;

      public static final long serialVersionUID = -1553583494196822700L;

      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the volatile field once, so the null check and the dispatch act on the same value.
    FlashChange flashChange = $flashChange;
    if (flashChange != null) {
      flashChange._access$dispatch("unbind.()V", this);
      return;
    }
    HotelUploadActivity target = this.target;
    // A second unbind, or one after a delegated call that left target set, follows this check. The
    // first case throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so a repeat call is stopped by the check above.
    this.target = null;

    // From here on the activity's bound fields read null, so any code using them after unbind must
    // expect that.
    target.includeAnimToolbarToolbar = null;
    target.includeAnimToolbarCollapsingToolbar = null;
    target.edUpHotelSocialCode = null;
    target.llHotelSocialCode = null;
    target.edHotelLegalName = null;
    target.llHotelLegalPersonalName = null;
    target.edHotelLegalPhone = null;
    target.llHotelLegalPersonalPhone = null;
    target.tvHotelLegalIdentify = null;
    target.constraintIdPhoto = null;
    target.etHotelLegalIdCard = null;
    target.llHotelLegalIdCard = null;
    target.edHotelUnitName = null;
    target.llHotelUnitName = null;
    target.tvLegalPhotoTitle = null;
    target.imgUploadIdCard1 = null;
    target.imgUpHotelImageCardphotoClose1 = null;
    target.imgUploadIdCard2 = null;
    target.imgUpHotelImageCardphotoClose2 = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // listeners that capture the activity. This relies on the constructor having set all six
    // fields, and a partly failed binding would make these calls throw a NullPointerException.
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131298116.setOnClickListener(null);
    view2131298116 = null;
    view2131298118.setOnClickListener(null);
    view2131298118 = null;
  }
}
