/*
 * Binds R.layout.activity_call_classification_new, keeping four CardView fields, four TextView
 * fields and a RecyclerView under a LinearLayout root. inflate builds the layout and hands its
 * root to bind. bind resolves the nine views in declaration order: cards first, then the list,
 * then the texts. It constructs the binding only if all nine are found, and otherwise throws
 * naming the first missing id. The cards and texts are independent fields, so any pairing between
 * a card and a text is made by the caller, not here.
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

public final class ActivityCallClassificationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four CardView fields. Each is non-null once an instance exists, because the constructor
   * is reached only after bind has found every view.
   */
  @NonNull
  public final CardView cvCC;

  @NonNull
  public final CardView cvCandidate;

  @NonNull
  public final CardView cvInternational;

  @NonNull
  public final CardView cvRegular;

  /**
   * Looked up between the cards and the texts, so a layout missing both rvToDoList and tvCCCount
   * reports rvToDoList.
   */
  @NonNull
  public final RecyclerView rvToDoList;

  @NonNull
  public final TextView tvCCCount;

  @NonNull
  public final TextView tvCandidateCount;

  @NonNull
  public final TextView tvInternationalCount;

  @NonNull
  public final TextView tvRegularCount;

  /**
   * Private; the nine view parameters follow field order. The four CardView parameters share a
   * type, and so do the four TextView parameters. Swapping two of a kind in the call from bind
   * would compile but attach a view to the wrong field.
   */
  private ActivityCallClassificationNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCC, @NonNull CardView cvCandidate, @NonNull CardView cvInternational,
      @NonNull CardView cvRegular, @NonNull RecyclerView rvToDoList, @NonNull TextView tvCCCount,
      @NonNull TextView tvCandidateCount, @NonNull TextView tvInternationalCount,
      @NonNull TextView tvRegularCount) {
    this.rootView = rootView;
    this.cvCC = cvCC;
    this.cvCandidate = cvCandidate;
    this.cvInternational = cvInternational;
    this.cvRegular = cvRegular;
    this.rvToDoList = rvToDoList;
    this.tvCCCount = tvCCCount;
    this.tvCandidateCount = tvCandidateCount;
    this.tvInternationalCount = tvInternationalCount;
    this.tvRegularCount = tvRegularCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallClassificationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallClassificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root rather than the parent, then attaches
    // manually; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_classification_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: given a LinearLayout root holding every view except tvInternationalCount, the first
   * seven lookups succeed and id becomes R.id.tvInternationalCount. The null check then breaks
   * out, and the exception message names that id. tvRegularCount is never looked up. If rootView
   * is not a ViewGroup at all, the very first lookup returns null and the message names cvCC.
   */
  @NonNull
  public static ActivityCallClassificationNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cvCC;
      CardView cvCC = ViewBindings.findChildViewById(rootView, id);
      if (cvCC == null) {
        break missingId;
      }

      id = R.id.cvCandidate;
      CardView cvCandidate = ViewBindings.findChildViewById(rootView, id);
      if (cvCandidate == null) {
        break missingId;
      }

      id = R.id.cvInternational;
      CardView cvInternational = ViewBindings.findChildViewById(rootView, id);
      if (cvInternational == null) {
        break missingId;
      }

      id = R.id.cvRegular;
      CardView cvRegular = ViewBindings.findChildViewById(rootView, id);
      if (cvRegular == null) {
        break missingId;
      }

      id = R.id.rvToDoList;
      RecyclerView rvToDoList = ViewBindings.findChildViewById(rootView, id);
      if (rvToDoList == null) {
        break missingId;
      }

      id = R.id.tvCCCount;
      TextView tvCCCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCCCount == null) {
        break missingId;
      }

      id = R.id.tvCandidateCount;
      TextView tvCandidateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateCount == null) {
        break missingId;
      }

      id = R.id.tvInternationalCount;
      TextView tvInternationalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalCount == null) {
        break missingId;
      }

      id = R.id.tvRegularCount;
      TextView tvRegularCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularCount == null) {
        break missingId;
      }

      // A root of the wrong type that still contains all nine ids fails here with
      // ClassCastException; one lacking any id fails earlier with the missing-view message.
      return new ActivityCallClassificationNewBinding((LinearLayout) rootView, cvCC, cvCandidate,
          cvInternational, cvRegular, rvToDoList, tvCCCount, tvCandidateCount, tvInternationalCount,
          tvRegularCount);
    }
    // Reached only through a break, so id is the failing lookup's id; getResourceName throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
