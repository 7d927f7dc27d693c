/*
 * Maps a walk-in reply from JSON through Gson: the enquiry id, platform list, category, approach,
 * cross-platform flag and choice, nationality and budget, each exposed by a plain getter and
 * setter.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AddWalkInResponse implements Serializable {

    /**
     * Field names follow the JSON keys in snake case, so accessors like getEnquiry_id and
     * getWhich_cross_platform keep the underscores.
     */
    @SerializedName("enquiry_id")
    private String enquiry_id;

    /**
     * Platforms arrive as a list here, defaulting to empty, so an absent key gives an empty list.
     */
    @SerializedName("platform")
    private ArrayList<String> platformList = new ArrayList<>();

    @SerializedName("category")
    private String category;

    @SerializedName("approach")
    private String approach;

    /**
     * The key is camel-case "crossPlatform", while AddLeadRequest sends the same flag as
     * "crossplatform"; each annotation binds only its own spelling.
     */
    @SerializedName("crossPlatform")
    private boolean crossPlatform;

    @SerializedName("which_cross_platform")
    private String which_cross_platform;

    @SerializedName("nationality")
    private String nationality;

    /**
     * Unlike the list, budget and the other strings have no default and stay null when the reply
     * omits them.
     */
    @SerializedName("budget")
    private String budget;

    public String getEnquiry_id() {
        return enquiry_id;
    }

    public void setEnquiry_id(String enquiry_id) {
        this.enquiry_id = enquiry_id;
    }

    public ArrayList<String> getPlatformList() {
        return platformList;
    }

    public void setPlatformList(ArrayList<String> platformList) {
        this.platformList = platformList;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getApproach() {
        return approach;
    }

    public void setApproach(String approach) {
        this.approach = approach;
    }

    public boolean isCrossPlatform() {
        return crossPlatform;
    }

    public void setCrossPlatform(boolean crossPlatform) {
        this.crossPlatform = crossPlatform;
    }

    public String getWhich_cross_platform() {
        return which_cross_platform;
    }

    public void setWhich_cross_platform(String which_cross_platform) {
        this.which_cross_platform = which_cross_platform;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }
}
