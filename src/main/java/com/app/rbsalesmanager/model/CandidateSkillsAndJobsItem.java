/*
 * Groups one skill, its icon reference and its candidate totals with the job titles filed under
 * it. Gson reads these from a JSON object whose "JobTitlesList" array becomes
 * CandidateJobsTitleItem entries. The skill-level totals are stored as sent rather than summed
 * from the job entries, and nothing here keeps the two consistent.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CandidateSkillsAndJobsItem implements Serializable {

    @SerializedName("SkillID")
    private String skillID;

    @SerializedName("SkillName")
    private String skillName;

    @SerializedName("SkillIcon")
    private String skillIcon;

    /**
     * Starts as an empty list, so a response without "JobTitlesList" still yields a non-null list,
     * because Gson fills fields after running the implicit no-arg constructor; the setter can
     * still store null.
     */
    @SerializedName("JobTitlesList")
    private ArrayList<CandidateJobsTitleItem> candidateJobsTitleList = new ArrayList<>();

    /**
     * Totals are strings and may differ in format from the per-job counts; parse before any
     * arithmetic.
     */
    @SerializedName("TotalCandidates")
    private String totalCandidates;

    @SerializedName("TotalVisibleCandidates")
    private String totalVisibleCandidates;

    @SerializedName("TotalCandidatesWithCompany")
    private String totalCandidatesWithCompany;

    public String getTotalCandidates() {
        return totalCandidates;
    }

    public void setTotalCandidates(String totalCandidates) {
        this.totalCandidates = totalCandidates;
    }

    public String getTotalVisibleCandidates() {
        return totalVisibleCandidates;
    }

    public void setTotalVisibleCandidates(String totalVisibleCandidates) {
        this.totalVisibleCandidates = totalVisibleCandidates;
    }

    public String getTotalCandidatesWithCompany() {
        return totalCandidatesWithCompany;
    }

    public void setTotalCandidatesWithCompany(String totalCandidatesWithCompany) {
        this.totalCandidatesWithCompany = totalCandidatesWithCompany;
    }

    public String getSkillID() {
        return skillID;
    }

    public void setSkillID(String skillID) {
        this.skillID = skillID;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getSkillIcon() {
        return skillIcon;
    }

    public void setSkillIcon(String skillIcon) {
        this.skillIcon = skillIcon;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this item.
     */
    public ArrayList<CandidateJobsTitleItem> getCandidateJobsTitleList() {
        return candidateJobsTitleList;
    }

    public void setCandidateJobsTitleList(ArrayList<CandidateJobsTitleItem> candidateJobsTitleList) {
        this.candidateJobsTitleList = candidateJobsTitleList;
    }

}
