/*
 * Pairs a title with an integer effort value. The constructor needs both, and the setters replace
 * either one afterwards with no range or null checks.
 */
package com.app.rbsalesmanager.model;

public class EstimateItem {

    private String title;
    private int efforts;

    public EstimateItem(String title, int efforts) {
        this.title = title;
        this.efforts = efforts;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getEfforts() {
        return efforts;
    }

    public void setEfforts(int efforts) {
        this.efforts = efforts;
    }
}
