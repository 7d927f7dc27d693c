/*
 * Gson fills these private fields by their @SerializedName keys. There are no setters, so an
 * instance only gets values from deserialization, including Java deserialization of the extra.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A prospect's details ("prospect_details"). Passed between screens as a Serializable extra.
 */
public class ProspectsDetails implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_email")
    private String userEmail;
    @SerializedName("user_mobile")
    private String userMobile;
    @SerializedName("user_subject")
    private String userSubject;
    @SerializedName("user_comment")
    private String userComment;
    @SerializedName("notes")
    private String notes;
    @SerializedName("category")
    private String category;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("prospect_date")
    private String prospectDate;
    /**
     * Starts empty, and Gson's use of the default constructor runs this initializer, so a response
     * lacking call_history leaves an empty list. Java serialization of the extra also needs each
     * CallRecordingItem to be Serializable.
     */
    @SerializedName("call_history")
    private ArrayList<CallRecordingItem> callHistoryList = new ArrayList<>();
    /**
     * Same for chat_list: it stays empty when the key is absent, and each
     * WhatsAppMessageHistoryItem must be Serializable for the extra to be written.
     */
    @SerializedName("chat_list")
    private ArrayList<WhatsAppMessageHistoryItem> chatList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserSubject() {
        return userSubject;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getNotes() {
        return notes;
    }

    public String getCategory() {
        return category;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getProspectDate() {
        return prospectDate;
    }

    /**
     * Returns the held list itself, so a caller's changes show in this object.
     */
    public ArrayList<CallRecordingItem> getCallHistoryList() {
        return callHistoryList;
    }

    public ArrayList<WhatsAppMessageHistoryItem> getChatList() {
        return chatList;
    }
}
