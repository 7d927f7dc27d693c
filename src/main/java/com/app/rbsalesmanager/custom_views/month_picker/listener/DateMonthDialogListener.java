/*
 * Callback receiving a chosen month, a year range, the selected month and its text.
 */
package com.app.rbsalesmanager.custom_views.month_picker.listener;

public interface DateMonthDialogListener {
    void onDateMonth(int month, int startingYear, int endingYear, int selectedMonth, String text);
}
