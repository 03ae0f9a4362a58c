/*
 * Shows the store account's balance, store name and store number, and reloads them from the server
 * each time the screen comes back to the foreground. loadAccountHome fills the balance, hotelName
 * and hotelId fields from a successful response, writes them to the labels and saves the id and
 * name in Prefs. The recharge button forwards those same fields to AccountPayActivity. If the
 * request fails, the balance and name come from the extras this activity was started with.
 */
package com.lanvonix.ui.accountcenter;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.model.response.AccountHomeBean;
import com.lanvonix.util.Prefs;
import com.welrovio.network.HttpCallback;

import unnamed.ApiClient;

public class AccountCenterHomeActivity extends BaseActivity {
    @BindView(R.id.aactivity_ccount_home_balance)
    TextView accHomeBalance;
    @BindView(R.id.activity_account_home_shop)
    TextView accHomeShop;
    @BindView(R.id.activity_account_home_shop_id)
    TextView accHomeShopId;

    @BindView(R.id.activity_ccount_home_lay_recharge)
    RelativeLayout layRecharge;
    @BindView(R.id.activity_ccount_home_lay_bills)
    RelativeLayout layBills;

    /**
     * These three fields are filled by loadAccountHome and passed to the recharge screen. Until a
     * successful response arrives they hold null, null and 0.
     */
    private String hotelName;
    private long hotelId;
    private String balance;

    @Override
    public int getContentView() {
        return R.layout.activity_accountcenterhome;
    }

    @Override
    public void init() {
        setTitle("门店账户");
        setLeftDrawable(R.mipmap.top_bar_back_icon);

    }

    //返回
    @OnClick(R.id.activity_base_tv_left)
    public void clickBack() {
        finish();
    }



    // 充值
    @OnClick(R.id.activity_ccount_home_lay_recharge)
    public void onRechargeClick() {
        // The extras use the keys hotelName, hotelId and paybalance. onFailure reads paybalance
        // and hotelName back under the same keys when this activity is started with them.
        Intent intent = new Intent(this, AccountPayActivity.class);
        intent.putExtra("hotelName", hotelName);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("paybalance", balance);
        startActivity(intent);
    }

    // 账单
    @OnClick(R.id.activity_ccount_home_lay_bills)
    public void onBillsClick() {
        startActivity(new Intent(this, AccountCenterOrderActivity.class));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in init refreshes the balance whenever the activity returns to
        // the foreground, for example after the recharge screen finishes.
        loadAccountHome();
    }

    public void loadAccountHome() {
        showLoading();
        ApiClient.getAccountHome(new HttpCallback<AccountHomeBean>() {
            @Override
            public void onSuccess(AccountHomeBean data) {
                hideLoading();
                // When ret is false, errmsg is shown as a toast and the fields and labels keep
                // their previous values.
                if (data.ret) {
                    balance = data.getData().getBalance();
                    hotelName = data.getData().getHotelName();
                    hotelName = data.getData().getHotelName();
                    hotelId = data.getData().getHotelId();
                    // An empty balance leaves the label's current text in place.
                    if (!TextUtils.isEmpty(balance)) {
                        accHomeBalance.setText(balance);
                    }
                    // An id of 0 counts as absent. Neither the id nor the name is then shown or
                    // saved, even when a name came back.
                    if (hotelId != 0) {
                        accHomeShopId.setText("门店编号: (" + hotelId + ")");
                        Prefs.putLong("hotelId", hotelId);
                        if (!TextUtils.isEmpty(hotelName)) {
                            accHomeShop.setText("门店:" + hotelName);
                            Prefs.putString("hotelName", hotelName);
                        }
                    }
                } else {
                    Toast.makeText(AccountCenterHomeActivity.this, data.errmsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideLoading();
                // This fallback reads the starting intent's extras and does not restore hotelId,
                // so the id keeps its last value. Unlike the success path, the name is shown
                // without the store prefix.
                Intent intent = getIntent();
                balance = intent.getStringExtra("paybalance");
                hotelName = intent.getStringExtra("hotelName");
                if (!TextUtils.isEmpty(balance)) {
                    accHomeBalance.setText(balance);
                }
                if (!TextUtils.isEmpty(hotelName)) {
                    accHomeShop.setText(hotelName);
                }
            }
        });

    }
}
