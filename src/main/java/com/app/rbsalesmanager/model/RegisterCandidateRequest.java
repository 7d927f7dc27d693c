/*
 * Write-only holder: each field has a setter and none has a getter, so its values leave only
 * through reflection, such as Gson reading the annotated keys.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The values of "candidate_register/"; the keys are those the interactors send in their map.
 */
public class RegisterCandidateRequest implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * Key case differs per field: EmailId, FirstName and Type start upper case while the rest use
     * snake case, and each must match exactly.
     */
    @SerializedName("EmailId")
    private String emailId;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("Type")
    private String type;
    /**
     * The annotation, not the underscored Java name, sets the key, so renaming the field or its
     * setter changes no key.
     */
    @SerializedName("classified_by")
    private String classified_by;
    @SerializedName("year_of_exp")
    private String yearOfExp;
    @SerializedName("primary_skill")
    private String primarySkill;

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setClassified_by(String classified_by) {
        this.classified_by = classified_by;
    }

    public void setYearOfExp(String yearOfExp) {
        this.yearOfExp = yearOfExp;
    }

    public void setPrimarySkill(String primarySkill) {
        this.primarySkill = primarySkill;
    }
}
