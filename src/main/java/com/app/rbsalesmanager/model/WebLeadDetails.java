package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An email enquiry ("lead_details"), also read for candidates marked from one.
 */
public class WebLeadDetails implements Serializable {

    @SerializedName("enq_id")
    private String enqId;
    @SerializedName("enq_date")
    private String enqDate;
    @SerializedName("enq_through")
    private String enqThrough;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_mail")
    private String userMail;
    @SerializedName("user_mobile")
    private String userMobile;
    @SerializedName("subject")
    private String subject;
    @SerializedName("message")
    private String message;
    @SerializedName("website_source")
    private String websiteSource;
    @SerializedName("primary_skill")
    private String primarySkill;
    @SerializedName("year_of_exp")
    private String yearOfExp;
    @SerializedName("marked_by")
    private String markedBy;
    @SerializedName("marked_date")
    private String markedDate;

    public String getEnqId() {
        return enqId;
    }

    public String getEnqDate() {
        return enqDate;
    }

    public String getEnqThrough() {
        return enqThrough;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMail() {
        return userMail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getWebsiteSource() {
        return websiteSource;
    }

    public String getPrimarySkill() {
        return primarySkill;
    }

    public String getYearOfExp() {
        return yearOfExp;
    }

    public String getMarkedBy() {
        return markedBy;
    }

    public String getMarkedDate() {
        return markedDate;
    }
}
