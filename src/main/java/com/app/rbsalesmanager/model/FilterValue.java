/*
 * Holds one filter choice, its checked state and an optional key. Both constructors overwrite the
 * false default of isChecked.
 */
package com.app.rbsalesmanager.model;

public class FilterValue {

    public boolean isChecked = false;
    public String filterValue;
    public String filterKey;

    /**
     * This form leaves filterKey null. Use the three-argument form when a key is needed.
     */
    public FilterValue(boolean isChecked, String filterValue) {
        this.isChecked = isChecked;
        this.filterValue = filterValue;
    }

    public FilterValue(boolean isChecked, String filterValue, String filterKey) {
        this.isChecked = isChecked;
        this.filterValue = filterValue;
        this.filterKey = filterKey;
    }
}
