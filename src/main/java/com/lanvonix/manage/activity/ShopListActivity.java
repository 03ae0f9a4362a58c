/*
 * Shows the account's shops in a vertical list and requests them from the hotel list API on every
 * resume when the network is available. A successful load points hotels at the server list and
 * rebuilds items, the adapter's rows, putting the stored current hotel first or, when none is
 * stored, storing the first hotel and switching to it. hotels feeds the per-owner creation limit,
 * while items is what row taps are looked up in to open a shop's detail page. Import entry points
 * query the account list or open web pages carrying the stored access token, and a no-hotel panel
 * is inflated from a view stub when the account list comes back empty. registerShopFlag, read from
 * the launching intent, makes back navigation return to the landlord home screen.
 */
package com.lanvonix.manage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.lanvonix.manage.adapter.ShopListNewAdapter;
import com.lanvonix.ui.SignInActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.hybrid.bean.AccessTokenHyBean;
import com.jallenex.common.appcommon.hybrid.bean.ImportFromTjLoginBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.event.EventHomePersonal;
import com.jallenex.common.appcommon.model.request.CheckHotelInSyveRoReq;
import com.jallenex.common.appcommon.model.request.ShowWhichPopRequestBean;
import com.jallenex.common.appcommon.model.response.CheckHotelInSyveRoResp;
import com.jallenex.common.appcommon.model.response.HotelCheckResponse;
import com.jallenex.common.appcommon.model.response.ShopListResponseBean;
import com.jallenex.common.appcommon.model.response.ShowWhichPopResponseBean;
import com.jallenex.common.appcommon.view.decoration.HorizontalDividerItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.ApiClient;
import unnamed.ContextDialog;
import unnamed.DateRange;
import unnamed.DateUtil;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.Prefs;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ShopService;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import unnamed.UserSession;

/**
 * 门店列表页
 */
@Route(path = "/lanvonix_room/ShopListActivity")
public class ShopListActivity extends BaseActivity {

    /**
     * Used as the fragment tag when limitDialog and importDialog are shown.
     */
    private static final String TAG = "ShopListActivity";
    public static int requestCode = 909;
    @BindView(R.id.shop_list_view)
    public RecyclerView shop_list_view;
    @BindView(R.id.exist_shop_layout)
    public ViewGroup exist_shop_layout;
    @BindView(R.id.exist_import_room)
    public TextView exist_import_room;
    @BindView(R.id.viewStub)
    public ViewStub mViewStub;

    /**
     * Stays null until showNoHotelView inflates the view stub for the first time; afterwards it
     * holds the inflated panel so it can be hidden and shown again.
     */
    private View noHotelView;
    private DefaultTwoBtnDialog limitDialog;
    private DefaultTwoBtnDialog logoutDialog;
    private DefaultTwoBtnDialog tipDialog;
    /**
     * limitDialog, logoutDialog and tipDialog are built once in initDialog, but importDialog is
     * rebuilt on every requestImportFromPhone call and its listeners dismiss whichever instance
     * this field holds at click time.
     */
    private DefaultTwoBtnDialog importDialog;
    /**
     * Built in init with items as its data list; updateHotelItems and the changeHotel success
     * callback refresh it with notifyDataSetChanged.
     */
    private ShopListNewAdapter adapter;
    /**
     * Starts empty and is pointed at the server's hotel list on each successful load, so
     * clickCreateShop and hasRoom always read the latest loaded list, or an empty one before the
     * first load.
     */
    private List<ShopListResponseBean.HotelEntity> hotels = new ArrayList<>();
    //从注册新门店成功跳转过来时为1
    private int registerShopFlag = 0;
    /**
     * isOwnerHotelLimitReached blocks creation only when at least this many hotels in the list
     * belong to the stored userId.
     */
    private final int maxHotelsPerOwner = 50;
    private final int maxTotalHotels = 1000;
    /**
     * Rows for the adapter; updateHotelItems clears and refills this same list object, and row
     * click positions are looked up in it.
     */
    private List<MultiItemEntity> items = new ArrayList<>();

    /**
     * Sets up the event subscription, the title bar, the dialogs and the list; the hotel data
     * itself is loaded later by onResume.
     */
    @Override
    public void init() {
        // Most methods and callbacks here start with this pair: the account id is refreshed from
        // UserSession, then a verbose trace carrying the method signature and the current date and
        // time is written.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.init(),return->void " + DateUtil.currentDateTime());
        //注册当前event...
        EventBus.getDefault().register(this);
        // A missing extra yields 0, the normal entry; only the value 1 changes back navigation and
        // triggers the event posted below.
        registerShopFlag = getIntent().getIntExtra("isregisteshop", 0);
        setLeftDrawable(R.drawable.ic_arrow_back_black_24dp);
        setTitle("门店管理");
        // Has to run before any click can reach clickCreateShop, because limitDialog is only
        // created inside initDialog.
        initDialog();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        shop_list_view.setLayoutManager(linearLayoutManager);
        // A transparent 10dp divider, so rows are separated by spacing rather than by a visible
        // line.
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(this.context).
                sizeResId(R.dimen.view_size_10dp).color(Color.TRANSPARENT).build();
        shop_list_view.addItemDecoration(dividerItemDecoration);
        // The adapter receives items itself, and the click listener below indexes that list by
        // position.
        adapter = new ShopListNewAdapter(items);
        shop_list_view.setAdapter(adapter);
        setItemClickListener(adapter);
        // Posted once per init and only when the activity was opened after registering a new shop.
        if (registerShopFlag == 1) {
            EventBus.getDefault().post(new EventHomePersonal());
        }
    }

    /**
     * Called from init and again after every rebuild in updateHotelItems, each time setting the
     * item-child listener on the given adapter.
     */
    private void setItemClickListener(ShopListNewAdapter adapter) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.setAdapterItemClickListener(com.lanvonix.manage.adapter.ShopListNewAdapter),return->void {,}" + DateUtil.currentDateTime());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$1.onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + DateUtil.currentDateTime());
                // position is looked up in items, the list the adapter was built with, so items
                // must be rebuilt together with the notify call in updateHotelItems for taps to
                // land on the right hotel.
                MultiItemEntity item = items.get(position);
                // Acts only for a tap on the openDoor child of a hotel row; other child views and
                // non-hotel rows are ignored, and an analytics event is tracked before the detail
                // page opens.
                if (view.getId() == R.id.openDoor && item instanceof ShopListResponseBean.HotelEntity) {
                    UmengAnalytics.getInstance().trackEvent("ViewHotelDetail");
                    showShopDetail((ShopListResponseBean.HotelEntity) item);
                }
            }
        });
    }

    @OnClick({R.id.back_btn})
    public void clickBack() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        // Coming from shop registration, back first opens LandlordHomeActivity with tabIndex 4; in
        // every case the activity then finishes. onKeyDown repeats the same path for the hardware
        // back key.
        if (registerShopFlag == 1) {
            Intent intent = new Intent(this.context, LandlordHomeActivity.class);
            intent.putExtra("tabIndex", 4);
            this.context.startActivity(intent);
        }
        finish();
    }

    @OnClick({R.id.right_tv})
    public void clickCreateShop() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.clickCreateShop(),return->void " + DateUtil.currentDateTime());
        // Checks hotels, the last loaded list; before the first successful load it is empty, its
        // size 0 is below 50, so creation is allowed.
        if (!isOwnerHotelLimitReached(hotels)) {
            ShopCreateActivity.startCreateNewShop(this.context, registerShopFlag, false);
        } else {
            // The limit dialog only offers a dismiss action, so creation is simply refused.
            limitDialog.show(getSupportFragmentManager(), TAG);
        }

    }

    @OnClick({R.id.exist_import_room})
    public void goToVerActivity() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.goToVerActivity(),return->void " + DateUtil.currentDateTime());
        // Opens one page per item whose type is the current-hotel type: with no such item nothing
        // opens, and with two, two pages open.
        for (MultiItemEntity item : items) {
            if (item.getItemType() == ShopListResponseBean.HotelEntity.SHOP_LIST_CURRENT_ITEM_TYPE) {
                ShopListResponseBean.HotelEntity hotel = (ShopListResponseBean.HotelEntity) item;
                AccessTokenHyBean bean = new AccessTokenHyBean(Prefs.getString("accessToken"));
                // hasBind equal to 0 selects the channel list URL; any other value selects the
                // alternative hotel list URL. Both pages receive the stored access token.
                String url = hotel.getHasBind() == 0 ? ApiClient.H5Url.OTA_CHANNEL_LIST_URL : ApiClient.H5Url.OTA_CHANNEL_HOTEL_LIST_ALT_URL;
                new ContextDialog(context).setRightMenu(0).openWithParams(url, bean);
            }
        }
    }

    /**
     * Requests the account list, then sends the user to an import page: a non-empty list opens the
     * channel hotel list with the phone number, an empty or null list opens the login page
     * instead.
     */
    public void checkTJLogin() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.checkTJLogin(),return->void " + DateUtil.currentDateTime());
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/accountList.api")).getAccountList(new HttpCallback<HotelCheckResponse>() {
            @Override
            public void onSuccess(HotelCheckResponse o) {
                handleResponse(o);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$2.onFailure(int,java.lang.String),return->void {" + code + "," + "," + "}" + DateUtil.currentDateTime());
                hideLoading();
                // An empty or null error message hides loading without any toast.
                if (!TextUtils.isEmpty(errorMsg)) {
                    AppHelper.showMessage(context, Toast.LENGTH_SHORT, errorMsg);
                }
            }

            void handleResponse(HotelCheckResponse HotelCheckResponse) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.HotelCheckResponse),return->void " + "{,}" + DateUtil.currentDateTime());
                hideLoading();
                // When ret is false the message is toasted only if errmsg is not empty; otherwise
                // the call ends silently with loading already hidden.
                if (HotelCheckResponse.ret) {
                    List<HotelCheckResponse.DataEntity> dataEntities = HotelCheckResponse.getData();
                    // A null list and an empty list both count as no accounts and lead to the
                    // login page.
                    if (dataEntities != null && dataEntities.size() > 0) {
                        importPhoneHotelInSyveRo(true, registerShopFlag);
                    } else {
                        importPhoneHotelInSyveRo(false, registerShopFlag);
                    }
                } else if (!TextUtils.isEmpty(HotelCheckResponse.errmsg)) {
                    AppHelper.showMessage(context, Toast.LENGTH_SHORT, HotelCheckResponse.errmsg);
                }
            }
        });
    }

    @Override
    public void onResume() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.onResume(),return->void " + DateUtil.currentDateTime());
        super.onResume();
        getShopList();
    }

    /**
     * 从获取到手机号的途家列表--》查看本机号码所有的门店
     */
    public void importPhoneHotelListInSyveRo(boolean isSuccess, int registerShopFlag) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.importPhoneHotelListInSyveRo(boolean,int),return->void " + "{" + isSuccess + "," + registerShopFlag + ",}" + DateUtil.currentDateTime());
        // The phone number is included only when isSuccess is true, otherwise an empty string is
        // passed; the stored user id is an int turned into a string by concatenation, and the flag
        // is passed on unchanged.
        ImportFromTjLoginBean bean = new ImportFromTjLoginBean(isSuccess ? UserSession.getPhoneNo() : "",
                Prefs.getString("accessToken"),
                "" + Prefs.getInt("userId"),
                registerShopFlag);
        // Differs from importPhoneHotelInSyveRo only in the page opened on success.
        String url = isSuccess ? ApiClient.H5Url.SHOP_LIST_URL : ApiClient.H5Url.OTA_LOGIN_URL;

        new ContextDialog(context).setNavigationStyle(0).setRightMenu(0).openWithParams(url, bean);
    }

    public void importPhoneHotelInSyveRo(boolean isSuccess, int registerShopFlag) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.importPhoneHotelInSyveRo(boolean,int),return->void " + "{" + isSuccess + "," + registerShopFlag + ",}" + DateUtil.currentDateTime());
        // Same bean construction as importPhoneHotelListInSyveRo, with the phone number again only
        // on success.
        ImportFromTjLoginBean bean = new ImportFromTjLoginBean(isSuccess ? UserSession.getPhoneNo() : "",
                Prefs.getString("accessToken"),
                "" + Prefs.getInt("userId"),
                registerShopFlag);
        // True opens the channel hotel list, false the login page; both open with navigation style
        // 0 and right menu 0.
        String url = isSuccess ? ApiClient.H5Url.OTA_CHANNEL_HOTEL_LIST_URL : ApiClient.H5Url.OTA_LOGIN_URL;
        new ContextDialog(context).setNavigationStyle(0).setRightMenu(0).openWithParams(url, bean);
    }

    /**
     * 校验当前账号是否与手机号匹配
     */
    public void checkIsTheAccountBindPhoneInSyveRo(boolean isAllowImport, ShopListResponseBean bean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.checkIsTheAccountBindPhoneInSyveRo(boolean,com.jallenex.common.appcommon.model.response.ShopListResponseBean),return->void " + "{" + isAllowImport + "," + "," + "}" + DateUtil.currentDateTime());
        // Unlike checkTJLogin, this neither shows loading nor checks ret; it only looks at whether
        // the account list data has entries, and loading is hidden in both outcomes.
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/accountList.api"))
                .getAccountList(new HttpCallback<HotelCheckResponse>() {
                    @Override
                    public void onSuccess(HotelCheckResponse o) {
                        handleResponse(o);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$3.onFailure(int,java.lang.String),return->void " + "{" + code + "," + "," + "}" + DateUtil.currentDateTime());
                        hideLoading();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            AppHelper.showMessage(context, Toast.LENGTH_SHORT, errorMsg);
                        }
                    }

                    void handleResponse(HotelCheckResponse HotelCheckResponse) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$3.onSuccess(com.jallenex.common.appcommon.model.response.HotelCheckResponse),return->void " + "{,}" + DateUtil.currentDateTime());
                        hideLoading();
                        // A null list and an empty list both lead to the no-hotel panel, with
                        // isAllowImport passed through from the verify request.
                        List<HotelCheckResponse.DataEntity> dataEntities = HotelCheckResponse.getData();

                        if (dataEntities != null && dataEntities.size() > 0) {
                            //存在手机号对应的门店，跳转到门店列表
                            handleShopListWithoutRoom(bean);
                        } else {
                            //不存在手机号对应的门店导入
                            showNoHotelView(isAllowImport);
                        }
                    }
                });
    }

    /**
     * Without network it returns before showing loading, so no request is made and the screen is
     * left as it was; onResume calls this each time the screen comes back.
     */
    private void getShopList() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.getShopList(),return->void " + DateUtil.currentDateTime());
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();
        // The URL comes from ApiClient.getAuthUrl for the hotel list path; the callbacks drive
        // what the screen shows next.
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/list.api")).getHotelList(new HttpCallback<ShopListResponseBean>() {
            @Override
            public void onSuccess(ShopListResponseBean shopListResponseBean) {
                handleResponse(shopListResponseBean);
            }

            void handleResponse(ShopListResponseBean shopListResponseBean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$4.onSuccess(com.jallenex.common.appcommon.model.response.ShopListResponseBean),return->void " + "{,}" + DateUtil.currentDateTime());
                hideLoading();
                if (shopListResponseBean.ret) {
                    ShopListResponseBean.DataEntity dataEntity = shopListResponseBean.getData();
                    //存在数据走正常流程
                    if (dataEntity != null && dataEntity.getHotels().size() > 0) {
                        // When ret is true but data is null or the hotel list is empty, nothing
                        // else runs here: loading is hidden and the previous list and views stay
                        // as they were.
                        handleShopListWithoutRoom(shopListResponseBean);
                    }
                } else {
                    // A false ret toasts errmsg directly, without the empty-text check used by the
                    // account-list callbacks.
                    AppHelper.showMessage(ShopListActivity.this, Toast.LENGTH_SHORT, shopListResponseBean.errmsg);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$4.onFailure(int,java.lang.String),return->void " + "{" + code + "," + "," + "}" + DateUtil.currentDateTime());
                hideLoading();
                // handleRequestFailure hides loading a second time, logs the code and message and
                // toasts the message.
                handleRequestFailure(code, errorMsg);
            }
        });
    }

    /**
     * Shared failure path for the hotel list and verify requests; calling hideLoading here covers
     * callers that did not hide it first.
     */
    private void handleRequestFailure(int errorCode, String errorMsg) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.handleRequestFailure(int,java.lang.String),return->void " + "{" + errorCode + "," + "," + "}" + DateUtil.currentDateTime());
        hideLoading();
        Logger.debug("123", "错误信息statusCode" + errorCode + "   errorMsg是:" + errorMsg);
        ToastUtils.show(errorMsg);
    }

    private void requestCheckHasHotelInSyveRo(ShopListResponseBean bean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.requestCheckHasHotelInSyveRo(com.jallenex.common.appcommon.model.response.ShopListResponseBean),return->void " + "{,}" + DateUtil.currentDateTime());
        // Sends the session phone number to the verify endpoint; the result decides whether the
        // account-list check runs before the list is shown.
        getAPIInstance("/api/hotel/verifyHaveTjhotels.api").verifyHaveHotels(new CheckHotelInSyveRoReq(UserSession.getPhoneNo()), new HttpCallback<CheckHotelInSyveRoResp>() {
            @Override
            public void onSuccess(CheckHotelInSyveRoResp response) {
                handleResp(response);
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$5.onFailure(int,java.lang.String),return->void " + "{" + errorCode + "," + "," + "}" + DateUtil.currentDateTime());
                handleRequestFailure(errorCode, errMsg);
            }

            void handleResp(CheckHotelInSyveRoResp response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$5.onSuccess(com.jallenex.common.appcommon.model.response.CheckHotelInSyveRoResp),return->void " + "{,}" + DateUtil.currentDateTime());
                CheckHotelInSyveRoResp.CheckHotelInSyveRoData dataEntity = response.getData();
                // Non-null data continues to the account-list check with the server's
                // isAllowImport, keeping loading up until that request answers; null data hides
                // loading and shows the given list at once.
                if (dataEntity != null) {
                    checkIsTheAccountBindPhoneInSyveRo(dataEntity.isAllowImport(), bean);
                } else {
                    hideLoading();
                    handleShopListWithoutRoom(bean);
                }
            }
        });
    }

    /**
     * Switches the screen back to list mode: hides the no-hotel panel if visible, then either
     * shows the error view with a retry or fills the list from the response.
     */
    private void handleShopListWithoutRoom(ShopListResponseBean shopListResponseBean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.handleRequestShopListSuccessWithoutRoomInSyveRo(com.jallenex.common.appcommon.model.response.ShopListResponseBean),return->void " + "{,}" + DateUtil.currentDateTime());
        if (noHotelView != null && noHotelView.getVisibility() == View.VISIBLE) {
            noHotelView.setVisibility(View.GONE);
        }
        hideLoading();
        ShopListResponseBean.DataEntity dataEntity = shopListResponseBean.getData();
        // With no data block the error view gets a retry listener and the list is made INVISIBLE,
        // keeping its layout space while hidden.
        if (dataEntity == null) {
            setErrorView(false, "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$6.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                    // Each View.OnClickListener in this class passes itself and the view to
                    // TASMDispatcher.dispatchVirtualMethod before doing its own work.
                    TASMDispatcher.dispatchVirtualMethod(this, v,
                            "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    // Retrying simply reloads through getShopList, including its network check.
                    getShopList();
                }
            });

            //隐藏门店列表
            if (shop_list_view != null) {
                shop_list_view.setVisibility(View.INVISIBLE);
            }
        } else {
            // On success the error view is called with true and no listener, the reverse of the
            // data-less case above.
            setErrorView(true, "", null);
            if (shop_list_view != null) {
                shop_list_view.setVisibility(View.VISIBLE);
            }
            if (hotels.size() > 0) {
                hotels.clear();
            }
            // clear() empties the previous list object, then hotels is pointed at the response's
            // own list, which the limit check and hasRoom read later.
            hotels = dataEntity.getHotels();
            // The account type arrives once per response and is copied onto every hotel entity.
            for (ShopListResponseBean.HotelEntity item : hotels) {
                item.setAccountType(dataEntity.getAccountType());
            }
            // The import entry is visible only when the response allows import, and removed from
            // layout otherwise.
            exist_import_room.setVisibility(dataEntity.isAllowImport() ? View.VISIBLE : View.GONE);

            updateHotelItems(shopListResponseBean);
        }
    }

    /**
     * Rebuilds items from the response's hotel list, ordering it by the hotel id stored in Prefs,
     * then refreshes the adapter.
     */
    private void updateHotelItems(ShopListResponseBean responseBean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.setGuestAuthOrderDetailData(com.jallenex.common.appcommon.model.response.ShopListResponseBean),return->void " + "{,}" + DateUtil.currentDateTime());
        //界面详情数据刷新
        items.clear();
        // Relies on getData() being non-null; handleShopListWithoutRoom only calls this on its
        // non-null branch.
        List<ShopListResponseBean.HotelEntity> shopList = responseBean.getData().getHotels();
        // A stored id of 0 means no hotel has been chosen yet and sends the code to the
        // first-login branch.
        if (Prefs.getLong("hotelId") != 0) {
            for (ShopListResponseBean.HotelEntity hotelEntity : shopList) {
                //已登陆过的酒店排在最前
                if (hotelEntity.getHotelId() == Prefs.getLong("hotelId")) {
                    // Example: stored id 42 and server order [7, 42, 9] give [7], then 42 inserted
                    // at index 0 gives [42, 7], then 9 appended gives [42, 7, 9]. With no match,
                    // server order is kept.
                    items.add(0, hotelEntity);
                } else {
                    items.add(hotelEntity);
                }
            }
        } else {
            //第一次登陆默认选中第一个酒店
            Prefs.putLong("hotelId", shopList.get(0).getHotelId());
            // The first server hotel's id is stored and changeHotel switches the shop to it, then
            // items keep server order; get(0) needs a non-empty list, which getShopList checks
            // before reaching here.
            changeHotel(shopList.get(0).getHotelId(), shopList.get(0).getHotelName());
            items.addAll(shopList);
        }
        // Redraws every row after the rebuild; the item-child listener is then set again on the
        // same adapter.
        adapter.notifyDataSetChanged();
        //重新设置点击监听
        setItemClickListener(adapter);
    }

    //检查当前用户创建的门店数量是否达到上限
    public boolean isOwnerHotelLimitReached(List<ShopListResponseBean.HotelEntity> items) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.checkOwerSHopNumOutTen(java.util.List),return->boolean " + "{,}" + DateUtil.currentDateTime());
        // A null list, or one with fewer than 50 entries, returns false at once, since it cannot
        // hold 50 owned hotels.
        if (null == items || items.size() < maxHotelsPerOwner) {
            return false;
        }
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            // Counts hotels whose landlordId equals the stored userId; hotels owned by others
            // never count toward the limit.
            if (items.get(i).getLandlordId() == Prefs.getInt("userId")) {
                count++;
            }
        }
        // Example: 60 hotels with 50 owned reach count 50 and return true; with 49 owned it
        // returns false.
        return count >= maxHotelsPerOwner;
    }

    /**
     * Builds the three reusable dialogs once; each listener dismisses through its field, so these
     * fields must be assigned before any dialog is shown.
     */
    public void initDialog() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.initDialog(),return->void " + DateUtil.currentDateTime());
        // Built with setButtonVisibility(View.GONE) and no cancel text or listener; its agree
        // action only dismisses it.
        limitDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(getString(R.string.add_shop_limit))
                .setAgreeText(getString(R.string.dialog_default_agree))
                .setRedVisibility(View.GONE)
                .setButtonVisibility(View.GONE)
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$7.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        limitDialog.dismiss();
                    }
                }).build();

        // Confirm-or-cancel dialog: cancel only dismisses, while agree ends the session.
        logoutDialog = new DefaultTwoBtnDialog.Builder(this)
                .setTitle(getString(R.string.dialog_tip))
                .setContent(getString(R.string.dialog_logout_tip))
                .setAgreeText(getString(R.string.dialog_default_agree))
                .setCancelText(getString(R.string.dialog_default_cancel))
                .setRedVisibility(View.GONE)
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$9.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        // Dismisses first, then clears the shared DateRange start and end dates
                        // and the stored login info before leaving.
                        logoutDialog.dismiss();
                        DateRange.getInstance().setStartDate(null);
                        DateRange.getInstance().setEndDate(null);
                        AppHelper.clearLoginInfo();

                        // Opens SignInActivity through AppHelper's new-task start after the login
                        // info is cleared.
                        AppHelper.startActivityNewTask(ShopListActivity.this, SignInActivity.class);
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$8.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        logoutDialog.dismiss();
                    }
                })
                .build();

        // Another single-action notice built like limitDialog, whose agree action only dismisses
        // it.
        tipDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(getString(R.string.no_import_room_tip))
                .setAgreeText(getString(R.string.dialog_default_agree))
                .setRedVisibility(View.GONE)
                .setButtonVisibility(View.GONE)
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$10.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        tipDialog.dismiss();
                    }
                }).build();
    }

    //检测房间数量
    private boolean hasRoom() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.hasRoom(),return->boolean " + DateUtil.currentDateTime());
        // Returns true at the first non-null hotel with a positive room count; a null or empty
        // list, null entries or counts of zero or below give false.
        if (hotels != null) {
            for (ShopListResponseBean.HotelEntity hotel : hotels) {
                if (hotel != null && hotel.getRoomCount() > 0) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Runs on the main thread as ThreadMode.MAIN requests, so finish() is called from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Finishes only on this exact message text; any other MessageEvent is ignored.
        if (messageEvent.message.equals("message_event_for_newregistesuccess")) {
            finish();
        }
    }

    /**
     * Opens ShopInfoActivity by hotel id with false as the third argument; called from the row
     * click handler.
     */
    public void showShopDetail(ShopListResponseBean.HotelEntity hotel) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.onShowDetailShopListener(com.jallenex.common.appcommon.model.response.ShopListResponseBean$HotelEntity),return->void " + "{,}" + DateUtil.currentDateTime());
        ShopInfoActivity.startShopInfo(this.context, hotel.getHotelId(), false);
    }

    /**
     * 当前手机号不存在门店
     */
    private void showNoHotelView(boolean isAlloImport) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.showNoHotelView(boolean),return->void " + "{" + isAlloImport + "," + "}" + DateUtil.currentDateTime());
        // A ViewStub can be inflated only once, so the inflated view is kept in noHotelView and
        // later calls just make it visible again.
        if (noHotelView == null) {
            noHotelView = mViewStub.inflate();
        } else {
            if (noHotelView.getVisibility() != View.VISIBLE) {
                noHotelView.setVisibility(View.VISIBLE);
            }
        }

        // The title bar's right view is hidden while the panel is up; nothing in this class shows
        // it again.
        hideTopRight();

        Button import1 = noHotelView.findViewById(R.id.import_btn);
        Button import2 = noHotelView.findViewById(R.id.import_alt_btn);
        Button local_regist = noHotelView.findViewById(R.id.local_regist);
        TextView phoneNo = noHotelView.findViewById(R.id.phone_number);

        // When import is not allowed, the tip, phone number and upper line are hidden, the message
        // text is switched, the first import button is removed and the second is restyled as a red
        // add-shop button with white text.
        if (!isAlloImport) {
            noHotelView.findViewById(R.id.import_alt_btn_tip).setVisibility(View.GONE);
            phoneNo.setVisibility(View.GONE);
            ((TextView) noHotelView.findViewById(R.id.no_phone_number_hotel)).setText(R.string.none_alloc_hotel_tip);
            noHotelView.findViewById(R.id.aboveLine).setVisibility(View.INVISIBLE);
            import1.setVisibility(View.GONE);
            import2.setText(R.string.add_shop);
            import2.setBackgroundResource(R.drawable.shape_red_button_default);
            import2.setTextColor(Color.WHITE);
        } else {
            phoneNo.setText(UserSession.getPhoneNo());
        }
        // setOnClickListener replaces any listener from an earlier call, so repeated calls leave
        // exactly one listener per button.
        import1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$11.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // This button asks for confirmation first; only agreeing in that dialog starts the
                // phone import.
                requestImportFromPhone();
            }
        });

        import2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$12.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // In both styles this button calls importPhoneHotelInSyveRo with false, which
                // opens the login page URL.
                importPhoneHotelInSyveRo(false, registerShopFlag);
            }
        });


        local_regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$13.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Starts shop creation with the current flag, without the limit check that
                // clickCreateShop performs.
                ShopCreateActivity.startCreateNewShop(context, registerShopFlag, false);
            }
        });
    }

    //房源不存在隐藏
    private void hideTopRight() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.hideTopRight(),return->void " + DateUtil.currentDateTime());
        getRightView().setVisibility(View.GONE);
    }

    private void requestImportFromPhone() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.requestImportHotelFromSyveRoOnThisPhone(),return->void " + DateUtil.currentDateTime());
        // A new dialog is built on each call, with the session phone number formatted into its
        // content text.
        importDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(String.format("您确定导入%s下的途家房源？", UserSession.getPhoneNo()))
                .setAgreeText(getString(R.string.dialog_default_agree))
                .setCancelText(getString(R.string.dialog_default_cancel))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$15.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        importDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$14.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        importDialog.dismiss();
                        // Agreeing opens the shop list page through importPhoneHotelListInSyveRo
                        // with the phone number included.
                        importPhoneHotelListInSyveRo(true, registerShopFlag);
                    }
                }).build();
        importDialog.showSafely(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onDestroy() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.onDestroy(),return->void " + DateUtil.currentDateTime());
        // The event bus unregister runs after the base teardown, pairing with the register call in
        // init.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentView() {
        // Layout resource used by the base activity for this screen's content.
        return R.layout.list_view;
    }

    @OnClick({R.id.btn_add_merchant})
    public void onViewClicked() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.onViewClicked(),return->void " + DateUtil.currentDateTime());
        // Starts shop creation directly; unlike clickCreateShop this path does not consult
        // isOwnerHotelLimitReached.
        ShopCreateActivity.startCreateNewShop(this.context, registerShopFlag, false);
    }

    /**
     * Asks which popup to show for the session hotel at event point 1; a request failure is
     * ignored without any message.
     */
    public void requestDialogCoupon() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.requestDialogCoupon(),return->void " + DateUtil.currentDateTime());
        ShowWhichPopRequestBean requestBean = new ShowWhichPopRequestBean();
        requestBean.setHotelId(UserSession.getHotelId());
        requestBean.setEventPoint(1);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/showwhichpop.api")).showWhichPop(requestBean, new HttpCallback<ShowWhichPopResponseBean>() {
            @Override
            public void onSuccess(ShowWhichPopResponseBean showWhichPopResponseBean) {
                handleShowWhichPop(showWhichPopResponseBean);
            }

            @Override
            public void onFailure(int errorCode, String message) {
            }

            void handleShowWhichPop(ShowWhichPopResponseBean showWhichPopResponseBean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$16.onSuccess(com.jallenex.common.appcommon.model.response.ShowWhichPopResponseBean),return->void " + "{,}" + DateUtil.currentDateTime());
                // The coupon dialog shows only when the response and its data are non-null,
                // isShowPop is true and type equals 3; every other case returns silently.
                if (null == showWhichPopResponseBean || null == showWhichPopResponseBean.getData() ||
                        !showWhichPopResponseBean.getData().isShowPop() ||
                        showWhichPopResponseBean.getData().getType() != 3) {
                    return;
                } else {
                    //展示优惠券领取
                    showDialogCoupon(showWhichPopResponseBean.getData());
                }
            }
        });

    }

    /**
     * Holds the most recent coupon dialog; each showDialogCoupon call replaces it, and both
     * buttons dismiss whatever it holds when clicked.
     */
    private Dialog couponDialog;

    private void showDialogCoupon(ShowWhichPopResponseBean.DataEntity data) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.showDialogCoupon(com.jallenex.common.appcommon.model.response.ShowWhichPopResponseBean$DataEntity),return->void " + "{,}" + DateUtil.currentDateTime());
        View customView = getLayoutInflater().inflate(R.layout.jumptocoupondialog_layout, null, false);
        // The view is inflated without a parent and handed to DialogHelper.showCenterDialog, which
        // returns the dialog stored above.
        couponDialog = DialogHelper.showCenterDialog(this, customView);
        TextView title_tv = customView.findViewById(R.id.title);
        TextView content_tv = customView.findViewById(R.id.content);
        title_tv.setText(data.getTitle());
        content_tv.setText(data.getContent());

        customView.findViewById(R.id.aleady_watched).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$17.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                couponDialog.dismiss();
            }
        });

        customView.findViewById(R.id.to_view_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity$18.onClick(android.view.View),return->void " + "{,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                couponDialog.dismiss();

                // Dismisses the dialog before opening the link URL from the response through
                // ContextDialog.
                new ContextDialog(context).openUrl(data.getLinkUrl());
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.onKeyDown(int,android.view.KeyEvent),return->boolean " + "{" + keyCode + "," + "," + "}" + DateUtil.currentDateTime());
        // For the back key the same path as clickBack runs and super.onKeyDown is skipped; every
        // other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (registerShopFlag == 1) {
                Intent intent = new Intent(context, LandlordHomeActivity.class);
                intent.putExtra("tabIndex", 4);
                context.startActivity(intent);
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Switches the current shop to the given id and name through ShopService; on success the list
     * is redrawn, and a failure is ignored.
     */
    private void changeHotel(long hotelId, String hotelName) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopListActivity.changeHotel(long,java.lang.String),return->void " + "{" + hotelId + "," + "," + "}" + DateUtil.currentDateTime());
        // Only the id and name are set on this new entity, so those two fields are all that
        // changeShop receives from here.
        ShopListResponseBean.HotelEntity hotelEntity = new ShopListResponseBean.HotelEntity();
        hotelEntity.setHotelId(hotelId);
        hotelEntity.setHotelName(hotelName);
        ShopService.changeShop(hotelEntity, new ShopService.ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                //需要刷新酒店列表数据
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String errMsg) {
            }
        });
    }
}
