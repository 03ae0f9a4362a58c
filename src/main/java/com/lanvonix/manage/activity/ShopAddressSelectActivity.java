/*
 * Lets the user pick a province, then a city, then a district from a region tree, and hands the
 * chosen AddressBean back to the calling screen as the activity result. The tree comes from JSON
 * cached in UserSession when that cache exists and is under 30 days old; otherwise loadAddressData
 * fetches it from the getRegions API and rewrites the cache. Every list shown is copied into the
 * single shared currentList, and currentLevel records which tier a row click applies to. A click
 * on a row fills one tier of selectedAddress, loads the next tier, and advances the level. When
 * province and city extras are passed in, parseIntentExtras fixes those two tiers and opens the
 * district list directly.
 */
package com.lanvonix.manage.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallenex.common.appcommon.model.response.AddressBaseBean;
import com.jallenex.common.appcommon.model.response.AddressBean;
import com.jallenex.common.appcommon.model.response.AddressCityBean;
import com.jallenex.common.appcommon.model.response.AddressProvinceBean;
import com.jallenex.common.appcommon.model.response.AddressResponseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressAdapter;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.JsonUtil;
import unnamed.Logger;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ToastUtils;
import unnamed.UserSession;
import unnamed.ApiClient;

@Route(path = "/lanvonix_room/ShopAddressSelectActivity")
public class ShopAddressSelectActivity extends BaseActivity {
    /**
     * Name of the last tier. Both switches use it, and parseIntentExtras sets the equal literal
     * "district".
     */
    private static final String TAB_DISTRICT = "district";

    private String REGION_URL = "https://merchantcrm.example/merchant-web/pc/basic/queryAllRegion?countryId=414";
    /**
     * Moves "province" → "city" → "district" in the row-click handler. parseIntentExtras can jump
     * straight to "district".
     */
    private String currentLevel = "province";
    /**
     * Indexes into regionResponse's province and city lists. They stay valid because each shown
     * list copies the tree's order.
     */
    private int provincePosition = 0;
    private int cityPosition = 0;
    private int districtPosition = 0;

    /**
     * One list object shared by all tiers: each load*List method clears it, refills it in place
     * and returns it. The click handler reads the tapped row from it by position.
     */
    private List<AddressBaseBean> currentList = new ArrayList<>();
    /**
     * Filled tier by tier as rows are tapped and returned whole once a district is chosen. Earlier
     * tiers are never cleared here.
     */
    private AddressBean selectedAddress = new AddressBean();
    public AddressAdapter addressAdapter;
    /**
     * Full region tree. It stays an empty bean until the cache or a successful fetch replaces it.
     */
    public AddressResponseBean regionResponse = new AddressResponseBean();

    /**
     * Passed to setResult in place of Activity.RESULT_OK (-1), so callers must compare resultCode
     * against 1000.
     */
    public static final int RESULT_CODE_OK = 1000;
    public static final String RESULT_ADDRESS_KEY = "result_address_ok";

    @BindView(R.id.province_text_view)
    public TextView province_text_view;
    @BindView(R.id.city_text_view)
    public TextView city_text_view;
    @BindView(R.id.district_text_view)
    public TextView district_text_view;
    @BindView(R.id.address_list_view)
    public ListView address_list_view;

    /**
     * The province and city keys are written by startOnlyModifyDistrictForResult and read by
     * parseIntentExtras.
     */
    public static final String EXTRA_PROVINCE_CODE = "APC";
    public static final String EXTRA_CITY_CODE = "ACC";
    public static final String EXTRA_DISTRICT_CODE = "ADC";
    public static final String EXTRA_PROVINCE_NAME = "APN";
    public static final String EXTRA_CITY_NAME = "ACN";
    public static final String EXTRA_DISTRICT_NAME = "ADN";

    public static void startForResult(Activity context, int requestCode) {
        // Each method first records the session user id in AppConfig, then logs a verbose trace of
        // its arguments with the current time.
        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("static method->com.lanvonix.manage.activity.ShopAddressSelectActivity.startForResult(android.app.Activity,int),return->void {," + requestCode + ",}" + DateUtil.currentDateTime());
        // No extras are attached, so parseIntentExtras returns early and picking starts at the
        // province list.
        Intent intent = new Intent(context, ShopAddressSelectActivity.class);
        context.startActivityForResult(intent, requestCode);
    }
    /**
     * 启动页面：  编辑房源所在的省、市、区
     */
    public static void startOnlyModifyDistrictForResult(Activity context, int provinceCode, int cityCode, String provinceName, String cityNmae, int requestCode) {
        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("static method->com.lanvonix.manage.activity.ShopAddressSelectActivity.startOnlyModifyDistrictForResult(android.app.Activity,int,int,java.lang.String,java.lang.String,int),return->void {," + provinceCode + "," + cityCode + ",,," + requestCode + ",}" + DateUtil.currentDateTime());
        // The locked province and city only take effect if both codes are non-zero, both names are
        // non-empty, and both codes are found in the region tree. Otherwise the screen behaves as
        // if opened by startForResult.
        Intent intent = new Intent(context, ShopAddressSelectActivity.class);
        intent.putExtra(ShopAddressSelectActivity.EXTRA_PROVINCE_CODE,provinceCode);
        intent.putExtra(ShopAddressSelectActivity.EXTRA_CITY_CODE,cityCode);
        intent.putExtra(ShopAddressSelectActivity.EXTRA_PROVINCE_NAME,provinceName);
        intent.putExtra(ShopAddressSelectActivity.EXTRA_CITY_NAME,cityNmae);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_address_seletor;
    }

    @OnClick(R.id.back_text_view)
    public void clickBack() {
        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity.clickBack(),return->void " + DateUtil.currentDateTime());
        // Finishing without setResult gives the caller Android's default RESULT_CANCELED.
        this.finish();
    }

    @Override
    public void init() {
        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity.init(),return->void " + DateUtil.currentDateTime());
        // Set only when the cache is older than 30 days. It then sends control to the final else
        // branch instead of showing the cached list.
        boolean hasUpdate = false;

        this.setTitle(ResourceHelper.getString(R.string.del_wine_address));
        this.setLeftDrawable(R.drawable.left_return_drawable);

        // The adapter is bound to the shared list before any data exists. Later loads refill that
        // same list or pass it through setAddresses.
        addressAdapter = new AddressAdapter(this,currentList);
        address_list_view.setAdapter(addressAdapter);
        //前端保存的PCDRS地址数据
        String pcdrs = UserSession.getPcdrs();
        if(!TextUtils.isEmpty(pcdrs)) {
            // The cached JSON is the AddressResponseBean written by loadAddressData, including its
            // date field in seconds.
            regionResponse = new Gson().fromJson(pcdrs,new TypeToken<AddressResponseBean>(){}.getType());
            currentList = loadProvinceList(regionResponse);
            if(regionResponse.date > 0){
                // Both sides are epoch seconds, because loadAddressData stamps date with
                // currentTimeMillis()/1000.
                long curTime = System.currentTimeMillis() / 1000;
                long s = curTime - regionResponse.date;
                // 30*24*3600 = 2,592,000 seconds. Example: a cache stamped 31 days ago gives s =
                // 2,678,400, which is over the limit, so it is refetched.
                if(s>30*24*3600){//PC地址数据缓存30天
                    loadAddressData();
                    hasUpdate = true;
                }
            }else{
                // A date of 0 or less means the cache's age is unknown. It is refetched, but
                // hasUpdate stays false, so the cached list is still shown below until the
                // response arrives.
                loadAddressData();
            }
            // Cached provinces are shown, and the intent prefill applied, only when the list is
            // non-empty and the cache was not found stale.
            if (currentList != null && currentList.size() > 0 &&  !hasUpdate) {
                addressAdapter.notifyDataSetChanged();
                parseIntentExtras(getIntent());
            } else {
                loadAddressData();
            }
        }else{
            loadAddressData();
        }

        // 设置省市区层次列表item的点击事件
        address_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                AppConfig.setAccountId(UserSession.getUserId());// 用户ID
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity$2.onItemClick(android.widget.AdapterView,android.view.View,int,long),return->void {,," + arg2 + "," + arg3 + ",}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, arg0, arg1, Integer.valueOf(arg2), Long.valueOf(arg3),
                        "android.widget.AdapterView$OnItemClickListener|onItemClick|[android.widget.AdapterView, android.view.View, int, long]|void|1");
                // arg2 is the tapped row's position in currentList, which holds exactly the rows
                // of the tier now displayed. getValue gives the region code and getLabel its name.
                int data = currentList.get(arg2).getValue();
                String name = currentList.get(arg2).getLabel();
                switch (currentLevel) {
                    case "province":
                        // 点击了省,则将其设置为当前省份,展示该省份下面的城市列表
                        selectedAddress.setProvince(data);
                        selectedAddress.setProvinceName(name);
                        // Must run before currentLevel changes, because showSelectedAddress picks
                        // which text view to fill by the current level.
                        showSelectedAddress(name);
                        provincePosition = arg2;
                        // The shared list is refilled with this province's cities, and the next
                        // tap is treated as a city.
                        currentList = loadCityList(regionResponse,provincePosition);
                        currentLevel = "city";
                        break;
                    case "city":
                        // 点击了地级市,则将其设置为当前城市, 展示该城市下面的区县列表
                        selectedAddress.setCity(data);
                        selectedAddress.setCityName(name);
                        showSelectedAddress(name);
                        cityPosition = arg2;
                        // Uses both saved positions to reach the city's districts in the tree.
                        currentList = loadDistrictList(regionResponse,provincePosition,cityPosition);
                        currentLevel = TAB_DISTRICT;
                        break;
                    case TAB_DISTRICT:
                        // 点击了区县,则将其设置为当前区县,返回结果包括省,城市,区县的值
                        selectedAddress.setDistrict(data);
                        selectedAddress.setDistrictName(name);
                        showSelectedAddress(name);
                        // 将结果设置到上级页面
                        Intent intent = new Intent();
                        // putExtra accepts selectedAddress as a Serializable or Parcelable, so the
                        // caller reads it back under RESULT_ADDRESS_KEY.
                        intent.putExtra(RESULT_ADDRESS_KEY, selectedAddress);
                        setResult(RESULT_CODE_OK, intent);
                        finish();
                        break;
                    default:
                        break;
                }
                // 所选区域的下一级区域列表, 可以继续选择
                addressAdapter.setAddresses(currentList);
            }

        });
    }

    @Override
    public View.OnClickListener getVaryRefreshListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity.getVaryRefreshListener(),return->android.view.View$OnClickListener " + DateUtil.currentDateTime());
        // The base class obtains this listener and uses it to rerun loadAddressData, as a retry
        // after an error or empty view.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());// 用户ID
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity$6.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                loadAddressData();
            }
        };
    }

    /**
     * 获得intent  extras 中的省市数据code 和 name，并展示带过来的省、市信息。
     * 编辑房屋所在省、市时，不可修改。
     */
    private void parseIntentExtras(Intent intent) {

        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity.getIntentProvinceCityFromRoomCreateActivity(android.content.Intent),return->void {,}" + DateUtil.currentDateTime());
        // A missing code reads as 0, which the guard below treats the same as absent.
        int provinceCode = intent.getIntExtra(ShopAddressSelectActivity.EXTRA_PROVINCE_CODE,0);
        int cityCode = intent.getIntExtra(ShopAddressSelectActivity.EXTRA_CITY_CODE,0);
        String provinceName = intent.getStringExtra(EXTRA_PROVINCE_NAME);
        String cityName = intent.getStringExtra(EXTRA_CITY_NAME);
        // Any missing piece abandons the prefill and leaves the province list in place. This is
        // the normal path for startForResult launches.
        if(TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName) || provinceCode == 0  || cityCode == 0){
            return ;
        }

        // Both codes must exist in the loaded tree. The found indexes, not the codes, are used to
        // load the district list.
        int index = findProvincePositionInList(regionResponse, provinceCode);
        if( index < 0 ){
            return ;
        }
        int cityIndex = findCityPositionInList(regionResponse, index, cityCode);
        if (cityIndex < 0) {
            return;
        }

        // Pre-fills the two fixed tiers, so the result carries them even though the user only taps
        // a district.
        selectedAddress.setProvince(provinceCode);
        selectedAddress.setProvinceName(provinceName);
        selectedAddress.setCity(cityCode);
        selectedAddress.setCityName(cityName);


        province_text_view.setVisibility(View.VISIBLE);
        province_text_view.setTextColor(getResources().getColor(R.color.font_color_000000));
        province_text_view.setText(provinceName);

        city_text_view.setVisibility(View.VISIBLE);
        city_text_view.setTextColor(getResources().getColor(R.color.font_color_000000));
        city_text_view.setText(cityName);

        district_text_view.setVisibility(View.VISIBLE);
        // With currentLevel at "district", the next row tap returns the result and finishes.
        currentList = loadDistrictList(regionResponse,index,cityIndex);
        currentLevel = "district";
        addressAdapter.setAddresses(currentList);

        // These listeners make the province and city labels read-only: tapping them only shows a
        // toast.
        province_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());// 用户ID
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity$3.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                ToastUtils.show("房屋所在省份必须与门店省份一致，不可修改");
            }
        });

        city_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());// 用户ID
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity$4.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                ToastUtils.show("房屋所在城市必须与门店城市一致，不可修改");
            }
        });
    }

    /**
     * 根据省份code值，在 前端缓存地址列表中找到该省的索引。
     */
    private int findProvincePositionInList(AddressResponseBean response, int code) {
        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity.findProvincePositionInList(com.jallenex.common.appcommon.model.response.AddressResponseBean,int),return->int {," + code + ",}" + DateUtil.currentDateTime());
        // Linear scan that returns the first index whose value matches, or -1 if none does.
        // Example: province values [11, 12, 13] with code 12 give 1.
        List<AddressProvinceBean> list = response.getData().getChildren();
        int pos = -1;
        int size = list.size();
        for(int i = 0; i < size; i++){
            if(list.get(i).getValue() == code){
                pos  = i;
                break;
            }
        }
        return pos;
    }

    /**
     * 根据城市 code值查找 在 该省城市列表中的索引
     */
    private int findCityPositionInList(AddressResponseBean response, int provinceIndex, int code) {
        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity.findCityPositionInList(com.jallenex.common.appcommon.model.response.AddressResponseBean,int,int),return->int {," + provinceIndex + "," + code + ",}" + DateUtil.currentDateTime());
        // provinceIndex must be a valid index, as returned by findProvincePositionInList when it
        // is not negative. The scan then works like the province one.
        List<AddressCityBean> list = response.getData().getChildren().get(provinceIndex).getChildren();
        int pos = -1;
        int size = list.size();
        for(int i = 0; i < size; i++){
            if(list.get(i).getValue() == code){
                pos  = i;
                break;
            }
        }
        return pos;
    }

    /**
     * 从接口加载地址数据
     */
    private void loadAddressData() {
        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity.getAddressData(),return->void " + DateUtil.currentDateTime());
        // mVaryViewHelper is a base-class field and may be null, so every view-state switch is
        // guarded.
        if( null != mVaryViewHelper){
            mVaryViewHelper.showLoadingView();
        }
        getAPIInstance(ApiClient.getAuthUrl("/api/help/getRegions.api")).getRegions(new HttpCallback<AddressResponseBean>() {
            @Override
            public void onSuccess( AddressResponseBean response) {
                AppConfig.setAccountId(UserSession.getUserId());// 用户ID
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity$5.onSuccess(com.jallenex.common.appcommon.model.response.AddressResponseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                // A reply with ret false shows its errmsg and leaves the current list and cache
                // untouched.
                if (!response.ret) {
                    AppHelper.showMessage(ShopAddressSelectActivity.this, Toast.LENGTH_SHORT, response.errmsg);
                    return;
                } else {
                    // An empty payload is ignored: the cache is not rewritten and no view state is
                    // chosen.
                    if (response.getData() == null) {
                        return ;
                    }
                    regionResponse = response;
                    // Stamped in seconds so that init's 30-day age check can compare it with the
                    // clock on the next visit.
                    regionResponse.date = System.currentTimeMillis() / 1000;
                    // Saving the stamped response lets the next init skip the network while the
                    // cache is fresh.
                    UserSession.savePcdrs(JsonUtil.toJson(regionResponse));
                    currentList = loadProvinceList(regionResponse);
                    // Chooses the data view for a non-empty province list and the empty view
                    // otherwise.
                    if(currentList != null && currentList.size() > 0){
                        if( null != mVaryViewHelper){
                            mVaryViewHelper.showDataView();
                        }
                    }else{
                        if( null != mVaryViewHelper){
                            mVaryViewHelper.showEmptyView();
                        }
                    }
                    addressAdapter.setAddresses(currentList);

                    // Re-applies any intent prefill against the fresh tree. It returns early when
                    // no extras were passed.
                    parseIntentExtras(getIntent());
                }
            }

            @Override
            public void onFailure( int statusCode,  String errorMsg) {
                AppConfig.setAccountId(UserSession.getUserId());// 用户ID
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity$5.onFailure(int,java.lang.String),return->void {" + statusCode+ ",," + "}" + DateUtil.currentDateTime());
                hideLoading();

                if (null != mVaryViewHelper) {
                    // Status code -8008 selects the network-error view. Any other failure shows
                    // the generic error view.
                    if (statusCode == -8008) {
                        mVaryViewHelper.showNetworkErrorView();
                    } else {
                        mVaryViewHelper.showErrorView();
                    }
                }
                Logger.debug("123", "错误信息statusCode" + statusCode + "   errorMsg是:" + errorMsg);
                AppHelper.showMessage(ShopAddressSelectActivity.this, Toast.LENGTH_SHORT, errorMsg);
            }
        });
    }

    private List<AddressBaseBean> loadProvinceList(AddressResponseBean pcdrsResponseBean) {
        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity.getProvinceListToList(com.jallenex.common.appcommon.model.response.AddressResponseBean),return->java.util.List {,}" + DateUtil.currentDateTime());
        // The list is cleared in place rather than replaced, so every holder of currentList sees
        // the new tier.
        if(currentList.size() > 0){
            currentList.clear();
        }
        List<AddressProvinceBean> provinceBeans = pcdrsResponseBean.getData().getChildren();
        for(int i = 0;i < provinceBeans.size();i++){
            provinceBeans.get(i);
            currentList.add(provinceBeans.get(i));
        }

        return currentList;
    }

    private List<AddressBaseBean> loadCityList(AddressResponseBean pcdrsResponseBean, int position) {
        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity.getCityListByPositionToList(com.jallenex.common.appcommon.model.response.AddressResponseBean,int),return->java.util.List {,"  + position + ",}" + DateUtil.currentDateTime());
        if(currentList.size() > 0){
            currentList.clear();
        }
        // position must index a province in this tree; it comes from a tapped row of the province
        // list.
        List<AddressCityBean> cityBeans = pcdrsResponseBean.getData().getChildren().get(position).getChildren();
        for(int i = 0;i < cityBeans.size();i++){
            cityBeans.get(i);
            currentList.add(cityBeans.get(i));
        }

        return currentList;
    }

    private List<AddressBaseBean> loadDistrictList(AddressResponseBean pcdrsResponseBean, int provincePosition, int cityPosition) {
        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity.getDistrictListByPositionToList(com.jallenex.common.appcommon.model.response.AddressResponseBean,int,int),return->java.util.List {,"  + provincePosition + "," + cityPosition + ",}" + DateUtil.currentDateTime());
        if(currentList.size() > 0){
            currentList.clear();
        }
        // Both indexes must be valid, coming from taps or from the find methods. List.get throws
        // IndexOutOfBoundsException otherwise.
        List<? extends AddressBaseBean> districtBeans = pcdrsResponseBean.getData().getChildren().get(provincePosition).getChildren().get(cityPosition).getChildren();
        for(int i = 0;i < districtBeans.size();i++){
            districtBeans.get(i);
            currentList.add(districtBeans.get(i));
        }

        return currentList;
    }

    /**
     * 把当前选择的省/市/区显示在对应TextView上面
     * 同时根据当前的state显示UI
     */
    private void showSelectedAddress(String value) {
        AppConfig.setAccountId(UserSession.getUserId());// 用户ID
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopAddressSelectActivity.showBeSelectedAddress(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        // Called while currentLevel still names the tapped tier. Filling the province or city
        // label also reveals the next tier's label. Any other level value changes nothing.
        switch (currentLevel) {
            case "province":
                province_text_view.setVisibility(View.VISIBLE);
                province_text_view.setTextColor(getResources().getColor(R.color.font_color_000000));
                province_text_view.setText(value);
                city_text_view.setVisibility(View.VISIBLE);
                break;
            case "city":
                city_text_view.setTextColor(getResources().getColor(R.color.font_color_000000));
                city_text_view.setText(value);
                district_text_view.setVisibility(View.VISIBLE);
                break;
            case TAB_DISTRICT:
                district_text_view.setTextColor(getResources().getColor(R.color.font_color_000000));
                district_text_view.setText(value);
                break;
        }
    }

}
