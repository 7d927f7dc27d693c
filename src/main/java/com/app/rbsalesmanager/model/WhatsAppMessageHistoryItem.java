package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One message of a chat history ("msg_list"). The chat screen also makes these for the messages
 * it sends and receives over the socket.
 */
public class WhatsAppMessageHistoryItem implements Serializable {

    @SerializedName("message")
    private String message;
    /**
     * "Inbound" or "Outbound".
     */
    @SerializedName("message_type")
    private String messageType;
    @SerializedName("message_by")
    private String messageBy;
    @SerializedName("date_time")
    private String dateTime;
    /**
     * "sent", "delivered" or "read" for outbound messages.
     */
    @SerializedName("sms_status")
    private String smsStatus;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageBy() {
        return messageBy;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getSmsStatus() {
        return smsStatus;
    }
}
