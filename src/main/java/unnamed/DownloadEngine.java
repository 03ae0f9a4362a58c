/*
 * Keeps one download engine that tracks downloads by task id in three maps (listeners, models and
 * tasks), all guarded by the engine's own monitor. download records or refreshes the id's model,
 * stops any earlier task for that id, and hands a new DownloadTask to the shared thread pool. The
 * task reports Start, Update, Error and Complete back through notifyDispatch, which snapshots the
 * id's listeners and calls each one. Start, Update and Error reach listeners on the task's pool
 * thread, while Complete is posted through the Handler. Error, Complete and cancelDownload each
 * clear the id's entries, so a later download of that id starts over. Before its own work, each
 * method sets the account id from the user session and writes a verbose log line.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 下载任务管理，并将下载状态分发给监听
 */
public class DownloadEngine {
    /**
     * When this is set, every method in this class hands its call and arguments to it and returns
     * what it returns, skipping its own body. While it is null, the bodies run as written.
     */
    public static transient volatile FlashChange $flashChange;
    public static final long stampId = 2691123186959825228L;
    public static final long serialVersionUID = 1145046219165470089L;

    /**
     * 下载监听集合
     */
    private HashMap<String, ArrayList<DownloadListener2>> liseners;
    /**
     * 下载解析集合
     */
    private HashMap<String, DownloadModel> models;
    /**
     * 下载任务集合
     */
    private HashMap<String, DownloadTask> tasks;

    /**
     * 用于在创建线程上回调下载完成
     */
    private Handler handler;

    public DownloadEngine() {
        // A Handler built with no arguments binds to the Looper of the thread running this
        // constructor. Complete callbacks are posted to that Looper. The constructor throws if
        // that thread has no Looper.
        handler = new Handler();
        liseners = new HashMap<String, ArrayList<DownloadListener2>>();
        models = new HashMap<String, DownloadModel>();
        tasks = new HashMap<String, DownloadTask>();
    }

    /**
     * 单例获取模式
     */
    public static DownloadEngine getInstance() {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            return ((DownloadEngine)change._access$dispatch("a.()Lmh;"));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("static method->com.lanvonix.flash.download.TJDonwloadEngine.getInstance(),return->com.lanvonix.flash.download.TJDonwloadEngine"
                + " " + DateUtil.currentDateTime());


        // EngineHolder is initialised once, on first access, under the JVM's class-initialisation
        // lock. Every caller therefore gets the same engine without any locking here.
        return EngineHolder.INSTANCE;
    }

    /**
     * 下载
     *
     * @param taskId   任务id
     * @param downPath 下载地址
     */
    public void download(String taskId, String downPath) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;)V",this,taskId,downPath);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine.download(java.lang.String,java.lang.String),return->void {,,}"
                + DateUtil.currentDateTime());


        // Passes a null save path and a null listener, so no listener is registered and the work
        // is done under the four-argument method's lock.
        download(taskId, downPath, null, null);
    }

    /**
     * @param taskId   任务id
     * @param downPath 下载地址
     * @param savePath 保存的指定文件路径
     */
    public void download(String taskId, String downPath, String savePath) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",this,taskId,downPath,savePath);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine.download(java.lang.String,java.lang.String,java.lang.String),return->void {,,,}"
                + DateUtil.currentDateTime());


        // Same as the two-argument form but with a save path. No listener is registered here; add
        // one with addOnDownloadListener before this call so it sees Start.
        download(taskId, downPath, savePath, null);
    }

    /**
     * @param taskId   任务id
     * @param downPath 下载地址
     * @param savePath 下载的文件保存位置
     * @param lisener  下载过程的回调监听
     */
    public synchronized void download(String taskId, String downPath, String savePath,
                         DownloadListener2 lisener) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("a.(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lmh$a;)V",this,taskId,downPath,savePath,lisener);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine.download(java.lang.String,java.lang.String,java.lang.String,com.lanvonix.flash.download.TJDonwloadEngine$DownloadListener),return->void {,,,,}"
                + DateUtil.currentDateTime());


        // The listener is stored before the task is queued, so the Start event sent from the pool
        // thread already finds it.
        if (lisener != null)
            addOnDownloadListener(taskId, lisener);

        DownloadModel model = null;
        // A model for this id exists only if no Error, Complete or cancel has cleared it since the
        // last call.
        if (models.get(taskId) == null) {
            model = new DownloadModel(taskId, downPath, savePath);
            models.put(taskId, model);
        } else {
            // A reused model keeps its old currentLength and size and only takes the new URL and
            // save path.
            model = models.get(taskId);
            model.setUrl(downPath);
            model.setSavePath(savePath);
        }

        // A new task is made on every call; one made earlier for the same id is stopped, and the new
        // one, with a model of its own, writes the file from byte 0. It waits in the shared pool and
        // runs on a pool thread.
        DownloadTask old = tasks.get(taskId);
        if (old != null) {
            old.replace();
            model = new DownloadModel(taskId, downPath, savePath);
            models.put(taskId, model);
        }
        // The task is stored before it is queued. A cancelDownload that follows at once finds it
        // and sets its flag, and the task then returns at its first check without sending Start.
        DownloadTask task = new DownloadTask(model, this);
        tasks.put(taskId, task);
        // Runs on one of the shared pool's threads, or waits in its unbounded queue while all
        // threads are busy.
        ThreadPoolExecutorManager.getInstance().execute(task);
    }

    /**
     * @param taskId 任务id
     */
    public synchronized void cancelDownload(String taskId) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("a.(Ljava/lang/String;)V",this,taskId);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine.cancelDownload(java.lang.String),return->void {,}"
                + DateUtil.currentDateTime());


        // Listeners go first, so any Update that a still-running task sends afterwards finds no
        // list and reaches nobody.
        if (liseners.containsKey(taskId)) {
            liseners.remove(taskId);
        }

        if (models.containsKey(taskId)) {
            // Without a model, a later download of this id builds a fresh one whose currentLength
            // starts at 0.
            models.remove(taskId);
        }

        if (tasks.containsKey(taskId)) {
            // remove hands back the task, and cancel only sets its flag. The task stops at its
            // next read and deletes the partial file, because this path does not keep it. An id
            // with no entries is simply ignored.
            tasks.remove(taskId).cancel();
        }
    }

    /**
     * 添加监听
     *
     * @param taskId  任务id
     * @param lisener 下载过程的回调监听
     */
    public synchronized void addOnDownloadListener(String taskId, DownloadListener2 lisener) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("a.(Ljava/lang/String;Lmh$a;)V",this,taskId,lisener);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine.addOnDownloadListener(java.lang.String,com.lanvonix.flash.download.TJDonwloadEngine$DownloadListener),return->void {,,}"
                + DateUtil.currentDateTime());


        // A null listener, or a task id that is null or empty, is ignored.
        if (lisener != null && !TextUtils.isEmpty(taskId)) {

            ArrayList<DownloadListener2> list = liseners.get(taskId);
            if (list == null) {
                list = new ArrayList<DownloadListener2>();
            }
            // There is no duplicate check. A listener added twice for one id is called twice per
            // event.
            list.add(lisener);
            // This store is needed for a newly made list; for an existing list it puts back the
            // same reference.
            liseners.put(taskId, list);
        }
    }

    /**
     * @param state 任务的状态
     * @param model 任务model
     */
    public void notifyDispatch(DownState state, DownloadModel model) {
        // This method takes no lock itself, so listener callbacks run without holding the engine's
        // monitor. Other threads calling download or cancelDownload are not held up by a slow
        // listener.
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("a.(Lmd;Lme;)V",this,state,model);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine.notifyDispatch(com.lanvonix.flash.download.DownState,com.lanvonix.flash.download.DownloadModel),return->void {,,}"
                + DateUtil.currentDateTime());


        if (state == DownState.Start) {
            // Start and Update call listeners directly on the calling thread, which is the task's
            // pool thread. A state value not matched here does nothing.
            notifyDownloadStart(model);
        } else if (state == DownState.Error) {
            // Error and Complete drop the model, so a later download() with that id builds a fresh
            // one with currentLength 0; once the listeners are told, the task and listeners go too,
            // so a later download() of that id calls back only its own listeners.
            synchronized (this) { models.remove(model.getTaskId()); }
            notifyDownloadError(model);
            synchronized (this) { tasks.remove(model.getTaskId()); liseners.remove(model.getTaskId()); }
        } else if (state == DownState.Update) {
            // This is sent once per buffer written. With the task's 8192-byte buffer, a 20000-byte
            // file gives three calls, at 8192, 16384 and 20000 bytes.
            notifyDownloadUpdate(model);
        } else if (state == DownState.Complie) {
            // The listener list is copied inside notifyDownloadComplete before the next line
            // removes it, so the posted callbacks still reach every listener that was registered.
            synchronized (this) { models.remove(model.getTaskId()); }
            notifyDownloadComplete(model);
            synchronized (this) { tasks.remove(model.getTaskId()); liseners.remove(model.getTaskId()); }
        }
    }

    /**
     * 下载开始
     *
     * @param model 下载的解析数据
     */
    private void notifyDownloadStart(DownloadModel model) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("a.(Lme;)V",this,model);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine.notifyDownloadStart(com.lanvonix.flash.download.DownloadModel),return->void {,}"
                + DateUtil.currentDateTime());


        ArrayList<DownloadListener2> liseners;
        // The snapshot lets a listener call addOnDownloadListener or cancelDownload from inside
        // its callback without disturbing this loop.
        liseners = copyListeners(model.getTaskId());
        if (!listIsEmpty(liseners)) {
            for (DownloadListener2 lis : liseners) {
                lis.onDownloadStart(model);
            }
        }
    }

    /**
     * 消息出现异常
     *
     * @param model 下载的解析数据
     */
    private void notifyDownloadError(DownloadModel model) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("b.(Lme;)V",this,model);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine.notifyDownloadError(com.lanvonix.flash.download.DownloadModel),return->void {,}"
                + DateUtil.currentDateTime());


        ArrayList<DownloadListener2> liseners;
        // Listeners are copied before the caller removes the id's entries, so each one registered
        // at the time of the error is told once.
        liseners = copyListeners(model.getTaskId());
        if (!listIsEmpty(liseners)) {
            for (DownloadListener2 lis : liseners) {
                lis.onDownloadError(model);
            }
        }
    }

    /**
     * 下载数据的更新
     *
     * @param model 下载的解析数据
     */
    private void notifyDownloadUpdate(DownloadModel model) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("c.(Lme;)V",this,model);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine.notifyDownloadUpdate(com.lanvonix.flash.download.DownloadModel),return->void {,}"
                + DateUtil.currentDateTime());


        ArrayList<DownloadListener2> liseners;
        // Each listener receives the same model instance, so it reads currentLength and size as
        // they stand at that moment.
        liseners = copyListeners(model.getTaskId());
        if (!listIsEmpty(liseners)) {
            for (DownloadListener2 lis : liseners) {
                lis.onDownloadUpdate(model);
            }
        }
    }

    /**
     * 下载完成，通过handler回调
     *
     * @param model 下载的解析数据
     */
    private void notifyDownloadComplete(final DownloadModel model) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("d.(Lme;)V",this,model);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine.notifyDownloadComplie(com.lanvonix.flash.download.DownloadModel),return->void {,}"
                + DateUtil.currentDateTime());


        ArrayList<DownloadListener2> liseners;
        liseners = copyListeners(model.getTaskId());
        if (!listIsEmpty(liseners)) {
            for (final DownloadListener2 lis : liseners) {
                // One Runnable is posted per listener, and they run later in posting order on the
                // Handler's thread. By then the engine's maps no longer hold this id.
                handler.post(new Runnable() {
                    public static transient volatile FlashChange $flashChange;
                    public static final long stampId = -3329999733079082284L;
                    public static final long serialVersionUID = 3132766988509262465L;

                    @Override
                    public void run() {
                        FlashChange change = $flashChange;
                        if (change != null){ //Flash机制
                            change._access$dispatch("run.()V",this);
                            return ;
                        }
                        AppConfig.setAccountId(UserSession.getUserId());
                        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine$1.run(),return->void"
                                + " " + DateUtil.currentDateTime());


                        lis.onDownloadComplete(model);
                    }
                });
            }
        }
    }

    /**
     * The copy is made under the engine's lock, so an add or remove on another thread cannot
     * change the list while it is being copied. It returns null when the id has no listeners.
     */
    private synchronized ArrayList<DownloadListener2> copyListeners(String taskId) {
        ArrayList<DownloadListener2> list = liseners.get(taskId);
        return list == null ? null : new ArrayList<DownloadListener2>(list);
    }

    /**
     * @param list 待判断的集合
     * @return 集合为null或为空时为true
     */
    private <T> boolean listIsEmpty(List<T> list) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            return ((Boolean)change._access$dispatch("a.(Ljava/util/List;)Z",this,list));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.TJDonwloadEngine.listIsEmpty(java.util.List),return->boolean {,}"
                + DateUtil.currentDateTime());


        // Returns true for both null and an empty list, so callers skip the loop in either case.
        if (list != null && !list.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Callbacks for one task id. onDownloadStart, onDownloadError and onDownloadUpdate arrive on
     * the task's pool thread, and onDownloadComplete arrives on the engine's Handler thread.
     */
    public interface DownloadListener2 {
        long stampId = -2363610695171887372L;

        /**
         * 下载开始
         *
         * @param model
         */
        public void onDownloadStart(DownloadModel model);

        /**
         * 下载出错
         *
         * @param model
         */
        public void onDownloadError(DownloadModel model);

        /**
         * 下载进度更新
         *
         * @param model
         */
        public void onDownloadUpdate(DownloadModel model);

        /**
         * 下载完成
         *
         * @param model
         */
        public void onDownloadComplete(DownloadModel model);
    }

    public static class EngineHolder {
        public static transient volatile FlashChange $flashChange;
        public static final long stampId = 5759858503338667198L;
        public static final long serialVersionUID = -7218514139455830079L;
        /**
         * Built on the first getInstance call, so the engine's Handler binds to that caller's
         * thread.
         */
        public static DownloadEngine INSTANCE = new DownloadEngine();

        private EngineHolder() {
        }
    }
}
