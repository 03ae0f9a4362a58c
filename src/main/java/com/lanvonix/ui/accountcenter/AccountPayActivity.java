/*
 * Collects a whole-yuan top-up amount for a hotel account and turns it into a trade. init shows
 * the hotel id and name from the intent. A TextWatcher keeps rechargeAmount in step with the input
 * and also toggles the error line, the clear icon and the button colour. The next button submits
 * only when the amount is at least 100. A successful reply passes the server's trade number,
 * payable amount and channel ids to AccountDoPayActivity. This page closes itself when a
 * MessageEvent with the pay-success message arrives.
 */
package com.lanvonix.ui.accountcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.request.InitPayRequestBean;
import com.lanvonix.model.response.AccountInitPayBean;
import com.lanvonix.util.CommonUtils;
import com.welrovio.network.HttpCallback;

import unnamed.ApiClient;

/**
 * 输入金额页
 */
public class AccountPayActivity extends BaseActivity {

    @BindView(R.id.pay_shopid)
    TextView pay_shopid;
    @BindView(R.id.pay_shopname)
    TextView pay_shopname;
    @BindView(R.id.pay_tv_error)
    TextView pay_tv_error;
    @BindView(R.id.pay_img_input)
    EditText pay_img_input;
    @BindView(R.id.pay_img_clear)
    ImageView pay_img_clear;
    @BindView(R.id.pay_btn_next)
    Button pay_btn_next;

    /**
     * Holds the whole number parsed from the input. It is 0 while the input is empty or not a whole number.
     */
    private int rechargeAmount = 0;
    private String hotelName;// 酒店名字
    private long hotelId;// 酒店ID
    private String payBalance;// 余额

    @Override
    public int getContentView() {
        return R.layout.activity_pay_editmoney;
    }

    @Override
    public void init() {
        setTitle("充值");
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        Intent intent = getIntent();
        hotelName = intent.getStringExtra("hotelName");
        hotelId = intent.getLongExtra("hotelId", 0);
        payBalance = intent.getStringExtra("paybalance");
        // A hotel id of 0 is the default for a missing extra, and in that case the layout's text
        // is kept.
        if (hotelId != 0) {
            pay_shopid.setText("" + hotelId);
        }

        if (!TextUtils.isEmpty(hotelName)) {
            pay_shopname.setText(hotelName);
        }

        // The clear icon stays hidden until the input has text.
        pay_img_clear.setVisibility(View.INVISIBLE);

        // Picks up any text already in the input when init runs. Later edits are handled by the
        // watcher.
        if (!TextUtils.isEmpty(pay_img_input.getText().toString())) {
            rechargeAmount = Integer.valueOf(pay_img_input.getText().toString());
        }

        pay_img_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pay_img_clear.setVisibility(TextUtils.isEmpty(pay_img_input.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
                // The amount is reset before parsing, so empty or non-numeric text leaves it at 0,
                // and nextStepClick then refuses to submit.
                rechargeAmount = 0;
                if (!TextUtils.isEmpty(pay_img_input.getText().toString())) {
                    try {
                        // Integer.valueOf rejects decimals such as "100.5" and values outside int
                        // range. It throws NumberFormatException, which leaves rechargeAmount
                        // at 0 and shows the whole-yuan toast. For example, "99" shows the
                        // error and a gray button, while "100" hides the error and turns the
                        // button red.
                        rechargeAmount = Integer.valueOf(pay_img_input.getText().toString());
                        if (rechargeAmount < 100) {
                            pay_tv_error.setVisibility(View.VISIBLE);
                        } else {
                            pay_tv_error.setVisibility(View.INVISIBLE);
                        }
                        pay_btn_next.setBackgroundResource(rechargeAmount < 100 ? R.drawable.shape_gray_button_default : R.drawable.shape_red_button_default);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "暂时只支持整元充值", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        pay_img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged, which hides the icon and resets the
                // amount to 0.
                pay_img_input.setText("");
            }
        });
    }

    @OnClick
    public void clickBack() {
        finish();
    }

    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        if (messageEvent.message.equals("message_event_for_paysuccess")) {
            finish();
        }
    }

    /**
     * Sends the amount as a decimal string together with the fixed value 1; for example, 150 is
     * sent as "150". On success it starts AccountDoPayActivity but keeps this page open until the
     * pay-success event closes it.
     */
    public void submitRecharge() {
        showLoading();
        InitPayRequestBean initPayRequestBean = new InitPayRequestBean(rechargeAmount + "", 1);
        ApiClient.request(initPayRequestBean, new HttpCallback<AccountInitPayBean>() {
            @Override
            public void onSuccess(AccountInitPayBean data) {
                handleInit(data);
            }

            public void handleInit(AccountInitPayBean data) {
                hideLoading();
                if (!data.ret) {
                    if (!TextUtils.isEmpty(data.errmsg)) {
                        Toast.makeText(AccountPayActivity.this, data.errmsg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent doPayIntent = new Intent(AccountPayActivity.this, AccountDoPayActivity.class);
                    Bundle bundle = new Bundle();
                    // The channel ids go into a Bundle because AccountDoPayActivity reads them
                    // with getExtras().getIntArray("paychannel"). The other extras use the same
                    // key names that AccountDoPayActivity reads, including "incomount".
                    bundle.putIntArray("paychannel", data.getData().getPayChannel());
                    doPayIntent.putExtras(bundle);
                    doPayIntent.putExtra("hotelName", hotelName);
                    doPayIntent.putExtra("hotelId", hotelId);
                    doPayIntent.putExtra("incomount", data.getData().getPayAmount());
                    doPayIntent.putExtra("tradeno", data.getData().getTradeNo());
                    startActivity(doPayIntent);
                }
            }

            @Override
            public void onFailure(int code, final String message) {
                hideLoading();
                // A transport failure is shown through CommonUtils, whereas a server rejection
                // uses Toast and skips empty messages.
                CommonUtils.showToast(context, Toast.LENGTH_SHORT, message);
            }
        });
    }

    @OnClick
    public void nextStepClick() {
        // The stored amount is checked again on tap, because the gray button colour does not block
        // taps. For example, empty input (0) or 99 shows the error line and sends nothing, while
        // 100 or more submits.
        if (rechargeAmount < 100) {
            pay_tv_error.setVisibility(View.VISIBLE);
        } else {
            submitRecharge();
        }
    }
}
