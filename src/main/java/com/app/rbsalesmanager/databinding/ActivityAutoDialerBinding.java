/*
 * Binds the views of the activity_auto_dialer layout to typed final fields, so callers reach them
 * without repeated lookups. A caller calls inflate, which inflates the layout and passes its root
 * to bind, or calls bind on a root it already holds. bind looks up each required child id in a
 * fixed order. It then either builds the binding through the private constructor or throws, naming
 * the first id it could not find. The root must be a LinearLayout because bind casts it, and
 * getRoot returns that same view.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ActivityAutoDialerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field holds the child that bind found under the R.id of the same name. None
   * of them is null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView btnStartDialer;

  @NonNull
  public final TextView btnStopDialer;

  @NonNull
  public final LinearLayout llCompletedList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The five RecyclerView fields are only exposed here. This class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvAnsweredCallList;

  @NonNull
  public final RecyclerView rvAutoDialerCompletedList;

  @NonNull
  public final RecyclerView rvAutoDialerList;

  @NonNull
  public final RecyclerView rvNotAnsweredCallList;

  @NonNull
  public final RecyclerView rvSkipCallList;

  @NonNull
  public final TextView tvAnsCallFound;

  @NonNull
  public final TextView tvDisabled;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvNoSkipCallFound;

  @NonNull
  public final TextView tvNotAnsCallFound;

  /**
   * Private, so within this class the only caller is bind, after all fourteen lookups have
   * succeeded. It stores the references exactly as given and checks nothing.
   */
  private ActivityAutoDialerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStartDialer, @NonNull TextView btnStopDialer,
      @NonNull LinearLayout llCompletedList, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAnsweredCallList, @NonNull RecyclerView rvAutoDialerCompletedList,
      @NonNull RecyclerView rvAutoDialerList, @NonNull RecyclerView rvNotAnsweredCallList,
      @NonNull RecyclerView rvSkipCallList, @NonNull TextView tvAnsCallFound,
      @NonNull TextView tvDisabled, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvNoSkipCallFound, @NonNull TextView tvNotAnsCallFound) {
    this.rootView = rootView;
    this.btnStartDialer = btnStartDialer;
    this.btnStopDialer = btnStopDialer;
    this.llCompletedList = llCompletedList;
    this.nestedScrollView = nestedScrollView;
    this.rvAnsweredCallList = rvAnsweredCallList;
    this.rvAutoDialerCompletedList = rvAutoDialerCompletedList;
    this.rvAutoDialerList = rvAutoDialerList;
    this.rvNotAnsweredCallList = rvNotAnsweredCallList;
    this.rvSkipCallList = rvSkipCallList;
    this.tvAnsCallFound = tvAnsCallFound;
    this.tvDisabled = tvDisabled;
    this.tvNoDataFound = tvNoDataFound;
    this.tvNoSkipCallFound = tvNoSkipCallFound;
    this.tvNotAnsCallFound = tvNotAnsCallFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the ViewBinding interface the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAutoDialerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false). With no parent, the root gets no layout
    // params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoDialerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When parent is non-null, it is still used to
    // build the root's layout params. Attaching is done by hand below, so bind works on the same
    // root in both cases.
    View root = inflater.inflate(R.layout.activity_auto_dialer, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoDialerBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, if
      // tvDisabled and tvNoDataFound are both absent, the message names tvDisabled, because its
      // check breaks out first.
      id = R.id.btnStartDialer;
      TextView btnStartDialer = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDialer == null) {
        break missingId;
      }

      id = R.id.btnStopDialer;
      TextView btnStopDialer = ViewBindings.findChildViewById(rootView, id);
      if (btnStopDialer == null) {
        break missingId;
      }

      id = R.id.llCompletedList;
      LinearLayout llCompletedList = ViewBindings.findChildViewById(rootView, id);
      if (llCompletedList == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAnsweredCallList;
      RecyclerView rvAnsweredCallList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnsweredCallList == null) {
        break missingId;
      }

      id = R.id.rvAutoDialerCompletedList;
      RecyclerView rvAutoDialerCompletedList = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoDialerCompletedList == null) {
        break missingId;
      }

      id = R.id.rvAutoDialerList;
      RecyclerView rvAutoDialerList = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoDialerList == null) {
        break missingId;
      }

      id = R.id.rvNotAnsweredCallList;
      RecyclerView rvNotAnsweredCallList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotAnsweredCallList == null) {
        break missingId;
      }

      id = R.id.rvSkipCallList;
      RecyclerView rvSkipCallList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkipCallList == null) {
        break missingId;
      }

      id = R.id.tvAnsCallFound;
      TextView tvAnsCallFound = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsCallFound == null) {
        break missingId;
      }

      id = R.id.tvDisabled;
      TextView tvDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabled == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvNoSkipCallFound;
      TextView tvNoSkipCallFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSkipCallFound == null) {
        break missingId;
      }

      id = R.id.tvNotAnsCallFound;
      TextView tvNotAnsCallFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAnsCallFound == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view, so no field of the new
      // binding is null.
      return new ActivityAutoDialerBinding((LinearLayout) rootView, btnStartDialer, btnStopDialer,
          llCompletedList, nestedScrollView, rvAnsweredCallList, rvAutoDialerCompletedList,
          rvAutoDialerList, rvNotAnsweredCallList, rvSkipCallList, tvAnsCallFound, tvDisabled,
          tvNoDataFound, tvNoSkipCallFound, tvNotAnsCallFound);
    }
    // At this point id still holds the id of the failed lookup. getResourceName turns it into a
    // readable name such as package:id/btnStopDialer, which is added to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
