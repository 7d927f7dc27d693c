/*
 * Shows the effort and cost breakdown for one enquiry. newInstance stores the enquiry in the
 * fragment arguments and onCreate reads it back. onViewCreated then binds the views, fills the
 * estimate list with fixed rows, and writes the enquiry's values into the screen. Each effort
 * section is a card: it is hidden when its value is the text "0", and otherwise shown with that
 * value. The grand total, timeline and approximate cost are always written as text when an enquiry
 * is present.
 */
package com.app.rbsalesmanager.fragments.estimate_and_cost;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.EstimateListAdapter;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.model.EnquiryDetailsItem;
import com.app.rbsalesmanager.model.EstimateItem;

import java.util.ArrayList;

public class EstimateAndCostFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and onCreate; both must use this same key, or onCreate
     * finds nothing and the enquiry stays null.
     */
    private static final String ARG_ENQUIRY_DETAILS = "enquiry_details";

    //Current Class Member Variable
    private Context mContext;
    /**
     * Read from the arguments in onCreate. It stays null when the fragment has no arguments;
     * setEstimateAndCostData then changes nothing, and every card keeps the visibility set in the
     * layout.
     */
    private EnquiryDetailsItem enquiryDetailsItem;
    /**
     * Created with the fragment rather than with its view, so the list outlives a rebuilt view;
     * setEstimateAdapter clears it before refilling.
     */
    private ArrayList<EstimateItem> mEstimateList = new ArrayList<>();
    private EstimateListAdapter estimateListAdapter;

    //Views
    private RecyclerView mRvEstimate;
    private TextView mTvTotal, mTvTotalMonths, mTvCost, mTvTotalEfforst;
    private TextView mTvScreenDesignCount, mTvWebServicesCount, mTvAdminPanelCount, mTvWebAppCount;
    private TextView mTvIosCount, mTvAndroidCount, mTvCrossPlatformCount, mTvSecondaryCount;
    private TextView mTvFeaturesCount, mTvDatabaseCount, mTvTimeline;
    private CardView mCvScreenDesign, mCvAndroidApp, mCvIosApp, mCvCrossPlatform, mCvOtherFeatures;
    private CardView mCvSecondaryApp, mCvDatabase, mCvWebServices, mCvAdminPanel, mCvWebApp;

    /**
     * Puts the enquiry in the arguments Bundle instead of a constructor parameter, because the
     * framework recreates fragments through the no-argument constructor and restores only the
     * arguments; the item travels as a Serializable.
     */
    public static EstimateAndCostFragment newInstance(EnquiryDetailsItem enquiryDetailsItem) {
        EstimateAndCostFragment fragment = new EstimateAndCostFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ENQUIRY_DETAILS,  enquiryDetailsItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast assumes the value stored under this key is an EnquiryDetailsItem, which
            // newInstance guarantees; a missing key leaves the field null.
            enquiryDetailsItem  = (EnquiryDetailsItem) getArguments().getSerializable(ARG_ENQUIRY_DETAILS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_estimate_and_cost, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: initView must look up the views before setEstimateAndCostData writes
        // to them, or its setVisibility and setText calls would hit null fields.
        initView(view);
        initListener();
        setEstimateAndCostData();
    }

    /**
     * Initialization of Views of this estimate and cost screen
     * @param view : View Inflated by onCreateView
     */
    @Override
    public void initView(View view) {
        // Activity context used for the list's layout manager and adapter; it is taken here, once
        // the view exists and the fragment is attached.
        mContext = getActivity();

        mTvScreenDesignCount = view.findViewById(R.id.tvScreenDesignCount);
        mTvWebServicesCount = view.findViewById(R.id.tvWebServiceCount);
        mTvAdminPanelCount = view.findViewById(R.id.tvAdminPanelCount);
        mTvWebAppCount = view.findViewById(R.id.tvWebAppCount);
        mTvIosCount = view.findViewById(R.id.tvIosCount);
        mTvAndroidCount = view.findViewById(R.id.tvAndroidCount);
        mTvCrossPlatformCount = view.findViewById(R.id.tvCrossPlatformCount);
        mTvSecondaryCount = view.findViewById(R.id.tvSecondaryAppCount);
        mTvFeaturesCount = view.findViewById(R.id.tvFeaturesCount);
        mTvDatabaseCount = view.findViewById(R.id.tvDatabaseCount);
        mTvTotal = view.findViewById(R.id.tvTotal);
        mTvTotalMonths = view.findViewById(R.id.tvTotalMonths);
        mTvCost = view.findViewById(R.id.tvCost);
        mCvScreenDesign = view.findViewById(R.id.cvScreenDesign);
        mCvAndroidApp = view.findViewById(R.id.cvAndroidApp);
        mCvIosApp = view.findViewById(R.id.cvIosApp);

        mCvCrossPlatform = view.findViewById(R.id.cvCrossPlatformApp);

        mCvOtherFeatures = view.findViewById(R.id.cvOtherFeatures);
        mCvSecondaryApp = view.findViewById(R.id.cvSecondaryApp);
        mCvDatabase = view.findViewById(R.id.cvDatabase);
        mCvWebServices = view.findViewById(R.id.cvWebServices);
        mCvAdminPanel = view.findViewById(R.id.cvAdminPanel);
        mCvWebApp = view.findViewById(R.id.cvWebApp);

        mRvEstimate = view.findViewById(R.id.rvEstimate);
        // Vertical list, not reversed; setEstimateAdapter below then attaches the rows.
        mRvEstimate.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        setEstimateAdapter();

    }

    private void setEstimateAdapter() {
        // Cleared first because the list field survives view recreation; without this, each new
        // view would append another five rows to the old ones.
        mEstimateList.clear();
        // These rows are fixed pairs of a label and a number, not taken from the enquiry; each add
        // becomes one row, so the list shows exactly these five in this order.
        mEstimateList.add(new EstimateItem("Screen Design",50));
        mEstimateList.add(new EstimateItem("Web Services",150));
        mEstimateList.add(new EstimateItem("Admin Panel",220));
        mEstimateList.add(new EstimateItem("Screen Design",50));
        mEstimateList.add(new EstimateItem("Web Services",50));

        estimateListAdapter = new EstimateListAdapter(mContext,mEstimateList);
        mRvEstimate.setAdapter(estimateListAdapter);
    }

    /**
     * Initialize Listener to perform action under any view
     */
    @Override
    public void initListener() {

    }

    private void setEstimateAndCostData(){

            // Runs only when an enquiry came in the arguments. Each effort getter must return a
            // non-null string, since equalsIgnoreCase is called on the result.
            if(enquiryDetailsItem!=null) {
                // Only the exact text "0" hides a card: "0" gives GONE, while "00", "0.0" or an
                // empty string gives VISIBLE with that text shown as is. The same rule repeats for
                // every section below.
                if(enquiryDetailsItem.getScreenEfforts().equalsIgnoreCase("0")){
                    mCvScreenDesign.setVisibility(View.GONE);
                }
                else{
                    // VISIBLE is set explicitly rather than left to the layout, so the card
                    // appears even if the layout starts it hidden.
                    mCvScreenDesign.setVisibility(View.VISIBLE);
                    mTvScreenDesignCount.setText(enquiryDetailsItem.getScreenEfforts());

                }
                if(enquiryDetailsItem.getAndroidEfforts().equalsIgnoreCase("0")){
                    mCvAndroidApp.setVisibility(View.GONE);
                }
                else{
                    mCvAndroidApp.setVisibility(View.VISIBLE);
                    mTvAndroidCount.setText(enquiryDetailsItem.getAndroidEfforts());

                }
                if(enquiryDetailsItem.getIosEfforts().equalsIgnoreCase("0")){
                    mCvIosApp.setVisibility(View.GONE);
                }
                else{
                    mCvIosApp.setVisibility(View.VISIBLE);
                    mTvIosCount.setText(enquiryDetailsItem.getIosEfforts());

                }
                if(enquiryDetailsItem.getCrossplatformEfforts().equalsIgnoreCase("0")){
                    mCvCrossPlatform.setVisibility(View.GONE);
                }
                else{
                    mCvCrossPlatform.setVisibility(View.VISIBLE);
                    mTvCrossPlatformCount.setText(enquiryDetailsItem.getCrossplatformEfforts());

                }
                if(enquiryDetailsItem.getFeaturesEfforts().equalsIgnoreCase("0")){
                    mCvOtherFeatures.setVisibility(View.GONE);
                }
                else{
                    mCvOtherFeatures.setVisibility(View.VISIBLE);
                    mTvFeaturesCount.setText(enquiryDetailsItem.getFeaturesEfforts());

                }
                if(enquiryDetailsItem.getSecondaryAppEfforts().equalsIgnoreCase("0")){
                    mCvSecondaryApp.setVisibility(View.GONE);
                }
                else{
                    mCvSecondaryApp.setVisibility(View.VISIBLE);
                    mTvSecondaryCount.setText(enquiryDetailsItem.getSecondaryAppEfforts());

                }
                if(enquiryDetailsItem.getDatabaseEfforts().equalsIgnoreCase("0")){
                    mCvDatabase.setVisibility(View.GONE);
                }
                else{
                    mCvDatabase.setVisibility(View.VISIBLE);
                    mTvDatabaseCount.setText(enquiryDetailsItem.getDatabaseEfforts());

                }
                if(enquiryDetailsItem.getWebservices().equalsIgnoreCase("0")){
                    mCvWebServices.setVisibility(View.GONE);
                }
                else{
                    mCvWebServices.setVisibility(View.VISIBLE);
                    mTvWebServicesCount.setText(enquiryDetailsItem.getWebservices());

                }
                if(enquiryDetailsItem.getAdminEfforts().equalsIgnoreCase("0")){
                    mCvAdminPanel.setVisibility(View.GONE);
                }
                else{
                    mCvAdminPanel.setVisibility(View.VISIBLE);
                    mTvAdminPanelCount.setText(enquiryDetailsItem.getAdminEfforts());

                }
                if(enquiryDetailsItem.getWebappEfforts().equalsIgnoreCase("0")){
                    mCvWebApp.setVisibility(View.GONE);
                }
                else{
                    mCvWebApp.setVisibility(View.VISIBLE);
                    mTvWebAppCount.setText(enquiryDetailsItem.getWebappEfforts());
                }

                // Totals are written without any zero check, so they show even when every card
                // above is hidden.
                mTvTotal.setText(enquiryDetailsItem.getGrandTotalEfforts());
                // Joins the month value, a space and the localized suffix; for a timeline of "3"
                // the text is "3 " followed by the month_approx string.
                mTvTotalMonths.setText(enquiryDetailsItem.getTimelineMonth()+" "+getResources().getString(R.string.month_approx));
                mTvCost.setText(enquiryDetailsItem.getApproxCost());
            }
    }
}
