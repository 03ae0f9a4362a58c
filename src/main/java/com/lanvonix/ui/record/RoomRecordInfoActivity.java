/*
 * Shows one room record read-only: the room id comes from the launching intent, each resume
 * requests the record's edit data from the server, and the reply sets which rows are visible and
 * what text they show. When any enabled photo section has images, it asks for upload tokens and
 * builds token-suffixed image URLs for a two-column grid. The adapter and the token callback share
 * photoItems: the callback refills that same list and then notifies the adapter. The edit button
 * opens the upload screen in modify mode for the same room id.
 */
package com.lanvonix.ui.record;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.adapter.RoomUploadPhotoAdapter;
import com.lanvonix.base.BaseActivity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jallenex.common.appcommon.model.request.RoomIdReq;
import com.jallenex.common.appcommon.model.response.RecordRoomEditResponseBean;
import com.jallenex.common.appcommon.model.response.RoomPhotoAddBean;
import com.jallenex.common.appcommon.model.response.UploadTokenBean;
import com.jallenex.common.appcommon.view.decoration.GridSpacingItemDecoration;
import com.jallenex.network.HttpCallback;
import com.jallenex.network.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppLog;
import unnamed.DateUtil;
import unnamed.MethodTracer;
import unnamed.ToastUtils;
import unnamed.TraceContext;

/**
 * The matching _ViewBinding class assigns these public view fields by id and sets them to null
 * again on unbind.
 */
public class RoomRecordInfoActivity extends BaseActivity {

    @BindView(R.id.up_room_info_pbs_name)
    public TextView tvUpRoomInfoPbsName;
    @BindView(R.id.ll_room_info_psb_name)
    public LinearLayout llRoomInfoPsbName;
    @BindView(R.id.up_room_info_pbs_code)
    public TextView tvUpRoomInfoPbsCode;
    @BindView(R.id.ll_room_info_psb_code)
    public LinearLayout llRoomInfoPsbCode;
    @BindView(R.id.room_info_up_owner_name)
    public TextView tvRoomInfoUpOwnerName;
    @BindView(R.id.ll_room_info_owner_name)
    public LinearLayout llRoomInfoOwnerName;
    @BindView(R.id.room_info_up_owner_phone)
    public TextView tvRoomInfoUpOwnerPhone;
    @BindView(R.id.ll_room_info_owner_phone)
    public LinearLayout llRoomInfoOwnerPhone;
    @BindView(R.id.room_info_legal_identify)
    public TextView tvRoomInfoLegalIdentify;
    @BindView(R.id.ll_room_info_legal_identify)
    public LinearLayout llRoomInfoLegalIdentify;
    @BindView(R.id.room_info_legal_id_card)
    public TextView tvRoomInfoLegalIdCard;
    @BindView(R.id.ll_room_info_legal_id_card)
    public LinearLayout llRoomInfoLegalIdCard;
    @BindView(R.id.ry_photo_list)
    public RecyclerView mRyPhotoList;
    @BindView(R.id.up_room_info_edit_btn)
    public TextView upRoomInfoEditBtn;

    /**
     * Read from the "room_id" extra and 0 when that extra is absent; sent with each edit request
     * and passed on to the edit screen.
     */
    private int roomId;

    /**
     * Column count of the photo grid and of its spacing decoration.
     */
    private static final int spanCount = 2;
    private RoomUploadPhotoAdapter photoAdapter;
    /**
     * Backing list given to the adapter; setPhotoList clears and refills this same instance and
     * then notifies the adapter.
     */
    private List<MultiItemEntity> photoItems = new ArrayList<>();

    // 是否有照片
    private boolean hasPhotos = false;
    @Override
    public int getContentView() {
        return R.layout.act_room_info_up;
    }

    /**
     * readIntent sets roomId and initPhotoList creates photoAdapter; the request started from
     * onResume depends on both.
     */
    @Override
    public void init() {

        // Each method here starts by tagging the trace with the current user id and then logs its
        // own signature with a timestamp.
        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity.init(),return->void " + DateUtil.currentDateTime());

        setLeftDrawable(R.drawable.ic_back);
        setTitle(getString(R.string.txt_up_room_info_title));


        readIntent();

        initPhotoList();

    }

    @OnClick(R.id.img_back)
    public void clickBack() {
        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity.clickBack(),return->void " + DateUtil.currentDateTime());

        finish();
    }

    /**
     * 获取intent传递的参数
     */
    private void readIntent() {

        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity.readIntent(),return->void " + DateUtil.currentDateTime());

        Intent intent = getIntent();
        roomId = intent.getIntExtra("room_id",0);
    }

    /**
     * The request runs on every resume, not only the first, so coming back from the edit screen
     * reloads the record.
     */
    @Override
    public void onResume() {

        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity.onResume(),return->void " + DateUtil.currentDateTime());

        super.onResume();
        requestRoomEdit();
    }

    /**
     * 初始化相册
     */
    private void initPhotoList(){

        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity.initRyPhotoList(),return->void " + DateUtil.currentDateTime());

        GridLayoutManager layoutM = new GridLayoutManager(this, spanCount);
        // The decoration uses the same spanCount as the layout manager, so its 8dp spacing lines
        // up with the two columns.
        mRyPhotoList.addItemDecoration(new GridSpacingItemDecoration(spanCount, getResources().getDimensionPixelSize(R.dimen.view_size_8dp), false));
        layoutM.setOrientation(RecyclerView.VERTICAL);
        mRyPhotoList.setLayoutManager(layoutM);
        photoAdapter = new RoomUploadPhotoAdapter(photoItems);
        mRyPhotoList.setAdapter(photoAdapter);
    }

    /**
     * 请求房记录编辑信息
     */
    private void requestRoomEdit() {

        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity.requestRoomEdit(),return->void " + DateUtil.currentDateTime());

        // Every outcome hides this indicator again: a failure, a reply without data, or the end of
        // initPageView.
        showLoading();
        RoomIdReq req = new RoomIdReq(roomId);
        getAPIInstance(ApiClient.getAuthUrl("/api/record/roomEdit.api")).getRecordRoomEdit(req, new HttpCallback<RecordRoomEditResponseBean>() {
            @Override
            public void onSuccess(RecordRoomEditResponseBean editResponseBean) {

                MethodTracer.setAccountId(TraceContext.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity$1.onSuccess(com.jallenex.common.appcommon.model.response.RecordRoomEditResponseBean),return->void {,}" + DateUtil.currentDateTime());

                // A reply without data only hides the loading indicator, and the fields keep what
                // they showed before.
                if (editResponseBean.getData() != null) {
                    initPageView(editResponseBean.getData());
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {

                MethodTracer.setAccountId(TraceContext.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity$1.onFailure(int,java.lang.String),return->void {" + statusCode + ",,}" + DateUtil.currentDateTime());

                hideLoading();
                // The server message is shown only when it is non-empty; the page itself is left
                // as it was.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * 根据服务器返回的数据，控制页面UI
     *
     * @param data
     */
    private void initPageView(RecordRoomEditResponseBean.DataBean data) {

        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity.initPageView(com.jallenex.common.appcommon.model.response.RecordRoomEditResponseBean$DataBean),return->void {,}" + DateUtil.currentDateTime());

        // Without config nothing on the page changes except that loading is hidden. Each row is
        // VISIBLE when its config flag is true and GONE otherwise, so hidden rows take no space.
        if (data.getConfig() != null) {
            RecordRoomEditResponseBean.DataBean.ConfigBean config = data.getConfig();
            llRoomInfoPsbName.setVisibility(config.isPsbName() ? View.VISIBLE : View.GONE);
            llRoomInfoPsbCode.setVisibility(config.isPsbCode() ? View.VISIBLE : View.GONE);
            llRoomInfoOwnerName.setVisibility(config.isOwnerName() ? View.VISIBLE : View.GONE);
            llRoomInfoOwnerPhone.setVisibility(config.isOwnerMobile() ? View.VISIBLE : View.GONE);
            llRoomInfoLegalIdentify.setVisibility(config.isIdentityType() ? View.VISIBLE : View.GONE);
            llRoomInfoLegalIdCard.setVisibility(config.isIdentifyNo() ? View.VISIBLE : View.GONE);

            if (data.getInfo() != null) {
                RecordRoomEditResponseBean.DataBean.InfoBean info = data.getInfo();
                // Null or empty values become "", so setText never receives null.
                tvUpRoomInfoPbsName.setText(TextUtils.isEmpty(info.getPsbName()) ? "" : info.getPsbName());
                tvUpRoomInfoPbsCode.setText(TextUtils.isEmpty(info.getPsbCode()) ? "" : info.getPsbCode());
                tvRoomInfoUpOwnerName.setText(TextUtils.isEmpty(info.getOwnerName()) ? "" : info.getOwnerName());
                tvRoomInfoUpOwnerPhone.setText(TextUtils.isEmpty(info.getOwnerMobile()) ? "" : info.getOwnerMobile());
                tvRoomInfoLegalIdCard.setText(TextUtils.isEmpty(info.getIdentifyNo()) ? "" : info.getIdentifyNo());

                // The label comes from matching info's numeric identity type against the config
                // list. If several entries match, the last one wins; if none match, the label
                // keeps its previous text. Example: type 2 with entries (1, A) and (2, B) shows B.
                if (config.getIdentityTypeList() != null && config.getIdentityTypeList().size() > 0) {
                    for (RecordRoomEditResponseBean.DataBean.ConfigBean.IdentifyTypeListBean o : config.getIdentityTypeList()) {
                        if (o.getType() == info.getIdentityType()) {
                            tvRoomInfoLegalIdentify.setText(o.getLabel());
                        }
                    }
                }

                // 设置相册
                if (config.isIdentityImage() && info.getIdentityImage() != null && info.getIdentityImage().size() > 0) {
                    hasPhotos = true;
                }
                if (config.isRoomPhoto() && info.getRoomPhoto() != null && info.getRoomPhoto().size() > 0) {
                    hasPhotos = true;
                }
                // hasPhotos turns true only when a section is enabled in config and non-empty.
                // Nothing here sets it back to false, so after one reply with photos, later
                // replies also go through the token request.
                setPhotoList(config.isIdentityImage(), config.isRoomPhoto(), info);


            }
        }
        hideLoading();
    }

    /**
     * 设置相册显示
     *
     * @param isShowIdentityImage
     * @param isShowRoomPhoto
     * @param info
     */
    private void setPhotoList(boolean isShowIdentityImage, boolean isShowRoomPhoto, RecordRoomEditResponseBean.DataBean.InfoBean info) {

        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity.setPhotoList(boolean,boolean,com.jallenex.common.appcommon.model.response.RecordRoomEditResponseBean$DataBean$InfoBean),return->void {"+isShowIdentityImage+","+isShowRoomPhoto+",,}" + DateUtil.currentDateTime());

        // When there are no photos the grid is left untouched.
        if (hasPhotos) {
            // Clearing and notifying before the asynchronous token request drops the previous
            // load's images, so a resume does not append duplicates.
            photoItems.clear();
            photoAdapter.notifyDataSetChanged();
            // 设置照片信息，分为 身份证照片和现场照片
            ApiClient.getInstance().listUploadTokens(new HttpCallback<UploadTokenBean>() {
                @Override
                public void onSuccess(UploadTokenBean tokenBean) {

                    MethodTracer.setAccountId(TraceContext.getUserId());
                    AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.UploadTokenBean),return->void {,}" + DateUtil.currentDateTime());

                        // Only the first token entry whose account equals the fixed account name
                        // is used, and the loop breaks after it. If no entry matches, no photos
                        // are added and the grid stays empty.
                        for (UploadTokenBean.DataBean dataBean : tokenBean.data) {
                            if ("anbanauthimg".equals(dataBean.account)) {
                                String dataToken = dataBean.token;

                                // Identity images are added before room photos, which sets their
                                // order in the grid. Both sections get delete hidden because this
                                // page is read-only.
                                if (isShowIdentityImage && info.getIdentityImage() != null && info.getIdentityImage().size() > 0) {
                                    for (int i = 0; i < info.getIdentityImage().size(); i++) {
                                        RoomPhotoAddBean.RoomPhotoImg path = new RoomPhotoAddBean.RoomPhotoImg();
                                        path.setShowDelete(false);
                                        // The URL is the server path with the token appended as a
                                        // query parameter, for example path a.jpg with token t
                                        // gives a.jpg?token=t.
                                        path.setPath(info.getIdentityImage().get(i) + "?token=" + dataToken);
                                        photoItems.add(path);
                                    }
                                }

                                if (isShowRoomPhoto && info.getRoomPhoto() != null && info.getRoomPhoto().size() > 0) {
                                    for (int i = 0; i < info.getRoomPhoto().size(); i++) {
                                        RoomPhotoAddBean.RoomPhotoImg  path = new RoomPhotoAddBean.RoomPhotoImg();
                                        path.setShowDelete(false);
                                        path.setPath(info.getRoomPhoto().get(i) + "?token=" + dataToken);
                                        photoItems.add(path);
                                    }
                                }

                                // A single notify after both sections are added refreshes the grid
                                // in one pass.
                                photoAdapter.notifyDataSetChanged();

                                break;
                            }
                        }
                }

                // On failure the grid stays empty, because it was cleared before the request.
                @Override
                public void onFailure(int statusCode, String message) {
                }
            });
        }

    }

    /**
     * Opens the upload screen in modify mode for this room. When the user returns, onResume
     * reloads the record.
     */
    @OnClick(R.id.up_room_info_edit_btn)
    public void onViewClicked() {

        MethodTracer.setAccountId(TraceContext.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.RoomRecordInfoActivity.onViewClicked(),return->void " + DateUtil.currentDateTime());

        // 跳转至房记录上传页面进行修改
        Intent intent = new Intent(this, RoomUploadActivity.class);
        intent.putExtra("isModify",true);
        intent.putExtra("room_id",roomId);
        startActivity(intent);
    }

}
