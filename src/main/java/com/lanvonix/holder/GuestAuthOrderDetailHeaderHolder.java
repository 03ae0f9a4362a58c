/*
 * Binds the header of the guest-authentication order detail from one DataEntity. init() looks up
 * fourteen text views, eight for values and six for their titles, and bindData() fills all of them
 * on every bind. Titles come from string resources, and the order status is turned into a text and
 * a color through CommonUtils before setOrderStatus applies both to the state view. Check-in and
 * check-out are epoch-millisecond values rendered through DateUtils with one fixed pattern. The
 * holder has no listeners and holds no state besides its view references.
 */
package com.lanvonix.holder;

import android.view.View;
import android.widget.TextView;

import com.lanvonix.R;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.DateUtils;
import com.lanvonix.util.ResourceUtils;
import com.taldatec.listbase.BaseHolder;

import java.util.Date;

/**
 * Desc : 房客认证订单列表Header的布局
 */

public class GuestAuthOrderDetailHeaderHolder extends BaseHolder<AuthOrderDetailResponseBean.DataEntity> {
    /**
     * Value views, filled from the bound data.
     */
    private TextView houseNameView;
    private TextView orderNumberView;
    private TextView stateView;
    private TextView reasonView;
    private TextView houseNumberView;
    private TextView arriveTimeView;
    private TextView leaveTimeView;
    private TextView peopleCountView;
    /**
     * Title views, filled from string resources on each bind.
     */
    private TextView orderNumberTitleView;
    private TextView reasonTitleView;
    private TextView roomNumberTitleView;
    private TextView arriveTimeTitleView;
    private TextView leaveTimeTitleView;
    private TextView peopleCountTitleView;


    public GuestAuthOrderDetailHeaderHolder(View view) {
        super(view);
    }

    @Override
    public void init() {
        houseNameView = (TextView) findViewById(R.id.layout_identification_order_detail_header_tv_house_name);
        orderNumberView = (TextView) findViewById(R.id.layout_identification_order_detail_header_tv_number_value);
        stateView = (TextView) findViewById(R.id.layout_identification_order_detail_header_tv_state);
        reasonView = (TextView) findViewById(R.id.layout_identification_order_detail_header_tv_reason);
        houseNumberView = (TextView) findViewById(R.id.layout_identification_order_detail_header_tv_house_number);
        arriveTimeView = (TextView) findViewById(R.id.layout_identification_order_detail_header_tv_arrive_time);
        leaveTimeView = (TextView) findViewById(R.id.layout_identification_order_detail_header_tv_leave_time);
        peopleCountView = (TextView) findViewById(R.id.layout_identification_order_detail_header_tv_people_count);

        orderNumberTitleView = (TextView) findViewById(R.id.layout_identification_order_detail_header_tv_number_title);
        reasonTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_detail_header_tv_reason_title);
        roomNumberTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_detail_header_tv_room_number_title);
        arriveTimeTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_detail_header_tv_arrive_time_title);
        leaveTimeTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_detail_header_tv_leave_time_title);
        peopleCountTitleView = (TextView) findViewById(R.id.layout_guest_auth_order_detail_header_tv_people_count_title);

    }

    @Override
    public void bindData(AuthOrderDetailResponseBean.DataEntity data) {
        // Titles are rewritten on every bind rather than once in init(), so each bind resets them
        // even if something else changed them.
        orderNumberTitleView.setText(ResourceUtils.getString(R.string.identification_order_number_title_name));
        reasonTitleView.setText(ResourceUtils.getString(R.string.reason_title_name));
        roomNumberTitleView.setText(ResourceUtils.getString(R.string.house_number_title_name));
        arriveTimeTitleView.setText(ResourceUtils.getString(R.string.arrive_at_time_tile_name));
        leaveTimeTitleView.setText(ResourceUtils.getString(R.string.leave_time_title_name));
        peopleCountTitleView.setText(ResourceUtils.getString(R.string.people_count_title_name));

        houseNameView.setText(data.getRoomName());
        houseNumberView.setText(data.getRoomName());
        // String.valueOf turns the order number into text whatever its type, so a number is not
        // mistaken for a resource id by setText.
        orderNumberView.setText(String.valueOf(data.getOrderNo()));
        // The returned array holds the text resource id at index 0 and the color resource id at
        // index 1, matching the parameter order of setOrderStatus.
        Integer[] orderStatusResources = CommonUtils.getOrderStatusResIds(data.getOrderStatus());
        setOrderStatus(orderStatusResources[0], orderStatusResources[1]);
        // The raw reason value is mapped to display text by CommonUtils before it is shown.
        reasonView.setText(CommonUtils.getReason(data.getReason()));
        // The check-in value is taken as milliseconds since the epoch; the pattern gives an
        // unpadded month and day with a 24-hour, zero-padded hour and minute.
        arriveTimeView.setText(DateUtils.dateToStr(new Date(data.getCheckIn()), "yyyy/M/d HH:mm"));
        // Uses the same pattern as the arrival time so both read alike.
        leaveTimeView.setText(DateUtils.dateToStr(new Date(data.getCheckOut()), "yyyy/M/d HH:mm"));
        // Built by concatenation: title text, a full-width colon and the count, so a count of 3
        // reads as the title followed by "：3".
        peopleCountView.setText(String.valueOf(ResourceUtils.getString(R.string.people_count_title_name) + "：" + data.getGuestCount()));
    }

    /**
     * Both ids are resource ids, resolved through ResourceUtils; the color is set before the text.
     */
    private void setOrderStatus(int textCode, int colorCode) {
        stateView.setTextColor(ResourceUtils.getColor(colorCode));
        stateView.setText(ResourceUtils.getString(textCode));
    }
}
