package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The enquirer of a lead ("user_details" of EnquiryDetailsItem).
 */
public class UserDetails implements Serializable {

    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_email")
    private String userEmail;
    @SerializedName("user_mobile")
    private String userMobile;
    @SerializedName("user_address")
    private String userAddress;
    @SerializedName("user_state")
    private String userState;
    @SerializedName("user_country")
    private String userCountry;
    @SerializedName("user_nationality")
    private String userNationality;
    @SerializedName("user_comment")
    private String userComment;
    @SerializedName("contact_lead")
    private String contactLead;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public String getUserName() {
        return userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserState() {
        return userState;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public String getUserNationality() {
        return userNationality;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getContactLead() {
        return contactLead;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
