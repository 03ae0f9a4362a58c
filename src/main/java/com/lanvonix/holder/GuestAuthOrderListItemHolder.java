/*
 * Binds one order card in the guest-authentication order list from an AuthOrderListResponseBean
 * entry. init() looks up the value and title views along with three clickable containers, and
 * bindData() writes the titles from resources, the order fields, a status text and color from
 * CommonUtils, the guest count through a MessageFormat pattern, and the check-in and check-out
 * times in one fixed pattern. A tap on the whole card sends the bound entry to the item listener,
 * and a tap on the contact area sends the landlord phone straight from the bean to the phone
 * listener. Listeners are set again on every bind, so a recycled holder always reports the entry
 * it last showed.
 */
package com.lanvonix.holder;

import android.view.View;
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

/**
 * Desc : 房客认证订单列表Item的布局
 */

public class GuestAuthOrderListItemHolder extends BaseHolder<AuthOrderListResponseBean.DataEntity> {
    /**
     * Gets its own click handler in bindData(), separate from the whole-card handler.
     */
    private RelativeLayout topBarContainer;
    private TextView houseNameView;
    private TextView numberView;
    private TextView stateView;
    private TextView reasonView;
    private TextView houseNumberView;
    private TextView peopleCountView;
    private TextView arriveTimeView;
    private TextView leaveTimeView;
    /**
     * Tapping this area passes the landlord phone to the phone listener.
     */
    private LinearLayout contactLayout;
    /**
     * Tapping anywhere on the card that no child handles passes the bound entry to the item
     * listener.
     */
    private LinearLayout wholeContainer;
    private TextView numberTitleView;
    private TextView reasonTitleView;
    private TextView roomNumberTitleView;
    private TextView peopleCountTitleView;
    private TextView arriveTimeTitleView;
    private TextView leaveTimeTitleView;

    /**
     * Both listeners may be null; each click handler checks first.
     */
    private OnItemClickListener itemListener;
    private OnPhoneClickListener contactListener;

    public GuestAuthOrderListItemHolder(View view, OnItemClickListener itemListener, OnPhoneClickListener contactListener) {
        super(view);

        this.itemListener = itemListener;
        this.contactListener = contactListener;
    }

    @Override
    public void init() {
        topBarContainer = (RelativeLayout) findViewById(R.id.layout_guest_auth_order_list_item_rl_top_bar_container);
        houseNameView = (TextView) findViewById(R.id.layout_identification_order_list_item_tv_house_name);
        numberView = (TextView) findViewById(R.id.layout_identification_order_lit_item_tv_number);
        stateView = (TextView) findViewById(R.id.layout_identification_order_lit_item_tv_state);
        reasonView = (TextView) findViewById(R.id.layout_identification_order_lit_item_tv_reason);
        houseNumberView = (TextView) findViewById(R.id.layout_identification_order_lit_item_tv_house_number);
        peopleCountView = (TextView) findViewById(R.id.layout_identification_order_lit_item_tv_people_count);
        arriveTimeView = (TextView) findViewById(R.id.layout_identification_order_lit_item_tv_arrive_time);
        leaveTimeView = (TextView) findViewById(R.id.layout_identification_order_lit_item_tv_leave_time);
        contactLayout = (LinearLayout) findViewById(R.id.layout_identification_order_lit_item_ll_contact);
        wholeContainer = (LinearLayout) findViewById(R.id.layout_identification_order_list_item_ll_whole_container);

        numberTitleView = (TextView) findViewById(R.id.layout_identification_order_list_item_tv_number);
        reasonTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_list_item_tv_reason_title);
        roomNumberTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_list_item_tv_room_number_title);
        peopleCountTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_list_item_tv_people_count_title);
        arriveTimeTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_list_item_tv_arrive_time_title);
        leaveTimeTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_list_item_tv_leave_time_title);
    }

    @Override
    public void bindData(final AuthOrderListResponseBean.DataEntity data) {
        // Titles are rewritten on every bind, the same as in the detail header.
        numberTitleView.setText(ResourceUtils.getString(R.string.identification_order_number_title_name));
        reasonTitleView.setText(ResourceUtils.getString(R.string.reason_title_name));
        roomNumberTitleView.setText(ResourceUtils.getString(R.string.house_number_title_name));
        peopleCountTitleView.setText(ResourceUtils.getString(R.string.people_count_title_name));
        arriveTimeTitleView.setText(ResourceUtils.getString(R.string.arrive_at_time_tile_name));
        leaveTimeTitleView.setText(ResourceUtils.getString(R.string.leave_time_title_name));

        houseNameView.setText(data.getRoomName());
        // String.valueOf makes sure the order number is shown as text and not passed to setText as
        // a resource id.
        numberView.setText(String.valueOf(data.getOrderNo()));
        // Index 0 is the status text resource id and index 1 its color resource id, in the order
        // setOrderStatus takes them.
        Integer[] orderStatusResources = CommonUtils.getOrderStatusResIds(data.getOrderStatus());
        setOrderStatus(orderStatusResources[0], orderStatusResources[1]);
        reasonView.setText(CommonUtils.getReason(data.getReason()));
        houseNumberView.setText(data.getRoomName());
        // The resource text is used as a MessageFormat pattern, so its {0} is replaced by the
        // guest count; a number there is formatted with the locale's grouping, so 1200 would show
        // as 1,200, and single quotes in the pattern act as escape marks.
        peopleCountView.setText(MessageFormat.format(ResourceUtils.getString(R.string.people_count_express_title_name), data.getGuestCount()));
        // The check-in value is read as epoch milliseconds and shown with an unpadded month and
        // day and a 24-hour time.
        arriveTimeView.setText(DateUtils.dateToStr(new Date(data.getCheckIn()), "yyyy/M/d HH:mm"));
        leaveTimeView.setText(DateUtils.dateToStr(new Date(data.getCheckOut()), "yyyy/M/d HH:mm"));

        topBarContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        wholeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    // The whole list entry is passed, so the receiver can open its detail without
                    // another lookup.
                    itemListener.onItemClick(data);
                }
            }
        });
        contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contactListener != null) {
                    // Unlike the detail footer, the phone comes from the bean, not from a view,
                    // and is not trimmed.
                    contactListener.onPhoneClick(data.getLandlordPhone());
                }
            }
        });
    }

    /**
     * Resolves both resource ids through ResourceUtils and applies the color before the text.
     */
    private void setOrderStatus(int textCode, int colorCode) {
        stateView.setTextColor(ResourceUtils.getColor(colorCode));
        stateView.setText(ResourceUtils.getString(textCode));
    }

    /**
     * Receives the tapped list entry.
     */
    public interface OnItemClickListener {
        void onItemClick(AuthOrderListResponseBean.DataEntity data);
    }

    /**
     * Receives the landlord phone of the tapped entry.
     */
    public interface OnPhoneClickListener {
        void onPhoneClick(String cellphone);
    }
}
