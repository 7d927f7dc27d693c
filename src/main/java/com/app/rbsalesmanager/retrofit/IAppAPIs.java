/*
 * Declares the backend HTTP endpoints as a Retrofit service interface. Retrofit.create turns it
 * into a proxy whose methods each build one request from the annotation's verb and relative path
 * plus the arguments. Most methods send a HashMap as a JSON body through the instance's converter
 * and return a Call that does nothing until execute or enqueue runs it. A Call runs once, so
 * retrying needs clone. A method only reaches the right server when the proxy comes from a
 * RetrofitClient instance whose base URL serves that path and whose converters and call adapters
 * fit its return type.
 */
package com.app.rbsalesmanager.retrofit;

import com.app.rbsalesmanager.model.ActivityLog;
import com.app.rbsalesmanager.model.AddEmailProspectsRequest;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.model.AddMeetingScheduleRequest;
import com.app.rbsalesmanager.model.AddProspectsRequest;
import com.app.rbsalesmanager.model.AddRecruitmentRequest;
import com.app.rbsalesmanager.model.AddWalkInLeadRequest;
import com.app.rbsalesmanager.model.BulkCallCandidateInfoModel;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.FilterRequest;
import com.app.rbsalesmanager.model.IVRCommonResponse;
import com.app.rbsalesmanager.model.InterestedCandidateModel;
import com.app.rbsalesmanager.model.ProposalSentRequest;
import com.app.rbsalesmanager.model.RedbytesActivityLog;
import com.app.rbsalesmanager.model.RegisterCandidateResponse;
import com.app.rbsalesmanager.model.SaveCandidateFromSoftRequest;
import com.app.rbsalesmanager.model.SearchPhoneNumberModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit appends each one to the base URL's path instead of
 * replacing that path. This relies on every base URL ending in '/'.
 */
public interface IAppAPIs {

    /**
     * Multipart form: each map key names one form part and its RequestBody is that part's content.
     * The caller must wrap every field, plain text included, in a RequestBody before calling.
     */
    @Multipart
    @POST("login")
    Call<CommonMainResponse> loginApi(@PartMap HashMap<String, RequestBody> data);

    /**
     * Takes no arguments, but Retrofit still sends a POST, with an empty body, because OkHttp
     * requires a body for POST.
     */
    @POST("statistics")
    Call<CommonMainResponse> getStatisticsApi();

    /**
     * The Gson converter writes the map as one JSON object with one member per entry. The keys
     * must therefore be the field names the server reads, and nested values are serialized by
     * their own fields.
     */
    @POST("assign_call_report/")
    Call<CommonMainResponse> autoDialerReportBasedOnCallTypeApi(@Body HashMap<String, Object> data);

    /**
     * Plain GET with no body and no parameters; the path alone selects the data.
     */
    @GET("not_classified_count/")
    Call<CommonMainResponse> getNotClassifiedCountApi();

    @GET("not_classified_call/")
    Call<CommonMainResponse> getNotClassifiedCallsList();

    @POST("assign_call_list/")
    Call<CommonMainResponse> getAutoDialerList(@Body HashMap<String, Object> data);

    @POST("ans_not_ans_call/")
    Call<CommonMainResponse> getAnsweredAndNotAnsweredCallList(@Body HashMap<String, Object> data);

    @POST("candidate_list_call/")
    Call<CommonMainResponse> getCandidateCallList(@Body HashMap<String, Object> data);

    @POST("call_recording/")
    Call<CommonMainResponse> getCallRecordingList(@Body HashMap<String, Object> data);

    @POST("assign_international/")
    Call<CommonMainResponse> getInternationalCallList(@Body HashMap<String, Object> data);

    @POST("report_international/")
    Call<CommonMainResponse> getInternationalCallReportList(@Body HashMap<String, Object> data);

    @POST("prospect_list_count")
    Call<CommonMainResponse> getPhoneBookProspectCount(@Body HashMap<String, Object> data);

    @POST("prospect_list/")
    Call<CommonMainResponse> getProspectListPhoneApi(@Body HashMap<String, Object> data);

    @POST("prospect_list_whatsapp/")
    Call<CommonMainResponse> getProspectListPhoneWhatsAppApi(@Body HashMap<String, Object> data);

    @POST("lead_status/")
    Call<CommonMainResponse> isPhoneProspectsAddAsLeadApi(@Body HashMap<String, Object> data);

    @POST("call_list/")
    Call<CommonMainResponse> getInternationalInOutCallList(@Body HashMap<String, Object> data);

    @POST("check_duplicate_prospect/")
    Call<CommonMainResponse> getCheckDuplicateProspectApi(@Body HashMap<String, Object> data);

    @POST("call_assignment_details/")
    Call<CommonMainResponse> getProspectDetailsPhone(@Body HashMap<String, Object> data);

    @POST("whatsapp_prospect_details/")
    Call<CommonMainResponse> getProspectDetailsWhatsApp(@Body HashMap<String, Object> data);

    @POST("start_auto_dialer/")
    Call<CommonMainResponse> startAutoDialer(@Body HashMap<String, Object> data);

    @POST("stop_auto_dialer/")
    Call<CommonMainResponse> stopAutoDialer(@Body HashMap<String, Object> data);

    @POST("make_call/")
    Call<CommonMainResponse> makeIvrCall(@Body HashMap<String, Object> data);

    /**
     * PUT with no body. Each map entry becomes a query parameter, formatted with the value's
     * toString. Retrofit throws IllegalArgumentException while building the request if a key or
     * value is null. The response decodes into IVRCommonResponse, not the common wrapper.
     */
    @PUT("MakeCall")
    Call<IVRCommonResponse> getIVRApi(@QueryMap Map<String, Object> data);

    @POST("changestatus_test")
    Call<CommonMainResponse> changeStatusApi(@Body HashMap<String, Object> data);

    @POST("call-to-action-count")
    Call<CommonMainResponse> actionListCount(@Body HashMap<String, Object> data);

    @POST("call-to-action-list")
    Call<CommonMainResponse> actionList(@Body HashMap<String, Object> data);

    @POST("status-update")
    Call<CommonMainResponse> actionStatusUpdateApi(@Body HashMap<String, Object> data);

    @POST("call-to-action/")
    Call<CommonMainResponse> addAction(@Body HashMap<String, Object> data);

    /**
     * Text-only overload; the overload below posts to the same path and adds a file part.
     */
    @Multipart
    @POST("do_comments_test")
    Call<CommonMainResponse> addCommentApi(@PartMap HashMap<String, RequestBody> data);

    @Multipart
    @POST("do_comments_test")
    Call<CommonMainResponse> addCommentApi(@PartMap HashMap<String, RequestBody> data, @Part MultipartBody.Part body);

    @POST("list-comments-test")
    Call<CommonMainResponse> getCommentListApi(@Body HashMap<String, Object> data);

    @POST("enquiry_test")
    Call<CommonMainResponse> getEnquiryListApi(@Body HashMap<String, Object> data);

    @POST("enquiry_by_user")
    Call<CommonMainResponse> getEnquiryListByUserApi(@Body HashMap<String, Object> data);

    @POST("statuswise-test")
    Call<CommonMainResponse> getEnquiryListStatusWiseApi(@Body HashMap<String, Object> data);

    @POST("list-call-scheduling")
    Call<CommonMainResponse> getScheduledMeetingListApi(@Body HashMap<String, Object> data);

    @POST("search-test")
    Call<CommonMainResponse> getSearchEnquiryByStatusListApi(@Body HashMap<String, Object> data);

    /**
     * Typed body: the JSON member names come from FilterRequest's fields as Gson maps them, not
     * from map keys chosen at the call site. The other methods taking request classes work the
     * same way.
     */
    @POST("advanced-search")
    Call<CommonMainResponse> getFilterListApi(@Body FilterRequest body);

    @POST("search")
    Call<CommonMainResponse> getSearchEnquiryListApi(@Body HashMap<String, Object> data);

    /**
     * Like the other no-argument POSTs, this sends an empty body and relies on the path alone.
     */
    @POST("user-click-count")
    Call<CommonMainResponse> getWebChatBotUserClickCount();

    @POST("sales-manager-lists")
    Call<CommonMainResponse> getSalesManagerUserListApi();

    @POST("manualquote")
    Call<CommonMainResponse> addLeadsApi(@Body AddLeadRequest body);

    @POST("add-call-scheduling")
    Call<CommonMainResponse> addMeetingScheduleApi(@Body AddMeetingScheduleRequest body);

    @POST("app-calc-quick-call")
    Call<CommonMainResponse> quickCallApi(@Body HashMap<String, Object> data);

    @POST("add_lead/")
    Call<CommonMainResponse> addEmailEnquiriesAsProspects(@Body AddProspectsRequest data);

    @POST("check_agent_international/")
    Call<CommonMainResponse> checkInternationalAgent(@Body HashMap<String, Object> data);

    @POST("check-prospect-duplicate")
    Call<CommonMainResponse> checkProspectDuplicateApi(@Body HashMap<String, Object> data);

    @POST("add-as-candidate")
    Call<CommonMainResponse> addEmailEnquiryAsACandidateApi(@Body HashMap<String, Object> data);

    @POST("categories")
    Call<CommonMainResponse> getCategoriesListApi();

    @POST("enquiry-details")
    Call<CommonMainResponse> getEnquiryDetailsApi(@Body HashMap<String, Object> data);

    @POST("web-leads")
    Call<CommonMainResponse> getEnquiriesListApi();

    @POST("web-lead-details")
    Call<CommonMainResponse> getEnquiriesDetailsApi(@Body HashMap<String, Object> data);

    @POST("myfavourite")
    Call<CommonMainResponse> getMyFavouriteListApi(@Body HashMap<String, Object> data);

    @POST("mark_as_duplicate/")
    Call<CommonMainResponse> markAsDuplicateApi(@Body HashMap<String, Object> data);

    @POST("mark_as_spam/")
    Call<CommonMainResponse> markAsSpamPhoneApi(@Body HashMap<String, Object> data);

    /**
     * markAsSpamApi and getObserv share this path and body type; they differ only in how the
     * result is delivered.
     */
    @POST("web-lead-status-change")
    Call<CommonMainResponse> markAsSpamApi(@Body HashMap<String, Object> data);

    @POST("changestatus_prospect")
    Call<CommonMainResponse> markEmailProspectAsSpamApi(@Body HashMap<String, Object> data);

    @POST("mark-prospect-as-subscriber")
    Call<CommonMainResponse> markProspectAsSubscriberApi(@Body HashMap<String, Object> data);

    @POST("subscribe_prospect/")
    Call<CommonMainResponse> markProspectAsSubscriberPhoneApi(@Body HashMap<String, Object> data);

    @POST("prospect_as_duplicate/")
    Call<CommonMainResponse> markWhatsAppNoAsDuplicateApi(@Body HashMap<String, Object> data);

    @POST("mark-email-inquiry-as-duplicate")
    Call<CommonMainResponse> markEmailEquiryAsDuplicateApi(@Body HashMap<String, Object> data);

    @POST("leadbreaks")
    Call<CommonMainResponse> getEnqThroughStatisticsApi(@Body HashMap<String, Object> data);

    @POST("categorywiseleads")
    Call<CommonMainResponse> getMonthWiseStatisticsApi(@Body HashMap<String, Object> data);

    @POST("proposal-shared")
    Call<CommonMainResponse> sharedProposalApi(@Body HashMap<String, Object> data);

    @POST("prospect-lists/")
    Call<CommonMainResponse> getProspectListEmailApi(@Body HashMap<String, Object> data);

    @POST("prospect-details")
    Call<CommonMainResponse> getProspectDetailsApi(@Body HashMap<String, Object> data);

    @POST("web-lead-delete")
    Call<CommonMainResponse> removeEmailEnquiryApi(@Body HashMap<String, Object> data);

    @POST("notification-count")
    Call<CommonMainResponse> getNotificationCountApi();

    @POST("quote-sent-latest")
    Call<CommonMainResponse> quoteSentApi(@Body HashMap<String, Object> data);

    @POST("download-our-app-mail")
    Call<CommonMainResponse> downloadOurAppApi(@Body HashMap<String, Object> data);

    @POST("app-calc-insights-mail")
    Call<CommonMainResponse> requestInsightsApi(@Body HashMap<String, Object> data);

    @POST("all-notifications")
    Call<CommonMainResponse> notificationListApi();

    @POST("notifications-based-on-type")
    Call<CommonMainResponse> notificationNewListApi(@Body HashMap<String, Object> data);

    @POST("user_details/")
    Call<CommonMainResponse> getCandidateDetailsPhone(@Body HashMap<String, Object> data);

    @POST("hire-developer-api")
    Call<CommonMainResponse> addHireADeveloper(@Body HashMap<String, Object> data);

    /**
     * Returning Observable needs an RxJava2 call adapter, and getRetrofit is the only
     * RetrofitClient getter that adds one. The request is sent when the Observable is subscribed,
     * on the subscribing thread unless a scheduler is applied.
     */
    @POST("web-lead-status-change")
    Observable<CommonMainResponse> getObserv(@Body HashMap<String, Object> item);

    @POST("set-alias")
    Call<CommonMainResponse> setAliasNameApi(@Body HashMap<String, Object> data);

    /**
     * The response must be a top-level JSON array, which Gson decodes element by element into
     * ActivityLog instead of a wrapper object.
     */
    @POST("get_activity/")
    Call<List<ActivityLog>> getPhoneBookActivityLog(@Body HashMap<String, Object> data);

    @POST("twilio_outbound/")
    Call<CommonMainResponse> sendWhatsAppMessageApi(@Body HashMap<String, Object> data);

    @POST("msg_list/")
    Call<CommonMainResponse> getWhatsAppMessageHistoryApi(@Body HashMap<String, Object> data);

    @POST("make-favourite")
    Call<CommonMainResponse> getFavAndUnFavApi(@Body HashMap<String, Object> data);

    /**
     * Decodes into its own model rather than CommonMainResponse, so the server's JSON must match
     * RedbytesActivityLog's fields.
     */
    @POST("activity-log")
    Call<RedbytesActivityLog> getRedbytesActivityLog(@Body HashMap<String, Object> data);

    @POST("todo-count")
    Call<CommonMainResponse> getToDoCountApi();

    @POST("schedule_meeting")
    Call<CommonMainResponse> getCandidateScheduleMeetingList(@Body HashMap<String, Object> data);

    @POST("wa_to_call/")
    Call<CommonMainResponse> sendWhatsAppToCallClassificationApi(@Body HashMap<String, Object> data);

    @POST("history")
    Call<CommonMainResponse> getEnquiryHistoryListApi(@Body HashMap<String, Object> data);

    @GET("whatsapp_candidate_list")
    Call<CommonMainResponse> getWhatsAppCandidateList();

    @GET("whatsapp_request_list/")
    Call<CommonMainResponse> getWhatsAppChatList();

    @GET("webchat_request_list/")
    Call<CommonMainResponse> getWebChatList();

    @GET("manage_candidate_list/")
    Call<CommonMainResponse> getCandidateListFromPhoneApi();

    @GET("mobilechat_request_list/")
    Call<CommonMainResponse> getMobileChatList();

    @POST("check_user/")
    Call<CommonMainResponse> leadMobileExistsApi(@Body HashMap<String, Object> data);

    @POST("SaveCandidateDetailsForSalesManager")
    Call<CommonMainResponse> saveCandidateFromSoftBreaksApi(@Body SaveCandidateFromSoftRequest body);

    @POST("candidate-lists")
    Call<CommonMainResponse> getCandidateListApi();

    @POST("delete-lead")
    Call<CommonMainResponse> deleteLeadApi(@Body HashMap<String, Object> data);

    @POST("prospect-sent")
    Call<CommonMainResponse> proposalSentApi(@Body ProposalSentRequest data);

    /**
     * GET with no parameters; the response still decodes into the common wrapper.
     */
    @GET("chat_count")
    Call<CommonMainResponse> getMessagesCount();

    /**
     * Call<String> needs a converter that hands back the body text unchanged, such as the scalars
     * converter on getTwilioCallRetrofit. A Gson-only instance would expect the body to be JSON.
     */
    @PUT("twilio_token_android/")
    Call<String> getTwilioCallToken(@QueryMap Map<String, Object> data);

    /**
     * Overload with a fixed query string written into the path, so the identity parameter is
     * always the same literal. It uses GET where the overload above uses PUT.
     */
    @GET("twilio_token_android/?identity=sample_agent")
    Call<String> getTwilioCallToken();

    /**
     * With Call<Object>, Gson decodes any JSON shape without a model: objects come back as maps,
     * arrays as lists and numbers as Double.
     */
    @POST("twilio_place_call/")
    Call<Object> makeInternationalCall(@Body HashMap<String, Object> data);

    /**
     * Each of these endpoints decodes into its own response model instead of the common wrapper.
     */
    @POST("phone_number_search")
    Call<SearchPhoneNumberModel> searchPhoneNumber(@Body HashMap<String, Object> data);

    @POST("get_candidate/")
    Call<BulkCallCandidateInfoModel> getCandidateInfo(@Body HashMap<String, Object> data);

    @POST("update_candidate/")
    Call<CommonMainResponse> updateCandidateInfo(@Body HashMap<String, Object> data);

    @POST("add_as_interested_candidate/")
    Call<CommonMainResponse> addCandidateAsInterested(@Body HashMap<String, Object> data);

    @POST("remove_from_interested_candidate/")
    Call<CommonMainResponse> addCandidateAsNotInterested(@Body HashMap<String, Object> data);

    @GET("interested_candidates/")
    Call<InterestedCandidateModel> getInterestedCandidateList();

    @POST("GetListOfSkillsAndJobTitles")
    Call<CommonMainResponse> getCandidateSkillsAndJobTitleApi(@Body HashMap<String, Object> data);

    @POST("GetListOfCandidates")
    Call<CommonMainResponse> getCandidatesListAsPerSkillsApi(@Body HashMap<String, Object> data);

    @POST("GetIamInterestedCandidateDetails/")
    Call<CommonMainResponse> getCandidateDetails(@Body HashMap<String, Object> data);

    /**
     * SaveIamInterestedCandidateDetails/ and create-recruitment both take AddRecruitmentRequest,
     * so a change to that class changes both request bodies.
     */
    @POST("SaveIamInterestedCandidateDetails/")
    Call<CommonMainResponse> saveCandidateDetails(@Body AddRecruitmentRequest data);

    @POST("SearchCompanyList")
    Call<CommonMainResponse> searchCompanyNameApi(@Body HashMap<String, Object> data);

    @POST("GetListOfCandidatesBySearch")
    Call<CommonMainResponse> searchCandidateByNameAndEmailApi(@Body HashMap<String, Object> data);

    @POST("remove_from_chat_list/")
    Call<CommonMainResponse> removeMessageApi(@Body HashMap<String, Object> data);

    @POST("candidate-details")
    Call<CommonMainResponse> getCandidateDetailsEmailApi(@Body HashMap<String, Object> data);

    @POST("create-recruitment")
    Call<CommonMainResponse> createRecruitmentApi(@Body AddRecruitmentRequest data);

    @POST("candidate-email")
    Call<CommonMainResponse> getCandidateEmailResponse(@Body HashMap<String, Object> data);

    @POST("walk-in-leads")
    Call<CommonMainResponse> addWalkInLeadsApi(@Body AddWalkInLeadRequest data);

    @GET("notifications-based-on-type-count")
    Call<CommonMainResponse> getNotificationCounts();

    /**
     * Returns RegisterCandidateResponse, so a failed registration shows up in that model's fields
     * rather than in CommonMainResponse.
     */
    @POST("candidate_register/")
    Call<RegisterCandidateResponse> registerCandidate(@Body HashMap<String, Object> params);

    @POST("prospect_to_lead/")
    Call<CommonMainResponse> prospectToLead(@Body HashMap<String, Object> params);

    @POST("create-prospect")
    Call<CommonMainResponse> createProspectsApi(@Body AddEmailProspectsRequest data);
}
