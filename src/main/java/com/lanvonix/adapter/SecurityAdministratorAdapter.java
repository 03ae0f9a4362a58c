/*
 * Binds each SecurityBean row to a data-binding layout. The inner view holder attaches the
 * generated SecurityBinding when the holder is created, and convert passes every row to
 * bindSecurity. bindSecurity first gives the whole bean to the binding. It then overrides some
 * labels with values computed here: the reason text, the in/out status with its color, the
 * formatted begin time and a label for the id type code. Last, it shows or collapses a section
 * depending on the nation field.
 */
package com.lanvonix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.ReasonEnum;
import com.jallenex.common.appcommon.model.response.SecurityRequestBean;
import com.jallenex.network.R;

import java.util.List;

import unnamed.DateUtils;
import unnamed.SecurityBinding;
import android.databinding.DataBindingUtil;

/**
 * 保安Adapter
 *
 */
public class SecurityAdministratorAdapter extends BaseQuickAdapter<SecurityRequestBean.SecurityBean, SecurityAdministratorAdapter.AdministratorViewHolder> {
    TextView tvCardType;

    public SecurityAdministratorAdapter(List<SecurityRequestBean.SecurityBean> data) {
        super(R.layout.layout_security_administrator_item, data);
    }

    public class AdministratorViewHolder extends BaseViewHolder {
        public SecurityBinding binding;

        public AdministratorViewHolder(View view) {
            super(view);
            // The binding is made once per holder view and reused for every row later bound to
            // that holder, so each label bindSecurity sets must be set again on every bind.
            binding = (SecurityBinding) DataBindingUtil.bind(view);
        }
    }

    public void bindSecurity(AdministratorViewHolder adminHolder, final SecurityRequestBean.SecurityBean bean) {
        adminHolder.binding.setSecurityBean(bean);

        // Only an upper bound is checked; when the reason is at or past names.length, labelSeven
        // is left as it was.
        if(bean.getReason()<ReasonEnum.names.length)
        {
            adminHolder.binding.labelSeven.setText(ReasonEnum.names[bean.getReason()]);

        }

        // Only status 1 gets the "in" text and the EE4C52 color; any other value, including 0,
        // gets the "out" text and the 44D39F color.
        if(bean.getRecordStatus()==1)
        {
            adminHolder.binding.labelNine.setText(mContext.getString(R.string.text_label_visitor_record_status_in));
            adminHolder.binding.labelNine.setTextColor(mContext.getResources().getColor(R.color.font_color_EE4C52));
        }
        else
        {
            adminHolder.binding.labelNine.setText(mContext.getString(R.string.text_label_visitor_record_status_out));
            adminHolder.binding.labelNine.setTextColor(mContext.getResources().getColor(R.color.font_color_44D39F));
        }

        adminHolder.binding.labelTen.setText(DateUtils.formatSlashDateTime(bean.getValidBegin()));

        // Starts empty, so an id type outside 1, 2, 3, 4 and 7 (for example 5 or 6) clears
        // labelTwo instead of leaving an earlier row's text in a recycled holder.
        String paper="";

        switch (bean.getIdType())
        {
            case 1:
                paper="二代身份证";
                break;
            case 2:
                paper="护照";
                break;
            case 3:
                paper="港澳居民来往内地通行证";
                break;
            case 4:
                paper="台湾居民来往大陆通行证";
                break;
            case 7:
                paper="军官证";
                break;
        }
        adminHolder.binding.labelTwo.setText(paper);


        // TextUtils.isEmpty treats null the same as "", so a missing nation collapses the whole
        // section with GONE instead of leaving blank space.
        if(TextUtils.isEmpty(bean.getNationCn())){
            adminHolder.binding.rootLinearLayout.setVisibility(View.GONE);
        }else {
            adminHolder.binding.rootLinearLayout.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void convert(AdministratorViewHolder helper, SecurityRequestBean.SecurityBean item) {
        bindSecurity(helper, item);
    }
}
