/*
 * One history row of a lead's admin area, used both when Gson parses the server's list and when a
 * caller builds a row by hand. Every one of the nine fields has a getter and a setter for that
 * reason. All values are kept as raw strings, status and favourite included, so any comparison of
 * them is a string comparison.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of a lead's admin area history ("comment_list"). The same keys come back at the top
 * level of CommonMainResponse after a comment or status change, which the screen copies into a
 * new item.
 */
public class AdminAreaItem implements Serializable {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("comment")
    private String comment;
    /**
     * The date is kept as received. Nothing here parses or sorts it.
     */
    @SerializedName("comment_date")
    private String commentDate;
    /**
     * The status is the server's raw string; no mapping to a tab or tag happens in this class.
     */
    @SerializedName("enq_status")
    private String enqStatus;
    @SerializedName("enquiry_id")
    private String enquiryId;
    @SerializedName("type")
    private String type;
    /**
     * Same key as AddMeetingScheduleRequest's enquiryThrough, so values read here can be passed
     * there unchanged.
     */
    @SerializedName("enq_through")
    private String enqThrough;
    /**
     * Held as text rather than a boolean, so its values are exactly what the server sends and must
     * be compared as strings.
     */
    @SerializedName("favourite")
    private String favourite;

    public String getUserId() {
        return userId;
    }

    /**
     * These setters let a new row be filled field by field without going through Gson.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getEnqStatus() {
        return enqStatus;
    }

    public void setEnqStatus(String enqStatus) {
        this.enqStatus = enqStatus;
    }

    public String getEnquiryId() {
        return enquiryId;
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEnqThrough() {
        return enqThrough;
    }

    public void setEnqThrough(String enqThrough) {
        this.enqThrough = enqThrough;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }
}
