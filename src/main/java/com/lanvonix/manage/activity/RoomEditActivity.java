/*
 * Screen for changing an existing room, with the same fields as the create form. init fills every
 * field, plus the room, hotel, landlord, lock and region values, from the "RoomDetail"
 * serializable extra, then starts loading lock numbers for the picker. Submitting sends the
 * creation field set plus roomId to /api/room/update.api. On success it posts the house-edited
 * event over EventBus, shows a toast and closes. The submit button is set red and clickable or
 * gray and unclickable in three places, all driven by hasAddressInput: after prefilling, in the
 * detail-address watcher and after a region returns.
 */
package com.lanvonix.manage.activity;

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
import com.lanvonix.manage.bean.EditRoomRequestBean;
import com.jallenex.common.appcommon.model.response.AddressBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.RoomDetailBean;
import com.lanvonix.model.response.LockNoListBean;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.util.CommonUtils;
import unnamed.InputUtils;
import com.jallenex.network.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import org.greenrobot.eventbus.EventBus;
import unnamed.OnOptionsSelectListener;
import unnamed.OptionPicker;

//编辑房屋界面
public class RoomEditActivity extends BaseActivity {

    /**
     * Submit button sharing the create screen's id; keep the three copies of its state logic in
     * init, the watcher and onActivityResult in step when changing the rule.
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

    @BindView(R.id.select_address_layout)
    RelativeLayout select_address_layout;

    private long hotelId;

    private long landlordId;
    //标志为1时，表示新注册的房东
    private int registeShopFlag = 0;

    /**
     * Room read from the intent in init; when it is absent nothing is prefilled and the room,
     * hotel and landlord ids stay 0.
     */
    private RoomDetailBean roomDetail;

    /**
     * Seeded field by field from roomDetail so an unchanged region is resent with its loaded codes
     * and names; onActivityResult replaces it whole.
     */
    AddressBean address = new AddressBean();

    /**
     * Identifies the room being updated; it is the argument the update request carries beyond the
     * create request's set.
     */
    private long roomId;

    //门锁编号
    private String lockNo;

    //重要参数门锁编号
    private OptionPicker lockNoPicker;
    private List<String> lockNoList;

    @Override
    public int getContentView() {
        return R.layout.activity_room_edit;
    }

    @OnClick(R.id.activity_base_tv_left)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.select_address_layout)
    public void clickSelectAddress() {
        Intent intent = new Intent(this, ShopAddressSelectActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Named like the create handler, but on passing both checks it submits the update.
     */
    @OnClick(R.id.room_create_btn)
    public void clickCreate() {
        if (hasAddressInput()) {
            if (hasRoomNumberInput()) {
                submitEditRoom();
            } else {
                CommonUtils.showToast(this, Toast.LENGTH_SHORT, "请输入门牌号");
            }
        } else {
            CommonUtils.showToast(this, Toast.LENGTH_SHORT, "请输入地址");
        }
    }

    /**
     * Same rule as creation: at least one of building, unit, floor or door number with text,
     * measured before trimming.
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

    private boolean hasAddressInput() {
        if (select_address_text.getText().toString().length() > 0 &&
                InputUtils.removeWhitespace(xxdz_edittext.getText().toString()).length() > 0) {
            return true;
        }

        return false;
    }


    private void submitEditRoom() {
        // With no network it returns before showLoading, so no spinner is left on screen.
        if (!isNetworkAvailable()) {
            return;
        }
        showLoading();

        // The detail address gets the same trim and InputUtils.removeWhitespace transform that
        // hasAddressInput tests.
        String streetAddress = InputUtils.removeWhitespace(xxdz_edittext.getText().toString().trim());
        String building = loudong_edittext.getText().toString().trim();
        String unit = danyuan_edittext.getText().toString().trim();
        String floor = louceng_edittext.getText().toString().trim();
        String num = menpaihao_edittext.getText().toString().trim();
        int occupancy;
        String keshurenshu = kezhurenshu_edittext.getText().toString().trim();
        // Empty occupancy sends 0; text such as "2" is parsed to 2.
        if (!"".equals(keshurenshu)) {
            int max_Occupancy = Integer.parseInt(keshurenshu);
            occupancy = max_Occupancy;
        } else {
            occupancy = 0;
        }


        String areaCn = address.getProvinceName() + "|" + address.getCityName() + "|" + address.getDistrictName();

        int province = address.getProvince();
        int city = address.getCity();
        int district = address.getDistrict();

        String provinceCn = address.getProvinceName();
        String cityCn = address.getCityName();
        String districtCn = address.getDistrictName();
        // Arguments follow the create request with roomId in front; lockNo is either the picked
        // value or the one loaded from roomDetail.
        EditRoomRequestBean requestBean = new EditRoomRequestBean(
                roomId, landlordId, hotelId, streetAddress, building, unit, floor, num, lockNo,
                occupancy, 1, "中国", province, provinceCn, city, cityCn, district, districtCn);

        getAPIInstance(ApiClient.getAuthUrl("/api/room/update.api")).editRoom(requestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean responseBaseBean) {
                hideLoading();

                // The event is posted before finish so screens listening for it can reload the
                // room.
                if (responseBaseBean.ret) {
                    //表明是修改房屋信息成功
                    EventBus.getDefault().post(new MessageEvent("message_event_for_edithousemsg"));
                    CommonUtils.showToast(RoomEditActivity.this, Toast.LENGTH_SHORT, "更新房屋成功!");
                    finish();
                } else {
                    // A refused update toasts the server message and keeps the form open with the
                    // user's edits.
                    CommonUtils.showToast(RoomEditActivity.this, Toast.LENGTH_SHORT, responseBaseBean.errmsg);
                }

            }

            @Override
            public void onFailure(int code, String errmsg) {
                hideLoading();
                CommonUtils.showToast(RoomEditActivity.this, Toast.LENGTH_SHORT, errmsg);
            }
        });

    }


    @Override
    public void init() {
        //获取相应参数
        Bundle bundle = this.getIntent().getExtras();
        // The registration flag falls back to 0 when the extra is absent.
        registeShopFlag = getIntent().getIntExtra("isregisteshop", 0);

        roomDetail = (RoomDetailBean) getIntent().getSerializableExtra("RoomDetail");

        if (roomDetail != null) {

            // The region label is filled only when all three names are non-empty; otherwise it
            // stays blank and hasAddressInput fails until a region is picked.
            if (!TextUtils.isEmpty(roomDetail.getProvinceCn()) && !TextUtils.isEmpty(roomDetail.getCityCn()) && !TextUtils.isEmpty(roomDetail.getDistrictCn())) {
                select_address_text.setText(roomDetail.getProvinceCn() + "|" + roomDetail.getCityCn() + "|" + roomDetail.getDistrictCn());
            }

            // These setText calls run before the detail-address watcher is added below, so they do
            // not fire it; the check after them sets the button's starting state.
            xxdz_edittext.setText(roomDetail.getRoomAddress());
            loudong_edittext.setText(roomDetail.getBuilding());
            danyuan_edittext.setText(roomDetail.getUnit());
            louceng_edittext.setText(roomDetail.getFloor());
            menpaihao_edittext.setText(roomDetail.getRoomNum());
            mensuo_edittext.setText(roomDetail.getLockNo());
            // Occupancy is shown through string concatenation, e.g. 3 becomes "3", which
            // submitEditRoom parses back to 3.
            kezhurenshu_edittext.setText(roomDetail.getOccupancy() + "");
            hotelId = roomDetail.getHotelId();
            roomId = roomDetail.getRoomId();
            landlordId = roomDetail.getLandlordId();
            // Keeps the loaded lock so resubmitting without a new pick sends the lock number built
            // here.
            lockNo = roomDetail.getLockNo() + "";
            address.setProvince(roomDetail.getProvince());
            address.setProvinceName(roomDetail.getProvinceCn());
            address.setCity(roomDetail.getCity());
            address.setCityName(roomDetail.getCityCn());
            address.setDistrict(roomDetail.getDistrict());
            address.setDistrictName(roomDetail.getDistrictCn());
            //如果地址信息输入完整，按钮才可以点击
            if (hasAddressInput()) {
                room_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_red_button_default));
                room_create_btn.setClickable(true);
            } else {
                room_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_default));
                room_create_btn.setClickable(false);
            }
        }


        setTitle("房屋编辑");
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        // Empty until loadLockNos succeeds, so an early tap on the lock field shows the toast
        // rather than reaching the unbuilt picker.
        lockNoList = new ArrayList<>();

        loadLockNos();

        mensuo_edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //门锁编号
                if (lockNoList != null && lockNoList.size() > 0) {
                    // A non-empty list means the picker was built from the same response in
                    // showLockNoPicker.
                    lockNoPicker.show(v);
                } else {
                    CommonUtils.showToast(context, Toast.LENGTH_SHORT, "暂无更多门锁");
                }
            }
        });

        // Re-checks the button on each edit of the detail address; edits to the other fields do
        // not change its state.
        xxdz_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //如果地址信息输入完整，按钮才可以点击
                if (hasAddressInput()) {
                    room_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_red_button_default));
                    room_create_btn.setClickable(true);
                } else {
                    room_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_default));
                    room_create_btn.setClickable(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    //查询门锁编号列表
    public void loadLockNos() {
        // Shares the loading indicator with submitEditRoom; each callback hides it first.
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/lock/lockNoList.api")).getLockNoList(new HttpCallback<LockNoListBean>() {
            @Override
            public void onSuccess(LockNoListBean lockNoListBean) {
                hideLoading();
                if (lockNoListBean.ret) {
                    // The response list replaces the empty placeholder; a null or empty list
                    // leaves lockNoPicker unbuilt and the lock field showing its toast.
                    lockNoList = lockNoListBean.getData();
                    showLockNoPicker(lockNoList);
                } else {
                    if (!TextUtils.isEmpty(lockNoListBean.errmsg)) {
                        CommonUtils.showToast(RoomEditActivity.this, Toast.LENGTH_SHORT, lockNoListBean.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(int code, String errmsg) {
                hideLoading();
                if (!TextUtils.isEmpty(errmsg)) {
                    CommonUtils.showToast(RoomEditActivity.this, Toast.LENGTH_SHORT, errmsg);
                }
            }
        });
    }

    public void showLockNoPicker(List<String> lockNoList) {
        if (lockNoList != null && lockNoList.size() > 0) {
            // Built over the given list with the root container as decor view and
            // lockNoSelectListener as callback; a null or empty list builds nothing.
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
            // options1 indexes lockNoList, so 0 picks the first lock; a non-blank pick overwrites
            // lockNo, including the value loaded from roomDetail.
            if (lockNoList != null && lockNoList.size() > 0 && !TextUtils.isEmpty(lockNoList.get(options1))) {
                lockNo = lockNoList.get(options1);
                mensuo_edittext.setText(lockNoList.get(options1));
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the OK result is handled and requestCode is not checked; cancelling the picker
        // keeps the loaded region.
        switch (resultCode) {
            case ShopAddressSelectActivity.RESULT_CODE_OK:
                address = (AddressBean) data.getSerializableExtra("result_address_ok");
                Log.e("123", "输出结果省份是:" + address.getProvinceName());
                // The "|"-joined label is the text hasAddressInput checks, so the button state is
                // recomputed right after it changes.
                select_address_text.setText(address.getProvinceName() + "|" + address.getCityName() + "|" + address.getDistrictName());
                //如果地址信息输入完整，按钮才可以点击
                if (hasAddressInput()) {
                    room_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_red_button_default));
                    room_create_btn.setClickable(true);
                } else {
                    room_create_btn.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_default));
                    room_create_btn.setClickable(false);
                }
                break;
            default:
                break;
        }
    }

}
