/*
 * String helpers for Android text. They provide an input filter limited to Chinese characters, and
 * a length count where characters above 0xff weigh two. They also build a random digit string and
 * highlight each literal occurrence of a key with a text appearance style. Each method first
 * forwards to a $flashChange hook when one is set; the anonymous filter has its own per-instance
 * hook.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.StyleRes;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringTextUtils {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -3783854650959408624L;
    /**
     * Matches exactly one character outside 0x00-0xff. Because it is used with matches(), the
     * whole string must be that single character.
     */
    private static final String NON_ASCII_REGEX = "[^\\x00-\\xff]";
    private static final String TAG = "ABTextUtils";
    // Rejects any input that is not made up only of CJK ideographs, middle dots or bullets.
    public static InputFilter chineseOnlyFilter =
            new InputFilter() {
                public transient volatile FlashChange $flashChange;
                public static final long serialVersionUID = 4350661937988620227L;

                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        return (CharSequence) change._access$dispatch("filter.(Ljava/lang/CharSequence;IILandroid/text/Spanned;II)Ljava/lang/CharSequence;", this, source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend));
                    }
                    // The pattern is compiled on every call. Only the inserted text is checked,
                    // not the rest of the field, so pasting "张三a" fails the match and the whole
                    // paste is rejected.
                    Pattern p = Pattern.compile("[\u4e00-\u9fa5\u00b7\u2022]+");
                    Matcher m = p.matcher(source.toString());
                    if (!m.matches()) {
                        // Returning "" drops the inserted text. A deletion has an empty source,
                        // which fails the + match and also returns "", so the deletion still goes
                        // through.
                        return "";
                    }
                    // null tells Android to accept the source unchanged.
                    return null;
                }
                
            };

    public static boolean isDoubleByte(String s) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("a.(Ljava/lang/String;)Z", s);
        }
        // So "中" gives true, while "中文" and "a" both give false.
        return s.matches(NON_ASCII_REGEX);
    }

    // Counts characters outside the 0x00-0xff range as two, all others as one.
    public static int getByteLength(String str) {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("b.(Ljava/lang/String;)I", str)).intValue();
        }
        int count = 0;
        if (!TextUtils.isEmpty(str)) {
            // Works one UTF-16 char at a time, so a character stored as a surrogate pair counts 4.
            // For example, "a中" gives 1 + 2 = 3, and null or empty input gives 0.
            for (char ch : str.toCharArray()) {
                if (isDoubleByte(String.valueOf(ch))) {
                    count += 2;
                } else {
                    count += 1;
                }
            }
        }
        return count;
    }

    public static String randomDigits(
            @IntRange(from = 1) 
            int length) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (String) change._access$dispatch("a.(I)Ljava/lang/String;", new Integer(length));
        }
        // A length of 0 or less yields "". Leading zeros can appear, as in "0471".
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public static SpannableString highlightText(
            Context context, String content, String key,
            @StyleRes
            int style) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (SpannableString) change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;I)Landroid/text/SpannableString;", context, content, key, new Integer(style));
        }
        // Null or empty input gives an empty string, not the content without highlighting.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key)) {
            return new SpannableString("");
        } else {
            SpannableString ss = new SpannableString(content);
            // Pattern.quote makes the key literal, so characters such as . or * in it match only
            // themselves.
            Pattern pattern = Pattern.compile(Pattern.quote(key));
            Matcher matcher = pattern.matcher(ss);
            int start;
            int end;
            // Matches do not overlap: the key "aa" in "aaa" highlights only positions 0 to 2.
            while (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
                // A new span is created for each match, because setting an already attached span
                // object moves it instead of adding a second one.
                ss.setSpan(new TextAppearanceSpan(context, style), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ss;
        }
    }

}
