/*
 * Checks the candidate list and its hand-off to the details screen against the test server. A
 * shared setUp starts the server and stores the user id and a mobile-number preference before any
 * activity is built. The test waits for the list's rows, lays them out to compare their order,
 * clicks one and starts the details screen from the intent the list fired. The row and text
 * helpers read views by id.
 */
package com.app.rbsalesmanager.activities.manage_candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.manage_candidate_details.ManageCandidateDetailsActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManageCandidateActivityTest {

    /**
     * Application context shared by setUp and the test, used for the preferences and the intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        TestServers.start();
        PreferencesData.getInstance().setUserId(context, "3");
        // Both values are stored before setup() builds the activity, so they are in place when the
        // screen is created.
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000003");
    }

    /** E-mail candidates first, then phone ones; a phone candidate opens with skills and calls. */
    @Test
    public void listsEmailThenPhoneCandidatesAndOpensThePhoneOne() throws Exception {
        ManageCandidateActivity list = Robolectric.buildActivity(ManageCandidateActivity.class,
                new Intent(context, ManageCandidateActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvManageCandidateList);
        // The adapter may be unset until the server answers, so the condition checks for null
        // before counting at least two rows.
        TestServers.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        View anita = row(rows, "Anita Desai"), karan = row(rows, "Karan Joshi");
        // Child index follows the laid-out order, so a smaller index for Anita means her row sits
        // above Karan's.
        assertTrue(rows.indexOfChild(anita) < rows.indexOfChild(karan));

        karan.performClick();
        // The click only records an intent in Robolectric, so the details screen is built by hand
        // from that intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("Phone", next.getStringExtra("status"));
        ManageCandidateDetailsActivity details = Robolectric.buildActivity(ManageCandidateDetailsActivity.class, next).setup().get();
        // Waits for the loaded name before reading skills and mobile number, which are filled in
        // by the same answer.
        TestServers.idleUntil(() -> "Karan Joshi".equals(text(details, R.id.tvUserName)));
        assertEquals("iOS", text(details, R.id.tvSkills));
        assertEquals("9844400002", text(details, R.id.tvMobileNumber));
        RecyclerView calls = details.findViewById(R.id.rvCallHistory);
        assertTrue(calls.getAdapter().getItemCount() >= 1);
    }

    private static View row(RecyclerView rows, String name) {
        // An exact 1080 by 4000 pixel measure and layout makes the RecyclerView create child
        // views, and the tall height lets several rows exist at once so both names can be found
        // among the children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tv = rows.getChildAt(i).findViewById(R.id.tvClientName);
            // getText returns a CharSequence, so contentEquals compares it without converting to
            // String.
            if (name.contentEquals(tv.getText())) return rows.getChildAt(i);
        }
        // Failing with the missing name gives a clearer message than a null row would later.
        throw new AssertionError("no row for " + name);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
