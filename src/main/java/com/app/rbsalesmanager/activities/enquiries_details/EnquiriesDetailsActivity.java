/*
 * Displays one email enquiry at a time, lets the user step through the whole enquiry list, and
 * runs follow-up actions on the enquiry being shown. On create it reads the enquiry id, start
 * position and notification flag from the launching Intent. It then asks the presenter for the
 * list, and once the list arrives it requests the launched enquiry's details. Each details
 * response rebuilds the ViewPager adapter and returns it to currentPos. currentPos is the shared
 * cursor: prev/next clicks, pager scrolling and the AddProspects result all move it, and several
 * action callbacks close the screen when it is the list's last index. A locked drawer, opened from
 * the settings icon, dispatches actions by row position using the most recently loaded details.
 */
package com.app.rbsalesmanager.activities.enquiries_details;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.add_prospects.AddProspectsActivity;
import com.app.rbsalesmanager.activities.enquiries.EnquiriesActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.activities.schedule_call.ScheduleCallActivity;
import com.app.rbsalesmanager.adapter.CustomPagerAdapter;
import com.app.rbsalesmanager.adapter.NavigationAdminAreaDrawerAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.dialog_fragment.add_action.AddActionDialogFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.model.NavigationDrawerItem;
import com.app.rbsalesmanager.model.WebLeadDetails;
import com.app.rbsalesmanager.utils.ToastManager;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for EnquiriesDetailsPresenter and gets every API result through the
 * EnquiriesDetailsView callbacks as a plain Object that it casts to CommonMainResponse. It also
 * receives drawer row clicks through OnRecyclerItemClick.
 */
public class EnquiriesDetailsActivity extends BaseActivity implements View.OnClickListener, EnquiriesDetailsView, OnRecyclerItemClick, DrawerLayout.DrawerListener {

    private Context mContext;
    private TextView mTvToolbarTitle;
    private ImageView mImgBack;
    private ImageView mImgSetting;
    private EnquiriesDetailsPresenter mPresenter;
    private CustomProgressDialog mProgress;

    private TextView mTvSubject;
    private TextView mTvEmail;
    private TextView mTvMessage;
    private TextView mTvDate;
    private TextView mTvMobileNo;
    private TextView mTvPrev;
    private TextView mTvNext;
    private ImageView mImgPrev;
    private ImageView mImgNext;
    private LinearLayout mLlPrev;
    private LinearLayout mLlNext;

    /**
     * Set only from the "from_notification" extra. When true, both back paths clear the task and
     * open HomeDashBoard instead of returning to the previous screen.
     */
    protected boolean isFromNotification = false;
    /**
     * Filled by setNavigationDrawer from two parallel resource arrays. Title i is paired with icon
     * i when the drawer rows are built.
     */
    private String[] titlesTopMenu = null;
    private TypedArray imagesTopMenu = null;

    private RecyclerView mRvDrawerList;
    private DrawerLayout mDrawerLayout;
    private NavigationAdminAreaDrawerAdapter mAdapter;
    private NavigationView mNavigationView;
    private ViewPager mViewPager;
    private CustomPagerAdapter customPagerAdapter;
    /**
     * Stays null until the first successful details response. Every drawer action reads the user,
     * enquiry id and channel from it, which is why onRowClick only closes the drawer while it is
     * null.
     */
    private WebLeadDetails webLeadDetails;

    /**
     * Comes from the "enquiry_id" extra and is sent only in the first details request after the
     * list loads. Later requests use the id of the list entry at currentPos.
     */
    private String enquiryId;
    /**
     * Replaced as a whole by a non-empty list response. Until then it is empty, so size() - 1 is
     * -1 and the next button cannot advance.
     */
    private ArrayList<EnquiryListItem> mEnquiryList = new ArrayList<>();
    /**
     * Index into mEnquiryList, starting at the "selected_pos" extra or 0. With 5 enquiries, index
     * 4 is the last: the next arrow is greyed, and the spam, download-app and candidate callbacks
     * close the screen.
     */
    private int currentPos;
    private boolean isPrevAndNextClick = false;
    private boolean isPrevClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiries_details);
        mContext = this;
        // The presenter is created before the views and listeners exist, so every later callback
        // can reach it. It receives this activity as its view.
        mPresenter = new EnquiriesDetailsPresenter(this,new EnquiriesDetailsInteractor());
        initView();
        initListener();
        initProgress();
        // Must run before the list request, because getEnquiriesList reads currentPos for the
        // arrow states and enquiryId for the first details request.
        getIntentData();
        if(mPresenter != null){
            mPresenter.callGetEnquiriesListApi(mContext);
        }
    }

    @Override
    protected void initView() {
        // The shared toolbar reuses ivFilter as the settings button and iv_menu as the back
        // button, so the logo is hidden and both icons are replaced.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);

        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.email_details));

        mImgSetting = findViewById(R.id.ivFilter);
        mImgSetting.setImageResource(R.drawable.settings);

        mTvSubject = findViewById(R.id.tvSubject);
        mTvEmail = findViewById(R.id.tvEmail);
        mTvMessage = findViewById(R.id.tvMessage);
        mTvDate = findViewById(R.id.tvDate);
        mTvMobileNo = findViewById(R.id.tvPhoneNo);

        mNavigationView = findViewById(R.id.navigationView);
        mRvDrawerList = findViewById(R.id.drawerList);
        mRvDrawerList.setLayoutManager(new LinearLayoutManager(mContext));
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed, so the user cannot swipe it open; the settings icon still opens it
        // programmatically through openDrawer in onClick.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mTvPrev = findViewById(R.id.tvPrev);
        mTvNext = findViewById(R.id.tvNext);
        mImgPrev = findViewById(R.id.ivPrev);
        mImgNext = findViewById(R.id.ivNext);
        mLlPrev = findViewById(R.id.llPrev);
        mLlNext = findViewById(R.id.llNext);
        mViewPager = findViewById(R.id.viewPager);

        // Runs last because the drawer adapter is attached to mRvDrawerList, which must already be
        // found.
        setNavigationDrawer();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mImgSetting.setOnClickListener(this);
        mLlPrev.setOnClickListener(this);
        mLlNext.setOnClickListener(this);
        // onPageScrolled reports the index of the leftmost visible page. Swiping back from page 3
        // shows 2 at once, while swiping forward from 2 keeps reporting 2 until the scroll
        // settles.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The first callback with a new position adopts it, updates the arrows and
                // requests that entry's details. Later callbacks at the same position only refresh
                // the arrows.
                if(currentPos != position){
                   currentPos = position;
                    // At index 0 prev is greyed, and at the last index next is greyed. In between
                    // only the next side is restored here; the prev side is restored by the
                    // same-position branch on a later callback.
                    if (currentPos  == 0) {
                        mImgPrev.setVisibility(View.GONE);
                        mTvPrev.setTextColor(getResources().getColor(R.color.quantum_grey));
                    } else if (currentPos  == mEnquiryList.size() - 1) {
                        mImgNext.setVisibility(View.GONE);
                        mTvNext.setTextColor(getResources().getColor(R.color.quantum_grey));
                    } else {
                        mImgNext.setVisibility(View.VISIBLE);
                        mTvNext.setTextColor(getResources().getColor(R.color.black));
                    }
                    if(mPresenter != null){
                        // The response arrives in getEnquiriesDetails, which rebuilds the adapter
                        // and jumps back to currentPos.
                        mPresenter.callGetEnquiriesDetailsApi(mContext,mEnquiryList.get(currentPos).getEnqId());
                    }
                }else {
                    if (currentPos  == 0) {
                        mImgPrev.setVisibility(View.GONE);
                        mTvPrev.setTextColor(getResources().getColor(R.color.quantum_grey));
                    } else if (currentPos  == mEnquiryList.size() - 1) {
                        mImgNext.setVisibility(View.GONE);
                        mTvNext.setTextColor(getResources().getColor(R.color.quantum_grey));
                    } else {
                        mImgPrev.setVisibility(View.VISIBLE);
                        mTvPrev.setTextColor(getResources().getColor(R.color.black));
                        mImgNext.setVisibility(View.VISIBLE);
                        mTvNext.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids registered in initListener. The drawer uses ivFilter, back uses
        // iv_menu, and llNext/llPrev step through the list.
        switch (v.getId()){
            case R.id.ivFilter:
                mDrawerLayout.openDrawer(mNavigationView);
                break;
            case R.id.iv_menu:
                // Same behaviour as onBackPressed. finishAffinity closes this activity and those
                // below it in the task that share its affinity, so the dashboard starts on a
                // cleared stack.
                if(isFromNotification){
                    finishAffinity();
                    startActivity(new Intent(mContext,HomeDashBoard.class));
                }else {
                    super.onBackPressed();
                    finish();
                }
                break;
            case R.id.llNext:
                setNextEnquiryDetails();
                break;
            case R.id.llPrev:
                setPreviousEnquiryDetails();
                break;
        }
    }

    @Override
    public void initProgress() {
        // A transparent window background leaves only the dialog's own layout visible. Not
        // cancelable, so back or an outside touch cannot dismiss it while a request is running.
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

    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            // hide keeps the dialog attached for reuse by later show calls. The final dismiss
            // happens in onDestroy.
            mProgress.hide();
        }
    }

    @Override
    protected void onDestroy() {
        if (mProgress != null) {
            // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext,message);
    }

    @Override
    public void getMarkEmailEnquiryAsDuplicate(Object object) {
    }

    @Override
    public void getEnquiriesDetails(Object object,boolean isPrevClick) {
        if (object != null) {
            try {
                // Any object that is not a CommonMainResponse lands in the catch block, which only
                // prints the stack trace, so the screen is left unchanged.
                CommonMainResponse response = (CommonMainResponse) object;
                if (response.getStatus() == 200) {
                    webLeadDetails = response.getWebLeadDetails();
                    // The adapter receives the list size as the page count and only the latest
                    // details object. A fresh adapter is built on every details response.
                    customPagerAdapter = new CustomPagerAdapter(mContext,mEnquiryList.size(),webLeadDetails);
                    mViewPager.setAdapter(customPagerAdapter);
                    // Setting a new adapter resets the pager to its first page, so currentPos is
                    // reapplied. onPageScrolled then sees a matching position and only refreshes
                    // the arrows.
                    mViewPager.setCurrentItem(currentPos);
                    // The progress dialog is hidden only on status 200. On any other status just
                    // the message is shown.
                    hideProgress();
                }else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getMarkAsSpamData(Object object) {
        if (object != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) object;
                if (response.getStatus() == 200) {
                    // Closes only when the acted-on enquiry is the last one. With 4 enquiries and
                    // currentPos 3 the screen finishes; at currentPos 1 it stays open on the same
                    // enquiry.
                    if (currentPos  == mEnquiryList.size() - 1) {
                        finish();
                    }
                    ToastManager.getInstance().showLongToast(mContext,getString(R.string.email_enquiry_marked_as_a_spam));
                }else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getDownloadOurAppData(Object object) {
        if (object != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) object;
                if (response.getStatus() == 200) {
                    // Same last-index rule as the spam callback. The server message is shown
                    // whether or not the status is 200.
                    if (currentPos  == mEnquiryList.size() - 1) {
                        finish();
                    }
                    ToastManager.getInstance().showLongToast(mContext,  response.getMessage());
                }else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getAddAsCandidateData(Object object) {
        if (object != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) object;
                if (response.getStatus() == 200) {
                    // Same last-index rule as the spam callback, followed by a fixed success
                    // message.
                    if (currentPos  == mEnquiryList.size() - 1) {
                        finish();
                    }
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.email_added_as_candidate));
                }else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getEnquiriesList(Object object) {
        if (object != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) object;
                if (response.getStatus() == 200) {
                    if (response.getEnquiryList() != null && response.getEnquiryList().size() > 0) {
                        // The arrow states are set from the restored currentPos. With a single
                        // enquiry, currentPos 0 is both first and last, so both arrows are greyed.
                        mEnquiryList = response.getEnquiryList();
                        if (currentPos == 0) {
                            mImgPrev.setVisibility(View.GONE);
                            mTvPrev.setTextColor(getResources().getColor(R.color.quantum_grey));
                            if (currentPos == mEnquiryList.size() - 1) {
                                mImgNext.setVisibility(View.GONE);
                                mTvNext.setTextColor(getResources().getColor(R.color.quantum_grey));
                            }
                        } else if (currentPos== mEnquiryList.size() - 1) {
                            mImgNext.setVisibility(View.GONE);
                            mTvNext.setTextColor(getResources().getColor(R.color.quantum_grey));
                        } else {
                            mImgNext.setVisibility(View.VISIBLE);
                            mTvNext.setTextColor(getResources().getColor(R.color.black));
                        }

                        if(mPresenter != null){
                            // Uses the id from the launching Intent rather than the list entry at
                            // currentPos. If the extra was absent, enquiryId is still null here.
                            mPresenter.callGetEnquiriesDetailsApi(mContext,enquiryId);
                        }
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getCheckDuplicatePropect(Object object) {
        if (object != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) object;
                if (response.getStatus() == 200) {
                    // A duplicate is marked on the server and the enquiry list screen is opened,
                    // while this screen stays in the stack. The toast and both calls happen only
                    // when the presenter exists.
                    if (response.isDuplicate()) {
                        if (mPresenter != null) {
                            ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                            mPresenter.markEmailEnquiryAsDuplicateApi(mContext, webLeadDetails.getEnqId());
                            startActivity(new Intent(mContext,EnquiriesActivity.class));
                        }
                    } else {
                        // For a new prospect, the loaded details are copied into
                        // AddProspectsActivity's form extras.
                        Intent addProspect = new Intent(mContext, AddProspectsActivity.class);
                        addProspect.putExtra("email", webLeadDetails.getUserMail());
                        addProspect.putExtra("content", webLeadDetails.getMessage());
                        addProspect.putExtra("subject", webLeadDetails.getSubject());
                        addProspect.putExtra("web_enquiry_id", webLeadDetails.getEnqId());
                        addProspect.putExtra("mobile_no",  webLeadDetails.getUserMobile());
                        addProspect.putExtra("from_email_enquiry", true);
                        // current_pos and size go out with the request and are expected back in
                        // onActivityResult, which uses them to decide whether to close.
                        addProspect.putExtra("current_pos",currentPos);
                        addProspect.putExtra("size",mEnquiryList.size());
                        // Request code 2 is the value checked in onActivityResult.
                        startActivityForResult(addProspect,2);
                    }
                }else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void quickCallData(Object object) {
        if (object != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) object;
                if (response.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                    // On success the screen closes regardless of position, unlike the spam,
                    // download-app and candidate callbacks.
                    finish();
                }else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeEmailEnquiry(Object object) {
        if (object != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) object;
                if (response.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                    // Same as quickCallData: a successful removal always closes the screen.
                    finish();
                }else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if(isFromNotification){
            finishAffinity();
            startActivity(new Intent(mContext,HomeDashBoard.class));
        }else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onRowClick(View view, int position) {
        // Before details load there is nothing to act on, so the click only closes the drawer.
        if (webLeadDetails == null) {
            mDrawerLayout.closeDrawers();
            return;
        }
        // Cases 0 to 7 follow the order of the entries in R.array.email_enquiries_nav_title,
        // because getDrawerData builds the rows in that array order.
        switch (position){
            case 0:
                mDrawerLayout.closeDrawers();
                if(mPresenter != null){
                    mPresenter.downloadOurAppApi(mContext,webLeadDetails.getUserName(),  webLeadDetails.getUserMail(), webLeadDetails.getEnqId(), webLeadDetails.getEnqThrough());
                }
                break;
            case 1:
                mDrawerLayout.closeDrawers();
                String email = webLeadDetails.getUserMail();
                String ltoken = webLeadDetails.getEnqId();
                if(mPresenter != null){
                    mPresenter.markAsSpamApi(mContext,email,ltoken);
                }
                break;
            case 2:
                mDrawerLayout.closeDrawers();
                if(mPresenter != null){
                    // The response arrives in getCheckDuplicatePropect, which either marks a
                    // duplicate or opens AddProspectsActivity.
                    mPresenter.checkDuplicateProspectApi(mContext, webLeadDetails.getUserMail(), webLeadDetails.getUserMobile());
                }
                break;
            case 3:
                mDrawerLayout.closeDrawers();
                // Started without a request code, so no result returns to onActivityResult.
                Intent mIntent = new Intent(mContext, ScheduleCallActivity.class);
                mIntent.putExtra("from_email_enquiry", true);
                mIntent.putExtra("from_new", false);
                mIntent.putExtra("name",  webLeadDetails.getUserName());
                mIntent.putExtra("email", webLeadDetails.getUserMail());
                mIntent.putExtra("enquiry_id", webLeadDetails.getEnqId());
                mIntent.putExtra("enquiry_through",  webLeadDetails.getEnqThrough());
                mIntent.putExtra("enquiry_date", webLeadDetails.getEnqDate());
                mIntent.putExtra("mobile_no", webLeadDetails.getUserMobile());
                startActivity(mIntent);
                break;
            case 4:
                mDrawerLayout.closeDrawers();
                if(mPresenter != null){
                    mPresenter.addEmailEnquiryAsCandidateApi(mContext,webLeadDetails.getUserName(), webLeadDetails.getUserMail(), webLeadDetails.getEnqId(), webLeadDetails.getEnqThrough());
                }
                break;
            case 5:
                mDrawerLayout.closeDrawers();
                if(mPresenter != null){
                    mPresenter.callQuickCallApi(mContext,webLeadDetails.getUserName(), webLeadDetails.getUserMail(),  webLeadDetails.getEnqDate(), webLeadDetails.getEnqId(),
                            webLeadDetails.getEnqThrough(), "", webLeadDetails.getUserMobile());
                }
                break;
            case 6:
                mDrawerLayout.closeDrawers();
                // The dialog is shown through the support fragment manager with an empty tag.
                AddActionDialogFragment.newInstance(webLeadDetails.getUserMobile(), webLeadDetails.getUserMail(), "email", "enquiry",
                        webLeadDetails.getEnqId(), webLeadDetails.getUserName(), "").show(getSupportFragmentManager(), "");
                break;
            case 7:
                mDrawerLayout.closeDrawers();
                if(mPresenter != null){
                    // The response arrives in removeEmailEnquiry, which closes the screen on
                    // success.
                    mPresenter.callRemoveEnquiryApi(mContext,webLeadDetails.getEnqId());
                }
                break;
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from AddProspectsActivity: close when the last enquiry was handled
        if(requestCode == 2) {
            if (data != null) {
                // Both extras default to 0, so a result without them gives 0 == -1 and nothing
                // happens. A result of current_pos 4 with size 5 finishes this screen.
                currentPos = data.getIntExtra("current_pos",0);
                int mListSize = data.getIntExtra("size",0);
                if (currentPos == mListSize - 1) {
                    finish();
                }
            }
        }
    }

    private void setNavigationDrawer() {
        titlesTopMenu = getResources().getStringArray(R.array.email_enquiries_nav_title);
        imagesTopMenu = getResources().obtainTypedArray(R.array.email_enquiries_nav_icon);
        setDrawerAdapter();
        // Recycled only after the adapter is built: getDrawerData has already copied every
        // resource id, and a recycled TypedArray throws if read.
        imagesTopMenu.recycle();
    }

    private void setDrawerAdapter() {
        mAdapter = new NavigationAdminAreaDrawerAdapter(getDrawerData(), mContext, this);
        mRvDrawerList.setAdapter(mAdapter);
    }

    private List<NavigationDrawerItem> getDrawerData() {
        List<NavigationDrawerItem> data = new ArrayList<>();
        for (int i = 0; i < titlesTopMenu.length; i++) {
            // getResourceId returns -1 when index i holds no resource. Each row starts unselected.
            data.add(new NavigationDrawerItem(titlesTopMenu[i], imagesTopMenu.getResourceId(i, -1), false));
        }
        return data;
    }

    private void getIntentData(){
        try{
            // Each extra is read only when present, so the field defaults hold otherwise: null id,
            // not from notification, and position 0.
            if(getIntent().hasExtra("enquiry_id")){
                enquiryId = getIntent().getStringExtra("enquiry_id");
            }
            if(getIntent().hasExtra("from_notification")){
                isFromNotification = getIntent().getBooleanExtra("from_notification",false);
            }
            if(getIntent().hasExtra("selected_pos")){
                currentPos = getIntent().getIntExtra("selected_pos",0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setNextEnquiryDetails() {
        // Advances only when a later entry exists. On an empty list size() - 1 is -1, so nothing
        // happens. With 3 entries, moving from 1 to 2 reaches the last index and greys next.
        if (currentPos < mEnquiryList.size() - 1) {
            currentPos++;
            mImgPrev.setVisibility(View.VISIBLE);
            mTvPrev.setTextColor(getResources().getColor(R.color.black));
            if (currentPos == mEnquiryList.size() - 1) {
                mImgNext.setVisibility(View.GONE);
                mTvNext.setTextColor(getResources().getColor(R.color.quantum_grey));
            } else {
                mImgNext.setVisibility(View.VISIBLE);
                mTvNext.setTextColor(getResources().getColor(R.color.black));
                mImgPrev.setVisibility(View.VISIBLE);
                mTvPrev.setTextColor(getResources().getColor(R.color.black));
            }
            if(mPresenter != null){
                // Requests the new entry's details before moving the pager. The response then
                // rebuilds the adapter at this position.
                mPresenter.callGetEnquiriesDetailsApi(mContext,mEnquiryList.get(currentPos).getEnqId());
            }
            // Jumps without animation. Because currentPos already matches, onPageScrolled takes
            // its same-position branch and does not send a second request.
            mViewPager.setCurrentItem(currentPos, false);
        }
    }

    private void setPreviousEnquiryDetails() {
        // Steps back only from an index above 0. Landing on 0 greys prev, and any other landing
        // index shows both arrows.
        if(currentPos != 0){
            currentPos--;
            if (currentPos > 0) {
                mImgPrev.setVisibility(View.VISIBLE);
                mTvPrev.setTextColor(getResources().getColor(R.color.black));
                mImgNext.setVisibility(View.VISIBLE);
                mTvNext.setTextColor(getResources().getColor(R.color.black));
            } else {
                mImgPrev.setVisibility(View.GONE);
                mTvPrev.setTextColor(getResources().getColor(R.color.quantum_grey));
            }
            if(mPresenter != null){
                mPresenter.callGetEnquiriesDetailsApi(mContext,mEnquiryList.get(currentPos).getEnqId());
            }
            // Scrolls with animation. Going back one page reports the target index at once, and
            // that already equals currentPos, so no extra request is sent.
            mViewPager.setCurrentItem(currentPos);
        }
    }
}
