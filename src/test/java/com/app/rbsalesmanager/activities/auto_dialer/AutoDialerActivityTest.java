/*
 * Runs one auto-dialer session end to end for the agent with user id 2. The dialer lists the
 * assigned contacts, and Start launches BulkCandidateInfo for the first one. That form hides or
 * shows Submit as the phone's call state changes, and after a submit it loads the next contact.
 * Stop on the last contact finishes the form with "No calls left". The server's "calls" and
 * "candidates" records are then checked, and after a pause and resume the dialer shows its empty
 * view and its own Stop button reports success.
 */
package com.app.rbsalesmanager.activities.auto_dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.bulk_candidate_info.BulkCandidateInfo;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AutoDialerActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept from setup so the test can read the stub server's stored records after the calls are
     * placed.
     */
    private ReplacementServer server;

    @Before
    public void signInTheSalesAgent() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
        // The mobile number stored under this key is the value the "calls" records carry as
        // agent_number, as the assertion on the first call checks.
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    @Test
    public void callsTheAssignedListOneFormAfterAnotherThenStops() throws Exception {
        ActivityController<AutoDialerActivity> controller = Robolectric.buildActivity(AutoDialerActivity.class).setup();
        AutoDialerActivity dialer = controller.get();
        RecyclerView list = dialer.findViewById(R.id.rvAutoDialerList);
        // The adapter fills after the server answers, so the count is read only once it reaches 2;
        // the two entries match the two numbers later found among the calls.
        TestServers.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        dialer.findViewById(R.id.btnStartDialer).performClick();
        // The form is built from the exact intent the dialer started, so it receives whatever
        // extras the dialer put on it.
        Intent formIntent = shadowOf(dialer).getNextStartedActivity();
        BulkCandidateInfo form = Robolectric.buildActivity(BulkCandidateInfo.class, formIntent).setup().get();
        EditText name = form.findViewById(R.id.etName);
        // The form reports its load with a "success" toast; waiting for that toast means the name
        // field is filled before it is checked.
        TestServers.idleUntil(() -> "success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("Neha Gupta", name.getText().toString());

        // Submit stays hidden while the placed call is going on.
        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The form watches the call state: OFFHOOK hides Submit and IDLE shows it again, so the
        // order of these two changes matters.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals(View.GONE, form.findViewById(R.id.tvSubmit).getVisibility());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvSubmit).getVisibility());

        ((EditText) form.findViewById(R.id.etCurrentOrganization)).setText("Acme Labs");
        form.findViewById(R.id.tvSubmit).performClick();
        // Both conditions are needed, because the toast from the first contact's load already
        // reads "success" and would otherwise satisfy the wait before the second contact loads.
        TestServers.idleUntil(() -> "Rohan Das".equals(name.getText().toString()) && "success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("Rohan Das", name.getText().toString());

        // The second contact is the last one, so Stop ends the session: the form finishes and
        // toasts "No calls left".
        form.findViewById(R.id.tvStop).performClick();
        TestServers.idleUntil(form::isFinishing);
        assertEquals("No calls left", ShadowToast.getTextOfLatestToast());

        // Each placed call is one record in which phone_no is the dialed number; the first call
        // must also carry the agent number set in setup.
        List<JsonObject> calls = server.records("calls");
        assertTrue(calls.stream().anyMatch(c -> c.get("phone_no").getAsString().equals("9866600001") && c.get("agent_number").getAsString().equals("9800000002")));
        assertTrue(calls.stream().anyMatch(c -> c.get("phone_no").getAsString().equals("9866600002")));
        // The organization typed before Submit is saved on the candidate record whose user_mobile
        // is the first dialed number.
        assertTrue(server.records("candidates").stream().anyMatch(c -> c.get("user_mobile").getAsString().equals("9866600001")
                && c.get("current_organization").getAsString().equals("Acme Labs")));

        // Back on the dialer every assigned call is made; Stop turns the dialer off.
        controller.pause().resume();
        // Pause and then resume makes the dialer load its list again; with both calls made, the
        // empty view shows and the list is hidden.
        TestServers.idleUntil(() -> dialer.findViewById(R.id.tvNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        dialer.findViewById(R.id.btnStopDialer).performClick();
        // The wait is on the exact toast text so that an older toast from the form is not mistaken
        // for the stop result.
        TestServers.idleUntil(() -> "Successfully Stop.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("Successfully Stop.", ShadowToast.getTextOfLatestToast());
    }
}
