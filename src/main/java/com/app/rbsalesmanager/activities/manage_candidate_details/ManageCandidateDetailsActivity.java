/*
 * Shows one candidate's details, fetched by the id and status taken from the launching intent.
 * onCreate builds the presenter, binds views, reads the extras and asks for the details. The
 * answer fills the common fields, and then status decides the layout. "Phone" shows years of
 * experience, primary skill and a call history list whose rows play their recording in a popup.
 * Any other value shows subject, message and website source. A launch from a notification replaces
 * back navigation with a jump to HomeDashBoard that finishes the earlier activities.
 */
package com.app.rbsalesmanager.activities.manage_candidate_details;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.adapter.CallsHistoryAdapter;
import com.app.rbsalesmanager.adapter.NavigationAdminAreaDrawerAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.PlayAudioPopup;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.NavigationDrawerItem;
import com.app.rbsalesmanager.model.WebLeadDetails;
import com.app.rbsalesmanager.utils.ToastManager;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class ManageCandidateDetailsActivity extends BaseActivity implements ManageCandidateDetailsView, View.OnClickListener, OnRecyclerItemClickTag, PlayAudioPopup.getPopupCallBack, DrawerLayout.DrawerListener, OnRecyclerItemClick {

    private Context mContext;
    private ManageCandidateDetailsPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private ImageView mImgBack, mImgSetting;
    private TextView mTvToolbarTitle, mTvUserName, mTvMobileNumber, mTvEmail, mTvDate, mTvSource, mTvYearOfExp, mTvSkills, mTvSubject, mTvMessage;
    private LinearLayout mLlSubject, mLlMessage, mLlSource, mLlYearOfExp, mLlSkills, mLlCreatedBy;
    /**
     * Enquiry id sent with the details request; null when the intent has no "id" extra.
     */
    private String id;
    /**
     * True only when the intent carries "from_notification" set to true; it turns back navigation
     * into opening HomeDashBoard.
     */
    private boolean isFromNotification = false;
    private RecyclerView mRvDrawerList, mRvCallHistory;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    /**
     * Title and icon arrays read from resources when the drawer is built; icons are matched to
     * titles by index.
     */
    private String[] titlesTopMenu = null;
    private TypedArray imagesTopMenuSideMenu = null;
    private NavigationAdminAreaDrawerAdapter mAdapter;
    /**
     * Source label from the list row, compared with "Phone" to choose the layout, so it must be
     * non-null when the answer arrives.
     */
    private String status;
    private TextView mTvCreatedBy, mTvNoCallHistory;
    private LinearLayout mLlCallHistoryList, mLlCallHistory;
    /**
     * Created fresh for each answer with call history; onRowClick reads recording URLs from it.
     */
    private CallsHistoryAdapter callsHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_manage_candidate_details);
        mContext = this;
        mPresenter = new ManageCandidateDetailsPresenter(this, new ManageCandidateDetailsInteractor());

        initView();
        initListener();
        initProgress();
        getIntentData();

        if (mPresenter != null) {
            // Asks for the details with the extras just read; the answer comes back through
            // getProspectsDetails.
            mPresenter.callGetProspectDetailsApi(mContext, id, status);
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);

        this.mImgBack = findViewById(R.id.iv_menu);
        this.mImgBack.setImageResource(R.drawable.back_arrow_white);

        this.mTvToolbarTitle = findViewById(R.id.tv_title);
        this.mTvToolbarTitle.setVisibility(View.VISIBLE);
        this.mTvToolbarTitle.setText(getString(R.string.candidate_details));

        this.mImgSetting = findViewById(R.id.ivFilter);
        if (isFromNotification) {
            mImgSetting.setVisibility(View.GONE);
        } else {
            mImgSetting.setImageResource(R.drawable.settings);
        }

        this.mTvUserName = findViewById(R.id.tvUserName);
        this.mTvMobileNumber = findViewById(R.id.tvMobileNumber);
        this.mTvEmail = findViewById(R.id.tvEmail);
        this.mTvDate = findViewById(R.id.tvDate);
        this.mTvSource = findViewById(R.id.tvCategory);
        this.mTvYearOfExp = findViewById(R.id.tvYearOfExp);
        this.mTvSkills = findViewById(R.id.tvSkills);
        this.mTvSubject = findViewById(R.id.tvSubject);
        this.mTvMessage = findViewById(R.id.tvMessage);
        this.mLlSubject = findViewById(R.id.llSubject);
        this.mLlMessage = findViewById(R.id.llMessage);
        this.mLlSource = findViewById(R.id.llCategory);
        this.mLlYearOfExp = findViewById(R.id.llYearOfExp);
        this.mLlSkills = findViewById(R.id.llSkills);
        this.mLlCreatedBy = findViewById(R.id.llCreatedBy);
        this.mTvCreatedBy = findViewById(R.id.tvCreatedBy);

        this.mTvNoCallHistory = findViewById(R.id.tvNoCallHistory);
        this.mLlCallHistoryList = findViewById(R.id.llCallHistoryList);
        this.mRvCallHistory = findViewById(R.id.rvCallHistory);
        this.mLlCallHistory = findViewById(R.id.llCallHistory);
        this.mRvCallHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed so swiping cannot open it; the settings click opens it programmatically,
        // which this lock mode still allows.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mNavigationView = findViewById(R.id.navigationView);
        mRvDrawerList = findViewById(R.id.drawerList);
        mRvDrawerList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initListener() {
        this.mImgBack.setOnClickListener(this);
        this.mImgSetting.setOnClickListener(this);
    }

    /**
     * Missing extras leave id and status null and isFromNotification false.
     */
    private void getIntentData() {
        if (getIntent().hasExtra("id")) {
            this.id = getIntent().getStringExtra("id");
        }

        if (getIntent().hasExtra("status")) {
            this.status = getIntent().getStringExtra("status");
        }

        if (getIntent().hasExtra("from_notification")) {
            isFromNotification = getIntent().getBooleanExtra("from_notification", false);
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so the dialog stays until hideProgress dismisses it.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgress != null) {
            if (mProgress.isShowing()) {
                // dismiss() here, where the list screen only hides its dialog.
                mProgress.dismiss();
            }
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getProspectsDetails(Object response) {
        // Only a CommonMainResponse with status 200 and non-null WebLeadDetails updates the
        // screen; a cast error is caught and printed, leaving the fields empty.
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                if (commonMainResponse.getStatus() == 200) {
                    if (commonMainResponse.getWebLeadDetails() != null) {
                        WebLeadDetails webLeadDetails = commonMainResponse.getWebLeadDetails();
                        // An empty or null name displays "NA"; mobile, email, date and creator are
                        // shown as given.
                        if (TextUtils.isEmpty(webLeadDetails.getUserName())) {
                            this.mTvUserName.setText("NA");
                        } else {
                            this.mTvUserName.setText(webLeadDetails.getUserName());
                        }
                        this.mTvMobileNumber.setText(webLeadDetails.getUserMobile());
                        this.mTvEmail.setText(webLeadDetails.getUserMail());
                        this.mTvDate.setText(webLeadDetails.getMarkedDate());
                        this.mTvCreatedBy.setText(webLeadDetails.getMarkedBy());

                        // Case-insensitive, so "phone" or "PHONE" also choose the phone layout;
                        // any other value, such as "Email", shows the web lead fields.
                        if (status.equalsIgnoreCase("Phone")) {
                            this.mLlSource.setVisibility(View.GONE);
                            this.mLlSubject.setVisibility(View.GONE);
                            this.mLlMessage.setVisibility(View.GONE);
                            this.mLlYearOfExp.setVisibility(View.VISIBLE);
                            this.mLlSkills.setVisibility(View.VISIBLE);
                            // Missing experience or skill show "NA", the same rule as the user
                            // name.
                            if (TextUtils.isEmpty(webLeadDetails.getYearOfExp())) {
                                this.mTvYearOfExp.setText("NA");
                            } else {
                                this.mTvYearOfExp.setText(webLeadDetails.getYearOfExp());
                            }

                            if (TextUtils.isEmpty(webLeadDetails.getPrimarySkill())) {
                                this.mTvSkills.setText("NA");
                            } else {
                                this.mTvSkills.setText(webLeadDetails.getPrimarySkill());
                            }

                            // The call history section shows for phone candidates even when empty,
                            // with the no-history text in that case.
                            this.mLlCallHistory.setVisibility(View.VISIBLE);
                            if (commonMainResponse.getCallHistoryList() != null && commonMainResponse.getCallHistoryList().size() > 0) {
                                this.mLlCallHistoryList.setVisibility(View.VISIBLE);
                                this.mTvNoCallHistory.setVisibility(View.GONE);
                                // setAdapter must run before addAll because it creates the adapter
                                // the rows go into; two history entries give two rows.
                                setAdapter();
                                if (callsHistoryAdapter != null) {
                                    callsHistoryAdapter.addAll(commonMainResponse.getCallHistoryList());
                                }
                            } else {
                                this.mLlCallHistoryList.setVisibility(View.GONE);
                                this.mTvNoCallHistory.setVisibility(View.VISIBLE);
                            }
                        } else {
                            this.mLlSubject.setVisibility(View.VISIBLE);
                            this.mLlMessage.setVisibility(View.VISIBLE);
                            this.mLlSource.setVisibility(View.VISIBLE);
                            this.mLlYearOfExp.setVisibility(View.GONE);
                            this.mLlSkills.setVisibility(View.GONE);
                            this.mTvSubject.setText(webLeadDetails.getSubject());
                            this.mTvMessage.setText(webLeadDetails.getMessage());
                            this.mTvSource.setText(webLeadDetails.getWebsiteSource());
                            // Web leads have no call history, so the whole section is hidden.
                            this.mLlCallHistory.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-200 status shows the server message and leaves the fields unset.
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFilter:
                mDrawerLayout.openDrawer(mNavigationView);
                break;
            case R.id.iv_menu:
                // Same rule as onBackPressed: from a notification it starts HomeDashBoard, and
                // finishAffinity finishes this activity and those below it with the same affinity,
                // so the dashboard becomes the screen left to return to.
                if (isFromNotification) {
                    startActivity(new Intent(mContext, HomeDashBoard.class));
                    finishAffinity();
                } else {
                    super.onBackPressed();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Kept identical to the back-arrow branch in onClick so both exits behave the same.
        if (isFromNotification) {
            startActivity(new Intent(mContext, HomeDashBoard.class));
            finishAffinity();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    private void setAdapter() {
        // Each call replaces the adapter, so an answer's history replaces earlier rows rather than
        // adding to them.
        callsHistoryAdapter = new CallsHistoryAdapter(this);
        mRvCallHistory.setAdapter(callsHistoryAdapter);
    }

    /**
     * Loads titles and icons, builds the drawer adapter, then recycles the TypedArray; the recycle
     * must come after setDrawerAdapter because getDrawerData reads icon ids from it.
     */
    private void setNavigationDrawer() {
        titlesTopMenu = getResources().getStringArray(R.array.candidate_details_nav_title);
        imagesTopMenuSideMenu = getResources().obtainTypedArray(R.array.candidate_details_nav_icon);
        setDrawerAdapter();
        imagesTopMenuSideMenu.recycle();
    }

    private void setDrawerAdapter() {
        mAdapter = new NavigationAdminAreaDrawerAdapter(getDrawerData(), mContext, this);
        mRvDrawerList.setAdapter(mAdapter);
    }

    private List<NavigationDrawerItem> getDrawerData() {
        List<NavigationDrawerItem> data = new ArrayList<>();
        // One item per title; getResourceId(i, -1) yields -1 when the icon entry holds no
        // resource, and the icon array needs at least as many entries as titles.
        for (int i = 0; i < titlesTopMenu.length; i++) {
            NavigationDrawerItem navItem;
            navItem = new NavigationDrawerItem(titlesTopMenu[i],
                    imagesTopMenuSideMenu.getResourceId(i, -1), false);
            data.add(navItem);
        }
        return data;
    }

    @Override
    public void onRowClick(View v, String tag, int position) {
        // Plays the recording of the tapped history row, with position indexing the adapter made
        // in setAdapter and this activity passed as the popup's callback.
        PlayAudioPopup.callMediaPickerPopup(mContext, callsHistoryAdapter.getItem(position).getCallRecordingUrl(), this);
    }

    /**
     * Left empty: the position-only row click, popup button and drawer events start nothing on
     * this screen.
     */
    @Override
    public void onRowClick(View v, int position) {

    }

    @Override
    public void onButtonClick(String tag) {

    }

    @Override
    public void onDrawerSlide(View view, float v) {

    }

    @Override
    public void onDrawerOpened(View view) {

    }

    @Override
    public void onDrawerClosed(View view) {
    }

    @Override
    public void onDrawerStateChanged(int i) {
    }
}
