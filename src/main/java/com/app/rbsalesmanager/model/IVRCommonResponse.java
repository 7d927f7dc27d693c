package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the IVR API ("MakeCall").
 */
public class IVRCommonResponse implements Serializable {

    /**
     * "success" when the call was placed.
     */
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
