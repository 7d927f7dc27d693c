/*
 * Robolectric test of the action status screen, started with a "status" extra. It checks the title
 * and the status label for one lowercase value and one capitalised value, then checks that a card
 * click starts the details screen. open builds one activity for each status, and text reads a
 * TextView's string by id.
 */
package com.app.rbsalesmanager.activities.action_status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.action_details.ActionDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionStatusActivityTest {

    /** Nothing starts the status pages; started by their own Intent, each shows its status and opens the details. */
    @Test
    public void completedAndPendingPagesOpenTheActionDetails() {
        ActionStatusActivity completed = open("completed");
        assertEquals("Completed Actions", text(completed, R.id.tv_title));
        assertEquals("completed", text(completed, R.id.tvStatus));

        // The capital P here, against the lowercase "completed" above, shows that the title and
        // the label come out in the same case whichever case the extra arrives in.
        ActionStatusActivity pending = open("Pending");
        assertEquals("Pending Actions", text(pending, R.id.tv_title));
        assertEquals("pending", text(pending, R.id.tvStatus));

        pending.findViewById(R.id.cvItem).performClick();
        // getNextStartedActivity reads the Intent that Robolectric recorded for startActivity
        // without launching it, so only its target class is compared.
        assertEquals(ActionDetailsActivity.class.getName(), shadowOf(pending).getNextStartedActivity().getComponent().getClassName());
    }

    private static ActionStatusActivity open(String status) {
        return Robolectric.buildActivity(ActionStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActionStatusActivity.class).putExtra("status", status)).setup().get();
    }

    private static String text(ActionStatusActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
