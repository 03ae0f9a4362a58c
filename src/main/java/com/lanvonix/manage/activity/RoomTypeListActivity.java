/*
 * Shows one hotel's room types in a RecyclerView and lets a landlord open, create, add rooms to,
 * or delete them. init reads the hotel id, shop flag and title from the launching intent, then
 * initAdapter builds the adapter with a header and an empty view. onResume loads the list from the
 * house list API, and handleRoomTypeResponse and notifyListData copy it into roomTypes, the list
 * handed to the adapter. Adapter callbacks come back to this activity: a delete checks the row for
 * lock numbers and a binding, asks for confirmation, calls the delete API and reloads. With a shop
 * flag of 1 no request is made, the empty view is shown, and leaving the screen opens the shop
 * list.
 */
package com.lanvonix.manage.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.lanvonix.home.landlord.OrderManageFragment;
import com.lanvonix.manage.adapter.RoomTypeAdapter;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.basic.view.scrollablepanelview.WrapContentLinearLayoutManager;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.request.ChangeShopRequestBean;
import com.jallenex.common.appcommon.model.request.DeleteHouseRequest;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.common.appcommon.umeng.bean.UmengBasicBean;
import com.jallenex.network.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.Prefs;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import unnamed.UserSession;

/**
 * Router path by which other modules can open this screen without naming the class; if the caller
 * supplies none of the extras, getBundleInfo falls back to its defaults.
 */
@Route(path = "/lanvonix_room/RoomTypeListActivity")
public class RoomTypeListActivity extends BaseActivity implements RoomTypeAdapter.OnHouseClickListener, RoomTypeAdapter.OnAddRoomListener, RoomTypeAdapter.OnRoomListClickListener, RoomTypeAdapter.OnRoomTypeSelectListener {

    /**
     * Filled in by ButterKnife from the activity_room_type_list layout; initAdapter gives it its
     * layout manager and adapter.
     */
    @BindView(R.id.list_home_room)
    public RecyclerView roomTypeRecycle;

    private RoomTypeAdapter adapter;
    /**
     * Handed to the adapter in initAdapter and changed only in place by notifyListData, each
     * change followed by adapter notifications.
     */
    public List<RoomTypeListRespseBean.RoomTypeBean> roomTypes = new ArrayList<>();
    /**
     * Read from the isregisteshop extra, default 0. A value of 1 skips the server load in
     * loadRoomTypes and makes both back paths open ShopListActivity; it is also passed on to every
     * create and detail screen.
     */
    private int registeShopFlag;//有没有注册店铺的flag标识
    /**
     * Taken from the hotelId extra, or from the stored hotelId preference when the extra is
     * missing; sent with the list request and to each create and detail screen.
     */
    private long hotelId;//酒店id
    private boolean isOwnerHouse;//是否是自己的房间
    private String hotelName;
    /**
     * Header and empty views are inflated once in initAdapter; emptyView is attached to the
     * adapter only when the list comes back empty or the shop flag is 1.
     */
    private View headerView;
    private View emptyView;
    /**
     * Kept as a field so the dialog's own button listeners can dismiss it; onHouseClick builds a
     * new one on each delete attempt.
     */
    private DefaultTwoBtnDialog confirmDialog;

    @OnClick(R.id.iv_back)
    public void clickBack(){
        // As in most methods here, the account id is refreshed from the user session before a
        // debug line with the current time is logged.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        // With shop flag 1 the shop list screen is started with the same flag before this one
        // finishes, so it is what the user sees next.
        if (registeShopFlag == 1){
            Intent intentMore = new Intent(context, ShopListActivity.class);
            intentMore.putExtra("isregisteshop", registeShopFlag);
            startActivity(intentMore);
        }
        finish();
    }

    /**
     * Launches this screen for a result under the given request code; the extra keys written here
     * must match the ones getBundleInfo reads back.
     */
    public static void start(Activity activity, long hotelId, int registeShopFlag, long landlord, boolean isOwnerHouse, String hotelName, int code){
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("static method->com.lanvonix.manage.activity.RoomTypeListActivity.start(android.app.Activity,long,int,long,boolean,java.lang.String,int),return->void {,"
                + hotelId + "," + registeShopFlag + "," + landlord + "," + isOwnerHouse + ",," + code + ",}" + DateUtil.currentDateTime());
        Intent intent = new Intent(activity, RoomTypeListActivity.class);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("isregisteshop", registeShopFlag);
        intent.putExtra("landlord", landlord);
        intent.putExtra("isOwerHouse", isOwnerHouse);
        intent.putExtra("hotelName", hotelName);
        activity.startActivityForResult(intent, code);
        }

    @Override
    public void init() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.init(),return->void " + DateUtil.currentDateTime());
        // The intent is read first so hotelName is set before it becomes the title; the list
        // itself is loaded later, in onResume.
        getBundleInfo(getIntent());

        setTitle(hotelName);
        setLeftDrawable(R.drawable.arrow_back_w);
        initAdapter();
    }

    private void initAdapter() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.initAdapter(),return->void " + DateUtil.currentDateTime());
        WrapContentLinearLayoutManager layout = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        roomTypeRecycle.setLayoutManager(layout);
        // The adapter is built over roomTypes, so the rows it shows are whatever that list holds
        // after notifyListData.
        adapter = new RoomTypeAdapter(context, roomTypes);

        // Inflated without a parent, so the layout params set below are what make the header span
        // the full width at wrap-content height.
        headerView =  getLayoutInflater().inflate(R.layout.header_room_list, null);
        TextView title = (TextView)headerView.findViewById(R.id.tv_title);
        title.setText(getString(R.string.room_type));
        // The header's whole top row serves as the add button; its click listener is set at the
        // end of this method.
        RelativeLayout btnAdd = (RelativeLayout)headerView.findViewById(R.id.rl_header);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.addHeaderView(headerView);


        // Inflated against the list's parent without attaching, so it gets layout params from that
        // parent; it waits in emptyView until loadRoomTypes or handleRoomTypeResponse attaches it.
        emptyView =  getLayoutInflater().inflate(R.layout.empty_room_list, (ViewGroup) roomTypeRecycle.getParent(), false);
        TextView hint = (TextView)emptyView.findViewById(R.id.tv_hint);
        hint.setText(getString(R.string.room_empty));
        Button empBtnAdd = (Button)emptyView.findViewById(R.id.btn_login);
        LinearLayout llShop = (LinearLayout)emptyView.findViewById(R.id.ll_shop);
        empBtnAdd.setText(getString(R.string.room_add));
        // The empty-state button and the header row both open the room type creation screen in new
        // mode with the same hotel id and shop flag.
        empBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity$1.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
            RoomTypeCreatActivity.startNew(context, hotelId, registeShopFlag, true);
            }
        });

        roomTypeRecycle.setAdapter(adapter);
        // The activity registers itself for all four adapter callbacks, matching the four
        // interfaces it implements.
        adapter.setAddRoomListener(this);
        adapter.setRoomListListener(this);
        adapter.setRoomTypeSelectListener(this);
        adapter.setHouseClickListener(this);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity$2.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
            RoomTypeCreatActivity.startNew(context, hotelId, registeShopFlag, true);
            }
        });
    }

    private void getBundleInfo(Intent intent) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.getBundleInfo(android.content.Intent),return->void {,}" + DateUtil.currentDateTime());
        registeShopFlag = intent.getIntExtra("isregisteshop", 0);
        hotelId = intent.getLongExtra("hotelId", Prefs.getLong("hotelId"));
        isOwnerHouse = intent.getBooleanExtra("isOwerHouse", false);
        // hotelName is null when the extra is absent, and init passes it to setTitle as it is.
        hotelName = intent.getStringExtra("hotelName");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.onKeyDown(int,android.view.KeyEvent),return->boolean {"
                + keyCode + ",,}" + DateUtil.currentDateTime());
        // Only logs the key code and returns whatever the superclass decides.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.onBackPressed(),return->void " + DateUtil.currentDateTime());
        // Mirrors clickBack: with shop flag 1 the shop list is started before the default back
        // handling closes this screen.
        if (registeShopFlag == 1){
            Intent intentMore = new Intent(context, ShopListActivity.class);
            intentMore.putExtra("isregisteshop", registeShopFlag);
            startActivity(intentMore);
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.onResume(),return->void " + DateUtil.currentDateTime());
        super.onResume();
        // Reloads on every resume, so coming back from the create, detail or room screens shows
        // the server's current data.
        loadRoomTypes(registeShopFlag);
    }

    /**
     * Fetches the room types for hotelId unless the shop flag stops it; called from onResume,
     * after a successful delete, and when a clicked position falls outside roomTypes.
     */
    private void loadRoomTypes(int registeShopFlag) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.getRoomTypeList(int),return->void {" + registeShopFlag + ",}"
                + DateUtil.currentDateTime());
        // With shop flag 1 the method returns without a request: the empty view is attached only
        // if none is set yet, so later resumes do not attach it again, and the header is hidden.
        if (registeShopFlag == 1){
            if (adapter.getEmptyView() == null){
                adapter.setEmptyView(emptyView);
                adapter.getHeaderLayout().setVisibility(View.GONE);
            }
            return;
        }
        // The request carries only the hotel id; success goes to handleRoomTypeResponse, while a
        // failure only shows the message when it is non-empty.
        ChangeShopRequestBean changeShopRequest = new ChangeShopRequestBean(hotelId);
        getAPIInstance(ApiClient.getAuthUrl("/api/house/list.api")).getHouseList(changeShopRequest, new HttpCallback<RoomTypeListRespseBean>() {
            @Override
            public void onSuccess(RoomTypeListRespseBean data) {
                handleRoomTypeResponse(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity$3.onFailure(int,java.lang.String),return->void {"
                        + errorCode + ",,}" + DateUtil.currentDateTime());
                if (!TextUtils.isEmpty(msg))
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Applies a list response: an error flag shows the server message, a success updates header
     * visibility and the rows.
     */
    private void handleRoomTypeResponse(RoomTypeListRespseBean bean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity$3.onSuccess(com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean),return->void {,}"
                + DateUtil.currentDateTime());
        // Loading is hidden before any check, so it is cleared whether the ret flag is set or not.
        hideLoading();
        if (bean.ret) {
            List<RoomTypeListRespseBean.RoomTypeBean> typeList = bean.getData();
            // A null data list leaves the current rows and header state as they were.
            if (typeList == null) {
                return;
            }
            // Example: 3 types show the header and fill 3 rows; 0 types attach the empty view and
            // hide the header, and notifyListData still clears any old rows.
            if (typeList.size() > 0) {
                adapter.getHeaderLayout().setVisibility(View.VISIBLE);
            } else {
                adapter.setEmptyView(emptyView);
                adapter.getHeaderLayout().setVisibility(View.GONE);
            }
            notifyListData(typeList);
        } else {
            if (!TextUtils.isEmpty(bean.errmsg))
                ToastUtils.show(bean.errmsg);
        }
    }

    /**
     * Replaces the rows in roomTypes with the new list; a null list changes nothing.
     */
    private void notifyListData(List<RoomTypeListRespseBean.RoomTypeBean> typeList) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.notifyListData(java.util.List),return->void {,}"
                + DateUtil.currentDateTime());
        if (typeList != null) {
            // The old size is taken before clear so the removal notice covers every previous row;
            // with 4 old and 2 new rows it sends a removal of 4 items from 0, an insertion of 2
            // items at 0, then a full refresh.
            int itemCount = roomTypes.size();
            roomTypes.clear();
            adapter.notifyItemRangeRemoved(0, itemCount);
            roomTypes.addAll(typeList);
            adapter.notifyItemRangeInserted(0, typeList.size());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAddRoom(long housId) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.onCreatRoomListener(long),return->void {" + housId
                + ",}" + DateUtil.currentDateTime());
        RoomCreatActivity.startCreateNew(context,  registeShopFlag, hotelId, housId);

        UmengBasicBean bean = new UmengBasicBean();
        bean.eventPage = LandlordHomeActivity.class.getName();
        bean.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(context).trackBasic("CreateRoom2", bean);
    }

    @Override
    public void onRoomTypeSelect(RoomTypeListRespseBean.RoomTypeBean houseInfo) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.onShowTypeRoomDetailListener(com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean$RoomTypeBean),return->void {,}"
                + DateUtil.currentDateTime());
        boolean lock = false;
        for (RoomTypeListRespseBean.RoomBean roomBean : houseInfo.getRoomList()) {
            if (!TextUtils.isEmpty(roomBean.getLockNo())) {
                lock = true;
                break;
            }
        }

        // Opens the type screen in detail mode for the selected house id with the current hotel id
        // and shop flag.
        RoomTypeCreatActivity.startDetail(context, hotelId, registeShopFlag, false, houseInfo.getHouseId());

        UmengBasicBean bean = new UmengBasicBean();
        bean.eventPage = OrderManageFragment.class.getName();
        bean.eventType = UmengEventType.CLICKEVENT.value();
        // The ViewTypeDetail click event is tagged with OrderManageFragment's class name as its
        // page.
        UmengAnalytics.getInstance(context).trackBasic("ViewTypeDetail", bean);
    }

    @Override
    public void onHouseClick(long houseId, int position) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.onCheckDeleteListener(long,int),return->void {" + houseId
                + "," + position + ",}" + DateUtil.currentDateTime());
        // Adapter positions count header rows, so the header count is subtracted; with one header,
        // position 3 maps to roomTypes index 2.
        final int pos = position - adapter.getHeaderLayoutCount();

        if (pos < 0 || pos >= roomTypes.size()) {
            // 数据异常时，刷新列表
            loadRoomTypes(registeShopFlag);
            return;
        }
        RoomTypeListRespseBean.RoomTypeBean typeBean = roomTypes.get(pos);
        // 是否存在已经绑定设备的房间
        boolean lock = false;
        // Any room with a non-empty lock number blocks the delete, checked before the type's
        // binding flag; both cases only show a toast and return.
        for (RoomTypeListRespseBean.RoomBean roomBean : typeBean.getRoomList()) {
            if (!TextUtils.isEmpty(roomBean.getLockNo())) {
                lock = true;
                break;
            }
        }
        if (lock) {
            ToastUtils.show(R.string.delete_alert_msg);
            return;
        }
        if (typeBean.isHasBind()) {
            ToastUtils.show(R.string.delete_bind_alert_msg);
            return;
        }
        // Cancel only dismisses; agree dismisses first and then deletes using the houseId passed
        // into this method, not the id of the looked-up row.
        confirmDialog = new DefaultTwoBtnDialog.Builder(this)
                .setTitle(getString(R.string.delete_house_confirm))
                .setCancelText(getString(R.string.btn_cancel))
                .setAgreeText(getString(R.string.delete))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity$5.onClick(android.view.View),return->void {,}"
                                + DateUtil.currentDateTime());
                        confirmDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity$4.onClick(android.view.View),return->void {,}"
                                + DateUtil.currentDateTime());
                        confirmDialog.dismiss();
                        requestDeleteRoomType(houseId);
                    }
                }).build();
        // Shown through the support fragment manager under this activity's TAG.
        confirmDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * 请求删除房间
     */
    private void requestDeleteRoomType(long houseId) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity.requestDeleteRoomType(long),return->void {" + houseId
                + ",}" + DateUtil.currentDateTime());
        // The loading shown here is hidden again both in the failure callback and in
        // handleDeleteResponse.
        showLoading();
        DeleteHouseRequest request = new DeleteHouseRequest(houseId, false);
        getAPIInstance(ApiClient.getAuthUrl("/api/house/delete.api")).deleteHouse(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean data) {
                handleDeleteResponse(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity$6.onFailure(int,java.lang.String),return->void {"
                        + errorCode + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                if (!TextUtils.isEmpty(msg))
                ToastUtils.show(msg);
            }
        });
    }

    private void handleDeleteResponse(ResponseBaseBean resData) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.d("method->com.lanvonix.manage.activity.RoomTypeListActivity$6.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}"
                + DateUtil.currentDateTime());
        // Loading is hidden before the result is checked, so it clears for both outcomes.
        hideLoading();
        // A finished delete is one whose ret flag is set. The toast is shown and the list
        // reloaded; otherwise the server message is shown.
        if (resData.ret) {
            ToastUtils.show(getString(R.string.delete_success));
            loadRoomTypes(registeShopFlag);
        } else if (!TextUtils.isEmpty(resData.errmsg)) {
            ToastUtils.show(resData.errmsg);
        }
    }

    @Override
    public void onRoomListClick(RoomTypeListRespseBean.RoomTypeBean roomType) {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_room_type_list;
    }
}
