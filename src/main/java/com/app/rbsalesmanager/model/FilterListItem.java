package com.app.rbsalesmanager.model;

/**
 * Built only by FilterActivity's unused getFilterList(); the filter rows are FilterItem.
 */
public class FilterListItem {

    private String title;

    public FilterListItem(String title) {
        this.title = title;
    }
}
