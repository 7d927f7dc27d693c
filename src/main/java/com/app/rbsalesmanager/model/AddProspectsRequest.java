/*
 * Gson body for turning a phone enquiry into a prospect. It uses a different key set from
 * AddEmailProspectsRequest: prospect_name, mobile_no and requirement here, against user_name,
 * user_mobile and user_comment there.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body for adding a phone enquiry as a prospect on the phone book API ("add_lead/").
 */
public class AddProspectsRequest implements Serializable {

    /**
     * Sent as id. There is no getter, so the id can only be written before sending.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("prospect_name")
    private String prospectName;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("email")
    private String email;
    @SerializedName("requirement")
    private String requirement;
    @SerializedName("category")
    private String category;
    @SerializedName("country")
    private String country;
    /**
     * Set-only like id, email and category; only name, mobile, requirement and country can be read
     * back.
     */
    @SerializedName("classified_by")
    private String classifiedBy;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The name goes out under prospect_name, not user_name as in the email prospect body.
     */
    public String getProspectName() {
        return prospectName;
    }

    public void setProspectName(String prospectName) {
        this.prospectName = prospectName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setClassifiedBy(String classifiedBy) {
        this.classifiedBy = classifiedBy;
    }
}
