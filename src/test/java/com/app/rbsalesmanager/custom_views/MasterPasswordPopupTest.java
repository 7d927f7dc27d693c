/*
 * Checks MasterPasswordPopup. A whitespace-only password gets the please_enter_password error on
 * its field, and the dialog stays open with no callback. A typed password is trimmed, handed to
 * the callback once, and closes the dialog.
 */
package com.app.rbsalesmanager.custom_views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.app.rbsalesmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MasterPasswordPopupTest {

    @Test
    public void refusesAnEmptyPasswordAndHandsBackATypedOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> passwords = new ArrayList<>();
        MasterPasswordPopup.callMediaPickerPopup(activity, passwords::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.etMessage);

        // Two spaces count as empty, so the popup must trim before its emptiness check.
        password.setText("  ");
        dialog.findViewById(R.id.cvSubmit).performClick();
        assertEquals(activity.getString(R.string.please_enter_password), password.getError().toString());
        assertTrue(dialog.isShowing());
        // A refused submit does not reach the callback.
        assertTrue(passwords.isEmpty());

        password.setText(" master1 ");
        dialog.findViewById(R.id.cvSubmit).performClick();
        assertFalse(dialog.isShowing());
        // Exactly one call, carrying " master1 " with its spaces trimmed.
        assertEquals(List.of("master1"), passwords);
    }
}
