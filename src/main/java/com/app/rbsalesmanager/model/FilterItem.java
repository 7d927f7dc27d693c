/*
 * Groups a key and a request key with a mutable list of FilterValue choices, which is empty until
 * filled.
 */
package com.app.rbsalesmanager.model;

import java.util.ArrayList;

public class FilterItem {

    public String key;
    public String requestKey;
    public ArrayList<FilterValue> filterValues = new ArrayList<>();
}
