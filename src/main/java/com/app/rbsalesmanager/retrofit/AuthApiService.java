/*
 * Wraps each request the app makes through the IAppAPIs Retrofit interface in one shared object.
 * Each public method builds a Call from its arguments, enqueues it asynchronously and sends the
 * outcome to an IApisCallbacks listener. An HTTP 200 reply goes to onSuccess together with a fixed
 * string tag that tells the listener which request produced the body. Any other status, an
 * unreadable error body or a transport failure goes to onFailure with a message that may be empty
 * or null. All methods except the two notification-list ones report to one listener held in a
 * field, so setApisCallbacks has to run before any request. That setter also replaces the API
 * proxy built by the constructor.
 */
package com.app.rbsalesmanager.retrofit;

import android.content.Context;

import com.app.rbsalesmanager.model.AddEmailProspectsRequest;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.model.AddMeetingScheduleRequest;
import com.app.rbsalesmanager.model.AddRecruitmentRequest;
import com.app.rbsalesmanager.model.AddWalkInLeadRequest;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.FilterRequest;
import com.app.rbsalesmanager.model.ProposalSentRequest;
import com.app.rbsalesmanager.model.RedbytesActivityLog;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton: the constructor is private, so getInstance is the only way to get an instance. Every
 * caller therefore shares the same iAppAPIs proxy and the same registered listener.
 */
public class AuthApiService {

    /**
     * Created lazily by getInstance. It stays null until the first call and is then reused for the
     * life of the process.
     */
    private static AuthApiService ourInstance;
    /**
     * Retrofit proxy that every request method builds its Call from. The constructor sets it
     * first, and each call to setApisCallbacks replaces it.
     */
    private IAppAPIs iAppAPIs;
    /**
     * Listener shared by all request methods except notificationsListApi and
     * notificationsListBaseOnTypeApi. The callbacks read this field when the reply arrives, not
     * when the call is enqueued. Replacing it while a request is in flight sends that request's
     * result to the new listener. It stays null until setApisCallbacks is called.
     */
    private IApisCallbacks apisCallbacks;

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and each
     * build an instance. The context matters only on the first call; later calls return the
     * existing instance and ignore the context they pass.
     */
    public static synchronized AuthApiService getInstance(Context context) {
        if (null == ourInstance) {
            ourInstance = new AuthApiService(context);
        }
        return ourInstance;
    }

    /**
     * Builds the proxy from the client returned by RetrofitClient.getRetrofitWithAuth. This is the
     * only place the context is used.
     */
    private AuthApiService(Context context) {
        iAppAPIs = RetrofitClient.getRetrofitWithAuth(context).create(IAppAPIs.class);
    }

    /**
     * Each call does two things: it swaps in the shared listener and replaces iAppAPIs with a
     * proxy made from RetrofitClient.getRetrofit(). After the first call, no method uses the
     * constructor's proxy any more. Because the instance is shared, a second screen calling this
     * takes over result delivery from the first, including for requests the first screen has
     * already enqueued.
     */
    public void setApisCallbacks(IApisCallbacks apisCallbacks) {
        this.apisCallbacks = apisCallbacks;
        iAppAPIs = RetrofitClient.getRetrofit().create(IAppAPIs.class);
    }

    /**
     * Sends the form parts in requestMap through iAppAPIs.loginApi. Unlike every other method
     * here, it maps outcomes to fixed text instead of parsing the error body. A 200 with a body
     * gives onSuccess(body, "login"). A 200 with no body, or a 400, gives the invalid-credentials
     * text. Any other status, including 401, passes response.message(), the HTTP status message.
     * For example, a 500 whose status line reads Internal Server Error produces
     * onFailure("Internal Server Error").
     */
    public void loginApi(HashMap<String, RequestBody> requestMap) {
        // Building the Call sends nothing. The enqueue on the next line starts the request, and
        // this method returns at once, before any callback runs.
        Call<CommonMainResponse> call = iAppAPIs.loginApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    // Only this method checks the 200 body for null. The other methods hand a null
                    // body straight to onSuccess.
                    if (response.body() != null)
                        apisCallbacks.onSuccess(response.body(), "login");
                    else
                        apisCallbacks.onFailure("Invalid username/password");
                } else if (response.code() == 400) {
                    // A 400 is reported with the same text as an empty 200 body, so the listener
                    // cannot tell the two apart. Other 4xx codes, such as 401 or 403, skip this
                    // branch and report response.message() instead.
                    apisCallbacks.onFailure("Invalid username/password");
                } else
                    apisCallbacks.onFailure(response.message());
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                // Reached on transport errors such as a timeout or no connectivity, and when
                // Retrofit cannot convert the reply body. The Throwable is dropped, so the
                // listener gets only this fixed text.
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Sends requestMap through iAppAPIs.getEnquiryListApi and reports success with tag
     * "enquiry_test". The callback below is the pattern every later method repeats with its own
     * tag. A 200 goes to onSuccess with the body as is, even if it is null. A 401 gives the fixed
     * text Unauthorized. Every other status is decoded from the error body as JSON.
     */
    public void getInquiryListApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getEnquiryListApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                // Only exactly 200 counts as success. A 201 or 204 falls into the error branch,
                // where Retrofit's errorBody() returns null for 2xx codes. The string() call then
                // throws, the catch runs, and the listener gets onFailure(null).
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "enquiry_test");
                } else if (response.code() == 401) {
                    // This is checked before any parsing, so a 401 reply never has its error body
                    // read.
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    // string() reads and consumes the error body, so the body cannot be read a
                    // second time later in this callback.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        // The key lookup is case-sensitive, and every other field in the object is
                        // ignored. A body of {"Message":"Record not found"} gives
                        // onFailure("Record not found"). A body of {"message":"x"} has no matching
                        // key and gives onFailure with an empty string. A plain-text or HTML body
                        // fails JSONObject parsing and goes to the catch.
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                // Gives the same fixed text as loginApi's failure path. The Throwable t is
                // discarded, so the listener cannot tell a timeout from a conversion failure.
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Same flow as getInquiryListApi, but through iAppAPIs.getEnquiryListByUserApi with tag
     * "enquiry_by_user". The map is forwarded unchanged, and this class adds or checks no keys in
     * it. Any user or paging keys the endpoint needs are the caller's responsibility.
     */
    public void getInquiryListByUserApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getEnquiryListByUserApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    // This tag differs from the "enquiry_test" used by getInquiryListApi. That
                    // difference is the only way one listener can run both requests and still tell
                    // the two bodies apart.
                    apisCallbacks.onSuccess(response.body(), "enquiry_by_user");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Forwards requestMap to iAppAPIs.getEnquiryDetailsApi and reports a 200 with tag
     * "enquiry-details". This tag uses hyphens where the two list tags above use underscores, so
     * listeners must compare each tag exactly.
     */
    public void getInquiryDetailsApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getEnquiryDetailsApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "enquiry-details");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Takes a typed AddLeadRequest instead of a map and passes it to iAppAPIs.addLeadsApi. How the
     * object is serialized depends on that interface and the client's converter. Success is tagged
     * "manualquote", which does not echo the method name, so a listener looking for a lead-related
     * tag will not find it.
     */
    public void addLeadsApi(AddLeadRequest request) {
        // The request object is handed over unchanged. This method checks none of its fields, so
        // an incomplete AddLeadRequest can only be rejected by the server's reply.
        Call<CommonMainResponse> call = iAppAPIs.addLeadsApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "manualquote");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * History requests go through iAppAPIs.getEnquiryHistoryListApi and succeed with tag
     * "history". A 401 still produces Unauthorized, not anything read from the body.
     */
    public void getEnquiryHistoryListApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getEnquiryHistoryListApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "history");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * One method serves both favouriting and unfavouriting, with the choice carried inside
     * requestMap. A 200 reply is tagged "make-favourite" either way, so the listener has to
     * remember which action it asked for.
     */
    public void getFavAndUnFavApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getFavAndUnFavApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "make-favourite");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Takes no arguments, so the proxy call gets nothing from the caller; success is tagged
     * "statistics". If two of these are in flight at once, both report to the current listener
     * with the same tag, and only the arrival order separates them.
     */
    public void getStatisticsApi() {
        Call<CommonMainResponse> call = iAppAPIs.getStatisticsApi();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "statistics");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Passes requestMap to iAppAPIs.getMonthWiseStatisticsApi, but the success tag is
     * "categorywiseleads". Listeners must switch on that exact string, not on one derived from the
     * method name.
     */
    public void getMonthWiseStatisticsApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getMonthWiseStatisticsApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "categorywiseleads");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        // A non-JSON body, such as an HTML error page, makes this constructor
                        // throw JSONException, which the catch turns into onFailure(null).
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Calls iAppAPIs.getMyFavouriteListApi, whose name has a get prefix this wrapper lacks, and
     * tags success "myfavourite".
     */
    public void myFavouriteListApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getMyFavouriteListApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "myfavourite");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Status changes go through iAppAPIs.changeStatusApi and report "changestatus_test".
     * markEmailProspectAsSpamApi further down uses the related tag "changestatus_prospect", so a
     * prefix match on "changestatus" would catch both.
     */
    public void changeStatusApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.changeStatusApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "changestatus_test");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Goes through iAppAPIs.getEnquiryListStatusWiseApi and tags success "statuswise-test". The
     * error branch reads the Message key like the other methods do, so a body such as
     * {"Message":"Invalid status"} surfaces that text word for word.
     */
    public void getEnquiryListStatusWiseApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getEnquiryListStatusWiseApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "statuswise-test");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Passes requestMap to iAppAPIs.getEnqThroughStatisticsApi and tags success "leadbreaks". Any
     * status that is neither 200 nor 401 is treated as an error body to parse.
     */
    public void getEnqThroughStatisticsApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getEnqThroughStatisticsApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "leadbreaks");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Fetches comments through iAppAPIs.getCommentListApi with tag "list-comments-test".
     * addCommentApi below reports with a different tag, so a listener that posts a comment and
     * then reloads the list gets two onSuccess calls it can tell apart.
     */
    public void getCommentListApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getCommentListApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "list-comments-test");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Picks between two overloads of iAppAPIs.addCommentApi. With a non-null fileImage, the file
     * part is sent along with the map; with null, only the map goes. Both paths share one callback
     * and the tag "do_comments_test", so the tag does not show whether a file was attached. The
     * map holds RequestBody values, as in loginApi, so callers must wrap each text field before
     * calling.
     */
    public void addCommentApi(HashMap<String, RequestBody> requestMap, MultipartBody.Part fileImage) {
        // The ternary only decides which proxy method builds the Call. Everything from enqueue
        // onward is the same for both cases.
        Call<CommonMainResponse> call = fileImage != null ? iAppAPIs.addCommentApi(requestMap, fileImage) : iAppAPIs.addCommentApi(requestMap);

        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "do_comments_test");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Despite the parameter name, this takes a typed FilterRequest object, not a map. It goes to
     * iAppAPIs.getFilterListApi, and success is tagged "advanced-search".
     */
    public void getFilterListApi(FilterRequest requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getFilterListApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "advanced-search");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * No-argument request through iAppAPIs.getEnquiriesListApi with tag "web-leads". Its detail
     * counterpart is getEnquiriesDetailsApi, which reports "web-lead-details".
     */
    public void getEnquiriesListApi() {
        Call<CommonMainResponse> call = iAppAPIs.getEnquiriesListApi();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "web-leads");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Searches through iAppAPIs.getSearchEnquiryListApi with tag "search".
     * getSearchEnquiryByStatusListApi further down reports "search-test". Because "search" is a
     * prefix of that tag, a listener using both must compare the whole string.
     */
    public void getSearchEnquiryListApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getSearchEnquiryListApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "search");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Forwards requestMap to iAppAPIs.getEnquiriesDetailsApi and tags success "web-lead-details".
     * Note the plural name, unlike the getEnquiryDetailsApi that getInquiryDetailsApi calls.
     */
    public void getEnquiriesDetailsApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getEnquiriesDetailsApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "web-lead-details");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Passes requestMap to iAppAPIs.deleteLeadApi and tags a 200 reply "delete-lead". Only the
     * status code decides success, so a 200 whose body describes a refusal still reaches
     * onSuccess, and the listener must inspect the body.
     */
    public void deleteLeadApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.deleteLeadApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "delete-lead");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Sends a typed AddWalkInLeadRequest through iAppAPIs.addWalkInLeadsApi with success tag
     * "walk-in-leads". A non-JSON error page, such as an HTML 502, fails parsing and ends as
     * onFailure(null).
     */
    public void addWalkInLeadsApi(AddWalkInLeadRequest request) {
        Call<CommonMainResponse> call = iAppAPIs.addWalkInLeadsApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "walk-in-leads");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * No input; requests the list through iAppAPIs.getSalesManagerUserListApi and tags the result
     * "sales-manager-lists". If no listener has been set, nothing fails when this method is
     * called. The callback throws later, when the reply arrives and it dereferences the null
     * field.
     */
    public void getSalesManagerUserListApi() {
        Call<CommonMainResponse> call = iAppAPIs.getSalesManagerUserListApi();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "sales-manager-lists");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Posts the typed AddMeetingScheduleRequest through iAppAPIs.addMeetingScheduleApi and tags
     * success "add-call-scheduling". Its counterpart is "list-call-scheduling" from
     * getScheduledMeetingListApi.
     */
    public void addMeetingScheduleApi(AddMeetingScheduleRequest addMeetingScheduleRequest) {
        Call<CommonMainResponse> call = iAppAPIs.addMeetingScheduleApi(addMeetingScheduleRequest);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "add-call-scheduling");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Reads scheduled entries through iAppAPIs.getScheduledMeetingListApi with tag
     * "list-call-scheduling". requestMap is passed on untouched.
     */
    public void getScheduledMeetingListApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getScheduledMeetingListApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "list-call-scheduling");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Forwards requestMap to iAppAPIs.quickCallApi and tags success "app-calc-quick-call". It
     * shares the "app-calc-" prefix with the "app-calc-insights-mail" tag from requestInsightsApi.
     */
    public void quickCallApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.quickCallApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "app-calc-quick-call");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Argument-free request through iAppAPIs.getCategoriesListApi with tag "categories". Because
     * 401 is matched before the body is parsed, a 401 reply always reads Unauthorized here,
     * whatever the server put in its body.
     */
    public void getCategoriesListApi() {
        Call<CommonMainResponse> call = iAppAPIs.getCategoriesListApi();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "categories");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Forwards requestMap to iAppAPIs.requestInsightsApi and tags success
     * "app-calc-insights-mail".
     */
    public void requestInsightsApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.requestInsightsApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "app-calc-insights-mail");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Goes through iAppAPIs.setAliasNameApi with tag "set-alias". Although the name reads like a
     * setter, it only enqueues a request and stores nothing on this object.
     */
    public void setAliasNameApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.setAliasNameApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "set-alias");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Sends requestMap through iAppAPIs.sharedProposalApi and reports "proposal-shared". Compare
     * callProposalSentApi, which takes a typed request and reports "prospect-sent".
     */
    public void sharedProposalApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.sharedProposalApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "proposal-shared");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Sends a typed AddEmailProspectsRequest through iAppAPIs.createProspectsApi and tags success
     * "create-prospect".
     */
    public void createProspectsApi(AddEmailProspectsRequest request) {
        Call<CommonMainResponse> call = iAppAPIs.createProspectsApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "create-prospect");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Sends a typed AddRecruitmentRequest through iAppAPIs.createRecruitmentApi with tag
     * "create-recruitment". The request object goes to the proxy as is; this method neither checks
     * it nor keeps it.
     */
    public void createRecruitmentApi(AddRecruitmentRequest request) {
        Call<CommonMainResponse> call = iAppAPIs.createRecruitmentApi(request);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "create-recruitment");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Passes requestMap to iAppAPIs.markAsSpamApi, but the success tag is
     * "web-lead-status-change". Listeners keyed on the tag will not find the word spam in it.
     */
    public void markAsSpamApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.markAsSpamApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "web-lead-status-change");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        // If the error body is a JSON array instead of an object, this constructor
                        // throws and the listener receives null.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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

    public void getToDoCountApi() {
        Call<CommonMainResponse> call = iAppAPIs.getToDoCountApi();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "todo-count");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * This wrapper lacks the get prefix of the proxy method iAppAPIs.getProspectListEmailApi. The
     * success tag "prospect-lists/" ends with a slash, which must be kept when comparing tags.
     */
    public void prospectListEmailApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getProspectListEmailApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "prospect-lists/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Forwards requestMap to iAppAPIs.downloadOurAppApi and tags success "download-our-app-mail".
     */
    public void downloadOurAppApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.downloadOurAppApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "download-our-app-mail");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Goes through iAppAPIs.addEmailEnquiryAsACandidateApi with tag "add-as-candidate".
     */
    public void addEmailEnquiryAsACandidateApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.addEmailEnquiryAsACandidateApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "add-as-candidate");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * The method and proxy names both spell Equiry as written, but the success tag
     * "mark-email-inquiry-as-duplicate" spells the word differently. Match on the exact tag
     * string.
     */
    public void markEmailEquiryAsDuplicateApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.markEmailEquiryAsDuplicateApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "mark-email-inquiry-as-duplicate");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Sends requestMap to iAppAPIs.checkProspectDuplicateApi with tag "check-prospect-duplicate".
     * Whether a duplicate exists can only come from the 200 body, because the callback treats
     * every 200 as success.
     */
    public void checkProspectDuplicateApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.checkProspectDuplicateApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "check-prospect-duplicate");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Named with a get prefix, but it calls iAppAPIs.markProspectAsSubscriberApi and tags success
     * "mark-prospect-as-subscriber".
     */
    public void getMarkProspectAsSubscriberApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.markProspectAsSubscriberApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "mark-prospect-as-subscriber");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * No-argument fetch through iAppAPIs.getCandidateListApi, tagged "candidate-lists".
     */
    public void getCandidateListApi() {
        Call<CommonMainResponse> call = iAppAPIs.getCandidateListApi();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "candidate-lists");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Goes through iAppAPIs.getProspectDetailsApi with tag "prospect-details".
     */
    public void getProspectDetailsApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getProspectDetailsApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "prospect-details");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Calls iAppAPIs.getCandidateDetailsEmailApi, whose name has an Email suffix this wrapper
     * lacks, and tags success "candidate-details".
     */
    public void getCandidateDetailsApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getCandidateDetailsEmailApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "candidate-details");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * One of the two methods that report to a listener passed in, not the shared field. It works
     * without setApisCallbacks and leaves other screens' listener alone. The anonymous callback
     * captures the parameter, so the reply reaches this exact listener even if the field changes
     * meanwhile. It still uses iAppAPIs, so which client sends the request depends on whether
     * setApisCallbacks has run. Success is tagged "all-notifications".
     */
    public void notificationsListApi(IApisCallbacks iApisCallbacks) {
        Call<CommonMainResponse> call = iAppAPIs.notificationListApi();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    iApisCallbacks.onSuccess(response.body(), "all-notifications");
                } else if (response.code() == 401) {
                    iApisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        iApisCallbacks.onFailure(errorMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        iApisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                // The listener argument must not be null. It is first used only when the reply or
                // failure arrives, so a null gets past this method and fails later inside the
                // callback.
                iApisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Uses the shared listener again and reports "notification-count". getNotificationCounts below
     * reports "notifications-based-on-type-count" through a different proxy method.
     */
    public void getNotificationsCountApi() {
        Call<CommonMainResponse> call = iAppAPIs.getNotificationCountApi();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "notification-count");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * The wrapper and proxy names differ: this calls iAppAPIs.quoteSentApi. Success is tagged
     * "quote-sent-latest".
     */
    public void callQuoteSentApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.quoteSentApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "quote-sent-latest");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Despite the parameter name requestMap, this takes a typed ProposalSentRequest and sends it
     * to iAppAPIs.proposalSentApi with tag "prospect-sent".
     */
    public void callProposalSentApi(ProposalSentRequest requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.proposalSentApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "prospect-sent");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Like notificationsListApi, it reports to the listener argument, captured at enqueue time,
     * and also passes requestMap to iAppAPIs.notificationNewListApi. Success is tagged
     * "notifications-based-on-type". Two of these can be in flight with different listeners, and
     * each reply goes to its own listener.
     */
    public void notificationsListBaseOnTypeApi(HashMap<String, Object> requestMap, IApisCallbacks iApisCallbacks) {
        Call<CommonMainResponse> call = iAppAPIs.notificationNewListApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    iApisCallbacks.onSuccess(response.body(), "notifications-based-on-type");
                } else if (response.code() == 401) {
                    iApisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        iApisCallbacks.onFailure(errorMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        iApisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMainResponse> call, Throwable t) {
                iApisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * Sends requestMap through iAppAPIs.getCandidateEmailResponse and tags success
     * "candidate-email". Like the rest, it only enqueues and returns nothing, even though the name
     * lacks the Api suffix.
     */
    public void getCandidateEmailResponse(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getCandidateEmailResponse(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "candidate-email");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Unlike every other request in this class, the Call and Callback here are typed to a response
     * model other than CommonMainResponse. That body is what the listener receives under tag
     * "activity-log".
     */
    public void getRedbytesActivityLog(HashMap<String, Object> requestMap) {
        Call<RedbytesActivityLog> call = iAppAPIs.getRedbytesActivityLog(requestMap);
        call.enqueue(new Callback<RedbytesActivityLog>() {
            @Override
            public void onResponse(Call<RedbytesActivityLog> call, Response<RedbytesActivityLog> response) {
                if (response.code() == 200) {
                    // The body is passed on even if it is null, as in the other methods; only
                    // loginApi checks it.
                    apisCallbacks.onSuccess(response.body(), "activity-log");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                        apisCallbacks.onFailure(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<RedbytesActivityLog> call, Throwable t) {
                apisCallbacks.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * No-argument request through iAppAPIs.getWebChatBotUserClickCount, tagged "user-click-count".
     */
    public void getWebChatBotUserClickCount() {
        Call<CommonMainResponse> call = iAppAPIs.getWebChatBotUserClickCount();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "user-click-count");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Calls iAppAPIs.addHireADeveloper with requestMap and tags success "hire-developer-api".
     */
    public void addHireADeveloperApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.addHireADeveloper(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "hire-developer-api");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * No-input count request through iAppAPIs.getNotificationCounts. It reports to the shared
     * listener, unlike the list version notificationsListBaseOnTypeApi, which uses its own
     * listener argument.
     */
    public void getNotificationCounts() {
        Call<CommonMainResponse> call = iAppAPIs.getNotificationCounts();
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "notifications-based-on-type-count");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Forwards requestMap to iAppAPIs.removeEmailEnquiryApi and tags success "web-lead-delete".
     * That tag is distinct from the "delete-lead" used by deleteLeadApi.
     */
    public void removeEmailEnquiryApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.removeEmailEnquiryApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "web-lead-delete");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Goes through iAppAPIs.markEmailProspectAsSpamApi and tags success "changestatus_prospect".
     * That tag starts with the same prefix as changeStatusApi's "changestatus_test".
     */
    public void markEmailProspectAsSpamApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.markEmailProspectAsSpamApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "changestatus_prospect");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Calls iAppAPIs.addAction. The tag "call-to-action/" ends with a slash, like
     * "prospect-lists/", while the list and count tags below do not.
     */
    public void addActionApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.addAction(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "call-to-action/");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Calls iAppAPIs.actionList and tags success "call-to-action-list".
     */
    public void getActionListApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.actionList(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "call-to-action-list");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Calls iAppAPIs.actionListCount and tags success "call-to-action-count". Its only difference
     * from the list request above is the proxy method and the tag.
     */
    public void getActionListCountApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.actionListCount(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "call-to-action-count");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Goes through iAppAPIs.getSearchEnquiryByStatusListApi and tags success "search-test".
     */
    public void getSearchEnquiryByStatusListApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.getSearchEnquiryByStatusListApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "search-test");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
     * Named with a get prefix, but it calls iAppAPIs.actionStatusUpdateApi and reports
     * "status-update". As everywhere else, only a 200 reaches onSuccess, and all other outcomes
     * reach onFailure.
     */
    public void getActionStatusUpdateApi(HashMap<String, Object> requestMap) {
        Call<CommonMainResponse> call = iAppAPIs.actionStatusUpdateApi(requestMap);
        call.enqueue(new Callback<CommonMainResponse>() {
            @Override
            public void onResponse(Call<CommonMainResponse> call, Response<CommonMainResponse> response) {
                if (response.code() == 200) {
                    apisCallbacks.onSuccess(response.body(), "status-update");
                } else if (response.code() == 401) {
                    apisCallbacks.onFailure("Unauthorized");
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = "";
                        if (jObjError.has("Message")) {
                            errorMessage = jObjError.getString("Message");
                        }
                        apisCallbacks.onFailure(errorMessage);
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
