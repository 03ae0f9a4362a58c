/*
 * Runs the hotfix patch lifecycle. fetchHotfixInfo posts the stored patch hash and a device UUID
 * to the server, and a parsed reply goes to downloadAndCheckHotfix, which deletes, ignores or
 * downloads a patch depending on its status. tryParseFlashPatch extracts a downloaded file in a
 * TaskExecutor task and, when exactly one file results, hands it to FlashManager.parseFlash;
 * loadPatch separately asks FlashManager to load a patch. All shared state lives in the
 * "fix-hash-type" preferences: "fix-hash" holds the current patch hash, and a failure counter
 * keyed by that hash blocks further handling once it reaches MAX_DISASTER_COUNT. FLASH_LISTENER
 * reports each load outcome as a sampling event, and failures other than NOTFOUND raise the
 * counter and delete the patch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvonix.LanvoNixApplication;
import com.lanvonix.flash.bean.HotFixInfoRequest;
import com.lanvonix.flash.bean.HotfixInfo;
import com.jallenex.network.HttpCallback;
import com.syvero.flash.core.runtime.FlashStatusEnum;
import com.syvero.tav.trigger.TJTrigger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.acra.ACRA;

public class FlashUtils {

    private static final String TAG = "FlashUtils";

    /**
     * Passed to DirectoryCleaner.setPrefix when a downloaded patch is extracted.
     */
    private static final String HOTFIX_KEY_PREFIX = "com_syvero_hotel_";
    /**
     * 补丁名称
     */
    private static final String PATCH_FILE_NAME = "flash.patch";
    /**
     * 热修复 TAG
     */
    private static final String HOTFIX_TAG = "flashHotfix";

    /**
     * 最大容忍失败次数
     */
    private static final int MAX_DISASTER_COUNT = 5;

    /**
     * Listener registered by loadPatch. Unlike the one in initFlashListener, it sends every load
     * outcome to the sampling channel and counts real failures.
     */
    private static final FlashManager.FlashListener FLASH_LISTENER = new FlashManager.FlashListener() {
        @Override
        public void onSuccess(FlashStatusEnum vCode) {
            // Most methods and callbacks here first stamp the current user id into AppConfig and
            // write a timestamped trace line before doing their work.
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.trace("method->com.lanvonix.flash.FlashUtils$1.onSuccedd(com.syvero.flash.core.runtime.FlashStatusEnum),return->void {,}"
                    + TraceInfo.currentDateTime());
            // The numeric status code becomes the value field of the record that flashSampling
            // sends.
            int valueBefore = vCode.getValue();
            reportSampling(LanvoNixApplication.getInstance(), valueBefore);
        }

        @Override
        public void onFailure(FlashStatusEnum vCode, Throwable e) {
            AppConfig.setAccountId(UserSession.getUserId());
            AppLog.trace("method->com.lanvonix.flash.FlashUtils$1.onFailud(com.syvero.flash.core.runtime.FlashStatusEnum,java.lang.Throwable),return->void {,,}"
                    + TraceInfo.currentDateTime());
            int valueBefore = vCode.getValue();
            reportSampling(LanvoNixApplication.getInstance(), valueBefore);
            // NOTFOUND is not treated as a failure, so a missing patch is neither reported to ACRA
            // nor counted, and nothing is deleted.
            if (vCode != FlashStatusEnum.NOTFOUND) {
                ACRA.getErrorReporter().handleSilentReporter("hotfixError : ", "Error Type : " + vCode.getValue() + " errorMessage : " + e.getMessage());
                // Increments the counter under the current hash, then clears the hash and deletes
                // the patch through deletePatch.
                handleDisaster(LanvoNixApplication.getInstance());
            }
        }
    };

    /**
     * fetchHotfixInfo calls this before every downloadAndCheckHotfix, so the analytics listener is
     * registered before a downloaded patch can be parsed.
     */
    public static void initFlash() {
        initFlashListener();
    }

    /**
     * Public entry to flashSampling. When called from FLASH_LISTENER, the value is a
     * FlashStatusEnum code.
     */
    public static void reportSampling(Context context, int value) {
        flashSampling(context, value);
    }

    /**
     * 处理补丁加载失败
     */
    public static void handleDisaster(Context context) {
        recordDisaster(context);
    }

    /**
     * Reads the counter that recordDisaster writes, using the same preference name and a
     * hash-prefixed key. For hash "abc" the key is "abchotfix_disaster_count", and a stored 5
     * returns true because 5 >= MAX_DISASTER_COUNT.
     */
    private static boolean isDisasterLimitReached(Context context) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.flashVerifyDisaster(android.content.Context),return->boolean {,}"
                + TraceInfo.currentDateTime());
        int disasterCount = PreferencesUtil.getInt("fix-hash-type", getHotfixHash(context) + "hotfix_disaster_count", 0);
        return disasterCount >= MAX_DISASTER_COUNT;
    }


    /**
     * 加载normal本地文件热修复补丁
     *
     * @param context the context
     */
    public static void loadPatch(Context context) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.loadPatch(android.content.Context),return->void {,}"
                + TraceInfo.currentDateTime());
        // The listener is registered before loading starts, so the outcome of this load can be
        // reported and counted.
        FlashManager.initFlashListener(FLASH_LISTENER);
        FlashManager.getInstance().loadFlash(context);
    }

    private static void flashSampling(Context context, int type) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.flashSampling(android.content.Context,int),return->void {," + type
                + ",}" + TraceInfo.currentDateTime());
        // Only type and value are filled in; extra stays unset.
        FlashSamplingData samplingData = new FlashSamplingData();
        samplingData.type = "hotfix";
        samplingData.value = type;
        // With a null context the record is built but never sent.
        if (context != null) {
            String dataStr = JsonHelper.toJson(samplingData);
            TJTrigger.newChannelTrigger(context).startFromOutside(dataStr);
        }
    }

    private static void recordDisaster(Context context) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.disasterWith(android.content.Context),return->void {,}"
                + TraceInfo.currentDateTime());
        // A null context counts nothing and, unlike the normal path, leaves the patch in place.
        if (context == null) {
            return;
        }
        // The hash must be read before deletePatch clears "fix-hash", so the increment lands on
        // the failing patch's key. For example, a count of 4 under "abc" becomes 5, and the next
        // check for "abc" stops further handling.
        String hashType = getHotfixHash(context);
        int disasterCount = context.getSharedPreferences("fix-hash-type", Context.MODE_PRIVATE).getInt(hashType + "hotfix_disaster_count", 0);
        SharedPreferences.Editor editor = context.getSharedPreferences("fix-hash-type", Context.MODE_PRIVATE).edit();
        editor.putInt(hashType + "hotfix_disaster_count", disasterCount + 1);
        editor.apply();
        deletePatch(context);
    }

    /**
     * 删除热修文件
     */
    public static void deletePatch(Context context) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.deletePatch(android.content.Context),return->void {,}"
                + TraceInfo.currentDateTime());
        // After this, getHotfixHash returns "", so the next server request sends an empty hash,
        // and counts use the bare key until a new hash is saved.
        SharedPreferences.Editor editor = context.getSharedPreferences("fix-hash-type", Context.MODE_PRIVATE).edit();
        editor.putString("fix-hash", "");
        editor.apply();
        FlashManager.getInstance().deleteFlash(context);
    }

    /**
     * 获取hash值
     */
    public static String getHotfixHash(Context context) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.getHotfixHash(android.content.Context),return->java.lang.String {,}"
                + TraceInfo.currentDateTime());
        // A null context gives the same empty string as having no stored hash.
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences("fix-hash-type", Context.MODE_PRIVATE).getString("fix-hash", "");
    }

    /**
     * 处理hotfix信息
     *
     * @param context  the context
     * @param hotfix the hotfix info
     */
    public static void downloadAndCheckHotfix(@NonNull final Context context,
                                              @NonNull final HotfixInfo hotfix) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.downloadAndCheckHotfix(android.content.Context,com.lanvonix.flash.bean.HotfixInfo),return->void {,,}"
                + TraceInfo.currentDateTime());
        //缓存hash
        if (hotfix.getHash() != null) {
            // A new hash is saved before the limit check, so the check reads the counter for this
            // hash rather than the previous one. A null hash keeps the old value.
            PreferencesUtil.saveString("fix-hash-type", "fix-hash", hotfix.getHash());
        }
        // Once the limit is hit for this hash, every status is ignored, including the offline case
        // that would delete the patch.
        if (isDisasterLimitReached(context)) {
            return;
        }
        int type = hotfix.getDevType();
        int pid = hotfix.getPid();
        String vid = hotfix.getVid();//补丁版本
        int status = hotfix.getStatus();
        // Status 0 deletes the local patch, 1 does nothing, and 2 may start a download. Any other
        // value falls through with no action.
        if (status == 0) {//下线
            deletePatch(context);
        } else if (status == 1) {//无需升级
        } else if (status == 2) {//立刻升级
            String upgradeURL = hotfix.getUpgradeURL();
            // Each guard returns silently. A download happens only for a non-empty URL whose dev
            // type, pid and patch version exactly equal the values checked below.
            if (TextUtils.isEmpty(upgradeURL)) {
                return;
            }
            if (type != 2) {
                return;
            }
            if (pid != 2001) {
                return;
            }
            if (!"rxtag-20220926-113345-dajuhuang".equals(vid)) {
                return;
            }
            // The target is a fixed file in the app cache directory. The completion callback
            // parses the save path reported by the download model.
            String patchFilePath = new File(context.getCacheDir(), PATCH_FILE_NAME)
                    .getAbsolutePath();
            // Only completion does anything. Start, update and error callbacks are empty, so a
            // failed download changes no counter and leaves no record here.
            DownloadEngine.getInstance().download(HOTFIX_TAG, hotfix.getUpgradeURL(), patchFilePath, new DownloadEngine.DownloadListener2() {
                @Override
                public void onDownloadStart(DownloadModel downloadModel) {

                }

                @Override
                public void onDownloadError(DownloadModel downloadModel) {

                }

                @Override
                public void onDownloadUpdate(DownloadModel downloadModel) {

                }

                @Override
                public void onDownloadComplete(DownloadModel downloadModel) {
                    AppConfig.setAccountId(UserSession.getUserId());
                    AppLog.trace("method->com.lanvonix.flash.FlashUtils$2.onDownloadCompile(com.lanvonix.flash.download.DownloadModel),return->void {,}"
                            + TraceInfo.currentDateTime());
                    String filePath = downloadModel.getSavePath();
                    tryParseFlashPatch(context, filePath);
                }
            });
        }
    }

    /**
     * Try parse flash patch.
     *
     * @param context the context
     * @param path  the file path
     */
    public static void tryParseFlashPatch(final Context context, final String path) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.tryParseFlashPatch(android.content.Context,java.lang.String),return->void {,,}"
                + TraceInfo.currentDateTime());
        // The Callable runs as a TaskExecutor task. Its result, either the single extracted file
        // or null, arrives in onTaskSuccess, which parses it with the context captured here.
        TaskExecutor.getInstance().execute(new Callable<File>() {
            @Override
            public File call() throws Exception {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.trace("method->com.lanvonix.flash.FlashUtils$3.call(),return->java.lang.Object " + TraceInfo.currentDateTime());
                return findPatchFile();
            }

            private File findPatchFile() throws Exception {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.trace("method->com.lanvonix.flash.FlashUtils$3.call(),return->java.io.File " + TraceInfo.currentDateTime());
                File patchFile = null;
                try {
                    DirectoryCleaner directoryCleaner = new DirectoryCleaner(path);
                    directoryCleaner.setPrefix(HOTFIX_KEY_PREFIX);
                    // No separator is added, so the output is a sibling path: "/cache/flash.patch"
                    // becomes "/cache/flash.patchdir".
                    directoryCleaner.extractTo(path + "dir");
                    File dir = new File(path + "dir");
                    File[] files = dir.listFiles();
                    // Only exactly one extracted file is accepted as the patch. Zero files or an
                    // unlistable directory give null, and more than one file also gives null after
                    // dir.delete() is called.
                    if (files != null && files.length > 0) {
                        if (files.length > 1) {
                            dir.delete();
                        } else {
                            patchFile = files[0];
                        }
                    }
                } catch (Throwable throwable) {
                    // Any extraction error is printed and swallowed, so the task completes with
                    // null instead of failing.
                    throwable.printStackTrace();
                }
                return patchFile;
            }
        }, new TaskExecutor.TaskCallback<File>() {

            @Override
            public void onTaskSuccess(File res, Bundle args, Object tag) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.trace("method->com.lanvonix.flash.FlashUtils$4.onTaskSuccess(java.io.File,android.os.Bundle,java.lang.Object),return->void {,,,}"
                        + TraceInfo.currentDateTime());
                super.onTaskSuccess(res, args, tag);
                // A null or missing file ends the flow without parsing and without counting a
                // failure.
                if (res != null && res.exists()) {
                    try {
                        parseFlashPatch(context, res.getAbsolutePath());
                    } catch (Throwable throwable) {
                        // A parse error is only printed; it does not reach the disaster counter
                        // from here.
                        throwable.printStackTrace();
                    }
                }
            }
        }, "FlashUtils");
    }

    public static void parseFlashPatch(Context context, String path) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.parseFlashPatch(android.content.Context,java.lang.String),return->void {,,}"
                + TraceInfo.currentDateTime());
        // Always passes true as the flag; callers that need a different flag use
        // parseFlashPatchWithFlag directly.
        parseFlashPatchWithFlag(context, path, true);
    }

    public static void parseFlashPatchWithFlag(Context context, String path, boolean flag) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.parseFlashPatch(android.content.Context,java.lang.String,boolean),return->void {,,"
                + flag + ",}" + TraceInfo.currentDateTime());
        FlashManager.getInstance().parseFlash(context, path, flag);
    }

    public static void fetchHotfixInfo(final Context context) {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.getHotfixInfo(android.content.Context),return->void {,}"
                + TraceInfo.currentDateTime());
        // The request carries the stored hash (empty when none is saved or after deletePatch) and
        // a UUID derived from the device's Android ID.
        HotFixInfoRequest request = new HotFixInfoRequest(getHotfixHash(context), getDeviceUid());
        FlashVolleyClient client = new FlashVolleyClient(LanvoNixApplication.context);
        client.post(
                LanvoNixApplication.context,
                ApiClient.getClientUrl("/bingo/app/client/gethotfixinfoforanban"),
                JsonUtil.toJson(request),
                new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String json) {
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.trace("method->com.lanvonix.flash.FlashUtils$5.onSuccess(java.lang.String),return->void {,}"
                                + TraceInfo.currentDateTime());
                        // A reply that does not parse into HotfixInfo is dropped. Otherwise the
                        // analytics listener is registered before the hotfix is checked.
                        HotfixInfo hotfixInfo = JsonHelper.fromJson(json, HotfixInfo.class);
                        if (hotfixInfo != null) {
                            FlashUtils.initFlash();
                            FlashUtils.downloadAndCheckHotfix(context, hotfixInfo);
                        }
                    }

                    // Request failures have no effect here: no retry and no counter change.
                    @Override
                    public void onFailure(int statusCode, String errMsg) {

                    }
                }
        );
    }

    /**
     * This listener only sends "FlashInstalledSuccess" or "FlashInstalledFailed" analytics events.
     * It does not touch the sampling channel or the failure counter.
     */
    private static void initFlashListener() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.initFlashListener(),return->void " + TraceInfo.currentDateTime());
        FlashManager.initFlashListener(new FlashManager.FlashListener() {
            @Override
            public void onSuccess(FlashStatusEnum vCode) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.trace("method->com.lanvonix.flash.FlashUtils$6.onSuccedd(com.syvero.flash.core.runtime.FlashStatusEnum),return->void {,}"
                        + TraceInfo.currentDateTime());
                UmengAnalytics.getInstance().trackEvent("FlashInstalledSuccess");
            }

            @Override
            public void onFailure(FlashStatusEnum vCode, Throwable e) {
                AppConfig.setAccountId(UserSession.getUserId());
                AppLog.trace("method->com.lanvonix.flash.FlashUtils$6.onFailud(com.syvero.flash.core.runtime.FlashStatusEnum,java.lang.Throwable),return->void {,,}"
                        + TraceInfo.currentDateTime());
                UmengAnalytics.getInstance().trackEvent("FlashInstalledFailed");
            }
        });
    }

    private static String getDeviceUid() {
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.trace("static method->com.lanvonix.flash.FlashUtils.getUIDFromAndroidId(),return->java.lang.String " + TraceInfo.currentDateTime());
        String androidId = Settings.Secure.getString(LanvoNixApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // nameUUIDFromBytes builds a name-based UUID, so the same Android ID always maps to
            // the same string.
            return UUID.nameUUIDFromBytes(androidId.getBytes("utf8")).toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If the charset is not supported, the device UID sent to the server is empty.
            return "";
        }
    }
}
