/*
 * Drives a form for recording or editing a room: it loads the room's saved values and a per-room
 * field configuration from the server, shows only the sections the configuration enables, and lets
 * the user edit owner details, choose a police-station entry and an ID type, attach two ID-card
 * images and up to nine room photos, then validates and submits everything in one save request.
 * Text watchers, picker results and upload callbacks all write into the shared saveRequest and the
 * ID-card URL fields, and commitData reads from those rather than from the views. Images are
 * picked through a separate picker screen once permissions are granted, compressed, uploaded one
 * by one and routed by the shared photoPickType. Stored images are displayed only after an upload
 * token is fetched, and that token is appended to their display URLs.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.adapter.RoomPhotoAdapter;
import com.lanvonix.ui.checkinguide.PreviewImageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raldadex.library.uploadphoto.activity.PickerWithTakePhotoActivity;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.base.BaseActivity;
import com.jallenex.common.appcommon.model.request.RecordRoomSaveRequestBean;
import com.jallenex.common.appcommon.model.request.RoomIdReq;
import com.jallenex.common.appcommon.model.response.RecordRoomEditResponseBean;
import com.jallenex.common.appcommon.model.response.ResponseBaseBean;
import com.jallenex.common.appcommon.model.response.RoomPhotoAddBean;
import com.jallenex.common.appcommon.model.response.UploadTokenBean;
import com.jallenex.common.appcommon.upload.FinishBean;
import com.jallenex.common.appcommon.upload.UploadCallback;
import com.jallenex.common.appcommon.upload.UploadManager;
import com.jallenex.common.appcommon.view.decoration.GridSpacingItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.UploadConstants;
import unnamed.ToastUtils;
import unnamed.DeviceUtils;
import unnamed.ImageLoader;
import unnamed.InputUtils;
import unnamed.ApiClient;
import unnamed.DialogUtils;
import unnamed.CommonConfig;
import unnamed.Logger3;
import unnamed.ThreadGuard;
import unnamed.TraceInfo;
import unnamed.PickerDialog;
import unnamed.ImageUtils2;

/**
 * @description :房源上传页面
 */
public class RoomUploadActivity extends BaseActivity implements RoomPhotoAdapter.OnAddPhotoListener, RoomPhotoAdapter.OnDeleteRoomPhotoListener, RoomPhotoAdapter.OnShowRoomPhotoListener {
    /**
     * Request code for RoomPbsSearchActivity; onActivityResult matches it to read the returned
     * pbsName and pbsCode extras.
     */
    private static final int pbsSearchRequestCode = 4624;//派出所搜索的requestCode
    /**
     * Intent extra key read in readIntent; when true the title switches to the modify string, and
     * tapping a loaded image opens a preview instead of the picker.
     */
    private static final String modifyExtraKey = "isModify";//是否为修改模式
    /**
     * Request code for PickerWithTakePhotoActivity; its result carries the selectedPhotos list
     * that onActivityResult compresses and uploads.
     */
    private static final int photoPickRequestCode = 4613;//选择照片的requestCode
    /**
     * hasCameraPermission requests with the literal 0x8, the same value, so
     * onRequestPermissionsResult recognises the answer through this constant.
     */
    private static final int cameraPermissionRequestCode = 0x8;//照相申请权限 请求码

    //证件类型
    private static final int identityTypeCodeOne = 1;
    private static final int identityTypeCodeTwo = 2;
    private static final int identityTypeCodeThree = 3;
    private static final int identityTypeCodeFour = 4;
    private static final int identityTypeCodeFive = 5;

    /**
     * Cap on room photos: the add tile is shown only while photoItems holds fewer images than
     * this, and uploads that finish after the cap is reached are dropped.
     */
    private static final int maxRoomPhotoCount = 9;//最大房源照片数量

    /**
     * ButterKnife fills the annotated view fields below from the layout ids.
     */
    @BindView(R.id.includeAnimTool_collapsingToolbar)
    public CollapsingToolbarLayout includeAnimToolbarCollapsingToolbar;
    @BindView(R.id.includeAnimTool_toolbar)
    public Toolbar includeAnimToolbarToolbar;
    @BindView(R.id.tv_up_room_pbs_name)
    public TextView tvUpRoompbsName;
    @BindView(R.id.ll_room_psb_name)
    public LinearLayout llRoomPsbName;
    @BindView(R.id.tv_up_room_pbs_code)
    public TextView tvUpRoomPbsCode;
    @BindView(R.id.ll_room_psb_code)
    public LinearLayout llRoomPsbCode;
    @BindView(R.id.ed_room_up_owner_name)
    public EditText edRoomUpOwnerName;
    @BindView(R.id.ll_room_owner_name)
    public LinearLayout llRoomOwnerName;
    @BindView(R.id.ed_room_up_owner_phone)
    public EditText edRoomUpOwnerPhone;
    @BindView(R.id.ll_room_owner_phone)
    public LinearLayout llRoomOwnerPhone;
    @BindView(R.id.tv_room_legal_identify_title)
    public TextView tvRoomLegalIdentifyTitle;
    @BindView(R.id.tv_room_legal_identify)
    public TextView tvRoomLegalIdentify;
    @BindView(R.id.ll_room_legal_identify)
    public LinearLayout llRoomLegalIdentify;
    @BindView(R.id.et_room_legal_id_card)
    public EditText etRoomLegalIdCard;
    @BindView(R.id.ll_room_legal_id_card)
    public LinearLayout llRoomLegalIdCard;
    @BindView(R.id.tv_up_hotle_idcard_photo)
    public TextView tvUpHotelIdcardPhoto;
    /**
     * Front ID-card slot. It opens the picker when empty and, in modify mode, a preview once it
     * holds a URL; its clickable flag is switched to match.
     */
    @BindView(R.id.img_upload_idCard_1)
    public ImageView imgUploadIdCard1;
    /**
     * Close button over the front image; hidden until an image is set, and tapping it resets the
     * front slot.
     */
    @BindView(R.id.img_up_hotel_image_cardphoto_close_1)
    public ImageView imgUpHotelImageCardphotoClose1;
    @BindView(R.id.img_upload_idCard_2)
    public ImageView imgUploadIdCard2;
    @BindView(R.id.img_up_hotel_image_cardphoto_close_2)
    public ImageView imgUpHotelImageCardphotoClose2;
    @BindView(R.id.constraint_up_room_photo)
    public ConstraintLayout constraintUpRoomPhoto;
    @BindView(R.id.tv_owner_idCard_photo_title)
    public TextView tvOwnerIdCardPhotoTitle;
    @BindView(R.id.tv_owner_room_photo_title)
    public TextView tvOwnerRoomPhotoTitle;
    @BindView(R.id.rl_up_owner_room_photo)
    public RelativeLayout rlUpOwnerRoomPhoto;
    /**
     * Three-column grid showing photoItems: image tiles followed by at most one add tile at the
     * end.
     */
    @BindView(R.id.ry_photo_list)
    public RecyclerView mRyPhotoList;
    /**
     * Shows the image count through the photo_max_count string and is refreshed after every change
     * to photoItems.
     */
    @BindView(R.id.tv_photo_count)
    public TextView mTvPhotoCount;
    @BindView(R.id.tv_room_upload)
    public TextView tvRoomUpload;

    /**
     * Taken from the loaded room info and passed to the police-station search as provinceCn.
     */
    private String provinceName;//省份
    /**
     * Label of the chosen ID type; shown in tvRoomLegalIdentify and used by refreshIdentityType to
     * find the matching type code.
     */
    private String identityTypeLabel;
    /**
     * Type code of the chosen ID type; 0 until a match is found, and it decides identityNoLength
     * through setMaxNoNumber.
     */
    private int identityTypeValue;
    /**
     * Room being edited, from the room_id extra (0 when absent); sent both in the load request and
     * in saveRequest.
     */
    private int roomId;
    private boolean modifyMode;//修改模式

    private RoomPhotoAdapter photoAdapter;
    /**
     * Backing list shared with photoAdapter, which is built around it; every change here is
     * followed by notifyDataSetChanged so the grid stays in step.
     */
    private List<MultiItemEntity> photoItems = new ArrayList<>();
    /**
     * Front and back ID-card URLs. Null or empty means no image; commitData needs both and joins
     * them as front,back.
     */
    private String idCardFrontUrl;
    private String idCardBackUrl;

    /**
     * Accumulates every value that commitData submits; the text watchers, setRequestBean, the
     * search result and the type picker all write into it.
     */
    public RecordRoomSaveRequestBean saveRequest = new RecordRoomSaveRequestBean();
    /**
     * Field switches from the server; null until the load succeeds, and commitData returns without
     * doing anything while it is null.
     */
    private RecordRoomEditResponseBean.DataBean.ConfigBean roomConfig;
    /**
     * ID type labels in the order the server lists them, so a picker position indexes straight
     * into this list.
     */
    private ArrayList<String> identityTypeLabels = new ArrayList<>();
    /**
     * Type list from the config, searched by refreshIdentityType to turn a picked label into a
     * type code.
     */
    private List<RecordRoomEditResponseBean.DataBean.ConfigBean.IdentifyTypeListBean> identityTypeList = new ArrayList<>();

    /**
     * Built on the first tap on the ID type row and reused on later taps.
     */
    private PickerDialog identityTypePicker;//证件类型弹窗
    private DefaultTwoBtnDialog cameraPermissionDialog;//照相权限弹出框
    private DefaultTwoBtnDialog backConfirmDialog;//退出继续上传页面
    /**
     * Set when the loaded info has at least one ID image; it triggers the token fetch and
     * guarantees setCardPhoto a non-empty list to read index 0 from.
     */
    private boolean hasIdentityImages;//是否上传了法人证件
    /**
     * Set when stored room photos exist; the grid is then filled by editRoomPhotoList instead of
     * starting with only an add tile.
     */
    private boolean hasRoomPhotos;//是否有房源图片
    /**
     * Exact length the ID number must have, set by setMaxNoNumber and checked in commitData.
     */
    private int identityNoLength;//法人证件输入长度
    /**
     * Token for the anbanauthimg upload account, appended as ?token= to the display URLs of stored
     * images.
     */
    private String uploadToken;
    /**
     * Size limit handed to ImageUtils2.compressImageFile for each picked image before it is
     * uploaded.
     */
    private int maxImageSize = 480000;//图片压缩大小上限
    /**
     * Read by the upload callback when each upload finishes, not when it starts, so it must still
     * hold the value that was set before the picker opened.
     */
    private int photoPickType = 1;//1:证件正面 2:证件反面 3:房源照片

    @Override
    public int getContentView() {
        return R.layout.activity_record_room_upload;
    }

    @Override
    public void init() {
        // Most methods here begin by tagging the thread with the current user id and logging a
        // verbose trace line with a timestamp; these two steps do not touch the form state.
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.init(),return->void " + TraceInfo.currentDateTime());
        // readIntent must run first because the toolbar title depends on modifyMode and the load
        // request uses roomId; initRyPhotoList must run before requestRoomEdit because the
        // response handler adds items through photoAdapter.
        readIntent();
        initToolbar();
        initRyPhotoList();
        requestRoomEdit();
        // setRequestBean copies the loaded values into saveRequest itself, so saveRequest gets
        // them whether or not these watchers fire when initPageView fills the fields.
        addEditChangeListener();
    }

    //初始化Toolbar
    private void initToolbar() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.initToolbar(),return->void " + TraceInfo.currentDateTime());
        // The collapsing toolbar carries the title, chosen from modifyMode, so readIntent has to
        // have run before this.
        this.hideTitleView();
        includeAnimToolbarCollapsingToolbar.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD);
        includeAnimToolbarCollapsingToolbar.setTitle(getString(modifyMode ? R.string.modify_title : R.string.upload_title));
        // The navigation arrow goes through checkBack, like the system back key and the izw_back
        // view, so these exits all ask for confirmation first.
        includeAnimToolbarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$1.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                checkBack();
            }
        });
    }

    //读取上个页面传过来的参数
    private void readIntent() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.readIntent(),return->void " + TraceInfo.currentDateTime());
        // Without the extra the page runs in upload mode with room id 0.
        modifyMode = getIntent().getBooleanExtra(modifyExtraKey, false);
        roomId = getIntent().getIntExtra("room_id", 0);
        // saveRequest holds the id from the start, so the save targets the same room that was
        // loaded.
        this.saveRequest.setRoomId(roomId);
    }

    //初始化提交图片Recycler
    private void initRyPhotoList() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.initRyPhotoList(),return->void " + TraceInfo.currentDateTime());
        // Three columns, spaced by the view_size_8dp dimension.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRyPhotoList.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.view_size_8dp), false));
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRyPhotoList.setLayoutManager(gridLayoutManager);
        // The adapter wraps photoItems itself, so later changes to photoItems reach the grid after
        // a notify call.
        photoAdapter = new RoomPhotoAdapter(photoItems);
        mRyPhotoList.setAdapter(photoAdapter);
        photoAdapter.setOnDeleteRoomPhotoListener(this);//点击删除
        photoAdapter.setOnPhotoClickListener(this);//点击添加
        photoAdapter.setOnShowRoomPhotoListener(this);//点击图片,放大预览
    }

    //给编辑框添加EditTextChangListener
    private void addEditChangeListener() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.addEditChangeListener(),return->void " + TraceInfo.currentDateTime());
        // 法人ditText监听
        edRoomUpOwnerPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$2.afterTextChanged(android.text.Editable),return->void {,}" + TraceInfo.currentDateTime());
                // Each watcher copies the full text into saveRequest after every edit, so
                // saveRequest mirrors the fields; commitData later checks this phone for at least
                // 11 characters and InputUtils.isValidPhone.
                saveRequest.setOwnerMobile(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        edRoomUpOwnerName.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$3.afterTextChanged(android.text.Editable),return->void {,}" + TraceInfo.currentDateTime());
                // The owner name goes straight into saveRequest; commitData only requires it to be
                // non-empty when the config enables it.
                saveRequest.setOwnerName(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        etRoomLegalIdCard.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$4.afterTextChanged(android.text.Editable),return->void {,}" + TraceInfo.currentDateTime());
                // The ID number is checked in commitData against identityNoLength, which depends
                // on the selected type.
                saveRequest.setIdentityNo(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }

    //房源接口请求以及处理
    private void requestRoomEdit() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.requestRoomEdit(),return->void " + TraceInfo.currentDateTime());
        // The loading indicator is cleared in each outcome: on failure, on a null data body, and
        // at the end of initPageView.
        showLoading();
        // The request body holds only the room id from the intent.
        RoomIdReq agentBean = new RoomIdReq(roomId);
        getAPIInstance(ApiClient.getAuthUrl("/api/record/roomEdit.api")).
                getRecordRoomEdit(agentBean, new HttpCallback<RecordRoomEditResponseBean>() {
                    @Override
                    public void onFailure(int i, String s) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$5.onFailure(int,java.lang.String),return->void {" + i + ",,}" + TraceInfo.currentDateTime());
                        hideLoading();
                        // Only a non-empty server message is shown; otherwise the failure is
                        // silent and the form stays empty.
                        if (!TextUtils.isEmpty(s)) {
                            ToastUtils.show(s);
                        }
                    }

                    @Override
                    public void onSuccess(RecordRoomEditResponseBean recordRoomEditResponseBean) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$5.onSuccess(com.jallenex.common.appcommon.model.response.RecordRoomEditResponseBean),return->void {,}" + TraceInfo.currentDateTime());
                        // A null data body leaves roomConfig null, so commitData will not submit.
                        if (recordRoomEditResponseBean.getData() != null) {
                            initPageView(recordRoomEditResponseBean.getData());
                        } else {
                            hideLoading();
                        }
                    }
                });
    }

    //初始化页面
    private void initPageView(RecordRoomEditResponseBean.DataBean data) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.initPageView(com.jallenex.common.appcommon.model.response.RecordRoomEditResponseBean$DataBean),return->void {,}" + TraceInfo.currentDateTime());
        // Without a config nothing is shown or filled, roomConfig stays null and the form cannot
        // be submitted.
        if (null != data.getConfig()) {
            roomConfig = data.getConfig();
            identityTypeList = data.getConfig().getIdentityTypeList();
            // Each section's visibility follows its own flag; the ID image flag governs both the
            // image block and its title, and the room photo flag governs both the photo title and
            // the grid.
            llRoomPsbName.setVisibility(roomConfig.isPsbName() ? View.VISIBLE : View.GONE);
            llRoomPsbCode.setVisibility(roomConfig.isPsbCode() ? View.VISIBLE : View.GONE);
            llRoomOwnerName.setVisibility(roomConfig.isOwnerName() ? View.VISIBLE : View.GONE);
            llRoomOwnerPhone.setVisibility(roomConfig.isOwnerMobile() ? View.VISIBLE : View.GONE);
            llRoomLegalIdentify.setVisibility(roomConfig.isIdentityType() ? View.VISIBLE : View.GONE);
            llRoomLegalIdCard.setVisibility(roomConfig.isIdentifyNo() ? View.VISIBLE : View.GONE);
            constraintUpRoomPhoto.setVisibility(roomConfig.isIdentityImage() ? View.VISIBLE : View.GONE);
            tvOwnerIdCardPhotoTitle.setVisibility(roomConfig.isIdentityImage() ? View.VISIBLE : View.GONE);
            tvOwnerRoomPhotoTitle.setVisibility(roomConfig.isRoomPhoto() ? View.VISIBLE : View.GONE);
            rlUpOwnerRoomPhoto.setVisibility(roomConfig.isRoomPhoto() ? View.VISIBLE : View.GONE);

            if (null != data.getInfo()) {
                RecordRoomEditResponseBean.DataBean.InfoBean infoBean = data.getInfo();
                this.provinceName = infoBean.getProvinceCn();
                // Empty or absent strings become empty text.
                tvUpRoompbsName.setText(!TextUtils.isEmpty(infoBean.getPsbName()) ? infoBean.getPsbName() : "");
                tvUpRoomPbsCode.setText(!TextUtils.isEmpty(infoBean.getPsbCode()) ? infoBean.getPsbCode() : "");
                edRoomUpOwnerName.setText(!TextUtils.isEmpty(infoBean.getOwnerName()) ? infoBean.getOwnerName() : "");
                edRoomUpOwnerPhone.setText(!TextUtils.isEmpty(infoBean.getOwnerMobile()) ? infoBean.getOwnerMobile() : "");
                edRoomUpOwnerPhone.setText(!TextUtils.isEmpty(infoBean.getOwnerMobile()) ? infoBean.getOwnerMobile() : "");
                etRoomLegalIdCard.setText(!TextUtils.isEmpty(infoBean.getIdentifyNo()) ? infoBean.getIdentifyNo() : "");
                // One pass over the server's types fills identityTypeLabels for the picker and, on
                // the entry whose type equals the stored one, selects it and sets the ID length.
                // Labels are added even when nothing matches, and the type then stays unset.
                if (roomConfig.getIdentityTypeList() != null && roomConfig.getIdentityTypeList().size() > 0) {
                    for (RecordRoomEditResponseBean.DataBean.ConfigBean.IdentifyTypeListBean bean : roomConfig.getIdentityTypeList()) {
                        if (bean.getType() == infoBean.getIdentityType()) {
                            identityTypeLabel = bean.getLabel();
                            identityTypeValue = bean.getType();
                            tvRoomLegalIdentify.setText(bean.getLabel());
                            this.saveRequest.setIdentityType(this.identityTypeValue);
                            setMaxNoNumber();
                        }
                        identityTypeLabels.add(bean.getLabel());
                    }
                }

                // Non-empty stored lists set the flags that getUploadPhotoToken and its callback
                // use to decide what to display.
                if (null != infoBean.getIdentityImage() && infoBean.getIdentityImage().size() > 0) {
                    hasIdentityImages = true;
                }
                // With no stored room photos the grid starts with only the add tile and a count of
                // 0; with stored photos it stays empty until the token callback fills it through
                // editRoomPhotoList.
                if (null != infoBean.getRoomPhoto() && infoBean.getRoomPhoto().size() > 0) {
                    hasRoomPhotos = true;
                } else {
                    RoomPhotoAddBean.RoomPhotoAdd roomPhotoAdd = new RoomPhotoAddBean.RoomPhotoAdd();
                    photoItems.add(roomPhotoAdd);
                    photoAdapter.notifyDataSetChanged();
                    mTvPhotoCount.setText(context.getString(R.string.photo_max_count, 0));
                }
                // The token is fetched only when there is a stored image to display.
                if (hasIdentityImages || hasRoomPhotos) {
                    this.getUploadPhotoToken(infoBean.getIdentityImage(), infoBean.getRoomPhoto());
                }
                // Copies the loaded values into saveRequest, so an untouched form submits what was
                // loaded.
                this.setRequestBean(infoBean);
            }
        }
        hideLoading();
    }

    //根据证件类型设置最大输入框输入
    private void setMaxNoNumber() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.setMaxNoNumber(),return->void " + TraceInfo.currentDateTime());
        // Type 1 or 2 gives 18, type 3 or 4 gives 9, any other value gives 8. With type 3,
        // commitData rejects an 8-character number and names 9 in the tip.
        if (identityTypeCodeOne == identityTypeValue || identityTypeCodeTwo == identityTypeValue) {
            identityNoLength = 18;
        } else if (identityTypeCodeThree == identityTypeValue || identityTypeCodeFour == identityTypeValue) {
            identityNoLength = 9;
        } else {
            identityNoLength = 8;
        }
    }

    //给requestBean赋值
    private void setRequestBean(RecordRoomEditResponseBean.DataBean.InfoBean infoBean) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.setRequestBean(com.jallenex.common.appcommon.model.response.RecordRoomEditResponseBean$DataBean$InfoBean),return->void {,}" + TraceInfo.currentDateTime());
        // Each text value falls back to an empty string, matching what the views show.
        this.saveRequest.setIdentityNo(!TextUtils.isEmpty(infoBean.getIdentifyNo()) ? infoBean.getIdentifyNo() : "");
        this.saveRequest.setIdentityType(infoBean.getIdentityType());
        this.saveRequest.setPsbName(!TextUtils.isEmpty(infoBean.getPsbName()) ? infoBean.getPsbName() : "");
        this.saveRequest.setPsbCode(!TextUtils.isEmpty(infoBean.getPsbCode()) ? infoBean.getPsbCode() : "");
        this.saveRequest.setOwnerName(!TextUtils.isEmpty(infoBean.getOwnerName()) ? infoBean.getOwnerName() : "");
        this.saveRequest.setOwnerMobile(!TextUtils.isEmpty(infoBean.getOwnerMobile()) ? infoBean.getOwnerMobile() : "");
        // Index 0 is the front and index 1 the back; the back is read only when the list has at
        // least two entries.
        if (infoBean.getIdentityImage() != null && infoBean.getIdentityImage().size() > 0) {
            if (!TextUtils.isEmpty(infoBean.getIdentityImage().get(0))) {
                idCardFrontUrl = infoBean.getIdentityImage().get(0);
            }
            if (infoBean.getIdentityImage().size() > 1 && !TextUtils.isEmpty(infoBean.getIdentityImage().get(1))) {
                idCardBackUrl = infoBean.getIdentityImage().get(1);
            }
            // saveRequest gets the pair as front,back; when ID images are enabled commitData
            // rebuilds this string from the current fields before saving, so a replaced card is
            // what gets sent.
            String identifyImages = idCardFrontUrl + "," + idCardBackUrl;//用，拼接起来
            this.saveRequest.setIdentifyImages(identifyImages);
        }

    }

    //初始化证件类型弹窗
    private void initLegalIdentifyTypePicker() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.initLegalIdentifyTypePicker(),return->void " + TraceInfo.currentDateTime());
        // The keyboard is closed first so it does not cover the picker.
        InputUtils.hideKeyboard(this, tvRoomLegalIdentify);
        // With no labels loaded the tap does nothing.
        if (identityTypeLabels.size() > 0) {
            // On the first tap the picker is built with the labels and the current selection;
            // later taps reuse it and call show. The item listener refers to identityTypePicker,
            // so that field must keep pointing at this same instance.
            if (identityTypePicker == null) {
                BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$6.onItemClick(com.chad.library.adapter.base.BaseQuickAdapter,android.view.View,int),return->void {,," + position + ",}" + TraceInfo.currentDateTime());
                        // position indexes identityTypeLabels, which holds the labels in server
                        // order.
                        identityTypeLabel = identityTypeLabels.get(position);
                        identityTypePicker.setSelectedValue(identityTypeLabel);
                        tvRoomLegalIdentify.setText(identityTypeLabel);
                        identityTypePicker.dismiss();
                        // refreshIdentityType runs after the label is set because it looks the
                        // type up by that label.
                        refreshIdentityType();
                    }
                };
                identityTypePicker = new PickerDialog.PickerDialogBuilder(this)
                        .setTitle(getString(R.string.select_tips))
                        .setTitleRes(300)
                        .setItemClickListener(onItemClickListener)
                        .setItems(identityTypeLabels)
                        .setSelectedValue(identityTypeLabel)
                        .build();
            } else {
                identityTypePicker.show();
            }
        }
    }

    //刷新证件类型
    private void refreshIdentityType() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.getIdentyType(),return->void " + TraceInfo.currentDateTime());
        // Finds the entry for the picked label. Picking a different type clears the typed ID
        // number because its required length may change; picking the same type keeps it. The loop
        // returns on the first match.
        for (RecordRoomEditResponseBean.DataBean.ConfigBean.IdentifyTypeListBean typeListBean : identityTypeList) {
            if (typeListBean.getLabel() == identityTypeLabel) {
                if (identityTypeValue != typeListBean.getType()) {
                    etRoomLegalIdCard.setText("");
                }
                identityTypeValue = typeListBean.getType();
                this.saveRequest.setIdentityType(identityTypeValue);
                setMaxNoNumber();
                return;
            }
        }
    }


    //修改状态下,房源图片处理
    private void editRoomPhotoList(List<String> urls) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.editRoomPhotoList(java.util.List),return->void {,}" + TraceInfo.currentDateTime());
        // Rebuilds photoItems from scratch, so a second call does not duplicate tiles.
        photoItems.clear();
        if (urls.size() > 0) {
            for (int i = 0; i < urls.size(); i++) {
                RoomPhotoAddBean.RoomPhotoImg roomPhotoImg = new RoomPhotoAddBean.RoomPhotoImg();
                roomPhotoImg.setShowDelete(true);
                // Loaded photos keep the stored URL as their path, which getPhotoUrls later joins
                // for submission. The token is appended only to the display URL.
                roomPhotoImg.setPath(urls.get(i));
                roomPhotoImg.setUrl(urls.get(i) + "?token=" + uploadToken);//token
                photoItems.add(roomPhotoImg);
            }
        }
        // The count shows the number of stored URLs, and the add tile is appended only while below
        // the cap. Three URLs give three image tiles, one add tile and a count of 3; nine URLs
        // give nine tiles and no add tile.
        mTvPhotoCount.setText(context.getString(R.string.photo_max_count, urls.size()));
        if (photoItems.size() < maxRoomPhotoCount) {
            RoomPhotoAddBean.RoomPhotoAdd roomPhotoAdd = new RoomPhotoAddBean.RoomPhotoAdd();
            photoItems.add(roomPhotoAdd);
        }
        photoAdapter.notifyDataSetChanged();
    }


    private boolean hasCameraPermission() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.isGranterCameraPermissionForApp(),return->boolean " + TraceInfo.currentDateTime());
        try {
            // Collects only those permissions not yet granted among camera, read storage and write
            // storage.
            List<String> mPerList = new ArrayList<>();
            if (!this.isPermissionGranted(this, Manifest.permission.CAMERA)) {
                mPerList.add(Manifest.permission.CAMERA);
            }
            if (!this.isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                mPerList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!this.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                mPerList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            // If any is not granted, the system dialog opens and false is returned; the picker
            // then reopens from onRequestPermissionsResult.
            if (mPerList.size() > 0) {
                ActivityCompat.requestPermissions(this, mPerList.toArray(new String[mPerList.size()]), 0x8);
                return false;
            }
            return true;
        } catch (Throwable t) {
            return true;
        }
    }

    private boolean isPermissionGranted(Context context, String permission) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.isGrantedPermission(android.content.Context,java.lang.String),return->boolean {,,}" + TraceInfo.currentDateTime());
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void showCameraPermissionDialog() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.showCamarePerssionDialog(),return->void " + TraceInfo.currentDateTime());
        // Shown after a denial: agree closes it and opens the app's permission settings through
        // DeviceUtils with request code 1001, while cancel only closes it. A new dialog is built
        // on each call.
        cameraPermissionDialog = new DefaultTwoBtnDialog.Builder(RoomUploadActivity.this)
                .setContent(getString(R.string.permission_camera))
                .setAgreeText(getString(R.string.permission_setting))
                .setCancelText(getString(R.string.permission_cancel))
                .setRedVisibility(View.GONE)
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$8.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                        cameraPermissionDialog.dismiss();
                        DeviceUtils.openPermissionSettings(RoomUploadActivity.this, 1001);
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$7.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                        cameraPermissionDialog.dismiss();
                    }
                })
                .build();
        cameraPermissionDialog.showSafely(getSupportFragmentManager(), "UploadHotelActivity");
    }

    @OnClick({R.id.tv_up_room_pbs_name, R.id.tv_room_legal_identify, R.id.img_upload_idCard_1, R.id.img_up_hotel_image_cardphoto_close_1,
            R.id.img_upload_idCard_2, R.id.img_up_hotel_image_cardphoto_close_2, R.id.izw_back, R.id.tv_room_submit})
    public void onViewClicked(View view) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.onViewClicked(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
        // Routes the bound views: back and submit, the police-station search, the ID type picker,
        // and the two ID-card slots with their close buttons.
        switch (view.getId()) {
            case R.id.izw_back:
                checkBack();
                break;
            case R.id.tv_room_submit:
                commitData();
                break;
            case R.id.tv_up_room_pbs_name:
                // The search screen receives the province from the loaded info and answers in
                // onActivityResult under pbsSearchRequestCode.
                Intent intent = new Intent(RoomUploadActivity.this, RoomPbsSearchActivity.class);
                intent.putExtra("provinceCn", provinceName);
                startActivityForResult(intent, pbsSearchRequestCode);
                break;
            case R.id.tv_room_legal_identify:
                initLegalIdentifyTypePicker();
                break;
            case R.id.img_upload_idCard_1:
                // In modify mode a slot that already holds a URL opens a preview; an empty slot,
                // or any tap outside modify mode, opens the picker for the front side.
                if (modifyMode && !TextUtils.isEmpty(idCardFrontUrl)) {
                    Intent intentPreviewIdCard1 = new Intent(RoomUploadActivity.this, PreviewImageActivity.class);
                    intentPreviewIdCard1.putExtra("PreviewImageActivity_Source_Path", idCardFrontUrl);
                    startActivity(intentPreviewIdCard1);
                } else {
                    // photoPickType must be set before photoPicker so that the upload callback
                    // routes the result to this slot.
                    photoPickType = 0x1;
                    photoPicker();
                }
                break;
            case R.id.img_upload_idCard_2:
                if (modifyMode && !TextUtils.isEmpty(idCardBackUrl)) {
                    Intent intentPreviewIdCard2 = new Intent(RoomUploadActivity.this, PreviewImageActivity.class);
                    intentPreviewIdCard2.putExtra("PreviewImageActivity_Source_Path", idCardBackUrl);
                    startActivity(intentPreviewIdCard2);
                } else {
                    photoPickType = 0x2;
                    photoPicker();
                }
                break;
            case R.id.img_up_hotel_image_cardphoto_close_1:
                // Clearing the URL makes commitData ask for a new image; the placeholder returns
                // and the slot becomes tappable again so it opens the picker.
                this.imgUpHotelImageCardphotoClose1.setVisibility(View.GONE);
                idCardFrontUrl = "";
                this.imgUploadIdCard1.setClickable(true);
                imgUploadIdCard1.setImageBitmap((BitmapFactory.decodeResource(getResources(), R.mipmap.upload_idcard_front)));
                break;
            case R.id.img_up_hotel_image_cardphoto_close_2:
                this.imgUpHotelImageCardphotoClose2.setVisibility(View.GONE);
                idCardBackUrl = "";
                this.imgUploadIdCard2.setClickable(true);
                imgUploadIdCard2.setImageBitmap((BitmapFactory.decodeResource(getResources(), R.mipmap.upload_idcard_back)));
                break;
        }
    }

    //提交房源信息
    private void commitData() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.commitData(),return->void " + TraceInfo.currentDateTime());
        // Checks run in a fixed order and stop at the first failure, showing one tip; only fields
        // the config enables are checked.
        if (roomConfig == null) {
            return;
        }
        // The station needs both name and code, which arrive together from the search screen.
        if (roomConfig.isPsbName() && (TextUtils.isEmpty(saveRequest.getPsbName()) || TextUtils.isEmpty(saveRequest.getPsbCode()))) {
            ToastUtils.show(getString(R.string.tip_get_paichuso_name));
            return;
        }
        if (roomConfig.isOwnerName() && TextUtils.isEmpty(saveRequest.getOwnerName())) {
            ToastUtils.show(getString(R.string.owner_empty));
            return;
        }
        // A phone passes only when it is non-empty, has at least 11 characters and is accepted by
        // InputUtils.isValidPhone.
        if (roomConfig.isOwnerMobile() && (TextUtils.isEmpty(saveRequest.getOwnerMobile()) || saveRequest.getOwnerMobile().length() < 11
           || !InputUtils.isValidPhone(saveRequest.getOwnerMobile()))) {
            ToastUtils.show(getString(R.string.phone_empty));//手机号为空或格式不正确
            return;
        }

        // The number must have exactly identityNoLength characters: with type 1 an 18-character
        // number passes and a 17-character one fails, with 18 shown in the tip.
        if (roomConfig.isIdentifyNo() && (TextUtils.isEmpty(saveRequest.getIdentityNo())||saveRequest.getIdentityNo().length()!=identityNoLength)) {
            ToastUtils.show(getString(R.string.tip_short_length,identityNoLength));
            return;
        }
        if (roomConfig.isIdentityImage()) {
            // Both sides are required; a single card shows tip_legal_photo.
            if (TextUtils.isEmpty(idCardFrontUrl) || TextUtils.isEmpty(idCardBackUrl)) {
                ToastUtils.show(getString(R.string.tip_legal_photo));
                return;
            }
            String identifyImages = idCardFrontUrl + "," + idCardBackUrl;//用，拼接起来
            this.saveRequest.setIdentifyImages(identifyImages);
        }

        if (roomConfig.isRoomPhoto()) {
            // At least two room photos are required: with one image getImgCount returns 1 and the
            // tip shows even though getPhotoUrls is non-empty.
            if (TextUtils.isEmpty(getPhotoUrls()) || getImgCount() < 2) {
                ToastUtils.show(getString(R.string.tip_room_photo));
                return;
            }
            // The room photo value is the comma-joined paths: the stored URL for loaded photos and
            // resp.url for new uploads.
            this.saveRequest.setRoomPhoto(getPhotoUrls());
        }

        // 提交房源信息
        getAPIInstance(ApiClient.getAuthUrl("/api/record/roomSave.api")).
                saveRecordRoom(saveRequest,new HttpCallback<ResponseBaseBean>() {
                    // On failure the server message, if any, is shown and the form stays open for
                    // another try.
                    @Override
                    public void onFailure(int i, String s) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$9.onFailure(int,java.lang.String),return->void {" + i + ",,}" + TraceInfo.currentDateTime());
                        if (!TextUtils.isEmpty(s)) {
                            ToastUtils.show(s);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseBaseBean responseBaseBean) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$9.onSuccess(com.jallenex.common.appcommon.model.response.ResponseBaseBean),return->void {,}" + TraceInfo.currentDateTime());
                        // Success closes the page directly, without the back confirmation.
                        ToastUtils.show(getString(R.string.upload_success));
                        finish();
                    }
                });


    }

    private void photoPicker() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.photoPicker(),return->void " + TraceInfo.currentDateTime());
        // When any permission is not yet granted nothing opens now; onRequestPermissionsResult
        // calls back here after a grant.
        if (hasCameraPermission()) {
            if (photoPickType == 3) {
                // Room photos may be picked up to what still fits: with 4 images the limit is 5,
                // while ID-card slots allow one. The limit goes through the static
                // UploadConstants.requestCount, not through the intent.
                UploadConstants.requestCount = 9 - getImgCount();
            } else {
                UploadConstants.requestCount = 1;
            }
            Intent intent = new Intent(context, PickerWithTakePhotoActivity.class);
            startActivityForResult(intent, photoPickRequestCode);
        }
    }

    //上传图片
    private void uploadImgPhoto(final String path, final boolean showProgress) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.uploadImgPhoto(java.lang.String,boolean),return->void {," + showProgress + ",}" + TraceInfo.currentDateTime());
        // An empty path returns before the loading indicator is shown.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showLoading();
        // Uploads the file under the anbanauthimg account; the result entry is later looked up by
        // this local path.
        UploadManager.newInstance(RoomUploadActivity.this).doUpload("anbanauthimg", path, new UploadCallback() {


            @Override
            public void onFinished(Map<String, FinishBean> map) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$10.onFinished(java.util.Map),return->void {,}" + TraceInfo.currentDateTime());
                // One file should yield exactly one entry; a null map or a different size counts
                // as failure.
                if (map == null || map.size() != 1) {
                    failed();
                } else {
                    success(map.get(path));
                }
            }

            private void success(FinishBean resp) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$10.success(com.jallenex.common.appcommon.upload.FinishBean),return->void {,}" + TraceInfo.currentDateTime());
                // Only the last upload of a batch hides the indicator, so it stays up until that
                // upload finishes.
                if (showProgress) {
                    hideLoading();
                }
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                if (0x1 == photoPickType) {
                    // 证件照片为正面
                    idCardFrontUrl = resp.completeUrl;
                    ImageLoader.getInstance(LanvoNixApplication.getInstance()).displayBlurredWithPlaceholder(path, imgUploadIdCard1);
                    if (null != imgUpHotelImageCardphotoClose1) {
                        imgUpHotelImageCardphotoClose1.setVisibility(View.VISIBLE);
                    }
                    // In modify mode the slot stays tappable for preview; otherwise it is locked
                    // until its close button resets it.
                    imgUploadIdCard1.setClickable(modifyMode);
                } else if (0x2 == photoPickType) {
                    // 证件照片为反面
                    idCardBackUrl = resp.completeUrl;
                    ImageLoader.getInstance(LanvoNixApplication.getInstance()).displayBlurredWithPlaceholder(path, imgUploadIdCard2);
                    if (null != imgUpHotelImageCardphotoClose2) {
                        imgUpHotelImageCardphotoClose2.setVisibility(View.VISIBLE);
                    }
                    imgUploadIdCard2.setClickable(modifyMode);
                } else if (3 == photoPickType) {
                    RoomPhotoAddBean.RoomPhotoImg editHotelPhotoItem = new RoomPhotoAddBean.RoomPhotoImg();
                    editHotelPhotoItem.setShowDelete(true);
                    // The path holds resp.url, which getPhotoUrls submits; the url holds
                    // completeUrl and is used for display.
                    editHotelPhotoItem.setPath(resp.url);
                    editHotelPhotoItem.setUrl(resp.completeUrl);
                    // Uploads finishing after the cap are dropped. Inserting at size - 1 places
                    // the image before the trailing add tile.
                    if (getImgCount() < maxRoomPhotoCount) {
                        photoItems.add(photoItems.size() - 1, editHotelPhotoItem);
                        photoAdapter.notifyDataSetChanged();
                        setPhotoData();

                    }
                }
            }

            private void failed() {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$10.failed(),return->void " + TraceInfo.currentDateTime());
                // Failure hides the indicator even when the upload was not the last of its batch.
                hideLoading();
                ToastUtils.show(R.string.upload_failed_msg);

            }
        });
    }

    private void setPhotoData() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.setPhotoData(),return->void " + TraceInfo.currentDateTime());
        // When the ninth image lands, the list holds nine images plus the add tile, ten items, and
        // the tile is removed. With 8 images and the tile, adding one gives 10 items, the tile is
        // dropped and the count shows 9.
        if (photoItems.size() == 10 && photoItems.get(photoItems.size() - 1).getItemType() == RoomPhotoAddBean.RoomPhotoAdd.ROOM_PHOTO_ADD) {
            photoItems.remove(photoItems.size() - 1);
        }
        mTvPhotoCount.setText(context.getString(R.string.photo_max_count, getImgCount()));
    }

    //获取已添加图片地址
    private String getPhotoUrls() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.getphotoUrl(),return->java.lang.String " + TraceInfo.currentDateTime());
        // Joins the paths of image tiles in grid order with commas and drops the trailing comma:
        // paths a and b build a,b, and then a,b. With no image tiles it returns an empty string.
        String url = "";
        StringBuilder stringBuilder = new StringBuilder();
        for (MultiItemEntity multiItemEntity : photoItems) {
            if (multiItemEntity.getItemType() == RoomPhotoAddBean.RoomPhotoImg.ROOM_PHOTO_IMG) {
                stringBuilder.append(((RoomPhotoAddBean.RoomPhotoImg) multiItemEntity).getPath() + ",");
            }
        }
        if (!TextUtils.isEmpty(stringBuilder.toString()) && stringBuilder.toString().endsWith(",")) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            url = stringBuilder.toString();
        }
        return url;
    }

    //点击删除房源照片
    @Override
    public void onDeleteClick(int position) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.OnDeleteRoomPhoto(int),return->void {" + position + ",}" + TraceInfo.currentDateTime());
        // A full grid, nine images and no tile, gets an add tile back after the removal, so 9
        // images become 8 images and a tile. Otherwise a tile already exists and only the image is
        // removed. position indexes photoItems directly.
        if (photoItems.size() == maxRoomPhotoCount && photoItems.get(maxRoomPhotoCount - 1).getItemType() == RoomPhotoAddBean.RoomPhotoImg.ROOM_PHOTO_IMG) {
            photoItems.remove(position);
            RoomPhotoAddBean.RoomPhotoAdd roomPhotoAdd = new RoomPhotoAddBean.RoomPhotoAdd();
            photoItems.add(roomPhotoAdd);
        } else {
            photoItems.remove(position);
        }

        photoAdapter.notifyDataSetChanged();
        mTvPhotoCount.setText(context.getString(R.string.photo_max_count, getImgCount()));
    }

    //点击添加房源照片
    @Override
    public void onAddClick(int position) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.onAddRoomPhoto(int),return->void {" + position + ",}" + TraceInfo.currentDateTime());
        // A quick repeated tap is ignored so the picker does not open twice.
        if (DialogUtils.isFastClick()) {
            return;
        }
        photoPickType = 3;
        photoPicker();
    }


    //点击预览房源照片
    @Override
    public void onShowImage(String s) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.onShowRoomPhoto(java.lang.String),return->void {,}" + TraceInfo.currentDateTime());
        // Previews open only in modify mode; in upload mode tapping a photo does nothing here.
        if (modifyMode) {
            Intent intent = new Intent(RoomUploadActivity.this, PreviewImageActivity.class);
            intent.putExtra("PreviewImageActivity_Source_Path", s);
            startActivity(intent);
        }
    }

    //获取当前照片数量
    private int getImgCount() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.getImgCount(),return->int " + TraceInfo.currentDateTime());
        // Counts only image tiles and skips the add tile; the cap, the minimum of two and the
        // picker limit all rely on it.
        int count = 0;
        for (MultiItemEntity multiItemEntity : photoItems) {
            if (multiItemEntity.getItemType() == RoomPhotoAddBean.RoomPhotoImg.ROOM_PHOTO_IMG) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.onRequestPermissionsResult(int,java.lang.String[],int[]),return->void {" + requestCode + ",,,}" + TraceInfo.currentDateTime());
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The decision rests on grantResults[0], the first permission in the request list. A grant
        // reruns photoPicker, which checks all three again; a denial shows the settings dialog.
        if (requestCode == cameraPermissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                photoPicker();
            } else {
                showCameraPermissionDialog();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.onActivityResult(int,int,android.content.Intent),return->void {" + requestCode + "," + resultCode + ",,}" + TraceInfo.currentDateTime());
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results return here, so a null intent is
        // never read below.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case photoPickRequestCode:
                // Each selected file is compressed in place, with the same path as source and
                // target, to maxImageSize and then uploaded. Only the last one passes true for
                // showProgress, so one indicator spans the whole batch.
                ArrayList<String> photoList = intent.getStringArrayListExtra("selectedPhotos");
                if (null != photoList && photoList.size() > 0) {
                    for (int i = 0; i < photoList.size(); i++) {
                        ImageUtils2.compressImageFile(photoList.get(i), photoList.get(i), maxImageSize);
                        uploadImgPhoto(photoList.get(i), i == (photoList.size() - 1));
                    }
                }
                break;
            case pbsSearchRequestCode:
                // Name and code go to both the views and saveRequest, so commitData sees them.
                String pbsName = intent.getStringExtra("pbsName");
                String pbsCode = intent.getStringExtra("pbsCode");
                tvUpRoomPbsCode.setText(pbsCode);
                tvUpRoompbsName.setText(pbsName);
                saveRequest.setPsbName(pbsName);
                saveRequest.setPsbCode(pbsCode);
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.onBackPressed(),return->void " + TraceInfo.currentDateTime());
        // The system back key goes through the same confirmation as the toolbar arrow.
        this.checkBack();
    }

    //退出前确认
    private void checkBack() {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.checkBack(),return->void " + TraceInfo.currentDateTime());
        // A new dialog is built on each call; agree finishes the page and drops unsaved input,
        // while cancel keeps the page open.
        backConfirmDialog = new DefaultTwoBtnDialog.Builder(RoomUploadActivity.this)
                .setTitle(getString(R.string.tip_exit_continue))
                .setCancelText(getString(R.string.permission_cancel))
                .setAgreeText(getString(R.string.up_continue))
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$12.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                        backConfirmDialog.dismiss();
                    }
                })
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThreadGuard.setAccountId(CommonConfig.getUserId());
                        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$11.onClick(android.view.View),return->void {,}" + TraceInfo.currentDateTime());
                        backConfirmDialog.dismiss();
                        finish();
                    }
                })
                .build();
        backConfirmDialog.showSafely(getSupportFragmentManager(), this.TAG);
    }

    //获取图片的token
    public void getUploadPhotoToken(final List<String> identityImages,final List<String> roomPhotos) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.getUploadPhotoToken(java.util.List,java.util.List),return->void {,,}" + TraceInfo.currentDateTime());
        // Requests the list of upload tokens; the callback takes the entry for the anbanauthimg
        // account, the same account that uploadImgPhoto uses.
        ApiClient.getInstance().listUploadTokens(new HttpCallback<UploadTokenBean>() {
            // On failure the message is shown and stored room photos are still listed so they are
            // kept on submit. uploadToken keeps its previous value.
            @Override
            public void onFailure(int i, String s) {
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.show(s);
                }
                if (hasRoomPhotos) {
                    editRoomPhotoList(roomPhotos);
                }
            }

            @Override
            public void onSuccess(UploadTokenBean uploadTokenBean) {
                ThreadGuard.setAccountId(CommonConfig.getUserId());
                Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity$13.onSuccess(com.jallenex.common.appcommon.model.response.UploadTokenBean),return->void {,}" + TraceInfo.currentDateTime());
                // Only the matching account triggers display: its token is stored for
                // editRoomPhotoList, then the ID cards and stored room photos are shown with it.
                // With no matching entry nothing stored is displayed and the room grid stays
                // empty.
                for (UploadTokenBean.DataBean item : uploadTokenBean.data) {
                    if ("anbanauthimg".equals(item.account)) {
                        uploadToken = item.token;
                        if(hasIdentityImages){
                            setCardPhoto(identityImages, item.token);
                        }
                        if(hasRoomPhotos){
                            editRoomPhotoList(roomPhotos);
                        }
                    }
                }
            }
        });
    }

    //设置身份证
    private void setCardPhoto(List<String> identityImage, String token) {
        ThreadGuard.setAccountId(CommonConfig.getUserId());
        Logger3.verbose("method->com.lanvonix.ui.record.RoomUploadActivity.setCardPhoto(java.util.List,java.lang.String),return->void {,,}" + TraceInfo.currentDateTime());
        // Callers reach this only with a non-empty list, so index 0 exists. The front URL stored
        // here carries the token suffix, and it is what commitData joins for submission.
        if (!TextUtils.isEmpty(identityImage.get(0))) {
            String image1Url = identityImage.get(0) + "?token=" + token;
            ImageLoader.getInstance(CommonApplication.getAppContext()).displayBlurredWithPlaceholder(image1Url, imgUploadIdCard1);
            idCardFrontUrl = image1Url;
            imgUploadIdCard1.setClickable(modifyMode);
            imgUpHotelImageCardphotoClose1.setVisibility(View.VISIBLE);
        } else {
            imgUploadIdCard1.setImageBitmap((BitmapFactory.decodeResource(getResources(), R.mipmap.default_bg)));
        }

        // A back image is optional in the data; when it is absent or empty, default_bg is shown
        // and idCardBackUrl is left unchanged.
        if (identityImage.size() > 1 && !TextUtils.isEmpty(identityImage.get(1))) {
            imgUploadIdCard2.setClickable(modifyMode);
            idCardBackUrl = identityImage.get(1) + "?token=" + token;
            ImageLoader.getInstance(CommonApplication.getAppContext()).displayBlurredWithPlaceholder(idCardBackUrl, imgUploadIdCard2);
            imgUpHotelImageCardphotoClose2.setVisibility(View.VISIBLE);
        } else {
            imgUploadIdCard2.setImageBitmap((BitmapFactory.decodeResource(getResources(), R.mipmap.default_bg)));
        }
    }
}
