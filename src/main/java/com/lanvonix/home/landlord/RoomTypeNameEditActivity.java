/*
 * Lets the user pick a room type for a room and rename the room, then hands the edited values back
 * to the caller. A caller starts it through startRoomTypeNameEditForResult, and init loads
 * roomName, roomId, houseId and houseName from the extras into the label and the text field.
 * Tapping the type label fetches the hotel's type list and shows it in a bottom sheet; if the list
 * is empty it opens the create screen instead. Picking a type or creating one overwrites houseId
 * and houseName. Confirm checks both fields, posts the edit, and on success returns RESULT_OK with
 * the four values and finishes.
 */
package com.lanvonix.home.landlord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.R2;
import com.lanvonix.adapter.RoomTypeDialogAdapter;
import com.lanvonix.base.BaseActivity;
import com.lanvonix.manage.activity.RoomTypeCreatActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.model.request.ChangeShopRequestBean;
import com.jallenex.common.appcommon.model.request.RoomNameEditRequest;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomTypeListRespseBean;
import com.jallenex.network.HttpCallback;

import java.util.List;

import unnamed.ApiClient;
import unnamed.AppHelper;
import unnamed.DialogHelper;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;

public class RoomTypeNameEditActivity extends BaseActivity {

    /**
     * Request code for the create-type screen; onActivityResult never compares it, so any
     * RESULT_OK result with data updates the selected type.
     */
    public static final int REQUEST_CODE_CREATE_ROOM_TYPE = 1000;
    @BindView(R2.id.tv_house_type) public TextView tvHouseType;
    @BindView(R2.id.et_house_name) public EditText etHouseName;
    @BindView(R2.id.btn_confirm) public Button btnConfirm;
    @BindView(R2.id.rl_root) public RelativeLayout rlRoot;
    /**
     * These four start from the launching intent; houseId and houseName are later replaced by the
     * type picked in the sheet or returned from the create screen, and those are the values the
     * save sends.
     */
    private String roomName;
    private int roomId;
    private long houseId;
    private String houseName;
    private RoomTypeDialogAdapter roomTypeAdapter;
    /**
     * Last fetched type list, read by the sheet's adapter and by its item click listener.
     */
    private List<RoomTypeListRespseBean.RoomTypeBean> roomTypeList;
    private RecyclerView roomTypeRecyclerView;

    /**
     * The Intent is built with activity as its context but started from the fragment, so the
     * result goes to the fragment's onActivityResult; the extra keys must match the ones
     * handleIntent reads.
     */
    public static void startRoomTypeNameEditForResult(Fragment fragment, Activity activity,
        String roomName, int roomId, int houseId, String houseName, int requestCode) {
        Intent intent = new Intent(activity, RoomTypeNameEditActivity.class);
        intent.putExtra("room_name", roomName);
        intent.putExtra("room_id", roomId);
        intent.putExtra("house_id", houseId);
        intent.putExtra("house_name", houseName);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override public int getContentView() {
        return R.layout.activity_room_type_name;
    }

    /**
     * handleIntent must run before the label and field are filled, because they are set from the
     * fields it assigns; a null or empty value shows as empty text.
     */
    @Override public void init() {
        //初始化数据
        handleIntent(getIntent());
        setLeftDrawableBack();
        setTitle(ResourceHelper.getString(R.string.title_edit));
        if (!TextUtils.isEmpty(houseName)) {
            tvHouseType.setText(houseName);
        } else {
            tvHouseType.setText("");
        }
        if (!TextUtils.isEmpty(roomName)) {
            etHouseName.setText(roomName);
        } else {
            etHouseName.setText("");
        }
    }

    @OnClick(R2.id.ib_nav_left) public void onClickLeft() {
        onBackPressed();
    }

    /**
     * 选择房间类型
     */
    @OnClick(R2.id.tv_house_type) public void clickHouseTypeSelect() {
        // Drops a tap that AppHelper treats as too soon after the previous one, so a double tap
        // does not send two list requests.
        if (AppHelper.isFastClick()) {
            return;
        }
        //请求房间类型数据
        requestHouseTypeList();
    }

    /**
     * 确定按钮，保存房间名称
     */
    @OnClick(R2.id.btn_confirm) public void clickSaveHouseType() {
        //判断房间类型不能为空，判断房间名称是否存在
        String houseType = tvHouseType.getText().toString();
        // The label text is checked rather than houseId, so a room that was launched without a
        // house_name and has no type picked is stopped here.
        if (TextUtils.isEmpty(houseType)) {
            ToastUtils.show(R.string.snack_text_room_type_no_empty);
            return;
        }
        // This local houseName shadows the field and holds the typed room name; this.houseName,
        // the type name, is what the request gets as its last argument.
        String houseName = etHouseName.getText().toString();
        if (TextUtils.isEmpty(houseName)) {
            ToastUtils.show(R.string.snack_text_room_name_no_empty);
            return;
        }
        // 发送请求
        requestUpdateRoomName(roomId, etHouseName.getText().toString(), houseId, this.houseName);
    }

    /**
     * A missing extra gives a null name or an id of 0; a null intent leaves all four fields at
     * their defaults.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            roomName = intent.getStringExtra("room_name");
            roomId = intent.getIntExtra("room_id", 0);
            houseId = intent.getIntExtra("house_id", 0);
            houseName = intent.getStringExtra("house_name");
        }
    }

    /*
        请求房间类型
     */
    private void requestHouseTypeList() {
        // The hotel id stored in Prefs limits the list to one hotel; the same key is read again
        // when the create screen is opened.
        long hotelId = Prefs.getLong("hotelId");
        getAPIInstance(ApiClient.getAuthUrl("/api/house/list.api"))
            .getHouseList(new ChangeShopRequestBean(hotelId), new HttpCallback<RoomTypeListRespseBean>() {

                @Override public void onSuccess(RoomTypeListRespseBean response) {
                    hideLoading();
                    // When ret is false, the server's errmsg is shown if it has one; a true ret
                    // with null data does nothing.
                    if (response.ret) {
                        List<RoomTypeListRespseBean.RoomTypeBean> beans = response.getData();
                        if (beans != null) {
                            // If types exist, the list is kept and the sheet opens. An empty list
                            // sends the user straight to creating a type, and that result comes
                            // back through onActivityResult.
                            if (beans.size() > 0) {
                                roomTypeList = beans;
                                showBottomHouseTypeDialog();
                            } else {
                                long hotelId = Prefs.getLong("hotelId");
                                RoomTypeCreatActivity.startForResult(RoomTypeNameEditActivity.this, hotelId, 0, true,
                                    REQUEST_CODE_CREATE_ROOM_TYPE);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.errmsg)) {
                            ToastUtils.show(response.errmsg);
                        }
                    }
                }

                @Override public void onFailure(int errCode, String errMsg) {
                    if (!TextUtils.isEmpty(errMsg)) ToastUtils.show(errMsg);
                }
            });
    }

    /**
     * Builds a 300dp bottom sheet holding a create button and the type list; the list gets an
     * adapter only when roomTypeList is non-null.
     */
    public void showBottomHouseTypeDialog() {
        View view = getLayoutInflater().inflate(R.layout.item_bottom_room_type, null, false);
        final Dialog dialog = DialogHelper.showBottomSheetWithHeight(this, view, ScreenUtils.dpToPx(this, 300.0F));
        // 创建新的房型按钮
        view.findViewById(R.id.iv_create_new_type_text).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (AppHelper.isFastClick()) {
                    return;
                }
                // Closes the sheet after the create screen has been launched.
                final long hotelId = Prefs.getLong("hotelId");
                RoomTypeCreatActivity.startForResult(RoomTypeNameEditActivity.this, hotelId, 0, true,
                    REQUEST_CODE_CREATE_ROOM_TYPE);
                dialog.dismiss();
            }
        });
        //选择默认项
        roomTypeRecyclerView = view.findViewById(R.id.room_type_recycler_view);
        roomTypeRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        if (roomTypeList != null) {
            // Only the bean whose houseId matches is marked as chosen and all others are cleared.
            // For example, houseId 7 highlights the type with id 7. When houseId is 0, the flags
            // from an earlier showing stay as they were.
            if (houseId > 0) {
                for (RoomTypeListRespseBean.RoomTypeBean bean : roomTypeList) {
                    if (bean.getHouseId() == houseId) {
                        bean.setChoose(true);
                    } else {
                        bean.setChoose(false);
                    }
                }
            }
            roomTypeAdapter = new RoomTypeDialogAdapter(context, roomTypeList);
            roomTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The bounds check ignores a position outside the list; a pick changes only
                    // local state, and nothing is sent until confirm.
                    if (roomTypeList != null && roomTypeList.size() > position) {
                        RoomTypeListRespseBean.RoomTypeBean bean = roomTypeList.get(position);
                        houseId = bean.getHouseId();
                        houseName = bean.getHouseName();
                        tvHouseType.setText(houseName);
                    }
                }
            });
            roomTypeRecyclerView.setAdapter(roomTypeAdapter);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK with data updates the type. A missing house_id extra sets houseId to 0,
        // and a missing name clears the label, so the save check then fails.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Updates houseId, the houseName field and the label with the created type.
                houseId = data.getIntExtra("house_id", 0);
                String name = data.getStringExtra("house_name");
                houseName = name;
                tvHouseType.setText(name);
            }
        }
    }

    /*
        更新房间名称
     */
    private void requestUpdateRoomName(final int roomId, final String roomName, final long houseId,
        final String houseName) {
        // The loading indicator is hidden again in both callbacks.
        showLoading();
        getAPIInstance(ApiClient.getAuthUrl("/api/room/editRoomName.api")).editRoomName(
            new RoomNameEditRequest(roomId, roomName, houseId), new HttpCallback<ResponseBaseBean>() {
                @Override public void onSuccess(ResponseBaseBean responseBaseBean) {
                    hideLoading();
                    // The result holds the values that were sent, not anything read from the
                    // response, so the caller gets the name and type as they were at submit time.
                    Intent intent = new Intent();
                    intent.putExtra("room_id", roomId);
                    intent.putExtra("room_name", roomName);
                    intent.putExtra("house_id", houseId);
                    intent.putExtra("house_name", houseName);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                // The screen stays open with the user's input, so the save can be tried again.
                @Override public void onFailure(int errCode, String errMsg) {
                    hideLoading();
                    ToastUtils.show(errMsg);
                }
            });
    }
}
