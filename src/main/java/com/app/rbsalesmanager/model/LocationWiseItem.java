/*
 * Holds three string lists read by Gson: a day list, a domestic list and an international list.
 * Each starts empty, so a missing key still gives a usable list.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LocationWiseItem implements Serializable {

    @SerializedName("day_list")
    private ArrayList<String> dayList = new ArrayList<>();
    /**
     * Values are kept as strings, so numeric use needs parsing, and the three lists are never
     * checked for equal length. A JSON null under a key replaces that list's empty default with
     * null.
     */
    @SerializedName("domestic")
    private ArrayList<String> domesticList = new ArrayList<>();
    @SerializedName("international")
    private ArrayList<String> internationalList = new ArrayList<>();

    public ArrayList<String> getDayList() {
        return dayList;
    }

    public void setDayList(ArrayList<String> dayList) {
        this.dayList = dayList;
    }

    public ArrayList<String> getDomesticList() {
        return domesticList;
    }

    public void setDomesticList(ArrayList<String> domesticList) {
        this.domesticList = domesticList;
    }

    public ArrayList<String> getInternationalList() {
        return internationalList;
    }

    public void setInternationalList(ArrayList<String> internationalList) {
        this.internationalList = internationalList;
    }
}
