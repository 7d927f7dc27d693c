/*
 * Binds the all_efforsts_layout layout, a LinearLayout root holding ten CardView and eleven
 * TextView children, to public final fields. The inflate overloads create the view and delegate to
 * bind, which finds each child by ID in a fixed order and passes all twenty-one to the private
 * constructor. The binding only holds references and never sets text or listeners, so whatever
 * fills the count views and tvTotal does it through these fields. Bind either finds every child or
 * throws, so a binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class AllEfforstsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to hand to setContentView or add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAdminPanel;

  @NonNull
  public final CardView cvAndroidApp;

  @NonNull
  public final CardView cvCrossPlatformApp;

  @NonNull
  public final CardView cvDatabase;

  @NonNull
  public final CardView cvIosApp;

  @NonNull
  public final CardView cvOtherFeatures;

  @NonNull
  public final CardView cvScreenDesign;

  @NonNull
  public final CardView cvSecondaryApp;

  @NonNull
  public final CardView cvWebApp;

  @NonNull
  public final CardView cvWebServices;

  @NonNull
  public final TextView tvAdminPanelCount;

  @NonNull
  public final TextView tvAndroidCount;

  @NonNull
  public final TextView tvCrossPlatformCount;

  @NonNull
  public final TextView tvDatabaseCount;

  @NonNull
  public final TextView tvFeaturesCount;

  @NonNull
  public final TextView tvIosCount;

  @NonNull
  public final TextView tvScreenDesignCount;

  @NonNull
  public final TextView tvSecondaryAppCount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWebAppCount;

  @NonNull
  public final TextView tvWebServiceCount;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found. The
   * parameter order must match the argument order in bind's return statement, since several
   * parameters share a type and a swap would still compile.
   */
  private AllEfforstsLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAdminPanel,
      @NonNull CardView cvAndroidApp, @NonNull CardView cvCrossPlatformApp,
      @NonNull CardView cvDatabase, @NonNull CardView cvIosApp, @NonNull CardView cvOtherFeatures,
      @NonNull CardView cvScreenDesign, @NonNull CardView cvSecondaryApp,
      @NonNull CardView cvWebApp, @NonNull CardView cvWebServices,
      @NonNull TextView tvAdminPanelCount, @NonNull TextView tvAndroidCount,
      @NonNull TextView tvCrossPlatformCount, @NonNull TextView tvDatabaseCount,
      @NonNull TextView tvFeaturesCount, @NonNull TextView tvIosCount,
      @NonNull TextView tvScreenDesignCount, @NonNull TextView tvSecondaryAppCount,
      @NonNull TextView tvTotal, @NonNull TextView tvWebAppCount,
      @NonNull TextView tvWebServiceCount) {
    this.rootView = rootView;
    this.cvAdminPanel = cvAdminPanel;
    this.cvAndroidApp = cvAndroidApp;
    this.cvCrossPlatformApp = cvCrossPlatformApp;
    this.cvDatabase = cvDatabase;
    this.cvIosApp = cvIosApp;
    this.cvOtherFeatures = cvOtherFeatures;
    this.cvScreenDesign = cvScreenDesign;
    this.cvSecondaryApp = cvSecondaryApp;
    this.cvWebApp = cvWebApp;
    this.cvWebServices = cvWebServices;
    this.tvAdminPanelCount = tvAdminPanelCount;
    this.tvAndroidCount = tvAndroidCount;
    this.tvCrossPlatformCount = tvCrossPlatformCount;
    this.tvDatabaseCount = tvDatabaseCount;
    this.tvFeaturesCount = tvFeaturesCount;
    this.tvIosCount = tvIosCount;
    this.tvScreenDesignCount = tvScreenDesignCount;
    this.tvSecondaryAppCount = tvSecondaryAppCount;
    this.tvTotal = tvTotal;
    this.tvWebAppCount = tvWebAppCount;
    this.tvWebServiceCount = tvWebServiceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static AllEfforstsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllEfforstsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false even when a parent is given lets the parent shape the layout
    // params while the attach stays under the flag below; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.all_efforsts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is the root of this layout, including one inflated elsewhere, as long
   * as all twenty-one IDs are found beneath it.
   */
  @NonNull
  public static AllEfforstsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single failure path: a break skips the constructor
    // and lands at the throw with id still holding the ID that was being searched.
    missingId: {
      id = R.id.cvAdminPanel;
      CardView cvAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (cvAdminPanel == null) {
        break missingId;
      }

      id = R.id.cvAndroidApp;
      CardView cvAndroidApp = ViewBindings.findChildViewById(rootView, id);
      if (cvAndroidApp == null) {
        break missingId;
      }

      id = R.id.cvCrossPlatformApp;
      CardView cvCrossPlatformApp = ViewBindings.findChildViewById(rootView, id);
      if (cvCrossPlatformApp == null) {
        break missingId;
      }

      id = R.id.cvDatabase;
      CardView cvDatabase = ViewBindings.findChildViewById(rootView, id);
      if (cvDatabase == null) {
        break missingId;
      }

      id = R.id.cvIosApp;
      CardView cvIosApp = ViewBindings.findChildViewById(rootView, id);
      if (cvIosApp == null) {
        break missingId;
      }

      id = R.id.cvOtherFeatures;
      CardView cvOtherFeatures = ViewBindings.findChildViewById(rootView, id);
      if (cvOtherFeatures == null) {
        break missingId;
      }

      id = R.id.cvScreenDesign;
      CardView cvScreenDesign = ViewBindings.findChildViewById(rootView, id);
      if (cvScreenDesign == null) {
        break missingId;
      }

      id = R.id.cvSecondaryApp;
      CardView cvSecondaryApp = ViewBindings.findChildViewById(rootView, id);
      if (cvSecondaryApp == null) {
        break missingId;
      }

      id = R.id.cvWebApp;
      CardView cvWebApp = ViewBindings.findChildViewById(rootView, id);
      if (cvWebApp == null) {
        break missingId;
      }

      id = R.id.cvWebServices;
      CardView cvWebServices = ViewBindings.findChildViewById(rootView, id);
      if (cvWebServices == null) {
        break missingId;
      }

      // The card lookups are done; from here the count text views are checked, and a missing one
      // is reported only when every card was found.
      id = R.id.tvAdminPanelCount;
      TextView tvAdminPanelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminPanelCount == null) {
        break missingId;
      }

      id = R.id.tvAndroidCount;
      TextView tvAndroidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidCount == null) {
        break missingId;
      }

      id = R.id.tvCrossPlatformCount;
      TextView tvCrossPlatformCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossPlatformCount == null) {
        break missingId;
      }

      id = R.id.tvDatabaseCount;
      TextView tvDatabaseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDatabaseCount == null) {
        break missingId;
      }

      id = R.id.tvFeaturesCount;
      TextView tvFeaturesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesCount == null) {
        break missingId;
      }

      id = R.id.tvIosCount;
      TextView tvIosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIosCount == null) {
        break missingId;
      }

      id = R.id.tvScreenDesignCount;
      TextView tvScreenDesignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenDesignCount == null) {
        break missingId;
      }

      id = R.id.tvSecondaryAppCount;
      TextView tvSecondaryAppCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryAppCount == null) {
        break missingId;
      }

      // tvTotal follows the same rule as the counts; the binding computes nothing from them, so
      // any total shown comes from caller code.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWebAppCount;
      TextView tvWebAppCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWebAppCount == null) {
        break missingId;
      }

      id = R.id.tvWebServiceCount;
      TextView tvWebServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWebServiceCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast turns a root of another type into
      // ClassCastException instead of a missing-ID error.
      return new AllEfforstsLayoutBinding((LinearLayout) rootView, cvAdminPanel, cvAndroidApp,
          cvCrossPlatformApp, cvDatabase, cvIosApp, cvOtherFeatures, cvScreenDesign, cvSecondaryApp,
          cvWebApp, cvWebServices, tvAdminPanelCount, tvAndroidCount, tvCrossPlatformCount,
          tvDatabaseCount, tvFeaturesCount, tvIosCount, tvScreenDesignCount, tvSecondaryAppCount,
          tvTotal, tvWebAppCount, tvWebServiceCount);
    }
    // For example, if cvDatabase is absent, id is R.id.cvDatabase and the message ends with that
    // resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
