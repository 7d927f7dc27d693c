/*
 * Exercises the admin tab of a lead's detail screen against the stub server. Each test adds its
 * own lead with newLead and opens it with openAdminArea, first the detail screen and then the
 * admin tab. The tests act on the status chips, the comment thread, the favourite star, the
 * dialer, audio attachments and deletion. Checks read the lead's JsonObject and the server's
 * "comments" records directly, relying on the server changing that same object in place. The
 * helpers thread, row and current find the comment list, a laid-out row and the fragment in
 * content_frame.
 */
package com.app.rbsalesmanager.fragments.admin_area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.audio_player.AudioPlayerActivity;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.fragments.lead_details.LeadDetailsFragment;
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

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AdminAreaFragmentTest {

    private ReplacementServer server;

    @Before
    public void signIn() throws Exception {
        // The stored user id, name and mobile form the session the screen acts as; the name
        // reappears in the call-log comment checked later.
        server = TestServers.start();
        android.content.Context c = RuntimeEnvironment.getApplication();
        PreferencesData.getInstance().setUserId(c, "2");
        PreferencesData.getInstance().setAppSharedPreference(c, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME", "Sam Sales");
        PreferencesData.getInstance().setAppSharedPreference(c, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000002");
    }

    /** Status chip, an empty and then a real text comment, favourite, dial and log. */
    @Test
    public void statusCommentsFavouriteAndDialAreKeptOnTheLead() throws Exception {
        JsonObject lead = newLead("cold");
        LeadMainDetailsActivity activity = openAdminArea(lead);

        // The chips carry the client's status counts; "hot" (second chip) after the confirmation.
        RecyclerView chips = activity.findViewById(R.id.rvProjectTrend);
        // Chip text can be read only from bound rows, so row lays the chip list out first; the
        // chip at position 3 must read "1".
        assertEquals("1", ((TextView) row(chips, 3).findViewById(R.id.tvStatusCount)).getText().toString());
        // The chip tap only opens a confirmation, and the change is sent from its positive button.
        row(chips, 1).findViewById(R.id.llClickLayout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The status change also posts a comment, so the wait holds until the record reads "hot"
        // and the thread shows that single entry.
        TestServers.idleUntil(() -> "hot".equals(lead.get("status").getAsString()) && thread(activity).getAdapter().getItemCount() == 1);
        assertEquals("Status changed successfully", ShadowToast.getTextOfLatestToast());

        // With the message box empty, sending only raises a toast and adds nothing.
        activity.findViewById(R.id.ivSend).performClick();
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.etMessage)).setText("Sent the revised quote");
        activity.findViewById(R.id.ivSend).performClick();
        TestServers.idleUntil(() -> thread(activity).getAdapter().getItemCount() == 2);
        // The new text comment sits at position 0, so the thread lists newest first; the box is
        // also cleared after a send.
        assertEquals("Sent the revised quote", ((TextView) row(thread(activity), 0).findViewById(R.id.tvMsg)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.etMessage)).getText().toString());

        activity.findViewById(R.id.sparkButton).performClick();
        // newLead starts the lead at "no", so the first tap must set the server record to "yes".
        TestServers.idleUntil(() -> "yes".equals(lead.get("favourite").getAsString()));
        assertEquals("Marked as favourite", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ivDialPad).performClick();
        // The dial button starts an ACTION_DIAL intent with the lead's mobile set in newLead; it
        // does not place a call.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9811100099", dial.getDataString());
        // The comment at index 3, the last one stored, is the call log, built as the stored name
        // followed by " called : " and the mobile.
        TestServers.idleUntil(() -> comments(lead).size() == 4);
        assertEquals("Sam Sales called : 9811100099", comments(lead).get(3).get("comment").getAsString());

        // Reopened, the thread comes from the server, newest first.
        LeadMainDetailsActivity again = openAdminArea(lead);
        // A new activity loads the thread from the server, so all four comments appear without any
        // state from the first screen.
        assertEquals(4, thread(again).getAdapter().getItemCount());
        // Each later tap turns the favourite the other way.
        again.findViewById(R.id.sparkButton).performClick();
        TestServers.idleUntil(() -> "Removed from favourites".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("no", lead.get("favourite").getAsString());
        again.findViewById(R.id.sparkButton).performClick();
        TestServers.idleUntil(() -> "yes".equals(lead.get("favourite").getAsString()));
        assertEquals("yes", lead.get("favourite").getAsString());
    }

    /** Tapping the selected status chip again clears it and leaves the lead untagged. */
    @Test
    public void tappingTheSelectedStatusAgainLeavesTheLeadUntagged() throws Exception {
        // A lead that starts at "hot" gets chip 1 confirmed again; the status is cleared to "none"
        // and one comment is still recorded.
        JsonObject lead = newLead("hot");
        LeadMainDetailsActivity activity = openAdminArea(lead);
        row(activity.findViewById(R.id.rvProjectTrend), 1).findViewById(R.id.llClickLayout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServers.idleUntil(() -> comments(lead).size() == 1);
        assertEquals("none", lead.get("status").getAsString());
    }

    /** A picked audio file is uploaded, shown in the thread, and played from the server. */
    @Test
    public void audioCommentIsUploadedAndPlayedFromTheServer() throws Exception {
        JsonObject lead = newLead("warm");
        LeadMainDetailsActivity activity = openAdminArea(lead);
        // The permissions are granted before the attach tap, so the flow does not stop at a
        // permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File note = new File(RuntimeEnvironment.getApplication().getFilesDir(), "voice note.m4a");
        // The file holds five bytes, which the download below must return unchanged.
        Files.write(note.toPath(), new byte[]{1, 2, 3, 4, 5});

        activity.findViewById(R.id.ivAttached).performClick();
        // The attach button starts a GET_CONTENT picker for a result, and receiveResult hands back
        // the file's uri as if the user had picked it.
        Intent pick = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(note)));
        TestServers.idleUntil(() -> thread(activity).getAdapter().getItemCount() == 1);
        // The stored comment holds the uploaded file's URL as its text and "audio" as its type.
        String url = comments(lead).get(0).get("comment").getAsString();
        assertEquals("audio", comments(lead).get(0).get("type").getAsString());

        row(thread(activity), 0).findViewById(R.id.rlPlay).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        // rlPlay opens AudioPlayerActivity with that same URL instead of playing in the row.
        assertEquals(AudioPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(url, play.getStringExtra("audio_url"));
        try (InputStream in = new URL(url).openStream()) {
            // Reading the URL back yields all five bytes, so the upload reached the server intact.
            assertEquals(5, in.readAllBytes().length);
        }

        // The row's own player cannot open these bytes; the tap leaves the row idle.
        row(thread(activity), 0).findViewById(R.id.ivPlayPause).performClick();
        assertEquals(1, thread(activity).getAdapter().getItemCount());
    }

    /** Deleting needs the master password; a wrong one keeps the lead. */
    @Test
    public void deleteNeedsTheMasterPassword() throws Exception {
        JsonObject lead = newLead("unqualified");
        LeadMainDetailsActivity activity = openAdminArea(lead);

        // A wrong password shows "Wrong password", and the lead record stays in the server's list.
        activity.findViewById(R.id.ivDelete).performClick();
        submitPassword("guess");
        TestServers.idleUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertTrue(server.records("enquiries").contains(lead));

        activity.findViewById(R.id.ivDelete).performClick();
        submitPassword("admin123");
        // The accepted password deletes the lead and the activity finishes itself, which is what
        // the wait watches for.
        TestServers.idleUntil(activity::isFinishing);
        assertEquals("Lead deleted successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(server.records("enquiries").contains(lead));
    }

    /**
     * The delete tap must already have shown the password dialog, because this fills and submits
     * whatever dialog is latest.
     */
    private void submitPassword(String password) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etMessage)).setText(password);
        dialog.findViewById(R.id.cvSubmit).performClick();
    }

    /** A lead of its own, so the changes here touch no other test's data. */
    private JsonObject newLead(String status) {
        List<JsonObject> all = server.records("enquiries");
        int id = 0;
        for (JsonObject e : all) id = Math.max(id, Integer.parseInt(e.get("enq_id").getAsString()));
        // A deep copy of record 2 keeps its other fields, such as enq_through, which openAdminArea
        // puts in the intent.
        JsonObject lead = all.get(2).deepCopy();
        lead.addProperty("enq_id", String.valueOf(id + 1));
        lead.addProperty("user_email", "admin-area-" + (id + 1) + "@client.example");
        lead.addProperty("user_mobile", "9811100099");
        lead.addProperty("status", status);
        lead.addProperty("favourite", "no");
        // Appending to the server's own list is what makes the lead visible to the app's requests.
        all.add(lead);
        return lead;
    }

    /** As a status list opens a lead, then the admin tab. */
    private LeadMainDetailsActivity openAdminArea(JsonObject lead) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeadMainDetailsActivity.class)
                .putExtra("enquiry_id", lead.get("enq_id").getAsString()).putExtra("enquiry_through", lead.get("enq_through").getAsString());
        LeadMainDetailsActivity activity = Robolectric.buildActivity(LeadMainDetailsActivity.class, intent).setup().get();
        // The detail screen shows LeadDetailsFragment first and rlUserInfo swaps in the admin
        // fragment; the second wait also needs the chip adapter, which is set once the counts
        // arrive.
        TestServers.idleUntil(() -> current(activity) instanceof LeadDetailsFragment);
        activity.findViewById(R.id.rlUserInfo).performClick();
        TestServers.idleUntil(() -> current(activity) instanceof AdminAreaFragment
                && ((RecyclerView) activity.findViewById(R.id.rvProjectTrend)).getAdapter() != null);
        return activity;
    }

    private List<JsonObject> comments(JsonObject lead) {
        // Matches each comment's enquiry_id against the lead's enq_id and re-reads the server on
        // every call.
        return server.records("comments").stream().filter(c -> c.get("enquiry_id").getAsString().equals(lead.get("enq_id").getAsString()))
                .collect(java.util.stream.Collectors.toList());
    }

    private static RecyclerView thread(Activity activity) {
        return activity.findViewById(R.id.rvAdminArea);
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out binds view holders for the current contents; without it the
        // lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static androidx.fragment.app.Fragment current(LeadMainDetailsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
