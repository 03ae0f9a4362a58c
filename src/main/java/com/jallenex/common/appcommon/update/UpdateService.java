/*
 * Downloads an APK from a URL given to startUpdate, shows its progress in a notification and local
 * broadcasts, then opens the system installer. onStartCommand reads the URL and version and calls
 * startDownload, which checks storage permissions and starts a DownloadThread. That thread creates
 * a timestamped file under the external-storage temp folder and calls downloadFile, which streams
 * the bytes and starts a ProgressThread. The two threads share the volatile fields downloading,
 * downloadedSize and totalSize: one writes them, the other polls them. On success startInstall
 * runs, then notifyButtonEnabled broadcasts and stops the service; every overridden or private
 * method first hands the call to $flashChange when it is set.
 */
package com.jallenex.common.appcommon.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.jallenex.common.appbase.CommonApplication;
import com.syvero.flash.core.runtime.FlashChange;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import unnamed.ActivityStack;
import unnamed.Logger;
import unnamed.MainThreadHandler;
import unnamed.R;
import unnamed.ToastUtils;

/**
 * APK更新的服务
 */
public class UpdateService extends Service {
	/**
	 * When non-null, each method that reads this passes its arguments to _access$dispatch and
	 * returns that result instead of running its own body.
	 */
	public static transient volatile FlashChange $flashChange;
	public static final long serialVersionUID = 8002005252458063215L;
	private static final String LOG_TAG = "UpdateService_log";

	private static final String CHANNEL_ID = "updateapp";
	private static final String CHANNEL_NAME = "Example";
	/**
	 * The progress notification posted in downloadFile and ProgressThread uses this id, and
	 * downloadFile's finally and onDestroy cancel it; the foreground notification from onCreate
	 * uses a different id and is not cancelled by these calls.
	 */
	private static final int NOTIFICATION_ID = 10000000;
	private NotificationCompat.Builder builder;
	private NotificationManager notificationManager;
	private Notification notification;
	
	/**
	 * Written by the download thread and read by ProgressThread; volatile so the polling thread
	 * sees each update.
	 */
	private volatile boolean downloading;
	private volatile long totalSize = 0;
	private volatile long downloadedSize = 0;
	private String fileName;
	/**
	 * Set by DownloadThread before startInstall reads it, including later from the
	 * install-permission callback.
	 */
	private File apkFile;

	private static final String EXTRA_URL = "A_URL";  
	private static final String EXTRA_VERSION = "A_VER";
	private String url;
	private String version;
	
	public UpdateService() {
	}

	public static void startUpdate(Context context, String url, String version){
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)V", context, url, version);
			return;
		}

		Intent intent = new Intent(context, UpdateService.class);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_VERSION, version);
		// startForegroundService obliges the service to call startForeground shortly after
		// starting, which onCreate does on the same API levels.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			context.startForegroundService(intent);
		} else {
			context.startService(intent);
		}
	}	

	@Override
	public void onCreate() {
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("onCreate.()V", this);
			return;
		}
		super.onCreate();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			// createNotification also replaces the builder and notification fields; downloadFile
			// calls it again later, so ProgressThread updates that later builder.
			Notification notification = createNotification();
			startForeground(Integer.MAX_VALUE, notification);
		}		
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		FlashChange change = $flashChange;
		if (change != null) {
			return ((Number) change._access$dispatch("onStartCommand.(Landroid/content/Intent;II)I", this, intent,
					new Integer(flags), new Integer(startId))).intValue();
		}

		Log.i(LOG_TAG, "onStartCommand..");
		// A restarted service can receive a null intent; there is nothing to download, so it
		// stops.
		if (intent == null) {
			stopSelf();
			return START_NOT_STICKY;
		}
		url = intent.getStringExtra(EXTRA_URL);
		version = intent.getStringExtra(EXTRA_VERSION);
		// Each start command launches its own DownloadThread and overwrites the url and version
		// fields.
		startDownload(url, version);
		return super.onStartCommand(intent, flags, startId);
	}
	
	@Override
	public void onDestroy() {
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("onDestroy.()V", this);
			return;
		}

		if(notificationManager != null){
			notificationManager.cancel(NOTIFICATION_ID);
		}
		super.onDestroy();
	}
	
	private void startDownload(String url, String version){
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;)V", this, url, version);
			return;
		}

		// If a storage permission is missing, the request is shown on the top activity and this
		// attempt ends; the broadcast re-enables the button and the service stops, so the user has
		// to start again after granting.
		if(!requestStoragePermissions()){
			notifyButtonEnabled();
			return;
		}
				
		// A null or blank URL starts no download.
		if(url != null && url.trim().length() > 0){
			DownloadThread downloadThread = new DownloadThread(url, version);
			downloadThread.start();
		}
	}

	/**
	 * Sends a BTN_ENABLE broadcast and stops the service; it ends every download attempt, whether
	 * permissions were refused, the download failed or the installer was launched.
	 */
	private void notifyButtonEnabled(){
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("a.()V", this);
			return;
		}

		Intent intent = new Intent();
		intent.setAction("com.lanvonix.apk.update");
		intent.putExtra("A_TYPE", "BTN_ENABLE");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		stopSelf();
	}

	private void startInstall() {
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("b.()V", this);
			return;
		}

		// From API 26, installing needs the per-app install-sources permission. The callback must
		// be stored before the activity starts so the activity can report back, and the activity
		// needs NEW_TASK because a Service is not an activity context.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			PackageManager packageManager = getPackageManager();
			if(!packageManager.canRequestPackageInstalls()){
				AndroidOPermissionActivity.callback = new AndroidOPermissionActivity.PermissionResultListener() {
					public static transient volatile FlashChange $flashChange;
					public static final long serialVersionUID = -1599166214346102117L;
				
					@Override
					public void onGranted() {
						FlashChange change = $flashChange;
						if (change != null) {
							change._access$dispatch("a.()V", this);
							return;
						}

						installApk(apkFile.getAbsolutePath());
					}

					@Override
					public void onDenied() {
						FlashChange change = $flashChange;
						if (change != null) {
							change._access$dispatch("b.()V", this);
							return;
						}

						ToastUtils.show("授权失败，无法安装应用");
					}
				};
				startActivity(new  Intent(this, AndroidOPermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else {
				installApk(apkFile.getAbsolutePath());
			}
		} else{
			installApk(apkFile.getAbsolutePath());
		}
	}	

	/**
	 * Copies the URL body to the file in 1024-byte chunks, adding each chunk to downloadedSize.
	 * Returns true after a full read and false on any exception. The finally block clears
	 * downloading, which ends the ProgressThread loop, and cancels the progress notification.
	 */
	private boolean downloadFile(boolean createNotification, String urlVal, String apkFile){
		FlashChange change = $flashChange;
		if (change != null) {
			return (Boolean) change._access$dispatch("a.(ZLjava/lang/String;Ljava/lang/String;)Z", this,
					new Boolean(createNotification), urlVal, apkFile);
		}

		try {
			URL url = new URL(urlVal);
			URLConnection conn = url.openConnection();
			conn.connect();
			InputStream urlInputStream = conn.getInputStream();
			totalSize = conn.getContentLength();
			
			Logger.info(LOG_TAG, "url:%s, size:%d cacheName:%s" + urlVal + ":" + totalSize + ":" + apkFile);
			// getContentLength gives -1 when the length is unknown; a positive size is required
			// because ProgressThread divides by totalSize.
			if(totalSize <= 0){
				throw new RuntimeException(getResources().getString(R.string.unknow_filesize));
			}

			if(urlInputStream == null){
				throw new RuntimeException(getResources().getString(R.string.cannt_getfile));
			}
			
			// downloading must be true before ProgressThread starts, or its loop condition fails
			// at once and the thread exits.
			if(createNotification){
				notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.notify(NOTIFICATION_ID, createNotification());
				downloading = true;
				ProgressThread progressThread = new ProgressThread();
				progressThread.start();
			}
			FileOutputStream fileOutputStream = new FileOutputStream(apkFile);

			byte[] buf = new byte[1024];
			int len = -1;
			while ((len = urlInputStream.read(buf)) != -1) {
				fileOutputStream.write(buf, 0, len);
				downloadedSize += len;
				downloading = true;
			}
			urlInputStream.close();
			fileOutputStream.flush();
			fileOutputStream.close();

			Logger.info(LOG_TAG,"read finish");
			return true;
		}catch (Exception e){
			e.printStackTrace();
			Logger.info(LOG_TAG,"error:"+e.toString());
			return false;
		} finally {
			downloading = false;
			if(createNotification && notificationManager != null){
				notificationManager.cancel(NOTIFICATION_ID);
			}
		}
	}	

	/**
	 * Returns silently for an empty or absent file, since File.length gives 0 for both. On API 24
	 * and up a FileProvider content URI is used, because exposing file URIs to other apps throws
	 * there. The provider authority must match the manifest, and the read grant lets the installer
	 * open the URI.
	 */
	private void installApk(String apkFile) {
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("a.(Ljava/lang/String;)V", this, apkFile);
			return;
		}

		try {
			File file = new File(apkFile);
			if (file.length() <= 0) {
				return;
			}

			// Starts chmod to make the file world-readable; the process result is not awaited.
			String[] command = {"chmod", "644", file.getPath()};
			ProcessBuilder processBuilder = new ProcessBuilder(command);
			try {
				processBuilder.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
			Intent installIntent = new Intent(Intent.ACTION_VIEW);
			Uri uri;
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
				uri = FileProvider.getUriForFile(UpdateService.this, "com.lanvonix.fileprovider", file);
			}else{
				uri = Uri.fromFile(file);
			}
			installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
			startActivity(installIntent);
		} catch(Exception exception){
			exception.printStackTrace();
		}
	}

	/**
	 * Uses the same action as notifyButtonEnabled, with type PROGRESS and the percentage computed
	 * by ProgressThread.
	 */
	private void sendProgress(int progress){
		FlashChange change = $flashChange;
		if (change != null) {
			change._access$dispatch("a.(I)V", this, new Integer(progress));
			return;
		}

		Intent intent = new Intent();
		intent.setAction("com.lanvonix.apk.update");
		intent.putExtra("A_TYPE", "PROGRESS");
		intent.putExtra("A_PROGRESS", progress);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	private Notification createNotification(){
		FlashChange change = $flashChange;
		if (change != null) {
			return (Notification) change._access$dispatch("c.()Landroid/app/Notification;", this);
		}

		// Creating a channel that already exists with the same id has no effect, so calling this
		// again for each download is harmless.
		NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		PendingIntent contentIntent;
		Intent pendingIntent = new Intent(this, CommonApplication.class);
		contentIntent= PendingIntent.getActivity(this, 0, pendingIntent, 0);

		if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(notificationChannel);
			}
		}

		builder = new NotificationCompat.Builder(this, CHANNEL_ID)
				.setTicker("正在下载")
				.setOngoing(true)
				.setSmallIcon(android.R.drawable.stat_sys_download)
				.setContentTitle(getResources().getString(R.string.update_title))
				.setContentText("正在下载请稍等")
				.setContentIntent(contentIntent)
				.setChannelId(CHANNEL_ID);

		notification = builder.build();
		return notification;
	}	

	private boolean checkPermission(Context context, String permission){
		FlashChange change = $flashChange;
		if (change != null) {
			return (Boolean) change._access$dispatch("a.(Landroid/content/Context;Ljava/lang/String;)Z", this, context, permission);
		}

		// 已经赋予该权限，则返回true
		if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		// 权限尚未赋予，返回 false.
		return false;
	}
	
	/**
	 * Returns true only when both storage permissions are already granted; otherwise it asks the
	 * top activity with request code 1 and returns false. Any Throwable, such as a missing top
	 * activity, returns true and lets the download go ahead.
	 */
	private boolean requestStoragePermissions() {
		FlashChange change = $flashChange;
		if (change != null) {
			return (Boolean) change._access$dispatch("d.()Z", this);
		}

		try{
			ArrayList<String> permissions = new ArrayList<>();
			if (!checkPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
				permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
			}
			if (!checkPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}
			if(permissions.size() > 0) {
				ActivityCompat.requestPermissions(ActivityStack.getInstance().getTopActivity(), permissions.toArray(new String[permissions.size()]), 1);
				return false;
			} else {
				return true;
			}
		} catch(Throwable e){
			return true;
		}
	}	

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		FlashChange change = $flashChange;
		if (change != null) {
			return (IBinder) change._access$dispatch("onBind.(Landroid/content/Intent;)Landroid/os/IBinder;", this, intent);
		}

		// Binding is not supported; the service is only started.
		return null;
	}	

	/**
	 * Public wrappers that give outside code access to the Service base implementations.
	 */
	public void super$onCreate() {
		super.onCreate();
	}

	public void super$onDestroy() {
		super.onDestroy();
	}

	public int super$onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * Polls once a second while downloading is set and the download is incomplete. Example:
	 * totalSize 5242880 and downloadedSize 2621440 give percent 50 and size 5.00, so the text ends
	 * in "50%(5.00M)". Because the loop stops once downloadedSize reaches totalSize, it never
	 * posts 100.
	 */
	public class ProgressThread extends Thread{
		public static transient volatile FlashChange $flashChange;
		public static final long serialVersionUID = -6526714953377737696L;

		private ProgressThread() {
		}

		@Override
		public void run() {
			FlashChange change = $flashChange;
			if (change != null) {
				change._access$dispatch("run.()V", this);
				return;
			}

			while(downloading && downloadedSize < totalSize) {
				double size = totalSize/1024.0/1024.0;
				// The product is computed as a long, so large files do not overflow before the
				// division.
				int percent = (int) ((downloadedSize * 100) / totalSize);
				String strVersion = getResources().getString(R.string.downloading) + percent + "%("+ String.format("%.2f", size) +"M)";

				Log.i(LOG_TAG,strVersion);
				sendProgress(percent);
				notification = builder.setContentText(strVersion).setProgress(100, percent, false).build();
				notificationManager.notify(NOTIFICATION_ID, notification);
				try {
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}	

	public class DownloadThread extends Thread {
		public static transient volatile FlashChange $flashChange;
		public static final long serialVersionUID = 7370348586146910147L;
		private String url = "";
		private String version = "";

		private DownloadThread(String url, String version) {
			this.url = url;
			this.version = version;
		}

		@Override
		public void run() {
			FlashChange change = $flashChange;
			if (change != null) {
				change._access$dispatch("run.()V", this);
				return;
			}

			try {
				boolean downloaded = false;
				// The version and millisecond timestamp make each run's file name new.
				fileName = "example" + "_" + this.version + "_" + System.currentTimeMillis() + ".apk";
				final File root = new File(Environment.getExternalStorageDirectory().getPath() + "/temp/");
				if (!root.exists()) {
					root.mkdirs();
				}
				apkFile = new File(root, fileName);

				if (apkFile.exists()) {
					apkFile.delete();
				}

				// Runs when no file existed or the delete succeeded.
				if (!apkFile.exists()) {
					apkFile.getParentFile().mkdirs();
					apkFile.createNewFile();

					// Reset so bytes counted by an earlier download do not affect this run's
					// progress.
					downloadedSize = 0;
					// The toast is posted to the main thread because this code runs on a worker
					// thread.
					MainThreadHandler.getInstance().post(new Runnable() {
						public static transient volatile FlashChange $flashChange;
						public static final long serialVersionUID = -9188298139204808573L;

						@Override
						public void run() {
							FlashChange change = $flashChange;
							if (change != null) {
								change._access$dispatch("run.()V", this);
								return;
							}

							ToastUtils.show(R.string.update_tips);
						}
					});
					downloaded = downloadFile(true, url, apkFile.getAbsolutePath());
				}

				// A failed download skips installation but still ends with notifyButtonEnabled
				// below.
				if (downloaded) {
					startInstall();
				}
				notifyButtonEnabled();
			} catch (Exception e) {
				e.printStackTrace();
				notifyButtonEnabled();
			}
		}
	}	
}
