/*
 * Holds two strings that Gson maps from the JSON keys shared and shared_date, a shared marker and
 * its date, both kept as unparsed text; Serializable lets it go through Java object serialization.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProposalShared implements Serializable {
    @SerializedName("shared")
    private String shared;

    @SerializedName("shared_date")
    private String sharedDate;

    public String getShared() {
        return shared;
    }

    public void setShared(String shared) {
        this.shared = shared;
    }

    public String getSharedDate() {
        return sharedDate;
    }


    public void setSharedDate(String sharedDate) {
        this.sharedDate = sharedDate;
    }
}
