/*
 * Grants a service person door-opening permission on one or more rooms, or edits an existing
 * grant. The form collects a reason, a validity window, a name, an ID number and a phone number.
 * init reads the intent extras and wires listeners that copy each input into a field and recompute
 * the confirm button. It then builds the room grid: at once in add mode, or after the existing
 * record is passed in or loaded in edit mode. The pickers, the OCR scan and the room-list screen
 * report back through callbacks that update the same fields, and confirming runs local checks, a
 * dialog, and then an add or update call.
 */
package com.lanvonix.ui.lockopenpermission;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.adapter.LockOpenPermissionAddHouseAdapter;
import com.lanvonix.base.BaseActivity;
import com.jallenex.basic.umeng.bean.UmengEventType;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.CauseOptionBean;
import com.jallenex.common.appcommon.model.PermissionListDataBean;
import com.jallenex.common.appcommon.model.request.AddLockServRequest;
import com.jallenex.common.appcommon.model.request.ItemLockServRequest;
import com.jallenex.common.appcommon.model.response.LockOpenItemPermissionResponse;
import com.jallenex.common.appcommon.model.response.LockOpenPermissionAddHouseResponse;
import com.jallenex.common.appcommon.model.response.LockOpenPermissionResponse;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.umeng.bean.UmengBasicBean;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.UmengAnalytics;
import unnamed.ApiClient;
import unnamed.DialogUtils;
import unnamed.IdCardOcrUtil;
import unnamed.InputUtils;
import unnamed.Logger;
import unnamed.OptionPicker;
import unnamed.ResourceUtils;
import unnamed.TimeUtils;
import unnamed.ToastUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import unnamed.TimePickerBuilder;
import unnamed.OnOptionsSelectListener;
import unnamed.OnTimeSelectListener;
import unnamed.TimePickerView;

@Route(path = "/lanvonix_room/LockOpenAddActivity")
public class LockOpenAddActivity extends BaseActivity implements LockOpenPermissionAddHouseAdapter.OnAddHouseListener, OnOptionsSelectListener, OnTimeSelectListener {
    /**
     * Request code for the room-list screen; onActivityResult uses it to tell room results apart
     * from OCR results.
     */
    public static final int REQUEST_CODE_ROOM_LIST = 1010;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    public DefaultTwoBtnDialog twoBtnDialog;
    @BindView(2131296489)
    public RelativeLayout layoutReason;
    @BindView(2131296496)
    public TextView tvReason;
    @BindView(2131296493)
    public TextView tvTimeStart;
    @BindView(2131296492)
    public TextView tvTimeEnd;
    @BindView(2131296482)
    public EditText etName;
    @BindView(2131296481)
    public EditText etIdCard;
    @BindView(2131296483)
    public EditText etPhone;
    @BindView(2131296479)
    public CheckBox cbAgreement;
    @BindView(2131296478)
    public Button btnOk;
    @BindView(2131296490)
    public RecyclerView recyclerView;
    private String roomName;
    /**
     * Room id from the intent; it seeds the preselected room in setEditData and is passed to the
     * room-list screen as the current room.
     */
    private int roomIdValue = 0;
    /**
     * Read from the intent; decides whether the form is filled from an existing record and whether
     * confirming sends an update instead of an add.
     */
    private boolean editMode = false;

    @OnClick(2131296418)
    public void clickBack() {
        finish();
    }

    @OnClick(2131296481)
    public void clickIdCardInput() {
        etIdCard.isFocusable();
    }

    /**
     * The scan result comes back through onActivityResult, which forwards it to ocrScanner, so
     * that field must be set here before the scan starts.
     */
    @OnClick(2131296487)
    public void clickOCR() {
        if (DialogUtils.isFastClick()) return;
        UmengBasicBean basicBean = new UmengBasicBean();
        basicBean.eventPage = CLASSNAME;
        basicBean.eventType = UmengEventType.CLICKEVENT.value();
        UmengAnalytics.getInstance(this).trackBasic("iDOCRCameraClick", basicBean);
        ocrScanner = IdCardOcrUtil.getInstance();
        ocrScanner.startScan(this, 4, true, null);
    }

    /**
     * Opens the picker at the start time now shown; changeCalendarDate falls back to the current
     * time when parsing gives a non-positive value. Passing tvTimeStart to show is what lets
     * onTimeSelect tell the two time fields apart.
     */
    @OnClick(2131296493)
    public void clickTimeStart() {
        if (timePicker == null) return;
        InputUtils.hideKeyboard(context, layoutReason);
        Calendar calendar = changeCalendarDate(TimeUtils.parseToMillis(validTimeStart, "yyyy-MM-dd HH:mm"));
        timePicker.setDate(calendar);
        timePicker.show(tvTimeStart);
    }

    @OnClick(2131296492)
    public void clickTimeEnd() {
        if (timePicker == null) return;
        InputUtils.hideKeyboard(context, layoutReason);
        Calendar calendar = changeCalendarDate(TimeUtils.parseToMillis(validTimeEnd, "yyyy-MM-dd HH:mm"));
        timePicker.setDate(calendar);
        timePicker.show(tvTimeEnd);
    }

    /**
     * reasonPicker is built in init, and the chosen entry arrives in onOptionsSelect.
     */
    @OnClick(2131296489)
    public void clickReason() {
        InputUtils.hideKeyboard(context, layoutReason);
        reasonPicker.show(tvReason);
    }

    /**
     * Reachable only while the button is clickable, which setRegisterButtonState allows only when
     * isDataComplete holds.
     */
    @OnClick(2131296478)
    public void clickOk() {
        checkDataValue();
    }

    /**
     * These fields mirror the form: watchers, pickers and OCR write them, isDataComplete reads
     * them, and the requests send them.
     */
    private String idCard = "";
    private ArrayList<CauseOptionBean> causeOptions = new ArrayList<>();
    private ArrayList<String> causeNames = new ArrayList<>();
    private String reasonText = "";
    private String validTimeStart = "";
    private String validTimeEnd = "";
    private String userName = "";
    private String userMobile = "";
    /**
     * Reason code sent to the server: 2 or 3 from the picker, or the loaded record's code in edit
     * mode.
     */
    private int reason = 0;

    /**
     * Listeners and pickers are set up before any content is filled, so text set later by
     * setEditData flows through the watchers into the fields. The setRegisterButtonState call here
     * greys the button while the fields are still empty.
     */
    @Override
    public void init() {
        setTitle("新增权限管理");
        setLeftDrawable(2131558530);
        editMode = getIntent().getBooleanExtra("permissionroominedit", false);
        permissionItem = (LockOpenPermissionResponse.LockOpenPermissionItemBean) getIntent().getExtras().getSerializable("permissionroomineditdata");
        roomIdValue = getIntent().getIntExtra("permissionroomid", 0);
        lockNo = getIntent().getStringExtra("permissionroominlockno");
        roomName = getIntent().getStringExtra("permissionroomname");
        serverId = getIntent().getIntExtra("PERMISSION_SERVER_ID", 0);
        addIdCardFocusChangeListener();
        addIdCardChangeListener();
        addRealNameChangeListener();
        addPhoneChangeListener();
        addAgreementChangeListener();
        initReasonPicker();
        initTimePicker();
        setRegisterButtonState();

        // Edit mode with a passed record shows it at once, edit mode without one loads it first,
        // and add mode builds the grid right away.
        if (editMode) {
            if (permissionItem == null) {
                requestDetail();
            } else {
                setViewEnable();
            }
        } else {
            initRecyclerView();
        }
    }

    /**
     * Id of the record to load in requestDetail when edit mode gets no record in the intent.
     */
    private int serverId;

    /**
     * On success this stores the record and calls setViewEnable, which builds and locks the form.
     * On ret false or null data it only shows the server message, so no room grid is built.
     */
    private void requestDetail() {
        showLoading();
        ItemLockServRequest request = new ItemLockServRequest();
        request.setId(serverId);
        getAPIInstance(ApiClient.getAuthUrl("/api/lockserv/detail.api")).getLockServDetail(request, new HttpCallback<LockOpenItemPermissionResponse>() {
            @Override
            public void onSuccess(LockOpenItemPermissionResponse response) {
                hideLoading();
                if (response.ret && response.data != null) {
                    permissionItem = response.data;
                    setViewEnable();
                } else {
                    DialogUtils.showToast(context, Toast.LENGTH_SHORT, response.errmsg);
                }
            }

            @Override
            public void onFailure(int code, String reason) {
                hideLoading();
                DialogUtils.showToast(context, Toast.LENGTH_SHORT, reason);
            }
        });
    }

    /**
     * Two fixed causes with codes 2 and 3; picker positions match causeOptions indexes, which is
     * how onOptionsSelect maps options1 back to a code.
     */
    public void initReasonPicker() {
        causeOptions.add(new CauseOptionBean(2, ResourceUtils.getString(2131690584)));
        causeOptions.add(new CauseOptionBean(3, ResourceUtils.getString(2131690614)));
        for (CauseOptionBean causeBean : causeOptions) {
            causeNames.add(causeBean.content);
        }
        reasonPicker = new OptionPicker.Builder(context)
                .setTitle(ResourceUtils.getString(2131689805))
                .setContainer(rlBaseWholeContainer)
                .setItems(causeNames)
                .setDataProvider(this)
                .build();
    }

    private TimePickerView timePicker;
    private OptionPicker reasonPicker;

    /**
     * Both calendars start at now and only the end is moved ten years on, so picks before the
     * present are outside the picker's range. setType shows year to minute and hides seconds,
     * matching the "yyyy-MM-dd HH:mm" strings used elsewhere.
     */
    public void initTimePicker() {
        Date now = new Date(System.currentTimeMillis());
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(now);
        endCalendar.setTime(now);
        endCalendar.add(Calendar.YEAR, 10);
        String unitYear = ResourceUtils.getString(2131690405);
        String unitMonth = ResourceUtils.getString(2131690403);
        String unitDay = ResourceUtils.getString(2131690400);
        String unitHour = ResourceUtils.getString(2131690401);
        String unitMinute = ResourceUtils.getString(2131690402);
        timePicker = new TimePickerBuilder(this, this).setType(new boolean[]{true, true, true, true, true, false}).setLabel(unitYear, unitMonth, unitDay, unitHour, unitMinute, "").isCenterLabel(false).setTitleBgColor(ResourceUtils.getColor(R.color.font_color_ffffff)).setSubmitColor(ResourceUtils.getColor(R.color.font_color_333333)).setCancelColor(ResourceUtils.getColor(R.color.font_color_333333)).setDividerColor(Color.DKGRAY).setContentTextSize(20).setTextXOffset(1, 1, 1, 1, 1, 1).setDate(startCalendar).setRangDate(startCalendar, endCalendar).setDecorView(rlBaseWholeContainer).build();
    }

    private void addIdCardFocusChangeListener() {
        etIdCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    /**
     * The agreement box is one of the required conditions, so each toggle rechecks completeness.
     */
    private void addAgreementChangeListener() {
        cbAgreement.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setRegisterButtonState();
            }
        });
    }

    private void addIdCardChangeListener() {
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the ID is trimmed here, so trailing spaces do not count towards its
                // emptiness check.
                idCard = s.toString().trim();
                setRegisterButtonState();
            }
        });
    }

    private void addRealNameChangeListener() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored as typed; checkDataValue validates the name later through InputUtils.
                userName = s.toString();
                setRegisterButtonState();
            }
        });
    }

    private void addPhoneChangeListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                userMobile = s.toString();
                setRegisterButtonState();
            }
        });
    }

    /**
     * Runs after every input change. A non-empty reason or time is pushed into its text view in a
     * darker colour, while empty ones leave the view as it is. The button is then red and
     * clickable, or grey and not clickable, depending on isDataComplete.
     */
    public void setRegisterButtonState() {
        if (!TextUtils.isEmpty(reasonText) && tvReason != null) {
            tvReason.setText(reasonText);
            tvReason.setTextColor(ContextCompat.getColor(context, R.color.font_color_666666));
        }

        if (!TextUtils.isEmpty(validTimeStart) && tvTimeStart != null) {
            tvTimeStart.setText(validTimeStart);
            tvTimeStart.setTextColor(ContextCompat.getColor(context, R.color.font_color_666666));
        }
        if (!TextUtils.isEmpty(validTimeEnd) && tvTimeEnd != null) {
            tvTimeEnd.setText(validTimeEnd);
            tvTimeEnd.setTextColor(ContextCompat.getColor(context, R.color.font_color_666666));
        }
        btnOk.setBackgroundResource(isDataComplete() ? R.drawable.shape_red_button_default : R.drawable.shape_gray_button_default);
        btnOk.setClickable(isDataComplete());
    }

    /**
     * Checks only that the six strings are non-empty and the box is checked; formats are checked
     * later in checkDataValue.
     */
    public boolean isDataComplete() {
        return !TextUtils.isEmpty(reasonText)
                && !TextUtils.isEmpty(idCard)
                && !TextUtils.isEmpty(validTimeStart)
                && !TextUtils.isEmpty(validTimeEnd)
                && !TextUtils.isEmpty(userName)
                && !TextUtils.isEmpty(userMobile)
                && cbAgreement.isChecked();
    }

    private String lockNo;

    /**
     * Appends each room id with a trailing comma and then cuts the last character: rooms 5 and 7
     * give "5,7," and then "5,7". Every entry is included, zero ids too.
     */
    public String collectRoomIds() {
        StringBuilder strbul = new StringBuilder();
        for (LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean bean : houseList) {
            strbul.append(String.valueOf(bean.getRoomId())).append(",");
        }
        return strbul.toString().substring(0, strbul.toString().length() - 1);
    }

    /**
     * Checks run in order: name, then ID length, then phone. The first failure shows a toast and
     * stops. The ID must be exactly 18 characters after trimming, so 17 fails, and nothing beyond
     * length is checked. Passing all three opens the confirmation dialog.
     */
    public void checkDataValue() {
        if (InputUtils.containsSpecialChar(userName) || !InputUtils.isChineseName(userName)) {
            DialogUtils.showToast(context, Toast.LENGTH_SHORT, ResourceUtils.getString(2131690313));
            return;
        }
        if (idCard.trim().length() != 18) {
            DialogUtils.showToast(context, Toast.LENGTH_SHORT, ResourceUtils.getString(2131690311));
            return;
        }
        if (!InputUtils.isPhoneNumber(userMobile)) {
            DialogUtils.showToast(context, Toast.LENGTH_SHORT, ResourceUtils.getString(2131690316));
            return;
        }
        showDeleteDialog();
    }

    /**
     * The image id from the last scan is sent only when hasOcr is true, otherwise an empty string.
     * The roomIds value set from collectRoomIds is replaced further down.
     */
    public void addPermissionRequest(boolean hasOcr) {
        AddLockServRequest request = new AddLockServRequest();
        request.setIdCard(idCard);
        request.setLockNo(lockNo);
        request.setReason(reason);
        request.setUserMobile(userMobile);
        request.setValidTimeEnd(validTimeEnd);
        request.setValidTimeStart(validTimeStart);
        request.setUserName(userName);
        request.setRoomIds(collectRoomIds());
        request.setImgId(hasOcr ? String.valueOf(imageId) : "");

        // The ids are rebuilt skipping zero: entries 0, 12 and 34 give "12,34," and then "12,34".
        // If no id is nonzero, a toast is shown and the method returns before showLoading, so no
        // request is sent.
        StringBuilder strbul = new StringBuilder();
        for (LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean bean : houseList) {
            if (bean.getRoomId() != 0)
                strbul.append(bean.getRoomId()).append(",");
        }
        if (TextUtils.isEmpty(strbul.toString())) {
            DialogUtils.showToast(context, Toast.LENGTH_SHORT, "至少选择一个房屋");
            return;
        }
        showLoading();
        request.setRoomIds(strbul.toString().substring(0, strbul.toString().length() - 1));
        getAPIInstance(ApiClient.getAuthUrl("/api/lockserv/v2/add.api")).addLockServ(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                hideLoading();
                if (response.ret) {
                    Intent intent = getIntent();
                    // Returns the launching intent with RESULT_OK and closes the screen.
                    setResult(RESULT_OK, intent);
                    DialogUtils.showToast(context, Toast.LENGTH_SHORT, "添加成功");
                    finish();
                } else {
                    DialogUtils.showToast(context, Toast.LENGTH_SHORT, response.errmsg);
                }
            }

            @Override
            public void onFailure(int code, String reason) {
                hideLoading();
                DialogUtils.showToast(context, Toast.LENGTH_SHORT, reason);
            }
        });
    }

    /**
     * The record being edited, taken from the intent or from requestDetail; setEditData fills the
     * form only when it is present in edit mode.
     */
    private LockOpenPermissionResponse.LockOpenPermissionItemBean permissionItem;

    /**
     * Updates by record id and, unlike the add request, sends no ID number or image id. In edit
     * mode setEditData puts only the preselected room in the list, so the room string is normally
     * that single id.
     */
    public void editPermissionRequest() {
        showLoading();
        AddLockServRequest request = new AddLockServRequest();
        request.setId(permissionItem.getId());
        request.setLockNo(lockNo);
        request.setReason(reason);
        request.setUserMobile(userMobile);
        request.setValidTimeEnd(validTimeEnd);
        request.setValidTimeStart(validTimeStart);
        request.setUserName(userName);
        StringBuilder strbul = new StringBuilder();
        for (LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean bean : houseList) {
            if (bean.getRoomId() != 0)
                strbul.append(bean.getRoomId());
        }
        if (TextUtils.isEmpty(strbul.toString())) {
            DialogUtils.showToast(context, Toast.LENGTH_SHORT, "至少选择一个房屋");
            return;
        }
        request.setRoomIds(strbul.toString());
        getAPIInstance(ApiClient.getAuthUrl("/api/lockserv/enable.api")).updateLockServ(request, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean response) {
                hideLoading();
                if (response.ret) {
                    DialogUtils.showToast(context, Toast.LENGTH_SHORT, "编辑成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    DialogUtils.showToast(context, Toast.LENGTH_SHORT, response.errmsg);
                }
            }

            @Override
            public void onFailure(int code, String reason) {
                hideLoading();
                DialogUtils.showToast(context, Toast.LENGTH_SHORT, reason);
            }
        });
    }

    /**
     * A positive timestamp is used as given; zero or a negative value gives the current time.
     */
    public Calendar changeCalendarDate(long timeStamp) {
        Calendar selectedDate = Calendar.getInstance();
        // 系统当前时间
        if (timeStamp > 0) {
            selectedDate.setTimeInMillis(timeStamp);
        } else {
            long time = System.currentTimeMillis();
            selectedDate.setTimeInMillis(time);
        }
        return selectedDate;
    }

    /**
     * Builds the grid first, which fills the fields from permissionItem through setEditData. It
     * then disables the name, ID, phone, reason and room views and greys their text. The time
     * fields and the agreement box are not disabled, so the validity window can still be changed.
     */
    public void setViewEnable() {
        initRecyclerView();
        layoutReason.setEnabled(false);
        recyclerView.setEnabled(false);
        etName.setEnabled(false);
        etIdCard.setEnabled(false);
        etPhone.setEnabled(false);
        tvReason.setTextColor(ContextCompat.getColor(context, R.color.font_color_999999));
        etName.setTextColor(ContextCompat.getColor(context, R.color.font_color_999999));
        etIdCard.setTextColor(ContextCompat.getColor(context, R.color.font_color_999999));
        etPhone.setTextColor(ContextCompat.getColor(context, R.color.font_color_999999));
    }

    private LockOpenPermissionAddHouseAdapter houseAdapter;
    private List<LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean> houseList;

    /**
     * Each call starts a new list shared with the adapter, so in-place changes to houseList appear
     * after notifyDataSetChanged. The grid has three columns.
     */
    public void initRecyclerView() {
        houseList = new ArrayList<>();
        houseAdapter = new LockOpenPermissionAddHouseAdapter(houseList, this);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(houseAdapter);
        setEditData(editMode);
    }

    public void showDeleteDialog() {
        twoBtnDialog = new DefaultTwoBtnDialog.Builder(this).setContent("确定为服务人员下发房屋开门权限？").setButtonVisibility(View.VISIBLE).setCancelText("取消").setAgreeText("确定").setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoBtnDialog.dismiss();
            }
        }).setAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoBtnDialog.dismiss();
                // hasOcr stays true only when both scanned values exist and exactly equal the
                // current name and ID. Before any scan the OCR fields are null, which
                // TextUtils.isEmpty treats as empty. A scan later edited by hand logs an analytics
                // event and sends no image id. Edit mode ignores hasOcr.
                boolean hasOcr = true;
                if (TextUtils.isEmpty(ocrName) || TextUtils.isEmpty(ocrIdCard)) {
                    hasOcr = false;
                } else if (!(ocrName.equals(userName) && ocrIdCard.equals(idCard))) {
                    hasOcr = false;
                    //被更改了
                    UmengBasicBean basicBean = new UmengBasicBean();
                    basicBean.eventType = UmengEventType.CLICKEVENT.value();
                    basicBean.eventPage = CLASSNAME;
                    UmengAnalytics.getInstance().trackBasic("iDOCRResultEdit", basicBean);
                }
                if (editMode) {
                    editPermissionRequest();
                } else {
                    addPermissionRequest(hasOcr);
                }
            }
        }).build();
        twoBtnDialog.showSafely(getSupportFragmentManager(), "LockOpenPermissionListActivity_del");
    }

    /**
     * options1 indexes causeOptions; the code goes to reason and the label to reasonText, then the
     * button state is refreshed.
     */
    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        tvReason.setText(causeOptions.get(options1).content);
        reason = causeOptions.get(options1).cause;
        reasonText = causeOptions.get(options1).content;
        setRegisterButtonState();
    }

    /**
     * Millis of the last accepted picks on this screen, where 0 means none yet and skips the
     * cross-check. The default start in add mode and the times loaded in edit mode do not set
     * these, so the first pick of either field is checked only against the current time.
     */
    private long endTime;
    private long startTime;

    @Override
    public void onTimeSelect(Date date, View v) {
        // v is the view that was passed to show in clickTimeStart or clickTimeEnd.
        switch (v.getId()) {
            case 2131296493:
                Logger.info(TAG, "getCurrentMin() = " + TimeUtils.getCurrentMinuteMillis() + ",date.getTime() = " + date.getTime());
                // The start is rejected when it is earlier than the current minute as TimeUtils
                // computes it.
                if (date.getTime() < TimeUtils.getCurrentMinuteMillis()) {
                    DialogUtils.showToast(context, Toast.LENGTH_SHORT, "起始时间不能小于当前时间");
                    return;
                }
                // Rejected when the minute after the new start reaches the chosen end. If
                // getNextMinuteMillis gives one minute later, a start of 10:00 with an end of
                // 10:02 passes, since 10:01 is before 10:02.
                if (endTime != 0 && TimeUtils.getNextMinuteMillis(date.getTime()) >= endTime) {
                    DialogUtils.showToast(context, Toast.LENGTH_SHORT, "起始时间应小于终止时间");
                    return;
                }
                startTime = date.getTime();
                validTimeStart = TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                tvTimeStart.setText(validTimeStart);
                setRegisterButtonState();
                break;
            case 2131296492:
                // The end must be no earlier than the minute after now.
                if (date.getTime() < TimeUtils.getNextMinuteMillis(System.currentTimeMillis())) {
                    DialogUtils.showToast(context, Toast.LENGTH_SHORT, "终止时间应大于当前时间");
                    return;
                }
                // The end must lie strictly beyond the minute after the start; with a start of
                // 10:00, an end of 10:01 is rejected and 10:02 is accepted, if that helper adds
                // one minute.
                if (startTime != 0 && date.getTime() <= TimeUtils.getNextMinuteMillis(startTime)) {
                    DialogUtils.showToast(context, Toast.LENGTH_SHORT, "终止时间应大于起始时间");
                    return;
                }
                endTime = date.getTime();
                validTimeEnd = TimeUtils.formatDate(date, "yyyy-MM-dd HH:mm");
                tvTimeEnd.setText(validTimeEnd);
                setRegisterButtonState();
                break;
        }
    }

    public void setEditData(boolean editDataMode) {
        // The preselected room from the intent is always added first, marked selected with addtype
        // 2.
        LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean hs = new LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean();
        hs.setRoomName(roomName);
        hs.setRoomId(roomIdValue);
        hs.setAddtype(2);
        hs.setSelect(true);
        houseList.add(hs);
        // In add mode, or when no record is present, an addtype 1 entry is put in front and the
        // start defaults to now, leaving the end empty.
        if (!editDataMode || permissionItem == null) {
            LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean temp = new LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean();
            temp.setAddtype(1);
            houseList.add(0, temp);
            //默认当前时间
            validTimeStart = TimeUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
            tvTimeStart.setText(validTimeStart);
        } else {
            setTitle("修改权限管理");
            reason = permissionItem.getReason();
            validTimeStart = TimeUtils.formatMillisWithPattern(permissionItem.getValidTimeStart(), "yyyy-MM-dd HH:mm");
            validTimeEnd = TimeUtils.formatMillisWithPattern(permissionItem.getValidTimeEnd(), "yyyy-MM-dd HH:mm");
            userName = permissionItem.getUserName();
            idCard = permissionItem.getIdCard();
            userMobile = permissionItem.getUserMobile();
            // Reason code 0 takes its label from the remark, other codes from reasonText, and an
            // empty result falls back to a fixed label for codes 2 and 3.
            reasonText = permissionItem.getReason() == 0 ? permissionItem.getRemark() : permissionItem.getReasonText();
            if (TextUtils.isEmpty(reasonText)) {
                if (permissionItem.getReason() == 2) {
                    reasonText = "保洁";
                } else if (permissionItem.getReason() == 3) {
                    reasonText = "维修";
                }
            }
            tvReason.setText(reasonText);
            tvTimeStart.setText(validTimeStart);
            tvTimeEnd.setText(validTimeEnd);
            // setText fires the watchers, so userName, idCard (trimmed) and userMobile are
            // rewritten from the views.
            etName.setText(permissionItem.getUserName());
            etIdCard.setText(permissionItem.getIdCard());
            etPhone.setText(permissionItem.getUserMobile());
            // Checking the box lets isDataComplete pass for a loaded record, and its listener
            // refreshes the button.
            cbAgreement.setChecked(true);
            setRegisterButtonState();
        }
    }

    @Override
    public void onAddPermissionRoomListener() {
        // houseList is null until the list is built. In that case a tap does nothing.
        if (houseList != null && houseList.size() > 0) {
            Intent intent = new Intent(context, LockOpenAddPermissionActivity.class);
            Bundle bundle = new Bundle();
            PermissionListDataBean permissionListBean = new PermissionListDataBean();
            // data is houseList itself, so removing the add entry also shrinks houseList; both
            // result branches below put it back at index 0.
            permissionListBean.data = houseList;
            if (permissionListBean.data.get(0).getAddtype() == 1) {
                permissionListBean.data.remove(0);
            }
            bundle.putSerializable("permissionroomlist", permissionListBean);
            bundle.putInt("permissioncurrentroomid", roomIdValue);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_ROOM_LIST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On OK, the list is replaced with the returned rooms, each forced to addtype 2, and an
        // add entry is put in front. If the bean or its data is null, the list is left as it was,
        // without the add entry removed before launch.
        if (requestCode == REQUEST_CODE_ROOM_LIST && resultCode == RESULT_OK) {
            PermissionListDataBean bean = (PermissionListDataBean) data.getExtras().getSerializable("permissionroomlist");
            if (bean != null && bean.data != null) {
                houseList.clear();
                // An empty selection leaves only the add entry in the list.
                if (bean.data.size() > 0) houseList.addAll(bean.data);
                for (LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean houseBean : houseList) {
                    houseBean.setAddtype(2);
                }
                LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean temp = new LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean();
                temp.setAddtype(1);
                houseList.add(0, temp);
            }
            houseAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_CODE_ROOM_LIST && resultCode == RESULT_CANCELED) {
            LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean temp = new LockOpenPermissionAddHouseResponse.LockOpenPermissionAddHouseBean();
            temp.setAddtype(1);
            houseList.add(0, temp);
            houseAdapter.notifyDataSetChanged();
        } else if (ocrScanner != null) {
            ocrScanner.onActivityResult(requestCode, resultCode, data, new IdCardOcrUtil.OcrCallback() {
                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onFinish() {
                    hideLoading();
                }

                @Override
                public void onSuccess(String name, String idNumber, int imageId, String faceUrl) {
                    // The scanned values are kept so showDeleteDialog can compare them with the
                    // inputs. Setting both fields fires the watchers, so userName and idCard take
                    // the scanned values.
                    LockOpenAddActivity.this.imageId = imageId;
                    ocrName = name;
                    etName.setText(ocrName);
                    etIdCard.setText("");
                    ocrIdCard = idNumber;
                    etIdCard.append(ocrIdCard);
                    ToastUtils.show(2131690553);
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    private IdCardOcrUtil ocrScanner;
    /**
     * Null until a scan succeeds, which showDeleteDialog treats as no OCR.
     */
    private String ocrName; //页面自动获取的名字
    private String ocrIdCard; //页面自动获取的身份证号
    /**
     * Image id from the last successful scan, sent only when hasOcr holds.
     */
    private int imageId;

    @Override
    public int getContentView() {
        return 2131427389;
    }
}
