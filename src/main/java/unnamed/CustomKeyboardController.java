/*
 * Drives an on-screen keyboard view that edits one attached EditText in place of the system soft
 * keyboard. The constructor only builds the key listener and loads the keyboard layout.
 * attachEditText must run before any key arrives, because the listener reads the field through
 * getEditText on every key. Keys insert or delete at the cursor, while the done and cancel keys
 * hide the keyboard view and then notify the optional listeners set through setDoneListener and
 * setCancelListener. showKeyboard, hideKeyboard and isShowing work only on the keyboard view's
 * visibility. While the static $flashChange is set, the methods pass their call to it instead.
 */
package unnamed;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jallenex.common.appbase.view.CustomKeyboardView;
import com.syvero.flash.core.runtime.FlashChange;

import java.lang.reflect.Method;

public class CustomKeyboardController {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 1384192903158399281L;
    /**
     * Optional; when it is null, the cancel key only hides the keyboard.
     */
    public CancelListener cancelListener;
    private EditText editText;
    private KeyboardView.OnKeyboardActionListener keyListener;
    private Context context;
    private Keyboard keyboard;
    private CustomKeyboardView keyboardView;

    /**
     * Static accessor that the anonymous key listener uses to read the attached field; it returns
     * null until attachEditText has run.
     */
    public static EditText getEditText(CustomKeyboardController controller) {
        if ($flashChange != null) {
            return (EditText) $flashChange._access$dispatch("a.(Lbmv;)Landroid/widget/EditText;", new Object[]{controller});
        } else {
            return controller.editText;
        }
    }

    public CustomKeyboardController(Context context, CustomKeyboardView keyboardView) {
        // Of the listener callbacks, only onKey does any work; the press, release, text and swipe
        // callbacks do nothing unless $flashChange is set.
        keyListener = new KeyboardView.OnKeyboardActionListener() {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = 7391904997014556610L;

            // Edits the attached field's text at the selection start.
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("onKey.(I[I)V", new Object[]{this, new Integer(primaryCode), keyCodes});
                    return;
                }
                // The text and cursor are read again on every key, so each key edits whichever
                // field is attached at that moment.
                Editable editable = CustomKeyboardController.getEditText(CustomKeyboardController.this).getText();
                int start = CustomKeyboardController.getEditText(CustomKeyboardController.this).getSelectionStart();
                switch (primaryCode) {
                    case Keyboard.KEYCODE_DELETE:
                        // Deleting needs a character before the cursor: with start 0 or empty text
                        // nothing happens, while start 3 removes the character at index 2.
                        if (editable != null && editable.length() > 0 && start > 0) {
                            editable.delete(start - 1, start);
                            return;
                        } else {
                            return;
                        }
                    case Keyboard.KEYCODE_DONE:
                        // The keyboard is hidden before the listener runs, so a listener that
                        // calls isShowing sees false.
                        hideKeyboard();
                        if (doneListener != null) {
                            doneListener.onDone();
                            return;
                        }
                        return;
                    case Keyboard.KEYCODE_CANCEL:
                        hideKeyboard();
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                            return;
                        }
                        return;
                    default:
                        // Any other code is taken as a character code; 65, for example, inserts
                        // "A" at the cursor and pushes later text to the right.
                        editable.insert(start, Character.toString((char) primaryCode));
                        return;
                }
            }

            @Override
            public void onPress(int primaryCode) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("onPress.(I)V", new Object[]{this, new Integer(primaryCode)});
                }
            }

            @Override
            public void onRelease(int primaryCode) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("onRelease.(I)V", new Object[]{this, new Integer(primaryCode)});
                }
            }

            @Override
            public void onText(CharSequence text) {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("onText.(Ljava/lang/CharSequence;)V", new Object[]{this, text});
                }
            }

            @Override
            public void swipeDown() {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("swipeDown.()V", new Object[]{this});
                }
            }

            @Override
            public void swipeLeft() {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("swipeLeft.()V", new Object[]{this});
                }
            }

            @Override
            public void swipeRight() {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("swipeRight.()V", new Object[]{this});
                }
            }

            @Override
            public void swipeUp() {
                if ($flashChange != null) {
                    $flashChange._access$dispatch("swipeUp.()V", new Object[]{this});
                }
            }
        };
        doneListener = null;
        this.context = context;
        this.keyboardView = keyboardView;
        // The key layout comes from R.xml.keyboard, is built once and is reused on each
        // attachEditText.
        keyboard = new Keyboard(context, R.xml.keyboard);
    }

    public void attachEditText(EditText editText) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Landroid/widget/EditText;)V", new Object[]{this, editText});
            return;
        }
        this.editText = editText;
        // The system keyboard is suppressed first, so only this keyboard view edits the field.
        disableSoftInput(context, this.editText);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        // On every attach, key previews are turned off and the view is made visible and given the
        // key listener.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setOnKeyboardActionListener(keyListener);
    }

    // Keeps the system soft keyboard from showing for the given field and hides it if open.
    public static void disableSoftInput(Context context, EditText editText) {
        // On Honeycomb and later, setShowSoftInputOnFocus(false) is called by reflection, so the
        // field keeps its input type and cursor. Any failure is printed and ignored, and the call
        // then has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus",
                        new Class[]{Boolean.TYPE});
                method.setAccessible(true);
                method.invoke(editText, new Object[]{Boolean.valueOf(false)});
            } catch (SecurityException nsme) {
                nsme.printStackTrace();
            } catch (NoSuchMethodException nsme) {
                nsme.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Older versions fall back to TYPE_NULL, which stops the system keyboard by removing
            // the field's input type.
            editText.setInputType(InputType.TYPE_NULL);
        }
        InputMethodManager imm = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
        // Any system keyboard already open for the field's window is closed right away.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void setDoneListener(DoneListener listener) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Lbmv$a;)V", new Object[]{this, listener});
            return;
        }
        doneListener = listener;
    }

    public void setCancelListener(CancelListener listener) {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.(Lbmv$b;)V", new Object[]{this, listener});
            return;
        }
        cancelListener = listener;
    }

    public void showKeyboard() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("a.()V", new Object[]{this});
            return;
        }
        int visibility = keyboardView.getVisibility();
        // Only a GONE or INVISIBLE view is switched, so calling this while the keyboard is visible
        // changes nothing.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        if ($flashChange != null) {
            $flashChange._access$dispatch("b.()V", new Object[]{this});
            return;
        }
        if (keyboardView.getVisibility() == View.VISIBLE) {
            // GONE is used rather than INVISIBLE, so the keyboard gives up its layout space.
            keyboardView.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        if ($flashChange != null) {
            return ((Boolean) $flashChange._access$dispatch("c.()Z", new Object[]{this})).booleanValue();
        } else {
            return keyboardView.getVisibility() == View.VISIBLE;
        }
    }

    /**
     * Public and optional; when it is null, the done key only hides the keyboard.
     */
    public DoneListener doneListener;

    public interface DoneListener {
        void onDone();
    }

    public interface CancelListener {
        void onCancel();
    }
}
