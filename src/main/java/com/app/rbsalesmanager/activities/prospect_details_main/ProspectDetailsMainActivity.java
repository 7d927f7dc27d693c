/*
 * Fetches one sales prospect and offers actions on it from a side drawer. onCreate reads the
 * prospect id, status and other values from the launching intent, then asks the presenter to fetch
 * the details. getProspectsDetails places ProspectDetailsFragment in content_frame and keeps the
 * returned ProspectsDetails. Drawer rows, dispatched by position in onRowClick, start an IVR call,
 * open the manual lead screen, send a quote or proposal, open an action dialog or mark the
 * prospect as spam, each through a presenter call. Most of these actions need the stored details,
 * so they do nothing until the fetch has answered; a successful quote, proposal or
 * markAsSpamDataNew result finishes the screen with RESULT_OK.
 */
package com.app.rbsalesmanager.activities.prospect_details_main;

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
import androidx.fragment.app.Fragment;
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
import com.app.rbsalesmanager.fragments.prospect_details.ProspectDetailsFragment;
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
import java.util.List;

/**
 * Serves as the presenter's view, the click handler for the toolbar icons, the position-based row
 * target for the drawer adapter, the tag-and-position row target for call history rows, and the
 * callback for the audio popup.
 */
public class ProspectDetailsMainActivity extends BaseActivity implements View.OnClickListener
        , ProspectsDetailsMainView, OnRecyclerItemClick, PlayAudioPopup.getPopupCallBack,
        DrawerLayout.DrawerListener, OnRecyclerItemClickTag {

    private Context mContext;
    /**
     * Built in onCreate before any view callback can run; every call through it below is still
     * null-checked.
     */
    private ProspectsDetailsMainPresenter mPresenter;
    /**
     * Created by initProgress after the views are set up; showProgress and hideProgress both
     * tolerate it being null.
     */
    private CustomProgressDialog mProgress;
    private ImageView mImgBack, mImgSetting;
    private TextView mTvToolbarTitle;

    private TextView mTvUserName, mTvMobileNumber, mTvEmail, mTvUserComment, mTvDate, mTvCreatedBy, mTvCategory;
    private TextView mTvSubject, mTvMessage, mLblHistoryTitle;
    private TextView mTvNoCallHistory;
    private LinearLayout mLlCallHistory, mLlCategory, mLlSubject, mLlMessage, mLlCallHistoryList;
    private ImageView mImgCategory;
    private RecyclerView mRvCallHistory;
    private RecyclerView mRvDrawerList;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private TypedArray imagesTopMenu = null;
    private String[] titlesTopMenu = null;
    private TypedArray imagesTopMenuSideMenu = null;
    private NavigationAdminAreaDrawerAdapter mAdapter;

    private CallsHistoryAdapter callsHistoryAdapter;
    private WhatsAppChatHistoryListAdapter whatsAppChatHistoryListAdapter;

    /**
     * prospectId, status, type, category, selectedTabPos and enqId are filled only by
     * getIntentData and never change afterwards; status picks the request fields in onRowClick,
     * while type picks the spam API.
     */
    private String prospectId;//prospectId
    private String status;//status
    private String type;//type
    private boolean isFromNotification = false;
    private String category;
    private int selectedTabPos;
    private String enqId;
    private List<WhatsAppMessageHistoryItem> mWhatsAppMessageHistoryList = new ArrayList<>();
    /**
     * Shared by drawer rows 2 and 3; see onRowClick for how its fields carry over between actions.
     */
    private ProposalSentRequest proposalSentRequest = new ProposalSentRequest();
    /**
     * Null until getProspectsDetails stores the fetched details; the drawer actions and the
     * add-as-lead calls check it before use.
     */
    private ProspectsDetails prospectsDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prospect_details_main);
        mContext = this;
        mPresenter = new ProspectsDetailsMainPresenter(this, new ProspectsDetailsMainInteractor());
        initView();
        initListener();
        // Must run before the fetch below, which passes prospectId and status; if called later,
        // both would still be null when the request is made.
        getIntentData();
        // Created before the fetch so that showProgress, if invoked while the request runs, has a
        // dialog to show.
        initProgress();
        if (mPresenter != null)
            mPresenter.callGetProspectDetailsApi(mContext, prospectId, status);
    }

    @Override
    protected void initView() {
        // The shared toolbar's logo is hidden and its filter icon is reused as the settings button
        // that opens the drawer, while the menu icon becomes the back arrow.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);
        //set appbar
        mImgBack = findViewById(R.id.iv_menu);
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
        mTvSubject = findViewById(R.id.tvSubject);
        mTvMessage = findViewById(R.id.tvMessage);
        mLlSubject = findViewById(R.id.llSubject);
        mLlMessage = findViewById(R.id.llMessage);
        mTvNoCallHistory = findViewById(R.id.tvNoCallHistory);
        mLlCallHistoryList = findViewById(R.id.llCallHistoryList);

        mNavigationView = findViewById(R.id.navigationView);

        mRvDrawerList = findViewById(R.id.drawerList);
        mRvDrawerList.setLayoutManager(new LinearLayoutManager(mContext));

        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Locking closed stops the user from swiping the drawer open; onClick still opens it in
        // code with openDrawer.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mLblHistoryTitle = findViewById(R.id.lblHistoryTitle);

        setNavigationDrawer();

    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mImgSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // iv_menu is the back arrow and ivFilter the settings icon, as set up in initView.
        switch (v.getId()) {
            case R.id.iv_menu:
                // When opened from a notification, the dashboard is started fresh and
                // finishAffinity finishes this activity and those below it in the task, so the
                // dashboard becomes the screen left to return to.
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

        // getWindow may return null, so the transparent background is applied only when a window
        // exists.
        if ((mProgress.getWindow() != null)) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so neither a back press nor an outside tap dismisses it while a request
        // runs; only hideProgress does.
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
        // isShowing guards against dismissing a dialog that was never shown or is already gone.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    /**
     * Replaces whatever is in content_frame, and a null fragment is skipped.
     * commitAllowingStateLoss lets the commit go through even when the response arrives after the
     * activity's state was saved, where commit would throw IllegalStateException; the cost is that
     * this change may not be restored.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        if (fragment != null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commitAllowingStateLoss();
    }

    @Override
    public void getProspectsDetails(Object response) {
        try {
            // The fragment is built from the intent values rather than the response, and it is
            // placed before the cast below. It therefore appears even if the response is not a
            // CommonMainResponse; in that case the ClassCastException is caught and
            // prospectsDetails stays null.
            replaceFragment(ProspectDetailsFragment.newInstance(prospectId
                    , status, type, category, selectedTabPos, enqId), "");
            prospectsDetails = ((CommonMainResponse) response).getProspectsDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void markProspectAsSubscriber(Object response) {
        // A null response is ignored. Both status branches show the server message, so success and
        // failure look the same to the user.
        if (response != null) {
            CommonMainResponse getProspectDetailsResponse = (CommonMainResponse) response;
            if (getProspectDetailsResponse.getStatus() == 200) {
                ToastManager.getInstance().showLongToast(mContext, getProspectDetailsResponse.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, getProspectDetailsResponse.getMessage());
            }

        }
    }

    @Override
    public void markProspectAsSubscriberPhone(Object response) {
        // Handled exactly as markProspectAsSubscriber: a toast with the server message whatever
        // the status.
        if (response != null) {
            CommonMainResponse getProspectDetailsResponse = (CommonMainResponse) response;
            if (getProspectDetailsResponse.getStatus() == 200) {
                ToastManager.getInstance().showLongToast(mContext, getProspectDetailsResponse.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, getProspectDetailsResponse.getMessage());
            }

        }
    }

    @Override
    public void makeIvrCallData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse getProspectDetailsResponse = (CommonMainResponse) response;
                // Success is judged by the message text, compared ignoring case, not by the status
                // code. A null message throws NullPointerException, which the catch below swallows
                // without any toast.
                if (getProspectDetailsResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, getProspectDetailsResponse.getMessage());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, getProspectDetailsResponse.getMessage());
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
                CommonMainResponse commonResponse = (CommonMainResponse) response;
                // On a message of success in any case, the screen closes with RESULT_OK. The
                // category and selected_pos returned are the same values getIntentData read,
                // handed back unchanged; any other message is shown as a toast and the screen
                // stays open.
                if (commonResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.marked_as_spam));
                    Intent intent = new Intent();
                    intent.putExtra("category", category);
                    intent.putExtra("selected_pos", selectedTabPos);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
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
                CommonMainResponse commonResponse = (CommonMainResponse) response;
                // Only status 200 counts as success here, unlike the message check used by
                // makeIvrCallData and markAsSpamDataNew.
                if (commonResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
                    // For Phone and Whatsapp prospects, case ignored, a successful quote also asks
                    // the presenter to mark the prospect as added as a lead; other statuses, Web
                    // Chat and Mobile Chat included, skip this. The request is fired and finish
                    // follows at once. If status is null, equalsIgnoreCase throws and the catch
                    // leaves the screen open after the toast.
                    if (status.equalsIgnoreCase("Phone") || status.equalsIgnoreCase("Whatsapp")) {
                        if (mPresenter != null && prospectsDetails != null)
                            mPresenter.callIsPhoneProspectsAddAsLeadApi(mContext, prospectsDetails.getId());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("category", category);
                    intent.putExtra("selected_pos", selectedTabPos);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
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
                CommonMainResponse commonResponse = (CommonMainResponse) response;
                if (commonResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
                    // Same flow as quoteSendResponse, applied to the proposal request sent from
                    // drawer row 3.
                    if (status.equalsIgnoreCase("Phone") || status.equalsIgnoreCase("Whatsapp")) {
                        if (mPresenter != null && prospectsDetails != null)
                            mPresenter.callIsPhoneProspectsAddAsLeadApi(mContext, prospectsDetails.getId());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("category", category);
                    intent.putExtra("selected_pos", selectedTabPos);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void isProspectsAddAsLead(Object response) {
        if (response != null) {
            try {
                // The add-as-lead result is only cast: nothing is shown, and a response of another
                // type is caught and printed.
                CommonMainResponse commonResponse = (CommonMainResponse) response;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRowClick(View v, int position) {
        // Positions follow the order of R.array.prospect_details_nav_title, so reordering that
        // array changes which action a row runs. Rows 0 to 4 close the drawer first; row 5 leaves
        // it open, and any other position does nothing.
        switch (position) {
            case 0:
                mDrawerLayout.closeDrawers();
                // Nothing happens until the details have been fetched; the mobile number passed to
                // the IVR call API comes from those details.
                if (prospectsDetails != null)
                    if (mPresenter != null)
                        mPresenter.makeIvrCallApi(mContext, prospectsDetails.getUserMobile());
                break;
            case 1:
                mDrawerLayout.closeDrawers();
                if (prospectsDetails != null) {
                    // Opens the manual lead screen with from set to true, the fetched details and
                    // the intent values; this screen stays open beneath it.
                    Intent intent = new Intent(mContext, AddManualLeadActivity.class);
                    intent.putExtra("from", true);
                    intent.putExtra("type", type);
                    intent.putExtra("prospect_id", prospectId);
                    intent.putExtra("enquiry_data", prospectsDetails);
                    intent.putExtra("status", status);
                    intent.putExtra("enq_id", enqId);
                    startActivity(intent);
                }
                break;
            case 2:
                mDrawerLayout.closeDrawers();
                // The quote is sent only from the popup's button callback, after the drawer has
                // closed. An empty or null tag becomes "0": for example, "" sends "0" and "USD"
                // sends "USD".
                CurrencyPopup.callMediaPickerPopup(mContext, new CurrencyPopup.getPopupCallBack() {
                    @Override
                    public void onButtonClick(String tag) {
                        proposalSentRequest.setCurrency(TextUtils.isEmpty(tag) ? "0" : tag);
                        // Matched with case. Only "Phone", "email", "Whatsapp" and the two chat
                        // statuses, which fill it as "Whatsapp" does, fill the request. Any other
                        // status sends the request with only the currency changed. "Phone" maps to
                        // the API prospect type "call".
                        switch (status) {
                            case "Phone":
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
                                break;
                            case "email":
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
                                break;
                            case "Web Chat":
                            case "Mobile Chat":
                            case "Whatsapp":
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
                                break;
                        }

                        // Also sent when prospectsDetails is still null; in that case no branch
                        // fills anything, and only the currency changes from what the shared
                        // request already held.
                        if (mPresenter != null)
                            mPresenter.makeQuoteSentApi(mContext, proposalSentRequest);
                    }
                });
                break;
            case 3:
                mDrawerLayout.closeDrawers();
                // proposalSentRequest is one instance for the whole life of the activity. Each
                // branch overwrites only the fields it sets, so any other field keeps whatever an
                // earlier action put there.
                switch (status) {
                    case "Phone":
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
                        break;
                    case "email":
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
                        break;
                    case "Web Chat":
                    case "Mobile Chat":
                    case "Whatsapp":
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
                        break;
                }

                // Row 3 sets no currency, so the proposal carries any currency chosen in an
                // earlier quote: picking "USD" in row 2 and then using row 3 sends "USD".
                if (mPresenter != null)
                    mPresenter.callProposalSentApi(mContext, proposalSentRequest);
                break;
            case 4:
                mDrawerLayout.closeDrawers();
                // The dialog receives the prospect's contact fields, the intent type, the fixed
                // source "prospect" and the prospect id, and it is shown with an empty tag.
                if (prospectsDetails != null)
                    AddActionDialogFragment.newInstance(prospectsDetails.getUserMobile()
                            , prospectsDetails.getUserEmail(), type, "prospect", prospectsDetails.getId()
                            , prospectsDetails.getUserName(), prospectsDetails.getCategory())
                            .show(getSupportFragmentManager(), "");
                break;
            case 5:
                // type, not status, chooses the spam API. Any type other than "email", matched
                // with case, uses the phone spam API with the intent's prospectId and is skipped
                // when that id is empty. "email" uses the id from the fetched details, so it needs
                // the fetch to have answered.
                if (!type.equals("email")) {
                    if (mPresenter != null && !TextUtils.isEmpty(prospectId))
                        mPresenter.callMarkAsSpamPhoneApi(mContext, prospectId);
                } else if (prospectsDetails != null) {
                    String id = prospectsDetails.getId();
                    if (mPresenter != null)
                        mPresenter.callMarkEmailProspectAsSpamApi(mContext, id);
                }
                break;

        }
    }

    @Override
    public void makEmailProspectAsSpam(Object response) {
        if (response != null) {
            try {
                CommonMainResponse responseData = (CommonMainResponse) response;
                // Only status 200 is handled. The screen finishes without setResult, so a caller
                // waiting for a result gets RESULT_CANCELED, and the toast is shown after finish
                // is requested; any other status leaves the screen open with no message.
                if (responseData.getStatus() == 200) {
                    finish();
                    Toast.makeText(mContext, responseData.getMessage(), Toast.LENGTH_SHORT).show();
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
                CommonMainResponse commonResponse = (CommonMainResponse) object;
                // Status 200 shows a fixed string resource instead of the server message; unlike
                // markAsSpamDataNew, the screen stays open either way.
                if (commonResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.email_enquiry_marked_as_a_spam));
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Mirrors the back arrow in onClick, so the system back and the toolbar arrow leave the
        // screen in the same way.
        if (isFromNotification) {
            startActivity(new Intent(mContext, HomeDashBoard.class));
            finishAffinity();
        } else {
            finish();
            super.onBackPressed();
        }

    }

    /**
     * An extra that is missing leaves its field at the default: null for the strings, false for
     * isFromNotification, 0 for selectedTabPos. The keys must match the ones the caller used.
     * Status is expected to be "Phone", "email", "Whatsapp", "Web Chat" or "Mobile Chat", matched
     * with case.
     */
    private void getIntentData() {
        // The category and selected_pos read here are returned unchanged in the RESULT_OK intents
        // built after a successful quote, proposal or spam marking.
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

    /**
     * onRowClick(View, String, int) reads its items from the adapter made here, so it relies on
     * this having run.
     */
    private void setAdapter() {
        callsHistoryAdapter = new CallsHistoryAdapter(this);
        mRvCallHistory.setAdapter(callsHistoryAdapter);
    }

    /**
     * Titles and icons come from two parallel resource arrays. The TypedArray is recycled only
     * after setDrawerAdapter has copied every icon id into NavigationDrawerItem objects; reading
     * it after recycle would throw.
     */
    private void setNavigationDrawer() {
        titlesTopMenu = getResources().getStringArray(R.array.prospect_details_nav_title);
        imagesTopMenuSideMenu = getResources().obtainTypedArray(R.array.prospect_details_nav_icon);
        setDrawerAdapter();
        imagesTopMenuSideMenu.recycle();
    }

    private void setDrawerAdapter() {
        mAdapter = new NavigationAdminAreaDrawerAdapter(getDrawerData(), mContext, this);
        mRvDrawerList.setAdapter(mAdapter);
    }

    private List<NavigationDrawerItem> getDrawerData() {
        List<NavigationDrawerItem> list = new ArrayList<>();

        NavigationDrawerItem item;
        // The loop runs once per title and reads the icon array at the same index, so that array
        // needs at least as many entries. An entry with no resource gives -1 as the icon id, and
        // every row starts unselected.
        for (int i = 0; i < titlesTopMenu.length; i++) {
            item = new NavigationDrawerItem(titlesTopMenu[i], imagesTopMenuSideMenu.getResourceId(i, -1), false);
            list.add(item);
        }
        return list;
    }

    /**
     * The audio popup's button callback does nothing on this screen.
     */
    @Override
    public void onButtonClick(String tag) {

    }

    @Override
    public void onRowClick(View v, String tag, int position) {
        // Handles call history rows: the recording URL of the item at position is handed to
        // PlayAudioPopup, with this activity as its callback. The tag is not consulted.
        PlayAudioPopup.callMediaPickerPopup(mContext, callsHistoryAdapter.getItem(position).getCallRecordingUrl(), this);
    }

    /**
     * The drawer callbacks have empty bodies; opening and closing happen directly in onClick and
     * onRowClick.
     */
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
}
