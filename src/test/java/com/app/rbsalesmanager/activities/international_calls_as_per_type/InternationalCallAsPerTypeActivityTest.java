/*
 * Robolectric tests of the per-type call list, signed in as user 1. The "type" extra decides which
 * list the activity shows: assigned, answered or outbound calls. The first test calls from an
 * assigned row, calls again from the answered list, and opens a recording fragment. It then taps
 * an outbound row, which starts a WhatsApp chat for that number. The second test picks last week
 * in the date picker, then steps forward to this week, where the next arrow hides. The helpers
 * open and row build each screen and wait for server data to be bound.
 */
package com.app.rbsalesmanager.activities.international_calls_as_per_type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.auto_dialer_report.AutoDialerReportActivity;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.activities.whatsapp_chatting.WhatsAppChattingActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class InternationalCallAsPerTypeActivityTest {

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
    public void anAssignedCallMadeShowsAsAnsweredAndOutbound() throws Exception {
        // Each call to open builds a separate activity, so the three lists below are independent
        // screens sharing one server.
        InternationalCallAsPerTypeActivity assigned = open("assigned calls");
        RecyclerView list = assigned.findViewById(R.id.rvAutoDialerReportList);
        View ben = row(list, R.id.tvCallerName, "Ben Turner");
        ben.findViewById(R.id.ivIvrCall).performClick();
        TestServers.idleUntil(() -> "success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // These screens send the number without a plus ("447700900456").
        assertTrue(server.records("calls").stream().anyMatch(c -> c.get("phone_no").getAsString().equals("447700900456")
                && c.get("call_source").getAsString().equals("twilio international")));

        InternationalCallAsPerTypeActivity answered = open("answered calls");
        RecyclerView answeredList = answered.findViewById(R.id.rvAutoDialerReportList);
        // Without the reset the earlier "success" toast would satisfy the wait below at once,
        // before the second call is recorded.
        ShadowToast.reset();
        row(answeredList, R.id.tvUserName, "Ben Turner").findViewById(R.id.ivCallAgain).performClick();
        TestServers.idleUntil(() -> "success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Two records for the number are expected: the call from the assigned row and this
        // call-again.
        assertEquals(2, server.records("calls").stream().filter(c -> c.get("phone_no").getAsString().equals("447700900456")).count());
        row(answeredList, R.id.tvUserName, "Mia Wong").findViewById(R.id.ivPlayCallRecording).performClick();
        // Runs the queued main-thread work, so the fragment transaction started by the click is
        // committed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(answered.getSupportFragmentManager().findFragmentByTag(CallsClassificationActivity.class.getName()));

        InternationalCallAsPerTypeActivity outbound = open("outbound calls");
        // The row is found by its mobile-number text, and tapping the row itself is what starts
        // the chat.
        row(outbound.findViewById(R.id.rvAutoDialerReportList), R.id.tvMobileNo, "447700900456").performClick();
        Intent chat = shadowOf(outbound).getNextStartedActivity();
        assertEquals(WhatsAppChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("447700900456", chat.getStringExtra("mobile_no"));
        assertEquals("Whatsapp", chat.getStringExtra("channel"));
    }

    @Test
    public void nextAfterPickingLastWeekShowsThisWeek() throws Exception {
        InternationalCallAsPerTypeActivity answered = open("answered calls");
        // The date label opens the picker as a fragment; the looper is idled so it is attached
        // before it is looked up by tag.
        answered.findViewById(R.id.tvDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = answered.getSupportFragmentManager().findFragmentByTag(AutoDialerReportActivity.class.getName()).getView();
        RecyclerView dates = picker.findViewById(R.id.rvDates);
        // An explicit measure and layout makes the RecyclerView bind its view holders; without
        // them findViewHolderForAdapterPosition returns null.
        dates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        dates.layout(0, 0, 1080, 2000);
        // Week rows: last seven days, this week, last week.
        dates.findViewHolderForAdapterPosition(2).itemView.performClick();
        picker.findViewById(R.id.tvSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = answered.findViewById(R.id.tvDate);
        // Picking last week shows the label for the week seven days back.
        assertEquals(DateFormatUtility.getPrevNextWeekNew(-7), label.getText().toString());

        // One step forward from last week reaches this week; there is no later week, so the next
        // arrow is expected to be hidden.
        answered.findViewById(R.id.ivNext).performClick();
        assertEquals(DateFormatUtility.newThisWeek(), label.getText().toString());
        assertEquals(View.GONE, answered.findViewById(R.id.ivNext).getVisibility());
        // Waits until no dialog is showing before the test ends.
        TestServers.idleUntilNoDialogShows();
    }

    private InternationalCallAsPerTypeActivity open(String type) {
        // The "type" value must match one of the list names the activity handles, such as
        // "assigned calls".
        Intent intent = new Intent(context, InternationalCallAsPerTypeActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(InternationalCallAsPerTypeActivity.class, intent).setup().get();
    }

    /**
     * Polls until a bound child's field text equals the given text; if several rows match, the
     * last one wins. Every child row must contain the given field, or the cast result is null and
     * getText throws.
     */
    private static View row(RecyclerView list, int field, String text) throws InterruptedException {
        // A one-element array, so the lambda can hand back the match it finds.
        View[] found = new View[1];
        TestServers.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text.equals(((TextView) list.getChildAt(i).findViewById(field)).getText().toString())) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        // Fails with the missing text in the message when no bound row matched.
        assertNotNull(text + " is not listed", found[0]);
        return found[0];
    }
}
