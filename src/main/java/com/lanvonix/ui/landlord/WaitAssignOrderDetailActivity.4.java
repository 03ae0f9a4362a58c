package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import com.lanvonix.R;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.order.adapter.MultiAuthOrderAdapter;
import com.lanvonix.order.adapter.OneOrderCheckinPeopleAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.request.ABGetArtificialAndOfflinePwdRequest;
import com.jallenex.common.appcommon.model.request.OrderNoReq;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse.GuestBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import unnamed.ApiClient;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.InputUtils;
import unnamed.LockParams;
import unnamed.OnTimeSelectListener;
import unnamed.ResUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ShareHelper;
import unnamed.ToastUtils;

@Route(path = "/lanvonix_order/detail")
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        MultiAuthOrderAdapter.BottomFooterBtnListener, MultiAuthOrderAdapter.CheckinGuideListener, OneOrderCheckinPeopleAdapter.GuestPwdRequireListener, OnTimeSelectListener {

    /**
     * This also holds the confirm dialog from showCreateDialog. Each call replaces the earlier
     * reference.
     */
    private Dialog loadingDialog;
    private MultiAuthOrderAdapter multiAuthAdapter;
    private OrderDetailResponse.OrderDetailData orderDetailData;
    private List<MultiItemEntity> multiItems;

    public int selectedIndex = -1;
    private static final int ACTION_CODE_34 = 34;
    private static final int ACTION_CODE_36 = 36;
    public static final String AAON_ORDER_CODE = "AAON";
    public static final String APON_ORDER_CODE = "APON";

    /**
     * Shares the order's password mini-program page, then records which of three sharing cases
     * applied.
     */
    public void sendWXPwdBothOneAndMultiOrder(OrderDetailResponse.AuthOrderDetailBean authOrder, GuestBean guest) {
        UMImage image = new UMImage(context, R.drawable.ic_share_wechat_image);
        // The order number is placed into the mini-program path through %s, so it is sent as-is
        // without encoding.
        new ShareHelper(this).shareMiniProgram(image, getString(R.string.share_wechat_order_pwd_content, authOrder.getRoomName()), String.format("pages/verify/list/index?orderNo=%s&scene=order", authOrder.getOrderNo()));
        // The mini-program share is sent first and unconditionally. Only one tracking event is
        // sent: the share-flag branch needs a lock and a completed guide, and the second needs a
        // lock number and a completed guide.
        if (guest.isShowShareToWX() && guest.isHasLock() && authOrder.isCheckInGuideComplete()) {
            LockParams.create().put("room_id", String.valueOf(authOrder.getRoomId())).put("lock_no", authOrder.getLockNo()).send("SendGuideIncludePWDinOrderDetail");
        } else if (!TextUtils.isEmpty(authOrder.getLockNo()) && authOrder.isCheckInGuideComplete()) {
            LockParams.create().put("lock_no", authOrder.getLockNo()).send("SendOrderPWDbyWechat");
        } else {
            LockParams.create().put("lock_no", authOrder.getLockNo()).put("room_id", String.valueOf(authOrder.getRoomId())).send("SendGuideInOrderDetailWithoutLock");
        }
    }

    private void showCreateDialog(int guestId) {
        loadingDialog = DialogHelper.build(new DialogHelper.DialogBuilder(WaitAssignOrderDetailActivity.this)
                .setTitle(ResUtils.getString(R.string.AppBooking_Store_ArtificialAuth))
                .setContent(ResUtils.getString(R.string.create_password_hit))
                .setGravity(Gravity.CENTER)
                .setCloseable(true)
                .setConfirmText(ResUtils.getString(R.string.AppBooking_Store_SureToCheckIn))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is sent for this guest with password type 3. The dialog is
                        // closed right away, without waiting for the response.
                        requestArtificialAndOfflinePwd(guestId, 3);
                        loadingDialog.dismiss();
                    }
                }));

        loadingDialog.show();
    }

    private void goToArtificialAuth(OrderDetailResponse.AuthOrderDetailBean authOrder, GuestBean guest) {
        Intent intent = new Intent(this, ArtificialAuthActivity.class);
        // Passing false keeps the order's own check-in and check-out times. Request code 33
        // identifies this screen's result.
        intent.putExtra("edit_auth_order_bean", format2AuthOrderDetailV1(authOrder, false));
        intent.putExtra("artificial_auth_guest_bean", formatAuthOrderDetailGuest(guest, false));
        startActivityForResult(intent, 33);
    }

    // When the flag is set, check-in starts now and check-out is at noon of the following day.
    private AuthOrderDetailResponseBean format2AuthOrderDetailV1(OrderDetailResponse.AuthOrderDetailBean authOrder, boolean guest) {
        AuthOrderDetailResponseBean bean = new AuthOrderDetailResponseBean();
        AuthOrderDetailResponseBean.DataEntity data = new AuthOrderDetailResponseBean.DataEntity();

        // Hotel id, remark and pay type come from orderDetailData, not from authOrder, so the
        // detail must be loaded before this is called.
        data.setHotelId(orderDetailData.getHotelId());
        data.setId(authOrder.getId());
        data.setOrderNo(authOrder.getAuthOrderNo());
        if (guest) {
            data.setCheckIn(Calendar.getInstance().getTimeInMillis());
            // The next day is derived from the check-in value just stored, so both times come from
            // the same instant.
            Date tomorrow = DateUtils.getTomorrow(new Date(data.getCheckIn()));
            Calendar calendarNode = Calendar.getInstance();
            calendarNode.setTime(tomorrow);
            Calendar calendarOut = Calendar.getInstance();
            // Calendar.set with year to second leaves MILLISECOND untouched, so check-out keeps
            // the current instant's milliseconds. For example, a check-in at 21:40 gives a
            // check-out of 12:00:00 on the next calendar day.
            calendarOut.set(calendarNode.get(Calendar.YEAR), calendarNode.get(Calendar.MONTH),
                    calendarNode.get(Calendar.DAY_OF_MONTH),12,0,0);
            data.setCheckOut(calendarOut.getTimeInMillis());
        } else {
            data.setCheckIn(authOrder.getCheckIn());
            data.setCheckOut(authOrder.getCheckOut());
        }
        data.setReason(authOrder.getReason());
        data.setLockNo(authOrder.getLockNo());
        data.setRoomId(authOrder.getRoomId());
        data.setRoomName(authOrder.getRoomName());
        data.setAddress(authOrder.getAddress());
        data.setGuestCount(authOrder.getGuestCount());
        data.setLandlordPhone(authOrder.getLandlordPhone());
        data.setUserPhone(authOrder.getUserPhone());
        data.setOrderStatus(authOrder.getOrderStatus());
        data.setOrderSource(authOrder.getOrderSource());
        data.setOccupancy(authOrder.getOccupancy());
        data.setShowNation(authOrder.isShowNation());
        data.setOrderChannelSourceStr(authOrder.getOrderChannelSourceStr());
        data.setOrderChannelSource(authOrder.getOrderChannelSource());
        data.setHouseId(authOrder.getHouseId());
        data.setHouseName(authOrder.getHouseName());
        data.setRemark(orderDetailData.getRemark());
        data.setPayType(orderDetailData.getPayType());
        data.setPrice(authOrder.getPrice());
        data.setPwdText(authOrder.getPwdText());
        ArrayList<AuthOrderDetailResponseBean.DataEntity.GuestEntity> guestEntities = new ArrayList<>();
        // Each guest gets the same flag as the order; an empty guest list yields an empty list,
        // and the list itself must not be null.
        for (GuestBean o : authOrder.getGuest()) {
            guestEntities.add(formatAuthOrderDetailGuest(o,guest));
        }
        data.setGuest(guestEntities);

        bean.setData(data);
        return bean;
    }

    private AuthOrderDetailResponseBean.DataEntity.GuestEntity formatAuthOrderDetailGuest(GuestBean o, boolean guest) {
        AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        guestEntity.setId(o.getId());
        // lastGuestId is only filled when the flag is set; otherwise it keeps the entity's
        // default.
        if (guest) {
            guestEntity.setLastGuestId(o.getId());
        }
        guestEntity.setRegisterId(o.getRegisterId());
        guestEntity.setOrderNo(o.getOrderNo());
        guestEntity.setGuestName(o.getGuestName());
        // A phone that InputUtils rejects becomes an empty string, so the target screen never gets
        // an unvalidated number.
        if (InputUtils.isPhoneNumber(o.getGuestPhone())) {
            guestEntity.setGuestPhone(o.getGuestPhone());
        } else {
            guestEntity.setGuestPhone("");
        }
        guestEntity.setIdType(o.getIdType());
        guestEntity.setIdNo(o.getIdNo());
        guestEntity.setIdNoShow(o.getIdNoShow());
        guestEntity.setAuthStep(o.getAuthStep());
        guestEntity.setImgUrl(o.getImgUrl());
        guestEntity.setAuthCount(o.getAuthCount());
        guestEntity.setAuthCode(o.getAuthCode());
        guestEntity.setPwdNo(o.getPwdNo());
        guestEntity.setRecordStatus(o.getRecordStatus());
        guestEntity.setAuthTime(o.getAuthTime());
        guestEntity.setValidBegin(o.getValidBegin());
        guestEntity.setValidEnd(o.getValidEnd());
        guestEntity.setDeleted(o.isDeleted());
        guestEntity.setCreateTime(o.getCreateTime());
        guestEntity.setPassword(o.getPassword());
        guestEntity.setPwdStatus(o.getPwdStatus());
        guestEntity.setOrderStatus(o.getOrderStatus());
        guestEntity.setCountry(o.getCountry());
        guestEntity.setCountryCn(o.getCountryCn());
        guestEntity.setNation(o.getNation());
        guestEntity.setNationCn(o.getNationCn());
        guestEntity.setGuestStatus(o.getGuestStatus());
        guestEntity.setAppletAuth(o.isAppletAuth());
        guestEntity.setAuthState(o.getAuthState());
        guestEntity.setAuthPhotoNotNull(o.isAuthPhotoNotNull());
        guestEntity.setPrecheckIdCard(o.isPrecheckIdCard());
        guestEntity.setHasAuth(o.isHasAuth());
        guestEntity.setShowAuthCreatePwdBtn(o.isShowAuthCreatePwdBtn());
        guestEntity.setShowAuthReCreatePwdBtn(o.isShowAuthReCreatePwdBtn());
        guestEntity.setShowCompleteRoomBtn(o.isShowCompleteRoomBtn());
        guestEntity.setUnRecordResaon(o.getUnRecordResaon());
        return guestEntity;
    }

    private void requestArtificialAndOfflinePwd(int guestId, int pwType) {
        // Every path through the callback calls hideLoading, so the indicator opened here is
        // always closed.
        showLoading();
        ABGetArtificialAndOfflinePwdRequest request = new ABGetArtificialAndOfflinePwdRequest();
        request.setGuestId(guestId);
        request.setPwdType(pwType);
        ApiClient.getInstance().getArtificialAuthPwd(request, new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((ResponseBaseBean) response);
            }

            public void handleResponse(ResponseBaseBean response) {
                hideLoading();
                // The response body is not read. Any success reloads the detail with false.
                requestDetail(false);
            }

            @Override
            public void onFailure(int status, String errorMessage) {
                hideLoading();
                // On failure the detail is not reloaded, and an empty message shows no toast.
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtils.show(errorMessage);
                }
            }
        });
    }

    private void requestCancelPreOrder(final DialogFragment fragment, String orderNo) {
        showLoading();
        getAPIInstance("/api/order/cancelUserOrder.api").cancelUserOrder(new OrderNoReq(orderNo), new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((ResponseBaseBean) response);
            }

            public void handleResponse(ResponseBaseBean responseBean) {
                hideLoading();
                // The fragment may be null. When it is given, it is closed before the detail
                // reloads with true.
                if (fragment != null)
                    fragment.dismiss();
                requestDetail(true);
            }

            @Override
            public void onFailure(int status, String errorMessage) {
                hideLoading();
                // Unlike the password request, this shows the message even when it is empty.
                ToastUtils.show(errorMessage);
            }
        });
    }

    private void requestCancelAuthOrder(final DialogFragment fragment,String orderNo) {
        showLoading();
        getAPIInstance("/api/order/cancelAuthOrder.api").cancelAuthOrder(new OrderNoReq(orderNo), new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((ResponseBaseBean) response);
            }

            public void handleResponse(ResponseBaseBean responseBean) {
                hideLoading();
                // The fragment may be null. When it is given, it is closed before the detail
                // reloads with true.
                if (fragment != null)
                    fragment.dismiss();
                requestDetail(true);
            }

            @Override
            public void onFailure(int status, String errorMessage) {
                hideLoading();
                ToastUtils.show(errorMessage);
            }
        });
    }

}
