package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.SparseLongArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.manage.activity.RoomTypeCreatActivity;
import com.lanvonix.order.adapter.MultiAuthOrderAdapter;
import com.lanvonix.order.adapter.OneOrderCheckinPeopleAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.event.EventRoomTypeDetailAndEdit;
import com.jallenex.common.appcommon.model.request.RoomArrangeListRequest;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import unnamed.AppHelper;
import unnamed.DateUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.MainThreadHandler;
import unnamed.OnTimeSelectListener;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.ToastUtils;
import unnamed.UserSession;

@Route(path = "/lanvonix_order/detail")
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener,
        MultiAuthOrderAdapter.BottomFooterBtnListener, MultiAuthOrderAdapter.CheckinGuideListener,
        OneOrderCheckinPeopleAdapter.OnGuestPwdRequireListener, OnTimeSelectListener {

    public static final String AAON_ORDER_CODE = "AAON";
    public static final String APON_ORDER_CODE = "APON";
    private static final int ACTION_CODE_34 = 34;
    private static final int ACTION_CODE_37 = 37;

    private TimePickerBuilder loader;
    private TimePickerView presenter;

    private String orderNo2;

    private ArrayList<OrderDetailResponse.GuestBean> guests = new ArrayList<>();

    private MultiAuthOrderAdapter multiAuthAdapter;
    private List<MultiItemEntity> multiItems;
    private OrderDetailResponse.OrderDetailData orderDetailData;

    public int selectedIndex = -1;
    public boolean hasLoaded = false;

    private SparseLongArray guestPwdShowTimes = new SparseLongArray();

    @BindView(R.id.ll_check_in_container)
    public LinearLayout llCheckInContainer;
    @BindView(R.id.tv_check_in_date)
    public TextView tvCheckInDate;
    @BindView(R.id.tv_check_in_time)
    public TextView tvCheckInTime;
    @BindView(R.id.ll_check_out_container)
    public LinearLayout llCheckOutContainer;
    @BindView(R.id.tv_check_out_date)
    public TextView tvCheckOutDate;
    @BindView(R.id.tv_check_out_time)
    public TextView tvCheckOutTime;
    @BindView(R.id.tv_total_night)
    public TextView tvTotalNight;
    private DefaultTwoBtnDialog arrangeRoomDialog;

    private boolean isGuestLimitShown;
    private DefaultTwoBtnDialog guestLimitDialog;

    public Dialog dialog;

    /**
     * Id types not listed here, for example 5 or 6, give an empty name.
     */
    private String getIdTypeName(OrderDetailResponse.GuestBean guestBean) {
        int idType = guestBean.getIdType();
        String idTypeName = "";
        switch (idType) {
            case 1:
                idTypeName = "二代身份证";
                break;
            case 2:
                idTypeName = "护照";
                break;
            case 3:
                idTypeName = "港澳居民来往内地通行证";
                break;
            case 4:
                idTypeName = "台湾居民来往大陆通行证";
                break;
            case 7:
                idTypeName = "军官证";
                break;
            default:
                break;
        }
        return idTypeName;
    }

    /**
     * Returns the whole days between check-in and check-out as DateUtils counts them.
     */
    private int getTotalNight(OrderDetailResponse.OrderDetailData orderDetailBean) {
        long checkInTime = orderDetailBean.getCheckIn();
        long checkOutTime = orderDetailBean.getCheckOut();
        // A zero check-in or check-out time counts as unset and gives 0 nights.
        if (checkInTime != 0 && checkOutTime != 0) {
            int daysBetweenMillis = DateUtils.daysBetweenMillis(checkInTime, checkOutTime);
            return daysBetweenMillis;
        } else {
            return 0;
        }
    }

    /*填写房间号取消*/
    @OnClick(R.id.btn_cancel_arrange_room)
    public void onCancelArrangeRoom() {

        // Any open dialog is closed before a new one is built. The button listeners read the
        // field, so they always act on the dialog that is currently shown.
        if (arrangeRoomDialog != null) {
            arrangeRoomDialog.dismiss();
        }

        arrangeRoomDialog = new DefaultTwoBtnDialog.Builder(this)
                .setLeftButtonText(getString(R.string.common_cancel_room_edit))
                .setLeftButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmCancelArrange(arrangeRoomDialog, TAG);
                    }
                })
                .setRightButtonText(getString(R.string.common_continue_edit))
                .setRightButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        arrangeRoomDialog.dismiss();
                    }
                })
                .setTitle(ResourceHelper.getString(R.string.common_confirm_cancel))
                .build();
        arrangeRoomDialog.showSafely(getSupportFragmentManager(), TAG);
    }

    /*填写房间号确认*/
    @OnClick(R.id.btn_confirm_arrange_room)
    public void onConfirmArrangeRoom() {
        requestRoomSubmit();
    }

    /**
     * 选择订单的入住时间
     */
    @OnClick(R.id.ll_check_in_container)
    public void checkinOnclick() {
        //入住时间
        Calendar checkInTime = Calendar.getInstance();
        // The picker opens at the order's check-in time, or at the current time when there is no
        // order data or the check-in is 0.
        if (orderDetailData != null && orderDetailData.getCheckIn() > 0L) {
            checkInTime.setTimeInMillis(orderDetailData.getCheckIn());
        } else {
            checkInTime.setTimeInMillis(System.currentTimeMillis());
        }
        presenter.a(checkInTime);
        presenter.a(llCheckInContainer);
    }

    @OnClick(R.id.ll_check_out_container)
    public void checkoutOnclick() {
        // Nothing happens if the picker has not been built yet.
        if (presenter == null) {
            return;
        }

        //退房时间
        long checkoutTime = orderDetailData.getCheckOut();
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTimeInMillis(checkoutTime);
        presenter.a(beginCalendar);
        presenter.a(llCheckOutContainer);
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        switch (view.getId()) {
            case R.id.ll_check_in_container:
                if (orderDetailData == null || date == null) {
                    return;
                }

                // The picked time is stored first because the date labels and the night count
                // below are all read back from orderDetailData.
                orderDetailData.setCheckIn(date.getTime());
                // The formatted text is split on the line separator. Part 0 is the date and part 1
                // is the time, so the format must yield at least two lines.
                tvCheckInDate.setText(formatTimeMmDdWeekHhMm(orderDetailData.getCheckIn()).split(
                        System.getProperty("line.separator"))[0]);
                tvCheckInTime.setText(formatTimeMmDdWeekHhMm(orderDetailData.getCheckIn()).split(
                        System.getProperty("line.separator"))[1] + "后入住");
                // The night count is refreshed after either end changes because it depends on both
                // stored times.
                tvTotalNight.setText(getString(R.string.common_total_night, getTotalNight(orderDetailData)));
                break;
            case R.id.ll_check_out_container:
                if (orderDetailData == null || date == null) {
                    return;
                }
                orderDetailData.setCheckOut(date.getTime());
                tvCheckOutDate.setText(formatTimeMmDdWeekHhMm(orderDetailData.getCheckOut()).split(
                        System.getProperty("line.separator"))[0]);
                tvCheckOutTime.setText(formatTimeMmDdWeekHhMm(orderDetailData.getCheckOut()).split(
                        System.getProperty("line.separator"))[1] + "前离店");
                tvTotalNight.setText(getString(R.string.common_total_night, getTotalNight(orderDetailData)));
                break;
            case R.id.ll_fast_modify_check_out:
                fastModifyOrder(orderNo2, 0, date.getTime(), 2);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // The picker's default selection is the current time.
        final Date selectedData = new Date(System.currentTimeMillis());
        final Calendar selectCal = Calendar.getInstance();
        selectCal.setTime(selectedData);
        String yearText = ResourceHelper.getString(R.string.common_time_year);
        String monthText = ResourceHelper.getString(R.string.common_time_month);
        String dayText = ResourceHelper.getString(R.string.common_time_day);
        String hourText = ResourceHelper.getString(R.string.common_time_hour);
        String minuteText = ResourceHelper.getString(R.string.common_time_minute);
        //年月日时分 显示
        loader = new TimePickerBuilder(this, this)
                .a(new boolean[]{true, true, true, true, true, false})
                .a(yearText, monthText, dayText,
                        hourText, minuteText, "")
                .e(false)
                .d(ResourceHelper.getColor(R.color.font_color_ffffff))
                .c(ResourceHelper.getColor(R.color.font_color_333333)
                )
                .b(ResourceHelper.getColor(R.color.font_color_333333)
                )
                .j(-12303292)
                .i(20)
                .a(1, 1, 1, 1, 1, 1)
                .a(selectCal)
                .a(rlBaseWholeContainer);
        presenter = loader.a();
    }

    /**
     * 查询房间列表
     */
    private void requestRoomList(final boolean isNeedLoading, long checkInTime, long checkOutTime,
                                 final String houseName, final long houseId, final int position) {
        if (isNeedLoading) {
            showLoading();
        }
        // Rooms are queried for the current hotel over the given check-in to check-out range.
        RoomArrangeListRequest request = new RoomArrangeListRequest(UserSession.getHotelId(), checkInTime, checkOutTime);
        getAPIInstance("/api/order/v2/roomList.api").a(request, new HttpCallback<RoomTypeListRespseBean>() {
            @Override
            public void onSuccess(RoomTypeListRespseBean response) {
                // Loading is hidden on success and on failure, even when isNeedLoading was false
                // and no loading was shown.
                hideLoading();

                List<RoomTypeListRespseBean.RoomTypeBean> arrangeRoomData = response.getData();

                // An empty result shows a toast and opens no room list.
                if (arrangeRoomData.size() <= 0) {
                    ToastUtils.show(ResourceHelper.getString(R.string.common_search_none));
                } else {
                    for (RoomTypeListRespseBean.RoomTypeBean bean : arrangeRoomData) {
                        // The rooms of each room type become its sub items, so the list can expand
                        // a type into its rooms.
                        bean.setSubItems(bean.getRoomList());
                        for (RoomTypeListRespseBean.RoomBean roomBean : bean.getRoomList()) {
                            // Each room copies its type's house id and name, so a selected room
                            // still knows which type it belongs to.
                            roomBean.setHouseId(bean.getHouseId());
                            roomBean.setHouseName(bean.getHouseName());
                        }
                    }
                    // A non-empty house name picks the overload that targets a given house and
                    // position; otherwise the plain list is shown.
                    if (!TextUtils.isEmpty(houseName)) {
                        showRoomList(arrangeRoomData, houseName, houseId, position);
                    } else {
                        showRoomList(arrangeRoomData);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                hideLoading();
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * 添加入住人
     */
    private void addCheckInGuest(final OrderDetailResponse.AuthOrderDetailBean authOrderBean) {
        // Repeated quick taps return early so only one add flow starts.
        if (AppHelper.isFastDoubleClick()) {
            return;
        }
        // Stops here when the balance check fails.
        if (!checkBalance()) {
            return;
        }

        final long houseId = authOrderBean.getHouseId();
        int occupancy = authOrderBean.getOccupancy();
        int guestCount = authOrderBean.getGuest().size();
        // Occupancy of zero or less means no limit. Reaching the limit blocks adding a guest, so
        // with occupancy 2 and 2 guests the dialog shows instead of a third guest being added.
        if (occupancy > 0 && guestCount >= occupancy) { //入住人数不能大于限制人数
            guestLimitDialog = new DefaultTwoBtnDialog.Builder(this)
                    .setTitle("入住人数已达上限").setContent(getString(R.string.common_limit_guest, occupancy))
                    .setLeftButtonText(ResourceHelper.getString(R.string.common_think_again))
                    .setLeftButtonListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (guestLimitDialog != null) {
                                guestLimitDialog.dismiss();
                            }
                        }
                    })
                    .setRightButtonText(getString(R.string.common_modify_room_type))
                    .setRightButtonListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (guestLimitDialog != null) {
                                guestLimitDialog.dismiss();
                            }
                            RoomTypeCreatActivity.startDetail(WaitAssignOrderDetailActivity.this, orderDetailData.getHotelId(), 0, false, houseId);
                            // The edit event is posted 300 ms later rather than at once, so it
                            // goes out after the room type screen has been started.
                            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new EventRoomTypeDetailAndEdit());
                                }
                            }, 300);
                        }
                    }).build();
            // Touching outside does not close this dialog; one of its two buttons must be chosen.
            guestLimitDialog.setOutsideCancelable(false);
            guestLimitDialog.showSafely(getSupportFragmentManager(), TAG);
            return;
        }


        // When the stored hotel type is 1, guests are added through the register list instead of
        // the add-guest screen.
        if (Prefs.getInt("hotelType") == 1) {
            requestRegisterList(authOrderBean);
            return;
        }

        // 添加入住人
        AddAuthGuestActivity.startWithOrderNo(this, authOrderBean.getAuthOrderNo(), 1);
    }
}
