/*
 * Edits an existing shop's name, phone, region and detail address, then sends the update to the
 * server. init fills the form from the launching intent's extras and sets the create button's
 * enabled state and colour from isFormValid. That state is refreshed whenever the name or phone
 * text changes and after a region is picked. Picking a region opens ShopAddressSelectActivity, and
 * the returned AddressBean replaces the region codes and the region label. On a successful update
 * the activity finishes, and if the edited shop is the currently selected one, its stored name is
 * updated and an EventBus message is posted.
 */
package com.lanvonix.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.request.EditShopRequestBean;
import com.jallenex.common.appcommon.model.response.AddressBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.util.CommonUtils;
import unnamed.Prefs;
import com.lanvonix.util.ResourceUtils;
import unnamed.InputUtils;
import com.jallenex.network.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiClient;

public class ShopEditActivity extends BaseActivity {
    @BindView(R.id.shop_name_edit_text)
    EditText shop_name_edit_text;
    @BindView(R.id.shop_tel_edit_text)
    EditText shop_tel_edit_text;
    @BindView(R.id.shop_address_detail_edit_text)
    EditText shop_address_detail_edit_text;
    @BindView(R.id.reception_address)
    TextView reception_address;
    @BindView(R.id.select_address_layout)
    RelativeLayout select_address_layout;
    @BindView(R.id.shop_create_btn)
    Button shop_create_btn;
    /**
     * Id of the shop being edited, taken from the extras and sent with the update.
     */
    private long hotelId;
    AddressBean address = new AddressBean();
    /**
     * Region codes sent with the update: they come from the extras at first and are replaced by
     * the picked address in onActivityResult.
     */
    private int province;
    private int city;
    private int district;
    /**
     * Region text both shown in reception_address and sent as the reception address.
     */
    private  String receptionAddress="";

    @Override
    public int getContentView() {
        return R.layout.activity_shop_edit;
    }

    @OnClick
    public void clickBack() {
        finish();
    }

    @OnClick
    public void clickSelectAddress() {
        Intent intent = new Intent(ShopEditActivity.this, ShopAddressSelectActivity.class);
        // onActivityResult checks only the result code, not this request code.
        startActivityForResult(intent, 1);
    }

    @OnClick
    public void clickCreate() {
        // The click handler checks the form again, and also requires a phone longer than 6
        // characters, so a 7-character phone passes and a 6-character one fails.
        if (isFormValid() && shop_tel_edit_text.getText().toString().length()>6) {
            submitEdit();
        } else {
            CommonUtils.showToast(this, Toast.LENGTH_SHORT, "请输入必选项...");
        }
    }

    private void submitEdit() {

        if (isNetworkAvailable()) {
            showLoading();
            // Only the detail address and the phone are trimmed. The shop name is also passed
            // through InputUtils.removeWhitespace, and that same value is later saved to Prefs.
            final String address = shop_address_detail_edit_text.getText().toString().trim();
            final String shopName = InputUtils.removeWhitespace(shop_name_edit_text.getText().toString().trim());
            final String phone = shop_tel_edit_text.getText().toString().trim();
            EditShopRequestBean editShopRequestBean = new EditShopRequestBean(hotelId, address,
                    receptionAddress, shopName, phone, province, city, district);
            getAPIInstance(ApiClient.getAuthUrl("/api/hotel/update.api")).updateHotel(editShopRequestBean, new HttpCallback<ResponseBaseBean>() {
                @Override
                public void onSuccess(ResponseBaseBean result) {
                    onEditResult(result);
                }
                public void onEditResult(ResponseBaseBean result) {
                    hideLoading();
                    if (!result.ret) {
                        CommonUtils.showToast(ShopEditActivity.this, Toast.LENGTH_SHORT, result.errmsg);
                    } else {
                        // Only when the edited shop is the one currently selected (the id saved by
                        // ShopChangeActivity) are the stored name and the refresh event updated.
                        if (hotelId == Prefs.getLong("hotelId")) {
                            Prefs.putString("hotelName", shopName);
                            EventBus.getDefault().post(new MessageEvent("message_event_for_editshopmsg"));
                        }
                        CommonUtils.showToast(ShopEditActivity.this, Toast.LENGTH_SHORT, "更新门店成功!");
                        finish();
                    }
                }

                @Override
                public void onFailure(final int code, final String errMsg) {
                    hideLoading();
                    CommonUtils.showToast(ShopEditActivity.this, Toast.LENGTH_SHORT, errMsg);
                }
            });
        }
    }

    @Override
    public void init() {
        // The launching intent must carry extras. Missing keys read as 0 for the long and int
        // values and null for the strings.
        Bundle bundle = this.getIntent().getExtras();
        hotelId = bundle.getLong("hotelId");

        String  hotelName = bundle.getString("hotelName");
        String phoneNumber = bundle.getString("phoneNumber");
        String reception_address_temp = bundle.getString("receptionAddress");
        String hotelAddressTemp = bundle.getString("hotelAddress");
        province = bundle.getInt("province");
        city = bundle.getInt("city");
        district = bundle.getInt("district");


        setTitle(ResourceUtils.getString(R.string.shop_edit));
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        // The label shows the region text from the extras; if that extra is absent the label stays
        // empty and the form is invalid until a region is picked.
        receptionAddress = reception_address_temp;
        reception_address.setText(receptionAddress);
        shop_name_edit_text.setText(hotelName);
        shop_tel_edit_text.setText(phoneNumber);

        // An empty detail address leaves the field at its layout default.
        if (!TextUtils.isEmpty(hotelAddressTemp)){
            shop_address_detail_edit_text.setText(hotelAddressTemp);
        }

        // Sets the initial button state from the prefilled values, before any watcher is attached.
        if (isFormValid()) {
            shop_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_red_button_default));
            shop_create_btn.setClickable(true);
        } else {
            shop_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_default));
            shop_create_btn.setClickable(false);
        }

        // Only the name and phone get watchers. The region label is rechecked in onActivityResult,
        // and the detail address does not affect validity.
        shop_name_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFormValid()) {
                    shop_create_btn.setClickable(true);
                    shop_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_red_button_default));
                } else {
                    shop_create_btn.setClickable(false);
                    shop_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_default));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        shop_tel_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFormValid()) {
                    shop_create_btn.setClickable(true);
                    shop_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_red_button_default));
                } else {
                    shop_create_btn.setClickable(false);
                    shop_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_default));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Valid means a non-empty name, a phone longer than 6 characters and a non-empty region label.
     * The phone length is untrimmed, so "  123  " (7 characters) passes even though "123" is what
     * gets sent.
     */
    private boolean isFormValid() {
        return shop_name_edit_text.getText().toString().length()>0 && shop_tel_edit_text.getText().toString().length()>6
                && !TextUtils.isEmpty(reception_address.getText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The data extra is read under "result_address_ok" and cast to AddressBean.
        if (resultCode == ShopAddressSelectActivity.RESULT_CODE_OK) {
            address = (AddressBean) data.getSerializableExtra("result_address_ok");
            Log.e("123", "输出结果省份是:" + address.getProvinceName());
            province = address.getProvince();
            city  = address.getCity();
            district = address.getDistrict();
            // The names are joined with "|", so province A, city B and district C give "A|B|C".
            receptionAddress = address.getProvinceName() + "|" + address.getCityName() + "|" + address.getDistrictName();
            reception_address.setText(receptionAddress);
            // Recomputes the button state, since the region label is one of the validity
            // conditions.
            if (isFormValid()) {
                shop_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_red_button_default));
                shop_create_btn.setClickable(true);
            } else {
                shop_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_default));
                shop_create_btn.setClickable(false);
            }
        }
    }
}
