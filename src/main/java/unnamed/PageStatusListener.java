/*
 * Receives activity events for a page: new intents, activity and permission results, pause,
 * resume, destroy, and the page being shown or hidden.
 */
package unnamed;

import android.content.Intent;

/**
 * @ClassName: PageStatusListener
 * @Description: 页面状态回调
 */
public interface PageStatusListener {
    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onPause();

    void onResume();

    void onDestroy();

    void onShow();

    void onHide();
}
