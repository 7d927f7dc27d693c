/*
 * Robolectric test that starts the comments screen directly with an explicit Intent. It checks the
 * title that is set while the screen is created, then checks that a click on the toolbar's menu
 * image finishes the activity.
 */
package com.app.rbsalesmanager.activities.action_comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.app.rbsalesmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionCommentsActivityTest {

    /** Nothing starts the comments page; started by its own Intent it shows its title and the arrow closes it. */
    @Test
    public void commentsPageClosesOnItsBackArrow() {
        // setup() runs create, start and resume, so the title and the click listener are in place
        // before the views are looked up.
        ActionCommentsActivity comments = Robolectric.buildActivity(ActionCommentsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActionCommentsActivity.class)).setup().get();
        assertEquals("Comments", ((TextView) comments.findViewById(R.id.tv_title)).getText().toString());

        comments.findViewById(R.id.iv_menu).performClick();
        assertTrue(comments.isFinishing());
    }
}
