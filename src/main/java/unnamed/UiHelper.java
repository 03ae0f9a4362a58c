/*
 * Static Android UI helpers that launch activities, throttle repeated clicks, show toasts, test
 * text as digits, decimals, long values or 18-character ID numbers, hide the soft keyboard and
 * block space input. Every method except showKeyboard first checks $flashChange, and when it is
 * set, passes its arguments to _access$dispatch and returns that result instead of running its own
 * body. isValidIdCard builds on isAllDigits, and isFastClick keeps the only mutable state these
 * methods write, lastClickTime.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.regex.Pattern;

/**
 * UI 相关 helper 类
 * 
 */
public class UiHelper {
    public static transient volatile FlashChange $flashChange;

	public static final long serialVersionUID = -3189392821111809642L;

    public static String serverEnv = "";
    public static String hybridEnv = "";
    public static String[] hybridEnvs;
    public static String[] serverEnvs;

    public static boolean isVConsole;
    public static boolean isInterceptCrashLog = false;
    public static boolean isPayAmount = false;

	/** 最小点击间隔 */
	private static int MIN_CLICK_INTERVAL = 0;
	/** 最大点击间隔 */
	private static int MAX_CLICK_INTERVAL = 500;

	/** 上次点击时间 */
	private static long lastClickTime;

	/** 数字正则 */
	private static String NUMBER_PATTERN = "[0-9]*";

	/** 身份证尾部 */
	private static String ID_CARD_TAIL = "x";

	/** 身份证体部长度 */
	private static int ID_CARD_BODY_LENGTH = 17;

	/**
	 * 以新任务方式启动指定的 Activity
	 */
	public static void startActivityNewTask(Activity activity, Class<?> clazz) {
	    if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/app/Activity;Ljava/lang/Class;)V", activity, clazz);
            return;
        }
		// ActivityStack is asked to finish its activities before the launch, yet the passed
		// activity is still used afterwards as the Intent context and the launcher.
		ActivityStack.getInstance().finishAllActivities();

		Intent intent = new Intent(activity, clazz);
		// setFlags replaces any existing flags, so FLAG_ACTIVITY_NEW_TASK is the only flag set.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}

	/**
	 * Reports a click as too fast when the gap since the last recorded click is strictly between 0
	 * and 500 ms.
	 */
	public static boolean isFastClick() {
        if ($flashChange != null) {
            return (boolean) $flashChange._access$dispatch("a.()Z");
        }

        boolean flag = false;

		long currentTime = System.currentTimeMillis();
		// Example: a click recorded at 1000 and another at 1300 gives a gap of 300, so the result
		// is true and 1000 stays recorded; a click at 1600 gives a gap of 600, so the result is
		// false and 1600 is recorded. The first call sees a huge gap because lastClickTime starts
		// at 0, and a gap of 0 fails the strict check.
		if (MIN_CLICK_INTERVAL < currentTime - lastClickTime && currentTime - lastClickTime < MAX_CLICK_INTERVAL) {
			flag = true;
		} else {
			// 快速点击时不刷新上次点击时间
			lastClickTime = currentTime;
		}

		return flag;
	}

	/**
	 * 显示 Toast
	 */
	public static void showToast(Context context, int flag, String text) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/content/Context;ILjava/lang/String;)V", context, new Integer(flag), text);
            return;
        }

		// Flag 0 shows a short toast and flag 1 a long one; any other flag or a null context shows
		// nothing.
		if (flag == 0 && context != null) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		} else if (flag == 1 && context != null) {
			Toast.makeText(context, text, Toast.LENGTH_LONG).show();
		}
	}

    /** 是不是一个完全由数字构成的字符串 */
    public static boolean isAllDigits(String text) {
        if ($flashChange != null) {
            return (boolean) $flashChange._access$dispatch("a.(Ljava/lang/String;)Z", text);
        }

        // Scans from the last character backwards and stops at the first non-digit, so an empty
        // string returns true. Character.isDigit also accepts non-ASCII Unicode digits, and a null
        // text throws.
        int i = text.length();
        while (true) {
            --i;
            if (i < 0)
                return true;
            if (!Character.isDigit(text.charAt(i)))
                break;
        }
        return false;
    }

    /**
     * 是否仅由可选的正负号、数字和小数点构成
     */
    public static boolean isDecimal(String text) {
        if ($flashChange != null) {
            return (boolean) $flashChange._access$dispatch("b.(Ljava/lang/String;)Z", text);
        }

        // The sign is optional and dots and digits may mix freely, so "", "+", "." and "1.2.3" all
        // match. The pattern is compiled again on each call.
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");

        return pattern.matcher(text).matches();
    }

    /**
     * 是否是一个long型整数
     */
    public static boolean isLong(String param) {
        if ($flashChange != null) {
            return (boolean) $flashChange._access$dispatch("c.(Ljava/lang/String;)Z", param);
        }

        // parseLong accepts a leading + or -, and it rejects null, whitespace, decimals and values
        // outside the long range by throwing NumberFormatException, which is turned into false
        // here.
        try {
            Long.parseLong(param);
        } catch (NumberFormatException numberFormatException) {
            return false;
        }
        return true;
    }

	/**
	 * 校验身份证格式
	 */
	public static boolean isValidIdCard(String idCard) {
	    if ($flashChange != null) {
            return (boolean) $flashChange._access$dispatch("d.(Ljava/lang/String;)Z", idCard);
        }

		boolean isValide = true;

		// Only the format is checked: 17 digits and then one digit or x in either case. For
		// example, "12345678901234567X" passes, while a 17-character input or one with a letter in
		// the body fails.
		if (!TextUtils.isEmpty(idCard) && idCard.length() == 18) {

			// Input needs exactly 18 characters, so substring(0, 17) cannot throw. The single
			// character after the body forms the tail, which must be a digit, "x" or "X".
			String idCardBody = idCard.substring(0, ID_CARD_BODY_LENGTH);
			String idCardTail = idCard.substring(ID_CARD_BODY_LENGTH);

			boolean isTailValide = false;
			// The tail is a single character, so isAllDigits tests that one character, and
			// equalsIgnoreCase also lets "X" through.
			if (isAllDigits(idCardTail) || idCardTail.equalsIgnoreCase(ID_CARD_TAIL)) {
				isTailValide = true;
			}
			if (isAllDigits(idCardBody) && isTailValide) {
				isValide = true;
			} else {
				isValide = false;
			}
		} else {
			isValide = false;
		}

		return isValide;
	}

	public static void startActivity(Context context, Intent intent) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/content/Context;Landroid/content/Intent;)V", context, intent);
            return;
        }

        context.startActivity(intent);
    }

	public static void startActivityForResult(Activity activity, int requestCode, Intent intent) {
	    if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/app/Activity;ILandroid/content/Intent;)V", activity, new Integer(requestCode), intent);
            return;
        }

		// The arguments reach the platform call in a different order from this method's own
		// parameters.
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 隐藏键盘
	 */
	public static void hideKeyboardForActivity(Activity activity) {
	    if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/app/Activity;)V", activity);
            return;
        }

		// Any exception, including one from a null activity, is printed and not passed on to the
		// caller.
		try {
			InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputManager.isActive()) {
				// The keyboard is hidden only when a focused view with a window token exists.
				// HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED in place.
				if ((null != activity.getCurrentFocus()) && (null != activity.getCurrentFocus().getWindowToken()))
					inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** AppHelper.showKeyboard under the name some callers use. */
	public static void showKeyboard(View view) {
		// Skips the $flashChange check and delegates straight to AppHelper.
		AppHelper.showKeyboard(view);
	}

	/**
	 * 隐藏键盘
	 */
	public static void hideKeyboardForView(View view) {
	    if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/view/View;)V", view);
            return;
        }

		try {
			// Uses the view's own context and its application window token, and passes flags 0 to
			// hide the keyboard unconditionally.
			InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputManager.isActive()) {
				if (null != view.getApplicationWindowToken())
					inputManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 禁止输入空格
	 */
	public static void disableSpaceInput(EditText editText) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/widget/EditText;)V", editText);
            return;
        }

		// setFilters replaces any filters already on the EditText, such as a length limit.
		editText.setFilters(new InputFilter[] { new InputFilter() {
            public static transient volatile FlashChange $flashChange;

			public static final long serialVersionUID = 2895403832071164158L;

			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if ($flashChange != null) {
                    return (CharSequence) $flashChange._access$dispatch(
                            "filter.(Ljava/lang/CharSequence;IILandroid/text/Spanned;II)Ljava/lang/CharSequence;",
                            this, source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend));
                }

                // Only an insertion that is exactly one space is dropped by returning an empty
                // string. Returning null keeps the input as typed, so pasted text such as "a b" or
                // two spaces still gets through.
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        } });
    }
}
