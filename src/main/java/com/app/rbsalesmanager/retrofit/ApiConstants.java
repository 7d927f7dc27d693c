/*
 * Collects the app's network addresses as string constants: four base addresses and many relative
 * endpoint paths that are resolved against them. Nothing here pairs a path with a base; a path
 * only works when it is combined with the base its server expects.
 */
package com.app.rbsalesmanager.retrofit;

/**
 * Every field is a public static final String built from a literal, so the Java compiler inlines
 * the values into each class that uses them. After a value changes, those classes must be
 * recompiled to pick it up.
 */
public class ApiConstants {

    /**
     * Each base address ends with a slash, so a relative path without a leading slash is resolved
     * beneath the base's last segment. Without that slash, standard URL resolution would replace
     * the last segment instead. Example: LOGIN resolved against this base adds "login" after the
     * final slash.
     */
    public static final String BASE_URL="https://www.salesapp.example/wp-json/salesmanagerapp/";
    /**
     * This base names an explicit port in its authority, and the port is kept when relative paths
     * are resolved against it.
     */
    public static final String BASE_IVR_URL="https://way2voice.in:444/FileApi/";
    public static final String BASE_SAVE_CANDIDATE_URL="https://jobsapi.example/api/JobPosts/";
    public static final String BASE_PHONE_BOOK_URL="https://phonebook.salesapp.example/api/";
    /**
     * The endpoint paths start here. Their exact text matters: URL paths are case-sensitive and a
     * trailing slash is part of the path, so "check_user/" and "check_user" are different requests
     * to a server.
     */
    public static final String LOGIN="login";
    public static final String ENQUIRY_LIST_BY_USER="enquiry_by_user";
    public static final String GET_ENQUIRY_LIST="enquiry_test";
    public static final String SEARCH_COMPANY_NAME="SearchCompanyList";
    public static final String GET_CANDIDATE_SKILLS_AND_JOB_TITLE="GetListOfSkillsAndJobTitles";
    public static final String GET_CANDIDATES_LIST_AS_PER_SKILLS="GetListOfCandidates";
    /**
     * These two paths end in a slash, so any segment a caller appends to them lands after it as a
     * further path level.
     */
    public static final String GET_CANDIDATE_DETAILS="GetIamInterestedCandidateDetails/";
    public static final String SAVE_CANDIDATE_DETAILS="SaveIamInterestedCandidateDetails/";
    public static final String SEARCH_CANDIDATE_BY_NAME_AND_EMAIL="GetListOfCandidatesBySearch";
    public static final String SAVE_CANDIDATE_DETAILS_FROM_SOFT_BREAKS="SaveCandidateDetailsForSalesManager";
    public static final String GET_ANS_AND_NOT_CALL_LIST="ans_not_ans_call/";
    public static final String GET_CANDIDATE="get_candidate/";
    public static final String REGISTER_CANDIDATE="candidate_register/";
    public static final String CHECK_DUPLICATE_PROSPECT="check_duplicate_prospect/";
    public static final String MARK_AS_DUPLICATE="mark_as_duplicate/";
    public static final String GET_ENQUIRY_STATUS_WISE="statuswise-test";
    public static final String CHECK_USER="check_user/";
    public static final String STOP_AUTO_DIALER="stop_auto_dialer/";
    public static final String GET_COMMENT_LIST="list-comments-test";
    public static final String GET_SALES_MANAGER_LIST="sales-manager-lists";
    public static final String CHANGE_STATUS="changestatus_test";
    public static final String ADD_COMMENT="do_comments_test";
    public static final String GET_ENQUIRY_DETAILS="enquiry-details";
    public static final String GET_ENQUIRIES_DETAILS="web-lead-details";
    public static final String MARK_AS_SPAM="web-lead-status-change";
    /**
     * MARK_AS_SPAM and this constant hold different paths, one hyphenated with no slash and one
     * underscored with a slash; they are not interchangeable.
     */
    public static final String MARK_AS_SPAM_PHONE="mark_as_spam/";
    public static final String MARK_PROSPECT_AS_SUBSCRIBER="mark-prospect-as-subscriber";
    /**
     * Same split as the spam pair: the _PHONE name holds the underscored, slash-ended path.
     */
    public static final String MARK_PROSPECT_AS_SUBSCRIBER_PHONE="subscribe_prospect/";
    public static final String REMOVE_EMAIL_ENQUIRY="web-lead-delete";
    public static final String DELETE_LEAD="delete-lead";
    public static final String ADD_LEADS="manualquote";
    public static final String ADD_WALK_IN_LEAD="walk-in-leads";
    public static final String GET_ENQUIRY_HISTORY_LIST="history";
    public static final String GET_MY_FAVOURITE="myfavourite";
    public static final String GET_SEARCH_ENQUIRY_LIST="search";
    public static final String DOWNLOAD_OUR_APP="download-our-app-mail";
    public static final String GET_SEARCH_ENQUIRY_BY_STATUS_LIST="search-test";
    public static final String NOTIFICATION_LIST="all-notifications";
    public static final String NOTIFICATION_LIST_BASED_ON_TYPE="notifications-based-on-type";
    public static final String ACTION_LIST_COUNT="call-to-action-count";
    public static final String NOTIFICATION_COUNT_AS_PER_TYPE="notifications-based-on-type-count";
    public static final String FAVOURITE_AND_UNFAVOURITE="make-favourite";
    public static final String NOTIFICATION_COUNT="notification-count";
    public static final String ACTION_LIST="call-to-action-list";
    public static final String ACTION_STATUS_UPDATE="status-update";
    public static final String TO_DO_COUNT="todo-count";
    public static final String ADD_ACTION="call-to-action/";
    public static final String GET_SCHEDULED_MEETING_LIST="list-call-scheduling";
    public static final String ADD_MEETING_SCHEDULE="add-call-scheduling";
    public static final String QUOTE_SENT="quote-sent-latest";
    public static final String SHARED_PROPOSAL="proposal-shared";
    /**
     * Several names differ from their values, as here and in MONTH_WISE_STATISTICS. The value
     * string is what is sent, so renaming a constant is harmless but editing its value changes the
     * endpoint.
     */
    public static final String ENQUIRY_THROU_STATISTICS="leadbreaks";
    public static final String GET_STATISTICS="statistics";
    public static final String MONTH_WISE_STATISTICS="categorywiseleads";
    public static final String GET_FILTER_LIST="advanced-search";
    public static final String PROSPECT_PROPOSAL_SENT="prospect-sent";
    public static final String QUICK_CALL="app-calc-quick-call";
    public static final String REQUEST_INSIGHTS="app-calc-insights-mail";
    public static final String ADD_HIRE_A_DEVELOPER="hire-developer-api";
    public static final String ADD_EMAIL_ENQUIRY_AS_A_CANDIDATE="add-as-candidate";
    public static final String PHONE_NUMBER_SEARCH="phone_number_search";
    public static final String ADD_PHONE_ENQUIRIES_AS_A_PROSPECTS="add_lead/";
    public static final String MARK_EMAIL_ENQUIRY_AS_DUPLICATE="mark-email-inquiry-as-duplicate";
    public static final String IS_PHONE_PROSPECTS_ADD_AS_LEAD="lead_status/";
    public static final String CHECK_PROSPECT_DUPLICATE="check-prospect-duplicate";
    public static final String MARK_EMAIL_PROSPECT_AS_SPAM="changestatus_prospect";
    /**
     * The two activity-log paths have different text; nothing here says which base each is used
     * with, so that choice rests with the calling code.
     */
    public static final String REDBYTES_ACTIVITY_LOG="activity-log";
    public static final String PHONEBOOK_ACTIVITY_LOG="get_activity/";
    public static final String PHONEBOOK_MESSAGES_COUNT="chat_count";
    public static final String PHONEBOOK_PROSPECT_COUNT="prospect_list_count";
    public static final String PROSPECTS_LIST_PHONE="prospect_list/";
    public static final String PROSPECTS_LIST_PHONE_WHATS_APP="prospect_list_whatsapp/";
    public static final String PROSPECT_DETAILS="prospect-details";
    public static final String PROSPECT_DETAILS_PHONE="call_assignment_details/";
    public static final String PROSPECT_DETAILS_WHATSAPP="whatsapp_prospect_details/";
    public static final String START_AUTO_DIALER="start_auto_dialer/";
    public static final String AUTO_DIALER_CALL_REPORT_LIST="assign_call_report/";
    public static final String GET_AUTO_DAILER_LIST="assign_call_list/";
    public static final String NOT_CLASSIFIED_CALL="not_classified_call/";
    public static final String SEND_WHATS_APP_MSG="twilio_outbound/";
    public static final String NOT_CLASSIFIED_COUNT="not_classified_count/";
    public static final String GET_INTERNATIONAL_CALL_LIST="assign_international/";
    public static final String INTERNATIONAL_CALL_LIST="call_list/";
    public static final String INTERNATIONAL_CALL_REPORT_LIST="report_international/";
    /**
     * MAKE_IVR_CALL and IVR further down are distinct paths that differ in case and punctuation;
     * because paths are case-sensitive, neither can stand in for the other.
     */
    public static final String MAKE_IVR_CALL="make_call/";
    public static final String CHECK_INTERNATIONAL_AGENT="check_agent_international/";
    public static final String MAKE_INTERNATIONAL_CALL="twilio_place_call/";
    public static final String MARK_WHATS_APP_NO_AS_DUPLICATE="prospect_as_duplicate/";
    public static final String SEND_WA_TO_CALL_CLASSIFICATION="wa_to_call/";
    public static final String PROSPECT_TO_LEAD="prospect_to_lead/";
    public static final String WHATSAPP_CANDIDATE_LIST="whatsapp_candidate_list";
    public static final String CANDIDATE_CALL_LIST="candidate_list_call/";
    public static final String CANDIDATE_SCHEDULE_MEETING="schedule_meeting";
    public static final String CANDIDATE_ADD_AS_INTERESTED="add_as_interested_candidate/";
    public static final String CANDIDATE_MARK_AS_NOT_INTERESTED="remove_from_interested_candidate/";
    public static final String UPDATE_CANDIDATE="update_candidate/";
    public static final String CANDIDATE_DETAILS="candidate-details";
    public static final String CANDIDATE_EMAIL="candidate-email";
    public static final String INTERESTED_CANDIDATE_LIST="interested_candidates/";
    public static final String GET_CANDIDATE_LIST_FROM_PHONE="manage_candidate_list/";
    public static final String CREATE_PROSPECTS="create-prospect";
    public static final String REMOVE_MESSAGE="remove_from_chat_list/";
    public static final String MOBILE_CHAT_LIST="mobilechat_request_list/";
    public static final String WEB_CHAT_LIST="webchat_request_list/";
    public static final String GET_WHATS_APP_CHAT_LIST_LIST="whatsapp_request_list/";
    public static final String GET_WHATS_APP_HISTORY="msg_list/";
    public static final String GET_CALL_RECORDING_LIST="call_recording/";
    public static final String CREATE_RECRUITMENT="create-recruitment";
    /**
     * This value uses capitalized words with no separator, unlike most paths here, matching the
     * style of the candidate paths near the top such as GET_CANDIDATE_DETAILS.
     */
    public static final String IVR="MakeCall";
    public static final String TWILIO_CALLING="twilio_token_android/";
    public static final String GET_CANDIDATE_LIST="candidate-lists";
    public static final String GET_CANDIDATE_DETAILS_PHONE="user_details/";
    public static final String SET_ALIAS="set-alias";
    /**
     * Ends in a slash, while the other hyphenated list paths near it, such as GET_CANDIDATE_LIST
     * and GET_ENQUIRIES_LIST, do not.
     */
    public static final String PROSPECTS_LIST_EMAIL="prospect-lists/";
    public static final String GET_APP_CATEGORIES_LIST="categories";
    public static final String GET_ENQUIRIES_LIST="web-leads";
    /**
     * Last path in the class; like its hyphenated neighbours it has no trailing slash.
     */
    public static final String WEB_CHAT_BOT_USER_CLICK_COUNT="user-click-count";

}
