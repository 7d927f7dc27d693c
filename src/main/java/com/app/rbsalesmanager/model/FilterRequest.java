/*
 * Gson body for an advanced search. Each filter group's choices go into its own list, the dates
 * bound the range, and currentPage selects the page of results. Lists start empty and the page
 * starts at zero, so an untouched request asks for page 0 with empty filters.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Request body for "advanced-search". The list keys are the requestKey values of FilterActivity's
 * filter groups. Passed to the result screen in its Intent, which sets the page.
 */
public class FilterRequest implements Serializable {

    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    /**
     * All four lists start empty, so an unused filter goes out as [] rather than being left out.
     */
    @SerializedName("categories")
    private ArrayList<String> categoriesList = new ArrayList<>();
    @SerializedName("status")
    private ArrayList<String> statusList = new ArrayList<>();
    @SerializedName("enq_through")
    private ArrayList<String> enqThroughList = new ArrayList<>();
    @SerializedName("location")
    private ArrayList<String> locationList = new ArrayList<>();
    /**
     * A primitive int, so it is always sent; it is 0 until setCurrentPage is called.
     */
    @SerializedName("currentpage")
    private int currentPage;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Replaces the list reference rather than copying it. Later changes to the caller's list still
     * show up in the request, and passing null drops the key under Gson's defaults.
     */
    public void setCategoriesList(ArrayList<String> categoriesList) {
        this.categoriesList = categoriesList;
    }

    public void setStatusList(ArrayList<String> statusList) {
        this.statusList = statusList;
    }

    public void setEnqThroughList(ArrayList<String> enqThroughList) {
        this.enqThroughList = enqThroughList;
    }

    public void setLocationList(ArrayList<String> locationList) {
        this.locationList = locationList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
