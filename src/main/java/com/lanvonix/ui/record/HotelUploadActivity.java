/*
 * Loads the hotel's saved record from the edit endpoint and uses it to fill five text fields and
 * two ID card photo slots. It also shows or hides each field row according to the returned config.
 * Text watchers keep the shared requestBean in step with the fields. The photo slots go through a
 * chain: permission check, picker, in-place compression, upload, and then the returned URL is
 * stored for the side that isFrontSide selected. commitData checks only the fields that config
 * enables, builds the "front,back" image string and posts requestBean to the save endpoint. config
 * stays null until the load succeeds, and commitData does nothing while it is null. Most methods
 * and callbacks begin by setting the account id from UserSession and writing a timestamped verbose
 * log line.
 */
package com.lanvonix.ui.record;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.R;
import com.lanvonix.R2;
import com.lanvonix.ui.checkinguide.PreviewImageActivity;
import com.raldadex.library.uploadphoto.activity.PickerWithTakePhotoActivity;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.base.BaseActivity;
import com.jallenex.common.appcommon.model.request.RecordHotelSaveRequestBean;
import com.jallenex.common.appcommon.model.response.RecordHotelEditResponseBean;
import com.jallenex.common.appcommon.model.response.UploadTokenBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.upload.FinishBean;
import com.jallenex.common.appcommon.upload.UploadCallback;
import com.jallenex.common.appcommon.upload.UploadManager;
import com.jallenex.network.HttpCallback;
import com.syvero.asm.dispatcher.TASMDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.DeviceUtils;
import unnamed.ImageLoader;
import unnamed.ImageUtils2;
import unnamed.InputUtils;
import unnamed.ToastUtils;
import unnamed.UploadConstants;
import unnamed.UserSession;

/**
 * 上传酒店信息页面
 *
 */
public class HotelUploadActivity extends BaseActivity {
    /**
     * Its navigation click is routed to checkBack in initToolbar, so the toolbar's back arrow
     * opens the confirm dialog instead of closing the screen.
     */
    @BindView(R2.id.include_anim_toolbar_toolbar)
    public Toolbar includeAnimToolbarToolbar;
    @BindView(R2.id.include_anim_toolbar_collapsingToolbar)
    public CollapsingToolbarLayout includeAnimToolbarCollapsingToolbar;
    /**
     * Each of the five text fields feeds one setter of requestBean through the watchers added in
     * addEditChangeListeners. commitData validates and sends the bean, not the views.
     */
    @BindView(R2.id.ed_hotel_legal_name)
    public EditText edHotelLegalName;
    @BindView(R2.id.ed_hotel_legal_phone)
    public EditText edHotelLegalPhone;
    @BindView(R2.id.ed_hotel_legal_id_card)
    public EditText etHotelLegalIdCard;
    @BindView(R2.id.ed_up_hotel_social_code)
    public EditText edUpHotelSocialCode;
    @BindView(R2.id.ed_hotel_unit_name)
    public EditText edHotelUnitName;
    /**
     * The two card image views act as pick buttons. Once a photo is shown, their clickability is
     * set to isModify, so in modify mode a later tap previews the stored image instead of opening
     * the picker.
     */
    @BindView(R2.id.img_upload_id_card_1)
    public ImageView imgUploadIdCard1;
    /**
     * The close buttons are shown only when a side has an image. Clicking one clears that side's
     * URL, restores the placeholder and makes the card view clickable again.
     */
    @BindView(R2.id.img_up_hotel_imageCardphoto_close1)
    public ImageView imgUpHotelImageCardphotoClose1;
    @BindView(R2.id.img_upload_id_card_2)
    public ImageView imgUploadIdCard2;
    @BindView(R2.id.img_up_hotel_imageCardphoto_close2)
    public ImageView imgUpHotelImageCardphotoClose2;
    /**
     * These rows, together with the photo block and its title, are shown or hidden in initPageView
     * from the matching config flag.
     */
    @BindView(R2.id.ll_hotel_legal_personal_name)
    public LinearLayout llHotelLegalPersonalName;
    @BindView(R2.id.ll_hotel_legal_personal_phone)
    public LinearLayout llHotelLegalPersonalPhone;
    @BindView(R2.id.ll_hotel_legal_id_card)
    public LinearLayout llHotelLegalIdCard;
    @BindView(R2.id.tv_hotel_legal_identify)
    public TextView tvHotelLegalIdentify;
    /**
     * Shares the config.isIdentityImage flag with tvLegalPhotoTitle, so the photo block and its
     * heading appear and disappear together.
     */
    @BindView(R2.id.constraint_id_photo)
    public ConstraintLayout constraintIdPhoto;
    @BindView(R2.id.tv_legal_photo_title)
    public TextView tvLegalPhotoTitle;


    @BindView(R2.id.ll_hotel_unit_name)
    public LinearLayout llHotelUnitName;
    @BindView(R2.id.ll_hotel_social_code)
    public LinearLayout llHotelSocialCode;
    /**
     * 选择照片
     */
    private static final int photoPickRequestCode = 0x1205;

    /**
     * Request code for the runtime permission request; onRequestPermissionsResult acts only when
     * this code comes back.
     */
    private static final int permissionRequestCode = 0x08;

    /**
     * Read in readIntent; when the extra is absent, isModify stays false.
     */
    private static final String isModifyExtraKey = "isModify";

    /**
     * Passed to ImageUtils2.compressImageFile for each picked photo; 480 * 1000 evaluates to
     * 480000.
     */
    private int maxUploadSize = 480 * 1000;

    // 是否是修改（禁用修改）
    private boolean isModify;

    /**
     * 运营方对商户配置信息
     */
    private RecordHotelEditResponseBean.DataBean.ConfigBean config;
    /**
     * Kept in a field so the dialog's own listeners can dismiss it. A new instance replaces it
     * each time showCameraPermissionDialog runs.
     */
    private DefaultTwoBtnDialog cameraPermissionDialog;
    private DefaultTwoBtnDialog checkBackDialog;
    // 身份证证件照正面url
    private String frontImageUrl;
    // 身份证照片反面url
    private String backImageUrl;

    // 区分点击的图片是前面还是后面
    private boolean isFrontSide = true;

    /**
     * The body posted by commitData. setRequestBean fills it from the loaded record, the text
     * watchers keep it current afterwards, and its identity image is stored as one "front,back"
     * string.
     */
    public RecordHotelSaveRequestBean requestBean = new RecordHotelSaveRequestBean();

    /**
     * One handler serves both card slots, their close buttons and the back and commit buttons. A
     * fast repeated click is dropped before any branch runs.
     */
    @OnClick({R2.id.img_upload_id_card_1, R2.id.img_up_hotel_imageCardphoto_close1,
            R2.id.img_upload_id_card_2, R2.id.img_up_hotel_imageCardphoto_close2,
            R2.id.tv_hotel_check_back, R2.id.tv_hotel_commit})
    public void onViewClicked(View view) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.onViewClicked(android.view.View),return->void {,}" + DateUtil.currentDateTime());
        // 防连续点击
        if (AppHelper.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            // 点击了身份证正面的+号
            case R.id.img_upload_id_card1:
                // The side is recorded before the picker opens because the upload callback reads
                // isFrontSide later to decide which slot and URL field receive the result.
                isFrontSide = true;
                // In modify mode, a side that already has a URL opens a full preview instead. The
                // break leaves the switch so the picker is not also opened.
                if (isModify && !TextUtils.isEmpty(frontImageUrl)) {
                    Intent intent = new Intent(HotelUploadActivity.this, PreviewImageActivity.class);
                    intent.putExtra("PreviewImageActivity_Source_Path", frontImageUrl);
                    startActivity(intent);
                    break;
                }
                openPhotoPicker();
                break;
            // 点击了身份证反面的+号
            case R.id.img_upload_id_card2:
                isFrontSide = false;
                if (isModify && !TextUtils.isEmpty(backImageUrl)) {
                    Intent intent = new Intent(HotelUploadActivity.this, PreviewImageActivity.class);
                    intent.putExtra("PreviewImageActivity_Source_Path", backImageUrl);
                    startActivity(intent);
                    break;
                }
                openPhotoPicker();
                break;
            // Back button: asks for confirmation through the same dialog used by the toolbar arrow
            // and the system back key.
            case R.id.tv_person_perfect:
                checkBack();
                break;
            // Commit button: runs the validations and posts requestBean.
            case R.id.tv_record_last_step:
                commitData();
                break;
            case R.id.img_up_hotel_image_cardphoto_close1:
                imgUpHotelImageCardphotoClose1.setVisibility(View.GONE);
                // An empty URL is what commitData treats as a missing photo when identity images
                // are required, so clearing here blocks saving until the side is picked again.
                frontImageUrl = "";
                imgUploadIdCard1.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.icon_id_card_1));
                // Made clickable again because a successful upload may have turned clicks off when
                // not in modify mode.
                imgUploadIdCard1.setClickable(true);
                break;
            case R.id.img_up_hotel_image_cardphoto_close2:
                imgUpHotelImageCardphotoClose2.setVisibility(View.GONE);
                backImageUrl = "";
                imgUploadIdCard2.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.icon_id_card_2));
                imgUploadIdCard2.setClickable(true);

                break;
            default:
                break;
        }
    }

    /**
     * Supplies the layout resource for this screen to BaseActivity.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_hotel_upload_layout;
    }

    @Override
    public void init() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.init(),return->void " + DateUtil.currentDateTime());
        readIntent();
        initToolbar();
        requestHotelEdit();
        addEditChangeListeners();
    }

    /**
     * toolbar设置
     */
    private void initToolbar() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.initToolbar(),return->void " + DateUtil.currentDateTime());
        hideTitleView();
        includeAnimToolbarCollapsingToolbar.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        // The title is the update string in modify mode and the upload string otherwise.
        includeAnimToolbarCollapsingToolbar.setTitle(getString(isModify ? R.string.hotel_update_toolbar_title : R.string.hotel_upload_toolbar_title));
        // Together with onBackPressed, this means leaving through the toolbar arrow or the back
        // key passes through the checkBack confirm dialog.
        includeAnimToolbarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$1.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                TASMDispatcher.dispatchVirtualMethod(this, v,
                        "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                checkBack();
            }
        });
    }

    /**
     * 解析上个界面传递的参数
     */
    private void readIntent() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.readIntent(),return->void " + DateUtil.currentDateTime());
        Intent intent = getIntent();
        // A missing extra yields false, which opens the screen in upload mode.
        isModify = intent.getBooleanExtra(isModifyExtraKey, false);
    }

    /**
     * 给输入框添加监听
     */
    private void addEditChangeListeners() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.addEditChangeListener(),return->void " + DateUtil.currentDateTime());
        // Each watcher copies the whole current text into one requestBean field after every
        // change. Nothing is trimmed or checked here; validation waits until commitData.
        edHotelLegalPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$2.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                requestBean.setLegalPersonMobile(editable.toString());
            }
        });

        edHotelLegalName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$3.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                requestBean.setLegalPersonName(editable.toString());
            }
        });

        edUpHotelSocialCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$4.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                // The code is stored exactly as typed; commitData later requires at least 18
                // characters when this field is enabled.
                requestBean.setSocialCreditCode(editable.toString());
            }
        });

        etHotelLegalIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$5.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                requestBean.setIdentityNo(editable.toString());
            }
        });

        edHotelUnitName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$6.afterTextChanged(android.text.Editable),return->void {,}" + DateUtil.currentDateTime());
                requestBean.setUnitName(editable.toString());
            }
        });
    }

    /**
     * 请求网络获取存档酒店信息
     */
    private void requestHotelEdit() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.requestHotelEdit(),return->void " + DateUtil.currentDateTime());
        // The relative path is turned into an authenticated URL before the API instance is built.
        String url = ApiClient.getAuthUrl("/api/record/hotelEdit.api");
        getAPIInstance(url).getRecordHotelEdit(new HttpCallback<RecordHotelEditResponseBean>() {
            @Override
            public void onSuccess(RecordHotelEditResponseBean result) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$7.onSuccess(com.jallenex.common.appcommon.model.response.RecordHotelEditResponseBean),return->void {,}" + DateUtil.currentDateTime());
                // A response with null data leaves the form empty and config null, and that makes
                // commitData return without doing anything.
                if (result.getData() != null) {
                    // 绑定页面
                    initPageView(result.getData());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$7.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                // A failure shows the server's message only when it is non-empty; otherwise it
                // fails silently and the fields stay blank.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * 获取到数据之后页面初始化
     */
    private void initPageView(RecordHotelEditResponseBean.DataBean dataBean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.initPageView(com.jallenex.common.appcommon.model.response.RecordHotelEditResponseBean$DataBean),return->void {,}" + DateUtil.currentDateTime());
        // Everything depends on config. Without it, no field is filled and no row visibility
        // changes, so the layout defaults remain.
        if (dataBean.getConfig() != null) {
            config = dataBean.getConfig();
            // Info is optional. Without it the rows are still shown or hidden from config, and
            // requestBean keeps its empty state.
            if (dataBean.getInfo() != null) {
                RecordHotelEditResponseBean.DataBean.InfoBean infoBean = dataBean.getInfo();
                // Setting text fires the watchers, which also write requestBean. setRequestBean
                // below writes the same normalised values again.
                edUpHotelSocialCode.setText(!TextUtils.isEmpty(infoBean.getSocialCreditCode()) ? infoBean.getSocialCreditCode() : "");
                edHotelLegalName.setText(!TextUtils.isEmpty(infoBean.getLegalPersonName()) ? infoBean.getLegalPersonName() : "");
                edHotelLegalPhone.setText(!TextUtils.isEmpty(infoBean.getLegalPersonMobile()) ? infoBean.getLegalPersonMobile() : "");
                etHotelLegalIdCard.setText(!TextUtils.isEmpty(infoBean.getIdentityNo()) ? infoBean.getIdentityNo() : "");
                edHotelUnitName.setText(!TextUtils.isEmpty(infoBean.getUnitName()) ? infoBean.getUnitName() : "");
                //照片token
                if (infoBean.getIdentityImage() != null && infoBean.getIdentityImage().size() > 0) {
                    getUploadPhotoToken(infoBean.getIdentityImage());
                } else {
                    imgUploadIdCard1.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.icon_upload_card_photo));
                    imgUploadIdCard2.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.icon_upload_card_photo));
                }
                //存档requestBean
                setRequestBean(infoBean);
            }
            // Each row's visibility follows the same flag that gates its check in commitData, so a
            // hidden field is never validated.
            llHotelSocialCode.setVisibility(config.isSocialCreditCode() ? View.VISIBLE : View.GONE);
            llHotelLegalPersonalName.setVisibility(config.isLegalPersonName() ? View.VISIBLE : View.GONE);
            llHotelLegalPersonalPhone.setVisibility(config.isLegalPersonMobile() ? View.VISIBLE : View.GONE);
            llHotelLegalIdCard.setVisibility(config.isIdentifyNo() ? View.VISIBLE : View.GONE);
            llHotelUnitName.setVisibility(config.isUnitName() ? View.VISIBLE : View.GONE);
            constraintIdPhoto.setVisibility(config.isIdentityImage() ? View.VISIBLE : View.GONE);
            // "身份证照片"标题tvLegalPhotoTitle也跟随"照片"输入框
            tvLegalPhotoTitle.setVisibility(config.isIdentityImage() ? View.VISIBLE : View.GONE);

        }

    }


    // 设置网络请求参数对象
    private void setRequestBean(RecordHotelEditResponseBean.DataBean.InfoBean infoBean) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.setRequestBean(com.jallenex.common.appcommon.model.response.RecordHotelEditResponseBean$DataBean$InfoBean),return->void {,}" + DateUtil.currentDateTime());
        // Null or empty values are normalised to empty strings before being stored in the bean.
        requestBean.setIdentityNo(!TextUtils.isEmpty(infoBean.getIdentityNo()) ? infoBean.getIdentityNo() : "");
        requestBean.setLegalPersonMobile(!TextUtils.isEmpty(infoBean.getLegalPersonMobile()) ? infoBean.getLegalPersonMobile() : "");
        requestBean.setLegalPersonName(!TextUtils.isEmpty(infoBean.getLegalPersonName()) ? infoBean.getLegalPersonName() : "");
        requestBean.setSocialCreditCode(!TextUtils.isEmpty(infoBean.getSocialCreditCode()) ? infoBean.getSocialCreditCode() : "");
        requestBean.setUnitName(!TextUtils.isEmpty(infoBean.getUnitName()) ? infoBean.getUnitName() : "");

        // Runs only when identity images are enabled. A URL is taken only if non-empty. For
        // example, the list [a, b] sets frontImageUrl to a, backImageUrl to b and the identity
        // image to "a,b". A one-element list leaves backImageUrl as it was.
        if (config.isIdentityImage() && infoBean.getIdentityImage() != null && infoBean.getIdentityImage().size() > 0) {
            if (!TextUtils.isEmpty(infoBean.getIdentityImage().get(0))) {
                frontImageUrl = infoBean.getIdentityImage().get(0);
            }
            if (infoBean.getIdentityImage().size() > 1 && !TextUtils.isEmpty(infoBean.getIdentityImage().get(1))) {
                backImageUrl = infoBean.getIdentityImage().get(1);
            }

            // The two URLs are joined with a comma. commitData rebuilds this string before saving
            // because either side can change after load.
            String imgUrls = frontImageUrl + "," + backImageUrl;
            requestBean.setIdentityImage(imgUrls);
        }
    }

    /**
     * 检查是否有照相机权限和读取存储权限
     * 有权限则直接返回true
     */
    private boolean checkCameraPermissions() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.isGranterCameraPermissionForApp(),return->boolean " + DateUtil.currentDateTime());
        try {
            List<String> permissions = new ArrayList<>();
            if (!isGrantedPermission(this, Manifest.permission.CAMERA)) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (!isGrantedPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!isGrantedPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[permissions.size()]),
                        permissionRequestCode);
                return false;
            }
            return true;
        } catch (Throwable e) {

        }
        return true;
    }


    /**
     * 权限未授予时返回false
     */
    private boolean isGrantedPermission(Context context, String permission) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.isGrantedPermission(android.content.Context,java.lang.String),return->boolean {,,}" + DateUtil.currentDateTime());
        // The double negation reduces to checkSelfPermission equalling PERMISSION_GRANTED.
        return !(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 打开相册选择界面
     */
    private void openPhotoPicker() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.photoPicker(),return->void " + DateUtil.currentDateTime());
        // The picker opens only when all three permissions are held. Otherwise the permission
        // result callback re-enters this method.
        if (!checkCameraPermissions()) {
            return;
        }
        UploadConstants.requestCount = 1;
        Intent intent = new Intent(context, PickerWithTakePhotoActivity.class);
        startActivityForResult(intent, photoPickRequestCode);
    }

    /**
     * 显示申请摄像头和存储权限的弹窗
     */
    private void showCameraPermissionDialog() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.showCamarePerssionDialog(),return->void " + DateUtil.currentDateTime());
        // Offers the app's settings page. Agree dismisses the dialog and opens permission settings
        // through DeviceUtils; cancel only dismisses it. The dialog is shown with showSafely under
        // a fixed tag.
        cameraPermissionDialog = new DefaultTwoBtnDialog.Builder(HotelUploadActivity.this)
                .setContent(getString(R.string.permission_camera_content))
                .setAgreeText(getString(R.string.permission_go_settings))
                .setCancelText(getString(R.string.cancel))
                .setRedVisibility(View.GONE)
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$9.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        cameraPermissionDialog.dismiss();
                        // 跳转到app的设置页
                        DeviceUtils.openPermissionSettings(HotelUploadActivity.this, 1001);
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$8.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, view,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        cameraPermissionDialog.dismiss();
                    }
                })
                .build();
        cameraPermissionDialog.showSafely(getSupportFragmentManager(), "UploadHotelActivity");
    }

    // 弹窗确认后退出当前页面
    private void checkBack() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.checkBack(),return->void " + DateUtil.currentDateTime());
        checkBackDialog = new DefaultTwoBtnDialog.Builder(HotelUploadActivity.this)
                .setTitle(getString(R.string.au_record_hotel_state_back_title))
                .setCancelText(getString(R.string.cancel))
                .setAgreeText(getString(R.string.au_record_hotel_back_stay))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$11.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        checkBackDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$10.onClick(android.view.View),return->void {,}" + DateUtil.currentDateTime());
                        TASMDispatcher.dispatchVirtualMethod(this, v,
                                "android.view.View$OnClickListener|onClick|[android.view.View]|void|1");
                        checkBackDialog.dismiss();
                        finish();
                    }
                })
                .build();
        checkBackDialog.showSafely(getSupportFragmentManager(), TAG);
    }

    /**
     * 请求权限后的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.onRequestPermissionsResult(int,java.lang.String[],int[]),return->void {" + requestCode + ",,,}" + DateUtil.currentDateTime());
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's permission request code is handled. The decision reads
        // grantResults[0], the first permission in the array built by checkCameraPermissions. On a
        // grant, openPhotoPicker runs again and re-checks all three permissions, so it may request
        // the rest. On a refusal, the settings dialog is shown.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 直接调用对应的方法
                openPhotoPicker();
            } else {   //权限被拒绝后的操作,引导用户去设置里手动去打开相机权限
                showCameraPermissionDialog();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.onActivityResult(int,int,android.content.Intent),return->void {" + requestCode + "," + resultCode + ",,}" + DateUtil.currentDateTime());
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and the slot keeps what it showed.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case photoPickRequestCode:
                    ArrayList<String> pickPhotoPathList = data.getStringArrayListExtra("selectedPhotos");
                    // Only the first selected path is used, which matches the single-photo count
                    // set before the picker was launched.
                    if (pickPhotoPathList != null && pickPhotoPathList.size() > 0) {
                        // 压缩原路径图片
                        ImageUtils2.compressImageFile(pickPhotoPathList.get(0),
                                pickPhotoPathList.get(0), maxUploadSize);
                        // 上传图片
                        uploadImgPhoto(pickPhotoPathList.get(0));
                    }
                    break;
            }
        }
    }

    /**
     * 上传图片photo
     *
     * @param path 图片路径
     */
    private void uploadImgPhoto(final String path) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.uploadImgPhoto(java.lang.String),return->void {,}" + DateUtil.currentDateTime());
        // 1.校验
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // 2.开始Loading
        showLoading();
        // 3.开始上传
        UploadManager.newInstance(this).doUpload("anbanauthimg", path, new UploadCallback() {
            @Override
            public void onFinished(Map<String, FinishBean> taskMap) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$12.onFinished(java.util.Map),return->void {,}" + DateUtil.currentDateTime());
                // Success requires a map with exactly one entry, looked up by the same path given
                // to doUpload. An empty map, a null map or several entries count as failure.
                if (taskMap != null && taskMap.size() == 1) {
                    success(taskMap.get(path));
                } else {
                    failed();
                }
            }

            /**
             * 上传成功
             */
            private void success(FinishBean bean) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$12.success(com.jallenex.common.appcommon.upload.FinishBean),return->void {,}" + DateUtil.currentDateTime());
                hideLoading();
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                // 正面
                if (isFrontSide) {
                    frontImageUrl = bean.completeUrl;
                    ImageLoader.getInstance(LanvoNixApplication.getInstance())
                            .displayBlurredWithPlaceholder(path, imgUploadIdCard1);
                    // Clickable only in modify mode, where a tap previews the image. Otherwise the
                    // side can be replaced only through its close button.
                    imgUploadIdCard1.setClickable(isModify);
                    if (imgUpHotelImageCardphotoClose1 != null) {
                        imgUpHotelImageCardphotoClose1.setVisibility(View.VISIBLE);
                    }
                } else { //反面
                    backImageUrl = bean.completeUrl;
                    ImageLoader.getInstance(LanvoNixApplication.getInstance())
                            .displayBlurredWithPlaceholder(path, imgUploadIdCard2);
                    imgUploadIdCard2.setClickable(isModify);
                    if (imgUpHotelImageCardphotoClose2 != null) {
                        imgUpHotelImageCardphotoClose2.setVisibility(View.VISIBLE);
                    }
                }

            }

            /**
             * 上传失败
             */
            private void failed() {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$12.failed(),return->void " + DateUtil.currentDateTime());
                // Loading is hidden on failure too, and the slot and its URL are left unchanged.
                hideLoading();
                ToastUtils.show(R.string.permission_upload_fail);
            }
        });
    }

    @Override
    public void onBackPressed() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.onBackPressed(),return->void " + DateUtil.currentDateTime());
        // Replaces the default back behaviour, so the back key leaves only after the confirm
        // dialog is accepted.
        checkBack();
    }

    /**
     * 提交上传数据
     */
    private void commitData() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.commitData(),return->void " + DateUtil.currentDateTime());
        if (config == null) {
            return;
        }
        // 社会信用代码
        if (config.isSocialCreditCode() && (TextUtils.isEmpty(requestBean.getSocialCreditCode()) || (requestBean.getSocialCreditCode().length() < 18))) {
            ToastUtils.show(getString(R.string.au_upload_hotel_social_code_err));
            return;
        }
        // 法人姓名
        if (config.isLegalPersonName() && TextUtils.isEmpty(requestBean.getLegalPersonName())) {
            ToastUtils.show(getString(R.string.au_upload_hotel_loegal_name_err));
            return;
        }
        // 电话
        if (config.isLegalPersonMobile() && (TextUtils.isEmpty(requestBean.getLegalPersonMobile()) || (requestBean.getLegalPersonMobile().length() < 11) || !InputUtils.isValidPhone(requestBean.getLegalPersonMobile()))) {
            ToastUtils.show(getString(R.string.au_upload_hotel_loegal_phone_err));
            return;
        }
        // 身份证号
        if (config.isIdentifyNo() && (TextUtils.isEmpty(requestBean.getIdentityNo()) || (requestBean.getIdentityNo().length() < 18))) {
            ToastUtils.show(getString(R.string.au_upload_hotel_id_card_err));
            return;
        }
        // 开票单位名称
        if (config.isUnitName() && TextUtils.isEmpty(requestBean.getUnitName())) {
            ToastUtils.show(getString(R.string.au_upload_hotel_unit_err));
            return;
        }

        // 身份证照片
        if (config.isIdentityImage()) {

            // Both sides are required. A side cleared by its close button holds an empty string
            // and fails here.
            if (TextUtils.isEmpty(frontImageUrl)
                    || TextUtils.isEmpty(backImageUrl)) {
                ToastUtils.show(getString(R.string.au_upload_hotel_imgs_err));
                return;
            }

            // Rebuilt at save time because an upload or a close button may have changed either URL
            // since setRequestBean ran.
            String imgUrls = frontImageUrl + "," + backImageUrl;
            requestBean.setIdentityImage(imgUrls);
        }


        String saveUrl = ApiClient.getAuthUrl("/api/record/hotelSave.api");
        // On success, a toast is shown and the screen finishes. On failure, the server message is
        // shown only if non-empty and the form stays as it is.
        getAPIInstance(saveUrl).saveRecordHotel(requestBean, new HttpCallback<ResponseBaseBean>() {
            @Override
            public void onSuccess(ResponseBaseBean result) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$13.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + DateUtil.currentDateTime());
                ToastUtils.show(getString(R.string.au_record_save_success));
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$13.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }
        });
    }

    // 获取图片上传token
    public void getUploadPhotoToken(final List<String> photoPaths) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity.getUploadPhotoToken(java.util.List),return->void {,}" + DateUtil.currentDateTime());
        ApiClient.getInstance().listUploadTokens(new HttpCallback<UploadTokenBean>() {
            @Override
            public void onSuccess(UploadTokenBean response) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$14.onSuccess(com.jallenex.common.appcommon.model.response.UploadTokenBean),return->void {,}" + DateUtil.currentDateTime());
                for (UploadTokenBean.DataBean data : response.data) {
                    if ("anbanauthimg".equals(data.account)) {
                        String imgFrontUrl;
                        if (!TextUtils.isEmpty(photoPaths.get(0))) {
                            // For example, stored URL u and token t display as u?token=t. The
                            // token is appended only for display, and frontImageUrl keeps the bare
                            // URL from setRequestBean.
                            imgFrontUrl = photoPaths.get(0) + "?token=" + data.token;
                            ImageLoader.getInstance(CommonApplication.getContext())
                                    .displayBlurredWithPlaceholder(imgFrontUrl, imgUploadIdCard1);
                            imgUpHotelImageCardphotoClose1.setVisibility(View.VISIBLE);
                            imgUploadIdCard1.setClickable(isModify);
                        } else {
                            imgUploadIdCard1.setImageBitmap(BitmapFactory.decodeResource(
                                    getResources(), R.drawable.icon_id_card_1));
                        }
                        // The second element is the back side. If it is missing or empty, the back
                        // card placeholder is shown instead.
                        if (photoPaths.size() > 1 && !TextUtils.isEmpty(photoPaths.get(1))) {
                            imgFrontUrl = photoPaths.get(1) + "?token=" + data.token;
                            ImageLoader.getInstance(CommonApplication.getContext())
                                    .displayBlurredWithPlaceholder(imgFrontUrl, imgUploadIdCard2);
                            imgUpHotelImageCardphotoClose2.setVisibility(View.VISIBLE);
                            imgUploadIdCard2.setClickable(isModify);
                        } else {
                            imgUploadIdCard2.setImageBitmap(BitmapFactory.decodeResource(
                                    getResources(), R.drawable.icon_id_card_2));
                        }
                        break;
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelUploadActivity$14.onFailure(int,java.lang.String),return->void {" + code + ",,}" + DateUtil.currentDateTime());
                // 获取token失败，显示默认图片
                imgUploadIdCard1.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.icon_id_card_1));

                imgUploadIdCard2.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.icon_id_card_2));
            }
        });
    }


}
