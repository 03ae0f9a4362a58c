/*
 * Routes WebView file-chooser requests to a FileChooserListener and passes on the ValueCallback
 * that must receive the chosen files. Each method first checks the static FlashChange field. If
 * one is set, the method forwards its arguments to it, returns its result and skips the rest of
 * the body. Without a listener, onShowFileChooser returns false and no chooser is handled here.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.syvero.flash.core.runtime.FlashChange;

public class FileChooserChromeClient extends WebChromeClient {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = -2997928373944873384L;
    private WebView webView;
    private PhotoChooseUtils pageListener;
    /**
     * Optional, and both chooser paths test it for null; the constructor taking only
     * PhotoChooseUtils leaves it unset.
     */
    private FileChooserListener fileChooserListener;

    public FileChooserChromeClient(WebView webView, PhotoChooseUtils pageListener) {
        this.webView = webView;
        this.pageListener = pageListener;
    }

    public FileChooserChromeClient(WebView webView, FileChooserListener fileChooserListener) {
        this.webView = webView;
        this.fileChooserListener = fileChooserListener;
    }

    public FileChooserChromeClient(WebView webView, PhotoChooseUtils pageListener, FileChooserListener fileChooserListener) {
        this.webView = webView;
        this.pageListener = pageListener;
        this.fileChooserListener = fileChooserListener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Copied to a local so the check and the dispatch see one instance even if the volatile
        // field changes between them.
        FlashChange flashChange = $flashChange;
        if (null != flashChange) {
            flashChange._access$dispatch("onReceivedTitle.(Landroid/webkit/WebView;Ljava/lang/String;)V", this, view, title);
            return;
        }

        super.onReceivedTitle(view, title);
    }

    public void openFileChooser(android.webkit.ValueCallback<Uri> uploadMsg) {
        FlashChange flashChange = $flashChange;
        if (null != flashChange) {
            flashChange._access$dispatch("a.(Landroid/webkit/ValueCallback;)V", this, uploadMsg);
            return;
        }

        this.openFileChooserWithType(uploadMsg, "");
    }

    public void openFileChooserWithType(android.webkit.ValueCallback<Uri> uploadMsg, String acceptType) {
        FlashChange flashChange = $flashChange;
        if (null != flashChange) {
            flashChange._access$dispatch("a.(Landroid/webkit/ValueCallback;Ljava/lang/String;)V", this, uploadMsg, acceptType);
            return;
        }

    }

    public void openFileChooserWithAccept(android.webkit.ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        FlashChange flashChange = $flashChange;
        if (null != flashChange) {
            flashChange._access$dispatch("a.(Landroid/webkit/ValueCallback;Ljava/lang/String;Ljava/lang/String;)V", this, uploadMsg, acceptType, capture);
            return;
        }

        // Only the single-Uri callback reaches the listener; acceptType and capture are not passed
        // on.
        if (null != fileChooserListener) {
            fileChooserListener.onOpenFileChooerListener(uploadMsg);
        }

    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
        FlashChange flashChange = $flashChange;
        if (null != flashChange) {
            // The dispatched result is cast to boolean, so the installed FlashChange must return a
            // Boolean here.
            return (boolean) flashChange._access$dispatch("onShowFileChooser.(Landroid/webkit/WebView;Landroid/webkit/ValueCallback;Landroid/webkit/WebChromeClient$FileChooserParams;)Z", this, webView, uploadMsg, fileChooserParams);
        }

        // Returning true tells WebView that the app now owns uploadMsg and must call
        // onReceiveValue on it, with null to cancel. Returning false lets WebView cancel the
        // request itself.
        if (null != fileChooserListener) {
            fileChooserListener.onShowFileChooserListener(uploadMsg);
            return true;
        }
        return false;
    }

    /**
     * Callbacks for the two chooser paths: the single-Uri form and the Uri-array form used by
     * onShowFileChooser.
     */
    public interface FileChooserListener {
        void onOpenFileChooerListener(android.webkit.ValueCallback<Uri> uploadMsg);

        void onShowFileChooserListener(ValueCallback<Uri[]> uploadMsg);

    }
}
