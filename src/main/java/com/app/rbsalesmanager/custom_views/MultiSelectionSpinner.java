/*
 * Keeps the item labels and a matching array of tick flags, one per item, and drives both the tick
 * dialog and the one-row adapter from them. setItems replaces the labels and clears every tick.
 * setSelection and the dialog ticks change the flags and then rebuild the label. The listener
 * hears about the ticks only when OK is pressed.
 */
package com.app.rbsalesmanager.custom_views;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner that opens a tick list of its items instead of a single-choice popup. The spinner shows
 * the ticked items joined by commas; OK hands the ticked indices and strings to the listener.
 */
public class MultiSelectionSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {

    public interface OnMultipleItemsSelectedListener {
        void selectedIndices(List<Integer> indices);

        void selectedStrings(List<String> strings);
    }

    private String[] items = new String[0];
    private boolean[] selection = new boolean[0];
    private OnMultipleItemsSelectedListener listener;
    /**
     * Holds a single row, the comma-joined label of the ticked items.
     */
    private final ArrayAdapter<String> simpleAdapter;

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        simpleAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(simpleAdapter);
    }

    public void setListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        this.items = items.toArray(new String[0]);
        // A new array starts all false, so new items begin unticked and selection keeps the same
        // length as items.
        selection = new boolean[this.items.length];
        showSelection();
    }

    /**
     * Ticks the items equal to the given strings and unticks the rest.
     */
    public void setSelection(List<String> selected) {
        for (int i = 0; i < items.length; i++) {
            // contains compares with equals, so strings that are not in items are ignored and
            // duplicate labels are ticked together.
            selection[i] = selected.contains(items[i]);
        }
        showSelection();
    }

    /**
     * Ticks only the item at index.
     */
    @Override
    public void setSelection(int index) {
        // Fields are set only after the superclass constructor returns, so a call made during
        // construction still finds selection null.
        if (selection == null) {
            return;
        }
        for (int i = 0; i < selection.length; i++) {
            selection[i] = i == index;
        }
        showSelection();
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Each tick in the open dialog updates the flag and the label at once. Closing the dialog
        // without OK keeps those ticks but tells the listener nothing.
        selection[which] = isChecked;
        showSelection();
    }

    @Override
    public boolean performClick() {
        // The base performClick is not called, so the single-choice popup never opens; the tick
        // dialog shows instead.
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selection, this)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.selectedIndices(getSelectedIndices());
                            listener.selectedStrings(getSelectedStrings());
                        }
                    }
                })
                .show();
        return true;
    }

    private List<Integer> getSelectedIndices() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) {
                indices.add(i);
            }
        }
        return indices;
    }

    private List<String> getSelectedStrings() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) {
                strings.add(items[i]);
            }
        }
        return strings;
    }

    private void showSelection() {
        simpleAdapter.clear();
        // For items A, B, C with A and C ticked the row reads "A, C"; with nothing ticked it is an
        // empty string.
        simpleAdapter.add(TextUtils.join(", ", getSelectedStrings()));
    }
}
