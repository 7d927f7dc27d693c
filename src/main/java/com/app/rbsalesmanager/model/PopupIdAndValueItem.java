/*
 * Immutable id and value pair, set once in the constructor and then only read.
 */
package com.app.rbsalesmanager.model;

public class PopupIdAndValueItem {

    private String id;
    private String value;

    public PopupIdAndValueItem(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
