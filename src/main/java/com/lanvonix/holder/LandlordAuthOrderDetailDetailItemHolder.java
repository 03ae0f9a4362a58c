/*
 * Binds one guest of an authentication order to a list row: name, ID number, phone, country and ID
 * type, plus a masked password with a tap-to-reveal toggle. It then decides which action buttons
 * show through a chain of checks in bindData whose order matters. The chain runs the expiry test
 * from DateRangeProvider, then the ID-type test, then the password-status branch, then the order
 * status from StatusProvider, and each later step can override earlier ones. Taps are forwarded to
 * the listener interfaces given to the constructor, carrying the guest, its id or the adapter
 * position. bindData relies on the view references looked up in init.
 */
package com.lanvonix.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.R;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.RegexChecker;
import com.lanvonix.util.ResourceUtils;
import com.taldatec.listbase.BaseHolder;

/**
 * 房东认证详情
 */
public class LandlordAuthOrderDetailDetailItemHolder extends BaseHolder<AuthOrderDetailResponseBean.DataEntity.GuestEntity> {

    private TextView tvTitleName;
    private TextView tvAccountName;
    private TextView tvIdCardNumber;
    private LinearLayout llCellphoneContainer;
    private TextView tvCellphone;
    private LinearLayout llDelete;
    private Button btModify;
    //安伴人工认证
    private Button btArtificialAuth;
    //人脸认证
    private Button btAuth;

    private OnDeleteListener deleteListener;
    private OnModifyListener modifyListener;
    private OnArtificialAuthListener artificialAuthListener;
    private OnAuthClickListener authListener;
    private DateRangeProvider dateRangeProvider;
    private StatusProvider statusProvider;
    private OnSendSmsListener sendSmsListener;

    private TextView tvFaceAuthError;
    private TextView tvIdCardAuthError;
    private TextView tvIdCardTitle;
    private TextView tvCellphoneTitle;
    private LinearLayout llPassword;
    private TextView tvPassword;
    private LinearLayout llPwdShow;
    private ImageView ivPwdEye;
    private TextView tvIdCardType;
    private TextView tvCountry;
    private Button btSendSms;

    //证件有效期标题
    private TextView tvValidityTitle;
    private TextView tvValidityValue;


    /**
     * dateRangeProvider and statusProvider are called on every bind, and sendSmsListener on every
     * send-SMS tap, with no null check, so these three must be supplied; the delete, modify,
     * artificial-auth and auth listeners may be null because each click checks first.
     */
    public LandlordAuthOrderDetailDetailItemHolder(View itemView, OnDeleteListener deleteListener, OnModifyListener modifyListener, OnArtificialAuthListener artificialAuthListener, OnAuthClickListener authListener, DateRangeProvider dateRangeProvider, StatusProvider statusProvider, OnSendSmsListener sendSmsListener) {
        super(itemView);
        this.deleteListener = deleteListener;
        this.modifyListener = modifyListener;
        this.artificialAuthListener = artificialAuthListener;
        this.authListener = authListener;
        this.dateRangeProvider = dateRangeProvider;
        this.statusProvider = statusProvider;
        this.sendSmsListener = sendSmsListener;
    }

    @Override
    public void init() {
        // Each view is looked up once here and bindData writes to all of them, so every id must
        // exist in the inflated row layout or the later setText and setVisibility calls fail on a
        // null reference.
        tvTitleName = (TextView) findViewById(R.id.layout_edit_auth_order_detail_item_tv_title_name);
        tvAccountName = (TextView) findViewById(R.id.activity_identification_order_detail_tv_account_name);
        tvIdCardNumber = (TextView) findViewById(R.id.activity_landlord_auth_order_detail_item_tv_id_card_number);
        tvCellphone = (TextView) findViewById(R.id.activity_landlord_auth_order_detail_item_tv_cellphone);
        tvFaceAuthError = (TextView) findViewById(R.id.activity_landlord_auth_order_detail_item_tv_face_auth_error_message);
        tvIdCardAuthError = (TextView) findViewById(R.id.activity_landlord_auth_order_detail_item_tv_id_card_auth_error_message);
        llDelete = (LinearLayout) findViewById(R.id.activity_landlord_auth_order_detail_item_ll_delete);
        btModify = (Button) findViewById(R.id.activity_landlord_auth_order_detail_item_bt_modify);
        btArtificialAuth = (Button) findViewById(R.id.activity_landlord_auth_order_detail_item_bt_artificial_auth);
        btAuth = (Button) findViewById(R.id.activity_landlord_auth_order_detail_item_bt_auth);
        tvIdCardTitle = (TextView) findViewById(R.id.activity_landlord_auth_order_detail_item_tv_id_card_title);
        tvCellphoneTitle = (TextView) findViewById(R.id.activity_landlord_auth_order_detail_item_tv_cellphone_title);
        llCellphoneContainer = (LinearLayout) findViewById(R.id.activity_landlord_auth_order_detail_item_ll_cellphone_container);
        llPassword = (LinearLayout) findViewById(R.id.activity_landlord_auth_order_detail_item_ll_userpwd);
        tvPassword = (TextView) findViewById(R.id.activity_landlord_auth_order_detail_item_tv_pwd);
        llPwdShow = (LinearLayout) findViewById(R.id.ll_pwd_show);
        ivPwdEye = (ImageView) findViewById(R.id.iv_pwd_eye);
        tvIdCardType = (TextView) findViewById(R.id.activity_landlord_auth_order_detail_item_tv_id_card_type);
        tvCountry = (TextView) findViewById(R.id.activity_landlord_auth_order_detail_item_tv_country);
        btSendSms = (Button) findViewById(R.id.activity_landlord_auth_order_detail_item_bt_sendsms);

        tvValidityTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_item_tv_id_card_validity_title);
        tvValidityValue = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_item_tv_id_card_validity_value);
    }

    @Override
    public void bindData(final AuthOrderDetailResponseBean.DataEntity.GuestEntity guest) {

        // The layout position is appended as is, with no offset, so the guest at position 2 shows
        // the title text followed by 2.
        tvTitleName.setText(ResourceUtils.getString(R.string.auth_guest_title_name) + getLayoutPosition());
        tvIdCardTitle.setText(String.valueOf(ResourceUtils.getString(R.string.id_card_title_name)));
        tvCellphoneTitle.setText(String.valueOf(ResourceUtils.getString(R.string.cellphone_title_name)));
        tvAccountName.setText(guest.getGuestName());
        tvIdCardNumber.setText(guest.getIdNo());
        tvCellphone.setText(guest.getGuestPhone());
        tvCountry.setText(guest.getCountryCn());
        String stridtype = "";
        // Maps the numeric ID type to its label; any value outside 1 to 4 leaves the label empty.
        switch (guest.getIdType()) {
            case 1:
                stridtype = "二代身份证";
                break;
            case 2:
                stridtype = "护照";
                break;
            case 3:
                stridtype = "港澳居民来往内地通行证";
                break;
            case 4:
                stridtype = "台湾居民来往大陆通行证";
                break;
        }
        tvIdCardType.setText(stridtype);
        // getFilingStatus returns a pair of resource ids for the record status; only index 1, a
        // string resource, is shown as the ID-card status text.
        Integer[] idcard_auth_e = CommonUtils.getFilingStatus(guest.getRecordStatus());
        tvIdCardAuthError.setText(ResourceUtils.getString(idcard_auth_e[1]));

        //如果有密码就显示密码区域
        if (!TextUtils.isEmpty(guest.getPassword())) {
            llPassword.setVisibility(View.VISIBLE);
            tvPassword.setText(RegexChecker.getStarString(guest.getPassword()));
            //眼睛默认显示闭合状态
            ivPwdEye.setBackground(LanvoNixApplication.instance.getResources().getDrawable(R.mipmap.pwd_close));
            // 显示密码
            llPwdShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tap while masked: the plain password and the open-eye drawable; tap again:
                    // masked text and the closed eye.
                    if (tvPassword.getText().toString().startsWith("*")) {
                        tvPassword.setText(guest.getPassword());
                        //眼睛变换，显示睁开状态
                        ivPwdEye.setBackground(LanvoNixApplication.instance.getResources().getDrawable(R.mipmap.pwd_show));
                    } else {
                        tvPassword.setText(RegexChecker.getStarString(guest.getPassword()));
                        //眼睛变换，显示闭合状态
                        ivPwdEye.setBackground(LanvoNixApplication.instance.getResources().getDrawable(R.mipmap.pwd_close));
                    }
                }
            });
        } else {
            // Clears the text and the toggle so a reused row that earlier held a guest with a
            // password neither shows that password nor keeps its listener.
            tvPassword.setText("");
            llPwdShow.setOnClickListener(null);
        }

        // authStep 1 and 3 are the only steps that can show the face-auth button; isPositive alone
        // also decides the modify button in the status block.
        boolean isPositive = (1 == guest.getAuthStep());
        boolean isOther = (3 == guest.getAuthStep());
        // Only dateRange[1] is read, compared with the current epoch milliseconds, so the provider
        // must return at least two elements with a non-null end time at index 1, or unboxing
        // throws.
        Long[] dateRange = dateRangeProvider.getDateRange();
        int status = statusProvider.getStatus();

        // Passes the adapter position at tap time rather than a guest id, so the receiver must
        // find the guest by position.
        btSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsListener.onSendSmsClick(getAdapterPosition());
            }
        });
        // Reset to visible on every bind so a reused row starts clean; the checks below may hide
        // it again.
        btArtificialAuth.setVisibility(View.VISIBLE);


        //过期后隐藏所有编辑按钮
        if (System.currentTimeMillis() > dateRange[1]) {
            llDelete.setVisibility(View.GONE);
            btModify.setVisibility(View.GONE);
            btArtificialAuth.setVisibility(View.GONE);
            btAuth.setVisibility(View.GONE);
        }
        /**
         * 不是身份证则隐藏人脸认证
         */
        if (guest.getIdType() != 1)
            btAuth.setVisibility(View.GONE);
        /**
         * 密码状态为4或5时显示密码区域
         */
        if ((guest.getPwdStatus() == 4 || guest.getPwdStatus() == 5)) {
            llPassword.setVisibility(View.VISIBLE);
            tvPassword.setVisibility(View.VISIBLE);
            btSendSms.setVisibility(View.VISIBLE);
            btArtificialAuth.setVisibility(View.GONE);
            btAuth.setVisibility(View.GONE);

            tvFaceAuthError.setText(R.string.real_people_positivecommplit_type);
            tvFaceAuthError.setText(context.getResources().getText(R.string.real_people_positivecommplit_type));
            btAuth.setVisibility(View.GONE);
        } else {
            // Any other password status hides the password area even when a password was bound
            // above, so this visibility overrides that earlier one.
            llPassword.setVisibility(View.GONE);
            tvPassword.setVisibility(View.GONE);
            btSendSms.setVisibility(View.GONE);
            if (guest.getIdType() != 1) {
                tvFaceAuthError.setText(context.getResources().getText(R.string.real_people_noidtype_type));
                btAuth.setVisibility(View.GONE);
            } else {
                // Only ID-card guests reach this point; getFaceAuthStatus maps authStep to a
                // resource pair whose index 1 is shown. Example: authStep 1 or 3 shows the button,
                // authStep 2 hides it.
                Integer[] face_auth_e = CommonUtils.getFaceAuthStatus(guest.getAuthStep());
                tvFaceAuthError.setText(ResourceUtils.getString(face_auth_e[1]));
                /**
                 * 认证步骤为1或3时显示认证按钮
                 */
                if (!isPositive && !isOther)
                    btAuth.setVisibility(View.GONE);
                else
                    btAuth.setVisibility(View.VISIBLE);
            }
        }


        /**
         * 状态为3或4时隐藏所有操作按钮
         */
        if (3 == status || 4 == status) {
            llDelete.setVisibility(View.GONE);
            btModify.setVisibility(View.GONE);
            btArtificialAuth.setVisibility(View.GONE);
            btAuth.setVisibility(View.GONE);
            btSendSms.setVisibility(View.GONE);
        } else {
            llDelete.setVisibility(View.VISIBLE);
            btModify.setVisibility(isPositive ? View.VISIBLE : View.GONE);
        }

        // Listeners are rebound on each bind and capture this call's guest, so a reused row
        // reports the guest it now shows; delete and face auth pass the guest id, while modify and
        // artificial auth pass the whole guest.
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) deleteListener.onDeleteClick(guest.getId());
            }
        });

        btModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyListener != null) modifyListener.onModifyClick(guest);
            }
        });

        btArtificialAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (artificialAuthListener != null) {
                    artificialAuthListener.onArtificialAuthClick(guest);
                }
            }
        });

        btAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authListener != null) {
                    authListener.onAuthClick(guest.getId());
                }
            }
        });
    }


    /**
     * Receives the id from the guest's getId.
     */
    public interface OnDeleteListener {
        void onDeleteClick(int id);
    }

    public interface OnModifyListener {
        void onModifyClick(AuthOrderDetailResponseBean.DataEntity.GuestEntity guest);
    }

    /**
     * 人工认证的回调
     */
    public interface OnArtificialAuthListener {
        void onArtificialAuthClick(AuthOrderDetailResponseBean.DataEntity.GuestEntity guest);
    }

    /**
     * 人脸认证的回调
     */
    public interface OnAuthClickListener {
        void onAuthClick(int guestid);
    }

    /**
     * Supplies the order's date range; the holders here read only index 1, an end time in epoch
     * milliseconds, to decide expiry.
     */
    public interface DateRangeProvider {
        Long[] getDateRange();
    }

    /**
     * Supplies one order-wide status code; 3 and 4 hide all row actions.
     */
    public interface StatusProvider {
        int getStatus();
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnSendSmsListener {
        void onSendSmsClick(int position);
    }

}
