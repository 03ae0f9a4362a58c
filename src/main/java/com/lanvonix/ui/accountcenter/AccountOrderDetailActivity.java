/*
 * Loads one account ledger entry by trade number and fills a detail page with it. init reads
 * "tradeno" from the intent and calls loadDetail, and showDetail runs only when the reply's ret
 * flag is true. showDetail chooses a layout from the entry's income/outlay value. Income entries
 * show the payment channel and transaction id and hide the person and lock rows. Other entries
 * show the service and then either month, room and lock, or order number and guest. The shop name
 * and id come from Prefs, not from the reply.
 */
package com.lanvonix.ui.accountcenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.model.enums.AcctionOrderIncomeOutlayEnum;
import com.lanvonix.model.enums.AcctionOrderTradeStatusEnum;
import com.lanvonix.model.request.OrderDetailRequestBean;
import com.lanvonix.model.response.AccountOrderDetailBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.DateUtils;
import com.lanvonix.util.Prefs;
import com.welrovio.network.HttpCallback;

import unnamed.ApiClient;

/**
 * 账单详情页
 */

public class AccountOrderDetailActivity extends BaseActivity {

    @BindView(R.id.activity_account_orderdetail_outnum)
    TextView accOrderDetailNumType;// 类型
    @BindView(R.id.activity_account_orderdetail_num)
    TextView accOrderDetailNum;// 金额
    @BindView(R.id.activity_account_orderdetail_bz_contant)
    TextView accOrderDetailbz;// 备注
    @BindView(R.id.activity_account_orderdetail_shop_id_contant)
    TextView accOrderDetailShopId;// 店铺ID
    @BindView(R.id.activity_account_orderdetail_bz_contant_contant)
    TextView accOrderDetailShop;// 店铺
    @BindView(R.id.activity_account_orderdetail_bz_order_contant)
    TextView accOrderDetailOrder;// 订单号
    @BindView(R.id.activity_account_orderdetail_bz_time_contant)
    TextView accOrderDetailTime;// 订单时间
    @BindView(R.id.activity_account_orderdetail_service)
    TextView accOrderDetailServiceTitle;// 服务
    @BindView(R.id.activity_account_orderdetail_bz_service_contant)
    TextView accOrderDetailService;// 服务
    @BindView(R.id.activity_account_orderdetail_sureorder)
    TextView accOrderDetailSureOrderTitle;// 验证单号
    @BindView(R.id.activity_account_orderdetail_bz_sureorder_contant)
    TextView accOrderDetailSureOrder;// 验证单号
    @BindView(R.id.activity_account_orderdetail_people)
    TextView accOrderDetailSurePeopleTitle;// 认证人title
    @BindView(R.id.activity_account_orderdetail_bz_people_contant)
    TextView accOrderDetailSurePeople;// 认证人
    @BindView(R.id.activity_account_orderdetail_bz_house_contant)
    TextView accOrderDetailSureHouse;// 门锁编号
    @BindView(R.id.activity_account_orderdetail_house)
    TextView accOrderDetailSureHouseTitle;// 门锁编号title

    /**
     * Trade number from the "tradeno" extra; it is the only key sent in the detail request.
     */
    private String tradeNo;

    @Override
    public int getContentView() {
        return R.layout.activity_account_orderdetail;
    }

    @Override
    public void init() {
        setTitle("账单");
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        tradeNo = getIntent().getStringExtra("tradeno");
        loadDetail(tradeNo);
    }

    @OnClick
    public void clickBack() {
        finish();
    }


    /**
     * The loading view stays up until either callback runs. A server rejection (ret false) and a
     * transport failure are both handled the same way: a toast appears only for a non-empty
     * message, and the fields keep their layout text.
     */
    public void loadDetail(String tradeNo) {
        showLoading();
        OrderDetailRequestBean dealListBean = new OrderDetailRequestBean(tradeNo);
        ApiClient.request(dealListBean, new HttpCallback<AccountOrderDetailBean>() {
            @Override
            public void onSuccess(AccountOrderDetailBean bean) {
                handleDetail(bean);
            }

            public void handleDetail(AccountOrderDetailBean bean) {
                hideLoading();
                if (!bean.ret) {
                    if (!TextUtils.isEmpty(bean.errmsg)) {
                        CommonUtils.showToast(AccountOrderDetailActivity.this, Toast.LENGTH_SHORT, bean.errmsg);
                    }
                } else {
                    showDetail(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    CommonUtils.showToast(AccountOrderDetailActivity.this, Toast.LENGTH_SHORT, msg);
                }
            }
        });
    }

    public void showDetail(AccountOrderDetailBean orderDetail) {
        // Entries whose value equals INCOME are treated as top-ups, and every other value is
        // treated as an expense. The common fields that follow are set in both cases.
        if (orderDetail.getData().getIncomeOutlay() == AcctionOrderIncomeOutlayEnum.INCOME.value()) {// 充值金额
            accOrderDetailNumType.setText("充值金额");
            orderDetail.getData().getIncome();
            showIncomeDetail(orderDetail);
        } else {// 支出金额
            accOrderDetailNumType.setText("支出金额");
            showExpenseDetail(orderDetail);
        }
        accOrderDetailNum.setText(orderDetail.getData().getTradeAmount());
        accOrderDetailbz.setText(orderDetail.getData().getTradeDesc());// 备注
        accOrderDetailShop.setText(Prefs.getString("hotelName"));
        // Appending the long to an empty string turns it into text for setText.
        accOrderDetailShopId.setText(Prefs.getLong("hotelId") + "");
        accOrderDetailOrder.setText(orderDetail.getData().getTradeNo());
        accOrderDetailTime.setText(DateUtils.currentTimeToDate(orderDetail.getData().getCreateTime(), "yyyy年MM月dd日 HH:mm"));
    }

    /**
     * Maps channel codes 1 to 4 to their four labels, and any other code leaves the payment text
     * empty. The order row is reused for the transaction id, and the person and lock rows are
     * hidden.
     */
    public void showIncomeDetail(AccountOrderDetailBean orderDetail) {
        accOrderDetailServiceTitle.setText("支付方式");
        String payment = "";
        if (orderDetail.getData().getIncome().getPayChannel() == 1) {
            payment = "现金";
        } else if (orderDetail.getData().getIncome().getPayChannel() == 2) {
            payment = "微信";
        } else if (orderDetail.getData().getIncome().getPayChannel() == 3) {
            payment = "支付宝";
        } else if (orderDetail.getData().getIncome().getPayChannel() == 4) {
            payment = "银行卡";
        }

        accOrderDetailService.setText(payment);
        accOrderDetailSureOrderTitle.setText("支付单号");
        accOrderDetailSureOrder.setText(orderDetail.getData().getIncome().getTransactionId());
        accOrderDetailSurePeopleTitle.setVisibility(View.GONE);
        accOrderDetailSurePeople.setVisibility(View.GONE);
        accOrderDetailSureHouseTitle.setVisibility(View.GONE);
        accOrderDetailSureHouse.setVisibility(View.GONE);

    }

    /**
     * The service row shows the method code. For trade type MINI_COST, three rows are relabelled
     * as month, room and lock. Otherwise the lock rows are hidden and the other two rows show the
     * order number and the guest name.
     */
    public void showExpenseDetail(AccountOrderDetailBean orderDetail) {
        accOrderDetailServiceTitle.setText("服务");
        accOrderDetailService.setText(orderDetail.getData().getConsume().getMethodCode());
        if (orderDetail.getData().getTradeType() == AcctionOrderTradeStatusEnum.MINI_COST.key()) {// 月租费用
            accOrderDetailSureOrderTitle.setText("月份");
            // Only the year and month of the frozen time are shown.
            accOrderDetailSureOrder.setText(DateUtils.currentTimeToDate(orderDetail.getData().getConsume().getFrozenTime(), "yyyy年MM月"));
            accOrderDetailSurePeopleTitle.setText("房间");
            accOrderDetailSurePeople.setText(orderDetail.getData().getConsume().getRoomName());
            accOrderDetailSureHouseTitle.setText("门锁");
            accOrderDetailSureHouse.setText(orderDetail.getData().getConsume().getLockNo());
        } else {
            // Nothing in this class makes these rows visible again. loadDetail runs once from
            // init, so each page shows a single entry.
            accOrderDetailSureHouseTitle.setVisibility(View.GONE);
            accOrderDetailSureHouse.setVisibility(View.GONE);
            accOrderDetailSureOrderTitle.setText("认证单号");
            accOrderDetailSureOrder.setText(orderDetail.getData().getConsume().getOrderNo());
            accOrderDetailSurePeopleTitle.setText("认证人");
            accOrderDetailSurePeople.setText(orderDetail.getData().getConsume().getGuestName());
        }
    }
}
