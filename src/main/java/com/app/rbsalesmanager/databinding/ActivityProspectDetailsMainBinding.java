/*
 * Wraps a view tree whose top view is a DrawerLayout, giving typed access to a content frame,
 * navigation views, three RelativeLayout rows with their image, text and plain View children, and
 * a toolbar subtree. inflate builds a detached tree and passes it to bind. bind resolves fourteen
 * children in order, reuses the root itself for the drawerLayout field and wraps the toolbar
 * subtree in a nested CommonToolbarBinding. It constructs the binding only after every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Represents a customized binding class for the activity_prospect_details_main
 * layout file
 */
public final class ActivityProspectDetailsMainBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind casts the passed view to DrawerLayout, so the tree's top view
     * must be one.
     */
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * The same object as rootView: bind assigns it by casting the root, not by lookup, so this
     * field and getRoot() are interchangeable.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView ivAdminArea;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final LinearLayout llNavigation;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RelativeLayout rlAdminArea;
    @NonNull
    public final RelativeLayout rlLeadDetails;
    @NonNull
    public final RelativeLayout rlUserInfo;
    /**
     * A nested binding over the toolbar subtree rather than a view; the toolbar's own children are
     * reached through it, not through fields here.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;
    @NonNull
    public final TextView tvAdminArea;
    @NonNull
    public final TextView tvInfo;
    /**
     * Typed as plain View, like viewLeadDetails and viewUserInfo, so only View methods are
     * available without a cast.
     */
    @NonNull
    public final View viewAdminArea;
    @NonNull
    public final View viewLeadDetails;
    @NonNull
    public final View viewUserInfo;
    private ActivityProspectDetailsMainBinding(@NonNull DrawerLayout rootView,
            @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
            @NonNull ImageView ivAdminArea, @NonNull ImageView ivInfo,
            @NonNull LinearLayout llNavigation, @NonNull NavigationView navigationView,
            @NonNull RelativeLayout rlAdminArea, @NonNull RelativeLayout rlLeadDetails,
            @NonNull RelativeLayout rlUserInfo, @NonNull CommonToolbarBinding toolbar,
            @NonNull TextView tvAdminArea, @NonNull TextView tvInfo, @NonNull View viewAdminArea,
            @NonNull View viewLeadDetails, @NonNull View viewUserInfo) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.ivAdminArea = ivAdminArea;
        this.ivInfo = ivInfo;
        this.llNavigation = llNavigation;
        this.navigationView = navigationView;
        this.rlAdminArea = rlAdminArea;
        this.rlLeadDetails = rlLeadDetails;
        this.rlUserInfo = rlUserInfo;
        this.toolbar = toolbar;
        this.tvAdminArea = tvAdminArea;
        this.tvInfo = tvInfo;
        this.viewAdminArea = viewAdminArea;
        this.viewLeadDetails = viewLeadDetails;
        this.viewUserInfo = viewUserInfo;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProspectDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProspectDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the DrawerLayout itself; inflating with
        // attachToRoot true would return the parent and break the cast in bind.
        View root = inflater.inflate(R.layout.activity_prospect_details_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProspectDetailsMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups use the layout ids, some with underscores (content_frame, ll_navigation)
            // while the fields are camel case; only the ids have to match the layout.
            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // Cast rather than searched, so it can never take the missing-view path; a root of
            // another type throws ClassCastException here, after content_frame was already found.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.ivAdminArea;
            ImageView ivAdminArea = ViewBindings.findChildViewById(rootView, id);
            if (ivAdminArea == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ll_navigation;
            LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
            if (llNavigation == null) {
                break missingId;
            }

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.rlAdminArea;
            RelativeLayout rlAdminArea = ViewBindings.findChildViewById(rootView, id);
            if (rlAdminArea == null) {
                break missingId;
            }

            id = R.id.rlLeadDetails;
            RelativeLayout rlLeadDetails = ViewBindings.findChildViewById(rootView, id);
            if (rlLeadDetails == null) {
                break missingId;
            }

            id = R.id.rlUserInfo;
            RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because only the nested binding below needs its concrete type.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Built before the remaining lookups; if CommonToolbarBinding.bind throws, none of the
            // lookups after the toolbar run and this method's own missing-view message is not
            // produced.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            id = R.id.tvAdminArea;
            TextView tvAdminArea = ViewBindings.findChildViewById(rootView, id);
            if (tvAdminArea == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.viewAdminArea;
            View viewAdminArea = ViewBindings.findChildViewById(rootView, id);
            if (viewAdminArea == null) {
                break missingId;
            }

            id = R.id.viewLeadDetails;
            View viewLeadDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewLeadDetails == null) {
                break missingId;
            }

            id = R.id.viewUserInfo;
            View viewUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewUserInfo == null) {
                break missingId;
            }

            // rootView is cast again here even though drawerLayout already holds the same
            // reference, so rootView and drawerLayout end up as one object.
            return new ActivityProspectDetailsMainBinding((DrawerLayout) rootView, contentFrame,
                    drawerLayout, ivAdminArea, ivInfo, llNavigation, navigationView, rlAdminArea,
                    rlLeadDetails, rlUserInfo, binding_toolbar, tvAdminArea, tvInfo, viewAdminArea,
                    viewLeadDetails, viewUserInfo);
        }
        // Reached only through a break; id holds the first lookup in order that returned null, for
        // example R.id.navigationView when content_frame, ivAdminArea, ivInfo and ll_navigation
        // were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
