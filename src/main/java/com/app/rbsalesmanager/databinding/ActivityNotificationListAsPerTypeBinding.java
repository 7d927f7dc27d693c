/*
 * Wraps a view tree whose LinearLayout root holds one LinearLayout child, fragment_container, and
 * exposes both. inflate builds a detached tree and passes it to bind, which checks for the child
 * and throws a NullPointerException naming the id if it is absent.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * Represents a customized binding class for the activity_notification_list_as_per_type
 * layout file
 */
public final class ActivityNotificationListAsPerTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout fragmentContainer;
    private ActivityNotificationListAsPerTypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationListAsPerTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationListAsPerTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout's own root; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_notification_list_as_per_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationListAsPerTypeBinding bind(@NonNull View rootView) {
        // With a single required view the id is used directly, so no labelled block or tracking
        // variable is needed to report which lookup failed.
        LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
        if (fragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the passed view is not a LinearLayout, so bind
        // must receive the layout's top view, as inflate supplies.
        return new ActivityNotificationListAsPerTypeBinding((LinearLayout) rootView,
                fragmentContainer);
    }
}
