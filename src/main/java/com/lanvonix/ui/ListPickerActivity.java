/*
 * Shows a list passed in through the intent, marks the preselected row, and returns the chosen
 * item as the activity result. init reads the extras first, because the title, items and default
 * position it hands to the adapter come from them. returnSelection writes the chosen position into
 * the item, puts the item under "picker_selection" with PICKER_RESULT_CODE and finishes. The close
 * button finishes without setting a result.
 */
package com.lanvonix.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.PickerAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.util.ConstantUtils;
import com.lanvonix.model.ListItemBean;

import java.util.List;

/**
 * 通用列表选择功能模块
 */

public class ListPickerActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private List<ListItemBean> items;
    private PickerAdapter adapter;
    /**
     * -1 means no row is preselected; it is also the fallback when the intent lacks the extra.
     */
    private int selectedPosition = -1;
    private String title;

    @Override
    public int getContentView() {
        return R.layout.activity_list_picker;
    }

    @Override
    public void init() {

        //设置导航栏返回按钮
        setLeftDrawable(R.mipmap.close_icon);

        // Must run before setTitle and the adapter setup, which read the fields it fills.
        loadIntentExtras();
        setTitle(title);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PickerAdapter(this);
        adapter.addItems(items);
        adapter.setSelectedPosition(selectedPosition);
        recyclerView.setAdapter(adapter);

    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        title = intent.getStringExtra("picker_title");
        selectedPosition = intent.getIntExtra("picker_default_selection", -1);
        // Unchecked cast; it gives null when the extra is missing, and that null is passed on to
        // addItems.
        items = (List<ListItemBean>) intent.getSerializableExtra("picker_string_array");
    }

    @OnClick(R.id.activity_base_tv_left)
    public void clickBack() {
        finish();
    }

    public void returnSelection(int selected, ListItemBean item) {
        Intent data = new Intent();
        // Changes the passed item itself before it is serialized into the result intent.
        item.selectedPos = selected;
        data.putExtra("picker_selection", item);
        // Uses a custom result code instead of RESULT_OK, so the caller must compare against
        // PICKER_RESULT_CODE.
        setResult(ConstantUtils.ListPickerInfo.PICKER_RESULT_CODE, data);
        finish();
    }
}
