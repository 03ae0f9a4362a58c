/*
 * Binds auto-assign function rows that reuse the smoke-alarm item layout: a title, a description,
 * and a toggle that is checked when state equals 1. Function codes 3 and 4 also show a version
 * row, and code 4 also shows a noise notice. The toggle and these extra views are registered as
 * child-click targets so the host handles their taps.
 */
package com.lanvonix.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.lanvonix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.response.AutoAssignResponse;

import java.util.List;

public class AutoAssignAdapter extends BaseQuickAdapter<AutoAssignResponse.AutoAssignBean, BaseViewHolder> {
    public AutoAssignAdapter(@Nullable List<AutoAssignResponse.AutoAssignBean> data) {
        super(R.layout.item_smoke_alarm, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AutoAssignResponse.AutoAssignBean item) {
      bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper, final AutoAssignResponse.AutoAssignBean bean) {
        helper.getLayoutPosition();
        String title = bean.getTitle();
        String desc = bean.getDesc();
        int id=bean.getFunction();
        int status=bean.getState();

        helper.setText(R.id.tv_alarm_detail, title)
                .setText(R.id.tv_alarm_function_intro, desc)
                .setChecked(R.id.cb_auto_click, status==1?true:false);
        helper.addOnClickListener(R.id.cb_auto_click);

        // Each branch that shows a view has an else that hides it with GONE. This is needed
        // because a recycled holder may still show that view from an earlier code 3 or 4 row.
        if(bean.getFunction()==3 || bean.getFunction()==4){
            helper.setVisible(R.id.ll_version,true);
            helper.addOnClickListener(R.id.ll_version);
        } else {
            helper.getView(R.id.ll_version).setVisibility(View.GONE);
        }
        if(bean.getFunction() == 4){
            helper.setVisible(R.id.tv_noise_notice,true);
            helper.addOnClickListener(R.id.tv_noise_notice);
        } else {
            helper.getView(R.id.tv_noise_notice).setVisibility(View.GONE);
        }
    }
}
