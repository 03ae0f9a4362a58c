/*
 * Binds one guest row in the guest-authentication edit list. init() looks up the row's views once,
 * and bindData() fills them from a GuestEntity according to the row's layout position. The title
 * is a string resource followed by that position. Only position 1 can fall back to an input hint
 * when the guest has no name; other positions always show the name and ID block. Tapping the row
 * reports the guest and a zero-based index to the optional GuestClickListener, while the
 * CountProvider is queried on every bind.
 */
package com.lanvonix.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonix.R;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.util.ResourceUtils;
import com.taldatec.listbase.BaseHolder;

/**
 * Desc : 房客认证修改数据的布局
 */

public class EditAuthOrderItemHolder extends BaseHolder<AuthOrderDetailResponseBean.DataEntity.GuestEntity> {
    private RelativeLayout rootLayout;
    private TextView titleNameView;
    private LinearLayout guestInfoLayout;
    private TextView inputHintView;
    private TextView realNameView;
    private TextView idCardView;
    /**
     * Supplied by the constructor and called on every bindData(), so it must not be null when a
     * row is bound.
     */
    private CountProvider countProvider;
    private HeaderListener headerListener;
    /**
     * May be null; the row click checks for null before calling it.
     */
    private GuestClickListener guestClickListener;

    public EditAuthOrderItemHolder(View view, CountProvider countProvider, HeaderListener headerListener, GuestClickListener guestClickListener) {
        super(view);
        this.countProvider = countProvider;
        this.headerListener = headerListener;
        this.guestClickListener = guestClickListener;
    }

    @Override
    public void init() {
        rootLayout = (RelativeLayout) findViewById(R.id.rl_guest_info_root);
        titleNameView = (TextView) findViewById(R.id.layout_edit_auth_order_list_item_tv_title_name);
        guestInfoLayout = (LinearLayout) findViewById(R.id.ll_guest_info_layout);
        inputHintView = (TextView) findViewById(R.id.tv_input_guest_info_hint);
        realNameView = (TextView) findViewById(R.id.tv_real_name);
        idCardView = (TextView) findViewById(R.id.tv_id_card);
    }

    @Override
    public void bindData(final AuthOrderDetailResponseBean.DataEntity.GuestEntity dataBean) {
        // The layout position is appended to the resource text, so for a resource text T the row
        // at layout position 2 is titled T2.
        titleNameView.setText(String.valueOf(ResourceUtils.getString(R.string.auth_guest_title_name) + getLayoutPosition()));
        // Position 1 is the only row with an empty state; any other position shows the info block
        // even when its fields are empty.
        if (getLayoutPosition() == 1) {
            // TextUtils.isEmpty treats null and "" alike, so both show the input hint instead of
            // the info block.
            if (!TextUtils.isEmpty(dataBean.getGuestName())) {
                guestInfoLayout.setVisibility(View.VISIBLE);
                inputHintView.setVisibility(View.GONE);
                realNameView.setText(dataBean.getGuestName());
                idCardView.setText(dataBean.getIdNo());
            } else {
                guestInfoLayout.setVisibility(View.GONE);
                inputHintView.setVisibility(View.VISIBLE);
            }
        } else {
            // No emptiness check here: the fields are written as they come and the block is forced
            // visible.
            realNameView.setText(dataBean.getGuestName());
            idCardView.setText(dataBean.getIdNo());
            guestInfoLayout.setVisibility(View.VISIBLE);
            inputHintView.setVisibility(View.GONE);
        }
        // A fresh listener is set on every bind, which replaces the one from the item this
        // recycled holder showed before; dataBean is final so the click reports the guest bound
        // last.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guestClickListener != null) {
                    // The position is read when the tap happens, not when the row was bound, and
                    // one is subtracted, so layout position 1 becomes index 0 and position 3
                    // becomes index 2.
                    guestClickListener.onGuestClick(dataBean, getLayoutPosition() - 1);
                }
            }
        });

        countProvider.getCount();

    }

    /**
     * Lets the holder ask its owner for a count without holding a reference to the list itself.
     */
    public interface CountProvider {
        int getCount();
    }

    public interface ChangeListener {
    }

    public interface DeleteListener {
    }

    public interface EditListener {
    }

    public interface SubmitListener {
    }

    public interface ClickListener {
    }

    public interface RefreshListener {
    }

    public interface ItemListener {
    }

    public interface LoadListener {
    }

    public interface ScrollListener {
    }

    public interface HeaderListener {
    }

    /**
     * Receives the tapped guest and its layout position minus one.
     */
    public interface GuestClickListener {
        void onGuestClick(AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity, int position);
    }
}
