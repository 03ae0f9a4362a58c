/*
 * Gives text watchers a base where subclasses only write afterTextChanged. The before and on
 * callbacks do nothing unless the static $flashChange hook is set. When it is set, they forward
 * their arguments to it under a signature string and return.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvero.flash.core.runtime.FlashChange;

public abstract class BaseTextWatcher implements TextWatcher {
    public static final long serialVersionUID = 2778240271891113726L;
    /**
     * Shared by all instances. Each callback reads it into a local once, so the null check and the
     * dispatch use the same value even if the field changes meanwhile.
     */
    public static transient volatile FlashChange $flashChange;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", this, charSequence,
                    new Integer(start), new Integer(count), new Integer(after));
            return;
        }
    }

    /**
     * Left abstract so each subclass supplies its own reaction to the finished edit. This is the
     * only callback a subclass must implement.
     */
    @Override
    public abstract

    void afterTextChanged(Editable editable);

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", this, charSequence,
                    new Integer(start), new Integer(before), new Integer(count));
            return;
        }
    }
}
