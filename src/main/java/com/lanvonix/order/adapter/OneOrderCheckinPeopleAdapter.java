/*
 * Fills one list row per guest of an order detail with name, phone, ID document, password,
 * validity window and room-record or authentication status, and wires up the row's buttons.
 * convert hands each row to bindGuest. bindGuest derives a status text and color from the record
 * fields, then shows one of two layout variants chosen by the stored hotelType preference. Private
 * predicates over the order, password and auth status numbers decide which action views appear.
 * Most button taps are registered as child clicks for the adapter's item-child listener, while the
 * phone, hide-password, get-password and complete-room views get their own listeners here. The
 * host should set roomId, the listeners and hideShare before binding: hideShare is read at bind
 * time, the others when a view is clicked.
 */
package com.lanvonix.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvonix.ui.record.RoomUploadActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.ABImageFid;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.network.R;

import java.util.List;

import unnamed.DateUtils;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import unnamed.ScreenUtils;
import unnamed.DrawableUtils;
import unnamed.GlideFacade;

/**
 * Every row uses the single layout passed to the base adapter in the constructor, and the data
 * list may be null.
 */
public class OneOrderCheckinPeopleAdapter extends BaseQuickAdapter<OrderDetailResponse.GuestBean,
        BaseViewHolder> {
    private static final int VIEW_TYPE_FIRST = 1;
    private static final int VIEW_TYPE_SECOND = 2;
    /**
     * Receives the guest id when the get-password view is tapped; while it is null that tap does
     * nothing.
     */
    private OnGuestPwdRequireListener guestPwdRequireListener;
    /**
     * Optional callback run just before the room-upload screen is started.
     */
    private OnRoomUploadClickListener uploadClickListener;
    /**
     * Sent as the "room_id" extra to RoomUploadActivity; it stays 0 until setRoomId is called.
     */
    private int roomId;
    /**
     * Context from the constructor, kept apart from the base mContext and used only to start
     * RoomUploadActivity.
     */
    private Context context;
    /**
     * Read at bind time to choose the share view's label or to hide it; setHideShare stores the
     * inverse of its argument.
     */
    private boolean hideShare;

    @Override
    public void convert(BaseViewHolder holder, OrderDetailResponse.GuestBean guestBean) {
        // Delegates so the same binding logic can also be run directly on any holder.
        bindGuest(holder, guestBean);
    }

    public OneOrderCheckinPeopleAdapter(Context context, @Nullable List<OrderDetailResponse.GuestBean> data) {
        super(R.layout.order_item_onecheckin_peoson_info, data);
        this.context = context;
    }

    public void setOnRoomUploadClickListener(OnRoomUploadClickListener listener) {
        this.uploadClickListener = listener;
    }

    /**
     * A null bean returns at once and leaves every view of the holder as it was.
     */
    public void bindGuest(BaseViewHolder holder, OrderDetailResponse.GuestBean bean) {
        if (bean == null) {
            return;
        }
        // Compared with the last index of the data so the trailing view5 divider is hidden on the
        // final row.
        int pos = holder.getAdapterPosition();
        // Starting badge text comes from recordStatus; roomRecordStatus 1 or 2 may overwrite it
        // below, and any other value keeps it with the default dark color.
        String recordStatusText = getRecordStatusText(bean.getRecordStatus());
        int roomRecordStatus = bean.getRoomRecordStatus();
        bean.getAuthState();
        int recordStatusColor = ResourceHelper.getColor(R.color.font_color_2d2d33);

        // Mode for the tip area further down: 1 means the room is not yet recorded, 2 means
        // awaiting authentication, 0 means authenticated or no tip; roomRecordStatus values other
        // than 1 and 2 leave it at 0.
        int noshowbtn_roomrecord_all = 0;
        switch (roomRecordStatus) {
            case 1:// 房间尚未记录
                if (!bean.isShowArtificialAuthBtn()) {
                    // 不显示已认证按钮
                    noshowbtn_roomrecord_all = 1;
                    // Only this branch takes the color from recordStatus, so recordStatus 2 gives
                    // green and any other value gives dark text.
                    recordStatusColor = getRecordStatusColor(bean.getRecordStatus());
                } else {
                    // 显示已认证按钮
                    noshowbtn_roomrecord_all = 2;
                    recordStatusText = "待认证";
                    recordStatusColor = ResourceHelper.getColor(R.color.font_color_2d2d33);
                }
                break;
            case 2:// 房间已记录
                if (bean.isShowArtificialAuthBtn()) {
                    //房间已记录，显示待认证
                    noshowbtn_roomrecord_all = 2;
                    recordStatusText = "待认证";
                    recordStatusColor = ResourceHelper.getColor(R.color.font_color_2d2d33);
                } else {
                    noshowbtn_roomrecord_all = 0;
                    recordStatusText = "已认证";
                    recordStatusColor = ResourceHelper.getColor(R.color.bg_green_color);
                }
                break;
        }
        String guestName = bean.getGuestName();
        int orderStatus = bean.getOrderStatus();
        int pwdStatus = bean.getPwdStatus();

        // Red placeholder shown wherever the ID number is empty.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("待完善").setForegroundColor(ContextCompat.getColor(mContext, R.color.font_color_EE4C52));
        CharSequence myCardSpan = spanUtils.create();

        //进行信息的显示
        holder.setGone(R.id.new_guest_info, Prefs.getInt("hotelType") == 1);//new_guest_info
        holder.setGone(R.id.pop_guest_info, Prefs.getInt("hotelType") != 1);//pop_guest_info


        // An empty name falls back to a string resource. The badges show only when the status text
        // is non-empty and the guest needs auth. The password row needs a password, and its hide
        // toggle also needs an open order. The pending view shows for guestPwdStatus 6, or for
        // status 1 with a timed-out password. The divider follows whether the built password text
        // is non-empty. view5 shows except on the last row or when the order is closed.
        holder.setText(R.id.title_userName, TextUtils.isEmpty(guestName) ? mContext.getString(R.string.hotel_string_003) : guestName)//title_userName
                .setText(R.id.user_name, TextUtils.isEmpty(guestName) ? mContext.getString(R.string.hotel_string_003) : guestName)//user_name
                .setText(R.id.new_switch_identify_tv, recordStatusText)//new_switch_identify_tv
                .setGone(R.id.new_switch_identify_tv, !TextUtils.isEmpty(recordStatusText) && bean.isNeedAuth())//new_switch_identify_tv
                .setText(R.id.new_switch_identify_tv2, recordStatusText)//new_switch_identify_tv2
                .setGone(R.id.new_switch_identify_tv2, !TextUtils.isEmpty(recordStatusText) && bean.isNeedAuth())//new_switch_identify_tv2
                .setText(R.id.new_phone, buildPhoneSpan(bean))//new_phone
                .setText(R.id.phone, buildPhoneSpan(bean))//phone
                .setText(R.id.order_live_card_type, TextUtils.isEmpty(bean.getIdNo()) ? "入住证件" : getIdTypeName(bean))//order_live_card_type
                .setText(R.id.new_idNo, TextUtils.isEmpty(bean.getIdNo()) ? myCardSpan : bean.getIdNo())//new_idNo
                .setText(R.id.title_idNo, !TextUtils.isEmpty(bean.getIdNo()) ? bean.getIdNo() : myCardSpan)//title_idNo
                .setGone(R.id.rl_preview_otapwd, !TextUtils.isEmpty(bean.getPassword()))//rl_preview_otapwd
                .setGone(R.id.hide_pwd, !TextUtils.isEmpty(bean.getPassword()) && !isOrderClosed(orderStatus))//hide_pwd
                .setText(R.id.tv_otapwd, buildPasswordText(bean))//tv_otapwd
                .setGone(R.id.tv_order_pwd_status, !TextUtils.isEmpty(bean.getGuestPwdStatusStr()))//tv_order_pwd_status
                .setText(R.id.tv_order_pwd_status, bean.getGuestPwdStatusStr())//tv_order_pwd_status
                .setTextColor(R.id.tv_order_pwd_status, getPwdStatusTextColor(bean.getGuestPwdStatus()))//tv_order_pwd_status
                .setGone(R.id.tv_otapwd_pending, bean.getGuestPwdStatus() == 6 || (bean.getGuestPwdStatus() == 1 && bean.isPwdOutTime()))//tv_otapwd_pending
                .setText(R.id.check_date,//check_date
                        DateUtils.formatMillis(bean.getValidBegin(), "MM/dd HH:mm") + "-" + DateUtils.formatMillis(bean.getValidEnd(), "MM/dd HH:mm"))
                .setGone(R.id.divider, !TextUtils.isEmpty(buildPasswordText(bean)))//divider
                .setGone(R.id.view5, ((pos != getData().size() - 1) && !isOrderClosed(orderStatus)));//view5

        // Top and bottom tip blocks are always given the same state, so whichever layout variant
        // is visible shows the same tip.
        LinearLayout llTopErrorContainer = (LinearLayout) holder.getView(R.id.ll_top_error_container);
        LinearLayout llBottomErrorContainer = (LinearLayout) holder.getView(R.id.ll_bottom_error_container);
        TextView tvTopErrorMsg = (TextView) holder.getView(R.id.tv_top_error_msg);
        TextView tvBottomErrorMsg = (TextView) holder.getView(R.id.tv_bottom_error_msg);
        TextView tvTopCompleteRoomBtn = (TextView) holder.getView(R.id.tv_top_complete_room_btn);
        TextView tvBottomCompleteRoomBtn = (TextView) holder.getView(R.id.tv_bottom_complete_room_btn);
        TextView tvTopArtificialAuthTipBtn = (TextView) holder.getView(R.id.tv_top_artificial_auth_tip_btn);
        TextView tvBottomArtificialAuthTipBtn = (TextView) holder.getView(R.id.tv_bottom_artificial_auth_tip_btn);

        // The containers' visibility is set on every path, so a recycled holder that showed a tip
        // before is hidden again when rebound.
        if (bean.isNeedAuth()) {//顶部提示显示区域
            switch (noshowbtn_roomrecord_all) {
                case 1://房间尚未记录
                    tvTopArtificialAuthTipBtn.setVisibility(View.GONE);
                    tvBottomArtificialAuthTipBtn.setVisibility(View.GONE);
                    if (bean.isShowCompleteRoomBtn()) {
                        llTopErrorContainer.setVisibility(View.VISIBLE);
                        llBottomErrorContainer.setVisibility(View.VISIBLE);
                        // With the complete-room button shown, the reason ends in a full-width
                        // comma that leads into the button's text.
                        tvTopErrorMsg.setText(bean.getUnRecordResaon() + "，");
                        tvBottomErrorMsg.setText(bean.getUnRecordResaon() + "，");
                        tvTopCompleteRoomBtn.setVisibility(View.VISIBLE);
                        tvBottomCompleteRoomBtn.setVisibility(View.VISIBLE);

                        // Both buttons run the same upload flow, and their listeners are replaced
                        // on each bind.
                        tvTopCompleteRoomBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //房间没有记录
                                startRoomUpload();
                            }
                        });
                        tvBottomCompleteRoomBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startRoomUpload();
                            }
                        });
                    } else if (!TextUtils.isEmpty(bean.getUnRecordResaon())) {
                        llTopErrorContainer.setVisibility(View.VISIBLE);
                        llBottomErrorContainer.setVisibility(View.VISIBLE);
                        tvTopErrorMsg.setText(bean.getUnRecordResaon());
                        tvBottomErrorMsg.setText(bean.getUnRecordResaon());
                        tvTopCompleteRoomBtn.setVisibility(View.GONE);
                        tvBottomCompleteRoomBtn.setVisibility(View.GONE);
                    } else {
                        llTopErrorContainer.setVisibility(View.GONE);
                        llBottomErrorContainer.setVisibility(View.GONE);
                    }
                    break;
                case 2://待认证
                    tvTopCompleteRoomBtn.setVisibility(View.GONE);
                    tvBottomCompleteRoomBtn.setVisibility(View.GONE);
                    // The manual-auth tip appears only when pwdStatus is not 3 and
                    // isAuthNotStarted holds; otherwise both containers are hidden.
                    if (!isPwdSet(pwdStatus) && isAuthNotStarted(bean) && bean.isShowArtificialAuthBtn()) {
                        llTopErrorContainer.setVisibility(View.VISIBLE);
                        llBottomErrorContainer.setVisibility(View.VISIBLE);
                        tvTopErrorMsg.setText(ResourceHelper.getString(R.string.hotel_string_019));
                        tvBottomErrorMsg.setText(ResourceHelper.getString(R.string.hotel_string_019));
                        tvTopArtificialAuthTipBtn.setVisibility(View.VISIBLE);
                        tvBottomArtificialAuthTipBtn.setVisibility(View.VISIBLE);
                    } else {
                        llTopErrorContainer.setVisibility(View.GONE);
                        llBottomErrorContainer.setVisibility(View.GONE);
                    }
                    break;
                default://已认证等
                    llTopErrorContainer.setVisibility(View.GONE);
                    llBottomErrorContainer.setVisibility(View.GONE);
                    break;
            }
        } else {
            llTopErrorContainer.setVisibility(View.GONE);
            llBottomErrorContainer.setVisibility(View.GONE);
        }


        // Pill backgrounds with 20dp radii on all four corners are rebuilt on every bind.
        holder.getView(R.id.tv_otapwd_pending).setBackground(DrawableUtils.createRoundRectDrawable(ResourceHelper.getColor(R.color.div_color_f2f2f2),
                ScreenUtils.dpToPx(mContext, 20.0F), ScreenUtils.dpToPx(mContext, 20.0F),
                ScreenUtils.dpToPx(mContext, 20.0F), ScreenUtils.dpToPx(mContext, 20.0F)));

        // Fill comes from getPwdStatusBackgroundColor, for example green for status 3 and light
        // grey for 4 or 5.
        holder.getView(R.id.tv_order_pwd_status).setBackground(DrawableUtils.createRoundRectDrawable(getPwdStatusBackgroundColor(bean.getGuestPwdStatus()),
                ScreenUtils.dpToPx(mContext, 20.0F), ScreenUtils.dpToPx(mContext, 20.0F),
                ScreenUtils.dpToPx(mContext, 20.0F), ScreenUtils.dpToPx(mContext, 20.0F)));

        // When no auth is needed the badge backgrounds are cleared, so a recycled row does not
        // keep the previous guest's color.
        if (bean.isNeedAuth()) {//旁边提示 待认证等
            holder.getView(R.id.new_switch_identify_tv).setBackground(DrawableUtils.createRoundRectDrawable(recordStatusColor,
                    ScreenUtils.dpToPx(mContext, 20.0F), ScreenUtils.dpToPx(mContext, 20.0F),
                    ScreenUtils.dpToPx(mContext, 20.0F), ScreenUtils.dpToPx(mContext, 20.0F)));
            holder.getView(R.id.new_switch_identify_tv2).setBackground(DrawableUtils.createRoundRectDrawable(recordStatusColor,
                    ScreenUtils.dpToPx(mContext, 20.0F), ScreenUtils.dpToPx(mContext, 20.0F),
                    ScreenUtils.dpToPx(mContext, 20.0F), ScreenUtils.dpToPx(mContext, 20.0F)));
        } else {
            holder.getView(R.id.new_switch_identify_tv).setBackground(null);
            holder.getView(R.id.new_switch_identify_tv2).setBackground(null);
        }

        // The avatar image is keyed on the guest id.
        GlideFacade.with(mContext).load(new ABImageFid(bean.getId(), 1)).into((ImageView) holder.getView(R.id.avatar));//avatar

        //解释密码错误原因
        TextView tvPwdTip = (TextView) holder.getView(2131297765);
        // These are the same two conditions that show tv_otapwd_pending above; any other status
        // leaves this text as it was.
        if (bean.getGuestPwdStatus() == 6) {
            tvPwdTip.setText(ResourceHelper.getString(R.string.hotel_string_139));
        } else if (bean.getGuestPwdStatus() == 1 && bean.isPwdOutTime()) {
            tvPwdTip.setText(ResourceHelper.getString(R.string.hotel_string_138));
        }


        //获取密码
        TextView tvGetPwdToWx = (TextView) holder.getView(R.id.tv_get_pawd);//tv_get_pawd
        // Passes the guest id, not a password id, and only fires when a listener has been set.
        tvGetPwdToWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (guestPwdRequireListener != null) {
                    guestPwdRequireListener.onGuestPwdRequire(bean.getId());
                }
            }
        });

        //隐藏/显示密码
        final View hidePwdView = holder.getView(R.id.hide_pwd);//hide_pwd隐藏显示密码
        // The toggle state comes from the bean, so it survives rebinding and scrolling.
        hidePwdView.setSelected(bean.isHidePassword());
        hidePwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is flipped first and then copied into the bean, because
                // buildPasswordText reads bean.isHidePassword.
                hidePwdView.setSelected(!hidePwdView.isSelected());
                bean.setHidePassword(hidePwdView.isSelected());
                // Only the password text is refreshed; the rest of the row is not rebound.
                holder.setText(R.id.tv_otapwd, buildPasswordText(bean));//tv_otapwd
            }
        });

        //点击事件
        holder.setGone(R.id.ll_bottom_cancel_pwd, !isOrderClosed(bean.getOrderStatus()) && !isPwdRequirePending(bean))//ll_bottom_cancel_pwd取消密码
                .setGone(R.id.ll_bottom_pwd_pending, isPwdRequirePending(bean))//正在发密码
                .setGone(R.id.tv_bottom_tit_btn, canCreatePwd(bean))//创建密码
                .setGone(R.id.ll_bottom_modify_pwd, !isOrderClosed(bean.getOrderStatus()) && (bean.getGuestPwdStatus() == 3 || bean.getGuestPwdStatus() == 5))//修改密码
                .setGone(R.id.ll_re_create_pwd, bean.isShowAuthReCreatePwdBtn() && (bean.getGuestPwdStatus() == 6))//认证成功后重新创建密码
                .addOnClickListener(R.id.ll_bottom_cancel_pwd)//ll_bottom_cancel_pwd取消密码
                .addOnClickListener(R.id.ll_bottom_pwd_pending)//正在发密码
                .addOnClickListener(R.id.tv_top_artificial_auth_tip_btn)// 人工认证标记已认证按钮
                .addOnClickListener(R.id.tv_bottom_artificial_auth_tip_btn)// 人工认证标记已认证按钮
                .addOnClickListener(R.id.tv_bottom_tit_btn)// 创建密码
                .addOnClickListener(R.id.ll_bottom_invite_friend)//微信分享
                .addOnClickListener(R.id.ll_bottom_modify_pwd)//修改密码
                .addOnClickListener(R.id.ll_re_create_pwd);//认证成功后重新创建密码


        // With share on and a lock, the view always shows and hideShare picks between two labels.
        // Without a lock, or with share off, hideShare hides it and otherwise it shows the
        // otapwd_20 label. Example: share off and hideShare false gives a visible otapwd_20 label.
        if (bean.isShowShareToWX()) {
            //分享状态
            if (bean.isHasLock()) {//如果有智能锁
                holder.setGone(R.id.ll_bottom_invite_friend, true);
                if (hideShare) {
                    holder.setText(R.id.ll_bottom_invite_friend, ResourceHelper.getString(R.string.qrcode_42));//ll_bottom_invite_friend
                } else {
                    holder.setText(R.id.ll_bottom_invite_friend, ResourceHelper.getString(R.string.otapwd_29));
                }
            } else {
                if (hideShare) {
                    holder.setGone(R.id.ll_bottom_invite_friend, false);
                } else {
                    holder.setGone(R.id.ll_bottom_invite_friend, true);
                    holder.setText(R.id.ll_bottom_invite_friend, ResourceHelper.getString(R.string.otapwd_20));//ll_bottom_invite_friend
                }
            }
        } else {
            if (hideShare) {
                holder.setGone(R.id.ll_bottom_invite_friend, false);
            } else {
                holder.setGone(R.id.ll_bottom_invite_friend, true);
                holder.setText(R.id.ll_bottom_invite_friend, ResourceHelper.getString(R.string.otapwd_20));//ll_bottom_invite_friend
            }
        }
        //拨打电话
        holder.getView(R.id.new_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the raw guest phone whenever one exists, even if the row shows the
                // encrypted label. ACTION_DIAL opens the dialer with the number filled in and does
                // not place the call.
                if (!TextUtils.isEmpty(bean.getGuestPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + bean.getGuestPhone());
                    intent.setData(data);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * The listener is told first, then the upload screen always starts with the roomId current at
     * click time.
     */
    private void startRoomUpload() {
        if (uploadClickListener != null) {
            uploadClickListener.onRoomUploadClick();
        }
        Intent intent = new Intent(context, RoomUploadActivity.class);
        intent.putExtra("room_id", roomId);
        context.startActivity(intent);
    }

    /**
     * If isShowPhone is false the result is the encrypted-phone label. If it is true and a phone
     * exists, a call icon is followed by the number. Otherwise the red placeholder is used, so
     * isShowPhone true with an empty phone gives the placeholder.
     */
    private SpannableStringBuilder buildPhoneSpan(OrderDetailResponse.GuestBean bean) {
        SpanUtils spanUtils = new SpanUtils();
        String phoneNo = "";
        if (!bean.isShowPhone()) {
            phoneNo = "手机号已加密";
        } else if (!TextUtils.isEmpty(bean.getGuestPhone())) {
            phoneNo = bean.getGuestPhone();
        }
        if (TextUtils.isEmpty(phoneNo)) {
            spanUtils.append("待完善").setForegroundColor(ContextCompat.getColor(mContext, R.color.font_color_EE4C52));
        } else {
            spanUtils.appendImage(R.drawable.image_call, 2).append(phoneNo);
        }
        return spanUtils.create();
    }

    /**
     * A closed order shows the raw password whatever the hide flag says. When hidden, it shows a
     * masked string with one asterisk per character, so "1234" becomes "****". When not hidden, it
     * shows the raw password. A hidden empty password yields "".
     */
    private String buildPasswordText(OrderDetailResponse.GuestBean bean) {
        String pwdDisplay = "";
        String guestPwd = bean.getPassword();
        if (isOrderClosed(bean.getOrderStatus())) {
            pwdDisplay = guestPwd;
        } else if (bean.isHidePassword()) {
            if (TextUtils.isEmpty(bean.getPasswordHidden())) {
                if (!TextUtils.isEmpty(guestPwd)) {
                    char[] charArray = guestPwd.toCharArray();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (char c : charArray) {
                        Character.valueOf(c);
                        stringBuilder.append("*");
                    }
                    // The mask is cached in the bean, so later calls and rebinds reuse it instead
                    // of rebuilding it.
                    bean.setPasswordHidden(stringBuilder.toString());
                    pwdDisplay = bean.getPasswordHidden();
                }
            } else {
                pwdDisplay = bean.getPasswordHidden();
            }
        } else {
            pwdDisplay = guestPwd;
        }
        return pwdDisplay;
    }

    public void setOnGuestPwdRequireListener(OnGuestPwdRequireListener listener) {
        guestPwdRequireListener = listener;
    }

    public void setRoomId(int id) {
        roomId = id;
    }

    /**
     * The value is stored inverted: setHideShare(true) clears hideShare and leaves the share view
     * visible.
     */
    public void setHideShare(boolean share) {
        hideShare = !share;
    }

    /**
     * idType values 1 to 4 and 7 map to fixed document labels; any other value, such as 5 or 6,
     * gets the generic "other document" label.
     */
    private String getIdTypeName(OrderDetailResponse.GuestBean bean) {
        switch (bean.getIdType()) {
            case 1:
                return "二代身份证";
            case 2:
                return "护照";
            case 3:
                return "港澳居民来往内地通行证";
            case 4:
                return "台湾居民来往大陆通行证";
            case 7:
                return "军官证";
        }
        return "其他证件";
    }

    private boolean isOrderActive(OrderDetailResponse.GuestBean bean) {
        return !isOrderClosed(bean.getOrderStatus());
    }

    /**
     * True only for an open order with a lock and guestPwdStatus 3; it shows the pending view and
     * hides the cancel view.
     */
    private boolean isPwdRequirePending(OrderDetailResponse.GuestBean bean) {
        return !isOrderClosed(bean.getOrderStatus()) && bean.isHasLock() && bean.getGuestPwdStatus() == 3;
    }

    /**
     * Requires orderStatus outside 7, 3 and 6, pwdStatus outside 4, 5 and 6, and authState outside
     * 1 to 3. For example orderStatus 1, pwdStatus 1 and authState 0 gives true.
     */
    private boolean isAuthNotStarted(OrderDetailResponse.GuestBean bean) {
        return !isAuthFinished(bean.getOrderStatus()) && !isPwdFailed(bean.getPwdStatus())
                && bean.getAuthState() != 1 && bean.getAuthState() != 2
                && bean.getAuthState() != 3;
    }

    /**
     * Needs a lock, the create flag, authState 1 to 3, orderStatus outside 7, 3 and 6, and
     * pwdStatus outside 2 to 5. For example pwdStatus 6 with authState 2 passes.
     */
    private boolean canCreatePwd(OrderDetailResponse.GuestBean bean) {
        return !isAuthFinished(bean.getOrderStatus()) && bean.isHasLock() && bean.isShowAuthCreatePwdBtn()
                && (bean.getAuthState() == 1 || bean.getAuthState() == 2 || bean.getAuthState() == 3) && (bean.getPwdStatus() != 2
                && bean.getPwdStatus() != 3 && bean.getPwdStatus() != 4 && bean.getPwdStatus() != 5);
    }

    /**
     * Values outside 1 to 3 return an empty string, and the empty-text check then hides both
     * badges.
     */
    private String getRecordStatusText(int roomStatus) {
        String statusName = "";
        switch (roomStatus) {
            case 1:
                statusName = ResourceHelper.getString(R.string.zo_string_428);
                break;
            case 2:
                statusName = ResourceHelper.getString(R.string.hotel_string_046);
                break;
            case 3:
                statusName = ResourceHelper.getString(R.string.hotel_string_129);
                break;
        }
        return statusName;
    }

    /**
     * Only status 2 is green; 1, 3 and unknown values use the dark default.
     */
    private int getRecordStatusColor(int roomStatus) {
        int fontColor = ResourceHelper.getColor(R.color.font_color_2d2d33);
        switch (roomStatus) {
            case 1:
                fontColor = ResourceHelper.getColor(R.color.font_color_2d2d33);
                break;
            case 2:
                fontColor = ResourceHelper.getColor(R.color.bg_green_color);
                break;
            case 3:
                fontColor = ResourceHelper.getColor(R.color.font_color_2d2d33);
                break;
        }
        return fontColor;
    }

    /**
     * Status 2 and unlisted values fall back to the dark default fill.
     */
    private int getPwdStatusBackgroundColor(int pwdStatus) {
        int pwdStatusBgColor = ResourceHelper.getColor(R.color.font_color_2d2d33);
        switch (pwdStatus) {
            case 1:
                pwdStatusBgColor = ResourceHelper.getColor(R.color.color_cccccc);
                break;
            case 3:
                pwdStatusBgColor = ResourceHelper.getColor(R.color.bg_green_color);
                break;
            case 4:
                pwdStatusBgColor = ResourceHelper.getColor(R.color.div_color_f2f2f2);
                break;
            case 5:
                pwdStatusBgColor = ResourceHelper.getColor(R.color.div_color_f2f2f2);
                break;
            case 6:
                pwdStatusBgColor = ResourceHelper.getColor(R.color.font_color_2d2d33);
                break;
        }
        return pwdStatusBgColor;
    }

    /**
     * Text is white except for statuses 4 and 5, which use grey text to contrast with their light
     * grey fill.
     */
    private int getPwdStatusTextColor(int pwdStatus) {
        int pwdStatusTextColor = ResourceHelper.getColor(R.color.white);
        switch (pwdStatus) {
            case 1:
                pwdStatusTextColor = ResourceHelper.getColor(R.color.white);
                break;
            case 3:
                pwdStatusTextColor = ResourceHelper.getColor(R.color.white);
                break;
            case 4:
                pwdStatusTextColor = ResourceHelper.getColor(R.color.font_color_666666);
                break;
            case 5:
                pwdStatusTextColor = ResourceHelper.getColor(R.color.font_color_666666);
                break;
            case 6:
                pwdStatusTextColor = ResourceHelper.getColor(R.color.white);
                break;
        }
        return pwdStatusTextColor;
    }

    /**
     * True for every value except 1 and 3.
     */
    private boolean isPwdPending(int pwdType) {
        return pwdType != 1 && pwdType != 3;
    }

    private boolean isPwdSet(int pwdType) {
        return pwdType == 3;
    }

    private boolean isPwdFailed(int pwdType) {
        return pwdType == 4 || pwdType == 5 || pwdType == 6;
    }

    /**
     * This set differs from isAuthFinished: 4 counts as closed here, while 6 does not.
     */
    private boolean isOrderClosed(int orderStatus) {
        return orderStatus == 7 || orderStatus == 3 || orderStatus == 4;
    }

    private boolean isAuthPassed(int orderStatus) {
        return orderStatus == 7;
    }

    private boolean isAuthFinished(int orderStatus) {
        return orderStatus == 7 || orderStatus == 3 || orderStatus == 6;
    }

    /**
     * The host implements this to act on the guest id passed from the get-password tap.
     */
    public interface OnGuestPwdRequireListener {
        long abiHash = 4879053102344290799L;

        void onGuestPwdRequire(int pwdRequireId);
    }

    /**
     * Called from startRoomUpload just before RoomUploadActivity is started.
     */
    public interface OnRoomUploadClickListener {
        long abiHash = 3394201988033623513L;

        void onRoomUploadClick();
    }
}
