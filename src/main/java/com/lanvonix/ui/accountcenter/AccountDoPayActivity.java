/*
 * Shows the amount due on an existing trade, lets the user pick one of the channels passed in, and
 * asks the server to pay the trade through that channel. init reads the trade number, amount,
 * hotel details and channel ids from the launching intent, builds the channel list with the first
 * entry already selected, and creates the PayHelper with payCallback. A successful server reply
 * passes its pay sign to PayHelper, in a mode chosen from the selected channel id. PayHelper
 * reports back through payCallback, which opens AccountResultActivity and closes this page.
 * onActivityResult and onDestroy both use the helper created in init.
 */
package com.lanvonix.ui.accountcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.model.request.PayRequestBean;
import com.lanvonix.model.response.PayBean;
import com.lanvonix.model.response.PayChannelType;
import com.welrovio.network.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.PayCallback;
import unnamed.PayChannelAdapter;
import unnamed.PayHelper;

/**
 * 充值（实际支付）页
 */
public class AccountDoPayActivity extends BaseActivity {

    @BindView(R.id.account_pay_tv_num)
    TextView payNum;
    @BindView(R.id.account_pay_lv_type)
    ListView payLv;
    @BindView(R.id.account_pay_btn_pay)
    Button btnPay;

    private PayHelper payHelper;
    /**
     * Channel id of the selected entry. It is -1 until initPayChannels selects one, and it stays
     * -1 when no channel ids were passed in, so a successful reply then starts no payment.
     */
    private int selectedPayType = -1;
    /**
     * Trade number from the "tradeno" extra, sent back unchanged in the pay request.
     */
    private String tradeNo;
    /**
     * Amount text from the "incomount" extra. It is shown with a yuan sign and passed on to the
     * result page as "paybalance".
     */
    private String incomeAmount;
    private String hotelName = "";
    private long hotelId;
    private int[] payChannelIds;
    private boolean paying = false;
    /**
     * Holds one entry per channel id, in the order given. isSelect is 1 on the single selected
     * entry and 0 on every other entry.
     */
    private List<PayChannelType> payChannels;
    private PayChannelAdapter channelAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_pay_dopay;
    }

    @Override
    public void init() {
        setTitle("付款");
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        Intent intent = getIntent();
        hotelName = intent.getStringExtra("hotelName");
        hotelId = intent.getLongExtra("hotelId", 0);
        Bundle bundle = getIntent().getExtras();
        // The channel ids arrive in the extras Bundle under "paychannel", where AccountPayActivity
        // stores them with putIntArray.
        payChannelIds = bundle.getIntArray("paychannel");
        incomeAmount = intent.getStringExtra("incomount");
        tradeNo = intent.getStringExtra("tradeno");
        // For example, an amount of "100" is shown as "¥100".
        payNum.setText("¥" + incomeAmount);
        initPayChannels(payChannelIds);
        // payCallback is a field set when the activity is constructed, so it is already non-null
        // when it is handed to the helper here.
        payHelper = new PayHelper(this, payCallback);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
            }
        });
    }

    /**
     * Turns each channel id into a PayChannelType, selects the first one, and wires the list so
     * that a tap moves the selection. On null or empty input it returns early, leaving payChannels
     * and the adapter unset and selectedPayType at -1.
     */
    public void initPayChannels(int[] payChannelIds) {
        if (payChannelIds == null || payChannelIds.length == 0) {
            return;
        }
        payChannels = new ArrayList<>();
        for (int i = 0; i < payChannelIds.length; i++) {
            PayChannelType payType = new PayChannelType();
            payType.isSelect = 0;
            payType.payType = payChannelIds[i];
            payChannels.add(payType);
        }
        // The first entry is preselected so that pay works without a tap. For example, ids {11, 5}
        // give selectedPayType 11.
        payChannels.get(0).isSelect = 1;
        selectedPayType = payChannels.get(0).payType;
        channelAdapter = new PayChannelAdapter(AccountDoPayActivity.this, payChannels);
        payLv.setAdapter(channelAdapter);
        channelAdapter.setOnChannelSelectListener(new PayChannelAdapter.OnChannelSelectListener() {
            @Override
            public void onChannelSelect(int currentPosition) {
                // Every flag is cleared first so that only the tapped entry ends up marked. The
                // adapter is then redrawn to show the change.
                for (PayChannelType payChannelType : payChannels) {
                    payChannelType.isSelect = 0;
                }
                payChannels.get(currentPosition).isSelect = 1;
                selectedPayType = payChannels.get(currentPosition).payType;
                channelAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends the trade number and the selected channel id to the server. Either callback hides the
     * loading view. selectedPayType is not checked here, so -1 is sent when no channel exists.
     */
    public void pay() {
        showLoading();
        PayRequestBean payRequestBean = new PayRequestBean(tradeNo, selectedPayType);
        ApiClient.request(payRequestBean, new HttpCallback<PayBean>() {
            @Override
            public void onSuccess(PayBean bean) {
                handlePay(bean);
            }

            public void handlePay(PayBean bean) {
                hideLoading();
                // When the server rejects the request, its message is shown if it has one and the
                // user stays on this page.
                if (!bean.ret) {
                    if (!TextUtils.isEmpty(bean.errmsg)) {
                        Toast.makeText(AccountDoPayActivity.this, bean.errmsg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (selectedPayType == -1) {
                        return;
                    }
                    // The channel id picks the PayHelper mode: 11 gives 0, 26 gives 1 and 5 gives
                    // 4. Each call passes the pay sign from the reply, and any other id starts
                    // nothing.
                    if (selectedPayType == 11) {
                        payHelper.pay(0, bean.getData().getPaySign());
                    } else if (selectedPayType == 26) {
                        payHelper.pay(1, bean.getData().getPaySign());
                    } else if (selectedPayType == 5) {// 微信支付
                        // The app id is registered just before the mode-4 call.
                        PayHelper.registerApp("YOUR_WECHAT_APP_ID");
                        payHelper.pay(4, bean.getData().getPaySign());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AccountDoPayActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A statusCode of 0 counts as success, and any other value counts as failure, with errorMsg
     * shown as a toast when it is non-null. Both outcomes open the result page, which finishes
     * this one. A cancel does nothing and leaves the user on this page.
     */
    private PayCallback payCallback = new PayCallback() {
        @Override
        public void onResult(int statusCode, String errorMsg) {
            if (statusCode == 0) {
                openResult(true, errorMsg);
            } else {
                openResult(false, errorMsg);
                if (errorMsg != null) {
                    Toast.makeText(AccountDoPayActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
            paying = false;
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Passes the outcome, the message and the amount to AccountResultActivity. The hotel id is
     * added only when it is non-zero and the name only when it is non-empty. Finishing afterwards
     * removes this page from the back stack.
     */
    public void openResult(boolean flag, String msg) {
        Intent payResultIntent = new Intent(AccountDoPayActivity.this, AccountResultActivity.class);
        payResultIntent.putExtra("ispaysuccess", flag);
        payResultIntent.putExtra("payerrormsg", msg);
        payResultIntent.putExtra("paybalance", incomeAmount);
        if (hotelId != 0) {
            payResultIntent.putExtra("hotelId", hotelId);
        }
        if (!TextUtils.isEmpty(hotelName)) {
            payResultIntent.putExtra("hotelName", hotelName);
        }
        startActivity(payResultIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to PayHelper after the base class has handled it.
        payHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        payHelper.release();
    }

    /**
     * Runs when the back view in the title bar is clicked, as wired by
     * AccountDoPayActivity_ViewBinding.
     */
    @OnClick
    public void clickBack() {
        finish();
    }
}
