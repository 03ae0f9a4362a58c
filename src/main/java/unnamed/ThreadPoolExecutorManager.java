/*
 * Runs download tasks on one shared, fixed-size thread pool reached through getInstance. execute
 * queues a task, and remove takes a still-queued task back out. The pool is built once, when
 * ManagerHolder is first used, and lives for the rest of the process.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 下载线程池管理
 */
public class ThreadPoolExecutorManager {
    public static transient volatile FlashChange $flashChange;
    public static final long stampId = 506756455004942183L;
    public static final long serialVersionUID = -7447023177658164433L;

    /**
     * 阻塞队列
     */
    private BlockingQueue<Runnable> taskQueue;
    /**
     * 异常处理策略
     */
    private RejectedExecutionHandler rejectHandler;
    /**
     * 核心线程与线程最大数量
     */
    private int poolSize;
    /**
     * 当线程数大于核心线程时timeunit后动态删除大于核心线程数的线程直至核心线程数量
     */
    private int keepAliveSeconds;
    private TimeUnit keepAliveUnit;
    private ThreadPoolExecutor executor;

    private ThreadPoolExecutorManager() {
        taskQueue = new LinkedBlockingQueue<Runnable>();
        // AbortPolicy throws RejectedExecutionException when the pool refuses a task. With an
        // unbounded queue, a busy pool does not cause that in practice.
        rejectHandler = new ThreadPoolExecutor.AbortPolicy();
        // For example, 4 processors give 9 threads. Core and maximum sizes are equal, so extra
        // tasks wait in the queue instead of adding threads.
        poolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
        keepAliveSeconds = 2;
        // The value 2 is read in hours. Because the core size equals the maximum and core timeout
        // is not enabled, no idle thread is ever retired by it.
        keepAliveUnit = TimeUnit.HOURS;
        executor = new ThreadPoolExecutor(poolSize, poolSize, keepAliveSeconds, keepAliveUnit, taskQueue, Executors.defaultThreadFactory(), rejectHandler);
    }

    /**
     * 线程池管理单例
     */
    public static ThreadPoolExecutorManager getInstance() {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            return ((ThreadPoolExecutorManager)change._access$dispatch("a.()Lmi;"));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.download.ThreadPoolExecutorManager.getInstance(),return->com.lanvonix.flash.download.ThreadPoolExecutorManager"
                + " " + DateUtil.currentDateTime());


        // ManagerHolder is initialised once by the JVM on first access, which gives a single
        // lazily built pool without locking here.
        return ManagerHolder.INSTANCE;
    }

    /**
     * @param runnable 要执行的任务
     */
    public void execute(Runnable runnable) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("a.(Ljava/lang/Runnable;)V",this,runnable);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.ThreadPoolExecutorManager.execute(java.lang.Runnable),return->void {,}"
                + DateUtil.currentDateTime());


        // A null task is ignored, not rejected.
        if (runnable != null)
            executor.execute(runnable);
    }

    /**
     * @param task 要从队列中移除的任务
     */
    public void remove(Runnable task) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("b.(Ljava/lang/Runnable;)V",this,task);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.ThreadPoolExecutorManager.remove(java.lang.Runnable),return->void {,}"
                + DateUtil.currentDateTime());


        // ThreadPoolExecutor.remove only takes out a task still waiting in the queue. A task
        // already running is unaffected.
        if (task != null)
            executor.remove(task);
    }

    public static class ManagerHolder {
        public static transient volatile FlashChange $flashChange;
        public static final long stampId = -1091182885164590871L;
        public static final long serialVersionUID = 657826991079421217L;
        /**
         * Created when ManagerHolder is first accessed, which happens on the first getInstance
         * call.
         */
        public static ThreadPoolExecutorManager INSTANCE = new ThreadPoolExecutorManager();

        private ManagerHolder() {
        }
    }
}
