/*
 * Builds the form in code as one vertical layout of fields and buttons. show adds the layout to
 * the container the first time; dismissing only hides it, so the entered text stays. Callers
 * create the form, chain setters for listeners and values, then call show with a mode. The mode,
 * the chosen ID type key and the country code are kept in fields and read when confirm calls
 * submit. Only the add path sends the ID type and the country.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonix.model.enums.IdType;

/**
 * Guest information form shown over an activity's whole-screen container. Mode 1 adds a guest,
 * mode 2 modifies one; the confirm button hands the entered values to the OnGuestFormCallback.
 * Built from its two callers (the landlord and guest order detail screens), with only the members
 * they call.
 */
public class GuestInfoFormHelper {

    /**
     * Receives the trimmed field values when confirm is pressed; which of the two methods runs
     * depends on the mode at that moment.
     */
    public interface OnGuestFormCallback {
        void confirmAddGuest(String guestName, String idNo, String guestPhone, String idIssueDate, String idExpiryDate,
                             int idType, boolean longTimeValidate, int countryCode, String country);

        /**
         * The modify call gets neither the ID type nor the country.
         */
        void confirmModifyGuest(String guestName, String idNo, String guestPhone, String idIssueDate, String idExpiryDate,
                                boolean longTimeValidate);
    }

    public interface OnIdScanRequestListener {
        void onAuthClick(int id);
    }

    /**
     * Runs from dismissForm after the form has been hidden, whether cancel or a caller started it.
     */
    public interface OnFormInitListener {
        void onFormInit();
    }

    /**
     * Runs when the country line is tapped; the form itself has no country picker.
     */
    public interface OnCountryClickListener {
        void onCountryClick();
    }

    /**
     * Runs from dismissForm before the form is hidden.
     */
    public interface OnKeyboardListener {
        void onKeyboardDismiss();
    }

    private final RelativeLayout container;
    private final LinearLayout form;
    private final EditText etName;
    private final EditText etIdNo;
    private final EditText etPhone;
    private final EditText etIssueDate;
    private final EditText etExpiryDate;
    private final CheckBox cbLongTerm;
    private final TextView tvCountry;
    private final TextView tvIdType;
    private OnGuestFormCallback guestFormCallback;
    private OnIdScanRequestListener idScanListener;
    private OnFormInitListener formInitListener;
    private OnCountryClickListener countryListener;
    private OnKeyboardListener keyboardListener;
    /**
     * The IdType key last chosen; it is 0 until setIdType is called, and an add sends it as it
     * stands.
     */
    private int idType;
    /**
     * Set only by setCountry(int, String); the name-only setCountry leaves the last code in place,
     * or 0 if none was set.
     */
    private int countryCode;
    /**
     * submit reads 1 as add and any other value as modify.
     */
    private int mode = 1;

    private GuestInfoFormHelper(Activity activity, RelativeLayout container) {
        this.container = container;
        form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setBackgroundColor(0xFFFFFFFF);
        // Clickable, so taps on the form's empty areas are used up here and do not reach views
        // beneath it in the container.
        form.setClickable(true);
        etName = addField(activity, "姓名");
        tvIdType = new TextView(activity);
        tvIdType.setHint("证件类型");
        tvIdType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists every IdType by its label; the index of the tapped row picks the same
                // constant, and setIdType stores its key.
                final IdType[] types = IdType.values();
                String[] labels = new String[types.length];
                for (int i = 0; i < types.length; i++) labels[i] = types[i].value();
                new AlertDialog.Builder(v.getContext()).setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setIdType(types[which].key());
                    }
                }).show();
            }
        });
        form.addView(tvIdType);
        etIdNo = addField(activity, "证件号码");
        etPhone = addField(activity, "手机号码");
        etIssueDate = addField(activity, "签发日期");
        etExpiryDate = addField(activity, "有效期至");
        cbLongTerm = new CheckBox(activity);
        cbLongTerm.setText("长期有效");
        form.addView(cbLongTerm);
        tvCountry = new TextView(activity);
        tvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap on the country line is ignored.
                if (countryListener != null) countryListener.onCountryClick();
            }
        });
        form.addView(tvCountry);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        form.addView(confirm);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissForm();
            }
        });
        form.addView(cancel);
    }

    /**
     * Each field is appended as it is made, so fields appear on screen in the order the
     * constructor creates them.
     */
    private EditText addField(Activity activity, String hint) {
        EditText editText = new EditText(activity);
        editText.setHint(hint);
        form.addView(editText);
        return editText;
    }

    public static GuestInfoFormHelper create(Activity activity, RelativeLayout container) {
        return new GuestInfoFormHelper(activity, container);
    }

    public GuestInfoFormHelper setGuestFormCallback(OnGuestFormCallback callback) {
        guestFormCallback = callback;
        return this;
    }

    public GuestInfoFormHelper setIdScanListener(OnIdScanRequestListener listener) {
        idScanListener = listener;
        return this;
    }

    public GuestInfoFormHelper setFormInitListener(OnFormInitListener listener) {
        formInitListener = listener;
        return this;
    }

    public GuestInfoFormHelper setCountryListener(OnCountryClickListener listener) {
        countryListener = listener;
        return this;
    }

    public GuestInfoFormHelper setKeyboardListener(OnKeyboardListener listener) {
        keyboardListener = listener;
        return this;
    }

    public GuestInfoFormHelper setName(String name) {
        etName.setText(name);
        return this;
    }

    public GuestInfoFormHelper setIdNumber(String idNumber) {
        etIdNo.setText(idNumber);
        return this;
    }

    public GuestInfoFormHelper setPhone(String phone) {
        etPhone.setText(phone);
        return this;
    }

    /**
     * Shows the label of the IdType whose key matches; an unknown key is still stored, but the
     * text stays empty.
     */
    public GuestInfoFormHelper setIdType(int idType) {
        this.idType = idType;
        tvIdType.setText("");
        for (IdType type : IdType.values()) {
            if (type.key() == idType) tvIdType.setText(type.value());
        }
        return this;
    }

    public GuestInfoFormHelper setCountry(String country) {
        tvCountry.setText(country);
        return this;
    }

    /** The country as the country picker returns it: its code, sent with the form, and its name. */
    public GuestInfoFormHelper setCountry(int countryCode, String country) {
        this.countryCode = countryCode;
        return setCountry(country);
    }

    public GuestInfoFormHelper setMode(int mode) {
        this.mode = mode;
        // Only the add form (mode 1) edits the name and the ID type.
        etName.setEnabled(mode == 1);
        tvIdType.setEnabled(mode == 1);
        return this;
    }

    /** Shows the form over the container in the given mode (1 add, 2 modify). */
    public void show(int mode) {
        // The mode is applied on every show, so reusing the form in another mode turns the name
        // and ID type controls on or off again.
        setMode(mode);
        // The form is added only once; a later show just makes it visible again, with the values
        // entered before.
        if (form.getParent() == null) {
            container.addView(form, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        form.setVisibility(View.VISIBLE);
    }

    public void dismissForm() {
        // The keyboard listener runs while the fields are still visible; the form is hidden next,
        // then the init listener runs.
        if (keyboardListener != null) keyboardListener.onKeyboardDismiss();
        form.setVisibility(View.GONE);
        if (formInitListener != null) formInitListener.onFormInit();
    }

    private void submit() {
        // Without a callback, confirm does nothing; submit never hides the form itself, so it
        // stays open either way.
        if (guestFormCallback == null) return;
        // Every value is trimmed, so a field holding only spaces arrives as an empty string.
        String name = etName.getText().toString().trim();
        String idNo = etIdNo.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String issue = etIssueDate.getText().toString().trim();
        String expiry = etExpiryDate.getText().toString().trim();
        // For example, in mode 2 the callback gets the name, ID number, phone, both dates and the
        // long-term box, but no ID type or country.
        if (mode == 1) {
            // An empty country text is sent as null, while countryCode goes as stored, even when
            // only the name-only setCountry was called.
            guestFormCallback.confirmAddGuest(name, idNo, phone, issue, expiry, idType, cbLongTerm.isChecked(),
                    countryCode, TextUtils.isEmpty(tvCountry.getText()) ? null : tvCountry.getText().toString());
        } else {
            guestFormCallback.confirmModifyGuest(name, idNo, phone, issue, expiry, cbLongTerm.isChecked());
        }
    }
}
