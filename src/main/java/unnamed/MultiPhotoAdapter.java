/*
 * Adapter for a grid that picks up to maxCount image paths, each cell showing a thumbnail and a
 * checkbox. Taps on a cell or its checkbox both end in onClick, which toggles the path in the
 * selected list and reports count changes to the SelectionListener. The list passed in by the
 * caller is changed in place, so the caller sees the selection directly. The checkbox listener
 * undoes the widget's own toggle and forwards to the cell, so selection logic lives in one method.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;


public class MultiPhotoAdapter extends BaseListAdapter<String> implements View.OnClickListener {

	private final int itemSize;
	private ArrayList<String> selected;
	public ArrayList<String> items;
	private final SelectionListener selectionListener;
	/**
	 * The default of 9 is always replaced by the constructor argument.
	 */
	private int maxCount=9;

	public interface SelectionListener {
		void onSelectCountChanged(int selectCount);
	}

	public MultiPhotoAdapter(Context context, ArrayList<String> items,
			int itemSize, ArrayList<String> selected , int maxCount,SelectionListener selectionListener) {
		super(context, items);
		this.items = items ;
		this.itemSize = itemSize;
		this.selected = selected;
		this.selectionListener = selectionListener;
		this.maxCount=maxCount;
	}


	@Override
	protected View createView(Context context, ViewGroup parent) {
		View v = inflate(R.layout.hy_item_multi_photo, parent);
		View cb = findView(v, R.id.atom_browser_checkBox1);
		View iv = findView(v, R.id.atom_browser_imageView);
		// Makes each thumbnail an itemSize by itemSize pixel square inside the item's FrameLayout.
		iv.setLayoutParams(new FrameLayout.LayoutParams(itemSize, itemSize));
		v.setOnClickListener(this);
		cb.setOnClickListener(checkBoxClickListener);
		return v;
	}

	@Override
	protected void bindView(View view, Context context, String item, int position) {
		ImageView iv = (ImageView) getCachedView(view, R.id.atom_browser_imageView);
		CheckBox cb = (CheckBox) getCachedView(view, R.id.atom_browser_checkBox1);
		cb.setChecked(selected != null && selected.contains(item));
		ImageLoaderUtils.loadImageWithPlaceholders(context, item, iv, R.drawable.hy_placeholder, R.drawable.hy_placeholder);
		// Cells are reused, so the tag carries the path currently shown; onClick reads it back
		// from here.
		cb.setTag(item);
	}

	final View.OnClickListener checkBoxClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			CheckBox cbSelf = (CheckBox) v;
			final boolean isNowChecked = cbSelf.isChecked();
			// CheckBox has already flipped itself before this listener runs. Flipping back lets
			// the cell's onClick see the state before the tap.
			cbSelf.setChecked(!isNowChecked);
			// 交给所在条目处理选中逻辑
			((View) v.getParent()).performClick();

		}

	};

	@Override
	public void onClick(final View v) {

		int countBefore;
		CheckBox cb = (CheckBox) getCachedView(v, R.id.atom_browser_checkBox1);
		String item = (String) cb.getTag();
		
		// Kept so the listener fires only on a real change.
		countBefore = selected == null ? 0 : selected.size();
		if (cb.isChecked()) {
			cb.setChecked(false);
			if (selected != null) {

				selected.remove(item);
			}
		} else {
			// At the limit, e.g. 9 of 9, a new pick is refused with a toast; unchecking is always
			// allowed.
			if (countBefore < maxCount) {
				cb.setChecked(true);
				if (selected == null) {
					// Created lazily if the caller passed null; getSelectedItems then returns this
					// new list, not the caller's.
					selected = new ArrayList<String>();
				}
				selected.add(item);
			}else{
				Toast.makeText(context, "最多只能选择"+maxCount+"张图片", Toast.LENGTH_SHORT).show();
			}
		}


		int selectCount = selected == null ? 0 : selected.size();
		// A refused pick leaves the count unchanged, so no callback is made.
		if (selectionListener != null && countBefore != selectCount) {
			selectionListener.onSelectCountChanged(selectCount);
		}

	}

	public ArrayList<String> getSelectedItems() {
		return this.selected;
	}
}
