package com.app.rbsalesmanager.activities.lead_main_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.fragments.admin_area.AdminAreaFragment;
import com.app.rbsalesmanager.fragments.enquiry_list_by_user.EnquiryListByUserFragment;
import com.app.rbsalesmanager.fragments.lead_details.LeadDetailsFragment;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeadMainDetailsActivityTest {

    @Before
    public void signIn() throws Exception {
        TestServers.start();
        android.content.Context c = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setUserId(c, "2");
        PreferencesData.getInstance().setAppSharedPreference(c, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME", "Sam Sales");
        PreferencesData.getInstance().setAppSharedPreference(c, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL", "sales@salesteam.example");
        PreferencesData.getInstance().setAppSharedPreference(c, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    /** Job 15: a client with two leads opens on the per-user list; a row opens its details and tabs. */
    @Test
    public void perUserListOpensTheLeadAndItsTabs() throws Exception {
        // As the home list starts it for a row whose client has two leads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeadMainDetailsActivity.class)
                .putExtra("enquiry_id", "1").putExtra("enquiry_through", "app").putExtra("count", 2)
                .putExtra("category", "E-commerce").putExtra("email", "priya@shopkart.example");
        LeadMainDetailsActivity activity = Robolectric.buildActivity(LeadMainDetailsActivity.class, intent).setup().get();
        assertTrue(current(activity) instanceof EnquiryListByUserFragment);
        RecyclerView list = activity.findViewById(R.id.rvProjectList);
        TestServers.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).performClick();
        TestServers.idleUntil(() -> current(activity) instanceof LeadDetailsFragment);
        TextView mobile = activity.findViewById(R.id.tvMobileNumber);
        assertEquals("9811100001", mobile.getText().toString());

        activity.findViewById(R.id.rlUserInfo).performClick();
        TestServers.idleUntil(() -> current(activity) instanceof AdminAreaFragment);
        assertEquals("(9811100001)", ((TextView) activity.findViewById(R.id.tvMobileNo)).getText().toString());

        activity.onBackPressed();
        TestServers.idleUntil(() -> current(activity) instanceof EnquiryListByUserFragment);
        assertTrue(current(activity) instanceof EnquiryListByUserFragment);
    }

    private static androidx.fragment.app.Fragment current(LeadMainDetailsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
