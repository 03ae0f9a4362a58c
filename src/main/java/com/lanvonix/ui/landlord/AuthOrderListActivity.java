/*
 * Shows one room's authentication orders by hosting OrderManageFragment, and lets the user start a
 * new order. start packs the room number and id into the intent. init, the BaseFragmentActivity
 * override, reads them back through handleIntent before it builds the header and adds the
 * fragment, so that order must hold. The back icon finishes the screen. The right button builds a
 * one-guest order bean and opens EditAuthOrderActivity in add mode. Each method first hands off to
 * a static FlashChange hook when one is set; otherwise it records the current user id with
 * AppConfig and writes an AppLog trace line before doing its own work.
 */
package com.lanvonix.ui.landlord;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import butterknife.OnClick;

import com.lanvonix.base.BaseFragmentActivity;
import com.lanvonix.home.landlord.OrderManageFragment;
import com.lanvonix.util.ConstantUtils;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.network.R;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppLog;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.StatusBarUtil;
import unnamed.UserSession;
import unnamed.TraceInfo;

/**
 * 房间认证订单列表
 **/
@Deprecated
@Route(path = "/lanvonix_order/AuthOrderListActivity")
public class AuthOrderListActivity extends BaseFragmentActivity {
    public static transient volatile FlashChange $flashChange;
    public static final long CLASS_HASH = 1158714163898954213L;
    public static final long serialVersionUID = -4417880553370981009L;
    /**
     * These defaults apply until handleIntent runs. handleIntent can replace roomNo with null when
     * the extra is absent.
     */
    private int roomId = 0;
    private String roomNo = "";

    /**
     * Only roomNo and roomId travel in the intent, under the keys room_no and room_id that
     * handleIntent reads back.
     */
    public static void start(Activity activity, String roomNo, String extra, int roomId) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/app/Activity;Ljava/lang/String;Ljava/lang/String;I)V", activity, roomNo, extra, new Integer(roomId));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        // The trace line includes roomId and the current time from TraceInfo. A roomId of 42
        // yields "{,,,42,}" followed by the timestamp.
        AppLog.trace("static method->com.lanvonix.ui.landlord.AuthOrderListActivity.start(android.app.Activity,java.lang.String,java.lang.String,int),return->void {,,,"
                + roomId + ",}" + TraceInfo.currentDateTime());
        Intent intent = new Intent(activity, AuthOrderListActivity.class);
        intent.putExtra("room_no", roomNo);
        intent.putExtra("room_id", roomId);
        activity.startActivity(intent);
    }

    @Override // com.lanvonix.base.BaseFragmentActivity
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            // The hook returns a boxed value, which is unboxed through Number to produce the
            // layout id.
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        }
        return R.layout.layout_auth_order_list;
    }

    @OnClick({R.id.header_back_icon})
    public void clickBack() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickBack.()V", this);
        } else {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.trace("method->com.lanvonix.ui.landlord.AuthOrderListActivity.clickBack(),return->void " + TraceInfo.currentDateTime());
            finish();
        }
    }

    @OnClick({R.id.btn_right})
    public void clickRight() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("clickRight.()V", this);
        } else {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.trace("method->com.lanvonix.ui.landlord.AuthOrderListActivity.clickRight(),return->void " + TraceInfo.currentDateTime());
            addAuthOrder();
        }
    }

    @Override // com.lanvonix.base.BaseFragmentActivity
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.landlord.AuthOrderListActivity.init(),return->void " + TraceInfo.currentDateTime());
        // The intent must be read before initHeader and the fragment use roomNo and roomId.
        // Otherwise they would see 0 and the empty string.
        handleIntent(getIntent());
        initHeader();
        // The fragment is built from the values just read. If the extras are missing, it receives
        // roomId 0 and a null roomNo.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, OrderManageFragment.newInstance(this.roomId, this.roomNo)).commit();
    }

    private void initHeader() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.landlord.AuthOrderListActivity.initHeader(),return->void " + TraceInfo.currentDateTime());
        // The room number doubles as the page title, so it is null when room_no was not supplied.
        setTitle(this.roomNo);
        setTopBarTitleColor(R.color.white);
        setLeftDrawable(R.drawable.nav_ico_back);
        // The status bar and the top bar are given the same color resource.
        StatusBarUtil.setStatusBarColorAndIcons(this, ContextCompat.getColor(this, R.color.font_color_616381));
        setTopBarColor(R.color.font_color_616381);
        hideTopBarDividerLine();
    }

    private void handleIntent(Intent intent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Intent;)V", this, intent);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.landlord.AuthOrderListActivity.handleIntent(android.content.Intent),return->void {,}"
                + TraceInfo.currentDateTime());
        // getIntExtra falls back to 0. getStringExtra returns null when the key is absent,
        // replacing the empty-string default.
        this.roomId = intent.getIntExtra("room_id", 0);
        this.roomNo = intent.getStringExtra("room_no");
    }

    /**
     * Builds a fresh order bean instead of loading one, then opens the edit page in add mode.
     */
    public void addAuthOrder() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.landlord.AuthOrderListActivity.addAddAuthOrder(),return->void " + TraceInfo.currentDateTime());
        // The guest list starts with exactly one guest, whose id type is
        // ConstantUtils.IdType.ID_CARD_TYPE.
        List<AuthOrderDetailResponseBean.DataEntity.GuestEntity> arrayList = new ArrayList<>();
        AuthOrderDetailResponseBean authOrderDetailResponseBean = new AuthOrderDetailResponseBean();
        AuthOrderDetailResponseBean.DataEntity dataEntity = new AuthOrderDetailResponseBean.DataEntity();
        dataEntity.setReason(ConstantUtils.ReasonType.CONSUMER_TYPE);
        AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity = new AuthOrderDetailResponseBean.DataEntity.GuestEntity();
        guestEntity.setIdType(ConstantUtils.IdType.ID_CARD_TYPE);
        arrayList.add(guestEntity);
        dataEntity.setGuest(arrayList);
        // The room id and name come from the fields filled by handleIntent. For a room opened with
        // id 7 and number "A101", the bean carries 7 and "A101".
        dataEntity.setRoomId(this.roomId);
        dataEntity.setRoomName(this.roomNo);
        dataEntity.setOrderChannelSourceStr("");
        // The channel source is set to -1 with an empty label, and the pay type to 1.
        dataEntity.setOrderChannelSource(-1);
        dataEntity.setPayType(1);
        authOrderDetailResponseBean.setData(dataEntity);
        jumpToEditAuthOrderPage(authOrderDetailResponseBean, ConstantUtils.EditAuthOrderType.ADD_AUTH_ORDER_TYPE);
    }

    private void jumpToEditAuthOrderPage(AuthOrderDetailResponseBean authOrderDetailResponseBean, int actionState) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Lcom/jallenex/common/appcommon/model/response/AuthOrderDetailResponseBean;I)V", this, authOrderDetailResponseBean, new Integer(actionState));
            return;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("method->com.lanvonix.ui.landlord.AuthOrderListActivity.jumpToEditAuthOrderPage(com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean,int),return->void {,"
                + actionState + ",}" + TraceInfo.currentDateTime());
        // The bean travels as an intent extra next to the action state that selects add mode.
        Intent intent = new Intent(this, EditAuthOrderActivity.class);
        intent.putExtra("auth_order_action_state", actionState);
        intent.putExtra("edit_auth_order_bean", authOrderDetailResponseBean);
        startActivity(intent);
    }
}
