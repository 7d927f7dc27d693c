/*
 * Shows one lead (enquiry) as a screen of bottom tabs whose content fragments swap in
 * `content_frame`, plus a locked side drawer of actions on that lead. When the intent's count is
 * above one, the screen opens on a per-user enquiry list, and picking a row loads that enquiry.
 * Otherwise it asks the presenter for the details of the given enquiry at once. Every server
 * result comes back through the view callbacks. Those callbacks toast the message and, on success,
 * store `enquiryDetails`, build the drawer or pass the first comment to `AdminAreaFragment`
 * through an in-app broadcast. Most actions read `enquiryDetails`, so they depend on
 * `getInquiryDetails` having already stored it.
 */
package com.app.rbsalesmanager.activities.lead_main_details;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.activities.schedule_call.ScheduleCallActivity;
import com.app.rbsalesmanager.activities.search_phone_number.SearchPhoneNumberActivity;
import com.app.rbsalesmanager.activities.whatsapp_chatting.WhatsAppChattingActivity;
import com.app.rbsalesmanager.adapter.NavigationAdminAreaDrawerAdapter;
import com.app.rbsalesmanager.custom_views.AddLeadAliasNamePopup;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.MasterPasswordPopup;
import com.app.rbsalesmanager.databinding.ActivityLeadMainDetailsBinding;
import com.app.rbsalesmanager.fragments.action.ActionFragment;
import com.app.rbsalesmanager.fragments.admin_area.AdminAreaFragment;
import com.app.rbsalesmanager.fragments.enquiry_list_by_user.EnquiryListByUserFragment;
import com.app.rbsalesmanager.fragments.estimate_and_cost.EstimateAndCostFragment;
import com.app.rbsalesmanager.fragments.lead_details.LeadDetailsFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.AdminAreaItem;
import com.app.rbsalesmanager.model.AdminAreaSavedValueItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryDetailsItem;
import com.app.rbsalesmanager.model.IVRCommonResponse;
import com.app.rbsalesmanager.model.NavigationDrawerItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.PermissionUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * One activity serves as the presenter's view and also as the listener for view clicks, drawer
 * events, drawer rows, the master-password popup, the alias popup and rows of
 * `EnquiryListByUserFragment`, so every one of those callbacks ends up in this class.
 */
public class LeadMainDetailsActivity extends BaseActivity implements View.OnClickListener, LeadMainDetailsView
        , DrawerLayout.DrawerListener, OnRecyclerItemClick, MasterPasswordPopup.getPopupCallBack
        , AddLeadAliasNamePopup.getAliasPopupCallBack, EnquiryListByUserFragment.onItemClick {

    /**
     * Root of the inflated layout; the other views are looked up with `findViewById` on the same
     * content, and only `rlAction` is reached through the binding.
     */
    private ActivityLeadMainDetailsBinding binding;

    private LeadMainDetailsPresenter mPresenter;
    private Context mContext;
    private RelativeLayout mRlLeadDetails;
    private RelativeLayout mRlEstimateAndCost;
    private RelativeLayout mRlUserInfo;
    private RelativeLayout mRlAdminArea;
    private View mViewLeadDetails;
    private View mViewEstimateAndCost;
    private View mViewUserInfo;
    private View mViewAdminArea;
    private TextView mTvToolbarTitle;
    private TextView mTvInfo;
    private TextView mTvEstimateDetails;
    private TextView mTvAdminArea;
    private ImageView mImgInfo;
    private ImageView mImgEstimateDetails;
    private ImageView mImgAdminArea;
    private ImageView mImgLogo;
    private ImageView mImgBack;
    private ImageView mImgSetting;
    private CustomProgressDialog mProgress;
    private LinearLayout mLlBottomNavigation;
    private String enquiryThrough;
    private TextView mTvMobileNumber;
    /**
     * Stays null until `getInquiryDetails` gets a 200 response that carries details; tab clicks
     * and drawer rows read it, often without a null check.
     */
    private EnquiryDetailsItem enquiryDetails;
    /**
     * Parsed from the "enquiry_id" string extra, or replaced when a row of the enquiry list is
     * picked; it stays 0 when neither has happened.
     */
    private int enquiryId;
    /**
     * When true, both the toolbar back arrow and system back clear this task and open
     * `HomeDashBoard` instead of returning to the previous screen.
     */
    private boolean isFromNotification = false;
    /**
     * Read from the "count" extra and 0 when absent; a value above 1 means the screen starts on
     * the enquiry list, and back returns to that list before leaving.
     */
    private int count;
    private NavigationView mNavigationView;
    private RecyclerView mRvDrawerList;
    private NavigationAdminAreaDrawerAdapter mAdapter;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Filled together with `imagesTopMenu` by `setNavigationDrawerAsPerEnquiryThrough`; title i is
     * paired with icon i when the drawer rows are built.
     */
    private String[] titlesTopMenu = null;
    private TypedArray imagesTopMenu = null;
    private ArrayList<Integer> mCountList = new ArrayList<>();
    private View containerView;
    private int position;
    /**
     * Its tag is set to the lead status in `getInquiryDetails` and checked by the delete row in
     * `onRowClick`, which only proceeds for "unqualified".
     */
    public AdminAreaSavedValueItem adminAreaSavedValueItem = AdminAreaSavedValueItem.getInstance();
    /**
     * `category` and `email` come from intent extras and are only passed on to
     * `EnquiryListByUserFragment`.
     */
    String category;
    String email;


    /**
     * The order of steps matters: views must exist before listeners are attached, the progress
     * dialog must exist before any presenter call can show it, and the extras must be read before
     * the branch below. For example, count 3 opens the list with the bottom bar and settings icon
     * hidden, while count 1 or a missing count fetches the details for `enquiryId`.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLeadMainDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        mPresenter = new LeadMainDetailsPresenter(this, new LeadMainDetailsInteractor());
        initView();
        initListener();
        initProgress();
        getIntentData();

        if (count > 1) {
            mLlBottomNavigation.setVisibility(View.GONE);
            EnquiryListByUserFragment fragment = new EnquiryListByUserFragment(this, category, enquiryThrough, email);
            replaceFragment(fragment, "enquiry by user");
            mImgSetting.setVisibility(View.GONE);

        } else {
            mLlBottomNavigation.setVisibility(View.VISIBLE);

            // The details arrive later in `getInquiryDetails`, which shows the first tab and
            // builds the drawer; until then the tab area and drawer stay empty.
            if (mPresenter != null) {
                mPresenter.callEnquiryListApi(mContext, enquiryId, enquiryThrough);
            }

            mImgSetting.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The toolbar's menu icon is reused as a back arrow and its filter icon as a settings button
     * that opens the drawer; the logo is hidden so that the title can show.
     */
    @Override
    protected void initView() {

        mRlLeadDetails = findViewById(R.id.rlLeadDetails);
        mRlEstimateAndCost = findViewById(R.id.rlEstimateAndCost);
        mRlUserInfo = findViewById(R.id.rlUserInfo);
        mRlAdminArea = findViewById(R.id.rlAdminArea);
        mViewLeadDetails = findViewById(R.id.viewLeadDetails);
        mViewEstimateAndCost = findViewById(R.id.viewEstimateAndCost);
        mViewUserInfo = findViewById(R.id.viewUserInfo);
        mViewAdminArea = findViewById(R.id.viewAdminArea);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvInfo = findViewById(R.id.tvInfo);
        mTvEstimateDetails = findViewById(R.id.tvEstimateDetails);
        mTvAdminArea = findViewById(R.id.tvAdminArea);
        mImgInfo = findViewById(R.id.ivInfo);
        mImgEstimateDetails = findViewById(R.id.ivEstimateDetails);
        mImgAdminArea = findViewById(R.id.ivAdminArea);
        mImgLogo = findViewById(R.id.ivLogo);
        mImgLogo.setVisibility(View.GONE);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getResources().getString(R.string.lead_details));


        mImgSetting = findViewById(R.id.ivFilter);
        mImgSetting.setImageResource(R.drawable.settings);

        mTvMobileNumber = findViewById(R.id.tvMobileNo);
        mLlBottomNavigation = findViewById(R.id.ll_navigation);

        mNavigationView = findViewById(R.id.navigationView);
        mRvDrawerList = findViewById(R.id.drawerList);
        mRvDrawerList.setLayoutManager(new LinearLayoutManager(mContext));
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed, the drawer cannot be swiped open by the user, but `openDrawer` still
        // opens it from code, which the settings icon does.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * All tab, toolbar and settings clicks go to `onClick(View)`, and drawer events go to the
     * empty `DrawerListener` methods below.
     */
    @Override
    protected void initListener() {
        mRlLeadDetails.setOnClickListener(this);
        mRlEstimateAndCost.setOnClickListener(this);
        mRlUserInfo.setOnClickListener(this);
        mRlAdminArea.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
        mImgSetting.setOnClickListener(this);
        mDrawerLayout.addDrawerListener(this);
        binding.rlAction.setOnClickListener(this);


        // The bottom bar is hidden while the soft keyboard is open and set visible again when the
        // keyboard closes, whichever fragment is showing.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {

                if (isOpen) {
                    mLlBottomNavigation.setVisibility(View.GONE);
                } else {
                    mLlBottomNavigation.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Dispatches on the clicked view's id; ids not listed fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            // The drawer list only has rows after the details have loaded and `setDrawerAdapter`
            // has run; before that the drawer opens empty.
            case R.id.ivFilter:
                mDrawerLayout.openDrawer(mNavigationView);
                break;

            // Tab 0 passes an empty mobile number, and `setBottomViewVisibility` hides the number
            // field for this tab anyway.
            case R.id.rlLeadDetails:
                setBottomViewVisibility(0, mContext.getString(R.string.lead_details), "", LeadDetailsFragment.newInstance(enquiryDetails), "LeadDetailsFragment");

                break;

            // For enquiries through "walkin" or "hiring_lead_team" (ignoring case) this tab does
            // nothing. Any exception, such as a null `enquiryDetails` before the details load, is
            // printed and the click is ignored.
            case R.id.rlEstimateAndCost:

                try {
                    if (!enquiryDetails.getEnqThrough().equalsIgnoreCase("walkin")
                            && !enquiryDetails.getEnqThrough().equalsIgnoreCase("hiring_lead_team")) {
                        setBottomViewVisibility(1, enquiryDetails.getUserDetails().getUserName(), enquiryDetails.getUserDetails().getUserMobile(), EstimateAndCostFragment.newInstance(enquiryDetails), "EstimateAndCostFragment");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Tab 2 shows `AdminAreaFragment` built from the details, with the lead's name as the
            // title and the mobile number in the header.
            case R.id.rlUserInfo:

                try {
                    setBottomViewVisibility(2, enquiryDetails.getUserDetails().getUserName(),
                            enquiryDetails.getUserDetails().getUserMobile(), AdminAreaFragment.newInstance(enquiryDetails), "AdminAreaFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // This swaps in a new `AdminAreaFragment` with no arguments and leaves the tab
            // highlights unchanged, unlike the three tabs above.
            case R.id.rlAdminArea:
                AdminAreaFragment adminAreaFragment = new AdminAreaFragment();
                replaceFragment(adminAreaFragment, "AdminAreaFragment");
                break;

            case R.id.rlAction:
                ActionFragment actionFragment = new ActionFragment();
                replaceFragment(actionFragment, "ActionFragment");
                break;

            // Follows the same notification rule as `onBackPressed`; otherwise it goes through
            // `onBackPressed` so the list-mode handling there also applies.
            case R.id.iv_menu:
                if (isFromNotification) {
                    finishAffinity();
                    startActivity(new Intent(mContext, HomeDashBoard.class));
                } else {
                    onBackPressed();
                }
                break;
        }
    }


    /**
     * The window is made transparent so that only the dialog's own content shows, and it cannot be
     * cancelled, so it stays until `hideProgress` is called.
     */
    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null) {
            mProgress.show();
        }
    }

    /**
     * `hide` keeps the dialog instance for reuse by later calls; `dismiss` happens only in
     * `onDestroy`.
     */
    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before `super.onDestroy` removes the dialog's window while the activity that
        // owns it still exists.
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setError(String error) {
        try {
            ToastManager.getInstance().showLongToast(mContext, error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getInquiryDetails(Object model) {
        try {
            if (model != null) {
                CommonMainResponse response = ((CommonMainResponse) model);
                if (response.getStatus() == 200) {
                    if (response.getEnquiryDetails() != null) {
                        enquiryDetails = response.getEnquiryDetails();
                        setBottomViewVisibility(0, mContext.getString(R.string.lead_details), "", LeadDetailsFragment.newInstance(enquiryDetails), "LeadDetailsFragment");
                        // The drawer layout follows the `enquiryThrough` field (from the intent or
                        // the picked list row), not the value inside the loaded details.
                        setNavigationDrawerAsPerEnquiryThrough(enquiryThrough);
                        adminAreaSavedValueItem.setTag(enquiryDetails.getStatus());

                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getFavUnFavData(Object response, int position) {
        try {
            if (response != null) {

                CommonMainResponse commonMainResponse = ((CommonMainResponse) response);
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());

                    boolean isFavourite;

                    // "yes" in any case gives true and any other value gives false; a null value
                    // throws, and the catch below prints it.
                    if (commonMainResponse.getFavourite().equalsIgnoreCase("yes")){
                        isFavourite = true;
                    }else {
                        isFavourite = false;
                    }
                    if (mAdapter!=null){
                        mAdapter.getItem(position).setFavourite(isFavourite);
                        mAdapter.notifyDataSetChanged();
                    }
                    if (getCurrentFragment() instanceof AdminAreaFragment) {
                        AdminAreaItem adminAreaItem = new AdminAreaItem();
                        adminAreaItem.setUserId(commonMainResponse.getUser_id());
                        adminAreaItem.setUserName(commonMainResponse.getUserName());
                        adminAreaItem.setComment(commonMainResponse.getComment());
                        adminAreaItem.setCommentDate(commonMainResponse.getCommentDate());
                        adminAreaItem.setEnqStatus(commonMainResponse.getEnqStatus());
                        adminAreaItem.setEnquiryId(commonMainResponse.getEnquiryId());
                        adminAreaItem.setType(commonMainResponse.getType());
                        adminAreaItem.setEnqThrough(commonMainResponse.getEnqThrough());
                        adminAreaItem.setFavourite(commonMainResponse.getFavourite());
                        sendBroadCast(adminAreaItem);
                    }

                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteLeadData(Object response) {

        try {
            if (response != null) {
                CommonMainResponse commonMainResponse = ((CommonMainResponse) response);
                if (commonMainResponse.getStatus() == 200) {

                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.lead_deleted_successfully));
                    finish();

                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void quickCallData(Object response) {
        try {

            if (response != null) {
                CommonMainResponse commonMainResponse = ((CommonMainResponse) response);
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                    if (commonMainResponse.getCommentList() != null && commonMainResponse.getCommentList().size() > 0) {
                        if (getCurrentFragment() instanceof AdminAreaFragment) {
                            AdminAreaItem adminAreaItem = new AdminAreaItem();
                            adminAreaItem.setUserId(commonMainResponse.getCommentList().get(0).getUserId());
                            adminAreaItem.setUserName(commonMainResponse.getCommentList().get(0).getUserName());
                            adminAreaItem.setEnquiryId(commonMainResponse.getCommentList().get(0).getEnquiryId());
                            adminAreaItem.setEnqThrough(commonMainResponse.getCommentList().get(0).getEnqThrough());
                            adminAreaItem.setEnqStatus(commonMainResponse.getCommentList().get(0).getEnqStatus());
                            adminAreaItem.setType(commonMainResponse.getCommentList().get(0).getType());
                            adminAreaItem.setComment(commonMainResponse.getCommentList().get(0).getComment());
                            adminAreaItem.setCommentDate(commonMainResponse.getCommentList().get(0).getCommentDate());
                            sendBroadCast(adminAreaItem);

                        }
                    }

                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestInsightsData(Object response) {
        try {
            if (response != null) {
                CommonMainResponse commonMainResponse = ((CommonMainResponse) response);
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());

                    if (commonMainResponse.getCommentList() != null && commonMainResponse.getCommentList().size() > 0) {
                        if (getCurrentFragment() instanceof AdminAreaFragment) {
                            AdminAreaItem adminAreaItem = new AdminAreaItem();
                            adminAreaItem.setUserId(commonMainResponse.getCommentList().get(0).getUserId());
                            adminAreaItem.setUserName(commonMainResponse.getCommentList().get(0).getUserName());
                            adminAreaItem.setEnquiryId(commonMainResponse.getCommentList().get(0).getEnquiryId());
                            adminAreaItem.setEnqThrough(commonMainResponse.getCommentList().get(0).getEnqThrough());
                            adminAreaItem.setEnqStatus(commonMainResponse.getCommentList().get(0).getEnqStatus());
                            adminAreaItem.setType(commonMainResponse.getCommentList().get(0).getType());
                            adminAreaItem.setComment(commonMainResponse.getCommentList().get(0).getComment());
                            adminAreaItem.setCommentDate(commonMainResponse.getCommentList().get(0).getCommentDate());
                            sendBroadCast(adminAreaItem);
                        }
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getIVRCallData(Object response) {

        try {
            if (response != null) {
                IVRCommonResponse commonMainResponse = ((IVRCommonResponse) response);
                if (commonMainResponse.getStatus().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getStatus());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void makeIvrCallData(Object response) {
        try {
            if (response != null) {
                CommonMainResponse commonMainResponse = ((CommonMainResponse) response);
                if (commonMainResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sharedProposal(Object response) {
        try {
            if (response != null) {
                CommonMainResponse commonMainResponse = ((CommonMainResponse) response);
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());

                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setAliasName(Object response) {

        try {
            if (response != null) {
                CommonMainResponse commonMainResponse = ((CommonMainResponse) response);
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());

                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (isFromNotification) {
            finishAffinity();
            startActivity(new Intent(mContext, HomeDashBoard.class));
        } else {
            if (count > 1) {
                if (getCurrentFragment() instanceof EnquiryListByUserFragment) {
                    super.onBackPressed();
                    finish();
                } else {
                    mLlBottomNavigation.setVisibility(View.GONE);
                    EnquiryListByUserFragment fragment = new EnquiryListByUserFragment(this, category, enquiryThrough, email);
                    replaceFragment(fragment, "enquiry by user");
                    mImgSetting.setVisibility(View.GONE);
                }
            } else {
                super.onBackPressed();
                finish();
            }

        }
    }

    /**
     * The four drawer callbacks are registered in `initListener` but take no action.
     */
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onRowClick(View view, int position) {


        if (enquiryThrough.equalsIgnoreCase("cc")) {
            switch (position) {

                // Deletion only starts for leads whose stored status is "unqualified" (ignoring
                // case); the popup sends the entered password back through `onButtonClick`.
                case 0:
                    mDrawerLayout.closeDrawers();
                    if (adminAreaSavedValueItem.getTag().equalsIgnoreCase("unqualified")) {
                        MasterPasswordPopup.callMediaPickerPopup(mContext, this);
                    } else {
                        ToastManager.getInstance().showLongToast(mContext, getString(R.string.only_unqualified_lead_can_be_deleted));
                    }
                    break;

                // Before calling the quick-call API, the client email must pass
                // `Utils.isEmailValid` and must differ, ignoring case, from the logged-in agent's
                // email kept in preferences. Each `break` inside these checks leaves the switch,
                // so the API is not called.
                case 1:
                    mDrawerLayout.closeDrawers();
                    String name = enquiryDetails.getUserDetails().getUserName();
                    String email = enquiryDetails.getUserDetails().getUserEmail();
                    String mailDate = enquiryDetails.getMailDate();
                    String enquiryId = enquiryDetails.getEnquiryId();
                    String enquiryThrough = enquiryDetails.getEnqThrough();
                    String category = enquiryDetails.getChoosenCategory();
                    String mob = enquiryDetails.getUserDetails().getUserMobile();
                    String agentEMail = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL");

                    if (!Utils.isEmailValid(email)) {
                        Toast.makeText(mContext, "Failure! Invalid email.", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    if (agentEMail.equalsIgnoreCase(email)) {
                        Toast.makeText(mContext, "Failure! Agent's and Client's email can't be same.", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    if (mPresenter != null) {
                        mPresenter.callQuickCallApi(mContext, name, email, mailDate, enquiryId, enquiryThrough, category, mob);
                    }

                    break;

                // The IVR call is only requested when details are loaded; its result arrives in
                // `makeIvrCallData`.
                case 2:
                    mDrawerLayout.closeDrawers();
                    if (mPresenter != null) {
                        if (enquiryDetails != null) {
                            mPresenter.makeIvrCallApi(mContext, enquiryDetails.getUserDetails().getUserMobile());
                        }
                    }

                    break;

                // The insights request exists only in the "cc" menu; its result arrives in
                // `requestInsightsData`.
                case 3:
                    mDrawerLayout.closeDrawers();
                    String clientName = enquiryDetails.getUserDetails().getUserName();
                    String clientEmail = enquiryDetails.getUserDetails().getUserEmail();
                    String datetime = enquiryDetails.getMailDate();
                    String cCenterId = enquiryDetails.getEnquiryId();
                    String cCenter = enquiryDetails.getEnqThrough();
                    String cCategory = enquiryDetails.getChoosenCategory();
                    if (mPresenter != null) {
                        mPresenter.callRequestInsightsApi(mContext, clientName, clientEmail, datetime, cCenterId, cCenter, cCategory);
                    }

                    break;

                // The "cc" menu adds `from_new` = false to the schedule-call intent, and the other
                // menu leaves it out.
                case 4:
                    mDrawerLayout.closeDrawers();
                    startActivity(new Intent(mContext, ScheduleCallActivity.class).putExtra("from_lead_details", true)
                            .putExtra("details_data", enquiryDetails)
                            .putExtra("from_new", false));

                    break;

                // Proposal sharing sends only the enquiry id and source; its result arrives in
                // `sharedProposal`.
                case 5:
                    mDrawerLayout.closeDrawers();
                    String enquiryId2 = enquiryDetails.getEnquiryId();
                    String enquiryThrough2 = enquiryDetails.getEnqThrough();
                    if (mPresenter != null) {
                        mPresenter.callSharedProposalApi(mContext, enquiryId2, enquiryThrough2);
                    }

                    break;

                // The alias text entered in the popup comes back through `onAliasButtonClick`.
                case 6:
                    mDrawerLayout.closeDrawers();
                    AddLeadAliasNamePopup.callLeadAliasNamePopup(mContext, this);
                    break;

                // Rows 7 and 8 start their activities without closing the drawer first, so it is
                // still open when the user returns.
                case 7:
                    startActivity(new Intent(this, SearchPhoneNumberActivity.class).putExtra("from_frequent_call_list", true)
                            .putExtra("phone_number", enquiryDetails.getUserDetails().getUserMobile()));
                    break;


                // In the "cc" menu the mobile number goes to WhatsApp as stored, without the
                // prefixing done in the other menu.
                case 8:
                    Intent intent = new Intent(mContext, WhatsAppChattingActivity.class);
                    String mobNum = enquiryDetails.getUserDetails().getUserMobile();
                    intent.putExtra("mobile_no", mobNum);
                    intent.putExtra("name", enquiryDetails.getUserDetails().getUserName());
                    intent.putExtra("channel", "Whatsapp");
                    intent.putExtra("from_lead", true);
                    startActivity(intent);
                    break;
            }
        } else {
            // Menu for sources other than "cc". It has no insights row, so scheduling, proposal,
            // alias, phone search and WhatsApp each sit one position earlier than in the "cc"
            // menu.
            switch (position) {

                case 0:
                    mDrawerLayout.closeDrawers();
                    if (adminAreaSavedValueItem.getTag().equalsIgnoreCase("unqualified")) {
                        MasterPasswordPopup.callMediaPickerPopup(mContext, this);
                    } else {
                        ToastManager.getInstance().showLongToast(mContext, getString(R.string.only_unqualified_lead_can_be_deleted));
                    }
                    break;

                case 1:
                    mDrawerLayout.closeDrawers();
                    String name = enquiryDetails.getUserDetails().getUserName();
                    String email = enquiryDetails.getUserDetails().getUserEmail();
                    String mailDate = enquiryDetails.getMailDate();
                    String enquiryId = enquiryDetails.getEnquiryId();
                    String enquiryThrough = enquiryDetails.getEnqThrough();
                    String category = enquiryDetails.getChoosenCategory();
                    String mob = enquiryDetails.getUserDetails().getUserMobile();
                    String agentEMail = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL");

                    if (!Utils.isEmailValid(email)) {
                        Toast.makeText(mContext, "Failure! Invalid email.", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    if (agentEMail.equalsIgnoreCase(email)) {
                        Toast.makeText(mContext, "Failure! Agent's and Client's email can't be same.", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    if (mPresenter != null) {
                        mPresenter.callQuickCallApi(mContext, name, email, mailDate, enquiryId, enquiryThrough, category, mob);
                    }

                    break;

                case 2:
                    mDrawerLayout.closeDrawers();
                    if (mPresenter != null) {
                        if (enquiryDetails != null) {
                            mPresenter.makeIvrCallApi(mContext, enquiryDetails.getUserDetails().getUserMobile());
                        }
                    }

                    break;

                // Opens scheduling with the details but without the `from_new` extra that the "cc"
                // menu sends.
                case 3:
                    mDrawerLayout.closeDrawers();
                    startActivity(new Intent(mContext, ScheduleCallActivity.class)
                            .putExtra("from_lead_details", true)
                            .putExtra("details_data", enquiryDetails));
                    break;

                case 4:
                    mDrawerLayout.closeDrawers();
                    String enquiryId2 = enquiryDetails.getEnquiryId();
                    String enquiryThrough2 = enquiryDetails.getEnqThrough();
                    if (mPresenter != null) {
                        mPresenter.callSharedProposalApi(mContext, enquiryId2, enquiryThrough2);
                    }

                    break;

                case 5:
                    mDrawerLayout.closeDrawers();
                    AddLeadAliasNamePopup.callLeadAliasNamePopup(mContext, this);
                    break;

                case 6:
                    startActivity(new Intent(this, SearchPhoneNumberActivity.class).putExtra("from_frequent_call_list", true)
                            .putExtra("phone_number", enquiryDetails.getUserDetails().getUserMobile()));
                    break;

                case 7:
                    Intent intent = new Intent(mContext, WhatsAppChattingActivity.class);
                    // Traced through the normalisation below: "9876543210" becomes
                    // "+919876543210", "919876543210" becomes "+919876543210", and "+447700900123"
                    // stays as it is.
                    String mobNum = enquiryDetails.getUserDetails().getUserMobile();
                    // Normalise to international format: bare 10-digit numbers get the +91 prefix
                    if (mobNum.length() == 10) {
                        mobNum = "+91" + mobNum;
                    } else if (mobNum.charAt(0) != '+') {
                        mobNum = "+" + mobNum;
                    }
                    intent.putExtra("mobile_no", mobNum);
                    intent.putExtra("name", enquiryDetails.getUserDetails().getUserName());
                    intent.putExtra("channel", "Whatsapp");
                    intent.putExtra("from_lead", true);
                    startActivity(intent);
                    break;
            }
        }

    }


    @Override
    public void onButtonClick(String strEdt) {
        if (mPresenter != null) {
            if (enquiryDetails != null) {
                mPresenter.callDeleteLeadApi(mContext, enquiryDetails.getEnquiryId(), strEdt, enquiryDetails.getEnqThrough());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2565) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // The user has given permission.
                if (PermissionUtility.checkPhoneCallPermissionFromActivity(this)) {
                    String str = enquiryDetails.getUserDetails().getUserMobile();
                    if (!TextUtils.isEmpty(str)) {
                        Utils.callOnUserMobileNumber(mContext, str);
                    } else {
                        ToastManager.getInstance().showLongToast(mContext, getResources().getString(R.string.mobile_nomber_not_found));
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_grant_location_permission));
                }
            } else {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_grant_permission_manually));
            }
        }
    }

    /**
     * `recycle` must come after `setDrawerAdapter`, because `getDrawerData` reads icon ids from
     * the `TypedArray`; after `recycle`, `imagesTopMenu` must not be read again until this method
     * assigns it anew.
     */
    private void setNavigationDrawerAsPerEnquiryThrough(String enquiryThrough) {
        if (enquiryThrough.equalsIgnoreCase("cc")) {
            titlesTopMenu = getResources().getStringArray(R.array.admin_area_nav_title);
            imagesTopMenu = getResources().obtainTypedArray(R.array.admin_area_nav_icon);
        } else {
            titlesTopMenu = getResources().getStringArray(R.array.admin_area_nav_title_other);
            imagesTopMenu = getResources().obtainTypedArray(R.array.admin_area_nav_icon_other);
        }

        setDrawerAdapter();
        imagesTopMenu.recycle();
    }

    /**
     * The tag is ignored and nothing is added to the back stack, so system back does not pop
     * fragments here; `onBackPressed` decides what back does. A null fragment is ignored.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment).commit();
        }
    }

    /**
     * Callers in this class pass positions 0, 1 and 2. Each position highlights its indicator,
     * icon and label and dims the rest; position 3 only toggles the admin indicator. The mobile
     * number shows in parentheses for tabs 1 and 2, for example "(9876543210)". The settings icon
     * is made visible again, which undoes the hiding done in list mode.
     */
    private void setBottomViewVisibility(int position, String title, String mobNum, Fragment fragment, String tag) {
        mViewLeadDetails.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mViewEstimateAndCost.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        mViewUserInfo.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        mViewAdminArea.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        mImgSetting.setVisibility(View.VISIBLE);
        mTvMobileNumber.setVisibility(position == 1 ||
                position == 2 ? View.VISIBLE : View.GONE);
        mTvMobileNumber.setText("(" + mobNum + ")");
        mTvToolbarTitle.setText(Utils.getCapsSentences(title));
        mImgInfo.setImageDrawable(getResources().getDrawable(position == 0 ? R.drawable.info_active : R.drawable.info_active_sec));
        mImgEstimateDetails.setImageDrawable(getResources().getDrawable(position == 1 ? R.drawable.estimate_active : R.drawable.estimate));
        mImgAdminArea.setImageDrawable(getResources().getDrawable(position == 2 ? R.drawable.admin_active : R.drawable.admin));
        mTvInfo.setTextColor(position == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.white50PerTransparent));
        mTvEstimateDetails.setTextColor(position == 1 ? getResources().getColor(R.color.white) :
                getResources().getColor(R.color.white50PerTransparent));
        mTvAdminArea.setTextColor(position == 2 ? getResources().getColor(R.color.white) :
                getResources().getColor(R.color.white50PerTransparent));
        replaceFragment(fragment, tag);
    }

    private void getIntentData() {
        // Each extra is optional. "enquiry_id" arrives as a string and is parsed to an int, so
        // "125" becomes 125. A non-numeric id throws into the catch, which also skips every extra
        // read after it in this block.
        try {
            if (getIntent() != null) {
                if (getIntent().hasExtra("enquiry_id")) {
                    enquiryId = Integer.parseInt(getIntent().getStringExtra("enquiry_id"));
                }

                if (getIntent().hasExtra("enquiry_through")) {
                    enquiryThrough = getIntent().getStringExtra("enquiry_through");
                }

                if (getIntent().hasExtra("from_notification")) {
                    isFromNotification = getIntent().getBooleanExtra("from_notification", false);
                }
                if (getIntent().hasExtra("count")) {
                    count = getIntent().getIntExtra("count", 0);
                }
                if (getIntent().hasExtra("category")) {
                    category = getIntent().getStringExtra("category");
                }

                if (getIntent().hasExtra("email")) {
                    email = getIntent().getStringExtra("email");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDrawerAdapter() {

        mAdapter = new NavigationAdminAreaDrawerAdapter(getDrawerData(), mContext, this);
        mRvDrawerList.setAdapter(mAdapter);

    }


    private List<NavigationDrawerItem> getDrawerData() {

        List<NavigationDrawerItem> data = new ArrayList<>();

        boolean isFavourite;

        if (enquiryDetails.getFavourite().equalsIgnoreCase("yes")){
            isFavourite = true;
        }else {
            isFavourite = false;
        }


        for (int i = 0; i < titlesTopMenu.length; i++) {

            NavigationDrawerItem current = new NavigationDrawerItem(titlesTopMenu[i]
                    , imagesTopMenu.getResourceId(i, -1), isFavourite);
            data.add(current);
        }

        return data;
    }

    private void sendBroadCast(AdminAreaItem adminAreaItem) {
        // Each caller reaches this only while `AdminAreaFragment` is in `content_frame`; any
        // failure while building or sending the broadcast is printed and ignored.
        try {
            // Sent as a broadcast limited to this app's package with action "ADD_FAV_COMPLETED"
            // and the item under the "data" extra.
            Intent intent = new Intent("ADD_FAV_COMPLETED");
            intent.setPackage(getPackageName());
            intent.putExtra("data", adminAreaItem);
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whatever fragment is currently in `content_frame`, or null before the first
     * replacement has been committed.
     */
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }


    @Override
    public void onAliasButtonClick(String strEdt) {
        String enquiryId = enquiryDetails.getEnquiryId();
        String enquiryThrough = enquiryDetails.getEnqThrough();
        if (mPresenter != null) {
            mPresenter.callSetAliasNameApi(mContext, enquiryId, enquiryThrough, strEdt);
        }
    }

    @Override
    public void onClick(String enquiryId, String enquiryThrough) {

        this.enquiryId= Integer.parseInt(enquiryId);
        this.enquiryThrough = enquiryThrough;
        mLlBottomNavigation.setVisibility(View.VISIBLE);
        if (mPresenter != null) {
            mPresenter.callEnquiryListApi(mContext, Integer.parseInt(enquiryId), enquiryThrough);
        }
    }
}
