package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One number of a chat request list (WhatsApp, web chat or mobile chat).
 */
public class NumberListItem implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("number")
    private String number;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("type")
    private String type;
    @SerializedName("channel")
    private String channel;
    /**
     * Unread messages of this number, as text.
     */
    @SerializedName("individual_whatsapp_count")
    private String individualWhatsappCount;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getUserName() {
        return userName;
    }

    public String getType() {
        return type;
    }

    public String getChannel() {
        return channel;
    }

    public String getIndividualWhatsappCount() {
        return individualWhatsappCount;
    }
}
