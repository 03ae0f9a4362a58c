/*
 * Static helpers for an Android app: a double-tap guard, toasts, mapping numeric status codes to
 * string and color resources, checking and masking 18-character ID numbers, storing and clearing
 * login data in Prefs, starting activities and hiding the soft keyboard. The methods do not call
 * each other, except that the ID check runs twice through isNumeric. The only mutable shared state
 * is lastClickTime, which isFastDoubleClick reads and updates across all callers.
 */
package com.lanvonix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lanvonix.R;
import com.jallenex.common.appcommon.model.response.RegisterResponseBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * Time in milliseconds of the last click that isFastDoubleClick accepted; it starts at 0, so
     * the first call always sees a large gap and returns false.
     */
    private static long lastClickTime;

    /**
     * Matches zero or more digits over the whole input, so isNumeric("") is true.
     */
    private static String numericRegex = "[0-9]*";
    private static String X_CHARACTER = "x";

    /**
     * The gap must be strictly greater than CLICK_MIN_TIME and strictly less than CLICK_MAX_TIME
     * (milliseconds) to count as a double click.
     */
    private static int CLICK_MIN_TIME = 0;
    private static int CLICK_MAX_TIME = 500;

    /**
     * Split index for an 18-character ID: characters 0 to 16 form the digit prefix and index 17 is
     * the check character.
     */
    private static int ID_CARD_WITH_MAX_NUMERIC = 17;

    public static void restartApp(Activity context, Class<?> clazz) {
        // The tracked activity stack is cleared before the new activity is started. setFlags
        // replaces any flags rather than adding to them.
        ActivityTaskManager.getInstance().popAllActivityFromStack();
        Intent intent = new Intent(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 是否是快速双击事件
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A repeat click leaves lastClickTime untouched, so rapid taps are measured from the last
        // accepted click. Example: accepted at 1000, a tap at 1300 gives 300 and returns true, and
        // a tap at 1600 gives 600, returns false and stores 1600. A gap of 0, meaning the same
        // millisecond, is treated as a new click.
        if ((CLICK_MIN_TIME < timeD && timeD < CLICK_MAX_TIME)) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Only Toast.LENGTH_SHORT and Toast.LENGTH_LONG show a toast; any other length, or a null
     * context, shows nothing.
     */
    public static void showToast(Context context, int length, String conent) {
        if (length == Toast.LENGTH_SHORT && context != null) {
            Toast.makeText(context, conent, Toast.LENGTH_SHORT).show();
        } else if (length == Toast.LENGTH_LONG && context != null) {
            Toast.makeText(context, conent, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns null for any code outside 0 to 4. The getSource and getCause methods below work the
     * same way for their own codes.
     */
    public static String getReason(int reasonStatus) {
        String reasonTitleName = null;
        switch (reasonStatus) {
            case 0:
                reasonTitleName = ResourceUtils.getString(R.string.other_type_reason_title_name);
                break;
            case 1:
                reasonTitleName = ResourceUtils.getString(R.string.consumer_type_title_name);
                break;
            case 2:
                reasonTitleName = ResourceUtils.getString(R.string.room_clean_type_title_name);
                break;
            case 3:
                reasonTitleName = ResourceUtils.getString(R.string.room_repair_type_title_name);
                break;
            case 4:
                reasonTitleName = ResourceUtils.getString(R.string.user_self_type_title_name);
                break;
            default:
                break;
        }
        return reasonTitleName;
    }

    public static String getSource(int sourceStatus) {
        String sourceTitleName = null;
        switch (sourceStatus) {
            case 0:
                sourceTitleName = ResourceUtils.getString(R.string.other_order_title_name);
                break;
            case 1:
                sourceTitleName = ResourceUtils.getString(R.string.syvero_pms_order_source_title_name);
                break;
            case 2:
                sourceTitleName = ResourceUtils.getString(R.string.input_order_source_title_name);
                break;
            default:
                break;
        }
        return sourceTitleName;
    }

    public static String getCause(int causeStatus) {
        String caunseTitleName = null;
        switch (causeStatus) {
            case 1:
                caunseTitleName = ResourceUtils.getString(R.string.face_auth_not_pass_title_name);
                break;
            case 2:
                caunseTitleName = ResourceUtils.getString(R.string.forget_id_card_title_name);
                break;
            case 3:
                caunseTitleName = ResourceUtils.getString(R.string.hold_other_certificate_title_name);
                break;
            default:
                break;
        }
        return caunseTitleName;
    }

    /**
     * 订单类型 1、未到店 2、已入住 3、已离店 4、已超时
     *
     * @param orderMode
     */
    public static Integer[] getOrderStatusResIds(int orderMode) {
        // Index 0 holds a string resource and index 1 a color, which is the reverse of
        // getFaceAuthStatus and getFilingStatus. An unknown mode leaves both slots null.
        Integer[] orderModes = new Integer[2];
        switch (orderMode) {
            case 1:
                orderModes[0] = R.string.auth_order_status_not_arrive_title_name;
                orderModes[1] = R.color.font_color_EE4C52;
                break;
            case 2:
                orderModes[0] = R.string.auth_order_status_checkin_title_name;
                orderModes[1] = R.color.font_color_44D39F;
                break;
            case 3:
                orderModes[0] = R.string.auth_order_status_checkout_title_name;
                orderModes[1] = R.color.font_color_EE4C52;
                break;
            case 4:
                orderModes[0] = R.string.auth_order_status_outtime_title_name;
                orderModes[1] = R.color.font_color_EE4C52;
                break;
            default:
                break;


        }
        return orderModes;
    }

    /**
     * 返回人脸认证状态对应的颜色和文字资源
     */
    public static Integer[] getFaceAuthStatus(int faceStatus) {
        // Index 0 is the color and index 1 the string. Codes 3 and 4 give the same pair as each
        // other, and any unlisted code falls back to the same pair as code 1.
        Integer[] orderModes = new Integer[2];
        switch (faceStatus) {
            case 1:
                orderModes[0] = R.color.font_color_EE4C52;
                orderModes[1] = R.string.pending_scan_face_auth_type;
                break;
            case 2:
                orderModes[0] = R.color.font_color_44D39F;
                orderModes[1] = R.string.pending_scan_id_card_type;
                break;
            case 3:
                orderModes[0] = R.color.font_color_EE4C52;
                orderModes[1] = R.string.pending_scan_id_card_type;
                break;
            case 4:
                orderModes[0] = R.color.font_color_EE4C52;
                orderModes[1] = R.string.pending_scan_id_card_type;
                break;
            case 5:
                orderModes[0] = R.color.font_color_44D39F;
                orderModes[1] = R.string.real_people_positive_type;
                break;
            default:
                orderModes[0] = R.color.font_color_EE4C52;
                orderModes[1] = R.string.pending_scan_face_auth_type;
                break;
        }
        return orderModes;
    }

    /**
     * 1：未备案 2：已备案
     */
    public static Integer[] getFilingStatus(int filingStatus) {
        // Any code other than 2 gets the same pair as 1, so callers never receive nulls.
        Integer[] orderModes = new Integer[2];
        switch (filingStatus) {
            case 1:
                orderModes[0] = R.color.font_color_EE4C52;
                orderModes[1] = R.string.record_status_not;
                break;
            case 2:
                orderModes[0] = R.color.font_color_44D39F;
                orderModes[1] = R.string.record_status_yes;
                break;
            default:
                orderModes[0] = R.color.font_color_EE4C52;
                orderModes[1] = R.string.record_status_not;
                break;
        }
        return orderModes;
    }

    /**
     * 判断字符串是否是数字
     *
     * @param content
     */
    public static boolean isNumeric(String content) {
        // The pattern is compiled again on every call, and matches() needs the whole string to be
        // digits.
        Pattern pattern = Pattern.compile(numericRegex);
        Matcher matcher = pattern.matcher(content);
        return matcher.matches();
    }

    /**
     * Checks only the format: 17 digits followed by a digit or x/X. Example: "12345678901234567X"
     * passes, while "1234567890123456AX" fails on the prefix.
     */
    public static boolean isIdCardValidate(String idCard) {
        boolean validate = true;
        // Length must be exactly 18. The suffix taken from index 17 is therefore one character,
        // never empty, which matters because the numeric pattern would accept an empty string.
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            validate = false;
            return validate;
        }
        String prefixStrs = idCard.substring(0, ID_CARD_WITH_MAX_NUMERIC);
        String endLaseStr = idCard.substring(ID_CARD_WITH_MAX_NUMERIC);
        boolean isNumeric = isNumeric(endLaseStr);
        // The character at index 17 passes if it is a digit or "x" in either case.
        if (isNumeric == false && !endLaseStr.equalsIgnoreCase(X_CHARACTER)) {
            isNumeric = false;
        } else {
            isNumeric = true;
        }
        boolean isPreNumeric = isNumeric(prefixStrs);
        if (!isPreNumeric || !isNumeric) {
            validate = false;
        } else {
            validate = true;
        }
        return validate;
    }

    public static void saveLoginInfo(RegisterResponseBean body) {
        // getData() must not be null, because each field is read from it directly. Each value goes
        // under the key shown, which the app reads back through Prefs.
        Prefs.putInt("id", body.getData().getId());
        Prefs.putInt("userId", body.getData().getUserId());
        Prefs.putString("idName", body.getData().getIdName());
        Prefs.putString("accessToken", body.getData().getAccessToken());
        Prefs.putInt("role", body.getData().getRole());
        Prefs.putLong("loginTime", body.getData().getLoginTime());
        Prefs.putBoolean("isBind", body.getData().isBind());
        Prefs.putString("uPhone", body.getData().getuPhone());
        Prefs.putString("nickName", body.getData().getNickName());
        Prefs.putString("avatarUrl", body.getData().getAvatarUrl());
        Prefs.putBoolean("isAuth", body.getData().isAuth());
        Prefs.putBoolean("isLogin", body.getData().isLogin());
        Prefs.putLong("hotelId", body.getData().getHotelId());
        Prefs.putString("hotelName", body.getData().getHotelName());
        Prefs.putBoolean("hasHouse", body.getData().isHasHouse());
    }

    public static void saveLocalPhone(String phone){
        // Stored under its own key, which deleteLoginInfo does not remove, so the phone survives a
        // logout.
        Prefs.putString("localPhone",phone);
    }

    public static String getLocalPhone(){
       return Prefs.getString("localPhone");
    }

    public static void deleteLoginInfo() {
        // Removes the session keys so later Prefs reads no longer find the logged-in user.
        Prefs.remove("id");
        Prefs.remove("userId");
        Prefs.remove("accessToken");
        Prefs.remove("role");
        Prefs.remove("loginTime");
        Prefs.remove("isBind");
        Prefs.remove("uPhone");
        Prefs.remove("nickName");
        Prefs.remove("avatarUrl");
        Prefs.remove("isAuth");
        Prefs.remove("isLogin");
        Prefs.remove("hotelId");
        Prefs.remove("hotelName");
        Prefs.remove("hasHouse");
    }

    public static String getIdCardWithStarCharacter(String idCard) {
        String starStr = null;
        // Keeps the first 3 and the last characters from index 14 on, with 11 stars in between, so
        // an 18-character ID keeps its length: 3 + 11 + 4. Inputs shorter than 14 characters throw
        // StringIndexOutOfBoundsException.
        starStr = idCard.substring(0, 3) + "***********" + idCard.substring(14);
        return String.valueOf(starStr);
    }


    /**
     * 跳转页面
     *
     * @param context
     * @param intent
     */
    public static void turnToActivity(Context context, Intent intent) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK set on the
        // intent by the caller.
        context.startActivity(intent);
    }

    /**
     * 跳转页面返回
     *
     * @param context
     * @param requestCode
     * @param intent
     */
    public static void turnToActivityForResult(Activity context, int requestCode, Intent intent) {
        // The result comes back to this activity's onActivityResult with the same requestCode.
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when a view has focus and is attached to a window.
            // HIDE_NOT_ALWAYS leaves it open if the user opened it explicitly.
            if (imm.isActive() && activity.getCurrentFocus() != null) {
                if (activity.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 隐藏软键盘
     *
     * @param v
     */
    public static void hideSoftKeyBoard(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // This variant needs no focused view: it uses the given view's window token and passes
            // 0 as flags, so it hides the keyboard however it was opened.
            if (imm.isActive() && v.getApplicationWindowToken() != null) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
