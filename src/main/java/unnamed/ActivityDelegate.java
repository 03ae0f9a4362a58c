/*
 * Contract for the object that does a web activity's work: setup and saving state, passing on
 * lifecycle, activity results and permission results, handling back, and managing the stack of
 * pages and their URL histories. In WebActivityDelegate every other method relies on the page
 * stack that initialize builds, so initialize is called first.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.syvero.hy.browser.HyView;
import com.syvero.hy.browser.HyWebBaseActivity;

import java.util.LinkedList;
import java.util.List;

public interface ActivityDelegate {
    void initialize(Bundle savedInstanceState, HyWebBaseActivity activity);

    void saveState(Bundle outState);

    void openFromMessage(String message);

    void handleIntent(Intent intent);

    void destroy();

    void pause();

    void onStop();

    void onRestart();

    void onStart();

    void resume();

    void setStackPosition(int index, int stepCounts);

    LinkedList<HyView> getWebViews();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void hideKeyboard();

    /**
     * When isKeyBack is true, WebActivityDelegate first steps back through the top page's own
     * history and pops the page only when that history is used up.
     */
    void goBack(boolean isKeyBack);

    void navigateTo(String url);

    WebViewManager.ActivityRecord getPageInfo();

    List<String> getUrlStack();

    void clearUrlStack();

    void pushUrl(String url);

    void popUrl(String url);

    void goHistory(String url);

    void pushUrlHistory(String url);

}
