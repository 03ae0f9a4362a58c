/*
 * Lets the user pick a different shop (hotel) from a list fetched from the server and switch the
 * session to it. init builds the adapter on an initially empty list with the stored current hotel
 * id, and then starts loadShopList. That request replaces the list and pushes it to the adapter.
 * Tapping a row sends a switch request. On success the new id and name are saved in Prefs, an
 * EventBus message is posted so other screens can react, and the activity finishes.
 */
package com.lanvonix.manage.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;
import com.jallenex.common.appcommon.model.request.ChangeShopRequestBean;
import com.jallenex.common.appcommon.model.response.ShopListResponseBean;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.lanvonix.model.response.ResponseBaseBean;
import com.lanvonix.util.CommonUtils;
import unnamed.Prefs;
import com.jallenex.network.HttpCallback;
import unnamed.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.HotelAdapter;
import unnamed.ApiClient;

public class ShopChangeActivity extends BaseActivity {
    @BindView(R.id.shop_list_view)
    ListView shop_list_view;
    /**
     * Starts empty and is replaced wholesale by the server list; the adapter is given the new list
     * through setHotels.
     */
    private List<ShopListResponseBean.HotelEntity> hotels = new ArrayList<>();
    HotelAdapter shopAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_sho_change;
    }

    @Override
    public void init() {
        setTitle("切换门店");
        setLeftDrawable(R.mipmap.top_bar_back_icon);
        // The currently stored hotel id is handed to the adapter along with the list.
        long hotelId = Prefs.getLong("hotelId");
        shopAdapter = new HotelAdapter(this, hotels, hotelId);
        shop_list_view.setAdapter(shopAdapter);
        shop_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes this field, which holds the same list last given to the
                // adapter, so rows and entries line up.
                ShopListResponseBean.HotelEntity temp = hotels.get(position);
                changeShop(temp);
            }
        });
        loadShopList();
    }

    /**
     * With no network nothing is sent and no message is shown.
     */
    private void changeShop(final ShopListResponseBean.HotelEntity temp) {
        if (isNetworkAvailable()) {
            showLoading();
            ChangeShopRequestBean changeShopRequestBean = new ChangeShopRequestBean(temp.getHotelId());
            getAPIInstance(ApiClient.getAuthUrl("/api/hotel/switch.api")).switchHotel(changeShopRequestBean, new HttpCallback<ResponseBaseBean>() {
                @Override
                public void onSuccess(ResponseBaseBean result) {
                    onChangeShopResult(result);
                }

                public void onChangeShopResult(ResponseBaseBean result) {
                    hideLoading();
                    // ret false means the server refused the switch; its errmsg is shown and the
                    // screen stays open.
                    if (!result.ret) {
                        CommonUtils.showToast(ShopChangeActivity.this, Toast.LENGTH_SHORT, result.errmsg);
                    } else {
                        CommonUtils.showToast(ShopChangeActivity.this, Toast.LENGTH_SHORT, "切换成功");
                        // An id of 0 is not stored and no event is posted, but the success toast
                        // and finish still happen.
                        if (temp.getHotelId() != 0L) {
                            Prefs.putLong("hotelId", temp.getHotelId());
                            // An empty name leaves the previously stored hotelName in place.
                            if (!TextUtils.isEmpty(temp.getHotelName())) {
                                Prefs.putString("hotelName", temp.getHotelName());
                            }
                            // Subscribers elsewhere watch for this message text to refresh for the
                            // newly selected shop.
                            EventBus.getDefault().post(new MessageEvent("message_event_for_changeshop"));
                        }
                        finish();
                    }
                }

                @Override
                public void onFailure(final int code, final String errMsg) {
                    hideLoading();
                    CommonUtils.showToast(ShopChangeActivity.this, Toast.LENGTH_SHORT, errMsg);
                }
            });
        }

    }

    /**
     * No ids are given here; the binding class wires this handler to the activity_base_tv_left
     * view.
     */
    @OnClick
    public void clickBack() {
        finish();
    }

    private void loadShopList() {
        if (isNetworkAvailable()) {
            showLoading();
            getAPIInstance(ApiClient.getAuthUrl("/api/hotel/list.api")).getHotelList(new HttpCallback<ShopListResponseBean>() {
                @Override
                public void onSuccess(ShopListResponseBean result) {
                    onLoadShopListResult(result);
                }

                public void onLoadShopListResult(ShopListResponseBean result) {
                    hideLoading();
                    if (!result.ret) {
                        CommonUtils.showToast(ShopChangeActivity.this, Toast.LENGTH_SHORT, result.errmsg);
                    } else {
                        // If data is null, the current list and adapter are left untouched.
                        if (result.getData()!= null){
                            if (hotels.size() > 0) {
                                // Empties the old list before the field is pointed at the new one.
                                hotels.clear();
                            }
                            hotels = result.getData().getHotels();
                            shopAdapter.setHotels(hotels);
                        }

                    }
                }

                @Override
                public void onFailure(final int code, final String errMsg) {
                    hideLoading();
                    // Logs the status code and message before showing the message to the user.
                    Logger.debug("123", "错误信息statusCode" + code + "   errorMsg是:" + errMsg);
                    CommonUtils.showToast(ShopChangeActivity.this, Toast.LENGTH_SHORT, errMsg);
                }
            });
        }
    }

}
