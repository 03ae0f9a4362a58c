/*
 * Binds each coupon in the home dialog list to one row layout, showing its name and a two-color
 * line of description and formatted discount, and registers the receive button for the adapter's
 * item child click listener.
 */
package com.lanvonix.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.response.ABCouponBean;
import com.jallenex.network.R;

import java.text.NumberFormat;
import java.util.List;

import unnamed.MoneyFormatter;
import unnamed.ResourceHelper;

/**
 * 首页弹窗优惠券列表Adapter
 */
public class HomeDialogCouponsAdapter extends BaseQuickAdapter {

    public HomeDialogCouponsAdapter(Context context, @Nullable List<ABCouponBean> data) {
        super(R.layout.ab_item_coupon_dialog_b, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindCoupon(helper, (ABCouponBean) item);
    }

    public void bindCoupon(BaseViewHolder helper, ABCouponBean bean) {
        // A null bean leaves the row as inflated.
        if (bean != null) {
            helper.setText(R.id.tvTitle, TextUtils.isEmpty(bean.getCouponName()) ? "" : bean.getCouponName());

            double moneyD;
            String money = "";
            try {
                // Double.parseDouble throws NumberFormatException on bad text and
                // NullPointerException on null; either way money stays empty, so only the currency
                // sign is shown.
                moneyD = MoneyFormatter.round(Double.parseDouble(bean.getDiscountValue()), false);
                // Formats with the default locale; for example, 1234.5 becomes 1,234.5 under a US
                // locale.
                money = NumberFormat.getInstance().format(moneyD);

            } catch (NumberFormatException | NullPointerException e) {
                // an unparsable amount is shown empty
            }

            SpanUtils spanUtils = new SpanUtils();
            // Description and amount get separate colors; the amount is the currency string joined
            // to the formatted money.
            spanUtils.append(TextUtils.isEmpty(bean.getCouponDesc()) ? "" : bean.getCouponDesc()).setForegroundColor(ResourceHelper.getColor(R.color.font_color_212121))
                    .append(ResourceHelper.getString(R.string.RMB) + money).setForegroundColor(ResourceHelper.getColor(R.color.assist_red_big));
            helper.setText(R.id.tvMoney, spanUtils.create());
            helper.addOnClickListener(R.id.imgReceive);
        }
    }

}
