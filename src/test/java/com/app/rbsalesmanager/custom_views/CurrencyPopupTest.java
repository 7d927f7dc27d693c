/*
 * Checks that CurrencyPopup hands back the typed amount with spaces trimmed, accepts an empty
 * amount, and closes on submit each time. Each loop pass opens a new popup and picks it up as the
 * latest dialog.
 */
package com.app.rbsalesmanager.custom_views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
public class CurrencyPopupTest {

    @Test
    public void handsBackTheTypedAmountEvenEmpty() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> amounts = new ArrayList<>();
        // " 1500.50 " should come back as "1500.50", and "" should come back as "" rather than
        // being refused.
        for (String typed : new String[]{" 1500.50 ", ""}) {
            CurrencyPopup.callMediaPickerPopup(activity, amounts::add);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etMessage)).setText(typed);
            dialog.findViewById(R.id.cvSubmit).performClick();
            // The dialog closes on submit even when nothing was typed.
            assertFalse(dialog.isShowing());
        }
        // The prospect screens send an empty amount as "0".
        assertEquals(List.of("1500.50", ""), amounts);
    }
}
