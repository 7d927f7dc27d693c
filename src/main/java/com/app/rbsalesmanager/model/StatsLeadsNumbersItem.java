package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StatsLeadsNumbersItem implements Serializable {

    @SerializedName("category_name")
    private String categoryName;
    /**
     * Lead counts per month, in the order of LeadBreaks' months_name.
     */
    @SerializedName("months")
    private ArrayList<String> monthsList = new ArrayList<>();

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<String> getMonthsList() {
        return monthsList;
    }
}
