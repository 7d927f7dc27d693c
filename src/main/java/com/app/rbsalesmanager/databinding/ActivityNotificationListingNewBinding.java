/*
 * Wraps a view tree holding six CardView children, six TextView children and one RecyclerView, and
 * gives typed access to each. inflate builds a detached tree and passes it to bind. bind resolves
 * the thirteen children in the order they are declared and constructs the binding only when all
 * are present. On the first absent child it throws a NullPointerException naming that child's id,
 * so a layout change that drops or renames one of these ids fails here rather than later at the
 * point of use.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * Represents a customized binding class for the activity_notification_listing_new
 * layout file
 */
public final class ActivityNotificationListingNewBinding implements ViewBinding {
    /**
     * Returned by getRoot(); set from a cast of the view passed to bind, so that view must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CardView cvEnquiry;
    @NonNull
    public final CardView cvFrequentCall;
    @NonNull
    public final CardView cvLiveCall;
    @NonNull
    public final CardView cvScheduledMeetings;
    @NonNull
    public final CardView cvWhatsApp;
    /**
     * Matches the layout id R.id.cvleads exactly as spelled, with a lowercase l unlike its sibling
     * fields; lookups go by the id, so renaming the field alone does not change which view is
     * found.
     */
    @NonNull
    public final CardView cvleads;
    /**
     * The only list in this tree; its adapter and layout manager are not set here and must be
     * supplied by the caller.
     */
    @NonNull
    public final RecyclerView rvToDoList;
    @NonNull
    public final TextView tvEnquiryCount;
    @NonNull
    public final TextView tvFrequentCallCount;
    @NonNull
    public final TextView tvLeadCount;
    @NonNull
    public final TextView tvLiveCallCount;
    @NonNull
    public final TextView tvScheduledMeetingsCount;
    @NonNull
    public final TextView tvWhatsAppCount;
    /**
     * Parameters follow the same order as the lookups in bind; each one is non-null because bind
     * calls this only after all thirteen checks pass.
     */
    private ActivityNotificationListingNewBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvEnquiry, @NonNull CardView cvFrequentCall,
            @NonNull CardView cvLiveCall, @NonNull CardView cvScheduledMeetings,
            @NonNull CardView cvWhatsApp, @NonNull CardView cvleads,
            @NonNull RecyclerView rvToDoList, @NonNull TextView tvEnquiryCount,
            @NonNull TextView tvFrequentCallCount, @NonNull TextView tvLeadCount,
            @NonNull TextView tvLiveCallCount, @NonNull TextView tvScheduledMeetingsCount,
            @NonNull TextView tvWhatsAppCount) {
        this.rootView = rootView;
        this.cvEnquiry = cvEnquiry;
        this.cvFrequentCall = cvFrequentCall;
        this.cvLiveCall = cvLiveCall;
        this.cvScheduledMeetings = cvScheduledMeetings;
        this.cvWhatsApp = cvWhatsApp;
        this.cvleads = cvleads;
        this.rvToDoList = rvToDoList;
        this.tvEnquiryCount = tvEnquiryCount;
        this.tvFrequentCallCount = tvFrequentCallCount;
        this.tvLeadCount = tvLeadCount;
        this.tvLiveCallCount = tvLiveCallCount;
        this.tvScheduledMeetingsCount = tvScheduledMeetingsCount;
        this.tvWhatsAppCount = tvWhatsAppCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationListingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationListingNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout's own root for bind's cast; attaching,
        // if asked for, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_notification_listing_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationListingNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed check breaks out of this block with id still set to the failing lookup.
        // Example: the five card lookups before cvleads succeed and cvleads is absent, so id is
        // R.id.cvleads and the message names that id while the list and count lookups never run.
        missingId: {
            id = R.id.cvEnquiry;
            CardView cvEnquiry = ViewBindings.findChildViewById(rootView, id);
            if (cvEnquiry == null) {
                break missingId;
            }

            id = R.id.cvFrequentCall;
            CardView cvFrequentCall = ViewBindings.findChildViewById(rootView, id);
            if (cvFrequentCall == null) {
                break missingId;
            }

            id = R.id.cvLiveCall;
            CardView cvLiveCall = ViewBindings.findChildViewById(rootView, id);
            if (cvLiveCall == null) {
                break missingId;
            }

            id = R.id.cvScheduledMeetings;
            CardView cvScheduledMeetings = ViewBindings.findChildViewById(rootView, id);
            if (cvScheduledMeetings == null) {
                break missingId;
            }

            id = R.id.cvWhatsApp;
            CardView cvWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (cvWhatsApp == null) {
                break missingId;
            }

            id = R.id.cvleads;
            CardView cvleads = ViewBindings.findChildViewById(rootView, id);
            if (cvleads == null) {
                break missingId;
            }

            // The list is checked after all six cards and before the six counts, so a tree missing
            // both a card and the list reports the card.
            id = R.id.rvToDoList;
            RecyclerView rvToDoList = ViewBindings.findChildViewById(rootView, id);
            if (rvToDoList == null) {
                break missingId;
            }

            id = R.id.tvEnquiryCount;
            TextView tvEnquiryCount = ViewBindings.findChildViewById(rootView, id);
            if (tvEnquiryCount == null) {
                break missingId;
            }

            id = R.id.tvFrequentCallCount;
            TextView tvFrequentCallCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequentCallCount == null) {
                break missingId;
            }

            id = R.id.tvLeadCount;
            TextView tvLeadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLeadCount == null) {
                break missingId;
            }

            id = R.id.tvLiveCallCount;
            TextView tvLiveCallCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCallCount == null) {
                break missingId;
            }

            id = R.id.tvScheduledMeetingsCount;
            TextView tvScheduledMeetingsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduledMeetingsCount == null) {
                break missingId;
            }

            id = R.id.tvWhatsAppCount;
            TextView tvWhatsAppCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsAppCount == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null; a root of another type
            // still fails here with ClassCastException rather than the missing-view exception.
            return new ActivityNotificationListingNewBinding((LinearLayout) rootView, cvEnquiry,
                    cvFrequentCall, cvLiveCall, cvScheduledMeetings, cvWhatsApp, cvleads,
                    rvToDoList, tvEnquiryCount, tvFrequentCallCount, tvLeadCount, tvLiveCallCount,
                    tvScheduledMeetingsCount, tvWhatsAppCount);
        }
        // Reached only through a break, so id always holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
