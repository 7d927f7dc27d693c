/*
 * Read-only notification record filled by Gson. It has no setters, so any key the server leaves
 * out stays null.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Messages is one string despite the plural name.
 */
public class NotificationsItem implements Serializable {

    @SerializedName("type")
    private String type;
    @SerializedName("messages")
    private String messages;
    @SerializedName("number")
    private String number;
    @SerializedName("user_type")
    private String userType;
    @SerializedName("created_date")
    private String createdDate;

    public String getType() {
        return type;
    }

    public String getMessages() {
        return messages;
    }

    public String getNumber() {
        return number;
    }

    public String getUserType() {
        return userType;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
