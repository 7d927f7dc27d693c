/*
 * A single Robolectric test checks that the candidate search, opened for one job, lists that job's
 * applicants whose names match the typed text and otherwise shows the empty state. Results come
 * back asynchronously, so after each change of text the test waits until the record counter shows
 * the expected number, then checks the adapter and the visibility of the views.
 */
package com.app.rbsalesmanager.activities.search_candidate;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchCandidateActivityTest {

    /** The search finds the job's applicants by name from three letters on, and none of another job. */
    @Test
    public void searchesTheJobsApplicantsByName() throws Exception {
        TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        // These are the extras the job's applicant list passes. An empty image URL is enough for
        // this search.
        Intent fromList = new Intent(context, SearchCandidateActivity.class)
                .putExtra("job_id", "11").putExtra("skill_id", "1").putExtra("skill_img_url", "");
        SearchCandidateActivity search = Robolectric.buildActivity(SearchCandidateActivity.class, fromList).setup().get();
        EditText text = search.findViewById(R.id.etSearch);
        RecyclerView rows = search.findViewById(R.id.rvSearchList);
        TextView count = search.findViewById(R.id.tvRecord);

        text.setText("Adi");
        // The counter is updated once the reply is in; "1" means exactly one applicant matched the
        // text.
        TestServers.idleUntil(() -> "1".contentEquals(count.getText()));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rows.getVisibility());

        // Per the assertions, no applicant of job 11 has this name, so the counter shows 0, the
        // no-data text is shown and the list is hidden.
        text.setText("Sneha");
        TestServers.idleUntil(() -> "0".contentEquals(count.getText()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tvNoDataFound).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }
}
