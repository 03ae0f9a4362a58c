/*
 * Shows a paged, filterable list of security records for one room, loaded from the guest record
 * API. createView reads the room id, wires the adapter to a shared list, builds the multi-state
 * view helper, seeds the request model and fires the first request. Swipe-to-refresh, filter
 * picks, retry taps and a shop-change event all go through refresh(), which restarts at page 1 in
 * replace mode, while load-more asks for the next page in append mode. requestModel (filters and
 * paging), the loadingMore flag and the securityBeans list are the state these paths share.
 * EventBus registration in createView is undone in onDestroy.
 */
package com.lanvonix.ui.record;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.SecurityAdministratorAdapter;
import com.lanvonix.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.ReasonOptionBean;
import com.jallenex.common.appcommon.model.request.SecurityListRequestModel;
import com.jallenex.common.appcommon.model.response.SecurityRequestBean;
import com.jallenex.network.HttpCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.ApiClient;
import unnamed.CommonConfig;
import unnamed.DateUtil;
import unnamed.Logger;
import unnamed.OptionPicker;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.VaryViewHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.OnOptionsSelectListener;

/**
 * Acts as its own swipe-refresh and load-more listener, so both gestures end in requestForList and
 * differ only in the paging state they set first.
 */
public class SecurityAdministrationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerViewLock)
    public RecyclerView recyclerViewLock;
    @BindView(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;
    @BindView(R.id.tvReason)
    public TextView tvReason;
    @BindView(R.id.tvRecordStatus)
    public TextView tvRecordStatus;
    /**
     * Built around securityBeans, so changing that list and calling notifyDataSetChanged is how
     * rows on screen change.
     */
    private SecurityAdministratorAdapter adapter;
    private SecurityListRequestModel requestModel;
    private int roomId;
    /**
     * True only after onLoadMoreRequested. handleSuccess reads it to decide between appending and
     * clearing the list, and refresh resets it to false.
     */
    private boolean loadingMore = false;
    /**
     * Text view inside the inflated empty layout, kept so showEmptyView can restyle it later.
     */
    private TextView emptyTextView;
    /**
     * Option beans and their label lists are parallel, so a picker position indexes both the same
     * way.
     */
    private ArrayList<ReasonOptionBean> reasonOptions = new ArrayList<>();
    private ArrayList<ReasonOptionBean> recordStatusOptions = new ArrayList<>();
    private ArrayList<String> reasonLabels = new ArrayList<>();
    private ArrayList<String> recordStatusLabels = new ArrayList<>();
    /**
     * Both pickers stay null until their filter is first tapped.
     */
    private OptionPicker reasonPicker;
    private OptionPicker recordStatusPicker;
    private OnOptionsSelectListener reasonOptionsListener, recordStatusOptionsListener;
    /**
     * The one list the adapter displays; only handleSuccess adds to it or clears it.
     */
    private List<SecurityRequestBean.SecurityBean> securityBeans = new ArrayList<>();

    @Override
    public void createView(Bundle savedInstanceState) {
        // Each method first sets the account id from the current user id, then logs a verbose
        // trace of its signature with the current time.
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.createView(android.os.Bundle),return->void {,}" + DateUtil
            .currentDateTime());
        EventBus.getDefault().register(this);

        // Needs an arguments bundle; if the "roomId" key is absent, getInt gives 0.
        roomId = getArguments().getInt("roomId");
        adapter = new SecurityAdministratorAdapter(securityBeans);
        recyclerViewLock.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewLock.setAdapter(adapter);
        // Order matters: the view helper must exist before any callback uses it, and initData must
        // fill requestModel before requestForList reads it.
        initVaryViewHelper();
        initData();
        initViews();
        initListeners();
        // The first load does not come from a swipe gesture, so the spinner is turned on by hand;
        // the request callbacks turn it off.
        mSwipe.setRefreshing(true);
        requestForList();
    }

    @Override
    public int getContentView() {
        return 2131427511;
    }

    @Override
    public void refreshUI() {

    }

    private void initData() {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.initData(),return->void " + DateUtil.currentDateTime());
        requestModel = new SecurityListRequestModel();
        // Both filters start at 0, the value used before the user picks anything.
        requestModel.reason = 0;
        requestModel.recordStatus = 0;
        requestModel.pageNum = 1;
        // pageSize also serves as the full-page threshold in handleSuccess and as the divisor in
        // onLoadMoreRequested.
        requestModel.pageSize = 20;
    }

    public void initViews() {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.initViews(),return->void " + DateUtil.currentDateTime());
        mSwipe.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerViewLock);
    }

    public void refresh() {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.refresh(),return->void " + DateUtil.currentDateTime());
        // Does nothing until createView has built the adapter. Resetting loadingMore makes the
        // next success replace the list instead of appending to it.
        if (adapter != null) {
            loadingMore = false;
            requestModel.pageNum = 1;
            requestForList();
        }
    }

    /**
     * 初始化show 多状态view工具类
     */
    public void initVaryViewHelper() {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.initVaryViewHelper(),return->void " + DateUtil.currentDateTime());
        Logger.info("abaseFragment:", " securityFragment varyview init000" + mVaryViewHelper);
        // Built only once. The helper is bound to recyclerViewLock and swaps it for the loading,
        // empty, error or no-network views.
        if (mVaryViewHelper == null) {
            // The empty layout is inflated on its own so this reference can be kept to find
            // emptyTextView after build().
            View emptyView = mInflater.inflate(2131427444, null);
            mVaryViewHelper = new VaryViewHelper.Builder()
                .bindView(recyclerViewLock)
                .loadingView(mInflater.inflate(2131427447, null))
                .emptyView(emptyView)
                .errorView(mInflater.inflate(2131427446, null))
                .netErrorView(getNetErrView())
                .emptyStyle(getDefaultEmptyBg(),
                    getDefaultEmptyText())
                .setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConfig.setAccountId(CommonConfig.getUserId());
                        AppLog.verbose(
                            "method->com.lanvonix.ui.record.SecurityAdministrationFragment$1.onClick(android.view.View),return->void {,}"
                                + DateUtil.currentDateTime());
                        // Passes the click, together with the listener signature string, to
                        // TASMDispatcher before handling it here.
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // Shows the loading view at once, and refresh then reloads page 1.
                        if (mVaryViewHelper != null) {
                            mVaryViewHelper.showLoading();
                        }
                        refresh();
                    }
                }).build();
            Logger.info("abaseFragment:", " securityFragment varyview init111" + mVaryViewHelper);
            emptyTextView = (TextView)emptyView.findViewById(R.id.tv_empty_content);
            // Adds 3dp of extra line spacing, converted to pixels, with a spacing multiplier of 1.
            emptyTextView.setLineSpacing(ScreenUtils.dpToPx(getActivity(), 3.0F), 1.0F);
        }
    }

    public void initListeners() {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.initListeners(),return->void " + DateUtil.currentDateTime());
        // Picker positions 0 to 3 map to reason codes 1 to 4, the same as the ids in
        // initReasonPicker; picking the second item, for example, sends reason 2.
        reasonOptionsListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                AppConfig.setAccountId(CommonConfig.getUserId());
                AppLog.verbose(
                    "method->com.lanvonix.ui.record.SecurityAdministrationFragment$2.onOptionsSelect(int,int,int,android.view.View),return->void {"
                        + options1 + "," + options2 + "," + options3 + ",,}" + DateUtil.currentDateTime());
                tvReason.setText(reasonLabels.get(options1));
                requestModel.reason = options1 + 1;
                refresh();
            }
        };

        // Record status positions 0 to 2 map straight to codes 0 to 2, matching the ids given in
        // initRecordStatusPicker.
        recordStatusOptionsListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                AppConfig.setAccountId(CommonConfig.getUserId());
                AppLog.verbose(
                    "method->com.lanvonix.ui.record.SecurityAdministrationFragment$3.onOptionsSelect(int,int,int,android.view.View),return->void {"
                        + options1 + "," + options2 + "," + options3 + ",,}" + DateUtil.currentDateTime());
                // The label is updated only once the status options have been filled.
                if (recordStatusOptions.size() > 0) {
                    tvRecordStatus.setText(recordStatusLabels.get(options1));
                }
                requestModel.recordStatus = options1;
                refresh();
            }
        };

    }

    public void requestForList() {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.requestForList(),return->void " + DateUtil.currentDateTime());
        // Stops if the fragment is detached; otherwise keeps the activity so the callbacks can
        // check whether it is still alive.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The room id is copied in before every request, so paging and filter changes always
        // target the same room.
        requestModel.roomId = roomId;
        Logger.info("abase securityFragment:", mVaryViewHelper + "");
        // Posts the whole requestModel (filters, page, size, room) to the record endpoint; the
        // callback decides what the list and the status views show.
        getAPIInstance(ApiClient.getAuthUrl("/api/guest/v3/record.api")).getGuestRecords(requestModel, new HttpCallback<SecurityRequestBean>() {

            @Override
            public void onSuccess(SecurityRequestBean response) {
                handleSuccess(response);
            }

            public void handleSuccess(SecurityRequestBean response) {
                AppConfig.setAccountId(CommonConfig.getUserId());
                AppLog.verbose(
                    "method->com.lanvonix.ui.record.SecurityAdministrationFragment$4.onSuccess(com.jallenex.common.appcommon.model.response.SecurityRequestBean),return->void {,}"
                        + DateUtil.currentDateTime());
                // The response can come back after the activity has started finishing, so all UI
                // work is skipped then.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // The bound view can be gone by the time the response arrives, so nothing is
                // touched.
                if (recyclerViewLock == null) {
                    return;
                }

                mSwipe.setRefreshing(false);
                SecurityRequestBean.SecurityData securityData = response.getData();
                List<SecurityRequestBean.SecurityBean> tempSecurityBeans = securityData.getList();
                // A null list leaves the rows already loaded in place. Otherwise a refresh clears
                // them first and a load-more appends.
                if (tempSecurityBeans != null) {
                    if (!loadingMore) {
                        securityBeans.clear();
                    }
                    securityBeans.addAll(tempSecurityBeans);
                }
                adapter.notifyDataSetChanged();
                // With no rows at all, the empty view is shown, and the response's open-report
                // flag chooses its text.
                if (securityBeans != null && securityBeans.size() > 0) {
                    mVaryViewHelper.showContent();
                } else {
                    showEmptyView(securityData.isOpenReport());
                }

                // A full page means more may follow. With pageSize 20, getting 20 rows calls
                // loadMoreComplete, while getting 7 calls loadMoreEnd.
                if (tempSecurityBeans != null && tempSecurityBeans.size() >= requestModel.pageSize) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

                AppConfig.setAccountId(CommonConfig.getUserId());
                AppLog.verbose(
                    "method->com.lanvonix.ui.record.SecurityAdministrationFragment$4.onFailure(int,java.lang.String),return->void {"
                        + errorCode + ",,}" + DateUtil.currentDateTime());
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (recyclerViewLock == null) {
                    return;
                }

                // The spinner is stopped on every failure path that reaches the UI.
                mSwipe.setRefreshing(false);
                // Codes -100, -101 and 2100 each show the same status image with their own
                // message, whether or not rows are loaded.
                if (errorCode == -100) {
                    mVaryViewHelper.showStatus(2131558471, getString(2131689885));
                } else if (errorCode == -101) {
                    mVaryViewHelper.showStatus(2131558471, getString(2131689886));
                } else if (errorCode == 2100) {
                    if (mVaryViewHelper != null) {
                        mVaryViewHelper.showStatus(2131558471, getString(2131689883));
                    }
                } else {
                    // For any other error, rows already shown stay visible. Only an empty list
                    // switches to an error view, and -8008 picks the no-network one.
                    if (securityBeans != null && securityBeans.size() > 0) {
                        if (mVaryViewHelper != null) {
                            mVaryViewHelper.showContent();
                        }
                    } else {
                        if (mVaryViewHelper != null) {
                            if (errorCode == -8008) {
                                mVaryViewHelper.showNoNetwork();
                            } else {
                                mVaryViewHelper.showError();
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * 显示空视图
     */
    private void showEmptyView(boolean cameraOpen) {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.showEmptyView(boolean),return->void {" + cameraOpen
            + ",}" + DateUtil.currentDateTime());
        // Always shows the empty status with its default message first.
        mVaryViewHelper.showStatus(2131558469, getString(2131690266));
        // When the flag is false, the text becomes two centered lines, with the second line given
        // its own font size and color.
        if (!cameraOpen && emptyTextView != null) {
            emptyTextView.setGravity(Gravity.CENTER);
            CharSequence buildEmptyText = new SpanUtils().append(getString(2131690278)).appendLine()
                .append(getString(2131690960)).setFontSize(14, true)
                .setForegroundColor(ContextCompat.getColor(getActivity(), 2131099769)).create();
            emptyTextView.setText(buildEmptyText);
        }
    }

    private void initReasonPicker() {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.initReasonPicker(),return->void " + DateUtil.currentDateTime());
        // Clearing first keeps a rebuild from duplicating entries in either list.
        reasonOptions.clear();
        reasonLabels.clear();
        // 添加选项数据
        reasonOptions.add(new ReasonOptionBean(1, ResourceUtils.getString(2131689867)));
        reasonOptions.add(new ReasonOptionBean(2, ResourceUtils.getString(2131690584)));
        reasonOptions.add(new ReasonOptionBean(3, ResourceUtils.getString(2131690614)));
        reasonOptions.add(new ReasonOptionBean(4, ResourceUtils.getString(2131690913)));
        for (ReasonOptionBean item : reasonOptions) {
            reasonLabels.add(item.content);
        }

        // Attaches the picker to the host activity's container. The cast needs the host to be
        // SecurityAdminActivity.
        reasonPicker = new OptionPicker.Builder(getContext()).setTitle(ResourceUtils.getString(2131690548))
            .setContainer(((SecurityAdminActivity)getActivity()).rlBaseWholeContainer).setItems(reasonLabels)
            .setDataProvider(reasonOptionsListener).build();
    }

    private void initRecordStatusPicker() {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose(
            "method->com.lanvonix.ui.record.SecurityAdministrationFragment.initRecordStatusPicker(),return->void " + DateUtil.currentDateTime());
        recordStatusOptions.clear();
        recordStatusLabels.clear();
        // Status ids run 0 to 2, so they equal the picker positions that
        // recordStatusOptionsListener sends as recordStatus.
        recordStatusOptions.add(new ReasonOptionBean(0, ResourceUtils.getString(2131690555)));
        recordStatusOptions.add(new ReasonOptionBean(1, ResourceUtils.getString(2131690556)));
        recordStatusOptions.add(new ReasonOptionBean(2, ResourceUtils.getString(2131690558)));
        for (ReasonOptionBean item : recordStatusOptions) {
            recordStatusLabels.add(item.content);
        }

        recordStatusPicker = new OptionPicker.Builder(getContext())
            .setTitle(ResourceUtils.getString(2131690557)).setContainer(
                ((SecurityAdminActivity)getActivity()).rlBaseWholeContainer).setItems(recordStatusLabels)
            .setDataProvider(recordStatusOptionsListener).build();
    }

    @OnClick({R.id.tvReason, R.id.tvRecordStatus})
    public void onViewClicked(View view) {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose(
            "method->com.lanvonix.ui.record.SecurityAdministrationFragment.onViewClicked(android.view.View),return->void {,}"
                + DateUtil.currentDateTime());
        // Builds the matching picker on the first tap, then shows it anchored to the tapped view.
        switch (view.getId()) {
            case R.id.tv_reason: {
                if (reasonPicker == null) {
                    initReasonPicker();
                }
                reasonPicker.show(view);
                break;
            }
            case R.id.tvRecordStatus: {
                if (recordStatusPicker == null) {
                    initRecordStatusPicker();
                }
                recordStatusPicker.show(view);
                break;
            }
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only this one message string triggers a reload; every other event is ignored.
        if (messageEvent.message.equals("message_event_for_changeshop")) {
            // Reloads from page 1 in replace mode with the current filters.
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.onDestroy(),return->void " + DateUtil.currentDateTime());
        super.onDestroy();
        // Frees the helper's views when the fragment is destroyed.
        if (mVaryViewHelper != null) {
            mVaryViewHelper.release();
        }
        // Pairs with the EventBus.getDefault().register(this) call in createView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.onRefresh(),return->void " + DateUtil.currentDateTime());
        // A swipe gesture takes the same path as a filter change: page 1, replace mode.
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        AppConfig.setAccountId(CommonConfig.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.SecurityAdministrationFragment.onLoadMoreRequested(),return->void " + DateUtil
            .currentDateTime());
        // Set before the request so handleSuccess appends the new page rather than replacing the
        // list.
        loadingMore = true;
        // The next page is worked out from the rows already loaded: with 40 rows and pageSize 20,
        // 40 / 20 + 1 asks for page 3.
        requestModel.pageNum = securityBeans.size() / (requestModel.pageSize) + 1;
        requestForList();
    }
}
