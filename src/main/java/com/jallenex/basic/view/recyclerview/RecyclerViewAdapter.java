/*
 * Single-layout adapter base: every row is created by ViewHolder.create with the layoutId given to
 * the constructor, and each bind passes the item at that position to the subclass's convertItem.
 * onCreateViewHolder and onBindViewHolder forward to the overridable newViewHolder and bindItem,
 * so a subclass such as MultiItemCommonAdapter can change how rows are built or bound. setItems
 * swaps the list and redraws all rows. Each implemented method other than the constructor forwards
 * to $flashChange when that hook is set.
 */
package com.jallenex.basic.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanvonix.view.recyclerview.ViewHolder;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter {
	public static final long serialVersionUID = 7594074024758800526L;

	public static transient volatile FlashChange $flashChange ;

	public Context context;
    
    public int layoutId;
    
    /**
     * Held by reference. getItemCount reads its size on every call, so it must not be null once
     * the RecyclerView asks for rows.
     */
    public List<T> items;

    public RecyclerViewAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    public abstract void convertItem(ViewHolder holder, T item, int position);
    
    public void setItems(List<T> items){
    	FlashChange change = $flashChange;
    	if(change != null){
			change._access$dispatch("a.(Ljava/util/List;)V", this, items);
			return;
		}
    	
    	// Without this call the RecyclerView keeps showing the old rows; it rebinds every visible
    	// row rather than animating individual changes.
    	this.items = items;
        this.notifyDataSetChanged();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    	FlashChange change = $flashChange;
    	if(change != null){
			change._access$dispatch("onBindViewHolder.(Landroid/support/v7/widget/RecyclerView$ViewHolder;I)V", this, holder, new Integer(position));
			return;
		}
    	
        // Assumes the holder came from newViewHolder; any other ViewHolder type fails this cast.
        bindItem((ViewHolder)holder,position);
    }

    @Override
    public int getItemCount() {
    	FlashChange change = $flashChange;
    	if(change != null){
			return ((Number)change._access$dispatch("getItemCount.()I", this)).intValue();
		}
    	
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	FlashChange change = $flashChange;
    	if(change != null){
			return (RecyclerView.ViewHolder)change._access$dispatch("onCreateViewHolder.(Landroid/view/ViewGroup;I)Landroid/support/v7/widget/RecyclerView$ViewHolder;", this, parent, new Integer(viewType));
		}
    	
        return newViewHolder(parent,viewType);
    }

    public ViewHolder newViewHolder(ViewGroup parent,int viewType)
    {
    	FlashChange change = $flashChange;
    	if(change != null){
			return (ViewHolder)change._access$dispatch("a.(Landroid/view/ViewGroup;I)Lcom/jallenex/basic/view/recyclerview/ViewHolder;", this, parent, new Integer(viewType));
		}
    	
        // The same layoutId is used for every viewType.
        return ViewHolder.create(context,parent,layoutId);
    }
    
    public void bindItem(ViewHolder holder, final int position) {
    	FlashChange change = $flashChange;
    	if(change != null){
			change._access$dispatch("a.(Lcom/jallenex/basic/view/recyclerview/ViewHolder;I)V", this, holder, new Integer(position));
			return;
		}
    	
        // position must be within items, or items.get throws IndexOutOfBoundsException; this
        // happens, for example, if the list shrank without a notify call.
        convertItem(holder, items.get(position), position);
    }

}
