package com.app.rbsalesmanager.model;

/**
 * Holds the status tag picked in the admin area, shared between the lead details screen and
 * its admin area fragment through getInstance().
 */
public class AdminAreaSavedValueItem {

    private static AdminAreaSavedValueItem ourInstance;

    private String tag;

    public static synchronized AdminAreaSavedValueItem getInstance() {
        if (ourInstance == null) {
            ourInstance = new AdminAreaSavedValueItem();
        }
        return ourInstance;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
