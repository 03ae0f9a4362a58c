/*
 * Checks the small shared helpers, one rule per test. Prefs must be built before use, and once
 * built through ConfigUtils it reads and writes one named SharedPreferences file. SpanUtils
 * colours only the piece just appended, and SubTagUtils tags a request by its url path. Both
 * url-parameter builders form-encode values, InputUtils checks phones and names, and DateUtils
 * counts days for only one date layout.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.jallenex.basic.utils.SpanUtils;
import com.jallenex.network.utils.SubTagUtils;
import com.lanvonix.util.SerializeUtils;
import com.welrovio.network.utils.NetUtils;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The rules the base screens and their callers rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {

    @Test
    public void settingsKeepValuesInTheNamedFileAndNeedBuildingFirst() throws Exception {
        // Clears the static preferences field by reflection, so Prefs looks unbuilt whatever
        // earlier tests built.
        java.lang.reflect.Field field = Prefs.class.getDeclaredField("preferences");
        field.setAccessible(true);
        field.set(null, null);
        try {
            // Reading before any builder has run must throw a RuntimeException.
            Prefs.getString("accessToken");
            fail();
        } catch (RuntimeException expected) {
        }
        Context app = RuntimeEnvironment.getApplication();
        // With setAppendSuffix(true) the file becomes share_data_preferences, as the direct read
        // below checks. A value put through ConfigUtils is read back through Prefs, so both use
        // the built store.
        new ConfigUtils.Builder().setContext(app).setMode(Context.MODE_PRIVATE).setName("share_data").setAppendSuffix(true).build();
        ConfigUtils.putString("serverEnv", "http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080", Prefs.getString("serverEnv"));
        assertEquals("http://127.0.0.1:8080",
                app.getSharedPreferences("share_data_preferences", Context.MODE_PRIVATE).getString("serverEnv", null));
        // Missing keys fall back: 0 for an int, the given default for a boolean, and an empty
        // string for a string after remove.
        assertEquals(0, Prefs.getInt("userId"));
        assertTrue(Prefs.getBoolean("ab_openMock", true));
        Prefs.remove("serverEnv");
        assertEquals("", Prefs.getString("serverEnv"));
    }

    @Test
    public void spansColourOnlyTheirOwnPiece() {
        // setForegroundColor styles only the piece appended just before it, and appendLine adds a
        // newline outside the span.
        SpannableStringBuilder text = new SpanUtils().append("call ").append("(010) >").setForegroundColor(0xFFFF7A45).appendLine().create();
        assertEquals("call (010) >\n", text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // "call " is five characters long, so the span runs from 5 to 12, ending with "(010) >"
        // just before the newline.
        assertEquals(5, text.getSpanStart(spans[0]));
        assertEquals(12, text.getSpanEnd(spans[0]));
    }

    @Test
    public void requestTagsAreTheUrlPath() {
        // Host and query are dropped; a bare path comes back as is, and null gives an empty
        // string.
        assertEquals("/api/auth/idOcr.api", SubTagUtils.getSubTag("https://auth.example/api/auth/idOcr.api?a=1"));
        assertEquals("/api/auth/idOcr.api", SubTagUtils.getSubTag("/api/auth/idOcr.api"));
        assertEquals("", SubTagUtils.getSubTag(null));
    }

    @Test
    public void urlParametersKeepSpacesAndAmpersandsInTheirValue() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "Li & Wang");
        // Form encoding turns spaces into + and & into %26, so the value can't split into a second
        // parameter; SerializeUtils wraps the key as prefix[key].
        assertEquals("name=Li+%26+Wang", NetUtils.handlerURLParams(params));
        assertEquals("u[name]=Li+%26+Wang", SerializeUtils.handlerURLParams("u", params));
    }

    @Test
    public void phoneAndNameChecks() {
        assertTrue(InputUtils.isPhoneNumber("13812345678"));
        // An eleven-digit number starting with 1 passes; a ten-digit number starting with 2 fails.
        assertFalse(InputUtils.isPhoneNumber("2381234567"));
        assertFalse(InputUtils.isValidPhone(null));
        assertTrue(InputUtils.isChineseName("张三"));
        assertFalse(InputUtils.isChineseName("Zhang"));
        assertTrue(InputUtils.containsSpecialChar("a#b"));
        assertEquals("ab", InputUtils.removeWhitespace(" a b "));
    }

    @Test
    public void aDateInAnotherLayoutCountsNoDays() {
        assertEquals(2, DateUtils.daysBetween("2020-03-01", "2020-03-03"));
        // Two dates two days apart give 2; a slash-separated date gives 0 instead of throwing.
        assertEquals(0, DateUtils.daysBetween("2020/03/01", "2020-03-03"));
    }
}
