/*
 * Wraps a view tree with a RecyclerView, a toolbar subtree and a TextView under a LinearLayout
 * root, and gives typed access to each. inflate builds a detached tree and hands it to bind, which
 * resolves the three children in order. The toolbar is wrapped in a nested CommonToolbarBinding,
 * and the binding is constructed only when all three lookups succeed.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * Represents a customized binding class for the activity_qualified_candidate
 * layout file
 */
public final class ActivityQualifiedCandidateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvInterestedCandidateList;
    /**
     * A nested binding over the toolbar subtree rather than a view; the toolbar's own children are
     * reached through it.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;
    @NonNull
    public final TextView tvNoDataFound;
    private ActivityQualifiedCandidateBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvInterestedCandidateList, @NonNull CommonToolbarBinding toolbar,
            @NonNull TextView tvNoDataFound) {
        this.rootView = rootView;
        this.rvInterestedCandidateList = rvInterestedCandidateList;
        this.toolbar = toolbar;
        this.tvNoDataFound = tvNoDataFound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQualifiedCandidateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQualifiedCandidateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the LinearLayout root for bind's cast; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_qualified_candidate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQualifiedCandidateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id set to the failing lookup. Example: the list is absent,
        // so the message names R.id.rvInterestedCandidateList and the toolbar is never bound.
        missingId: {
            id = R.id.rvInterestedCandidateList;
            RecyclerView rvInterestedCandidateList = ViewBindings.findChildViewById(rootView, id);
            if (rvInterestedCandidateList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Built before the tvNoDataFound check; if CommonToolbarBinding.bind throws, that
            // later lookup never runs.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            id = R.id.tvNoDataFound;
            TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed view is not a LinearLayout, even
            // after all three lookups succeeded.
            return new ActivityQualifiedCandidateBinding((LinearLayout) rootView,
                    rvInterestedCandidateList, binding_toolbar, tvNoDataFound);
        }
        // Reached only through a break, so id holds the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
