/*
 * Opens the qualified candidates screen against the replacement server and finds the row for one
 * number. The test checks that row's name and email, then taps it. The tap must reach the bulk
 * schedule details screen with that number as the phone_number extra. The row helper lays the list
 * out and scans every child view's phone label. It fails if the number appears on no row or on
 * more than one, which is how the test checks that each candidate is listed once.
 */
package com.app.rbsalesmanager.activities.qualified_candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.bulk_candidate_schedule_details.BulkCandidateScheduleDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QualifiedCandidateActivityTest {

    /** Interested candidates, once each though they called and wrote on WhatsApp; a row opens the candidate's info. */
    @Test
    public void listsInterestedCandidatesOnceAndOpensOne() throws Exception {
        TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        QualifiedCandidateActivity screen = Robolectric.buildActivity(QualifiedCandidateActivity.class,
                new Intent(context, QualifiedCandidateActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rvInterestedCandidateList);
        // A non-null adapter marks the candidate list as loaded.
        TestServers.idleUntil(() -> rows.getAdapter() != null);
        View karan = row(rows, "9844400002");
        assertEquals("Karan Joshi", ((TextView) karan.findViewById(R.id.tvName)).getText().toString());
        assertEquals("karan.joshi@mail.example", ((TextView) karan.findViewById(R.id.tvEmail)).getText().toString());

        karan.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BulkCandidateScheduleDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The phone_number extra must carry the number of the clicked row.
        assertEquals("9844400002", next.getStringExtra("phone_number"));
    }

    /** The row of the number; fails when the number has no row or more than one. */
    private static View row(RecyclerView rows, String number) {
        // Exact specs of 1080 by 4000 give the list room to lay out its rows as child views, and
        // only laid-out children are scanned below.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View found = null;
        // Scans attached children rather than adapter positions, so only rows inside the 4000-high
        // layout are seen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tv = rows.getChildAt(i).findViewById(R.id.tvPhoneNo);
            // contentEquals compares the label's CharSequence without turning it into a String
            // first.
            if (number.contentEquals(tv.getText())) {
                // A second matching row fails at once, with the number in the message.
                if (found != null) throw new AssertionError("two rows for " + number);
                found = rows.getChildAt(i);
            }
        }
        if (found == null) throw new AssertionError("no row for " + number);
        return found;
    }
}
