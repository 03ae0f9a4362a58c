/*
 * Screen for adding or editing a lock. It reads the lock address and room number from the
 * launching intent. If both are absent, it runs in add mode with empty inputs; otherwise it is
 * titled as an edit screen and pre-fills the two inputs.
 */
package com.lanvonix.ui.landlord;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseActivity;

public class LockSettingActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_room_no)
    EditText etRoomNo;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private String lockAddress;
    private String roomNo;
    /**
     * Decided once in init from the intent extras and not changed later.
     */
    private boolean addMode;

    @Override
    public int getContentView() {
        return R.layout.activity_lock_setting;
    }

    @Override
    public void init() {
        readIntentExtras();

        // An intent with only room_no set still counts as edit mode, and the missing address shows
        // as an empty name field.
        addMode = lockAddress == null && roomNo == null;
        String title = addMode ? getString(R.string.add_lock) : getString(R.string.edit_lock);
        setTitle(title);
        setLeftDrawable(R.mipmap.top_bar_back_icon);

        if (!addMode) {
            etName.setText(lockAddress);
            etRoomNo.setText(roomNo);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Each extra is null when the launching intent does not carry it.
        lockAddress = intent.getStringExtra("lock_address");
        roomNo = intent.getStringExtra("room_no");
    }

    @OnClick(R.id.activity_base_tv_left)
    public void clickBack() {
        finish();
    }

    /**
     * The intent built here carries no extras, so a screen started this way always opens in add
     * mode.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LockSettingActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {

    }
}
