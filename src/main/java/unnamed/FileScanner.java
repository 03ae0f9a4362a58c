/*
 * Asks the media scanner to index one file. The constructor connects at once, the connected
 * callback scans the stored path with its MIME type, and the completion callback disconnects, so
 * each instance carries out a single scan.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** 通知MediaScanner扫描文件
 */
public class FileScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final String filePath;
    private final String mimeType;
    private final MediaScannerConnection scanner;

    public FileScanner(Context context, String filePath, String mimeType) {
        this.filePath = filePath;
        this.mimeType = mimeType;
        // The fields are assigned before connect so that the callbacks, which read them, see the
        // final path and MIME type.
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
