/*
 * Wraps many remote endpoints behind one lazily created singleton, so screens can fire requests
 * and receive results through an IApisCallbacks listener instead of handling Retrofit calls
 * themselves. Each request method asks RetrofitClient for one of several Retrofit instances (IVR,
 * phone book, candidate details, or the call-token one), creates an IAppAPIs proxy from it, and
 * enqueues one asynchronous call. It then maps the outcome to onSuccess(body, tag) or
 * onFailure(message). Most methods report through the single listener stored by setApisCallbacks,
 * so that setter has to run first; a few overloads take their own listener instead. Most failures
 * arrive as "Unauthorized" for 401, the error body's Message text, an empty string, null, or a
 * fixed apology when no response came back.
 */
package com.app.rbsalesmanager.retrofit;

import com.app.rbsalesmanager.model.ActivityLog;
import com.app.rbsalesmanager.model.AddProspectsRequest;
import com.app.rbsalesmanager.model.AddRecruitmentRequest;
import com.app.rbsalesmanager.model.BulkCallCandidateInfoModel;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.IVRCommonResponse;
import com.app.rbsalesmanager.model.InterestedCandidateModel;
import com.app.rbsalesmanager.model.RegisterCandidateResponse;
import com.app.rbsalesmanager.model.SaveCandidateFromSoftRequest;
import com.app.rbsalesmanager.model.SearchPhoneNumberModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.QueryMap;

/**
 * Keeps no per-request state of its own; every request method is independent, and each call
 * enqueues a new request even when an identical one is still in flight.
 */
public class ApiOtherService {

    /**
     * Created on the first getInstance call and never cleared here, so the listener set through it
     * is shared by every caller in the process.
     */
    private static ApiOtherService ourInstance;
    /**
     * Reassigned by every request method just before use and read only on the following line, so
     * it carries nothing from one call to the next.
     */
    private IAppAPIs iAppAPIs;
    /**
     * Shared listener for every method that does not take its own. The anonymous callbacks read
     * this field when the response arrives, not when the request is sent, so replacing it while a
     * request is in flight sends that result to the new listener. It is null until
     * setApisCallbacks runs.
     */
    private IApisCallbacks apisCallbacks;

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private ApiOtherService() {
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and create separate
     * instances; every later call returns the same object.
     */
    public static synchronized ApiOtherService getInstance() {
        if (ourInstance == null) {
            ourInstance = new ApiOtherService();
        }
        return ourInstance;
    }

    /**
     * Replaces the listener for every method that reports through the shared field, including
     * requests already enqueued but not yet answered. It must run before those methods are used,
     * because their callbacks invoke the field directly.
     */
    public void setApisCallbacks(IApisCallbacks apisCallbacks) {
        this.apisCallbacks = apisCallbacks;
    }

    /**
     * Passes the caller's map to IAppAPIs.getIVRApi on the IVR Retrofit instance and reports the
     * parsed IVRCommonResponse to the shared listener. It is the only method here whose error
     * branch guards against a missing error body before parsing.
     */
    public void getIVRApi(@QueryMap Map<String, Object> request) {
        // Unlike most methods in this class, which use the phone book instance, this proxy comes
        // from getIVRRetrofit, so the base URL and client settings are that instance's.
        iAppAPIs = RetrofitClient.getIVRRetrofit().create(IAppAPIs.class);
        // Creating the Call sends nothing yet; the request goes out only when enqueue runs below.
        Call<IVRCommonResponse> call = iAppAPIs.getIVRApi(request);
        // enqueue returns at once, and Retrofit later invokes exactly one of the two methods below
        // for this call.
        call.enqueue(new retrofit2.Callback<IVRCommonResponse>() {
            @Override
            public void onResponse(Call<IVRCommonResponse> call, Response<IVRCommonResponse> response) {
                // Only status 200 counts as success; other 2xx codes such as 201 or 204 fall
                // through to the error branch below.
                if (response.code() == 200) {
                    // The tag lets the shared listener tell this result from others. "MakeCall"
                    // has no trailing slash and differs from the "make_call/" tag of
                    // makeIvrCallApi, so a listener must match it exactly.
                    apisCallbacks.onSuccess(response.body(), "MakeCall");
                } else if (response.code() == 401) {
                    // For 401 the error body is never read, so any message the server sent with it
                    // is dropped in favour of this fixed text.
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        // Reads the whole error body as text and parses it as JSON. For
                        // {"Message":"Number busy"} the listener gets "Number busy", for
                        // {"detail":"x"} it gets an empty string, and a body that is not JSON,
                        // such as an HTML page, throws and ends in the catch.
                        JSONObject jsonObject = response.errorBody() != null ? new JSONObject(response.errorBody().string()) : null;
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while reading or parsing is reported as a null message, so
                        // the listener must accept null as well as empty and non-empty text.
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<IVRCommonResponse> call, Throwable t) {
                // Reached when no usable HTTP response exists, such as a network error, a timeout,
                // a cancelled call, or a 200 body the converter could not parse. The Throwable is
                // not passed on; only this fixed apology text is.
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Passes the caller's map to IAppAPIs.leadMobileExistsApi on the phone book instance and
     * reports the CommonMainResponse tagged "check_user/". The map is handed over without adding
     * or checking any keys.
     */
    public void leadMobileExistsApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.leadMobileExistsApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "check_user/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        // Unlike getIVRApi, this reads errorBody() directly. If the body cannot be
                        // read or is not a JSON object, the exception goes to the catch and the
                        // listener receives null.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }

                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Takes no input; the request carries only what IAppAPIs.getNotClassifiedCallsList and the
     * phone book instance supply. Calling it twice enqueues two independent requests, and the
     * listener receives two results in whatever order the responses arrive.
     */
    public void notClassifiedCallsApi() {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getNotClassifiedCallsList();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    // This tag differs from notClassifiedCountApi's "not_classified_count/", so
                    // one listener can serve both calls and still tell the list from the count.
                    apisCallbacks.onSuccess(response.body(), "not_classified_call/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Sends an AddProspectsRequest object rather than a map through
     * IAppAPIs.addEmailEnquiriesAsProspects on the phone book instance. How the object is
     * serialised is set by that interface method and the instance's converter.
     */
    public void addPhoneNoEnquiriesAsProspectsApi(AddProspectsRequest prospectData) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.addEmailEnquiriesAsProspects(prospectData);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    // Success is reported as "add_lead/", a tag that does not follow the method
                    // name, so listeners must match on this exact string.
                    apisCallbacks.onSuccess(response.body(), "add_lead/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }

                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Takes no parameters and reports the CommonMainResponse tagged "not_classified_count/".
     * Errors follow the common mapping: 401 gives "Unauthorized"; any other non-200 status gives
     * the error body's Message, an empty string, or null.
     */
    public void notClassifiedCountApi() {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getNotClassifiedCountApi();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "not_classified_count/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Fetches through IAppAPIs.getProspectListPhoneApi with the caller's map and reports under
     * "prospect_list/". A listener that also uses getProspectListPhoneWhatsAppApi or
     * getPhoneBookProspectCountApi must compare tags whole, since their tags start with the same
     * text.
     */
    public void getProspectListPhoneApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getProspectListPhoneApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "prospect_list/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Queries IAppAPIs.isPhoneProspectsAddAsLeadApi with the caller's map and reports under
     * "lead_status/". The body is passed on unread, so interpreting whatever status it holds is
     * left to the listener.
     */
    public void isPhoneProspectsAddAsLeadApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.isPhoneProspectsAddAsLeadApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "lead_status/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Its success body is a RegisterCandidateResponse, not a CommonMainResponse, so a listener
     * must handle the body for the "candidate_register/" tag as that type. It uses the phone book
     * instance.
     */
    public void registerCandidateApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<RegisterCandidateResponse> call = iAppAPIs.registerCandidate(request);
        call.enqueue(new Callback<RegisterCandidateResponse>() {
            @Override
            public void onResponse(Call<RegisterCandidateResponse> call, Response<RegisterCandidateResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "candidate_register/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterCandidateResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Takes no input and reports under "manage_candidate_list/". Each call builds a fresh proxy
     * and Call, and nothing here retries a failed request; repeating it means calling the method
     * again.
     */
    public void getCandidateListFromPhoneApi() {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getCandidateListFromPhoneApi();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "manage_candidate_list/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Sends the map to IAppAPIs.getCheckDuplicateProspectApi and reports under
     * "check_duplicate_prospect/". Whether a duplicate was found lives in the response body; any
     * 200 is reported as success, whatever the body says.
     */
    public void getCheckDuplicateProspectApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getCheckDuplicateProspectApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "check_duplicate_prospect/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Sends the map to IAppAPIs.markAsDuplicateApi and reports under "mark_as_duplicate/". It is
     * separate from getMarkWhatsAppNoAsDuplicateApi, which calls a different interface method and
     * uses the tag "prospect_as_duplicate/".
     */
    public void getMarkAsDuplicateApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.markAsDuplicateApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "mark_as_duplicate/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Sends the map to IAppAPIs.markProspectAsSubscriberPhoneApi and reports
     * "subscribe_prospect/". Because the call is enqueued, the method returns before the server
     * has acted, so callers must wait for the listener before treating the prospect as changed.
     */
    public void getMarkProspectAsSubscriberPhoneApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.markProspectAsSubscriberPhoneApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "subscribe_prospect/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Requests the list from IAppAPIs.getCallRecordingList with the caller's map and reports under
     * "call_recording/". Only the parsed body reaches the listener; the headers and status of a
     * successful response are dropped here.
     */
    public void getCallRecordingListApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getCallRecordingList(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "call_recording/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.getProspectDetailsPhone with the caller's map and tags success
     * "call_assignment_details/". It and getProspectDetailsFromWhatsAppApi differ only in
     * interface method and tag, so the tag is the listener's only way to tell which one a detail
     * body came from.
     */
    public void getProspectDetailsFromPhoneApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getProspectDetailsPhone(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "call_assignment_details/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Mirrors getProspectDetailsFromPhoneApi but calls IAppAPIs.getProspectDetailsWhatsApp and
     * tags the result "whatsapp_prospect_details/".
     */
    public void getProspectDetailsFromWhatsAppApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getProspectDetailsWhatsApp(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "whatsapp_prospect_details/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Differs from getIVRApi in instance, types and tag. It goes through the phone book instance
     * with a HashMap and yields a CommonMainResponse tagged "make_call/", while getIVRApi uses the
     * IVR instance, an IVRCommonResponse, and "MakeCall".
     */
    public void makeIvrCallApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.makeIvrCall(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "make_call/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.getCandidateDetailsPhone on the phone book instance and tags success
     * "user_details/". It is distinct from getCandidateDetailsApi, which uses the candidate
     * details instance and the tag "GetIamInterestedCandidateDetails/".
     */
    public void getCandidateDetailsFromPhoneApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getCandidateDetailsPhone(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "user_details/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Sends the map to IAppAPIs.startAutoDialer, tagged "start_auto_dialer/". Nothing links it to
     * stopAutoDialerApi: if both are enqueued back to back, their results can reach the listener
     * in either order, and only the tags tell them apart.
     */
    public void startAutoDialerApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.startAutoDialer(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "start_auto_dialer/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Counterpart call through IAppAPIs.stopAutoDialer with the tag "stop_auto_dialer/". It keeps
     * no record of whether a start was sent first.
     */
    public void stopAutoDialerApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.stopAutoDialer(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "stop_auto_dialer/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Fetches via IAppAPIs.getAutoDialerList with the caller's map. The tag "assign_call_list/"
     * does not follow the method name, so a listener must match that exact string.
     */
    public void getAutoDialerListApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getAutoDialerList(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "assign_call_list/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.getAnsweredAndNotAnsweredCallList with the map. One request yields one
     * CommonMainResponse tagged "ans_not_ans_call/", and splitting its contents is left to the
     * listener.
     */
    public void getAnsweredAndNotAnsweredListApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getAnsweredAndNotAnsweredCallList(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "ans_not_ans_call/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Takes no input, calls IAppAPIs.getWhatsAppChatList and reports under
     * "whatsapp_request_list/". It sits beside getWebChatListApi and getMobileChatListApi, which
     * differ only in interface method and tag.
     */
    public void getWhatsAppChatListlApi() {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getWhatsAppChatList();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "whatsapp_request_list/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Sends the map through IAppAPIs.sendWhatsAppMessageApi. A 200 is reported as success without
     * looking at the body, so any send outcome the server puts in the CommonMainResponse has to be
     * read by the listener.
     */
    public void sendWhatsAppMessageApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.sendWhatsAppMessageApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    // This tag names neither the method nor its interface call, so a listener
                    // looking for this send must match it exactly.
                    apisCallbacks.onSuccess(response.body(), "twilio_outbound/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Retrieves via IAppAPIs.getWhatsAppMessageHistoryApi with the caller's map and tags success
     * "msg_list/". A send through sendWhatsAppMessageApi does not trigger this, so updated history
     * needs another call after the send's success arrives.
     */
    public void getWhatsAppMessageHistoryApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getWhatsAppMessageHistoryApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "msg_list/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.markWhatsAppNoAsDuplicateApi. Success is tagged "prospect_as_duplicate/",
     * which is not the "mark_as_duplicate/" tag of getMarkAsDuplicateApi.
     */
    public void getMarkWhatsAppNoAsDuplicateApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.markWhatsAppNoAsDuplicateApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "prospect_as_duplicate/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.getProspectListPhoneWhatsAppApi with the map and reports under
     * "prospect_list_whatsapp/". A prefix test on "prospect_list" would also catch the plain list
     * and count tags.
     */
    public void getProspectListPhoneWhatsAppApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getProspectListPhoneWhatsAppApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "prospect_list_whatsapp/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Sends an AddRecruitmentRequest object through IAppAPIs.saveCandidateDetails and reports
     * "SaveIamInterestedCandidateDetails/". Its error branch still looks for a "Message" key, the
     * same as the phone book methods.
     */
    public void saveCandidateDetailsApi(AddRecruitmentRequest candidateData) {
        // Using getCandidateDetailsRetrofit sends this request with that instance's base URL and
        // client settings rather than the phone book ones.
        iAppAPIs = RetrofitClient.getCandidateDetailsRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.saveCandidateDetails(candidateData);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "SaveIamInterestedCandidateDetails/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Reads through IAppAPIs.getCandidateDetails on the candidate details instance. The success
     * tag "GetIamInterestedCandidateDetails/" differs from saveCandidateDetailsApi's only in its
     * first word, so match it whole.
     */
    public void getCandidateDetailsApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getCandidateDetailsRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getCandidateDetails(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "GetIamInterestedCandidateDetails/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.getCandidateSkillsAndJobTitleApi on the candidate details instance. Its tag
     * "GetListOfSkillsAndJobTitles" has no trailing slash, unlike most tags in this class.
     */
    public void getCandidateSkillsAndJobTitleApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getCandidateDetailsRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getCandidateSkillsAndJobTitleApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "GetListOfSkillsAndJobTitles");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.getCandidatesListAsPerSkillsApi and tags success "GetListOfCandidates". A
     * startsWith test on that tag would also match "GetListOfCandidatesBySearch" from
     * searchCandidateByNameAndEmailApi, so tags need exact comparison.
     */
    public void getCandidatesListAsPerSkillsApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getCandidateDetailsRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getCandidatesListAsPerSkillsApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "GetListOfCandidates");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Sends a SaveCandidateFromSoftRequest object through IAppAPIs.saveCandidateFromSoftBreaksApi
     * on the candidate details instance and reports "SaveCandidateDetailsForSalesManager".
     */
    public void saveCandidateFromSoftBreaksApi(SaveCandidateFromSoftRequest candidateData) {
        iAppAPIs = RetrofitClient.getCandidateDetailsRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.saveCandidateFromSoftBreaksApi(candidateData);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "SaveCandidateDetailsForSalesManager");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Searches via IAppAPIs.searchCandidateByNameAndEmailApi with the map. Calling it again before
     * an earlier search answers leaves both in flight; both results carry the same tag and arrive
     * in response order, which need not match send order.
     */
    public void searchCandidateByNameAndEmailApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getCandidateDetailsRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.searchCandidateByNameAndEmailApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "GetListOfCandidatesBySearch");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.searchCompanyNameApi on the candidate details instance and reports
     * "SearchCompanyList". Overlapping searches reach the listener in arrival order, all under the
     * same tag.
     */
    public void searchCompanyNameApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getCandidateDetailsRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.searchCompanyNameApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "SearchCompanyList");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Fetches a token from IAppAPIs.getTwilioCallToken on the getTwilioCallRetrofit instance and
     * reports to the listener passed in, not the shared one, so it works even if setApisCallbacks
     * never ran. There is no 401 branch; every non-200 status is read for a "detail" key.
     */
    public void getTwilioCall(@QueryMap Map<String, Object> request, final IApisCallbacks apisCallbacks1) {
        iAppAPIs = RetrofitClient.getTwilioCallRetrofit().create(IAppAPIs.class);
        // The body type is String, so the success value handed on is the converted body text
        // rather than a model object.
        Call<String> call = iAppAPIs.getTwilioCallToken(request);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.code() == 200) {
                    // Both getTwilioCall overloads use this same tag, so a listener cannot tell
                    // from the tag which overload produced it.
                    apisCallbacks1.onSuccess(response.body(), "twilio_token_android/");
                } else {
                    try {
                        // a missing "detail" key falls through to the HTTP status message
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = jsonObject.getString("detail");
                        apisCallbacks1.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // response.message() is the HTTP reason phrase, such as "Forbidden" for a
                        // 403; it can be empty when the server sends none, as over HTTP/2.
                        apisCallbacks1.onFailure(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures give a fixed text here and drop t, unlike the one-argument
                // overload, which passes t.getMessage().
                apisCallbacks1.onFailure("Something Went Wrong!!!");
            }
        });
    }

    /**
     * Sends the same request as the two-argument overload but reports through the shared listener.
     * A missing error body gets a fixed text instead of the catch, and a transport failure passes
     * the exception's own message.
     */
    public void getTwilioCall(@QueryMap Map<String, Object> request) {
        iAppAPIs = RetrofitClient.getTwilioCallRetrofit().create(IAppAPIs.class);
        Call<String> call = iAppAPIs.getTwilioCallToken(request);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "twilio_token_android/");
                } else {
                    try {
                        // Checking errorBody() first means a missing body is reported with the
                        // fixed text below rather than reaching the catch and becoming the reason
                        // phrase.
                        if (response.errorBody() != null) {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            // getString throws when "detail" is absent. A 403 with body
                            // {"error":"x"} therefore lands in the catch and reports "Forbidden",
                            // while {"detail":"Token expired"} reports "Token expired".
                            String error = jsonObject.getString("detail");
                            apisCallbacks.onFailure(error);
                        } else {
                            apisCallbacks.onFailure("null error message");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Unlike every other shared-listener method here, this passes the exception's
                // message, which Java allows to be null, so the listener may receive null on a
                // network failure.
                apisCallbacks.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends the map to IAppAPIs.markAsSpamPhoneApi and reports "mark_as_spam/". Its error handling
     * yields the same three outcomes as the other phone book methods: Message text, empty string,
     * or null.
     */
    public void markAsSpamPhoneApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.markAsSpamPhoneApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "mark_as_spam/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        String error = "";
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.sendWhatsAppToCallClassificationApi with the map; success is tagged
     * "wa_to_call/", a short form that does not follow the method name.
     */
    public void sendWhatsAppToCallClassificationApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.sendWhatsAppToCallClassificationApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "wa_to_call/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        String error = "";
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * No-argument list fetch via IAppAPIs.getWebChatList, tagged "webchat_request_list/".
     */
    public void getWebChatListApi() {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getWebChatList();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "webchat_request_list/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * No-argument list fetch via IAppAPIs.getMobileChatList, tagged "mobilechat_request_list/".
     */
    public void getMobileChatListApi() {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getMobileChatList();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "mobilechat_request_list/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Reports to the listener passed as apisCallbacks1 rather than the shared field, so a caller
     * can get this result without replacing the listener other pending requests rely on. It calls
     * IAppAPIs.autoDialerReportBasedOnCallTypeApi with the success tag "assign_call_report/".
     */
    public void autoDialerReportBasedOnCallTypeApi(HashMap<String, Object> request, final IApisCallbacks apisCallbacks1) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.autoDialerReportBasedOnCallTypeApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks1.onSuccess(response.body(), "assign_call_report/");
                } else if (response.code() == 401) {
                    apisCallbacks1.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks1.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks1.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks1.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * One-argument overload: calls IAppAPIs.getInternationalCallList and reports
     * "assign_international/" to the shared listener. The two-argument overload calls
     * getInternationalCallReportList with its own listener, so passing a listener changes the
     * endpoint.
     */
    public void getInternationalCallList(@Body HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getInternationalCallList(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "assign_international/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.checkInternationalAgent with the map and reports "check_agent_international/"
     * to the shared listener.
     */
    public void checkInternationalAgent(@Body HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.checkInternationalAgent(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "check_agent_international/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Its Call is typed Object, so the success body is whatever structure the converter builds
     * from the response rather than a model class. A listener handling this tag must inspect the
     * body without a fixed type.
     */
    public void makeInternationalCallApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        // Error handling below matches the CommonMainResponse methods even though the success type
        // differs; only the error body's "Message" key is read.
        Call<Object> call = iAppAPIs.makeInternationalCall(request);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "twilio_place_call/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Report variant: calls IAppAPIs.getInternationalCallReportList and sends results to
     * apisCallbacks1 under "report_international/". The shared listener is neither read nor
     * changed.
     */
    public void getInternationalCallList(HashMap<String, Object> request, final IApisCallbacks apisCallbacks1) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getInternationalCallReportList(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks1.onSuccess(response.body(), "report_international/");
                } else if (response.code() == 401) {
                    apisCallbacks1.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks1.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks1.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks1.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * The success body is a BulkCallCandidateInfoModel, not a CommonMainResponse, so a listener
     * must handle the "get_candidate/" body as that type.
     */
    public void getCandidateInfo(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<BulkCallCandidateInfoModel> call = iAppAPIs.getCandidateInfo(request);
        call.enqueue(new Callback<BulkCallCandidateInfoModel>() {
            @Override
            public void onResponse(Call<BulkCallCandidateInfoModel> call, Response<BulkCallCandidateInfoModel> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "get_candidate/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<BulkCallCandidateInfoModel> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Sends the map to IAppAPIs.updateCandidateInfo and reports "update_candidate/".
     * getCandidateInfo is not re-run afterwards, so a caller wanting fresh data calls it after
     * this success arrives.
     */
    public void updateCandidateInfo(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.updateCandidateInfo(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "update_candidate/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.prospectToLead with the map and tags success "prospect_to_lead/".
     */
    public void phoneBookProspectToLead(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.prospectToLead(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "prospect_to_lead/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.getInternationalInOutCallList and tags success "call_list/". A suffix test on
     * that text would also match "assign_call_list/" from getAutoDialerListApi, so compare tags
     * whole.
     */
    public void getInternationalInOutCallList(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getInternationalInOutCallList(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "call_list/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * No-argument fetch through IAppAPIs.getWhatsAppCandidateList, tagged
     * "whatsapp_candidate_list" without a trailing slash.
     */
    public void getWhatsAppCandidateListApi() {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getWhatsAppCandidateList();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "whatsapp_candidate_list");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.getCandidateScheduleMeetingList with the map and reports "schedule_meeting",
     * also without a trailing slash.
     */
    public void getCandidateScheduleMeetingList(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getCandidateScheduleMeetingList(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "schedule_meeting");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * The success body is a SearchPhoneNumberModel tagged "phone_number_search", and the listener
     * must handle it as that type.
     */
    public void getSearchPhoneNumber(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<SearchPhoneNumberModel> call = iAppAPIs.searchPhoneNumber(request);
        call.enqueue(new Callback<SearchPhoneNumberModel>() {
            @Override
            public void onResponse(Call<SearchPhoneNumberModel> call, Response<SearchPhoneNumberModel> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "phone_number_search");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchPhoneNumberModel> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.getCandidateCallList with the map and reports "candidate_list_call/".
     */
    public void getCandidateCallListApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getCandidateCallList(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "candidate_list_call/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.addCandidateAsInterested and reports "add_as_interested_candidate/".
     * getInterestedCandidateApi is not re-run here, so any list already fetched stays as it was
     * until the caller fetches again.
     */
    public void addCandidateAsInterestedApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.addCandidateAsInterested(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "add_as_interested_candidate/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * No-argument fetch whose body is an InterestedCandidateModel, tagged
     * "interested_candidates/".
     */
    public void getInterestedCandidateApi() {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<InterestedCandidateModel> call = iAppAPIs.getInterestedCandidateList();
        call.enqueue(new Callback<InterestedCandidateModel>() {
            @Override
            public void onResponse(Call<InterestedCandidateModel> call, Response<InterestedCandidateModel> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "interested_candidates/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<InterestedCandidateModel> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.addCandidateAsNotInterested; success is tagged
     * "remove_from_interested_candidate/", which does not follow the method name.
     */
    public void addCandidateAsNotInterestedApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.addCandidateAsNotInterested(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "remove_from_interested_candidate/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * The only method whose success body is a List<ActivityLog>; the listener gets that list for
     * the "get_activity/" tag. Error bodies are still parsed as a JSON object, so an error body
     * that is a JSON array throws and yields null.
     */
    public void getPhoneBookActivityLog(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<List<ActivityLog>> call = iAppAPIs.getPhoneBookActivityLog(request);
        call.enqueue(new Callback<List<ActivityLog>>() {
            @Override
            public void onResponse(Call<List<ActivityLog>> call, Response<List<ActivityLog>> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "get_activity/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ActivityLog>> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * No-argument count fetch through IAppAPIs.getMessagesCount, tagged "chat_count" without a
     * slash.
     */
    public void getMessagesCountApi() {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getMessagesCount();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "chat_count");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.getPhoneBookProspectCount with the map. The tag "prospect_list_count" begins
     * like the tags of the two prospect list methods, so tags must be compared whole.
     */
    public void getPhoneBookProspectCountApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.getPhoneBookProspectCount(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "prospect_list_count");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Calls IAppAPIs.removeMessageApi and reports "remove_from_chat_list/". Neither the chat lists
     * nor getMessagesCountApi are refetched here, so callers wanting updated counts must request
     * them after this success.
     */
    public void removeMessageApi(HashMap<String, Object> request) {
        iAppAPIs = RetrofitClient.getPhoneBookRetrofit().create(IAppAPIs.class);
        Call<CommonMainResponse> call = iAppAPIs.removeMessageApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "remove_from_chat_list/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String error = "";
                        if (jsonObject.has("Message")) {
                            error = jsonObject.getString("Message");
                        }
                        apisCallbacks.onFailure(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }
}
