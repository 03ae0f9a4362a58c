/*
 * Checks that two data-bound rows show their bean's fields. The ID card row is inflated from a
 * layout resource and bound with DataBindingUtil.bind; the visitor row comes from
 * SecurityBinding.inflate. After each bean is set, executePendingBindings applies the binding at
 * once instead of on the next frame. The text views are then compared with the bean's values, and
 * timestamps are compared with DateUtils.formatSlashDateTime's output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jallenex.common.appcommon.model.response.IdCardResponseBean;
import com.jallenex.common.appcommon.model.response.SecurityRequestBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The data-bound rows: the ID card list's row (inflated and bound through DataBindingUtil as IdGateCardAdapter
 * does, which finds IdCardBindingImpl through the app's DataBinderMapper) and the visitor record row.
 */
@RunWith(RobolectricTestRunner.class)
public class IdCardBindingTest {

    @Test
    public void idCardRowShowsItsCard() {
        // A set-up FragmentActivity supplies the themed context the row layout is inflated with.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdCardResponseBean.IdCardBean card = new IdCardResponseBean.IdCardBean();
        card.setGuestName("Li Lei");
        card.setIdNo("110101199003071234");
        card.setValidBegin(1_600_000_000_000L);
        card.setValidEnd(1_700_000_000_000L);
        // Inflating against a FrameLayout parent with attachToRoot false gives the row layout
        // params without attaching it to that parent.
        View row = LayoutInflater.from(activity).inflate(2131427592, new FrameLayout(activity), false);

        // bind returns the binding generated for the layout the row was inflated from, cast here
        // to IdCardBinding.
        IdCardBinding binding = DataBindingUtil.bind(row);
        binding.setIdCardBean(card);
        // Bindings set on a data-binding object are applied later, so without this call the text
        // views would not yet hold the card's values.
        binding.executePendingBindings();

        assertEquals("Li Lei", binding.guestNameText.getText().toString());
        assertEquals("110101199003071234", binding.idNoText.getText().toString());
        // The validity range is both ends formatted the same way and joined with " - ".
        assertEquals(DateUtils.formatSlashDateTime(1_600_000_000_000L) + " - " + DateUtils.formatSlashDateTime(1_700_000_000_000L),
                binding.validRangeText.getText().toString());
    }

    @Test
    public void visitorRowShowsTheRecord() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SecurityBinding binding = SecurityBinding.inflate(LayoutInflater.from(activity));
        SecurityRequestBean.SecurityBean bean = new SecurityRequestBean.SecurityBean();
        bean.setGuestName("Han Meimei");
        bean.setIdNo("110101199003071234");
        bean.setCountryCn("中国");
        bean.setRoomName("8201");
        bean.setRecordTime(1_600_000_000_000L);

        binding.setSecurityBean(bean);
        binding.executePendingBindings();

        assertEquals("Han Meimei", binding.labelFive.getText().toString());
        assertEquals("110101199003071234", binding.labelFour.getText().toString());
        assertEquals("中国", binding.labelThree.getText().toString());
        // The room and record time are checked with contains, so only their presence in the label
        // is required, not the label's whole text.
        assertTrue(binding.labelEleven.getText().toString().contains("8201"));
        assertTrue(binding.labelEight.getText().toString().contains(DateUtils.formatSlashDateTime(1_600_000_000_000L)));
    }
}
