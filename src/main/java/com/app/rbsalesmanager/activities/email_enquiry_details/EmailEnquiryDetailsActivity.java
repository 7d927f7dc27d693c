/*
 * Shows one email enquiry and the actions a sales user can take on it. On create it sets up the
 * toolbar and a side drawer of actions, reads the enquiry id and notification flag from the
 * launching intent, and asks the presenter to fetch the enquiry. The presenter answers through the
 * view callbacks below, each of which casts its data to CommonMainResponse and branches on status
 * 200. The fetched WebLeadDetails is kept in a field that the drawer actions and the
 * duplicate-check result both read. Until that fetch succeeds the field is null, and drawer taps
 * only close the drawer.
 */
package com.app.rbsalesmanager.activities.email_enquiry_details;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.add_prospects.AddProspectsActivity;
import com.app.rbsalesmanager.activities.enquiries.EnquiriesActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.activities.schedule_call.ScheduleCallActivity;
import com.app.rbsalesmanager.adapter.NavigationAdminAreaDrawerAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.databinding.ActivityEmailEnquiryDetailsBinding;
import com.app.rbsalesmanager.dialog_fragment.add_action.AddActionDialogFragment;
import com.app.rbsalesmanager.fragments.email_enquiry_details.EmailEnquiryDetailsFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.NavigationDrawerItem;
import com.app.rbsalesmanager.model.WebLeadDetails;
import com.app.rbsalesmanager.utils.ToastManager;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class EmailEnquiryDetailsActivity extends BaseActivity implements View.OnClickListener, EmailEnquiriesDetailsView,
        OnRecyclerItemClick, DrawerLayout.DrawerListener {
    /**
     * View binding for the layout; used for the root view and the lead details row, while the
     * other views are looked up by id.
     */
    private ActivityEmailEnquiryDetailsBinding binding;
    private TextView mTvSubject, mTvEmail, mTvMessage, mTvDate, mTvMobileNo, mTvToolbarTitle;
    /**
     * Set only when the details call returns status 200; every drawer action and the
     * duplicate-check result read their name, mail, mobile and id from it.
     */
    private WebLeadDetails webLeadDetails;
    /**
     * Taken from the "enquiry_id" intent extra and stays null when that extra is absent; passed to
     * the details fetch and to each fragment instance.
     */
    private String enquiryId;
    private CustomProgressDialog mProgress;
    private ImageView mImgBack, mImgSetting;
    private EmailEnquiriesDetailsPresenter mPresenter;
    private RecyclerView mRvDrawerList;
    private NavigationAdminAreaDrawerAdapter mAdapter;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;

    /**
     * True only when the intent carries "from_notification" as true; it switches back navigation
     * to restart the dashboard instead of returning.
     */
    protected boolean isFromNotification = false;
    private String[] titlesTopMenu = null;
    private Context mContext;
    /**
     * Valid only inside setNavigationDrawer, because it is recycled right after the drawer items
     * copy their icon ids out of it.
     */
    private TypedArray imagesTopMenu = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root must be set as content view before initView, since initView looks up
        // every view by id in that hierarchy.
        binding = ActivityEmailEnquiryDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Assigned before initView because the drawer's layout manager and adapter are built with
        // this context.
        mContext = EmailEnquiryDetailsActivity.this;
        mPresenter = new EmailEnquiriesDetailsPresenter(this, new EmailEnquiriesDetailsInteractor());
        initView();
        initListener();
        initProgress();
        // Must run before the fetch below, which sends enquiryId to the presenter.
        getIntentData();
        if (mPresenter != null){
            mPresenter.callGetEnquiriesDetailsApi(mContext, enquiryId);
        }
    }

    @Override
    protected void initView() {
        // The toolbar's filter icon is reused as a settings button that opens the action drawer.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);
        mImgBack = findViewById(R.id.iv_menu);
        // The menu icon becomes a back arrow; onClick handles it like the system back key.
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
        // Locked closed, the drawer cannot be swiped open; it opens only through the programmatic
        // openDrawer call from the settings icon.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Needs the drawer list and its layout manager set above, since the adapter is attached to
        // that list.
        setNavigationDrawer();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mImgSetting.setOnClickListener(this);
        // Tapping the lead details row puts a fresh details fragment into the content frame.
        binding.rlLeadDetails.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_menu:
                // finishAffinity closes this activity and those below it in the task, then the
                // dashboard starts fresh, so leaving a screen opened from a notification lands on
                // home.
                if (isFromNotification){
                    finishAffinity();

                    startActivity(new Intent(mContext, HomeDashBoard.class));
                }
                else {
                    // super.onBackPressed calls the parent class's handling, not this class's
                    // override, so the notification check is not repeated.
                    super.onBackPressed();
                    finish();
                }
                break;
            case R.id.ivFilter:
                mDrawerLayout.openDrawer(mNavigationView);
                break;
                case R.id.rlLeadDetails:
                replaceFragment(EmailEnquiryDetailsFragment.newInstance(enquiryId,
                        isFromNotification), "");
                break;
        }
    }
    /**
     * A null fragment is ignored and the tag argument is not passed on. commitAllowingStateLoss
     * lets the replace run even after the activity state is saved, without throwing, though such a
     * change can be lost on restore.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void initProgress() {
        // Non-cancelable with a transparent window, so the user cannot dismiss it while a call is
        // running.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // The null checks cover calls made before initProgress has built the dialog.
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    @Override
    public void setError(String msg) {
        ToastManager.getInstance().showLongToast(mContext,msg);
    }

    @Override
    public void getEnquiriesDetails(Object data, boolean isPrevClick) {
        if (data != null) {
            try {
                // A cast failure or any other exception in this block is caught and only printed.
                CommonMainResponse response = (CommonMainResponse) data;
                // On status 200 the details are stored and the fragment is shown. The fragment
                // gets only the id and flag, so it does not receive the stored details object.
                if (response.getStatus() == 200) {
                    webLeadDetails = response.getWebLeadDetails();
                    replaceFragment(EmailEnquiryDetailsFragment.newInstance(enquiryId,
                            isFromNotification), "");
                    hideProgress();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRowClick(View view, int position) {
        // Before the details load, any row tap just closes the drawer, so none of the cases below
        // can read a null webLeadDetails.
        if (webLeadDetails == null) {
            mDrawerLayout.closeDrawers();
            return;
        }
        // Positions follow the order of the email_enquiries_nav_title array, so reordering that
        // array changes which action each row runs. For example, row 1 is mark-as-spam.
        switch (position){
            case 0:
                mDrawerLayout.closeDrawers();
                if (mPresenter != null) {
                    mPresenter.downloadOurAppApi(mContext, webLeadDetails.getUserName(), webLeadDetails.getUserMail(), webLeadDetails.getEnqId(), webLeadDetails.getEnqThrough());

                }
                break;
            case 1:
                mDrawerLayout.closeDrawers();
                String email = webLeadDetails.getUserMail();
                // The enquiry id is sent as the bulk email id for the spam call.
                String bulkEmailId = webLeadDetails.getEnqId();
                if (mPresenter != null) {
                    mPresenter.markAsSpamApi(mContext, email, bulkEmailId);
                }
                break;
            case 2:
                mDrawerLayout.closeDrawers();
                if (mPresenter != null) {
                    // Its result reaches getCheckDuplicatePropect, which either marks the enquiry
                    // as duplicate or opens the add-prospect screen.
                    mPresenter.checkDuplicateProspectApi(mContext,
                            webLeadDetails.getUserMail(), webLeadDetails.getUserMobile());
                }
                break;
            case 3:
                mDrawerLayout.closeDrawers();
                Intent scheduleCall = new Intent(mContext, ScheduleCallActivity.class);
                // Marks the schedule-call screen as opened from an email enquiry rather than as a
                // new entry, and passes the lead fields as extras.
                scheduleCall.putExtra("from_email_enquiry", true);
                scheduleCall.putExtra("from_new", false);
                scheduleCall.putExtra("name", webLeadDetails.getUserName());
                scheduleCall.putExtra("email", webLeadDetails.getUserMail());
                scheduleCall.putExtra("enquiry_id", webLeadDetails.getEnqId());
                scheduleCall.putExtra("enquiry_through", webLeadDetails.getEnqThrough());
                scheduleCall.putExtra("enquiry_date", webLeadDetails.getEnqDate());
                scheduleCall.putExtra("mobile_no", webLeadDetails.getUserMobile());
                startActivity(scheduleCall);
                break;
            case 4:
                mDrawerLayout.closeDrawers();
                if (mPresenter != null) {
                    mPresenter.addEmailEnquiryAsCandidateApi(mContext, webLeadDetails.getUserName(), webLeadDetails.getUserMail(), webLeadDetails.getEnqId(), webLeadDetails.getEnqThrough());
                }
                break;
            case 5:
                mDrawerLayout.closeDrawers();
                if (mPresenter != null) {
                    // An empty string fills the argument between enquiry channel and mobile
                    // number.
                    mPresenter.callQuickCallApi(mContext, webLeadDetails.getUserName(), webLeadDetails.getUserMail(), webLeadDetails.getEnqDate(),
                            webLeadDetails.getEnqId(), webLeadDetails.getEnqThrough(), "", webLeadDetails.getUserMobile());
                }
                break;
            case 6:
                mDrawerLayout.closeDrawers();

                // The action dialog gets the literal type strings "email" and "enquiry" plus the
                // lead fields, and is shown with an empty tag.
                AddActionDialogFragment.newInstance(webLeadDetails.getUserMobile(),
                        webLeadDetails.getUserMail(), "email", "enquiry", webLeadDetails.getEnqId(),
                        webLeadDetails.getUserName(), "").show(getSupportFragmentManager(),"");
                break;
            case 7:
                mDrawerLayout.closeDrawers();
                if (mPresenter != null)
                    mPresenter.callRemoveEnquiryApi(mContext, webLeadDetails.getEnqId());
                break;
        }
    }

    /**
     * Builds the drawer items, which copy each icon's resource id, before recycling the typed
     * array. Reading the array after recycle would throw.
     */
    private void setNavigationDrawer() {
        titlesTopMenu = getResources().getStringArray(R.array.email_enquiries_nav_title);
        imagesTopMenu = getResources().obtainTypedArray(R.array.email_enquiries_nav_icon);
        setDrawerAdapter();
        imagesTopMenu.recycle();
    }

    @Override
    public void onBackPressed(){
        // Same behaviour as the toolbar back arrow in onClick.
        if (isFromNotification){
            finishAffinity();

            startActivity(new Intent(mContext, HomeDashBoard.class));
        }
        else {
            super.onBackPressed();
            finish();
        }
    }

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
    public void getDownloadOurAppData(Object data) {
        if (data != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) data;
                // Both branches show the server's message; only the status differs.
                if (response.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());

                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getAddAsCandidateData(Object data) {
        if (data != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) data;
                if (response.getStatus() == 200) {
                    // On success a local string is shown instead of the server message.
                    ToastManager.getInstance().showLongToast(mContext,getString(R.string.email_added_as_candidate));

                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }    }

    @Override
    public void getMarkAsSpamData(Object data) {
        if (data != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) data;
                if (response.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext,getString(R.string.email_enquiry_marked_as_a_spam));
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }    }

    /**
     * The mark-as-duplicate result is not acted on; getCheckDuplicatePropect already moves to the
     * enquiries list right after issuing that call.
     */
    @Override
    public void getMarkEmailEnquiryAsDuplicate(Object data) {
    }

    private void setDrawerAdapter() {
        // Passing this as click handler routes row taps to onRowClick with the row position.
        mAdapter = new NavigationAdminAreaDrawerAdapter(getDrawerData(),
                mContext, this);
        mRvDrawerList.setAdapter(mAdapter);
    }

    @Override
    public void getCheckDuplicatePropect(Object data) {
        if (data != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) data;
                if (response.getStatus() == 200) {
                    // On a duplicate, the server message is shown and the enquiry is marked as
                    // duplicate. The enquiries list then opens at once, without waiting for the
                    // mark call's result. All three steps depend on the presenter being non-null.
                    if (response.isDuplicate()) {
                        if (mPresenter != null) {
                            ToastManager.getInstance().showLongToast(mContext,response.getMessage());
                            mPresenter.markEmailEnquiryAsDuplicateApi(mContext, webLeadDetails.getEnqId());
                            startActivity(new Intent(mContext, EnquiriesActivity.class));
                        }
                    } else {
                        // Not a duplicate: the add-prospect screen is prefilled from the lead
                        // (mail, message, subject, id, mobile) and started for a result with
                        // request code 2.
                        Intent addProspectIntent = new Intent(mContext, AddProspectsActivity.class);
                        addProspectIntent.putExtra("email", webLeadDetails.getUserMail());
                        addProspectIntent.putExtra("content", webLeadDetails.getMessage());
                        addProspectIntent.putExtra("subject", webLeadDetails.getSubject());
                        addProspectIntent.putExtra("web_enquiry_id", webLeadDetails.getEnqId());
                        addProspectIntent.putExtra("mobile_no", webLeadDetails.getUserMobile());
                        addProspectIntent.putExtra("from_email_enquiry", true);
                        startActivityForResult(addProspectIntent, 2);
                    }

                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }    }

    @Override
    public void quickCallData(Object data) {
        if (data != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) data;
                // A successful quick call closes this screen after the toast.
                if (response.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());

                    finish();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }    }

    @Override
    public void removeEmailEnquiry(Object data) {
        if (data != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) data;
                // After a successful removal the screen closes, since the enquiry no longer exists
                // to show.
                if (response.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());

                    finish();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }    }

    /**
     * Builds one item per title and pairs it with the icon at the same index. The icon id falls
     * back to -1 when that entry is not a resource, and every item starts unselected.
     */
    private List<NavigationDrawerItem> getDrawerData() {
        List<NavigationDrawerItem> items = new ArrayList<>();
        for (int i = 0; i < titlesTopMenu.length; i++) {
            items.add(new NavigationDrawerItem(titlesTopMenu[i], imagesTopMenu.getResourceId(i, -1), false));
        }
        return items;
    }

    /**
     * Missing extras leave enquiryId null and isFromNotification false; any exception while
     * reading is only printed.
     */
    private void getIntentData() {
        try {
            if (getIntent().hasExtra("enquiry_id")){
                enquiryId = getIntent().getStringExtra("enquiry_id");
            }
            if (getIntent().hasExtra("from_notification")){
                isFromNotification = getIntent().getBooleanExtra("from_notification", false);

            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
