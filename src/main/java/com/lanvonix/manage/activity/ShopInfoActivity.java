/*
 * Shows one shop's details and its room types and rooms, and runs the edit, copy, import and
 * delete flows for them. Each resume fetches the shop detail into a reused header view. Only the
 * first successful load also fetches the room-type list into shopItems, which an expandable
 * multi-type adapter shows, with room-type rows pinned while scrolling. Deletes go check request,
 * then a two-button dialog, then the delete request, and afterwards patch shopItems and the header
 * counts in place instead of reloading. Adding a room type first fetches importable third-party
 * houses into connectItems for a selection dialog. An EventBus subscription reloads the room-type
 * list.
 */
package com.lanvonix.manage.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.lanvonix.home.landlord.OrderManageFragment;
import com.lanvonix.manage.adapter.RoomTypeConnectAdapter;
import com.lanvonix.manage.adapter.ShopChannleAdapter;
import com.lanvonix.manage.adapter.ShopInfoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.hybrid.bean.HotelAccountHyBean;
import com.jallenex.common.appcommon.model.enums.ShopInputType;
import com.jallenex.common.appcommon.model.event.EventshopInfoRoomAndTypeSuccess;
import com.jallenex.common.appcommon.model.request.ChangeShopRequestBean;
import com.jallenex.common.appcommon.model.request.DeleteHouseRequest;
import com.jallenex.common.appcommon.model.request.DeleteRoomIdRequestBean;
import com.jallenex.common.appcommon.model.request.DeleteShopRequestBean;
import com.jallenex.common.appcommon.model.request.HotelIdReq;
import com.jallenex.common.appcommon.model.request.RoomSortRequest;
import com.jallenex.common.appcommon.model.request.ThirdHouseImportRequest;
import com.jallenex.common.appcommon.model.response.CheckHouseImportBean;
import com.jallenex.common.appcommon.model.response.HotelDetailResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.common.appcommon.umeng.bean.UmengBasicBean;
import com.jallenex.common.appcommon.view.decoration.HorizontalDividerItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient;
import unnamed.AppHelper;
import unnamed.ContextDialog;
import unnamed.DialogHelper;
import unnamed.InputUtils;
import unnamed.Logger;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import unnamed.ToastUtils;
import unnamed.UmengAnalytics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the connect adapter's check callback so that toggles in the import dialog come back
 * to onItemChecked, which edits connectItems.
 */
public class ShopInfoActivity extends BaseActivity implements RoomTypeConnectAdapter.OnItemCheckListener {
    private ShopInfoAdapter shopInfoAdapter;
    /**
     * The flat data list of the shop adapter. Click callbacks use their position as a direct index
     * into it, and cast by the row type they expect. So room rows inserted when a type expands
     * must show up here at the same index.
     */
    private List<MultiItemEntity> shopItems;
    /**
     * Holds the import candidates from checkHouseImport: source groups whose third-party houses
     * are set as sub-items. getHouseIds relies on each group's houses following their group here
     * once the dialog adapter expands all groups.
     */
    private List<MultiItemEntity> connectItems;
    /**
     * True until the first detail load succeeds with data.
     */
    private boolean firstLoad = true;
    /**
     * Shop id sent with every request on this screen; set from the intent by handleIntent before
     * anything loads.
     */
    private long hotelId;
    /**
     * Latest detail payload, null until a detail request succeeds with data. The header, the
     * shop-edit extras, the shop-delete title and the local counters all read it, so those paths
     * need one successful load first.
     */
    private HotelDetailResponseBean.DataBean shopDetail;
    /**
     * Inflated and added to the adapter once; later detail loads only rebind its texts.
     */
    private View headerView;
    /**
     * The no-content view: added when the room-type list comes back empty or the type count drops
     * to zero, and removed when rows arrive.
     */
    private View footerView;
    /**
     * Count line inside the header, captured on each header bind; updateHeaderInfo rewrites it, so
     * it needs the header bound first.
     */
    private TextView summaryText;
    /**
     * Adapter of the most recent import dialog; onItemChecked refreshes rows through it.
     */
    private RoomTypeConnectAdapter connectAdapter;
    /**
     * Pins room-type rows at the top while scrolling; initShopInfoHeader gives it the header
     * offset after the header is added.
     */
    private PinnedHeaderItemDecoration pinnedHeaderDecoration;
    @BindView(R.id.shopInfo_recycleView)
    public RecyclerView shopInfoRecycleView;//多态店铺列表

    //删除店铺逻辑
    private DefaultTwoBtnDialog hotelDeleteDialog;
    private DefaultTwoBtnDialog remainderDialog;//余额和后付费用不足
    private DefaultTwoBtnDialog otaDeleteDialog;//删除线上房型有推广数据
    private DefaultTwoBtnDialog goToChargeDialog;//续费阅读版
    private DefaultTwoBtnDialog deleteHouseDialog;//删除房型，有生效中的房间和服务
    private DefaultTwoBtnDialog commonDialog;//错误弹窗
    private DefaultTwoBtnDialog deleteRoomDialog;//删除房间的逻辑

    private boolean fromPersonal;//是否从个人信息界面跳转过来的，如果是则不显示右键

    /**
     * Both lists are created once here and never replaced, only cleared and refilled. The adapters
     * built over them therefore keep seeing current data.
     */
    public ShopInfoActivity() {
        shopItems = new ArrayList<>();
        connectItems = new ArrayList<>();
    }

    @Override
    public int getContentView() {
        // Layout that supplies the list plus the add-room and add-type buttons bound by
        // onViewClicked.
        return R.layout.activity_search_manage;
    }

    /**
     * Order matters: handleIntent must set fromPersonal before the delete button is decided.
     * initRecycle must build the adapter and decoration before onResume's detail callback adds the
     * header to them. initDialog prepares the recharge and balance dialogs that
     * showHotelErrorPoint later shows.
     */
    @Override
    public void init() {
        // Registered here and matched by EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        handleIntent(getIntent());
        setLeftDrawable(R.drawable.btn_gray_close_selector);
        setTitle(getString(R.string.hotel_manage));
        // The right-hand delete text is only set when the screen was not opened from the personal
        // page; tapping it goes to rightClick and the shop-delete check.
        if (!fromPersonal)
            setTvRight(getString(R.string.delete));
        setTvRightViewColor(R.color.white);

        initRecycle();
        initDialog();
    }

    /**
     * Reloads the detail every time the screen comes back, for example from the shop edit screen,
     * so the header shows edited values. The room list is refetched only on the first load, by the
     * event subscriber or after an import.
     */
    @Override
    public void onResume() {
        super.onResume();
        getHotelDetail();
    }

    /**
     * Builds the two dialogs once and keeps them in fields; showHotelErrorPoint shows them again
     * for status codes 50001 and 50002.
     */
    private void initDialog() {
        //续费界面
        goToChargeDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(getString(R.string.detail_go_to_charge))
                .setButtonVisibility(View.VISIBLE)
                .setCancelText(getString(R.string.cancel))
                .setAgreeText(getString(R.string.righ_now_charge))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToChargeDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The wallet page gets the stored access token, this shop's id as a string
                        // and the shared extra value, then opens in a navigation style of 0 with
                        // request code -1.
                        HotelAccountHyBean accountBean = new HotelAccountHyBean(Prefs.getString("accessToken"), String.valueOf(hotelId), AppHelper.hotelAccountExtra);
                        new ContextDialog(context).setNavigationStyle(0).setRequestCode(-1).open(ApiClient.H5Url.WALLET_URL, accountBean);
                        goToChargeDialog.dismiss();
                    }
                })
                .build();

        //余额不足
        remainderDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(getString(R.string.detail_remainder))
                .setButtonVisibility(View.VISIBLE)
                .setCancelText(getString(R.string.cancel))
                .setAgreeText(getString(R.string.call_center))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remainderDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dials the number held in the hotel_number string resource, then closes
                        // the dialog.
                        InputUtils.dialPhone(context, getString(R.string.hotel_number));
                        remainderDialog.dismiss();
                    }
                })
                .build();
    }

    /**
     * Sets up a vertical list backed by shopItems. A child-click listener routes by view id, and a
     * pinned-header decoration gives room-type rows the same actions while they are pinned. Each
     * case checks the row's class so a click on the wrong row type does nothing.
     */
    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopInfoRecycleView.setLayoutManager(linearLayoutManager);
        shopInfoAdapter = new ShopInfoAdapter(shopItems);
        shopInfoRecycleView.setAdapter(shopInfoAdapter);
        shopInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's position is used straight as a shopItems index; onExpandListener
                // adds the header offset back when it calls the adapter.
                MultiItemEntity data = shopItems.get(position);
                switch (view.getId()) {
                    case R.id.shopinfo_expand_view:
                        if (data instanceof RoomTypeListRespseBean.RoomTypeBean) {
                            onExpandListener(position);
                        }
                        break;
                    case R.id.shopinfo_delete_code:
                        if (data instanceof RoomTypeListRespseBean.RoomTypeBean) {
                            checkHouseDelete(position);
                        }
                        break;
                    case R.id.shopinfo_room_or_type:
                        if (data instanceof RoomTypeListRespseBean.RoomTypeBean) {
                            onShopInfoEditTypeListener(position, ShopInfoAdapter.VIEW_MODE_TWO);
                        }
                        break;
                    case R.id.shopinfo_copy_room_view:
                        if (data instanceof RoomTypeListRespseBean.RoomBean) {
                            onCopyRoomListener(position);
                        }
                        break;
                    // Room rows get delete and edit here; the room-type cases above drop room rows
                    // through their instanceof check, and the copy case drops type rows.
                    case 2131297270://删除房间
                        if (data instanceof RoomTypeListRespseBean.RoomBean) {
                            checkRoomDelete(position);
                        }
                        break;
                    case 2131297271://编辑房间
                        if (data instanceof RoomTypeListRespseBean.RoomBean) {
                            onShopInfoEditTypeListener(position, ShopInfoAdapter.VIEW_MODE_THREE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // header 点击事件
        OnHeaderClickListener headerClickListener = new OnHeaderClickListener() {
            @Override
            public void onHeaderClick(View component, int id, int position) {
                // Also indexes shopItems directly; initShopInfoHeader hands the decoration the
                // header count so pinned positions match data indices.
                MultiItemEntity data = shopItems.get(position);
                switch (id) {
                    case R.id.shopinfo_expand_view:
                        if (data instanceof RoomTypeListRespseBean.RoomTypeBean) {
                            onExpandListener(position);
                        }
                        break;
                    case R.id.shopinfo_delete_code:
                        if (data instanceof RoomTypeListRespseBean.RoomTypeBean) {
                            checkHouseDelete(position);
                        }
                        break;
                    case R.id.shopinfo_room_or_type:
                        if (data instanceof RoomTypeListRespseBean.RoomTypeBean) {
                            onShopInfoEditTypeListener(position, ShopInfoAdapter.VIEW_MODE_TWO);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Rows whose item type is TYPE_ROOM_TYPE are the ones pinned, and clicks on the pinned
        // copy are left enabled.
        pinnedHeaderDecoration = new PinnedHeaderItemDecoration.Builder(RoomTypeListRespseBean.RoomTypeBean.TYPE_ROOM_TYPE)
                .setClickIds(R.id.shopinfo_expand_view, R.id.shopinfo_delete_code, R.id.shopinfo_room_or_type)
                .disableHeaderClick(false)
                .setHeaderClickListener(headerClickListener)
                .create();
        shopInfoRecycleView.addItemDecoration(pinnedHeaderDecoration);
    }

    /**
     * 第一条店铺基本信息
     */
    private void initShopInfoHeader() {
        // Only the first call creates and adds the header, so repeated resumes never stack
        // headers. Later calls skip this block and rebind texts from the new shopDetail.
        if (headerView == null) {
            headerView = LayoutInflater.from(this)
                    .inflate(R.layout.view_get_room_tab, null, false);
            shopInfoAdapter.addHeaderView(headerView);
            // Read after addHeaderView on purpose. Inflated with a null parent, the view has no
            // layout params until the adapter's header LinearLayout attaches it, and that is what
            // makes the LinearLayout.LayoutParams cast work.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerView.getLayoutParams();
            // Left, top and right margins get 20dp each; the bottom margin is kept.
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.view_size_20dp);
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.view_size_20dp);
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.view_size_20dp);
            headerView.setLayoutParams(layoutParams);
            // With one header added the offset is 1, so shopItems index 0 lines up with adapter
            // row 1 for the pinning logic.
            pinnedHeaderDecoration.setDataPositionOffset(shopInfoAdapter.getHeaderLayoutCount());
        }

        TextView shopName = (TextView) headerView.findViewById(R.id.item_get_room_tab_title);
        summaryText = (TextView) headerView.findViewById(R.id.item_get_room_tab_num_info);
        TextView phoneNumber = (TextView) headerView.findViewById(R.id.item_get_room_tab_phone_info);
        TextView address = (TextView) headerView.findViewById(R.id.item_get_room_tab_adress_info);

        shopName.setText(shopDetail.getHotelName());//店铺名称
        // The counts format takes the type count first, then the room count, e.g. 3 types and 12
        // rooms fill the two placeholders with 3 and 12.
        summaryText.setText(context.getString(R.string.house_and_room_num, shopDetail.getHouseCount(), shopDetail.getRoomCount()));//房型个数和房间个数
        phoneNumber.setText(shopDetail.getPhoneNumber());//店铺电话
        // An empty street address picks the three-part format; otherwise the street is appended as
        // a fourth argument. Either way the region names go in as city, province, district, in
        // that order.
        String extraAddress = TextUtils.isEmpty(shopDetail.getHotelAddress()) ? context.getString(R.string.address_info, shopDetail.getCityCn(), shopDetail.getProvinceCn(), shopDetail.getDistrictCn()) :
                context.getString(R.string.address_info_extra, shopDetail.getCityCn(), shopDetail.getProvinceCn(), shopDetail.getDistrictCn(), shopDetail.getHotelAddress());
        address.setText(extraAddress);//店铺地址
        // A null or empty channel list hides the channel section; otherwise each bind builds a
        // fresh horizontal list and adapter over the current channels.
        if (shopDetail.getChannelList() == null || shopDetail.getChannelList().size() <= 0) {
            headerView.findViewById(R.id.vip_shopinfo_title).setVisibility(View.GONE);
        } else {
            headerView.findViewById(R.id.vip_shopinfo_title).setVisibility(View.VISIBLE);
            RecyclerView shopManages = (RecyclerView) headerView.findViewById(R.id.item_get_room_tab_shop_mangage);
            LinearLayoutManager shopVipGroup = new LinearLayoutManager(context);
            shopVipGroup.setOrientation(LinearLayoutManager.HORIZONTAL);
            shopManages.setLayoutManager(shopVipGroup);
            ShopChannleAdapter channleAdapter = new ShopChannleAdapter(shopDetail.getChannelList());//获取店铺渠道列表
            shopManages.setAdapter(channleAdapter);
        }
        // Opens shop editing; the position 0 is ignored in VIEW_MODE_ONE, which reads shopDetail
        // instead.
        headerView.findViewById(R.id.item_get_room_tab_change_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShopInfoEditTypeListener(0, ShopInfoAdapter.VIEW_MODE_ONE);
            }
        });
    }

    /**
     * @param frontPage 是否通过个人信息页进入这个界面
     */
    public static void startShopInfo(Context context, long hotelId, boolean frontPage) {
        Intent intent = new Intent(context, ShopInfoActivity.class);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("isFromPersonal", frontPage);
        context.startActivity(intent);
    }

    private void handleIntent(Intent intent) {
        // Without a hotelId extra, the stored hotelId preference is used; a missing isFromPersonal
        // counts as false, which keeps the delete action.
        hotelId = intent.getLongExtra("hotelId", Prefs.getLong("hotelId"));
        fromPersonal = intent.getBooleanExtra("isFromPersonal", false);
    }

    @OnClick(R.id.iv_left)
    public void clickBack() {
        // The close icon just finishes; nothing is saved or sent.
        finish();
    }

    @OnClick(R.id.tv_right)
    public void rightClick() {
        // Passes the field hotelId; the check result decides which dialog follows.
        checkHotelDelete(hotelId);//删除酒店
    }

    /**
     * 获取当前店铺的详情
     */
    private void getHotelDetail() {
        showLoading();
        ChangeShopRequestBean requestBean = new ChangeShopRequestBean(hotelId);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/detail.api")).getHotelDetail(requestBean, new HttpCallback<HotelDetailResponseBean>() {
            @Override
            public void onSuccess(HotelDetailResponseBean object) {
                HotelDetailResponseBean shopDetailResponse = object;
                if (shopDetailResponse.ret) {
                    if (shopDetailResponse.getData() != null) {
                        shopDetail = shopDetailResponse.getData();
                        initShopInfoHeader();
                        // When chaining, loading is left showing and getRoomTypeList hides it
                        // after the list arrives, so the indicator covers both requests.
                        if (firstLoad) {
                            getRoomTypeList();
                        } else {
                            hideLoading();
                        }
                        firstLoad = false;
                    } else {
                        hideLoading();
                    }
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // A failure leaves firstLoad as it is, so a later resume still fetches the room
                // list if it was never fetched.
                hideLoading();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }

    /**
     * 获取当前店铺的房型和房间信息
     */
    private void getRoomTypeList() {
        showLoading();
        ChangeShopRequestBean requestBean = new ChangeShopRequestBean(hotelId);
        getAPIInstance(ApiClient.getAuthUrl("/api/house/list.api")).getHouseList(requestBean, new HttpCallback<RoomTypeListRespseBean>() {
            @Override
            public void onSuccess(RoomTypeListRespseBean object) {
                RoomTypeListRespseBean roomTypeResponse = object;
                if (roomTypeResponse.ret) {
                    if (roomTypeResponse.getData() != null && roomTypeResponse.getData().size() > 0) {
                        // Removed before refilling so the no-content view does not sit under real
                        // rows.
                        if (footerView != null) {
                            shopInfoAdapter.removeFooterView(footerView);
                        }
                        shopItems.clear();
                        // Each type's rooms become its sub-items, which the adapter inserts into
                        // shopItems on expand and removes on collapse.
                        for (RoomTypeListRespseBean.RoomTypeBean roomTypeBean : roomTypeResponse.getData()) {
                            roomTypeBean.setSubItems(roomTypeBean.getRoomList());
                        }
                        shopItems.addAll(roomTypeResponse.getData());
                        // The adapter gets the same list instance that the click handlers index.
                        shopInfoAdapter.setNewData(shopItems);
                    } else {
                        initFooterView();
                    }
                } else {
                    if (!TextUtils.isEmpty(roomTypeResponse.errmsg)) {
                        ToastUtils.show(roomTypeResponse.errmsg);
                    }
                }
                hideLoading();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                hideLoading();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.show(errorMsg);
                }
            }
        });

    }

    /**
     * Inflates and adds the footer once. Later calls re-add it only when it is detached (its
     * parent is null, as after removeFooterView), so it is never attached twice.
     */
    private void initFooterView() {
        if (footerView == null) {
            footerView = LayoutInflater.from(this)
                    .inflate(R.layout.view_no_content, null, false);
            shopInfoAdapter.addFooterView(footerView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) footerView.getLayoutParams();
            footerView.setLayoutParams(layoutParams);
        } else if (footerView.getParent() == null) {
            shopInfoAdapter.addFooterView(footerView);
        }
    }

    @OnClick({R.id.shop_manage_add_room, R.id.shop_manage_add_type})
    public void onViewClicked(View view) {
        // Adding a room opens room creation directly. Adding a type goes through checkHouseImport,
        // which either offers third-party houses or falls through to manual type creation.
        switch (view.getId()) {
            case R.id.shop_manage_add_room://添加房间
                RoomCreatActivity.startCreateNew(context, 0, hotelId, 0L);
                break;
            case R.id.shop_manage_add_type://添加房型--从第三方导入房型
                checkHouseImport();
                break;
        }
    }

    /**
     * VIEW_MODE_ONE ignores position and fills the shop editor from shopDetail. VIEW_MODE_TWO and
     * VIEW_MODE_THREE cast shopItems at position to a room type or room, so callers must pass a
     * matching row, as the instanceof guards in initRecycle do.
     */
    public void onShopInfoEditTypeListener(int position, int viewType) {
        if (viewType == ShopInfoAdapter.VIEW_MODE_ONE) {//编辑店铺
            // The shop is marked editable only when its landlord id equals the stored userId.
            boolean editable = shopDetail.getLandlordId() == Prefs.getInt("userId");
            Intent intent1 = new Intent(context, ShopCreateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("hotelId", shopDetail.getHotelId());
            bundle.putString("hotelName", shopDetail.getHotelName());
            bundle.putString("phoneNumber", shopDetail.getPhoneNumber());
            bundle.putString("hotelAddress", shopDetail.getHotelAddress());
            // receptionAddress is only added when all three region names are present, joined as
            // province|city|district; otherwise the key is absent and only the numeric region
            // codes go through.
            if (!TextUtils.isEmpty(shopDetail.getProvinceName()) && !TextUtils.isEmpty(shopDetail.getCityName()) && !TextUtils.isEmpty(shopDetail.getDistrictName())) {
                bundle.putString("receptionAddress", shopDetail.getProvinceName() + "|" + shopDetail.getCityName()
                        + "|" + shopDetail.getDistrictName());
            }
            bundle.putInt("province", shopDetail.getProvince());
            bundle.putInt("city", shopDetail.getCity());
            bundle.putInt("district", shopDetail.getDistrict());
            bundle.putBoolean("editable", editable);
            bundle.putInt("inputtype", ShopInputType.SHOPINPUTENABLE.value());
            bundle.putBoolean("isEditShop", true);
            bundle.putBoolean("hasLock", shopDetail.isHasLock());
            intent1.putExtras(bundle);
            context.startActivity(intent1);
        } else if (viewType == ShopInfoAdapter.VIEW_MODE_TWO) {//编辑房型
            RoomTypeListRespseBean.RoomTypeBean roomTypeBean = (RoomTypeListRespseBean.RoomTypeBean) shopItems.get(position);
            RoomTypeCreatActivity.startDetail(context, hotelId, 0, false, roomTypeBean.getHouseId());

            // Analytics click event named ViewTypeDetail, tagged with the order-manage page class
            // name as its page.
            UmengBasicBean basicBean2 = new UmengBasicBean();
            basicBean2.eventPage = OrderManageFragment.class.getName();
            basicBean2.eventType = UmengEventType.CLICKEVENT.value();
            UmengAnalytics.getInstance(context).trackBasic("ViewTypeDetail", basicBean2);
        } else if (viewType == ShopInfoAdapter.VIEW_MODE_THREE) {//编辑房间
            RoomTypeListRespseBean.RoomBean roomBean = (RoomTypeListRespseBean.RoomBean) shopItems.get(position);
            RoomCreatActivity.startWithEntity(context, 0, false, true, false, roomBean.isHasComplete(), roomBean);

            UmengBasicBean basicBean2 = new UmengBasicBean();
            basicBean2.eventPage = OrderManageFragment.class.getName();
            basicBean2.eventType = UmengEventType.CLICKEVENT.value();
            UmengAnalytics.getInstance(context).trackBasic("ViewRoomDetail", basicBean2);
        }
    }

    /**
     * parentPosition is a shopItems index, but expand and collapse take adapter positions, so one
     * is added when a header layout exists. For example, a type at data index 2 becomes adapter
     * position 3. The current isExpanded state chooses the direction.
     */
    public void onExpandListener(int parentPosition) {
        RoomTypeListRespseBean.RoomTypeBean item = (RoomTypeListRespseBean.RoomTypeBean) shopItems.get(parentPosition);
        if (item.isExpanded()) {
            shopInfoAdapter.collapse(shopInfoAdapter.getHeaderLayout() != null ? parentPosition + 1 : parentPosition);
        } else {
            shopInfoAdapter.expand(shopInfoAdapter.getHeaderLayout() != null ? parentPosition + 1 : parentPosition);
        }
    }

    /**
     * Starts room creation with the same room bean the edit path uses but a different set of
     * boolean flags, then logs a CopyRoom click event.
     */
    public void onCopyRoomListener(int position) {
        RoomTypeListRespseBean.RoomBean roomBean = (RoomTypeListRespseBean.RoomBean) shopItems.get(position);
        RoomCreatActivity.startWithEntity(context, 0, true, false, false, false, roomBean);
        UmengBasicBean basicBean2 = new UmengBasicBean();
        basicBean2.eventPage = OrderManageFragment.class.getName();
        basicBean2.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(context).trackBasic("CopyRoom", basicBean2);
    }

    /**
     * Clears connectItems before asking, so an error or an empty answer leaves no old candidates.
     * A false ret shows the server message and stops. Returned groups get their houses as
     * sub-items and open the selection dialog. No groups means manual room-type creation opens at
     * once.
     */
    private void checkHouseImport() {
        connectItems.clear();
        showLoading();
        HotelIdReq hotelIdReq = new HotelIdReq(hotelId);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/v2/checkHouseImport.api")).checkHouseImport(hotelIdReq, new HttpCallback<CheckHouseImportBean>() {
            @Override
            public void onSuccess(CheckHouseImportBean object) {
                CheckHouseImportBean connectInfoResponse = object;
                hideLoading();
                if (!connectInfoResponse.ret) {
                    AppHelper.showMessage(ShopInfoActivity.this, Toast.LENGTH_SHORT, connectInfoResponse.errmsg);
                    return;
                }

                if (connectInfoResponse.getData() != null && connectInfoResponse.getData().size() > 0) {
                    for (CheckHouseImportBean.DataBean dataBean : connectInfoResponse.getData()) {
                        dataBean.setSubItems(dataBean.getThirdHouses());
                    }
                    connectItems.addAll(connectInfoResponse.getData());
                    onShowConnectDialog();
                } else {
                    RoomTypeCreatActivity.startNew(context, hotelId, 0, true);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                hideLoading();
                AppHelper.showMessage(ShopInfoActivity.this, Toast.LENGTH_SHORT, errorMsg);
            }
        });

    }

    /**
     * Builds a new dialog, and a new connectAdapter over connectItems, on every call. expandAll
     * lays each group's houses out under it so they can be ticked. Back only closes. Create closes
     * and opens manual type creation. Confirm imports the selection, and with nothing selected it
     * shows a retry toast and stays open.
     */
    public void onShowConnectDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_connect_hotel_dialog, null, false);
        Dialog dialog = DialogHelper.showCenterDialog(this, view);
        dialog.setCanceledOnTouchOutside(true);
        RecyclerView roomRecy = (RecyclerView) view.findViewById(R.id.connect_recyclerView);
        // Adds a transparent 4dp gap between rows instead of a visible divider.
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.view_size_4dp)
                .color(Color.TRANSPARENT)
                .build();
        roomRecy.addItemDecoration(itemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        roomRecy.setLayoutManager(linearLayoutManager);
        connectAdapter = new RoomTypeConnectAdapter(connectItems);
        connectAdapter.setItemCheckListener(this);
        connectAdapter.expandAll();
        roomRecy.setAdapter(connectAdapter);

        view.findViewById(R.id.connect_room_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.connect_room_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                RoomTypeCreatActivity.startNew(context, hotelId, 0, true);
            }
        });
        view.findViewById(R.id.connect_room_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only closes once at least one house is ticked.
                if (getHouseIds().size() > 0) {
                    doThirdHouseImport(getHouseIds());
                    dialog.dismiss();
                } else {
                    ToastUtils.show(getString(R.string.connect_room_retry));
                }
            }
        });
    }


    /**
     * 连接第三方房间信息
     */
    private void doThirdHouseImport(List<ThirdHouseImportRequest.DataBean> houses) {
        showLoading();
        ThirdHouseImportRequest reqInfo = new ThirdHouseImportRequest();
        reqInfo.setHotelId(hotelId);
        reqInfo.setThirdHouses(houses);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/v2/doThirdHouseImport.api")).importThirdHouses(reqInfo, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean object) {
                ResponseBaseBean imageBean = object;
                hideLoading();
                if (!imageBean.ret) {
                    if (!TextUtils.isEmpty(imageBean.errmsg)) {
                        ToastUtils.show(imageBean.errmsg);
                    }
                    return;
                }
                AppHelper.showMessage(context, Toast.LENGTH_SHORT, getString(R.string.connect_success_info));
                getRoomTypeList();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                hideLoading();
                Logger.debug("123", "错误信息statusCode" + statusCode + "   errorMsg是:" + errorMsg);
                AppHelper.showMessage(context, Toast.LENGTH_SHORT, errorMsg);
            }
        });
    }


    /**
     * Walks connectItems in order, remembering the index of the latest group row, and gives each
     * selected house the source of that group. For example, [G0 source a, H1, H2 ticked, G3 source
     * b, H4 ticked] gives H2 with a and H4 with b. roomSource starts at 0, so houses are only
     * paired right when a group comes before them.
     */
    private List<ThirdHouseImportRequest.DataBean> getHouseIds() {
        List<ThirdHouseImportRequest.DataBean> houses = new ArrayList<>();
        int roomSource = 0;
        for (int i = 0; i < connectItems.size(); i++) {
            if (connectItems.get(i).getItemType() == CheckHouseImportBean.DataBean.THIRD_HOUSE_SOURCE) {
                roomSource = i;
            }
            if (connectItems.get(i).getItemType() == CheckHouseImportBean.ThirdHousesBean.THIRD_HOUSE_BEAN) {
                CheckHouseImportBean.ThirdHousesBean houseBean = (CheckHouseImportBean.ThirdHousesBean) connectItems.get(i);
                CheckHouseImportBean.DataBean dataBean = (CheckHouseImportBean.DataBean) connectItems.get(roomSource);
                if (houseBean.isSelected()) {
                    ThirdHouseImportRequest request = new ThirdHouseImportRequest();
                    // DataBean is an inner class, so it needs an enclosing ThirdHouseImportRequest
                    // instance; that instance is otherwise unused.
                    ThirdHouseImportRequest.DataBean requestBean = request.new DataBean();
                    requestBean.setThirdHouseId(houseBean.getThirdHouseId());
                    requestBean.setThirdHouseSource(dataBean.getThirdHouseSource());
                    houses.add(requestBean);
                }
            }
        }
        return houses;
    }

    /**
     * position indexes connectItems and must be a house row. The tick is flipped on the bean
     * itself, which getHouseIds reads later, and only that row is redrawn.
     */
    @Override
    public void onItemChecked(int position) {
        CheckHouseImportBean.ThirdHousesBean thirdHousesBean = (CheckHouseImportBean.ThirdHousesBean) connectItems.get(position);
        thirdHousesBean.setSelected(!thirdHousesBean.isSelected());
        connectAdapter.refreshNotifyItemChanged(position);
    }

    /**
     * 删除房间先验证
     */
    private void checkRoomDelete(final int position) {
        final RoomTypeListRespseBean.RoomBean roomBean = (RoomTypeListRespseBean.RoomBean) shopItems.get(position);
        DeleteRoomIdRequestBean deleteRoomIdRequestBean = new DeleteRoomIdRequestBean(roomBean.getRoomId());
        getAPIInstance(ApiClient.getAuthUrl("/api/room/checkDelete.api")).checkDeleteRoom(deleteRoomIdRequestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean object) {
                hideLoading();
                showDeleteRoomDialog(position, roomBean);
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                hideLoading();
                if (!TextUtils.isEmpty(errorMsg)) {
                    showCommonDialog(errorMsg);
                }
            }
        });
    }

    /**
     * 出现删除房间弹窗
     */
    private void showDeleteRoomDialog(final int position, final RoomTypeListRespseBean.RoomBean roomBean) {
        deleteRoomDialog = new DefaultTwoBtnDialog.Builder(this)
                .setTitle(context.getString(R.string.shopinfo_room_delete_info, roomBean.getRoomName()))
                .setContent(getString(R.string.shopinfo_room_delete))
                .setAgreeText(getString(R.string.try_again_later))
                .setCancelText(getString(R.string.cancel))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteRoomDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteRoomDialog.dismiss();
                        deleteRoom(roomBean, position);
                    }
                }).build();
        if (deleteRoomDialog != null && deleteRoomDialog.isResumed()) deleteRoomDialog.dismiss();
        deleteRoomDialog.showSafely(getSupportFragmentManager(), "mDeleteRoomDialog");

    }


    /**
     * 删除房型先验证,是否有房间或者服务项目，如果有房间或者服务项目则弹出相应处理对话框
     */
    private void checkHouseDelete(final int position) {
        showLoading();
        final RoomTypeListRespseBean.RoomTypeBean houseBean = (RoomTypeListRespseBean.RoomTypeBean) shopItems.get(position);
        RoomSortRequest roomSortRequest = new RoomSortRequest();
        roomSortRequest.setHouseId(houseBean.getHouseId());
        getAPIInstance(ApiClient.getAuthUrl("/api/house/checkDelete.api")).checkDeleteHouse(roomSortRequest, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean object) {
                hideLoading();
                showDeleteHouse(position, false, houseBean.getHouseId(), houseBean.getHouseName());//第一次弹框
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                hideLoading();
                if (statusCode == 40000) {
                    showDeleteHouse(position, true, houseBean.getHouseId(), houseBean.getHouseName());//当前房型还存在生效中的房间或者服务
                } else if (!TextUtils.isEmpty(errorMsg)) {
                    showCommonDialog(errorMsg);
                }
            }
        });
    }

    /**
     * 弹框出现，用于删除房型，房间等无错误，或者有房间和服务
     */
    private void showDeleteHouse(final int position, boolean isForceDelete, final long houseId, String houseName) {
        String content = "";
        String leftText = "";
        String rightText = "";
        if (isForceDelete) {//当前房型还存在生效中的房间或者服务，删除房型无权限
            content = getString(R.string.shop_info_delete_forbidden);
            leftText = getString(R.string.get_it);
            rightText = getString(R.string.dont_delete_type);
        } else {//可以直接删除房型
            content = context.getString(R.string.shop_info_delete_confirm, houseName);
            leftText = getString(R.string.dont_consider_delete);
            rightText = getString(R.string.try_again_later);
        }
        deleteHouseDialog = new DefaultTwoBtnDialog.Builder(this)
                .setTitle(content)
                .setContent(leftText)
                .setAgreeText(rightText)
                .setCancelText(getString(R.string.cancel))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteHouseDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete request is sent before the dialog closes, using the position
                        // and flag captured when the dialog was built.
                        deleteRoomType(houseId, position, isForceDelete);
                        deleteHouseDialog.dismiss();
                    }
                }).build();
        if (deleteHouseDialog != null && deleteHouseDialog.isResumed()) deleteHouseDialog.dismiss();
        deleteHouseDialog.showSafely(getSupportFragmentManager(), "ShopInfoListActivity");
    }

    /**
     * 删除店铺前置方法
     */
    private void checkHotelDelete(final long hotelId) {
        HotelIdReq hotelIdReq = new HotelIdReq(hotelId);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/checkDelete.api")).checkDeleteHotel(hotelIdReq, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean object) {
                ResponseBaseBean shopInfoResponse = object;
                hideLoading();
                if (shopInfoResponse.ret) {//可以删除
                    if (hotelDeleteDialog != null && hotelDeleteDialog.isResumed())
                        hotelDeleteDialog.dismiss();
                    hotelDeleteDialog = new DefaultTwoBtnDialog.Builder(ShopInfoActivity.this)
                            .setTitle(context.getString(R.string.shop_info_delete_hotel, shopDetail.getHotelName()))
                            .setContent(getString(R.string.do_not_delete_it))
                            .setAgreeText(getString(R.string.try_again_later))
                            .setCancelText(getString(R.string.cancel))
                            .setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    hotelDeleteDialog.dismiss();
                                }
                            })
                            .setAgreeListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    hotelDeleteDialog.dismiss();
                                    // The plain confirm path sends a non-forced delete.
                                    deleteShop(hotelId, false);
                                }
                            }).build();
                    hotelDeleteDialog.showSafely(getSupportFragmentManager(), "ShopInfoListActivity");
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                hideLoading();
                showHotelErrorPoint(statusCode, errorMsg);
            }
        });
    }


    /**
     * 酒店删除异常状态弹框显示--可以直接通过-错误码弹框显示
     */
    private void showHotelErrorPoint(int statusCode, String errString) {
        switch (statusCode) {
            case 50001:
                if (goToChargeDialog != null && goToChargeDialog.isResumed())
                    goToChargeDialog.dismiss();
                goToChargeDialog.showSafely(getSupportFragmentManager(), "goToCharge");
                break;
            case 50002:
                if (remainderDialog != null && remainderDialog.isResumed())
                    remainderDialog.dismiss();
                remainderDialog.showSafely(getSupportFragmentManager(), "RemainderDialog");
                break;
            case 40000:
            case 50000:
                showDeleteOTAHotelDialog(statusCode);
                break;
            default:
                if (!TextUtils.isEmpty(errString)) {
                    showCommonDialog(errString);
                }
                break;
        }
    }


    /**
     * 出现删除线上酒店弹框
     */
    private void showDeleteOTAHotelDialog(int statusCode) {
        // 40000 and 50000 share the dialog and differ only in this content text.
        String item = statusCode == 40000 ? getString(R.string.ota_or_mark_item) : getString(R.string.ota_or_mark_item_mark);
        otaDeleteDialog = new DefaultTwoBtnDialog.Builder(this)
                .setTitle(ResourceHelper.getString(R.string.shop_info_delete_forbidden))
                .setContent(item)
                .setAgreeText(getString(R.string.delete))
                .setCancelText(getString(R.string.cancel))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        otaDeleteDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Agreeing here sends the delete with isEnforced true.
                        deleteShop(hotelId, true);
                        otaDeleteDialog.dismiss();
                    }
                }).build();

        if (otaDeleteDialog != null && otaDeleteDialog.isResumed()) otaDeleteDialog.dismiss();
        otaDeleteDialog.showSafely(getSupportFragmentManager(), "ShopInfoListActivity");
    }


    /**
     * 删除房型
     */
    private void deleteRoomType(long houseId, final int position, boolean isEnforced) {
        showLoading();
        DeleteHouseRequest roomTypeRequest = new DeleteHouseRequest(houseId, isEnforced);
        getAPIInstance(ApiClient.getAuthUrl("/api/house/delete.api")).deleteHouse(roomTypeRequest, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean object) {
                hideLoading();
                ToastUtils.show(getString(2131690509));
                // The removed row is dropped from shopItems at the same position that was clicked,
                // then the header count is lowered. An expanded type is collapsed first so its
                // room rows go with it.
                if (((RoomTypeListRespseBean.RoomTypeBean) shopItems.get(position)).isExpanded()) {
                    onExpandListener(position);
                }
                shopItems.remove(position);
                shopInfoAdapter.notifyDataSetChanged();
                // Type mode lowers the type count and may show the no-content footer.
                updateHeaderInfo(ShopInfoAdapter.VIEW_MODE_TWO, houseId, 0);//更新第一条
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                hideLoading();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }

    /**
     * 删除房间
     */
    private void deleteRoom(final RoomTypeListRespseBean.RoomBean roomBean, final int position) {
        if (!isNetworkAvailable()) return;
        showLoading();
        DeleteRoomIdRequestBean deleteRoomIdRequestBean = new DeleteRoomIdRequestBean(roomBean.getRoomId());
        getAPIInstance(ApiClient.getAuthUrl("/api/room/delete.api")).deleteRoom(deleteRoomIdRequestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean object) {
                ResponseBaseBean bean = object;
                hideLoading();
                if (!bean.ret) {
                    AppHelper.showMessage(context, Toast.LENGTH_SHORT, bean.errmsg);
                    return;
                }
                AppHelper.showMessage(context, Toast.LENGTH_SHORT, getString(R.string.shop_info_delete_success));

                shopItems.remove(position);
                shopInfoAdapter.notifyDataSetChanged();
                // The house and room ids let updateHouseItemInfo also drop the room from its
                // type's room list, beyond the row removed from shopItems.
                updateHeaderInfo(ShopInfoAdapter.VIEW_MODE_THREE, roomBean.getHouseId(), roomBean.getRoomId());//更新第一条
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                hideLoading();
                Logger.debug("123", "错误信息statusCode" + statusCode + "   errorMsg是:" + errorMsg);
                AppHelper.showMessage(context, Toast.LENGTH_SHORT, errorMsg);
            }
        });
    }

    /**
     * 删除店铺，isEnforced为true时进行强制删除
     */
    private void deleteShop(final long hotelId, boolean isEnforced) {
        if (!isNetworkAvailable()) return;
        showLoading();
        DeleteShopRequestBean deleteShopRequestBean = new DeleteShopRequestBean(hotelId, isEnforced);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/delete.api")).deleteHotel(deleteShopRequestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean object) {
                ResponseBaseBean responseDataBean = object;
                hideLoading();
                if (!responseDataBean.ret) {
                    AppHelper.showMessage(context, Toast.LENGTH_SHORT, responseDataBean.errmsg);
                    ToastUtils.show(responseDataBean.errmsg);
                    return;
                }

                // If the deleted shop is the stored current one, the stored id is reset to 0, so
                // later fallbacks such as handleIntent's no longer point at it.
                if (hotelId == Prefs.getLong("hotelId")) {
                    Prefs.putLong("hotelId", 0L);
                }
                ToastUtils.show(getString(R.string.shop_info_delete_success));
                finish();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                hideLoading();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }

    /**
     * Shows a server error message as the title of a new dialog built each call; its confirm
     * button only closes it.
     */
    private void showCommonDialog(String errString) {
        commonDialog = new DefaultTwoBtnDialog.Builder(this)
                .setTitle(errString)
                .setAgreeText(getString(R.string.confirm))
                .setButtonVisibility(View.GONE)
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismiss();
                    }
                }).build();
        if (commonDialog != null && commonDialog.isResumed()) commonDialog.dismiss();
        commonDialog.showSafely(getSupportFragmentManager(), "ShopInfoListActivity");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in init so the event bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted EventshopInfoRoomAndTypeSuccess reloads the room-type list on the main thread; a
     * null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreatRoomTypeSucc(EventshopInfoRoomAndTypeSuccess shopInfoRoomAndTypeSuccess) {
        if (shopInfoRoomAndTypeSuccess == null) return;

        getRoomTypeList();
    }

    /**
     * 更新第一条的item数量
     */
    private void updateHeaderInfo(int viewMode, long houseId, int roomId) {
        if (viewMode == ShopInfoAdapter.VIEW_MODE_TWO) {
            shopDetail.setHouseCount(shopDetail.getHouseCount() - 1);
            if (shopDetail.getHouseCount() == 0) {//展示没有房型的界面
                initFooterView();
            }
        } else {
            shopDetail.setRoomCount(shopDetail.getRoomCount() - 1);
            updateHouseItemInfo(houseId, roomId);
        }
        summaryText.setText(context.getString(R.string.house_and_room_num, shopDetail.getHouseCount(), shopDetail.getRoomCount()));//房型个数和房间个数
    }

    /**
     * 将房型下的数据更新
     */
    private void updateHouseItemInfo(long houseId, int roomId) {
        for (int i = 0; i < shopItems.size(); i++) {
            MultiItemEntity item = shopItems.get(i);
            if (item.getItemType() == RoomTypeListRespseBean.RoomTypeBean.TYPE_ROOM_TYPE) {
                RoomTypeListRespseBean.RoomTypeBean roomTypeBean = (RoomTypeListRespseBean.RoomTypeBean) item;
                if (roomTypeBean.getHouseId() == houseId) {
                    List<RoomTypeListRespseBean.RoomBean> roomBeanList = roomTypeBean.getRoomList();
                    for (int j = 0; j < roomBeanList.size(); j++) {
                        if (roomBeanList.get(j).getRoomId() == roomId) {
                            roomBeanList.remove(j);
                        }
                    }
                    shopInfoAdapter.refreshNotifyItemChanged(i);
                }
            }
        }
    }

}
