/*
 * Gson body for recording a walk-in lead. Strings are sent as set, while platformList and
 * crossplatform carry defaults, so an untouched request still sends platform as an empty array and
 * crossplatform as false. userName through budget have getters; approach, crossplatform,
 * which_cross_platform and userId are set-only.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Request body for "walk-in-leads". AddWalkInResponse reads the stored walk-in back.
 */
public class AddWalkInLeadRequest implements Serializable {

    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_email")
    private String userEmail;
    @SerializedName("user_mobile")
    private String userMobile;
    @SerializedName("category")
    private String category;
    @SerializedName("nationality")
    private String nationality;
    /**
     * Starts as an empty list, so with no platforms chosen the body carries platform as [] rather
     * than omitting it. Calling setPlatformList(null) removes that default, and under Gson's
     * default settings the key is then left out.
     */
    @SerializedName("platform")
    private ArrayList<String> platformList = new ArrayList<>();
    @SerializedName("budget")
    private String budget;
    @SerializedName("approach")
    private String approach;
    /**
     * Primitive, so it is always serialized and is false when never set. which_cross_platform is a
     * String and only appears once it is set.
     */
    @SerializedName("crossplatform")
    private boolean crossplatform;
    /**
     * Java name and key are the same here, underscores included, and its setter keeps that
     * spelling.
     */
    @SerializedName("which_cross_platform")
    private String which_cross_platform;
    @SerializedName("user_id")
    private String userId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes what is sent
     * without calling setPlatformList.
     */
    public ArrayList<String> getPlatformList() {
        return platformList;
    }

    public void setPlatformList(ArrayList<String> platformList) {
        this.platformList = platformList;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    /**
     * This and the setters below have no matching getters.
     */
    public void setApproach(String approach) {
        this.approach = approach;
    }

    public void setCrossplatform(boolean crossplatform) {
        this.crossplatform = crossplatform;
    }

    public void setWhich_cross_platform(String which_cross_platform) {
        this.which_cross_platform = which_cross_platform;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
