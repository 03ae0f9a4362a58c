/*
 * Collects and submits a manual identity verification for one guest of an order, keeping a shared
 * ArtificialAuthRequestBean in step with the form. init reads the order and guest beans from the
 * Intent, bindView prefills the form and may lock fields, and only then are the text watchers
 * attached. Watchers, pickers, the OCR callback and photo uploads each write one request field and
 * then call verifyData, which picks the required fields by idType and recolors the submit button.
 * Photos go from camera or album through onActivityResult to UploadManager, and only the returned
 * URLs enter the request. Submission may pre-check name and ID number before posting.
 */
package com.lanvonix.ui.landlord;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.jallenex.network.R;
import com.lanvonix.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldadex.library.uploadphoto.activity.NewPhotoTaskPhotoPickerActivity;
import com.jallenex.common.appcommon.model.CauseOptionBean;
import com.jallenex.common.appcommon.model.IDCardTypeEnum;
import com.jallenex.common.appcommon.model.request.ABRealNameAuthRequest;
import com.jallenex.common.appcommon.model.request.ArtificialAuthRequestBean;
import com.jallenex.common.appcommon.model.response.ABRealNameAuthResponseBean;
import com.jallenex.common.appcommon.model.response.AuthOrderDetailResponseBean;
import com.jallenex.common.appcommon.model.response.GetCountryResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.upload.FinishBean;
import com.jallenex.common.appcommon.upload.UploadCallback;
import com.jallenex.common.appcommon.upload.UploadManager;
import com.jallenex.network.HttpCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.ImageFileUtils;
import unnamed.ToastUtils;
import unnamed.ImageLoader;
import unnamed.Prefs;
import unnamed.ResourceHelper;
import unnamed.IoUtils;
import unnamed.ApiClient;
import unnamed.LockParams;
import unnamed.ShareHelper;
import unnamed.DialogFactory;
import unnamed.DialogHelper;
import unnamed.StringTextUtils;
import unnamed.AppHelper;
import unnamed.IdCardOcrUtil;
import unnamed.UserSession;
import unnamed.AppLog;
import unnamed.AppConfig;
import unnamed.DateUtil;
import unnamed.PickerDialog;
import unnamed.ImageUtils2;
import unnamed.TimePickerBuilder;
import unnamed.OnTimeSelectListener;
import unnamed.TimePickerView;

/**
 * Implements OnTimeSelectListener so the birthday picker, built with this activity as its
 * listener, reports the chosen date to onTimeSelect.
 */
public class ArtificialAuthActivity extends BaseActivity implements OnTimeSelectListener {
    
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    
    /**
     * Section for idType 1 and 7: name, ID number and the OCR camera button. bindView and
     * changeIdCardType show it only for those two types.
     */
    @BindView(R.id.ll_id_card_type_info)
    public LinearLayout llIdCardTypeInfo;
    @BindView(R.id.et_cardNum)
    public EditText etCardNum;
    @BindView(R.id.tv_cardtype)
    public TextView tvCardtype;
    @BindView(R.id.et_checkin_name)
    public EditText etCheckinName;
    @BindView(R.id.iv_ocr_camera)
    public ImageView ivOcrCamera;
    @BindView(R.id.rl_checkin_name_layout)
    public RelativeLayout rlCheckinNameLayout;

    /**
     * Section for every other positive idType: country, card number, English surname and given
     * name, Chinese name, sex and birthday.
     */
    @BindView(R.id.ll_not_id_card_type_info)
    public LinearLayout llNotIdCardTypeInfo;
    @BindView(R.id.rl_id_card_layout)
    public RelativeLayout rlIdCardLayout;
    @BindView(R.id.et_idCard)
    public EditText etIdCard;
    @BindView(R.id.tv_country)
    public TextView tvCountry;
    @BindView(R.id.et_enghish_family_name)
    public EditText etEnglishFamilyName;
    @BindView(R.id.et_english_last_name)
    public EditText etEnglishLastName;
    @BindView(R.id.et_chinese_name)
    public EditText etChineseName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;

    /**
     * Photo block. verifyData sets its visibility again on every call, so visibility set in
     * bindView or changeIdCardType lasts only until the next edit or selection.
     */
    @BindView(R.id.ll_auth_image_layout)
    public LinearLayout llAuthImageLayout;
    @BindView(R.id.img_face_photo)
    public ImageView imgFacePhoto;
    /**
     * Each close icon becomes visible only after its upload succeeds. Tapping it restores the
     * camera placeholder and empties both the local path and the matching image URL in the
     * request.
     */
    @BindView(R.id.img_face_photo_close)
    public ImageView imgFacePhotoClose;
    @BindView(R.id.tv_front)
    public TextView tvFront;
    @BindView(R.id.img_card_photo1)
    public ImageView imgCardPhoto1;
    @BindView(R.id.img_card_photo1_close)
    public ImageView imgCardPhotoClose1;
    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.img_card_photo2)
    public ImageView imgCardPhoto2;
    @BindView(R.id.img_card_photo2_close)
    public ImageView imgCardPhotoClose2;

    @BindView(R.id.ll_select_cause_arrow)
    public LinearLayout llSelectCauseArrow;
    /**
     * Free-text cause row. It is visible only while the "other" option (remarkCode 4) is selected,
     * and tvCauseValue is hidden in that state.
     */
    @BindView(R.id.rl_other_cause_layout)
    public RelativeLayout rlOtherCauseLayout;
    @BindView(R.id.et_cause_value)
    public EditText etCauseValue;
    @BindView(R.id.tv_cause_value)
    public TextView tvCauseValue;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.cb_protocol)
    public CheckBox cbProtocol;
    /**
     * Submit button. verifyData only swaps its background and never disables it, so
     * clickCreatePassword runs verifyData again and ignores taps while the form is incomplete.
     */
    @BindView(R.id.btn_create_pwd)
    public Button btnCreatePwd;
    /**已填写过人员信息**/
    private boolean hasPersonInfo;
    /**订单详情**/
    private AuthOrderDetailResponseBean orderDetail;
    /**人员信息**/
    private AuthOrderDetailResponseBean.DataEntity.GuestEntity guestEntity;
    /**认证实体**/
    private ArtificialAuthRequestBean authRequest = new ArtificialAuthRequestBean();
    /**
     * Local file paths of the face, card-front and card-back photos. An empty or null path means
     * the slot is free. The click handlers open a picker only for a free slot, so a filled slot
     * must be cleared with its close icon before it can be replaced.
     */
    private String facePhotoPath, cardFrontPath, cardBackPath;
    /**
     * Target file of the latest camera launch. takePicture replaces it each time, and
     * onActivityResult uploads its path when REQUEST_CAPTURE_CAMERA returns RESULT_OK.
     */
    private File photoFile;
    /**
     * Request codes for the album picker and the camera. onActivityResult hands any other request
     * code to the OCR helper.
     */
    private static final int REQUEST_PICK_ALBUM = 1;
    private static final int REQUEST_CAPTURE_CAMERA = 2;
    /**
     * Passed as the limit to ImageUtils2.compressImageFile for album photos only. Camera shots are
     * uploaded without that step.
     */
    private int maxImageSize = 480000;//最大的图片尺寸
    /**
     * Static, so every instance of this screen shares it. init sets it to country_data inside the
     * app files directory. If init returns early, it keeps its previous value, which is initially
     * empty.
     */
    private static String countryCachePath = "";
    
    /**类型选项**/
    private ArrayList<CauseOptionBean> causeOptions = new ArrayList<>();
    /**类型选择器**/
    private PickerDialog causePicker;
    /**
     * Labels for the cause picker, refilled in the same order as causeOptions so that one list
     * position indexes both.
     */
    private ArrayList<String> causeNames = new ArrayList<>();
    /**性别选项**/
    private ArrayList<String> sexOptions = new ArrayList<>();
    /**性别选择器**/
    private PickerDialog sexPicker;
    private int sexIndex = 0;
    /**选择照片的类型 2：人脸  1：证件**/
    private int photoCategory = 0;
    /**是否有门锁编号**/
    private boolean hasLockNo;
    /**已有的人员信息是否不可修改**/
    private boolean fieldsLocked;
    /**退房时间是否过**/
    private boolean isCheckedOut;
    /**
     * Order number and room name, copied from the order in init. The share dialog puts the room
     * name into the card title and the order number into the mini-program path.
     */
    private String orderNo;
    private String roomName;
    /**当前选择的照片索引**/
    private int photoSlot = 0;
    /**国籍集合**/
    private ArrayList<GetCountryResponseBean.DataEntity> countryList;
    /**
     * Labels parallel to countryList. The country picker listener turns a clicked position back
     * into countryList.get(position), so both lists must keep the same order.
     */
    private ArrayList<String> countryNames = new ArrayList<>();
    /**国籍选择器**/
    private PickerDialog countryPicker;
    /**证件的类型**/
    private List<IDCardTypeEnum> cardTypes = new ArrayList<>();
    /**证件的类型**/
    private List<String> cardTypeNames = new ArrayList<>();
    /**证件的类型**/
    private PickerDialog cardTypePicker;
    /**
     * Current card type label. It is shown in tvCardtype and passed to the card type picker as its
     * selected value each time the picker opens.
     */
    private String cardTypeName = "";
    /**出生日期选择器**/
    private TimePickerView birthdayPicker;
    /**是否是固定订单类型**/
    private boolean isFixedCause;
    /**提交成功后，弹窗信息**/
    private Dialog sendWxDialog;
    /**
     * Kept in a field so that its own button listeners can dismiss it.
     */
    private Dialog authDialog;
    private String nation = "汉族";
    private String defaultCode = "01";
    /**
     * Stays null until the OCR button is first tapped. Until then onActivityResult drops results
     * that carry unknown request codes.
     */
    private IdCardOcrUtil ocrHelper;
    /**
     * Mirrors the protocol checkbox. Every branch of verifyData requires it, so no request can
     * pass the check until the box is ticked.
     */
    private boolean protocolChecked;
    
    @Override
    public int getContentView() {
        return R.layout.activity_artificial_auth_request2;
    }
    /**
     * Setup runs in a fixed order: read the extras, compute the flags, hide the three sections,
     * prefill through bindView, then attach the watchers. Because the watchers come last,
     * bindView's setText calls do not fire them, which is why bindView writes the authRequest
     * fields itself.
     */
    @Override
    public void init() {
        // Every method here begins by setting the account id from UserSession and writing a
        // verbose trace line stamped with the current time. These pairs neither read nor change
        // any form state.
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.init(),return->void " + DateUtil.currentDateTime());
        hideTitleView();
        // The toolbar back arrow closes the screen without calling setResult, so the caller does
        // not receive RESULT_OK.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$1.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                finish();
            }
        });
        mCollapsingToolbarLayout.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        mCollapsingToolbarLayout.setTitle(getString(R.string.str_artificial_auth));

        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are needed. If either is missing, or the order carries no data, init
            // stops at the check below.
            orderDetail = (AuthOrderDetailResponseBean) intent.getSerializableExtra("edit_auth_order_bean");
            guestEntity = (AuthOrderDetailResponseBean.DataEntity.GuestEntity) intent.getSerializableExtra("artificial_auth_guest_bean");
            // The checkout time and the clock are compared in milliseconds, so a checkout one
            // millisecond in the past already counts. After a successful submission the flag
            // suppresses the offer to send the password.
            isCheckedOut = orderDetail != null && orderDetail.getData() != null
                    && orderDetail.getData().getCheckOut() < System.currentTimeMillis();
        }
        // An early exit skips everything below: no section is revealed, no watcher is attached and
        // countryCachePath is not set.
        if (orderDetail == null || orderDetail.getData() == null || guestEntity == null ) {
            return;
        }
        orderNo = orderDetail.getData().getOrderNo();
        roomName = orderDetail.getData().getRoomName();
        // A non-empty lock number is one of the conditions for offering to send the password after
        // a successful submission.
        hasLockNo = orderDetail != null && orderDetail.getData() != null && (!TextUtils.isEmpty(orderDetail.getData().getLockNo()));

        //按认证步骤判断已有信息是否不可修改
        int authStep = guestEntity.getAuthStep();
        // Locks the fields when authStep is 2, 4 or 5, or when isAppletAuth is true. The first
        // part reduces to those three steps, because 1 and 3 are excluded and only 2, 4 and 5 pass
        // the inner test. Example: authStep 3 with isAppletAuth false gives false, while authStep
        // 4 gives true. Locked fields are prefilled and then disabled in bindView.
        fieldsLocked = (authStep != 1
                && authStep != 3
                && (authStep == 2
                || authStep == 5
                || authStep == 4))
                || guestEntity.isAppletAuth();

        //是否是固定的订单类型
        if (Prefs.getInt("hotelType") == 2
                || Prefs.getInt("hotelType") == 1){
            // hotelType 1 or 2 fixes the cause: bindView then stores remarkCode 6 with its text,
            // and initCausePickerView returns without opening a picker.
            isFixedCause = true;
        }

        // All three sections start hidden. bindView reveals the ones that match the guest's
        // idType.
        llIdCardTypeInfo.setVisibility(View.GONE);
        llNotIdCardTypeInfo.setVisibility(View.GONE);
        llAuthImageLayout.setVisibility(View.GONE);

        hasPersonInfo = hasPersonMsg();

        // bindView must run before the add...Listener calls. Otherwise its setText calls would
        // fire the watchers, and the name input filters would also be applied to the prefilled
        // names.
        bindView();

        addOtherCauseChangeListener();
        addGuestPhoneChangeListener();
        addGuestNameChangeListener();
        addIdCardChangeListener();
        addFamilyNameChangeListener();
        addLastNameChangeListener();
        addProtocolCheckListener();

        // File path used by loadAllCountryRequest to read and write the cached country list.
        countryCachePath = getFilesDir().getPath() + File.separator + "country_data";
    }

    /**
     * 添加其他原因输入的事件监听
     */
    private void addOtherCauseChangeListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.addOtherCauseChangeListener(),return->void " + DateUtil.currentDateTime());
        // Copies the typed text into remark only while remarkCode is 4. When another cause is
        // picked, the picker listener clears etCauseValue after setting the new code, and this
        // guard keeps that clearing from wiping the chosen cause's remark.
        etCauseValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$2.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                if (authRequest.remarkCode == 4) {
                    authRequest.remark = s.toString();
                    verifyData();
                }
            }
        });
    }
    /**
     * 添加住客手机号码的事件监听
     */
    private void addGuestPhoneChangeListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.addGuestPhoneChangeListener(),return->void " + DateUtil.currentDateTime());
        // Every change, including clearing the field, goes straight into guestPhone. Length and
        // digits are checked only when bindView prefills the field; verifyData only checks that it
        // is not empty.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$3.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                authRequest.guestPhone = s.toString();
                verifyData();
            }
        });
    }
    /**
     * 添加住客姓名的事件监听
     */
    private void addGuestNameChangeListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.addGuestNameChangeListener(),return->void " + DateUtil.currentDateTime());
        // Names are limited to 20 characters and pass through chineseOnlyFilter.
        etCheckinName.setFilters(new InputFilter[]{StringTextUtils.chineseOnlyFilter, new InputFilter.LengthFilter(20)});
        // etCheckinName serves idType 1 and 7, and etChineseName below serves the other types.
        // Both write guestName, so whichever field was edited last supplies the name.
        etCheckinName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$4.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                authRequest.guestName = s.toString();
                verifyData();
            }
        });
        // Same 20-character limit and filter as etCheckinName.
        etChineseName.setFilters(new InputFilter[]{StringTextUtils.chineseOnlyFilter, new InputFilter.LengthFilter(20)});
        etChineseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$5.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                authRequest.guestName = s.toString();
                verifyData();
            }
        });
    }
    /**
     * 身份证
     */
    private void addIdCardChangeListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.addIdCardChangeListener(),return->void " + DateUtil.currentDateTime());
        // etIdCard (idType 1 and 7) and etCardNum (other types) both write idNo, and the last edit
        // wins. changeIdCardType clears both fields when the type changes.
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$6.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                authRequest.idNo = s.toString();
                verifyData();
            }
        });

        etCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$7.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                authRequest.idNo = s.toString();
                verifyData();
            }
        });
    }
    /**
     * 判断是否已经填写过人员信息
     */
    private boolean hasPersonMsg() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.hasPersonMsg(),return->boolean " + DateUtil.currentDateTime());
        // Returns true if any one of name, a positive idType, ID number or phone is present. A
        // guest with all of them empty and idType 0 gives false.
        if (!TextUtils.isEmpty(guestEntity.getGuestName())
                || guestEntity.getIdType() > 0
                || !TextUtils.isEmpty(guestEntity.getIdNo())
                || !TextUtils.isEmpty(guestEntity.getGuestPhone())) {
            return true;
        }
        return false;
    }

    public void bindView() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.bindView(),return->void " + DateUtil.currentDateTime());
        // Copies the guest id into the request first. Every later field in this method is written
        // to authRequest directly, because no watcher is attached yet.
        authRequest.guestId = guestEntity.getId();
        // Prefills and locks the phone only for exactly 11 digits. A 10-digit or non-numeric
        // stored phone leaves the field empty and editable, and guestPhone stays unset.
        if (!TextUtils.isEmpty(guestEntity.getGuestPhone()) && guestEntity.getGuestPhone().length() == 11 && TextUtils.isDigitsOnly(guestEntity.getGuestPhone())) {
            etPhone.setText(guestEntity.getGuestPhone());
            etPhone.setEnabled(false);
            authRequest.guestPhone = guestEntity.getGuestPhone();
        } else {
            etPhone.setText("");
            etPhone.setEnabled(true);
        }
        // For a fixed cause, code 6 and its text are stored here. The cause picker refuses to open
        // in that case, so this value is the one submitted.
        if (isFixedCause) {
            tvCauseValue.setText(ResourceHelper.getString(R.string.str_forcecast_guest_reason));
            authRequest.remarkCode = 6;
            authRequest.remark = ResourceHelper.getString(R.string.str_forcecast_guest_reason);
        }
        llAuthImageLayout.setVisibility(View.GONE);
        // An idType of 0 or below leaves the type label empty and both sections hidden. The user
        // must then pick a type, which runs changeIdCardType.
        if (guestEntity.getIdType() > 0) {
            authRequest.idType = guestEntity.getIdType();
            // The label is set, and locked if required, only when the parsed enum has a non-empty
            // name. idType is assigned again inside that check with the same value.
            String name = IDCardTypeEnum.parse(authRequest.idType).getName();
            if (!TextUtils.isEmpty(name)) {
                authRequest.idType = guestEntity.getIdType();
                tvCardtype.setText(name);
                cardTypeName = name;
                if (fieldsLocked) {
                    tvCardtype.setEnabled(false);
                }

            }
            // Types 1 and 7 share the ID-card section. Any other positive type uses the general
            // section.
            boolean needSHowIdCard = guestEntity.getIdType() == 1 || guestEntity.getIdType() == 7;
            if (needSHowIdCard) {
                llIdCardTypeInfo.setVisibility(View.VISIBLE);
                llNotIdCardTypeInfo.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(guestEntity.getGuestName())) {
                    etCheckinName.setText(guestEntity.getGuestName());
                    authRequest.guestName = guestEntity.getGuestName();
                    if (fieldsLocked) {
                        ivOcrCamera.setVisibility(View.GONE);
                        etCheckinName.setEnabled(false);
                    }
                }
                // When isHasAuth is true, the full getIdNo value is shown. Otherwise getIdNoShow
                // is preferred and getIdNo is the fallback. doArtificialAuth later maps either
                // prefilled value back to getIdNoShow when that is non-empty.
                if (guestEntity.isHasAuth()) {
                    if (!TextUtils.isEmpty(guestEntity.getIdNo())) {
                        etIdCard.setText(guestEntity.getIdNo());
                        authRequest.idNo = guestEntity.getIdNo();
                        if (fieldsLocked) {
                            etIdCard.setEnabled(false);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(guestEntity.getIdNoShow())) {
                        etIdCard.setText(guestEntity.getIdNoShow());
                        authRequest.idNo = guestEntity.getIdNoShow();
                        if (fieldsLocked) {
                            etIdCard.setEnabled(false);
                        }
                    } else if (!TextUtils.isEmpty(guestEntity.getIdNo())) {
                        etIdCard.setText(guestEntity.getIdNo());
                        authRequest.idNo = guestEntity.getIdNo();
                        if (fieldsLocked) {
                            etIdCard.setEnabled(false);
                        }
                    }
                }
                // For these types the photo block appears only if the guest reports auth photos.
                // verifyData repeats this rule for type 1 and always shows the block for type 7.
                if (guestEntity.isAuthPhotoNotNull()) {
                    llAuthImageLayout.setVisibility(View.VISIBLE);
                } else {
                    llAuthImageLayout.setVisibility(View.GONE);
                }
                // Type 7 hides the front and back labels and the OCR camera. Type 1 shows the
                // labels and keeps the OCR button unless the name was locked above.
                if (guestEntity.getIdType() == 7) {
                    tvFront.setVisibility(View.GONE);
                    tvBack.setVisibility(View.GONE);
                    ivOcrCamera.setVisibility(View.GONE);
                }else{
                    tvFront.setVisibility(View.VISIBLE);
                    tvBack.setVisibility(View.VISIBLE);
                }
            } else {
                // Other types always show the photo block, because verifyData requires all three
                // images for them.
                llIdCardTypeInfo.setVisibility(View.GONE);
                llNotIdCardTypeInfo.setVisibility(View.VISIBLE);
                llAuthImageLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(guestEntity.getGuestName())) {
                    etChineseName.setText(guestEntity.getGuestName());
                    authRequest.guestName = guestEntity.getGuestName();
                    if (fieldsLocked) {
                        etChineseName.setEnabled(false);
                    }
                }
                if (guestEntity.isHasAuth()) {
                    if (!TextUtils.isEmpty(guestEntity.getIdNo())) {
                        etCardNum.setText(guestEntity.getIdNo());
                        authRequest.idNo = guestEntity.getIdNo();
                        if (fieldsLocked) {
                            etCardNum.setEnabled(false);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(guestEntity.getIdNoShow())) {
                        etCardNum.setText(guestEntity.getIdNoShow());
                        authRequest.idNo = guestEntity.getIdNoShow();
                        if (fieldsLocked) {
                            etCardNum.setEnabled(false);
                        }
                    } else if (!TextUtils.isEmpty(guestEntity.getIdNo())) {
                        etCardNum.setText(guestEntity.getIdNo());
                        authRequest.idNo = guestEntity.getIdNo();
                        if (fieldsLocked) {
                            etCardNum.setEnabled(false);
                        }
                    }
                }
                // The front and back labels stay hidden in the general section.
                tvFront.setVisibility(View.GONE);
                tvBack.setVisibility(View.GONE);
            }
        }else{
            // No type chosen yet: both sections stay hidden, and verifyData returns false until a
            // type is picked.
            llIdCardTypeInfo.setVisibility(View.GONE);
            llNotIdCardTypeInfo.setVisibility(View.GONE);
        }

        btnCreatePwd.setText(ResourceHelper.getString(R.string.string_doauth));

        // Sets the button background and the photo block visibility from the prefilled values.
        verifyData();
    }

    @OnClick({R.id.tv_cause_value, R.id.ll_select_cause_arrow})
    public void initCausePickerView() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.initCausePickerView(),return->void " + DateUtil.currentDateTime());
        // When the cause is fixed, the picker never opens, so remarkCode 6 from bindView is kept.
        if (isFixedCause) {
            return;
        }
        // Both lists are rebuilt on every tap, so repeated taps never duplicate entries.
        causeOptions.clear();
        causeNames.clear();
        // The options are listed with codes 1, 2, 3, 5 and 4. The click listener derives the code
        // from the list position with its own switch, so position 3 gives code 5 and position 4
        // gives code 4. Reordering these lines means changing that switch as well.
        causeOptions.add(new CauseOptionBean(1, ResourceHelper.getString(R.string.string_getidnoauthlater_)));
        causeOptions.add(new CauseOptionBean(2, ResourceHelper.getString(R.string.str_auth_perfect)));
        causeOptions.add(new CauseOptionBean(3, ResourceHelper.getString(R.string.string_noidcard_)));
        causeOptions.add(new CauseOptionBean(5, ResourceHelper.getString(R.string.str_sms_verify_reason)));
        causeOptions.add(new CauseOptionBean(4, ResourceHelper.getString(R.string.string_others_)));

        for (CauseOptionBean option: causeOptions) {
            causeNames.add(option.content);
        }
        showCausePicker();
    }

    public void showCausePicker() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.showCausePicker(),return->void " + DateUtil.currentDateTime());
        // The dialog and its listener are created once and cached. Later taps call show() on the
        // cached instance.
        if (causePicker == null) {
                BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener(){
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$8.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,,"
                            + position + ",}" + DateUtil.currentDateTime());
                    // remark starts as the option's text and remarkCode is reset to 0, and then
                    // the switch sets the code. Only the "other" branch replaces remark.
                    authRequest.remark = causeOptions.get(position).content;
                    authRequest.remarkCode = 0;
                    switch (position) {
                        case 0:
                            authRequest.remarkCode = 1;
                            rlOtherCauseLayout.setVisibility(View.GONE);
                            etCauseValue.setText("");
                            tvCauseValue.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            authRequest.remarkCode = 2;
                            rlOtherCauseLayout.setVisibility(View.GONE);
                            etCauseValue.setText("");
                            tvCauseValue.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            authRequest.remarkCode = 3;
                            rlOtherCauseLayout.setVisibility(View.GONE);
                            etCauseValue.setText("");
                            tvCauseValue.setVisibility(View.VISIBLE);
                            // Choosing code 3 while idType is 1 switches the type to 2 with the
                            // label 护照, and changeIdCardType then clears every entered field and
                            // photo. Other types are left unchanged.
                            if (authRequest.idType == 1) {
                                tvCardtype.setText("护照");
                                cardTypeName = "护照";
                                authRequest.idType = 2;
                                changeIdCardType(authRequest.idType);
                            }
                            break;
                        case 3:
                            authRequest.remarkCode = 5;
                            rlOtherCauseLayout.setVisibility(View.GONE);
                            etCauseValue.setText("");
                            tvCauseValue.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            authRequest.remarkCode = 4;
                            // remark is emptied, so verifyData fails until text is typed into
                            // etCauseValue. That field's watcher copies the text while remarkCode
                            // is 4.
                            authRequest.remark = "";
                            rlOtherCauseLayout.setVisibility(View.VISIBLE);
                            tvCauseValue.setVisibility(View.GONE);
                            break;
                    }
                    // The picker's selected value, the visible label and the validity check all
                    // follow the same position before the dialog closes.
                    causePicker.setSelectedValue(causeOptions.get(position).content);
                    tvCauseValue.setText(causeOptions.get(position).content);
                    verifyData();
                    causePicker.dismiss();
                }
            };
            causePicker = new PickerDialog.PickerDialogBuilder(this)
                    .setTitle(getString(R.string.string_noauth_reason_)).setTitleRes(300)
                    .setItemClickListener(listener)
                    .setItems(causeNames)
                    .build();
        }else{
            causePicker.show();
        }
    }

    /**
     * 改变身份证件的类型
     */
    private void changeIdCardType(int idType) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.changeIdCardType(int),return->void {" + idType + ",}" + DateUtil.currentDateTime());
        // Both branches clear every text field, the country and sex picker selections, the
        // birthday, all three photos and the matching request fields. They differ only in which
        // section and which front and back labels are shown. idType itself is set by the caller.
        boolean needSHowIdCard = idType == 1 || idType == 7;
        if (needSHowIdCard) {
            llIdCardTypeInfo.setVisibility(View.VISIBLE);
            ivOcrCamera.setVisibility(View.VISIBLE);
            llNotIdCardTypeInfo.setVisibility(View.GONE);

            // Clearing these EditTexts fires their watchers, which set the linked request fields
            // to empty and call verifyData. The explicit reset below also clears country, gender,
            // birthday and the image URLs, which have no watcher.
            etCheckinName.setText("");
            etIdCard.setText("");
            tvCountry.setText("");
            if (countryPicker != null) {
                countryPicker.setSelectedValue("");
            }

            etCardNum.setText("");
            etEnglishFamilyName.setText("");
            etEnglishLastName.setText("");
            etChineseName.setText("");
            tvSex.setText("");
            if (sexPicker != null) {
                sexPicker.setSelectedValue("");
            }
            tvBirthday.setText("");
            // The birthday picker, if it already exists, is moved back to today, so a new
            // selection does not start from the old birthday.
            Calendar selectedDate = Calendar.getInstance();
            Date now = new Date(System.currentTimeMillis());
            selectedDate.setTime(now);
            if(birthdayPicker != null){
                birthdayPicker.setDate(selectedDate);
            }

            imgFacePhotoClose.setVisibility(View.GONE);
            imgFacePhoto.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.camera_normal));
            facePhotoPath = "";

            imgCardPhotoClose1.setVisibility(View.GONE);
            imgCardPhoto1.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.camera_normal));
            cardFrontPath = "";

            imgCardPhotoClose2.setVisibility(View.GONE);
            imgCardPhoto2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.camera_normal));
            cardBackPath = "";

            if(authRequest != null){
                authRequest.country = 0;
                authRequest.idNo = "";
                authRequest.englishSurname = "";
                authRequest.englishName = "";
                authRequest.guestName = "";
                authRequest.gender = 0;
                authRequest.birthday = "";
                authRequest.image1Url = "";
                authRequest.image2Url = "";
                authRequest.image5Url = "";
            }
            // Type 7 also hides the OCR camera that was made visible above.
            if (idType == 7) {
                tvFront.setVisibility(View.GONE);
                tvBack.setVisibility(View.GONE);
                ivOcrCamera.setVisibility(View.GONE);
            }else{
                tvFront.setVisibility(View.VISIBLE);
                tvBack.setVisibility(View.VISIBLE);
            }
        } else {
            llIdCardTypeInfo.setVisibility(View.GONE);
            llNotIdCardTypeInfo.setVisibility(View.VISIBLE);

            etCheckinName.setText("");
            etIdCard.setText("");
            tvCountry.setText("");
            if (countryPicker != null) {
                countryPicker.setSelectedValue("");
            }
            etCardNum.setText("");
            etEnglishFamilyName.setText("");
            etEnglishLastName.setText("");
            etChineseName.setText("");
            tvSex.setText("");
            if (sexPicker != null) {
                sexPicker.setSelectedValue("");
            }
            tvBirthday.setText("");
            Calendar selectedDate = Calendar.getInstance();
            Date now = new Date(System.currentTimeMillis());
            selectedDate.setTime(now);
            if(birthdayPicker != null){
                birthdayPicker.setDate(selectedDate);
            }

            imgFacePhotoClose.setVisibility(View.GONE);
            imgFacePhoto.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.camera_normal));
            facePhotoPath = "";

            imgCardPhotoClose1.setVisibility(View.GONE);
            imgCardPhoto1.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.camera_normal));
            cardFrontPath = "";

            imgCardPhotoClose2.setVisibility(View.GONE);
            imgCardPhoto2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.camera_normal));
            cardBackPath = "";

            if(authRequest != null){
                authRequest.country = 0;
                authRequest.idNo = "";
                authRequest.englishSurname = "";
                authRequest.englishName = "";
                authRequest.guestName = "";
                authRequest.gender = 0;
                authRequest.birthday = "";
                authRequest.image1Url = "";
                authRequest.image2Url = "";
                authRequest.image5Url = "";
            }

            tvFront.setVisibility(View.GONE);
            tvBack.setVisibility(View.GONE);
        }
    }

    /**
     * 证件类型选择器
     */
    @OnClick(R.id.tv_cardtype)
    public void initCardTypePickerView() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.initCardTypePickerView(),return->void " + DateUtil.currentDateTime());
        // The five offered types are rebuilt on every tap. IDCardTypeEnum.getIndex supplies the
        // idType that is sent with the request.
        cardTypes.clear();
        cardTypes.add(IDCardTypeEnum.TYPE_ID_CARD_NAME);
        cardTypes.add(IDCardTypeEnum.TYPE_OFFICIAL_CARD);
        cardTypes.add(IDCardTypeEnum.TYPE_PASSPORT_NAME);
        cardTypes.add(IDCardTypeEnum.TYPE_GANGAO_NAME);
        cardTypes.add(IDCardTypeEnum.TYPE_TAIBAO_NAME);
        cardTypeNames.clear();
        for (IDCardTypeEnum option: cardTypes) {
            cardTypeNames.add(option.getName());
        }
        showCardTypePicker();
    }

    public void showCardTypePicker() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.showCardTypePicker(),return->void " + DateUtil.currentDateTime());
        // Created once. Later taps only update the preselected label before showing the picker
        // again.
        if (cardTypePicker == null) {
            BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener(){
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$9.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,,"
                            + position + ",}" + DateUtil.currentDateTime());
                    cardTypeName = cardTypes.get(position).getName();
                    authRequest.idType = cardTypes.get(position).getIndex();
                    // changeIdCardType runs before the label is set, because it clears the form
                    // but touches neither tvCardtype nor idType.
                    changeIdCardType(authRequest.idType);
                    cardTypePicker.setSelectedValue(cardTypeName);
                    tvCardtype.setText(cardTypeName);
                    verifyData();
                    cardTypePicker.dismiss();
                }
            };
            cardTypePicker = new PickerDialog.PickerDialogBuilder(this)
                    .setTitle(getString(R.string.string_choice_idcardtype_)).setTitleRes(300)
                    .setItemClickListener(listener)
                    .setItems(cardTypeNames)
                    .setSelectedValue(cardTypeName)
                    .build();
        }else{
            cardTypePicker.setSelectedValue(cardTypeName);
            cardTypePicker.show();
        }
    }
    /**
     * 身份证OCR识别
     */
    @OnClick(R.id.iv_ocr_camera)
    public void clickOCR() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.clickOCR(),return->void " + DateUtil.currentDateTime());
        // Ignores taps that AppHelper.isFastClick reports as too quick, so two scans are not
        // launched at once.
        if(AppHelper.isFastClick()){
            return;
        }
        ocrHelper = IdCardOcrUtil.getInstance();
        // The scan result comes back through onActivityResult, where any request code other than
        // the album and camera codes is passed to this helper.
        ocrHelper.startScan(this, 1, true, null);
    }

    /**
     * 国籍选择器
     */
    @OnClick(R.id.tv_country)
    public void initCountryPickerView() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.initCountryPickerView(),return->void " + DateUtil.currentDateTime());
        loadAllCountryRequest();
    }
    /**
     * 获取国籍列表
     */
    private void loadAllCountryRequest() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.loadAllCountryRequest(),return->void " + DateUtil.currentDateTime());
        boolean needUpdateCountry = false;
        // The cache age is measured from the stored appUpdateTime. The limit of 2592000000 ms
        // equals 30 × 24 × 3600 × 1000. Example: a timestamp 31 days old is 2678400000 ms old,
        // which exceeds the limit and forces a refetch.
        Long lastUpdate = Prefs.getLong("appUpdateTime");
        Long cacheDuration = 2592000000L;//最大缓存时长30天
        if ((System.currentTimeMillis() - lastUpdate.longValue()) > cacheDuration) {
            needUpdateCountry = true;//超过了缓存时长需要更新
        }
        // When readObjectFromFile returns null, a network request is made whatever the timestamp.
        ArrayList<GetCountryResponseBean.DataEntity> lastCountrys = (ArrayList<GetCountryResponseBean.DataEntity>) IoUtils.readObjectFromFile(countryCachePath);
        if (lastCountrys != null && !needUpdateCountry) {
            countryList = lastCountrys;
            showCountryPicker();
        }else{
            showLoading();
            // The loading indicator shown here is hidden in both the success and failure
            // callbacks.
            getAPIInstance(ApiClient.getAuthUrl("/api/help/country.api"))
                    .getCountries(new HttpCallback<GetCountryResponseBean>(){
                        @Override
                        public void onSuccess(GetCountryResponseBean result) {
                            handleCountryResponse(result);
                        }

                        protected void handleCountryResponse(GetCountryResponseBean result){
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$10.onSuccess(com.jallenex.common.appcommon.model.response.GetCountryResponseBean),return->void {,}" + DateUtil.currentDateTime());
                            hideLoading();
                            // Only a response with ret true refreshes the file and the timestamp
                            // and opens the picker. With ret false, loading is hidden and no
                            // message is shown.
                            if (result.ret) {
                                IoUtils.writeObjectToFile(result.getData(), countryCachePath);
                                Prefs.putLong("appUpdateTime", System.currentTimeMillis());
                                countryList = result.getData();
                                showCountryPicker();
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$10.onFailure(int,java.lang.String),return->void {"+code+",,}" + DateUtil.currentDateTime());
                            hideLoading();
                            if (!TextUtils.isEmpty(msg)) {
                                AppHelper.showMessage(ArtificialAuthActivity.this, Toast.LENGTH_SHORT,  msg);
                            }
                        }
                    });
        }
    }
    /**
     * 展示国籍选择器
     */
    private void showCountryPicker() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.showCountryPicker(),return->void " + DateUtil.currentDateTime());
        // A null or empty list shows nothing.
        if (countryList != null && countryList.size() > 0) {
            countryNames.clear();

            for (int i = 0; i < countryList.size(); i++) {
                countryNames.add(countryList.get(i).getCountryCn());
            }
            // The picker and its listener are built once. Later calls show the cached dialog after
            // countryNames has been refilled.
            if (countryPicker == null) {
                BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener(){

                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$11.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,,"
                                + position + ",}" + DateUtil.currentDateTime());
                        // The request stores the numeric code from getCountry, while the label
                        // uses getCountryCn. verifyData requires the code to be above 0.
                        authRequest.country = countryList.get(position).getCountry();
                        countryPicker.setSelectedValue(countryList.get(position).getCountryCn());
                        tvCountry.setText(countryList.get(position).getCountryCn());
                        verifyData();
                        countryPicker.dismiss();
                    }
                };
                countryPicker = new PickerDialog.PickerDialogBuilder(this)
                        .setTitle(getString(R.string.str_countries)).setTitleRes(300)
                        .setItemClickListener(listener)
                        .setItems(countryNames)
                        .build();
            }else{
                countryPicker.show();
            }
        }
    }

    /**
     * 性别选择器
     */
    @OnClick(R.id.tv_sex)
    public void initSexPickerView() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.initSexPickerView(),return->void " + DateUtil.currentDateTime());
        // The options are refilled on each tap, so positions 0 and 1 always match the two labels.
        sexOptions.clear();
        sexOptions.add("男");
        sexOptions.add("女");
        if (sexPicker == null) {
            BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener(){

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$12.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,,"
                            + position + ",}" + DateUtil.currentDateTime());
                    sexIndex = position;
                    // The request's gender is 1 for 男 and 2 for 女.
                    authRequest.gender = position + 1;
                    sexPicker.setSelectedValue(sexOptions.get(position));
                    tvSex.setText(sexOptions.get(position));
                    verifyData();
                    sexPicker.dismiss();
                }
            };
            sexPicker = new PickerDialog.PickerDialogBuilder(this)
                    .setTitle(getString(R.string.str_Sex)).setTitleRes(300)
                    .setItemClickListener(listener)
                    .setItems(sexOptions)
                    .build();
        }else{
            sexPicker.show();
        }
    }

    /**
     * 出生日期选择器，可选范围为最近100年
     */
    @OnClick(R.id.tv_birthday)
    public void initBirthdayPickerView() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.initBirthdayPickerView(),return->void " + DateUtil.currentDateTime());
        // The birthday range runs from exactly 100 years before now up to now, both taken from the
        // same instant.
        Date nowdate = new Date(System.currentTimeMillis());
        String year = ResourceHelper.getString(R.string.comm_year);
        String month = ResourceHelper.getString(R.string.comm_month);
        String day = ResourceHelper.getString(R.string.comm_day);
        Calendar currentDate = Calendar.getInstance();
        Calendar minimumDate = Calendar.getInstance();
        currentDate.setTime(nowdate);
        minimumDate.setTime(nowdate);
        minimumDate.add(Calendar.YEAR, -100);
        // Built once, with the range fixed at the first open. Later opens reuse that picker.
        if (birthdayPicker == null) {
            birthdayPicker = new TimePickerBuilder(context, this)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel(year, month, day, "", "", "")
                    .isCenterLabel(false)
                    .setTitleBgColor(ResourceHelper.getColor(com.jallenex.network.R.color.font_color_ffffff))
                    .setSubmitColor(ResourceHelper.getColor(com.jallenex.network.R.color.font_color_333333))
                    .setCancelColor(ResourceHelper.getColor(com.jallenex.network.R.color.font_color_333333))
                    .setDividerColor(Color.DKGRAY)
                    .setContentTextSize(20)
                    .setTextXOffset(1, 1, 1, 1, 1, 1)
                    .setDate(currentDate)
                    .setRangDate(minimumDate, currentDate)
                    .setDecorView(rlBaseWholeContainer)
                    .build();
        }
        birthdayPicker.show();
    }

    @OnClick(R.id.img_face_photo)
    public void onFacePhotoClick() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.onFacePhotoClick(),return->void " + DateUtil.currentDateTime());
        photoCategory = 2;
        // When a permission is missing, the request is started and nothing else happens, so the
        // user must tap again after granting it. A face photo is always taken with the camera and
        // goes to slot 0.
        if(isGranterPermissionForApp() && TextUtils.isEmpty(facePhotoPath)){
            photoSlot = 0;
            getPicFromCamera();
        }
    }

    @OnClick(R.id.img_face_photo_close)
    public void onFacePhotoCloseClick() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.onFacePhotoCloseClick(),return->void " + DateUtil.currentDateTime());
        // Restores the placeholder, empties the local path and image5Url, and then rechecks the
        // form, so the button returns to the pressed style whenever the face photo is required.
        imgFacePhotoClose.setVisibility(View.GONE);
        imgFacePhoto.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.camera_normal));
        facePhotoPath = "";
        if(authRequest != null){
            authRequest.image5Url = "";
        }
        verifyData();
    }

    @OnClick(R.id.img_card_photo1)
    public void onCardPhoto1Click() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.onCardPhoto1Click(),return->void " + DateUtil.currentDateTime());
        photoCategory = 1;
        // Card photos open a bottom sheet offering album or camera. Slot 1 is the card front.
        if(isGranterPermissionForApp() && TextUtils.isEmpty(cardFrontPath)){
            photoSlot = 1;
            getPicFromAlbm();
        }
    }

    @OnClick(R.id.img_card_photo1_close)
    public void onCardPhoto1CloseClick() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.onCardPhoto1CloseClick(),return->void " + DateUtil.currentDateTime());
        imgCardPhotoClose1.setVisibility(View.GONE);
        imgCardPhoto1.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.camera_normal));
        cardFrontPath = "";
        if (authRequest != null) {
            authRequest.image1Url = "";
        }
        verifyData();
    }

    @OnClick(R.id.img_card_photo2)
    public void onCardPhoto2Click() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.onCardPhoto2Click(),return->void " + DateUtil.currentDateTime());
        photoCategory = 1;
        if(isGranterPermissionForApp() && TextUtils.isEmpty(cardBackPath)){
            // Slot 2 is the card back, and it goes through the same bottom sheet as the front.
            photoSlot = 2;
            getPicFromAlbm();
        }
    }

    @OnClick(R.id.img_card_photo2_close)
    public void onCardPhoto2CloseClick() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.onCardPhoto2CloseClick(),return->void " + DateUtil.currentDateTime());
        imgCardPhotoClose2.setVisibility(View.GONE);
        imgCardPhoto2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.camera_normal));
        cardBackPath = "";
        if (authRequest != null) {
            authRequest.image2Url = "";
        }
        verifyData();
    }

    /**
     * 调用人工认证接口
     */
    @OnClick(R.id.btn_create_pwd)
    public void clickCreatePassword() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.clickCreatePassword(),return->void " + DateUtil.currentDateTime());
        // Quick repeat taps and an incomplete form are dropped silently, because the button is
        // never disabled.
        if(AppHelper.isFastClick()){
            return;
        }
        if (!verifyData()) {
            return;
        }

        //判断是否需要预校验
        if(guestEntity.isPrecheckIdCard() && authRequest.idType == 1){
            // The pre-check runs only for idType 1, and only when the guest bean asks for it. It
            // sends the name and ID number. A false or null result still lets the user submit
            // through showAuthDialog.
            ABRealNameAuthRequest realNameAuthRequest = new ABRealNameAuthRequest();
            realNameAuthRequest.setIdName(authRequest.guestName);
            realNameAuthRequest.setIdNo(authRequest.idNo);
            ApiClient.getInstance().realNameAuth(realNameAuthRequest, new HttpCallback<ABRealNameAuthResponseBean>() {
                @Override
                public void onSuccess(ABRealNameAuthResponseBean result) {
                    handleRealNameResult(result);
                }

                protected void handleRealNameResult(ABRealNameAuthResponseBean result){
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$13.onSuccess(com.jallenex.common.appcommon.model.response.ABRealNameAuthResponseBean),return->void {,}" + DateUtil.currentDateTime());
                    // isData true goes straight to submission. Anything else asks the user to
                    // confirm first.
                    if(result != null && result.isData()){
                        doArtificialAuth();
                    }else{
                        showAuthDialog();
                    }
                }

                // A failed pre-check request shows the message and does not submit.
                @Override
                public void onFailure(int code, String msg) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$13.onFailure(int,java.lang.String),return->void {"+code+",,}" + DateUtil.currentDateTime());
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.show(msg);
                    }
                }
            });
        }else{
            // Without the pre-check, the request is posted directly.
            doArtificialAuth();
        }
    }

    private void showAuthDialog() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.showAuthDialog(),return->void " + DateUtil.currentDateTime());
        DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(this);
        // Cannot be closed with its close control. Cancel only dismisses the dialog; confirm
        // dismisses it and then submits.
        authDialog = DialogHelper.createTwoButtonCloseDialog( dialogBuilder.setTitle(ResourceHelper.getString(R.string.string_id_unauth))
                .setMessage(ResourceHelper.getString(R.string.string_create_unauth_in_hotel))
                .setGravity(Gravity.CENTER)
                .setCloseable(false)
                .setCancelText(ResourceHelper.getString(R.string.str_cancel_text))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$15.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        if (authDialog != null) {
                            authDialog.dismiss();
                        }
                    }
                })
                .setConfirmText(ResourceHelper.getString(R.string.string_doauth))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$14.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        if (authDialog != null) {
                            authDialog.dismiss();
                        }
                        //调用认证接口
                        doArtificialAuth();
                    }
                }));
        authDialog.show();
    }
    /**
     * 调用人工认证接口
     */
    private void doArtificialAuth() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.doArtificialAuth(),return->void " + DateUtil.currentDateTime());
        showLoading();
        // If the ID number still equals either stored form of the guest's number, it is replaced
        // with getIdNoShow when that is non-empty, and otherwise with getIdNo. A newly typed
        // number is sent unchanged. Example: an untouched getIdNoShow value is sent as is, while a
        // typed value equal to getIdNo with a non-empty getIdNoShow results in getIdNoShow being
        // sent.
        if(guestEntity != null && (TextUtils.equals(authRequest.idNo, guestEntity.getIdNoShow()) || TextUtils.equals(authRequest.idNo, guestEntity.getIdNo()))){
            if (!TextUtils.isEmpty(guestEntity.getIdNoShow())) {
                authRequest.idNo = guestEntity.getIdNoShow();
            }else{
                if(!TextUtils.isEmpty(guestEntity.getIdNo())){
                    authRequest.idNo = guestEntity.getIdNo();
                }
            }
        }
        ApiClient.getInstance().doArtificialAuth(authRequest, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean result) {
                handleAuthResult(result);
            }

            protected void handleAuthResult(ResponseBaseBean result){
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$16.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();

                // The send-password offer needs a lock number, a non-fixed cause and a checkout
                // time still ahead. Every other success path ends with the success toast,
                // RESULT_OK and finish. The response body is not inspected.
                if (hasLockNo && !isFixedCause && isCheckedOut!=true) {//有锁编号,可发送密码
                    // When this stored flag is true, showSendWXPwd opens, and its own buttons set
                    // RESULT_OK and finish the screen. Otherwise a combined success toast is
                    // shown.
                    if (Prefs.getBoolean("isMiniProgramPermit ")) {
                        showSendWXPwd();
                    } else {
                        ToastUtils.show(ResourceHelper.getString(R.string.str_auth_and_pwd_success));
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {//认证成功
                    ToastUtils.show(ResourceHelper.getString(R.string.str_auth_success));
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$16.onFailure(int,java.lang.String),return->void {"+code+",,}" + DateUtil.currentDateTime());
                // A failure only hides the loading indicator and shows the message. The screen
                // stays open so the user can try again.
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }
    /**
     * 显示发送密码给住客对话框
     */
    public void showSendWXPwd() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.showSendWXPwd(),return->void " + DateUtil.currentDateTime());
        // Builds a new dialog only when none is showing, so two dialogs cannot stack.
        if (sendWxDialog == null || !sendWxDialog.isShowing()) {
            DialogHelper.DialogBuilder dialogBuilder = new DialogHelper.DialogBuilder(this);
            sendWxDialog = DialogFactory.createDialog(dialogBuilder.setTitle(ResourceHelper.getString(R.string.str_auth_success))
                    .setMessage(ResourceHelper.getString(R.string.str_send_pwd_to_guest_tips))
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setCloseable(true)
                    .setConfirmText(getString(R.string.str_confirm_text))
                    .setConfirmListener(new View.OnClickListener() {
                        // Confirm logs an event with the room id and lock number, then shares a
                        // mini-program card whose title includes roomName and whose path carries
                        // orderNo as a query parameter. After that it dismisses the dialog and
                        // finishes with RESULT_OK.
                        @Override
                        public void onClick(View v) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$18.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            //发送密码,分享小程序
                            LockParams.create()
                                    .put("room_id", String.valueOf(orderDetail.getData().getRoomId()))
                                    .put("lock_no", orderDetail.getData().getLockNo())
                                    .send("SendPWDbyWechatInManualVeifyPopup");
                            new ShareHelper(ArtificialAuthActivity.this)
                                    .shareMiniProgram(new UMImage(context, R.drawable.widget_default_bg),
                                            getString(R.string.str_guest_pay_done_share_title, roomName),
                                            String.format("pages/verify/list/index?orderNo=%s&scene=order", orderNo));
                            if (sendWxDialog != null) {
                                sendWxDialog.dismiss();
                            }
                            setResult(RESULT_OK);
                            finish();
                        }
                    }).setCloseListener(new View.OnClickListener() {
                        // Close finishes with RESULT_OK without sharing, so the caller gets the
                        // same result either way.
                        @Override
                        public void onClick(View v) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$17.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                            TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                            if (sendWxDialog != null) {
                                sendWxDialog.dismiss();
                            }
                            setResult(RESULT_OK);
                            finish();
                        }
                    }));
            sendWxDialog.show();
        }
    }

    /** ==================================================== 输入校验 START ==================================================== **/
    /**
     * 输入校验
     */
    public boolean verifyData() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.verifyData(),return->boolean " + DateUtil.currentDateTime());
        // Computes whether the request is complete and refreshes the photo block and the button in
        // the same call. Every field listener, picker and upload ends by calling it.
        boolean canSumbmit = false;

        // An idType of 0, meaning no type has been chosen, skips every branch and returns false.
        if(authRequest != null && authRequest.idType > 0) {
            if(authRequest.idType == 1){
                // For type 1, photos are required only when the guest reports auth photos. In that
                // case the block is shown, and image1Url, image2Url and image5Url must all be set.
                if (guestEntity.isAuthPhotoNotNull()) {
                    if(llAuthImageLayout != null){
                        llAuthImageLayout.setVisibility(View.VISIBLE);
                    }
                    canSumbmit = authRequest.remarkCode > 0 && !TextUtils.isEmpty(authRequest.remark)
                            && !TextUtils.isEmpty(authRequest.guestPhone) //手机
                            && !TextUtils.isEmpty(authRequest.idNo) //身份证号
                            && !TextUtils.isEmpty(authRequest.guestName) //姓名
                            && !TextUtils.isEmpty(authRequest.image1Url)
                            && !TextUtils.isEmpty(authRequest.image2Url)
                            && !TextUtils.isEmpty(authRequest.image5Url)
                            && protocolChecked;
                } else {
                    if(llAuthImageLayout != null){
                        llAuthImageLayout.setVisibility(View.GONE);
                    }
                    // Without photos, type 1 needs the cause code and remark, phone, ID number,
                    // name and the ticked protocol box.
                    canSumbmit = authRequest.remarkCode > 0 && !TextUtils.isEmpty(authRequest.remark)
                            && !TextUtils.isEmpty(authRequest.guestPhone) //手机
                            && !TextUtils.isEmpty(authRequest.idNo) //身份证号
                            && !TextUtils.isEmpty(authRequest.guestName)//姓名
                            && protocolChecked;
                }
            }else if(authRequest.idType == 7){
                if(llAuthImageLayout != null){
                    llAuthImageLayout.setVisibility(View.VISIBLE);
                }
                // Type 7 always requires all three photos on top of the type 1 fields.
                canSumbmit = authRequest.remarkCode > 0 && !TextUtils.isEmpty(authRequest.remark)
                        && !TextUtils.isEmpty(authRequest.guestPhone) //手机
                        && !TextUtils.isEmpty(authRequest.idNo) //身份证号
                        && !TextUtils.isEmpty(authRequest.guestName) //姓名
                        && !TextUtils.isEmpty(authRequest.image1Url)
                        && !TextUtils.isEmpty(authRequest.image2Url)
                        && !TextUtils.isEmpty(authRequest.image5Url)
                        && protocolChecked;
            }else {
                if(llAuthImageLayout != null){
                    llAuthImageLayout.setVisibility(View.VISIBLE);
                }
                // Other types need country, card number, English surname and given name, sex,
                // birthday and all three photos. The name is required for every such type except
                // 2. Sex is read from the tvSex label rather than from authRequest.gender, so
                // clearing the label in changeIdCardType is what makes the form incomplete again.
                canSumbmit = authRequest.remarkCode > 0 && !TextUtils.isEmpty(authRequest.remark)
                        && !TextUtils.isEmpty(authRequest.guestPhone) //手机
                        && authRequest.country > 0  //国籍
                        && !TextUtils.isEmpty(authRequest.idNo) //证件号
                        && !TextUtils.isEmpty(authRequest.englishSurname) //英文姓氏
                        && !TextUtils.isEmpty(authRequest.englishName) //英文名字
                        && !TextUtils.isEmpty(tvSex.getText().toString()) //性别
                        && !TextUtils.isEmpty(authRequest.birthday) //出生日期
                        && !TextUtils.isEmpty(authRequest.image1Url)
                        && !TextUtils.isEmpty(authRequest.image2Url)
                        && !TextUtils.isEmpty(authRequest.image5Url)
                        && protocolChecked
                        && (authRequest.idType == 2 || !TextUtils.isEmpty(authRequest.guestName));//名字
            }
        }
        // A complete form gets shape_red_button_default, otherwise shape_red_button_pressed. The
        // button stays clickable either way.
        if(btnCreatePwd != null){
            if(canSumbmit){
                btnCreatePwd.setBackgroundResource(com.jallenex.network.R.drawable.shape_red_button_default);
            }else {
                btnCreatePwd.setBackgroundResource(R.drawable.shape_red_button_pressed);
            }
        }
        return canSumbmit;
    }

    /**
     * 添加英文姓氏事件监听
     */
    private void addFamilyNameChangeListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.addFamilyNameChangeListener(),return->void " + DateUtil.currentDateTime());
        etEnglishFamilyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$19.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                // The family-name field feeds englishSurname, which is checked only for types
                // other than 1 and 7.
                authRequest.englishSurname = s.toString();
                verifyData();
            }
        });
    }
    /**
     * 添加英文名字事件监听
     */
    private void addLastNameChangeListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.addLastNameChangeListener(),return->void " + DateUtil.currentDateTime());
        etEnglishLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$20.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                // This field feeds englishName, which is required alongside englishSurname.
                authRequest.englishName = s.toString();
                verifyData();
            }
        });
    }

    /**
     * 添加隐私协议事件监听
     */
    private void addProtocolCheckListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.addProtocolCheckListener(),return->void " + DateUtil.currentDateTime());
        cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$21.onCheckedChanged(android.widget.CompoundButton,boolean),return->void {,"
                        + isChecked + ",}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, buttonView, Boolean.valueOf(isChecked),
                        "android.widget.CompoundButton$OnCheckedChangeListener|onCheckedChanged|[android.widget.CompoundButton, boolean]|void|1");
                // Stored before verifyData runs, so the check sees the new state of the box.
                protocolChecked = isChecked;
                verifyData();
            }
        });
    }

    /** ==================================================== 输入校验 END ==================================================== **/


    /** ==================================================== 上传照片 START ==================================================== **/

    /**
     * 调的拍照：人脸
     */
    private void getPicFromCamera() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.getPicFromCamera(),return->void " + DateUtil.currentDateTime());
        // The returned file replaces photoFile even when no camera app was found, so a later
        // REQUEST_CAPTURE_CAMERA result reads the newest path.
        photoFile = takePicture(photoFile);
    }

    private File takePicture(File photoFile) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.takePicture(java.io.File),return->java.io.File {,}" + DateUtil.currentDateTime());
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            photoFile  = saveImage();
            Uri photoURI = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(this, "com.lanvonix.fileprovider", photoFile);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }else{
                photoURI = Uri.fromFile(photoFile);
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // Launches only when some activity handles ACTION_IMAGE_CAPTURE. Otherwise nothing
            // opens and the slot stays empty.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, REQUEST_CAPTURE_CAMERA);//启动相机程序
            }
        } catch (IOException ex) {
            // If saveImage throws, the method returns the file that was passed in unchanged.
            ex.printStackTrace();
        }
        // The caller stores this value in photoFile, and onActivityResult uploads it from there.
        return photoFile;
    }
    /**
     * 保存图片
     *
     * @throws IOException
     */
    private File saveImage() throws IOException {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.saveImage(),return->java.io.File " + DateUtil.currentDateTime());
        // The image is saved in the shared Pictures directory under a name from
        // ImageFileUtils.createImageFileName.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(dir, ImageFileUtils.createImageFileName());
    }

    /**
     * 调用相册：证件
     */
    private void getPicFromAlbm(){
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.getPicFromAlbm(),return->void " + DateUtil.currentDateTime());
        // Permission is checked again even though the card click handlers have already done so.
        if(isGranterPermissionForApp()){
            View photoPicker = getLayoutInflater().inflate(R.layout.layout_photo_picker, null, false);
            // Bottom sheet with album, camera and cancel entries. Tapping outside it or on its
            // background also dismisses it.
            final Dialog dialog = DialogHelper.showBottomSheet(this, photoPicker);
            dialog.setCanceledOnTouchOutside(true);

            TextView tv_picker = (TextView) photoPicker.findViewById(R.id.tv_picker);
            TextView tv_camera = (TextView) photoPicker.findViewById(R.id.tv_camera);
            TextView tv_cancel = (TextView) photoPicker.findViewById(R.id.tv_cancel);

            tv_picker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$22.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    if(dialog != null){
                        dialog.dismiss();
                    }
                    // The album result arrives under REQUEST_PICK_ALBUM with a "selectedPhotos"
                    // list.
                    Intent intent = new Intent(context, NewPhotoTaskPhotoPickerActivity.class);
                    startActivityForResult(intent, REQUEST_PICK_ALBUM);
                }
            });
            tv_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$23.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    if(dialog != null){
                        dialog.dismiss();
                    }
                    // The camera entry reuses getPicFromCamera, so the photo goes to the photoSlot
                    // set by the card click.
                    getPicFromCamera();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$24.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    if(dialog != null){
                        dialog.dismiss();
                    }
                }
            });
            // A tap on the sheet's root view dismisses it as well.
            photoPicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$25.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                    TASMDispatcher.dispatchVirtualMethod(this, v, "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                    if(dialog != null){
                        dialog.dismiss();
                    }
                }
            });
        }
    }
    /**
     * 是否有指定的权限
     */
    private boolean isGrantedPermission(Context context, String permission) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.isGrantedPermission(android.content.Context,java.lang.String),return->boolean {,,}" + DateUtil.currentDateTime());
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * 是否已获取全部的权限，未获取时发起申请
     */
    private boolean isGranterPermissionForApp() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.isGranterPermissionForApp(),return->boolean " + DateUtil.currentDateTime());
        try {
            List<String> permissions = new ArrayList<>();
            // Camera and read-storage permissions are checked separately. Only the missing ones
            // are requested, together, with request code 1.
            if (!isGrantedPermission(this, Manifest.permission.CAMERA)) {
                permissions.add(Manifest.permission.CAMERA);//相机
            }
            if (!isGrantedPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);//读内存
            }
            // Returning false makes the calling click handler stop without opening anything.
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(ArtificialAuthActivity.this, permissions.toArray(new String[permissions.size()]), 1);
                return false;
            }
        } catch (Throwable t) {
            // Any throwable thrown during the check is treated as granted.
            return true;
        }
        return true;
    }

    /**
     * 从相册或相机中回调的图片地址进行上传处理
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.onActivityResult(int,int,android.content.Intent),return->void {"+requestCode+","+resultCode+",,}" + DateUtil.currentDateTime());
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_ALBUM:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> selectedPhotos = data.getStringArrayListExtra("selectedPhotos");
                    // Each returned path is compressed in place with maxImageSize and then
                    // uploaded into the current photoSlot.
                    if (selectedPhotos != null && selectedPhotos.size() > 0) {//多选，顺序的返回照片
                        //处理选中的图片
                        for (int i = 0; i < selectedPhotos.size(); i++) {
                            ImageUtils2.compressImageFile(selectedPhotos.get(i), selectedPhotos.get(i), maxImageSize);//压缩
                            uploadImgPhoto(photoSlot, selectedPhotos.get(i));
                        }
                    }
                }
                break;
            case REQUEST_CAPTURE_CAMERA:
                // Uploads only on RESULT_OK with a non-empty photoFile path. A cancelled capture
                // leaves the slot unchanged.
                if (resultCode == RESULT_OK && photoFile != null && !TextUtils.isEmpty(photoFile.getPath())) {
                    uploadImgPhoto(photoSlot, photoFile.getPath());
                }
                break;
            default:
                // Other request codes go to the OCR helper, but only if a scan has been started.
                if (ocrHelper != null) {
                    ocrHelper.onActivityResult(requestCode, resultCode, data, new IdCardOcrUtil.OcrCallback() {
                        @Override
                        public void onStart() {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$26.showLoading(),return->void " + DateUtil.currentDateTime());
                            ArtificialAuthActivity.this.showLoading();
                        }

                        @Override
                        public void onFinish() {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$26.hideLoading(),return->void " + DateUtil.currentDateTime());
                            ArtificialAuthActivity.this.hideLoading();
                        }

                        @Override
                        public void onSuccess(String guestName, String idCard, int idTpe, String path) {
                            AppConfig.setAccountId(UserSession.getUserId());
                            AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$26.onSuccess(java.lang.String,java.lang.String,int,java.lang.String),return->void {,,"+idTpe+",,}" + DateUtil.currentDateTime());
                            // setText also fires the field watchers, which write the same name and
                            // number into authRequest.
                            etCheckinName.setText(guestName);
                            etIdCard.setText(idCard);
                            authRequest.guestName = guestName;
                            authRequest.idNo = idCard;
                            verifyData();
                            ToastUtils.show(R.string.str_success);
                        }

                        @Override
                        public void onError(String tip) {

                        }
                    });
                }
           break;
        }
    }

    /**
     * @param slot     0face 1frontcard 2backcard
     * @param filePath
     */
    private void uploadImgPhoto(final int slot, final String filePath) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.uploadImgPhoto(int,java.lang.String),return->void {"+slot+",,}" + DateUtil.currentDateTime());
        // An empty path returns before the loading indicator is shown.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        showLoading();
        UploadManager manager = UploadManager.newInstance(ArtificialAuthActivity.this);
        // The upload category "anbanauthimg" is passed as is. The callback receives a map keyed by
        // local path.
        manager.doUpload("anbanauthimg", filePath, new UploadCallback() {
            @Override
            public void onFinished(Map<String, FinishBean> map) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$27.onFinished(java.util.Map),return->void {,}" + DateUtil.currentDateTime());
                // Success requires exactly one entry, and its FinishBean is looked up by the same
                // local path that was passed in. Zero entries, several entries or a null map show
                // the retry toast.
                if(map != null && map.size() == 1) {
                    success(map.get(filePath));
                }else {
                    failed();
                }
            }

            private void success(FinishBean finishBean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$27.success(com.jallenex.common.appcommon.upload.FinishBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();

                // Slot 0 fills image5Url, slot 1 fills image1Url and slot 2 fills image2Url. Each
                // slot also stores its local path, shows a preview and reveals its close icon.
                if(slot == 0){
                    facePhotoPath = filePath;
                    if(imgFacePhoto != null){
                        ImageLoader.getInstance(LanvoNixApplication.getInstance()).displayBlurredWithPlaceholder(facePhotoPath,imgFacePhoto);
                    }
                    if(imgFacePhotoClose != null){
                        imgFacePhotoClose.setVisibility(View.VISIBLE);
                    }
                    if(authRequest != null){
                        authRequest.image5Url = finishBean.url;
                    }
                }else if(slot == 1){
                    cardFrontPath = filePath;
                    if(imgCardPhoto1 != null){
                        ImageLoader.getInstance(LanvoNixApplication.getInstance()).displayBlurredWithPlaceholder(cardFrontPath,imgCardPhoto1);
                    }
                    if(imgCardPhotoClose1 != null){
                        imgCardPhotoClose1.setVisibility(View.VISIBLE);
                    }
                    if (authRequest != null) {
                        authRequest.image1Url = finishBean.url;
                    }
                }else if(slot == 2){
                    cardBackPath = filePath;
                    if(imgCardPhoto2 != null){
                        ImageLoader.getInstance(LanvoNixApplication.getInstance()).displayBlurredWithPlaceholder(cardBackPath,imgCardPhoto2);
                    }
                    if(imgCardPhotoClose2 != null){
                        imgCardPhotoClose2.setVisibility(View.VISIBLE);
                    }
                    if (authRequest != null) {
                        authRequest.image2Url = finishBean.url;
                    }
                }
                verifyData();
            }

            // A failure leaves the slot, the local path and the URL unchanged.
            private void failed() {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity$27.failed(),return->void " + DateUtil.currentDateTime());
                hideLoading();
                ToastUtils.show(R.string.str_upload_error_again);
            }
        });
    }
    /** ==================================================== 上传照片 END ==================================================== **/

    @Override
    public void onTimeSelect(Date date, View v) {//出生日期选中回调
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.landlord.ArtificialAuthActivity.onTimeSelect(java.util.Date,android.view.View),return->void {,,}" + DateUtil.currentDateTime());
        // The request gets an eight-digit yyyyMMdd string, while the label shows yyyy-MM-dd. Both
        // are formatted from the same Date.
        SimpleDateFormat bir = new SimpleDateFormat("yyyyMMdd");
        authRequest.birthday = bir.format(date);
        SimpleDateFormat birthday = new SimpleDateFormat("yyyy-MM-dd");
        tvBirthday.setText(birthday.format(date));
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);
        // The picker is moved to the chosen date, so reopening it starts there.
        birthdayPicker.setDate(selectedDate);
        verifyData();
    }
}
