/*
 * Shows a paged list of guest security records, filtered by a reason and a record status that are
 * picked from two pickers. requestModel carries the filters and the page number. items accumulates
 * every row loaded since the last reset, and each page is appended and then handed to the adapter
 * as the full list. Pull-to-refresh, a filter choice and a shop-change event all restart from page
 * 1 with items cleared. Load-more derives the next page from how many items are held. The pickers
 * are built on their first tap.
 */
package com.lanvonix.home.landlord;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.SecurityAdministratorAdapter;
import com.lanvonix.base.BaseFragment;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.ReasonOptionBean;
import com.jallenex.common.appcommon.model.request.SecurityListRequestModel;
import com.jallenex.common.appcommon.model.response.SecurityRequestBean;
import com.lanvonix.util.ResourceUtils;
import com.jallenex.network.HttpCallback;
import com.taldatec.listbase.BaseItemInfo;
import com.taldatec.view.SwipeRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ListItemModels;
import unnamed.OnOptionsSelectListener;
import unnamed.OptionPicker;

/**
 * 安保管理Fragment
 */

public class SecurityAdministrationFragment extends BaseFragment {

    @BindView(R.id.recycler_view_lock)
    SwipeRefreshRecyclerView recyclerViewLock;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_record_status)
    TextView tvRecordStatus;
    @BindView(R.id.empty_view)
    View emptyView;

    private SecurityAdministratorAdapter adapter;
    /**
     * Starts at reason 0 and recordStatus 0, with page 1 of 20. The select listeners change the
     * filters, and pageNum is set before each load.
     */
    private SecurityListRequestModel requestModel;
    /**
     * Each options list runs parallel to its labels list: label i is the content of option i, so a
     * picker index selects both.
     */
    private ArrayList<ReasonOptionBean> reasonOptions = new ArrayList<>();
    private ArrayList<ReasonOptionBean> recordStatusOptions = new ArrayList<>();
    private ArrayList<String> reasonLabels = new ArrayList<>();
    private ArrayList<String> recordStatusLabels = new ArrayList<>();
    private OptionPicker reasonPicker;
    private OptionPicker recordStatusPicker;
    private OnOptionsSelectListener reasonSelectListener;
    private OnOptionsSelectListener recordStatusSelectListener;
    /**
     * Every row loaded since the last reset, across pages. It drives the next page number and
     * whether the empty view shows.
     */
    private List<BaseItemInfo> items = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.fragment_security_administration;
    }

    @Override
    protected void createView(Bundle savedInstanceState) {
        adapter = new SecurityAdministratorAdapter(new ArrayList<SecurityRequestBean.SecurityBean>());
        recyclerViewLock.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewLock.setAdapter(adapter);
        // requestModel must exist before the first load. The select listeners only need to be set
        // before a picker is built, which happens on a later tap.
        initRequestModel();
        initRefreshListeners();
        loadSecurityList();
        initSelectListeners();
    }

    private void initRequestModel() {
        requestModel = new SecurityListRequestModel();
        requestModel.reason = 0;
        requestModel.recordStatus = 0;
        requestModel.pageNum = 1;
        // pageSize also marks the last page: a page returning fewer rows than this turns load-more
        // off.
        requestModel.pageSize = 20;
    }

    public void initRefreshListeners() {
        recyclerViewLock.setOnRefreshListener(new SwipeRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadList();
            }
        });

        recyclerViewLock.setLoadMoreEnabled(true);
        recyclerViewLock.setOnLoadMoreListener(new SwipeRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after two full pages, 40 items / 20 + 1 requests page 3.
                requestModel.pageNum = (items.size() / requestModel.pageSize) + 1;
                loadSecurityList();
            }
        });

    }

    /**
     * Load-more is switched back on here because a short page may have turned it off.
     */
    private void reloadList() {
        requestModel.pageNum = 1;
        recyclerViewLock.setLoadMoreEnabled(true);
        items.clear();
        loadSecurityList();
    }


    @Override
    public void refreshUI() {
        if (requestModel != null) {
        }
    }

    public void initSelectListeners() {
        reasonSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvReason.setText(reasonLabels.get(options1));
                // Picker indexes 0 to 3 become reason codes 1 to 4, matching buildReasonPicker;
                // for example, index 2 gives reason 3. The initial 0 cannot be picked again.
                requestModel.reason = options1 + 1;
                reloadList();
            }
        };

        recordStatusSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (recordStatusOptions.size() > 0) {
                    tvRecordStatus.setText(recordStatusLabels.get(options1));
                }
                // Picker indexes 0 to 2 are used as they stand, matching the codes in
                // buildRecordStatusPicker.
                requestModel.recordStatus = options1;
                reloadList();
            }
        };

    }

    public void loadSecurityList() {
        // Without a network no request is sent and neither callback runs.
        if (isNetworkAvailable()) {
            getAPIInstance(ApiClient.getAuthUrl("/api/guest/v3/record.api")).getGuestRecords(requestModel, new HttpCallback<SecurityRequestBean>() {
                @Override
                public void onSuccess(SecurityRequestBean response) {
                    handleSecurityList(response);
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    // items is left as it is, so pages already loaded stay on screen.
                    recyclerViewLock.finishRefresh();
                    adapter.notifyDataSetChanged();
                }

                public void handleSecurityList(SecurityRequestBean response) {
                    // A non-empty page adds one SecurityItemInfo per record, appended after the
                    // earlier pages.
                    if (response.getData() != null && response.getData().getList().size() > 0) {
                        for (SecurityRequestBean.SecurityBean securityBean : response.getData().getList()) {
                            ListItemModels.SecurityItemInfo item = new ListItemModels.SecurityItemInfo();
                            item.setSecurityBean(securityBean);
                            items.add(item);
                        }
                        // The adapter gets the rows of every page so far, rebuilt from items. The
                        // cast holds because each item's data is the bean set just above.
                        List<SecurityRequestBean.SecurityBean> rows = new ArrayList<>();
                        for (BaseItemInfo info : items) {
                            rows.add((SecurityRequestBean.SecurityBean) info.getData());
                        }
                        adapter.setNewData(rows);
                        // Example: 7 rows against a page size of 20 means this is the last page,
                        // so load-more turns off. A full 20 only ends the current load-more so
                        // another can follow.
                        if (response.getData().getList().size() < requestModel.pageSize) {
                            recyclerViewLock.setLoadMoreEnabled(false);
                        }else {
                            recyclerViewLock.finishLoadMore();
                        }
                    } else {
                        recyclerViewLock.setLoadMoreEnabled(false);
                    }
                    adapter.notifyDataSetChanged();
                    adapter.getItemCount();
                    recyclerViewLock.finishRefresh();

                    // Visibility follows the total in items, so an empty later page still leaves
                    // the earlier rows showing.
                    if (items != null && items.size() > 0) {
                        recyclerViewLock.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    } else {
                        recyclerViewLock.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Builds four reason options with codes 1 to 4 and their labels in the same order. The host
     * activity must be a LandlordHomeActivity, because its container is cast and used as the
     * picker's decor view.
     */
    private void buildReasonPicker() {
        reasonOptions.clear();
        reasonLabels.clear();
        reasonOptions.add(new ReasonOptionBean(1, ResourceUtils.getString(R.string.consumer_type_title_name)));
        reasonOptions.add(new ReasonOptionBean(2, ResourceUtils.getString(R.string.room_clean_type_title_name)));
        reasonOptions.add(new ReasonOptionBean(3, ResourceUtils.getString(R.string.room_repair_type_title_name)));
        reasonOptions.add(new ReasonOptionBean(4, ResourceUtils.getString(R.string.user_self_type_title_name)));
        for (ReasonOptionBean option : reasonOptions) {
            reasonLabels.add(option.content);
        }
        reasonPicker = new OptionPicker.Builder(getContext())
                .setTitle(ResourceUtils.getString(R.string.reason_title_name))
                .setDecorView(((LandlordHomeActivity) getActivity()).rlBaseWholeContainer)
                .setItems(reasonLabels).setOnOptionsSelectListener(reasonSelectListener).build();
    }

    /**
     * Builds three record status options with codes 0 to 2, in the order that the select listener
     * relies on.
     */
    private void buildRecordStatusPicker() {
        recordStatusOptions.clear();
        recordStatusLabels.clear();
        recordStatusOptions.add(new ReasonOptionBean(0, ResourceUtils.getString(R.string.record_status_all)));
        recordStatusOptions.add(new ReasonOptionBean(1, ResourceUtils.getString(R.string.record_status_not)));
        recordStatusOptions.add(new ReasonOptionBean(2, ResourceUtils.getString(R.string.record_status_yes)));
        for (ReasonOptionBean option : recordStatusOptions) {
            recordStatusLabels.add(option.content);
        }
        recordStatusPicker = new OptionPicker.Builder(getContext())
                .setTitle(ResourceUtils.getString(R.string.record_status_title_name))
                .setDecorView(((LandlordHomeActivity) getActivity()).rlBaseWholeContainer)
                .setItems(recordStatusLabels).setOnOptionsSelectListener(recordStatusSelectListener).build();
    }


    /**
     * Each picker is built on its first tap and then reused, so its options and listener are fixed
     * from then on.
     */
    @OnClick({R.id.tv_reason, R.id.tv_record_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reason:
                if(reasonPicker == null){
                    buildReasonPicker();
                }
                reasonPicker.show(view);
                break;
            case R.id.tv_record_status:
                if(recordStatusPicker == null){
                    buildRecordStatusPicker();
                }
                recordStatusPicker.show(view);
                break;
        }
    }


    /**
     * A shop change keeps both filters but goes back to page 1 with items cleared. It calls
     * reset() on the list view instead of re-enabling load-more.
     */
    @Override
    public void onEvent(MessageEvent eventModel) {
        super.onEvent(eventModel);
        if (eventModel.message.equals("message_event_for_changeshop")) {
            requestModel.pageNum = 1;
            items.clear();
            recyclerViewLock.reset();
            loadSecurityList();
        }
    }
}
