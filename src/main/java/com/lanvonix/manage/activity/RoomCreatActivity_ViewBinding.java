/*
 * Binds the room creation screen's views into fields of a RoomCreatActivity and wires two of them
 * to its onViewClicked. The constructor looks up each view by id within the source view, casts it
 * to the declared type and stores it on the target. The create button and the locate image also
 * get debouncing click listeners that forward the clicked view. unbind reverses this: it nulls
 * every bound field, removes both listeners and drops the target, and a second call throws. Every
 * method first forwards to a non-null static $flashChange instead of running its own body.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.syvero.flash.core.runtime.FlashChange;


public class RoomCreatActivity_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
	public static final long classSerialId = -1133438074935370831L;
	public static final long serialVersionUID = -6279511006047138844L;
	/**
	 * Non-null from construction until unbind; unbind uses null here to detect a repeat call.
	 */
	private RoomCreatActivity target;

	/**
	 * Raw views of the two clickable controls, kept so unbind can detach their listeners.
	 */
	private View mTvLocateView;
	private View roomCreateBtnView;

	@UiThread
	public RoomCreatActivity_ViewBinding(RoomCreatActivity target) {
		// Searches the whole window from its decor view, so the activity's layout must already be
		// set or each required lookup fails.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RoomCreatActivity_ViewBinding(final RoomCreatActivity target, View source) {
		this.target = target;

		// Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the
		// id is absent or the view has another type. Binding therefore fails as a whole rather
		// than leaving null fields.
		target.mRootContent = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRootContent'", ViewGroup.class);
		target.roomNameEditText = Utils.findRequiredViewAsType(source, R.id.input_et_room_name, "field 'roomNameEditText'", EditText.class);
		target.tvRoomTypeChoose = Utils.findRequiredViewAsType(source, R.id.tvRoomTypeChoose, "field 'tvRoomTypeChoose'", TextView.class);
		target.roomEtBuildnum = Utils.findRequiredViewAsType(source, R.id.input_et_building, "field 'roomEtBuildnum'", EditText.class);
		target.roominputEtElement = Utils.findRequiredViewAsType(source, R.id.input_et_element, "field 'roominputEtElement'", EditText.class);
		target.roominputEtFloor = Utils.findRequiredViewAsType(source, R.id.input_et_floor, "field 'roominputEtFloor'", EditText.class);
		// Looked up as a plain View and cast separately, because the uncast reference is also kept
		// for the listener.
		roomCreateBtnView = Utils.findRequiredView(source, R.id.room_creat, "field 'roomCreateBtn' and method 'onViewClicked'");
		target.roomCreateBtn = Utils.castView(roomCreateBtnView, R.id.room_creat, "field 'roomCreateBtn'", Button.class);
		// The debouncing listener drops clicks that arrive before an earlier click has been
		// handled, so rapid taps reach onViewClicked once.
		roomCreateBtnView.setOnClickListener(new DebouncingOnClickListener() {
			public static transient volatile FlashChange $flashChange;
			public static final long classSerialId = 2717525977886732547L;
			public static final long serialVersionUID = 1258639235382785393L;

			@Override
			public void doClick(View view) {
				// A non-null $flashChange takes the click instead of the activity.
				FlashChange change = $flashChange;
				if (change != null) {
					change._access$dispatch("a.(Landroid/view/View;)V", this, view);
					return;
				}
				// Both listeners call the same activity method with the view that was clicked.
				target.onViewClicked(view);
			}
		});

		// Located by a literal numeric id rather than an R constant; the lookup takes whichever
		// view holds that id in the layout.
		target.mTvProvinceCityDistrict = Utils.findRequiredViewAsType(source, 2131296329, "field 'mTvProvinceCityDistrict'", TextView.class);
		target.mTvAddress = Utils.findRequiredViewAsType(source, 2131296324, "field 'mTvAddress'", TextView.class);
		mTvLocateView = Utils.findRequiredView(source, R.id.tv_locate, "field 'mTvLocate' and method 'onViewClicked'");
		// Cast to ImageView; castView throws if the layout puts another view type at this id.
		target.mTvLocate = Utils.castView(mTvLocateView, R.id.tv_locate, "field 'mTvLocate'", ImageView.class);
		mTvLocateView.setOnClickListener(new DebouncingOnClickListener() {
			public static transient volatile FlashChange $flashChange;
			public static final long classSerialId = 1745088229384801913L;
			/**
			 * serialVersionUID.
			 */
			public static final long serialVersionUID = 7842903708119667190L;

			@Override
			public void doClick(View view) {
				FlashChange change = $flashChange;
				if (change != null) {
					change._access$dispatch("a.(Landroid/view/View;)V", this, view);
					return;
				}
				target.onViewClicked(view);
			}
		});
		target.mEtAddressAppend = Utils.findRequiredViewAsType(source, R.id.et_address_append, "field 'mEtAddressAppend'", EditText.class);
		target.mEtDoorNumber = Utils.findRequiredViewAsType(source, R.id.et_doornumber, "field 'mEtDoorNumber'", EditText.class);
		// Another literal numeric id, resolved the same way as the two above.
		target.mTvLatLng = Utils.findRequiredViewAsType(source, 2131296327, "field 'mTvLatLng'", TextView.class);
		target.mTvLatLngNew = Utils.findRequiredViewAsType(source, R.id.tv_latlng_new, "field 'mTvLatLngNew'", TextView.class);
		target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
		target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.mRyPhotoList = Utils.findRequiredViewAsType(source, R.id.rl_show_list, "field 'mRyPhotoList'", RecyclerView.class);
		target.mTvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'mTvPhotoCount'", TextView.class);
		target.actRoomCreateAddressAppendRoot = Utils.findRequiredViewAsType(source, R.id.act_room_create_address_append_root, "field 'actRoomCreateAddressAppendRoot'", LinearLayout.class);
		target.roomCreatPhotoTitle = Utils.findRequiredViewAsType(source, R.id.room_creat_photo_title, "field 'roomCreatPhotoTitle'", TextView.class);
		target.tvCompleteAddress = Utils.findRequiredViewAsType(source, R.id.tv_complete_address, "field 'tvCompleteAddress'", TextView.class);
		target.roomCreatPhotoRl = Utils.findRequiredViewAsType(source, R.id.room_creat_photo_rl, "field 'roomCreatPhotoRl'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// A non-null $flashChange handles unbinding, and nothing here is cleared.
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("unbind.()V", this);
			return;
		}
		RoomCreatActivity target = this.target;
		// A second unbind finds the target already null and throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulls each field the constructor set, so the activity no longer holds these views.
		target.mRootContent = null;
		target.roomNameEditText = null;
		target.tvRoomTypeChoose = null;
		target.roomEtBuildnum = null;
		target.roominputEtElement = null;
		target.roominputEtFloor = null;
		target.roomCreateBtn = null;
		target.mTvProvinceCityDistrict = null;
		target.mTvAddress = null;
		target.mTvLocate = null;
		target.mEtAddressAppend = null;
		target.mEtDoorNumber = null;
		target.mTvLatLng = null;
		target.mTvLatLngNew = null;
		target.mTvTips = null;
		target.mCollapsingToolbarLayout = null;
		target.mToolbar = null;
		target.mRyPhotoList = null;
		target.mTvPhotoCount = null;
		target.actRoomCreateAddressAppendRoot = null;
		target.roomCreatPhotoTitle = null;
		target.tvCompleteAddress = null;
		target.roomCreatPhotoRl = null;

		// Removing the listeners drops the views' references to listeners that capture the target
		// activity; the raw view references are then released too.
		roomCreateBtnView.setOnClickListener(null);
		roomCreateBtnView = null;
		mTvLocateView.setOnClickListener(null);
		mTvLocateView = null;
	}
}
