package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of an activity log. The phone book answers with a bare array of these, the main API
 * wraps them in RedbytesActivityLog; the screen merges both and sorts them by date.
 */
public class ActivityLog implements Serializable {

    @SerializedName("text")
    private String text;
    @SerializedName("date")
    private String date;

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
