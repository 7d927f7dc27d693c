/*
 * Binds the activity_voice layout, rooted in a CoordinatorLayout, to typed references for six
 * FloatingActionButtons, three LinearLayouts, a Chronometer and a TextView, and exposes the root a
 * second time as coordinatorLayout. Callers get an instance only through the static inflate
 * overloads or bind. Both inflate paths end in bind, which resolves every view once and throws if
 * any is absent, so a returned binding never holds a null field. The fields are final and read
 * directly, and nothing is looked up again after construction.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton callActionFab;

  @NonNull
  public final FloatingActionButton callPickupActionFab;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Not found by id: bind fills this by casting the root itself, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton hangupActionFab;

  @NonNull
  public final FloatingActionButton holdActionFab;

  @NonNull
  public final LinearLayout llContainerHold;

  @NonNull
  public final LinearLayout llContainerMute;

  @NonNull
  public final LinearLayout llContainerSpeaker;

  @NonNull
  public final FloatingActionButton muteActionFab;

  @NonNull
  public final FloatingActionButton speakerActionFab;

  @NonNull
  public final TextView tvUserCallingNumber;

  /**
   * Private so every instance comes from bind, which has already null-checked each argument it
   * passes here.
   */
  private ActivityVoiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton callActionFab,
      @NonNull FloatingActionButton callPickupActionFab, @NonNull Chronometer chronometer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton hangupActionFab,
      @NonNull FloatingActionButton holdActionFab, @NonNull LinearLayout llContainerHold,
      @NonNull LinearLayout llContainerMute, @NonNull LinearLayout llContainerSpeaker,
      @NonNull FloatingActionButton muteActionFab,
      @NonNull FloatingActionButton speakerActionFab, @NonNull TextView tvUserCallingNumber) {
    this.rootView = rootView;
    this.callActionFab = callActionFab;
    this.callPickupActionFab = callPickupActionFab;
    this.chronometer = chronometer;
    this.coordinatorLayout = coordinatorLayout;
    this.hangupActionFab = hangupActionFab;
    this.holdActionFab = holdActionFab;
    this.llContainerHold = llContainerHold;
    this.llContainerMute = llContainerMute;
    this.llContainerSpeaker = llContainerSpeaker;
    this.muteActionFab = muteActionFab;
    this.speakerActionFab = speakerActionFab;
    this.tvUserCallingNumber = tvUserCallingNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent the root gets no container layout params, and the
    // caller attaches getRoot() itself, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so bind receives the
    // inflated root rather than the parent, while parent still supplies layout params for that
    // root. Passing attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views beneath rootView in a fixed order and builds the binding; rootView
   * has to be a CoordinatorLayout, otherwise the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; e.g. if chronometer and hold_action_fab are both absent, the break happens at
      // chronometer and only that id is reported.
      id = R.id.call_action_fab;
      // findChildViewById is generic, so the result is cast on assignment; a view under this id of
      // another class throws ClassCastException instead of taking the null branch.
      FloatingActionButton callActionFab = ViewBindings.findChildViewById(rootView, id);
      if (callActionFab == null) {
        break missingId;
      }

      id = R.id.call_pickup_action_fab;
      FloatingActionButton callPickupActionFab = ViewBindings.findChildViewById(rootView, id);
      if (callPickupActionFab == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The root is cast directly with no id lookup, so coordinatorLayout can never be the view
      // named in the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.hangup_action_fab;
      FloatingActionButton hangupActionFab = ViewBindings.findChildViewById(rootView, id);
      if (hangupActionFab == null) {
        break missingId;
      }

      id = R.id.hold_action_fab;
      FloatingActionButton holdActionFab = ViewBindings.findChildViewById(rootView, id);
      if (holdActionFab == null) {
        break missingId;
      }

      id = R.id.ll_container_hold;
      LinearLayout llContainerHold = ViewBindings.findChildViewById(rootView, id);
      if (llContainerHold == null) {
        break missingId;
      }

      id = R.id.ll_container_mute;
      LinearLayout llContainerMute = ViewBindings.findChildViewById(rootView, id);
      if (llContainerMute == null) {
        break missingId;
      }

      id = R.id.ll_container_speaker;
      LinearLayout llContainerSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llContainerSpeaker == null) {
        break missingId;
      }

      id = R.id.mute_action_fab;
      FloatingActionButton muteActionFab = ViewBindings.findChildViewById(rootView, id);
      if (muteActionFab == null) {
        break missingId;
      }

      id = R.id.speaker_action_fab;
      FloatingActionButton speakerActionFab = ViewBindings.findChildViewById(rootView, id);
      if (speakerActionFab == null) {
        break missingId;
      }

      id = R.id.tvUserCallingNumber;
      TextView tvUserCallingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCallingNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed twice, as rootView and as
      // coordinatorLayout.
      return new ActivityVoiceBinding((CoordinatorLayout) rootView, callActionFab,
          callPickupActionFab, chronometer, coordinatorLayout, hangupActionFab, holdActionFab,
          llContainerHold, llContainerMute, llContainerSpeaker, muteActionFab, speakerActionFab,
          tvUserCallingNumber);
    }
    // Turns the failing numeric id into its full resource name of the form package:id/entry, so
    // the message reads like "Missing required view with ID: " followed by package:id/chronometer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any return value, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
