package com.app.rbsalesmanager.activities.enquiries_details;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
        TestServers.idleUntil(() -> "kiran@foodies.example".equals(text(activity, R.id.tvEmail)));
        assertEquals("kiran@foodies.example", text(activity, R.id.tvEmail));

        JsonObject second = openWebLeads().get(1);
        activity.findViewById(R.id.llNext).performClick();
        TestServers.idleUntil(() -> second.get("user_mail").getAsString().equals(text(activity, R.id.tvEmail)));
        assertEquals(second.get("user_mail").getAsString(), text(activity, R.id.tvEmail));
        assertEquals(second.get("subject").getAsString(), text(activity, R.id.tvSubject));

        activity.findViewById(R.id.llPrev).performClick();
        TestServers.idleUntil(() -> "kiran@foodies.example".equals(text(activity, R.id.tvEmail)));
        assertEquals("kiran@foodies.example", text(activity, R.id.tvEmail));
    }

    /** The web leads still to validate, newest first, as the server holds them. */
    private static List<JsonObject> openWebLeads() throws Exception {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject w : TestServers.start().records("web_leads")) if (w.get("lead_status").getAsString().equals("new")) open.add(w);
        open.sort(Comparator.comparing((JsonObject w) -> w.get("enq_date").getAsString()).reversed());
        return open;
    }

    private static String text(EnquiriesDetailsActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
