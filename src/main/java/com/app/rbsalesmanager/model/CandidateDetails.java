/*
 * Carries a candidate's name, contact, email, experience and primary skill as strings that Gson
 * reads from capitalised keys such as "Name" and "EmailId"; being Serializable, it can be handed
 * along whole.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CandidateDetails implements Serializable {

    @SerializedName("Name")
    private String mName;
    @SerializedName("Contact")
    private String mContact;
    @SerializedName("EmailId")
    private String mEmailId;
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
