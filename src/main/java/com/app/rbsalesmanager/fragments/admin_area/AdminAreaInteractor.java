/*
 * Builds request parameters for the admin area's lead actions (status change, favourite toggle,
 * delete, comment list, add comment) and hands them to AuthApiService, then registers a callback
 * that turns each tagged response into a call on the onApiCall listener. Each call method first
 * stores the listener and context in fields, so results are delivered to the listener of the most
 * recent call. A response with a known tag and a non-null body goes to onSuccess with that tag,
 * and a null body becomes a fixed apology message through onFailure. packFile and getBytes turn a
 * content Uri into a multipart part.
 */
package com.app.rbsalesmanager.fragments.admin_area;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as its own IApisCallbacks for every request except the status change, which installs an
 * anonymous callback instead.
 */
public class AdminAreaInteractor implements IApisCallbacks {

    /**
     * Listener for the current request; every call method overwrites it, and both callback paths
     * read it.
     */
    private onApiCall mListener;
    private Context mContext;

    /**
     * Result contract back to the presenter: position is meaningful only for status changes, and
     * every other success passes 0.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag, int position);

        void onFailure(String message);
    }

    /**
     * Sends a status change for one enquiry and tags success with the list position so the caller
     * can update that row. The anonymous callback handles only the "changestatus_test" tag itself
     * and forwards any other tag to this class's onSuccess switch, so a response for another
     * request still reaches the listener.
     */
    void callChangeStatusApi(final Context mContext, String enquiryId, String enqStatus, String enquiryThrough, String enqUserEmail, final int position, final onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> map = new HashMap<>();
        map.put("enquiry_id", enquiryId);
        map.put("enq_through", enquiryThrough);
        map.put("enq_status", enqStatus);
        // user_id is read from stored preferences rather than passed in by the caller.
        map.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        map.put("enq_user_email", enqUserEmail);
        AuthApiService.getInstance(mContext).changeStatusApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object mResponse, String requestTag) {
                if (!"changestatus_test".equals(requestTag)) {
                    AdminAreaInteractor.this.onSuccess(mResponse, requestTag);
                } else if (mResponse != null) {
                    mListener.onSuccess(mResponse, "changestatus_test", position);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String message) {
                mListener.onFailure(message);
            }
        });
    }

    /**
     * Toggles the favourite flag by sending myFav unchanged as the "favourite" field; the
     * onSuccess switch handles its result under the "make-favourite" tag.
     */
    void callFavAndUnFavApi(Context mContext, String enquiryId, String myFav, String enquiryThrough, final onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> map = new HashMap<>();
        map.put("enquiry_id", enquiryId);
        map.put("enq_through", enquiryThrough);
        map.put("favourite", myFav);
        map.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        AuthApiService.getInstance(mContext).getFavAndUnFavApi(map);
        setApisCall(mContext);
    }

    /**
     * Deletes a lead, sending authPass as auth_pass; unlike the other requests, it sends no
     * user_id.
     */
    void callDeleteLeadApi(Context mContext, String enquiryId, String authPass, String enquiryThrough, final onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> map = new HashMap<>();
        map.put("enquiry_id", enquiryId);
        map.put("enq_through", enquiryThrough);
        map.put("auth_pass", authPass);
        AuthApiService.getInstance(mContext).deleteLeadApi(map);
        setApisCall(mContext);
    }

    // Call Comment List Api
    void callCommentListApi(Context mContext, String enquiryId, String enquiryThrough, String enqUserEmail, final onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> map = new HashMap<>();
        map.put("enquiry_id", enquiryId);
        map.put("enq_through", enquiryThrough);
        map.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        map.put("enq_user_email", enqUserEmail);
        AuthApiService.getInstance(mContext).getCommentListApi(map);
        setApisCall(mContext);
    }

    // Add Comment List Api
    void callAddCommentListApi(Context mContext, String enquiryId, String enquiryThrough, String type, String comment, String commentSource, String enqUserEmail, final onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("enquiry_id", createPartFromString(enquiryId));
        map.put("enq_through", createPartFromString(enquiryThrough));
        map.put("type", createPartFromString(type));
        map.put("comment", createPartFromString(comment));
        map.put("user_id", createPartFromString(PreferencesData.getInstance().getUserId(mContext)));
        map.put("enq_user_email", createPartFromString(enqUserEmail));
        if (!TextUtils.isEmpty(commentSource)) {
            File file = new File(commentSource);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("audio", file.getAbsolutePath(), requestFile);
            AuthApiService.getInstance(mContext).addCommentApi(map, body);
            setApisCall(mContext);
        } else {
            AuthApiService.getInstance(mContext).addCommentApi(map, null);
            setApisCall(mContext);
        }
    }

    /**
     * Wraps a value as a text/plain body so it can travel as one multipart field.
     */
    private RequestBody createPartFromString(String string) {
        return RequestBody.create(MediaType.parse("text/plain"), string);
    }


    /**
     * Registers this interactor to receive AuthApiService responses, so they are routed through
     * the onSuccess switch below.
     */
    private void setApisCall(Context mContext) {
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Reads all the content behind uri into memory and wraps it as a multipart part named
     * partName, with the Uri's last path segment as the filename. It returns null for a null uri
     * or if any step throws. The content type falls back to "audio" when the resolver reports
     * none, and try-with-resources closes the stream on both paths.
     */
    public static MultipartBody.Part packFile(final Context context, final String partName, final Uri uri) {
        if (uri == null) {
            return null;
        }
        String fileType = context.getContentResolver().getType(uri);
        if (fileType == null) {
            fileType = "audio";
        }
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            final RequestBody requestFile = RequestBody.create(
                    MediaType.parse(fileType),
                    getBytes(is)
            );
            return MultipartBody.Part.createFormData(partName, uri.getLastPathSegment(), requestFile);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies the stream into a byte array 1024 bytes at a time; for example, a 2500-byte stream
     * takes reads of 1024, 1024 and 452 bytes before read returns -1. A null stream yields null.
     */
    private static byte[] getBytes(final InputStream is) throws IOException {
        if (is == null) return null;
        final ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;
        while ((len = is.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Passes each known tag to the listener with position 0 and turns a null body into the fixed
     * failure message. An unknown tag produces no listener call at all.
     */
    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        switch (requestTag) {
            case "make-favourite":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "make-favourite",0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "delete-lead":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "delete-lead",0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "list-comments-test":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "list-comments-test",0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "do_comments_test":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "do_comments_test",0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    /**
     * Passes the message through unchanged.
     */
    @Override
    public void onFailure(String message) {
        mListener.onFailure(message);
    }
}
