package com.app.rbsalesmanager.model;

/**
 * A lead source: the key sent as enq_through and the label shown.
 */
public class LeadBreakupSourceItem {

    private String key;
    private String value;

    public LeadBreakupSourceItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
