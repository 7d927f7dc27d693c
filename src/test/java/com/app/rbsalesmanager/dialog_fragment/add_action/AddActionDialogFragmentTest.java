/*
 * Drives the add-action dialog end to end against the stub server. An admin session is stored in
 * preferences and the e-mail enquiry screen is built for enquiry "102". The dialog is opened from
 * the drawer, and the test checks the empty-message guard and picks an assignee from the user
 * popup. After submitting, it reads the newest record the server stored under "actions" and checks
 * the fields the dialog sent.
 */
package com.app.rbsalesmanager.dialog_fragment.add_action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.email_enquiry_details.EmailEnquiryDetailsActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.gson.JsonObject;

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
public class AddActionDialogFragmentTest {

    /** The admin opens an e-mail enquiry, picks "Add Action" in its drawer and gives the action to Sam Sales. */
    @Test
    public void adminAddsAnActionForASalesUser() throws Exception {
        ReplacementServer server = TestServers.start();
        Context context = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "1");
        EmailEnquiryDetailsActivity enquiry = Robolectric.buildActivity(EmailEnquiryDetailsActivity.class,
                new Intent(context, EmailEnquiryDetailsActivity.class).putExtra("enquiry_id", "102").putExtra("selected_pos", 1)).setup().get();
        // The screen adds its fragment only after loading, so the drawer is used only once the
        // fragment manager holds a fragment.
        TestServers.idleUntil(() -> !enquiry.getSupportFragmentManager().getFragments().isEmpty());

        RecyclerView drawer = enquiry.findViewById(R.id.drawerList);
        // A RecyclerView binds view holders only during layout, so without this pass
        // findViewHolderForAdapterPosition returns null; 4000 pixels of height leave room for
        // position 6 to be bound.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 600, 4000);
        drawer.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Showing a dialog fragment commits a transaction on the main looper, and idling it lets
        // the next lines find the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        AddActionDialogFragment fragment = (AddActionDialogFragment) enquiry.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddActionDialogFragment).findFirst().get();
        Dialog dialog = fragment.getDialog();
        TextView user = dialog.findViewById(R.id.tvUserName);
        // The assignee label is filled only after the dialog's request returns, so the popup is
        // used once this text is non-empty.
        TestServers.idleUntil(() -> user.getText().length() > 0);

        dialog.findViewById(R.id.cvSubmit).performClick();
        // With no message typed, submit only raises this toast.
        assertEquals("Please enter message", ShadowToast.getTextOfLatestToast());

        // Position 1 of the user popup is clicked, and the label must then show that user's name.
        dialog.findViewById(R.id.rlUserName).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("Sam Sales", user.getText().toString());
        ((EditText) dialog.findViewById(R.id.etMessage)).setText("Send Emma the fitness app estimate");
        // The count taken before submitting lets the wait notice a record added by this submit;
        // the newest record is then taken from the end of the list.
        int stored = server.records("actions").size();
        dialog.findViewById(R.id.cvSubmit).performClick();
        TestServers.idleUntil(() -> server.records("actions").size() > stored);

        List<JsonObject> actions = server.records("actions");
        JsonObject added = actions.get(actions.size() - 1);
        assertEquals("2", added.get("action_on").getAsString());
        // action_by matches the user id "1" stored above, and enq_id is the extra the screen was
        // opened with.
        assertEquals("1", added.get("action_by").getAsString());
        assertEquals("102", added.get("enq_id").getAsString());
        assertEquals("Emma Stone", added.get("user_name").getAsString());
        assertEquals("Send Emma the fitness app estimate", added.get("message").getAsString());
        assertEquals("pending", added.get("status").getAsString());
    }
}
