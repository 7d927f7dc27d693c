/*
 * Checks how unclassified calls are classified for the agent with user id 2.
 * CallClassificationNewActivity shows a count for each type, and its Regular card opens
 * CallClassificationAsPerTypeActivity. That screen's row menu can start AddRecruitmentActivity or
 * mark a number as spam; marking it updates the server record and lowers the regular count after a
 * resume. The second test inserts an unclassified call at the front of the stored calls and checks
 * the times shown on its row. menuOfRow fires a row's popup listener for one item, and numbers
 * reads the mobile text of attached rows.
 */
package com.app.rbsalesmanager.activities.call_classification_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.add_recruitment.AddRecruitmentActivity;
import com.app.rbsalesmanager.activities.call_classification_as_per_type.CallClassificationAsPerTypeActivity;
import com.app.rbsalesmanager.adapter.CallsClassificationAdapter;
import com.app.rbsalesmanager.model.NotClassifiedCall;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class CallClassificationNewActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept from setup so the tests can read and edit the stored "calls" records.
     */
    private ReplacementServer server;

    @Before
    public void signInTheSalesAgent() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "2");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    @Test
    public void regularCallsAreClassifiedFromTheirRowMenu() throws Exception {
        ActivityController<CallClassificationNewActivity> controller = Robolectric.buildActivity(CallClassificationNewActivity.class).setup();
        CallClassificationNewActivity byType = controller.get();
        TextView regularCount = byType.findViewById(R.id.tvRegularCount);
        // The count text stays empty until the server answers, so a non-empty value signals that
        // the counts have loaded.
        TestServers.idleUntil(() -> !regularCount.getText().toString().isEmpty());
        // The count is parsed as an int; a non-numeric label would throw NumberFormatException
        // here.
        int regular = Integer.parseInt(regularCount.getText().toString());
        assertTrue(Integer.parseInt(((TextView) byType.findViewById(R.id.tvCandidateCount)).getText().toString()) >= 1);

        byType.findViewById(R.id.cvRegular).performClick();
        Intent intent = shadowOf(byType).getNextStartedActivity();
        CallClassificationAsPerTypeActivity calls = Robolectric.buildActivity(CallClassificationAsPerTypeActivity.class, intent).setup().get();
        RecyclerView list = calls.findViewById(R.id.rvCallsClassification);
        TestServers.idleUntil(() -> list.getChildCount() > 0);
        // The number of listed calls must equal the count the Regular card showed.
        assertEquals(regular, list.getAdapter().getItemCount());
        // The first row's number is kept so its removal and its server record can be checked after
        // it is marked as spam.
        String number = numbers(list).get(0);

        menuOfRow(list, 0, R.id.addAsCandidate);
        Intent candidate = shadowOf(calls).getNextStartedActivity();
        assertEquals(AddRecruitmentActivity.class.getName(), candidate.getComponent().getClassName());
        // Add-as-candidate starts AddRecruitmentActivity with the from_call_classification flag
        // set to true.
        assertTrue(candidate.getBooleanExtra("from_call_classification", false));

        menuOfRow(list, 0, R.id.markAsSpam);
        // Marking as spam both removes the row and toasts "Marked as spam"; the wait needs both,
        // so the checks below see the updated list.
        TestServers.idleUntil(() -> !numbers(list).contains(number) && "Marked as spam".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(numbers(list).contains(number));
        // The shown number only has to end with phone_no, so a prefix in front of the stored
        // digits still matches; the record must now be of type Spam and classified.
        assertTrue(server.records("calls").stream().anyMatch(c -> number.endsWith(c.get("phone_no").getAsString())
                && c.get("user_type").getAsString().equals("Spam") && c.get("classified").getAsBoolean()));

        // Pause and then resume reload the counts, and the regular count must drop by exactly one
        // after the spam mark.
        controller.pause().resume();
        TestServers.idleUntil(() -> regularCount.getText().toString().equals(String.valueOf(regular - 1)));
        assertEquals(String.valueOf(regular - 1), regularCount.getText().toString());
    }

    /** A call whose start time has a fraction and whose end time has none shows both cut to seconds. */
    @Test
    public void aFractionOnOnlyOneTimeIsCutOff() throws Exception {
        List<JsonObject> stored = server.records("calls");
        // The call with id "101" serves as the template; get() throws if no such record is stored.
        JsonObject call = stored.stream().filter(c -> c.get("id").getAsString().equals("101")).findFirst().get().deepCopy();
        call.addProperty("id", "9" + stored.size());
        call.addProperty("phone_no", "9855500078");
        // classified is set to false so that the copy is among the unclassified calls the Regular
        // list shows.
        call.addProperty("classified", false);
        call.addProperty("call_start_time", "10:15:30.250");
        call.addProperty("call_end_time", "10:18:02");
        // The copy is inserted at index 0, so it comes first in the stored list.
        stored.add(0, call);
        try {
            Intent intent = new Intent(context, CallClassificationAsPerTypeActivity.class).putExtra("type", "Regular");
            CallClassificationAsPerTypeActivity calls = Robolectric.buildActivity(CallClassificationAsPerTypeActivity.class, intent).setup().get();
            RecyclerView list = calls.findViewById(R.id.rvCallsClassification);
            TestServers.idleUntil(() -> list.getChildCount() > 0);
            // The adapter's search result gives the order of the shown items, which is used to
            // find the copy's adapter position.
            List<NotClassifiedCall> shown = ((CallsClassificationAdapter) list.getAdapter()).getSearchResult();
            // at counts up until the inserted number is found; if it is never shown, get throws
            // IndexOutOfBoundsException.
            int at = 0;
            while (!shown.get(at).getPhoneNumber().equals("9855500078")) at++;
            // findViewHolderForAdapterPosition returns null for a position that is not laid out,
            // and the test would then fail with NullPointerException.
            View row = list.findViewHolderForAdapterPosition(at).itemView;
            assertEquals("10:15:30", ((TextView) row.findViewById(R.id.tvCallStartTime)).getText().toString());
            // The end time has no fraction and must be shown exactly as it is stored.
            assertEquals("10:18:02", ((TextView) row.findViewById(R.id.tvCallEndTime)).getText().toString());
        } finally {
            // Runs even when an assertion fails, removing the inserted copy so the stored list is
            // restored.
            stored.remove(call);
        }
    }

    /**
     * Opens the row's popup by clicking its menu icon, then calls the popup's click listener
     * directly with the item found by id, instead of tapping the entry.
     */
    private static void menuOfRow(RecyclerView list, int row, int item) {
        list.getChildAt(row).findViewById(R.id.ivMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /**
     * Reads only the children currently attached to the RecyclerView, so rows outside the laid-out
     * area are not included.
     */
    private static List<String> numbers(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            numbers.add(((TextView) list.getChildAt(i).findViewById(R.id.tvMobileNo)).getText().toString());
        }
        return numbers;
    }
}
