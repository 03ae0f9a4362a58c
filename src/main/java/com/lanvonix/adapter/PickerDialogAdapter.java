/*
 * Shows a list of strings in a picker dialog and marks the row whose text equals the stored
 * selected value, setting the selected state on both the row's text view and its icon view.
 */
package com.lanvonix.adapter;

import com.lanvonix.R;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PickerDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String selectedValue;
    public PickerDialogAdapter(@Nullable List<String> data, String selected) {
        super(R.layout.pickerview_dialog_item, data);
        selectedValue = selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindPickerItem(helper,item);
    }

    public void bindPickerItem(BaseViewHolder helper, final String item) {
        helper.setText(R.id.pickerview_dialog_tv, item);

        //显示当前被选中的状态
        helper.getView(R.id.pickerview_dialog_tv)
                .setSelected(!TextUtils.isEmpty(selectedValue) && selectedValue.equals(item));
        // A null or empty selected value marks no row, and if several items hold equal strings,
        // all of them are marked.
        helper.getView(R.id.pickerview_dialog_iv).setSelected(!TextUtils.isEmpty(selectedValue) && selectedValue.equals(item));
    }

    /**
     * 设置需要显示哪一项被选中
     * Sets selected value.
     *
     * @param selected the selected
     */
    public void setSelectedValue(String selected) {
        // Only stores the value; rows show the new selection after the caller refreshes the
        // adapter.
        selectedValue = selected;
    }
}
