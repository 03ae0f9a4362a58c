/*
 * Shows a scrolling list of help topics and opens a detail screen for the one tapped. init sets
 * the title and back icon and builds the RecyclerView with a vertical linear layout and a
 * HelpListAdapter that reports clicks back to this activity. It then fills the adapter with ten
 * entries made locally. Each entry wraps a HelpListResponseBean.DataEntity in a
 * ListItemModels.HelpItem, and onItemClick passes that entity's id and title to
 * HelpDetailActivity.
 */
package com.lanvonix.ui.guest;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.HelpListAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.holder.HelpListItemHolder;
import com.lanvonix.model.response.HelpListResponseBean;
import com.lanvonix.util.ResourceUtils;
import com.taldatec.listbase.BaseItemInfo;

import java.util.ArrayList;

import unnamed.ListItemModels;

/**
 * 使用帮助
 */
public class HelpListActivity extends BaseActivity implements HelpListItemHolder.OnItemClickListener {


    @BindView(R.id.activity_help_list_recycler_view_container)
    RecyclerView helpRecyclerView;
    private HelpListAdapter adapter;
    private ArrayList<BaseItemInfo> helpItems = new ArrayList<BaseItemInfo>();


    @Override
    public int getContentView() {
        return R.layout.activity_help_list;
    }

    @OnClick({R.id.activity_base_tv_left})
    public void clickBack() {
        finish();
    }


    @Override
    public void init() {

        setTitle(ResourceUtils.getString(R.string.app_help_title_name));
        setLeftDrawable(R.mipmap.top_bar_back_icon);

        // Must run before the loop below, because it creates the adapter that setItems is called
        // on.
        setupRecycler();

        // placeholder entries shown until the list comes from the server
        for (int i = 0; i < 10; i++) {
            HelpListResponseBean.DataEntity dataBean = new HelpListResponseBean.DataEntity();
            ListItemModels.HelpItem info = new ListItemModels.HelpItem();
            dataBean.setId(i);
            // The loop index is appended so the ten titles differ; index 3 ends its title with 3.
            dataBean.setTitle("门锁密码忘记了怎么办?" + i);
            info.setEntity(dataBean);
            helpItems.add(info);
        }
        adapter.setItems(helpItems);
        // Refreshes every row at once, since the whole item list was handed over.
        adapter.notifyDataSetChanged();

    }

    private void setupRecycler() {
        // The activity is passed twice: as the context and as the listener the item holders call
        // on a click.
        adapter = new HelpListAdapter(this, this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        helpRecyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        helpRecyclerView.setItemAnimator(itemAnimator);
        helpRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(HelpListResponseBean.DataEntity item) {
        Intent intent = new Intent(this, HelpDetailActivity.class);
        // The id is sent as a string extra, so the receiving screen must read it with
        // getStringExtra, not a numeric getter.
        intent.putExtra("id", String.valueOf(item.getId()));
        intent.putExtra("title", item.getTitle());
        startActivity(intent);
    }


}
