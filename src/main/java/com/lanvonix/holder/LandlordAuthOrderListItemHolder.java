/*
 * Fills one row of the landlord's authorization order list from an order entity and turns taps on
 * the row into calls on five optional listeners supplied at construction. init() must run first to
 * look up every label, value view and button. bindData() then writes localized titles, the order
 * fields, formatted check-in and check-out times and a colored status. It also decides, from the
 * order status and the current clock, which of the delete, modify and early-action buttons show.
 * Each click handler captures the bound entity and forwards the whole entity or one field of it to
 * its listener, skipping the call when that listener is null.
 */
package com.lanvonix.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.model.response.AuthOrderListResponseBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.DateUtils;
import com.lanvonix.util.ResourceUtils;
import com.taldatec.listbase.BaseHolder;

import java.text.MessageFormat;
import java.util.Date;

public class LandlordAuthOrderListItemHolder extends BaseHolder<AuthOrderListResponseBean.DataEntity> {

    //核心数据
    private LinearLayout wholeContainer;
    private RelativeLayout bottomActionContainer;
    private TextView sourceValue; //来源
    private TextView stateValue;  //订单状态
    private TextView numberValue; //识别单号
    private TextView reasonValue; //订单原因
    private TextView houseNumberValue;//房号
    private TextView guestNameValue; //客人姓名
    private TextView peopleCountValue;//入住人数
    private TextView arriveTimeValue; //入住时间
    private TextView leaveTimeValue; //离店时间
    private LinearLayout contactContainer; //联系入住人布局

    /**
     * Visibility of these three buttons is recomputed on every bind from the order status and the
     * current time.
     */
    private Button deleteButton;
    private Button modifyButton;
    private Button earlyArrivalButton;

    private TextView sourceTitle; //来源
    private TextView numberTitle; //识别单号
    private TextView reasonTitle; //订单原因
    private TextView roomNumberTitle;//房号
    private TextView guestNameTitle; //客人姓名
    private TextView peopleCountTitle;//入住人数
    private TextView arriveTimeTitle; //入住时间
    private TextView leaveTimeTitle; //离店时间


    /**
     * Any of these listeners may be null; each click handler in bindData() checks before calling.
     */
    private OnItemClickListener itemListener;

    private OnContactListener contactListener;

    private OnDeleteListener deleteListener;

    private OnModifyListener modifyListener;

    private OnEarlyActionListener earlyActionListener;

    /**
     * Only stores the listeners; the view fields stay null until init() has run.
     */
    public LandlordAuthOrderListItemHolder(View view, OnItemClickListener listener, OnContactListener contactListener, OnDeleteListener deleteListener,
                                           OnModifyListener modifyListener, OnEarlyActionListener earlyActionListener) {
        super(view);
        this.itemListener = listener;
        this.contactListener = contactListener;
        this.deleteListener = deleteListener;
        this.modifyListener = modifyListener;
        this.earlyActionListener = earlyActionListener;
    }

    @Override
    public void init() {
        // A mismatch between these casts and the widget types in the item layout throws
        // ClassCastException here.
        wholeContainer = (LinearLayout) findViewById(R.id.layout_landlord_auth_order_list_item_ll_whole_container);
        bottomActionContainer = (RelativeLayout) findViewById(R.id.layout_landlord_auth_order_list_item_rl_bottom_action_container);
        sourceValue = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_source_value);
        stateValue = (TextView) findViewById(R.id.layout_landlord_auth_order_lit_item_tv_state);
        numberValue = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_number_value);
        reasonValue = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_reason);
        houseNumberValue = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_house_number);
        guestNameValue = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_guest_name);
        peopleCountValue = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_people_count);
        arriveTimeValue = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_arrive_time);
        leaveTimeValue = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_leave_time);
        contactContainer = (LinearLayout) findViewById(R.id.layout_landlord_auth_order_list_item_ll_contact);

        deleteButton = (Button) findViewById(R.id.layout_landlord_auth_order_list_item_bt_delete);
        modifyButton = (Button) findViewById(R.id.layout_landlord_auth_order_list_item_bt_modify);
        earlyArrivalButton = (Button) findViewById(R.id.layout_landlord_auth_order_list_item_bt_early_arrival);

        sourceTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_source_title);
        numberTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_number_title);
        reasonTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_reason_title);
        roomNumberTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_room_number_title);
        guestNameTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_guest_name_title);
        peopleCountTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_people_count_title);
        arriveTimeTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_arrive_time_title);
        leaveTimeTitle = (TextView) findViewById(R.id.layout_landlord_auth_order_list_item_tv_leave_time_title);
    }

    @Override
    public void bindData(AuthOrderListResponseBean.DataEntity data) {
        // A null entity leaves every view and listener exactly as the previous bind set them.
        if (data != null) {
            //填充国际化数据
            sourceTitle.setText(ResourceUtils.getString(R.string.source_title_name));
            numberTitle.setText(ResourceUtils.getString(R.string.identification_order_number_title_name));
            reasonTitle.setText(ResourceUtils.getString(R.string.reason_title_name));
            roomNumberTitle.setText(ResourceUtils.getString(R.string.house_number_title_name));
            guestNameTitle.setText(ResourceUtils.getString(R.string.guest_name));
            peopleCountTitle.setText(ResourceUtils.getString(R.string.people_count_title_name));
            arriveTimeTitle.setText(ResourceUtils.getString(R.string.checkin_at_time_tile_name));
            leaveTimeTitle.setText(ResourceUtils.getString(R.string.leave_time_title_name));

            //订单号
            numberValue.setText(String.valueOf(data.getOrderNo()));

            //房号
            houseNumberValue.setText(data.getRoomName());

            //客人姓名
            if (data.getCurrentGuest() != null) {
                guestNameValue.setText(data.getCurrentGuest().getGuestName());
            } else {
                // Clearing explicitly keeps a previously bound guest name from showing when this
                // order has no current guest.
                guestNameValue.setText("");
            }

            //入住人数
            String pcStr = MessageFormat.format(ResourceUtils.getString(R.string.people_count_express_title_name), data.getGuestCount());
            peopleCountValue.setText(pcStr);

            //入住时间
            arriveTimeValue.setText(DateUtils.dateToStr(new Date(data.getCheckIn()), "yyyy/M/d HH:mm"));

            //离开时间
            leaveTimeValue.setText(DateUtils.dateToStr(new Date(data.getCheckOut()), "yyyy/M/d HH:mm"));

            //来源
            sourceValue.setText(CommonUtils.getSource(data.getOrderSource()));

            //订单状态
            Integer[] orderStatus = CommonUtils.getOrderStatusResIds(data.getOrderStatus());
            setOrderStatus(orderStatus[0], orderStatus[1]);

            //原因
            reasonValue.setText(CommonUtils.getReason(data.getReason()));

            //根据订单状态值设置
            if (1 == data.getOrderStatus()) {
                if (System.currentTimeMillis() > data.getCheckIn()) {
                    earlyArrivalButton.setVisibility(View.GONE);
                } else {
                    earlyArrivalButton.setVisibility(View.VISIBLE);
                    earlyArrivalButton.setText(ResourceUtils.getString(R.string.early_arrival_title_name));
                }
            } else if (2 == data.getOrderStatus()) {
                if (System.currentTimeMillis() > data.getCheckOut()) {
                    earlyArrivalButton.setVisibility(View.GONE);
                } else {
                    earlyArrivalButton.setVisibility(View.VISIBLE);
                    earlyArrivalButton.setText(ResourceUtils.getString(R.string.early_leave_title_name));
                }
            } else {
                earlyArrivalButton.setVisibility(View.GONE);
            }

            // Only status 1 shows delete; modify is hidden in both branches.
            if (1 == data.getOrderStatus()) { //1到店客人
                modifyButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
            } else { //不是到店客人改单和删单都应该隐藏
                modifyButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
            }

            // Runs after the choices above so it overrides them: once check-out is past, all three
            // buttons are hidden whatever the status.
            if (System.currentTimeMillis() > data.getCheckOut()) {
                earlyArrivalButton.setVisibility(View.GONE);
                modifyButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
            }

            //底部区域点击
            bottomActionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            //整个item布局区域点击
            wholeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onItemClick(data);
                    }
                }
            });

            // Passes the order's user phone as it is to the contact listener.
            contactContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contactListener != null) {
                        contactListener.onContact(data.getUserPhone());
                    }
                }
            });

            //删除
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deleteListener != null) {
                        // Delete is keyed by the numeric id, while modify and the early action
                        // below use the order number string.
                        deleteListener.onDelete(data.getId());
                    }
                }
            });

            //修改
            modifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (modifyListener != null) {
                        modifyListener.onModify(data.getOrderNo());
                    }
                }
            });

            //提早入住 or 提早离店
            earlyArrivalButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (earlyActionListener != null) {
                        // The status is read again at click time from the captured entity; type 1
                        // or 2 is sent, and any other status sends nothing, matching the hidden
                        // button.
                        if (1 == data.getOrderStatus()) {//1提早入住
                            earlyActionListener.onEarlyAction(1, data.getOrderNo());
                        } else if (2 == data.getOrderStatus()) {//2提早离店
                            earlyActionListener.onEarlyAction(2, data.getOrderNo());
                        }
                    }
                }
            });
        }
    }

    /**
     * Both the color and the text are resolved from resource ids, so the caller passes ids, not
     * values.
     */
    private void setOrderStatus(int textResId, int colorResId) {
        stateValue.setTextColor(ResourceUtils.getColor(colorResId));
        stateValue.setText(ResourceUtils.getString(textResId));
    }

    public interface OnItemClickListener {
        public void onItemClick(AuthOrderListResponseBean.DataEntity data);
    }

    public interface OnContactListener {
        void onContact(String phone);
    }

    public interface OnDeleteListener {
        void onDelete(int id);
    }

    public interface OnModifyListener {
        void onModify(String orderNum);
    }

    /**
     * type is 1 for early arrival and 2 for early leave, as chosen by the click handler in
     * bindData().
     */
    public interface OnEarlyActionListener {
        void onEarlyAction(Integer type, String orderNum);
    }
}
