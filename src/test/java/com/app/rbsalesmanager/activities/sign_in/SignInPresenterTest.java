/*
 * Runs SignInPresenter with a real SignInInteractor against the stub server, with the test class
 * itself acting as the SignInView. setError and navigateToNextScreen store what the presenter
 * reports in the error and next fields. Each test waits until one of those fields is set, then
 * checks what was or was not saved in PreferencesData.
 */
package com.app.rbsalesmanager.activities.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.preferences.PreferencesData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInPresenterTest implements SignInView {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Last message passed to setError; it stays null until the presenter reports an error.
     */
    private String error;
    /**
     * Response passed to navigateToNextScreen; null means no success was reported.
     */
    private Object next;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
    }

    @Test
    public void signInSavesTheUser() throws Exception {
        // callLoginApi returns before the reply arrives, so the outcome is only known through the
        // view callbacks.
        new SignInPresenter(this, new SignInInteractor()).callLoginApi(context, "sales@salesteam.example", "sales123");
        TestServers.idleUntil(() -> next != null || error != null);

        assertNull(error);
        PreferencesData prefs = PreferencesData.getInstance();
        assertTrue(prefs.isLogin(context));
        assertEquals("2", prefs.getUserId(context));
        // The role and mobile number saved from the reply are read back under their raw key
        // strings.
        assertEquals("sales_team", prefs.getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE"));
        assertEquals("9800000002", prefs.getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        // The saved name is only checked to be non-empty.
        assertFalse(prefs.getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME").isEmpty());
    }

    @Test
    public void wrongPasswordReportsAndSavesNothing() throws Exception {
        new SignInPresenter(this, new SignInInteractor()).callLoginApi(context, "sales@salesteam.example", "wrong");
        TestServers.idleUntil(() -> next != null || error != null);

        assertEquals("Invalid username/password", error);
        assertNull(next);
        assertFalse(PreferencesData.getInstance().isLogin(context));
        // With nothing saved, the user id reads back as the empty string.
        assertEquals("", PreferencesData.getInstance().getUserId(context));
    }

    /**
     * The progress callbacks do nothing, because only the outcome is checked.
     */
    @Override public void initProgress() { }
    @Override public void showProgress() { }
    @Override public void hideProgress() { }
    @Override public void setError(String error) { this.error = error; }
    @Override public void navigateToNextScreen(Object mResponse) { next = mResponse; }
}
