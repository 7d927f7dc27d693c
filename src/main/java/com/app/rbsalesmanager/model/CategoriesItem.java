/*
 * Immutable text-and-value pair for one category, built directly or parsed by Gson from the keys
 * text and value.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An app category: the text shown and the value sent.
 */
public class CategoriesItem implements Serializable {

    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private String value;

    /**
     * Both values are fixed here, since the class has no setters.
     */
    public CategoriesItem(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
