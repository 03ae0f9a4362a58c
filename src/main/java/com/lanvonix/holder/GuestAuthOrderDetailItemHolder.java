/*
 * Binds one guest card in the guest-authentication order detail. init() looks up the value, title
 * and button views, and bindData() writes the guest's name, ID number and phone and shows a
 * face-auth state whose color and text come from CommonUtils for the guest's auth step. The same
 * auth step decides which of the two action buttons are shown. A modify tap passes the whole guest
 * to its listener, and an auth tap passes only the guest id. Both listeners come from the
 * constructor and may be null.
 */
package com.lanvonix.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvonix.R;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.ResourceUtils;
import com.taldatec.listbase.BaseHolder;

/**
 * Desc : 房客认证订单列表Item的布局
 */

public class GuestAuthOrderDetailItemHolder extends BaseHolder<AuthOrderDetailResponseBean.DataEntity.GuestEntity> {
    private TextView accountNameView;
    private TextView idCardNumberView;
    private TextView cellphoneView;
    private TextView faceAuthStateView;

    /**
     * Shown only at auth step 1.
     */
    private Button modifyButton;
    /**
     * Shown at auth steps 1 and 3, hidden otherwise.
     */
    private Button authButton;

    private TextView idCardTitleView;
    private TextView cellphoneTitleView;
    private TextView idCardValidityTitleView;
    private TextView idCardValidityValueView;

    /**
     * Both listeners may be null; each click handler checks first.
     */
    private OnModifyClickListener modifyListener;
    private OnAuthClickListener authListener;

    public GuestAuthOrderDetailItemHolder(View view, OnModifyClickListener modifyListener, OnAuthClickListener authListener) {
        super(view);
        this.modifyListener = modifyListener;
        this.authListener = authListener;
    }

    @Override
    public void init() {
        accountNameView = (TextView) findViewById(R.id.activity_identification_order_detail_tv_account_name);
        idCardNumberView = (TextView) findViewById(R.id.activity_identification_order_detail_tv_id_card_number);
        cellphoneView = (TextView) findViewById(R.id.activity_identification_order_detail_tv_cellphone);
        faceAuthStateView = (TextView) findViewById(R.id.activity_auth_order_detail_tv_face_auth_state);

        modifyButton = (Button) findViewById(R.id.activity_identification_order_detail_bt_modify);
        authButton = (Button) findViewById(R.id.activity_identification_order_detail_bt_auth);

        idCardTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_detail_item_tv_id_card_title);
        cellphoneTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_detail_item_tv_cellphone_title);
        idCardValidityTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_detail_item_tv_id_card_validity_title);
        idCardValidityValueView = (TextView) findViewById(R.id.activity_identification_order_detail_tv_id_card_validity_value);

    }

    @Override
    public void bindData(final AuthOrderDetailResponseBean.DataEntity.GuestEntity guest) {
        // Only these two titles are set here; the other title views keep what the layout provides.
        idCardTitleView.setText(ResourceUtils.getString(R.string.id_card_title_name));
        cellphoneTitleView.setText(ResourceUtils.getString(R.string.cellphone_title_name));

        accountNameView.setText(guest.getGuestName());
        idCardNumberView.setText(guest.getIdNo());
        cellphoneView.setText(guest.getGuestPhone());
        // This array is ordered color first, text second, which is the reverse of the order-status
        // arrays used in the other holders.
        Integer[] authStateResources = CommonUtils.getFaceAuthStatus(guest.getAuthStep());
        faceAuthStateView.setTextColor(ResourceUtils.getColor(authStateResources[0]));
        faceAuthStateView.setText(ResourceUtils.getString(authStateResources[1]));

        // auth step 1 shows the modify and auth buttons, step 3 only the auth button
        final boolean isModifyVisible = 1 == guest.getAuthStep();
        final boolean isAuthVisible = 3 == guest.getAuthStep();

        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        modifyButton.setVisibility(isModifyVisible ? View.VISIBLE : View.GONE);
        // Any auth step other than 1 or 3, for example 2, hides the auth button as well as the
        // modify button.
        if (isModifyVisible || isAuthVisible) {
            authButton.setVisibility(View.VISIBLE);
        } else {
            authButton.setVisibility(View.GONE);
        }

        // A listener is attached even when the button is hidden; the final guest captured here is
        // the one this bind showed.
        modifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modifyListener != null) {
                    modifyListener.onModifyClick(guest);
                }
            }
        });
        authButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (authListener != null) {
                    // Only the guest id is sent, so the receiver must look up any further guest
                    // data itself.
                    authListener.onAuthClick(guest.getId());
                }
            }
        });
    }

    /**
     * Receives the full guest entity for editing.
     */
    public interface OnModifyClickListener {
        void onModifyClick(AuthOrderDetailResponseBean.DataEntity.GuestEntity guest);
    }

    /**
     * Receives the id of the guest to authenticate.
     */
    public interface OnAuthClickListener {
        void onAuthClick(int guestId);
    }
}
