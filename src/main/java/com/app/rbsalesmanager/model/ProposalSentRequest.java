/*
 * Gson body recording that a proposal was sent. It holds the prospect's id, type, currency,
 * contact details, enquiry date, category and comment. Most fields can be read and written, but
 * userId, category and userComment are set-only. Keys follow @SerializedName, not the Java names.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body for "prospect-sent". The quote call sends the same values as a map.
 */
public class ProposalSentRequest implements Serializable {

    /**
     * The prospect id is sent as a string under prospect_id.
     */
    @SerializedName("prospect_id")
    private String prospectId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("prospect_type")
    private String prospectType;
    @SerializedName("currency")
    private String currency;
    @SerializedName("user_name")
    private String userName;
    /**
     * The Java name userMail maps to the key user_email.
     */
    @SerializedName("user_email")
    private String userMail;
    @SerializedName("user_mobile")
    private String userMobile;
    @SerializedName("enquiry_date")
    private String enquiryDate;
    @SerializedName("category")
    private String category;
    /**
     * Set-only; no getter reads the comment back.
     */
    @SerializedName("user_comment")
    private String userComment;

    public String getProspectId() {
        return prospectId;
    }

    public void setProspectId(String prospectId) {
        this.prospectId = prospectId;
    }

    /**
     * Like setCategory and setUserComment, this field has no getter.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProspectType() {
        return prospectType;
    }

    public void setProspectType(String prospectType) {
        this.prospectType = prospectType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMail() {
        return userMail;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getEnquiryDate() {
        return enquiryDate;
    }

    /**
     * The date is sent exactly as given; no format is checked here.
     */
    public void setEnquiryDate(String enquiryDate) {
        this.enquiryDate = enquiryDate;
    }

    /**
     * Under Gson's default settings, a category left unset is null and is omitted from the body.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }
}
