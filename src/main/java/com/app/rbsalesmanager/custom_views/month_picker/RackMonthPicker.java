/*
 * Keeps the chosen month and year in fields. The setters fill them before show, the header and
 * grid read them, and the arrows and grid cells change them while the dialog is open. show
 * inflates a new layout, wires the year arrows, the month grid and both buttons, and opens the
 * dialog; showTitle refreshes the header after each change. The positive button works out the
 * month's day range with a Calendar before closing, while the negative button leaves closing to
 * its listener.
 */
package com.app.rbsalesmanager.custom_views.month_picker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.custom_views.month_picker.listener.DateMonthDialogListener;
import com.app.rbsalesmanager.custom_views.month_picker.listener.OnCancelMonthDialogListener;
import com.app.rbsalesmanager.databinding.DialogMonthPickerBinding;
import com.app.rbsalesmanager.databinding.ItemViewMonthBinding;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog to pick a month of a year: a grid of the twelve months under a header with the year and
 * previous/next year arrows. The positive button hands back the month (1 to 12), its first and
 * last day, the year and the month's label; the negative button hands the dialog to its listener.
 */
public class RackMonthPicker {

    /**
     * Twelve months in four columns lay out as three rows.
     */
    private static final int MONTH_COLUMNS = 4;

    private final Context context;
    private Locale locale = Locale.getDefault();
    private MonthType monthType = MonthType.TEXT;
    // 0-based, as Calendar.MONTH
    private int selectedMonth;
    private int selectedYear;
    private int colorTheme = Color.BLACK;
    private DateMonthDialogListener dateMonthDialogListener;
    private OnCancelMonthDialogListener onCancelMonthDialogListener;
    private DialogMonthPickerBinding binding;
    private AlertDialog dialog;

    /**
     * Starts on the current month and year of the device clock, in the default time zone.
     */
    public RackMonthPicker(Context context) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedYear = calendar.get(Calendar.YEAR);
    }

    public RackMonthPicker setLocale(Locale locale) {
        this.locale = locale;
        return this;
    }

    /**
     * Takes a 0-based index, the same as Calendar.MONTH and the grid positions, so 0 is the first
     * month.
     */
    public RackMonthPicker setSelectedMonth(int month) {
        selectedMonth = month;
        return this;
    }

    public RackMonthPicker setSelectedYear(int year) {
        selectedYear = year;
        return this;
    }

    public RackMonthPicker setColorTheme(int color) {
        colorTheme = color;
        return this;
    }

    public RackMonthPicker setPositiveButton(DateMonthDialogListener listener) {
        dateMonthDialogListener = listener;
        return this;
    }

    public RackMonthPicker setNegativeButton(OnCancelMonthDialogListener listener) {
        onCancelMonthDialogListener = listener;
        return this;
    }

    public void show() {
        // A new binding and dialog are built on each call, so show can be called again after the
        // dialog closes.
        binding = DialogMonthPickerBinding.inflate(LayoutInflater.from(context));
        dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();

        binding.linearToolbar.setBackgroundColor(colorTheme);
        binding.btnP.setTextColor(colorTheme);
        binding.btnN.setTextColor(colorTheme);

        final MonthAdapter adapter = new MonthAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, MONTH_COLUMNS));
        binding.recyclerView.setAdapter(adapter);
        showTitle();

        binding.btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows change only the year. The grid cells do not show the year, so the
                // grid needs no rebind.
                selectedYear--;
                showTitle();
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedYear++;
                showTitle();
            }
        });
        binding.btnP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateMonthDialogListener != null) {
                    Calendar calendar = Calendar.getInstance();
                    // clear drops the current time fields, so only the year, month and day set
                    // next count when getActualMaximum works out the length of the month.
                    calendar.clear();
                    calendar.set(selectedYear, selectedMonth, 1);
                    // The listener gets a 1-based month. For example, selectedMonth 1 gives month
                    // 2, first day 1 and last day 28, or 29 in a leap year.
                    dateMonthDialogListener.onDateMonth(selectedMonth + 1, 1,
                            calendar.getActualMaximum(Calendar.DAY_OF_MONTH), selectedYear,
                            getMonthLabel(selectedMonth));
                }
                dialog.dismiss();
            }
        });
        binding.btnN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelMonthDialogListener != null) {
                    // The dialog is not dismissed here; the listener receives it and decides
                    // whether to close it.
                    onCancelMonthDialogListener.onCancel(dialog);
                }
            }
        });

        dialog.show();
    }

    private void showTitle() {
        binding.title.setText(getMonthLabel(selectedMonth));
        binding.textYear.setText(String.valueOf(selectedYear));
    }

    private String getMonthLabel(int month) {
        // NUMBER labels are 1-based digits. Otherwise the locale's short month names are indexed
        // by the 0-based month, so 0 gives "Jan" in English.
        if (monthType == MonthType.NUMBER) {
            return String.valueOf(month + 1);
        }
        return new DateFormatSymbols(locale).getShortMonths()[month];
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthHolder> {

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MonthHolder(ItemViewMonthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            // The position equals the 0-based month. The selected month's cell gets the theme
            // background and white text; the others get a transparent background and black text.
            holder.itemBinding.textMonth.setText(getMonthLabel(position));
            boolean selected = position == selectedMonth;
            holder.itemBinding.mainLayout.setBackgroundColor(selected ? colorTheme : Color.TRANSPARENT);
            holder.itemBinding.textMonth.setTextColor(selected ? Color.WHITE : Color.BLACK);
        }

        @Override
        public int getItemCount() {
            return 12;
        }

        class MonthHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private final ItemViewMonthBinding itemBinding;

            MonthHolder(ItemViewMonthBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                itemBinding.mainLayout.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // NO_POSITION comes back while the adapter is in the middle of an update, and such
                // a tap is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedMonth = position;
                showTitle();
                // A full rebind clears the old highlight and draws the new one, because the
                // previous cell's position is not kept.
                notifyDataSetChanged();
            }
        }
    }
}
