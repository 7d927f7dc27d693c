package com.app.rbsalesmanager.activities.enquiries_details;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnquiriesDetailsActivityTest {

    @Before
    public void signIn() throws Exception {
        TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setUserId(context, "2");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL", "sales@salesteam.example");
    }

    /** Job 24: the web-lead notification opens the newest web lead; Next and Previous walk the open web leads. */
    @Test
    public void notificationShowsTheWebLeadAndNextAndPreviousWalkTheList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnquiriesDetailsActivity.class)
                .putExtra("enquiry_id", "101").putExtra("from_notification", true);
        EnquiriesDetailsActivity activity = Robolectric.buildActivity(EnquiriesDetailsActivity.class, intent).setup().get();
        TextView email = activity.findViewById(R.id.tvEmail);
        TestServers.idleUntil(() -> email != null && "kiran@foodies.example".contentEquals(((TextView) activity.findViewById(R.id.tvEmail)).getText()));
        assertEquals("kiran@foodies.example", text(activity, R.id.tvEmail));

        activity.findViewById(R.id.llNext).performClick();
        TestServers.idleUntil(() -> "emma@fitlife.example".equals(text(activity, R.id.tvEmail)));
        assertEquals("emma@fitlife.example", text(activity, R.id.tvEmail));
        assertEquals("Not Available", text(activity, R.id.tvPhoneNo));

        activity.findViewById(R.id.llPrev).performClick();
        TestServers.idleUntil(() -> "kiran@foodies.example".equals(text(activity, R.id.tvEmail)));
        assertEquals("kiran@foodies.example", text(activity, R.id.tvEmail));
    }

    private static String text(EnquiriesDetailsActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
