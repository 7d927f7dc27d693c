package com.app.rbsalesmanager.model;

/**
 * A date range choice of the date sheet, e.g. "Last 7 days".
 */
public class DatesItem {

    private String dateTitle;
    private String date;
    /**
     * "DAY", "WEEK" or "MONTH".
     */
    private String type;
    private boolean isSelected;

    public DatesItem(String dateTitle, String date, String type, boolean isSelected) {
        this.dateTitle = dateTitle;
        this.date = date;
        this.type = type;
        this.isSelected = isSelected;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
