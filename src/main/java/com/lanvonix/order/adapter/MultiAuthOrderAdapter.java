/*
 * Binds each authorized order into a card with the room title and lock number, a colored status
 * badge, check-in and check-out dates with the night count, the door-control text, the check-in
 * guide and a nested list of guests. convert hands every item to fillOrderCard. That method builds
 * a fresh OneOrderCheckinPeopleAdapter per card and routes its button clicks to
 * CheckinBtnListener, guide clicks to CheckinGuideListener and the footer view to
 * BottomFooterBtnListener. The setters store these listeners in fields; some are read while a card
 * binds and one only when a click happens. Some rows also depend on the configured hotelType and a
 * user-scoped flag.
 */
package com.lanvonix.order.adapter;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvonix.home.view.FullyLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.network.R;

import java.util.List;

import unnamed.ChineseNumberFormatter;
import unnamed.ConfigUtils;
import unnamed.DrawableUtils;
import unnamed.LockParams;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.TimeUtils;
import unnamed.CommonConfig;

public class MultiAuthOrderAdapter extends BaseQuickAdapter<OrderDetailResponse.AuthOrderDetailBean, BaseViewHolder> {
    /**
     * Context from the constructor; only the nested guest adapter receives it, while the rest of
     * the binding uses the base class's mContext.
     */
    private Context context;
    private BottomFooterBtnListener mBottomFooterBtnListener;
    /**
     * Looked up inside the nested list's click handler when a click happens, so clicks do nothing
     * while it is null.
     */
    private CheckinBtnListener mCheckinBtnListener;
    /**
     * Read while a card binds; if it is null then, that card's guide views get no click listeners
     * from this adapter.
     */
    private CheckinGuideListener mCheckinGuideBtnListener;
    /**
     * Handed to each card's nested guest adapter at bind time.
     */
    private OneOrderCheckinPeopleAdapter.OnGuestPwdRequireListener mGuestPwdRequireListener;

    /**
     * Called from fillOrderCard during binding, not from a click, with the card's order and a view
     * fetched from the holder.
     */
    public interface BottomFooterBtnListener {
        long abiHash = 6014546566926614220L;
        void onBottomFooterClick(OrderDetailResponse.AuthOrderDetailBean order, View view);
    }

    /**
     * Does nothing for a null order. The holder's adapter position drives the room index, whether
     * the lock row shows, and whether the card gets the extra bottom margin.
     */
    public void fillOrderCard(final BaseViewHolder holder, final OrderDetailResponse.AuthOrderDetailBean order) {
        if (order != null) {
            int position = holder.getAdapterPosition();
            // The title starts with the room name; when a lock number exists, a lock icon and the
            // number follow, styled at 12dp in grey.
            SpanUtils title = new SpanUtils().append(order.getRoomName());
            if (order.isLockOnline()) {
            }
            if (!TextUtils.isEmpty(order.getLockNo())) {
                title.append("  ").appendImage(R.drawable.icon_lock, 1).append("  " + order.getLockNo()).setFontSize(ScreenUtils.dpToPx(mContext, 12.0f)).setForegroundColor(ContextCompat.getColor(mContext, R.color.font_color_999999));
            }
            long checkIn = order.getCheckIn();
            long checkOut = order.getCheckOut();
            // The night count stays 0 when either timestamp is 0; otherwise
            // TimeUtils.daysBetweenMillis computes it from the two millisecond values.
            int days = 0;
            if (!(checkIn == 0 || checkOut == 0)) {
                days = TimeUtils.daysBetweenMillis(checkIn, checkOut);
            }
            TextView tvHour = (TextView) holder.getView(R.id.home_item_order_hour_rl);
            // The badge background takes its color from getOrderStatusColor, with 20dp passed as
            // the first and last radius arguments; statuses 1 and 2 get white text and every other
            // status grey.
            tvHour.setBackground(DrawableUtils.createDrawable(getOrderStatusColor(mContext, order.getOrderStatus()), ScreenUtils.dpToPx(mContext, 20.0f), 0, 0, ScreenUtils.dpToPx(mContext, 20.0f)));
            if (order.getOrderStatus() == 1 || order.getOrderStatus() == 2) {
                tvHour.setTextColor(ResourceUtils.getColorCompat(R.color.white));
            } else {
                tvHour.setTextColor(ResourceUtils.getColorCompat(R.color.color_999999));
            }
            tvHour.setText(order.getOrderStatusStr());
            // The index is one-based: position 0 formats 1 and position 1 formats 2, each prefixed
            // with 房间.
            String roomNumIndex = "房间" + new ChineseNumberFormatter().format(position + 1, true);
            // The lock row shows only on the first card and only when a lock number exists. Each
            // formatted date is split on the system line separator: the part before becomes the
            // date text and the part after becomes the time, with 后入住 appended for check-in and
            // 前离店 for check-out. The night count fills the room_days_format string.
            holder.setText(R.id.order_item_room_name_tv, title.create()).setGone(R.id.order_item_lock_ll, position == 0 && !TextUtils.isEmpty(order.getLockNo())).setGone(R.id.ll_order_detail_lock, true).setText(R.id.tv_order_detail_room_index, roomNumIndex).setText(R.id.order_item_hotel_name_tv, order.getHouseName()).setText(R.id.tv_order_detail_checkin_date, TimeUtils.formatDateSpan(checkIn).split(System.getProperty("line.separator"))[0]).setText(R.id.tv_order_detail_checkin_time, TimeUtils.formatDateSpan(checkIn).split(System.getProperty("line.separator"))[1] + "后入住").setText(R.id.tv_order_detail_checkout_date, TimeUtils.formatDateSpan(checkOut).split(System.getProperty("line.separator"))[0]).setText(R.id.tv_order_detail_checkout_time, TimeUtils.formatDateSpan(checkOut).split(System.getProperty("line.separator"))[1] + "前离店").setText(R.id.tv_order_detail_days, mContext.getString(R.string.room_days_format, Integer.valueOf(days)));
            holder.setText(R.id.tv_order_detail_number_of_rooms, order.getRoomNum() + "间房");
            boolean hasGuests = false;
            // Both guest groups are hidden on every bind; the check-in guide row and the room-card
            // step view are visible only when the configured hotelType is 2.
            holder.setGone(R.id.nested_set_all_guests_group, false).setGone(R.id.nested_guests_checkin_status_group, false).setGone(R.id.ll_order_checkin_guide, ConfigUtils.getInt("hotelType") == 2).setGone(R.id.iv_room_card_step, ConfigUtils.getInt("hotelType") == 2);
            String pwdText = order.getPwdText();
            // A null or empty password text falls back to the order_detail_control_none string.
            if (TextUtils.isEmpty(pwdText)) {
                pwdText = ResourceUtils.getString(R.string.order_detail_control_none);
            }
            // The bottom footer is visible only while the check-in guide is incomplete and the
            // order status is 1 or 2.
            holder.setText(R.id.tv_order_detail_door_control_status, pwdText).setGone(R.id.ll_order_detail_bottom_footer, !order.isCheckInGuideComplete() && isOrderStatusPending(order.getOrderStatus()));
            final OrderDetailResponse.CheckInGuideBean checkInGuide = order.getCheckInGuide();
            if (checkInGuide != null) {
                // Null or empty guide title and subtitle are shown as empty strings.
                holder.setText(R.id.tv_order_detail_order_index, TextUtils.isEmpty(checkInGuide.getGuideTitle()) ? "" : checkInGuide.getGuideTitle()).setText(R.id.tv_order_detail_guide_desc, TextUtils.isEmpty(checkInGuide.getGuideSubTitle()) ? "" : checkInGuide.getGuideSubTitle());
                // The share button is visible only when the user-scoped flag for
                // WaitAssignOrderDetailActivity is absent.
                boolean hasShare = CommonConfig.hasUserScopedFlag("WaitAssignOrderDetailActivity");
                holder.setGone(R.id.btn_checkin_guide_order_share_guide, !hasShare);
                // Both click handlers capture this card's order and guide, so each card reports
                // its own data.
                if (mCheckinGuideBtnListener != null) {
                    holder.getView(R.id.ll_order_detail_share_guide_content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MultiAuthOrderAdapter.this.mCheckinGuideBtnListener.onGuideClick(order, checkInGuide);
                        }
                    });
                    holder.getView(2131297592).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MultiAuthOrderAdapter.this.mCheckinGuideBtnListener.onGuideDetailClick(order, checkInGuide);
                        }
                    });
                }
            } else {
                // Without a guide, both texts are cleared and both click listeners removed, so a
                // reused view does not keep callbacks from an earlier order.
                holder.setText(R.id.tv_order_detail_order_index, "").setText(R.id.tv_order_detail_guide_desc, "");
                holder.getView(R.id.ll_order_detail_share_guide_content).setOnClickListener(null);
                holder.getView(2131297592).setOnClickListener(null);
            }
            ((TextView) holder.getView(R.id.tv_order_detail_checkin_date)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            ((TextView) holder.getView(R.id.tv_order_detail_checkout_date)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // A new nested adapter is built on every bind with the room id and the guide-complete
            // flag passed to setHideShare; the nested list has scrolling off and a
            // FullyLinearLayoutManager inside the card.
            final List<OrderDetailResponse.GuestBean> guestBeans = order.getGuest();
            RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_order_checkin_peopel);
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new FullyLinearLayoutManager(mContext));
            OneOrderCheckinPeopleAdapter checkinPeopleAdapter = new OneOrderCheckinPeopleAdapter(context, guestBeans);
            checkinPeopleAdapter.setRoomId(order.getRoomId());
            checkinPeopleAdapter.setHideShare(order.isCheckInGuideComplete());
            rv.setAdapter(checkinPeopleAdapter);
            rv.setFocusable(false);
            // hasGuests is true only for a non-null, non-empty guest list, and the check-in button
            // is visible only then.
            if (guestBeans != null && guestBeans.size() > 0) {
                hasGuests = true;
            }
            holder.setGone(R.id.btn_order_checkin, hasGuests);
            checkinPeopleAdapter.setOnRoomUploadClickListener(new OneOrderCheckinPeopleAdapter.OnRoomUploadClickListener() {
                @Override
                public void onRoomUploadClick() {
                    // Sends the UploadRoomInOrderDetail event with the room id turned into a
                    // string and the lock number.
                    LockParams.create().put("room_id", order.getRoomId() + "").put("lock_no", order.getLockNo()).send("UploadRoomInOrderDetail");
                }
            });
            // The nested adapter reports the row position within guestBeans, so that index selects
            // the guest; tapping a button in the second guest row gives position 1 and
            // guestBeans.get(1).
            checkinPeopleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MultiAuthOrderAdapter.this.mCheckinBtnListener != null) {
                        OrderDetailResponse.GuestBean guest = guestBeans.get(position);
                        switch (view.getId()) {
                            // The apply button and the status-description view share one callback.
                            case R.id.btn_guest_pwd_apply:
                            case R.id.tv_desc_guest_status_select:
                                MultiAuthOrderAdapter.this.mCheckinBtnListener.onGuestClick(order, guest);
                                return;
                            case R.id.tv_guest_status_select:
                                MultiAuthOrderAdapter.this.mCheckinBtnListener.onOrderPositionSelected(guest.getId());
                                return;
                            case R.id.btn_guest_pwd_frozen:
                                MultiAuthOrderAdapter.this.mCheckinBtnListener.onGuestSmsClick(order, guest);
                                return;
                            case R.id.btn_order_guest_auth_upload:
                                // The upload button always passes 3 as the pwdType.
                                MultiAuthOrderAdapter.this.mCheckinBtnListener.onOrderActionClick(order, guest.getId(), 3);
                                return;
                            case R.id.btn_order_guest_checkout:
                                MultiAuthOrderAdapter.this.mCheckinBtnListener.onGuestPwdAction(guest.getId(), guest.getGuestPwdStatus());
                                return;
                            case R.id.btn_order_guest_send_pwd:
                                // Notifies onStatusSelected first and then sends the
                                // SendSMSinOrder event.
                                MultiAuthOrderAdapter.this.mCheckinBtnListener.onStatusSelected(guest.getId(), guest.getGuestPwdStatus());
                                LockParams.create().send("SendSMSinOrder");
                                return;
                            case R.id.btn_order_guest_set_pwd:
                                MultiAuthOrderAdapter.this.mCheckinBtnListener.onGuestPwdClick(order, guest);
                                return;
                            default:
                                return;
                        }
                    }
                }
            });
            checkinPeopleAdapter.setOnGuestPwdRequireListener(mGuestPwdRequireListener);
            // Cards whose status is neither 1 nor 2 and which are not last get a 20dp bottom
            // margin; with three orders, positions 0 and 1 qualify and position 2 does not.
            if (order.getOrderStatus() != 1 && order.getOrderStatus() != 2 && mData != null && position != mData.size() - 1) {
                LinearLayout llOrderDetail = (LinearLayout) holder.getView(R.id.ll_order_detail);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llOrderDetail.getLayoutParams();
                layoutParams.bottomMargin = ScreenUtils.dpToPx(mContext, 20.0f);
                llOrderDetail.setLayoutParams(layoutParams);
            }
            // Runs on every bind with this card's order and a view fetched by a numeric id.
            if (mBottomFooterBtnListener != null) {
                mBottomFooterBtnListener.onBottomFooterClick(order, holder.getView(2131296685));
            }
        }
    }

    /**
     * Callbacks for the guest-row buttons of the nested list; each receives the order, the guest,
     * or the guest id and password status taken from the tapped row.
     */
    public interface CheckinBtnListener {
        long abiHash = -178628066143514576L;
        void onGuestClick(OrderDetailResponse.AuthOrderDetailBean order, OrderDetailResponse.GuestBean guest);

        void onGuestPwdAction(int guestId, int guestPwdStatus);

        void onGuestPwdClick(OrderDetailResponse.AuthOrderDetailBean order, OrderDetailResponse.GuestBean guest);

        void onGuestSmsClick(OrderDetailResponse.AuthOrderDetailBean order, OrderDetailResponse.GuestBean guest);

        void onOrderActionClick(OrderDetailResponse.AuthOrderDetailBean order, int guestId, int pwdType);

        void onOrderPositionSelected(int guestId);

        void onStatusSelected(int guestId, int guestPwdStatus);

        void onToggleChanged(boolean isSmartPwdStatusOpen, boolean needFreshPwd);
    }

    /**
     * Callbacks for the guide content view and the guide detail view, each given the card's order
     * and its guide.
     */
    public interface CheckinGuideListener {
        long abiHash = 443057387401369590L;
        void onGuideClick(OrderDetailResponse.AuthOrderDetailBean order, OrderDetailResponse.CheckInGuideBean bean);

        void onGuideDetailClick(OrderDetailResponse.AuthOrderDetailBean order, OrderDetailResponse.CheckInGuideBean bean);
    }

    // Statuses 1 and 6 share the orange badge, 2 is green, anything else grey.
    @ColorInt
    public static int getOrderStatusColor(Context context, int orderStatus) {
        // The grey color is resolved before the switch and returned for any status not listed.
        int color = ContextCompat.getColor(context, R.color.font_color_C6C6C6);
        switch (orderStatus) {
            case 1:
            case 6:
                return ContextCompat.getColor(context, R.color.font_color_FD8238);
            case 2:
                return ContextCompat.getColor(context, R.color.font_color_48D4B5);
            default:
                return color;
        }
    }

    public MultiAuthOrderAdapter(Context context, @Nullable List<OrderDetailResponse.AuthOrderDetailBean> data) {
        // Every card inflates home_ad_order_card_item.
        super(R.layout.home_ad_order_card_item, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailResponse.AuthOrderDetailBean item) {
        // All binding happens in fillOrderCard.
        fillOrderCard(helper, item);
    }

    /**
     * The listener is invoked during binding, so only cards bound after this call reach it.
     */
    public void setmBottomFooterBtnListener(BottomFooterBtnListener mBottomFooterBtnListener) {
        this.mBottomFooterBtnListener = mBottomFooterBtnListener;
    }

    private String getIdTypeName(OrderDetailResponse.GuestBean guest) {
        String name = "其他证件";
        switch (guest.getIdType()) {
            case 1:
                name = "二代身份证";
                break;
            case 2:
                name = "护照";
                break;
            case 3:
                name = "港澳居民来往内地通行证";
                break;
            case 4:
                name = "台湾居民来往大陆通行证";
                break;
            default:
                break;
        }
        return name;
    }

    private boolean isGuestCheckinable(OrderDetailResponse.GuestBean guest) {
        return !isOrderStatusClosed(guest.getOrderStatus()) && guest.isHasLock() && !isAuthStepIncomplete(guest.getAuthStep()) && !isPwdStatusSet(guest.getPwdStatus());
    }

    private boolean isGuestPwdSettable(OrderDetailResponse.GuestBean guest) {
        return !isOrderStatusClosed(guest.getOrderStatus()) && guest.isHasLock() && isPwdStatusSet(guest.getPwdStatus()) && guest.getPwdStatus() != 6;
    }

    private boolean isGuestLockable(OrderDetailResponse.GuestBean guest) {
        return (isOrderStatusEnded(guest.getOrderStatus()) || isPwdStatusSet(guest.getPwdStatus())) ? false : true;
    }

    /**
     * The field is read when a guest button is clicked, so setting it after binding still reaches
     * cards already shown.
     */
    public void setOnCheckinBtnListener(CheckinBtnListener mCheckinBtnListener) {
        this.mCheckinBtnListener = mCheckinBtnListener;
    }

    private String getAuthStepText(int authStep) {
        String text;
        switch (authStep) {
            case 1:
                text = ResourceUtils.getString(2131690933);
                break;
            case 2:
                text = ResourceUtils.getString(2131689672);
                break;
            case 3:
                text = ResourceUtils.getString(2131690355);
                break;
            default:
                text = "";
                break;
        }
        return text;
    }

    private boolean isAuthStepIncomplete(int authStep) {
        return (authStep == 1 || authStep == 3) ? false : true;
    }

    private boolean isAuthStepVerified(int authStep) {
        return authStep == 3;
    }

    private boolean isPwdStatusSet(int pwdStatus) {
        return pwdStatus == 4 || pwdStatus == 5 || pwdStatus == 6;
    }

    private boolean isOrderStatusClosed(int orderStatus) {
        return orderStatus == 7 || orderStatus == 3;
    }

    private boolean isOrderStatusEnded(int orderStatus) {
        return orderStatus == 7 || orderStatus == 3 || orderStatus == 6;
    }

    /**
     * Statuses 1 and 2 count as pending; this decides footer visibility in fillOrderCard.
     */
    private boolean isOrderStatusPending(int orderStatus) {
        return orderStatus == 1 || orderStatus == 2;
    }

    public void setOnGuestPwdRequireListener(OneOrderCheckinPeopleAdapter.OnGuestPwdRequireListener guestPwdRequireListener) {
        // The listener is passed to nested adapters only when cards bind after this call.
        this.mGuestPwdRequireListener = guestPwdRequireListener;
    }

    public void setOnCheckinGuideBtnListener(CheckinGuideListener mCheckinGuideBtnListener) {
        // The listener is read only while cards bind, so it should be set before the list fills.
        this.mCheckinGuideBtnListener = mCheckinGuideBtnListener;
    }
}
