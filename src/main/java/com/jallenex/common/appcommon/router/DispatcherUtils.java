/*
 * Static helpers that open screens by route path, each taking a Context and the values the target
 * screen needs. Most build an AbRouter request, attach typed extras under fixed keys and call
 * navigation(context), or navigation(context, requestCode) when a result is expected. The rest put
 * the values in a Bundle and pass it with the path to RouterDiapatcher.dispatch. Every method
 * first checks $flashChange and, when it is set, forwards its arguments there and skips the local
 * body. Extra keys and value types must match what each target screen reads, because nothing here
 * checks them.
 */
package com.jallenex.common.appcommon.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jallenex.common.appcommon.model.EnergyDeviceType;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;

public class DispatcherUtils {
    // Hot-patch hook; when set, calls are dispatched to it instead of the local body.
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 1483691853391246119L;

    /**
     * Opens the sign-in route, sending the offline flag under "offlinestr" and the tip text under
     * "offlinestrtips".
     */
    public static void startSignActivity(Context context, boolean offline, String offlineTips) {
        if ($flashChange != null) {
            // Primitive arguments are boxed because dispatch takes objects, and the first argument
            // must be the method name plus its JVM descriptor (Z for boolean), so the two change
            // together with the signature.
            $flashChange._access$dispatch("startSignActivity.(Landroid/content/Context;ZLjava/lang/String;)V", context, new Boolean(offline), offlineTips);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context
            // that is not an Activity, such as an application or service context.
            AbRouter.getInstance().build("/lanvonix_mine/SignInActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withBoolean("offlinestr", offline).withString("offlinestrtips", offlineTips).navigation(context);
        }
    }

    /**
     * Sends the error code under "errorcode" and sets the same new-task flag as sign-in, so it too
     * can be started from a non-Activity context.
     */
    public static void startDelAsstantDialogActivity(Context context, int errorCode) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startDelAsstantDialogActivity.(Landroid/content/Context;I)V", context, new Integer(errorCode));
        } else {
            AbRouter.getInstance().build("/lanvonix_common/DelAssistantDialogActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withInt("errorcode", errorCode).navigation(context);
        }
    }

    /**
     * Opens the home route with the two registration values and the tab to show, but no sub-tab
     * extra.
     */
    public static void startHomeActivity(Context context, int isRegisterShop, int isRegisterImport, int tabIndex) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startHomeActivity.(Landroid/content/Context;III)V", context, new Integer(isRegisterShop), new Integer(isRegisterImport), new Integer(tabIndex));
        } else {
            // The keys differ in case ("isregisteshop" and "isRegisteImport") and must be kept
            // exactly as written, since the home screen looks them up by these names.
            AbRouter.getInstance().build("/lanvonix_home/home").withInt("isregisteshop", isRegisterShop).withInt("isRegisteImport", isRegisterImport).withInt("tabIndex", tabIndex).navigation(context);
        }
    }

    /**
     * Overload of the four-argument home call that also sends "subTabIndex"; the shorter form
     * leaves that extra out entirely.
     */
    public static void startHomeActivity(Context context, int isRegisterShop, int isRegisterImport, int tabIndex, int subTabIndex) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startHomeActivity.(Landroid/content/Context;IIII)V", context, new Integer(isRegisterShop), new Integer(isRegisterImport), new Integer(tabIndex), new Integer(subTabIndex));
        } else {
            AbRouter.getInstance().build("/lanvonix_home/home").withInt("isregisteshop", isRegisterShop).withInt("isRegisteImport", isRegisterImport).withInt("tabIndex", tabIndex).withInt("subTabIndex", subTabIndex).navigation(context);
        }
    }

    /**
     * Same extras as the sub-tab overload plus "pushUrl" as a String, passed on as given.
     */
    public static void startHomeActivityFromPushUrl(Context context, int isRegisterShop, int isRegisterImport, int tabIndex, int subTabIndex, String pushUrl) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startHomeActivityFromPushUrl.(Landroid/content/Context;IIIILjava/lang/String;)V", context, new Integer(isRegisterShop), new Integer(isRegisterImport), new Integer(tabIndex), new Integer(subTabIndex), pushUrl);
        } else {
            AbRouter.getInstance().build("/lanvonix_home/home").withInt("isregisteshop", isRegisterShop).withInt("isRegisteImport", isRegisterImport).withInt("tabIndex", tabIndex).withInt("subTabIndex", subTabIndex).withString("pushUrl", pushUrl).navigation(context);
        }
    }

    /**
     * Passes the caller's flags to addFlags instead of a fixed flag; for example,
     * Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK would be sent as one combined
     * int.
     */
    public static void startHomeActivityWithFlag(Context context, int isRegisterShop, int isRegisterImport, int tabIndex, int flags) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startHomeActivityWithFlag.(Landroid/content/Context;IIII)V", context, new Integer(isRegisterShop), new Integer(isRegisterImport), new Integer(tabIndex), new Integer(flags));
        } else {
            AbRouter.getInstance().build("/lanvonix_home/home").addFlags(flags).withInt("isregisteshop", isRegisterShop).withInt("isRegisteImport", isRegisterImport).withInt("tabIndex", tabIndex).navigation(context);
        }
    }

    /**
     * hotelId is sent as a long, matching the long-typed "hotelId" entry RouterDataMap lists for
     * "/lanvonix_home/home".
     */
    public static void startHomeActivityWithOrderIdSwitchHotel(Context context, int isRegisterShop, int isRegisterImport, int tabIndex, String preOrderNo, long hotelId, String hotelName) {
        if ($flashChange != null) {
            // The descriptor uses J for the long hotelId, which is boxed with new Long to match.
            $flashChange._access$dispatch("startHomeActivityWithOrderIdSwitchHotel.(Landroid/content/Context;IIILjava/lang/String;JLjava/lang/String;)V", context, new Integer(isRegisterShop), new Integer(isRegisterImport), new Integer(tabIndex), preOrderNo, new Long(hotelId), hotelName);
        } else {
            AbRouter.getInstance().build("/lanvonix_home/home").withInt("isregisteshop", isRegisterShop).withInt("isRegisteImport", isRegisterImport).withInt("tabIndex", tabIndex).withString("preOrderNo", preOrderNo).withLong("hotelId", hotelId).withString("hotelName", hotelName).navigation(context);
        }
    }

    /**
     * Opens the password manager route with room id, room number and lock address, all as Strings.
     */
    public static void startPasswordManagerActivity(Context context, String roomId, String roomNo, String lockAddress) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startPasswordManagerActivity.(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", context, roomId, roomNo, lockAddress);
        } else {
            AbRouter.getInstance().build("/lanvonix_room/pwdmanager").withString("room_id", roomId).withString("room_no", roomNo).withString("lock_address", lockAddress).navigation(context);
        }
    }

    public static void startAboutActivity(Context context) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startAboutActivity.(Landroid/content/Context;)V", context);
        } else {
            // The two-argument dispatch form is used because the about screen takes no extras.
            RouterDiapatcher.dispatch(context, "/lanvonix_mine/AboutActivity");
        }
    }

    public static void startSecurityAdminActivity(Context context, int roomId) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startSecurityAdminActivity.(Landroid/content/Context;I)V", context, new Integer(roomId));
            // Returning here has the same effect as the else branch in the other methods: the
            // Bundle below is only built when no hook is set.
            return;
        }
        Bundle bundle = new Bundle();
        // "room_id" is an int for this route but a long for "/lanvonix_room/openrights", so each
        // screen must read the key with the getter that matches the type sent here.
        bundle.putInt("room_id", roomId);
        RouterDiapatcher.dispatch(context, "/lanvonix_mine/SecurityAdminActivity", bundle);
    }

    public static void startOpenDoorRecordActivity(Context context, String roomNo, String lockAddress, String houseName) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startOpenDoorRecordActivity.(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", context, roomNo, lockAddress, houseName);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("room_no", roomNo);
        bundle.putString("lock_address", lockAddress);
        bundle.putString("house_name", houseName);
        RouterDiapatcher.dispatch(context, "/lanvonix_room/lockrecord", bundle);
    }

    /**
     * Sends the room id as a long, matching the long-typed "room_id" that RouterDataMap lists for
     * "/lanvonix_room/openrights", plus room name and lock address.
     */
    public static void startOpenPermisssionListActivity(Context context, long roomId, String roomName, String lockAddress) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startOpenPermisssionListActivity.(Landroid/content/Context;JLjava/lang/String;Ljava/lang/String;)V", context, new Long(roomId), roomName, lockAddress);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("room_id", roomId);
        bundle.putString("room_name", roomName);
        bundle.putString("lock_address", lockAddress);
        RouterDiapatcher.dispatch(context, "/lanvonix_room/openrights", bundle);
    }

    public static void startOrderActivity(Context context, String orderNo, String extraOrderNo) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startOrderActivity.(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)V", context, orderNo, extraOrderNo);
            return;
        }
        Bundle bundle = new Bundle();
        // "APON" is always set, even when orderNo is null or empty.
        bundle.putString("APON", orderNo);
        // TextUtils.isEmpty is true for both null and "", so with extraOrderNo "" the Bundle holds
        // only "APON" and the screen sees no "AAON" key at all.
        if (!TextUtils.isEmpty(extraOrderNo)) {
            bundle.putString("AAON", extraOrderNo);
        }
        RouterDiapatcher.dispatch(context, "/lanvonix_order/detail", bundle);
    }

    public static void startHouseSortActivity(Context context) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startHouseSortActivity.(Landroid/content/Context;)V", context);
        } else {
            RouterDiapatcher.dispatch(context, "/lanvonix_room/HouseSortActivity");
        }
    }

    /**
     * Sends houseId as a long and houseName as a String for the room sort screen.
     */
    public static void startRoomSortActivity(Context context, long houseId, String houseName) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startRoomSortActivity.(Landroid/content/Context;JLjava/lang/String;)V", context, new Long(houseId), houseName);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("houseId", houseId);
        bundle.putString("houseName", houseName);
        RouterDiapatcher.dispatch(context, "/lanvonix_room/RoomSortActivity", bundle);
    }

    public static void startShopListActivity(Context context) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startShopListActivity.(Landroid/content/Context;)V", context);
            return;
        }
        Bundle bundle = new Bundle();
        // Always sends 1 under "isregisteshop", the same key the home route uses for its first
        // registration value.
        bundle.putInt("isregisteshop", 1);
        RouterDiapatcher.dispatch(context, "/lanvonix_room/ShopListActivity", bundle);
    }

    /**
     * Passes the caller's type unchanged under "type".
     */
    public static void startThirdPermissionActivity(Context context, int type) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startThirdPermissionActivity.(Landroid/content/Context;I)V", context, new Integer(type));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RouterDiapatcher.dispatch(context, "/lanvonix_mine/ThirdPermissionActivity", bundle);
    }

    public static void startWifiSSIDForResult(Context context, int requestCode) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startWifiSSIDForResult.(Landroid/content/Context;I)V", context, new Integer(requestCode));
        } else {
            // The requestCode goes to navigation so the caller can match the result this screen
            // returns.
            AbRouter.getInstance().build("/lanvonix_func/wifi_ssid").navigation(context, requestCode);
        }
    }

    public static void startQRScanForResult(Context context, ArrayList<EnergyDeviceType> deviceTypes, int requestCode) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startQRScanForResult.(Landroid/content/Context;Ljava/util/ArrayList;I)V", context, deviceTypes, new Integer(requestCode));
        } else {
            // The device type list travels as a Serializable under "LIST"; the manual entry route
            // below uses the same key, so both screens read it the same way.
            AbRouter.getInstance().build("/lanvonix_func/qr_scan").withSerializable("LIST", deviceTypes).navigation(context, requestCode);
        }
    }

    public static void startQRManualForResult(Context context, ArrayList<EnergyDeviceType> deviceTypes, int requestCode) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startQRManualForResult.(Landroid/content/Context;Ljava/util/ArrayList;I)V", context, deviceTypes, new Integer(requestCode));
        } else {
            AbRouter.getInstance().build("/lanvonix_func/qr_manual").withSerializable("LIST", deviceTypes).navigation(context, requestCode);
        }
    }

    public static void startRequestPermissionForResult(Context context, String[] permissions, int requestCode) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("startRequestPermissionForResult.(Landroid/content/Context;[Ljava/lang/String;I)V", context, permissions, new Integer(requestCode));
            return;
        }
        Bundle bundle = new Bundle();
        // The permission names go in as a String array under "REQ_PARAMS", and with(bundle)
        // attaches the whole Bundle to the request before navigating for a result.
        bundle.putStringArray("REQ_PARAMS", permissions);
        AbRouter.getInstance().build("/lanvonix_func/permissions").with(bundle).navigation(context, requestCode);
    }
}
