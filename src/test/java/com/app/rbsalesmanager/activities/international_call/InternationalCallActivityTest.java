/*
 * Robolectric tests drive the international call screen against the server returned by
 * TestServers.start(), signed in as user 1 with a stored mobile number. The first test types a
 * country code and a number, taps call, and waits for a "success" toast. It then checks the server
 * recorded the joined number with the agent's number, and that the answered-calls tab lists a
 * seeded name. The second test hands the screen a picked-contact result whose URI resolves to a
 * test content provider. It then checks the raw number is split into a code and plain digits.
 */
package com.app.rbsalesmanager.activities.international_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class InternationalCallActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void signInTheAdmin() throws Exception {
        // A fresh server per test; the assertions read what it has recorded through
        // records("calls").
        server = TestServers.start();
        PreferencesData.getInstance().setIsLogin(context, true);
        PreferencesData.getInstance().setUserId(context, "1");
        // The agent_number asserted below is this value with "+91" in front, so changing it
        // changes the expected "+919800000001".
        PreferencesData.getInstance().setAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", "9800000001");
    }

    @Test
    public void callsCountryCodeAndNumberAndListsAnsweredCalls() throws Exception {
        InternationalCallActivity screen = Robolectric.buildActivity(InternationalCallActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etCountryCode)).setText("44");
        ((EditText) screen.findViewById(R.id.etContact)).setText("7700900321");
        // The request runs asynchronously, so the next line polls for the "success" toast before
        // the server's records are read.
        screen.findViewById(R.id.ivContactCall).performClick();
        TestServers.idleUntil(() -> "success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The code "44" and the number "7700900321" are expected to arrive joined with a plus:
        // "+447700900321".
        assertTrue(server.records("calls").stream().anyMatch(c -> c.get("phone_no").getAsString().equals("+447700900321")
                && c.get("agent_number").getAsString().equals("+919800000001")));

        screen.findViewById(R.id.llAnsweredCall).performClick();
        RecyclerView list = screen.findViewById(R.id.rvAutoDialerReportList);
        // The list fills only after its own request returns, so the test polls the bound rows
        // until the name appears rather than asserting at once.
        TestServers.idleUntil(() -> names(list).contains("Mia Wong"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.viewAnsweredCall).getVisibility());
        assertTrue(names(list).contains("Mia Wong"));
    }

    @Test
    public void pickedContactWithDashesFillsCodeAndNumber() {
        // A one-column cursor holding a single raw number, with a plus, a space and dashes.
        MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
        contact.addRow(new Object[]{"+44 7700-900-456"});
        // Registering under the authority "contacts.test" makes the content URI given to
        // onActivityResult below resolve to this provider, whose query ignores every argument and
        // returns the cursor above.
        ShadowContentResolver.registerProviderInternal("contacts.test", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return contact; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        InternationalCallActivity screen = Robolectric.buildActivity(InternationalCallActivity.class).setup().get();
        // The result goes straight to onActivityResult with RESULT_OK, as if a picker had returned
        // it.
        screen.onActivityResult(8666, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://contacts.test/1")));
        // "+44 7700-900-456" is expected to become "+44" in the code field and "7700900456" in the
        // number field, with the space and dashes removed.
        assertEquals("+44", ((EditText) screen.findViewById(R.id.etCountryCode)).getText().toString());
        assertEquals("7700900456", ((EditText) screen.findViewById(R.id.etContact)).getText().toString());
    }

    /**
     * Reads only the child views the RecyclerView currently holds, so rows that were never laid
     * out are missing; children without a tvUserName view are skipped instead of failing.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvUserName);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }
}
