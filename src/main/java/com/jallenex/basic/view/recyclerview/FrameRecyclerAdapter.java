/*
 * Base adapter whose rows are all built by a subclass. onCreateViewHolder goes through
 * newViewHolder, which wraps createItemView's result in a BaseRecyclerHolder. onBindViewHolder
 * goes through bindItem, which calls convertItem with the item at that position and installs a row
 * click listener. Clicks reach the single OnItemClickListener set through setOnItemClickListener.
 * Each implemented method other than the constructor forwards to $flashChange when that hook is
 * set.
 */
package com.jallenex.basic.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public abstract class FrameRecyclerAdapter<T> extends RecyclerView.Adapter{

	public static final long serialVersionUID = 6190716428543865862L;

	public static transient volatile FlashChange $flashChange ;

	/**
	 * Receives the adapter position of the clicked row.
	 */
	public interface OnItemClickListener{
		void onItemClick(int position);
	}

    public Context context;
    /**
     * Held by reference, not copied. A caller that changes the list must notify the adapter
     * itself, since no method here does.
     */
    public List<T> items;
    /**
     * Built once from context in the constructor and passed to every createItemView call.
     */
    public LayoutInflater inflater;
    
    public OnItemClickListener listener;		//子项点击回调

    public FrameRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Must return a new row view for parent; it becomes the holder's itemView.
     */
    public abstract View createItemView(LayoutInflater inflater, ViewGroup parent);

    public abstract void convertItem(BaseRecyclerHolder holder, T item, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    	FlashChange change = $flashChange;
    	if(change != null){
    		change._access$dispatch("onBindViewHolder.(Landroid/support/v7/widget/RecyclerView$ViewHolder;I)V", this, holder, new Integer(position));
            return;
    	}
        // The cast holds as long as onCreateViewHolder, unless overridden, only produces holders
        // from newViewHolder.
        bindItem((BaseRecyclerHolder) holder,position);
    }

    @Override
    public int getItemCount() {
    	FlashChange change = $flashChange;
    	if(change != null){
    		return ((Number)change._access$dispatch("getItemCount.()I", this)).intValue();
    	}
        // Returns the list size, 0 for an empty list; items must not be null.
        return items.size() != 0 ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	FlashChange change = $flashChange;
    	if(change != null){
    		return (RecyclerView.ViewHolder)change._access$dispatch("onCreateViewHolder.(Landroid/view/ViewGroup;I)Landroid/support/v7/widget/RecyclerView$ViewHolder;", this, parent, new Integer(viewType));
    	}
        return newViewHolder(parent,viewType);
    }

    public BaseRecyclerHolder newViewHolder(ViewGroup parent, int viewType) {
    	FlashChange change = $flashChange;
    	if(change != null){
    		return (BaseRecyclerHolder)change._access$dispatch("a.(Landroid/view/ViewGroup;I)Lcom/jallenex/basic/view/recyclerview/BaseRecyclerHolder;", this, parent, new Integer(viewType));
    	}
        return new BaseRecyclerHolder(createItemView(inflater, parent));
    }

    /**
     * The click listener is replaced on every bind; a click reports the row's current position, so
     * rows moved by a removal report where they are now.
     */
    public void bindItem(final BaseRecyclerHolder holder, final int position) {
    	FlashChange change = $flashChange;
    	if(change != null){
    		change._access$dispatch("a.(Lcom/jallenex/basic/view/recyclerview/BaseRecyclerHolder;I)V", this, holder, new Integer(position));
            return;
    	}
        // convertItem runs before the listener is set, so any click listener a subclass puts on
        // the item view there is replaced.
        convertItem(holder, items.get(position), position);
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
			public static final long serialVersionUID = 5012529933029819208L;
			
			public static transient volatile FlashChange $flashChange ;

			@Override
            public void onClick(View v) {
				FlashChange clickChange = $flashChange;
				if(clickChange !=null){
					clickChange._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
					return;
				}
            	
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks.
                int adapterPosition = holder.getAdapterPosition();
                // The click is dropped when no listener is set or the holder has no adapter
                // position.
                if (listener!=null && adapterPosition != RecyclerView.NO_POSITION){
                	listener.onItemClick(adapterPosition);
                }
            }
        });
    }
    
    //设置一个子项点击监听
    public void setOnItemClickListener(OnItemClickListener listener){
    	FlashChange change = $flashChange;
    	if(change !=null){
    		change._access$dispatch("a.(Lcom/jallenex/basic/view/recyclerview/FrameRecyclerAdapter$a;)V", this, listener);
			return;
    	}
    	
    	// Replaces any earlier listener; passing null stops click reports.
    	this.listener = listener;
    }
}
