/*
 * Android InputFilter that judges each edit by matching the field's text as it stood before the
 * edit against a regex built once from the digit and decimal limits.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class PasswordLengthFilter implements InputFilter
{
    public Pattern pattern;

    public static final long serialVersionUID = 5124584469166330929L;

    public PasswordLengthFilter(int digits, int decimals)
    {
        pattern = Pattern.compile("[1-9]{0," + (digits - 1) + "}+((\\.[0-9]{0,"
            + (decimals - 1) + "})?)||(\\.)?");
    }

    //限制整数部分与小数点后的位数，按已有内容校验
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
        int dend)
    {
        Logger.info("xxx", "start = " + start + ", end = " + end);
        // Returning "" discards the typed source; null keeps it unchanged.
        if (!pattern.matcher(dest).matches())
        {
            return "";//返回空串表示不接受输入
        }
        else
        {
            return null;
        }
    }
}
