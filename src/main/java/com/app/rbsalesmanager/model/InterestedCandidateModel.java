/*
 * Wraps a list of InterestedCandidatesCall entries, a list of InterestedCandidatesWhatsapp entries
 * and a call count, all as Gson reads them from JSON.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InterestedCandidateModel implements Serializable {

    /**
     * Both lists start null and stay null when their key is missing, so check for null before
     * iterating or calling size.
     */
    @SerializedName("interested_candidates_call")
    @Expose
    private List<InterestedCandidatesCall> interestedCandidatesCall = null;

    /**
     * The call count is a string read from its own key. Nothing keeps it equal to the size of the
     * call list, so the two can disagree.
     */
    @SerializedName("call_count")
    @Expose
    private String callCount;

    @SerializedName("interested_candidates_whatsapp")
    @Expose
    private List<InterestedCandidatesWhatsapp> interestedCandidatesWhatsapp = null;

    public List<InterestedCandidatesCall> getInterestedCandidatesCall() {
        return interestedCandidatesCall;
    }

    public void setInterestedCandidatesCall(List<InterestedCandidatesCall> interestedCandidatesCall) {
        this.interestedCandidatesCall = interestedCandidatesCall;
    }

    public String getCallCount() {
        return callCount;
    }

    public void setCallCount(String callCount) {
        this.callCount = callCount;
    }

    public List<InterestedCandidatesWhatsapp> getInterestedCandidatesWhatsapp() {
        return interestedCandidatesWhatsapp;
    }

    public void setInterestedCandidatesWhatsapp(List<InterestedCandidatesWhatsapp> interestedCandidatesWhatsapp) {
        this.interestedCandidatesWhatsapp = interestedCandidatesWhatsapp;
    }
}
