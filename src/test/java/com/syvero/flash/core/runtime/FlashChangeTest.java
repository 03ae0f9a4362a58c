/*
 * Checks the patch hook on a response class. While the static $flashChange hook is null, the
 * getter and setter run their own bodies. Once it is set, each call goes to the hook as a key plus
 * an argument array, and the real body is skipped.
 */
package com.syvero.flash.core.runtime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.jallenex.common.appcommon.model.response.ShareParamsReseponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class FlashChangeTest {

    @After
    public void removePatch() {
        // The hook is static state shared by every instance and test, so it is cleared after each
        // test whatever the outcome.
        ShareParamsReseponse.$flashChange = null;
    }

    @Test
    public void classesRunTheirOwnCodeUntilAPatchIsSetThenHandEachCallToIt() {
        ShareParamsReseponse response = new ShareParamsReseponse();
        ShareParamsReseponse.DataBean data = new ShareParamsReseponse.DataBean();
        response.setData(data);
        assertSame(data, response.getData());

        List<String> keys = new ArrayList<>();
        List<Object[]> calls = new ArrayList<>();
        // Records each key and argument array and returns null, which the patched getter then
        // returns as its result.
        ShareParamsReseponse.$flashChange = (key, args) -> {
            keys.add(key);
            calls.add(args);
            return null;
        };
        assertNull(response.getData());
        response.setData(new ShareParamsReseponse.DataBean());
        // A key is the method name, a dot, then the method's JVM descriptor.
        assertEquals("getData.()Lcom/jallenex/common/appcommon/model/response/ShareParamsReseponse$DataBean;", keys.get(0));
        assertEquals("setData.(Lcom/jallenex/common/appcommon/model/response/ShareParamsReseponse$DataBean;)V", keys.get(1));
        // The receiver comes first in the array, so the getter, which has no parameters, passes a
        // one-element array.
        assertArrayEquals(new Object[] {response}, calls.get(0));

        ShareParamsReseponse.$flashChange = null;
        assertSame("the patched setter leaves the field alone", data, response.getData());
    }
}
