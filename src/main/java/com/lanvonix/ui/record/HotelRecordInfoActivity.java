/*
 * Shows a hotel's record details read-only. Each onResume requests the record from the hotel edit
 * endpoint behind a loading indicator; on success it fills the text rows and shows or hides each
 * row according to the server's config flags. When record info is present, a second request
 * fetches upload tokens, and a token whose account equals a fixed name is appended to the identity
 * photo URLs before they are loaded into the two image views. The right title button opens
 * HotelUploadActivity, and because loading runs in onResume, returning from there reloads the
 * data. Every method and callback begins by setting ThreadGuard's account id from UserSession and
 * logging a verbose trace line.
 */
package com.lanvonix.ui.record;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvonix.R;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.base.BaseActivity;
import com.jallenex.common.appcommon.model.response.RecordHotelEditResponseBean;
import com.jallenex.common.appcommon.model.response.UploadTokenBean;
import com.jallenex.network.HttpCallback;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ImageLoader;
import unnamed.ThreadGuard;
import unnamed.ToastUtils;
import unnamed.TraceInfo;
import unnamed.AppLog;
import unnamed.UserSession;

public class HotelRecordInfoActivity extends BaseActivity {
    public static final long serialKey = 8777957232918651513L;
    public static final long serialVersionUID = -5374908651277844924L;
    /**
     * Each tv field shows one value, and the ll field after it is the row whose visibility a
     * config flag controls. HotelRecordInfoActivity_ViewBinding assigns these fields by name, so
     * renaming a field means renaming it there too.
     */
    @BindView(R.id.tv_hotel_info_social_code)
    public TextView tvHotelInfoSocialCode;
    @BindView(R.id.ll_hotel_info_social_code)
    public LinearLayout llHotelInfoSocialCode;
    @BindView(R.id.tv_hotel_info_legal_name)
    public TextView tvHotelInfoLegalName;
    @BindView(R.id.ll_hotel_info_legal_personal_name)
    public LinearLayout llHotelInfoLegalPersonalName;
    @BindView(R.id.tv_hotel_info_legal_phone)
    public TextView tvHotelInfoLegalPhone;
    @BindView(R.id.ll_hotel_info_legal_personal_phone)
    public LinearLayout llHotelInfoLegalPersonalPhone;
    @BindView(R.id.tv_hotel_info_legal_id_card)
    public TextView tvHotelInfoLegalIdCard;
    @BindView(R.id.ll_hotel_info_legal_id_card)
    public LinearLayout llHotelInfoLegalIdCard;
    @BindView(R.id.tv_hotel_info_unit_name)
    public TextView tvHotelInfoUnitName;
    @BindView(R.id.ll_hotel_info_unit_name)
    public LinearLayout llHotelInfoUnitName;
    /**
     * Slots for photoUrls entries 0 and 1 in getUploadPhotoToken.
     */
    @BindView(R.id.img_upload_info_id_card_1)
    public ImageView imgUploadInfoIdCard1;
    @BindView(R.id.img_upload_info_id_card_2)
    public ImageView imgUploadInfoIdCard2;
    @BindView(R.id.ll_photo)
    public LinearLayout llPhoto;//证件照片布局

    @Override
    public int getContentView() {
        return R.layout.activity_hotel_record_info;
    }

    @Override
    public void init() {
        ThreadGuard.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelRecordInfoActivity.init(),return->void " + TraceInfo.currentDateTime());
        //左侧显示返回图标
        setLeftDrawable(R.drawable.arrow_left);
        setTitle(getString(R.string.app_hotel_record_info));
    }

    @OnClick(R.id.left_view)
    public void clickBack() {
        ThreadGuard.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelRecordInfoActivity.clickBack(),return->void " + TraceInfo.currentDateTime());
        finish();
    }

    @Override
    public void onResume() {
        ThreadGuard.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelRecordInfoActivity.onResume(),return->void " + TraceInfo.currentDateTime());
        // super.onResume runs first. The request is sent on every resume, including the return
        // from HotelUploadActivity, so changes made there appear here.
        super.onResume();
        requestHotelEdit();

    }

    private void requestHotelEdit() {
        ThreadGuard.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelRecordInfoActivity.requestHotelEdit(),return->void " + TraceInfo.currentDateTime());
        // Every outcome ends in hideLoading: null data, failure, or the end of initPageView.
        showLoading();
        // The endpoint path is turned into a full URL by ApiClient.getAuthUrl before it is handed
        // to getAPIInstance.
        getAPIInstance(ApiClient.getAuthUrl("/api/record/hotelEdit.api")).getRecordHotelEdit(new HttpCallback<RecordHotelEditResponseBean>() {
            public static final long serialKey = -8270379600379342536L;
            public static final long serialVersionUID = -2347517380659874744L;

            @Override
            public void onSuccess(RecordHotelEditResponseBean o) {
                handleHotelEdit(o);
            }

            public void handleHotelEdit(RecordHotelEditResponseBean bean) {
                ThreadGuard.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelRecordInfoActivity$1.onSuccess(com.jallenex.common.appcommon.model.response.RecordHotelEditResponseBean),return->void {"
                        + "," + "}" + TraceInfo.currentDateTime());
                if (bean.getData() != null) {  //有数据返回
                    // This runs inside the anonymous callback, so the outer instance is passed
                    // explicitly to reach its private initPageView.
                    bindPageView(HotelRecordInfoActivity.this, bean.getData());
                } else {  //无数据返回
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ThreadGuard.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelRecordInfoActivity$1.onFailure(int,java.lang.String),return->void {"
                        + code + ",," + "}" + TraceInfo.currentDateTime());
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Static forwarder to the instance's private initPageView; the callback calls it with an
     * explicit activity reference.
     */
    public static void bindPageView(HotelRecordInfoActivity activity, RecordHotelEditResponseBean.DataBean data) {
        activity.initPageView(data);
    }

    private void initPageView(RecordHotelEditResponseBean.DataBean data) {
        ThreadGuard.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelRecordInfoActivity.initPageView(com.jallenex.common.appcommon.model.response.RecordHotelEditResponseBean$DataBean),return->void {"
                + "," + "}" + TraceInfo.currentDateTime());
        // With config null, nothing is filled or toggled and only the loading indicator is hidden,
        // so the rows keep their layout defaults. With config present but info null, row
        // visibility is still applied but the texts and photos stay unchanged.
        if (data.getConfig() != null) {

            RecordHotelEditResponseBean.DataBean.ConfigBean config = data.getConfig();

            if (data.getInfo() != null) {
                RecordHotelEditResponseBean.DataBean.InfoBean info = data.getInfo();

                // Null or empty values become empty text, so a value left from an earlier load is
                // overwritten rather than kept.
                tvHotelInfoSocialCode.setText(!TextUtils.isEmpty(info.getSocialCreditCode()) ? info.getSocialCreditCode() : "");
                tvHotelInfoLegalName.setText(!TextUtils.isEmpty(info.getLegalPersonName()) ? info.getLegalPersonName() : "");
                tvHotelInfoLegalPhone.setText(!TextUtils.isEmpty(info.getLegalPersonMobile()) ? info.getLegalPersonMobile() : "");
                tvHotelInfoLegalIdCard.setText(!TextUtils.isEmpty(info.getIdentityNo()) ? info.getIdentityNo() : "");
                tvHotelInfoUnitName.setText(!TextUtils.isEmpty(info.getUnitName()) ? info.getUnitName() : "");
                // The photos load through a second asynchronous request, and hideLoading below
                // does not wait for it.
                getUploadPhotoToken(info.getIdentityImage());
            }

            // Visibility depends on config alone, so a row can be hidden while info holds a value,
            // or shown with empty text.
            llHotelInfoSocialCode.setVisibility(config.isSocialCreditCode() ? View.VISIBLE : View.GONE);
            llHotelInfoLegalPersonalName.setVisibility(config.isLegalPersonName() ? View.VISIBLE : View.GONE);
            llHotelInfoLegalPersonalPhone.setVisibility(config.isLegalPersonMobile() ? View.VISIBLE : View.GONE);
            llHotelInfoLegalIdCard.setVisibility(config.isIdentifyNo() ? View.VISIBLE : View.GONE);
            llHotelInfoUnitName.setVisibility(config.isUnitName() ? View.VISIBLE : View.GONE);
            llPhoto.setVisibility(config.isIdentityImage() ? View.VISIBLE : View.GONE);
        }

        hideLoading();
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        ThreadGuard.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelRecordInfoActivity.onViewClicked(android.view.View),return->void {"
                + "," + "}" + TraceInfo.currentDateTime());
        // Only tv_right is handled, the one id this handler is bound to.
        switch (view.getId()) {
            case R.id.tv_right:
                Intent intent = new Intent(this, HotelUploadActivity.class);
                // Passed as a boolean extra under the key isModify.
                intent.putExtra("isModify", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * photoUrls may be null or hold fewer than two entries; a missing entry is treated as empty.
     * Index 0 fills the first image and index 1 the second.
     */
    public void getUploadPhotoToken(final List<String> photoUrls) {
        ThreadGuard.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.ui.record.HotelRecordInfoActivity.getUploadPhotoToken(java.util.List),return->void {"
                + "," + "}" + TraceInfo.currentDateTime());
        // The tokens are fetched every time a record is shown, while the photo URLs themselves
        // come from the record info.
        ApiClient.getInstance().listUploadTokens(new HttpCallback<UploadTokenBean>() {
            public static final long serialKey = -4943480854497194405L;
            public static final long serialVersionUID = 2999475630756839915L;

            @Override
            public void onSuccess(UploadTokenBean o) {
                handleUploadToken(o);
            }

            public void handleUploadToken(UploadTokenBean bean) {
                ThreadGuard.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelRecordInfoActivity$2.onSuccess(com.jallenex.common.appcommon.model.response.UploadTokenBean),return->void {"
                        + "," + "}" + TraceInfo.currentDateTime());
                // Each token whose account equals the literal reloads both views. If none matches,
                // both image views keep whatever they showed before.
                for (UploadTokenBean.DataBean token : bean.data) {
                    if ("anbanauthimg".equals(token.account)) {

                        // The size check guards get(0) against an empty list; null, empty list and
                        // empty string all fall through to the placeholder.
                        if (photoUrls != null && photoUrls.size() > 0 && !TextUtils.isEmpty(photoUrls.get(0))) {
                            // The token is appended as a query parameter: a URL ending in a.jpg
                            // with token abc becomes a.jpg?token=abc.
                            String path = photoUrls.get(0) + "?token=" + token.token;
                            ImageLoader.getInstance(CommonApplication.getAppContext()).displayBlurredWithPlaceholder(path, imgUploadInfoIdCard1);
                        } else {
                            // The same placeholder drawable is used for both slots when an entry
                            // is missing.
                            imgUploadInfoIdCard1.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_house_cer_front));
                        }

                        // size() > 1 is required before reading index 1. A one-entry list fills
                        // the first image and gives the second the placeholder.
                        if (photoUrls != null && photoUrls.size() > 1 && !TextUtils.isEmpty(photoUrls.get(1))) {
                            String path = photoUrls.get(1) + "?token=" + token.token;
                            ImageLoader.getInstance(CommonApplication.getAppContext()).displayBlurredWithPlaceholder(path, imgUploadInfoIdCard2);
                        } else {
                            imgUploadInfoIdCard2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_house_cer_front));
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ThreadGuard.setAccountId(UserSession.getUserId());
                AppLog.verbose("method->com.lanvonix.ui.record.HotelRecordInfoActivity$2.onFailure(int,java.lang.String),return->void {"
                        + code + ",," + "}" + TraceInfo.currentDateTime());
                // On token failure, each slot gets its own drawable, different from the
                // placeholder used for missing entries on success.
                imgUploadInfoIdCard1.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_face));
                imgUploadInfoIdCard2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_back));
            }
        });

    }

}
