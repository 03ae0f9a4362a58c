package com.jallenex.debugsetting.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jallenex.common.appbase.CommonApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.ResourceIds3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The environment list of the debug settings answers with the tapped address and its index. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class SelectEnvActivityTest {

    @Test
    public void tappingAnAddressReturnsIt() {
        ARouter.init((CommonApplication) RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectEnvActivity.class)
                .putExtra("envs", new String[]{"http://auth.env0.test", "http://127.0.0.1:8080"});
        SelectEnvActivity list = Robolectric.buildActivity(SelectEnvActivity.class, intent).setup().get();

        RecyclerView recycler = list.findViewById(ResourceIds3.IdIds.select_recyclerview);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(list).getResultCode());
        Intent result = Shadows.shadowOf(list).getResultIntent();
        assertEquals("http://127.0.0.1:8080", result.getStringExtra("urlResult"));
        assertEquals(1, result.getIntExtra("envNum", -1));
    }
}
