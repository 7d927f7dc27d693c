/*
 * A Robolectric test drives the dashboard's calling controls through a whole call. The @Before
 * method starts the stub server, signs in a sales user and grants the microphone permission before
 * any dashboard is built. The test waits for the dashboard to add a record to the server's
 * twilio_tokens, then checks the idle controls. It places a call through the dialog, checks the
 * in-call controls and hangs up.
 */
package com.app.rbsalesmanager.activities.home_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class HomeDashBoardCallTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so the test can count the server's twilio_tokens records before and after the dashboard
     * starts.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        PreferencesData.getInstance().setIsLogin(app, true);
        PreferencesData.getInstance().setAppSharedPreference(app, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME", "Sam Sales");
        PreferencesData.getInstance().setAppSharedPreference(app, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", "sales_team");
        // RECORD_AUDIO is granted before the dashboard is built, so the call path runs with
        // microphone access already held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** The dashboard opens with no call controls but the call button, which opens the call dialog; the typed number is called, and the call is hung up. */
    @Test
    public void callButtonCallsTheTypedNumberUntilHungUp() throws Exception {
        // The count is taken before the dashboard is built, so one more record shows that the
        // dashboard requested a token.
        int tokens = server.records("twilio_tokens").size();
        HomeDashBoard home = Robolectric.buildActivity(HomeDashBoard.class).setup().get();
        TestServers.idleUntil(() -> server.records("twilio_tokens").size() > tokens);
        FloatingActionButton call = home.findViewById(R.id.call_action_fab), hangUp = home.findViewById(R.id.hangup_action_fab);
        // Before any call only the call button is usable: hang up, hold and mute are gone, and the
        // chronometer is invisible.
        assertEquals(View.GONE, hangUp.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.hold_action_fab).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.mute_action_fab).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.chronometer).getVisibility());

        call.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Call", shadowOf(dialog).getTitle().toString());
        ((EditText) dialog.findViewById(R.id.contact)).setText("+14155550111");
        // The positive button places the call to the number typed into the dialog's contact field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // isOrWillBeShown is used because the floating button's show may still be animating.
        assertTrue(hangUp.isOrWillBeShown());
        // The chronometer becomes visible once the call has started.
        assertEquals(View.VISIBLE, home.findViewById(R.id.chronometer).getVisibility());

        hangUp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After hanging up, the buttons swap back: hang up is hidden or hiding, and call is shown
        // or showing.
        assertTrue(hangUp.isOrWillBeHidden());
        assertTrue(call.isOrWillBeShown());
    }
}
