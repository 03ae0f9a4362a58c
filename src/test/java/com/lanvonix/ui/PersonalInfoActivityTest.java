/*
 * Two tests open PersonalInfoActivity for a newly signed-in user. In the first, an identity is
 * registered on the server and the phone and an isAuth flag go into preferences. The page must
 * then mask the ID number, show the name with its verified mark and the phone, and open
 * ModifyCellphoneActivity from the phone row. In the second, the intent carries isAuth false and
 * nothing is registered. The page must then hide the mark, show a dash for the ID, and open
 * RegisterActivity when the name is clicked.
 */
package com.lanvonix.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.ui.guest.ModifyCellphoneActivity;
import com.lanvonix.ui.landlord.OrderScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Prefs;

/** The signed-in user's own page: the real name and ID number the server holds, the phone, and where each row leads. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    private OrderScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new OrderScreens();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void showsTheRegisteredIdentityAndOpensThePhoneChange() throws Exception {
        screens.signIn("13800000013");
        screens.data("/api/user/register.api", "{\"uName\":\"张三\",\"idNo\":\"110105198001011238\",\"idType\":1}");
        Prefs.putString("uPhone", "13800000013");
        Prefs.putBoolean("isAuth", true);

        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TextView cardNo = activity.findViewById(R.id.personal_tv_card_no);
        // The card number appears only after a server reply, so the test waits for the text to end
        // with the ID's last four digits before it reads any field.
        OrderScreens.await(() -> cardNo.getText().toString().endsWith("1238"));

        // The mask keeps the first three and the last four characters of the 18-character number
        // and puts eleven asterisks between them: 3 + 11 + 4 = 18.
        assertEquals("110***********1238", cardNo.getText().toString());
        // Only the first three characters are compared, the two-character name and a space, so
        // anything the page adds after them is ignored.
        assertEquals("张三 ", ((TextView) activity.findViewById(R.id.personal_tv_real_name)).getText().toString().substring(0, 3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.personal_tv_real_name_status).getVisibility());
        assertEquals("13800000013", ((TextView) activity.findViewById(R.id.personal_tv_mobile)).getText().toString());

        activity.findViewById(R.id.personal_ll_modify_cellphone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ModifyCellphoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unverifiedNameLeadsToRegistration() throws Exception {
        screens.signIn("13800000014");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class).putExtra("isAuth", false);
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.personal_tv_real_name_status).getVisibility());
        assertEquals("-", ((TextView) activity.findViewById(R.id.personal_tv_card_no)).getText().toString());
        activity.findViewById(R.id.personal_tv_real_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
