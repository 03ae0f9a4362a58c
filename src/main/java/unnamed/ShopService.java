/*
 * Static entry points that send shop, notice, device, balance and account requests through
 * ApiClient's singleton and handle the replies in anonymous HttpCallback subclasses. Each
 * onSuccess forwards to a handler method in the same callback. Results then leave in one of three
 * ways: static state (balance here, AppHelper.unreadNum, AppHelper.saveLoginInfo), Prefs keys
 * followed by an EventBus MessageEvent, or a caller-supplied ResultCallback. Several requests
 * ignore both success and failure, so their callers learn nothing of the outcome.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;
import android.widget.Toast;

import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.model.MessageEvent;
import com.jallenex.common.appcommon.model.request.ChangeShopRequestBean;
import com.jallenex.common.appcommon.model.request.NoticeRequest;
import com.jallenex.common.appcommon.model.response.BalanceCheckResponse;
import com.jallenex.common.appcommon.model.response.BindDeviceResponse;
import com.jallenex.common.appcommon.model.response.ChangeShopResponse;
import com.jallenex.common.appcommon.model.response.OrderUnuseResponse;
import com.jallenex.common.appcommon.model.response.RegisterResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.ShopListResponseBean;
import com.jallenex.common.appcommon.model.response.UnreadNumResponse;
import com.jallenex.network.HttpCallback;

/**
 * 获取商家相关
 */
public class ShopService {


    /**
     * Last balance response from fetchBalance. It is null until that request succeeds, is assigned
     * only in fetchBalance's success handler, and is replaced on each later success.
     */
    public static BalanceCheckResponse balance;

    /**
     * 获取所有未读通知数量
     */
    public static void fetchUnreadNum() {
        // Failures are dropped, so AppHelper.unreadNum keeps its previous value and no event is
        // posted.
        ApiClient.getInstance().getUnreadState(new HttpCallback<UnreadNumResponse>() {
            @Override
            public void onSuccess(UnreadNumResponse response) {
                handleUnreadNum(response);
            }

            @Override
            public void onFailure(int status, String message) {
            }

            /**
             * 处理获取数量结果
             */
            protected void handleUnreadNum(UnreadNumResponse response) {
                AppHelper.unreadNum = response;
                // Posted sticky so a subscriber that registers after the reply still receives the
                // latest event. The event is built from only a tag string; the count itself was
                // stored in AppHelper.unreadNum just before.
                EventBus.getDefault().postSticky(new MessageEvent(
                        "message_event_for_unread_num_success"));
            }
        });
    }

    /**
     * 已读通知
     */
    public static void readNotice(long id) {
        NoticeRequest request = new NoticeRequest();
        request.setId(id);
        // Fire-and-forget: calls arriveNotice, not the readNotice endpoint used by the overload
        // below, and ignores both outcomes.
        ApiClient.getInstance().arriveNotice(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                handleResult(response);
            }

            @Override
            public void onFailure(int status, String message) {
            }

            protected void handleResult(ResponseBaseBean response) {

            }
        });
    }

    /**
     * 已读通知
     */
    public static void readNotice(long id, final ResultCallback callback) {
        // callback may be null. Otherwise it receives the raw ResponseBaseBean on success, or the
        // status and message on failure.
        NoticeRequest request = new NoticeRequest();
        request.setId(id);
        ApiClient.getInstance().readNotice(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                handleResult(response);
            }

            @Override
            public void onFailure(int status, String message) {
                if(callback!=null){
                    callback.onFailure(status,message);
                }
            }

            protected void handleResult(ResponseBaseBean response) {

                if(callback!=null){
                    callback.onSuccess(response);
                }
            }
        });
    }

    /**
     * Sends bindDeviceWithoutUser and discards both the response and any failure.
     */
    public static void fetchBindDevice() {
        ApiClient.getInstance().bindDeviceWithoutUser(new HttpCallback<BindDeviceResponse>() {
            @Override
            public void onSuccess(BindDeviceResponse response) {
                handleBindDevice(response);
            }

            @Override
            public void onFailure(int status, String message) {
            }

            protected void handleBindDevice(BindDeviceResponse response) {

            }
        });
    }


    /**
     * Same shape as fetchBindDevice but sends bindDevice; the result is likewise discarded.
     */
    public static void fetchBindDeviceStatus() {
        ApiClient.getInstance().bindDevice(new HttpCallback<BindDeviceResponse>() {
            @Override
            public void onSuccess(BindDeviceResponse response) {
                handleBindDevice(response);
            }

            @Override
            public void onFailure(int status, String message) {
            }

            protected void handleBindDevice(BindDeviceResponse response) {

            }
        });
    }

    /**
     * Sends the unbindDevice request; the response and any failure are discarded.
     */
    public static void fetchBindDeviceInfo() {
        ApiClient.getInstance().unbindDevice(new HttpCallback<BindDeviceResponse>() {
            @Override
            public void onSuccess(BindDeviceResponse response) {
                handleBindDevice(response);
            }

            @Override
            public void onFailure(int status, String message) {
            }

            protected void handleBindDevice(BindDeviceResponse response) {

            }
        });
    }

    /**
     * 切换商家
     *
     * @param hotel 商家信息
     */
    public static void changeShop(ShopListResponseBean.HotelEntity hotel) {
        // With no network the method returns before any request is made, and no toast or event is
        // produced.
        if (!NetworkUtils.isNetworkAvailable(CommonApplication.getInstance())) {
            return;
        }
        // hotel must not be null. Only its id goes into the request; its id and name are read
        // again later in the success handler.
        ChangeShopRequestBean bean = new ChangeShopRequestBean(hotel.getHotelId());
        ApiClient.getInstance().switchHotel(bean, new HttpCallback<ChangeShopResponse>() {
            @Override
            public void onSuccess(ChangeShopResponse response) {
                handleChangeShop(response);
            }

            @Override
            public void onFailure(int status, String message) {
                AppHelper.showToast(CommonApplication.getInstance(), Toast.LENGTH_SHORT, message);
            }

            /**
             * 切换商家
             */
            protected void handleChangeShop(ChangeShopResponse response) {
                // ret false means the switch was refused: the server's errmsg is toasted and no
                // Prefs are written.
                if (!response.ret) {
                    AppHelper.showToast(CommonApplication.getInstance(), Toast.LENGTH_SHORT, response.errmsg);
                    return;
                } else {
                    AppHelper.showToast(CommonApplication.getInstance(), Toast.LENGTH_SHORT, "切换成功");
                    // An id of 0 still shows the success toast but writes no Prefs and posts no
                    // event.
                    if (hotel.getHotelId() != 0) {
                        Prefs.putLong("hotelId", hotel.getHotelId());
                        // An empty or null name leaves the previously stored hotelName in place,
                        // so the stored name and id can then disagree.
                        if (!TextUtils.isEmpty(hotel.getHotelName()))
                            Prefs.putString("hotelName", hotel.getHotelName());


                        // Missing data resets hotelType to 0 rather than keeping the previous
                        // shop's type.
                        if (response.getData() != null) {
                            Prefs.putInt("hotelType", response.getData().getHotelType());
                        } else {
                            Prefs.putInt("hotelType", 0);
                        }
                        // Posted non-sticky after all Prefs writes, so the keys are written before
                        // subscribers are notified. Only subscribers registered at this moment
                        // receive it.
                        EventBus.getDefault().post(new MessageEvent("message_event_for_changeshop"));
                    }
                }

            }
        });
    }


    /**
     * 切换商家
     *
     * @param hotel 商家信息
     */
    public static void changeShop(ShopListResponseBean.HotelEntity hotel, final ResultCallback callback) {
        // As in the overload above, no network means an immediate return, and callback is not
        // invoked either.
        if (!NetworkUtils.isNetworkAvailable(CommonApplication.getInstance())) {
            return;
        }
        ChangeShopRequestBean bean = new ChangeShopRequestBean(hotel.getHotelId());
        ApiClient.getInstance().switchHotel(bean, new HttpCallback<ChangeShopResponse>() {
            @Override
            public void onSuccess(ChangeShopResponse response) {
                handleChangeShop(response);
            }

            @Override
            public void onFailure(int status, String message) {
                // Unlike the overload above, a failed request shows no toast; only the callback
                // hears of it.
                if (callback != null) callback.onFailure(status, message);
            }

            /**
             * 切换商家
             */
            protected void handleChangeShop(ChangeShopResponse response) {
                if (!response.ret) {
                    AppHelper.showToast(CommonApplication.getInstance(), Toast.LENGTH_SHORT, response.errmsg);
                    // This return skips the callback, so a refused switch reaches the caller only
                    // as a toast.
                    return;
                } else {
                    AppHelper.showToast(CommonApplication.getInstance(), Toast.LENGTH_SHORT, "切换成功");
                    if (hotel.getHotelId() != 0) {
                        Prefs.putLong("hotelId", hotel.getHotelId());
                        if (!TextUtils.isEmpty(hotel.getHotelName()))
                            Prefs.putString("hotelName", hotel.getHotelName());


                        if (response.getData() != null) {
                            Prefs.putInt("hotelType", response.getData().getHotelType());
                        } else {
                            Prefs.putInt("hotelType", 0);
                        }
                        EventBus.getDefault().post(new MessageEvent("message_event_for_changeshop"));
                    }
                }

                // Reached only when ret is true, including when the id is 0 and nothing was saved.
                if (callback != null) callback.onSuccess(response);

            }
        });
    }


    /**
     * 账号余额
     */
    public static void fetchBalance(final ResultCallback callback) {
        // The response is cached in balance before callback.onSuccess, so the callback and later
        // readers of ShopService.balance see the same object. Failures leave balance unchanged.
        ApiClient.getInstance().checkBalance(new HttpCallback<BalanceCheckResponse>() {
            @Override
            public void onSuccess(BalanceCheckResponse response) {
                handleBalance(response);
            }

            @Override
            public void onFailure(int status, String message) {
                if (callback != null) callback.onFailure(status, message);
            }

            protected void handleBalance(BalanceCheckResponse response) {
                balance = response;

                if (callback != null) callback.onSuccess(balance);
            }
        });
    }

    /**
     * 未使用订单数量
     */
    public static void fetchOrderUnuse(final ResultCallback callback) {
        // Passes the unused-order response straight to callback without caching or inspecting it;
        // callback may be null.
        ApiClient.getInstance().getUnusedOrders(new HttpCallback<OrderUnuseResponse>() {
            @Override
            public void onSuccess(OrderUnuseResponse response) {
                handleOrderUnuse(response);
            }

            @Override
            public void onFailure(int status, String message) {
                if (callback != null) callback.onFailure(status, message);
            }

            protected void handleOrderUnuse(OrderUnuseResponse response) {

                if (callback != null) callback.onSuccess(response);
            }
        });
    }


    /**
     * Hands the checkUser response to AppHelper.saveLoginInfo. Failures are ignored, so nothing is
     * saved on that path.
     */
    public static void fetchRegisterInfo() {
        ApiClient.getInstance().checkUser(new HttpCallback<RegisterResponseBean>() {
            @Override
            public void onSuccess(RegisterResponseBean response) {
                handleRegisterInfo(response);
            }

            @Override
            public void onFailure(int status, String message) {

            }

            protected void handleRegisterInfo(RegisterResponseBean response) {
                AppHelper.saveLoginInfo(response);
            }
        });
    }

    /**
     * Result listener for the callback overloads. They take it as a raw type, so the type argument
     * is never checked against the response bean actually passed to onSuccess.
     */
    public interface ResultCallback<T> {
        public void onSuccess(T result);

        public void onFailure(int status, String message);
    }
}
