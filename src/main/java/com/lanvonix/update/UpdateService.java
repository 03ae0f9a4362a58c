/*
 * Checks the server for a newer app build each time the service is started and shows an update
 * dialog. When the user confirms, it downloads the APK on a background thread and hands it to the
 * system installer. checkUpdate's callback picks the dialog type, and startDownload launches
 * DownloadThread, which calls downloadFile. downloadFile starts ProgressThread, which reads the
 * shared totalBytes, downloadedBytes and downloading fields to refresh a progress notification
 * once a second. The installer is opened only for a non-empty file whose signatures match the
 * installed app's, and the service stops itself after the download attempt or when a type-2 dialog
 * is closed.
 */
package com.lanvonix.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.R;
import com.jallenex.common.appcommon.model.request.AppUpdateRequestBean;
import com.jallenex.common.appcommon.model.response.AppUpdateResponseBean;
import com.lanvonix.util.CommonUtils;
import com.megvii.livenesslib.util.ConUtil;
import com.jallenex.network.HttpCallback;
import com.welrovio.network.utils.ABLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashSet;

import unnamed.ApiClient;
import unnamed.UpdateDialog;

public class UpdateService extends Service {

    /**
     * Assigned in downloadFile and reused by ProgressThread and onDestroy; it stays null until a
     * download with notification starts, which is why onDestroy checks it.
     */
    private NotificationManager notificationManager;
    /**
     * Built by createNotification; ProgressThread edits its content view in place and re-posts it
     * under the same id.
     */
    private Notification notification;
    /**
     * Content length of the current download as reported by the connection. ProgressThread divides
     * by it for the percentage, so downloadFile rejects values of zero or less before that thread
     * starts.
     */
    private long totalBytes = 0L;
    /**
     * Running byte count written by the download thread and read by ProgressThread. DownloadThread
     * resets it to 0 before each download because the same service instance can run more than one.
     */
    private long downloadedBytes = 0L;
    /**
     * Volatile so the progress thread sees changes made by the download thread. It is true while
     * bytes are being read and is cleared in downloadFile's finally block, which ends
     * ProgressThread's loop and lets DownloadThread move on to the install step.
     */
    private volatile boolean downloading;
    private String apkFileName;
    private File apkFile;

    /**
     * Returning null means clients cannot bind; the service is used only through start requests.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Every start request runs a fresh version check; the return value is whatever the base
     * Service chooses.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("UpdateService_log", "onStartCommand..");
        checkUpdate();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Uses the same notification id as downloadFile and ProgressThread, so the progress
        // notification is removed if the service is destroyed mid-download.
        if (notificationManager != null) {
            notificationManager.cancel(10000000);
        }
        super.onDestroy();
    }

    /**
     * Sends a version value to the server through ApiClient and reacts asynchronously. A failed
     * request is ignored, so no dialog appears and the service keeps running.
     */
    private void checkUpdate() {
        AppUpdateRequestBean requestBean = new AppUpdateRequestBean();
        requestBean.setVersion(ConUtil.c(this));
        ApiClient.getInstance().checkVersion(requestBean, new HttpCallback<AppUpdateResponseBean>() {
            @Override
            public void onSuccess(AppUpdateResponseBean data) {
                handleUpdateResponse(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }

            // Does nothing unless the response, an application context and its data block are all
            // present. isUpgrade "1" shows a type-1 dialog whose close button does nothing, and
            // "2" shows a type-2 dialog whose close stops the service. Any other value, or an
            // empty one, shows no dialog.
            public void handleUpdateResponse(AppUpdateResponseBean data) {

                if (data != null) {
                    UpdateDialog updateDialog;
                    Context context = LanvoNixApplication.getContext();
                    if (context != null && data.getData() != null) {
                        String isUpgrade = data.getData().getIsUpgrade();
                        final String url = data.getData().getUrl();
                        String description = data.getData().getDescription();
                        final String version = data.getData().getVersion();
                        if (!TextUtils.isEmpty(isUpgrade)) {
                            if("1".equals(isUpgrade)) {
                                updateDialog = new UpdateDialog(context);
                                updateDialog.setTypeAndContent(1, description);
                                updateDialog.setListener(new UpdateDialog.UpdateListener() {
                                    @Override
                                    public void onConfirm() {
                                        // isFastDoubleClick filters repeated taps, so one
                                        // confirmation starts a single DownloadThread.
                                        if (!CommonUtils.isFastDoubleClick()) {
                                            startDownload(url, version);
                                        }
                                    }

                                    @Override
                                    public void onClose() {

                                    }
                                });
                                updateDialog.show();
                            } else if ("2".equals(isUpgrade)) {
                                updateDialog = new UpdateDialog(context);
                                updateDialog.setTypeAndContent(2, description);
                                updateDialog.setListener(new UpdateDialog.UpdateListener() {
                                    @Override
                                    public void onConfirm() {
                                        if (!CommonUtils.isFastDoubleClick()) {
                                            startDownload(url, version);
                                        }
                                    }

                                    @Override
                                    public void onClose() {
                                        // Only the type-2 dialog ends the service when it is
                                        // dismissed without updating.
                                        stopSelf();
                                    }
                                });
                                updateDialog.show();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A null or blank URL is ignored silently. Otherwise the download runs on its own thread,
     * because network and file I/O are not allowed on the main thread.
     */
    private void startDownload(String url, String version) {
        if (url != null && url.trim().length() > 0) {
            new DownloadThread(url, version).start();
        }
    }

    /**
     * Streams url into the file at cachename in 1 KB chunks and returns true on success, or false
     * on any exception, including an unknown or non-positive content length. With showNotify set,
     * it posts the progress notification and starts ProgressThread before copying. The finally
     * block clears downloading and removes the notification whether the copy finished or failed.
     */
    private boolean downloadFile(boolean showNotify, String url, String cachename) {

        boolean bBack = true;
        try {

            URL ur = new URL(url);
            URLConnection ucon = ur.openConnection();
            ucon.connect();
            InputStream is = ucon.getInputStream();

            // getContentLength returns -1 when the server sends no length, which lands in the
            // totalBytes <= 0 branch below.
            totalBytes = ucon.getContentLength();
            ABLog.i("UpdateService_log", "url:%s, size:%d cacheName:%s" + url + ":" + totalBytes + ":"
                    + cachename);
            if (totalBytes <= 0) {
                throw new RuntimeException(getResources().getString(R.string.unknow_filesize));
            } else if (null == is) {
                throw new RuntimeException(getResources().getString(R.string.cannt_getfile));
            }

            if (showNotify) {
                notificationManager = (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);
                Notification not = createNotification();
                notificationManager.notify(10000000, not);

                // Set before ProgressThread starts; otherwise its loop condition could be false on
                // the first check and the thread would exit at once.
                downloading = true;
                new ProgressThread().start();
            }

            FileOutputStream fos = new FileOutputStream(cachename);
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream; each chunk adds to downloadedBytes, which
            // ProgressThread samples.
            for (int length = is.read(buffer); length != -1; length = is.read(buffer)) {
                fos.write(buffer, 0, length);
                downloadedBytes += length;
                downloading = true;
            }

            is.close();
            fos.close();


            ABLog.i("UpdateService_log", "read finish");

        } catch (Exception ex) {
            ex.printStackTrace();
            bBack = false;
            ABLog.i("UpdateService_log", "error:" + ex.toString());
        } finally {
            // Clearing the flag here ends ProgressThread's loop even when the copy stopped early,
            // for example on a dropped connection.
            downloading = false;
            if (showNotify && notificationManager != null) {
                notificationManager.cancel(10000000);
            }
        }

        return bBack;
    }

    /**
     * Opens the system package installer for filename, but only if the file is non-empty and
     * signed with the same certificates as the running app; otherwise, or on any exception,
     * nothing happens. FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
     * Service rather than an Activity.
     */
    private void installApk(String filename) {
        try {
            File file = new File(filename);
            if (null != file && file.length() > 0 && hasSameSignatureAsApp(file)) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);

                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
                startActivity(intent);
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Reads the signatures of the downloaded archive and of the installed package and compares
     * them as sets, so order and duplicates don't matter. It returns false if either side has no
     * signatures, the archive can't be parsed, or any exception occurs.
     */
    private boolean hasSameSignatureAsApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
                    PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Builds the ongoing download notification around the app_update_notification_progress layout
     * and stores it in the notification field for ProgressThread. On Android 8.0 (API 26) and
     * later a notification channel must exist before posting, so the "updateapp" channel is
     * created and passed to the builder. Older versions use the builder without a channel.
     */
    private Notification createNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        RemoteViews remoteContentView = new RemoteViews(getPackageName(),
                R.layout.app_update_notification_progress);

        Intent downIntent = new Intent(this, LanvoNixApplication.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                0,
                downIntent, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "updateapp",
                    "安伴",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationManager.createNotificationChannel(channel);
            notification = new NotificationCompat.Builder(this, "updateapp")
                    .setContent(remoteContentView)
                    .setTicker("正在下载")
                    .setOngoing(true)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(getResources().getString(R.string.update_title))
                    .setContentIntent(contentIntent)
                    .setChannelId("updateapp")
                    .build();
        } else {
            notification = new NotificationCompat.Builder(this)
                    .setContent(remoteContentView)
                    .setTicker("正在下载")
                    .setOngoing(true)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(getResources().getString(R.string.update_title))
                    .setContentIntent(contentIntent)
                    .build();
        }


        return notification;
    }

    /**
     * Prepares the target file, downloads into it, attempts the install and stops the service, all
     * off the main thread.
     */
    class DownloadThread extends Thread {
        private String url = "";
        private String version = "";

        private DownloadThread(String url, String version) {
            this.url = url;
            this.version = version;
        }

        @Override
        public void run() {
            try {
                // The file name comes from the server's version, e.g. "2.1.0" gives
                // lanvonix_2.1.0.apk under <external storage>/temp/.
                apkFileName = "lanvonix_" + version + ".apk";
                File filePath = new File(Environment.getExternalStorageDirectory().getPath() + "/temp/");
                if (!filePath.exists()) {
                    filePath.mkdirs();
                }
                apkFile = new File(filePath, apkFileName);
                // Resolves the real parent directory. If the version string from the server would
                // place the file anywhere other than the temp folder, for example through path
                // separators or "..", the service stops without downloading.
                File apkParent = apkFile.getCanonicalFile().getParentFile();
                if (apkParent == null || !apkParent.equals(filePath.getCanonicalFile())) {
                    stopSelf();
                    return;
                }
                // Any earlier file with this name is deleted; the download below runs only if that
                // leaves no file behind.
                if (apkFile.exists()) {
                    apkFile.delete();
                }
                if (!apkFile.exists()) {
                    apkFile.getParentFile().mkdirs();
                    apkFile.createNewFile();
                    downloadedBytes = 0;

                    // Toasts must be shown on the main thread, so the tip is posted to the
                    // application's main Handler.
                    LanvoNixApplication.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LanvoNixApplication.getContext(), R.string.update_tips, Toast.LENGTH_LONG).show();
                        }
                    });
                    downloadFile(true, url, apkFile.getAbsolutePath());
                }

                // downloadFile's finally block has reset downloading to false, so the install step
                // runs after every download; installApk itself rejects an empty or differently
                // signed file.
                if (!downloading) {
                    installApk(apkFile.getAbsolutePath());
                }
                // Stops the service whether or not the installer was opened.
                stopSelf();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refreshes the notification once per second until downloading is cleared or every byte is
     * counted. Example: 512000 of 2048000 bytes gives 512000*100/2048000 = 25 percent, and
     * 2048000/1048576 = 1.953, shown as "1.95M".
     */
    class ProgressThread extends Thread {
        private ProgressThread() {
        }

        @Override
        public void run() {
            while (downloading && downloadedBytes < totalBytes) {
                double total = totalBytes;
                total /= (1024 * 1024);

                // Multiplying before dividing keeps integer precision, and the result truncates,
                // so 99.9 percent shows as 99. totalBytes is at least 1 here, since downloadFile
                // rejected smaller values.
                long downpercent = (downloadedBytes * 100) / totalBytes;
                String strhint = getResources().getString(R.string.downloading) + downpercent + "%("
                        + String.format("%.2f", total) + "M)";
                Log.i("UpdateService_log", strhint);

                // Edits the shared notification's remote views and re-posts it under the same id,
                // so the existing notification updates rather than a new one appearing.
                notification.contentView.setTextViewText(R.id.down_tv, strhint);
                notification.contentView.setProgressBar(R.id.pb, Integer.parseInt("" + totalBytes),
                        Integer.parseInt("" + downloadedBytes), false);
                notificationManager.notify(10000000, notification);
                try {
                    Thread.sleep(1000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
