/*
 * Connects UploadRecordManageActivity's annotated fields and click methods to views found under a
 * root view, and undoes that in unbind. The constructor looks up each required view by id and
 * casts it into the activity's field. For the three header views and the back button, it also
 * installs a debouncing listener that calls onViewClicked or clickBack. Those four views are kept
 * in private fields so that unbind can remove their listeners after nulling the activity's fields.
 * unbind works once, and any later call throws.
 */
package com.lanvonix.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.network.R;
import com.syvero.flash.core.runtime.FlashChange;


public class UploadRecordManageActivity_ViewBinding implements Unbinder {
  public static transient volatile FlashChange $flashChange;
  public static final long flashVersionId = 186380373169431796L;
  public static final long serialVersionUID = 5503412436388764222L;

  /**
   * This is set to null by unbind, and a null value marks the bindings as already released.
   */
  private UploadRecordManageActivity target;

  /**
   * These clickable views are kept only so that unbind can detach their listeners.
   */
  private View recordStateView;

  private View hotelImageView;

  private View hotelInfoView;

  private View backView;

  @UiThread
  public UploadRecordManageActivity_ViewBinding(UploadRecordManageActivity target) {
    // The window's decor view is the root, so every id is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadRecordManageActivity_ViewBinding(
      final UploadRecordManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has a different type. The layout must therefore contain each of these ids with the matching
    // view class.
    target.tvUploadManageTip = Utils.findRequiredViewAsType(source,
          R.id.tvUploadManageTip, "field 'tvUploadManageTip'", TextView.class);
    target.tvUpManageHotelName = Utils.findRequiredViewAsType(source,
          R.id.tvUpManageHotelName, "field 'tvUpManageHotelName'", TextView.class);
    // One lookup serves both the field and the click method. findRequiredView finds the view, and
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.tvUpManageRecordState, "field 'tvUpManageRecordState' and method 'onViewClicked'");
    target.tvUpManageRecordState = Utils.castView(view,
          R.id.tvUpManageRecordState, "field 'tvUpManageRecordState'", TextView.class);
    recordStateView = view;
    // The debouncing listener drops rapid repeated clicks. doClick passes the clicked view on so
    // that onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static final long serialVersionUID = -7090673904357953252L;
      public static final long flashVersionId = -5663888682210585819L;
      public transient volatile FlashChange $flashChange;

      @Override
      public void doClick(View p0) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, p0);
          return;
        }

        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgHotelInfo, "field 'imgHotelInfo' and method 'onViewClicked'");
    target.imgHotelInfo = Utils.castView(view,
          R.id.imgHotelInfo, "field 'imgHotelInfo'", ImageView.class);
    hotelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static final long serialVersionUID = 400137967405307799L;
      public static final long flashVersionId = -4816464651433341486L;
      public transient volatile FlashChange $flashChange;

      @Override
      public void doClick(View p0) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, p0);
          return;
        }

        target.onViewClicked(p0);
      }
    });
    target.recycleUpManageRoomlist = Utils.findRequiredViewAsType(source,
          R.id.recycleUpManageRoomlist, "field 'recycleUpManageRoomlist'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source,
          R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.constraintHotelInfo, "field 'constraintHotelInfo' and method 'onViewClicked'");
    target.constraintHotelInfo = Utils.castView(view,
          R.id.constraintHotelInfo, "field 'constraintHotelInfo'", ConstraintLayout.class);
    hotelInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static final long serialVersionUID = 1564927183941932560L;
      public static final long flashVersionId = -3496880927785653189L;
      public transient volatile FlashChange $flashChange;

      @Override
      public void doClick(View p0) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, p0);
          return;
        }

        target.onViewClicked(p0);
      }
    });
    // The back button is only a click target and has no activity field, so only the private
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.ftvTitleLeft, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static final long serialVersionUID = 5532951447373933943L;
      public static final long flashVersionId = 6301542854695536542L;
      public transient volatile FlashChange $flashChange;

      @Override
      public void doClick(View p0) {
        FlashChange change = $flashChange;
        if (change != null) {
          change._access$dispatch("a.(Landroid/view/View;)V", this, p0);
          return;
        }

        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashChange change = $flashChange;
    if (change != null) {
      change._access$dispatch("unbind.()V", this);
      return;
    }

    UploadRecordManageActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null. hideSwipeRefreshing guards
    // mSwipeRefreshLayout against exactly this state.
    target.tvUploadManageTip = null;
    target.tvUpManageHotelName = null;
    target.tvUpManageRecordState = null;
    target.imgHotelInfo = null;
    target.recycleUpManageRoomlist = null;
    target.mSwipeRefreshLayout = null;
    target.constraintHotelInfo = null;

    // The anonymous listeners capture target, so removing them means these views no longer point
    // back to the activity.
    recordStateView.setOnClickListener(null);
    recordStateView = null;
    hotelImageView.setOnClickListener(null);
    hotelImageView = null;
    hotelInfoView.setOnClickListener(null);
    hotelInfoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
