/*
 * Holds one lead's answers in a mutable bean whose annotated fields carry the JSON keys Gson reads
 * and writes, alongside unannotated fields that track selection state. A single shared object
 * lives in a static field: getInstance creates it on first call, the constructor throws while one
 * is already held, and clearObj or setOurInstance drop or replace it. Callers fill it through
 * setters and read it back through getters. The list accessors pass the stored list itself, so
 * edits through a returned list change the held request.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every non-static, non-transient field,
 * including the unannotated selection-state fields that carry no JSON key.
 */
public class AddLeadRequest implements Serializable {

    /**
     * The one shared instance. Gson skips static fields, so it is never part of the JSON, and it
     * stays null until getInstance or setOurInstance assigns it.
     */
    private static AddLeadRequest ourInstance;

    private int selectedPos = 0;

    /**
     * String fields initialised to "" are written as empty strings until set. Fields left null,
     * such as budget or userId, are left out of Gson output under its default settings.
     */
    @SerializedName("category")
    private String category = "";

    @SerializedName("approach")
    private String approach = "";

    @SerializedName("crossplatform")
    private boolean crossPlatform;

    @SerializedName("which_cross_platform")
    private String whichCrossPlatform = "";

    @SerializedName("android")
    private boolean android;

    @SerializedName("ios")
    private boolean ios;

    @SerializedName("windows")
    private boolean windows;

    @SerializedName("webapp")
    private boolean webapp;

    /**
     * Starts as an empty list, so callers can add to it right after getInstance without a null
     * check. setDevicesList replaces it with the caller's list.
     */
    @SerializedName("divices")
    private List<String> devicesList = new ArrayList<>();

    @SerializedName("tablets")
    private boolean tablets;

    @SerializedName("wearables")
    private boolean wearables;

    @SerializedName("screens")
    private String screens = "";

    /**
     * Holds integers under the "signup" key, unlike featuresList, which holds strings; both start
     * empty.
     */
    @SerializedName("signup")
    private List<Integer> signupList = new ArrayList<>();

    @SerializedName("features")
    private ArrayList<String> featuresList = new ArrayList<>();

    @SerializedName("multilanguage")
    private boolean multiLanguage;

    @SerializedName("adminpanel")
    private boolean adminPanel;

    @SerializedName("whichadminpanel")
    private String whichAdminPanel = "";

    @SerializedName("moreapps")
    private boolean moreApps;

    @SerializedName("user_name")
    private String userName = "";

    @SerializedName("user_mobile")
    private String userMobile = "";

    @SerializedName("user_email")
    private String userEmail = "";

    @SerializedName("user_message")
    private String userMessage = "";

    /**
     * The only string field with a non-empty default, so a request built without setting it still
     * sends "Android".
     */
    @SerializedName("costcalculatorplatform")
    private String costCalculatorPlatform = "Android";

    /**
     * An int starting at 0 rather than a boolean; its getter isSentToUser returns this int
     * unchanged.
     */
    @SerializedName("sent_to_user")
    private int sentToUser = 0;

    /**
     * One of several fields with no initialiser, so it is null until set and, under Gson's default
     * settings, omitted from the JSON.
     */
    @SerializedName("budget")
    private String budget;

    @SerializedName("enq_through")
    private String enqThrough;

    @SerializedName("user_comment")
    private String userComment;

    @SerializedName("user_subject")
    private String userSubject;

    @SerializedName("prospect_id")
    private String prospectId = "";

    public String getProspectId() {
        return prospectId;
    }

    public void setProspectId(String prospectId) {
        this.prospectId = prospectId;
    }

    @SerializedName("user_state")
    private String userState = "";

    @SerializedName("user_country")
    private String userCountry = "";

    @SerializedName("user_address")
    private String userAddress = "";

    @SerializedName("latitude")
    private String latitude = "";

    @SerializedName("longitude")
    private String longitude = "";

    @SerializedName("user_id")
    private String userId;

    /**
     * Unannotated list of FeaturesItem objects kept beside the string featuresList. Nothing in
     * this class copies values between the two lists.
     */
    private ArrayList<FeaturesItem> mFeaturesList = new ArrayList<>();

    public ArrayList<Integer> getmIntegerFeaturesList() {
        return mIntegerFeaturesList;
    }

    public void setmIntegerFeaturesList(ArrayList<Integer> mIntegerFeaturesList) {
        this.mIntegerFeaturesList = mIntegerFeaturesList;
    }

    /**
     * Integer counterpart declared after its accessors; it also starts empty and is swapped
     * wholesale by its setter.
     */
    private ArrayList<Integer> mIntegerFeaturesList = new ArrayList<>();

    public ArrayList<FeaturesItem> getmFeaturesList() {
        return mFeaturesList;
    }

    public void setmFeaturesList(ArrayList<FeaturesItem> mFeaturesList) {
        this.mFeaturesList = mFeaturesList;
    }

    /**
     * Unlike the other lists it has no initialiser, so isSelectedFeatures returns null until
     * setSelectedFeatures is called.
     */
    private ArrayList<Boolean> isSelectedFeatures;

    public ArrayList<Boolean> isSelectedFeatures() {
        return isSelectedFeatures;
    }

    public void setSelectedFeatures(ArrayList<Boolean> selectedFeatures) {
        isSelectedFeatures = selectedFeatures;
    }

    /**
     * Separate from the keyed crossPlatform flag; setting one does not change the other.
     */
    private boolean isCrossPlatformSelected;

    public boolean isCrossPlatformSelected() {
        return isCrossPlatformSelected;
    }

    public void setCrossPlatformSelected(boolean crossPlatformSelected) {
        isCrossPlatformSelected = crossPlatformSelected;
    }

    /**
     * Unannotated and null until set. It is held apart from the keyed approach string, and neither
     * setter touches the other.
     */
    private String selectedApproachValue;

    public String getProspectType() {
        return prospectType;
    }

    public void setProspectType(String prospectType) {
        this.prospectType = prospectType;
    }

    @SerializedName("prospect_type")
    private String prospectType;

    public boolean isSuggestionSelected() {
        return isSuggestionSelected;
    }

    public void setSuggestionSelected(boolean suggestionSelected) {
        isSuggestionSelected = suggestionSelected;
    }

    private boolean isSuggestionSelected;

    public String getSelectedApproachValue() {
        return selectedApproachValue;
    }

    public void setSelectedApproachValue(String selectedApproachValue) {
        this.selectedApproachValue = selectedApproachValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String enqId;

    public int isSentToUser() {
        return sentToUser;
    }

    public void setSentToUser(int sentToUser) {
        this.sentToUser = sentToUser;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public String getUserState() {
        return userState;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public void setUserCountry(String userCountry) {
        this.userCountry = userCountry;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the held instance as is, without creating one, so it yields null before the first
     * getInstance call or after clearObj.
     */
    public static AddLeadRequest getOurInstance() {
        return ourInstance;
    }

    /**
     * Replaces the shared instance directly, bypassing the constructor guard; passing null has the
     * same effect as clearObj.
     */
    public static void setOurInstance(AddLeadRequest ourInstance) {
        AddLeadRequest.ourInstance = ourInstance;
    }

    public boolean isAndroid() {
        return android;
    }

    public void setAndroid(boolean android) {
        this.android = android;
    }

    public boolean isIos() {
        return ios;
    }

    public void setIos(boolean ios) {
        this.ios = ios;
    }

    public boolean isWindows() {
        return windows;
    }

    public void setWindows(boolean windows) {
        this.windows = windows;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getApproach() {
        return approach;
    }

    public void setApproach(String approach) {
        this.approach = approach;
    }

    public boolean isCrossPlatform() {
        return crossPlatform;
    }

    public void setCrossPlatform(boolean crossPlatform) {
        this.crossPlatform = crossPlatform;
    }

    public boolean isWebapp() {
        return webapp;
    }

    public void setWebapp(boolean webapp) {
        this.webapp = webapp;
    }

    public String getWhichCrossPlatform() {
        return whichCrossPlatform;
    }

    public void setWhichCrossPlatform(String whichCrossPlatform) {
        this.whichCrossPlatform = whichCrossPlatform;
    }

    /**
     * Returns the stored list, not a copy, so adding to the result changes what is serialised.
     */
    public List<String> getDevicesList() {
        return devicesList;
    }

    public void setDevicesList(List<String> devicesList) {
        this.devicesList = devicesList;
    }

    public boolean isWearables() {
        return wearables;
    }

    public void setWearables(boolean wearables) {
        this.wearables = wearables;
    }

    public boolean isTablets() {
        return tablets;
    }

    public void setTablets(boolean tablets) {
        this.tablets = tablets;
    }

    public String getScreens() {
        return screens;
    }

    public void setScreens(String screens) {
        this.screens = screens;
    }

    public List<Integer> getSignupList() {
        return signupList;
    }

    public void setSignupList(List<Integer> signupList) {
        this.signupList = signupList;
    }

    public ArrayList<String> getFeaturesList() {
        return featuresList;
    }

    public void setFeaturesList(ArrayList<String> featuresList) {
        this.featuresList = featuresList;
    }

    public boolean isMultiLanguage() {
        return multiLanguage;
    }

    public void setMultiLanguage(boolean multiLanguage) {
        this.multiLanguage = multiLanguage;
    }

    public boolean isAdminPanel() {
        return adminPanel;
    }

    public void setAdminPanel(boolean adminPanel) {
        this.adminPanel = adminPanel;
    }

    public String getWhichAdminPanel() {
        return whichAdminPanel;
    }

    public void setWhichAdminPanel(String whichAdminPanel) {
        this.whichAdminPanel = whichAdminPanel;
    }

    public boolean isMoreApps() {
        return moreApps;
    }

    public void setMoreApps(boolean moreApps) {
        this.moreApps = moreApps;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public String getCostCalculatorPlatform() {
        return costCalculatorPlatform;
    }

    public void setCostCalculatorPlatform(String costCalculatorPlatform) {
        this.costCalculatorPlatform = costCalculatorPlatform;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Synchronized, so two threads racing on the first call see one creation; later calls return
     * the same object.
     */
    public static synchronized AddLeadRequest getInstance() {

        if (ourInstance == null) {
            // The static field is assigned only after the constructor returns, so the guard in the
            // constructor still sees null here and lets this first construction through.
            ourInstance = new AddLeadRequest();
        }
        return ourInstance;
    }

    /**
     * Throws RuntimeException whenever an instance is already held. For example, once getInstance
     * has run, a direct new AddLeadRequest() fails; after clearObj nulls the field, new succeeds
     * again.
     */
    public AddLeadRequest() {
        if (ourInstance != null)
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
    }

    /**
     * Instance method that clears the static field, not this object's data. The next getInstance
     * builds a fresh object with every default restored, such as empty lists and "Android", while
     * references to the old object keep its values.
     */
    public void clearObj() {
        ourInstance = null;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getEnqThrough() {
        return enqThrough;
    }

    public void setEnqThrough(String enqThrough) {
        this.enqThrough = enqThrough;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public String getUserSubject() {
        return userSubject;
    }

    public void setUserSubject(String userSubject) {
        this.userSubject = userSubject;
    }

    public String getEnqId() {
        return enqId;
    }

    public void setEnqId(String enqId) {
        this.enqId = enqId;
    }
}
