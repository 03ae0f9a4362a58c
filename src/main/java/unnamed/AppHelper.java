/*
 * Collects static helpers for an Android app's screens. They map numeric codes from server data to
 * string and color resource ids. They store, read back and remove the signed-in user's fields in
 * Prefs under fixed string keys. They also wrap platform services for the clipboard, soft
 * keyboard, task list, gallery and video frames. The login methods share state only through those
 * literal keys, so saveLoginInfo, getLoginInfo and clearLoginInfo must spell them identically,
 * trailing spaces included. The style methods return two-slot Integer arrays whose slot order
 * differs from method to method.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IntRange;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jallenex.common.appcommon.model.response.RegisterResponseBean;
import com.jallenex.common.appcommon.model.response.UnreadNumResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Inherits showToast and hideKeyboardForView from UiHelper; the two wrapper methods below only
 * forward to them.
 */
public class AppHelper extends UiHelper {

    /** A short message to the user, as a toast (showToast under the name its callers use). */
    public static void showMessage(Context context, int flag, String message) {
        showToast(context, flag, message);
    }

    /**
     * Public, mutable and assigned nowhere in this class, so readers must allow for null until
     * other code sets it.
     */
    public static UnreadNumResponse unreadNum;

    /** The wallet page's test-amount flag (HotelAccountHyBean's third value); false: real amounts. */
    public static boolean hotelAccountExtra;

    /**
     * Whether the app's foreground screen is the assistant-deleted dialog, so that a second
     * broadcast opens no second one.
     */
    public static boolean isDelAssistantShowing() {
        // getRunningTasks has been deprecated since API 21 and from then on returns only the
        // caller's own tasks. That is enough here, since only this app's dialog activity is looked
        // for. A null manager or an empty list counts as not showing.
        ActivityManager manager = (ActivityManager) com.jallenex.basic.application.AbApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager == null ? null : manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        // Matching on the class-name suffix makes the check independent of the package the dialog
        // activity lives in.
        return top != null && top.getClassName().endsWith(".DelAssistantDialogActivity");
    }

    /**
     * Maps reason codes 0 to 7 to display strings. Any other code, negative ones included, returns
     * null, so callers must handle null before concatenating or formatting it.
     */
    public static String getReasonTitle(int reason) {
        String reasonStr= null;
        switch (reason){
            case 0:
                reasonStr = ResourceHelper.getString(R.string.other_type_reason_title_name);
                break;
            case 1:
                reasonStr = ResourceHelper.getString(R.string.consumer_type_title_name);
                break;
            case 2:
                reasonStr = ResourceHelper.getString(R.string.room_clean_type_title_name);
                break;
            case 3:
                reasonStr = ResourceHelper.getString(R.string.room_repair_type_title_name);
                break;
            case 4:
                reasonStr = ResourceHelper.getString(R.string.user_self_type_title_name);
                break;
            case 5:
                reasonStr = ResourceHelper.getString(R.string.steward_type_title_name);
                break;
            case 6:
                reasonStr = ResourceHelper.getString(R.string.shop_manager_type_title_name);
                break;
            case 7:
                reasonStr = ResourceHelper.getString(R.string.no_reason_title_name);
                break;
        }
        return reasonStr;
    }

    /**
     * Uses the same table as getReasonTitle except for code 0, which gives the user_custom string
     * instead. Codes outside 0 to 7 return null.
     */
    public static String getUserTypeTitle(int userType){
        String reasonStr=null;
        switch (userType){
            case 0:
                reasonStr = ResourceHelper.getString(R.string.user_custom);
                break;
            case 1:
                reasonStr = ResourceHelper.getString(R.string.consumer_type_title_name);
                break;
            case 2:
                reasonStr = ResourceHelper.getString(R.string.room_clean_type_title_name);
                break;
            case 3:
                reasonStr = ResourceHelper.getString(R.string.room_repair_type_title_name);
                break;
            case 4:
                reasonStr = ResourceHelper.getString(R.string.user_self_type_title_name);
                break;
            case 5:
                reasonStr = ResourceHelper.getString(R.string.steward_type_title_name);
                break;
            case 6:
                reasonStr = ResourceHelper.getString(R.string.shop_manager_type_title_name);
                break;
            case 7:
                reasonStr = ResourceHelper.getString(R.string.no_reason_title_name);
                break;
        }
        return reasonStr;
    }

    public static String getOrderSourceTitle(int orderSourceType){
        // The empty initial value is always overwritten. Unlike the neighbouring lookups, an
        // unknown code falls to the default outline resource, so callers get a string resource
        // rather than null.
        String orderSourceTitle = "";
        switch (orderSourceType){
            case 0:
                orderSourceTitle = ResourceHelper.getString(R.string.other_order_title_name);
                break;
            case 1:
                orderSourceTitle = ResourceHelper.getString(R.string.syvero_pms_order_source_title_name);
                break;
            case 2:
                orderSourceTitle = ResourceHelper.getString(R.string.input_order_source_title_name);
                break;
            default:
                orderSourceTitle = ResourceHelper.getString(R.string.other_order_title_name_outline);

        }
        return orderSourceTitle;
    }

    /**
     * Only codes 1 to 5 map to a rejection reason. Code 0 and every other value return null.
     */
    public static String getNotPassReason(int redaentireason){
        String redaentireasonstr = null;
        switch (redaentireason){
            case 1:
                redaentireasonstr = ResourceHelper.getString(R.string.face_auth_not_pass_title_name);
                break;
            case 2:
                redaentireasonstr = ResourceHelper.getString(R.string.hold_cannot_unlock);
                break;
            case 3:
                redaentireasonstr = ResourceHelper.getString(R.string.hold_other_certificate_title_name);
                break;
            case 4:
                redaentireasonstr = ResourceHelper.getString(R.string.hold_other_reason);
                break;
            case 5:
                redaentireasonstr = ResourceHelper.getString(R.string.donot_want_applet_auth_title_name);
                break;
        }
        return redaentireasonstr;
    }

    /**
     * Slot 0 holds a string resource id and slot 1 a color resource id. For statuses outside 1 to
     * 4 both slots stay null, and unboxing them into an int throws NullPointerException.
     */
    public static Integer[] getAuthOrderStatusStyle(int status) {
        Integer[] params =new Integer[2];
        switch (status) {
            //待入住-1
            case 1:
                params[0] = R.string.auth_order_status_not_arrive_title_name;
                params[1] = R.color.font_color_EE4C52;
                break;
            //已入住-2
            case 2:
                params[0] = R.string.auth_order_status_checkin_title_name;
                params[1] = R.color.font_color_44D39F;
                break;
            //已退房-3
            case 3:
                params[0] = R.string.auth_order_status_checkout_title_name;
                params[1] = R.color.font_color_EE4C52;
                break;
            //已超时-4
            case 4:
                params[0] = R.string.auth_order_status_outtime_title_name;
                params[1] = R.color.font_color_EE4C52;
                break;
        }
        return params;
    }

    /**
     * The slot order is reversed from getAuthOrderStatusStyle: slot 0 is the color id and slot 1
     * the string id. Codes 2, 3 and 4 share the id-card text, but 2 takes the 44D39F color
     * resource while 3 and 4 take EE4C52. Unknown codes fall back to the face-auth pair, so both
     * slots are always filled.
     */
    public static Integer[] getPendingScanStyle(int status) {
        Integer[] params =new Integer[2];
        switch (status) {
            //人脸认证
            case 1:
                params[0] = R.color.font_color_EE4C52;
                params[1] = R.string.pending_scan_face_auth_type;
                break;
            //扫描身份证
            case 2:
                params[0] = R.color.font_color_44D39F;
                params[1] = R.string.pending_scan_id_card_type;
                break;
            case 3:
                params[0] = R.color.font_color_EE4C52;
                params[1] = R.string.pending_scan_id_card_type;
                break;
            case 4:
                params[0] = R.color.font_color_EE4C52;
                params[1] = R.string.pending_scan_id_card_type;
                break;
            //真人识别
            case 5:
                params[0] = R.color.font_color_44D39F;
                params[1] = R.string.real_people_positive_type;
                break;
            default:
                params[0] = R.color.font_color_EE4C52;
                params[1] = R.string.pending_scan_face_auth_type;
                break;
        }
        return params;
    }

    /**
     * Same color-first order as getPendingScanStyle. Only status 2 gets the record_status_yes
     * pair; 1 and every other value get record_status_not, so neither slot is ever null.
     */
    public static Integer[] getRecordStatusStyle(int status) {
        Integer[] params =new Integer[2];
        switch (status) {
            case 1:
                params[0] =R.color.font_color_EE4C52;
                params[1] = R.string.record_status_not;
                break;
            case 2:
                params[0] =R.color.font_color_44D39F;
                params[1] = R.string.record_status_yes;
                break;
            default:
                params[0] =R.color.font_color_EE4C52;
                params[1] = R.string.record_status_not;
                break;
        }
        return params;
    }

    /**
     * Writes each field of getData() under its own key. A null bean or null data throws partway
     * through, leaving the keys written before it stored. The last two keys end in a space, and
     * every reader and remover must use that exact string.
     */
    public static void saveLoginInfo(RegisterResponseBean registerResponseBean){
        Prefs.putInt("id", registerResponseBean.getData().getId());
        Prefs.putInt("userId", registerResponseBean.getData().getUserId());
        Prefs.putString("idName", registerResponseBean.getData().getIdName());
        Prefs.putString("realName", registerResponseBean.getData().getRealName());
        Prefs.putString("idCardCode", registerResponseBean.getData().getIdCardCode());
        // The token is saved here, but getLoginInfo reads it back through
        // UserSession.getAccessToken rather than from this key.
        Prefs.putString("accessToken", registerResponseBean.getData().getAccessToken());
        Prefs.putInt("role", registerResponseBean.getData().getRole());
        Prefs.putLong("loginTime", registerResponseBean.getData().getLoginTime());
        Prefs.putBoolean("isBind", registerResponseBean.getData().isBind());
        Prefs.putString("uPhone", registerResponseBean.getData().getuPhone());
        Prefs.putString("uPhoneNo", registerResponseBean.getData().getUserPhoneNo());
        Prefs.putString("nickName", registerResponseBean.getData().getNickName());
        Prefs.putString("avatarUrl", registerResponseBean.getData().getAvatarUrl());
        Prefs.putBoolean("isAuth", registerResponseBean.getData().isAuth());
        Prefs.putBoolean("isRegister", registerResponseBean.getData().isRegister());
        Prefs.putBoolean("isLogin", registerResponseBean.getData().isLogin());
        Prefs.putLong("hotelId", registerResponseBean.getData().getHotelId());
        Prefs.putString("hotelName", registerResponseBean.getData().getHotelName());
        Prefs.putBoolean("hasHouse", registerResponseBean.getData().isHasHouse());
        Prefs.putString("lockOrderListUrl", registerResponseBean.getData().getLockOrderListUrl());
        Prefs.putInt("hotelType", registerResponseBean.getData().getHotelType());
        Prefs.putBoolean("isMiniProgramPermit ", registerResponseBean.getData().isMiniProgramPermit());
        Prefs.putString("wxAppletId ", registerResponseBean.getData().getWxAppletId());
    }

    /**
     * clearLoginInfo does not remove this key, so the phone stays stored across a logout and can
     * prefill the next login.
     */
    public static void saveLocalPhone(String phone){
        Prefs.putString("localPhone", phone);
    }

    public static String getLocalPhone(){
        return Prefs.getString("localPhone");
    }

    /**
     * Removes keys by the same literal strings saveLoginInfo writes. A mismatched spelling would
     * silently leave the stored value behind, because removing an absent key raises nothing.
     */
    public static void clearLoginInfo(){
        Prefs.remove("id");
        Prefs.remove("userId");
        Prefs.remove("idName");
        Prefs.remove("realName");
        Prefs.remove("idCardCode");
        Prefs.remove("accessToken");
        Prefs.remove("role");
        Prefs.remove("loginTime");
        Prefs.remove("isBind");
        Prefs.remove("uPhone");
        Prefs.remove("uPhoneNo");
        Prefs.remove("nickName");
        Prefs.remove("avatarUrl");
        Prefs.remove("isAuth");
        Prefs.remove("isRegister");
        Prefs.remove("isLogin");
        Prefs.remove("hotelId");
        Prefs.remove("hotelName");
        Prefs.remove("hasHouse");
        Prefs.remove("lockOrderListUrl");
        Prefs.remove("isMiniProgramPermit ");
        Prefs.remove("wxAppletId ");
    }

    /**
     * Keeps the first three characters and everything from index 14 onward, with eleven asterisks
     * between. For an 18-character input the result is 3 + 11 + 4 = 18 characters. An input
     * shorter than 14 characters throws StringIndexOutOfBoundsException, and null throws
     * NullPointerException.
     */
    public static String maskPhone(String phone){
        return String.valueOf(phone.substring(0,3)+"***********"+phone.substring(14));
    }

    /**
     * Rebuilds a bean from stored values. Zero ints and longs and empty strings are treated as
     * absent and leave the bean's own default in place, so a real id, role or hotelId of 0 looks
     * the same as an unset one. realName, idCardCode, isRegister, hotelType, isMiniProgramPermit
     * and wxAppletId are not read back here.
     */
    public static RegisterResponseBean getLoginInfo(){
        RegisterResponseBean bean=new RegisterResponseBean();
        String token = UserSession.getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            bean.getData().setAccessToken(token);
        }
        int keyid = Prefs.getInt("id");
        if (0 != keyid) {
            bean.getData().setId(keyid);
        }
        int useId = Prefs.getInt("userId");
        if (0 != useId) {
            bean.getData().setUserId(useId);
        }
        String idName =Prefs.getString("idName");
        if (!TextUtils.isEmpty(idName)) {
            bean.getData().setIdName(idName);
        }
        int role = Prefs.getInt("role");
        if (0 != role) {
            bean.getData().setRole(role);
        }
        long loginTime = Prefs.getLong("loginTime");
        if (0 != loginTime) {
            bean.getData().setLoginTime(loginTime);
        }
        String uPhone = Prefs.getString("uPhone");
        if (!TextUtils.isEmpty(uPhone)) {
            bean.getData().setuPhone(uPhone);
        }
        String uPhoneNo = Prefs.getString("uPhoneNo");
        if (!TextUtils.isEmpty(uPhoneNo)) {
            bean.getData().setUserPhoneNo(uPhoneNo);
        }
        String nickName =Prefs.getString("nickName");
        if (!TextUtils.isEmpty(nickName)) {
            bean.getData().setNickName(nickName);
        }
        String avatarUrl =Prefs.getString("avatarUrl");
        if (!TextUtils.isEmpty(avatarUrl)) {
            bean.getData().setAvatarUrl(avatarUrl);
        }
        long hotelId =Prefs.getLong("hotelId");
        if (0 != hotelId) {
            bean.getData().setHotelId(hotelId);
        }
        String hotelName =Prefs.getString("hotelName");
        if (!TextUtils.isEmpty(hotelName)) {
            bean.getData().setHotelName(hotelName);
        }
        String lockOrderListUrl =Prefs.getString("lockOrderListUrl");
        if (!TextUtils.isEmpty(lockOrderListUrl)) {
            bean.getData().setLockOrderListUrl(lockOrderListUrl);
        }
        // The four flags are always set, falling back to false when their key is missing, as after
        // clearLoginInfo.
        bean.getData().setBind(Prefs.getBoolean("isBind",false));
        bean.getData().setAuth(Prefs.getBoolean("isAuth",false));
        bean.getData().setLogin(Prefs.getBoolean("isLogin",false));
        bean.getData().setHasHouse(Prefs.getBoolean("hasHouse",false));
        return bean;
    }

    /**
     * EditText限制不能输入空格
     */
    public static void limitInputLength(EditText editText,@IntRange(from=0) int maxLength){
        // Drops an edit only when the inserted text is exactly one space: returning "" removes it,
        // and returning null accepts the source unchanged. Pasted or suggested text that contains
        // spaces alongside other characters passes through untouched.
        InputFilter inputFilter=new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(source.equals(" ")){
                   return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters already on the field. The space filter runs first, then
        // LengthFilter caps the total at maxLength characters; a maxLength of 0 blocks all input.
        editText.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 复制文本到剪贴板
     */
    public static boolean copyToClipboard(Context context, String text) {
        boolean result = false;
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the app name. The method returns false only when the clipboard
        // service is unavailable.
        ClipData clip = ClipData.newPlainText(context.getResources().getString(R.string.app_name), text);
        if (manager != null) {
            manager.setPrimaryClip(clip);
            result = true;
        }
        return result;
    }

    /** UiHelper.hideKeyboardForView under the name some callers use. */
    public static void hideKeyboard(View view) {
        UiHelper.hideKeyboardForView(view);
    }

    public static void showKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // A view not yet attached to a window has no token, so calling this too early, for
            // example before the view is laid out, silently does nothing. Any exception is printed
            // and swallowed rather than passed on.
            if (imm != null && view.getApplicationWindowToken() != null) {
                // SHOW_FORCED keeps the keyboard up until it is explicitly closed, for example
                // through hideKeyboard.
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片
     * @param finalBitmap 图片资源
     * @param fileName 文件名
     * @param description 描述
     */
    public static void saveImageToGallery(Context context, Bitmap finalBitmap, String fileName,String description,Dialog dialog) {
        // Inserts a MediaStore row first, then opens a stream to it and writes the PNG. The
        // success toast and the dialog dismissal happen only once that stream is open; a null
        // dialog is allowed.
        OutputStream outputStream=null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE,"image/png");
        values.put(MediaStore.Images.Media.TITLE, fileName);
        // RELATIVE_PATH is only available from API 29, so on older versions the column is left out
        // and MediaStore decides where the file goes.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.Q){
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        // If insert returns null, no stream is opened. The user then sees no toast and the dialog
        // stays open.
        Uri insertUri = resolver.insert(uri, values);
        try {
            if (insertUri != null) {
                outputStream = resolver.openOutputStream(insertUri);
            }
            if (outputStream != null) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                ToastUtils.show(context.getString(R.string.save_img_success));
                if (dialog != null) dialog.dismiss();
            }
        } catch (IOException ex) {
            Logger.error("able_able", "fail: " + ex.getCause());
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Logger.error("able_able", "fail in close: " + e.getCause());
                }
            }
        }
    }

    /**
     * Returns a representative frame chosen by MediaMetadataRetriever from the file at the given
     * path, or null if none can be extracted.
     */
    public static Bitmap getVideoFrame( final String videoPatch ) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource( videoPatch );
        Bitmap bitmap    = retriever.getFrameAtTime();
        // The date and MIME type are read only to print them to standard output; they have no
        // effect on the returned bitmap.
        String date      = retriever.extractMetadata( MediaMetadataRetriever.METADATA_KEY_DATE );
        String mimeType  = retriever.extractMetadata( MediaMetadataRetriever.METADATA_KEY_MIMETYPE );
        System.out.println( "" + date );
        System.out.println( "" + mimeType );
        try {
            retriever.release();
        } catch (java.io.IOException ignored) {
            // release() declares IOException on newer SDKs; the frame is already taken
        }
        return bitmap;
    }

    /**
     * Maps ID-document type codes 1 to 7 and 99 to fixed Chinese names written in code rather than
     * taken from resources. Any other code, 0 included, returns an empty string, not null.
     */
    public static String getIdTypeName(int type) {
        String logStr = "";
        switch (type) {
            case 1 :
                logStr = "二代身份证";
                break;
            case 2 :
                logStr = "护照";
                break;
            case 3 :
                logStr = "港澳居民来往内地通行证";
                break;
            case 4 :
                logStr = "台湾居民来往大陆通行证";
                break;
            case 5 :
                logStr = "临时身份证";
                break;
            case 6 :
                logStr = "户口本";
                break;
            case 7 :
                logStr = "军官证";
                break;
            case 99 :
                logStr = "其他";
                break;
        }
        return logStr;
    }
}
