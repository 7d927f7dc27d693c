/*
 * Exercises the incoming VoIP call path. A push carrying Twilio voice data goes to
 * MyFirebaseMessagingService, which starts IncomingCallNotificationService. The test runs that
 * service by hand, delivers its full-screen intent to the open dashboard, and answers or rejects
 * from the dialog the dashboard shows. setUp stores a signed-in sales user and grants
 * RECORD_AUDIO. The test waits for the dashboard's access-token request before ringing. The
 * dashboard controller is kept in a field because both ring and the answer path deliver intents to
 * it through newIntent.
 */
package com.app.rbsalesmanager.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallNotificationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ReplacementServer server;
    private ActivityController<HomeDashBoard> dashboard;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        PreferencesData prefs = PreferencesData.getInstance();
        prefs.setIsLogin(app, true);
        prefs.setUserId(app, "2");
        prefs.setAppSharedPreference(app, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME", "Sam Sales");
        prefs.setAppSharedPreference(app, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", "sales_team");
        // Granted before any dashboard is built, so calls run with the microphone permission
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** A VoIP push rings the open dashboard; a first call is rejected, the next answered, muted, held and hung up. */
    @Test
    public void pushedCallsAreRejectedOrAnsweredMutedHeldAndHungUp() throws Exception {
        // The count is taken first so the wait detects the one new token request this dashboard
        // makes, whatever records existed before.
        int tokens = server.records("twilio_tokens").size();
        dashboard = Robolectric.buildActivity(HomeDashBoard.class).setup();
        HomeDashBoard home = dashboard.get();
        TestServers.idleUntil(() -> server.records("twilio_tokens").size() > tokens);
        // The identity sent is "Sam", the first word of the stored name "Sam Sales".
        assertEquals("Sam", server.records("twilio_tokens").get(tokens).get("identity").getAsString());

        ServiceController<IncomingCallNotificationService> ringing = ring("client:alice");
        // The outer shadowOf reaches the service's foreground notification, and the inner one
        // reads that notification's text.
        assertEquals("client:alice is calling.", shadowOf(shadowOf(ringing.get()).getLastForegroundNotification()).getContentText());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("client:alice is calling"));
        // Rejecting restarts the service with ACTION_REJECT. runService picks up that next started
        // service, which is then expected to leave the foreground.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ServiceController<IncomingCallNotificationService> rejected = runService();
        assertEquals("ACTION_REJECT", rejected.getIntent().getAction());
        assertTrue(shadowOf(rejected.get()).isForegroundStopped());
        assertFalse(dialog.isShowing());

        ring("client:bob");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runService();
        // Answering starts an activity intent, which is delivered back to the running dashboard as
        // a new intent.
        dashboard.newIntent(shadowOf(app).getNextStartedActivity());
        // Idling the main looper lets the call controls' show and hide work run before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        FloatingActionButton hangUp = home.findViewById(R.id.hangup_action_fab), mute = home.findViewById(R.id.mute_action_fab),
                hold = home.findViewById(R.id.hold_action_fab);
        // isOrWillBeShown also passes while the show animation is still running.
        assertTrue(hangUp.isOrWillBeShown());

        mute.performClick();
        // Muting swaps the icon, which is identified by the resource it was created from.
        assertEquals(R.drawable.ic_mic_white_off_24dp, shadowOf(mute.getDrawable()).getCreatedFromResId());
        hold.performClick();
        // Holding changes the button tint to colorPrimaryDark.
        assertEquals(home.getColor(R.color.colorPrimaryDark), hold.getBackgroundTintList().getDefaultColor());
        hangUp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hangUp.isOrWillBeHidden());
        assertTrue(home.findViewById(R.id.call_action_fab) instanceof FloatingActionButton
                && ((FloatingActionButton) home.findViewById(R.id.call_action_fab)).isOrWillBeShown());
    }

    /** The push service hands the invite to IncomingCallNotificationService, whose ringing notification brings it to the dashboard. */
    private ServiceController<IncomingCallNotificationService> ring(String from) {
        Map<String, String> data = new HashMap<>();
        data.put("twi_message_type", "twilio.voice.call");
        data.put("twi_from", from);
        data.put("twi_stir_status", "TN-Validation-Passed-A");
        // The keys follow Twilio Voice's push data format. The messaging service turns that data
        // into a call invite and starts IncomingCallNotificationService.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
        ServiceController<IncomingCallNotificationService> service = runService();
        Notification ringing = shadowOf(service.get()).getLastForegroundNotification();
        // The notification's full-screen intent is delivered to the dashboard as though it had
        // fired, which makes the dashboard show the answer dialog.
        dashboard.newIntent(shadowOf(ringing.fullScreenIntent).getSavedIntent());
        // Cleared so later getNextStartedActivity calls see only what answering starts.
        shadowOf(app).clearNextStartedActivities();
        return service;
    }

    private ServiceController<IncomingCallNotificationService> runService() {
        // Idling first runs posted work, so the startService call is recorded before it is read.
        // The service is then created and started with flags 0 and start id 1.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(IncomingCallNotificationService.class, intent).create().startCommand(0, 1);
    }
}
