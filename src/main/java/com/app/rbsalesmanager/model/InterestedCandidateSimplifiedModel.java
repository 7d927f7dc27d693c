package com.app.rbsalesmanager.model;

/**
 * One row of the interested candidate list, made from a call or a WhatsApp candidate.
 */
public class InterestedCandidateSimplifiedModel {

    private String name;
    private String email;
    private String phoneNo;

    public InterestedCandidateSimplifiedModel(String name, String email, String phoneNo) {
        this.name = name;
        this.email = email;
        this.phoneNo = phoneNo;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
