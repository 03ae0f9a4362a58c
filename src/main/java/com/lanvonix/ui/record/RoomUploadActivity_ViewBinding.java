/*
 * Connects a RoomUploadActivity's fields to the views in its layout and sends clicks on eight of
 * those views to the activity's onViewClicked handler. The constructor looks up each view by id
 * under a source root and casts it to the field's widget type. For each clickable view it also
 * keeps the view in a private field of its own. unbind later clears the activity's fields, removes
 * every listener through those kept views and marks the instance as used. Binding runs once per
 * instance on the UI thread, and unbind may be called only once.
 */
package com.lanvonix.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


public class RoomUploadActivity_ViewBinding implements Unbinder {
  public static final long serialVersionUID = -5334878345879679890L;

  /**
   * The activity being bound. unbind sets it to null, and the null value is also the flag that
   * stops a second unbind.
   */
  private RoomUploadActivity target;
  /**
   * These eight view references exist only so unbind can detach the click listeners. The last two
   * have no matching field on the activity, so this is the only place they are held.
   */
  private View tvUpRoompbsNameView;
  private View tvRoomLegalIdentifyView;
  private View imgUploadIdCard1View;
  private View imgUpHotelImageCardphotoClose1View;
  private View imgUploadIdCard2View;
  private View imgUpHotelImageCardphotoClose2View;
  private View clickTargetOneView;
  private View clickTargetTwoView;

  @UiThread
  public RoomUploadActivity_ViewBinding(RoomUploadActivity target) {
    // Searches from the window's decor view, so every id is resolved across the whole window. It
    // must run after the activity has set its content view, or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomUploadActivity_ViewBinding(final RoomUploadActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, so one lookup can be stored, cast and
    // given a listener.
    View view;
    target.includeAnimToolbarToolbar = Utils.findRequiredViewAsType(source, 2131297101, "field 'includeAnimToolbarToolbar'", Toolbar.class);
    target.includeAnimToolbarCollapsingToolbar = Utils.findRequiredViewAsType(source, 2131297100, "field 'includeAnimToolbarCollapsingToolbar'", CollapsingToolbarLayout.class);
    // Uses an untyped lookup followed by castView, rather than findRequiredViewAsType, because the
    // untyped view is needed to keep and to attach the listener to. The description string names
    // both the field and the method, so a failed lookup points at each.
    view = Utils.findRequiredView(source, 2131298098, "field 'tvUpRoompbsName' and method 'onViewClicked'");
    target.tvUpRoompbsName = Utils.castView(view, 2131298098, "field 'tvUpRoompbsName'", TextView.class);
    tvUpRoompbsNameView = view;
    // The ButterKnife debouncing listener drops clicks that arrive too quickly after another
    // debounced click, so a double tap produces only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same onViewClicked and passes the clicked view.
        // The activity must tell the sources apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Fields that only display or hold input are bound without listeners and are not kept a second
    // time here.
    target.llRoomPsbName = Utils.findRequiredViewAsType(source, 2131297507, "field 'llRoomPsbName'", LinearLayout.class);
    target.tvUpRoomPbsCode = Utils.findRequiredViewAsType(source, 2131298097, "field 'tvUpRoomPbsCode'", TextView.class);
    target.llRoomPsbCode = Utils.findRequiredViewAsType(source, 2131297506, "field 'llRoomPsbCode'", LinearLayout.class);
    target.llRoomOwnerName = Utils.findRequiredViewAsType(source, 2131297504, "field 'llRoomOwnerName'", LinearLayout.class);
    target.edRoomUpOwnerPhone = Utils.findRequiredViewAsType(source, 2131296851, "field 'edRoomUpOwnerPhone'", EditText.class);
    target.edRoomUpOwnerName = Utils.findRequiredViewAsType(source, 2131296850, "field 'edRoomUpOwnerName'", EditText.class);
    target.llRoomOwnerPhone = Utils.findRequiredViewAsType(source, 2131297505, "field 'llRoomOwnerPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131298059, "field 'tvRoomLegalIdentify' and method 'onViewClicked'");
    target.tvRoomLegalIdentify = Utils.castView(view, 2131298059, "field 'tvRoomLegalIdentify'", TextView.class);
    tvRoomLegalIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoomLegalIdentify = Utils.findRequiredViewAsType(source, 2131297502, "field 'llRoomLegalIdentify'", LinearLayout.class);
    target.etRoomLegalIdCard = Utils.findRequiredViewAsType(source, 2131296890, "field 'etRoomLegalIdCard'", EditText.class);
    target.llRoomLegalIdCard = Utils.findRequiredViewAsType(source, 2131297501, "field 'llRoomLegalIdCard'", LinearLayout.class);
    target.tvOwnerIdCardPhotoTitle = Utils.findRequiredViewAsType(source, 2131298039, "field 'tvOwnerIdCardPhotoTitle'", TextView.class);
    // The two upload images and their two close icons each get their own listener, and all four
    // lead to the same handler.
    view = Utils.findRequiredView(source, 2131297095, "field 'imgUploadIdCard1' and method 'onViewClicked'");
    target.imgUploadIdCard1 = Utils.castView(view, 2131297095, "field 'imgUploadIdCard1'", ImageView.class);
    imgUploadIdCard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297092, "field 'imgUpHotelImageCardphotoClose1' and method 'onViewClicked'");
    target.imgUpHotelImageCardphotoClose1 = Utils.castView(view, 2131297092, "field 'imgUpHotelImageCardphotoClose1'", ImageView.class);
    imgUpHotelImageCardphotoClose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297096, "field 'imgUploadIdCard2' and method 'onViewClicked'");
    target.imgUploadIdCard2 = Utils.castView(view, 2131297096, "field 'imgUploadIdCard2'", ImageView.class);
    imgUploadIdCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297093, "field 'imgUpHotelImageCardphotoClose2' and method 'onViewClicked'");
    target.imgUpHotelImageCardphotoClose2 = Utils.castView(view, 2131297093, "field 'imgUpHotelImageCardphotoClose2'", ImageView.class);
    imgUpHotelImageCardphotoClose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constraintUpRoomPhoto = Utils.findRequiredViewAsType(source, 2131296694, "field 'constraintUpRoomPhoto'", ConstraintLayout.class);
    target.tvOwnerRoomPhotoTitle = Utils.findRequiredViewAsType(source, 2131298040, "field 'tvOwnerRoomPhotoTitle'", TextView.class);
    target.rlUpOwnerRoomPhoto = Utils.findRequiredViewAsType(source, 2131297683, "field 'rlUpOwnerRoomPhoto'", RelativeLayout.class);
    target.tvRoomLegalIdentifyTitle = Utils.findRequiredViewAsType(source, 2131298060, "field 'tvRoomLegalIdentifyTitle'", TextView.class);
    target.tvUpHotelIdcardPhoto = Utils.findRequiredViewAsType(source, 2131298092, "field 'tvUpHotelIdcardPhoto'", TextView.class);
    target.tvRoomUpload = Utils.findRequiredViewAsType(source, 2131298068, "field 'tvRoomUpload'", TextView.class);
    target.mTvPhotoCount = Utils.findRequiredViewAsType(source, 2131298067, "field 'mTvPhotoCount'", TextView.class);
    target.mRyPhotoList = Utils.findRequiredViewAsType(source, 2131297652, "field 'mRyPhotoList'", RecyclerView.class);
    // This view is bound only for its click. No field on the activity receives it, so the instance
    // keeps the only reference to it.
    view = Utils.findRequiredView(source, 2131298120, "method 'onViewClicked'");
    clickTargetOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298122, "method 'onViewClicked'");
    clickTargetTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the activity's fields can still
    // be reached below.
    RoomUploadActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on kept views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from referring to views that may be discarded after
    // unbind.
    target.includeAnimToolbarToolbar = null;
    target.includeAnimToolbarCollapsingToolbar = null;
    target.tvUpRoompbsName = null;
    target.llRoomPsbName = null;
    target.tvUpRoomPbsCode = null;
    target.llRoomPsbCode = null;
    target.llRoomOwnerName = null;
    target.edRoomUpOwnerPhone = null;
    target.edRoomUpOwnerName = null;
    target.llRoomOwnerPhone = null;
    target.tvRoomLegalIdentify = null;
    target.llRoomLegalIdentify = null;
    target.etRoomLegalIdCard = null;
    target.llRoomLegalIdCard = null;
    target.tvOwnerIdCardPhotoTitle = null;
    target.imgUploadIdCard1 = null;
    target.imgUpHotelImageCardphotoClose1 = null;
    target.imgUploadIdCard2 = null;
    target.imgUpHotelImageCardphotoClose2 = null;
    target.constraintUpRoomPhoto = null;
    target.tvOwnerRoomPhotoTitle = null;
    target.rlUpOwnerRoomPhoto = null;
    target.tvRoomLegalIdentifyTitle = null;
    target.tvUpHotelIdcardPhoto = null;
    target.tvRoomUpload = null;
    target.mTvPhotoCount = null;
    target.mRyPhotoList = null;

    // Each anonymous listener captures the target activity. Removing the listeners means the views
    // no longer keep the activity reachable once the kept references are cleared.
    tvUpRoompbsNameView.setOnClickListener(null);
    tvUpRoompbsNameView = null;
    tvRoomLegalIdentifyView.setOnClickListener(null);
    tvRoomLegalIdentifyView = null;
    imgUploadIdCard1View.setOnClickListener(null);
    imgUploadIdCard1View = null;
    imgUpHotelImageCardphotoClose1View.setOnClickListener(null);
    imgUpHotelImageCardphotoClose1View = null;
    imgUploadIdCard2View.setOnClickListener(null);
    imgUploadIdCard2View = null;
    imgUpHotelImageCardphotoClose2View.setOnClickListener(null);
    imgUpHotelImageCardphotoClose2View = null;
    clickTargetOneView.setOnClickListener(null);
    clickTargetOneView = null;
    clickTargetTwoView.setOnClickListener(null);
    clickTargetTwoView = null;
  }
}
