/*
 * Lets the user add a device by hand: they choose a device type from a list passed in the
 * launching Intent under "LIST", then type a device number and a check number, and the activity
 * returns these values to its caller as a result. init reads the list and attaches text watchers.
 * Each text change or type pick updates the shared fields checkNo, deviceNo and selectedIndex,
 * then re-runs checkBtnStatus. That method enables the next button only once all three are set.
 * Tapping next runs nextStep, which checks the number format and the check length, then sets
 * RESULT_OK with four values in a Bundle and finishes.
 */
package com.lanvonix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.lanvonix.base.BaseFragmentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallenex.common.appcommon.model.EnergyDeviceType;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.BaseTextWatcher;
import unnamed.MethodTracer;
import unnamed.PickerDialog;
import unnamed.RegexUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.ToastUtils;
import unnamed.TraceContext;
import unnamed.TraceInfo;

/**
 * Registers the activity with ARouter under this path so it can be opened by path.
 */
@Route(path = "/lanvonix_func/qr_manual")
public class ManualAddDeviceActivity extends BaseFragmentActivity {
    /**
     * When this static hook is set, each method of the class and its anonymous listeners forwards
     * the call to it by a signature string and skips its own body.
     */
    public static transient volatile FlashChange $flashChange = null;
    public static final long FLASH_ID = 6721440395021750378L;
    public static final long serialVersionUID = -7859432201067214789L;
    /**
     * Check numbers shorter than this are rejected in nextStep, so "12345" fails and "123456"
     * passes; the next button itself only needs a non-empty value.
     */
    private static final int minCheckNoLength = 6;
    /**
     * Types received from the Intent; positions in deviceTypeNames and in the picker line up with
     * this list.
     */
    private ArrayList<EnergyDeviceType> deviceTypes;
    private ArrayList<String> deviceTypeNames;
    /**
     * Built on the first tap on the type field and reused on later taps.
     */
    private PickerDialog picker;
    @BindView(R.id.tvDeviceType)
    public TextView mTvDeviceType;
    @BindView(R.id.etDeviceId)
    public EditText mEtDeviceId;
    @BindView(R.id.etCheckNo)
    public EditText mEtCheckNo;
    @BindView(R.id.btnNext)
    public TextView mBtnNext;
    private String checkNo;
    private String deviceNo;
    /**
     * Type and kind strings of the picked EnergyDeviceType, passed back unchanged in the result.
     */
    private String deviceType;
    private String deviceKind;
    /**
     * -1 means no type has been picked yet; checkBtnStatus treats any negative value as missing.
     */
    private int selectedIndex = -1;

    @Override
    public int getContentView() {
        FlashChange change = $flashChange;
        if (change != null) {
            return ((Number) change._access$dispatch("getContentView.()I", this)).intValue();
        } else {
            return 2131427391;
        }
    }

    @Override
    public void init() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("init.()V", this);
        } else {
            // Every method body first sets the trace account id and logs a trace line with the
            // current time before doing its work.
            MethodTracer.setAccountId(TraceContext.getUserId());
            AppLog.trace("method->com.lanvonix.ui.ManualAddDeviceActivity.init(),return->void " + TraceInfo.currentDateTime());
            // handleIntent runs first so deviceTypes is set before the picker can open; if it
            // calls finish(), the rest of init still runs, because finish() does not return from
            // init.
            this.handleIntent(this.getIntent());
            this.setLeftDrawable(2131558530);
            this.setTitle(this.getString(2131690201));
            // Each watcher copies the whole text into its field after every edit and rechecks the
            // button, so clearing a field disables next again.
            this.mEtCheckNo.addTextChangedListener(new BaseTextWatcher() {
                public static final long serialVersionUID = -3425698848826482217L;
                public static final long FLASH_ID = -2934839503113962124L;
                public static transient volatile FlashChange $flashChange = null;

                @Override
                public void afterTextChanged(Editable editable) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", this, editable);
                    } else {
                        MethodTracer.setAccountId(TraceContext.getUserId());
                        AppLog.trace("method->com.lanvonix.ui.ManualAddDeviceActivity$1.afterTextChanged(android.text.Editable),return->void {,}"
                                + TraceInfo.currentDateTime());
                        checkNo = editable.toString();
                        checkBtnStatus();
                    }
                }
            });
            this.mEtDeviceId.addTextChangedListener(new BaseTextWatcher() {
                public static final long serialVersionUID = 8497287362812403342L;
                public static final long FLASH_ID = 5821412398210048729L;
                public static transient volatile FlashChange $flashChange = null;

                @Override
                public void afterTextChanged(Editable editable) {
                    FlashChange change = $flashChange;
                    if (change != null) {
                        change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", this, editable);
                    } else {
                        MethodTracer.setAccountId(TraceContext.getUserId());
                        AppLog.trace("method->com.lanvonix.ui.ManualAddDeviceActivity$2.afterTextChanged(android.text.Editable),return->void {,}"
                                + TraceInfo.currentDateTime());
                        deviceNo = editable.toString();
                        checkBtnStatus();
                    }
                }
            });
        }
    }

    private void checkBtnStatus() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.()V", this);
        } else {
            MethodTracer.setAccountId(TraceContext.getUserId());
            AppLog.trace("method->com.lanvonix.ui.ManualAddDeviceActivity.checkBtnStatus(),return->void " + TraceInfo.currentDateTime());
            // Only presence is checked here; format and length are checked later in nextStep, so
            // the button can be enabled with, for example, a 3-character check number.
            if (selectedIndex >= 0 && !TextUtils.isEmpty(checkNo) && !TextUtils.isEmpty(deviceNo)) {
                this.mBtnNext.setEnabled(true);
            } else {
                this.mBtnNext.setEnabled(false);
            }

        }
    }

    private void handleIntent(Intent intent) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Landroid/content/Intent;)V", this, intent);
        } else {
            MethodTracer.setAccountId(TraceContext.getUserId());
            AppLog.trace("method->com.lanvonix.ui.ManualAddDeviceActivity.handleIntent(android.content.Intent),return->void {,}"
                    + TraceInfo.currentDateTime());
            // Unchecked cast: the extra must be an ArrayList of EnergyDeviceType for this to
            // succeed.
            deviceTypes = (ArrayList<EnergyDeviceType>) intent.getSerializableExtra("LIST");
            // A missing or empty list leaves nothing to pick, so the user sees a message and the
            // activity closes.
            if (deviceTypes == null || deviceTypes.isEmpty()) {
                ToastUtils.show(2131690352);
                finish();
            }
        }
    }

    @OnClick({R.id.tvDeviceType, R.id.btnNext, R.id.tvBack})
    public void onViewClicked(View view) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("onViewClicked.(Landroid/view/View;)V", this, view);
        } else {
            MethodTracer.setAccountId(TraceContext.getUserId());
            AppLog.trace("method->com.lanvonix.ui.ManualAddDeviceActivity.onViewClicked(android.view.View),return->void {,}"
                    + TraceInfo.currentDateTime());
            // Clicks on any view other than these three ids are ignored.
            switch (view.getId()) {
                case R.id.tvBack:
                    finish();
                    break;
                case R.id.tvDeviceType:
                    initBottomPickerAndShow();
                    break;
                case R.id.btnNext:
                    nextStep();
                    break;
            }
        }
    }

    private void nextStep() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("b.()V", this);
        } else {
            MethodTracer.setAccountId(TraceContext.getUserId());
            AppLog.trace("method->com.lanvonix.ui.ManualAddDeviceActivity.nextStep(),return->void " + TraceInfo.currentDateTime());
            // device number: "60" followed by three dot-separated values from 0 to 255
            if (!RegexUtils.matches("(60)(\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)){3}", deviceNo)) {
                mEtDeviceId.requestFocus();
                mEtDeviceId.setSelection(0, deviceNo.length());
                AppHelper.showKeyboard(mEtDeviceId);
                ToastUtils.show(2131690460);
                return;
            }

            // The check number gets the same handling: a length below minCheckNoLength refocuses
            // and selects that field and stops before any result is set.
            if (checkNo.length() < minCheckNoLength) {
                mEtCheckNo.requestFocus();
                mEtCheckNo.setSelection(0, checkNo.length());
                AppHelper.showKeyboard(mEtCheckNo);
                ToastUtils.show(2131690459);
                return;
            }

            // All checks passed: the four values go back to the caller under these keys with
            // RESULT_OK, and the activity closes.
            Bundle bundle = new Bundle();
            bundle.putString("checkNo", checkNo);
            bundle.putString("deviceKind", deviceKind);
            bundle.putString("deviceType", deviceType);
            bundle.putString("deviceNo", deviceNo);

            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(BaseFragmentActivity.RESULT_OK, intent);
            finish();
        }
    }

    private void initBottomPickerAndShow() {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("c.()V", this);
        } else {
            MethodTracer.setAccountId(TraceContext.getUserId());
            AppLog.trace("method->com.lanvonix.ui.ManualAddDeviceActivity.initBottomPickerAndShow(),return->void " + TraceInfo.currentDateTime());
            if (deviceTypeNames == null) {
                deviceTypeNames = new ArrayList<>();
            }
            // Filled only while empty, so the names are copied from deviceTypes once, in the same
            // order, which lets one picker position index both lists.
            if (deviceTypeNames.size() <= 0) {
                for (EnergyDeviceType type : deviceTypes) {
                    deviceTypeNames.add(type.getName());
                }
            }
            // The first call builds the dialog with the current selection; later calls show the
            // existing dialog.
            if (picker == null) {
                BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener() {
                    public static final long serialVersionUID = 3944226828924190456L;
                    public static final long FLASH_ID = -2881130249666414468L;
                    public static transient volatile FlashChange $flashChange = null;

                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FlashChange change = $flashChange;
                        if (change != null) {
                            change._access$dispatch("onItemClick.(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V",
                                    this, adapter, view, new Integer(position));
                        } else {
                            MethodTracer.setAccountId(TraceContext.getUserId());
                            AppLog.trace("method->com.lanvonix.ui.ManualAddDeviceActivity$3.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,,"
                                    + position + ",}" + TraceInfo.currentDateTime());
                            // The clicked position indexes deviceTypes directly, which relies on
                            // deviceTypeNames having been built in the same order.
                            EnergyDeviceType type = deviceTypes.get(position);
                            deviceKind = type.getKind();
                            deviceType = type.getType();
                            mTvDeviceType.setText(type.getName());
                            // selectedIndex is assigned inside this call, so the stored index and
                            // the picker's selected name change together before the button state
                            // is rechecked.
                            picker.setSelectedValue(deviceTypeNames.get(selectedIndex = position));
                            picker.dismiss();
                            checkBtnStatus();
                        }
                    }
                };
                // The stored name is preselected only when selectedIndex is non-negative, that is,
                // after an earlier pick.
                this.picker = (new PickerDialog.PickerDialogBuilder(this)).setTitle(this.getString(2131690473)).setTitleRes(300).setItemClickListener(listener).setItems(deviceTypeNames).setSelectedValue(this.selectedIndex >= 0 ? deviceTypeNames.get(selectedIndex) : "").build();
            } else {
                picker.show();
            }

        }
    }
}
