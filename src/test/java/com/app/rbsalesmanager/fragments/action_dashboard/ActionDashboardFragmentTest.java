/*
 * Covers the action dashboard for a sales user whose login, id, mobile and role are stored in
 * preferences before the home activity is built. setUp waits for the action list's adapter,
 * pending counts the server's pending records, and row lays the list out before returning a bound
 * row. One test narrows the list to pending actions and marks one done. The other opens a row's
 * details, resubmits the row through the re-assign dialog and compares the newest stored action
 * with the row's data.
 */
package com.app.rbsalesmanager.fragments.action_dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.action_details.ActionDetailsActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.dialog_fragment.add_action.AddActionDialogFragment;
import com.app.rbsalesmanager.model.CallToActionList;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ActionDashboardFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;
    private HomeDashBoard home;
    private RecyclerView list;

    /** A sales user, signed in as SignInInteractor saves it, lands on the action dashboard. */
    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        PreferencesData prefs = PreferencesData.getInstance();
        prefs.setIsLogin(context, true);
        prefs.setUserId(context, "2");
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
        prefs.setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", "sales_team");
        home = Robolectric.buildActivity(HomeDashBoard.class).setup().get();
        list = home.findViewById(R.id.rvActionList);
        // The adapter is attached only once the actions answer arrives, so its presence marks the
        // first load as done.
        TestServers.idleUntil(() -> list.getAdapter() != null);
    }

    private long pending() {
        // The server's records are read on each call, so after Mark Done the count reflects the
        // changed status rather than an earlier snapshot.
        return server.records("actions").stream().filter(a -> a.get("status").getAsString().equals("pending")).count();
    }

    private View row(int position) {
        // Measuring and laying out on every call binds view holders for the current adapter
        // contents; without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** All actions, then the pending ones; "Mark Done" completes one and the list drops it. */
    @Test
    public void pendingFilterAndMarkDone() throws Exception {
        // Before any status is picked, the list shows every stored action.
        assertEquals(server.records("actions").size(), list.getAdapter().getItemCount());

        // Item 2 of the status popup is clicked, and the status label check below shows it selects
        // "pending".
        home.findViewById(R.id.rlStatus).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // The expected size comes from the server, and the wait holds until the refreshed list
        // matches it.
        long before = pending();
        TestServers.idleUntil(() -> list.getAdapter().getItemCount() == before);
        assertEquals("pending", ((TextView) home.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(before, list.getAdapter().getItemCount());

        // Marking the first pending row done must lower both the server's pending count and the
        // filtered list by exactly one, for example from 3 to 2.
        row(0).findViewById(R.id.cvMarkDone).performClick();
        TestServers.idleUntil(() -> list.getAdapter().getItemCount() == before - 1);
        assertEquals(before - 1, pending());
        assertEquals(before - 1, list.getAdapter().getItemCount());
    }

    /** The re-assign dialog gets the row's enquiry id, user name and category in their places. */
    @Test
    public void rowOpensItsDetailsAndReassignKeepsItsEnquiry() throws Exception {
        row(0).performClick();
        // Robolectric records started activities instead of launching them, so the details screen
        // is built by hand from the recorded intent and its serialized "data" extra.
        Intent details = shadowOf(home).getNextStartedActivity();
        CallToActionList action = (CallToActionList) details.getSerializableExtra("data");
        ActionDetailsActivity page = Robolectric.buildActivity(ActionDetailsActivity.class, details).setup().get();
        assertEquals(action.getUserName(), ((TextView) page.findViewById(R.id.tvUserName)).getText().toString());

        int stored = server.records("actions").size();
        row(0).findViewById(R.id.cvReassign).performClick();
        // Lets the dialog fragment's show transaction run so the fragment can be found.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddActionDialogFragment).findFirst().get();
        ((EditText) dialog.getDialog().findViewById(R.id.etMessage)).setText("Please take this one over");
        dialog.getDialog().findViewById(R.id.cvSubmit).performClick();
        // The toast shows that the server answered the submit; only the message was typed, so the
        // enquiry id, user name and category must come from the row.
        TestServers.idleUntil(() -> "Action added".equals(ShadowToast.getTextOfLatestToast()));

        List<JsonObject> all = server.records("actions");
        JsonObject added = all.get(all.size() - 1);
        assertEquals(action.getEnqId(), added.get("enq_id").getAsString());
        assertEquals(action.getUserName(), added.get("user_name").getAsString());
        assertEquals(action.getCategory(), added.get("category").getAsString());
        assertEquals("Action added", ShadowToast.getTextOfLatestToast());
    }
}
