/*
 * Binds the footer of the guest-authentication order detail. It writes the landlord phone and a
 * WeChat field into two text views, then forwards taps on the add area, the phone and the WeChat
 * text to three listeners passed in through the constructor. init() sets the view fields that
 * bindData() writes to and attaches listeners on. Each listener may be null, and a tap on its view
 * is then ignored.
 */
package com.lanvonix.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonix.R;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.taldatec.listbase.BaseHolder;

/**
 * Desc : 房客认证订单列表Footer的布局
 */

public class GuestAuthOrderDetailFooterHolder extends BaseHolder<AuthOrderDetailResponseBean.DataEntity> {
    private RelativeLayout addContainer;

    private TextView cellphoneView;
    private TextView wechatView;
    /**
     * The three listeners may be null; every click handler checks before calling.
     */
    private OnAddClickListener addListener;
    private OnPhoneClickListener phoneListener;
    private OnWechatClickListener wechatListener;


    public GuestAuthOrderDetailFooterHolder(View view, OnAddClickListener addListener, OnPhoneClickListener phoneListener, OnWechatClickListener wechatListener) {
        super(view);
        this.addListener = addListener;
        this.phoneListener = phoneListener;
        this.wechatListener = wechatListener;
    }

    @Override
    public void init() {
        addContainer = (RelativeLayout) findViewById(R.id.layout_identification_order_detail_footer_rl_add_container);
        cellphoneView = (TextView) findViewById(R.id.layout_identification_order_detail_footer_tv_cellphone_value);
        wechatView = (TextView) findViewById(R.id.layout_identification_order_detail_footer_tv_wechat_value);

    }

    @Override
    public void bindData(final AuthOrderDetailResponseBean.DataEntity data) {
        // The phone text set here is what the phone click later reads back from the view.
        cellphoneView.setText(data.getLandlordPhone());
        wechatView.setText("缺少字段");
        // Listeners are reattached on each bind, so the latest bound data is what the taps refer
        // to.
        addContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addListener != null) {
                    addListener.onAddClick();
                }
            }
        });
        cellphoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (phoneListener != null) {
                    // The number is read from the view at tap time and trimmed, so the listener
                    // gets the shown text without edge spaces, e.g. " 123 " arrives as "123".
                    phoneListener.onPhoneClick(cellphoneView.getText().toString().trim());
                }
            }
        });
        wechatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wechatListener != null) {
                    // Like the phone tap, this passes the trimmed text the view currently shows
                    // rather than a bean field.
                    wechatListener.onWechatClick(wechatView.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Called with no arguments when the add area is tapped.
     */
    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnPhoneClickListener {
        void onPhoneClick(String phone);
    }

    public interface OnWechatClickListener {
        void onWechatClick(String wechat);
    }
}
