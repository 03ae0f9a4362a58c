/*
 * Static helpers for the soft keyboard, the dialer and checks of typed text; nothing here keeps
 * state, and the two regex patterns are compiled once and shared by every call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanvonix.util.RegexChecker;

import java.util.regex.Pattern;

/**
 * Input helpers: the soft keyboard, the dialer, and checks of typed names and phone numbers.
 * The Chinese-only input filter is StringTextUtils.chineseOnlyFilter, reached through this class.
 */
public class InputUtils extends StringTextUtils {

    private static final Pattern CHINESE_NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");
    /**
     * Used with find, so a single listed ASCII or full-width punctuation mark anywhere in the text
     * is enough; letters, digits and spaces are not in the class.
     */
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"-]");

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no view there is no window token to close the keyboard for, so nothing happens.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // showSoftInput acts on the focused view, so the view takes focus before the request.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void dialPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isPhoneNumber(String phone) {
        // Null and empty input are rejected here, before RegexChecker sees them.
        return !TextUtils.isEmpty(phone) && RegexChecker.isMobileNum(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    public static String removeWhitespace(String text) {
        // Removes every whitespace character, inner ones included: "1 2 3" becomes "123". Null
        // stays null.
        return text == null ? null : text.replaceAll("\\s", "");
    }

    public static boolean isChineseName(String name) {
        return !TextUtils.isEmpty(name) && CHINESE_NAME.matcher(name).matches();
    }

    public static boolean containsSpecialChar(String text) {
        // Null or empty text has no special character.
        return !TextUtils.isEmpty(text) && SPECIAL_CHAR.matcher(text).find();
    }
}
