/*
 * Lists the rooms of one shop, whose id, name and registration type come from the launching
 * intent's extras. The room list is refetched on every onResume, so it is current when the screen
 * first appears and whenever the user returns to it. Deleting goes through the adapter's delete
 * callback, then a confirmation dialog, then a delete request, and on success a fresh load.
 * clickCreateRoom opens RoomCreateActivity for the same shop.
 */
package com.lanvonix.manage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.request.DeleteRoomIdRequestBean;
import com.lanvonix.manage.bean.QueryRoomRequestBean;
import com.jallenex.common.appcommon.model.response.RoomListResponseBean;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.util.AlertUtils;
import com.lanvonix.util.CommonUtils;
import com.lanvonix.util.ResourceUtils;
import com.jallenex.network.HttpCallback;
import unnamed.Logger;

import java.util.ArrayList;
import java.util.List;

import unnamed.RoomAdapter;
import unnamed.ApiClient;

public class ShopListDetailActivity extends BaseActivity {
    @BindView(R.id.shop_list_view)
    ListView shop_list_view;
    @BindView(R.id.empty_shop_layout)
    LinearLayout empty_shop_layout;
    /**
     * Replaced by the server's list on each successful load and then pushed to the adapter with
     * setData.
     */
    List<RoomListResponseBean.HotelEntity> rooms = new ArrayList<>();
    RoomAdapter roomAdapter;
    /**
     * Read once from the extras and used for every load and for the create-room extras.
     */
    long hotelId;
    /**
     * Read from the extras only so it can be forwarded to RoomCreateActivity.
     */
    private int registeShopType = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_shop_list_detail;
    }

    @Override
    public void init() {
        Bundle bundle = this.getIntent().getExtras();
        // The launching intent must carry extras; a missing hotelId reads as 0.
        hotelId = bundle.getLong("hotelId");
        String hotelName = bundle.getString("hotelName");
        setTitle(hotelName);
        registeShopType = bundle.getInt("isregisteshop");
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        getRightView().setText(ResourceUtils.getString(R.string.shop_hotel_top_bar_title_name));
        // The adapter reports delete taps with the room's id. The id is copied to a final local so
        // the dialog's listener can use it.
        roomAdapter = new RoomAdapter(this, rooms, new RoomAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String roomName, long id) {
                final long roomId = id;
                String msg = ResourceUtils.getString(R.string.confirm_delete_shop);
                AlertUtils.showDialog(ShopListDetailActivity.this, msg, "", "", new AlertUtils.DialogLeftButtonClickListener() {
                    // The left button only closes the dialog; the room is deleted only through the
                    // right button.
                    @Override
                    public void onDialogLeftButtonClick(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new AlertUtils.DialogRightButtonClickListener() {
                    @Override
                    public void onDialogRightButtonClick(Dialog dialog, View view) {
                        // The dialog is dismissed before the request starts, so the loading
                        // indicator is not shown behind it.
                        dialog.dismiss();
                        deleteRoom(roomId);
                    }
                });
            }
        });

        shop_list_view.setAdapter(roomAdapter);
    }

    /**
     * Loading here rather than in init means the list refreshes after RoomCreateActivity or any
     * other screen closes and this one comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadRooms(hotelId);
    }

    @OnClick
    public void clickBack() {
        finish();
    }

    @OnClick
    public void clickCreateRoom() {
        Intent intent = new Intent(ShopListDetailActivity.this, RoomCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("hotelId", hotelId);
        bundle.putInt("isregisteshop", registeShopType);
        // The landlord extra is always 0 from this screen.
        bundle.putLong("landlord", 0L);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void loadRooms(long hotelId) {

        if (isNetworkAvailable()) {
            showLoading();
            getAPIInstance(ApiClient.getAuthUrl("/api/room/list.api")).queryRooms(new QueryRoomRequestBean(hotelId), new HttpCallback<RoomListResponseBean>() {
                @Override
                public void onSuccess(RoomListResponseBean result) {
                    onLoadRoomsResult(result);
                }

                public void onLoadRoomsResult(RoomListResponseBean result) {
                    hideLoading();
                    if (!result.ret) {
                        CommonUtils.showToast(ShopListDetailActivity.this, Toast.LENGTH_SHORT, result.errmsg);
                    } else {
                        if (rooms.size() > 0) {
                            // Empties the previous list before the field is pointed at the new
                            // one.
                            rooms.clear();
                        }
                        rooms = result.getData();
                        // The empty-state layout is shown only when the server returns zero rooms,
                        // and hidden otherwise.
                        if (rooms.size()<=0) {
                            empty_shop_layout.setVisibility(View.VISIBLE);
                        } else {
                            empty_shop_layout.setVisibility(View.GONE);
                        }
                        roomAdapter.setData(rooms);
                    }
                }

                @Override
                public void onFailure(final int code, final String errMsg) {
                    hideLoading();
                    CommonUtils.showToast(ShopListDetailActivity.this, Toast.LENGTH_SHORT, errMsg);
                }
            });
        }
    }

    private void deleteRoom(long roomId) {
        if (isNetworkAvailable()) {
            showLoading();
            getAPIInstance(ApiClient.getAuthUrl("/api/room/delete.api")).deleteRoom(new DeleteRoomIdRequestBean(roomId), new HttpCallback<ResponseBaseBean>() {
                @Override
                public void onSuccess(ResponseBaseBean result) {
                    onDeleteResult(result);
                }

                public void onDeleteResult(ResponseBaseBean result) {
                    hideLoading();
                    if (!result.ret) {
                        CommonUtils.showToast(ShopListDetailActivity.this, Toast.LENGTH_SHORT, result.errmsg);
                    } else {
                        // After a successful delete the whole list is refetched rather than
                        // removing the row locally, which also updates the empty state.
                        loadRooms(hotelId);
                    }
                }

                @Override
                public void onFailure(final int code, final String errMsg) {
                    hideLoading();
                    // Logs the status code and message before showing the message to the user.
                    Logger.debug("123", "错误信息statusCode" + code + "   errorMsg是:" + errMsg);
                    CommonUtils.showToast(ShopListDetailActivity.this, Toast.LENGTH_SHORT, errMsg);
                }
            });
        }

    }
}
