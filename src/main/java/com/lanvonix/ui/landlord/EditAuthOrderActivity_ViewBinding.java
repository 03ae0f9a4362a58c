/*
 * Connects an EditAuthOrderActivity to views found under a root view. The constructor looks up six
 * required views into the activity's fields and wires three debounced click listeners that call
 * the activity's handlers; unbind later clears those fields and listeners. The one-argument
 * constructor uses the window's decor view as the root. Each listener, and unbind, first checks
 * its own static $flashChange and forwards to it when set. unbind may succeed only once per
 * binding; a second call throws.
 */
package com.lanvonix.ui.landlord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jallenex.common.appbase.view.CustomKeyboardView;
import com.syvero.flash.core.runtime.FlashChange;


public class EditAuthOrderActivity_ViewBinding implements Unbinder {
	public static final long serialVersionUID = -3813386008626713346L;
	public static transient volatile FlashChange $flashChange;

	public static final long changeHash = 226605355358420082L;
	/**
	 * Non-null from construction until unbind, which treats null as the marker that bindings were
	 * already cleared.
	 */
	private EditAuthOrderActivity target;
	/**
	 * The three click views are kept so that unbind can detach their listeners.
	 */
	private View btnSaveView;
	private View clickBackView;
	private View rightClickView;

	@UiThread
	public EditAuthOrderActivity_ViewBinding(final EditAuthOrderActivity activity) {
		// Lookups run at once against the decor view, so the activity's layout must already be set
		// or the required-view lookups fail.
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public EditAuthOrderActivity_ViewBinding(final EditAuthOrderActivity activity, final View source) {
		this.target = activity;
		// findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
		// view has another type, so a layout mismatch surfaces here rather than as a later null.
		activity.editAuthOrderRecyclerView = Utils.findRequiredViewAsType(source, 2131296462, "field 'editAuthOrderRecyclerView'", RecyclerView.class);
		activity.keyboardView = Utils.findRequiredViewAsType(source, 2131296461, "field 'keyboardView'", CustomKeyboardView.class);
		activity.rlIdCardContainer = Utils.findRequiredViewAsType(source, 2131296463, "field 'rlIdCardContainer'", RelativeLayout.class);
		activity.mToolbar = Utils.findRequiredViewAsType(source, 2131297101, "field 'mToolbar'", Toolbar.class);
		activity.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, 2131297100, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
		// The save button is looked up once as a plain View and then cast, so one lookup serves
		// both the field and its click handler.
		View saveView = Utils.findRequiredView(source, 2131296448, "field 'btnSave' and method 'onAuthSureClickListener'");
		activity.btnSave = Utils.castView(saveView, 2131296448, "field 'btnSave'", Button.class);
		this.btnSaveView = saveView;
		// DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
		// a fast double tap reaches onAuthSureClickListener once.
		saveView.setOnClickListener(new DebouncingOnClickListener() {
			public static final long serialVersionUID = -2210200135945279062L;
			public static transient volatile FlashChange $flashChange;

			public static final long changeHash = -6275375005876945204L;

			@Override
			public void doClick(final View view) {
				// Redirect to an installed hot patch, if any.
				FlashChange change = $flashChange;
				if (change != null) {
					// In this branch the dispatcher gets the listener and the view, and the
					// activity handler is not called.
					change._access$dispatch("a.(Landroid/view/View;)V", this, view);
				} else {
					activity.onAuthSureClickListener(view);
				}
			}
		});
		this.clickBackView = Utils.findRequiredView(source, 2131296418, "method 'clickBack'");
		this.clickBackView.setOnClickListener(new DebouncingOnClickListener() {
			public static final long serialVersionUID = 3604652125788282939L;
			public static transient volatile FlashChange $flashChange;

			public static final long changeHash = -3450561584974781002L;

			@Override
			public void doClick(final View view) {
				FlashChange change = $flashChange;
				if (change != null) {
					change._access$dispatch("a.(Landroid/view/View;)V", this, view);
				} else {
					// clickBack and rightClick take no argument, so the clicked view is not passed
					// on.
					activity.clickBack();
				}
			}
		});
		this.rightClickView = Utils.findRequiredView(source, 2131296421, "method 'rightClick'");
		this.rightClickView.setOnClickListener(new DebouncingOnClickListener() {
			public static final long serialVersionUID = -5081248757820242467L;
			public static transient volatile FlashChange $flashChange;

			public static final long changeHash = -6762697437706714795L;

			@Override
			public void doClick(final View view) {
				FlashChange change = $flashChange;
				if (change != null) {
					change._access$dispatch("a.(Landroid/view/View;)V", this, view);
				} else {
					activity.rightClick();
				}
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("unbind.()V", this);
		} else {
			EditAuthOrderActivity editAuthOrderActivity = this.target;
			if (editAuthOrderActivity == null) {
				// Stops a second unbind before it reaches the click-view fields, which the first
				// call set to null.
				throw new IllegalStateException("Bindings already cleared.");
			}
			// target is cleared before the remaining steps, so even if a later step throws, a
			// repeat call hits the guard.
			this.target = null;
			editAuthOrderActivity.editAuthOrderRecyclerView = null;
			editAuthOrderActivity.keyboardView = null;
			editAuthOrderActivity.rlIdCardContainer = null;
			editAuthOrderActivity.mToolbar = null;
			editAuthOrderActivity.mCollapsingToolbarLayout = null;
			editAuthOrderActivity.btnSave = null;
			// Each listener is removed before its view reference is dropped, so the view no longer
			// holds a listener that captures the activity.
			this.btnSaveView.setOnClickListener(null);
			this.btnSaveView = null;
			this.clickBackView.setOnClickListener(null);
			this.clickBackView = null;
			this.rightClickView.setOnClickListener(null);
			this.rightClickView = null;
		}
	}
}
