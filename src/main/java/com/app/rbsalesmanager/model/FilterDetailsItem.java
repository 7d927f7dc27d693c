package com.app.rbsalesmanager.model;

/**
 * Only declared by FilterActivity; the filter values themselves are FilterValue.
 */
public class FilterDetailsItem {

}
