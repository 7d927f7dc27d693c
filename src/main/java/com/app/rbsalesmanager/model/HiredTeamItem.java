/*
 * Holds a team title and a list of member strings read by Gson. The initializers give an empty
 * title and an empty list when a key is absent.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HiredTeamItem implements Serializable {

    @SerializedName("hired_team_title")
    private String hiredTeamTitle = "";
    @SerializedName("team")
    private ArrayList<String> teamList = new ArrayList<>();

    public String getHiredTeamTitle() {
        return hiredTeamTitle;
    }

    public void setHiredTeamTitle(String hiredTeamTitle) {
        this.hiredTeamTitle = hiredTeamTitle;
    }

    /**
     * Returns the live list, so edits made through it change this object. A JSON null under "team"
     * replaces the empty default with null.
     */
    public ArrayList<String> getTeamList() {
        return teamList;
    }

    public void setTeamList(ArrayList<String> teamList) {
        this.teamList = teamList;
    }
}
