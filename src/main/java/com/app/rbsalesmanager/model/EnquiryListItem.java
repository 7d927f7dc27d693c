/*
 * Holds one enquiry record as Gson reads it from JSON. Each field takes the value under the key
 * named in its SerializedName annotation, and the getters and setters only read and replace those
 * fields. Nearly every field is a String, including the cost, the dates, the times and the
 * flag-like values, so any arithmetic, date handling or boolean test must parse the text first.
 * Keys missing from the JSON leave the String and ProposalShared fields null and leave count at 0.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnquiryListItem implements Serializable {

    @SerializedName("enq_id")
    private String enqId;
    @SerializedName("alias")
    private String alias;
    /**
     * Country code and mobile number arrive under separate keys and stay separate, so a full
     * dialable number has to be put together by the caller.
     */
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("user_mobile")
    private String userMobile;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("category")
    private String category;
    @SerializedName("app_category")
    private String appCategory;
    /**
     * Gson matches SerializedName values character for character, so this key must match the JSON
     * exactly, spelling included. Renaming the Java field does not affect binding, but changing
     * the annotation text does.
     */
    @SerializedName("cross_platfrom")
    private String crossPlatfrom;
    /**
     * The cost is kept as the raw JSON string with whatever formatting the source sends, so it
     * must be parsed before it is summed or compared. Compared as strings, "900" sorts after
     * "1000".
     */
    @SerializedName("grand_cost")
    private String grandCost;
    /**
     * Favourite, active and status are text rather than booleans or enums, so any check against
     * them is a string comparison. A null, from an absent key, has to be handled first.
     */
    @SerializedName("favourite")
    private String favourite;
    @SerializedName("enq_through")
    private String enqThrough;
    @SerializedName("status")
    private String status;
    /**
     * The only nested object here. Gson builds a ProposalShared from the value under this key and
     * leaves the field null when the key is missing or null.
     */
    @SerializedName("proposal_shared")
    private ProposalShared proposalShared;
    @SerializedName("app_platform")
    private String appPlatform;
    @SerializedName("active")
    private String active;
    /**
     * Date and time come as two separate strings, and created_at is a third. Nothing parses them
     * here, so their formats are whatever the JSON holds.
     */
    @SerializedName("enq_date")
    private String enqDate;
    @SerializedName("enq_time")
    private String enqTime;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * user_mail and user_email are two distinct keys mapped to two fields. Gson fills each only
     * from its own key, so one may be null while the other holds an address.
     */
    @SerializedName("user_mail")
    private String userMail;
    @SerializedName("user_email")
    private String userEmail;
    @SerializedName("which_cross")
    private String whichCross;
    @SerializedName("subject")
    private String subject;
    @SerializedName("message")
    private String message;
    @SerializedName("website_source")
    private String websiteSource;
    @SerializedName("user_comment")
    private String userComment;
    @SerializedName("category_text")
    private String categoryText;
    @SerializedName("status_since")
    private String statusSince;
    /**
     * The only primitive field. When the key is absent, or its value is a JSON null, Gson leaves
     * the default 0, so a zero cannot be told apart from a missing count.
     */
    @SerializedName("count")
    private int count;


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getWebsiteSource() {
        return websiteSource;
    }

    public void setWebsiteSource(String websiteSource) {
        this.websiteSource = websiteSource;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public String getCategoryText() {
        return categoryText;
    }

    public void setCategoryText(String categoryText) {
        this.categoryText = categoryText;
    }

    public String getStatusSince() {
        return statusSince;
    }

    public void setStatusSince(String statusSince) {
        this.statusSince = statusSince;
    }

    public String getUserMail() {
        return userMail;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getWhichCross() {
        return whichCross;
    }

    public void setWhichCross(String whichCross) {
        this.whichCross = whichCross;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getEnqId() {
        return enqId;
    }

    public void setEnqId(String enqId) {
        this.enqId = enqId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppCategory() {
        return appCategory;
    }

    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    public String getCrossPlatfrom() {
        return crossPlatfrom;
    }

    public void setCrossPlatfrom(String crossPlatfrom) {
        this.crossPlatfrom = crossPlatfrom;
    }

    public String getGrandCost() {
        return grandCost;
    }

    public void setGrandCost(String grandCost) {
        this.grandCost = grandCost;
    }

    public String getEnqDate() {
        return enqDate;
    }

    public void setEnqDate(String enqDate) {
        this.enqDate = enqDate;
    }

    public String getEnqThrough() {
        return enqThrough;
    }

    public void setEnqThrough(String enqThrough) {
        this.enqThrough = enqThrough;
    }

    /**
     * Returns the held object itself, so changes made through it also alter this record.
     */
    public ProposalShared getProposalShared() {
        return proposalShared;
    }

    public void setProposalShared(ProposalShared proposalShared) {
        this.proposalShared = proposalShared;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public String getEnqTime() {
        return enqTime;
    }

    public void setEnqTime(String enqTime) {
        this.enqTime = enqTime;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

}
