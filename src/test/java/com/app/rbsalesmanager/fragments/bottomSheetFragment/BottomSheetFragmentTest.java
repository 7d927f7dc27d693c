/*
 * Checks the dashboard's add button for a sales user whose login, id, mobile and role are stored
 * before the home activity is built. The "+" tap must show BottomSheetFragment, with its
 * phone-lead row visible and its candidate row gone. Tapping the phone-lead row must start
 * AddProspectsActivity and remove the sheet.
 */
package com.app.rbsalesmanager.fragments.bottomSheetFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.add_prospects.AddProspectsActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetFragmentTest {

    /** The dashboard's "+" offers a sales user the phone-lead row (not the candidate row), which opens the prospect form. */
    @Test
    public void addPhoneLeadRowOpensTheProspectForm() throws Exception {
        TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        Context context = RuntimeEnvironment.getApplication();
        PreferencesData prefs = PreferencesData.getInstance();
        prefs.setIsLogin(context, true);
        prefs.setUserId(context, "2");
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", "sales_team");
        HomeDashBoard home = Robolectric.buildActivity(HomeDashBoard.class, new Intent(context, HomeDashBoard.class)).setup().get();

        home.findViewById(R.id.rl_add_lead).performClick();
        // Runs the show transaction so the sheet is in the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetFragment sheet = null;
        // The loop keeps the last BottomSheetFragment found; if none is found, sheet stays null
        // and getView fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof BottomSheetFragment) sheet = (BottomSheetFragment) f;
        View rows = sheet.getView();
        // Which rows are visible is checked under the "sales_team" role stored above.
        assertEquals(View.VISIBLE, rows.findViewById(R.id.rlAddPhoneLeadsProspect).getVisibility());
        assertEquals(View.GONE, rows.findViewById(R.id.rlAddLeadCandidate).getVisibility());

        rows.findViewById(R.id.rlAddPhoneLeadsProspect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AddProspectsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Once the row is tapped the sheet is no longer added, so it has dismissed itself.
        assertFalse(sheet.isAdded());
    }
}
