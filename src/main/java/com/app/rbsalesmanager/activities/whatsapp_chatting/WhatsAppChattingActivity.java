/*
 * Shows the WhatsApp message history for one mobile number and lets the user send a new message to
 * it, with a side drawer of follow-up actions on the same contact. onCreate reads the launching
 * Intent's extras, builds the views and drawer, then asks WhatsAppChattingPresenter for the
 * history. The presenter reports back through the WhatsAppChattingView callbacks. Each callback
 * casts the reply to CommonMainResponse and updates the list, shows a toast, opens another screen
 * or finishes. The contact's mobile number, id, name, channel and email are kept in fields and
 * shared by sending, reloading and every drawer action.
 */
package com.app.rbsalesmanager.activities.whatsapp_chatting;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.add_prospects.AddProspectsActivity;
import com.app.rbsalesmanager.activities.add_recruitment.AddRecruitmentActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.activities.schedule_call.ScheduleCallActivity;
import com.app.rbsalesmanager.adapter.NavigationAdminAreaDrawerAdapter;
import com.app.rbsalesmanager.adapter.WhatsAppChatHistoryListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.dialog_fragment.add_action.AddActionDialogFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.NavigationDrawerItem;
import com.app.rbsalesmanager.model.WhatsAppMessageHistoryItem;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for WhatsAppChattingPresenter and as the click target for the toolbar buttons,
 * the drawer rows and the chat adapter.
 */
public class WhatsAppChattingActivity extends BaseActivity implements View.OnClickListener, WhatsAppChattingView,
        PopupMenu.OnMenuItemClickListener, OnRecyclerItemClickTag, DrawerLayout.DrawerListener, OnRecyclerItemClick {

    private NavigationView mNavigationView;
    private RecyclerView mRvDrawerList;
    private DrawerLayout mDrawerLayout;

    private EditText mEtMessage;
    private ImageView mImgBack, mImgSend, mImgSetting;
    private TextView mTvNoDataFound, mTvToolbarTitle;
    private TextView mTvUserName, mTvUserEmail, mTvUserNumber;
    private ImageView mImgUserProfilePic;

    /**
     * Created in onCreate before any other setup, so the null checks before each call only matter
     * if that order changes.
     */
    private WhatsAppChattingPresenter mPresenter;
    private WhatsAppChatHistoryListAdapter whatsAppChatHistoryListAdapter;

    private CustomProgressDialog mProgress;

    private Context mContext;
    private ImageView mImgMenuOption;
    private RecyclerView mRvChatting;
    /**
     * Replaced by a new list on every successful history load; the chat adapter is rebuilt around
     * the new list rather than updated in place.
     */
    private List<WhatsAppMessageHistoryItem> mWhatsAppMessageHistoryList;

    /**
     * msg holds the last text checked by isValid and is what the send call reads. emailId starts
     * empty and is filled only from a non-empty history reply, so drawer actions used before that
     * pass an empty email.
     */
    private String mobileNo, msg = "", emailId = "", id = "", name = "", channel = "";

    private PopupMenu popup;
    /**
     * Read from the launching Intent and returned unchanged in the result, together with category,
     * so the caller can return to the tab it came from.
     */
    private int selectedTabPos;

    private String[] titlesTopMenu = null;
    /**
     * Holds a TypedArray only while the drawer rows are built; it is recycled straight after and
     * must not be read later.
     */
    private TypedArray imagesTopMenu = null;

    private boolean isFromNotification = false;
    private String category = "";
    private String inputType = "";
    private boolean isFromCandidate = false;
    /**
     * When true, the settings button is hidden, so the drawer cannot be opened because it is
     * locked closed.
     */
    private boolean fromLead = false;

    private NavigationAdminAreaDrawerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_app_chatting);

        mContext = WhatsAppChattingActivity.this;

        mPresenter = new WhatsAppChattingPresenter(this, new WhatsAppChattingInteractor());

        // Must run before initView and the history call, because initView reads fromLead,
        // isFromCandidate and mobileNo, and the first request needs mobileNo and channel.
        getIntentData();
        initView();
        initListener();
        initProgress();

        if (mPresenter != null) {
            // First history load; later reloads after a send pass false in place of true for the
            // last argument.
            mPresenter.callGetSendWhatsAppMessageHistoryApi(mContext, mobileNo, channel, true);
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        // The toolbar's filter button is reused here as the settings button that opens the action
        // drawer.
        findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);
        mImgSetting = findViewById(R.id.ivFilter);
        if (!fromLead) {
            mImgSetting.setImageResource(R.drawable.settings);
        } else {
            mImgSetting.setVisibility(View.GONE);
        }
        mImgBack = findViewById(R.id.iv_menu);
        // The toolbar menu button becomes a back arrow; onClick handles it the same way as the
        // system back key.
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.chat));

        mImgMenuOption = findViewById(R.id.ivMenuOptions);

        mEtMessage = findViewById(R.id.etMessage);
        mImgSend = findViewById(R.id.ivSend);
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);

        mRvChatting = findViewById(R.id.rvChatting);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Stacking from the end keeps the newest messages at the bottom, next to the input field,
        // even when the list is shorter than the screen.
        linearLayoutManager.setStackFromEnd(true);
        mRvChatting.setLayoutManager(linearLayoutManager);

        mNavigationView = findViewById(R.id.navigationView);
        mRvDrawerList = findViewById(R.id.drawerList);
        mRvDrawerList.setLayoutManager(new LinearLayoutManager(mContext));
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed so swipe gestures cannot open the drawer; onClick opens it only from the
        // settings button.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mTvUserName = findViewById(R.id.tvUserName);
        mTvUserEmail = findViewById(R.id.tvUserEmail);
        mTvUserNumber = findViewById(R.id.tvUserNumber);
        // mobileNo stays null if the Intent had no "mobile_no" extra, so the header then shows no
        // number.
        mTvUserNumber.setText(mobileNo);
        mImgUserProfilePic = findViewById(R.id.ivUserProfilePic);

        // Drawer rows are built once, here; the choice between candidate actions and enquiry
        // actions comes from isFromCandidate, so it cannot change while the screen is open.
        setNavigationDrawer();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mImgSend.setOnClickListener(this);
        mImgSetting.setOnClickListener(this);
    }

    /**
     * Picks one of two string and icon arrays of matching order. The row positions later handled
     * in onRowClick follow that order.
     */
    private void setNavigationDrawer() {
        if (isFromCandidate) {
            titlesTopMenu = getResources().getStringArray(R.array.whatsapp_candidate_nav_title);
            imagesTopMenu = getResources().obtainTypedArray(R.array.whatsapp_candidate_nav_icon);
        } else {
            titlesTopMenu = getResources().getStringArray(R.array.web_cc_enquiries_nav_title);
            imagesTopMenu = getResources().obtainTypedArray(R.array.web_cc_enquiries_nav_icon);
        }
        setDrawerAdapter();
        // Recycling has to wait until getDrawerData has read every icon id; doing it first would
        // break getResourceId.
        imagesTopMenu.recycle();
    }

    private void setDrawerAdapter() {
        mAdapter = new NavigationAdminAreaDrawerAdapter(getDrawerData(), mContext, this);
        mRvDrawerList.setAdapter(mAdapter);
    }

    private List<NavigationDrawerItem> getDrawerData() {
        List<NavigationDrawerItem> data = new ArrayList<>();
        for (int i = 0; i < titlesTopMenu.length; i++) {
            // Titles and icons are paired by index. getResourceId returns -1 when an entry has no
            // resource, and every row starts unselected.
            data.add(new NavigationDrawerItem(titlesTopMenu[i], imagesTopMenu.getResourceId(i, -1), false));
        }
        return data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                // Opened from a notification, the task is cleared and the dashboard started
                // instead, since there may be no earlier screen to return to.
                if (isFromNotification) {
                    finishAffinity();
                    startActivity(new Intent(mContext, HomeDashBoard.class));
                } else {
                    Intent intent = new Intent();
                    // Same result as onBackPressed, so the caller gets its tab and category back
                    // whichever way the user leaves.
                    intent.putExtra("selected_pos", selectedTabPos);
                    if (!TextUtils.isEmpty(category)) {
                        intent.putExtra("category", category);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.ivSend:
                if (isValid()) {
                    if (mPresenter != null) {
                        // The send call gets the number through Utils.replaceCountryCodeWith,
                        // while history requests use mobileNo as received.
                        mPresenter.callSendWhatsAppMessageApi(mContext, Utils.replaceCountryCodeWith(mobileNo), msg);
                    }
                }
                break;
            case R.id.ivFilter:
                // Opens only the drawer that holds the contact actions; which rows it shows
                // depends on isFromCandidate.
                mDrawerLayout.openDrawer(mNavigationView);
                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            // Clears the window background so only the dialog's own layout is drawn.
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so the user cannot dismiss it while a request is running; only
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
        // Only a dialog that is currently showing is dismissed.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        // Toast failures are caught so an error report can never crash the screen.
        try {
            ToastManager.getInstance().showLongToast(mContext, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendWhatsAppMessageResponse(Object response) {
        // A null response means the presenter has nothing to deliver; the UI is left as it is.
        if (null == response)
            return;

        try {
            // A reply that is not a CommonMainResponse throws ClassCastException, which the catch
            // below logs. The same holds in every callback below.
            CommonMainResponse commonResponse = (CommonMainResponse) response;
            if (commonResponse.getStatus() == 200) {
                // The input is cleared only after a 200 status, so on failure the typed text stays
                // for another try.
                mEtMessage.setText("");
                if (mPresenter != null) {
                    // Reloads the whole history so the sent message shows up in server order.
                    mPresenter.callGetSendWhatsAppMessageHistoryApi(mContext, mobileNo, channel, false);
                }
            } else {
                ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getWhatsAppMessageHistoryResponse(Object response) {
        if (null == response)
            return;

        try {
            CommonMainResponse commonResponse = (CommonMainResponse) response;
            // A non-200 status changes nothing on screen, so the previous list or empty state
            // stays visible.
            if (commonResponse.getStatus() == 200) {
                if (commonResponse.getWhatsAppMessageHistoryList() != null &&
                        commonResponse.getWhatsAppMessageHistoryList().size() > 0) {
                    mRvChatting.setVisibility(View.VISIBLE);
                    mTvNoDataFound.setVisibility(View.GONE);

                    // A fresh list is made on every load, so the clear that follows always finds
                    // it empty.
                    mWhatsAppMessageHistoryList = new ArrayList<>();
                    mWhatsAppMessageHistoryList.clear();
                    mWhatsAppMessageHistoryList.addAll(commonResponse.getWhatsAppMessageHistoryList());
                    // Sorting also rebuilds the adapter and scrolls to the last row, so no adapter
                    // work is needed here.
                    sortListByDateAndTime();

                    // Email is taken only from a non-empty history; with an empty history emailId
                    // and the header keep their old values.
                    emailId = commonResponse.getEmail();
                    if (TextUtils.isEmpty(emailId)) {
                        mTvUserEmail.setText("NA");
                    } else {
                        mTvUserEmail.setText(emailId);
                    }
                } else {
                    mRvChatting.setVisibility(View.GONE);
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void markAsSpamData(Object response, int pos) {
        if (null == response)
            return;

        try {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.marked_as_spam));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkProspectDuplicate(Object response) {
        if (null == response)
            return;

        try {
            CommonMainResponse commonResponse = (CommonMainResponse) response;
            if (commonResponse.getStatus() == 200) {
                // A duplicate is reported and then marked through the presenter using the contact
                // id. Otherwise the prospect form opens, pre-filled with id, number and email, and
                // flagged as coming from the popup.
                if (commonResponse.isDuplicate()) {
                    if (mPresenter != null) {
                        ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
                        mPresenter.markDuplicateProspectApi(mContext, id);
                    }
                } else {
                    Intent intent = new Intent(mContext, AddProspectsActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("mobile", Utils.replaceCountryCodeWith(mobileNo));
                    intent.putExtra("email", emailId);
                    intent.putExtra("from_popup", true);
                    startActivity(intent);
                }
            } else {
                ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void markAsDuplicate(Object response) {
        // The response is not inspected, not even for null, so this message shows whenever the
        // presenter calls back.
        ToastManager.getInstance().showLongToast(mContext, "successfully marked as duplicate");
    }

    @Override
    public void markAsSpamDataNew(Object response) {
        if (null == response)
            return;

        try {
            CommonMainResponse commonResponse = (CommonMainResponse) response;
            // Success is judged by the message text matching "success" in any letter case, not by
            // the status code. A null message throws, which the catch logs.
            if (commonResponse.getMessage().equalsIgnoreCase("success")) {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.marked_as_spam));
                finish();
            } else {
                ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendWhatsAppToCallClassification(Object response) {
        if (null == response)
            return;

        try {
            CommonMainResponse commonResponse = (CommonMainResponse) response;
            // Uses the same "success" message test as markAsSpamDataNew; only success closes the
            // screen.
            if (commonResponse.getMessage().equalsIgnoreCase("success")) {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.successfully_send_for_call_classification));
                finish();
            } else {
                ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDownloadOurAppData(Object response) {
        if (null == response)
            return;

        try {
            CommonMainResponse commonResponse = (CommonMainResponse) response;
            // Both branches show the server message; the status only separates the two cases, with
            // the same outcome.
            if (commonResponse.getStatus() == 200) {
                ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addCandidateAsInterestedResponse(Object response) {
        if (null == response)
            return;

        try {
            CommonMainResponse commonResponse = (CommonMainResponse) response;
            // The result text comes from getMsg, and the screen closes whatever the outcome.
            ToastManager.getInstance().showLongToast(mContext, commonResponse.getMsg());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addCandidateAsNotInterestedResponse(Object response) {
        if (null == response)
            return;

        try {
            CommonMainResponse commonResponse = (CommonMainResponse) response;
            // Same handling as the interested case: show getMsg and close the screen.
            ToastManager.getInstance().showLongToast(mContext, commonResponse.getMsg());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeMessageResponse(Object response) {
        if (null == response)
            return;

        try {
            CommonMainResponse commonResponse = (CommonMainResponse) response;
            // Reads the text from getDetail, unlike the other callbacks, then closes the screen.
            ToastManager.getInstance().showLongToast(mContext, commonResponse.getDetail());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // No menu item is handled, so every click returns false and stays unconsumed.
        switch (item.getItemId()) {

        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back-arrow branch in onClick so both exits behave the same.
        if (isFromNotification) {
            finishAffinity();
            startActivity(new Intent(mContext, HomeDashBoard.class));
        } else {
            Intent intent = new Intent();
            intent.putExtra("selected_pos", selectedTabPos);
            if (!TextUtils.isEmpty(category)) {
                intent.putExtra("category", category);
            }
            // The result must be set before super.onBackPressed finishes the activity, or the
            // caller would not receive it.
            setResult(RESULT_OK, intent);
            super.onBackPressed();
            finish();
        }
    }

    private void setAdapter() {
        // The layout animation is attached again on each rebuild, so rows animate in after every
        // reload.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(mContext, R.anim.layout_animation_top);
        mRvChatting.setLayoutAnimation(animation);

        // Passes this as the row-click listener, so chat rows also go through onRowClick.
        whatsAppChatHistoryListAdapter = new WhatsAppChatHistoryListAdapter(mContext, mWhatsAppMessageHistoryList, this);
        mRvChatting.setAdapter(whatsAppChatHistoryListAdapter);
    }

    private void getIntentData() {
        // Each field keeps its default when its extra is missing; mobileNo is the one left null.
        if (getIntent().hasExtra("mobile_no")) {
            mobileNo = getIntent().getStringExtra("mobile_no");
        }
        if (getIntent().hasExtra("from_notification")) {
            isFromNotification = getIntent().getBooleanExtra("from_notification", false);
        }
        if (getIntent().hasExtra("id")) {
            id = getIntent().getStringExtra("id");
        }
        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().hasExtra("channel")) {
            channel = getIntent().getStringExtra("channel");
        }
        if (getIntent().hasExtra("selected_pos")) {
            selectedTabPos = getIntent().getIntExtra("selected_pos", 0);
        }
        if (getIntent().hasExtra("category")) {
            category = getIntent().getStringExtra("category");
        }
        if (getIntent().hasExtra("from_candidate")) {
            isFromCandidate = getIntent().getBooleanExtra("from_candidate", false);
        }
        if (getIntent().hasExtra("input_type")) {
            inputType = getIntent().getStringExtra("input_type");
        }
        // fromLead is reset to false when the extra is missing, unlike the other flags, which keep
        // their field defaults.
        if (getIntent().hasExtra("from_lead")) {
            fromLead = getIntent().getBooleanExtra("from_lead", false);
        } else {
            fromLead = false;
        }
    }

    /**
     * Orders messages oldest first and then shows them. The inner comparator sorts newest first
     * and reverseOrder flips it.
     */
    private void sortListByDateAndTime() {
        Collections.sort(mWhatsAppMessageHistoryList, Collections.reverseOrder(
                new Comparator<WhatsAppMessageHistoryItem>() {
                    @Override
                    public int compare(WhatsAppMessageHistoryItem obj1, WhatsAppMessageHistoryItem obj2) {
                        String str1 = obj1.getDateTime().trim() + " " + obj1.getDateTime().trim();
                        String str2 = obj2.getDateTime().trim() + " " + obj2.getDateTime().trim();
                        // A string that fails to parse yields a null Date, which the checks below
                        // handle instead of comparing.
                        Date d1 = DateFormatUtility.changeDateFormat(str1, "dd MMMM yyyy hh:mm a");
                        Date d2 = DateFormatUtility.changeDateFormat(str2, "dd MMMM yyyy hh:mm a");

                        //Collections.reverseOrder used to sort descending order so compare method we are passing second list first to make it ascending order which we will change again via Collections.reverseOrder
                        if (d1 == null)
                            return (d2 == null) ? 0 : -1;
                        if (d2 == null)
                            return 1;
                        // Worked example: d1 at 10:00 and d2 at 11:00 give a positive value here,
                        // which reverseOrder turns negative, so the 10:00 message comes first.
                        return d2.compareTo(d1);
                    }
                }
        ));
        // The adapter is built only after sorting, so it receives the list already in display
        // order.
        setAdapter();
        // Jumps to the newest message. This is reached only with a non-empty list, so the index is
        // never -1.
        mRvChatting.scrollToPosition(mWhatsAppMessageHistoryList.size() - 1);
    }

    private boolean isValid() {
        // Stores the text in msg for the send call. Whitespace-only text is not empty, so it
        // passes.
        msg = mEtMessage.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_message));
            return false;
        }
        return true;
    }

    @Override
    public void onRowClick(View view, String name, int position) {

    }

    @Override
    public void onRowClick(View view, int position) {
        // Positions match the order of the drawer's resource arrays. Changing those arrays without
        // updating these cases would fire the wrong action.
        if (isFromCandidate) {
            switch (position) {
                case 0:
                    mDrawerLayout.closeDrawers();
                    if (mPresenter != null) {
                        // Both candidate actions send only the mobile number as received; their
                        // replies close the screen.
                        mPresenter.callAddCandidateAsInterestedApi(mContext, mobileNo);
                    }
                    break;
                case 1:
                    mDrawerLayout.closeDrawers();
                    if (mPresenter != null) {
                        mPresenter.callAddCandidateAsNotInterestedApi(mContext, mobileNo);
                    }
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    mDrawerLayout.closeDrawers();
                    if (mPresenter != null) {
                        // Marks the contact spam by id. The reply arrives in markAsSpamData, which
                        // closes the screen.
                        mPresenter.callMarkAsSpamPhoneApi(mContext, id);
                    }
                    break;
                case 1:
                    mDrawerLayout.closeDrawers();
                    if (mPresenter != null) {
                        // Checks for duplicates by email only, with an empty second argument.
                        // emailId is empty until a history load supplied one.
                        mPresenter.checkDuplicateProspectApi(mContext, emailId, "");
                    }
                    break;
                case 2:
                    mDrawerLayout.closeDrawers();
                    // Starts scheduling without passing any contact data.
                    startActivity(new Intent(mContext, ScheduleCallActivity.class));
                    break;
                case 3:
                    mDrawerLayout.closeDrawers();
                    Intent intent1 = new Intent(mContext, AddRecruitmentActivity.class);
                    intent1.putExtra("id", id);
                    intent1.putExtra("mobile", Utils.replaceCountryCodeWith(mobileNo));
                    intent1.putExtra("email", emailId);
                    // Like the prospect form, the recruitment form is pre-filled with id, number
                    // and email, plus a flag for the call-classification path.
                    intent1.putExtra("from_call_classification", true);
                    startActivity(intent1);
                    break;
                case 4:
                    mDrawerLayout.closeDrawers();
                    if (mPresenter != null) {
                        mPresenter.callSendWhatsAppToCallClassificationApi(mContext, id);
                    }
                    break;
                case 5:
                    mDrawerLayout.closeDrawers();
                    // Source "Whatsapp" and type "enquiry" are fixed; the rest comes from the
                    // Intent extras and the loaded email.
                    AddActionDialogFragment.newInstance(mobileNo, emailId, "Whatsapp", "enquiry", id, name, category).show(getSupportFragmentManager(), "");
                    break;
                case 6:
                    mDrawerLayout.closeDrawers();
                    if (mPresenter != null) {
                        // Removal is keyed by mobile number and the input type from the Intent;
                        // the reply in removeMessageResponse closes the screen.
                        mPresenter.callRemoveMessageApi(mContext, mobileNo, inputType);
                    }
                    break;
            }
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

    /**
     * Email is checked before name, so only the first missing value is reported, and each failure
     * shows its own toast.
     */
    private boolean isValidParamForDownloadOurApp() {
        if (TextUtils.isEmpty(emailId)) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.email_id_is_necessary));
            return false;
        } else if (TextUtils.isEmpty(name)) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.name_is_necessary));
            return false;
        }
        return true;
    }
}
