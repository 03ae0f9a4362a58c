/*
 * Shows the outcome of an account payment using Intent extras. On success it shows the shop id,
 * shop name and amount; on failure it shows the error message and hides those detail rows. init
 * reads every extra and sets all view state in one pass. Both the bottom button and the top-bar
 * back view post the same "message_event_for_paysuccess" event on the default EventBus before
 * finishing. Listeners therefore hear about the screen closing whichever way the user leaves it.
 */
package com.lanvonix.ui.accountcenter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class AccountResultActivity extends BaseActivity {

    @BindView(R.id.activity_accountresult_img)
    ImageView imgIsSuccess;
    @BindView(R.id.activity_accountresult_tv_success)
    TextView tvSuccess;
    @BindView(R.id.activity_account_result_shop_id_title)
    TextView tvResultShopIdTitle;
    @BindView(R.id.activity_account_result_shop_id)
    TextView tvResultShopId;
    @BindView(R.id.activity_account_result_shop)
    TextView tvResultShop;
    @BindView(R.id.activity_account_result_shop_title)
    TextView tvResultShopTtile;
    @BindView(R.id.activity_account_result_num_title)
    TextView tvResultNumTitle;
    @BindView(R.id.activity_account_result_num)
    TextView tvResultNum;
    @BindView(R.id.activity_account_result_error)
    TextView tvResultError;
    @BindView(R.id.activity_account_result_btn_submit)
    Button btnSubmit;

    /**
     * A value of zero means no id was passed, and the id view then keeps its layout text.
     */
    private long hotelId;
    private boolean paySuccess = false;
    private String payErrorMsg = "";
    private String payBalance = "";
    private String hotelName = "";


    @Override
    public int getContentView() {
        return R.layout.activity_accountresult;
    }

    @Override
    public void init() {
        showTitleView();
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        hideTitleView();
        hideTopBarDividerLine();
        // A missing "ispaysuccess" extra counts as failure. The string extras below may come back
        // null, which TextUtils.isEmpty treats the same as empty.
        paySuccess = getIntent().getBooleanExtra("ispaysuccess", false);
        payErrorMsg = getIntent().getStringExtra("payerrormsg");
        payBalance = getIntent().getStringExtra("paybalance");
        hotelName = getIntent().getStringExtra("hotelName");
        hotelId = getIntent().getLongExtra("hotelId", 0);
        // Success shows the three value views. Each one keeps its layout text when its extra is
        // zero or empty; for example, a hotelId of 0 leaves the id view untouched.
        if (paySuccess) {
            imgIsSuccess.setBackgroundResource(R.mipmap.account_result_success_icon);
            tvSuccess.setText("成功");
            tvSuccess.setTextColor(ContextCompat.getColor(this, R.color.font_color_44D39F));
            btnSubmit.setText("完成");
            tvResultError.setVisibility(View.INVISIBLE);
            tvResultShopId.setVisibility(View.VISIBLE);
            tvResultShop.setVisibility(View.VISIBLE);
            tvResultNum.setVisibility(View.VISIBLE);
            if (hotelId != 0) {
                // Concatenating with "" turns the long into text, so 1024 becomes "1024".
                tvResultShopId.setText("" + hotelId);
            }

            if (!TextUtils.isEmpty(hotelName)) {
                tvResultShop.setText(hotelName);
            }

            if (!TextUtils.isEmpty(payBalance)) {
                tvResultNum.setText(payBalance);
            }

        } else {
            // Failure hides both the titles and the values for shop id, shop and amount. INVISIBLE
            // keeps their space in the layout, unlike GONE.
            imgIsSuccess.setBackgroundResource(R.mipmap.account_result_faild_icon);
            tvSuccess.setText("失败");
            tvSuccess.setTextColor(ContextCompat.getColor(this, R.color.font_color_EE4C52));
            btnSubmit.setText("返回");
            // With no message, the error view is still made visible and shows whatever text the
            // layout gives it.
            if (!TextUtils.isEmpty(payErrorMsg)) {
                tvResultError.setText(payErrorMsg);
            }
            tvResultError.setVisibility(View.VISIBLE);
            tvResultShopIdTitle.setVisibility(View.INVISIBLE);
            tvResultShopId.setVisibility(View.INVISIBLE);
            tvResultShop.setVisibility(View.INVISIBLE);
            tvResultNum.setVisibility(View.INVISIBLE);
            tvResultShopTtile.setVisibility(View.INVISIBLE);
            tvResultNumTitle.setVisibility(View.INVISIBLE);
        }

        // The click handler ignores paySuccess: under either label ("完成" or "返回") the button posts
        // the event and closes the screen.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent("message_event_for_paysuccess"));
                finish();
            }
        });


    }

    @OnClick(R.id.activity_base_tv_left)
    public void clickBack() {
        EventBus.getDefault().post(new MessageEvent("message_event_for_paysuccess"));
        finish();
    }
}
