package com.lanvonix.ui.landlord;

import android.app.Dialog;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.order.adapter.MultiAuthOrderAdapter;
import com.lanvonix.order.adapter.OneOrderCheckinPeopleAdapter;
import com.lanvonix.order.adapter.WaitAssignOrderHouseRoomAdapter;
import com.lanvonix.order.bean.WaitAssignOrderHouseRoomBean;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.CheckRequestBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.OrderDetailResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;
import unnamed.ApiClient;
import unnamed.AspectJHandler;
import unnamed.DateUtil;
import unnamed.InputUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.MethodTracer;
import unnamed.OnTimeSelectListener;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ResourceHelper;
import unnamed.RoomSelectDialog;
import unnamed.ToastUtils;
import unnamed.TraceSession;

/**
 * 待安排房间的订单-业主端
 */
@Route(path = "/lanvonix_order/detail")
public class WaitAssignOrderDetailActivity extends BaseFragmentActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        MultiAuthOrderAdapter.BottomFooterBtnListener,
        MultiAuthOrderAdapter.CheckinGuideListener,
        OneOrderCheckinPeopleAdapter.GuestPwdRequireListener,
        OnTimeSelectListener {

    // 热修复分发入口，为空时走原逻辑
    public static transient volatile FlashChange $flashChange;

    public static final String APON_ORDER_CODE = "APON";
    public static final String AAON_ORDER_CODE = "AAON";

    private static final int ACTION_CODE_34 = 34;

    private MultiAuthOrderAdapter multiAuthAdapter;

    private DefaultTwoBtnDialog cancelOrderDialog;
    private DefaultTwoBtnDialog secondaryDialog;
    private Dialog confirmDialog;
    private DefaultTwoBtnDialog checkInDialog;
    public Dialog currentDialog;
    private ArrayList<OrderDetailResponse.GuestBean> guests = new ArrayList<>();
    private ArrayList<OrderDetailResponse.AuthOrderDetailBean> authOrderBeans = new ArrayList<>();
    /**
     * Starts at -1, which is not a valid list index until it is assigned.
     */
    private int currentIndex = -1;

    /**
     * Index of the slot whose room is preselected when the arrange dialog opens.
     */
    private int pageIndex = 0;

    private ArrayList<WaitAssignOrderHouseRoomBean> houseRoomBeans = new ArrayList<>();
    private WaitAssignOrderHouseRoomAdapter houseRoomAdapter;

    private String orderNo;
    @BindView(R.id.btn_confirm_arrange_room)
    public Button btnConfirmArrangeRoom;
    private String orderId;
    public int selectedIndex = -1;
    public boolean modified = false;
    private void showTipsDialog(String title, String contentStr, @NonNull final View.OnClickListener listener) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;Landroid/view/View$OnClickListener;)V",
                    this, title, contentStr, listener);
            return;
        }
        MethodTracer.prepare(TraceSession.current());
        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.showDialogOnlyTips(java.lang.String,java.lang.String,android.view.View$OnClickListener),return->void {,,,}"+DateUtil.currentDateTime());
        // The old dialog is closed before the field is replaced. Otherwise it would stay on screen
        // with no reference left to dismiss it.
        if (secondaryDialog != null) {
            secondaryDialog.dismiss();
        }
        secondaryDialog = new DefaultTwoBtnDialog.Builder(this)
                .setCancelText(getString(R.string.sure_know_text))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTracer.prepare(TraceSession.current());
                        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$34.onClick(android.view.View),return->void {,}"+DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        WaitAssignOrderDetailActivity.getSecondDialog(WaitAssignOrderDetailActivity.this).dismiss();
                    }
                })
                .setAgreeText(getString(R.string.btn_text_go_2_see))
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTracer.prepare(TraceSession.current());
                        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$33.onClick(android.view.View),return->void {,}"+DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // The agree button does not close the dialog itself. The listener passed
                        // in decides, and dismissDialogs(2) can close it.
                        listener.onClick(v);
                    }
                }).setTitle(title)
                .setContent(contentStr)
                .build();

        secondaryDialog.showSafely(getSupportFragmentManager(), TAG);
    }

    private String getGuestNames(int position) {
        FlashChange change = $flashChange;
        if (change != null) {
            // When a patch is installed it produces the result, and the local build below is
            // skipped.
            return (String) change._access$dispatch("c.(I)Ljava/lang/String;", this, new Integer(position));
        }
        MethodTracer.prepare(TraceSession.current());
        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.getGuestNames(int),return->java.lang.String {" + position +",}"+DateUtil.currentDateTime());
        StringBuilder stringBuilder = new StringBuilder();
        // position must be a valid index into authOrderBeans, or get throws. A null order or a
        // null guest list gives an empty string.
        OrderDetailResponse.AuthOrderDetailBean authOrderDetailBean = authOrderBeans.get(position);
        String guestName = "";
        if(null != authOrderDetailBean && null != authOrderDetailBean.getGuest()){
            for (int i = 0; i < authOrderDetailBean.getGuest().size(); i++) {
                guestName = ((OrderDetailResponse.GuestBean) authOrderDetailBean.getGuest().get(i)).getGuestName();
                if (stringBuilder.length() > 0) {
                    stringBuilder.insert(0, "、");
                }
                // Each name goes in front of what is already built, so the output is in reverse
                // list order: guests A, B, C give "C、B、A". A null name is appended as the text
                // "null".
                stringBuilder.insert(0, guestName);
            }
        }

        return stringBuilder.toString();
    }

    private boolean hasInvalidGuest(int index) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("d.(I)Z", this, new Integer(index));
        }
        MethodTracer.prepare(TraceSession.current());
        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.valideGuestNameAndMobile(int),return->boolean {" + index +",}"+DateUtil.currentDateTime());
        // Starts as true, so a null order, a null guest list or an empty guest list all count as
        // invalid. Only a non-empty list in which every guest has a name and a phone that passes
        // isPhoneNumber returns false.
        boolean hasInvalidGuest = true;
        OrderDetailResponse.AuthOrderDetailBean authOrderDetailBean = authOrderBeans.get(index);
        if (authOrderDetailBean != null && null != authOrderDetailBean.getGuest() && authOrderDetailBean.getGuest().size() > 0) {
            for (int i = 0; i < authOrderDetailBean.getGuest().size(); i++) {
                String guestName = ((OrderDetailResponse.GuestBean) authOrderDetailBean.getGuest().get(i)).getGuestName();
                String guestMobile = ((OrderDetailResponse.GuestBean) authOrderDetailBean.getGuest().get(i)).getGuestPhone();
                // The first bad guest ends the loop. A later valid guest can never turn the result
                // back to false.
                if (TextUtils.isEmpty(guestName) || TextUtils.isEmpty(guestMobile) || !InputUtils.isPhoneNumber(guestMobile)) {
                    hasInvalidGuest = true;
                    break;
                }else{
                    hasInvalidGuest = false;
                }
            }
        }

        return hasInvalidGuest;
    }

    /**
     * 完善客人信息提醒
     */
    private void showPerfectGuestDialog(final int position) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("e.(I)V", this, new Integer(position));
            return;
        }
        MethodTracer.prepare(TraceSession.current());
        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.showDialogPerfectGuest(int),return->void {" + position +",}"+DateUtil.currentDateTime());
        // Same replace rule as secondaryDialog: only one guest reminder is kept and shown at a
        // time.
        if (checkInDialog != null) {
            checkInDialog.dismiss();
        }
        checkInDialog = new DefaultTwoBtnDialog.Builder(this)
                .setCancelText(getString(R.string.sure_know_text))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTracer.prepare(TraceSession.current());
                        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$36.onClick(android.view.View),return->void {,}"+DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        WaitAssignOrderDetailActivity.getCheckInDialog(WaitAssignOrderDetailActivity.this).dismiss();
                    }
                })
                .setAgreeText(getString(R.string.title_edit_text_new))
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTracer.prepare(TraceSession.current());
                        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$35.onClick(android.view.View),return->void {,}"+DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        WaitAssignOrderDetailActivity.getCheckInDialog(WaitAssignOrderDetailActivity.this).dismiss();
                        OrderDetailResponse.AuthOrderDetailBean orderBean = (OrderDetailResponse.AuthOrderDetailBean) WaitAssignOrderDetailActivity
                                .getAuthOrderDetails(WaitAssignOrderDetailActivity.this).get(position);
                        if (orderBean == null) {
                            return;
                        }
                        int orderStatus = orderBean.getOrderStatus();
                        // Only orders with status 1 or 2 open the editor. For any other status the
                        // button just closes the dialog.
                        if (orderStatus == 1 || orderStatus == 2) {
                            AuthOrderDetailResponseBean newBean = WaitAssignOrderDetailActivity.format2AuthOrderDetailV1(
                                    WaitAssignOrderDetailActivity.this, orderBean, false);
                            // A null conversion result leaves the user on this screen with nothing
                            // opened.
                            if (newBean != null) {
                                // The result comes back to this activity under request code 35.
                                EditAuthOrderActivity.startModifyNew(WaitAssignOrderDetailActivity.this, newBean, 35);
                            }
                        }
                    }
                }).setTitle(ResourceHelper.getString5(R.string.reminder_perfect_guest_info))
                .build();

        checkInDialog.showSafely(getSupportFragmentManager(), TAG);
    }


    /**
     * 调用后端接口进行抵店或者离店的处理
     */
    private void requestCheckInOrOut(@IntRange(from = 1, to = 2) final int checkType, String orderNo) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(ILjava/lang/String;)V", this, new Integer(checkType), orderNo);
            return;
        }
        MethodTracer.prepare(TraceSession.current());
        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.requestCheckInOrOut(int,java.lang.String),return->void {" + checkType +",,}"+DateUtil.currentDateTime());
        // The loading state is cleared in both onSuccess and onFailure, so every path that ends
        // the request hides it.
        showLoading();
        // checkType is 1 or 2 and is passed through unchanged together with the order number.
        CheckRequestBean requestBean = new CheckRequestBean(checkType, orderNo);
        getAPIInstance(ApiClient.getAuthUrl("/api/order/check.api")).request(requestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean result) {
                MethodTracer.prepare(TraceSession.current());
                AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$37.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}"+DateUtil.currentDateTime());
                WaitAssignOrderDetailActivity.this.hideLoading();
                // Runs before result.ret is checked, so it fires on a server-side error as well as
                // on success. It does not run on onFailure.
                WaitAssignOrderDetailActivity.handleRoomTap(WaitAssignOrderDetailActivity.this, checkType);
                if (result.ret) {
                    // Only a successful reply reloads the detail and posts the event. Screens that
                    // listen for that message then update their arrive or leave state.
                    WaitAssignOrderDetailActivity.requestDetail(WaitAssignOrderDetailActivity.this, true);
                    EventBus.getDefault().post(new MessageEvent("message_event_for_order_home_arriveorleave"));
                } else {
                    // A server-side rejection shows errmsg and keeps the current detail as it is.
                    ToastUtils.show(result.errmsg);
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                MethodTracer.prepare(TraceSession.current());
                AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$37.onFailure(int,java.lang.String),return->void {" + errCode +",,}"+DateUtil.currentDateTime());
                WaitAssignOrderDetailActivity.this.hideLoading();
                // A transport failure only shows the message. The detail is not reloaded and no
                // event is posted.
                ToastUtils.show(message);
            }
        });
    }

    private void dismissDialogs(int dialogType) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("f.(I)V", this, new Integer(dialogType));
            return;
        }
        MethodTracer.prepare(TraceSession.current());
        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.dismissDialogs(int),return->void {" + dialogType +",}"+DateUtil.currentDateTime());
        // Type 2 closes secondaryDialog and type 1 closes confirmDialog. Any other value, or a
        // null dialog, does nothing.
        if(dialogType == 2 && secondaryDialog != null){
            secondaryDialog.dismiss();
        }else if(dialogType == 1 && confirmDialog != null){
            confirmDialog.dismiss();
        }
    }
    private void showRoomSelectDialog(List<RoomTypeListRespseBean.RoomTypeBean> dataList){
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/util/List;)V", this, dataList);
            return;
        }
        MethodTracer.prepare(TraceSession.current());
        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.showRoomSelectDialog(java.util.List),return->void {,}"+DateUtil.currentDateTime());
        final RoomSelectDialog dialog = new RoomSelectDialog(this, dataList);
        // Requires houseRoomBeans to hold an entry at pageIndex, otherwise get throws. A null
        // entry only skips the preselection.
        if(houseRoomBeans.get(pageIndex) != null) {
            dialog.selectRoom(houseRoomBeans.get(pageIndex).getHouseId(),houseRoomBeans.get(pageIndex).getRoomId());
        }
        dialog.setOnRoomSelectDialogListener(new RoomSelectDialog.OnRoomSelectDialogListener() {
            @Override
            public boolean canSelectRoom(RoomTypeListRespseBean.RoomBean roombean) {
                MethodTracer.prepare(TraceSession.current());
                AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$38.couldSelect(com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomBean),return->boolean {,}"+DateUtil.currentDateTime());
                boolean isArranged = false ;
                for(WaitAssignOrderHouseRoomBean houseRoomBean : (ArrayList<WaitAssignOrderHouseRoomBean>) WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this)) {
                    // Any slot already holding this room blocks it, including the slot being
                    // edited. Re-picking the same room for the same slot is therefore refused.
                    if(houseRoomBean != null && houseRoomBean.getRoomId()==roombean.getRoomId()){
                        isArranged = true ;
                        break;
                    }
                }
                if(isArranged){
                    ToastUtils.show("该房间已安排，请选择其他房间");
                    return false ;
                }
                return true;

            }


            @Override
            public void onRoomSelected(RoomTypeListRespseBean.RoomBean selectRoom, RoomTypeListRespseBean.RoomTypeBean parentType) {
                MethodTracer.prepare(TraceSession.current());
                AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$38.onAction(com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomBean,com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomTypeBean),return->void {,,}"+DateUtil.currentDateTime());

                if(null != dialog){
                    // The dialog closes before the slot is updated, so the list refresh happens
                    // with the picker gone.
                    dialog.dismiss();
                }
                if(WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this) != null
                        && WaitAssignOrderDetailActivity.getCurrentIndex(WaitAssignOrderDetailActivity.this)
                        < WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this).size()){
                    WaitAssignOrderHouseRoomBean houseRoomBean = (WaitAssignOrderHouseRoomBean) WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this)
                            .get(WaitAssignOrderDetailActivity.getCurrentIndex(WaitAssignOrderDetailActivity.this));
                    if(houseRoomBean != null){
                        houseRoomBean.setHouseId(selectRoom.getHouseId());
                        houseRoomBean.setHouseName(selectRoom.getHouseName());
                        houseRoomBean.setRoomName(selectRoom.getRoomName());
                        houseRoomBean.setRoomId(selectRoom.getRoomId());
                    }
                    WaitAssignOrderDetailActivity.getHouseRoomAdapter(WaitAssignOrderDetailActivity.this).notifyDataSetChanged();
                }
               // 如果所有都已选择好房间，则高亮显示确认按钮
                int totalCount = WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this).size();
                int selectCount = 0;
                for (WaitAssignOrderHouseRoomBean bean : (ArrayList<WaitAssignOrderHouseRoomBean>) WaitAssignOrderDetailActivity.getHouseRoomBeans(WaitAssignOrderDetailActivity.this)) {
                    // A roomId of 0 counts as not yet arranged. For example, 3 slots with 2 rooms
                    // chosen gives 2 != 3, so the button stays grey. An empty list gives 0 == 0
                    // and turns it red.
                    if(bean != null && bean.getRoomId() != 0){
                        selectCount++;
                    }
                }
                // The button may be null if the view is not bound, so the highlight is skipped
                // rather than failing.
                if(null != btnConfirmArrangeRoom){
                    if(totalCount == selectCount){
                        btnConfirmArrangeRoom.setBackgroundResource(R.drawable.shape_red_button_default);
                    }else{
                        btnConfirmArrangeRoom.setBackgroundResource(R.drawable.shape_brownish_grey_button);
                    }
                }
            }
            }
        );
        // Showing a dialog on a finishing or destroyed activity throws a window token error in
        // Android, so the dialog is dropped instead.
        if (!isFinishing()&&!isDestroyed()) {
            dialog.show();
        }
    }

    private void showChangeRoomSelectDialog(List<RoomTypeListRespseBean.RoomTypeBean> dataList , final String orderNumber, final long houseId, final int roomId){
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/util/List;Ljava/lang/String;JI)V", this, dataList, orderNumber,
                    new Long(houseId), new Integer(roomId));
            return;
        }
        MethodTracer.prepare(TraceSession.current());
        AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity.showChangeRoomSelectDialog(java.util.List,java.lang.String,long,int),return->void {,," + houseId +"," + roomId +",}"+DateUtil.currentDateTime());
        final RoomSelectDialog dialog = new RoomSelectDialog(this, dataList);
        // The current room is preselected only when both ids are positive. In that case the
        // confirm button is highlighted at once, before any choice is made.
        if(houseId > 0 && roomId > 0) {
            dialog.selectRoom(houseId,roomId);
            if(btnConfirmArrangeRoom != null){
                btnConfirmArrangeRoom.setBackgroundResource(R.drawable.shape_red_button_default);
            }
        }
        dialog.setOnRoomSelectDialogListener(new RoomSelectDialog.OnRoomSelectDialogListener() {

                                                 @Override
                                                 public boolean canSelectRoom(RoomTypeListRespseBean.RoomBean roombean) {
                                                     MethodTracer.prepare(TraceSession.current());
                                                     AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$39.couldSelect(com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomBean),return->boolean {,}"+DateUtil.currentDateTime());
                                                     // Unlike the arrange dialog, there is no duplicate
                                                     // check here. Any room may be picked.
                                                     return true;
                                                 }

                                                 @Override
                                                 public void onRoomSelected(RoomTypeListRespseBean.RoomBean selectRoom, RoomTypeListRespseBean.RoomTypeBean parentType) {
                                                     MethodTracer.prepare(TraceSession.current());
                                                     AspectJHandler.onMethodEnter( "method->com.lanvonix.ui.landlord.WaitAssignOrderDetailActivity$39.onAction(com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomBean,com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomTypeBean),return->void {,,}"+DateUtil.currentDateTime());
                                                     if (null != dialog) {
                                                         dialog.dismiss();
                                                     }
                                                    // The change is sent as soon as a room is tapped. No
                                                    // confirm dialog follows, and only the new room id
                                                    // is taken from the selection.
                                                    WaitAssignOrderDetailActivity.fastModifyOrder(WaitAssignOrderDetailActivity.this, orderNumber, selectRoom.getRoomId(), 0L, 1);
                                                 }


                                             }
        );
        if (!isFinishing()&&!isDestroyed()) {
            dialog.show();
        }
    }

}
