/*
 * Sets up and drives a data collector as a process-wide singleton: make builds it once from the
 * application context, starts a background HandlerThread and creates the upload directory. Callers
 * set ids with setPid and setVid (or setDefaultVid) before startTrace. startTrace plants a Timber
 * tree, files cached data under the previous vid when the version changed, and registers a
 * WatchMan, which is given the worker handler, for activity lifecycle callbacks. upload posts onto
 * that same worker thread, which sends the upload directory through the sender after wrapping it
 * in LooperSenderWrapper.
 */
package com.syvero.tav;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.syvero.tav.check.ExceptionFinder;
import com.syvero.tav.core.WatchMan;
import com.syvero.tav.module.lifecycle.LifecycleCreator;
import com.syvero.tav.module.logger.Timber;
import com.syvero.tav.uelog.DefaultSender;
import com.syvero.tav.uelog.LooperSenderWrapper;
import com.syvero.tav.uelog.MyViewBinder;
import com.syvero.tav.uelog.TAVLog;
import com.syvero.tav.uelog.TAVSender;

import java.io.File;

/**
 * 数据采集器主逻辑
 */
public class TAV {

    /**
     * Ceiling for UELOG_UPLOAD_COUNT; setLogC changes both values together, and only when the new
     * count fits under the new ceiling.
     */
    public static int MAX_UPLOAD_COUNT = 100;
    public static int UELOG_UPLOAD_COUNT = 10;
    // 开启 biSetting 时每条数据都触发一次上传
    public static int BISETTING_UPLOAD_COUNT = 1;
    // 默认会走到 UELOG_UPLOAD_COUNT 分支
    public static int mUelog_upload_count = UELOG_UPLOAD_COUNT;
    public static final String TAG = "TAV_LOG";
    /**
     * Absolute path of the upload directory, filled once by getUploadDir; upload also reads this
     * field directly.
     */
    static String tempDir = null;
    private static TAV INSTANCE;
    private static Context appContext;
    /**
     * Set only when startTrace receives a Timber.DebugTree; upload then throws the missing-id
     * exception instead of quietly returning.
     */
    private static boolean debug = false;
    private static String cid = "";
    private static String pid = "";
    public static long DEBUG_CLICK_TIME = 0L;
    private Handler mWorkHandler;
    private static String currentVid = "";
    private HandlerThread mWorkLooper;
    /**
     * Guards startTrace so its body runs at most once.
     */
    private boolean isStarted = false;

    private boolean biSetting;

    public static String getCid() {
        return cid;
    }

    public static String getPid() {
        return pid;
    }

    private TAVSender sender;

    /**
     * Each setter also calls the matching ExceptionFinder method; upload asks
     * ExceptionFinder.checkForThrows for a NotSetIDException before it sends anything.
     */
    public TAV setPid(String pid, String cid) {
        ExceptionFinder.getInstance().setPid();
        TAV.pid = pid;
        TAV.cid = cid;
        return this;
    }

    /**
     * <p>设置数据发送器</p>
     * <p>
     * 用户可以实现{@link TAVSender} 中的抽象方法{@link TAVSender#sendLog(Context, File)}
     * 来定义自己的发送逻辑
     * </p>
     *
     * @param sender 数据发送器，为null时忽略
     */
    public void setSender(TAVSender sender) {
        // A null sender is ignored, so the earlier sender, or the default that getSender picks
        // later, stays in place; the value is stored on INSTANCE.
        ExceptionFinder.getInstance().setSender();
        if (sender != null) {
            INSTANCE.sender = sender;
        }
    }

    /**
     * With biSetting on, mUelog_upload_count becomes 1, so each record triggers an upload; off, it
     * takes the current UELOG_UPLOAD_COUNT, which is 10 unless setLogC changed it.
     */
    public void setBiSetting(boolean setting) {
        this.biSetting = setting;
        // 开启 biSetting 时，每条数据就上报一次
        mUelog_upload_count = biSetting ? BISETTING_UPLOAD_COUNT : UELOG_UPLOAD_COUNT;
    }

    /**
     * Falls back to DefaultSender lazily, then wraps the sender in LooperSenderWrapper; the
     * instanceof test keeps a wrapper from being wrapped twice, and each step uses double-checked
     * locking on TAV.class. A sender passed to setSender later replaces the wrapper and is wrapped
     * again on the next call.
     */
    TAVSender getSender() {
        if (INSTANCE.sender == null) {
            synchronized (TAV.class) {
                if (INSTANCE.sender == null) {
                    INSTANCE.sender = new DefaultSender();
                }
            }
        }

        // 发送器统一包装成 LooperSenderWrapper
        if (!(INSTANCE.sender instanceof LooperSenderWrapper)) {
            synchronized (TAV.class) {
                if (!(INSTANCE.sender instanceof LooperSenderWrapper)) {
                    INSTANCE.sender = new LooperSenderWrapper(INSTANCE.sender);
                }
            }
        }

        return INSTANCE.sender;
    }

    public Handler getMWorkHandler() {
        return mWorkHandler;
    }

    /**
     * @param uelog_upload_count 用户自定义配置自动上传的条数情况
     * @param max_upload_count   最大上传值
     */
    public static void setLogC(int uelog_upload_count, int max_upload_count) {
        // Accepted only when 0 <= uelog_upload_count <= max_upload_count: (20, 100) updates both,
        // while (-1, 100) or (200, 100) leave both unchanged.
        if (uelog_upload_count > -1 && uelog_upload_count <= max_upload_count) {
            UELOG_UPLOAD_COUNT = uelog_upload_count;
            MAX_UPLOAD_COUNT = max_upload_count;
        }
    }

    /**
     * return TAV目录
     * format: /data/data/%s/files/tav
     */
    public String getUploadDir() {
        // Computed only on the first call; later calls return the cached path without checking
        // that the directory still exists.
        if (tempDir == null) {
            try {
                tempDir = appContext.getFilesDir().getAbsolutePath() + File.separator + "tav";
            } catch (Exception e) {
                tempDir = "/data/data/" + appContext.getPackageName() + "/files/tav";
            }
            if (!new File(tempDir).exists())
                new File(tempDir).mkdirs();
        }
        return tempDir;
    }


    public static Context getContext() {
        return appContext;
    }

    /**
     * 单例模式
     * 创建一个TAV实例
     *
     * @param context 应用全局的Context
     * @return 数据采集器实例
     */
    public static TAV make(Context context) {
        // Only the first call's context is used; later calls return the same instance whatever
        // context they pass.
        if (INSTANCE == null) {
            synchronized (TAV.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TAV(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 启动数据采集器
     */
    public void startTrace() {
        startTrace(null);
    }

    private TAV(Context context) {

        // Keeps the application context so that a passed Activity is not held for the lifetime of
        // the singleton.
        if (!(context instanceof Application)) {
            appContext = context.getApplicationContext();
        } else {
            appContext = context;
        }

        // The thread must be started before getLooper returns a usable looper; all work posted to
        // mWorkHandler runs on this one thread.
        mWorkLooper = new HandlerThread("TAV");
        mWorkLooper.start();
        mWorkHandler = new InnerHandler(mWorkLooper.getLooper());

        getUploadDir();
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * 设置当前版本的版本号
     * <p>
     * 调用 startTrace 前必须设置vid，也可以调用 setDefaultVid 使用app的版本号
     * </p>
     *
     * @param vid 版本id，不能包含"_"
     */
    public void setVid(String vid) {
        // Any underscore is rejected, e.g. "1_2" throws before ExceptionFinder is called or the
        // vid is stored.
        if (vid.contains("_")) {
            throw new RuntimeException("vid can not contain _ ");
        }
        ExceptionFinder.getInstance().setVid();
        TAV.currentVid = vid;
    }

    /**
     * 设置默认版本号为 app版本号
     */
    public void setDefaultVid() {
        try {
            // Uses versionCode as the vid, so versionCode 42 gives "42"; if the package lookup
            // fails, the vid keeps its old value.
            setVid(String.valueOf(appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String getVid() {
        return currentVid;
    }

    /**
     * 通过结合Activity的生命周期，启动数据采集器
     */
    public synchronized void startTrace(Timber.Tree tree) {
        // isStarted is set before the vid check, so after the exception below, later calls return
        // at once.
        if (isStarted) return;
        isStarted = true;
        if (TextUtils.isEmpty(currentVid)) {
            throw new RuntimeException("调用 startTrace 前，请先调用 setVid 或 setDefaultVid 方法设置vid");
        }

        // 判断版本是否发生了变化（覆盖安装）
        TAVLog logger = TAVLog.getInstance(appContext);

        String lastVid = logger.getLastVid();
        // vid不相等说明版本发生了变化
        if (!lastVid.equals(currentVid)) {

            Timber.d("this is a cover installation last vid is " + lastVid + ", current vid is " + currentVid + ".");

            // 上次的vid没有保存过时，使用本次的vid
            if ("-1".equals(lastVid)) {
                lastVid = currentVid;
            }
            //存储本次的vid
            logger.putLastVid(currentVid);
            // 之前缓存的数据归入上次的版本
            logger.pop(lastVid);
        }

        // A null tree becomes a no-op tree, so Timber calls still have a target but print nothing.
        if (tree == null) {
            tree = new Timber.Tree() {
                @Override
                public void log(int priority, String tag, String message, Throwable t) {
                }
            };
        } else if (tree instanceof Timber.DebugTree) {
            debug = true;
        }
        Timber.plant(tree);

        // Runs after the tree is planted so that this error is logged; below API 14 no lifecycle
        // watcher is registered, although the vid bookkeeping has already run.
        if (!versionCheck()) {
            Timber.e("TAV is not support this device which version less than Honeycomb");
            return;
        }

        try {
            // Failures are only logged, and isStarted stays true.
            WatchMan watchMan = new WatchMan(mWorkHandler, new MyViewBinder());
            LifecycleCreator.getInstance(appContext).registerActivityLifecycleCallbacks(watchMan);
            Timber.d("TAV startTrace success!");
        } catch (final Throwable e) {
            Timber.e("startTrace failure", e);
        }
    }

    public void destroy() {
        // Quitting the looper drops queued messages, and later posts to mWorkHandler are not run.
        if (mWorkLooper != null)
            mWorkLooper.quit();
    }

    /**
     * 版本判定
     *
     * @return api >= 14 就返回true
     */
    private boolean versionCheck() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * 立刻触发数据的发送
     *
     * @param isforceSend true 先把缓存的数据写出再发送
     */
    public void upload(final boolean isforceSend) {
        // Runs on the caller's thread before anything is posted.
        ExceptionFinder.NotSetIDException notSetIDException = ExceptionFinder.getInstance().checkForThrows(appContext);

        if (notSetIDException != null) {
            if (isDebug()) {
                throw notSetIDException;
            }
            return;
        }

        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                // Everything from here runs on the worker thread; with no network, nothing is
                // popped or sent.
                boolean connected = TAVSender.isNetworkConnected(appContext);
                if (!connected) {
                    return;
                }

                if (isforceSend) {
                    // Writes cached records out to files first so that they go out with this send.
                    TAVLog.getInstance(appContext).pop();
                }

                File dir = new File(getUploadDir());
                String[] list = dir.list();
                // dir.list() returns null when the path is not a readable directory; the sender is
                // called only when there is at least one entry.
                if (list != null && list.length > 0) {
                    TAVSender sender = getSender();
                    sender.sendLog(appContext, new File(tempDir));
                }
            }
        });
    }

    /**
     * 内部Handler,
     * 统计每一个Handler事件的耗时
     */
    static class InnerHandler extends Handler {
        public InnerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Times every dispatched message, including Runnables from post, and logs the
            // wall-clock duration.
            long before = System.currentTimeMillis();
            super.dispatchMessage(msg);

            long dur = System.currentTimeMillis() - before;
            Timber.d("handle message waste %d ms", dur);
        }
    }
}
