/*
 * Turns a push-notification event and its bundle into either a notice-read call or navigation to
 * an app screen. dispatchPushNotification parses a JSON payload from the bundle and, when the
 * event is an open, picks a destination by its pushType. Each helper then starts an activity
 * through DispatcherUtils using the application context, and the home-screen helpers do nothing
 * unless the stored login flag is true. Every method first checks the shared static $flashChange
 * and, if it is set, forwards its arguments there and returns without running its own body.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.router.DispatcherUtils;
import com.jallenex.common.appcommon.router.RouterDiapatcher;
import com.syvero.flash.core.runtime.FlashChange;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationRouter {
    /**
     * 热修复分发入口
     */
    public static transient volatile FlashChange $flashChange;

    public static final long serialVersionUID = -1191758510400129958L;

    /**
     * The event is matched on its constant name, so any Enum whose name equals a NotificationType
     * constant is handled. A null bundle or type, or any other name, makes the call do nothing.
     */
    public static void dispatchPushNotification(Context context, Enum type, Bundle bundle) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/content/Context;Ljava/lang/Enum;Landroid/os/Bundle;)V", context, type, bundle);
            return;
        }

        if (null != bundle && null != type) {
            try {
                // A payload that is not valid JSON throws JSONException, which is caught at the
                // end, so no read call or navigation happens.
                JSONObject obj = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                // The opt getters yield 0 or "" for absent keys. A missing noticeId therefore
                // skips the read call, and a missing pushType falls through to the final else.
                // Note that roomNo is read from "lockNo" and orderId from "orderNo".
                long noticeId = obj.optLong("noticeId");
                int pushType = obj.optInt("pushType");
                String url = obj.optString("url");
                long roomId = obj.optLong("roomId");
                String roomNo = obj.optString("lockNo");
                String roomName = obj.optString("roomName");
                String orderId = obj.optString("orderNo");
                long hotelId = obj.optLong("hotelId");
                String hotelName = obj.optString("hotelName");
                String houseName = obj.optString("houseName");
                if (type.name().equals(NotificationType.NOTIFICATION_RECEIVED.name())) {
                    if (noticeId > 0) {
                        ShopService.readNotice(noticeId);
                    }
                } else if (type.name().equals(NotificationType.NOTIFICATION_OPENED.name())) {
                    if (noticeId > 0) {
                        ShopService.readNotice(noticeId, null);
                    }

                    // Types 1, 3, 7, 11, 12 and 13 all open home with the payload url, 9 and 10
                    // hand the url to the router with the caller's context, and 2, 4, 5, 6 and 8
                    // open specific screens.
                    if (pushType == 1) {
                        openHomeFromUrl(url);
                    } else if (pushType == 2) {
                        openDoorRecordActivity(roomName, roomNo, houseName);
                    } else if (pushType == 3) {
                        openHomeFromUrl(url);
                    } else if (pushType == 4) {
                        openPermissionListActivity(roomId, roomName, roomNo);
                    } else if (pushType == 5) {
                        openPasswordManagerActivity(roomId, roomName, roomNo);
                    } else if (pushType == 6) {
                        // 推送的酒店不是当前酒店时先切换酒店
                        if (hotelId != ConfigUtils.getLong("hotelId")) {
                            // For example, a payload hotelId of 12 while the stored value is 8
                            // opens home with the order and hotel switch, while equal ids open the
                            // order directly. A payload without hotelId gives 0.
                            openHomeWithOrderSwitchHotel(0, -1, orderId, hotelId, hotelName);
                        } else {
                            openOrderActivity(orderId);
                        }
                    } else if (pushType == 7) {
                        openHomeFromUrl(url);
                    } else if (pushType == 8) {
                        openOrderActivity(orderId);
                    } else if (pushType == 9) {
                        RouterDiapatcher.dispatchUrl(context, url);
                    } else if (pushType == 10) {
                        RouterDiapatcher.dispatchUrl(context, url);
                    } else if (pushType == 11) {
                        openHomeFromUrl(url);
                    } else if (pushType == 12) {
                        openHomeFromUrl(url);
                    } else if (pushType == 13) {
                        openHomeFromUrl(url);
                    } else {
                        // Unknown types open home with fromWhere 0, tabIndex -1 and an empty type.
                        openHomeFromPush(0, -1, "");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开订单跳转activity
     */
    private static void openOrderActivity(String orderId) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("b.(Ljava/lang/String;)V", orderId);
            return;
        }

        // The order id is passed with an empty string as the third argument.
        DispatcherUtils.startOrderActivity(CommonApplication.getAppContext(), orderId, "");
    }

    public static void openDoorRecordActivity(String title, String roomNo, String houseName) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", title, roomNo, houseName);
            return;
        }

        DispatcherUtils.startOpenDoorRecordActivity(CommonApplication.getAppContext(), title, roomNo, houseName);
    }

    private static void openPermissionListActivity(long roomId, String roomName, String roomNo) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(JLjava/lang/String;Ljava/lang/String;)V", roomId, roomName, roomNo);
            return;
        }

        DispatcherUtils.startOpenPermisssionListActivity(CommonApplication.getAppContext(), roomId, roomName, roomNo);
    }

    private static void openPasswordManagerActivity(long roomId, String roomName, String roomNo) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("b.(JLjava/lang/String;Ljava/lang/String;)V", roomId, roomName, roomNo);
            return;
        }

        // The numeric room id is converted to a String because this dispatcher call takes it in
        // that form.
        DispatcherUtils.startPasswordManagerActivity(CommonApplication.getAppContext(), String.valueOf(roomId), roomName, roomNo);
    }

    public static void openHomeFromUrl(String url) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Ljava/lang/String;)V", url);
            return;
        }

        // Delegates with fromWhere 4 and tabIndex -1, carrying the url in the type parameter, so
        // the same login check applies.
        openHomeFromPush(4, -1, url);
    }

    public static void openHomeFromPush(int fromWhere, int tabIndex, String type) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(IILjava/lang/String;)V", fromWhere, tabIndex, type);
            return;
        }

        // The flag defaults to false, so navigation happens only after a true value has been
        // stored under "isLogin".
        boolean isLogin = ConfigUtils.getBoolean("isLogin", false);
        if (!isLogin) {
            return;
        }
        // The two leading arguments are fixed at 0, and the caller's fromWhere, tabIndex and type
        // follow them.
        DispatcherUtils.startHomeActivityFromPushUrl(CommonApplication.getAppContext(), 0, 0, fromWhere, tabIndex, type);
    }

    public static void openHomeWithOrderSwitchHotel(int fromWhere, int tabIndex, String orderId, long hotelId, String hotelName) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(IILjava/lang/String;JLjava/lang/String;)V", fromWhere, tabIndex, orderId, hotelId, hotelName);
            return;
        }

        boolean isLogin = ConfigUtils.getBoolean("isLogin", false);
        if (!isLogin) {
            return;
        }
        // After the login check, only orderId, hotelId and hotelName come from the caller, and the
        // numeric arguments are fixed at 0.
        DispatcherUtils.startHomeActivityWithOrderIdSwitchHotel(CommonApplication.getAppContext(), 0, 0, 0, orderId, hotelId, hotelName);
    }
}
