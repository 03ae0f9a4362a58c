/*
 * Base adapter that holds a list of BaseItemInfo, reports each item's getType() as its view type,
 * and binds a row by handing the item at that position plus the weak activity reference to its
 * BaseHolder. Subclasses create the holders, and every holder they return must be a BaseHolder.
 */
package com.taldatec.listbase;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class RefreshBaseAdapter extends RecyclerView.Adapter {

	protected LayoutInflater inflater;
	protected WeakReference<Activity> activityRef;
	protected List<BaseItemInfo> items = new ArrayList<>();

	public RefreshBaseAdapter(Activity activity) {
		this.inflater = LayoutInflater.from(activity);
		this.activityRef = new WeakReference<>(activity);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((BaseHolder) holder, position
		);
	}

	public void setItems(List<BaseItemInfo> items) {
		// The list is copied, so later edits to the caller's list don't reach the adapter. A null
		// list throws NullPointerException. No notify call is made here, so the caller must notify
		// the RecyclerView.
		this.items = new ArrayList<>(items);
	}

	public void bindItem(BaseHolder holder, int position
	) {
		holder.bind(getItem(position), activityRef
		);
	}

	@Override
	public int getItemCount() {
		return (items != null) ? items.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		BaseItemInfo info = getItem(position);
		// -1 is returned only for a position outside the list.
		return (info != null) ? info.getType() : -1;
	}

	public BaseItemInfo getItem(int position) {
		if (position >= 0 && position < items.size()) {
			return items.get(position);
		}
		return null;
	}
}
