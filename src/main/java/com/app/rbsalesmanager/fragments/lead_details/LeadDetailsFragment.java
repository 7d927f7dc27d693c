/*
 * Shows one sales enquiry (lead) on a single screen. The item passed to newInstance travels
 * through the arguments bundle and is read back in onCreate, then setLeadDetailsData copies its
 * fields into the views that initView binds. The layout has two alternative sections, picked by
 * the enquiry's enqThrough value: one for hiring_lead_team enquiries with onboarding plan details,
 * and one for every other value with project, platform, feature and source details. Tapping the
 * mobile or email row starts a call or an email, and tapping the source link opens it. Favourite
 * toggles and call logging go through LeadDetailsPresenter, and their results come back through
 * the LeadDetailsView callbacks getFavUnFavData and getAddedCommentData.
 */
package com.app.rbsalesmanager.fragments.lead_details;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.FeaturesListAdapter;
import com.app.rbsalesmanager.adapter.HiredTeamDetailsMainOptionsAdapter;
import com.app.rbsalesmanager.adapter.SelectedPlatformListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkButton;
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkEventListener;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryDetailsItem;
import com.app.rbsalesmanager.model.SelectedPlatformItem;
import com.app.rbsalesmanager.model.UserDetails;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.PermissionUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as the single click listener for the mobile row, the email row and the source link, all
 * dispatched by view id in onClick, and as the view side of the presenter created in
 * onViewCreated.
 */
public class LeadDetailsFragment extends BaseFragment implements View.OnClickListener, LeadDetailsView {
    /**
     * Bundle key that newInstance writes the serialized enquiry under and onCreate reads it from;
     * both sides must use the same key or onCreate finds nothing.
     */
    private static final String ARG_ENQUIRY_DETAILS = "enquiry_details";
    private static final String ARG_POSITION = "position";

    /**
     * The enquiry being shown. It is set in onCreate from the arguments, and getFavUnFavData
     * updates its favourite flag so that the next toggle starts from the server's last answer.
     */
    private EnquiryDetailsItem enquiryDetailsItem;
    private int position;
    private Context mContext;

    /**
     * Text views bound in initView and filled by setLeadDetailsData; onClick reads the mobile,
     * email and enquiry-from texts back from these views rather than from the model.
     */
    private TextView mTvUserName, mTvUserAddress, mTvUserMobile, mTvUserEmail, mTvCategory, mTvApproach, mTvCost, mTvTimeline, mTvSupportedLang, mTvAdminPanel, mTvWebApp, mTvSecondayApp, mTvSupportedDevices,
            mTvEnquiryFrom, mLblEnquiryFrom, mTvNoFeatures, mTvNoLoginMethods, mTvContactLead, mLblContactLead;

    private RecyclerView mRvFeaturesList, mRvSelectedPlatform, mRvLoginMethods;
    private LinearLayout mLlEmail, mLlMobile, mLlEnquirySource, mLlEnquiryMedium;
    private ImageView mImgAndroid, mImgIos, mImgReactNative, mImgCategoryIcon;
    private FeaturesListAdapter featuresListAdapter;

    /**
     * Kept as a field and reused: every platform branch in setLeadDetailsData clears it before
     * adding icons, so showing the data again does not stack duplicate icons.
     */
    private ArrayList<SelectedPlatformItem> mSelectedPlatformList = new ArrayList<>();
    private LeadDetailsPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private View vEnquiryFrom;

    /**
     * Icon array loaded from R.array.category_icon only for the category lookup in
     * setLeadDetailsData, and recycled straight after it.
     */
    private TypedArray imagesTopMenu = null;
    private TextView mLblNotes, mTvNotes, mTvScreenCount, mTvEnquirySource, mTvEnquiryMedium;
    private TextView mLblHiredTeamType, mTvPlanTitle, mTvStartAndEndDate, mTvPricing, mTvDuration, mTvWeeks, mTvBudget, mtvCreatedBy;
    private RecyclerView mRvHiredTeamMain;
    /**
     * The two enqThrough sections; setLeadDetailsData makes exactly one of mLlEnqThroughHiredTeam
     * and mLlEnqThroughOther visible and sets the other to GONE.
     */
    private LinearLayout mLlEnqThroughHiredTeam, mLlEnqThroughOther, mLlAgent;
    private HiredTeamDetailsMainOptionsAdapter hiredTeamDetailsMainOptionsAdapter;
    private CardView mCvOnBoard, mCvUrgentOnBoard;

    private SparkButton mSparkButton;

    public LeadDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the enquiry into the arguments bundle instead of a constructor parameter, so the
     * framework can restore it when it recreates the fragment through the empty constructor.
     */
    public static LeadDetailsFragment newInstance(EnquiryDetailsItem enquiryDetailsItem) {
        LeadDetailsFragment fragment = new LeadDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_ENQUIRY_DETAILS, enquiryDetailsItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance; in that case
        // enquiryDetailsItem stays null.
        if (getArguments() != null) {
            enquiryDetailsItem = (EnquiryDetailsItem) getArguments().getSerializable(ARG_ENQUIRY_DETAILS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lead_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext is taken before initView because the LinearLayoutManagers built there are given
        // this context.
        mContext = getActivity();
        mPresenter = new LeadDetailsPresenter(this, new LeadDetailsInteractor());
        // Order matters: initListener and setLeadDetailsData both use the view fields that
        // initView assigns, so initView must run first, and the progress dialog exists before any
        // presenter call that can be triggered from the listeners.
        initView(view);
        initListener();
        initProgress();
        setLeadDetailsData();
    }

    @Override
    public void initView(View view) {
        mTvUserName = view.findViewById(R.id.tvUserName);
        mTvUserAddress = view.findViewById(R.id.tvUserAddress);
        mTvUserMobile = view.findViewById(R.id.tvMobileNumber);
        mTvUserEmail = view.findViewById(R.id.tvMail);
        mTvCategory = view.findViewById(R.id.tvCategory);
        mTvApproach = view.findViewById(R.id.tvDevApproach);
        mTvCost = view.findViewById(R.id.tvCost);
        mTvTimeline = view.findViewById(R.id.tvTimeline);
        mLlEmail = view.findViewById(R.id.llEmail);
        mLlMobile = view.findViewById(R.id.llMobile);

        mImgAndroid = view.findViewById(R.id.ivAndroid);
        mImgIos = view.findViewById(R.id.ivIos);
        mImgReactNative = view.findViewById(R.id.ivReactNative);
        mTvSupportedLang = view.findViewById(R.id.tvSupportedLang);
        mTvAdminPanel = view.findViewById(R.id.tvAdminPanel);
        mTvWebApp = view.findViewById(R.id.tvWebApp);
        mTvSecondayApp = view.findViewById(R.id.tvSecondaryApp);
        mTvSupportedDevices = view.findViewById(R.id.tvSupportedDevices);
        mLblNotes = view.findViewById(R.id.lblNotes);
        mTvNotes = view.findViewById(R.id.tvNotes);
        mImgCategoryIcon = view.findViewById(R.id.ivCategoryIcon);
        mTvScreenCount = view.findViewById(R.id.tvScreenCount);
        mTvNoFeatures = view.findViewById(R.id.tvNoFeatures);
        mTvNoLoginMethods = view.findViewById(R.id.tvNoLoginMethods);
        mSparkButton = view.findViewById(R.id.sparkButton);
        mLblContactLead = view.findViewById(R.id.lblContactLead);
        mTvContactLead = view.findViewById(R.id.tvContactLead);


        mLblEnquiryFrom = view.findViewById(R.id.lblEnquiryFrom);
        mTvEnquiryFrom = view.findViewById(R.id.tvEnquiryFrom);
        vEnquiryFrom = view.findViewById(R.id.vEnquiryFrom);


        mLlEnquirySource = view.findViewById(R.id.llSource);
        mLlEnquiryMedium = view.findViewById(R.id.llMedium);

        mTvEnquirySource = view.findViewById(R.id.tvEnquirySource);
        mTvEnquiryMedium = view.findViewById(R.id.tvEnquiryMedium);


        mLlAgent = view.findViewById(R.id.llAgent);
        mtvCreatedBy = view.findViewById(R.id.tvCreatedBy);


        mRvFeaturesList = view.findViewById(R.id.rvFeatures);
        // Features and login methods scroll vertically, while the selected platform icons form one
        // horizontal row.
        mRvFeaturesList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        mRvSelectedPlatform = view.findViewById(R.id.rvSelectedPlatform);
        mRvSelectedPlatform.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        mRvLoginMethods = view.findViewById(R.id.rvLoginMethods);
        mRvLoginMethods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        //Underline the email
        mTvUserEmail.setPaintFlags(mTvUserEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mRvHiredTeamMain = view.findViewById(R.id.rvHiredTeamMainList);
        mRvHiredTeamMain.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        mLlEnqThroughHiredTeam = view.findViewById(R.id.llEnqThroughHiredTeam);
        mLlEnqThroughOther = view.findViewById(R.id.llEnqThroughOther);

        mCvOnBoard = view.findViewById(R.id.cvOnBoard);
        mLblHiredTeamType = view.findViewById(R.id.lblHiringType);
        mTvPlanTitle = view.findViewById(R.id.tvPlanTitle);
        mTvStartAndEndDate = view.findViewById(R.id.tvStartAndEndDate);
        mTvPricing = view.findViewById(R.id.tvPricing);

        mTvDuration = view.findViewById(R.id.tvUrgentOnBoardDate);
        mTvWeeks = view.findViewById(R.id.tvWeeks);
        mTvBudget = view.findViewById(R.id.tvBudget);
        mCvUrgentOnBoard = view.findViewById(R.id.cvUrgentOnBoard);
    }

    @Override
    public void initListener() {
        mLlMobile.setOnClickListener(this);
        mLlEmail.setOnClickListener(this);
        mTvEnquiryFrom.setOnClickListener(this);
        // The spark button only asks the presenter for the opposite state; its checked state is
        // set from the server's reply in getFavUnFavData, not here.
        mSparkButton.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {
                // The requested value is the inverse of the stored flag, compared ignoring case:
                // "YES" or "yes" sends "no", and any other stored value sends "yes".
                String favourite = enquiryDetailsItem.getFavourite();
                String unFav = "no";
                if (favourite.equalsIgnoreCase("yes")) {
                    unFav = "no";
                } else {
                    unFav = "yes";
                }
                String enquiryId = enquiryDetailsItem.getEnquiryId();
                String enqThrough = enquiryDetailsItem.getEnqThrough();
                // The presenter is created in onViewCreated, before initListener, so this guard
                // only fails if a click arrives outside that lifecycle.
                if (mPresenter != null) {
                    mPresenter.callFavAndUnFavApi(mContext, enquiryId, unFav, enqThrough);
                }
            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {

            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {

            }
        });
    }

    /**
     * Gives mRvFeaturesList a new adapter over the enquiry's chosen features. The only caller
     * reaches it after checking that this list is non-empty.
     */
    private void setFeaturesListAdapter() {
        ArrayList<String> featuresName = new ArrayList<>();
        featuresName.add("In App Purchase");
        featuresName.add("Payment Gateway integration");
        featuresListAdapter = new FeaturesListAdapter(enquiryDetailsItem.getChoosenFeatures());
        mRvFeaturesList.setAdapter(featuresListAdapter);
    }


    private void setLeadDetailsData() {

        // The section is chosen by a case-insensitive match, while the switch below compares
        // enqThrough case-sensitively. For example, "Hiring_Lead_Team" takes this branch and then
        // falls through to the switch's default address rules.
        if (enquiryDetailsItem.getEnqThrough().equalsIgnoreCase("hiring_lead_team")) {
            mLlEnqThroughHiredTeam.setVisibility(View.VISIBLE);
            mLlEnqThroughOther.setVisibility(View.GONE);
            if (enquiryDetailsItem != null) {

                UserDetails userDetails = enquiryDetailsItem.getUserDetails();
                // With no alias only the user name is shown; otherwise the name and alias are
                // joined with " / " before getCapsSentences. For example, name "abc" and alias
                // "xyz" pass "abc / xyz".
                if (TextUtils.isEmpty(enquiryDetailsItem.getAlias())) {
                    mTvUserName.setText(Utils.getCapsSentences(userDetails.getUserName()));
                } else {
                    String fullName = Utils.getCapsSentences(userDetails.getUserName() + " / " + enquiryDetailsItem.getAlias());
                    mTvUserName.setText(fullName);
                }
                mTvUserMobile.setText(userDetails.getUserMobile());
                mTvUserEmail.setText(userDetails.getUserEmail());
                // The address shown depends on enqThrough: walkin joins country and nationality,
                // manual shows the address or the not-available string, cc joins state and
                // country, and every other value uses the fallbacks in default.
                switch (enquiryDetailsItem.getEnqThrough()) {
                    case "walkin":
                        mTvUserAddress.setText(Utils.setTextConcatWithComma(userDetails.getUserCountry(), userDetails.getUserNationality()));
                        break;
                    case "manual":
                        if (userDetails.getUserAddress() != null) {
                            if (TextUtils.isEmpty(userDetails.getUserAddress())) {
                                mTvUserAddress.setText(getString(R.string.address_not_available));
                            } else {
                                mTvUserAddress.setText(userDetails.getUserAddress());
                            }
                        } else {
                            mTvUserAddress.setText(getString(R.string.address_not_available));
                        }
                        break;
                    case "cc":
                        mTvUserAddress.setText(Utils.setTextConcatWithComma(userDetails.getUserState(), userDetails.getUserCountry()));
                        break;
                    default:
                        // A non-null but empty address counts as missing and shows the
                        // not-available text. Only a null address falls back to the country and
                        // nationality pair below.
                        if (userDetails.getUserAddress() != null) {
                            if (TextUtils.isEmpty(userDetails.getUserAddress())) {
                                mTvUserAddress.setText(getString(R.string.address_not_available));
                            } else {
                                mTvUserAddress.setText(userDetails.getUserAddress());
                            }
                        } else {
                            // Fallback by which parts exist. Only nationality gives the
                            // nationality, only country gives the country, both are joined with
                            // setTextConcatWithComma, and neither gives the not-available text.
                            if (userDetails.getUserCountry() == null && userDetails.getUserNationality() != null) {
                                mTvUserAddress.setText(userDetails.getUserNationality());
                            } else if (userDetails.getUserCountry() != null && userDetails.getUserNationality() == null) {
                                mTvUserAddress.setText(userDetails.getUserCountry());
                            } else if (userDetails.getUserCountry() != null && userDetails.getUserNationality() != null) {
                                mTvUserAddress.setText(Utils.setTextConcatWithComma(userDetails.getUserCountry(), userDetails.getUserNationality()));
                            } else {
                                mTvUserAddress.setText(getString(R.string.address_not_available));
                            }
                        }
                        break;
                }
                // Creates and attaches the adapter before the list is added, so
                // hiredTeamDetailsMainOptionsAdapter is non-null when addAll runs on the next
                // lines.
                setHiredTeamAdapter();
                if (enquiryDetailsItem.getHiredTeamList() != null && enquiryDetailsItem.getHiredTeamList().size() > 0) {
                    if (hiredTeamDetailsMainOptionsAdapter != null) {
                        hiredTeamDetailsMainOptionsAdapter.addAll(enquiryDetailsItem.getHiredTeamList());
                    }
                }
                // "OnBoard", matched ignoring case, shows the plan card; every other hiring type
                // shows the urgent onboarding card. Exactly one of the two cards stays visible.
                if (enquiryDetailsItem.getHiredTeamType().equalsIgnoreCase("OnBoard")) {
                    mCvOnBoard.setVisibility(View.VISIBLE);
                    mCvUrgentOnBoard.setVisibility(View.GONE);
                    mTvPlanTitle.setText(enquiryDetailsItem.getPlanTitle());
                    String startEndDate = enquiryDetailsItem.getFromDate() + " - " + enquiryDetailsItem.getToDate();
                    mTvStartAndEndDate.setText(startEndDate);
                    // The label is the raw type plus a suffix, for example "OnBoard" becomes
                    // "OnBoard - TIMELINE".
                    mLblHiredTeamType.setText(enquiryDetailsItem.getHiredTeamType() + " - TIMELINE");
                    // Only the four codes +10, +20, -10 and -20 are mapped to readable text; any
                    // other pricing string leaves mTvPricing with whatever text it already had.
                    switch (enquiryDetailsItem.getPricing()) {
                        case "+10":
                            mTvPricing.setText("+10% (Premium Pricing)");
                            break;
                        case "+20":
                            mTvPricing.setText("+20% (Premium Pricing)");
                            break;
                        case "-10":
                            mTvPricing.setText("-10% (Discount Pricing)");
                            break;
                        case "-20":
                            mTvPricing.setText("-20% (Discount Pricing)");
                            break;
                    }
                } else {
                    //UrgentOnBoard
                    mCvOnBoard.setVisibility(View.GONE);
                    // In the urgent layout, the timeline month value goes into the weeks field,
                    // the from and to dates form the duration, and the approximate cost is shown
                    // as the budget.
                    mCvUrgentOnBoard.setVisibility(View.VISIBLE);
                    mLblHiredTeamType.setText(enquiryDetailsItem.getHiredTeamType() + " - TIMELINE");
                    mTvWeeks.setText(enquiryDetailsItem.getTimelineMonth());
                    String startEndDate = enquiryDetailsItem.getFromDate() + " - " + enquiryDetailsItem.getToDate();
                    mTvDuration.setText(startEndDate);
                    mTvBudget.setText(enquiryDetailsItem.getApproxCost());

                }

            }

        } else {
            // Non-hiring enquiries: this section holds the project details, platforms, features,
            // login methods and source information.
            mLlEnqThroughOther.setVisibility(View.VISIBLE);
            mLlEnqThroughHiredTeam.setVisibility(View.GONE);
            if (enquiryDetailsItem != null) {
                UserDetails userDetails = enquiryDetailsItem.getUserDetails();
                if (TextUtils.isEmpty(enquiryDetailsItem.getAlias())) {
                    mTvUserName.setText(Utils.getCapsSentences(userDetails.getUserName()));
                } else {
                    String fullName = Utils.getCapsSentences(userDetails.getUserName() + " / " + enquiryDetailsItem.getAlias());
                    mTvUserName.setText(fullName);
                }
                switch (enquiryDetailsItem.getEnqThrough()) {
                    case "walkin":
                        mTvUserAddress.setText(Utils.setTextConcatWithComma(userDetails.getUserCountry(), userDetails.getUserNationality()));
                        break;
                    case "manual":
                        if (userDetails.getUserAddress() != null) {
                            if (TextUtils.isEmpty(userDetails.getUserAddress())) {
                                mTvUserAddress.setText(getString(R.string.address_not_available));
                            } else {
                                mTvUserAddress.setText(userDetails.getUserAddress());
                            }
                        } else {
                            mTvUserAddress.setText(getString(R.string.address_not_available));
                        }
                        break;
                    case "cc":
                        mTvUserAddress.setText(Utils.setTextConcatWithComma(userDetails.getUserState(), userDetails.getUserCountry()));
                        break;
                    default:
                        if (userDetails.getUserAddress() != null) {
                            if (TextUtils.isEmpty(userDetails.getUserAddress())) {
                                mTvUserAddress.setText(getString(R.string.address_not_available));
                            } else {
                                mTvUserAddress.setText(userDetails.getUserAddress());
                            }
                        } else {
                            if (userDetails.getUserCountry() == null && userDetails.getUserNationality() != null) {
                                mTvUserAddress.setText(userDetails.getUserNationality());
                            } else if (userDetails.getUserCountry() != null && userDetails.getUserNationality() == null) {
                                mTvUserAddress.setText(userDetails.getUserCountry());
                            } else if (userDetails.getUserCountry() != null && userDetails.getUserNationality() != null) {
                                mTvUserAddress.setText(Utils.setTextConcatWithComma(userDetails.getUserCountry(), userDetails.getUserNationality()));
                            } else {
                                mTvUserAddress.setText(getString(R.string.address_not_available));
                            }
                        }
                        break;
                }

                mTvUserMobile.setText(userDetails.getUserMobile());
                mTvUserEmail.setText(userDetails.getUserEmail());
                // The notes label and the empty-state text depend on enqThrough: manual and walkin
                // show notes, while cc shows the user's message. Any other value leaves both label
                // and text as they are in the layout.
                switch (enquiryDetailsItem.getEnqThrough()) {
                    case "manual":
                    case "walkin":
                        mLblNotes.setText(getString(R.string.notes));
                        if (!TextUtils.isEmpty(userDetails.getUserComment())) {
                            mTvNotes.setText(userDetails.getUserComment());
                        } else {
                            mTvNotes.setText(getResources().getString(R.string.no_notes));
                        }
                        break;
                    case "cc":
                        mLblNotes.setText(getString(R.string.user_msg));
                        if (!TextUtils.isEmpty(userDetails.getUserComment())) {
                            mTvNotes.setText(userDetails.getUserComment());
                        } else {
                            mTvNotes.setText(getResources().getString(R.string.no_user_message));
                        }
                        break;
                }
                // Only enqFrom "app" (case-sensitive) shows the contact lead row. Every other
                // value hides both the label and the text.
                switch (enquiryDetailsItem.getEnqFrom()) {
                    case "app":
                        mLblContactLead.setText(getString(R.string.contact_lead));
                        if (!TextUtils.isEmpty(userDetails.getContactLead())) {
                            mTvContactLead.setText(userDetails.getContactLead());
                        } else {
                            mTvContactLead.setText(getResources().getString(R.string.no_contact_lead));
                        }
                        break;
                    default:
                        mLblContactLead.setVisibility(View.GONE);
                        mTvContactLead.setVisibility(View.GONE);
                        break;
                }
                // This runs after the notes switch, so for enqFrom "manual" it replaces whatever
                // label that switch set with "Email".
                if (enquiryDetailsItem.getEnqFrom().equalsIgnoreCase("manual")) {
                    mLblNotes.setText("Email");
                }
                // Runs for every enqFrom value, so the contact lead text is filled even when the
                // views were hidden above.
                if (!TextUtils.isEmpty(userDetails.getContactLead())) {
                    mTvContactLead.setText(userDetails.getContactLead());
                } else {
                    mTvContactLead.setText(getResources().getString(R.string.no_contact_lead));
                }
                mTvCategory.setText(enquiryDetailsItem.getCategoryText());
                mTvApproach.setText(enquiryDetailsItem.getChoosenApproach());
                mTvCost.setText(enquiryDetailsItem.getApproxCost());
                // Only null becomes the NA string here, so an empty timeline shows as blank. The
                // supported language line below uses TextUtils.isEmpty and treats empty as NA too.
                mTvTimeline.setText(enquiryDetailsItem.getTimelineMonth() == null ? getString(R.string.na) : enquiryDetailsItem.getTimelineMonth());

                // Platform icons: crossPlatform "yes" shows only React Native. Otherwise
                // whichCross "Native" shows Android and iOS, and anything else shows all three.
                // Matching ignores case, and crossPlatform is checked first.
                if (enquiryDetailsItem.getCrossPlatform().equalsIgnoreCase("yes")) {
                    mSelectedPlatformList.clear();
                    mSelectedPlatformList.add(new SelectedPlatformItem(R.drawable.react_native, "large"));
                    setSelectedPlatformAdapter(mSelectedPlatformList);
                } else if (enquiryDetailsItem.getWhichCross().equalsIgnoreCase("Native")) {
                    mSelectedPlatformList.clear();
                    mSelectedPlatformList.add(new SelectedPlatformItem(R.drawable.android, "large"));
                    mSelectedPlatformList.add(new SelectedPlatformItem(R.drawable.ios, "large"));
                    setSelectedPlatformAdapter(mSelectedPlatformList);
                } else {
                    mSelectedPlatformList.clear();
                    mSelectedPlatformList.add(new SelectedPlatformItem(R.drawable.android, "large"));
                    mSelectedPlatformList.add(new SelectedPlatformItem(R.drawable.ios, "large"));
                    mSelectedPlatformList.add(new SelectedPlatformItem(R.drawable.react_native, "large"));
                    setSelectedPlatformAdapter(mSelectedPlatformList);
                }
                // A null or empty features list shows the placeholder text and hides the list;
                // otherwise the list is shown and gets a fresh adapter. The login methods check
                // below follows the same rule.
                if (enquiryDetailsItem.getChoosenFeatures() != null && enquiryDetailsItem.getChoosenFeatures().size() > 0) {
                    mTvNoFeatures.setVisibility(View.GONE);
                    mRvFeaturesList.setVisibility(View.VISIBLE);
                    setFeaturesListAdapter();
                } else {
                    mTvNoFeatures.setVisibility(View.VISIBLE);
                    mRvFeaturesList.setVisibility(View.GONE);

                }
                if (enquiryDetailsItem.getChoosenLoginMethods() != null && enquiryDetailsItem.getChoosenLoginMethods().size() > 0) {
                    mTvNoLoginMethods.setVisibility(View.GONE);
                    mRvLoginMethods.setVisibility(View.VISIBLE);
                    setLoginMethodsListAdapter();
                } else {
                    mTvNoLoginMethods.setVisibility(View.VISIBLE);
                    mRvLoginMethods.setVisibility(View.GONE);
                }
                mTvSupportedLang.setText(TextUtils.isEmpty(enquiryDetailsItem.getChoosenLanguage()) ? getString(R.string.na) : enquiryDetailsItem.getChoosenLanguage());
                mTvAdminPanel.setText(enquiryDetailsItem.getChoosenAdmin());
                mTvWebApp.setText(enquiryDetailsItem.getChoosenWebapp() == null ? getString(R.string.na) : enquiryDetailsItem.getChoosenWebapp());
                mTvSecondayApp.setText(enquiryDetailsItem.getSecondaryApp());
                mTvSupportedDevices.setText(enquiryDetailsItem.getChoosenDevices() == null ? getString(R.string.na) : enquiryDetailsItem.getChoosenDevices());
                mTvScreenCount.setText(enquiryDetailsItem.getChoosenScreenCount() == null ? getString(R.string.na) : enquiryDetailsItem.getChoosenScreenCount());

                // Icons and category names are parallel arrays: the index of the matching name,
                // compared ignoring case, selects the icon at the same index. If several names
                // match, the last one wins; if none match, the icon view keeps its layout image.
                imagesTopMenu = getResources().obtainTypedArray(R.array.category_icon);
                List<String> catListName = new ArrayList<>();
                catListName = Arrays.asList(getResources().getStringArray(R.array.app_category_history));
                for (int i = 0; i < catListName.size(); i++) {
                    if (catListName.get(i).equalsIgnoreCase(enquiryDetailsItem.getChoosenCategory())) {
                        mImgCategoryIcon.setImageResource(imagesTopMenu.getResourceId(i, -1));
                    }
                }
                // Recycled only after the loop, because reading a TypedArray after recycle is not
                // allowed; the field still refers to it afterwards.
                imagesTopMenu.recycle();
                // Sets the initial state from the stored flag; later changes come only from
                // getFavUnFavData.
                mSparkButton.setChecked(enquiryDetailsItem.getFavourite().equalsIgnoreCase("yes") ? true : false);
                // Only enqFrom "web" shows the source link (onClick opens it) and the source and
                // medium rows.
                if (enquiryDetailsItem.getEnqFrom().equalsIgnoreCase("web")) {
                    mLblEnquiryFrom.setVisibility(View.VISIBLE);
                    mTvEnquiryFrom.setVisibility(View.VISIBLE);
                    vEnquiryFrom.setVisibility(View.VISIBLE);
                    mLlEnquirySource.setVisibility(View.VISIBLE);
                    mLlEnquiryMedium.setVisibility(View.VISIBLE);

                    // With a link containing "utm_source=news&utm_medium=mail&utm_campaign=x", the
                    // source is "news" and the medium is "mail". substringBetween returns null
                    // when a delimiter is missing, which shows as "NA". The source therefore also
                    // needs "&utm_medium", and the medium needs "&utm_campaign".
                    if (enquiryDetailsItem.getEnquiryFrom() != null && !TextUtils.isEmpty(enquiryDetailsItem.getEnquiryFrom())) {
                        mTvEnquiryFrom.setText(enquiryDetailsItem.getEnquiryFrom());

                        String utm_source = StringUtils.substringBetween(enquiryDetailsItem.getEnquiryFrom(), "_source=", "&utm_medium");
                        mTvEnquirySource.setText(utm_source == null ? "NA" : utm_source);
                        String utm_medium = StringUtils.substringBetween(enquiryDetailsItem.getEnquiryFrom(), "&utm_medium=", "&utm_campaign");
                        mTvEnquiryMedium.setText(utm_medium == null ? "NA" : utm_medium);
                    } else {
                        // "NA" here is also the value onClick checks before trying to open the
                        // link, so tapping it does nothing. The source and medium rows keep their
                        // layout text in this case.
                        mTvEnquiryFrom.setText("NA");
                    }
                } else {
                    mLblEnquiryFrom.setVisibility(View.GONE);
                    mTvEnquiryFrom.setVisibility(View.GONE);
                    vEnquiryFrom.setVisibility(View.GONE);
                    mLlEnquirySource.setVisibility(View.GONE);
                    mLlEnquiryMedium.setVisibility(View.GONE);
                }

                // Only walkin enquiries (enqFrom, ignoring case) show the agent row with the agent
                // name.
                if (enquiryDetailsItem.getEnqFrom().equalsIgnoreCase("walkin")) {
                    mLlAgent.setVisibility(View.VISIBLE);
                    mtvCreatedBy.setText(enquiryDetailsItem.getAgentName());
                } else {
                    mLlAgent.setVisibility(View.GONE);
                }

            }
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; only the three views registered in initListener
        // reach this method.
        switch (v.getId()) {
            case R.id.llMobile:
                // If the permission check returns false, this branch does nothing more; any grant
                // result arrives in onRequestPermissionsResult.
                if (PermissionUtility.checkPhoneCallPermissionFromFragment(this)) {
                    String mobileNumber = mTvUserMobile.getText().toString();
                    if (!TextUtils.isEmpty(mobileNumber)) {
                        Utils.callOnUserMobileNumber(mContext, mobileNumber);
                        // The log text is the stored preference value, then " called : ", then the
                        // model's mobile number, for example "<value> called : 123". It is sent
                        // through callAddComment with type "text", and the presenter's reply comes
                        // back in getAddedCommentData.
                        String msg = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME") + " called : " + enquiryDetailsItem.getUserDetails().getUserMobile();
                        if (mPresenter != null && enquiryDetailsItem != null) {
                            mPresenter.callAddComment(mContext, enquiryDetailsItem.getEnquiryId(), enquiryDetailsItem.getEnqThrough(), "text", msg, "", enquiryDetailsItem.getUserDetails().getUserEmail());
                        }
                    } else {
                        // An empty mobile text means nothing was set from the model, so the user
                        // gets a toast and no call or comment is made.
                        ToastManager.getInstance().showLongToast(mContext, getResources().getString(R.string.mobile_nomber_not_found));
                    }
                }
                break;
            case R.id.llEmail:
                String userEmail = mTvUserEmail.getText().toString();
                if (!TextUtils.isEmpty(userEmail)) {
                    Utils.openDefaultEmailClient(mContext, userEmail);
                }
                break;
            case R.id.tvEnquiryFrom:
                // Reads the link back from the view and trims it; "NA", compared ignoring case, is
                // the placeholder set in setLeadDetailsData, and the link is only opened when the
                // text is anything else.
                String enquiryFrom = mTvEnquiryFrom.getText().toString().trim();

                if (!enquiryFrom.equalsIgnoreCase("NA")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(enquiryFrom));
                    try {
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2565 is handled. A grant of the first permission rechecks the phone
        // permission and then places the call; a denial or an empty result array shows the
        // manual-grant toast.
        switch (requestCode) {
            case 2565:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (PermissionUtility.checkPhoneCallPermissionFromFragment(this)) {
                        // Unlike the click path, this calls the number directly with ACTION_CALL
                        // and does not log a comment through the presenter.
                        callOnUserMobileNumber();
                    } else {
                        ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_grant_location_permission));
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_grant_permission_manually));
                }
                break;
        }
    }

    /**
     * Each flag either shows its platform icon or sets it to GONE, so hidden icons take no space
     * in the row.
     */
    private void changeVisibilityOfPlatform(boolean android, boolean iOS, boolean reactNative) {
        mImgAndroid.setVisibility(android ? View.VISIBLE : View.GONE);
        mImgIos.setVisibility(iOS ? View.VISIBLE : View.GONE);
        mImgReactNative.setVisibility(reactNative ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a new adapter for every call. The parameter has the same name as the field and
     * shadows it, so the caller decides which list is shown.
     */
    private void setSelectedPlatformAdapter(ArrayList<SelectedPlatformItem> mSelectedPlatformList) {
        SelectedPlatformListAdapter rvLocListAdapter = new SelectedPlatformListAdapter(mSelectedPlatformList);
        mRvSelectedPlatform.setAdapter(rvLocListAdapter);
    }


    /**
     * Uses the text already shown in mTvUserMobile, prefixed with "tel:", and does nothing if it
     * is empty.
     */
    private void callOnUserMobileNumber() {
        String mobileNumber = mTvUserMobile.getText().toString();
        if (!TextUtils.isEmpty(mobileNumber)) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + mobileNumber));
            startActivity(callIntent);
        }
    }

    /**
     * Opens a chooser for ACTION_SEND with the shown email address as the only recipient and a
     * fixed subject and body. It does nothing if the email text is empty.
     */
    private void sendEmail() {
        String emailId = mTvUserEmail.getText().toString();
        if (!TextUtils.isEmpty(emailId)) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailId});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "subject");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "mail body");
            startActivity(Intent.createChooser(emailIntent, ""));
        }
    }

    /**
     * Reuses FeaturesListAdapter to list login methods. The local variable shadows the field, so
     * featuresListAdapter keeps pointing at the features adapter.
     */
    private void setLoginMethodsListAdapter() {
        FeaturesListAdapter featuresListAdapter = new FeaturesListAdapter(enquiryDetailsItem.getChoosenLoginMethods());
        mRvLoginMethods.setAdapter(featuresListAdapter);
    }

    @Override
    public void initProgress() {
        // The dialog gets a transparent window background and cannot be cancelled, so the back key
        // does not close it while a presenter call is pending.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // Both show and hide check for null, so a call before initProgress has no effect.
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            // hide keeps the dialog instance for reuse by the next showProgress; only
            // onDestroyView dismisses it.
            mProgress.hide();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super.onDestroyView so the dialog's window is removed together with the
        // fragment's view.
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    /**
     * Handles the presenter's favourite toggle reply. Any failure while reading it, including a
     * reply that is not a CommonMainResponse, is caught and only printed, and the button keeps its
     * state.
     */
    @Override
    public void getFavUnFavData(Object data) {
        if (data != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) data;
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                    // On status 200 the server's value is stored before the button is updated, so
                    // the next onEvent inverts the server's answer rather than the old local flag.
                    enquiryDetailsItem.setFavourite(commonMainResponse.getFavourite());
                    if (commonMainResponse.getFavourite().equalsIgnoreCase("yes")) {
                        mSparkButton.setChecked(true);
                    } else {
                        mSparkButton.setChecked(false);
                    }

                } else {
                    // For any status other than 200 the message is shown, but neither the stored
                    // flag nor the button changes.
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Handles the reply to the call log comment sent from onClick. Status 200 shows a fixed
     * success toast, and any other status shows the server message.
     */
    @Override
    public void getAddedCommentData(Object data) {
        if (data != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) data;
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, "Message added successfully");
                    if (commonMainResponse.getCommentList() != null) {
                        commonMainResponse.getCommentList().size();
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Creates a new adapter whose row clicks do nothing, and stores it in the field that
     * setLeadDetailsData fills with the hired team list.
     */
    private void setHiredTeamAdapter() {
        hiredTeamDetailsMainOptionsAdapter = new HiredTeamDetailsMainOptionsAdapter(new OnRecyclerItemClickTag() {
            @Override
            public void onRowClick(View view, String data, int position) {

            }
        });
        mRvHiredTeamMain.setAdapter(hiredTeamDetailsMainOptionsAdapter);
    }
}
