/*
 * Binds the order-level header of an authentication order detail: room name, order number, source,
 * status text and colour, reason, check-in and check-out times and guest count. It then picks
 * which order buttons show from the order status and the current time, with later checks
 * overriding earlier ones. It also hides the add-guest entry once the DateRangeProvider end time
 * is past. Taps go to the listener interfaces given to the constructor, and the early-leave tap
 * also posts a MessageEvent on the default EventBus before calling its listener.
 */
package com.lanvonix.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonix.R;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.request.AddAuthOrderRequestBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.DateUtils;
import com.lanvonix.util.ResourceUtils;
import com.taldatec.listbase.BaseHolder;

import java.text.MessageFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 房东认证订单详情头部
 */
public class LandlordAuthOrderDetailHeaderHolder extends BaseHolder<AuthOrderDetailResponseBean.DataEntity> {

    private TextView tvHouseName;
    private TextView tvSourceValue;
    private TextView tvHouseNumber;
    private TextView tvNumberValue;
    private TextView tvState;
    private TextView tvReason;
    private TextView tvArriveTime;
    private TextView tvLeaveTime;
    private TextView tvPeopleCount;
    private TextView tvAddGuest;

    private Button btDelete;
    private Button btModify;
    private Button btEarlyLeave;

    //标题
    private TextView tvSourceTitle;
    private TextView tvNumberTitle;
    private TextView tvReasonTitle;
    private TextView tvRoomNumberTitle;
    private TextView tvArriveTimeTitle;
    private TextView tvLeaveTimeTitle;

    private LinearLayout llContact;


    private OnHeaderModifyListener modifyListener;
    private OnHeaderDeleteListener deleteListener;
    private OnEarlyLeaveListener earlyLeaveListener;
    private OnAddGuestListener addGuestListener;
    private LandlordAuthOrderDetailDetailItemHolder.DateRangeProvider dateRangeProvider;
    private OnContactListener contactListener;

    private RelativeLayout rlBtnLayout;

    /**
     * contactListener is called on contact taps and dateRangeProvider on every bind, both without
     * a null check, so both must be supplied; the delete, modify, early-leave and add-guest
     * listeners are checked before use.
     */
    public LandlordAuthOrderDetailHeaderHolder(View itemView, OnHeaderDeleteListener deleteListener, OnHeaderModifyListener modifyListener, OnEarlyLeaveListener earlyLeaveListener, OnAddGuestListener addGuestListener, LandlordAuthOrderDetailDetailItemHolder.DateRangeProvider dateRangeProvider,
                                               OnContactListener contactListener) {
        super(itemView);

        this.deleteListener = deleteListener;
        this.modifyListener = modifyListener;
        this.earlyLeaveListener = earlyLeaveListener;
        this.addGuestListener = addGuestListener;
        this.dateRangeProvider = dateRangeProvider;
        this.contactListener = contactListener;
    }

    @Override
    public void init() {
        // bindData writes to every view looked up here, so each id must exist in the header
        // layout.
        tvHouseName = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_house_name);
        tvSourceValue = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_source_value);
        tvState = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_state);
        tvNumberValue = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_number_value);
        tvReason = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_reason);
        tvHouseNumber = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_house_number);
        tvArriveTime = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_arrive_time);
        tvLeaveTime = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_leave_time);
        tvPeopleCount = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_people_count);
        tvAddGuest = (TextView) findViewById(R.id.tv_add_guest);
        rlBtnLayout = (RelativeLayout) findViewById(R.id.rl_btn_layout);

        btDelete = (Button) findViewById(R.id.layout_landlord_auth_order_detail_header_bt_delete);
        btModify = (Button) findViewById(R.id.layout_landlord_auth_order_detail_header_bt_modify);
        btEarlyLeave = (Button) findViewById(R.id.layout_landlord_auth_order_detail_header_bt_early_leave);

        tvSourceTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_source_title);
        tvNumberTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_number_title);
        tvReasonTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_reason_title);
        tvRoomNumberTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_room_number_title);
        tvArriveTimeTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_arrive_time_title);
        tvLeaveTimeTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_detail_header_tv_leave_time_title);

        llContact = (LinearLayout) findViewById(R.id.layout_landlord_auth_order_detail_item_ll_contact);
    }

    @Override
    public void bindData(final AuthOrderDetailResponseBean.DataEntity data) {

        tvSourceTitle.setText(ResourceUtils.getString(R.string.source_title_name));
        tvNumberTitle.setText(ResourceUtils.getString(R.string.identification_order_number_title_name));
        tvReasonTitle.setText(ResourceUtils.getString(R.string.reason_title_name));
        tvRoomNumberTitle.setText(ResourceUtils.getString(R.string.house_number_title_name));
        tvArriveTimeTitle.setText(ResourceUtils.getString(R.string.checkin_at_time_tile_name));
        tvLeaveTimeTitle.setText(ResourceUtils.getString(R.string.leave_time_title_name));
        tvHouseName.setText(data.getRoomName());
        tvHouseNumber.setText(data.getRoomName());

        tvNumberValue.setText(String.valueOf(data.getOrderNo()));
        tvSourceValue.setText(CommonUtils.getSource(data.getOrderSource()));

        // getOrderStatusResIds returns a pair: index 0 is the status string resource and index 1
        // the colour resource.
        Integer[] statusRes = CommonUtils.getOrderStatusResIds(data.getOrderStatus());
        tvState.setText(ResourceUtils.getString(statusRes[0]));
        tvState.setTextColor(ResourceUtils.getColor(statusRes[1]));

        tvReason.setText(CommonUtils.getReason(data.getReason()));

        // checkIn and checkOut are treated as epoch milliseconds, both by new Date and by the
        // System.currentTimeMillis comparisons below; the pattern leaves month and day unpadded
        // while hour and minute have two digits.
        tvArriveTime.setText(DateUtils.dateToStr(new Date(data.getCheckIn()), "yyyy/M/d HH:mm"));
        tvLeaveTime.setText(DateUtils.dateToStr(new Date(data.getCheckOut()), "yyyy/M/d HH:mm"));
        // MessageFormat puts the guest count into the string resource's placeholder.
        tvPeopleCount.setText(MessageFormat.format(ResourceUtils.getString(R.string.people_count_express_title_name), data.getGuestCount()));


        // One button serves both cases and only its label changes: status 1 offers early arrival
        // until check-in passes, and status 2 offers early leave until check-out passes. Example:
        // status 2 with check-out an hour away shows the button labelled early leave, while any
        // other status hides it.
        if (1 == data.getOrderStatus()) {
            if (System.currentTimeMillis() > data.getCheckIn()) {
                btEarlyLeave.setVisibility(View.GONE);
            } else {
                btEarlyLeave.setVisibility(View.VISIBLE);
                btEarlyLeave.setText(ResourceUtils.getString(R.string.early_arrival_title_name));
            }
        } else if (2 == data.getOrderStatus()) {
            if (System.currentTimeMillis() > data.getCheckOut()) {
                btEarlyLeave.setVisibility(View.GONE);
            } else {
                btEarlyLeave.setVisibility(View.VISIBLE);
                btEarlyLeave.setText(ResourceUtils.getString(R.string.early_leave_title_name));
            }
        } else {
            btEarlyLeave.setVisibility(View.GONE);
        }

        if (3 == data.getOrderStatus()) {
        }

        // Modify is hidden on every bind and nothing below shows it again; delete shows only for
        // status 1.
        btModify.setVisibility(View.GONE);
        boolean showDelete = (1 == data.getOrderStatus());
        btDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);

        //退房时间已过，隐藏操作按钮
        if (System.currentTimeMillis() > data.getCheckOut()) {
            btEarlyLeave.setVisibility(View.GONE);
            btModify.setVisibility(View.GONE);
            btDelete.setVisibility(View.GONE);
            rlBtnLayout.setVisibility(View.GONE);
        } else {
            rlBtnLayout.setVisibility(View.VISIBLE);
        }

        // Listeners are rebound on every bind and capture this call's data; the contact tap passes
        // the order's user phone.
        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactListener.onContactClick(data.getUserPhone());
            }
        });

        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) deleteListener.onHeaderDeleteClick(data.getId());
            }
        });

        // Passes a new, empty request bean, not one filled from data.
        btModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyListener != null) modifyListener.onModifyClick(new AddAuthOrderRequestBean());
            }
        });

        // When a listener is set, the refresh event is posted first on every tap. The listener
        // then gets the type matching the order status (1 for the early-arrival label, 2 for early
        // leave) and the order number.
        btEarlyLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (earlyLeaveListener != null) {
                    //通知主页刷新
                    EventBus.getDefault().post(new MessageEvent("message_event_for_order_home_changedate"));

                    if (1 == data.getOrderStatus()) {
                        earlyLeaveListener.onEarlyLeave(1, data.getOrderNo());
                    } else if (2 == data.getOrderStatus()) {
                        earlyLeaveListener.onEarlyLeave(2, data.getOrderNo());
                    }
                }
            }
        });

        //过期后隐藏添加入住人
        Long[] dateRange = dateRangeProvider.getDateRange();
        if (System.currentTimeMillis() > dateRange[1]) {
            tvAddGuest.setVisibility(View.GONE);
        } else {
            tvAddGuest.setVisibility(View.VISIBLE);
        }

        // Hands the tapped view itself to the listener.
        tvAddGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addGuestListener != null) addGuestListener.onAddAuthGuestClick(v);
            }
        });
    }


    /**
     * 联系电话的回调
     */
    public interface OnContactListener {
        void onContactClick(String phone);
    }


    public interface OnAddGuestListener {
        void onAddAuthGuestClick(View view);
    }

    /**
     * type is the order status at tap time, 1 or 2.
     */
    public interface OnEarlyLeaveListener {
        void onEarlyLeave(Integer type, String orderNo);
    }

    public interface OnHeaderDeleteListener {
        void onHeaderDeleteClick(int id);
    }

    public interface OnHeaderModifyListener {
        void onModifyClick(AddAuthOrderRequestBean orderRequestBean);
    }

}
