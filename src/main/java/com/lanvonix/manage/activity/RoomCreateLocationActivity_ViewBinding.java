/*
 * Binds the location picker screen's views, including its MapView, into a
 * RoomCreateLocationActivity and routes clicks on four controls to the activity's onViewClicked.
 * The constructor finds each view by id in the source, casts and stores it, and attaches a
 * debouncing listener to the save button, the current-location image, the search text and the back
 * image. unbind nulls the seven bound fields, detaches all four listeners and clears the target;
 * calling it twice throws. Each method first forwards to a non-null static $flashChange.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.syvero.flash.core.runtime.FlashChange;


public class RoomCreateLocationActivity_ViewBinding implements Unbinder {
    public static transient volatile FlashChange $flashChange;
	
	public static final long serialVersionUID = 3756752068776457306L;
	public static final long classSerialId = 3128638984530879514L;
	/**
	 * Set by the constructor and nulled by unbind, which treats null as already unbound.
	 */
	private RoomCreateLocationActivity target;

	/**
	 * Uncast references to the clickable views, held so unbind can remove their listeners.
	 */
	private View btnSaveView;
	private View imgCurrentLocationView;
	private View tvSearchAddressView;
	/**
	 * The back view gets a listener but no activity field. This reference is the only way unbind
	 * can reach it to remove that listener.
	 */
	private View clickTargetView;

	@UiThread
	public RoomCreateLocationActivity_ViewBinding(RoomCreateLocationActivity target) {
		// Uses the window's decor view as the search root, so setContentView must already have
		// run.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RoomCreateLocationActivity_ViewBinding(final RoomCreateLocationActivity target, View source) {
		this.target = target;

		// Literal numeric ids here and below resolve to whatever view carries them. A missing or
		// wrongly typed view throws IllegalStateException naming the quoted field.
		target.mTvProvinceCityDistrict = Utils.findRequiredViewAsType(source, 2131296573, "field 'mTvProvinceCityDistrict'", TextView.class);
		target.tvLatLng = Utils.findRequiredViewAsType(source, 2131296572, "field 'tvLatLng'", TextView.class);
		// Found as a plain View so the same reference can receive the listener and later be
		// detached in unbind.
		btnSaveView = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
		target.btnSave = Utils.castView(btnSaveView, R.id.btn_save, "field 'btnSave'", TextView.class);
		// Debouncing drops a click that arrives before an earlier one has been handled.
		btnSaveView.setOnClickListener(new DebouncingOnClickListener() {
			public static transient volatile FlashChange $flashChange;
			public static final long classSerialId = 288108611231916482L;
			/**
			 * serialVersionUID.
			 */
			public static final long serialVersionUID = -6805721938955576281L;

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
		target.mapView = Utils.findRequiredViewAsType(source, R.id.maps, "field 'mapView'", MapView.class);
		target.tvMapAddress = Utils.findRequiredViewAsType(source, 2131296571, "field 'tvMapAddress'", TextView.class);
		imgCurrentLocationView = Utils.findRequiredView(source, R.id.img_current_location, "field 'imgCurrentLocation' and method 'onViewClicked'");
		target.imgCurrentLocation = Utils.castView(imgCurrentLocationView, R.id.img_current_location, "field 'imgCurrentLocation'", ImageView.class);
		imgCurrentLocationView.setOnClickListener(new DebouncingOnClickListener() {
			public static transient volatile FlashChange $flashChange;
			public static final long classSerialId = 8383104996605814866L;
			public static final long serialVersionUID = 3325334360175899895L;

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
		tvSearchAddressView = Utils.findRequiredView(source, R.id.tv_search_address, "field 'tvSearchAddress' and method 'onViewClicked'");
		target.tvSearchAddress = Utils.castView(tvSearchAddressView, R.id.tv_search_address, "field 'tvSearchAddress'", TextView.class);
		tvSearchAddressView.setOnClickListener(new DebouncingOnClickListener() {
			public static transient volatile FlashChange $flashChange;
			public static final long classSerialId = -6226029573963838988L;
			public static final long serialVersionUID = -7370527576225941539L;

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
		// The description names only the method because no activity field receives this view.
		clickTargetView = Utils.findRequiredView(source, R.id.iv_base_back, "method 'onViewClicked'");
		// Same forwarding as the other three listeners, so onViewClicked also receives the back
		// image.
		clickTargetView.setOnClickListener(new DebouncingOnClickListener() {
			public static transient volatile FlashChange $flashChange;
			public static final long classSerialId = -4422338619744995757L;
			public static final long serialVersionUID = 3381745018237992315L;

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
		RoomCreateLocationActivity target = this.target;
		// A second call finds the target already null and throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clears the seven fields the constructor assigned; the back view has none.
		target.mTvProvinceCityDistrict = null;
		target.tvLatLng = null;
		target.btnSave = null;
		target.mapView = null;
		target.tvMapAddress = null;
		target.imgCurrentLocation = null;
		target.tvSearchAddress = null;

		// Every listener is removed, including the back view's, so no view keeps a path to the
		// activity through its listener.
		btnSaveView.setOnClickListener(null);
		btnSaveView = null;
		imgCurrentLocationView.setOnClickListener(null);
		imgCurrentLocationView = null;
		tvSearchAddressView.setOnClickListener(null);
		tvSearchAddressView = null;
		clickTargetView.setOnClickListener(null);
		clickTargetView = null;
	}
}
