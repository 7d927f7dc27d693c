/*
 * Tests the sign-in screen as the app launcher starts it. A valid admin login opens HomeDashBoard
 * on its action dashboard tab, an empty email is refused with a toast, and a saved login flag goes
 * straight to the dashboard. setUp starts the stub server and runs the process lifecycle
 * initializer by hand. launch() and signIn() are the steps the tests share.
 */
package com.app.rbsalesmanager.activities.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        // Robolectric does not run manifest content providers by itself, so androidx's process
        // lifecycle initializer is set up here, before any activity is built.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
    }

    /** SignInActivity as the launcher starts it. */
    private SignInActivity launch() {
        // ACTION_MAIN with CATEGORY_LAUNCHER, the intent the launcher sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, SignInActivity.class);
        return Robolectric.buildActivity(SignInActivity.class, launcher).setup().get();
    }

    private void signIn(SignInActivity activity, String email, String password) throws Exception {
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.llSignIn).performClick();
        // Stops waiting at either outcome: a started activity on success, or any toast on a
        // refusal or error.
        TestServers.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void adminSignsInAndTheDashboardOpensOnItsStartTab() throws Exception {
        SignInActivity activity = launch();
        signIn(activity, "admin@salesteam.example", "admin123");

        // The dashboard is then built from this same intent, so it gets the extras that sign-in
        // set.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeDashBoard.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        HomeDashBoard home = Robolectric.buildActivity(HomeDashBoard.class, next).setup().get();
        // The title and the visible action dashboard view show which tab the dashboard opened on.
        assertEquals("Action Dashboard", ((android.widget.TextView) home.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.viewActionDashboard).getVisibility());
    }

    @Test
    public void emptyEmailIsRefusedWithoutARequest() throws Exception {
        SignInActivity activity = launch();
        // An empty email with a valid password.
        signIn(activity, "", "admin123");

        assertEquals(context.getString(R.string.please_enter_email), ShadowToast.getTextOfLatestToast());
        // No screen was started and no login was saved: sign-in stopped at validation.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(PreferencesData.getInstance().isLogin(context));
    }

    @Test
    public void aSavedLoginSkipsTheSignInScreen() {
        // The flag is set before launch and no credentials are entered, so the redirect can only
        // come from the saved login.
        PreferencesData.getInstance().setIsLogin(context, true);
        SignInActivity activity = launch();

        // The redirect happens during setup(), so its intent is already there to read.
        assertEquals(HomeDashBoard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
