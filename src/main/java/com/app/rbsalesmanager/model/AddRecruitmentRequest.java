/*
 * Carries one candidate's name, contact, email, experience and primary skill as strings under
 * capitalised Gson keys, with getters and setters that drop the m prefix of the fields.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddRecruitmentRequest implements Serializable {

    /**
     * Keys start with a capital letter, such as "Name" and "EmailId", and must match exactly. No
     * field has a default, so each stays null until set.
     */
    @SerializedName("Name")
    private String mName;

    @SerializedName("Contact")
    private String mContact;

    @SerializedName("EmailId")
    private String mEmailId;

    /**
     * Experience is text, not a number, so any value is stored as given.
     */
    @SerializedName("Experience")
    private String mExperience;

    @SerializedName("PrimarySkill")
    private String mPrimarySkill;

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getContact() {
        return mContact;
    }

    public void setContact(String mContact) {
        this.mContact = mContact;
    }

    public String getEmailId() {
        return mEmailId;
    }

    public void setEmailId(String mEmailId) {
        this.mEmailId = mEmailId;
    }

    public String getExperience() {
        return mExperience;
    }

    public void setExperience(String mExperience) {
        this.mExperience = mExperience;
    }

    public String getPrimarySkill() {
        return mPrimarySkill;
    }

    public void setPrimarySkill(String mPrimarySkill) {
        this.mPrimarySkill = mPrimarySkill;
    }
}
