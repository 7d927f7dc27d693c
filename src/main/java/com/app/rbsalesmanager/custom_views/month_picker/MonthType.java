/*
 * Two constants telling a month shown as text apart from one shown as a number.
 */
package com.app.rbsalesmanager.custom_views.month_picker;

public enum MonthType {
    TEXT,
    NUMBER
}
