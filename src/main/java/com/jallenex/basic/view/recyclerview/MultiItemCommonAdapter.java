/*
 * Adapter for lists with several row layouts. getItemViewType asks the ItemTypeProvider for each
 * item's type, and newViewHolder asks it again to map that type to a layout id for
 * ViewHolder.create. Binding is inherited from RecyclerViewAdapter, so subclasses still implement
 * convertItem.
 */
package com.jallenex.basic.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanvonix.view.recyclerview.ViewHolder;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.List;

import unnamed.ItemTypeProvider;

public abstract class MultiItemCommonAdapter<T> extends RecyclerViewAdapter
{
	public static final long serialVersionUID = 6441823697029960268L;

	public static transient volatile FlashChange $flashChange ;

	public ItemTypeProvider<T> typeSelector;

    public MultiItemCommonAdapter(Context context, List<T> list, ItemTypeProvider<T> typeSelector)
    {
        // -1 is passed as the layout id; the inherited newViewHolder that would read it is
        // overridden below.
        super(context, -1, list);
		
        this.typeSelector = typeSelector;
    }

    @Override
    public int getItemViewType(int position)
    {
    	FlashChange change = $flashChange;
    	if(change != null){
			return ((Number)change._access$dispatch("getItemViewType.(I)I", this, new Integer(position))).intValue();
		}
    	
        // items comes from the raw parent type, so the element is cast to T unchecked.
        return typeSelector.getItemViewType(position, (T) items.get(position));
    }
    @Override
    public ViewHolder newViewHolder(ViewGroup parent, int viewType)
    {
    	FlashChange change = $flashChange;
    	if(change != null){
			return (ViewHolder)change._access$dispatch("a.(Landroid/view/ViewGroup;I)Lcom/jallenex/basic/view/recyclerview/ViewHolder;", this, parent, new Integer(viewType));
		}
    	
        // viewType is the value getItemViewType returned for the row; the one-argument provider
        // call turns it into the layout id to inflate.
        int layoutId = typeSelector.getItemViewType(viewType);
        return ViewHolder.create(context, parent, layoutId);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	FlashChange change = $flashChange;
    	if(change != null){
			return (RecyclerView.ViewHolder)change._access$dispatch("onCreateViewHolder.(Landroid/view/ViewGroup;I)Landroid/support/v7/widget/RecyclerView$ViewHolder;", this, parent, new Integer(viewType));
		}
    	
        // Routes creation to the newViewHolder override above.
        return newViewHolder(parent,viewType);
    }
}
