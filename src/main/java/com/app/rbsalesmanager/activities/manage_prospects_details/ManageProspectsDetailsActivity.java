/*
 * Loads one prospect's details from the server through ManageProspectsDetailsPresenter, shows
 * them, and lets the user act on the prospect from a side drawer. onCreate builds the views, reads
 * the intent extras and only then asks the presenter for details, because that request needs
 * prospectId and status. The presenter answers through the ManageProspectsDetailsView callbacks in
 * this class. getProspectsDetails stores prospectsDetails, which most drawer actions read and skip
 * while it is still null. The status extra picks which fields, which history list (calls or chat)
 * and which request type are used; category and selectedTabPos are only passed back in the result
 * intent.
 */
package com.app.rbsalesmanager.activities.manage_prospects_details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.add_manual_lead.AddManualLeadActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.adapter.CallsHistoryAdapter;
import com.app.rbsalesmanager.adapter.NavigationAdminAreaDrawerAdapter;
import com.app.rbsalesmanager.adapter.WhatsAppChatHistoryListAdapter;
import com.app.rbsalesmanager.custom_views.CurrencyPopup;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.PlayAudioPopup;
import com.app.rbsalesmanager.dialog_fragment.add_action.AddActionDialogFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.NavigationDrawerItem;
import com.app.rbsalesmanager.model.ProposalSentRequest;
import com.app.rbsalesmanager.model.ProspectsDetails;
import com.app.rbsalesmanager.model.WhatsAppMessageHistoryItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows one prospect, fetched by the id and status from the intent. A locked side drawer holds
 * actions to call, add as a lead, send a quote, send a proposal, add an action, or mark as spam.
 * Quote, proposal and spam results close the screen with the caller's category and tab position.
 */
public class ManageProspectsDetailsActivity extends BaseActivity implements View.OnClickListener, ManageProspectsDetailsView, OnRecyclerItemClick, PlayAudioPopup.getPopupCallBack, DrawerLayout.DrawerListener, OnRecyclerItemClickTag {

    /**
     * The activity itself, set first in onCreate; presenter calls, toasts, adapters and popups all
     * take it.
     */
    private Context mContext;
    private CustomProgressDialog mProgress;

    private ImageView mImgBack, mImgSetting, mImgCategory;
    private TextView mTvToolbarTitle;

    /**
     * Set by getIntentData from the "prospect_id" extra; the details request and the non-email
     * spam request use it as given.
     */
    private String prospectId;
    /**
     * Matched case-sensitively by every switch here ("Phone", "email", "Whatsapp", "Web Chat",
     * "Mobile Chat"). A status such as "Email" matches no case, so no text is filled by those
     * switches and the quote and proposal requests get no prospect fields. The switches also need
     * it non-null, so the "status" extra must be present.
     */
    private String status;
    private String type, enqId;

    private TextView mTvUserName, mTvMobileNumber, mTvEmail, mTvUserComment, mTvDate, mTvCreatedBy, mTvCategory;
    private TextView mTvSubject, mTvMessage;
    private TextView mTvNoCallHistory;
    private LinearLayout mLlCallHistory, mLlCategory, mLlSubject, mLlMessage, mLlCallHistoryList;
    private TextView mLblHistoryTitle;

    private RecyclerView mRvCallHistory;

    private NavigationView mNavigationView;
    private NavigationAdminAreaDrawerAdapter mAdapter;
    private RecyclerView mRvDrawerList;
    private DrawerLayout mDrawerLayout;

    private ManageProspectsDetailsPresenter mPresenter;
    /**
     * Obtained and recycled within each category lookup in getProspectsDetails; it is not valid
     * between loads.
     */
    private TypedArray imagesTopMenu = null;

    /**
     * Null until getProspectsDetails receives a response with details; every drawer action that
     * reads it checks for null first.
     */
    private ProspectsDetails prospectsDetails;
    private CallsHistoryAdapter callsHistoryAdapter;
    private String[] titlesTopMenu = null;
    private TypedArray imagesTopMenuSideMenu = null;
    /**
     * Chooses back navigation: true opens HomeDashBoard and clears the task, false just closes
     * this screen.
     */
    private boolean isFromNotification = false;
    private WhatsAppChatHistoryListAdapter whatsAppChatHistoryListAdapter;
    /**
     * Replaced by the chat list of each loaded prospect; setChatAdapter runs only when that list
     * is non-null and non-empty.
     */
    private List<WhatsAppMessageHistoryItem> mWhatsAppMessageHistoryList = new ArrayList<>();
    /**
     * Shared by the quote action (row 2) and the proposal action (row 3) and never reset. Any
     * field a branch does not set keeps its value from an earlier action. For example, the
     * currency picked for a quote is still in the request when a proposal is sent.
     */
    private ProposalSentRequest proposalSentRequest = new ProposalSentRequest();
    /**
     * Not shown on this screen; read from the intent and sent back unchanged with the result so
     * the caller can restore its view.
     */
    private String category;
    /**
     * Defaults to 0 when the "selected_pos" extra is missing, and is returned as "selected_pos" in
     * the result intent.
     */
    private int selectedTabPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_prospects_details);

        mContext = this;
        // The presenter receives this activity as its view, so its results come back through the
        // callback methods below.
        mPresenter = new ManageProspectsDetailsPresenter(this, new ManageProspectsDetailsInteractor());
        // Views must exist before initListener sets click listeners on mImgBack and mImgSetting.
        initView();
        initListener();
        // Intent data must be read before the request below, which sends prospectId and status.
        getIntentData();
        // The dialog is created before the request starts, so showProgress has a dialog to show.
        initProgress();

        if (mPresenter != null) {
            mPresenter.callGetProspectDetailsApi(mContext, prospectId, status);
        }

    }

    @Override
    protected void initView() {
        // The toolbar shows a title instead of the logo, and the filter icon is reused as the
        // settings button that opens the drawer.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);

        mImgBack = findViewById(R.id.iv_menu);
        // The menu icon is reused as a back arrow; onClick handles it by its iv_menu id.
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.prospect_details));
        mImgSetting = findViewById(R.id.ivFilter);
        mImgSetting.setImageResource(R.drawable.settings);

        mTvUserName = findViewById(R.id.tvUserName);
        mTvMobileNumber = findViewById(R.id.tvMobileNumber);
        mTvEmail = findViewById(R.id.tvEmail);
        mTvUserComment = findViewById(R.id.tvUserComment);
        mTvDate = findViewById(R.id.tvDate);
        mTvCreatedBy = findViewById(R.id.tvCreatedBy);
        mTvCategory = findViewById(R.id.tvCategory);
        mLlCallHistory = findViewById(R.id.llCallHistory);
        mLlCategory = findViewById(R.id.llCategory);
        mImgCategory = findViewById(R.id.ivCategoryIcon);
        //tvSubject
        mTvSubject = findViewById(R.id.tvSubject);
        mTvMessage = findViewById(R.id.tvMessage);
        mLlSubject = findViewById(R.id.llSubject);
        mLlMessage = findViewById(R.id.llMessage);

        mTvNoCallHistory = findViewById(R.id.tvNoCallHistory);
        mLlCallHistoryList = findViewById(R.id.llCallHistoryList);
        mNavigationView = findViewById(R.id.navigationView);
        mRvDrawerList = findViewById(R.id.drawerList);
        // The drawer list needs its layout manager before setNavigationDrawer sets the adapter.
        mRvDrawerList.setLayoutManager(new LinearLayoutManager(mContext));
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed so a swipe cannot open the drawer; openDrawer from the settings icon still
        // opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mLblHistoryTitle = findViewById(R.id.lblHistoryTitle);

        // One RecyclerView serves both the call history (Phone) and the chat history (Whatsapp,
        // Web Chat, Mobile Chat); whichever adapter is set last replaces the other.
        mRvCallHistory = findViewById(R.id.rvCallHistory);
        mRvCallHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        setNavigationDrawer();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mImgSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                // Opened from a notification there may be nothing beneath this screen, so the
                // dashboard is started and finishAffinity closes this task's activities.
                if (isFromNotification) {
                    startActivity(new Intent(mContext, HomeDashBoard.class));
                    finishAffinity();
                } else {
                    finish();
                }
                break;

            case R.id.ivFilter:
                mDrawerLayout.openDrawer(mNavigationView);
                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);

        // A transparent window background leaves only the custom dialog content visible.
        if (mProgress != null && mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so the user cannot dismiss it by back press while a request runs; only
        // hideProgress closes it.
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
        // Checking isShowing makes extra hideProgress calls harmless.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String error) {
        // Presenter errors are shown as a long toast and nothing else changes on screen.
        ToastManager.getInstance().showLongToast(mContext, error);
    }

    @Override
    public void getProspectsDetails(Object response) {
        // Any exception here, for example a response that is not a CommonMainResponse, is only
        // printed, and the screen keeps what it already showed.
        try {
            CommonMainResponse commonMainResponse = (CommonMainResponse) response;
            if (commonMainResponse.getProspectsDetails() != null) {
                prospectsDetails = commonMainResponse.getProspectsDetails();

                mTvUserName.setText(TextUtils.isEmpty(prospectsDetails.getUserName()) ? getString(R.string.na) : prospectsDetails.getUserName());
                mTvEmail.setText(prospectsDetails.getUserEmail());
                mTvMobileNumber.setText(prospectsDetails.getUserMobile());
                mTvCreatedBy.setText(TextUtils.isEmpty(prospectsDetails.getCreatedBy()) ? getString(R.string.na) : prospectsDetails.getCreatedBy());
                // Fills the comment, subject and message area by status. Chat statuses fall back
                // to the "na" text for an empty comment, while Phone shows the comment as it is,
                // even when empty. Email puts the notes in the comment field and the user comment
                // in the message field.
                switch (status) {
                    case "Web Chat":
                    case "Mobile Chat":
                    case "Whatsapp": {
                        mTvUserComment.setText(TextUtils.isEmpty(prospectsDetails.getUserComment()) ? getString(R.string.na) : prospectsDetails.getUserComment());
                        mLlSubject.setVisibility(View.GONE);
                        mLlMessage.setVisibility(View.GONE);
                    }
                    break;
                    case "Phone": {
                        mTvUserComment.setText(prospectsDetails.getUserComment());
                        mLlSubject.setVisibility(View.GONE);
                        mLlMessage.setVisibility(View.GONE);
                    }
                    break;

                    case "email": {
                        mLlSubject.setVisibility(View.VISIBLE);
                        mLlMessage.setVisibility(View.VISIBLE);
                        if (prospectsDetails.getNotes() != null && !TextUtils.isEmpty(prospectsDetails.getNotes())) {
                            mTvUserComment.setText(prospectsDetails.getNotes());
                        } else {
                            mTvUserComment.setText(getString(R.string.na));
                        }
                        mTvMessage.setText(prospectsDetails.getUserComment());
                        // TextUtils.isEmpty already returns true for null, so the null test on the
                        // right adds nothing.
                        if (TextUtils.isEmpty(prospectsDetails.getUserSubject()) || (prospectsDetails.getUserSubject() == null)) {
                            mTvSubject.setText(getString(R.string.na));
                        } else {
                            mTvSubject.setText(prospectsDetails.getUserSubject());
                        }
                    }
                    break;
                }

                // A null category hides the whole row; an empty string still shows it, with an
                // empty label.
                if (prospectsDetails.getCategory() == null) {
                    mLlCategory.setVisibility(View.GONE);
                } else {
                    mLlCategory.setVisibility(View.VISIBLE);
                    mTvCategory.setText(prospectsDetails.getCategory());

                    // category_icon and app_category_history are paired by index: the icon at
                    // position pos belongs to the category name at pos. Names are compared
                    // ignoring case, so "Retail" matches "retail".
                    imagesTopMenu = getResources().obtainTypedArray(R.array.category_icon);
                    List<String> historyList = new ArrayList<>();
                    historyList = Arrays.asList(getResources().getStringArray(R.array.app_category_history));

                    // The loop does not stop at a match, so with duplicate names the last one
                    // wins. With no match the icon keeps whatever image it already has.
                    for (int pos = 0; pos < historyList.size(); pos++) {
                        if (historyList.get(pos).equalsIgnoreCase(prospectsDetails.getCategory())) {
                            mImgCategory.setImageResource(imagesTopMenu.getResourceId(pos, -1));
                        }
                    }
                    // The TypedArray is recycled right after use, so it must not be read again
                    // after this line.
                    imagesTopMenu.recycle();
                }

                mTvDate.setText(TextUtils.isEmpty(prospectsDetails.getProspectDate()) ? getString(R.string.na) : prospectsDetails.getProspectDate());

                // Fills the history area: Phone shows calls, chat statuses show messages, and
                // email hides the area.
                switch (status) {
                    case "Phone": {
                        mLblHistoryTitle.setText(getString(R.string.call_history));
                        mLlCallHistory.setVisibility(View.VISIBLE);
                        if (prospectsDetails.getCallHistoryList() != null && prospectsDetails.getCallHistoryList().size() > 0) {
                            mLlCallHistoryList.setVisibility(View.VISIBLE);
                            mTvNoCallHistory.setVisibility(View.GONE);
                            // A new adapter is created on every load, so calls from an earlier
                            // load are not kept before addAll.
                            setAdapter();
                            if (callsHistoryAdapter != null) {
                                callsHistoryAdapter.addAll(prospectsDetails.getCallHistoryList());
                            }
                        } else {
                            mLlCallHistoryList.setVisibility(View.GONE);
                            mTvNoCallHistory.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                    case "email": {
                        mLlCallHistory.setVisibility(View.GONE);
                    }
                    break;

                    case "Whatsapp":
                    case "Web Chat":
                    case "Mobile Chat": {
                        mLblHistoryTitle.setText(getString(R.string.chat_history));
                        mLlCallHistory.setVisibility(View.VISIBLE);
                        // The field takes the chat list even when it is null or empty; only the
                        // branch below decides whether the list is shown.
                        mWhatsAppMessageHistoryList = prospectsDetails.getChatList();
                        if (prospectsDetails.getChatList() != null && prospectsDetails.getChatList().size() > 0) {
                            mLlCallHistoryList.setVisibility(View.VISIBLE);
                            mTvNoCallHistory.setVisibility(View.GONE);
                            setChatAdapter();
                        } else {
                            mLlCallHistoryList.setVisibility(View.GONE);
                            mTvNoCallHistory.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void markProspectAsSubscriber(Object response) {
        // Both branches show the server message, so the status code does not change what the user
        // sees.
        if (response != null) {
            CommonMainResponse commonMainResponse = (CommonMainResponse) response;
            if (commonMainResponse.getStatus() == 200) {
                ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());

            }
        }
    }

    @Override
    public void markProspectAsSubscriberPhone(Object response) {
        if (response != null) {
            CommonMainResponse commonMainResponse = (CommonMainResponse) response;
            if (commonMainResponse.getStatus() == 200) {
                ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
            }
        }
    }

    @Override
    public void makeIvrCallData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                // Success is judged here by the message text, ignoring case, not by the status
                // code. A null message throws inside the try, so only a stack trace is printed.
                if (commonMainResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void markAsSpamDataNew(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                // As in makeIvrCallData, success means the message equals "success" ignoring case;
                // on success a fixed string is shown instead of the server message.
                if (commonMainResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.marked_as_spam));

                    Intent intent = new Intent();
                    intent.putExtra("category", category);
                    intent.putExtra("selected_pos", selectedTabPos);
                    ManageProspectsDetailsActivity.this.setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void quoteSendResponse(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                // Quote success is judged by status code 200, unlike the spam and call callbacks,
                // which check the message.
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                    // For Phone and Whatsapp prospects (case ignored) the add-as-lead request is
                    // started, and the screen finishes right after without waiting for
                    // isProspectsAddAsLead.
                    if (status.equalsIgnoreCase("Phone") || status.equalsIgnoreCase("Whatsapp")) {
                        if (mPresenter != null && prospectsDetails != null) {
                            mPresenter.callIsPhoneProspectsAddAsLeadApi(mContext, prospectsDetails.getId());
                        }
                    }

                    // The result carries back the caller's own category and tab position, so it
                    // can reopen the same list.
                    Intent intent = new Intent();
                    intent.putExtra("category", category);
                    intent.putExtra("selected_pos", selectedTabPos);
                    ManageProspectsDetailsActivity.this.setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void proposalSentResponse(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                    // Same rule as quoteSendResponse: the add-as-lead request starts only for
                    // Phone or Whatsapp, and the screen closes without waiting for it.
                    if (status.equalsIgnoreCase("Phone") || status.equalsIgnoreCase("Whatsapp")) {
                        if (mPresenter != null && prospectsDetails != null) {
                            mPresenter.callIsPhoneProspectsAddAsLeadApi(mContext, prospectsDetails.getId());
                        }
                    }

                    Intent intent = new Intent();
                    intent.putExtra("category", category);
                    intent.putExtra("selected_pos", selectedTabPos);
                    ManageProspectsDetailsActivity.this.setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void isProspectsAddAsLead(Object response) {
        // The add-as-lead result is only cast; nothing is shown or changed, and a bad type is only
        // printed.
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRowClick(View v, int pos) {
        // pos is the row index in the drawer list built from prospect_details_nav_title, so these
        // cases follow that array's order: call, add as lead, quote, proposal, add action, spam.
        switch (pos) {
            case 0: {
                // Each action closes the drawer first, except spam at position 5, which leaves it
                // open.
                mDrawerLayout.closeDrawers();
                if (prospectsDetails != null) {
                    if (mPresenter != null) {
                        // Starts a call request to the prospect's mobile number through the
                        // presenter; the result arrives in makeIvrCallData.
                        mPresenter.makeIvrCallApi(mContext, prospectsDetails.getUserMobile());
                    }
                }
            }
            break;

            case 1: {
                mDrawerLayout.closeDrawers();
                if (prospectsDetails != null) {
                    Intent intent = new Intent(mContext, AddManualLeadActivity.class);
                    // The lead form receives the status as both "type" and "status", the loaded
                    // details as "enquiry_data", and the intent's prospect and enquiry ids; enqId
                    // is null when the intent had no "enq_id".
                    intent.putExtra("from", true);
                    intent.putExtra("type", status);
                    intent.putExtra("prospect_id", prospectId);
                    // ProspectsDetails must be Serializable or Parcelable for this putExtra
                    // overload to exist.
                    intent.putExtra("enquiry_data", prospectsDetails);
                    intent.putExtra("status", status);
                    intent.putExtra("enq_id", enqId);
                    startActivity(intent);
                }
            }
            break;

            case 2: {
                mDrawerLayout.closeDrawers();
                // The quote request is built and sent only after the user picks a currency in the
                // popup; closing the popup without a choice sends nothing.
                CurrencyPopup.callMediaPickerPopup(mContext, new CurrencyPopup.getPopupCallBack() {
                    @Override
                    public void onButtonClick(String buttonName) {
                        // An empty choice is stored as the currency "0", so the request never
                        // carries an empty currency string.
                        proposalSentRequest.setCurrency(TextUtils.isEmpty(buttonName) ? "0" : buttonName);

                        // Phone, email and Whatsapp fill the request; Web Chat and Mobile Chat
                        // fill it as Whatsapp does. When details have not loaded, the request is
                        // still sent with whatever it already holds.
                        switch (status) {
                            case "Phone": {
                                if (prospectsDetails != null) {
                                    proposalSentRequest.setProspectId(prospectsDetails.getId());
                                    proposalSentRequest.setProspectType("call");
                                    proposalSentRequest.setUserId(PreferencesData.getInstance().getUserId(mContext));
                                    proposalSentRequest.setEnquiryDate(prospectsDetails.getProspectDate());
                                    proposalSentRequest.setCategory(prospectsDetails.getCategory());
                                    proposalSentRequest.setUserComment(prospectsDetails.getUserComment());
                                    proposalSentRequest.setUserMail(prospectsDetails.getUserEmail());
                                    proposalSentRequest.setUserMobile(prospectsDetails.getUserMobile());
                                    proposalSentRequest.setUserName(prospectsDetails.getUserName());
                                }
                            }
                            break;

                            case "email": {
                                if (prospectsDetails != null) {
                                    proposalSentRequest.setProspectId(prospectsDetails.getId());
                                    proposalSentRequest.setProspectType("email");
                                    proposalSentRequest.setUserId(PreferencesData.getInstance().getUserId(mContext));
                                    proposalSentRequest.setUserMail(prospectsDetails.getUserEmail());
                                    proposalSentRequest.setUserMobile(prospectsDetails.getUserMobile());
                                    proposalSentRequest.setUserName(prospectsDetails.getUserName());
                                    proposalSentRequest.setEnquiryDate(prospectsDetails.getProspectDate());
                                    proposalSentRequest.setCategory(prospectsDetails.getCategory());
                                    proposalSentRequest.setUserComment(prospectsDetails.getUserComment());
                                }
                            }
                            break;

                            case "Web Chat":
                            case "Mobile Chat":
                            case "Whatsapp": {
                                if (prospectsDetails != null) {
                                    proposalSentRequest.setProspectId(prospectsDetails.getId());
                                    proposalSentRequest.setProspectType("whatsapp");
                                    proposalSentRequest.setUserId(PreferencesData.getInstance().getUserId(mContext));
                                    proposalSentRequest.setEnquiryDate(prospectsDetails.getProspectDate());
                                    proposalSentRequest.setCategory(prospectsDetails.getCategory());
                                    proposalSentRequest.setUserComment(prospectsDetails.getUserComment());
                                    proposalSentRequest.setUserMail(prospectsDetails.getUserEmail());
                                    proposalSentRequest.setUserMobile(prospectsDetails.getUserMobile());
                                    proposalSentRequest.setUserName(prospectsDetails.getUserName());
                                }
                            }
                            break;
                        }

                        if (mPresenter != null) {
                            // Sent whatever the status, even when no case above matched; the
                            // result arrives in quoteSendResponse.
                            mPresenter.makeQuoteSentApi(mContext, proposalSentRequest);
                        }
                    }
                });
            }
            break;

            case 3: {
                // Unlike the quote action, no currency is chosen here; the request is built and
                // sent at once.
                mDrawerLayout.closeDrawers();

                // Same status rule as the quote action: Web Chat and Mobile Chat fill the
                // request as Whatsapp does.
                switch (status) {
                    case "Phone": {
                        if (prospectsDetails != null) {
                            proposalSentRequest.setProspectId(prospectsDetails.getId());
                            proposalSentRequest.setProspectType("call");
                            proposalSentRequest.setUserId(PreferencesData.getInstance().getUserId(mContext));
                            proposalSentRequest.setEnquiryDate(prospectsDetails.getProspectDate());
                            proposalSentRequest.setCategory(prospectsDetails.getCategory());
                            proposalSentRequest.setUserComment(prospectsDetails.getUserComment());
                            proposalSentRequest.setUserMail(prospectsDetails.getUserEmail());
                            proposalSentRequest.setUserMobile(prospectsDetails.getUserMobile());
                            proposalSentRequest.setUserName(prospectsDetails.getUserName());
                        }
                    }
                    break;

                    case "email": {
                        if (prospectsDetails != null) {
                            proposalSentRequest.setProspectId(prospectsDetails.getId());
                            proposalSentRequest.setProspectType("email");
                            proposalSentRequest.setUserId(PreferencesData.getInstance().getUserId(mContext));
                            proposalSentRequest.setUserMail(prospectsDetails.getUserEmail());
                            proposalSentRequest.setUserMobile(prospectsDetails.getUserMobile());
                            proposalSentRequest.setUserName(prospectsDetails.getUserName());
                            proposalSentRequest.setEnquiryDate(prospectsDetails.getProspectDate());
                            proposalSentRequest.setCategory(prospectsDetails.getCategory());
                            proposalSentRequest.setUserComment(prospectsDetails.getUserComment());
                        }
                    }
                    break;

                    case "Web Chat":
                    case "Mobile Chat":
                    case "Whatsapp": {
                        if (prospectsDetails != null) {
                            proposalSentRequest.setProspectId(prospectsDetails.getId());
                            proposalSentRequest.setProspectType("whatsapp");
                            proposalSentRequest.setUserId(PreferencesData.getInstance().getUserId(mContext));
                            proposalSentRequest.setEnquiryDate(prospectsDetails.getProspectDate());
                            proposalSentRequest.setCategory(prospectsDetails.getCategory());
                            proposalSentRequest.setUserComment(prospectsDetails.getUserComment());
                            proposalSentRequest.setUserMail(prospectsDetails.getUserEmail());
                            proposalSentRequest.setUserMobile(prospectsDetails.getUserMobile());
                            proposalSentRequest.setUserName(prospectsDetails.getUserName());
                        }
                    }
                    break;
                }

                if (mPresenter != null) {
                    // The result arrives in proposalSentResponse, which closes the screen on
                    // status 200.
                    mPresenter.callProposalSentApi(mContext, proposalSentRequest);
                }

            }
            break;

            case 4: {
                mDrawerLayout.closeDrawers();
                if (prospectsDetails != null) {
                    // The dialog gets the prospect's contact data with the fixed source "prospect"
                    // and is shown with an empty fragment tag.
                    AddActionDialogFragment.newInstance(prospectsDetails.getUserMobile()
                            , prospectsDetails.getUserEmail(), status, "prospect", prospectsDetails.getId()
                            , prospectsDetails.getUserName(), prospectsDetails.getCategory())
                            .show(getSupportFragmentManager(), "");
                }
            }
            break;

            case 5: {

                // This branch checks the "status" extra, which both openers send (they send no
                // "type"). The email branch also needs getProspectsDetails to have loaded, because
                // it reads the id from prospectsDetails.
                if (!status.equals("email")) {
                    // Non-email statuses send the id from the intent and skip an empty one; the
                    // result arrives in getMarkAsSpamData, which only shows a toast and keeps the
                    // screen open.
                    if (mPresenter != null && !TextUtils.isEmpty(prospectId)) {
                        mPresenter.callMarkAsSpamPhoneApi(mContext, prospectId);
                    }
                } else if (prospectsDetails != null) {
                    // This local id hides the prospectId field, so the email request uses the id
                    // of the loaded details, not the one from the intent.
                    String prospectId = prospectsDetails.getId();
                    if (mPresenter != null) {
                        mPresenter.callMarkEmailProspectAsSpamApi(mContext, prospectId);
                    }
                }

            }
            break;
        }
    }

    @Override
    public void makEmailProspectAsSpam(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                // Only status 200 is handled: the result is set, the screen finishes and the
                // server message is shown. Any other status shows nothing.
                if (commonMainResponse.getStatus() == 200) {
                    Intent intent = new Intent();
                    intent.putExtra("category", category);
                    intent.putExtra("selected_pos", selectedTabPos);
                    ManageProspectsDetailsActivity.this.setResult(Activity.RESULT_OK, intent);
                    finish();
                    Toast.makeText(mContext, commonMainResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getMarkAsSpamData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                if (commonMainResponse.getStatus() == 200) {
                    // Status 200 shows a fixed "marked as spam" string; any other status shows the
                    // server message.
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.email_enquiry_marked_as_a_spam));
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same rule as the toolbar back arrow in onClick.
        if (isFromNotification) {
            startActivity(new Intent(mContext, HomeDashBoard.class));
            finishAffinity();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    private void getIntentData() {
        // Each field is read only when its extra exists, so a missing extra leaves the field's
        // default: null for strings, 0 for selectedTabPos, false for isFromNotification.
        if (getIntent().hasExtra("prospect_id")) {
            prospectId = getIntent().getStringExtra("prospect_id");
        }

        if (getIntent().hasExtra("status")) {
            status = getIntent().getStringExtra("status");
        }

        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }

        if (getIntent().hasExtra("from_notification")) {
            // The false default only matters if the extra exists but holds a non-boolean value.
            isFromNotification = getIntent().getBooleanExtra("from_notification", false);
        }

        if (getIntent().hasExtra("category")) {
            category = getIntent().getStringExtra("category");
        }

        if (getIntent().hasExtra("selected_pos")) {
            selectedTabPos = getIntent().getIntExtra("selected_pos", 0);
        }

        if (getIntent().hasExtra("enq_id")) {
            enqId = getIntent().getStringExtra("enq_id");
        }
    }

    private void setAdapter() {
        // Created fresh on each Phone load; onRowClick(View, String, int) reads items from the
        // adapter kept here.
        callsHistoryAdapter = new CallsHistoryAdapter(this);
        mRvCallHistory.setAdapter(callsHistoryAdapter);
    }

    private void setNavigationDrawer() {
        // Titles and icons are paired by index, so both arrays must list the drawer rows in the
        // same order that onRowClick expects.
        titlesTopMenu = getResources().getStringArray(R.array.prospect_details_nav_title);
        imagesTopMenuSideMenu = getResources().obtainTypedArray(R.array.prospect_details_nav_icon);
        setDrawerAdapter();
        // Recycling is safe here because getDrawerData has already copied each icon's resource id
        // into the drawer items.
        imagesTopMenuSideMenu.recycle();
    }

    private void setDrawerAdapter() {
        mAdapter = new NavigationAdminAreaDrawerAdapter(getDrawerData(), mContext, this);
        mRvDrawerList.setAdapter(mAdapter);
    }

    private List<NavigationDrawerItem> getDrawerData() {
        List<NavigationDrawerItem> data = new ArrayList<>();
        // Row count comes from the titles array; each icon id is read at the same index, with -1
        // when that entry is not a resource.
        for (int i = 0; i < titlesTopMenu.length; i++) {
            data.add(new NavigationDrawerItem(titlesTopMenu[i], imagesTopMenuSideMenu.getResourceId(i, -1), false));
        }
        return data;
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

    /**
     * The PlayAudioPopup button callback takes no action here.
     */
    @Override
    public void onButtonClick(String buttonName) {

    }

    @Override
    public void onRowClick(View v, String url, int pos) {
        // Plays the recording of the call at pos in callsHistoryAdapter, which is set only by the
        // Phone branch of getProspectsDetails.
        PlayAudioPopup.callMediaPickerPopup(mContext, callsHistoryAdapter.getItem(pos).getCallRecordingUrl(), this);
    }

    private void setChatAdapter() {
        // The adapter holds the list assigned in getProspectsDetails, so reassigning the field
        // later does not change what this adapter shows.
        whatsAppChatHistoryListAdapter = new WhatsAppChatHistoryListAdapter(mContext, mWhatsAppMessageHistoryList, this);
        mRvCallHistory.setAdapter(whatsAppChatHistoryListAdapter);
    }
}
