/*
 * Checks the candidate skills screen and the step from it to an applicant list under Robolectric.
 * Each skill row shows visible over total applicants and holds a nested list of job titles with
 * their own counts. Clicking a job title starts the candidate list, which is then built from the
 * captured intent and must show only that title's visible applicants. One layout helper serves the
 * outer, nested and applicant lists alike.
 */
package com.app.rbsalesmanager.activities.candidate_skills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.candidate_list.CandidateListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CandidateSkillsActivityTest {

    /** Skills with visible / all applicants and their job titles; a job title lists its visible applicants. */
    @Test
    public void skillsOpenTheJobTitlesApplicants() throws Exception {
        TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        CandidateSkillsActivity skills = Robolectric.buildActivity(CandidateSkillsActivity.class,
                new Intent(context, CandidateSkillsActivity.class)).setup().get();
        RecyclerView rows = skills.findViewById(R.id.rvCandidateSkillsList);
        // The skills load from the test server asynchronously, so rows can only be searched once
        // the adapter has items.
        TestServers.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        View android = row(rows, R.id.tvDesignationName, "Android");
        // Counts read visible first, then total: 2 of 3 for the skill and 1 of 2 for this title,
        // and the applicant list later holds exactly that 1 visible applicant.
        assertEquals("2 / 3", ((TextView) android.findViewById(R.id.tvVisibleCandidate)).getText().toString());
        // The job titles are a RecyclerView inside the skill row, so the same helper measures and
        // lays it out again to reach its children.
        View job = row(android.findViewById(R.id.rvSkillType), R.id.tvJobTitle, "Android Developer");
        assertEquals("1 / 2", ((TextView) job.findViewById(R.id.tvTotalVisible)).getText().toString());

        job.performClick();
        Intent next = shadowOf(skills).getNextStartedActivity();
        // Only the started intent is checked here; building the activity from it is what carries
        // the job's extras into the list.
        assertEquals(CandidateListActivity.class.getName(), next.getComponent().getClassName());
        CandidateListActivity list = Robolectric.buildActivity(CandidateListActivity.class, next).setup().get();
        RecyclerView applicants = list.findViewById(R.id.rvCandidateList);
        TestServers.idleUntil(() -> applicants.getAdapter().getItemCount() > 0);
        assertEquals("Android Developer", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, applicants.getAdapter().getItemCount());
        row(applicants, R.id.tvCandidateName, "Aditya Kulkarni");
    }

    /**
     * Lays out the list at 1080 by 4000 so children exist, then returns the first row whose view
     * with the given id shows exactly the text; it fails the test if none does.
     */
    private static View row(RecyclerView rows, int id, String text) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tv = rows.getChildAt(i).findViewById(id);
            if (text.contentEquals(tv.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row for " + text);
    }
}
