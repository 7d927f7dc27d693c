/*
 * Models a candidate record whose fields Gson maps to and from PascalCase JSON keys such as
 * CompanyID and ExpectedCTC. Every value except the slot list is a String, including flag-like
 * fields such as IsVisible and IsResigned, so format rules fall to whoever fills it. The
 * constructor gives SlotIDs an empty list, so a new instance serializes it as an empty array
 * rather than leaving it out. Serializable also allows Java object serialization.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SaveCandidateFromSoftRequest implements Serializable {

    @SerializedName("CompanyID")
    private String companyID;

    @SerializedName("UserName")
    private String userName;

    @SerializedName("Actualsize")
    private String actualsize;

    @SerializedName("IsVisible")
    private String isVisible;

    @SerializedName("CurrentCompany")
    private String currentCompany;

    @SerializedName("OralCommunication")
    private String oralCommunication;

    @SerializedName("ExpectedCTC")
    private String expectedCTC;

    @SerializedName("CurrentCTC")
    private String currentCTC;

    @SerializedName("TotalExperience")
    private String totalExperience;

    @SerializedName("CurrentLocation")
    private String currentLocation;

    @SerializedName("IsResigned")
    private String isResigned;

    @SerializedName("ResignedDate")
    private String resignedDate;

    @SerializedName("NoticePeriod")
    private String noticePeriod;

    @SerializedName("IsSevenDayAvailable")
    private String isSevenDayAvailable;

    /**
     * The capitalised field name has no effect on the JSON key, which comes from the annotation;
     * setScheduleDate can assign it without this because no parameter shadows it.
     */
    @SerializedName("ScheduleDate")
    private String ScheduleDate;

    /**
     * Sits next to ScheduleDate so that one object carries both the old and the new schedule date;
     * nothing here compares or checks them.
     */
    @SerializedName("OldScheduleDate")
    private String oldScheduleDate;

    @SerializedName("UserId")
    private String userId;

    @SerializedName("CandId")
    private String candId;

    /**
     * This boxed Integer list goes out under the key SlotIDs. Passing null to setSlotIDsList would
     * make Gson skip the key by default. The getter returns the live list, so callers can add ids
     * in place.
     */
    @SerializedName("SlotIDs")
    private ArrayList<Integer> slotIDsList;

    /**
     * Only slotIDsList is initialised; every String field starts null and is left out of default
     * Gson output until it is set.
     */
    public SaveCandidateFromSoftRequest(){

        this.slotIDsList = new ArrayList<>();
    }

    public String getCandId() {
        return candId;
    }

    public void setCandId(String candId) {
        this.candId = candId;
    }

    public String getOldScheduleDate() {
        return oldScheduleDate;
    }

    public void setOldScheduleDate(String oldScheduleDate) {
        this.oldScheduleDate = oldScheduleDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ArrayList<Integer> getSlotIDsList() {
        return slotIDsList;
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the passed list show
     * up in this object.
     */
    public void setSlotIDsList(ArrayList<Integer> slotIDsList) {
        this.slotIDsList = slotIDsList;
    }

    public String getScheduleDate() {
        return ScheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        ScheduleDate = scheduleDate;
    }

    /**
     * The getter uses the is-prefix style of a boolean but returns a String, holding whatever text
     * the IsSevenDayAvailable key carried.
     */
    public String isSevenDayAvailable() {
        return isSevenDayAvailable;
    }

    public void setSevenDayAvailable(String sevenDayAvailable) {
        isSevenDayAvailable = sevenDayAvailable;
    }

    public String getNoticePeriod() {
        return noticePeriod;
    }

    public void setNoticePeriod(String noticePeriod) {
        this.noticePeriod = noticePeriod;
    }

    public String getResignedDate() {
        return resignedDate;
    }

    public void setResignedDate(String resignedDate) {
        this.resignedDate = resignedDate;
    }

    public String getIsResigned() {
        return isResigned;
    }

    public void setIsResigned(String isResigned) {
        this.isResigned = isResigned;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getTotalExperience() {
        return totalExperience;
    }

    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }

    public String getCurrentCTC() {
        return currentCTC;
    }

    public void setCurrentCTC(String currentCTC) {
        this.currentCTC = currentCTC;
    }

    public String getExpectedCTC() {
        return expectedCTC;
    }

    public void setExpectedCTC(String expectedCTC) {
        this.expectedCTC = expectedCTC;
    }

    public String getOralCommunication() {
        return oralCommunication;
    }

    public void setOralCommunication(String oralCommunication) {
        this.oralCommunication = oralCommunication;
    }

    public String getCurrentCompany() {
        return currentCompany;
    }

    public void setCurrentCompany(String currentCompany) {
        this.currentCompany = currentCompany;
    }

    /**
     * Same pattern as isSevenDayAvailable: it returns the raw String from IsVisible, not a
     * boolean.
     */
    public String isVisible() {
        return isVisible;
    }

    public void setVisible(String visible) {
        isVisible = visible;
    }

    public String getActualsize() {
        return actualsize;
    }

    public void setActualsize(String actualsize) {
        this.actualsize = actualsize;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }
}
