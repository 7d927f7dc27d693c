/*
 * Follows the daily access-token refresh through HomeDashBoard and DailyAlarmReceiver, using the
 * stub server and Robolectric's shadow alarm manager. setUp logs in a sales-team admin stored as
 * "Asha Admin" and registers ProcessLifecycleOwner's initializer so process lifecycle callbacks
 * run. It also grants RECORD_AUDIO so the permission is already held when the dashboard starts.
 * New token requests are found by their index in the server's twilio_tokens records, after the
 * count taken at the start.
 */
package com.app.rbsalesmanager.broadcast_reciever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class DailyAlarmReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        PreferencesData.getInstance().setIsLogin(app, true);
        PreferencesData.getInstance().setAppSharedPreference(app, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME", "Asha Admin");
        PreferencesData.getInstance().setAppSharedPreference(app, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", "sales_team_admin");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** The daily refresh: the dashboard's access token sets a 24-hour alarm; when it fires, a new token is fetched and the dashboard sets the next alarm. */
    @Test
    public void alarmFetchesANewTokenAndTheDashboardSetsTheNextAlarm() throws Exception {
        // Records already present are skipped by index, so only requests made during this test are
        // counted.
        int tokens = server.records("twilio_tokens").size();
        long start = System.currentTimeMillis();
        Robolectric.buildActivity(HomeDashBoard.class).setup();
        TestServers.idleUntil(() -> server.records("twilio_tokens").size() > tokens);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // 86400000 ms is 24 hours. start is read before the dashboard is built, so an alarm set 24
        // hours after the token reply is at or past this bound.
        assertTrue(alarm.getTriggerAtMs() >= start + 86400000L);
        assertEquals(DailyAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // fireAlarm delivers the broadcast. getNextScheduledAlarm then pops the fired alarm, so a
        // later peek sees only an alarm that was newly set.
        alarms.fireAlarm(alarm);
        alarms.getNextScheduledAlarm();
        TestServers.idleUntil(() -> server.records("twilio_tokens").size() > tokens + 1 && alarms.peekNextScheduledAlarm() != null);
        // Index tokens + 1 is the second new request, the one made by the receiver. Its identity
        // is the first word of the stored name "Asha Admin".
        assertEquals("Asha", server.records("twilio_tokens").get(tokens + 1).get("identity").getAsString());
        assertEquals(DailyAlarmReceiver.class.getName(), shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }
}
