package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of "activity-log": the main API's log entries, wrapped in an object.
 */
public class RedbytesActivityLog implements Serializable {

    @SerializedName("activity_log")
    private List<ActivityLog> activityLogList;

    public List<ActivityLog> getActivityLogList() {
        return activityLogList;
    }
}
