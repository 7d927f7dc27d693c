/*
 * Checks that MultiSelectionSpinner shows its selection as a single adapter item, the ticked names
 * joined with ", " in item order. Selections made in code pre-tick the dialog's list. The listener
 * is told ticked indices and names only when the dialog's positive button is pressed, not on each
 * tick.
 */
package com.app.rbsalesmanager.custom_views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiSelectionSpinnerTest {

    @Test
    public void showsAndHandsOnTheTickedItems() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Built in code with no attributes.
        MultiSelectionSpinner spinner = new MultiSelectionSpinner(activity, null);
        List<Integer> indices = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        spinner.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void selectedIndices(List<Integer> selected) {
                indices.addAll(selected);
            }

            @Override
            public void selectedStrings(List<String> selected) {
                strings.addAll(selected);
            }
        });
        spinner.setItems(Arrays.asList("Android", "iPhone", "Wearables"));

        // RequirementFragment falls back to the first item when nothing stored matches.
        spinner.setSelection(0);
        // The adapter holds a single item, the display text, so item 0 is the whole selection.
        assertEquals("Android", spinner.getAdapter().getItem(0));

        // Selecting by names replaces the earlier index selection, so "Android" is no longer
        // shown.
        spinner.setSelection(Arrays.asList("iPhone", "Wearables"));
        assertEquals("iPhone, Wearables", spinner.getAdapter().getItem(0));

        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog opens with the code-set selection: index 0 unticked and index 2 ticked.
        assertFalse(dialog.getListView().isItemChecked(0));
        assertTrue(dialog.getListView().isItemChecked(2));
        dialog.getListView().performItemClick(null, 0, 0);
        // A tick updates the display at once, still in item order, before the dialog is confirmed.
        assertEquals("Android, iPhone, Wearables", spinner.getAdapter().getItem(0));
        // Unticking iPhone leaves indices 0 and 2 ticked.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive click posted before the listener's lists are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Each list arrives once, in item order: 0 and 2, and "Android" and "Wearables".
        assertEquals(Arrays.asList(0, 2), indices);
        assertEquals(Arrays.asList("Android", "Wearables"), strings);
    }
}
