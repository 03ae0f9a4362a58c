/*
 * Base RecyclerView holder that sets itself as the click listener for the whole item view and
 * calls the subclass's init() from the constructor, before any bind and before subclass field
 * initializers have run. Each bind stores the activity reference and its application context, then
 * passes the item's payload, cast to T, to bindData.
 */
package com.taldatec.listbase;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Description : holder基类
 * <p/>
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

	protected View view;
	protected Context context;
	protected WeakReference<Activity> activityRef;

	public BaseHolder(View itemView) {
		super(itemView);
		view = itemView;
		// A tap anywhere on the row reaches onClick, which does nothing unless a subclass
		// overrides it.
		view.setOnClickListener(this);
		init();
	}

	public <T extends View> T findViewById(int id) {
		return (T) view.findViewById(id);
	}

	public void bind(BaseItemInfo data, WeakReference<Activity> activityRef) {
		if (activityRef != null) {
			Activity activity = activityRef.get();
			if (activity != null) {
				// The context is updated only while the activity is alive; otherwise it keeps its
				// previous value, which is null before the first successful bind.
				this.context = activity.getApplicationContext();
			}
		}
		this.activityRef = activityRef;

		if (data != null) {
			// The cast is unchecked, so a payload of the wrong type surfaces as a
			// ClassCastException inside the subclass's bindData.
			bindData((T) data.getData());
		}
	}

	public Activity getActivity() {
		if (activityRef != null) {
			return activityRef.get();
		}
		return null;
	}

	@Override
	public void onClick(View v) {
	}

	public abstract void init();

	public abstract void bindData(T data);

}
