/*
 * Shows a paged list of account bills for one month, with that month's spending and recharge
 * totals, and lets the user pick a month and an income/outlay type. Every request goes through
 * loadOrders and uses the shared monthDate, pageIndex and incomeOutlayType fields. reloadOrders
 * resets to page 1 and clears orderItems, while loadNextPage advances the page and appends. The
 * date picker and the filter popup change those fields and then call reloadOrders, and
 * pull-to-refresh and load-more call the same two methods. Tapping a bill opens
 * AccountOrderDetailActivity with its trade number.
 */
package com.lanvonix.ui.accountcenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.adapter.AcctionOrderAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.holder.AcctionOrderHolder;
import com.lanvonix.model.enums.AcctionOrderIncomeOutlayEnum;
import com.lanvonix.model.request.BIllsListRequestBean;
import com.lanvonix.model.response.AcctionOrderListBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.DateUtils;
import com.lanvonix.util.UIUtils;
import com.welrovio.network.HttpCallback;
import com.welrovio.network.utils.ABLog;
import com.taldatec.listbase.BaseItemInfo;
import com.taldatec.view.SwipeRefreshRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.BillDialog;
import unnamed.FilterPopupWindow;
import unnamed.ListItemModels;
import unnamed.OnOptionsSelectListener;
import unnamed.OptionPicker;

public class AccountCenterOrderActivity extends BaseActivity implements SwipeRefreshRecyclerView.OnRefreshListener, SwipeRefreshRecyclerView.OnLoadMoreListener {
    @BindView(R.id.activity_account_order_tv_month)
    TextView accOrderTvMonth;
    @BindView(R.id.activity_account_order_tv_expend)
    TextView accOrderTvExpend;
    @BindView(R.id.activity_account_order_tv_income)
    TextView accOrderTvIncome;
    @BindView(R.id.activity_account_order_doinvoice)
    TextView accOrderTvDoinvoice;
    @BindView(R.id.activity_account_order_list)
    SwipeRefreshRecyclerView recyclerView;
    @BindView(R.id.activity_account_order_topbar)
    RelativeLayout topBar;
    private OptionPicker datePicker;
    /**
     * This label survives between responses, so a response whose month is 0 reuses the previous
     * label.
     */
    private String monthLabel = "";
    private int pageSize = 20;
    private int pageIndex = 1;
    /**
     * Stays empty until a month is picked and is sent unchanged in the request, so the first load
     * goes out with an empty date.
     */
    private String monthDate = "";
    /**
     * Collects items across pages. Only reloadOrders empties it, and the adapter is handed this
     * same list.
     */
    private List<BaseItemInfo> orderItems; //所有订单
    private String selectedYear; //当前选中的年
    private String selectedMonth; //当前选中的月
    private AcctionOrderAdapter adapter;
    /**
     * Holds the month value of the last non-empty response.
     */
    private long selectedMonthMillis; //当前月的时间戳

    @Override
    public int getContentView() {
        return R.layout.activity_accountcenter_order;
    }

    @Override
    public void init() {
        setTitle("账单");
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        //右侧按钮 及操作
        getRightView().setText("筛选");

        this.orderItems = new ArrayList<>();
        this.adapter = new AcctionOrderAdapter(this, new AcctionOrderHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String tradeNo) {
                Intent intent = new Intent(AccountCenterOrderActivity.this, AccountOrderDetailActivity.class);
                intent.putExtra("tradeno", tradeNo);
                startActivity(intent);
            }
        });

        //下拉刷新
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnRefreshListener((SwipeRefreshRecyclerView.OnRefreshListener) this);
        recyclerView.setOnLoadMoreListener((SwipeRefreshRecyclerView.OnLoadMoreListener) this);

        initDatePicker();
        initFilterPopup();
        // The first load uses an empty monthDate, page 1 and type 0.
        loadOrders(monthDate, pageIndex, false);
        accOrderTvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSwitcher(v);
            }
        });
    }

    /**
     * 0 means all types. Other values come from AcctionOrderIncomeOutlayEnum through the filter
     * popup.
     */
    private int incomeOutlayType = 0; // 收支类型筛选, 0：全部

    //返回
    @OnClick(R.id.activity_base_tv_left)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.activity_base_tv_right)
    public void clickRightBtn() {
        // The current type is marked in the popup before it opens. The background is dimmed to 0.3
        // alpha, and PopupDismissListener restores it.
        this.filterPopup.setSelectedType(incomeOutlayType);
        //设置弹框变暗
        UIUtils.backgroundAlpha(this, 0.3f);
        //显示Popup位置
        filterPopup.showAtLocation((View) findViewById(R.id.activity_account_order_list), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * next is true only for load-more pages. With next true, an empty page or a failed request
     * leaves the shown list and totals alone, so running out of pages does not blank the screen.
     */
    public void loadOrders(String date, int pageNo, final boolean next) {
        showLoading();
        BIllsListRequestBean request = new BIllsListRequestBean(date, pageNo, pageSize, incomeOutlayType);
        ApiClient.getBillsList(request, new HttpCallback<AcctionOrderListBean>() {
            @Override
            public void onSuccess(AcctionOrderListBean data) {
                hideLoading();
                // finishRefresh runs on every outcome so the pull-to-refresh indicator always
                // stops.
                recyclerView.finishRefresh();
                if (!data.ret) {
                    //失败
                    CommonUtils.showToast(AccountCenterOrderActivity.this, Toast.LENGTH_SHORT, data.errmsg);
                    // A rejected request hides the top bar and list whether or not it was a later
                    // page.
                    topBar.setVisibility(View.GONE);
                    setNoDataViewVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    if (data.getData() != null && data.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        topBar.setVisibility(View.VISIBLE);
                        setNoDataViewVisibility(View.GONE);
                        // Only the first element of data is read: its month, its bill list and its
                        // two totals.
                        if (data.getData().get(0).getMonth() != 0)
                            monthLabel = DateUtils.currentTimeToDate(data.getData().get(0).getMonth(), "yyyy年MM月");
                        //显示数据
                        for (AcctionOrderListBean.OrderItemBean order : data.getData().get(0).getList()) {
                            // Each bill is wrapped in an OrderItemInfo and appended, so page 2
                            // follows page 1 in orderItems.
                            ListItemModels.OrderItemInfo item = new ListItemModels.OrderItemInfo();
                            item.setOrderItem(order);
                            orderItems.add(item);
                        }
                        selectedMonthMillis = data.getData().get(0).getMonth();
                        accOrderTvMonth.setText(monthLabel);
                        accOrderTvExpend.setText("支出 ¥" + data.getData().get(0).getCostAmount());
                        accOrderTvIncome.setText("充值 ¥" + data.getData().get(0).getIncomeAmount());
                        // The whole accumulated list is set each time, not just the new page.
                        adapter.setItems(orderItems);
                        adapter.notifyDataSetChanged();
                        // This check can still show the empty view if the first month's list came
                        // back with no bills.
                        if (orderItems != null && orderItems.size() > 0) {
                            setNoDataViewVisibility(View.GONE);
                        } else {
                            setNoDataViewVisibility(View.VISIBLE);
                        }
                    } else {//无账单数据
                        // Only a first-page request shows the empty state; a later empty page
                        // keeps the items already shown.
                        if (!next) {
                            // With no month picked yet, the heading falls back to the current year
                            // and month.
                            if (!TextUtils.isEmpty(selectedYear) && !TextUtils.isEmpty(selectedMonth)) {
                                accOrderTvMonth.setText(selectedYear + "年" + selectedMonth + "月");
                            } else {
                                accOrderTvMonth.setText(DateUtils.getCurrentYear() + "年" + DateUtils.getCurrentMonth() + "月");
                            }
                            accOrderTvExpend.setText("支出 ¥00.00");
                            accOrderTvIncome.setText("收入 ¥00.00");
                            setNoDataViewVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                recyclerView.finishRefresh();
                if (!next) {
                    topBar.setVisibility(View.GONE);
                    setNoDataViewVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    //开具发票
    @OnClick(R.id.activity_account_order_doinvoice)
    public void onInvoiceClick() {
        BillDialog billDialog = new BillDialog(this);
        billDialog.show(getFragmentManager(), "account_bill");
    }

    /**
     * 选择日期
     */
    public void initDatePicker() {
        // Builds linked year and month lists for the picker. Years run from the current one
        // backward, and the month list at each index belongs to the year at the same index.
        List<String> yearList = new ArrayList<>();
        List<String> monthNumberList = new ArrayList<>();
        List<List<String>> monthStringList = new ArrayList<>();
        String endTime = DateUtils.getCurrentDate();
        // The yearsBetween result plus one gives the number of years listed, current year first.
        int yearSize = DateUtils.yearsBetween("2018-01-01", endTime);
        int monthSize = DateUtils.monthsBetween(DateUtils.getCurrentYear() + "-01-01", endTime) + 1;
        int currentYear = Integer.valueOf(DateUtils.getCurrentYear());
        int currentMonth = Integer.valueOf(DateUtils.getCurrentMonth());
        DecimalFormat df = new DecimalFormat("00");
        //添加年份
        for (int i = 0; i < yearSize + 1; i++) {
            // currentYear counts down, so yearList runs newest first.
            yearList.add((currentYear--) + "年");
        }
        //添加月份
        monthSize = monthSize > 12 ? 12 : monthSize;
        for (int i = 0; i < monthSize; i++) {
            // The current year's months run from the current month downward, zero-padded by df.
            // For example, in month 3 the list is 03月, 02月, 01月.
            monthNumberList.add(df.format((currentMonth--)) + "月");
        }
        // 当前年份排在第一位，其月份列表也放在第一位
        monthStringList.add(monthNumberList);
        if (yearList.size() > 1) {
            List lastYearMonthList = new ArrayList<>();
            // Each earlier year gets all twelve months in ascending order, 01月 through 12月.
            for (int i = 0; i < yearList.size() - 1; i++) {
                List monthList1 = new ArrayList<>();
                for (int j = 1; j < 13; j++) {
                    monthList1.add(df.format(j) + "月");
                }
                //添加月份
                monthStringList.add(monthList1);
            }
        }
        // 年月选择
        OnOptionsSelectListener selectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // Each label's final suffix character is dropped to leave digits. For example, 03月
                // gives 03, so monthDate becomes the chosen year followed by -03-01.
                String yearStr = yearList.get(option1).toString().substring(0, yearList.get(option1).length() - 1);
                String monthStr = monthStringList.get(option1).get(option2).toString().substring(0, monthStringList.get(option1).get(option2).toString().length() - 1);
                monthDate = yearStr + "-" + monthStr + "-01";
                selectedYear = yearStr;
                selectedMonth = monthStr;
                ABLog.i(getClass().getSimpleName().toString(), "timeEnd =>" + monthDate);
                // A new month discards earlier pages and starts again from page 1.
                reloadOrders(); //重新加载数据
            }
        };
        datePicker = new OptionPicker.Builder(this)
                .setTitle("选择日期")
                .setContainer(rlBaseWholeContainer)
                .setItems(yearList)
                .setLinkedItems(monthStringList)
                .setOnOptionsSelectListener(selectListener)
                .build();
    }

    public void showBottomSwitcher(View view) {
        // The null check covers calls before initDatePicker has run, and a picker already showing
        // is not shown again.
        if (datePicker != null) {
            if (!datePicker.isShowing()) {
                datePicker.show(view);
            }
        }
    }


    //筛选
    private FilterPopupWindow filterPopup;//筛选弹框

    /**
     * The popup has three buttons, for all, recharge and spending, mapped to 0, INCOME.value() and
     * OUTLAY.value(). Each button dismisses the popup, which restores the background alpha, before
     * reloading with its type.
     */
    public void initFilterPopup() {
        //收支类型筛选
        this.filterPopup = new FilterPopupWindow(context, "全部", "充值", "支出",
                new View.OnClickListener() {//全部
                    public void onClick(View v) {
                        filterPopup.dismiss();
                        setIncomeOutlayType(0);
                    }
                },
                new View.OnClickListener() {//充值
                    public void onClick(View v) {
                        filterPopup.dismiss();
                        setIncomeOutlayType(AcctionOrderIncomeOutlayEnum.INCOME.value());
                    }
                },
                new View.OnClickListener() {//支出
                    public void onClick(View v) {
                        filterPopup.dismiss();
                        setIncomeOutlayType(AcctionOrderIncomeOutlayEnum.OUTLAY.value());
                    }
                });
        //弹框消失事件
        this.filterPopup.setOnDismissListener(new PopupDismissListener());
    }

    //设置收支类型并重新载入
    public void setIncomeOutlayType(int type) {
        // The type is stored before reloading so loadOrders puts it in the new request.
        this.incomeOutlayType = type;
        reloadOrders();
    }

    //重新载入
    public void reloadOrders() {
        // Page and list are reset before the request, so the next success fills the adapter with
        // only the new filter's or month's results.
        this.pageIndex = 1;
        this.orderItems.clear();
        loadOrders(monthDate, pageIndex, false);
    }

    //下一页
    public void loadNextPage() {
        // pageIndex moves forward before the request and stays there whatever the response.
        this.pageIndex++;
        loadOrders(monthDate, pageIndex, true);
    }

    /**
     * Restores full background alpha on any dismiss, whether from a filter button or any other
     * dismissal.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            //恢复背景透明度
            UIUtils.backgroundAlpha(AccountCenterOrderActivity.this, 1f);
        }
    }

    @Override
    public void onLoadMore() {
        // Called by the list when scrolled to the end; it appends the next page.
        loadNextPage();
    }

    @Override
    public void onRefresh() {
        // Called by pull-to-refresh; it restarts from page 1 with the current month and type.
        reloadOrders();
    }
}
