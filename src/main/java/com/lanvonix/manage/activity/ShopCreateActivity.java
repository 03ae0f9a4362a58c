/*
 * Lets the user create a new shop or edit an existing one, with the mode chosen by intent extras
 * that init reads. In edit mode init fills the inputs from the extras. Text watchers and the
 * address-picker result then keep the submit button enabled only while isInputValid holds.
 * clickCreate sends the form to either createShopToServer or editShopToServer, depending on
 * isEditShop. Each builds a request from the inputs and the chosen address, posts it, and on
 * success either opens a room-type screen (registerType 1) or finishes. Most methods begin by
 * passing the session user id to AppConfig and writing a timestamped verbose trace.
 */
package com.lanvonix.manage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.CreateShopRequestBean;
import com.jallenex.common.appcommon.model.request.EditShopRequestBean;
import com.jallenex.common.appcommon.model.response.AddressBean;
import com.jallenex.common.appcommon.model.response.CreatShopResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;
import com.syvero.asm.dispatcher.TASMDispatcher;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppLog;
import unnamed.DateUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.InputUtils;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.UiHelper;
import unnamed.UserSession;

/**
 * 功能模块：饭店注册:（创建或编辑门店）
 */

@Route(path = "/lanvonix_room/ShopCreateActivity")
public class ShopCreateActivity extends BaseActivity {

    @BindView(R.id.shop_name_edit_text)//门店名称
    public EditText shop_name_edit_text;
    @BindView(R.id.shop_tel_edit_text)//联系方式（电话）
    public EditText shop_tel_edit_text;
    @BindView(R.id.select_address_layout)//选择城市地址布局
    public LinearLayout select_address_layout;//选择地址布局
    @BindView(R.id.reception_address)//选择的城市地址
    public TextView reception_address;
    @BindView(R.id.shop_address_detail_edit_text)//门店地址（门牌号）
    public EditText shop_address_detail_edit_text;
    @BindView(R.id.shop_create_btn)//创建
    public Button shop_create_btn;
    @BindView(R.id.collapsing_toolbar_layout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Last picked address. It starts as an empty bean so createShopToServer can call its getters
     * before any pick. onActivityResult replaces it with the picker's result.
     */
    public AddressBean address = new AddressBean();
    /**
     * Read from the "isEditShop" extra in init. onActivityResult also sets it after the room-type
     * list returns. When true, clickCreate calls the update endpoint instead of the add endpoint.
     */
    private boolean isEditShop = false;         //true为编辑门店等信息
    /**
     * Taken from the extras in edit mode, or from the returned intent in onActivityResult with the
     * stored Prefs "hotelId" as the fallback. Only the update request sends it.
     */
    private long hotelId;                        //门店ID
    /**
     * Region codes loaded from the extras in edit mode and overwritten by each address pick. The
     * update request sends these fields, while the create request reads the codes straight from
     * address.
     */
    private int province, city, district;        //门店选择的地址，区
    private int inputType = 0;
    /**
     * Read from the "editable" extra. setChangeViewType shows the right-hand view only when this
     * is true and the screen is not in edit mode. It is also passed on to RoomTypeListActivity.
     */
    private boolean editable = false;            //true为该账号有编辑权限
    /**
     * Address string passed in when editing. If it is non-empty, setViewEnable locks the address
     * picker.
     */
    private String receptionAddress;             //完整门店地址(省|市|区)
    /**
     * The "province|city|district" text shown in reception_address and sent in the update request.
     * It starts empty, so isInputValid fails until it is filled from the extras or a pick.
     */
    private String receptionAddressText = "";    //显示详细地址

    /**
     * Read from the "isregisteshop" extra and defaults to 0. A value of 1 makes success open
     * room-type screens, and makes back navigation reopen ShopRegisterActivity unless
     * isRegisterCreat is set.
     */
    private int registerType = 0;

    /**
     * When true together with registerType 1, back navigation skips reopening the register screen
     * and just finishes.
     */
    private boolean isRegisterCreat;//是否进来就创建
    private boolean hasLock;//是否有房型锁

    /**
     * Puts no "isEditShop" extra, so init reads false and the screen opens in create mode.
     * registerType travels under the key "isregisteshop", which init reads back.
     */
    public static void startCreateNewShop(Context context, int registerType, boolean isRegisterCreat) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.manage.activity.ShopCreateActivity.startCreateNewShop(android.content.Context,int,boolean),return->void {," + registerType + "," + isRegisterCreat + ",}" + DateUtil.currentDateTime());
        Intent i = new Intent(context, ShopCreateActivity.class);
        i.putExtra("isregisteshop", registerType);
        i.putExtra("isRegisterCreat", isRegisterCreat);//是否进来就创建
        context.startActivity(i);
    }

    @OnClick(R.id.select_address_layout)//选择城市地址
    public void clickSelectAddress() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity.clickSelectAddress(),return->void " + DateUtil.currentDateTime());
        Intent intent = new Intent(ShopCreateActivity.this, ShopAddressSelectActivity.class);
        // Request code 1 is never checked in onActivityResult; the picker's result is recognised
        // by its result code alone.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.shop_create_btn)//创建：添加/编辑
    public void clickCreate() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity.clickCreate(),return->void " + DateUtil.currentDateTime());
        // Repeats the rules of isInputValid at click time. The explicit phone check rejects
        // anything of 6 characters or fewer: "123456" shows the toast, "1234567" passes.
        if (!isInputValid() || shop_tel_edit_text.getText().toString().length() <= 6) {
            UiHelper.showToast(this, Toast.LENGTH_SHORT, "请输入必选项...");
            return;
        }
        if (isEditShop) {
            editShopToServer();
        } else {
            createShopToServer();
        }

    }

    /**
     * 添加门店/酒店信息
     */
    private void createShopToServer() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity.createShopToServer(),return->void " + DateUtil.currentDateTime());
        // If the network check fails, nothing is sent and no loading indicator is shown.
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();

        //详细地址
        String hotelAddress = shop_address_detail_edit_text.getText().toString().trim();//详细地址
        // This local shadows the field of the same name. It stays "" unless all three names are
        // non-empty: names "P", "C", "D" give "P|C|D", while an empty district name leaves it "".
        String receptionAddress = "";                                                   //格式：（s11|s111|s1111）
        if (!TextUtils.isEmpty(address.getProvinceName()) && !TextUtils.isEmpty(address.getCityName())
                && !TextUtils.isEmpty(address.getDistrictName())) {
            receptionAddress = address.getProvinceName() + "|" + address.getCityName() + "|" + address.getDistrictName();
        }
        //饭店名称
        final String hName = InputUtils.removeWhitespace(shop_name_edit_text.getText().toString().trim());
        //饭店电话
        String hPhone = shop_tel_edit_text.getText().toString().trim();

        // Sends the trimmed detail address, the joined region names, the name with whitespace
        // removed, the trimmed phone, and the three region codes taken from address rather than
        // from the province/city/district fields.
        CreateShopRequestBean requestBean = new CreateShopRequestBean(hotelAddress,
                receptionAddress, hName, hPhone, address.getProvince(), address.getCity(),
                address.getDistrict());
        String url = ApiClient.getAuthUrl("/api/hotel/add.api");
        getAPIInstance(url).addHotel(requestBean, new HttpCallback<CreatShopResponse>() {
            @Override
            public void onSuccess(CreatShopResponse response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity$1.onSuccess(com.jallenex.common.appcommon.model.response.CreatShopResponse),return->void {,}" + DateUtil.currentDateTime());
                // Both callbacks hide the loading indicator first, so it never stays up after a
                // reply or a failure.
                hideLoading();
                // When ret is false, the server's errmsg is shown and the screen stays open, so
                // the user can correct the form and submit again.
                if (response.ret) {
                    // With registerType 1 the new hotel id and name are stored in Prefs and the
                    // room-type list opens, but this screen is not finished. When that list
                    // returns a result, onActivityResult switches this screen to edit mode.
                    if (registerType == 1) {// 1->有注册过饭店
                        EventBus.getDefault().post(new MessageEvent("message_event_for_createordelshopmsg"));
                        //添加成功后，编辑门店信息存储门店id
                        Prefs.putLong("hotelId", response.data.hotelId);
                        Prefs.putString("hotelName", hName);
                        // Uses ShopListActivity.requestCode so the returned result matches the
                        // check in onActivityResult. That check sets hotelId and isEditShop, so a
                        // second submit updates this shop instead of adding another.
                        RoomTypeListActivity.start(ShopCreateActivity.this, response.data.hotelId, registerType, 0L, editable, hName, ShopListActivity.requestCode);//房型列表
                    } else {
                        EventBus.getDefault().post(new MessageEvent("message_event_for_createordelshopmsg"));
                        UiHelper.showToast(ShopCreateActivity.this, Toast.LENGTH_SHORT, "创建门店成功!");
                        ShopCreateActivity.this.finish();
                    }
                } else {
                    UiHelper.showToast(ShopCreateActivity.this, Toast.LENGTH_SHORT, response.errmsg);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity$1.onFailure(int,java.lang.String),return->void {" + errorNo + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                UiHelper.showToast(ShopCreateActivity.this, Toast.LENGTH_SHORT, strMsg);
            }
        });
    }

    /**
     * 编辑修改饭店信息
     */
    private void editShopToServer() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity.editShopToServer(),return->void " + DateUtil.currentDateTime());
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();

        //基本信息
        String hotelAddress = shop_address_detail_edit_text.getText().toString().trim(); //详细地址
        if (!TextUtils.isEmpty(address.getProvinceName()) && !TextUtils.isEmpty(address.getCityName())
                || !TextUtils.isEmpty(address.getDistrictName())) {
            // When the condition holds, the shown text is rebuilt from the picked address names.
            // Otherwise the value loaded in init or set by the last pick is sent as is.
            receptionAddressText = address.getProvinceName() + "|" + address.getCityName() + "|" + address.getDistrictName();
        }
        //饭店名称
        final String hName = InputUtils.removeWhitespace(shop_name_edit_text.getText().toString().trim());
        //饭店电话
        String hPhone = shop_tel_edit_text.getText().toString().trim();
        // Uses the province/city/district fields. These hold the codes from the extras until a
        // pick overwrites them with the picked address's codes.
        EditShopRequestBean editShopRequestBean = new EditShopRequestBean(hotelId, hotelAddress, receptionAddressText, hName,
                hPhone, province, city, district);
        String url = ApiClient.getAuthUrl("/api/hotel/update.api");
        getAPIInstance(url).updateHotel(editShopRequestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                if (response.ret) {
                    // Only when the edited shop is the one stored in Prefs is the cached name
                    // replaced and the edit event posted. Editing another shop leaves the stored
                    // name alone.
                    if (hotelId == Prefs.getLong("hotelId")) {
                        Prefs.putString("hotelName", hName);
                        EventBus.getDefault().post(new MessageEvent("message_event_for_editshopmsg"));
                    }
                    if (registerType == 1) {// 1->有注册过饭店
                        // In the registration flow a successful update moves on to creating room
                        // types for the same hotel and closes this screen.
                        RoomTypeCreatActivity.startNew(ShopCreateActivity.this.context, hotelId, registerType, true);
                        finish();
                    } else {
                        UiHelper.showToast(ShopCreateActivity.this, Toast.LENGTH_SHORT, "更新门店成功!");
                        ShopCreateActivity.this.finish();
                    }
                } else {
                    UiHelper.showToast(ShopCreateActivity.this, Toast.LENGTH_SHORT, response.errmsg);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity$2.onFailure(int,java.lang.String),return->void {" + errorNo + ",,}" + DateUtil.currentDateTime());
                hideLoading();
                UiHelper.showToast(ShopCreateActivity.this, Toast.LENGTH_SHORT, strMsg);
            }
        });
    }

    @Override
    public void init() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity.init(),return->void " + DateUtil.currentDateTime());
        hideTitleView();
        mCollapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        mCollapsingToolbarLayout.setTitle(getString(R.string.shop_mananger_create_shop_title));
        // A missing extra gives 0, which means the plain create-or-edit flow with no room-type
        // step.
        registerType = getIntent().getIntExtra("isregisteshop", 0);
        isRegisterCreat = getIntent().getBooleanExtra("isRegisterCreat", false);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity$3.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, view, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                // Same rule as the back key in onKeyDown: the register screen reopens only when
                // registerType is 1 and isRegisterCreat is false.
                if (registerType == 1&&!isRegisterCreat) {
                    ShopRegisterActivity.startRegisterShop(context, registerType);
                }
                finish();
            }
        });
        //如果是编辑门店就
        isEditShop = getIntent().getBooleanExtra("isEditShop", false);
        // The button starts disabled and is enabled only when isInputValid passes, either right
        // after prefilling or from the watchers and the address result.
        shop_create_btn.setEnabled(false);
        if (isEditShop) {
            // The bundle cannot be null here, because isEditShop read true from these same extras.
            // Missing keys give 0 for numbers, false for booleans and null for strings.
            Bundle bundle = getIntent().getExtras();
            hotelId = bundle.getLong("hotelId");
            String hotelName = bundle.getString("hotelName");
            String phoneNumber = bundle.getString("phoneNumber");
            receptionAddress = bundle.getString("receptionAddress");
            String hotelAddress = bundle.getString("hotelAddress");
            province = bundle.getInt("province");
            city = bundle.getInt("city");
            district = bundle.getInt("district");
            inputType = bundle.getInt("inputtype");
            editable = bundle.getBoolean("editable", false);//true为该账号有编辑权限（不是本人则不让编辑）
            hasLock = bundle.getBoolean("hasLock", false);
            setTvRightView(R.string.shop_mananger_edit);
            // Copies the passed address into the shown text, so isInputValid sees a non-empty
            // address without a new pick.
            receptionAddressText = receptionAddress;
            reception_address.setText(receptionAddressText);
            shop_name_edit_text.setText(hotelName);
            shop_tel_edit_text.setText(phoneNumber);
            if (!TextUtils.isEmpty(hotelAddress)) {
                shop_address_detail_edit_text.setText(hotelAddress);
            }
            if (isInputValid()) {
                shop_create_btn.setEnabled(true);
            } else {
                shop_create_btn.setEnabled(false);
            }
            reception_address.setCompoundDrawables(null, null, null, null);//隐藏箭头右图标
            // Switches to edit mode: sets the edit title, enables the inputs, shows the submit
            // button and hides the right-hand view. The address picker stays locked when
            // receptionAddress is non-empty.
            setChangeViewType(true);
        }
        // Only the name and phone fields are watched. The detail address is not required, and the
        // address text changes only through onActivityResult, which does its own check.
        shop_name_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity$4.onTextChanged(java.lang.CharSequence,int,int,int),return->void {," + start + "," + before + "," + count + ",}" + DateUtil.currentDateTime());
                if (isInputValid()) {
                    shop_create_btn.setEnabled(true);
                } else {
                    shop_create_btn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        shop_tel_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity$5.onTextChanged(java.lang.CharSequence,int,int,int),return->void {," + start + "," + before + "," + count + ",}" + DateUtil.currentDateTime());
                if (isInputValid()) {
                    shop_create_btn.setEnabled(true);
                } else {
                    shop_create_btn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.shop_create_activity_layouts;
    }

    /**
     * 验证必填项
     *
     * @return:返回布尔值
     */
    private boolean isInputValid() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity.checkIsValue(),return->boolean " + DateUtil.currentDateTime());
        // The name is checked untrimmed, so "  " counts as filled. The phone must be longer than 6
        // characters, e.g. "1234567". The region text must be non-empty.
        return shop_name_edit_text.getText().toString().length() > 0
                && shop_tel_edit_text.getText().toString().length() > 6
                && !TextUtils.isEmpty(reception_address.getText());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity.onActivityResult(int,int,android.content.Intent),return->void {" + requestCode + "," + resultCode + ",,}" + DateUtil.currentDateTime());
        //选择地址返回
        if (resultCode == ShopAddressSelectActivity.RESULT_CODE_OK) {
            address = (AddressBean) data.getSerializableExtra("result_address_ok");
            Log.e("123", "输出结果省份是:" + address.getProvinceName() + "  " + address.getCityName() + "  " + address.getDistrictName());
            province = address.getProvince();
            city = address.getCity();
            district = address.getDistrict();
            // Names "P", "C", "D" give "P|C|D", the same format the create request builds.
            receptionAddressText = address.getProvinceName() + "|" + address.getCityName() + "|" + address.getDistrictName();
            reception_address.setText(receptionAddressText);
            if (isInputValid()) {
                shop_create_btn.setEnabled(true);
            } else {
                shop_create_btn.setEnabled(false);
            }
        }
        // The return from the room-type list opened after a create switches the screen to edit
        // mode. The update then targets the returned hotelId, or the Prefs value if none is
        // returned, and the address is locked.
        if (resultCode == Activity.RESULT_OK && requestCode == ShopListActivity.requestCode) {
            mCollapsingToolbarLayout.setTitle(getString(R.string.shop_manager_edit_shop));//初始化切换为编辑界面
            hotelId = data.getLongExtra("hotelId", Prefs.getLong("hotelId"));
            select_address_layout.setEnabled(false);
            isEditShop = true;
        }
    }

    /**
     * 编辑修改或添加
     *
     * @param isScan ：true：编辑界面； false：添加界面；
     */
    public void setChangeViewType(boolean isScan) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity.setChangeViewType(boolean),return->void {" + isScan + ",}" + DateUtil.currentDateTime());
        // Chooses the title from isScan: the edit title when true, the add title when false.
        mCollapsingToolbarLayout.setTitle(ResourceHelper.getString(isScan ? R.string.shop_manager_edit_shop : R.string.shop_manager_add_shop));
        setViewEnable(isScan);
        // INVISIBLE, unlike GONE, keeps the button's space in the layout when it is hidden.
        shop_create_btn.setVisibility(isScan ? View.VISIBLE : View.INVISIBLE);//创建或更新按钮显示和隐藏控制
        // The right-hand view appears only in view mode (isScan false) and only when the account
        // has edit permission.
        getRightView().setVisibility(!isScan && editable ? View.VISIBLE : View.INVISIBLE);//编辑按钮
    }

    /**
     * 可编辑控制控件是否可用
     *
     * @param enable ：true:输入框可用；  false:输入框禁用；
     */
    public void setViewEnable(boolean enable) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity.setViewEnable(boolean),return->void {" + enable + ",}" + DateUtil.currentDateTime());
        shop_name_edit_text.setEnabled(enable);
        shop_tel_edit_text.setEnabled(enable);
        shop_address_detail_edit_text.setEnabled(enable);
        select_address_layout.setEnabled(enable);
        //判断是否是要修改添加的界面
        if (enable == true && isEditShop && !TextUtils.isEmpty(receptionAddress)) {
            select_address_layout.setEnabled(false);
            reception_address.setTextColor(getResources().getColor(R.color.font_color_999999));
        } else {
            reception_address.setTextColor(getResources().getColor(R.color.font_color_333333));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.manage.activity.ShopCreateActivity.onKeyDown(int,android.view.KeyEvent),return->boolean {" + keyCode + ",,}" + DateUtil.currentDateTime());
        // Handles back like the toolbar's navigation button: it may reopen the register screen,
        // then finishes without calling super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (registerType == 1&&!isRegisterCreat) {
                ShopRegisterActivity.startRegisterShop(context, registerType);
            }
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
