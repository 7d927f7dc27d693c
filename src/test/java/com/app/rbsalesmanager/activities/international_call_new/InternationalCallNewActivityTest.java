/*
 * Robolectric test of the keypad dialler, signed in as user 1 with a stored mobile number. It taps
 * the digit keys one by one, as a user would. A number typed without a leading plus is refused
 * with a toast and sends no call record. The same number with a plus is placed with call source
 * "twilio international" and the agent's number prefixed "+91". Finally the filter menu's outbound
 * item starts a list activity with "outbound calls" as its type extra.
 */
package com.app.rbsalesmanager.activities.international_call_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class InternationalCallNewActivityTest {

    /**
     * Indexed by digit value, so entry n must be the key for digit n; press relies on that order.
     */
    private static final int[] KEYS = {R.id.cvNo0, R.id.cvNo1, R.id.cvNo2, R.id.cvNo3, R.id.cvNo4, R.id.cvNo5, R.id.cvNo6,
            R.id.cvNo7, R.id.cvNo8, R.id.cvNo9};
    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void signInTheAdmin() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "1");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000001");
    }

    @Test
    public void dialsANumberWithItsCountryCodeOnly() throws Exception {
        InternationalCallNewActivity dialler = Robolectric.buildActivity(InternationalCallNewActivity.class).setup().get();
        // A baseline count, so the refused attempt can be shown to add no call record.
        int calls = server.records("calls").size();

        press(dialler, "447700900789");
        dialler.findViewById(R.id.ivCall).performClick();
        // "447700900789" has no leading plus, so the dialler refuses it.
        assertEquals("Please enter valid number", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.records("calls").size());

        // A long click on the remove key is expected to clear the whole field, which the check on
        // the field's text below confirms before the call.
        dialler.findViewById(R.id.ivRemoveNumber).performLongClick();
        press(dialler, "+447700900789");
        assertEquals("+447700900789", ((EditText) dialler.findViewById(R.id.etContact)).getText().toString());
        dialler.findViewById(R.id.ivCall).performClick();
        TestServers.idleUntil(() -> "success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("calls").stream().anyMatch(c -> c.get("phone_no").getAsString().equals("+447700900789")
                && c.get("agent_number").getAsString().equals("+919800000001")
                && c.get("call_source").getAsString().equals("twilio international")));

        dialler.findViewById(R.id.ivFilter).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's registered item listener with the outboundCall item, as a tap on that
        // item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.outboundCall));
        Intent list = shadowOf(dialler).getNextStartedActivity();
        assertEquals("outbound calls", list.getStringExtra("type"));
    }

    /**
     * Only '+' and the digits 0 to 9 are valid; any other character gives an index outside KEYS
     * and throws ArrayIndexOutOfBoundsException.
     */
    private static void press(InternationalCallNewActivity dialler, String number) {
        for (char key : number.toCharArray()) {
            dialler.findViewById(key == '+' ? R.id.cvNoPlus : KEYS[key - '0']).performClick();
        }
    }
}
