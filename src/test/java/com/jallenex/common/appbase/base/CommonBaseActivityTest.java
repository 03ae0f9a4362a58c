/*
 * Exercises behaviour that SelectEnvActivity inherits from CommonBaseActivity: title trimming and
 * hiding, the double-tap exit warning, the state-view helper that swaps the content frame, and the
 * fallback error view. setUp builds the preferences store, initialises the route tables and starts
 * the screen with a one-entry envs extra. Each test then acts on that started activity.
 */
package com.jallenex.common.appbase.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvonix.RouteTables;
import com.jallenex.common.appbase.CommonApplication;
import android.content.Intent;

import com.jallenex.debugsetting.activity.SelectEnvActivity;
import com.lanvonix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/** The base screen's own behaviour, through a real screen built on it. */
@RunWith(RobolectricTestRunner.class)
public class CommonBaseActivityTest {

    private SelectEnvActivity activity;

    @Before
    public void setUp() {
        // The Prefs store named share_data is built before the activity, so it already exists
        // while the activity is being created.
        new Prefs.Builder().setContext(RuntimeEnvironment.getApplication()).setName("share_data").build();
        // RouteTables.init takes the application cast to CommonApplication, so the test
        // application must be one.
        RouteTables.init((CommonApplication) RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectEnvActivity.class)
                .putExtra("envs", new String[]{"http://127.0.0.1:8080"});
        activity = Robolectric.buildActivity(SelectEnvActivity.class, intent).setup().get();
    }

    @Test
    public void longTitlesAreCutToTenCharacters() {
        activity.setTitle("0123456789AB");
        // Twelve characters go in. The first ten are kept and an ellipsis is appended, giving
        // 0123456789... .
        assertEquals("0123456789...", activity.getTitleView().getText().toString());
        activity.hideTitleView();
        // hideTitleView hides the whole top bar container, not only the title text.
        assertEquals(View.GONE, activity.findViewById(R.id.activity_base_ll_top_bar_container).getVisibility());
    }

    @Test
    public void firstBackTapOnlyWarns() {
        // One call stands for a first back tap: it shows the double-tap toast and leaves the
        // activity running.
        activity.exitByDoubleClick();
        assertEquals(activity.getString(R.string.app_double_click_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void stateViewsTakeTheContentsPlaceAndGiveItBack() {
        // The helper wraps the screen's content in a frame where the state views swap.
        ViewGroup container = activity.findViewById(R.id.activity_base_fl_content_container);
        // The container's first child is that frame, and the frame's first child is the screen's
        // original content, kept to compare identity later.
        ViewGroup frame = (ViewGroup) container.getChildAt(0);
        View content = frame.getChildAt(0);

        activity.mVaryViewHelper.showNetErrorView();
        // After showNetErrorView the frame's first child is a different view: the network error
        // layout with its fixed title text.
        View shown = frame.getChildAt(0);
        assertNotSame(content, shown);
        assertEquals("网络连接异常", ((TextView) shown.findViewById(R.id.net_error_tv_title)).getText().toString());

        activity.mVaryViewHelper.showEmptyView(0, "nothing here");
        // The empty view's second child holds the message passed to showEmptyView; the int
        // argument 0 is not checked.
        assertEquals("nothing here", ((TextView) ((ViewGroup) frame.getChildAt(0)).getChildAt(1)).getText().toString());

        activity.mVaryViewHelper.showDataView();
        // showDataView puts back the very same content view object, not a newly inflated one.
        assertSame(content, frame.getChildAt(0));
    }

    @Test
    public void errorViewFallsBackToTheNetworkErrorText() {
        // With false and null texts, the no-data layout shows and falls back to the network_error
        // string.
        activity.setErrorView(false, null, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_base_lay_nodata).getVisibility());
        assertEquals(activity.getString(R.string.network_error),
                ((TextView) activity.findViewById(R.id.activity_base_tv_nodata)).getText().toString());
        // Passing true hides the no-data layout again.
        activity.setErrorView(true, null, null);
        assertEquals(View.GONE, activity.findViewById(R.id.activity_base_lay_nodata).getVisibility());
    }
}
