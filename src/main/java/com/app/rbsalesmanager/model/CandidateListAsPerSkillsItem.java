/*
 * Read-only record of one job applicant. Gson maps the PascalCase keys onto these fields, and any
 * key the server leaves out stays null, including the boxed isResigned.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One applicant of "GetListOfCandidates" (job portal, "JobApplicantsList").
 */
public class CandidateListAsPerSkillsItem implements Serializable {

    @SerializedName("CandId")
    private String candId;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("City")
    private String city;
    /**
     * Experience and expected pay are strings, so numeric sorting or maths needs parsing first.
     */
    @SerializedName("TotalExp")
    private String totalExp;
    @SerializedName("ExpectedCTC")
    private String expectedCTC;
    /**
     * Days, as text.
     */
    @SerializedName("NoticePeriod")
    private String noticePeriod;
    /**
     * Boxed, so it is null when the key is missing.
     */
    @SerializedName("IsResigned")
    private Boolean isResigned;
    /**
     * In the form "yyyy-MM-dd'T'HH:mm:ss".
     */
    @SerializedName("LastWorkingDate")
    private String lastWorkingDate;

    public String getCandId() {
        return candId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCity() {
        return city;
    }

    public String getTotalExp() {
        return totalExp;
    }

    public String getExpectedCTC() {
        return expectedCTC;
    }

    public String getNoticePeriod() {
        return noticePeriod;
    }

    /**
     * Returns the boxed value. Unboxing a null result into a boolean throws NullPointerException,
     * so test for null before using it in a condition.
     */
    public Boolean getIsResigned() {
        return isResigned;
    }

    /**
     * Needs parsing with the pattern in the field comment before any date arithmetic.
     */
    public String getLastWorkingDate() {
        return lastWorkingDate;
    }
}
