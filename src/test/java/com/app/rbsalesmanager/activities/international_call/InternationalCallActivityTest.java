package com.app.rbsalesmanager.activities.international_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class InternationalCallActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void signInTheAdmin() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "1");
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000001");
    }

    @Test
    public void callsCountryCodeAndNumberAndListsAnsweredCalls() throws Exception {
        InternationalCallActivity screen = Robolectric.buildActivity(InternationalCallActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etCountryCode)).setText("44");
        ((EditText) screen.findViewById(R.id.etContact)).setText("7700900321");
        screen.findViewById(R.id.ivContactCall).performClick();
        TestServers.idleUntil(() -> "success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.records("calls").stream().anyMatch(c -> c.get("phone_no").getAsString().equals("+447700900321")
                && c.get("agent_number").getAsString().equals("+919800000001")));

        screen.findViewById(R.id.llAnsweredCall).performClick();
        RecyclerView list = screen.findViewById(R.id.rvAutoDialerReportList);
        TestServers.idleUntil(() -> names(list).contains("Mia Wong"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.viewAnsweredCall).getVisibility());
        assertTrue(names(list).contains("Mia Wong"));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvUserName);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }
}
