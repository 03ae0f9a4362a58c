/*
 * Cleans the text on each afterTextChanged and writes it back only when it changed, so text that
 * is already clean is never rewritten.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a price field in money form: at most the given number of decimals, no leading zeros and a
 * "0" before a leading point. The listener gets the amount after each change.
 */
public class PriceFormatWatcher implements TextWatcher {
    private final EditText editText;
    private final int decimals;
    private ValueListener valueListener;

    public interface ValueListener {
        void onTextChange(String value);
    }

    public PriceFormatWatcher(EditText editText, int decimals) {
        this.editText = editText;
        this.decimals = decimals;
    }

    public void setValueListener(ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The currency sign is dropped only from the compared text, so a sign on its own causes no
        // rewrite, but it vanishes whenever another rule rewrites the field.
        String text = s.toString().replace("¥", "");
        String value = text;
        int point = value.indexOf('.');
        // With decimals 2, "0012.345" is cut here to "0012.34", and the loop below then strips it
        // to "12.34"; ".5" gets a leading zero and "00" becomes "0".
        if (point >= 0 && value.length() - point - 1 > decimals) {
            value = value.substring(0, point + 1 + decimals);
        }
        if (value.startsWith(".")) {
            value = "0" + value;
        }
        while (value.length() > 1 && value.startsWith("0") && value.charAt(1) != '.') {
            value = value.substring(1);
        }
        if (!value.equals(text)) {
            // The watcher is detached while the text is set, since setText would otherwise call it
            // again; the cursor is then moved to the end.
            editText.removeTextChangedListener(this);
            editText.setText(value);
            editText.setSelection(value.length());
            editText.addTextChangedListener(this);
        }
        if (valueListener != null) {
            valueListener.onTextChange(value);
        }
    }
}
