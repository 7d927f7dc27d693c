/*
 * Shows one contact's chat thread and lets the user reply over a shared Socket.IO connection.
 * onCreate attaches listeners to the application's socket, reads the contact from the launch
 * Intent, builds the views and asks the presenter for the message history. The presenter answers
 * through the CCAndWebChattingView callbacks, which fill mWhatsAppMessageHistoryList and rebuild
 * the adapter over it. Outgoing text is emitted as a "message" event and echoed locally, while
 * incoming "message" events are appended on the UI thread. A locked side drawer offers actions on
 * the contact, each routed by its drawer position either to the presenter or to another screen.
 */
package com.app.rbsalesmanager.activities.cc_and_web_chatting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.MyApp;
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

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, drawer-row listener and presenter view, so presenter callbacks
 * and clicks all land on this one instance and share its fields.
 */
public class CCAndWebChattingActivity extends BaseActivity implements View.OnClickListener, DrawerLayout.DrawerListener, OnRecyclerItemClick, CCAndWebChattingView, OnRecyclerItemClickTag {

    private static final String TAG = "ChattingDemoActivity";

    private Context mContext;
    private CCAndWebChattingPresenter mPresenter;
    private ImageView mImgBack, mImgMenuOption, mImgSetting, mImgSend, mImgUserProfilePic;
    private TextView mTvToolbarTitle, mTvNoDataFound;
    private CustomProgressDialog mProgress;
    private RecyclerView mRvChatting;
    private WhatsAppChatHistoryListAdapter whatsAppChatHistoryListAdapter;

    /**
     * Contact details come from the launch Intent. emailId is overwritten by each successful
     * history response, and to is recomputed on every send.
     */
    private String msg = "", mobileNo, emailId = "", id = "", name = "", channel = "", to = "";
    private EditText mEtMessage;
    /**
     * Backs the chat adapter. The history response replaces it with a new list, while incoming
     * socket messages are appended to it in place.
     */
    private List<WhatsAppMessageHistoryItem> mWhatsAppMessageHistoryList = new ArrayList<>();
    private PopupMenu popup;
    /**
     * Tab index received from the caller and handed back unchanged in the result Intent on
     * leaving.
     */
    private int selectedTabPos;

    // Navigation Drawer
    private RecyclerView mRvDrawerList;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private String[] titlesTopMenu = null;
    private TypedArray imagesTopMenu = null;
    private TextView mTvUserName, mTvUserEmail, mTvUserNumber;
    private NavigationAdminAreaDrawerAdapter mAdapter;

    private boolean isFromNotification = false;
    private Socket mSocket;
    /**
     * Starts true and becomes false on a disconnect event, so onConnect can tell a reconnect from
     * the first connect.
     */
    private Boolean isConnected = true;
    /**
     * Gates the send button: typed text is emitted only while this is true, otherwise the user
     * gets a wait toast.
     */
    private boolean isSocketConnectedForSendingMsg = false;
    private String category = "", inputType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting_demo);
        mContext = CCAndWebChattingActivity.this;
        mPresenter = new CCAndWebChattingPresenter(this,
                new CCAndWebChattingInteractor());
        // Socket listeners are attached first. getIntentData must run before initView, which
        // writes mobileNo into the drawer header, and initListener needs the views that initView
        // looks up.
        setSocketIOClientData();
        getIntentData();
        initView();
        initListener();
        initProgress();

        // History is fetched last, once the views and the progress dialog exist, because its
        // response callback writes straight to the list, the header and the no-data view.
        if (mPresenter != null) {
            mPresenter.callGetSendWhatsAppMessageHistoryApi(mContext,
                    mobileNo, channel, true);
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);
        mImgSetting = findViewById(R.id.ivFilter);
        mImgSetting.setImageResource(R.drawable.settings);
        mImgBack = findViewById(R.id.iv_menu);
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
        // Stacking from the end keeps the newest messages at the bottom and fills a short thread
        // from the bottom up, as a chat window does.
        linearLayoutManager.setStackFromEnd(true);
        mRvChatting.setLayoutManager(linearLayoutManager);

        mNavigationView = findViewById(R.id.navigationView);
        mRvDrawerList = findViewById(R.id.drawerList);
        mRvDrawerList.setLayoutManager(new LinearLayoutManager(mContext));
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed, the drawer cannot be swiped open; the settings icon handled in onClick is
        // the only way to open it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mTvUserName = findViewById(R.id.tvUserName);
        mTvUserEmail = findViewById(R.id.tvUserEmail);
        mTvUserNumber = findViewById(R.id.tvUserNumber);
        mTvUserNumber.setText(mobileNo);
        mImgUserProfilePic = findViewById(R.id.ivUserProfilePic);
        // Runs after mRvDrawerList has its layout manager, since the drawer adapter is set on that
        // list.
        setNavigationDrawer();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mImgSend.setOnClickListener(this);
        mImgSetting.setOnClickListener(this);

        // All three watcher methods are empty, so typing has no effect until send is tapped.
        mEtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setSocketIOClientData() {
        //Here we get socketio client from the application class
        mSocket = ((MyApp) getApplication()).getmSocket();
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.on("message", onNewMessage);
        // In the Socket.IO client, connect() can return before the handshake completes, so when
        // connected() is still false here the flag is raised later by onConnect.
        mSocket.connect();
        if (mSocket.connected()) {
            isSocketConnectedForSendingMsg = true;
        } else {
            isSocketConnectedForSendingMsg = false;
        }
    }

    private void setNavigationDrawer() {
        //call drawer adapter here
        titlesTopMenu = getResources().getStringArray(R.array.web_cc_enquiries_nav_title);
        // obtainTypedArray returns a resource that must be recycled; the recycle comes only after
        // setDrawerAdapter has read every icon id through getDrawerData.
        imagesTopMenu = getResources().obtainTypedArray(R.array.web_cc_enquiries_nav_icon);
        setDrawerAdapter();
        imagesTopMenu.recycle();
    }

    private void setDrawerAdapter() {
        mAdapter = new NavigationAdminAreaDrawerAdapter(getDrawerData(), mContext, this);
        mRvDrawerList.setAdapter(mAdapter);
    }

    private List<NavigationDrawerItem> getDrawerData() {
        List<NavigationDrawerItem> navigationDrawerMenuList = new ArrayList<>();
        NavigationDrawerItem navMenu;
        // Titles and icons are paired by index, so both arrays must list entries in the same
        // order, and that order fixes the positions onRowClick switches on. An entry that is not a
        // resource reference yields id -1.
        for (int i = 0; i < titlesTopMenu.length; i++) {
            navMenu = new NavigationDrawerItem(titlesTopMenu[i],
                    imagesTopMenu.getResourceId(i, -1), false);
            navigationDrawerMenuList.add(navMenu);
        }
        return navigationDrawerMenuList;
    }

    @Override
    public void onClick(View view) {
        Intent resultIntent;
        switch (view.getId()) {
            case R.id.iv_menu:
                // When opened from a notification there is no caller to return to, so the whole
                // task is cleared and the dashboard is started fresh. Otherwise the tab position
                // and any category go back to the caller as RESULT_OK.
                if (isFromNotification) {
                    finishAffinity();
                    startActivity(new Intent(mContext, HomeDashBoard.class));
                } else {
                    resultIntent = new Intent();
                    resultIntent.putExtra("selected_pos", selectedTabPos);
                    if (!TextUtils.isEmpty(category)) {
                        resultIntent.putExtra("category", category);
                    }
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }
                break;
            case R.id.ivFilter:
                mDrawerLayout.openDrawer(mNavigationView);
                break;
            case R.id.ivSend:
                // Only trimmed text counts, so a message of spaces alone gets the enter-message
                // toast.
                if (!TextUtils.isEmpty(mEtMessage.getText().toString().trim())) {
                    if (isSocketConnectedForSendingMsg) {
                        // Mobile Chat threads are addressed by the contact's email and any other
                        // channel by mobile number. For example, channel "mobile chat" also sends
                        // to emailId, because the match ignores case.
                        if (channel.equalsIgnoreCase("Mobile Chat")) {
                            to = emailId;
                        } else {
                            to = mobileNo;
                        }
                        // A put failure is only printed, and the object is still emitted with
                        // whatever keys were set.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("from", "Sales Manager");
                            jsonObject.put("to", to);
                            jsonObject.put("msg", mEtMessage.getText().toString().trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The same "message" event name carries incoming messages to onNewMessage.
                        mSocket.emit("message", jsonObject);

                        //below code we added msg into list
                        WhatsAppMessageHistoryItem addItem = new WhatsAppMessageHistoryItem();
                        addItem.setMessage(mEtMessage.getText().toString().trim());
                        addItem.setMessageType("Outbound");
                        addItem.setDateTime(DateFormatUtility.getCurrentDateAndTime());
                        // The adapter is still null if no history response has arrived yet, so it
                        // is first created over the current list.
                        if (whatsAppChatHistoryListAdapter == null) {
                            setAdapter();
                        }
                        whatsAppChatHistoryListAdapter.add(addItem);
                        // A chat with no history showed the no-data view until now.
                        mRvChatting.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        // After the add the count is at least one, so getItemCount() - 1 is a
                        // valid position and shows the new message.
                        mRvChatting.scrollToPosition(whatsAppChatHistoryListAdapter.getItemCount() - 1);
                        // Cleared last, after both the JSON payload and the local item have taken
                        // the trimmed text.
                        mEtMessage.setText("");
                    } else {
                        ToastManager.getInstance().showLongToast(mContext,
                                getString(R.string.please_wait_for_some_time_socket_is_not_connected));
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext,
                            getString(R.string.please_enter_message));
                }
                break;
        }
    }

    @Override
    public void onRowClick(View view, int pos) {
        // Positions follow the order of web_cc_enquiries_nav_title. Each branch closes the drawer
        // before acting, and positions outside 0 to 6 do nothing.
        switch (pos) {
            case 0:
                // mark as spam
                mDrawerLayout.closeDrawers();
                if (mPresenter != null) {
                    mPresenter.callMarkAsSpamPhoneApi(mContext, id);
                }
                break;

            case 1:
                // duplicate
                mDrawerLayout.closeDrawers();
                if (mPresenter != null) {
                    // Uses the email from the latest history response and an empty second
                    // argument; the answer comes back in checkProspectDuplicate.
                    mPresenter.checkDuplicateProspectApi(mContext, emailId, "");
                }
                break;

            case 2:
                // schedule call
                mDrawerLayout.closeDrawers();
                startActivity(new Intent(mContext, ScheduleCallActivity.class));
                break;

            case 3:
                // add recruitment
                mDrawerLayout.closeDrawers();
                Intent intent = new Intent(mContext, AddRecruitmentActivity.class);
                intent.putExtra("id", id);
                // The mobile number passes through Utils.replaceCountryCodeWith before reaching
                // the form, while the email is passed as stored.
                intent.putExtra("mobile", Utils.replaceCountryCodeWith(mobileNo));
                intent.putExtra("email", emailId);
                intent.putExtra("from_call_classification", true);
                startActivity(intent);
                break;
            case 4:
                // send WhatsApp to call classification
                mDrawerLayout.closeDrawers();
                if (mPresenter != null) {
                    mPresenter.callSendWhatsAppToCallClassificationApi(mContext, id);
                }
                break;
            case 5:
                // add action
                mDrawerLayout.closeDrawers();
                // The dialog receives the contact plus inputType and category from the launch
                // Intent, along with the fixed string "enquiry".
                AddActionDialogFragment fragment = AddActionDialogFragment.newInstance(mobileNo, emailId,
                        inputType, "enquiry", id, name,
                        category);
                fragment.show(getSupportFragmentManager(), "");
                break;

            case 6:
                // Remove
                mDrawerLayout.closeDrawers();
                if (mPresenter != null) {
                    // Removal is keyed by mobile number and input type rather than by id;
                    // removeMessageResponse then closes the screen.
                    mPresenter.callRemoveMessageApi(mContext, mobileNo, inputType);
                }
                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        // The window can be null, hence the check before making its background transparent.
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so the user cannot dismiss it while it is up; only hideProgress or the
        // dismiss in onDestroy takes it away.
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
        // hide() is skipped when the dialog is not showing, so an extra call does nothing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.hide();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void sendWhatsAppMessageResponse(Object data) {
        if (data != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) data;
                // Status 200 clears the input and reloads the history, passing false where
                // onCreate passes true. Any other status shows the server's message.
                if (response.getStatus() == 200) {
                    mEtMessage.setText("");
                    if (mPresenter != null) {
                        mPresenter.callGetSendWhatsAppMessageHistoryApi(mContext,
                                mobileNo, channel, false);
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
    public void getDownloadOurAppData(Object data) {

    }

    @Override
    public void sendWhatsAppToCallClassification(Object data) {
        if (data != null) {
            try {
                // If the message is null, equalsIgnoreCase throws inside the try; the exception is
                // only printed and the screen stays open.
                CommonMainResponse mainResponse = (CommonMainResponse) data;
                // Same rule as spam marking: only the text "success" closes the screen.
                if (mainResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.successfully_send_for_call_classification));
                    finish();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getWhatsAppMessageHistoryResponse(Object data) {
        if (data != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) data;
                if (response.getStatus() == 200) {
                    // The server's email replaces any earlier value, so later Mobile Chat sends,
                    // duplicate checks and the recruitment form use it. Statuses other than 200
                    // change nothing here.
                    emailId = response.getEmail();
                    if (TextUtils.isEmpty(emailId)) {
                        mTvUserEmail.setText("NA");
                    } else {
                        mTvUserEmail.setText(emailId);
                    }
                    // A null or empty history shows the no-data view, with the adapter set over
                    // the list as it stands so that sent and received messages can be added.
                    if (response.getWhatsAppMessageHistoryList() != null && response.getWhatsAppMessageHistoryList().size() > 0) {
                        mRvChatting.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);

                        // A fresh list object is used here, so an adapter built earlier keeps
                        // pointing at the old list until sortListByDateAndTime calls setAdapter.
                        mWhatsAppMessageHistoryList = new ArrayList<>();
                        mWhatsAppMessageHistoryList.clear();

                        mWhatsAppMessageHistoryList.addAll(response.getWhatsAppMessageHistoryList());
                        sortListByDateAndTime();
                    } else {
                        mRvChatting.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                        setAdapter();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void checkProspectDuplicate(Object response) {
        if (response != null) {
            try {
                CommonMainResponse mainResponse = (CommonMainResponse) response;
                if (mainResponse.getStatus() == 200) {
                    // A duplicate shows the server's message and then asks the presenter to mark
                    // this id. Otherwise the prospect form opens prefilled, with from_popup set.
                    if (mainResponse.isDuplicate()) {
                        //mark as duplicate here
                        if (mPresenter != null) {
                            ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
                            mPresenter.markDuplicateProspectApi(mContext, id);
                        }
                    } else {
                        Intent prospectIntent = new Intent(mContext, AddProspectsActivity.class);
                        prospectIntent.putExtra("id", id);
                        prospectIntent.putExtra("mobile", Utils.replaceCountryCodeWith(mobileNo));
                        prospectIntent.putExtra("email", emailId);
                        prospectIntent.putExtra("from_popup", true);
                        startActivity(prospectIntent);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void markAsDuplicate(Object response) {
        // The toast text is fixed, and the response object is not read.
        ToastManager.getInstance().showLongToast(mContext, "successfully marked as duplicate");
    }

    @Override
    public void markAsSpamData(Object data, int pos) {

    }

    @Override
    public void markAsSpamDataNew(Object data) {
        if (data != null) {
            try {
                CommonMainResponse mainResponse = (CommonMainResponse) data;
                // Matches the text "success" regardless of case and ignores the status code. On a
                // match the screen closes; otherwise the server text is shown.
                if (mainResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.marked_as_spam));
                    finish();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeMessageResponse(Object data) {
        if (data != null) {
            try {
                // The detail text is shown and the screen closes, whatever the response status
                // was.
                CommonMainResponse response = (CommonMainResponse) data;

                ToastManager.getInstance().showLongToast(mContext, response.getDetail());
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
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

    private void sortListByDateAndTime() {
        // The inner comparator orders newest first and reverseOrder flips it, so the list ends up
        // oldest first, matching the bottom-stacked layout. For example, items at 10:00 and 09:00
        // end up as 09:00 then 10:00.
        Collections.sort(mWhatsAppMessageHistoryList, Collections.reverseOrder(new Comparator<WhatsAppMessageHistoryItem>() {
            @Override
            public int compare(WhatsAppMessageHistoryItem obj1, WhatsAppMessageHistoryItem obj2) {
                String date1 = obj1.getDateTime().trim() + " " + obj1.getDateTime().trim();
                String date2 = obj2.getDateTime().trim() + " " + obj2.getDateTime().trim();
                // Both strings are parsed with the pattern dd MMMM yyyy hh:mm a through
                // DateFormatUtility.
                Date parsedDate1 = DateFormatUtility.changeDateFormat(date1,
                        "dd MMMM yyyy hh:mm a");
                Date parsedDate2 = DateFormatUtility.changeDateFormat(date2,
                        "dd MMMM yyyy hh:mm a");

                // An item whose date parses to null ranks below a dated one here, which after the
                // reversal places it after all dated items. Two null dates compare equal.
                if (parsedDate1 == null) {
                    return parsedDate2 == null ? 0 : -1;
                } else if (parsedDate2 == null) {
                    return 1;
                }
                return parsedDate2.compareTo(parsedDate1);
            }
        }));

        // The adapter is rebuilt because the history response swapped in a new list object. This
        // path runs only for a non-empty history, so size() - 1 is a valid position for the newest
        // item.
        setAdapter();
        mRvChatting.scrollToPosition(mWhatsAppMessageHistoryList.size() - 1);
    }

    private void setAdapter() {
        // Each call builds a new adapter over the current list object; both the history path and
        // the socket path rely on this to show a replaced or appended list.
        whatsAppChatHistoryListAdapter = new WhatsAppChatHistoryListAdapter(mContext, mWhatsAppMessageHistoryList, this);
        mRvChatting.setAdapter(whatsAppChatHistoryListAdapter);
    }

    private void getIntentData() {
        // Each extra is read only when present, so otherwise fields keep their defaults; mobileNo
        // has no default and stays null.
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
        if (getIntent().hasExtra("input_type")) {
            inputType = getIntent().getStringExtra("input_type");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same listener instances registered in setSocketIOClientData are removed, so the
        // shared socket stops calling into this finished activity before it is disconnected.
        mSocket.off(Socket.EVENT_CONNECT, onConnect);
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.off("message", onNewMessage);
        mSocket.disconnect();
        if (mProgress != null) {
            mProgress.dismiss();
        }
    }

    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            //UI updates must run on the main thread to be reflected on screen.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mSocket.connected()) {
                        // Raised here because the check right after connect() may have seen the
                        // socket still connecting.
                        isSocketConnectedForSendingMsg = true;
                    }
                    if (!isConnected) {

                        // Turning the handler off before turning it on keeps a reconnect from
                        // registering onNewMessage twice, which would add each incoming message
                        // twice.
                        mSocket.off("message", onNewMessage);
                        mSocket.on("message", onNewMessage);
                        ToastManager.getInstance().showLongToast(mContext, mSocket.connected() ? "Connected After sending msg" : "DisConnectedAfter sending msg");
                        isConnected = true;
                    }
                }
            });
        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "diconnected");
                    // Only isConnected changes here; the send flag keeps its current value.
                    isConnected = false;
                }
            });
        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "Error connecting");
                }
            });
        }
    };


    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first event argument is cast to JSONObject. from and to are read only so
                    // that a payload missing either key throws JSONException and is logged instead
                    // of shown.
                    JSONObject data = (JSONObject) args[0];
                    String msg;
                    try {
                        data.getString("from");
                        data.getString("to");
                        msg = data.getString("msg");


                        //below code we added msg into list
                        WhatsAppMessageHistoryItem addItem = new WhatsAppMessageHistoryItem();
                        addItem.setMessage(msg);
                        addItem.setMessageType("Inbound");
                        mWhatsAppMessageHistoryList.add(addItem);
                        setAdapter();
                        mRvChatting.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);

                        mRvChatting.scrollToPosition(mWhatsAppMessageHistoryList.size() - 1);
                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            });
        }
    };


    @Override
    public void onBackPressed() {
        // Follows the same exit rule as the back arrow in onClick, so both ways out hand the tab
        // position and category back to the caller.
        if (isFromNotification) {
            finishAffinity();
            startActivity(new Intent(mContext, HomeDashBoard.class));
        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("selected_pos", selectedTabPos);
            if (!TextUtils.isEmpty(category)) {
                resultIntent.putExtra("category", category);
            }
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }

    private boolean isValidParamForDownloadOurApp() {
        // Email is checked before name, and the first missing value gets its own toast and ends
        // the check with false.
        if (TextUtils.isEmpty(emailId)) {
            ToastManager.getInstance().showLongToast(mContext,
                    getString(R.string.email_id_is_necessary));
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            ToastManager.getInstance().showLongToast(mContext,
                    getString(R.string.name_is_necessary));
            return false;
        }
        return true;
    }

    @Override
    public void onRowClick(View view, String tag, int pos) {

    }
}
