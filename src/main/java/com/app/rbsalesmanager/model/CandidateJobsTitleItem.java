/*
 * Describes one job title under a skill, with its id and two candidate counts, filled by Gson from
 * PascalCase keys; CandidateSkillsAndJobsItem keeps instances of it in its JobTitlesList.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CandidateJobsTitleItem implements Serializable {

    @SerializedName("JobTitle")
    private String jobTitle;

    @SerializedName("JobID")
    private String jobID;

    /**
     * Both counts arrive as strings, so any numeric check, such as visible not exceeding total,
     * needs parsing first, and nothing here enforces that relation.
     */
    @SerializedName("TotalCandidates")
    private String totalCandidates;

    @SerializedName("VisibleCandidates")
    private String visibleCandidates;

    public String getTotalCandidates() {
        return totalCandidates;
    }

    public void setTotalCandidates(String totalCandidates) {
        this.totalCandidates = totalCandidates;
    }

    public String getVisibleCandidates() {
        return visibleCandidates;
    }

    public void setVisibleCandidates(String visibleCandidates) {
        this.visibleCandidates = visibleCandidates;
    }

    public String getJobID() {
        return jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }
}
