/*
 * Holds two lists read by Gson: month names and StatsLeadsNumbersItem entries. Each is empty by
 * default when its key is absent.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LeadBreaks implements Serializable {

    @SerializedName("months_name")
    private ArrayList<String> monthsName = new ArrayList<>();
    /**
     * Nothing checks that this list and monthsName have the same length, so pairing them by index
     * needs a bounds check.
     */
    @SerializedName("lead_nos")
    private ArrayList<StatsLeadsNumbersItem> leadsNumbersList = new ArrayList<>();

    public ArrayList<String> getMonthsName() {
        return monthsName;
    }

    public void setMonthsName(ArrayList<String> monthsName) {
        this.monthsName = monthsName;
    }

    public ArrayList<StatsLeadsNumbersItem> getLeadsNumbersList() {
        return leadsNumbersList;
    }

    public void setLeadsNumbersList(ArrayList<StatsLeadsNumbersItem> leadsNumbersList) {
        this.leadsNumbersList = leadsNumbersList;
    }
}
