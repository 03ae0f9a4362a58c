/*
 * Shows a mixed list of authorization orders and their guests, each kind with its own layout, and
 * styles guest rows by the auth type given at construction. bindItem dispatches on item type to
 * bindGuestItem or bindOrderItem and leaves unknown types unbound. A guest row checks the next
 * entry in mData to pick its divider and background, so an order followed by its guests renders as
 * one grouped block. Auth type 1 enables authenticating; any other value shows a waiting state.
 */
package com.lanvonix.adapter;

import android.support.annotation.IntRange;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanvonix.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.response.AuthManageListResp;

import java.util.List;

import unnamed.AppHelper;
import unnamed.Prefs;

public class AuthManageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * A value of 1 means guests can be authenticated here. It is read only through isAuthEnabled.
     */
    private int authType;

    public AuthManageAdapter(List<MultiItemEntity> data, @IntRange(from = 1, to = 2) int authenticationType) {
        super(data);
        setAuthType(authenticationType);
        addItemType(AuthManageListResp.AuthOrderBean.TYPE_AUTH_ORDER, R.layout.item_order_auth_manage);
        addItemType(AuthManageListResp.AuthGuestBean.TYPE_AUTH_GUEST, R.layout.item_guest_auth_manage);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        bindItem(helper, item);

    }

    public void bindItem(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case AuthManageListResp.AuthGuestBean.TYPE_AUTH_GUEST:
                bindGuestItem(helper, (AuthManageListResp.AuthGuestBean) item);
                break;
            case AuthManageListResp.AuthOrderBean.TYPE_AUTH_ORDER:
                bindOrderItem(helper, (AuthManageListResp.AuthOrderBean) item);
                break;
            default:
                break;

        }
    }

    private void bindGuestItem(BaseViewHolder holder, AuthManageListResp.AuthGuestBean item) {
        String idTypeName = AppHelper.getIdTypeName(item.getIdType());
        String guestPhoneNum = item.getGuestPhone();
        TextView tvBeAuthenticated = holder.getView(R.id.tv_to_be_authenticated);
        tvBeAuthenticated.setEnabled(isAuthEnabled());
        // With auth enabled the status view is enabled and reads as to-be-authenticated. Otherwise
        // it is disabled and reads as waiting for authorization.
        String beAuthenticatedStr =isAuthEnabled() ? this.mContext.getString(R.string.to_be_authenticated) :  this.mContext.getString(R.string.waiting_for_authorization);
        tvBeAuthenticated.setText(beAuthenticatedStr);

        boolean isFollowedByGuest = isFollowedByGuest(holder.getAdapterPosition());
        String guestName = item.getGuestName();
        boolean hasAuthentication = item.isHasAuth();

        // The certificate type and number rows appear only for authenticated guests, the pending
        // status only for unauthenticated ones, and the phone rows only when a phone exists. The
        // auth button needs all three conditions: the guest is not yet authenticated, the auth
        // type is 1, and the stored preference flag is true.
        holder.addOnClickListener(R.id.tv_auth)
                .setGone(R.id.v_line, isFollowedByGuest)
                .setText(R.id.tv_guest_name, TextUtils.isEmpty(guestName) ? this.mContext.getString(R.string.xiaoxiaoke_guest_name) : guestName)
                .setGone(R.id.rl_certificate_id_type, hasAuthentication)
                .setGone(R.id.tv_certificate_id_type, hasAuthentication)
                .setText(R.id.tv_certificate_id_type, idTypeName)
                .setGone(R.id.rl_certificate_id_num, hasAuthentication)
                .setGone(R.id.tv_certificate_id_num, hasAuthentication)
                .setText(R.id.tv_certificate_id_num, item.getIdNo())
                .setGone(R.id.tv_to_be_authenticated, !item.isHasAuth())
                .setGone(R.id.rl_phone, !TextUtils.isEmpty(guestPhoneNum))
                .setGone(R.id.tv_phone, !TextUtils.isEmpty(guestPhoneNum))
                .setText(R.id.tv_phone, guestPhoneNum)
                .setGone(R.id.tv_auth, !item.isHasAuth() && isAuthEnabled() && Prefs.getBoolean("isMiniProgramPermit "));

        // Example: for [order, guest, guest], the guest at position 1 is followed by a guest, so
        // its divider shows and it gets the room-item background. The guest at position 2 is last,
        // so its divider hides and it gets the single-item background.
        int followGuestBg = isFollowedByGuest ? R.drawable.shape_checkin_room_item_bg : R.drawable.shape_auth_single_item_bg;
        holder.itemView.setBackgroundResource(followGuestBg);
    }

    private void bindOrderItem(BaseViewHolder holder, AuthManageListResp.AuthOrderBean item) {
        holder.setText(R.id.tv_order_id, mContext.getString(R.string.order_id, item.getOrderNo()))
                .setText(R.id.tv_room_name, item.getRoomName())
                .addOnClickListener(R.id.tv_order_id)
                .setGone(R.id.v_order_line, holder.getAdapterPosition() != 0)
                .setText(R.id.tv_order_status, item.getOrderStatusStr());
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    //下一条是否为房客
    private boolean isFollowedByGuest(int position) {
        boolean hasNextGuest = false;
        // Returns true only when an entry exists after position and that entry is a guest. At the
        // end of the list it returns false instead of reading past mData.
        if (mData.size() > position + 1) {
            MultiItemEntity entity = mData.get(position + 1);
            hasNextGuest = entity.getItemType() == AuthManageListResp.AuthGuestBean.TYPE_AUTH_GUEST;
        }
        return hasNextGuest;
    }

    private boolean isAuthEnabled() {
        return authType == 1;
    }
}
