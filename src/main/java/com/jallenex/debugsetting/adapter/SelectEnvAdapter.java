package com.jallenex.debugsetting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.ResourceIds3;

/**
 * The list of environment addresses to pick from, one row each.
 */
public class SelectEnvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectEnvAdapter(List<String> envs) {
        super(ResourceIds3.LayoutIds.item_selectenv, envs);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(ResourceIds3.IdIds.item_env, item);
    }
}
