package org.acra.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import org.acra.ACRA;

/**
 * ANR 抛出异常的辅助类
 */
public class ANRUtil {
    public static final int WATCHDOG = 2;
    public static final int FILEOBSERVER = 1;


    /**
     * Milliseconds slept before each poll.
     */
    private static final int GET_ANR_INFO_WAIT_TIME = 200;

    /**
     * Get information about the last ANR.
     *
     * <b>Warning</b>: The returned ProcessErrorStateInfo might not match the
     * expected ANR. For instance there is an ANR loop during 10 seconds and your
     * watchdog notices the ANR at 8 seconds but the report arrives on the system
     * at 12 seconds so this method would return the ANR notification from the 10 seconds
     * one and not the 8 one.
     *
     * <b>Note</b>: This method waits 200ms before each attempt to get the ANR notification.
     * @param context Android context.
     * @param maxAttempts  The maximum number of attempts (接口最大调用次数) to get ANR information.
     * @return the ProcessErrorStateInfo that matches the expected ANR or null if it can't be found.
     */
    @Nullable
    private static ActivityManager.ProcessErrorStateInfo getProcessErrorStateInfo(@NonNull Context context, int maxAttempts) {

        final ActivityManager activityManager = (ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE));

        // Wait 200ms per attempt to see if the ANR is reported...
        for (int i = 0; i < maxAttempts; i++) {
            // Sleeps on the calling thread. The worst-case total is attempts × 200 ms, e.g. 10
            // attempts → 2 s. Zero or negative attempts return null at once.
            SystemClock.sleep(GET_ANR_INFO_WAIT_TIME);

            final List<ActivityManager.ProcessErrorStateInfo> processesInErrorState = activityManager.getProcessesInErrorState();
            if (processesInErrorState != null) {
                for (ActivityManager.ProcessErrorStateInfo errorInfo : processesInErrorState) {
                    // The first process reported as not responding is returned.
                    if (errorInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        // The entry may belong to any process; the caller compares the pid.
                        return errorInfo;
                    }
                }
            }
        }

        return null;
    }

    /**
     * 对闭合ANRException 对象的构造与抛出
     *
     * @param context 当前上下文
     * @param monitorMode 发生的ANR类型
     * @param tracesFilePath ANR日志文件路径
     */
    static boolean throwANRException(@NonNull Context context, int maxAttempts, int monitorMode, String tracesFilePath) {

        // Captured before the polling wait, so the trace shows the main thread at detection time
        // rather than up to attempts × 200 ms later.
        final StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();

        final ActivityManager.ProcessErrorStateInfo errorState = getProcessErrorStateInfo(context, maxAttempts);
        if (errorState != null) {
            // 判断是否为本进程触发的ANR
            int pid = android.os.Process.myPid();
            // Only the first NOT_RESPONDING entry is examined. If it belongs to another process,
            // the result is false.
            if (pid == errorState.pid) {
                ANRException anrException = new ANRException(errorState.longMsg);
                anrException.setStackTrace(stackTrace);
                anrException.monitorMode = monitorMode;
                anrException.tracesFilePath = tracesFilePath;

                // Nothing is thrown here; the exception is handed to ACRA's error reporter on the
                // current thread.
                ACRA.getErrorReporter().uncaughtException(Thread.currentThread(), anrException);

                return true;
            }
        }

        return false;
    }
}
