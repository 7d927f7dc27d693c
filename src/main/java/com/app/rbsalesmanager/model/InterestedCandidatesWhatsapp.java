/*
 * Read-only WhatsApp candidate parsed by Gson from id, user_name and number. Every field carries
 * @Expose, so parsing behaves the same whether or not Gson is set to require that annotation.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InterestedCandidatesWhatsapp implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("number")
    @Expose
    private String number;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getNumber() {
        return number;
    }
}
