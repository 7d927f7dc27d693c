/*
 * Tests MyFirebaseMessagingService in two ways. First, a new push token must be kept and sent with
 * the next sign-in. Second, each push "type" must post a notification whose tap intent, delivered
 * to HomeDashBoard, starts the matching screen. push builds a RemoteMessage from key/value pairs,
 * runs it through a newly set-up service, and returns the saved intent behind notification id 0,
 * or null if that has none. tapWhileOpen delivers such an intent to an already running dashboard
 * and returns what it starts.
 */
package com.app.rbsalesmanager.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.activities.enquiries_details.EnquiriesDetailsActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.activities.manage_prospects_details.ManageProspectsDetailsActivity;
import com.app.rbsalesmanager.activities.meeting_schedule.MeetingScheduleActivity;
import com.app.rbsalesmanager.activities.sign_in.SignInActivity;
import com.app.rbsalesmanager.activities.whatsapp_chatting.WhatsAppChattingActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
    }

    /** A new push token is kept and goes to the server with the next sign-in. */
    @Test
    public void newTokenIsSentAtTheNextSignIn() throws Exception {
        // The token arrives before any sign-in, so it has to be kept locally until the sign-in
        // request sends it.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-from-the-push-service");

        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText("recruiter@salesteam.example");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("recruit123");
        signIn.findViewById(R.id.llSignIn).performClick();
        // The sign-in screen starts its next screen only after the server answers, so the user
        // record is updated by the time the wait ends.
        TestServers.idleUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        // Index 2 of the users records must be the account that these credentials sign in to.
        assertEquals("token-from-the-push-service", server.records("users").get(2).get("device_token").getAsString());
        assertEquals("android", server.records("users").get(2).get("device_type").getAsString());
    }

    /** A push of each type posts a notification whose tap opens its screen, also while the dashboard is open; a live call opens at once. */
    @Test
    public void eachPushTypeOpensItsScreen() throws Exception {
        PreferencesData.getInstance().setIsLogin(app, true);
        PreferencesData.getInstance().setAppSharedPreference(app, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", "sales_team");
        // The first push's tap intent becomes the launch intent of a newly built dashboard,
        // covering the case where the app opens from the notification.
        Intent tap = push("type", "leads_notification", "enquiry_id", "1", "enq_through", "web");
        HomeDashBoard closed = Robolectric.buildActivity(HomeDashBoard.class, tap).setup().get();
        Intent lead = shadowOf(closed).getNextStartedActivity();
        assertEquals(LeadMainDetailsActivity.class.getName(), lead.getComponent().getClassName());
        assertEquals("1", lead.getStringExtra("enquiry_id"));

        ActivityController<HomeDashBoard> open = Robolectric.buildActivity(HomeDashBoard.class).setup();
        // Each remaining type is delivered to the running dashboard through newIntent rather than
        // a fresh launch.
        assertEquals(EnquiriesDetailsActivity.class.getName(), tapWhileOpen(open, push("type", "web_leads_notification", "enquiry_id", "2")).getComponent().getClassName());
        assertEquals(CallsClassificationActivity.class.getName(), tapWhileOpen(open, push("type", "frequent_call")).getComponent().getClassName());
        assertEquals(MeetingScheduleActivity.class.getName(), tapWhileOpen(open, push("type", "add_call", "user_id", "7", "client_email", "john@medicare.example")).getComponent().getClassName());
        Intent chat = tapWhileOpen(open, push("type", "whatsapp_incoming_message", "mobile_no", "9811100007", "message", "Is the quote ready?"));
        assertEquals(WhatsAppChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9811100007", chat.getStringExtra("mobile_no"));

        // Cleared so that the next read returns only what the live call push itself starts.
        shadowOf(app).clearNextStartedActivities();
        push("type", "live_call", "user_type", "Prospect", "user_id", "3", "message", "Live call from 9833300003");
        // A live call starts its screen from the service with no tap, so the intent is read from
        // the application's queue.
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(ManageProspectsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("prospect_id"));

        push("type", "whatsapp_incoming_call", "message", "WhatsApp call from 9811100007");
        // The WhatsApp call notification is read directly because push returns null when there is
        // no tap intent.
        Notification call = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("WhatsApp call from 9811100007", shadowOf(call).getContentText().toString());
        // This notification carries no tap action.
        assertEquals(null, call.contentIntent);
    }

    /** Hands the push to the service as the push service would; returns what tapping its notification starts, if anything. */
    private Intent push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("app");
        // Data comes in key/value pairs: ("type", "frequent_call") adds one entry. An odd number
        // of strings throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message.build());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the notification posted under id 0 is read. If a push posts nothing under that id,
        // this line throws on a null notification.
        PendingIntent tap = shadowOf(notifications).getNotification(0).contentIntent;
        return tap == null ? null : shadowOf(tap).getSavedIntent();
    }

    private static Intent tapWhileOpen(ActivityController<HomeDashBoard> open, Intent tap) {
        open.newIntent(tap);
        // Reads from the dashboard's own queue, which is where an activity started from
        // onNewIntent is recorded.
        return shadowOf(open.get()).getNextStartedActivity();
    }
}
