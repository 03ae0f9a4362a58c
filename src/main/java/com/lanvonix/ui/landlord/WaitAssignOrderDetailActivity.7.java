package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.SparseLongArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvonix.LanvoNixApplication;
import com.jallenex.network.R;
import com.lanvonix.R2;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.order.adapter.MultiAuthOrderAdapter;
import com.lanvonix.order.adapter.OneOrderCheckinPeopleAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.AllocatePopRequest;
import com.jallenex.common.appcommon.model.request.AutoAssignCheckoutRequest;
import com.jallenex.common.appcommon.model.response.AllocatePopResponse;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.DialogHelper;
import unnamed.OnTimeSelectListener;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import unnamed.UserSession;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/lanvonix_order/detail")
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener,
        MultiAuthOrderAdapter.BottomFooterBtnListener, MultiAuthOrderAdapter.CheckinGuideListener, OneOrderCheckinPeopleAdapter.GuestPwdRequireListener, OnTimeSelectListener {

    public static final String AAON_ORDER_CODE = "AAON";
    public static final String APON_ORDER_CODE = "APON";
    private static final int ACTION_CODE_33 = 33;
    private static final int ACTION_CODE_34 = 34;
    private static final int ACTION_CODE_35 = 35;
    private static final int ACTION_CODE_36 = 36;

    @BindView(R2.id.tv_check_in_date)
    public TextView tvCheckInDate;
    @BindView(R2.id.tv_check_in_time)
    public TextView tvCheckInTime;
    @BindView(R2.id.tv_check_out_date)
    public TextView tvCheckOutDate;
    @BindView(R2.id.tv_check_out_time)
    public TextView tvCheckOutTime;
    @BindView(R2.id.checkin_arrow)
    public ImageView checkinArrow;
    @BindView(R2.id.checkout_arrow)
    public ImageView checkoutArrow;

    @BindView(R2.id.tv_total_night)
    public TextView tvTotalNight;
    @BindView(R2.id.tv_total_room_num)
    public TextView tvTotalRoomNum;
    @BindView(R2.id.ll_order_detail_guest)
    public LinearLayout llOrderDetailGuest;
    @BindView(R2.id.tv_order_detail_order_source)
    public TextView tvOrderDetailOrderSource;
    @BindView(R2.id.rl_order_detail_order_payment)
    public RelativeLayout rlOrderDetailOrderPayment;
    @BindView(R2.id.tv_order_detail_order_payment)
    public TextView tvOrderDetailOrderPayment;
    @BindView(R2.id.tv_order_detail_order_room_fee)
    public TextView tvOrderDetailOrderRoomFee;
    @BindView(R2.id.rl_order_detail_remark_layout)
    public RelativeLayout rlOrderDetailRemarkLayout;
    @BindView(R2.id.tv_order_detail_create_edit_remark)
    public TextView tvOrderDetailCreateEditRemark;
    @BindView(R2.id.tv_order_detail_remark)
    public TextView tvOrderDetailRemark;

    @BindView(R2.id.img_guide_order)
    public ImageView imgGuideOrder;
    @BindView(R2.id.tv_checkin_guide_title)
    public TextView tvCheckinGuideTitle;
    @BindView(R2.id.tv_checkin_guide_sub_title)
    public TextView tvCheckinGuideSubTitle;
    @BindView(R2.id.tv_checkin_guide_example)
    public TextView tvCheckinGuideExample;
    @BindView(R2.id.tv_checkin_guide_improve_perfect)
    public TextView tvCheckinGuideImprovePerfect;

    private MultiAuthOrderAdapter multiAuthAdapter;
    private ArrayList<OrderDetailResponse.AuthOrderDetailBean> authOrderBeans = new ArrayList<>();
    private int currentIndex = -1;
    private int pageIndex = 0;
    public int selectedIndex = -1;
    public boolean hasLoaded = false;
    private List<MultiItemEntity> multiItems;
    public Dialog dialog;
    private SparseLongArray guestPwdShowTimes = new SparseLongArray();
    private Runnable pendingTask;

    @ColorInt
    public static int getOrderStatusColorBg(Context context, int status) {
        int statusColor = ContextCompat.getColor(context, R.color.font_color_333333);
        switch (status) {
            case 1:
                statusColor = ContextCompat.getColor(context, R.color.font_color_FD8238);
                break;
            case 2:
                statusColor = ContextCompat.getColor(context, R.color.font_color_48D4B5);
                break;
            case 6:
                statusColor = ContextCompat.getColor(context, R.color.font_color_FD8238);
                break;
        }
        return statusColor;
    }

    public void bindCheckinGuideView(final OrderDetailResponse.AuthOrderDetailBean currentBean, final OrderDetailResponse.CheckInGuideBean checkinGuide) {
        // With a null guide the views keep their earlier text and click listeners.
        if (checkinGuide != null) {
            tvCheckinGuideTitle.setText(TextUtils.isEmpty(checkinGuide.getGuideTitle()) ? "" : checkinGuide.getGuideTitle());
            tvCheckinGuideSubTitle.setText(TextUtils.isEmpty(checkinGuide.getGuideSubTitle()) ? "" : checkinGuide.getGuideSubTitle());
            tvCheckinGuideExample.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGuideClick(currentBean, checkinGuide);
                }
            });
            // The guide image stays hidden once the user-scoped flag for this screen is set.
            imgGuideOrder.setVisibility(UserSession.hasUserScopedFlag("WaitAssignOrderDetailActivity") ? View.GONE : View.VISIBLE);
            tvCheckinGuideImprovePerfect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only hides the image in this view. No flag is written here, so the image can
                    // show again the next time this is bound.
                    imgGuideOrder.setVisibility(View.GONE);
                    onGuideDetailClick(currentBean, checkinGuide);
                }
            });
        }
    }

    /**
     * Walks every auth order and copies order-level state onto each guest, then checks lock
     * guests' password status. Statuses 1, 2 and 7 count as still dispatching and keep polling
     * alive. hasLoaded is reset first so it ends true only if this pass found such a guest.
     */
    public void findGuestDispatchingPwd(OrderDetailResponse.OrderDetailData data) {
        hasLoaded = false;
        for (OrderDetailResponse.AuthOrderDetailBean authOrderBean : authOrderBeans) {
            authOrderBean.setRoomNum(data.getRoomNum());
            for (OrderDetailResponse.GuestBean guestBean : authOrderBean.getGuest()) {
                guestBean.setHasLock(!TextUtils.isEmpty(authOrderBean.getLockNo()));
                guestBean.setOrderStatus(authOrderBean.getOrderStatus());
                guestBean.setShowNation(authOrderBean.isShowNation());
                guestBean.setRoomRecordStatus(authOrderBean.getRoomRecordStatus());
                guestBean.setNeedAuth(authOrderBean.isNeedAuth());
                if (guestBean.isHasLock()) {
                    int guestPwdStatus = guestBean.getGuestPwdStatus();
                    if (guestPwdStatus == 1 || guestPwdStatus == 2 || guestPwdStatus == 7) {
                        if (guestPwdStatus == 1) {
                            // SparseLongArray.get returns 0 for a missing key, so 0 means this
                            // guest has not yet been seen at status 1.
                            long startTime = guestPwdShowTimes.get(guestBean.getId());
                            if (startTime > 0) {
                                // Polling runs every 5000 ms, so a guest first seen at status 1 is
                                // marked timed out on the refresh that comes 20000 ms or more
                                // later, about the fourth one.
                                if ((System.currentTimeMillis() - startTime) >= 20000) {
                                    guestBean.setPwdOutTime(true);
                                }
                            } else {
                                // Records the first sighting only. Later passes keep this time so
                                // the 20 s window is not restarted.
                                guestPwdShowTimes.put(guestBean.getId(), System.currentTimeMillis());
                            }
                        }
                        hasLoaded = true;
                    } else {
                        // Leaving statuses 1, 2 and 7 clears the timeout flag and the timer. If
                        // the guest returns to status 1 later, a fresh 20 s window starts.
                        if (guestPwdShowTimes.get(guestBean.getId()) > 0) {
                            guestBean.setPwdOutTime(false);
                            guestPwdShowTimes.delete(guestBean.getId());
                        }
                    }
                }
            }
        }
        // While a guest password is still being dispatched, refresh again after a delay
        if (hasLoaded) {
            // Drops any refresh already queued, so repeated calls leave at most one pending
            // refresh.
            if (pendingTask != null)
                LanvoNixApplication.mainHandler.removeCallbacks(pendingTask);
            // The same Runnable is reused so that removeCallbacks above matches the instance that
            // was posted.
            if (pendingTask == null)
                pendingTask = new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                };
            // Polls again in 5000 ms. The next onRefresh is expected to call this method again,
            // which reschedules or stops polling.
            LanvoNixApplication.mainHandler.postDelayed(pendingTask, 5 * 1000);
        }
    }

    /**
     * Asks the server whether the allocation popup should appear for the hotel stored in prefs.
     * Failures are ignored and nothing is shown.
     */
    private void reqAllocatePop() {
        AllocatePopRequest bodyRequest = new AllocatePopRequest();
        bodyRequest.setHotelId(Prefs.getLong2("hotelId"));
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/showallocatepop.api")).send(bodyRequest, new HttpCallback() {

            @Override
            public void onFailure(int statusCode, String message) {
            }

            @Override
            public void onSuccess(Object o) {
                handleAllocatePop((AllocatePopResponse) o);
            }

            public void handleAllocatePop(AllocatePopResponse response) {
                // The views are reset only when the response, its data and showPop are all present
                // and true.
                if (response != null && response.getData() != null) {
                    if (response.getData().isShowPop()) {
                        WaitAssignOrderDetailActivity.resetViews(WaitAssignOrderDetailActivity.this);
                    }
                }
            }
        });
    }


    /**
     * The dialog field is stored so the confirm button can dismiss it. Each call replaces the
     * reference.
     */
    private void showAutoAssignDialog() {
        dialog = DialogHelper.showTwoButtonCloseDialog(this, ResourceHelper.getString(R.string.sure_assign_room_now), ResourceHelper.getString(R.string.btn_auto_assign_room_dialog_msg), true,
                ResourceHelper.getString(R.string.title_automatic_assign_room), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Confirm simulates a tap on the first item of the house-room adapter,
                        // passing a null view. If the adapter is null, the dialog just closes.
                        if (WaitAssignOrderDetailActivity.getHouseRoomAdapter(WaitAssignOrderDetailActivity.this) != null) {
                            WaitAssignOrderDetailActivity.getHouseRoomAdapter(WaitAssignOrderDetailActivity.this).getOnItemClickListener()
                                    .onItemClick(WaitAssignOrderDetailActivity.getHouseRoomAdapter(WaitAssignOrderDetailActivity.this), null, 0);
                        }
                    }
                }, ResourceHelper.getString(R.string.join_waiting_assign), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UmengAnalytics.getInstance().trackEvent("OpenAutoArrangeFromPopUp");
                        WaitAssignOrderDetailActivity.refreshHouseRooms(WaitAssignOrderDetailActivity.this);
                    }
                });
    }

    /**
     * Requests automatic assignment with state 1 for the hotel in prefs. The loading indicator is
     * hidden on both the failure and the success path.
     */
    private void autoAssignRoom() {
        showLoading();
        AutoAssignCheckoutRequest bodyRequest = new AutoAssignCheckoutRequest();
        bodyRequest.setHotelId(Prefs.getLong2("hotelId"));
        bodyRequest.setState(1);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/autoallocate.api")).send(bodyRequest, new HttpCallback() {

            @Override
            public void onFailure(int statusCode, String message) {
                hideLoading();
                // An empty error message shows no toast.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleAutoAssignSuccess((ResponseBaseBean) o);
            }

            // The response body is not inspected. Any success broadcasts the event and then closes
            // this screen.
            public void handleAutoAssignSuccess(ResponseBaseBean response) {
                hideLoading();
                EventBus.getDefault().post(new MessageEvent("message_event_for_add_auther_success"));
                finish();
            }
        });
    }

    /**
     * Both order layouts reuse the same view ids. Looking them up inside the included layout binds
     * these fields to the one-order copy instead of whichever copy the activity finds first.
     */
    private void findViewOneOrderLayout() {
        View oneOrderLayout = findViewById(R.id.one_order_layout);
        tvCheckInDate = (TextView) oneOrderLayout.findViewById(R.id.tv_check_in_date);
        // Clears any left, top, right and bottom drawables on the date fields. The check-out date
        // gets the same treatment below.
        tvCheckInDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvCheckInTime = (TextView) oneOrderLayout.findViewById(R.id.tv_check_in_time);
        tvCheckOutDate = (TextView) oneOrderLayout.findViewById(R.id.tv_check_out_date);
        tvCheckOutDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvCheckOutTime = (TextView) oneOrderLayout.findViewById(R.id.tv_check_out_time);
        checkinArrow = (ImageView) oneOrderLayout.findViewById(R.id.checkin_arrow);
        checkoutArrow = (ImageView) oneOrderLayout.findViewById(R.id.checkout_arrow);
        tvTotalNight = (TextView) oneOrderLayout.findViewById(R.id.tv_total_night);
        tvTotalRoomNum = (TextView) oneOrderLayout.findViewById(R.id.tv_total_room_num);
        llOrderDetailGuest = (LinearLayout) oneOrderLayout.findViewById(R.id.ll_order_detail_guest);
        tvOrderDetailOrderSource = (TextView) oneOrderLayout.findViewById(R.id.tv_order_detail_order_source);
        rlOrderDetailOrderPayment = (RelativeLayout) oneOrderLayout.findViewById(R.id.rl_order_detail_order_payment);
        tvOrderDetailOrderPayment = (TextView) oneOrderLayout.findViewById(R.id.tv_order_detail_order_payment);
        tvOrderDetailOrderRoomFee = (TextView) oneOrderLayout.findViewById(R.id.tv_order_detail_order_room_fee);
    }

    /**
     * Rebinds the shared fields to the multi-order copy. Whichever of the two find methods runs
     * last decides which layout these fields point to. The remark fields are bound only here.
     */
    private void findViewMultiOrderLayout() {
        View multiOrderLayout = findViewById(R.id.multi_order_layout);
        tvOrderDetailOrderSource = (TextView) multiOrderLayout.findViewById(R.id.tv_order_detail_order_source);
        rlOrderDetailOrderPayment = (RelativeLayout) multiOrderLayout.findViewById(R.id.rl_order_detail_order_payment);
        tvOrderDetailOrderPayment = (TextView) multiOrderLayout.findViewById(R.id.tv_order_detail_order_payment);
        tvOrderDetailOrderRoomFee = (TextView) multiOrderLayout.findViewById(R.id.tv_order_detail_order_room_fee);
        rlOrderDetailRemarkLayout = (RelativeLayout) multiOrderLayout.findViewById(R.id.rl_order_detail_remark_layout);
        tvOrderDetailCreateEditRemark = (TextView) multiOrderLayout.findViewById(R.id.tv_order_detail_create_edit_remark);
        tvOrderDetailRemark = (TextView) multiOrderLayout.findViewById(R.id.tv_order_detail_remark);
    }
}
