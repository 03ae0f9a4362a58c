/*
 * Carries the state of one download (task id, URL, save path, bytes written so far and total size)
 * and is shared by the engine, the running task and the listeners. The engine creates it and may
 * later reset its URL and save path. The task sets size from the response and grows currentLength
 * with each write. Listeners receive this same instance in every callback, so they read the values
 * live rather than from a copy. Each accessor first sets the account id and writes a verbose log
 * line, and it forwards to a FlashChange instead when one is set.
 */
package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.Serializable;

public class DownloadModel implements Serializable {
    /**
     * When set, each accessor hands its call to this object and returns its result in place of
     * reading or writing the field.
     */
    public static transient volatile FlashChange $flashChange;

    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds, as long as the field
     * layout stays compatible.
     */
    public static final long serialVersionUID = -5228887639401638523L;

    /**
     * task identify
     */
    private String taskId;
    /**
     * download url
     */
    private String url;
    /**
     * save path
     */
    private String savePath;
    /**
     * current length
     */
    private long currentLength;
    /**
     * whole length
     */
    private long size;

    /**
     * construct method
     *
     * @param taskId   task identify
     * @param url      download url
     * @param savePath save path
     */
    public DownloadModel(String taskId, String url, String savePath) {
        this.taskId = taskId;
        this.url = url;
        // currentLength and size start at 0 through Java's default values until the task sets
        // them.
        this.savePath = savePath;
    }

    /**
     * @return 任务id
     */
    public String getTaskId() {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            return ((String)change._access$dispatch("a.()Ljava/lang/String;",this));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadModel.getTaskId(),return->java.lang.String"
                + " " + DateUtil.currentDateTime());

        // The engine uses this as the key to find listeners and to remove the id's map entries on
        // Error and Complete.
        return taskId;
    }

    /**
     * @param taskId 任务id
     */
    public void setTaskId(String taskId) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("a.(Ljava/lang/String;)V",this,taskId);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadModel.setTaskId(java.lang.String),return->void {,}"
                + DateUtil.currentDateTime());

        this.taskId = taskId;
    }

    /**
     * @return 下载路径
     */
    public String getUrl() {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            return ((String)change._access$dispatch("b.()Ljava/lang/String;",this));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadModel.getUrl(),return->java.lang.String"
                + " " + DateUtil.currentDateTime());

        return url;
    }

    /**
     * @param url 下载路径
     */
    public void setUrl(String url) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("b.(Ljava/lang/String;)V",this,url);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadModel.setUrl(java.lang.String),return->void {,}"
                + DateUtil.currentDateTime());

        // The engine calls this and setSavePath on a reused model when download is called again
        // for an id that still has a model.
        this.url = url;
    }

    /**
     * @return 保存路径
     */
    public String getSavePath() {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            return ((String)change._access$dispatch("c.()Ljava/lang/String;",this));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadModel.getSavePath(),return->java.lang.String"
                + " " + DateUtil.currentDateTime());

        return savePath;
    }

    /**
     * @param savePath 保存路径
     */
    public void setSavePath(String savePath) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("c.(Ljava/lang/String;)V",this,savePath);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadModel.setSavePath(java.lang.String),return->void {,}"
                + DateUtil.currentDateTime());

        this.savePath = savePath;
    }

    /**
     * @return 当前大小
     */
    public long getCurrentLength() {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            return ((Number)change._access$dispatch("d.()J",this)).longValue();
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadModel.getCurrentLength(),return->long"
                + " " + DateUtil.currentDateTime());

        // The task keeps reading while this is below getSize. It stops as soon as the two are
        // equal.
        return currentLength;
    }

    /**
     * @param currentLength 当前大小
     */
    public void setCurrentLength(long currentLength) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("a.(J)V",this,new java.lang.Long(currentLength));
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadModel.setCurrentLength(long),return->void {"
                + currentLength + ",}" + DateUtil.currentDateTime());

        // No locking is done here. The task resets the value to 0 when it deletes an existing
        // file, then adds each write's count, for example 0, 8192, 16384.
        this.currentLength = currentLength;
    }

    /**
     * @return 总大小
     */
    public long getSize() {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            return ((Number)change._access$dispatch("e.()J",this)).longValue();
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadModel.getSize(),return->long"
                + " " + DateUtil.currentDateTime());

        // A value of -1 means the response gave no length. A value of 0 stops the task's copy loop
        // before any read.
        return size;
    }

    /**
     * @param size 总大小
     */
    public void setSize(long size) {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("b.(J)V",this,new java.lang.Long(size));
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadModel.setSize(long),return->void {" + size
                + ",}" + DateUtil.currentDateTime());

        // The task first sets this from the response's content length. When that was -1, it is
        // replaced by the bytes actually read once the stream ends.
        this.size = size;
    }
}
