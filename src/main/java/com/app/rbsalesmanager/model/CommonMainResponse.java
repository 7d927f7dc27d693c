/*
 * Holds the decoded body of the server's JSON replies: Gson copies each key named in a
 * @SerializedName annotation into the matching field by reflection, and callers read values back
 * through plain getters. One class serves many different replies, so a given reply fills only the
 * keys it carries and leaves every other field at its default: null for object and boxed fields, 0
 * or false for primitives, and an empty ArrayList for list fields that have an initializer. No
 * method computes or checks anything; each getter returns the stored field and each setter
 * replaces it, so a list handed out is the same instance this object keeps. Implementing
 * Serializable lets the whole object be written with Java serialization, which works only if every
 * nested item type held at that moment is serializable as well.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Declaration order has no effect on parsing, because Gson matches by key name; fields declared
 * below their accessors, or far from related fields, are read exactly like the others.
 */
public class CommonMainResponse implements Serializable {

    /**
     * A primitive int, so a reply without "count" leaves 0, which cannot be told apart from a real
     * count of zero.
     */
    @SerializedName("count")
    @Expose
    private int count;
    /**
     * The only list field set to null instead of an empty list, so when "call_to_action_lists" is
     * absent the getter returns null and callers must check before iterating.
     */
    @SerializedName("call_to_action_lists")
    @Expose
    private ArrayList<CallToActionList> callToActionLists = null;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<CallToActionList> getCallToActionLists() {
        return callToActionLists;
    }

    public void setCallToActionLists(ArrayList<CallToActionList> callToActionLists) {
        this.callToActionLists = callToActionLists;
    }

    /**
     * callCount is declared further down as a String under "call_count"; Gson stores a JSON number
     * as its text, so 12 arrives as "12" and callers must parse it, and parsing a null value
     * throws.
     */
    public String getCallCount() {
        return callCount;
    }

    public void setCallCount(String callCount) {
        this.callCount = callCount;
    }

    @SerializedName("email_text")
    @Expose
    private String emailText;

    public String getEmailText() {
        return emailText;
    }

    public void setEmailText(String emailText) {
        this.emailText = emailText;
    }

    @SerializedName("number_list")
    private ArrayList<NumberListItem> whatsAppNumberList = new ArrayList<>();

    /**
     * Plain text field; null when the reply has no "detail" key.
     */
    @SerializedName("detail")
    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Reads "new_prospect_count", a separate key from "prospect_count" (prospectCount) and
     * "prospect" (the int prospect); each reply fills only the ones it sends.
     */
    public String getProspectCountNew() {
        return prospectCountNew;
    }

    public void setProspectCountNew(String prospectCountNew) {
        this.prospectCountNew = prospectCountNew;
    }

    /**
     * Boxed Integer, so a missing "total_pages" gives null; writing int pages = getTotalPages()
     * then throws NullPointerException during unboxing.
     */
    @SerializedName("total_pages")
    @Expose
    private Integer totalPages;

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * These count getters return the boxed fields declared below, so each one carries the same
     * null-when-absent rule as totalPages.
     */
    public Integer getWhatsappCount() {
        return whatsappCount;
    }

    public void setWhatsappCount(Integer whatsappCount) {
        this.whatsappCount = whatsappCount;
    }

    public Integer getMobileChatCount() {
        return mobileChatCount;
    }

    public void setMobileChatCount(Integer mobileChatCount) {
        this.mobileChatCount = mobileChatCount;
    }

    public Integer getWebChatCount() {
        return webChatCount;
    }

    public void setWebChatCount(Integer webChatCount) {
        this.webChatCount = webChatCount;
    }

    public Integer getWebLeadsNotificationCount() {
        return webLeadsNotificationCount;
    }

    public void setWebLeadsNotificationCount(Integer webLeadsNotificationCount) {
        this.webLeadsNotificationCount = webLeadsNotificationCount;
    }

    public Integer getLeadsNotificationCount() {
        return leadsNotificationCount;
    }

    public void setLeadsNotificationCount(Integer leadsNotificationCount) {
        this.leadsNotificationCount = leadsNotificationCount;
    }

    public Integer getLiveCallCount() {
        return liveCallCount;
    }

    public void setLiveCallCount(Integer liveCallCount) {
        this.liveCallCount = liveCallCount;
    }

    public Integer getFrequentCallCount() {
        return frequentCallCount;
    }

    public void setFrequentCallCount(Integer frequentCallCount) {
        this.frequentCallCount = frequentCallCount;
    }

    public Integer getWhatsappIncomingMessageCount() {
        return whatsappIncomingMessageCount;
    }

    public void setWhatsappIncomingMessageCount(Integer whatsappIncomingMessageCount) {
        this.whatsappIncomingMessageCount = whatsappIncomingMessageCount;
    }

    public Integer getAddCallCount() {
        return addCallCount;
    }

    public void setAddCallCount(Integer addCallCount) {
        this.addCallCount = addCallCount;
    }

    /**
     * Block of boxed counts, each independent of the others; a reply that sends only
     * "whatsapp_count" leaves the remaining eight null rather than 0.
     */
    @SerializedName("whatsapp_count")
    @Expose
    private Integer whatsappCount;
    @SerializedName("mobile_chat_count")
    @Expose
    private Integer mobileChatCount;
    @SerializedName("web_chat_count")
    @Expose
    private Integer webChatCount;
    @SerializedName("web_leads_notification_count")
    @Expose
    private Integer webLeadsNotificationCount;
    @SerializedName("leads_notification_count")
    @Expose
    private Integer leadsNotificationCount;
    @SerializedName("live_call_count")
    @Expose
    private Integer liveCallCount;
    @SerializedName("frequent_call_count")
    @Expose
    private Integer frequentCallCount;
    @SerializedName("whatsapp_incoming_message_count")
    @Expose
    private Integer whatsappIncomingMessageCount;
    @SerializedName("add_call_count")
    @Expose
    private Integer addCallCount;
    /**
     * The JSON key "dic" fills candidateScheduleLists; the field is typed as List with no
     * initializer, so it is null, not empty, when the key is missing.
     */
    @SerializedName("dic")
    @Expose
    private List<CandidateScheduleList> candidateScheduleLists;
    /**
     * Boxed id; null when absent rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Boxed Integer, unlike the String user_id field further down; the two come from different
     * keys.
     */
    @SerializedName("agent")
    @Expose
    private Integer agent;
    /**
     * "msg", "message" and "Message" are three distinct keys because JSON keys are case-sensitive;
     * they fill msg, message and mCandidateMessage respectively, and reading the wrong getter
     * yields null.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Starts as an empty list, so callers can iterate it safely when "enquiry_lists" is missing;
     * an explicit JSON null would still replace it with null.
     */
    @SerializedName("enquiry_lists")
    private ArrayList<EnquiryListItem> enquiryList = new ArrayList<>();
    /**
     * A primitive int: when "status" is missing it reads 0, the same as a sent 0, so a status test
     * cannot detect an absent key.
     */
    @SerializedName("status")
    private int status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getAgent() {
        return agent;
    }

    public void setAgent(Integer agent) {
        this.agent = agent;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CandidateScheduleList> getCandidateScheduleLists() {
        return candidateScheduleLists;
    }

    /**
     * Replaces the stored list with the argument itself; later changes to that list show through
     * getCandidateScheduleLists.
     */
    public void setCandidateScheduleLists(List<CandidateScheduleList> dic) {
        candidateScheduleLists = dic;
    }

    /**
     * Backed by the field under key "call_list" declared just below.
     */
    public ArrayList<AutoDialerModel> getAutoDialerReportList() {
        return autoDialerReportList;
    }

    public void setAutoDialerReportList(ArrayList<AutoDialerModel> autoDialerReportList) {
        this.autoDialerReportList = autoDialerReportList;
    }

    /**
     * Five separate lists in this class hold AutoDialerModel items ("call_list",
     * "skip_calls_list", "Answered_calls", "not_answered_calls", "assigned_call_list"); each is
     * filled only from its own key.
     */
    @SerializedName("call_list")
    private ArrayList<AutoDialerModel> autoDialerReportList = new ArrayList<>();
    /**
     * Paired with the counts under "not_classified_call_count" (String) and
     * "classified_call_count" (int), which Gson fills independently of this list's size.
     */
    @SerializedName("not_classified_call")
    private ArrayList<NotClassifiedCall> notClassifiedCalls = new ArrayList<>();

    /**
     * Lowercase "message"; the capitalised "Message" key goes to mCandidateMessage instead.
     */
    @SerializedName("message")
    private String message;

    /**
     * notificationCount is a String under "notification_count", while callScheduleCount below is
     * an int, so the two counts need different handling by callers.
     */
    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    /**
     * int, so absent means 0.
     */
    @SerializedName("call_schedule_count")
    private int callScheduleCount;

    public int getCallScheduleCount() {
        return callScheduleCount;
    }

    public void setCallScheduleCount(int callScheduleCount) {
        this.callScheduleCount = callScheduleCount;
    }

    @SerializedName("notification_count")
    private String notificationCount;
    /**
     * Empty rather than null when "notification_lists" is missing.
     */
    @SerializedName("notification_lists")
    private ArrayList<NotificationsItem> notificationsList = new ArrayList<>();

    public ArrayList<NotificationsItem> getNotificationsList() {
        return notificationsList;
    }

    public void setNotificationsList(ArrayList<NotificationsItem> notificationsList) {
        this.notificationsList = notificationsList;
    }

    /**
     * Text form of the count; see getCallCount for how a numeric JSON value arrives.
     */
    @SerializedName("call_count")
    private String callCount;

    /**
     * Declared without private, so classes in this package can reach it directly as well as
     * through the accessors; it uses the same item type as the "Call_recording" list.
     */
    @SerializedName("call_history")
    ArrayList<CallRecordingItem> callHistoryList = new ArrayList<>();

    public ArrayList<CallRecordingItem> getCallHistoryList() {
        return callHistoryList;
    }

    public void setCallHistoryList(ArrayList<CallRecordingItem> callHistoryList) {
        this.callHistoryList = callHistoryList;
    }

    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * "msg_list" is unrelated to the "msg" text field even though the keys share a prefix.
     */
    @SerializedName("msg_list")
    private ArrayList<WhatsAppMessageHistoryItem> whatsAppMessageHistoryList = new ArrayList<>();

    public ArrayList<WhatsAppMessageHistoryItem> getWhatsAppMessageHistoryList() {
        return whatsAppMessageHistoryList;
    }

    public void setWhatsAppMessageHistoryList(ArrayList<WhatsAppMessageHistoryItem> whatsAppMessageHistoryList) {
        this.whatsAppMessageHistoryList = whatsAppMessageHistoryList;
    }

    public ArrayList<NumberListItem> getWhatsAppNumberList() {
        return whatsAppNumberList;
    }

    public void setWhatsAppNumberList(ArrayList<NumberListItem> whatsAppNumberList) {
        this.whatsAppNumberList = whatsAppNumberList;
    }

    /**
     * Filled from "skip_calls_list"; stays an empty list when that key is absent.
     */
    @SerializedName("skip_calls_list")
    private ArrayList<AutoDialerModel> skipCallList = new ArrayList<>();

    public ArrayList<AutoDialerModel> getSkipCallList() {
        return skipCallList;
    }

    public void setSkipCallList(ArrayList<AutoDialerModel> skipCallList) {
        this.skipCallList = skipCallList;
    }

    /**
     * Gson reads the field directly, so the isCompleted and setCompleted accessor names play no
     * part in parsing; the mapping rests only on "is_completed", and a missing key leaves false.
     */
    @SerializedName("is_completed")
    private boolean isCompleted;

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    /**
     * The key starts with a capital A while "not_answered_calls" is lowercase; the match is exact,
     * so a reply using other casing leaves this list empty.
     */
    @SerializedName("Answered_calls")
    private ArrayList<AutoDialerModel> answeredCallList = new ArrayList<>();

    public ArrayList<AutoDialerModel> getAnsweredCallList() {
        return answeredCallList;
    }

    public void setAnsweredCallList(ArrayList<AutoDialerModel> answeredCallList) {
        this.answeredCallList = answeredCallList;
    }

    @SerializedName("not_answered_calls")
    private ArrayList<AutoDialerModel> notAnsweredCallList = new ArrayList<>();

    public ArrayList<AutoDialerModel> getNotAnsweredCallList() {
        return notAnsweredCallList;
    }

    public void setNotAnsweredCallList(ArrayList<AutoDialerModel> notAnsweredCallList) {
        this.notAnsweredCallList = notAnsweredCallList;
    }

    /**
     * Primitive boolean; a missing "auto_dialer_status" is read as false.
     */
    @SerializedName("auto_dialer_status")
    private boolean autoDialerStatus;

    public boolean isAutoDialerStatus() {
        return autoDialerStatus;
    }

    public void setAutoDialerStatus(boolean autoDialerStatus) {
        this.autoDialerStatus = autoDialerStatus;
    }

    /**
     * The field name differs from its key "assigned_call_list"; search by the key when tracing
     * replies.
     */
    @SerializedName("assigned_call_list")
    private ArrayList<AutoDialerModel> autoDialerList = new ArrayList<>();

    public ArrayList<AutoDialerModel> getAutoDialerList() {
        return autoDialerList;
    }

    public void setAutoDialerList(ArrayList<AutoDialerModel> autoDialerList) {
        this.autoDialerList = autoDialerList;
    }

    /**
     * Key "CompanyList" is capitalised and must match exactly.
     */
    @SerializedName("CompanyList")
    private ArrayList<String> companyList = new ArrayList<>();

    public ArrayList<String> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(ArrayList<String> companyList) {
        this.companyList = companyList;
    }

    /**
     * Null when the reply has no "prospect_details" object.
     */
    @SerializedName("prospect_details")
    private ProspectsDetails prospectsDetails;

    public ProspectsDetails getProspectsDetails() {
        return prospectsDetails;
    }

    public void setProspectsDetails(ProspectsDetails prospectsDetails) {
        this.prospectsDetails = prospectsDetails;
    }

    /**
     * Capitalised "Call_recording" key, distinct from "call_history" though both hold
     * CallRecordingItem.
     */
    @SerializedName("Call_recording")
    private ArrayList<CallRecordingItem> callRecordingList = new ArrayList<>();

    public ArrayList<CallRecordingItem> getCallRecordingList() {
        return callRecordingList;
    }

    public void setCallRecordingList(ArrayList<CallRecordingItem> callRecordingList) {
        this.callRecordingList = callRecordingList;
    }

    /**
     * Field name and key "manage_candidate_count" differ; renaming the field is harmless, changing
     * the annotation string breaks the mapping.
     */
    @SerializedName("manage_candidate_count")
    private String phoneCandidateCount;

    public String getPhoneCandidateCount() {
        return phoneCandidateCount;
    }

    public void setPhoneCandidateCount(String phoneCandidateCount) {
        this.phoneCandidateCount = phoneCandidateCount;
    }

    /**
     * Key "candidate" holds a number here; a non-numeric value under that key would make Gson fail
     * the whole parse.
     */
    @SerializedName("candidate")
    private int candidateCount;

    public int getCandidateCount() {
        return candidateCount;
    }

    public void setCandidateCount(int candidateCount) {
        this.candidateCount = candidateCount;
    }

    /**
     * Filled from "JobApplicantsList"; empty list by default.
     */
    @SerializedName("JobApplicantsList")
    private ArrayList<CandidateListAsPerSkillsItem> candidateListAsPerSkillsList = new ArrayList<>();

    public ArrayList<CandidateListAsPerSkillsItem> getCandidateListAsPerSkillsList() {
        return candidateListAsPerSkillsList;
    }

    public void setCandidateListAsPerSkillsList(ArrayList<CandidateListAsPerSkillsItem> candidateListAsPerSkillsList) {
        this.candidateListAsPerSkillsList = candidateListAsPerSkillsList;
    }

    /**
     * Filled from "SkillsList"; empty list by default.
     */
    @SerializedName("SkillsList")
    private ArrayList<CandidateSkillsAndJobsItem> candidateSkillsAndJobsList = new ArrayList<>();

    public ArrayList<CandidateSkillsAndJobsItem> getCandidateSkillsAndJobsList() {
        return candidateSkillsAndJobsList;
    }

    public void setCandidateSkillsAndJobsList(ArrayList<CandidateSkillsAndJobsItem> candidateSkillsAndJobsList) {
        this.candidateSkillsAndJobsList = candidateSkillsAndJobsList;
    }

    /**
     * int; absent means 0.
     */
    @SerializedName("lead_count")
    private int leadCount;

    public int getLeadCount() {
        return leadCount;
    }

    public void setLeadCount(int leadCount) {
        this.leadCount = leadCount;
    }

    /**
     * Primitive int, unlike the boxed totalPages: missing "next_pagination" gives 0, not null, so
     * a caller cannot tell "no next page" from "key not sent".
     */
    @SerializedName("next_pagination")
    private int nextPagination;

    public int getNextPagination() {
        return nextPagination;
    }

    public void setNextPagination(int nextPagination) {
        this.nextPagination = nextPagination;
    }

    /**
     * Backed by the int field under "prospect" declared below.
     */
    public int getProspect() {
        return prospect;
    }

    public void setProspect(int prospect) {
        this.prospect = prospect;
    }

    /**
     * Three prospect fields come from three keys: "prospect" (int), "prospect_count" (String) and
     * "new_prospect_count" (String).
     */
    @SerializedName("prospect")
    private int prospect;
    @SerializedName("prospect_count")
    private String prospectCount;
    @SerializedName("new_prospect_count")
    @Expose
    private String prospectCountNew;

    public String getProspectCount() {
        return prospectCount;
    }

    public void setProspectCount(String prospectCount) {
        this.prospectCount = prospectCount;
    }

    /**
     * Each lead count is a primitive int defaulting to 0; "untagged_leads_count" and
     * "untagged_leads" are separate keys filling separate fields.
     */
    @SerializedName("untagged_leads_count")
    private int untaggedLeadsCount;
    @SerializedName("hot_leads_count")
    private int hotLeadsCount;
    @SerializedName("cold_leads_count")
    private int coldLeadsCount;
    @SerializedName("warm_leads_count")
    private int warmLeadsCount;
    @SerializedName("unqualified_leads_count")
    private int unqualifiedLeadsCount;
    @SerializedName("won_leads_count")
    private int wonLeadsCount;
    @SerializedName("untagged_leads")
    private int untaggedLeads;
    @SerializedName("email_enquiries")
    private int emailEnquiries;
    /**
     * Accessed through isCallSuccessful and setIsCallSuccessful further down; false when
     * "IsCallSuccessful" is absent.
     */
    @SerializedName("IsCallSuccessful")
    private boolean mIsCallSuccessful;
    /**
     * Null unless the reply carries a "CandidateDetails" object.
     */
    @SerializedName("CandidateDetails")
    private CandidateDetails mCandidateDetails;
    /**
     * duplicate and find are primitive booleans, so a missing key reads as false.
     */
    @SerializedName("duplicate")
    private boolean duplicate;
    @SerializedName("find")
    private boolean find;
    /**
     * Capital-M "Message" key, kept apart from the lowercase "message" field.
     */
    @SerializedName("Message")
    private String mCandidateMessage;
    /**
     * Phone number held as text.
     */
    @SerializedName("mobile_no")
    private String mobileNo;
    /**
     * The domestic and international totals are Strings; callers that add them must parse first.
     */
    @SerializedName("total_domestic_lead")
    private String totalDomesticLead;
    @SerializedName("total_international_lead")
    private String totalInternationalLead;

    /**
     * Both lists start empty, so iteration is safe when their keys are missing.
     */
    @SerializedName("categories")
    private ArrayList<CategoriesItem> categoriesList = new ArrayList<>();
    @SerializedName("meeting_lists")
    private ArrayList<ScheduledMeetingItem> scheduledMeetingList = new ArrayList<>();

    /**
     * Backed by the field under "cat_cc_app" declared just below.
     */
    public ArrayList<String> getCatCostCalculatorAppList() {
        return catCostCalculatorAppList;
    }

    public void setCatCostCalculatorAppList(ArrayList<String> catCostCalculatorAppList) {
        this.catCostCalculatorAppList = catCostCalculatorAppList;
    }

    /**
     * "cat_cc_app" is a different key from "cat_cc" (catCostCalculatorList); the two lists never
     * share contents through parsing.
     */
    @SerializedName("cat_cc_app")
    private ArrayList<String> catCostCalculatorAppList = new ArrayList<>();

    /**
     * Single object, null when absent.
     */
    @SerializedName("locationwise")
    private LocationWiseItem locationWiseItem;

    public LocationWiseItem getLocationWiseItem() {
        return locationWiseItem;
    }

    public void setLocationWiseItem(LocationWiseItem locationWiseItem) {
        this.locationWiseItem = locationWiseItem;
    }

    /**
     * enqThrough, enqStatus and type are plain Strings declared below, each null when its key is
     * missing.
     */
    public String getEnqThrough() {
        return enqThrough;
    }

    public void setEnqThrough(String enqThrough) {
        this.enqThrough = enqThrough;
    }

    public String getEnqStatus() {
        return enqStatus;
    }

    public void setEnqStatus(String enqStatus) {
        this.enqStatus = enqStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("enq_through")
    private String enqThrough;
    @SerializedName("enq_status")
    private String enqStatus;
    /**
     * Lowercase "type"; the capitalised "Type" key fills callType instead.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("comment")
    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    /**
     * Text, kept separate from the comment field and from the "comment_list" array.
     */
    @SerializedName("comment_date")
    private String commentDate;

    /**
     * Filled from "users_list"; empty by default.
     */
    @SerializedName("users_list")
    private ArrayList<SalesManagerList> salesManagerList = new ArrayList<>();

    public ArrayList<SalesManagerList> getSalesManagerList() {
        return salesManagerList;
    }

    public void setSalesManagerList(ArrayList<SalesManagerList> salesManagerList) {
        this.salesManagerList = salesManagerList;
    }

    public ArrayList<String> getCatWalkInList() {
        return catWalkInList;
    }

    public void setCatWalkInList(ArrayList<String> catWalkInList) {
        this.catWalkInList = catWalkInList;
    }

    @SerializedName("cat_walkin")

    private ArrayList<String> catWalkInList = new ArrayList<>();

    /**
     * Key "walk_in_details" maps to this nested response object; null when absent.
     */
    @SerializedName("walk_in_details")
    private AddWalkInResponse addWalkInResponse;

    public AddWalkInResponse getAddWalkInResponse() {
        return addWalkInResponse;
    }

    public void setAddWalkInResponse(AddWalkInResponse addWalkInResponse) {
        this.addWalkInResponse = addWalkInResponse;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    @SerializedName("user_pic")
    private String userPic;

    /**
     * Key "lead_details"; null when absent.
     */
    @SerializedName("lead_details")
    private WebLeadDetails webLeadDetails;

    public WebLeadDetails getWebLeadDetails() {
        return webLeadDetails;
    }

    public void setWebLeadDetails(WebLeadDetails webLeadDetails) {
        this.webLeadDetails = webLeadDetails;
    }

    /**
     * List of AdminAreaItem under "comment_list", separate from the single String comment field.
     */
    @SerializedName("comment_list")
    private ArrayList<AdminAreaItem> commentList = new ArrayList<>();

    public ArrayList<AdminAreaItem> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<AdminAreaItem> commentList) {
        this.commentList = commentList;
    }

    /**
     * userName and userEmail are plain Strings, null when absent.
     */
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_email")
    private String userEmail;
    /**
     * monthsName and leadsNumbersList come from separate keys and are filled independently;
     * nothing here checks that their sizes agree.
     */
    @SerializedName("months_name")
    private ArrayList<String> monthsName = new ArrayList<>();
    @SerializedName("lead_nos")
    private ArrayList<StatsLeadsNumbersItem> leadsNumbersList = new ArrayList<>();

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public ArrayList<String> getMonthsName() {
        return monthsName;
    }

    public void setMonthsName(ArrayList<String> monthsName) {
        this.monthsName = monthsName;
    }

    public ArrayList<StatsLeadsNumbersItem> getLeadsNumbersList() {
        return leadsNumbersList;
    }

    public void setLeadsNumbersList(ArrayList<StatsLeadsNumbersItem> leadsNumbersList) {
        this.leadsNumbersList = leadsNumbersList;
    }

    /**
     * Each category list reads its own "cat_..." key and defaults to empty, so a reply may fill
     * some and leave others empty.
     */
    @SerializedName("cat_cc")
    private ArrayList<String> catCostCalculatorList = new ArrayList<>();
    @SerializedName("cat_manual")
    private ArrayList<String> catManualList = new ArrayList<>();
    @SerializedName("cat_call")
    private ArrayList<String> catCallList = new ArrayList<>();
    @SerializedName("cat_webchat")
    private ArrayList<String> catWebChatList = new ArrayList<>();
    @SerializedName("cat_mobilechat")
    private ArrayList<String> catMobileChatList = new ArrayList<>();
    @SerializedName("cat_whatsapp")
    private ArrayList<String> catWhatsappList = new ArrayList<>();
    /**
     * Backed by the "category" list declared a few lines below.
     */
    public ArrayList<String> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<String> categoryList) {
        this.categoryList = categoryList;
    }

    @SerializedName("category")
    private ArrayList<String> categoryList = new ArrayList<>();

    public ArrayList<String> getCatCostCalculatorList() {
        return catCostCalculatorList;
    }

    public void setCatCostCalculatorList(ArrayList<String> catCostCalculatorList) {
        this.catCostCalculatorList = catCostCalculatorList;
    }

    public ArrayList<String> getCatManualList() {
        return catManualList;
    }

    public void setCatManualList(ArrayList<String> catManualList) {
        this.catManualList = catManualList;
    }

    public ArrayList<String> getCatCallList() {
        return catCallList;
    }

    public void setCatCallList(ArrayList<String> catCallList) {
        this.catCallList = catCallList;
    }

    public ArrayList<String> getCatWebChatList() {
        return catWebChatList;
    }

    public void setCatWebChatList(ArrayList<String> catWebChatList) {
        this.catWebChatList = catWebChatList;
    }

    public ArrayList<String> getCatMobileChatList() {
        return catMobileChatList;
    }

    public void setCatMobileChatList(ArrayList<String> catMobileChatList) {
        this.catMobileChatList = catMobileChatList;
    }

    public ArrayList<String> getCatWhatsappList() {
        return catWhatsappList;
    }

    public void setCatWhatsappList(ArrayList<String> catWhatsappList) {
        this.catWhatsappList = catWhatsappList;
    }

    /**
     * Both lead totals arrive as text and must be parsed before any arithmetic.
     */
    @SerializedName("leads_of_total")
    private String leadsOfTotal;
    @SerializedName("lead_of_this_month")
    private String leadOfThisMonth;

    public String getLeadsOfTotal() {
        return leadsOfTotal;
    }

    public void setLeadsOfTotal(String leadsOfTotal) {
        this.leadsOfTotal = leadsOfTotal;
    }

    public String getLeadOfThisMonth() {
        return leadOfThisMonth;
    }

    public void setLeadOfThisMonth(String leadOfThisMonth) {
        this.leadOfThisMonth = leadOfThisMonth;
    }

    /**
     * Nested summary object; null when "category_wise" is absent.
     */
    @SerializedName("category_wise")
    private StatsCategoryWiseItem statsCategoryWiseItem;

    public StatsCategoryWiseItem getStatsCategoryWiseItem() {
        return statsCategoryWiseItem;
    }

    public void setStatsCategoryWiseItem(StatsCategoryWiseItem statsCategoryWiseItem) {
        this.statsCategoryWiseItem = statsCategoryWiseItem;
    }

    /**
     * Nested summary object; null when "monthly_wise" is absent.
     */
    @SerializedName("monthly_wise")
    private StatsMonthWiseItem statsMonthWiseItem;

    public StatsMonthWiseItem getStatsMonthWiseItem() {
        return statsMonthWiseItem;
    }

    public void setStatsMonthWiseItem(StatsMonthWiseItem statsMonthWiseItem) {
        this.statsMonthWiseItem = statsMonthWiseItem;
    }

    /**
     * Null when "lead_breaks" is absent.
     */
    @SerializedName("lead_breaks")
    private LeadBreaks leadBreaks;

    public LeadBreaks getLeadBreaks() {
        return leadBreaks;
    }

    public void setLeadBreaks(LeadBreaks leadBreaks) {
        this.leadBreaks = leadBreaks;
    }

    /**
     * enquiryId and favourite are both Strings, so numeric or boolean JSON values arrive as text.
     */
    @SerializedName("enquiry_id")
    private String enquiryId;
    @SerializedName("favourite")
    private String favourite;

    public String getEnquiryId() {
        return enquiryId;
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    /**
     * The key "cost_details" fills an AddLeadResponse; key and type name differ, so trace this by
     * the key.
     */
    @SerializedName("cost_details")
    private AddLeadResponse addLeadResponse;

    public AddLeadResponse getAddLeadResponse() {
        return addLeadResponse;
    }

    public void setAddLeadResponse(AddLeadResponse addLeadResponse) {
        this.addLeadResponse = addLeadResponse;
    }

    /**
     * Null when "enquiry_details" is absent.
     */
    @SerializedName("enquiry_details")
    private EnquiryDetailsItem enquiryDetails;

    public EnquiryDetailsItem getEnquiryDetails() {
        return enquiryDetails;
    }

    public void setEnquiryDetails(EnquiryDetailsItem enquiryDetails) {
        this.enquiryDetails = enquiryDetails;
    }

    public ArrayList<EnquiryListItem> getEnquiryList() {
        return enquiryList;
    }

    public void setEnquiryList(ArrayList<EnquiryListItem> enquiryList) {
        this.enquiryList = enquiryList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Field name keeps the underscore, and its accessors are getUser_id and setUser_id; the value
     * is text, unlike the Integer agent.
     */
    @SerializedName("user_id")
    private String user_id;
    /**
     * Capital-T "Type" key, distinct from lowercase "type" which fills the type field.
     */
    @SerializedName("Type")
    private String callType;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isFind() {
        return find;
    }

    public void setFind(boolean find) {
        this.find = find;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public CandidateDetails getCandidateDetails() {
        return mCandidateDetails;
    }

    public void setCandidateDetails(CandidateDetails mCandidateDetails) {
        this.mCandidateDetails = mCandidateDetails;
    }

    public ArrayList<NotClassifiedCall> getNotClassifiedCalls() {
        return notClassifiedCalls;
    }

    public void setNotClassifiedCalls(ArrayList<NotClassifiedCall> notClassifiedCalls) {
        this.notClassifiedCalls = notClassifiedCalls;
    }

    public String getNotClassifiedCallCount() {
        return notClassifiedCallCount;
    }

    public void setNotClassifiedCallCount(String notClassifiedCallCount) {
        this.notClassifiedCallCount = notClassifiedCallCount;
    }

    public int getClassifiedCallCount() {
        return classifiedCallCount;
    }

    public void setClassifiedCallCount(int classifiedCallCount) {
        this.classifiedCallCount = classifiedCallCount;
    }

    /**
     * The not-classified count is a String while the classified count is an int, so the two need
     * different null and parse handling.
     */
    @SerializedName("not_classified_call_count")
    private String notClassifiedCallCount;
    @SerializedName("classified_call_count")
    private int classifiedCallCount;

    public boolean isDuplicate() {
        return duplicate;
    }

    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }

    public String getAllWhatsappCount() {
        return allWhatsappCount;
    }

    public void setAllWhatsappCount(String allWhatsappCount) {
        this.allWhatsappCount = allWhatsappCount;
    }

    /**
     * Text count, separate from the boxed whatsappCount under "whatsapp_count".
     */
    @SerializedName("all_whatsapp_count")
    private String allWhatsappCount;

    /**
     * Returns the boxed Boolean, which is null when "International_agent" is missing; using it
     * directly in an if condition unboxes it and throws NullPointerException.
     */
    public Boolean getInternationalAgent() {
        return internationalAgent;
    }

    public void setInternationalAgent(Boolean internationalAgent) {
        this.internationalAgent = internationalAgent;
    }

    /**
     * Capitalised key "International_agent" must match exactly.
     */
    @SerializedName("International_agent")
    private Boolean internationalAgent;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getTotalDomesticLead() {
        return totalDomesticLead;
    }

    public void setTotalDomesticLead(String totalDomesticLead) {
        this.totalDomesticLead = totalDomesticLead;
    }

    public String getTotalInternationalLead() {
        return totalInternationalLead;
    }

    public void setTotalInternationalLead(String totalInternationalLead) {
        this.totalInternationalLead = totalInternationalLead;
    }

    /**
     * Reads mIsCallSuccessful from the "IsCallSuccessful" key.
     */
    public boolean isCallSuccessful() {
        return mIsCallSuccessful;
    }

    public void setIsCallSuccessful(boolean mIsCallSuccessful) {
        this.mIsCallSuccessful = mIsCallSuccessful;
    }

    public String getCandidateMessage() {
        return mCandidateMessage;
    }

    public void setCandidateMessage(String mCandidateMessage) {
        this.mCandidateMessage = mCandidateMessage;
    }

    /**
     * emailEnquiries is an int; absent means 0.
     */
    public int getEmailEnquiries() {
        return emailEnquiries;
    }

    public void setEmailEnquiries(int emailEnquiries) {
        this.emailEnquiries = emailEnquiries;
    }

    /**
     * Reads "untagged_leads", not "untagged_leads_count"; the two getters below and here return
     * different fields.
     */
    public int getUntaggedLeads() {
        return untaggedLeads;
    }

    public void setUntaggedLeads(int untaggedLeads) {
        this.untaggedLeads = untaggedLeads;
    }

    public int getUntaggedLeadsCount() {
        return untaggedLeadsCount;
    }

    public void setUntaggedLeadsCount(int untaggedLeadsCount) {
        this.untaggedLeadsCount = untaggedLeadsCount;
    }

    public int getHotLeadsCount() {
        return hotLeadsCount;
    }

    public void setHotLeadsCount(int hotLeadsCount) {
        this.hotLeadsCount = hotLeadsCount;
    }

    public int getColdLeadsCount() {
        return coldLeadsCount;
    }

    public void setColdLeadsCount(int coldLeadsCount) {
        this.coldLeadsCount = coldLeadsCount;
    }

    public int getWarmLeadsCount() {
        return warmLeadsCount;
    }

    public void setWarmLeadsCount(int warmLeadsCount) {
        this.warmLeadsCount = warmLeadsCount;
    }

    public int getUnqualifiedLeadsCount() {
        return unqualifiedLeadsCount;
    }

    public void setUnqualifiedLeadsCount(int unqualifiedLeadsCount) {
        this.unqualifiedLeadsCount = unqualifiedLeadsCount;
    }

    public ArrayList<ScheduledMeetingItem> getScheduledMeetingList() {
        return scheduledMeetingList;
    }

    public void setScheduledMeetingList(ArrayList<ScheduledMeetingItem> scheduledMeetingList) {
        this.scheduledMeetingList = scheduledMeetingList;
    }

    public ArrayList<CategoriesItem> getCategoriesList() {
        return categoriesList;
    }

    public void setCategoriesList(ArrayList<CategoriesItem> categoriesList) {
        this.categoriesList = categoriesList;
    }

    @SerializedName("user_role")
    @Expose
    private String userRole;
    @SerializedName("user_click")
    @Expose
    private String userClick;

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUserClick() {
        return userClick;
    }

    public void setUserClick(String userClick) {
        this.userClick = userClick;
    }

    /**
     * Reads the int filled from "won_leads_count"; 0 when the key is absent.
     */
    public int getWonLeadsCount() {
        return wonLeadsCount;
    }

    public void setWonLeadsCount(int wonLeadsCount) {
        this.wonLeadsCount = wonLeadsCount;
    }
}
