/*
 * Gson body for creating a prospect from an enquiry. Callers fill the contact details, category,
 * requirement and country through setters, and each field goes out under its @SerializedName key
 * rather than its Java name. userSubject, webLeadId and userId have setters but no getters, so
 * Java code only writes them and they are seen again only in the JSON.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body for creating a prospect on the main API ("create-prospect").
 */
public class AddEmailProspectsRequest implements Serializable {

    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_mobile")
    private String userMobile;
    @SerializedName("user_email")
    private String userEmail;
    @SerializedName("category")
    private String category;
    /**
     * The requirement text is sent as the prospect's comment.
     */
    @SerializedName("user_comment")
    private String requirement;
    @SerializedName("user_country")
    private String country;
    /**
     * Has no getter, so code that builds the request cannot read the subject back once it is set.
     */
    @SerializedName("user_subject")
    private String userSubject;
    /**
     * Set only when the prospect is made from an email enquiry.
     */
    @SerializedName("web_lead_id")
    private String webLeadId;
    /**
     * The user id is set-only, like userSubject and webLeadId.
     */
    @SerializedName("user_id")
    private String userId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns the text that is sent under the key user_comment; no key named requirement appears
     * in this body.
     */
    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setUserSubject(String userSubject) {
        this.userSubject = userSubject;
    }

    /**
     * If this is never called the field stays null, and with Gson's default settings a null field
     * is left out of the JSON, so web_lead_id is absent for prospects that do not come from an
     * email enquiry.
     */
    public void setWebLeadId(String webLeadId) {
        this.webLeadId = webLeadId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
