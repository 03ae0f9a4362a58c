/*
 * Holds the outcome of one upload. JSON parsing fills it on a successful reply. The constructor
 * builds a failure with uploaded false, errorCode -1 and the HTTP status as text.
 */
package unnamed;

import java.io.Serializable;

/**
 * 日志文件上传的结果
 */
public class UploadResult implements Serializable {
    public static final long serialVersionUID = 7074944242657842265L;
    public String responseBody;
    public String message;
    public boolean uploaded;
    public int errorCode;
    public String statusCode;
    public String fileName;

    public UploadResult(int statusCode, String fileName) {
        this.uploaded = false;
        this.errorCode = -1;
        this.statusCode = String.valueOf(statusCode);
        this.fileName = fileName;
    }
}
