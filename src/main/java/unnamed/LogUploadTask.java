/*
 * Uploads one log file per handle call with the access token given at construction. It then calls
 * finish and deletes files according to the upload outcome.
 */
package unnamed;

import java.io.File;

public class LogUploadTask extends FileTask {

    private String accessToken;

    public LogUploadTask(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void handle(File file) {
        // upload returns false on any exception, so a failed request leaves files without the copy
        // suffix in place.
        boolean state = upload(file);
        finish();

        // 复制文件总会删除，上传成功时再删除原文件；其他文件仅在上传成功时删除
        String path = file.getAbsolutePath();
        if (path.contains(LogConfig.COPY_SUFFIX)) {
            file.delete();
            if (state) {
                // The path is cut at the first occurrence of the suffix, e.g. "/logs/a.copy" gives
                // the original "/logs/a".
                int idx = path.indexOf(LogConfig.COPY_SUFFIX);
                String filename = path.substring(0, idx);
                File origin = new File(filename);
                if (origin.exists()) {
                    origin.delete();
                }
            }
        } else {
            if (state) {
                file.delete();
            }
        }
    }

    private boolean upload(File file) {
        boolean st = false;
        try {
            UploadResult result = LogUploader.upload(accessToken, file);
            st = result.uploaded;
            AppLog.error("日志文件名称：" + result.fileName + "  上传状态：" + st);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return st;
    }
}
