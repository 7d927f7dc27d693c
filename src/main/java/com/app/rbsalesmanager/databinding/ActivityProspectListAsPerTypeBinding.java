/*
 * Wraps a view tree with an EditText, an ImageView, a LinearLayout container, a RecyclerView and a
 * TextView under a LinearLayout root, and gives typed access to each. inflate builds a detached
 * tree and passes it to bind. bind resolves five children in order and takes llMain from the root
 * itself rather than by lookup. It constructs the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * Represents a customized binding class for the activity_prospect_list_as_per_type
 * layout file
 */
public final class ActivityProspectListAsPerTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind casts the passed view to LinearLayout, so the tree's top view
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearchName;
    /**
     * The same object as rootView: bind fills it by casting the root, so changes made through
     * llMain and through getRoot() act on one view.
     */
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * Its adapter and layout manager are not set here and must be supplied by the caller.
     */
    @NonNull
    public final RecyclerView rvManageProspectsList;
    @NonNull
    public final TextView tvNoDataFound;
    private ActivityProspectListAsPerTypeBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull ImageView ivSearchName,
            @NonNull LinearLayout llMain, @NonNull LinearLayout llSearch,
            @NonNull RecyclerView rvManageProspectsList, @NonNull TextView tvNoDataFound) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivSearchName = ivSearchName;
        this.llMain = llMain;
        this.llSearch = llSearch;
        this.rvManageProspectsList = rvManageProspectsList;
        this.tvNoDataFound = tvNoDataFound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProspectListAsPerTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProspectListAsPerTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, which bind casts to
        // LinearLayout twice; attaching is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_prospect_list_as_per_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProspectListAsPerTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id set to that lookup. Example: etSearch found and
        // ivSearchName absent, so the message names R.id.ivSearchName and the root cast and later
        // lookups are skipped.
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivSearchName;
            ImageView ivSearchName = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchName == null) {
                break missingId;
            }

            // Cast rather than searched, so it never reports a missing view; a root of another
            // type throws ClassCastException here, after etSearch and ivSearchName were found.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rvManageProspectsList;
            RecyclerView rvManageProspectsList = ViewBindings.findChildViewById(rootView, id);
            if (rvManageProspectsList == null) {
                break missingId;
            }

            id = R.id.tvNoDataFound;
            TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so rootView and llMain refer to the same
            // LinearLayout.
            return new ActivityProspectListAsPerTypeBinding((LinearLayout) rootView, etSearch,
                    ivSearchName, llMain, llSearch, rvManageProspectsList, tvNoDataFound);
        }
        // Reached only through a break, so id is the first of etSearch, ivSearchName, llSearch,
        // rvManageProspectsList and tvNoDataFound that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
