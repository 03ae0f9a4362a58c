/*
 * Shows each SMS template as a row with its name and an image frame whose look follows the
 * template's chosen flag. Chosen rows get the fa6538 text color and the selected background shape;
 * other rows get the 333333 color and the unselected shape. convert passes each row to
 * bindTemplate.
 */
package com.lanvonix.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.SmsContentReponseBean;
import com.jallenex.network.R;

import java.util.List;

import unnamed.ResourceHelper;

public class SmsTemplateAdapter extends BaseQuickAdapter<SmsContentReponseBean.SmsTemplate, BaseViewHolder> {

    public SmsTemplateAdapter(Context context, @Nullable List<SmsContentReponseBean.SmsTemplate> data ) {
        super(R.layout.item_sms_template_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SmsContentReponseBean.SmsTemplate item) {
        bindTemplate(helper, item);
    }

    public void bindTemplate(final BaseViewHolder helper, final SmsContentReponseBean.SmsTemplate template) {
        TextView textView = helper.getView(R.id.item_template_name_tv);
        textView.setText(template.getName());
        textView.setTextColor(ResourceHelper.getColorCompat(template.isChoose() ? R.color.font_color_fa6538 : R.color.font_color_333333));

        ImageView imageIv = helper.getView(R.id.item_template_image_iv);
        // Clearing the drawable first means only the background shape shows, and no image from a
        // recycled row stays on top of it.
        imageIv.setImageDrawable(null);
        imageIv.setBackgroundResource(template.isChoose() ? R.drawable.item_sms_template_selected_shape : R.drawable.item_sms_template_unselected_shape);
    }
}
