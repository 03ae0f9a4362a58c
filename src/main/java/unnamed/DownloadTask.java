package unnamed;

import com.syvero.flash.core.runtime.FlashChange;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs one download on a pool thread; cancel() sets a flag that the copy loop checks after each
 * read.
 */
public class DownloadTask implements Runnable {
    public static transient volatile FlashChange $flashChange;
    public static final long stampId = 2288140425084498359L;
    public static final long serialVersionUID = 7661364554681137585L;

    /**
     * 读取缓冲区大小
     */
    private static final int BUFFER_SIZE = 8 * 1024;
    private DownloadOkHttpStack httpStack;
    private DownloadModel model;
    /**
     * 接收下载状态的引擎
     */
    private DownloadEngine engine;
    /**
     * 任务是否已取消
     */
    private boolean cancelled;
    /**
     * Set for a task replaced by a new one for the same id, which writes the same file
     */
    private boolean keepFile;

    /**
     * @param model  下载数据
     * @param engine 接收下载状态的引擎
     */
    public DownloadTask(DownloadModel model, DownloadEngine engine) {
        httpStack = new DownloadOkHttpStack();
        this.model = model;
        this.engine = engine;
    }

    @Override
    public void run() {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("run.()V",this);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadTask.run(),return->void"
                + " " + DateUtil.currentDateTime());

        // A task stopped before it ran does nothing.
        if (cancelled) {
            return;
        }
        // Start goes out before any file or network work, so listeners see Start even for a task
        // that ends in Error.
        engine.notifyDispatch(DownState.Start, model);
        // 如果文件已存在，将其删除并从头重新下载
        File file = new File(model.getSavePath());
        // An existing file is removed and progress reset, so every run starts from byte 0; the
        // append-mode stream below then writes onto an empty file.
        if (file.exists() || file.length() > 0) {
            file.delete();
            model.setCurrentLength(0);
        }

        InputStream in = null;
        in = httpStack.download(model.getUrl());
        // Size comes from this response; with a size of 0 the loop never runs, nothing is written
        // and no Complete is sent. An unknown size (-1) is read to the end of the stream.
        model.setSize(httpStack.getContentLength());

        FileOutputStream out = null;
        if (in != null) {
            try {
                // 将取到的数据写入到文件中
                out = new FileOutputStream(file, true);
                byte[] b = new byte[BUFFER_SIZE];
                int count = 0;
                // Stops at the reported size, at end of stream or on cancel. Example: size 20000
                // read 8192 bytes at a time gives 8192, 8192, 3616 and ends with currentLength
                // 20000. An unknown size becomes the length read at the end of the stream.
                while ((model.getCurrentLength() < model.getSize()
                        && model.getSize() > 0) || model.getSize() < 0) {
                    count = in.read(b);
                    if (count == -1) {
                        // 读取完毕
                        if (model.getSize() < 0) {
                            model.setSize(model.getCurrentLength());
                        }
                        break;
                    }
                    // Checked after the read, so once cancelled the chunk just read is dropped,
                    // not written.
                    if (cancelled) {
                        break;
                    }
                    out.write(b, 0, count);
                    model.setCurrentLength(model.getCurrentLength() + count);
                    engine.notifyDispatch(DownState.Update, model);//附带当前长度和总长度
                }
                if (cancelled && !keepFile) {
                    // 任务被取消了，需要删除文件
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 写文件失败，将已写入的文件删除
                if (file.exists()) {
                    file.delete();
                }
                engine.notifyDispatch(DownState.Error, model);
            } finally {
                // The network side is released before the file stream, and both are closed even
                // after an exception.
                httpStack.close();

                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // 判断文件是否是完整的，如果是则通知下载完成
                if (file.length() > 0 && model.getSize() > 0
                        && model.getSize() == file.length()
                        && model.getSize() == model.getCurrentLength()) {
                    engine.notifyDispatch(DownState.Complie, model);
                }
            }
        } else {
            // No stream: Error is sent and the file, already deleted above, is not created again.
            engine.notifyDispatch(DownState.Error, model);
        }
    }

    /**
     * 将下载数据写入给定的输出流，结束后关闭该输出流
     *
     * @param cacheOut 输出流
     * @return 写入过程中出现异常时为false
     */
    private boolean getNetworkCache(OutputStream cacheOut) {
        // Same copy loop as run(), but into the caller's stream with no file handling; cacheOut is
        // closed on every path, and false is returned only when the loop throws.
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            return ((Boolean)change._access$dispatch("a.(Ljava/io/OutputStream;)Z",this,cacheOut));
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadTask.getNetworkCache(java.io.OutputStream),return->boolean {,}"
                + DateUtil.currentDateTime());


        byte[] b = new byte[BUFFER_SIZE];
        InputStream in = httpStack.download(model.getUrl());
        model.setSize(httpStack.getContentLength());
        if (in != null) {
            try {

                int count = 0;
                while ((model.getCurrentLength() < model.getSize()
                        && model.getSize() > 0) || model.getSize() < 0) {
                    count = in.read(b);
                    if (count == -1) {
                        // 读取完毕
                        break;
                    }
                    if (cancelled) {
                        break;
                    }
                    cacheOut.write(b, 0, count);
                    model.setCurrentLength(model.getCurrentLength() + count);
                    engine.notifyDispatch(DownState.Update, model);//附带当前长度和总长度
                }

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {

                if (cacheOut != null) {
                    try {
                        cacheOut.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (cacheOut != null) {
            try {
                cacheOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /** Stops this task like cancel(), but leaves the file to the task that replaces it. */
    void replace() {
        keepFile = true;
        cancelled = true;
    }

    /**
     * 取消任务
     */
    public void cancel() {
        FlashChange change = $flashChange;
        if (change != null){ //Flash机制
            change._access$dispatch("a.()V",this);
            return ;
        }
        AppConfig.setAccountId(UserSession.getUserId());
        AppLog.verbose("method->com.lanvonix.flash.download.DownloadTask.cancel(),return->void"
                + " " + DateUtil.currentDateTime());

        // Only sets the flag; the running loop notices it after its next read and deletes the file
        // there.
        this.cancelled = true;
    }
}
