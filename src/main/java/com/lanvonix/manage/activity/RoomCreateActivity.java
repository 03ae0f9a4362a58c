/*
 * Screen where a landlord enters a new room and posts it to /api/room/add.api. The form holds a
 * region picked in ShopAddressSelectActivity, a detail address, building, unit, floor and door
 * number, an optional occupancy and an optional lock number. init reads the hotel id, landlord id
 * and new-landlord flag from the intent extras, builds the success dialog and starts loading lock
 * numbers; the lock picker exists only once that list arrives non-empty. The submit button's look
 * and clickability follow hasAddressInput, re-checked on each detail-address edit and after a
 * region comes back. On success a newly registered landlord (flag 1) gets a blocking dialog that
 * leads to the landlord home, while others see a toast and the screen closes.
 */
package com.lanvonix.manage.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.home.landlord.LandlordHomeActivity;
import com.lanvonix.manage.bean.CreateRoomRequestBean;
import com.jallenex.common.appcommon.model.response.AddressBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.response.LockNoListBean;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.util.CommonUtils;
import unnamed.Prefs;
import unnamed.InputUtils;
import com.jallenex.network.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import org.greenrobot.eventbus.EventBus;
import unnamed.OnOptionsSelectListener;
import unnamed.OptionPicker;

//创建房屋界面
public class RoomCreateActivity extends BaseActivity {

    /**
     * Submit button. It starts unclickable and changes state through the detail-address watcher
     * set up in init() and after a region is picked in onActivityResult.
     */
    @BindView(R.id.room_create_btn)
    Button room_create_btn;
    //选择区域
    @BindView(R.id.select_address_text)
    TextView select_address_text;
    //详细信息
    @BindView(R.id.xxdz_edittext)
    EditText xxdz_edittext;
    //楼栋
    @BindView(R.id.loudong_edittext)
    EditText loudong_edittext;
    //单元
    @BindView(R.id.danyuan_edittext)
    EditText danyuan_edittext;
    //楼层
    @BindView(R.id.louceng_edittext)
    EditText louceng_edittext;
    //门牌号
    @BindView(R.id.menpaihao_edittext)
    EditText menpaihao_edittext;
    //门锁
    @BindView(R.id.mensuo_edittext)
    TextView mensuo_edittext;
    //可住人数
    @BindView(R.id.kezhurenshu_edittext)
    EditText kezhurenshu_edittext;

    /**
     * Tapping this row opens the region picker through clickSelectAddress.
     */
    @BindView(R.id.select_address_layout)
    RelativeLayout select_address_layout;

    /**
     * Read from the "hotelId" and "landlord" intent extras in init and sent unchanged with the add
     * request.
     */
    private long hotelId;
    private long landlordId;
    //标志为1时，表示新注册的房东
    private int registeShopFlag = 0;

    /**
     * Region chosen in ShopAddressSelectActivity, replaced whole in onActivityResult; until then
     * it is a fresh AddressBean, and submitCreateRoom reads its codes and names as they stand.
     */
    AddressBean address = new AddressBean();

    //重要参数门锁编号
    private OptionPicker lockNoPicker;
    /**
     * Lock numbers from the server: an empty list from init until loadLockNos succeeds, then
     * whatever the response data holds, possibly null, which the click guard and showLockNoPicker
     * both allow for.
     */
    private List<String> lockNoList;
    /**
     * Set only by a pick in the lock picker; without a pick it stays null and is passed to the
     * request as null.
     */
    private String selectedLockNo;

    //成功提示弹框
    private AlertDialog successDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_room_create;
    }

    @OnClick(R.id.activity_base_tv_left)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.select_address_layout)
    public void clickSelectAddress() {
        // Request code 1 is not checked on return; onActivityResult acts on the result code alone.
        Intent intent = new Intent(this, ShopAddressSelectActivity.class);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.room_create_btn)
    public void clickCreate() {

        // Address is checked before room number, so with both missing the user sees only the
        // address prompt.
        if (hasAddressInput()) {
            if (hasRoomNumberInput()) {
                submitCreateRoom();
            } else {
                CommonUtils.showToast(this, Toast.LENGTH_SHORT, "请输入门牌号");
            }
        } else {
            CommonUtils.showToast(this, Toast.LENGTH_SHORT, "请输入地址");
        }
    }

    /**
     * True when at least one of building, unit, floor or door number has text, measured before
     * trimming; for example a building of "3" alone is enough.
     */
    private boolean hasRoomNumberInput() {
        if (loudong_edittext.getText().toString().length() > 0 ||
                danyuan_edittext.getText().toString().length() > 0 ||
                louceng_edittext.getText().toString().length() > 0 ||
                menpaihao_edittext.getText().toString().length() > 0) {
            return true;
        }

        return false;
    }

    /**
     * 如果地址信息输入完整，按钮才可以点击
     */
    private void updateCreateButton() {
        // Called from the detail-address watcher and from onActivityResult; red background pairs
        // with clickable, gray with unclickable.
        if (hasAddressInput()) {
            room_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_red_button_default));
            room_create_btn.setClickable(true);
        } else {
            room_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_default));
            room_create_btn.setClickable(false);
        }
    }

    /**
     * Both are required: a picked region label, and a detail address that is still non-empty after
     * InputUtils.removeWhitespace.
     */
    private boolean hasAddressInput() {
        if (select_address_text.getText().toString().length() > 0 &&
                InputUtils.removeWhitespace(xxdz_edittext.getText().toString()).length() > 0) {
            return true;
        }

        return false;
    }


    private void submitCreateRoom() {
        // With no network it returns before showLoading, so no spinner is left on screen.
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();


        // The detail address is trimmed and then passed through InputUtils.removeWhitespace, the
        // same transform hasAddressInput tests.
        String streetAddress = InputUtils.removeWhitespace(xxdz_edittext.getText().toString().trim());
        String building = loudong_edittext.getText().toString().trim();
        String unit = danyuan_edittext.getText().toString().trim();
        String floor = louceng_edittext.getText().toString().trim();
        String num = menpaihao_edittext.getText().toString().trim();
        int occupancy;
        String keshurenshu = kezhurenshu_edittext.getText().toString().trim();
        // Occupancy is optional: empty text sends 0, and text such as "4" is parsed to 4.
        if (!"".equals(keshurenshu)) {
            int max_Occupancy = Integer.parseInt(keshurenshu);
            occupancy = max_Occupancy;
        } else {
            occupancy = 0;
        }

        String areaCn = address.getProvinceName() + "|" + address.getCityName() + "|" + address.getDistrictName();

        // Region codes and names come from the address field, so they reflect the last region
        // returned by the picker.
        int province = address.getProvince();
        int city = address.getCity();
        int district = address.getDistrict();

        String provinceCn = address.getProvinceName();
        String cityCn = address.getCityName();
        String districtCn = address.getDistrictName();

        // The literal 1 and "中国" are passed with every request alongside the form values and ids.
        CreateRoomRequestBean requestBean = new CreateRoomRequestBean(
                landlordId, hotelId, streetAddress, building, unit, floor, num, selectedLockNo,
                occupancy, 1, "中国", province, provinceCn, city, cityCn, district, districtCn);

        getAPIInstance(ApiClient.getAuthUrl("/api/room/add.api")).createRoom(requestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean responseBaseBean) {
                hideLoading();

                // When ret is false the server's errmsg is toasted and the form stays open for
                // another attempt.
                if (responseBaseBean.ret) {
                    //表明是新注册的房东
                    if (registeShopFlag == 1) {
                        // For a new landlord the "hasHouse" preference is set before the dialog
                        // shows; the dialog's button, not this callback, closes the screen.
                        Prefs.putBoolean("hasHouse", true);
                        successDialog.show();
                    } else {
                        CommonUtils.showToast(RoomCreateActivity.this, Toast.LENGTH_SHORT, "添加房屋成功!");
                        finish();
                    }
                } else {
                    CommonUtils.showToast(RoomCreateActivity.this, Toast.LENGTH_SHORT, responseBaseBean.errmsg);
                }

            }

            @Override
            public void onFailure(int code, String errmsg) {
                // Transport failures clear the spinner first and toast the message, leaving the
                // form as entered.
                hideLoading();
                CommonUtils.showToast(RoomCreateActivity.this, Toast.LENGTH_SHORT, errmsg);
            }
        });

    }


    @Override
    public void init() {

        //获取相应参数
        Bundle bundle = this.getIntent().getExtras();
        // The launching intent must carry an extras bundle; a key that is absent reads as 0 here.
        hotelId = bundle.getLong("hotelId");
        landlordId = bundle.getLong("landlord");
        registeShopFlag = bundle.getInt("isregisteshop");

        // A new landlord's screen is titled with the "hotelName" extra when it is non-empty; every
        // other case gets the generic title.
        if (registeShopFlag == 1 && !TextUtils.isEmpty(bundle.getString("hotelName"))) {
            setTitle(bundle.getString("hotelName"));
        } else {
            setTitle("新增房屋");
        }
        setLeftDrawable(R.mipmap.top_bar_back_icon);


        // The success path of submitCreateRoom calls successDialog.show() for new landlords, so
        // the dialog has to exist before any submit completes.
        createSuccessDialog();


        // Starting empty means a tap on the lock field before the list loads shows the no-lock
        // toast rather than reaching the still-null picker.
        lockNoList = new ArrayList<>();

        loadLockNos();

        // The button stays unclickable until the address is complete. The detail-address watcher
        // and onActivityResult both re-run this check.
        room_create_btn.setClickable(false);

        xxdz_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                updateCreateButton();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mensuo_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //门锁编号
                if ((lockNoList != null) && (lockNoList.size() > 0)) {
                    // lockNoList and lockNoPicker are set from the same response, so a non-empty
                    // list means the picker has been built.
                    lockNoPicker.show(v);
                } else {
                    CommonUtils.showToast(context, Toast.LENGTH_SHORT, "暂无门锁");
                }
            }
        });
    }


    //查询门锁编号列表
    public void loadLockNos() {
        // Shares the loading indicator with submitCreateRoom; each callback hides it before doing
        // anything else.
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/lock/lockNoList.api")).getLockNoList(new HttpCallback<LockNoListBean>() {
            @Override
            public void onSuccess(LockNoListBean lockNoListBean) {
                hideLoading();
                if (lockNoListBean.ret) {
                    // The response list replaces the empty placeholder and the picker is built
                    // over it; a null or empty list leaves lockNoPicker unbuilt.
                    lockNoList = lockNoListBean.getData();
                    showLockNoPicker(lockNoList);
                } else {
                    // Server and transport errors are toasted only when their message is
                    // non-empty.
                    if (!TextUtils.isEmpty(lockNoListBean.errmsg)) {
                        CommonUtils.showToast(RoomCreateActivity.this, Toast.LENGTH_SHORT, lockNoListBean.errmsg);
                    }
                }

            }

            @Override
            public void onFailure(int code, String errmsg) {
                hideLoading();
                if (!TextUtils.isEmpty(errmsg)) {
                    CommonUtils.showToast(RoomCreateActivity.this, Toast.LENGTH_SHORT, errmsg);
                }
            }
        });
    }


    public void showLockNoPicker(List<String> lockNoList) {
        if ((lockNoList != null) && (lockNoList.size() > 0)) {
            // Uses the screen's root container as the decor view and lockNoSelectListener as the
            // callback; a null or empty list leaves any earlier picker as it was.
            lockNoPicker = new OptionPicker.Builder(context)
                    .setItems(lockNoList)
                    .setTitle("请选择门锁编号")
                    .setDecorView(rlBaseWholeContainer)
                    .setOnOptionsSelectListener(lockNoSelectListener).build();
        }

    }

    OnOptionsSelectListener lockNoSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // options1 is the picked index into lockNoList, so 0 selects the first lock; a blank
            // entry is ignored and keeps the previous choice.
            if ((lockNoList != null) && (lockNoList.size() > 0) && !TextUtils.isEmpty(lockNoList.get(options1))) {
                selectedLockNo = lockNoList.get(options1);
                mensuo_edittext.setText(lockNoList.get(options1));
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the OK result code is handled; cancelling the region picker leaves address and its
        // label untouched.
        switch (resultCode) {
            case ShopAddressSelectActivity.RESULT_CODE_OK:
                address = (AddressBean) data.getSerializableExtra("result_address_ok");
                Log.e("123", "输出结果省份是:" + address.getProvinceName());
                // The label joins province, city and district names with "|", and its non-empty
                // text is what hasAddressInput checks for a picked region.
                select_address_text.setText(address.getProvinceName() + "|" + address.getCityName() + "|" + address.getDistrictName());
                updateCreateButton();
                break;
            default:
                break;
        }
    }


    /**
     * The dialog cannot be cancelled, so its one button is the only exit: it opens
     * LandlordHomeActivity on tab 1 with the registration flag, posts the new-registration event
     * over EventBus, then closes this screen.
     */
    public void createSuccessDialog() {
        //成功提示对话框
        successDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage("未购买门锁请先购买，已购买门锁请耐心等待师傅上门安装！")
                .setTitle("房屋创建完成")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(context, LandlordHomeActivity.class);
                        intent.putExtra("isregisteshop", registeShopFlag);
                        intent.putExtra("tabIndex", 1);
                        CommonUtils.turnToActivity(context, intent);
                        EventBus.getDefault().post(new MessageEvent("message_event_for_newregistesuccess"));
                        finish();
                    }
                })
                .create();
    }


}
