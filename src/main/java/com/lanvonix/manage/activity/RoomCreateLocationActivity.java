/*
 * Screen for picking and confirming a room's map location on a Baidu map. It starts from the
 * coordinates, address and region names and codes passed in the launching intent. If either
 * coordinate is zero, it first geocodes the city and district to find a starting point. Every
 * recentring goes through setMapCenterPoint, which asks the GeoCoder for a reverse lookup;
 * geoCodeListener handles the answer, guards moves of more than 1000 m from originLatLng with a
 * confirmation dialog, and then updates the fields through applyReverseResult. The location
 * button, the POI search screen and map drags also change currentLatLng. Saving sends the region
 * to a blacklist check and, when it passes, returns currentLatLng to the caller.
 */
package com.lanvonix.manage.activity;

import com.lanvonix.R;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.request.CheckBlackListRequest;
import com.jallenex.common.appcommon.model.response.CheckBlackResponseBean;
import com.jallenex.common.appcommon.model.response.RegisterResponseBean;
import com.jallenex.network.HttpCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.BaiduLocationHelper;
import unnamed.DeviceUtils;
import unnamed.DialogUtils;
import unnamed.Logger;
import unnamed.ResourceUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ToastUtils;

@Route(path = "/lanvonix_room/RoomCreateLocationActivity")
public class RoomCreateLocationActivity extends BaseActivity {
    /**
     * Request code for the POI search screen; onActivityResult matches it to read back the chosen
     * street name and coordinates.
     */
    private static final int REQUEST_CODE_ADDRESS = 0x111;
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_STREET_NAME = "streetName";
    public static final String KEY_HOTEL_ID = "hotelId";
    /**
     * Passed to the blacklist check on save; it defaults to 0 when the intent has no hotel id.
     */
    private long hotelId;

    /**
     * Route参数
     */
    private double longitude;
    private double latitude;
    private String intentAddress;
    private String province;
    private String city;
    private String district;
    /**
     * Region names as they came from the intent; unlike province, city and district, location
     * fixes and reverse lookups never overwrite these, so a POI result can restore them.
     */
    private String initProvince;
    private String initCity;
    private String initDistrict;
    private int provinceCode;
    private int cityCode;
    /**
     * Copies of the intent's codes, taken in readIntent, so that onActivityResult can undo codes
     * replaced by a location fix or a reverse lookup.
     */
    private int provinceCodeBackup;
    private int cityCodeBackup;
    private int districtCode;
    private int districtCodeBackup;

    @BindView(R.id.img_current_location)
    public ImageView imgCurrentLocation;
    @BindView(R.id.tv_latLng)
    public TextView tvLatLng;
    @BindView(R.id.tv_map_address)
    public TextView tvMapAddress;
    @BindView(R.id.map_view)
    public MapView mapView;
    @BindView(R.id.btn_save)
    public TextView btnSave;
    @BindView(R.id.tv_search_address)
    public TextView tvSearchAddress;
    @BindView(R.id.tv_province_city_district)
    public TextView mTvProvinceCityDistrict;

    /**
     * Baidu Map
     */
    private GeoCoder geoCoder;
    private BDAbstractLocationListener locationListener;
    private LocationClient locationClient;
    private BaiduMap baiduMap;

    /**
     * Lat-long
     */
    private LatLng originLatLng;
    /**
     * Coordinates that save returns. While this is null, a successful blacklist check does not
     * finish the screen.
     */
    private LatLng currentLatLng;

    /**
     * Constant
     */
    public final int REQUEST_CODE_LOCATION = 1001;

    /**
     * Set when a touch moves the map; only then does the end of a map move trigger a reverse
     * lookup. Cleared once a lookup result with an address and a city is applied.
     */
    private boolean userMoving = false;
    /**
     * Set when the range dialog is first shown and never cleared, so each later far result is
     * applied without asking.
     */
    private boolean outOfRange = false;
    /**
     * Stays true until a location fix with region names arrives; while true, getMyLocation builds
     * and registers a new listener instead of restarting the client.
     */
    private boolean firstLocation = true;

    private DefaultTwoBtnDialog permissionDialog;
    private DefaultTwoBtnDialog outDistrictDialog;
    /**
     * A value of 1, read from the intent, makes init refresh the stored login data.
     */
    private int isRegisterShop = 0;
    /**
     * True while the start point comes from geocoding instead of intent coordinates; it lets the
     * first reverse result skip the range check and become originLatLng.
     */
    private boolean searchByAddress = false;

    @Override
    public int getContentView() {
        return R.layout.activity_room_create_location;
    }

    @Override
    public void init() {
        // The intent must be read before the map work below, because the coordinates and names it
        // sets decide which branch runs. initBaiduMap must come before setViewEnabled, which uses
        // baiduMap.
        readIntent(getIntent());
        setLeftDrawable(R.drawable.icon_common_back);
        hideTitleView();
        initBaiduMap();
        setViewEnabled(true);
        // Either coordinate being zero counts as missing, e.g. latitude 31.2 with longitude 0. The
        // district name is then sent as the address to geocode within the city.
        if (longitude == 0 || latitude == 0) {// 没经纬度只能通过地址搜索
            searchByAddress = true;
            searchLatLngByAddress(city, district);
        } else {
            currentLatLng = new LatLng(latitude, longitude);
            originLatLng = new LatLng(latitude, longitude);
            // With a known address the map is only animated, and the text is written directly
            // without a reverse lookup, so the intent address is kept. Without one,
            // setMapCenterPoint looks the address up.
            if (!TextUtils.isEmpty(intentAddress)) {//有地址详情
                BaiduLocationHelper.getInstance().animateMapTo(baiduMap, latitude, longitude, 18f);
                setLatLngText(latitude, longitude, intentAddress);
            } else {//没地址详情
                setMapCenterPoint(latitude, longitude, 18f);
            }
        }
        if (isRegisterShop == 1) {
            syncUserData();
        }
    }

    /**
     * 拆取router参数
     */
    private void readIntent(Intent intent) {
        // The province, city and district names are stored twice, once in the fields that can
        // change and once in the init copies; the codes default to 0 when absent.
        isRegisterShop = intent.getIntExtra("isregisteshop", 0);
        latitude = intent.getDoubleExtra("latitude", 0);
        longitude = intent.getDoubleExtra("longitude", 0);
        intentAddress = intent.getStringExtra("K_R_Address");
        //省市区
        province = intent.getStringExtra("APN");
        city = intent.getStringExtra("ACN");
        district = intent.getStringExtra("ADN");
        initProvince = intent.getStringExtra("APN");
        initCity = intent.getStringExtra("ACN");
        initDistrict = intent.getStringExtra("ADN");
        hotelId = intent.getLongExtra(KEY_HOTEL_ID, 0);
        provinceCode = intent.getIntExtra("APC", 0);
        cityCode = intent.getIntExtra("ACC", 0);
        districtCode = intent.getIntExtra("ADC", 0);
        cityCodeBackup = cityCode;
        districtCodeBackup = districtCode;
        provinceCodeBackup = provinceCode;
        Logger.info("LocationIntent", "mIntentProvince = " + province + ", \n" + " mIntentCity = " + city + ", \n" + " mIntentDistrict = " + district +
                ", \n" + " mIntentAddress = " + intentAddress + ", \n" + " mIntentLatitude = " + latitude + ", \n" + " mIntentLongitude = " + longitude + ", \n" + " ");
        setAddressDetail(province, city, district, intentAddress);
    }

    /**
     * Writes the region names, the region codes, the coordinates and the hotel id under the keys
     * that readIntent reads, and returns the same bundle.
     */
    public static Bundle putAddressInfo(Bundle bundle, String province, String city, String district, double latitude, double longitude, long hotelId, int provinceCode, int cityCode, int districtCode) {
        bundle.putString("APN", province);
        bundle.putString("ACN", city);
        bundle.putString("ADN", district);
        bundle.putDouble(KEY_LONGITUDE, longitude);
        bundle.putDouble(KEY_LATITUDE, latitude);
        bundle.putInt("APC", provinceCode);
        bundle.putInt("ACC", cityCode);
        bundle.putInt("ADC", districtCode);
        bundle.putLong(KEY_HOTEL_ID, hotelId);
        return bundle;
    }


    /**
     * 同步登录信息
     */
    public void syncUserData() {
        // On success the returned user is marked logged in before being stored; failures are
        // ignored.
        getAPIInstance(ApiClient.getAuthUrl("/api/user/checkUser.api")).checkUser(new HttpCallback<RegisterResponseBean>() {
            @Override
            public void onSuccess(RegisterResponseBean result) {
                result.getData().setLogin(true);
                DialogUtils.saveLoginInfo(result);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * 设置View的Enable
     *
     * @param iSview enable or disable
     */
    public void setViewEnabled(boolean iSview) {
        // Needs baiduMap, so it must run after initBaiduMap. Zoom controls end up hidden here
        // whatever the flag is, overriding initBaiduMap.
        BaiduLocationHelper.getInstance().setGesturesEnabled(baiduMap.getUiSettings(), iSview);
        mapView.showZoomControls(false);
        mapView.showScaleControl(iSview);
        mapView.setEnabled(iSview);
    }

    @OnClick({R.id.iv_base_back, R.id.tv_search_address, R.id.img_current_location, R.id.btn_save})
    public void onViewClicked(View view) {
        int i = view.getId();
        // The back button finishes the screen. Save, the location button and search each go to
        // their own flow.
        if (i != R.id.iv_base_back) {
            if (i == R.id.btn_save) {//保存当前门店地址信息
                checkAddressLocation();
            } else if (i == R.id.img_current_location) {//地图定位到自己所在的位置
                // Below Android M no runtime permission request is made. From M on, getMyLocation
                // runs right away only if the permission is already held; otherwise it runs after
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkLocationPermission()) {
                        getMyLocation();
                    }
                } else {
                    getMyLocation();
                }
            } else if (i == R.id.tv_search_address) {//搜索地址
                // If any region name is empty, a toast is shown and after 500 ms a click is
                // simulated on the region text view.
                if (!isProvinceCityDistrictComplete()) {//省市区信息不完整
                    ToastUtils.show(R.string.error_search_address);
                    mTvProvinceCityDistrict.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTvProvinceCityDistrict.performClick();
                        }
                    }, 500);
                } else {
                    // The search uses the intent region names, not the ones later lookups may have
                    // changed, plus the displayed address text.
                    RoomCreatePoiSearchActivity.startPoiSearchForResult(this, initProvince, initCity, initDistrict, mTvProvinceCityDistrict.getText().toString().trim(), REQUEST_CODE_ADDRESS);
                }
            }
        } else {
            finish();
        }
    }

    private void checkAddressLocation() {
        // Sends the current region codes and names; these may come from the intent, from a
        // location fix or from a reverse lookup, whichever ran last.
        CheckBlackListRequest request = new CheckBlackListRequest();
        request.setCity(cityCode);
        request.setDistrict(districtCode);
        request.setProvince(provinceCode);
        request.setProvinceCn(province);
        request.setCityCn(city);
        request.setDistrictCn(district);
        request.setHotelId(hotelId);
        getAPIInstance(ApiClient.getAuthUrl("/api/room/checkblacklist.api")).checkBlackList(request, new HttpCallback<CheckBlackResponseBean>() {
            @Override
            public void onSuccess(CheckBlackResponseBean result) {
                // The caller receives currentLatLng's longitude and latitude under KEY_LONGITUDE
                // and KEY_LATITUDE, and the displayed address text under KEY_STREET_NAME.
                if (result.getData() != null && currentLatLng != null) {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_LONGITUDE, currentLatLng.longitude);
                    intent.putExtra(KEY_LATITUDE, currentLatLng.latitude);
                    intent.putExtra(KEY_STREET_NAME, mTvProvinceCityDistrict.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure only shows the server message when it has text; the screen stays open.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private boolean isProvinceCityDistrictComplete() {
        return !TextUtils.isEmpty(province) &&
                !TextUtils.isEmpty(city) &&
                !TextUtils.isEmpty(district);
    }

    /**
     * 在检测没有定位权限时候，显示一个对话框的dialog，提示用户去设置开启权限
     */
    public void showPermissionDialog() {
        // The cancel button leads to settings and comes back through onActivityResult with
        // REQUEST_CODE_LOCATION. The agree button retries the location fix straight away.
        permissionDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(getString(R.string.rp_msg_open_location))
                .setCancelText(getString(R.string.rp_go_permission_settings))
                .setAgreeText(getString(R.string.kown))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        permissionDialog.dismiss();
                        DeviceUtils.openPermissionSettings(RoomCreateLocationActivity.this, REQUEST_CODE_LOCATION);
                    }
                }).setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        permissionDialog.dismiss();
                        getMyLocation();
                    }
                })
                .build();
        permissionDialog.showSafely(this.getSupportFragmentManager(), this.getClass().getSimpleName());

    }

    private boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查定位权限
     */
    private boolean checkLocationPermission() {
        // Only coarse location is checked. While a request is pending it returns false, and the
        // answer arrives in onRequestPermissionsResult with request code 1. If the check throws,
        // it returns true so the caller goes ahead.
        try {
            ArrayList<String> grantedPermissions = new ArrayList<>();
            if (!isPermissionGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                grantedPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (grantedPermissions.size() > 0) {
                ActivityCompat.requestPermissions(this,
                        grantedPermissions.toArray(new String[grantedPermissions.size()]), 1);
                return false;
            }
        } catch (Throwable t) {
            return true;
        }
        return true;
    }


    /**
     * 地图操作初始化
     */

    public BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Program-driven animations also end here. The userMoving check limits reverse lookups
            // to moves the user started by dragging, e.g. a drag ending at zoom 16 looks up the
            // new centre and keeps zoom 16.
            if (userMoving && mapView.isEnabled()) {
                LatLng latLng = mapStatus.target;
                setMapCenterPoint(latLng.latitude, latLng.longitude, baiduMap.getMapStatus().zoom);
                // A POI street name shown earlier no longer fits the new centre, so it is cleared.
                tvSearchAddress.setText("");
            }
        }
    };

    public BaiduMap.OnMapTouchListener mapTouchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // Only ACTION_MOVE counts; a tap without a drag leaves userMoving unchanged.
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                userMoving = true;
            }
        }
    };

    /**
     * 地图初始设置
     */
    public void initBaiduMap() {
        // The GeoCoder and its listener are set up before any lookup, because init may start a
        // geocode right after this method.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
        mapView.showScaleControl(false);
        mapView.showZoomControls(true);
        initLocationClient();
        baiduMap = mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setOnMapTouchListener(mapTouchListener);
        baiduMap.setCompassEnable(true);
    }

    //转换经纬度结果回调
    public OnGetGeoCoderResultListener geoCodeListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            // A failed forward lookup leaves the map where it is. A success recentres at the found
            // point at the current zoom, or 18 when there is no map status. This chains into a
            // reverse lookup.
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR || baiduMap == null) {
                DialogUtils.showToast(context, Toast.LENGTH_SHORT, getString(R.string.camera_error));
            } else {
                MapStatus mapStatus = baiduMap.getMapStatus();
                setMapCenterPoint(geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude, mapStatus == null ? 18f : mapStatus.zoom);
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                DialogUtils.showToast(context, Toast.LENGTH_SHORT, getString(R.string.msg_select_address));
            } else {
                Logger.info("RoomCreateLocation", result.getAddressDetail().province + "省" + result.getAddressDetail().city + "市" + result.getAddressDetail().district + "区");
                // getDistance returns metres, so dividing by 1000 gives kilometres rounded to one
                // decimal for the dialog, e.g. 1260 m gives 1.26 and then 1.3.
                DecimalFormat df = new DecimalFormat("0.0");
                double distance2Origin = DistanceUtil.getDistance(result.getLocation(), originLatLng);
                double showDistance = Double.valueOf(df.format(distance2Origin / 1000));
                // The dialog is shown only when the start did not come from address search, the
                // result is more than 1000 m from originLatLng, and no range dialog has been shown
                // before. Any other result is applied directly.
                if (!searchByAddress && DistanceUtil.getDistance(result.getLocation(), originLatLng) > 1000 && !outOfRange) {//超出直径
                    showOutDistrictDialog((getString(R.string.out_district) + showDistance + getString(R.string.kilometre)), result);
                } else {//没超出直径
                    applyReverseResult(result);
                }
            }
        }
    };

    public void initLocationClient() {
        // 定位初始化

        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // A span of 0 requests a single fix per start, which is why getMyLocation calls restart
        // for later fixes.
        option.setScanSpan(0);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//设置需要地址信息
        option.setIsNeedLocationDescribe(true);//设置需要地址描述
        option.setOpenGps(true);//设置使用gps
        locationClient.setLocOption(option);
    }

    /**
     * 获取自身定位
     */
    public void getMyLocation() {
        if (firstLocation) {
            locationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(final BDLocation bdLocation) {
                    // A fix with no province, city or district is rejected with a toast. The toast
                    // is skipped when the activity is closing, and the region fields are left
                    // unchanged.
                    if (TextUtils.isEmpty(bdLocation.getProvince()) && TextUtils.isEmpty(bdLocation.getCity()) && TextUtils.isEmpty(bdLocation.getDistrict())) {
                        if (!isFinishing() && !isDestroyed()) {
                            ToastUtils.show(getString(R.string.loaction_error));
                        }
                        return;
                    }
                    // The province code is cleared because the fix carries none. The city and
                    // district codes are parsed from the fix's string codes.
                    provinceCode = 0;
                    cityCode = Integer.valueOf(bdLocation.getCityCode());
                    districtCode = Integer.valueOf(bdLocation.getAdCode());
                    province = bdLocation.getProvince();
                    city = bdLocation.getCity();
                    district = bdLocation.getDistrict();
                    currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    setAddressDetail(province, city, district, intentAddress);
                    tvMapAddress.setText(bdLocation.getAddress().address);
                    // Recentring triggers a reverse lookup, and its result can override the names
                    // and district code just set through applyReverseResult.
                    setMapCenterPoint(bdLocation.getLatitude(), bdLocation.getLongitude(), 18f);
                    hideLoading();
                    firstLocation = false;
                }
            };
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        } else {
            locationClient.restart();
        }
    }

    //显示超出直径的dialog
    public void showOutDistrictDialog(String hint, final ReverseGeoCodeResult result) {
        outDistrictDialog = new DefaultTwoBtnDialog.Builder(this)
                .setContent(hint)
                .setCancelText(getString(R.string.kown))
                .setAgreeText(getString(R.string.continue_changes))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        outDistrictDialog.dismiss();
                        // Returning to originLatLng starts another reverse lookup. Since
                        // outOfRange is already set, that result is applied without a new dialog.
                        setMapCenterPoint(originLatLng.latitude, originLatLng.longitude, baiduMap.getMapStatus().zoom);
                    }
                }).setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        outDistrictDialog.dismiss();
                        // userMoving is set so that the result applied next can reset it.
                        userMoving = true;
                        applyReverseResult(result);

                    }
                })
                .build();
        outDistrictDialog.showSafely(this.getSupportFragmentManager(), this.getClass().getSimpleName());
        // Set after showing, so results that arrive while the dialog is open are applied without
        // asking again.
        outOfRange = true;
    }


    /**
     * 设置 省 市 区 地址
     *
     */
    private void setAddressDetail(String province, String city, String district, String intentAddress) {
        // Only the address argument changes the display. An empty address, or a view not yet
        // bound, leaves the text as it is.
        if (!TextUtils.isEmpty(intentAddress) && mTvProvinceCityDistrict != null) {
            mTvProvinceCityDistrict.setText(intentAddress);
        }
    }

    /**
     * 设置地图中心点
     *
     */
    public void setMapCenterPoint(double latitude, double longitude, float mapZoom) {
        // The point returned by the helper is looked up. The result arrives later in
        // onGetReverseGeoCodeResult.
        LatLng latLng = BaiduLocationHelper.getInstance().animateMapTo(baiduMap, latitude, longitude, mapZoom);
        searchAddressByLatLng(latLng);
    }

    /**
     * 通过经纬度找地址
     *
     */
    public void searchAddressByLatLng(LatLng latLng) {
        // After onDestroy the GeoCoder is null, so a late call makes no request.
        if (geoCoder != null) {
            //设置反地理经纬度坐标,请求位置结果
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        }
    }

    /**
     * 地址搜索经纬度
     *
     */
    public void searchLatLngByAddress(String city, String address) {
        // With an empty city or address no request is made. currentLatLng then stays null until
        // the user locates, drags or searches.
        if (geoCoder != null && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(address)) {
            geoCoder.geocode(new GeoCodeOption().city(city).address(address));
        }
    }

    /**
     * 回调赋值
     *
     */
    public void applyReverseResult(ReverseGeoCodeResult result) {
        setLatLngText(result.getLocation().latitude, result.getLocation().longitude, result.getAddress());
        currentLatLng = result.getLocation();
        if (searchByAddress) {//第一次通过街道名称找图上中心点
            // Only the first result after an address search becomes the range reference, and then
            // the flag is cleared.
            originLatLng = new LatLng(result.getLocation().latitude, result.getLocation().longitude);//超出直径时候与之对比
            searchByAddress = false;
        }
        ReverseGeoCodeResult.AddressComponent detail = result.getAddressDetail();
        // The names, district code and userMoving are updated only when the result has both an
        // address and a city. The province and city codes keep their earlier values.
        if (!TextUtils.isEmpty(result.getAddress()) && !TextUtils.isEmpty(detail.city)) {
            province = detail.province;
            city = detail.city;
            district = detail.district;
            districtCode = detail.adcode;
            setAddressDetail(province, city, district, result.getAddress());
            userMoving = false;
        }

    }

    /**
     * 赋值底部经纬度和地址
     *
     */
    public void setLatLngText(double latitude, double longitude, String address) {
        // Returns early when the views are not bound.
        if (tvLatLng == null || tvMapAddress == null) {
            return;
        }
        String jingDu = getString(R.string.dong_jing);
        String weiDu = getString(R.string.bei_wei);
        // The hemisphere prefix comes from the sign, but the number keeps its sign. For example,
        // latitude -33.86 with longitude 151.2 shows the south-latitude prefix, then -33.86000, a
        // space, the east-longitude prefix, then 151.20000.
        if (latitude < 0) {
            weiDu = getString(R.string.nan_wei);
        }
        if (longitude < 0) {
            jingDu = getString(R.string.xi_jing);
        }
        if (!TextUtils.isEmpty(weiDu) && !TextUtils.isEmpty(jingDu)) {
            tvLatLng.setText(weiDu +
                    String.format("%.5f", latitude) + ResourceUtils.getString(R.string.space) +
                    jingDu +
                    String.format("%.5f", longitude));
        }
        if (!TextUtils.isEmpty(address)) {
            tvMapAddress.setText(address);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, an empty result or any other request code shows the settings dialog.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getMyLocation();
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from settings the permission is checked again, which may start a new request.
        // The POI check below runs on its own, not as an else.
        if (requestCode == REQUEST_CODE_LOCATION && checkLocationPermission()) {
            getMyLocation();
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADDRESS) {
            String streetName = data.getStringExtra(KEY_STREET_NAME);
            double latitude = data.getDoubleExtra("lat", 0);
            double longitude = data.getDoubleExtra("lng", 0);
            // The result is ignored unless it has a street name and both coordinates are non-zero.
            if (!TextUtils.isEmpty(streetName) && latitude != 0 && longitude != 0) {
                Logger.info("RoomCreateLocation", "latlng = " + latitude + " " + longitude);
                tvSearchAddress.setText(streetName);
                // Codes and names go back to the intent values, undoing what a location fix or
                // reverse lookup set, because the POI search was limited to the intent region.
                cityCode = cityCodeBackup;
                provinceCode = provinceCodeBackup;
                districtCode = districtCodeBackup;
                province = initProvince;
                district = initDistrict;
                city = initCity;
                setAddressDetail(province, city, district, streetName);
                // The map is only animated, with no reverse lookup, so the chosen street name and
                // coordinates are not overwritten.
                BaiduLocationHelper.getInstance().animateMapTo(baiduMap, latitude, longitude, 18f);
                setLatLngText(latitude, longitude, streetName);
                currentLatLng = new LatLng(latitude, longitude);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The MapView has to follow the activity lifecycle, so resume and pause are forwarded to
        // it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        // The map view and GeoCoder are released and set to null; the null checks make the later
        // cleanup steps skip them.
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        // The listener exists only if getMyLocation ran at least once.
        if (locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
        }
        if (locationClient != null) {
            locationClient = null;
        }
        super.onDestroy();
    }
}
