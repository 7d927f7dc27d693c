/*
 * Read-only record of a single action, despite the plural-sounding name; a list of these makes up
 * the action list. Gson fills the fields, and no setter or constructor sets them, so a missing key
 * leaves its field null.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One action (to-do) of "call-to-action-list". The keys are the ones "call-to-action/" is sent
 * with.
 */
public class CallToActionList implements Serializable {

    /**
     * The id is a string, so ids compare as text, not as numbers.
     */
    @SerializedName("id")
    private String id;
    /**
     * actionOn and actionBy are separate raw strings that this class never interprets.
     */
    @SerializedName("action_on")
    private String actionOn;
    @SerializedName("action_by")
    private String actionBy;
    @SerializedName("action_type")
    private String actionType;
    @SerializedName("source")
    private String source;
    @SerializedName("type")
    private String type;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("category")
    private String category;
    /**
     * The enquiry id the action refers to, under the key enq_id.
     */
    @SerializedName("enq_id")
    private String enqId;
    @SerializedName("message")
    private String message;
    /**
     * The creation time is kept as text; ordering by it needs parsing outside this class.
     */
    @SerializedName("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getActionOn() {
        return actionOn;
    }

    public String getActionBy() {
        return actionBy;
    }

    public String getActionType() {
        return actionType;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getCategory() {
        return category;
    }

    public String getEnqId() {
        return enqId;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
