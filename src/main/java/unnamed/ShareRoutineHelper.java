/*
 * Shows a bottom sheet for sharing a WeChat mini program, with two actions: saving its QR code to
 * the gallery, or sending the mini program card through the Umeng share SDK. The save path checks
 * storage permissions first and shows the settings dialog when they are missing. Otherwise
 * fetchQrCodeAndSave asks the API for the QR image URL, downloadImage fetches the bitmap with
 * Volley, and saveBitmap writes it out. The activity, the prebuilt permission dialog and the
 * Volley queue are set in the constructor and shared by every call. The bottom sheet is passed
 * down the save chain so it can be dismissed once the image is written.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appbase.view.DefaultTwoBtnDialog;
import com.jallenex.common.appcommon.model.request.QRCodeRequest;
import com.jallenex.common.appcommon.model.response.QRCodeReseponse;
import com.jallenex.common.appcommon.model.response.ShareParamsReseponse;
import com.jallenex.network.HttpCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 页面功能：小程序分享Helper
 */
public class ShareRoutineHelper {
    /**
     * Built once per helper and reused for every denied save attempt.
     */
    private DefaultTwoBtnDialog permissionDialog;
    private FragmentActivity activity;
    /**
     * Serves the image downloads started by downloadImage.
     */
    private RequestQueue requestQueue;

    /**
     * activity must be assigned before initPermissionDialog, because the dialog builder and its
     * listeners use it.
     */
    public ShareRoutineHelper(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        initPermissionDialog();
        requestQueue = Volley.newRequestQueue(fragmentActivity);
    }

    /**
     * 初始化权限不足的弹框
     */
    private void initPermissionDialog() {
        permissionDialog = new DefaultTwoBtnDialog.Builder(activity)
                .setContent(ResourceHelper.getString(R.string.un_permission_album))
                .setRedColor(R.color.font_color_999999)
                .setRedContent(ResourceHelper.getString(R.string.permission_album_point))
                .setAgreeText(ResourceHelper.getString(R.string.go_settings))
                .setCancelText(ResourceHelper.getString(R.string.cancel))
                .setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses before leaving for the permission settings screen, passing
                        // 1001 as the request code.
                        permissionDialog.dismiss();
                        //去手机设置界面
                        DeviceUtils.openPermissionSettings(activity, 1001);
                    }
                }).setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        permissionDialog.dismiss();
                    }
                }).build();
    }

    /**
     * 展示小程序分享弹框
     */
    public void showRoutineShareDialog(final ShareParamsReseponse.DataBean shareParam) {
        // Without an activity there is no inflater or fragment manager, so nothing is shown.
        if (activity == null) {
            return;
        }
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_share_small_routine, null, false);
        // Kept final so the two click listeners below can dismiss the sheet.
        final Dialog dialog = DialogHelper.showBottomSheet(activity, inflate);
        //显示小程序要传过去的信息
        TextView tvRoutineTitle = (TextView) inflate.findViewById(R.id.tv_small_routine_title);
        TextView tvRoutinePoint1 = (TextView) inflate.findViewById(R.id.tv_small_routine_point1);
        TextView tvRoutinePoint2 = (TextView) inflate.findViewById(R.id.tv_small_routine_point2);
        TextView tvRoutinePoint5 = (TextView) inflate.findViewById(R.id.tv_small_routine_save);
        ImageView imgRoutineIcon = (ImageView) inflate.findViewById(R.id.img_routine_icon);

        // hotelType 1 shows the remote image and hides both point lines. Any other value shows the
        // bundled icon and both coloured lines, and value 2 picks the digit-password wording for
        // the second line.
        if (Prefs.getInt("hotelType") == 1) {
            ImageLoader.getInstance(CommonApplication.getContext())
                    .displayCropped(shareParam.getImgUrl(), imgRoutineIcon);
            tvRoutinePoint1.setVisibility(View.GONE);
            tvRoutinePoint2.setVisibility(View.GONE);
            tvRoutineTitle.setText(ResourceHelper.getString(R.string.ab_real_people_title));
            tvRoutinePoint5.setText(ResourceHelper.getString(R.string.small_routine_title_point5_nolock));
        } else {
            imgRoutineIcon.setImageDrawable(CommonApplication.getContext().getResources().getDrawable(R.drawable.share_routine_icon));
            tvRoutineTitle.setText(ResourceHelper.getString(R.string.small_routine_title));
            tvRoutinePoint1.setVisibility(View.VISIBLE);
            tvRoutinePoint2.setVisibility(View.VISIBLE);

            //两行颜色值拼接以及渲染
            tvRoutinePoint1.setText(new SpanUtils()
                    .append(ResourceHelper.getString(R.string.small_routine_title_point1))
                    .append(ResourceHelper.getString(R.string.small_routine_title_point2))
                    .setForegroundColor(ContextCompat.getColor(activity, R.color.font_color_ff7a45))
                    .create());
            if (Prefs.getInt("hotelType") == 2) {
                tvRoutinePoint2.setText(new SpanUtils()
                        .append(ResourceHelper.getString(R.string.small_routine_title_point3))
                        .append(ResourceHelper.getString(R.string.small_routine_title_point4_nolock_digit_pwd))
                        .setForegroundColor(ContextCompat.getColor(activity, R.color.font_color_ff7a45))
                        .create());
            } else {
                tvRoutinePoint2.setText(new SpanUtils()
                        .append(ResourceHelper.getString(R.string.small_routine_title_point3))
                        .append(ResourceHelper.getString(R.string.small_routine_title_point4))
                        .setForegroundColor(ContextCompat.getColor(activity, R.color.font_color_ff7a45))
                        .create());
            }
            tvRoutinePoint5.setText(ResourceHelper.getString(R.string.small_routine_title_point5));
        }

        //保存小程序码
        inflate.findViewById(R.id.tv_save_routine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengAnalytics.getInstance().trackEvent("Savecode");
                if (!hasStoragePermissions(activity)) {
                    // Shows the permission dialog only when it is not already attached, so
                    // repeated taps don't add it twice. The sheet closes only in that case.
                    if (!permissionDialog.isAdded() && !permissionDialog.isResumed()) {
                        permissionDialog.showSafely(activity.getSupportFragmentManager(), "");
                        dialog.dismiss();
                    }
                } else {
                    // The sheet stays open here; on the pre-Q path saveBitmap dismisses it after a
                    // successful write.
                    fetchQrCodeAndSave(activity, shareParam.getWidth(), shareParam.getPage(), dialog);
                }
            }
        });

        //分享小程序码
        inflate.findViewById(R.id.tv_share_routine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed right after the share starts, whatever its outcome.
                shareToWeChatMiniProgram(activity, shareParam);
                dialog.dismiss();
                UmengAnalytics.getInstance().trackEvent("Sharing_applet");
            }
        });
    }


    /**
     * 是否有储存权限
     */
    private boolean hasStoragePermissions(Activity mContext) {
        // Both write and read permissions must be granted; any Throwable raised while checking is
        // treated as granted.
        boolean ifHasPermissions = false;
        try {
            ArrayList<String> result = new ArrayList<>();
            if (!hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                result.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (result.size() > 0) {
                ifHasPermissions = false;
            } else {
                ifHasPermissions = true;
            }
        } catch (Throwable tr) {
            ifHasPermissions = true;
        }
        return ifHasPermissions;
    }

    /**
     * 是否有指定权限
     */
    private boolean hasPermission(Context mContext, String permission) {
        int PermissionState = ContextCompat.checkSelfPermission(mContext, permission);
        if (PermissionState != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * 获取并保存二维码到相册
     */
    private void fetchQrCodeAndSave(final Activity activity, int width, String page, final Dialog dialog) {
        QRCodeRequest qrCodeRequest = new QRCodeRequest();
        // The scene joins the hotel id with a fixed "forward", e.g. hotel id 42 gives
        // "hotelId=42&scene=forward".
        qrCodeRequest.setScene("hotelId=" + UserSession.getHotelId() + "&scene=" + "forward");
        qrCodeRequest.setPage(page);
        qrCodeRequest.setWidth(width);
        ApiClient.getInstance().getQRCode(qrCodeRequest, new HttpCallback<QRCodeReseponse>() {
            @Override
            public void onSuccess(QRCodeReseponse response) {
                // When ret is false the server's errmsg is shown; an empty image URL ends the flow
                // with no message.
                if (!response.ret) {
                    DialogUtils.showMessage(activity, Toast.LENGTH_SHORT, response.errmsg);
                    return;
                }
                if (!TextUtils.isEmpty(response.getData().getImgUrl())) {
                    downloadImage(activity, response.getData().getImgUrl(), dialog);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                DialogUtils.showMessage(activity, Toast.LENGTH_SHORT, message);
            }
        });
    }

    /**
     * 下载图片
     */
    private void downloadImage(final Activity activity, String url, final Dialog dialog) {

        // Zero max width and height ask Volley to decode the image at full size, in ARGB_8888; any
        // error shows the save_error toast.
        ImageRequest imageRequest = new ImageRequest(
                url,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        // The current time in milliseconds becomes the file name, so each save
                        // gets its own name.
                        saveBitmap(activity, response, Calendar.getInstance().getTimeInMillis(), dialog);
                    }
                }, 0, 0, Bitmap.Config.ARGB_8888,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtils.show(R.string.save_error);
                    }
                });
        requestQueue.add(imageRequest);
    }

    /**
     * 保存二维码到相册
     */
    public void saveBitmap(Activity activity, Bitmap bitmap, long id, Dialog dialog) {
        // From Android Q onward, saving and closing the sheet are handed to
        // AppHelper.saveImageToGallery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppHelper.saveImageToGallery(activity, bitmap, String.valueOf(id), "", dialog);
        } else {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            new File(file, String.valueOf(id));
            // A null bitmap writes nothing and leaves the sheet open.
            if (bitmap != null) {
                File fileDir = new File(file, String.valueOf(id) + ".jpg");
                try {
                    // Creates the public Pictures directory if needed, then writes "<id>.jpg" as a
                    // JPEG at quality 100.
                    if (!fileDir.exists()) {
                        fileDir.getParentFile().mkdirs();
                        fileDir.createNewFile();
                    }
                    FileOutputStream fos = new FileOutputStream(fileDir);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    // 通知系统图库更新
                    Uri uri = Uri.fromFile(fileDir);
                    // The media scanner broadcast makes the new file appear in the gallery.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    activity.sendBroadcast(intent);
                    ToastUtils.show(ResourceHelper.getString(R.string.save_img_success));
                    dialog.dismiss();
                } catch (IOException e) {
                    // An IOException is only printed: no toast is shown and the sheet stays open.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 分享微信小程序
     */
    private void shareToWeChatMiniProgram(final Activity activity, ShareParamsReseponse.DataBean shareParam) {
        // Without WeChat installed the share is not attempted and a toast explains why.
        if (!WeChatUtil.isWeChatInstalled()) {
            ToastUtils.show(ResourceHelper.getString(R.string.ab_login_wx_none_install));
            return;
        }

        // The card takes its thumbnail, title, page path and user name from shareParam, and the H5
        // URL is passed to the UMMin constructor.
        final UMMin bigImageUMMIN = new UMMin(shareParam.getH5Url());
        bigImageUMMIN.setThumb(new UMImage(activity, shareParam.getMainImageUrl()));
        bigImageUMMIN.setTitle(shareParam.getContent());  //分享title
        bigImageUMMIN.setPath(shareParam.getPage());
        bigImageUMMIN.setUserName(shareParam.getAppletId());   //原始Id

        ShareAction shareAction = new ShareAction(activity).withMedia(bigImageUMMIN)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // Each result callback toasts only when the reported platform is not
                        // WEIXIN.
                        if (platform != SHARE_MEDIA.WEIXIN) {
                            ToastUtils.show(ResourceHelper.getString(R.string.share_routine_success));
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        if (platform != SHARE_MEDIA.WEIXIN) {
                            ToastUtils.show(ResourceHelper.getString(R.string.share_routine_error));
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        if (platform != SHARE_MEDIA.WEIXIN) {
                            ToastUtils.show(ResourceHelper.getString(R.string.share_routine_cancle));
                        }
                    }
                });
        shareAction.share();

    }
}
