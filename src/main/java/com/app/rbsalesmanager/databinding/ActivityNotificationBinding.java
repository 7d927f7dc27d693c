/*
 * Wraps a view tree containing a list, a tab strip, a toolbar, a text view and a custom pager, and
 * gives typed access to each. Callers either call inflate, which builds a new detached tree and
 * hands it to bind, or call bind on a tree they already hold. bind looks up each child in a fixed
 * order and builds the object only when every lookup succeeds. All references are final and set
 * once in the private constructor, so an instance stays tied to the tree it was built from.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.custom_views.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Represents a customized binding class for the activity_notification layout
 * file
 */
public final class ActivityNotificationBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind casts the passed view to LinearLayout, so the layout's top
     * element must be one or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvNotificationList;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNoDataFound;
    @NonNull
    public final CustomViewPager viewpager;
    /**
     * Only bind calls this, and only after every lookup returned non-null, so no field of a
     * constructed instance is null.
     */
    private ActivityNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvNotificationList, @NonNull TabLayout tabs,
            @NonNull Toolbar toolbar, @NonNull TextView tvNoDataFound,
            @NonNull CustomViewPager viewpager) {
        this.rootView = rootView;
        this.rvNotificationList = rvNotificationList;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvNoDataFound = tvNoDataFound;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a tree with no parent and attaches nothing; the caller places getRoot() into a
     * container itself.
     */
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own top view rather than
        // the parent, which the root cast in bind depends on; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block with id still holding that lookup's id, so only
        // the first missing view in this order is reported. Example: rvNotificationList found,
        // tabs absent, so id is R.id.tabs and the message ends with its name in the form
        // package:id/tabs.
        missingId: {
            id = R.id.rvNotificationList;
            RecyclerView rvNotificationList = ViewBindings.findChildViewById(rootView, id);
            if (rvNotificationList == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNoDataFound;
            TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }

            id = R.id.viewpager;
            CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityNotificationBinding((LinearLayout) rootView, rvNotificationList,
                    tabs, toolbar, tvNoDataFound, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
