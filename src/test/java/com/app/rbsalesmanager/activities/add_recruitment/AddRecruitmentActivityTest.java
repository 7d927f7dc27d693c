/*
 * Robolectric tests of the recruitment form for its two ways of starting, against the stub server;
 * @Before starts the server and stores the agent's mobile number. Started plainly, the form
 * refuses a missing name, then registers the candidate into "candidates". Started from a call
 * popup with a contact extra, it saves to "recruits". Opened again with the same Intent, it fills
 * the form back from the saved details. type sets an EditText's text by id.
 */
package com.app.rbsalesmanager.activities.add_recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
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

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class AddRecruitmentActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServers.start();
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000003");
    }

    /** From the "+" sheet a missing name is asked for; the candidate is registered with the number typed in. */
    @Test
    public void plusSheetRegistersTheTypedNumber() throws Exception {
        AddRecruitmentActivity form = Robolectric.buildActivity(AddRecruitmentActivity.class,
                new Intent(context, AddRecruitmentActivity.class)).setup().get();
        type(form, R.id.etPhoneNo, "9877700043");
        form.findViewById(R.id.llSubmit).performClick();
        // The toast is read straight after the click without idling, so the name check runs on the
        // click itself and the form stays open.
        assertEquals(context.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        type(form, R.id.etCandidateName, "Tara Menon");
        type(form, R.id.etYearOfExperience, "2");
        type(form, R.id.etPrimarySkill, "Kotlin");
        form.findViewById(R.id.llSubmit).performClick();
        TestServers.idleUntil(form::isFinishing);
        assertEquals(context.getString(R.string.candidate_registered_successfully), ShadowToast.getTextOfLatestToast());
        JsonObject tara = null;
        // The last matching candidate wins. With no match, tara stays null and the next line fails
        // with a NullPointerException.
        for (JsonObject c : server.records("candidates")) if ("Tara Menon".equals(c.get("user_name").getAsString())) tara = c;
        assertEquals("9877700043", tara.get("user_mobile").getAsString());
        assertEquals("Phone", tara.get("status").getAsString());
        assertEquals("Kotlin", tara.get("primary_skill").getAsString());
    }

    /** From a call's popup a new number's details are saved to the portal, and the next time they fill the form. */
    @Test
    public void callPopupSavesTheDetailsAndLoadsThemAgain() throws Exception {
        Intent fromPopup = new Intent(context, AddRecruitmentActivity.class).putExtra("contact", "9877700044").putExtra("from_popup", true);
        AddRecruitmentActivity form = Robolectric.buildActivity(AddRecruitmentActivity.class, fromPopup).setup().get();
        // The test waits until the latest dialog, which is shown while the popup start loads, is
        // no longer showing before the fields are typed.
        TestServers.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(form, R.id.etCandidateName, "Vivek Rao");
        type(form, R.id.etPhoneNo, "9877700044");
        type(form, R.id.etEmail, "vivek@mail.example");
        type(form, R.id.etYearOfExperience, "5");
        type(form, R.id.etPrimarySkill, "Flutter");
        form.findViewById(R.id.llSubmit).performClick();
        TestServers.idleUntil(form::isFinishing);
        assertEquals("Candidate details saved", ShadowToast.getTextOfLatestToast());

        // The same Intent opens a second form for the same number, whose fields are then filled
        // from the details just saved.
        AddRecruitmentActivity again = Robolectric.buildActivity(AddRecruitmentActivity.class, fromPopup).setup().get();
        EditText skill = again.findViewById(R.id.etPrimarySkill);
        // The skill field starts empty, so any text in it means the load has filled the form.
        TestServers.idleUntil(() -> skill.getText().length() > 0);
        assertEquals("Flutter", skill.getText().toString());
        assertEquals("Vivek Rao", ((EditText) again.findViewById(R.id.etCandidateName)).getText().toString());
        // The portal record uses the key "EmailId", unlike the snake_case keys of "candidates".
        assertTrue(server.records("recruits").stream().anyMatch(r -> r.get("EmailId").getAsString().equals("vivek@mail.example")));
    }

    private static void type(AddRecruitmentActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
