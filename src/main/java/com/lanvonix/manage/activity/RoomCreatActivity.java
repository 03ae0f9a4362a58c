/*
 * Drives a form for creating, copying, editing or completing one room. The form is filled either
 * from a room bean passed in the intent or, for a new room, from the hotel's region. The user sets
 * a region, a map address with coordinates, a room type and up to nine photos, then the form is
 * submitted to the add or update endpoint. Mode flags read from the intent decide how init fills
 * the views and which fields setEditable leaves changeable. Every region change passes through
 * checkBlackList before it is applied, and photoList is shared by the photo grid, the upload
 * callbacks and both request builders. Results from picker screens come back through
 * onActivityResult, and EventBus events go out after a save succeeds.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.adapter.RoomPhotoAdapter;
import com.lanvonix.adapter.RoomTypeDialogAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.manage.adapter.ShopInfoAdapter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raldadex.library.uploadphoto.activity.PickerWithTakePhotoActivity;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.event.EventLockRefresh;
import com.jallenex.common.appcommon.model.event.EventRoomChange;
import com.jallenex.common.appcommon.model.event.EventshopInfoRoomAndTypeSuccess;
import com.jallenex.common.appcommon.model.request.ChangeShopRequestBean;
import com.jallenex.common.appcommon.model.request.CheckBlackListRequest;
import com.jallenex.common.appcommon.model.request.EditRoomRequestBean;
import com.jallenex.common.appcommon.model.request.RoomEditRequestBean;
import com.jallenex.common.appcommon.model.response.AddressBean;
import com.jallenex.common.appcommon.model.response.ChangeRoomResponseBean;
import com.jallenex.common.appcommon.model.response.CheckBlackResponseBean;
import com.jallenex.common.appcommon.model.response.HotelDetailResponseBean;
import com.jallenex.common.appcommon.model.response.RoomPhotoAddBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.common.appcommon.upload.FinishBean;
import com.jallenex.common.appcommon.upload.UploadCallback;
import com.jallenex.common.appcommon.upload.UploadManager;
import com.jallenex.common.appcommon.view.decoration.GridSpacingItemDecoration;
import com.jallenex.network.HttpCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.Logger;
import unnamed.ToastUtils;
import unnamed.DeviceUtils;
import unnamed.ConfigUtils;
import unnamed.ResourceUtils;
import unnamed.VaryViewHelper;
import unnamed.ApiClient;
import unnamed.DialogFactory;
import unnamed.BaseTextWatcher;
import unnamed.StringTextUtils;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ImageUtils2;

/**
 * Reachable by route path as well as by the two static start helpers; any caller must supply the
 * extras that getBundleInfo reads.
 */
@Route(path = "/lanvonix_room/RoomCreatActivity")
public class RoomCreatActivity extends BaseActivity implements RoomPhotoAdapter.OnAddPhotoListener, RoomPhotoAdapter.OnDeleteRoomPhotoListener {

    /**
     * Toolbar whose navigation arrow goes through checkBack, so leaving by the arrow or by the
     * system back key takes the same confirmation path.
     */
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * Room name; saveHouseInfo rejects a name that is empty after trimming.
     */
    @BindView(R.id.room_etname)
    public EditText roomNameEditText;
    /**
     * Read-only preview rebuilt by setCompleteAddress; saveHouseInfo measures its text, with
     * spaces removed, against the 100-byte limit.
     */
    @BindView(R.id.tv_complete_address)
    public TextView tvCompleteAddress;
    /**
     * Save button; setEditable hides it when the form is not editable.
     */
    @BindView(R.id.room_creat)
    public Button roomCreateBtn;
    @BindView(R.id.room_et_buildnum)
    public EditText roomEtBuildnum;
    @BindView(R.id.roominput_et_element)
    public EditText roominputEtElement;
    @BindView(R.id.roominput_et_floor)
    public EditText roominputEtFloor;
    @BindView(R.id.act_room_create_address_append_root)
    public LinearLayout actRoomCreateAddressAppendRoot;
    @BindView(R.id.et_room_address_append)
    public EditText mEtAddressAppend;
    /**
     * Door number; its watcher trims the text to at most 10 bytes as the user types.
     */
    @BindView(R.id.et_door_number)
    public EditText mEtDoorNumber;
    /**
     * Data view that VaryViewHelper swaps with loading and error views, and whose handler runs the
     * delayed finish after a room is added.
     */
    @BindView(R.id.content)
    public ViewGroup mRootContent;

    /**
     * Coordinate field; its click and enabled state are managed in setEditable, while the
     * formatted coordinates are shown in mTvLatLngNew.
     */
    @BindView(R.id.tv_lat_lng)
    public TextView mTvLatLng;
    @BindView(R.id.tv_locate)
    public ImageView mTvLocate;
    /**
     * Map address picked in RoomCreateLocationActivity; saveHouseInfo requires it to be non-empty.
     */
    @BindView(R.id.tv_address)
    public TextView mTvAddress;
    /**
     * Province, city and district text; the three names and ids behind it are kept in fields.
     */
    @BindView(R.id.tv_provinceCityDistrict)
    public TextView mTvProvinceCityDistrict;

    @BindView(R.id.ry_photo_list)
    public RecyclerView mRyPhotoList;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;
    @BindView(R.id.tv_photo_count)
    public TextView mTvPhotoCount;
    @BindView(R.id.tv_lat_lng_new)
    public TextView mTvLatLngNew;
    /**
     * Photo row, shown only when the room's area is reported as blacklisted, either by the bean's
     * flag or by checkBlackList.
     */
    @BindView(R.id.rl_addroom_photo)
    public RelativeLayout roomCreatPhotoRl;
    @BindView(R.id.tv_addroom_photo_title)
    public TextView roomCreatPhotoTitle;

    //房型
    @BindView(R.id.tvRoomTypeChoose)
    public TextView tvRoomTypeChoose;


    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private DefaultTwoBtnDialog checkBackDialog;
    /**
     * Copy mode: the bean's lock number is cleared and the save goes to the add endpoint.
     */
    private boolean isCopy;
    /**
     * Set only by startCreateNew; init then creates an empty bean and loads the hotel's region.
     */
    private boolean isNewPage;
    private boolean isEdit;   // 是否是编辑
    /**
     * Room type id sent with both requests; it comes from the intent, the bean, the type picker or
     * the type-creation result.
     */
    private long houseId;    // houseId  房型id
    private String provinceName;
    private String cityName;
    private String districtName;

    /**
     * Region ids default to 0; a GPS fix also sets provinceId back to 0 because only the province
     * name is known then.
     */
    private int provinceId = 0;
    private int cityId = 0;
    private int districtId = 0;
    private int countryId;

    /**
     * Trimmed copies of the address inputs, kept current by the text watchers and read by
     * setTipsVisible and setCompleteAddress.
     */
    private String buildingNum;
    private String elementNum;
    private String floorNum;
    private String doorNumber;
    /**
     * A latitude and longitude that are both 0 count as "no coordinates" when saving and when
     * displaying.
     */
    private double latitude;
    private double longitude;
    private long hotelId;
    /**
     * Empty unless the bean carries a lock number; a non-empty value makes setEditable lock
     * address and type fields.
     */
    private String lockNo = "";
    private LocationClient locationClient;
    /**
     * While true, getMyLocation registers a fresh listener and starts the client; it becomes false
     * only once a GPS result is applied, after which restart reuses the client.
     */
    private boolean isFirstLocation = true;
    private BDAbstractLocationListener locationListener;
    private RoomPhotoAdapter photoAdapter;
    /**
     * Mixed entries of uploaded images and one trailing "add" tile; the tile is present only while
     * there are fewer than nine images.
     */
    private List<MultiItemEntity> photoList = new ArrayList<>();
    private RoomTypeListRespseBean.RoomBean roomBean;
    /**
     * Index of the type marked chosen in roomTypeList, used to clear that flag when another type
     * is picked; it defaults to 0.
     */
    private int typeIndex;
    /**
     * Request codes dispatched in onActivityResult and onRequestPermissionsResult.
     */
    private static final int requestCodeSettings = 0x0110;
    private static final int requestCodeLocationSettings = 0x0111;
    private static final int requestCodePickPhoto = 0x89;
    private static final int gridSpanCount = 3;
    private boolean isPerfect = false;
    /**
     * With a non-empty lockNo this flag turns the address and type fields into read-only fields
     * that only show a toast.
     */
    private boolean isAped = false;
    /**
     * Set for edit and perfect modes; when true, leaving asks for confirmation first.
     */
    private boolean needCheckBack = false;
    private static final int requestCodeCameraPermission = 8;
    private static final int requestCodeLocationPermission = 1;
    /**
     * Location types passed to checkBlackList: province for the hotel's initial region, city for a
     * GPS fix, district for a picked district.
     */
    private static final int addressLevelProvince = 1;
    private static final int addressLevelCity = 2;
    private static final int addressLevelDistrict = 3;
    /**
     * Passed through unchanged to RoomTypeCreatActivity.
     */
    private int registeShopType;

    private RoomTypeDialogAdapter roomTypeAdapter;

    /**
     * Replaced by each successful non-empty room type fetch.
     */
    private List<RoomTypeListRespseBean.RoomTypeBean> roomTypeList = new ArrayList<>();
    private static final String apedKey = "APED";
    private DefaultTwoBtnDialog cameraPermissionDialog;
    private DefaultTwoBtnDialog locationPermissionDialog;
    /**
     * Public so the location screen's result can be matched against this code.
     */
    public static final int requestCodeRoomAddress = 0X0112;
    public static final String roomAddressKey = "K_R_Address";
    private static final String isCopyKey = "isCopy";
    private static final String isEditKey = "isEdit";

    private static final String isPerfectKey = "isPerfect";
    /**
     * Holds the country name, taken from the bean or from the hotel detail, and sent as the
     * country name in both requests.
     */
    private String addressDetail;
    /**
     * Size limit handed to ImageUtils2.compressImageFile for each picked photo before it is
     * uploaded.
     */
    private int maxImageSize = 480 * 1000;

    /**
     * Opens new-room mode; no bean is passed, so the region comes from the hotel identified by
     * hotelId.
     */
    public static void startCreateNew(Context context, int registeShopType, long hotelId, long houseId) {
        Intent intent = new Intent(context, RoomCreatActivity.class);
        intent.putExtra("isregisteshop", registeShopType);
        intent.putExtra("isNewPage", true);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    /**
     * Opens the form for an existing bean. No hotelId extra is set, so getBundleInfo falls back to
     * the stored config value until setRoomDetailInfo replaces it with the bean's hotel. With
     * isCopy true the bean must be non-null, because getBundleInfo clears its lock number.
     */
    public static void startWithEntity(Context context, int registeShopType, boolean isCopy, boolean isEdit,
                                       boolean isPerfect, boolean APED, RoomTypeListRespseBean.RoomBean roomBean) {
        Intent intent = new Intent(context, RoomCreatActivity.class);
        intent.putExtra("isregisteshop", registeShopType);
        intent.putExtra("RoomDetail", roomBean);
        intent.putExtra(isCopyKey, isCopy);
        intent.putExtra(isEditKey, isEdit);
        intent.putExtra(isPerfectKey, isPerfect);
        intent.putExtra(apedKey, APED);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.act_room_create_new;
    }

    /**
     * The order of the steps matters. Extras are read first so that every later step sees the mode
     * flags. The VaryViewHelper is built before getHotelDetail can call it, and the fields are
     * filled before setEditable takes its snapshot of the text and checks lockNo. Images are
     * loaded into photoList before the grid appends its add tile.
     */
    @Override
    public void init() {
        getBundleInfo(getIntent());

        hideTitleView();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBack();
            }
        });
        mCollapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        // Uses title_polymer_room when the screen is neither a new page nor a copy, that is, for
        // edit and perfect modes, and title_room_edit otherwise.
        mCollapsingToolbarLayout.setTitle(getString(!isNewPage && !isCopy ? R.string.title_polymer_room : R.string.title_room_edit));

        initVaryViewHelper();

        // A new page gets an empty bean so that the later code that writes to roomBean, such as
        // the address result, has an object to update.
        if (isNewPage) {
            roomBean = new RoomTypeListRespseBean.RoomBean();
            mTvPhotoCount.setText(context.getString(R.string.polymer_room_photo_count, 0));
        }

        // Copies the bean into the fields and sets lockNo, houseId and hotelId, which setEditable
        // and both requests rely on.
        setRoomDetailInfo();
        setEditable(true);

        // The region comes from the hotel when there is no bean, and otherwise from the bean's
        // stored ids and names without a blacklist check.
        if (isNewPage || roomBean == null) {
            getHotelDetail();
        } else {
            countryId = roomBean.getCountry();
            addressDetail = roomBean.getCountryCn();
            provinceId = roomBean.getProvince();
            provinceName = roomBean.getProvinceCn();
            cityId = roomBean.getCity();
            cityName = roomBean.getCityCn();
            districtId = roomBean.getDistrict();
            districtName = roomBean.getDistrictCn();
        }

        if (isEdit || isPerfect) {
            needCheckBack = true;
        }

        // Runs after editPhotoList, so the add tile lands after any existing images and is left
        // out when there are already nine.
        initRyPhotoList();
    }

    /**
     * Sends the region and hotelId to the blacklist endpoint. On success with data, it applies the
     * pending location or address for the given type, rebuilds the address preview, and shows or
     * hides the photo title and row by the returned flag. A failure only shows a toast, so the
     * region fields keep their previous values. The province type falls to the default branch in
     * setRoomLocationPhoto, so for the hotel's initial region only the preview and the photo
     * visibility change.
     */
    private void checkBlackList(final int province, final int city, final int district,
                                final String provinceName, final String cityCn, final String districtName,
                                final int locationType, BDLocation location, AddressBean address) {
        CheckBlackListRequest request = new CheckBlackListRequest();
        request.setCity(city);
        request.setDistrict(district);
        request.setProvince(province);

        request.setProvinceCn(provinceName);
        request.setCityCn(cityCn);
        request.setDistrictCn(districtName);
        request.setHotelId(hotelId);

        getAPIInstance(ApiClient.getAuthUrl("/api/room/checkblacklist.api")).checkBlackList(request, new HttpCallback<CheckBlackResponseBean>() {
            @Override
            public void onSuccess(CheckBlackResponseBean result) {
                if (result.getData() != null) {
                    setRoomLocationPhoto(locationType, location, address);
                    setCompleteAddress();

                    roomCreatPhotoTitle.setVisibility(result.getData().isIsInBlackList() ? View.VISIBLE : View.GONE);
                    roomCreatPhotoRl.setVisibility(result.getData().isIsInBlackList() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Writes the checked region into the fields. The city type takes everything from a GPS fix,
     * including the coordinates and the street address. The district type takes province, city and
     * district from a picked AddressBean, which must be non-null there.
     */
    private void setRoomLocationPhoto(int locationType, BDLocation location, AddressBean addressBean) {
        switch (locationType) {
            case addressLevelCity:
                if (location != null) {
                    mTvProvinceCityDistrict.setText(String.format("%s%s%s", location.getProvince(), location.getCity(), location.getDistrict()));
                    provinceName = location.getProvince();
                    provinceId = 0;
                    cityName = location.getCity();
                    // The location's city code and ad code are parsed as integers and become
                    // cityId and districtId.
                    cityId = Integer.parseInt(location.getCityCode());
                    districtName = location.getDistrict();
                    districtId = Integer.parseInt(location.getAdCode());
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    setLatLng(latitude, longitude);
                    setAddress(location.getStreet() + location.getStreetNumber());
                    isFirstLocation = false;
                }
                break;

            case addressLevelDistrict:
                // Moving to a different district while a map address is set clears the address and
                // the coordinates, so the user has to pick an address inside the new district. For
                // example, if districtId is 1 and the pick returns district 2 with an address
                // present, both coordinates become 0.
                if (districtId != addressBean.getDistrict() &&
                        !TextUtils.isEmpty(mTvAddress.getText().toString())) {
                    mTvAddress.setText("");
                    mTvLatLngNew.setText("");
                    mTvLatLngNew.setVisibility(View.GONE);
                    latitude = 0;
                    longitude = 0;
                }
                provinceName = addressBean.provinceName;
                provinceId = addressBean.province;
                cityName = addressBean.cityName;
                cityId = addressBean.city;
                districtId = addressBean.getDistrict();
                districtName = addressBean.getDistrictName();
                mTvProvinceCityDistrict.setText(String.format("%s%s%s", provinceName, cityName, districtName));
                break;

            default:
                break;
        }
    }

    /**
     * hotelId defaults to the value stored in ConfigUtils when the extra is absent, which is the
     * case with startWithEntity.
     */
    private void getBundleInfo(Intent intent) {
        registeShopType = intent.getIntExtra("isregisteshop", 0);
        hotelId = intent.getLongExtra("hotelId", ConfigUtils.getLong("hotelId"));
        isNewPage = intent.getBooleanExtra("isNewPage", false);
        houseId = intent.getLongExtra("houseId", 0);
        isCopy = intent.getBooleanExtra(isCopyKey, false);
        isEdit = intent.getBooleanExtra(isEditKey, false);
        isPerfect = intent.getBooleanExtra(isPerfectKey, false);
        isAped = intent.getBooleanExtra(apedKey, false);
        roomBean = (RoomTypeListRespseBean.RoomBean) getIntent().getSerializableExtra("RoomDetail");

        // Clears the lock number so that setRoomDetailInfo reads an empty lockNo and the copy is
        // added without a lock. This needs a non-null bean.
        if (isCopy) {
            roomBean.setLockNo("");
        }
    }

    /**
     * Only init calls this, with true. It enables or disables every input, then wires click
     * listeners onto the region, address, coordinate and type fields. The listener depends on
     * whether a bound lock makes them read-only (isAped with a lockNo) or only locks the fields
     * that already hold values.
     */
    private void setEditable(boolean toEditable) {
        watchTips(toEditable);
        Logger.info("xxx", "isPerfect = " + isPerfect + ", LockNo = " + lockNo);
        roomNameEditText.setEnabled(toEditable);
        roomEtBuildnum.setEnabled(toEditable);
        roominputEtElement.setEnabled(toEditable);
        roominputEtFloor.setEnabled(toEditable);
        roomCreateBtn.setEnabled(toEditable);
        roomCreateBtn.setVisibility(toEditable ? View.VISIBLE : View.GONE);
        mEtAddressAppend.setEnabled(toEditable);
        mTvLatLng.setEnabled(toEditable);
        mEtDoorNumber.setEnabled(toEditable);
        mTvLocate.setVisibility(toEditable ? View.VISIBLE : View.GONE);
        mTvAddress.setEnabled(toEditable);
        mTvProvinceCityDistrict.setEnabled(toEditable);

        tvRoomTypeChoose.setEnabled(toEditable);
        // The arrow on the type field is shown only while it is editable, and is removed again
        // below when the type is locked.
        Drawable drawable = null;
        if (toEditable) {
            drawable = getResources().getDrawable(R.drawable.arrow);
        }
        tvRoomTypeChoose.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        if (!toEditable) {
            return;
        }

        mTvProvinceCityDistrict.setEnabled(true);
        mTvAddress.setEnabled(true);
        mTvLatLng.setEnabled(true);
        tvRoomTypeChoose.setEnabled(true);
        mEtAddressAppend.setFocusable(true);
        // For isAped with a lock number, the fields stay enabled so they still receive taps, but
        // every tap only shows a toast, and the locate icon is hidden.
        if (isAped && !TextUtils.isEmpty(lockNo)) {
//          基本信息里省市区、详细地址、经纬度、房型、备注栏不允许编辑，前端需要置灰
            BindingUnModifiableListener activityClickListener =
                    new BindingUnModifiableListener();
            mTvProvinceCityDistrict.setOnClickListener(activityClickListener);
            mTvLocate.setVisibility(View.GONE);
            mTvAddress.setOnClickListener(activityClickListener);
            mTvLatLng.setOnClickListener(activityClickListener);
            tvRoomTypeChoose.setOnClickListener(activityClickListener);
            tvRoomTypeChoose.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mEtAddressAppend.setOnClickListener(activityClickListener);
            mEtAddressAppend.setFocusable(false);
        } else {
            // Otherwise taps open the matching picker through ModifyClickListener.
            ModifyClickListener activityClickListener = new ModifyClickListener(this);
            mTvProvinceCityDistrict.setOnClickListener(activityClickListener);
            mTvAddress.setOnClickListener(activityClickListener);
            mTvLatLng.setOnClickListener(activityClickListener);
            tvRoomTypeChoose.setOnClickListener(activityClickListener);

            // With a lock but without isAped, each field that already holds a stored value is
            // disabled, and empty fields stay open so they can be filled. For example, a bean with
            // all three region names but no map address disables the region picker and hides
            // locate, while the address stays tappable.
            if (!TextUtils.isEmpty(lockNo)) {
                if (!TextUtils.isEmpty(roomBean.getHouseName())) {
                    tvRoomTypeChoose.setEnabled(false);
                    tvRoomTypeChoose.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // The region picker is disabled only when the province, city and district names
                // are all present.
                if (!TextUtils.isEmpty(roomBean.getProvinceCn()) && !TextUtils.isEmpty(roomBean.getCityCn())
                        && !TextUtils.isEmpty(roomBean.getDistrictCn())) {
                    mTvProvinceCityDistrict.setEnabled(false);
                    mTvLocate.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(roomBean.getRoomMapAddress())) {
                    mTvAddress.setEnabled(false);
                }
                // Coordinates lock only when both are non-zero; if either one is 0 the field stays
                // enabled.
                if (roomBean.getLatitude() != 0 && roomBean.getLongitude() != 0) {
                    mTvLatLng.setEnabled(false);
                }
                if (!TextUtils.isEmpty(roomBean.getRoomAddress())) {
                    mEtAddressAppend.setEnabled(false);
                }

            }

        }

    }

    /**
     * When the form is editable, it snapshots the prefilled building, unit, floor and door values,
     * refreshes the tips and the preview, and then attaches one watcher per input to keep the
     * fields and the preview current. Each call adds another set of watchers, and init is the only
     * caller.
     */
    private void watchTips(boolean toEditable) {
        if (!toEditable) {
            mTvTips.setVisibility(View.GONE);
            return;
        } else {
            buildingNum = roomEtBuildnum.getText().toString().trim();
            elementNum = roominputEtElement.getText().toString().trim();
            floorNum = roominputEtFloor.getText().toString().trim();
            doorNumber = mEtDoorNumber.getText().toString().trim();
            setTipsVisible();
            setCompleteAddress();

            roomEtBuildnum.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    buildingNum = s.toString().trim();
                    setTipsVisible();
                    setCompleteAddress();
                }
            });
            roominputEtElement.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    elementNum = s.toString().trim();
                    setTipsVisible();
                    setCompleteAddress();

                }
            });
            roominputEtFloor.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    floorNum = s.toString().trim();
                    setTipsVisible();
                    setCompleteAddress();
                }
            });
            // Rebuilds doorNumber one character at a time, adding each character's length from
            // StringTextUtils.getByteLength. Once the total would exceed 10, it shows a toast,
            // puts back only the accepted prefix and moves the cursor to its end. That setText
            // triggers this watcher again with text that now fits. For example, if each character
            // counts as one byte, typing an eleventh character keeps the first ten.
            mEtDoorNumber.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String trim = s.toString().trim();
                    doorNumber = "";
                    char[] chars = trim.toCharArray();


                    int totalNum = 0;
                    for (char c : chars) {
                        int byteLength = StringTextUtils.getByteLength(String.valueOf(c));
                        totalNum += byteLength;
                        if (totalNum > 10) {
                            ToastUtils.show(R.string.length_10);
                            mEtDoorNumber.setText(doorNumber);
                            mEtDoorNumber.setSelection(doorNumber.length());
                            break;
                        }
                        doorNumber += c;
                    }

                    setTipsVisible();
                    setCompleteAddress();
                }
            });
            // The appended address feeds only the preview; it has no part in the tips.
            mEtAddressAppend.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    setCompleteAddress();
                }
            });
        }


    }

    /**
     * The tip stays visible while any one of building, unit, floor or door is empty, even though
     * saveHouseInfo needs only one of the first three.
     */
    private void setTipsVisible() {
        if (TextUtils.isEmpty(buildingNum) || TextUtils.isEmpty(elementNum) ||
                TextUtils.isEmpty(floorNum) || TextUtils.isEmpty(doorNumber)) {
            mTvTips.setVisibility(View.VISIBLE);
        } else {
            mTvTips.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the preview as region text, a space and the map address, then each non-empty
     * building, unit, floor and door value with its suffix, then the appended address formatted
     * through buildingAppend. Building through door are read from the fields kept by the watchers,
     * not from the views.
     */
    private void setCompleteAddress() {
        StringBuilder builder = new StringBuilder();
        builder.append(mTvProvinceCityDistrict.getText().toString());
        builder.append(getString(R.string.space));
        builder.append(mTvAddress.getText().toString().trim());
        if (!TextUtils.isEmpty(buildingNum)) {
            builder.append(getString(R.string.space)).append(buildingNum).append(getString(R.string.buildNo1));
        }
        if (!TextUtils.isEmpty(elementNum)) {
            builder.append(getString(R.string.space)).append(elementNum).append(getString(R.string.element));
        }
        if (!TextUtils.isEmpty(floorNum)) {
            builder.append(getString(R.string.space)).append(floorNum).append(getString(R.string.floor));
        }
        if (!TextUtils.isEmpty(doorNumber)) {
            builder.append(getString(R.string.space)).append(doorNumber);
        }
        if (!TextUtils.isEmpty(mEtAddressAppend.getText().toString())) {
            builder.append(getString(R.string.buildingAppend, mEtAddressAppend.getText().toString()));
        }
        tvCompleteAddress.setText(builder.toString());
    }

    /**
     * Three-column grid with 8dp spacing; the adapter holds photoList itself, so changes to the
     * list take effect after a notify call.
     */
    private void initRyPhotoList() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, gridSpanCount);
        mRyPhotoList.addItemDecoration(new GridSpacingItemDecoration(gridSpanCount,
                getResources().getDimensionPixelSize(com.jallenex.network.R.dimen.view_size_8dp), false));
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRyPhotoList.setLayoutManager(layoutManager);
        // Adds the add tile only when fewer than nine entries exist; nine loaded images leave the
        // grid with no tile.
        if (photoList.size() < 9) {
            RoomPhotoAddBean.RoomPhotoAdd photoAdd = new RoomPhotoAddBean.RoomPhotoAdd();
            photoList.add(photoAdd);
        }
        photoAdapter = new RoomPhotoAdapter(photoList);
        mRyPhotoList.setAdapter(photoAdapter);
        photoAdapter.setOnDeleteRoomPhotoListener(this);
        photoAdapter.setOnPhotoClickListener(this);
    }

    /**
     * Removes the tapped image. When nine entries exist and the last one is an image, the list had
     * no add tile, so one is appended after the removal. For example, nine images become eight
     * images plus the tile, still nine entries. Otherwise the tile is already there and only the
     * image goes.
     */
    @Override
    public void onDeleteClick(int position) {
        // 770 是已上传照片的条目类型
        if (photoList.size() == 9 && photoList.get(8).getItemType() == RoomPhotoAddBean.RoomPhotoImg.ROOM_PHOTO_IMG) {
            photoList.remove(position);
            RoomPhotoAddBean.RoomPhotoAdd photoAdd = new RoomPhotoAddBean.RoomPhotoAdd();
            photoList.add(photoAdd);
        } else {
            photoList.remove(position);
        }
        photoAdapter.notifyDataSetChanged();
        mTvPhotoCount.setText(context.getString(R.string.polymer_room_photo_count, getImgCount()));
    }

    /**
     * Debounced. The picker opens at once only if all camera and storage permissions are held;
     * otherwise they are requested and onRequestPermissionsResult opens the picker once they are
     * granted.
     */
    @Override
    public void onAddClick(int position) {
        if (DialogUtils.isFastClick()) {
            return;
        }
        if (hasCameraPermission()) {
            openPhotoPicker();
        }
    }

    @OnClick({R.id.room_creat, R.id.tv_locate})
    public void onViewClicked(View view) {
        if (DialogUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_locate:
                // 定位
                doLocation();
                break;

            case R.id.room_creat:
                saveHouseInfo();
                break;
        }
    }

    /**
     * In edit and perfect modes, leaving first asks for confirmation. Confirming in perfect mode
     * with a bean posts EventLockRefresh for its room id before the screen finishes; in other
     * modes the screen finishes at once.
     */
    private void checkBack() {
        if (needCheckBack) {
            checkBackDialog = new DefaultTwoBtnDialog.Builder(this)
                    .setTitle(getString(R.string.sure_to_leave))
                    .setCancelText(getString(R.string.cancel))
                    .setAgreeText(getString(R.string.leave))
                    .setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkBackDialog.dismiss();
                        }
                    })
                    .setAgreeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkBackDialog.dismiss();
                            // 更改锁状态
                            if (isPerfect && roomBean != null) {
                                EventBus.getDefault().post(new EventLockRefresh(roomBean.getRoomId()));
                            }
                            finish();
                        }
                    }).build();
            checkBackDialog.showSafely(getSupportFragmentManager(), TAG);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        checkBack();
    }

    /**
     * Builds the location client once, asking for a high-accuracy single fix (scan span 0) in
     * bd09ll coordinates, with address and description, and with GPS on. Below Android M,
     * permissions are granted at install time, so the location is requested directly.
     */
    public void doLocation() {

        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption locationClientOption = new LocationClientOption();
            locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            locationClientOption.setCoorType("bd09ll");
            locationClientOption.setScanSpan(0);
            locationClientOption.setIsNeedAddress(true);
            locationClientOption.setIsNeedLocationDescribe(true);
            locationClientOption.setOpenGps(true);
            locationClient.setLocOption(locationClientOption);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasLocationPermission()) {
                getMyLocation();
            }
        } else {
            getMyLocation();
        }
    }

    /**
     * Requests every missing location permission in one call and returns false, so the fix starts
     * from onRequestPermissionsResult instead. Any Throwable thrown during the check is treated as
     * "granted".
     */
    private boolean hasLocationPermission() {
        try {
            List<String> permissions = new ArrayList<>();
            if (!isPermissionGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (!isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (permissions.size() > 0) {
                String[] reqPermissions = new String[permissions.size()];
                reqPermissions = permissions.toArray(reqPermissions);
                ActivityCompat.requestPermissions(this, reqPermissions, requestCodeLocationPermission);
                return false;
            }
            return true;
        } catch (Throwable throwable) {
            return true;
        }
    }


    /**
     * Same pattern for camera and both storage permissions, using requestCodeCameraPermission.
     */
    private boolean hasCameraPermission() {
        try {
            List<String> permissions = new ArrayList<>();
            if (!isPermissionGranted(this, Manifest.permission.CAMERA)) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (!isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() > 0) {
                String[] reqPermissions = new String[permissions.size()];
                reqPermissions = permissions.toArray(reqPermissions);
                ActivityCompat.requestPermissions(this, reqPermissions, requestCodeCameraPermission);
                return false;
            }
            return true;
        } catch (Throwable throwable) {
            return true;
        }
    }

    private boolean isPermissionGranted(Context context, String permission) {
        boolean isGranted = true;
        int result = ContextCompat.checkSelfPermission(context, permission);
        if (result != PackageManager.PERMISSION_GRANTED) {
            isGranted = false;
        }
        return isGranted;
    }

    /**
     * Needs locationClient, which doLocation creates before any path reaches here. The listener
     * rejects a fix with no province, city or district. Any other fix goes through checkBlackList
     * with province id 0 and the city type, and its region and coordinates are applied only after
     * that check succeeds.
     */
    public void getMyLocation() {
        if (isFirstLocation) {
            locationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (TextUtils.isEmpty(bdLocation.getProvince())
                            && TextUtils.isEmpty(bdLocation.getCity())
                            && TextUtils.isEmpty(bdLocation.getDistrict())) {
                        ToastUtils.show(getString(R.string.gps_error));
                        return;
                    }
                    checkBlackList(0,
                            Integer.parseInt(bdLocation.getCityCode()),
                            Integer.parseInt(bdLocation.getAdCode()),
                            bdLocation.getProvince(),
                            bdLocation.getCity(),
                            bdLocation.getDistrict(),
                            addressLevelCity,
                            bdLocation, null
                    );
                }
            };
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        } else {
            locationClient.restart();
        }
    }

    /**
     * Fills the form only in edit or copy mode, or in perfect mode with a bean; edit and copy
     * assume a non-null bean. Besides the views, it overwrites the coordinates, hotelId, lockNo
     * and houseId with the bean's values, loads the bean's images and sets the photo section's
     * visibility from the bean's blacklist flag.
     */
    private void setRoomDetailInfo() {
        if (isEdit || isCopy || (isPerfect && roomBean != null)) {
            roomNameEditText.setText(roomBean.getRoomName());
            mEtDoorNumber.setText(roomBean.getRoomNum());
            tvRoomTypeChoose.setText(roomBean.getHouseName());
            mTvProvinceCityDistrict.setText(roomBean.getProvinceCn()
                    + roomBean.getCityCn() + roomBean.getDistrictCn());
            mTvAddress.setText(roomBean.getRoomMapAddress());
            mEtAddressAppend.setText(roomBean.getRoomAddress());
            roomEtBuildnum.setText(roomBean.getBuilding());
            roominputEtElement.setText(roomBean.getUnit());
            roominputEtFloor.setText(roomBean.getFloor());
            this.latitude = roomBean.getLatitude();
            this.longitude = roomBean.getLongitude();
            this.hotelId = roomBean.getHotelId();
            this.lockNo = roomBean.getLockNo();
            this.houseId = roomBean.getHouseId();

            // The coordinate text is shown only when a map address exists. Coordinates of 0,0 show
            // the red non_candidate_lat_lng text, and any other pair goes through setLatLng.
            if (!TextUtils.isEmpty(mTvAddress.getText().toString())) {
                if (latitude == 0 && longitude == 0) {
                    SpanUtils spanUtils = new SpanUtils();
                    CharSequence spannable = spanUtils.append(getString(R.string.non_candidate_lat_lng))
                            .setForegroundColor(getResources().getColor(com.jallenex.network.R.color.cmbkb_red)).create();
                    mTvLatLngNew.setText(spannable);
                } else {
                    setLatLng(roomBean.getLatitude(), roomBean.getLongitude());
                }
            }
            editPhotoList();
            //黑名单标题显示
            roomCreatPhotoTitle.setVisibility(roomBean.isAreaInBlackList() ? View.VISIBLE : View.GONE);
            //黑名单拍照显示
            roomCreatPhotoRl.setVisibility(roomBean.isAreaInBlackList() ? View.VISIBLE : View.GONE);
            setCompleteAddress();
        }
        // Greys the region and type text when an edited room has a lock number and isAped is set,
        // matching the read-only listeners that setEditable attaches.
        if (isEdit && !TextUtils.isEmpty(lockNo) && isAped) {
            //若是绑定了智能锁，且房间不能编辑，则置灰这几个功能
            mTvProvinceCityDistrict.setTextColor(getResources().getColor(com.jallenex.network.R.color.font_color_999999));
            tvRoomTypeChoose.setTextColor(getResources().getColor(com.jallenex.network.R.color.font_color_999999));
        }

    }

    /**
     * Turns each of the bean's image paths into a deletable image entry and shows the count. It
     * runs before initRyPhotoList, so these entries come before the add tile.
     */
    private void editPhotoList() {
        if (roomBean.getImageList() != null && roomBean.getImageList().size() > 0) {
            for (int i = 0; i < roomBean.getImageList().size(); i++) {
                RoomPhotoAddBean.RoomPhotoImg photoImg = new RoomPhotoAddBean.RoomPhotoImg();
                photoImg.setShowDelete(true);
                photoImg.setPath(roomBean.getImageList().get(i));
                photoList.add(photoImg);
            }
            mTvPhotoCount.setText(context.getString(R.string.polymer_room_photo_count, roomBean.getImageList().size()));
        } else {
            mTvPhotoCount.setText(context.getString(R.string.polymer_room_photo_count, 0));
        }
    }

    /**
     * Shows the type list in a bottom sheet sized by getPickerHeight. A pick moves the chosen flag
     * from typeIndex to the tapped row when a type is already shown, stores that row's houseId and
     * name, and closes the sheet. The tv_cancle view closes the sheet and opens
     * RoomTypeCreatActivity with request code 1000, whose result is read in onActivityResult.
     */
    public void showChooseTypeDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_choosetype, null, false);
        final Dialog dialog = DialogFactory.showBottomSheetWithHeight(this, contentView, getPickerHeight(roomTypeList.size()));
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_list);
        TextView cancelCreatTv = contentView.findViewById(R.id.tv_cancle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        roomTypeAdapter = new RoomTypeDialogAdapter(context, roomTypeList);
        recyclerView.setAdapter(roomTypeAdapter);
        roomTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TextUtils.isEmpty(tvRoomTypeChoose.getText().toString())) {
                    roomTypeList.get(typeIndex).setChoose(false);
                    roomTypeList.get(position).setChoose(true);
                } else {
                    roomTypeList.get(position).setChoose(true);
                }

                houseId = Long.valueOf(roomTypeList.get(position).getHouseId());
                roomTypeAdapter.notifyDataSetChanged();
                typeIndex = position;
                tvRoomTypeChoose.setText(roomTypeList.get(position).getHouseName());
                houseId = roomTypeList.get(position).getHouseId();
                dialog.dismiss();
            }
        });
        cancelCreatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                RoomTypeCreatActivity.startForResult(RoomCreatActivity.this, hotelId, registeShopType, true, 1000);
            }
        });
    }

    /**
     * Gives 104 px per row plus 104 for the header, kept between half and four-fifths of the
     * screen height. On a 1920 px screen the limits are 960 and 1536: 5 types give 624, raised to
     * 960; 12 give 1352, kept; 20 give 2184, cut to 1536.
     */
    private int getPickerHeight(int listSize) {
        int contentHeight;

        int screenHeight = CommonApplication.getInstance().getResources().getDisplayMetrics().heightPixels;

        int minHeight = screenHeight / 2;
        int maxHeight = (screenHeight * 4) / 5;

        contentHeight = 104 + listSize * 104;
        if (contentHeight >= maxHeight) {
            contentHeight = maxHeight;
        } else if (contentHeight < minHeight) {
            contentHeight = minHeight;
        } else if (contentHeight >= minHeight && contentHeight < maxHeight) {
            contentHeight = contentHeight; //处于中间高度，不用变
        }
        return contentHeight;
    }

    /**
     * Loads the hotel's country and region for a new room. When data is present it shows the form,
     * stores the ids and names, displays the region and runs a province-level blacklist check that
     * only updates the photo section and the preview. Missing data or a failure shows the error
     * view, whose refresh calls this again.
     */
    private void getHotelDetail() {
        ChangeShopRequestBean requestBean = new ChangeShopRequestBean(hotelId);
        getAPIInstance(ApiClient.getAuthUrl("/api/hotel/detail.api")).getHotelDetail(requestBean, new HttpCallback<HotelDetailResponseBean>() {
            @Override
            public void onSuccess(HotelDetailResponseBean result) {
                if (result.getData() != null) {
                    mVaryViewHelper.showDataView();
                    HotelDetailResponseBean.DataBean data = result.getData();
                    countryId = data.getCountry();
                    addressDetail = data.getCountryName();
                    provinceId = data.getProvince();
                    cityId = data.getCity();
                    districtId = data.getDistrict();
                    provinceName = data.getProvinceName();
                    cityName = data.getCityName();
                    districtName = data.getDistrictName();
                    mTvProvinceCityDistrict.setText(provinceName + cityName + districtName);
                    // 初始化位置信息
                    checkBlackList(provinceId, cityId, districtId, provinceName, cityName, districtName,
                            addressLevelProvince, null, null);
                } else {
                    showHotelDetailFailed();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                showHotelDetailFailed();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Null-checked because the error view can only be shown once initVaryViewHelper has built the
     * helper.
     */
    private void showHotelDetailFailed() {
        if (mVaryViewHelper != null) {
            mVaryViewHelper.showErrorView();
        }
    }

    /**
     * Debounced fetch of the hotel's room types. On ret it replaces the list when the result is
     * non-empty and marks each entry whose name equals the shown type, storing its houseId and
     * index; if several match, the last one wins. The sheet opens even when the result is empty,
     * and then it shows the previous list.
     */
    private void getRoomTypeList() {
        if (DialogUtils.isFastClick()) {
            return;
        }
        showLoading();
        ChangeShopRequestBean requestBean = new ChangeShopRequestBean(hotelId);
        getAPIInstance(ApiClient.getAuthUrl("/api/house/list.api")).getHouseList(requestBean, new HttpCallback<RoomTypeListRespseBean>() {
            @Override
            public void onSuccess(RoomTypeListRespseBean result) {
                hideLoading();
                if (result.ret) {
                    if (result.getData().size() > 0) {
                        roomTypeList = result.getData();
                        if (!TextUtils.isEmpty(tvRoomTypeChoose.getText().toString())) {
                            for (int i = 0; i < roomTypeList.size(); i++) {
                                if (roomTypeList.get(i).getHouseName().equals(tvRoomTypeChoose.getText().toString())) {
                                    roomTypeList.get(i).setChoose(true);
                                    houseId = roomTypeList.get(i).getHouseId();
                                    typeIndex = i;
                                }
                            }
                        }
                    }
                    showChooseTypeDialog();
                } else {
                    if (!TextUtils.isEmpty(result.errmsg)) {
                        ToastUtils.show(result.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Passes the current map address, hotel, region names and ids, and coordinates to the location
     * screen; the picked street and coordinates return under requestCodeRoomAddress.
     */
    private void gotoRoomAddress() {
        if (DialogUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, RoomCreateLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(roomAddressKey, mTvAddress.getText().toString().trim());
        bundle.putLong("hotelId", hotelId);
        bundle = RoomCreateLocationActivity.putAddressInfo(
                bundle,
                provinceName,
                cityName,
                districtName,
                latitude,
                longitude,
                hotelId,
                provinceId,
                cityId,
                districtId
        );

        intent.putExtras(bundle);
        startActivityForResult(intent, requestCodeRoomAddress);
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops. They require a name, a
     * type, a region, a map address, coordinates that are not both 0, and a door number of at most
     * 10 bytes. At least one of building, unit or floor must be set, and the preview without
     * spaces must be at most 100 bytes. New and copy modes then add; edit and perfect update the
     * existing room.
     */
    private void saveHouseInfo() {

        if (TextUtils.isEmpty(roomNameEditText.getText().toString().trim())) {
            ToastUtils.show(R.string.input_room_name);
            return;
        }
        if (TextUtils.isEmpty(tvRoomTypeChoose.getText().toString())) {
            ToastUtils.show(R.string.select_room_type);
            return;
        }
        if (TextUtils.isEmpty(mTvProvinceCityDistrict.getText().toString())) {
            ToastUtils.show(getString(R.string.select_province_city_district));
            return;
        }
        if (TextUtils.isEmpty(mTvAddress.getText().toString().trim())) {
            ToastUtils.show(R.string.locate_address);
            return;
        }
        if (latitude == 0 && longitude == 0) {
            ToastUtils.show(getString(R.string.locate_lon_lat));
            return;
        }
        final String temp = mEtDoorNumber.getText().toString().trim();
        if (TextUtils.isEmpty(temp)) {
            ToastUtils.show(R.string.input_door_number);
            return;
        }

        // Measured again here because the door field may have been filled from the bean, not
        // typed, so its watcher never trimmed it.
        int byteLength = StringTextUtils.getByteLength(temp);
        if (byteLength > 10) {
            ToastUtils.show(R.string.length_10);
            mEtDoorNumber.requestFocus();
            mEtDoorNumber.setSelection(temp.length());
            return;
        }

        String buildNo = roomEtBuildnum.getText().toString().trim();
        String element = roominputEtElement.getText().toString().trim();
        String floor = roominputEtFloor.getText().toString().trim();
        if (TextUtils.isEmpty(buildNo) && TextUtils.isEmpty(element) && TextUtils.isEmpty(floor)) {
            roomEtBuildnum.requestFocus();
            ToastUtils.show(R.string.input_builder_element_floor);
            return;
        }

        // Every R.string.space separator is removed before measuring, so only the address content
        // counts toward the 100-byte limit.
        String input = tvCompleteAddress.getText().toString().replaceAll(getString(R.string.space), "");

        int length = StringTextUtils.getByteLength(input);
        if (length > 100) {
            ToastUtils.show(getString(R.string.address_too_long));
            return;
        }

        if (isNewPage || isCopy) {
            addRoom();
        } else {
            editRoom();
        }

    }

    /**
     * Checks only the names; the ids may still be 0 after a GPS fix.
     */
    private boolean isProvinceCityDistrictComplete() {
        return !TextUtils.isEmpty(provinceName) &&
                !TextUtils.isEmpty(cityName) &&
                !TextUtils.isEmpty(districtName);
    }

    /**
     * Sends the form as positional constructor arguments, in the order EditRoomRequestBean
     * defines, with photo paths joined by commas. On success it fills the returned bean's house
     * name from the shown type and its images from photoList, and posts
     * EventshopInfoRoomAndTypeSuccess with false. After 1000 ms on the root view's handler it
     * posts EventRoomChange with 0 and finishes.
     */
    public void addRoom() {
        showLoading();
        EditRoomRequestBean requestBean = new EditRoomRequestBean(houseId,
                hotelId, roomNameEditText.getText().toString().trim(),
                mEtAddressAppend.getText().toString().trim(), roomEtBuildnum.getText().toString(),
                roominputEtElement.getText().toString(), roominputEtFloor.getText().toString(), mEtDoorNumber.getText().toString(),
                lockNo, 20, countryId, addressDetail, provinceId, provinceName, cityId, cityName, districtId,
                districtName, latitude, longitude, 1, mTvAddress.getText().toString().trim(), getPhotoUrls());
        getAPIInstance(ApiClient.getAuthUrl("/api/room/add.api")).addRoom(requestBean, new HttpCallback<ChangeRoomResponseBean>() {
            @Override
            public void onSuccess(ChangeRoomResponseBean result) {
                hideLoading();
                if (result.ret && result.getData() != null) {
                    ToastUtils.show(getString(R.string.add_success));
                    RoomTypeListRespseBean.RoomBean roomBean = result.getData();
                    roomBean.setHouseName(tvRoomTypeChoose.getText().toString());
                    roomBean.setImageList(getRoomImgList());
                    EventBus.getDefault().post(new EventshopInfoRoomAndTypeSuccess(ShopInfoAdapter.VIEW_MODE_THREE, roomBean,
                            false));
                    mRootContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new EventRoomChange(0L));
                            finish();
                        }
                    }, 1000);
                } else {
                    if (!TextUtils.isEmpty(result.errmsg)) {
                        ToastUtils.show(result.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Image paths in grid order; the add tile is skipped.
     */
    private List<String> getRoomImgList() {
        List<String> images = new ArrayList<>();
        for (MultiItemEntity item : photoList) {
            if (item.getItemType() == RoomPhotoAddBean.RoomPhotoImg.ROOM_PHOTO_IMG) {
                images.add(((RoomPhotoAddBean.RoomPhotoImg) item).getPath());
            }
        }
        return images;
    }

    /**
     * Builds the request before showing the loader, so roomBean must be non-null here. On success
     * it posts EventRoomChange with this room's id and EventshopInfoRoomAndTypeSuccess with the
     * server's bean and true, then finishes without any delay.
     */
    public void editRoom() {
        RoomEditRequestBean requestBean = getRequestParams();
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/room/update.api")).updateRoom(requestBean, new HttpCallback<ChangeRoomResponseBean>() {
            @Override
            public void onSuccess(ChangeRoomResponseBean result) {
                hideLoading();
                if (result.ret && result.getData() != null) {
                    ToastUtils.show(getString(R.string.update_success));
                    EventBus.getDefault().post(new EventRoomChange(roomBean.getRoomId()));
                    EventBus.getDefault().post(new EventshopInfoRoomAndTypeSuccess(ShopInfoAdapter.VIEW_MODE_THREE, result.getData(),
                            true));
                    finish();
                } else {
                    if (!TextUtils.isEmpty(result.errmsg)) {
                        ToastUtils.show(result.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Maps every form field onto an update request for the bean's room id with edit type 2; images
     * go as one comma-joined string from getPhotoUrls.
     */
    public RoomEditRequestBean getRequestParams() {
        RoomEditRequestBean requestBean = new RoomEditRequestBean();
        requestBean.setHotelId(hotelId);
        requestBean.setRoomId(roomBean.getRoomId());

        requestBean.setEditType(2);
        requestBean.setBuilding(roomEtBuildnum.getText().toString());
        requestBean.setUnit(roominputEtElement.getText().toString());
        requestBean.setFloor(roominputEtFloor.getText().toString());
        requestBean.setRoomName(roomNameEditText.getText().toString());
        requestBean.setRoomNum(mEtDoorNumber.getText().toString());

        requestBean.setCountry(countryId);
        requestBean.setCountryCn(addressDetail);
        requestBean.setProvince(provinceId);
        requestBean.setProvinceCn(provinceName);
        requestBean.setCityCn(cityName);
        requestBean.setCity(cityId);
        requestBean.setLatitude(latitude);
        requestBean.setLongitude(longitude);
        requestBean.setDistrict(districtId);
        requestBean.setDistrictCn(districtName);
        requestBean.setRoomAddress(mEtAddressAppend.getText().toString().trim());
        requestBean.setRoomMapAddress(mTvAddress.getText().toString().trim());
        requestBean.setHouseId(houseId);
        requestBean.setLockNo(lockNo);
        requestBean.setImages(getPhotoUrls());

        return requestBean;
    }

    /**
     * RESULT_OK results are dispatched by request code. The separate result code from
     * ShopAddressSelectActivity is matched on its own, whatever request code came with it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case requestCodePickPhoto:
                    // Each picked file is compressed in place, because source and target are the
                    // same path, and then uploaded. The last path is flagged so that its
                    // successful upload hides the loader.
                    ArrayList<String> list = data.getStringArrayListExtra("selectedPhotos");
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            ImageUtils2.compressImageFile(list.get(i), list.get(i), maxImageSize);
                            uploadImgPhoto(list.get(i), i == list.size() - 1);
                        }
                    }
                    break;
                case 1000:
                    // Result of RoomTypeCreatActivity, started from the type sheet; the new type's
                    // id is read as an int extra.
                    String roomTypeChoose = data.getStringExtra("house_name");
                    houseId = data.getIntExtra("house_id", 0);
                    tvRoomTypeChoose.setText(roomTypeChoose);
                    break;
                case RoomCreatActivity.requestCodeRoomAddress:
                    // 地址选择后返回
                    longitude = data.getDoubleExtra("longitude", 0.0d);
                    latitude = data.getDoubleExtra("latitude", 0.0d);
                    String addressName = data.getStringExtra("streetName");
                    roomBean.setLongitude(longitude);
                    roomBean.setLatitude(latitude);
                    if (!TextUtils.isEmpty(addressName)) {
                        // 经纬度为零时，显示非候选区位置经纬度信息
                        if (longitude == 0 && latitude == 0) {
                            mTvLatLngNew.setVisibility(View.VISIBLE);
                            SpanUtils spanUtils = new SpanUtils();
                            CharSequence spannable = spanUtils.append(getString(R.string.non_candidate_lat_lng))
                                    .setForegroundColor(getResources().getColor(com.jallenex.network.R.color.cmbkb_red)).create();
                            mTvLatLngNew.setText(spannable);
                        } else {
                            setLatLng(latitude, longitude);
                        }
                        setAddress(addressName);
                    }
                    setCompleteAddress();
                    break;
            }
        } else if (resultCode == ShopAddressSelectActivity.RESULT_CODE_OK) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("result_address_ok");
            Logger.info("xxx", ">>>> " + addressBean.toString());
            checkBlackList(addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict(),
                    addressBean.getProvinceName(),
                    addressBean.getCityName(),
                    addressBean.getDistrictName(),
                    addressLevelDistrict,
                    null, addressBean
            );
        }
    }

    /**
     * Stores the pair and shows it with five decimals, using north and east prefixes unless
     * latitude or longitude is negative. For example, 31.2304 and 121.4737 give north prefix
     * "31.23040", the separator, then east prefix "121.47370". A 0,0 pair clears mTvLatLng and
     * leaves mTvLatLngNew unchanged.
     */
    private void setLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        if (latitude == 0 && longitude == 0) {
            mTvLatLng.setText("");
        } else {
            String longitudePrefix = getString(R.string.east_longitude);
            String latitudePrefix = getString(R.string.north_latitude);
            if (latitude < 0) {
                latitudePrefix = getString(R.string.south_latitude);
            }
            if (longitude < 0) {
                longitudePrefix = getString(R.string.west_longitude);
            }
            if (!TextUtils.isEmpty(latitudePrefix) && !TextUtils.isEmpty(longitudePrefix)) {
                mTvLatLngNew.setVisibility(View.VISIBLE);
                mTvLatLngNew.setText(latitudePrefix + String.format("%.5f", latitude) + ResourceUtils.getString(R.string.lat_lng_separator)
                        + longitudePrefix + String.format("%.5f", longitude));
            }
        }
    }

    private void setAddress(String addressName) {
        mTvAddress.setText(addressName);
    }

    /**
     * Only the first grant result is checked, so the flow goes ahead when the first permission in
     * the request is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case requestCodeCameraPermission:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPhotoPicker();
                } else {
                    showCameraPermissionDialog();
                }
                break;

            case requestCodeLocationPermission: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getMyLocation();
                } else {
                    showLocationPermissionDialog();
                }
            }
            break;
        }
    }

    /**
     * The cancel-side button opens the app's permission settings with requestCodeSettings, and the
     * agree-side button dismisses the dialog and tries the fix again.
     */
    private void showLocationPermissionDialog() {
        locationPermissionDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(getString(R.string.locate_permission))
                .setCancelText(getString(R.string.cancel_v1))
                .setAgreeText(getString(R.string.cancel))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        locationPermissionDialog.dismiss();
                        DeviceUtils.openPermissionSettings(RoomCreatActivity.this, requestCodeSettings);
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        locationPermissionDialog.dismiss();
                        getMyLocation();
                    }
                }).build();
        locationPermissionDialog.showSafely(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * The agree button opens the permission settings with request code 1001; the other button only
     * dismisses the dialog.
     */
    private void showCameraPermissionDialog() {
        cameraPermissionDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(getString(R.string.camera_permission))
                .setAgreeText(getString(R.string.go_setting))
                .setCancelText(getString(R.string.cancel))
                .setRedVisibility(View.GONE)
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cameraPermissionDialog.dismiss();
                        DeviceUtils.openPermissionSettings(RoomCreatActivity.this, 1001);
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cameraPermissionDialog.dismiss();
                    }
                })
                .build();
        cameraPermissionDialog.showSafely(getSupportFragmentManager(), "RomCreatActivity");

    }

    /**
     * Built once. It wraps mRootContent with loading, empty and error views, and its refresh
     * listener shows loading and calls getHotelDetail again.
     */
    public void initVaryViewHelper() {
        if (mVaryViewHelper == null) {
            mVaryViewHelper = new VaryViewHelper.VaryViewHelperBuilder().setDataView(mRootContent)
                    .setLoadingView(mInflater.inflate(R.layout.layout_customvariety_shopinfo_content, null))
                    .setEmptyView(mInflater.inflate(R.layout.layout_customvariety_sta_null, null))
                    .setErrorView(mInflater.inflate(R.layout.layout_customvariety_net_err, null))
                    .setNetErrorView(getNetErrView())
                    .setEmptyInfo(getDefaultEmptyBg(), getDefaultEmptyText())
                    .setRefreshListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mVaryViewHelper.showLoadingView();
                            getHotelDetail();
                        }
                    })
                    .build();
        }
    }

    /**
     * The listener is unregistered and the client stopped only when a location was started, since
     * both are created lazily.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null && locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    /**
     * Limits the picker to the slots left out of nine; with 4 images it allows at most 5.
     */
    private void openPhotoPicker() {
        int imgCount = 9 - getImgCount();
        Intent intent = new Intent(context, PickerWithTakePhotoActivity.class);
        intent.putExtra("max_select_num", imgCount);
        startActivityForResult(intent, requestCodePickPhoto);
    }

    /**
     * Counts image entries only, so the add tile never counts toward the nine.
     */
    private int getImgCount() {
        int imgCount = 0;
        for (MultiItemEntity item : photoList) {
            if (item.getItemType() == RoomPhotoAddBean.RoomPhotoImg.ROOM_PHOTO_IMG) {
                imgCount++;
            }
        }
        return imgCount;
    }

    /**
     * Uploads one file under the anbanauthimg key. A success must return exactly one entry, looked
     * up by the same path. The image is inserted just before the last entry, the add tile, while
     * fewer than nine images exist, and setPhotoData then drops the tile once the list is full. A
     * failure hides the loader and shows a toast.
     */
    private void uploadImgPhoto(final String path, final boolean isLast) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showLoading();
        UploadManager.newInstance(this).doUpload("anbanauthimg", path, new UploadCallback() {
            @Override
            public void onFinished(Map<String, FinishBean> result) {
                if (result != null && result.size() == 1) {
                    onUploadSuccess(result.get(path));
                } else {
                    onUploadFailed();
                }
            }

            private void onUploadSuccess(FinishBean finishBean) {
                if (isLast) {
                    hideLoading();
                }
                RoomPhotoAddBean.RoomPhotoImg photoImg = new RoomPhotoAddBean.RoomPhotoImg();
                photoImg.setShowDelete(true);
                photoImg.setPath(finishBean.url);
                photoImg.setUrl(finishBean.completeUrl);
                if (getImgCount() < 9) {
                    photoList.add(photoList.size() - 1, photoImg);
                    photoAdapter.notifyDataSetChanged();
                    setPhotoData();
                }

            }

            private void onUploadFailed() {
                hideLoading();
                ToastUtils.show(R.string.image_upload_failed);
            }

        });

    }

    /**
     * Nine images plus the add tile make ten entries; the tile is removed so that no more can be
     * added, and the count text is refreshed.
     */
    private void setPhotoData() {
        if (photoList.size() == 10) {
            if (photoList.get(photoList.size() - 1).getItemType() == RoomPhotoAddBean.RoomPhotoAdd.ROOM_PHOTO_ADD) {
                photoList.remove(photoList.size() - 1);
            }
        }
        mTvPhotoCount.setText(context.getString(R.string.polymer_room_photo_count, getImgCount()));
    }

    private boolean hasPhotoUrls;

    /**
     * Joins image paths with commas and drops the trailing comma, so "a" and "b" give "a,b". With
     * no images the result is the empty string.
     */
    private String getPhotoUrls() {
        hasPhotoUrls = false;
        String urls = "";
        StringBuilder stringBuilder = new StringBuilder();
        for (MultiItemEntity item : photoList) {
            if (item.getItemType() == RoomPhotoAddBean.RoomPhotoImg.ROOM_PHOTO_IMG) {
                stringBuilder.append(((RoomPhotoAddBean.RoomPhotoImg) item).getPath() + ",");

            }
        }
        if (!TextUtils.isEmpty(stringBuilder.toString()) && stringBuilder.toString().endsWith(",")) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            urls = stringBuilder.toString();
        }
        return urls;
    }


    /**
     * Holds the activity weakly and ignores taps once it is gone. A region tap opens the
     * district-only selector with the current province and city. An address tap needs all three
     * region names; otherwise it shows a toast and taps the region field after 500 ms. A type tap
     * fetches the room types.
     */
    public class ModifyClickListener implements View.OnClickListener {
        private WeakReference<Activity> activityRef;

        public ModifyClickListener(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View v) {
            Activity act = activityRef.get();
            if (null == act) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_provinceCityDistrict:
                    ShopAddressSelectActivity.startOnlyModifyDistrictForResult(act, provinceId, cityId, provinceName, cityName, 1);
                    break;

                case R.id.tv_address:
                    if (!isProvinceCityDistrictComplete()) {
                        ToastUtils.show(R.string.province_city_district);
                        mTvProvinceCityDistrict.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mTvProvinceCityDistrict.performClick();
                            }
                        }, 500);
                        return;
                    } else {
                        gotoRoomAddress();
                        break;
                    }
                case R.id.tvRoomTypeChoose:
                    //选择房型
                    getRoomTypeList();
                    break;
            }
        }
    }

    /**
     * Used when a bound lock makes the address and type fields read-only; each tap only shows a
     * long toast. The private constructor limits creation to this activity.
     */
    public class BindingUnModifiableListener implements View.OnClickListener {
        private BindingUnModifiableListener() {
        }

        @Override
        public void onClick(View v) {
            ToastUtils.showLong(R.string.not_allow_modify);
        }
    }
}
