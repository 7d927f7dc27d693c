package com.app.rbsalesmanager.custom_views;

/**
 * Callback for adding a phone lead: "0" adds it as a prospect, "1" as a recruitment lead.
 */
public class AddPhoneLeadPopup {

    public interface getAddPhoneLeadPopupCallBack {
        void onAddPhoneLeadButtonClick(String type);
    }
}
