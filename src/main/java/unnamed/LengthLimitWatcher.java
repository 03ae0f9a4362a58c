/*
 * Caps the trimmed text of one EditText at maxLength characters. Whenever a change makes the text
 * longer, it cuts the text, moves the cursor to the end and shows a toast naming the limit. Only
 * onTextChanged has a body; the other two callbacks act only when $flashChange is set.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.syvero.flash.core.runtime.FlashChange;

import java.text.MessageFormat;

public class LengthLimitWatcher implements TextWatcher {
    public static transient volatile FlashChange $flashChange;

    public static final long LENGTH_LIMIT_WATCHER_SERIAL = -8158844306664152816L;

    public static final long serialVersionUID = -8986224367947048290L;

    private int maxLength;

    private EditText editText;

    public LengthLimitWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, s, new Integer(start), new Integer(before), new Integer(count)});
        } else {
            // Record the call with its arguments and the current time
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.trace("method->com.lanvonix.ui.checkinguide.OnEditTextChangedListener.onTextChanged(java.lang.CharSequence,int,int,int),return->void {,"
                    + start + "," + before + "," + count + ",}" + DateUtil.currentDateTime());
            String text = s.toString().trim();
            // Length is measured after trim, so leading and trailing spaces never count: with
            // maxLength 5, "  abcdefg" becomes "abcde" with the cursor at 5.
            if (text.length() > this.maxLength) {
                // setText fires onTextChanged again, but the new text is no longer than maxLength,
                // so that second pass stops at the check above.
                this.editText.setText(text.substring(0, this.maxLength));
                this.editText.setSelection(this.maxLength);
                ToastUtils.show(MessageFormat.format(ResourceHelper.getString(R.string.tips_max_length), this.maxLength));
            }
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[]{this, s, new Integer(start), new Integer(count), new Integer(after)});
        }
    }

    public void afterTextChanged(Editable s) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[]{this, s});
        }
    }
}
