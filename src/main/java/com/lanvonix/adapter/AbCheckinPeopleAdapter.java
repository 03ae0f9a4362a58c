/*
 * Binds one guest row of a check-in list: a selection checkbox, an avatar loaded by the guest's
 * register id, the name, the id number and the phone, plus a click hook on the row root. convert
 * passes straight to bindGuest, which is public so other code can bind a holder directly.
 */
package com.lanvonix.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lanvonix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.common.appcommon.model.ABImageFid;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;

import java.util.List;

import unnamed.GlideFacade;

public class AbCheckinPeopleAdapter extends BaseQuickAdapter<OrderDetailResponse.GuestBean, BaseViewHolder> {
    public AbCheckinPeopleAdapter(@Nullable List<OrderDetailResponse.GuestBean> data) {
        super(R.layout.item_ab_checkin_people, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailResponse.GuestBean item) {
        bindGuest(helper, item);
    }

    public void bindGuest(final BaseViewHolder holder, final OrderDetailResponse.GuestBean item) {
        if (item == null) {
            return;
        }
        holder.setChecked(R.id.cb_guest, item.isSelect());
        ImageView ivGuest = holder.getView(R.id.iv_guest_avatar);
        GlideFacade.with(mContext).load(new ABImageFid(item.getRegisterId(), 2)).into(ivGuest);
        holder.setText(R.id.tv_checkin_guest_name, TextUtils.isEmpty(item.getGuestName()) ? "" : item.getGuestName());
        holder.setText(R.id.tv_guest_id_num, TextUtils.isEmpty(item.getIdNo()) ? "" : item.getIdNo());
        // setGone keeps the phone view visible when isShowPhone is true and sets it to GONE
        // otherwise. Empty names, id numbers and phones are written as empty text.
        holder.setGone(R.id.tv_guest_phone_num,item.isShowPhone());
        holder.setText(R.id.tv_guest_phone_num, TextUtils.isEmpty(item.getGuestPhone()) ? "" : item.getGuestPhone());
        // Registers the row root as a child-click target, so taps reach the adapter's item-child
        // click listener rather than a plain item click.
        holder.addOnClickListener(R.id.ll_item_root);
    }
}
