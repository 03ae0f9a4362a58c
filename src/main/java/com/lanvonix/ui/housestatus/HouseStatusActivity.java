/*
 * Shows a room-by-date occupancy grid for the hotel id stored in preferences, one requested day at
 * a time. init creates empty room, date and condition lists and hands them to the panel adapter
 * once. loadHouseStatus posts a request, and showRooms refills those same lists in place, so the
 * adapter sees new content after notifyDataSetChanged. Picking a date, or receiving one of the
 * listed order-change events, clears the lists and reloads for currentDate. Tapping a cell opens a
 * clash screen, an order detail screen or a new-authorization editor, depending on that cell's
 * condition.
 */
package com.lanvonix.ui.housestatus;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.request.HouseStatusRequest;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.HouseStatusListBean;
import com.jallenex.common.appcommon.model.DateInfo;
import com.lanvonix.ui.housestatus.bean.HouseStatusClashActivity;
import com.jallenex.common.appcommon.model.OrderInfo;
import com.jallenex.common.appcommon.model.RoomInfo;
import com.lanvonix.ui.landlord.EditAuthOrderActivity;
import com.lanvonix.ui.landlord.LandlordAuthOrderDetailActivity;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.ConstantUtils;
import com.lanvonix.util.DateUtils;
import com.lanvonix.util.Prefs;
import com.lanvonix.util.ResourceUtils;
import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.welrovio.network.HttpCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ApiClient;
import unnamed.OnTimeSelectListener;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.RoomCalendarAdapter;

/**
 * Description: 房态
 */

public class HouseStatusActivity extends BaseActivity implements RoomCalendarAdapter.OnCellClickListener, OnTimeSelectListener {
    /**
     * Set only by onTimeSelect; stays null until the user picks a date from the picker.
     */
    private Date selectedDate;
    @BindView(R.id.activity_housestatus_scrollable_panel)
    ScrollablePanel scrollablePanelView;
    /**
     * Holds references to rooms, dates and conditionGrid, so those lists must be cleared and
     * refilled rather than replaced with new instances.
     */
    private RoomCalendarAdapter panelAdapter;
    private List<RoomInfo> rooms;
    private List<DateInfo> dates;
    /**
     * One inner list per room, in the same order as rooms, holding that room's conditions exactly
     * as the server returned them.
     */
    private List<List<OrderInfo>> conditionGrid;
    private TimePickerView datePicker;
    /**
     * Day in yyyy-MM-dd form for the latest load; event-driven reloads reuse it so they stay on
     * the picked day.
     */
    private String currentDate = "";
    /**
     * Read from the "isregisteshop" intent extra, with 0 when the extra is absent.
     */
    private int isRegisteredShop =0;

    @Override
    protected int getContentView() {
        return R.layout.activity_housestatus;
    }

    @Override
    protected void init() {
        showTitleView();
        setTopBarColor(R.color.font_color_3D435F);
        hideTopBarDividerLine();
        setTopBarTitleColor(R.color.font_color_ffffff);
        setTitle("房态");
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        getRightImgView().setBackgroundResource(R.mipmap.housestatus_right_cal);
        getRightImgView().setVisibility(View.VISIBLE);
       isRegisteredShop =  getIntent().getIntExtra("isregisteshop",0);
        panelAdapter = new RoomCalendarAdapter(context);
        rooms = new ArrayList<>();
        dates = new ArrayList<>();
        conditionGrid = new ArrayList<>();
        currentDate = DateUtils.currentTimeToDate(System.currentTimeMillis(),"yyyy-MM-dd");

        // Runs before any data arrives, so the adapter is attached to the still-empty lists and
        // later loads only need a notify.
        refreshPanel();
        loadHouseStatus(currentDate);
        initDatePicker();
    }
    public void refreshPanel(){
        // The adapter setup runs while no date has been picked; after onTimeSelect sets
        // selectedDate, calls here only refresh the panel.
        if (selectedDate==null||selectedDate.equals("")){
            panelAdapter.setRooms(rooms);
            panelAdapter.setDates(dates);
            panelAdapter.setOrders(conditionGrid);
            scrollablePanelView.setPanelAdapter(panelAdapter);
            panelAdapter.setListener(this);
        }
        scrollablePanelView.notifyDataSetChanged();
    }
    @OnClick(R.id.activity_base_tv_left)
    public void clickBack(){finish();}

    @OnClick(R.id.activity_base_tv_right)
    public void clickRight(){
        datePicker.show(getRightImgView());
    }

    public void loadHouseStatus(String date){

        showLoading();
        HouseStatusRequest request = new HouseStatusRequest();
        request.date =  date;
        // The stored long is concatenated into a string, so the request carries it in text form.
        request.hotelId = Prefs.getLong("hotelId")+"";
        if (TextUtils.isEmpty(request.hotelId)){
            setNoDataViewVisibility(View.VISIBLE);
            return;
        }
        ApiClient.post(request, new HttpCallback<HouseStatusListBean>() {
            @Override
            public void onSuccess(HouseStatusListBean bean) {

                hideLoading();
                // Lists are cleared before ret is checked, so an error reply leaves the grid empty
                // rather than showing the previous day.
                dates.clear();
                rooms.clear();
                conditionGrid.clear();
                // ret false is a server-reported error: the panel is hidden, the no-data view is
                // shown and errmsg is toasted only if non-empty.
                if (!bean.ret){
                    setNoDataViewVisibility(View.VISIBLE);
                    scrollablePanelView.setVisibility(View.GONE);
                    scrollablePanelView.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(bean.errmsg)){
                        CommonUtils.showToast(context,Toast.LENGTH_SHORT,bean.errmsg);
                    }
                    return;
                } else{
                    if (bean.getData()!=null&&bean.getData().size()>0){
                        setNoDataViewVisibility(View.GONE);
                        // A non-empty list goes to showRooms, which decides the final panel and
                        // no-data visibility.
                        showRooms(bean.getData());
                    }else{
                        setNoDataViewVisibility(View.VISIBLE);
                        scrollablePanelView.setVisibility(View.GONE);
                        return;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                setNoDataViewVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(msg)){
                    CommonUtils.showToast(context,Toast.LENGTH_SHORT,msg);
                }
            }
        });
    }
    /**
     * Adds one RoomInfo and the room's raw conditions list per entry, while dates gathers distinct
     * condition dates in first-seen order. Example: room A with dates d1,d2 and room B with d2,d3
     * gives dates d1,d2,d3. A room with null conditions still adds a null row to conditionGrid.
     */
    public void  showRooms(List<HouseStatusListBean.DataEntity> list ){
        for (HouseStatusListBean.DataEntity data  : list){
            RoomInfo info = new RoomInfo();
            info.setRoomId(data.getRoomId());
            info.setRoomName(data.getRoomName());
            rooms.add(info);
            if (data.getConditions()!=null&&data.getConditions().size()>0){
                for (OrderInfo order : data.getConditions()){
                    // The first date is added directly; the containsDate check just after then
                    // finds it, so it is not added twice.
                    if (dates.size()==0) {
                        DateInfo dateInfo = new DateInfo();
                        dateInfo.setDate(order.getDate());
                        dates.add(dateInfo);
                    }
                    if (!containsDate(order.getDate(), dates)){
                        DateInfo dateInfo = new DateInfo();
                        dateInfo.setDate(order.getDate());
                        dates.add(dateInfo);
                    }
                }
            }
            conditionGrid.add(data.getConditions());
        }
        // The panel is shown only when all three lists are non-empty; rooms that all lack
        // conditions leave dates empty and show the no-data view.
        if (rooms.size()>0&&dates.size()>0&&conditionGrid.size()>0){
            setNoDataViewVisibility(View.GONE);
            scrollablePanelView.setVisibility(View.VISIBLE);
            scrollablePanelView.notifyDataSetChanged();
        }else{
            scrollablePanelView.setVisibility(View.GONE);
            scrollablePanelView.notifyDataSetChanged();
            setNoDataViewVisibility(View.VISIBLE);
        }


    }

    /**
     * Linear scan comparing each DateInfo's date string for exact equality.
     */
    public boolean containsDate(String date,List<DateInfo> dates){
        for (DateInfo info : dates){
            if (info.getDate().equals(date))
                return true;
        }
        return false;
    }
    /**
     * Builds a year-month-day picker that starts on today and whose range ends one year from now;
     * choices come back through onTimeSelect.
     */
    public void initDatePicker(){
        Date date = new Date(System.currentTimeMillis());
        String Year_title_name = ResourceUtils.getString(R.string.picker_date_year_title_name);
        String Month_title_name = ResourceUtils.getString(R.string.picker_date_month_title_name);
        String Day_title_name = ResourceUtils.getString(R.string.picker_date_day_title_name);

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);

        // If the start date fails to parse, the builder call is skipped and datePicker stays null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDate.setTime(format.parse("2018-01-01"));
            endDate.setTime(date);
            endDate.add(Calendar.YEAR,1);
            // The six flags enable year, month and day and hide hour, minute and second.
            datePicker = new TimePickerBuilder(context, this)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel(Year_title_name, Month_title_name, Day_title_name, "", "","")
                    .isCenterLabel(false)
                    .setTitleBgColor(ResourceUtils.getColor(R.color.font_color_ffffff))
                    .setSubmitColor(ResourceUtils.getColor(R.color.font_color_333333))
                    .setCancelColor(ResourceUtils.getColor(R.color.font_color_333333))
                    .setDividerColor(Color.DKGRAY).setContentTextSize(20)
                    .setTextXOffset(1, 1, 1, 1, 1, 1)
                    .setDate(selectedDate).setRangDate(startDate, endDate)
                    .setDecorView(rlBaseWholeContainer).build();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onTimeSelect(Date date, View view) {

        // Clearing first means the old grid is not combined with the new day's rows.
        dates.clear();
        rooms.clear();
        conditionGrid.clear();
        this.selectedDate = date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The picked date is reformatted to yyyy-MM-dd and kept so later event reloads request the
        // same day.
        currentDate = simpleDateFormat.format(date);
        loadHouseStatus(currentDate);

    }

    @Override
    public void onCellClick(int row, int column) {
        if (conditionGrid==null||conditionGrid.size()<=0) return;
        // Row and column are reduced by one to index the lists: cell (1,1) maps to the first
        // room's first condition. The column also indexes dates, so each room's conditions are
        // taken to follow the order of dates.
        if (conditionGrid.get(row-1)==null||conditionGrid.get(row-1).get(column-1)==null) return;

        OrderInfo order = conditionGrid.get(row-1).get(column-1);
        // Checks run in order: an overlapping cell opens the clash screen, an ordered cell opens
        // its detail, and any other cell opens the editor only for today or later.
        if (order.isOverlap()){
            Intent intent  = new Intent(this,HouseStatusClashActivity.class);
            intent.putExtra("house_orderNo",order.getOrderNo());
            intent.putExtra("house_orderdate",dates.get(column-1).getDate());
            intent.putExtra("house_roomname",rooms.get(row-1).getRoomName());
            startActivity(intent);
        }else{
            if (order.isOrdered()){
                openOrderDetail(order);
            }else{
                RoomInfo roomInfo = rooms.get(row-1);
                // Today is formatted and parsed back, so it is compared at day granularity with
                // the cell's date.
                long today = DateUtils.dateStringToCurrent(DateUtils.currentTimeToDate(System.currentTimeMillis(),"yyyy-MM-dd"));
                // past dates cannot be booked
                if (DateUtils.dateStringToCurrent(dates.get(column-1).getDate())<today){
                    return;
                }
                openAuthOrderEditor(roomInfo,order);
            }
        }
    }
    /**
     * Builds a prefilled authorization with consumer reason, one guest with country 1 and its
     * label, the tapped room's id and name and a check-in time, then opens the editor in add mode.
     */
    public void openAuthOrderEditor(RoomInfo roomInfo,OrderInfo orderInfo){
        List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> auther = new ArrayList<>();
        AuthOrderDetailResponseBean bean = new AuthOrderDetailResponseBean();
        AuthOrderDetailResponseBean.DataEntity dataEntity = new AuthOrderDetailResponseBean.DataEntity();
        dataEntity.setReason(ConstantUtils.ReasonType.CONSUMER_TYPE);
        AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        guestEntity.setCountry(1);
        guestEntity.setCountryCn("中国大陆CHN");
        auther.add(guestEntity);
        dataEntity.setGuest(auther);
        dataEntity.setRoomId(roomInfo.getRoomId());
        dataEntity.setRoomName(roomInfo.getRoomName());

        // A condition date d becomes "d 14:00", which is parsed in the default time zone to epoch
        // millis; a parse failure leaves check-in unset.
        String date  = orderInfo.getDate() +" 14:00";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            dataEntity.setCheckIn(format.parse(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        bean.setData(dataEntity);
        Intent intent = new Intent(context,EditAuthOrderActivity.class);
        intent.putExtra("auth_order_action_state",ConstantUtils.EditAuthOrderType.ADD_AUTH_ORDER_TYPE);
        intent.putExtra("edit_auth_order_bean",bean);
        startActivity(intent);
    }
    public void openOrderDetail(OrderInfo orderInfo){
        // Repeats the isOrdered check, so callers other than onCellClick open nothing for an
        // unordered cell; the order number is passed as a string.
        if (orderInfo.isOrdered()){
            Intent intent = new Intent(context, LandlordAuthOrderDetailActivity.class);
            intent.putExtra("order_number",""+orderInfo.getOrderNo());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        scrollablePanelView.notifyDataSetChanged();
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Any of these messages clears the grid and reloads currentDate, so edits made on other
        // screens show up on the same day.
        if (event.message.equals("message_event_for_modify_auth_order_success")
                ||event.message.equals("message_event_for_add_auth_order_success")
                ||event.message.equals("message_event_for_add_auther_success")
                ||event.message.equals("message_event_for_delete_auther_success")
                ||event.message.equals("message_event_for_order_home_changedate")
                ||event.message.equals("message_event_for_delete_auth_order_success")
                ||event.message.equals("message_event_for_order_home_arriveorleave")
                ||event.message.equals("message_event_for_delete_auth_order_success")){
            dates.clear();
            rooms.clear();
            conditionGrid.clear();
            loadHouseStatus(currentDate);
        }

    }
}
