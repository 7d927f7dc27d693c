/*
 * Holds the app's shared constants: permission request codes, type tags for notifications, calls
 * and chats, preference keys, fragment class names, intent keys and actions, filter keys, status
 * values and screen-source tags. Every field is a public static final compile-time constant, so
 * javac copies its value into each class that reads it, and every dependent class must be
 * recompiled after a value changes. Many fields hold identical strings, such as "Answered",
 * "Whatsapp" and "all". Java string equality is case-sensitive, so "Whatsapp" and "whatsapp"
 * constants never match each other.
 */
package com.app.rbsalesmanager.utils;

public class Constants {

    /**
     * Request codes for permission dialogs. A result is matched back to its request by this
     * number, so the four codes here (2564, 2565, 2 and 2567) are kept distinct from one another.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 2564;
    public static final int MY_PERMISSIONS_REQUEST_PHONE_CALL = 2565;
    /**
     * Unlike its neighbours, this code is a small value, so any new request code must avoid 2 as
     * well as the 256x values to stay distinguishable.
     */
    public static final int PERMISSION_REQUEST_CALL_LOG = 2;
    public static final int MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 2567;
    /**
     * User-facing fallback text rather than an identifier.
     */
    public static final String ERROR_NETWORK = "We regret for the inconvenience. Please try after some time";
    public static final String OPEN_TO_ANYTHING = "open to anything";

    /**
     * Notification type tags, compared as exact, case-sensitive strings. Most are snake_case, but
     * NOTIFICATION_LIVE_CALL_PROSPECT_TYPE is the capitalised "Prospect", so a matcher must use
     * each literal as written.
     */
    public static final String NOTIFICATION_LIVE_CALL_TYPE = "live_call";
    public static final String NOTIFICATION_WHATSAPP_INCOMING_CALL_TYPE= "whatsapp_incoming_call";
    public static final String NOTIFICATION_WHATSAPP_INCOMING_MESSAGE_TYPE= "whatsapp_incoming_message";
    public static final String NOTIFICATION_FREQUENT_CALL_TYPE = "frequent_call";
    public static final String NOTIFICATION_LIVE_CALL_PROSPECT_TYPE = "Prospect";
    public static final String NOTIFICATION_WEB_TYPE= "web_leads_notification";
    public static final String NOTIFICATION_CC_TYPE= "leads_notification";
    public static final String NOTIFICATION_SCHEDULED_MEETING_TYPE= "add_call";
    /**
     * Call-direction tags in snake_case, distinct from the capitalised CALL_TYPE and
     * SKIP_CALL_TYPE below.
     */
    public static final String INCOMING_CALL_TYPE = "incoming_call";
    public static final String OUTGOING_CALL_TYPE = "outgoing_call";
    public static final String QUICK_CALL_TYPE = "quick_call";
    public static final String CALL_TYPE = "Call";
    /**
     * Same text as TAB_SKIP_CALL, but CALL_SKIP_TYPE further down is just "Skip", so neither
     * equals it.
     */
    public static final String SKIP_CALL_TYPE = "Skip Call";
    /**
     * Input-channel tags in lowercase; INPUT_WHATSAPP_TYPE equals WHATSAPP_SMALL, not the
     * capitalised WHATSAPP.
     */
    public static final String INPUT_WEB_TYPE = "webchat";
    public static final String INPUT_MOBILE_TYPE = "mobilechat";
    public static final String INPUT_WHATSAPP_TYPE = "whatsapp";
    public static final String TEXT_TYPE = "text";

    //Assigned type
    public static final String MORNING_ASSIGNED_TYPE= "Morning";
    public static final String EVENING_ASSIGNED_TYPE= "Evening";
    public static final String WEEKEND_ASSIGNED_TYPE= "Weekend";

    // Call type
    public static final String ANSWERED = "Answered";
    public static final String NOT_ANSWERED = "Not Answered";
    /**
     * These hold the same values as ANSWERED and NOT_ANSWERED above and as CALL_ANSWERED_TYPE and
     * CALL_NOT_ANSWERED_TYPE below, so the three names for each value are interchangeable in
     * equals checks. Because identical compile-time string constants are interned, even == holds
     * between them.
     */
    public static final String ANSWERED_CALL_TYPE = "Answered";
    public static final String NOT_ANSWERED_CALL_TYPE = "Not Answered";
    // Chat type
    public static final String WALKIN = "Walk in";
    /**
     * "Whatsapp" here also equals ENQUIRY_THROUGH_WHATSAPP and WHATSAPP_TYPE, and WEB_TYPE's "Web
     * Chat" equals ENQUIRY_THROUGH_Web_CHAT.
     */
    public static final String WHATSAPP = "Whatsapp";
    public static final String WEB_TYPE = "Web Chat";
    public static final String PHONE = "Phone";
    public static final String SPAM = "Spam";

    /**
     * Equals CLASSIFICATION_CANDIDATE_TYPE.
     */
    public static final String CANDIDATE = "Candidate";

    public static final String CHAT_MESSAGE_TYPE = "message";

    /**
     * Uppercase display labels; the ACTION_ constants below are their snake_case counterparts in
     * the same order: this week, this month, last two months, yesterday, today.
     */
    public static final String THIS_WEEK = "THIS WEEK";
    public static final String THIS_MONTH = "THIS MONTH";
    public static final String LAST_TWO_MONTHS = "LAST 2 MONTHS";
    public static final String YESTERDAY = "YESTERDAY";
    public static final String TODAY = "TODAY";

    public static final String ACTION_THIS_WEEK = "this_week";
    public static final String ACTION_THIS_MONTH = "this_month";
    /**
     * This value spells "month" in the singular while its label reads "LAST 2 MONTHS", so any code
     * comparing against it must use this exact string.
     */
    public static final String ACTION_LAST_TWO_MONTHS = "last_two_month";
    public static final String ACTION_YESTERDAY = "yesterday";
    public static final String ACTION_TODAY = "today";

    /**
     * Each preference key carries the "EXAMPLE_ACADEMY_APP." prefix as literal text rather than
     * being built from APP_NAME, so changing APP_NAME leaves these keys untouched. Changing a key
     * string means values stored under the old string are no longer found under this key.
     */
    public static final String PREFERENCE_NAME = "EXAMPLE_ACADEMY_APP.PREFERENCE_NAME";
    public static final String PREFERENCE_USER_ID= "EXAMPLE_ACADEMY_APP.PREFERENCE_USER_ID";
    public static final String PREFERENCE_USER_NAME= "EXAMPLE_ACADEMY_APP.PREFERENCE_USER_NAME";
    public static final String PREFERENCE_USER_EDUCATION= "EXAMPLE_ACADEMY_APP.PREFERENCE_USER_EDUCATION";
    public static final String PREFERENCE_USER_EMAIL= "EXAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL";
    public static final String PREFERENCE_PROFILE_PIC= "EXAMPLE_ACADEMY_APP.PREFERENCE_PROFILE_PIC";
    public static final String PREFERENCE_ROLE= "EXAMPLE_ACADEMY_APP.PREFERENCE_ROLE";
    public static final String PREFERENCE_IS_PROFILE_UPDATED= "EXAMPLE_ACADEMY_APP.PREFERENCE_IS_PROFILE_UPDATED";
    public static final String PREFERENCE_IS_TERMS_AND_CONDITIONS_UPDATED= "EXAMPLE_ACADEMY_APP.PREFERENCE_IS_TERMS_AND_CONDITIONS_UPDATED";
    public static final String PREFERENCE_MOBILE_NO= "EXAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO";
    public static final String PREFERENCE_IS_MOBILE_NO_VERIFY= "EXAMPLE_ACADEMY_APP.PREFERENCE_IS_MOBILE_NO_VERIFY";
    public static final String PREFERENCE_DATES= "EXAMPLE_ACADEMY_APP.PREFERENCE_DATES";
    public static final String PREFERENCE_DATES_LIST= "EXAMPLE_ACADEMY_APP.PREFERENCE_DATES_LIST";
    public static final String PREFERENCE_DATES_TYPE= "EXAMPLE_ACADEMY_APP.PREFERENCE_DATES_TYPE";
    public static final String PREFERENCE_SESSION_TOKEN= "EXAMPLE_ACADEMY_APP.PREFERENCE_SESSION_TOKEN";
    public static final String PREFERENCE_DEVICE_TOKEN= "EXAMPLE_ACADEMY_APP.PREFERENCE_DEVICE_TOKEN";
    public static final String PREFERENCE_SALES_USER_LIST= "EXAMPLE_ACADEMY_APP.PREFERENCE_SALES_USER_LIST";
    public static final String PREFERENCE_IS_BULK_CALL_ACTIVE= "EXAMPLE_ACADEMY_APP.PREFERENCE_IS_BULK_CALL_ACTIVE";
    public static final String PREFERENCE_IS_LOGIN = "EXAMPLE_ACADEMY_APP.PREFERENCE_IS_LOGIN";
    public static final String PREFERENCE_FILE = "EXAMPLE_ACADEMY_APP.PREFERENCE_FILE";
    public static final String PREFERENCE_POSITION = "EXAMPLE_ACADEMY_APP.PREFERENCE_POSITION";
    public static final String PREFERENCE_MOBILE_NUMBER = "EXAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NUMBER";

    //Pages
    public static final String HISTORY_FRAGMENT = "com.app.rbsalesmanager.fragments.history.HistoryFragment";
    public static final String HOME_FRAGMENT = "com.app.rbsalesmanager.fragments.home.HomeFragment";
    public static final String TODO_FRAGMENT = "com.app.rbsalesmanager.fragments.todo.ToDoFragment";
    public static final String STATS_FRAGMENT = "com.app.rbsalesmanager.fragments.stats.StatsFragment";
    public static final String ADD_LEAD_FRAGMENT = "com.app.rbsalesmanager.fragments.add_leads.AddLeadsFragment";
    public static final String ACTION_DASHBOARD_FRAGMENT = "com.app.rbsalesmanager.fragments.action_dashboard.ActionDashboardFragment";

    //Shared preferences
    public static final String APP_NAME = "EXAMPLE_ACADEMY_APP";
    /**
     * Same literal prefix convention as the PREFERENCE_ keys above, with APP_PREFERENCE_ as the
     * key part.
     */
    public static final String APP_PREFERENCE_NAME= "EXAMPLE_ACADEMY_APP.APP_PREFERENCE_NAME";
    public static final String APP_PREFERENCE_FIRST_NAME= "EXAMPLE_ACADEMY_APP.APP_PREFERENCE_FIRST_NAME";
    public static final String APP_PREFERENCE_MIDDLE_NAME= "EXAMPLE_ACADEMY_APP.APP_PREFERENCE_MIDDLE_NAME";
    public static final String APP_PREFERENCE_LAST_NAME= "EXAMPLE_ACADEMY_APP.APP_PREFERENCE_LAST_NAME";

    //Role
    public static final String ROLE_SALES = "sales_team";
    /**
     * "sales_team" is a prefix of both this value and ROLE_ADMIN's. A startsWith or contains check
     * against ROLE_SALES would therefore match all three roles, while equals tells them apart.
     */
    public static final String ROLE_RECRUITER = "sales_team_recruiter";
    public static final String ROLE_ADMIN = "sales_team_admin";

    //call action
    public static final String ACTION_ACCEPT = "ACTION_ACCEPT";
    /**
     * The action values equal their field names.
     */
    public static final String ACTION_REJECT = "ACTION_REJECT";
    public static final String ACTION_CANCEL_CALL = "ACTION_CANCEL_CALL";

    //Intent
    public static final String CALL_SID_KEY = "CALL_SID";
    /**
     * Intent keys and actions whose values equal their field names, apart from CALL_SID_KEY, whose
     * value drops the _KEY suffix.
     */
    public static final String INCOMING_CALL_INVITE = "INCOMING_CALL_INVITE";
    public static final String CANCELLED_CALL_INVITE = "CANCELLED_CALL_INVITE";
    public static final String INCOMING_CALL_NOTIFICATION_ID = "INCOMING_CALL_NOTIFICATION_ID";
    public static final String ACTION_INCOMING_CALL = "ACTION_INCOMING_CALL";
    public static final String ACTION_FCM_TOKEN = "ACTION_FCM_TOKEN";
    public static final String ACTION_INCOMING_CALL_NOTIFICATION = "ACTION_INCOMING_CALL_NOTIFICATION";

    /**
     * A plain literal; nothing in this class ties it to the build's application id.
     */
    public static final String APPLICATION_ID = "com.exampleacademy.app";
    /**
     * Two notification channel ids whose names differ only in the importance level.
     */
    public static final String VOICE_CHANNEL_HIGH_IMPORTANCE = "notification-channel-high-importance";
    public static final String VOICE_CHANNEL_LOW_IMPORTANCE = "notification-channel-low-importance";

    //Tabs type
    public static final String TAB_ENQUIRY = "Enquiry";
    /**
     * Tab titles are display text; TAB_SKIP_CALL equals SKIP_CALL_TYPE, and TAB_LEAD reads "Leads"
     * in the plural.
     */
    public static final String TAB_ANSWERED_CALL = "Answered Call";
    public static final String TAB_NOT_ANSWERED_CALL = "Not Answered Call";
    public static final String TAB_SKIP_CALL = "Skip Call";
    public static final String TAB_WHATSAPP_INCOMING_MESSAGE = "Whatsapp Incoming Message";
    public static final String TAB_LEAD = "Leads";
    public static final String TAB_LIVE_CALL = "Live Call";
    public static final String TAB_FREQUENT_CALL = "Frequent Call";
    public static final String TAB_SCHEDULED_MEETING = "Scheduled Meeting";

    //Call type
    public static final String CALL_ANSWERED_TYPE = "Answered";
    public static final String CALL_NOT_ANSWERED_TYPE = "Not Answered";
    public static final String CALL_SKIP_TYPE = "Skip";
    /**
     * "Reassigned" has no counterpart among the other call-type groups in this class.
     */
    public static final String CALL_REASSIGNED_TYPE = "Reassigned";

    //Classification type
    public static final String CLASSIFICATION_INTERNATIONAL_TYPE = "International";
    public static final String CLASSIFICATION_REGULAR_TYPE = "Regular";
    /**
     * The uppercase "CC" never equals ENQUIRY_THROUGH_CC's lowercase "cc" under equals.
     */
    public static final String CLASSIFICATION_CC_TYPE = "CC";
    public static final String CLASSIFICATION_CANDIDATE_TYPE = "Candidate";

    //Dates most used
    public static final String DAY = "DAY";
    /**
     * Values equal their names.
     */
    public static final String WEEK = "WEEK";
    public static final String MONTH = "MONTH";
    public static final String MONTH_SELECTED = "MONTH_SELECTED";

    //International data API
    public static final String INTERNATIONAL_ANSWERED_TYPE = "answered calls";
    /**
     * International call categories are lowercase plural phrases containing spaces, unlike the
     * capitalised call types above.
     */
    public static final String INTERNATIONAL_ASSIGNED_TYPE = "assigned calls";
    public static final String INTERNATIONAL_NOT_ANSWERED_TYPE = "not answered calls";
    public static final String INTERNATIONAL_OUTBOUND_TYPE = "outbound calls";
    public static final String INTERNATIONAL_INBOUND_TYPE = "inbound calls";

    //Filter pop-up
    public static final String FILTER_KEY_CATEGORY = "categories";
    /**
     * This key's value is "enq_through", not the spelling in the field name.
     */
    public static final String FILTER_KEY_ENQUIRY_THROU = "enq_through";
    public static final String FILTER_KEY_STATUS = "status";

    //Type of enquiry
    public static final String ENQUIRY_THROUGH_ALL = "all";
    /**
     * Enquiry sources are mostly lowercase, but the WhatsApp and web chat entries are capitalised
     * and contain a space. They match WHATSAPP and WEB_TYPE, not INPUT_WHATSAPP_TYPE or
     * INPUT_WEB_TYPE. ENQUIRY_THROUGH_ALL equals CATEGORY_ALL, ENQUIRY_THROUGH_CALL equals CALL,
     * and ENQUIRY_THROUGH_EMAIL equals EMAIL.
     */
    public static final String ENQUIRY_THROUGH_WEB = "web";
    public static final String ENQUIRY_THROUGH_CC = "cc";
    public static final String ENQUIRY_THROUGH_CALL = "call";
    public static final String ENQUIRY_THROUGH_MANUAL = "manual";
    public static final String ENQUIRY_THROUGH_HIRING_LEAD_TEAM = "hiring_lead_team";
    public static final String ENQUIRY_THROUGH_MOBILE_APP = "mobileapp";
    public static final String ENQUIRY_THROUGH_APP = "app";
    public static final String ENQUIRY_THROUGH_WALK_IN = "walkin";
    public static final String ENQUIRY_THROUGH_WHATSAPP = "Whatsapp";
    public static final String ENQUIRY_THROUGH_Web_CHAT = "Web Chat";
    public static final String ENQUIRY_THROUGH_EMAIL = "email";

    //Whatsapp message type
    public static final String WHATS_APP_MSG_IN_BOUND_TYPE = "Inbound";
    /**
     * Capitalised direction labels, unlike the lowercase delivery states further down.
     */
    public static final String WHATS_APP_MSG_OUT_BOUND_TYPE = "Outbound";

    //status
    public static final String STATUS_HOT = "hot";
    /**
     * Lead statuses, all lowercase single words.
     */
    public static final String STATUS_WARM = "warm";
    public static final String STATUS_COLD = "cold";
    public static final String STATUS_WON = "won";
    public static final String STATUS_NONE = "none";
    public static final String STATUS_UNQUALIFIED = "unqualified";

    //call category
    public static final String CATEGORY_ALL = "all";

    /**
     * AUTO_START holds the same "no" as NO, so the two compare equal.
     */
    public static final String AUTO_START = "no";
    /**
     * These preference keys lack the "EXAMPLE_ACADEMY_APP." prefix used by the PREFERENCE_ keys
     * above, so the two groups follow different naming schemes.
     */
    public static final String PREFERENCE_ALARM_DATA = "alarmData";
    public static final String PREFERENCE_BATTERY_OPTIMIZATION_POP_UP = "batteryOptimization";
    public static final String PREFERENCE_WINDOWS_POP_UP = "windowPopUp";
    /**
     * Lowercase flag values; an equals comparison would not match "Yes" or "NO".
     */
    public static final String NO = "no";
    public static final String YES = "yes";
    /**
     * Value equals name.
     */
    public static final String GET_ACCESS_TOKEN_AFTER_24_HOURS = "GET_ACCESS_TOKEN_AFTER_24_HOURS";

    //Enquiry click event.ROW_CLICK, CALL_CLICK, CALL_BACK_CLICK, PLAY_CLICK, ADD_LEAD_CLICK, FAV_CLICK
    public static final String ROW_CLICK = "row_click";
    /**
     * Click-event tags in snake_case ending in "_click"; Chat_CLICK follows the same value pattern
     * despite its mixed-case name.
     */
    public static final String CALL_CLICK = "call_click";
    public static final String CALL_BACK_CLICK = "call_back_click";
    public static final String PLAY_CLICK = "play_click";
    public static final String ADD_LEAD_CLICK = "add_lead_click";
    public static final String FAV_CLICK = "fav_click";
    public static final String Chat_CLICK = "chat_click";
    /**
     * Change-type tags end in "_change" rather than "_click", keeping them apart from the click
     * events above.
     */
    public static final String FAV_CHANGE_TYPE = "fav_change";
    public static final String STATUS_CHANGE_TYPE = "status_change";
    /**
     * Value equals name.
     */
    public static final String API_CALL_COUNT = "API_CALL_COUNT";

    //Todos count
    public static final String TODO_COUNT_LEAD = "todo_count_lead";
    public static final String TODO_COUNT_PROSPECT = "todo_count_prospect";
    public static final String TODO_COUNT_EMAIL = "todo_count_email";
    public static final String TODO_COUNT_MESSAGE = "todo_count_message";
    public static final String TODO_COUNT_SCHEDULE_MEETING = "todo_count_schedule_meeting";
    public static final String TODO_COUNT_CALL = "todo_count_call";

    /**
     * Message delivery states, each a single lowercase word.
     */
    public static final String DELIVERED = "delivered";
    public static final String QUEUED = "queued";
    public static final String SENT = "sent";
    public static final String READ = "read";
    public static final String FAILED = "failed";

    //Whatsapp small
    public static final String WHATSAPP_SMALL = "whatsapp";

    /**
     * Screen-source tags whose values equal their names, each beginning with FROM_.
     */
    public static final String FROM_DATES_OPTIONS = "FROM_DATES_OPTIONS";
    public static final String FROM_AVAILABLE_SLOT = "FROM_AVAILABLE_SLOT";
    public static final String FROM_MONTH= "FROM_MONTH";
    public static final String FROM_WHICH_ADMIN_PANEL = "FROM_WHICH_ADMIN_PANEL";
    public static final String FROM_SCREEN_COUNT = "FROM_SCREEN_COUNT";
    public static final String FROM_CALL_SOURCES = "FROM_CALL_SOURCES";
    public static final String FROM_ASSIGN_TO = "FROM_ASSIGN_TO";
    public static final String FROM_CROSS_PLATFORM = "FROM_CROSS_PLATFORM";
    public static final String FROM_DEV_APPROACH = "FROM_DEV_APPROACH";
    public static final String FROM_LEAD_BREAKUP = "FROM_LEAD_BREAKUP";
    public static final String FROM_ORAL_COMMUNICATION = "FROM_ORAL_COMMUNICATION";
    public static final String FROM_NATIONALITY = "FROM_NATIONALITY";
    public static final String FROM_DURATION = "FROM_DURATION";
    public static final String FROM_NOTICE_PERIOD = "FROM_NOTICE_PERIOD";
    public static final String FROM_CATEGORY = "FROM_CATEGORY";

    //Insights type
    public static final String INSIGHTS_TYPE = "insights_mail";

    //Candidate Whatsapp List
    public static final String CANDIDATE_LIST = "candidate list";
    /**
     * Sentence case with spaces, unlike CANDIDATE_LIST's all-lowercase value.
     */
    public static final String CANDIDATE_WHATSAPP_LIST = "Candidate whatsapp list";
    /**
     * The display form "Mobile Chat" differs from INPUT_MOBILE_TYPE's "mobilechat", so the two
     * never match.
     */
    public static final String CHAT_MOBILE_TYPE = "Mobile Chat";
    /**
     * Same "Whatsapp" value as WHATSAPP, again distinct from the lowercase WHATSAPP_SMALL.
     */
    public static final String WHATSAPP_TYPE = "Whatsapp";
    public static final String AUDIO_TYPE = "audio";
    public static final String CROSS_PLATFORM = "crossplatform";
    public static final String ADD_FAV_COMPLETED = "ADD_FAV_COMPLETED";
    /**
     * The base ends with a slash and the suffix begins with one, so base + segment + suffix puts
     * exactly one separator on each side of the middle segment. A segment that itself had a
     * leading or trailing slash would double it.
     */
    public static final String FLAG_ICON_BASE_URL = "https://www.countryflags.io/";
    public static final String FLAG_ICON_STYLE_AND_SIZE = "/shiny/32.png";
    /**
     * Both count keys use their own names as values.
     */
    public static final String NOTIFICATION_COUNT = "NOTIFICATION_COUNT";
    public static final String TRIGGER_NOTIFICATION_COUNT = "TRIGGER_NOTIFICATION_COUNT";
    /**
     * Lowercase values equal to ENQUIRY_THROUGH_CALL and ENQUIRY_THROUGH_EMAIL respectively.
     */
    public static final String CALL = "call";
    public static final String EMAIL = "email";
}
