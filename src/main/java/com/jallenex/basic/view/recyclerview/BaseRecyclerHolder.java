/*
 * ViewHolder that caches child views by id. getView first looks the id up in a SparseArray and
 * calls findViewById only on a miss, storing the result, so later lookups of the same id skip the
 * view-tree search.
 */
package com.jallenex.basic.view.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.syvero.flash.core.runtime.FlashChange;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

	public static final long serialVersionUID = 6990625012677909110L;
	
	public static transient volatile FlashChange $flashChange ;
	private SparseArray<View> views = new SparseArray<>();


    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int viewId) {
        FlashChange change = $flashChange;
        if(change != null){
            return (T)change._access$dispatch("a.(I)Landroid/view/View;", this, new Integer(viewId));
        }
        View view = views.get(viewId);
        // A miss for an id not in the row also caches null. Because null fails this check, that
        // search is repeated on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // T is chosen by the caller and the cast is unchecked, so a mismatched type fails with
        // ClassCastException where the result is used.
        return (T)view;
    }

    public View getItemView() {
        FlashChange change = $flashChange;
        if(change != null){
            return (View)change._access$dispatch("a.()Landroid/view/View;", this);
        }
        return itemView;
    }
}
