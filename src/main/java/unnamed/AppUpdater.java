/*
 * Checks the server for a newer app version, offers it in a forced or optional dialog, and on
 * confirm downloads the package on a background thread into a temporary file, then starts the
 * system installer. While the download runs, a second thread reads the shared size counters once a
 * second; it updates an ongoing notification and sends local broadcasts that an UpdateReceiver
 * turns into dialog progress. The receiver must be registered before the download starts, or those
 * broadcasts reach nothing. The download and progress threads are held in static fields, so
 * starting a download first cancels any earlier one, even one started from another instance.
 */
package unnamed;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.jallenex.common.appbase.CommonApplication;
import com.jallenex.common.appcommon.base.BaseFragmentActivity;
import com.jallenex.common.appcommon.model.request.AppUpdateRequestBean;
import com.jallenex.common.appcommon.model.response.AppUpdateResponseBean;
import com.jallenex.common.appcommon.update.AndroidOPermissionActivity;
import com.jallenex.network.HttpCallback;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class AppUpdater {

    public static transient volatile FlashChange $flashChange;

    /**
     * Applies local broadcasts to the current dialog; it does nothing while no dialog has been
     * created.
     */
    public class UpdateReceiver extends BroadcastReceiver {

        private UpdateReceiver() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_APK_UPDATE.equals(intent.getAction())) {
                if (dialog != null) {
                    String type = intent.getStringExtra(EXTRA_TYPE);
                    if (TYPE_BTN_ENABLE.equals(type)) {
                        dialog.setConfirmEnabled(true);
                        // The button-enable message marks the end of a download attempt, so the
                        // receiver removes itself; a later confirm registers a new one.
                        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                    } else if (TYPE_PROGRESS.equals(type)) {
                        dialog.setProgress(intent.getIntExtra(EXTRA_PROGRESS, 0));
                    }
                }
            }
        }
    }

    /**
     * Polls the counters written by the download loop and publishes a percentage until the
     * download completes or a stop is requested.
     */
    public class ProgressThread extends Thread {

        private volatile boolean stopped = false;

        private ProgressThread() {
        }

        @Override
        public void run() {
            int progress;
            double progressValue;
            // Ends once the downloaded count reaches the total or requestStop is called; an
            // interrupt during the sleep is caught and the loop continues.
            while (downloadedSize < totalSize && !stopped) {
                progressValue = totalSize;
                // Integer percentage, e.g. 2,621,440 of 10,485,760 bytes gives 262,144,000 /
                // 10,485,760 = 25.
                progress = (int) (downloadedSize * 100 / totalSize);

                // The megabyte figure is taken from the total size, e.g. 10,485,760 / 1024 / 1024
                // prints as 10.00M.
                String progressText = context.getResources().getString(R.string.downloading) + progress + "%(" + String
                        .format("%.2f", progressValue / 1024 / 1024) + "M)";
                Log.i(TAG, progressText);
                sendProgress(progress);
                // Reuses the builder stored by buildNotification, so this runs only after
                // downloadFile has built the first notification.
                notification = notificationBuilder.setContentText(progressText).setProgress(100, progress, false).build();
                notificationManager.notify(NOTIFICATION_ID, notification);

                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        public void requestStop() {
            stopped = true;
        }

    }

    /**
     * Downloads one package version into a new temp file and, when every byte has arrived, hands
     * it to the install step.
     */
    public class DownloadThread extends Thread {

        private String url = "";

        private String version = "";

        private String apkName;

        private DownloadThread(String url, String version) {
            this.url = url;
            this.version = version;
        }

        @Override
        public void run() {
            try {
                // The current time in milliseconds makes each file name unique, even when the same
                // version is downloaded twice.
                apkName = "sampleapp_" + version + "_" + System.currentTimeMillis() + ".apk";
                File tempDir;
                // From KitKat on, the app-specific external directory is used, which needs no
                // storage permission; older systems fall back to the shared external storage root.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    tempDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/temp/");
                } else {
                    tempDir = new File(Environment.getExternalStorageDirectory().getPath() + "/temp/");
                }
                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                }

                apkFile = new File(tempDir, apkName);
                if (apkFile.exists()) {
                    //删除原有缓存文件
                    apkFile.delete();
                }
                if (!apkFile.exists()) {
                    apkFile.getParentFile().mkdirs();
                    apkFile.createNewFile();

                    // Resets the shared counter that the progress thread and the completion check
                    // compare against totalSize.
                    downloadedSize = 0;
                    MainThreadHandler.getInstance().post(new Runnable() {

                        @Override
                        public void run() {
                            ToastUtils.show(R.string.update_tips);
                        }
                    });
                    // Shows the notification and blocks this thread until the stream ends or
                    // fails.
                    downloadFile(true, url, apkFile.getAbsolutePath());
                }
                // downloadFile clears downloading in its finally block, so this only checks that
                // the sizes match. A failed or short download leaves them different, and a throw
                // for an unknown size leaves downloadedSize at 0 against a total of 0 or less, so
                // no install starts in either case.
                if (!downloading && totalSize == downloadedSize) {
                    checkInstallPermissionAndInstall();
                    // Clears the static thread references and the notification once the installer
                    // has been asked to start.
                    cancelDownload();
                }

                // Sent on success and on failure so the dialog's confirm button becomes usable
                // again.
                sendButtonEnable();
            } catch (Exception e) {
                e.printStackTrace();
                sendButtonEnable();
            }
        }
    }

    private static final String TAG = "ABUpdateUtil";

    private static final String CHANNEL_ID = "updateapp";
    private static final int NOTIFICATION_ID = 10000000;

    /**
     * The action and the extras below form the message format shared by sendProgress,
     * sendButtonEnable and UpdateReceiver.
     */
    public static final String ACTION_APK_UPDATE = "com.lanvonix.apk.update";

    public static final String EXTRA_TYPE = "A_TYPE";

    public static final String TYPE_BTN_ENABLE = "BTN_ENABLE";

    public static final String TYPE_PROGRESS = "PROGRESS";

    public static final String EXTRA_PROGRESS = "A_PROGRESS";

    private NotificationManager notificationManager;

    private File apkFile;

    private UpdateDialog dialog;

    private Context context;

    /**
     * Set to true by each chunk written in downloadFile and cleared in its finally block.
     */
    private boolean downloading;

    /**
     * Written by the download thread and read by the progress thread; totalSize comes from the
     * response's content length.
     */
    private long totalSize = 0;
    private long downloadedSize = 0;

    private Notification notification;

    private NotificationCompat.Builder notificationBuilder;


    private String appName;

    /**
     * Static, so one download and one progress poller exist across all instances at a time.
     */
    private static DownloadThread downloadThread;
    private static ProgressThread progressThread;

    public AppUpdater(final Context context) {
        this.context = context;
        appName = context.getString(R.string.app_name);
    }

    /**
     * 客户端检查更新
     *
     * @param activity
     */
    public void checkAndUpdate(@Nullable final BaseFragmentActivity activity, final boolean showLoading) {
        // The loading indicator is hidden in both onSuccess and onFailure, so it never stays up
        // after the request returns.
        if (showLoading && activity != null) {
            activity.showLoading();
        }
        AppUpdateRequestBean appUpdateRequestBean = new AppUpdateRequestBean();
        appUpdateRequestBean.setVersion(DeviceUtils.getAppVersion(context));
        ApiClient.getInstance().checkVersion(appUpdateRequestBean, new HttpCallback<AppUpdateResponseBean>() {

            @Override
            public void onSuccess(AppUpdateResponseBean data) {
                if (showLoading && activity != null) {
                    activity.hideLoading();
                }
                if (data != null && data.getData() != null) {

                    final AppUpdateResponseBean.DataEntity dataEntity = data.getData();

                    final String url = dataEntity.getUrl();
                    String strMessage = dataEntity.getDescription();
                    final String version = dataEntity.getVersion();
                    if (!TextUtils.isEmpty(version)) {
                        // Stores the announced version whenever the server sends a non-empty one,
                        // even when no dialog follows.
                        Prefs.putString("newVersion", version);
                    }
                    // A forced update keeps the dialog open and registers the receiver, so the
                    // dialog shows the progress and re-enables its button. A response with neither
                    // flag set shows nothing.
                    if (dataEntity.isForceUpdate()) {
                        dialog = new UpdateDialog(context);
                        dialog.setTypeAndContent(1, strMessage);
                        dialog.setListener(new UpdateDialog.UpdateListener() {

                            @Override
                            public void onConfirm() {
                                // Drops repeated taps so that one confirm starts only one
                                // download.
                                if (AppHelper.isFastClick()) {
                                    return;
                                }
                                registerProgressReceiver();
                                startDownload(url, version);
                            }

                            @Override
                            public void onClose() {
                            }
                        });
                        dialog.show();
                    } else if (dataEntity.isSelectableUpdate()) {
                        dialog = new UpdateDialog(context);
                        dialog.setTypeAndContent(2, strMessage);
                        dialog.setListener(new UpdateDialog.UpdateListener() {

                            @Override
                            public void onConfirm() {
                                if (AppHelper.isFastClick()) {
                                    return;
                                }
                                // The optional path closes the dialog and registers no receiver,
                                // so progress appears only in the notification.
                                dialog.dismiss();
                                startDownload(url, version);
                            }

                            @Override
                            public void onClose() {
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (showLoading && activity != null) {
                    activity.hideLoading();
                }
            }
        });
    }

    private void startDownload(String url, String version) {
        // Below KitKat, a missing storage permission triggers a request and stops here; the user
        // has to confirm again after granting it.
        if (!checkStoragePermissions()) {
            return;
        }
        if (url != null && url.trim().length() > 0) {
            // Stops any earlier download first, because the thread references are static and would
            // otherwise be overwritten while still running.
            cancelDownload();
            downloadThread = new DownloadThread(url, version);
            downloadThread.start();
        }
    }

    /**
     * 取消下载
     */
    private void cancelDownload() {

        if (progressThread != null) {
            progressThread.requestStop();
            progressThread = null;
        }

        if (downloadThread != null) {
            // Captures the thread state before and after the interrupt only for the log line
            // below.
            boolean isAlive = downloadThread.isAlive();
            boolean beforeStop = downloadThread.isInterrupted();
            downloadThread.interrupt();
            Logger.info(TAG, "before alive = " + isAlive + ", after = " + downloadThread.isAlive() + ", isInterrupted ? before = " + beforeStop + ", after = " + downloadThread.isInterrupted());
            downloadThread = null;
        }

        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    private boolean downloadFile(boolean showNotification, String urlString, String cacheName) {

        boolean result = false;
        try {
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();

            conn.connect();
            InputStream is = conn.getInputStream();
            // getContentLength returns -1 when the server sends no length, which the next check
            // rejects before anything is written.
            totalSize = conn.getContentLength();
            Logger.info(TAG, "url:%s, size:%d cacheName:%s" + urlString + ":" + totalSize + ":" + cacheName);
            if (totalSize <= 0) {
                throw new RuntimeException(context.getResources().getString(R.string.unknow_filesize));
            }
            if (is == null) {
                throw new RuntimeException(context.getResources().getString(R.string.cannt_getfile));
            }
            if (showNotification) {
                // From Android O, a channel must exist before the notification can appear;
                // creating one with the same id again is harmless.
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (notificationManager != null) {
                        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                notificationManager.notify(NOTIFICATION_ID, buildNotification());

                // The poller starts only together with the notification, because it reuses that
                // notification's builder.
                progressThread = new ProgressThread();
                progressThread.start();
            }

            final FileOutputStream fos = new FileOutputStream(cacheName);

            // Copies in 1 KB chunks, adding each chunk's size to the shared counter that the
            // poller reads.
            byte[] buffer = new byte[1024];
            int count;
            while ((count = is.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
                downloadedSize += count;
                downloading = true;
            }
            is.close();
            fos.flush();
            fos.close();
            Logger.info(TAG, "read finish");
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info(TAG, "error:" + e.toString());
        } finally {
            downloading = false;
            if (progressThread != null) {
                progressThread.requestStop();
                progressThread = null;
            }
            if (showNotification && notificationManager != null) {
                notificationManager.cancel(NOTIFICATION_ID);
            }
        }
        return result;
    }

    private void sendProgress(int progressValue) {
        Intent intent = new Intent();
        intent.setAction(ACTION_APK_UPDATE);
        intent.putExtra(EXTRA_TYPE, TYPE_PROGRESS);
        intent.putExtra(EXTRA_PROGRESS, progressValue);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private Notification buildNotification() {
        Intent intent = new Intent(context, CommonApplication.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        // The builder is kept in a field so that ProgressThread can update the same notification's
        // text and bar; setOngoing stops the user from swiping it away during the download.
        notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setTicker("正在下载")
                .setOngoing(true)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getResources().getString(R.string.update_title))
                .setContentText("正在下载请稍等")
                .setContentIntent(pendingIntent);
        notification = notificationBuilder.build();
        return notification;
    }

    /**
     * From Android O, installing from this app needs a permission the user grants in settings; the
     * helper activity reports the result through a static callback, which is set before the
     * activity starts.
     */
    private void checkInstallPermissionAndInstall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                AndroidOPermissionActivity.callback = new AndroidOPermissionActivity.PermissionResultListener() {

                    @Override
                    public void onGranted() {
                        installApk(apkFile.getAbsolutePath());
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.show("授权失败，无法安装应用");
                    }
                };

                Intent intent = new Intent(context, AndroidOPermissionActivity.class);
                context.startActivity(intent);
            } else {
                installApk(apkFile.getAbsolutePath());
            }
        } else {
            installApk(apkFile.getAbsolutePath());
        }
    }

    private void installApk(String apkPath) {
        try {
            File file = new File(apkPath);
            if (file.length() > 0) {
                // Makes the file readable by other users so the installer process can open it; a
                // failure here is only logged.
                ProcessBuilder proc = new ProcessBuilder(new String[]{"chmod", "644", file.getPath()});
                try {
                    proc.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                // From Android N on, passing a file URI to another app throws, so a FileProvider
                // content URI with a read grant is used instead.
                Uri apkUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, "com.lanvonix.fileprovider", file) : Uri.fromFile(file);
                // NEW_TASK is needed because the context may not be an activity.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                context.startActivity(install);
                dialog.setProgress(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False until checkAndUpdate has created a dialog for an available update.
     */
    public boolean isDialogShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Has no effect if called before a dialog exists, so it must follow a check that showed one.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
    }

    private void sendButtonEnable() {
        Intent intent = new Intent();
        intent.setAction(ACTION_APK_UPDATE);
        intent.putExtra(EXTRA_TYPE, TYPE_BTN_ENABLE);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkStoragePermissions() {
        // From KitKat on, the app-specific download directory used by DownloadThread needs no
        // storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return true;
        }
        try {
            final ArrayList<String> permissionList = new ArrayList<>();

            if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissionList.size() > 0) {
                ActivityCompat.requestPermissions(ActivityStack.getInstance().getTopActivity(), permissionList
                        .toArray(new String[permissionList.size()]), 1);
                return false;
            }
            return true;
        } catch (Throwable t) {
        }
        return true;
    }

    /**
     * Registers a new receiver each time; it removes itself only when the button-enable message
     * arrives.
     */
    private void registerProgressReceiver() {
        UpdateReceiver updateReceiver = new UpdateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_APK_UPDATE);
        LocalBroadcastManager.getInstance(context).registerReceiver(updateReceiver, intentFilter);
    }
}
