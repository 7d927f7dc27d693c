/*
 * Shows chat requests from three channels in tabs, loads the chosen tab's list through the
 * presenter, and acts on rows by opening a chat, adding a prospect or candidate, or marking a
 * number as spam. Tab clicks and returns from the chat screens both go through setVisibilityOfTabs
 * and callChatApi, which choose the underline and the list request by index 0, 1 or 2. Answers
 * come back through the view callbacks. selectedTabPos and the row index saved by onMenuClick link
 * each request to its later answer. A non-cancelable progress dialog is created once and dismissed
 * when the activity is destroyed.
 */
package com.app.rbsalesmanager.activities.whatsapp_chat_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.add_prospects.AddProspectsActivity;
import com.app.rbsalesmanager.activities.add_recruitment.AddRecruitmentActivity;
import com.app.rbsalesmanager.activities.cc_and_web_chatting.CCAndWebChattingActivity;
import com.app.rbsalesmanager.activities.whatsapp_chatting.WhatsAppChattingActivity;
import com.app.rbsalesmanager.adapter.WhatsAppChatListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.interfaces.OnClickEvent;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.NumberListItem;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;

public class WhatsAppChatListActivity extends BaseActivity implements View.OnClickListener, WhatsAppChatListView, OnClickEvent {

    private Context mContext;
    private CustomProgressDialog mProgress;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle;
    /**
     * Row index of the last overflow-menu click, read again when the prospect-duplicate check
     * answers.
     */
    private int position;
    private WhatsAppChatListPresenter mPresenter;
    private ArrayList<NumberListItem> mChatList = new ArrayList<>();
    private WhatsAppChatListAdapter whatsAppChatListAdapter;
    private RecyclerView mRvChatList;
    private TextView mTvNoDataFound;

    private View mViewWhatsApp, mViewWeb, mViewCostCalculator;
    private LinearLayout mLlWhatsApp, mLlWeb, mLlCostCalculator;
    /**
     * Index of the shown tab: 0 is WhatsApp, 1 is web and 2 is the cost-calculator tab, which
     * loads the mobile chat list. markAsDuplicate reloads whatever tab this holds.
     */
    private int selectedTabPos = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_app_chat_list);
        mContext = WhatsAppChatListActivity.this;
        mPresenter = new WhatsAppChatListPresenter(this, new WhatsAppChatListInteractor());
        // initView must run before initListener, which attaches click handlers to the views that
        // initView looks up; the presenter must exist before tab 0 is highlighted and loaded.
        initView();
        initListener();
        initProgress();

        setVisibilityOfTabs(0);
        callChatApi(0);
    }

    @Override
    protected void initView() {
        // The shared toolbar's logo and filter are hidden, and its menu icon becomes a back arrow
        // that onClick treats as finish.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.messages));

        mRvChatList = findViewById(R.id.rvChaList);
        mRvChatList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        mTvNoDataFound = findViewById(R.id.tvNoDataFound);

        mViewWhatsApp = findViewById(R.id.viewWhatsApp);
        mViewWeb = findViewById(R.id.viewWeb);
        mViewCostCalculator = findViewById(R.id.viewCostCalculator);

        mLlWhatsApp = findViewById(R.id.llWhatsApp);
        mLlWeb = findViewById(R.id.llWeb);
        mLlCostCalculator = findViewById(R.id.llCostCalculator);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mLlWhatsApp.setOnClickListener(this);
        mLlWeb.setOnClickListener(this);
        mLlCostCalculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;

            case R.id.llCostCalculator:
                // Each tab click records its index, moves the underline, clears the old rows and
                // requests that tab's list. The index is stored because later duplicate answers
                // reload selectedTabPos.
                selectedTabPos = 2;
                setVisibilityOfTabs(2);
                clearData();
                callChatApi(2);
                break;

            case R.id.llWeb:
                selectedTabPos = 1;
                setVisibilityOfTabs(1);
                clearData();
                callChatApi(1);
                break;

            case R.id.llWhatsApp:
                selectedTabPos = 0;
                setVisibilityOfTabs(0);
                clearData();
                callChatApi(0);
                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            // The transparent window background leaves only the dialog's own content visible, and
            // setCancelable(false) stops a back press from closing it while a request runs.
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
            // hide() keeps the same dialog for showProgress to reuse; it is dismissed only in
            // onDestroy.
            mProgress.hide();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getChatList(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;

                // Only status 200 updates the list; any other status shows the server message and
                // leaves the current rows as they are.
                if (commonMainResponse.getStatus() == 200) {
                    if (commonMainResponse.getWhatsAppNumberList() != null && commonMainResponse.getWhatsAppNumberList().size() > 0) {

                        mRvChatList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);

                        // clear() empties the previous list object, and then the field is pointed
                        // at the response's list, which a new adapter receives.
                        mChatList.clear();
                        mChatList = commonMainResponse.getWhatsAppNumberList();

                        whatsAppChatListAdapter = new WhatsAppChatListAdapter(mChatList, this);
                        mRvChatList.setAdapter(whatsAppChatListAdapter);

                    } else {
                        // An empty or missing list hides the RecyclerView and shows the no-data
                        // text instead.
                        mRvChatList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                // Any exception, including a failed cast when the response is not a
                // CommonMainResponse, is only printed.
                e.printStackTrace();
            }
        }
    }


    /**
     * After marking as spam, the tab the request was made from (position) is reloaded.
     */
    @Override
    public void markAsSpamData(Object response, int position) {
        if (response != null) {
            try {

                ToastManager.getInstance().showLongToast(mContext, getString(R.string.marked_as_spam));

                // The index passed back is handed straight to callChatApi, so a value outside 0 to
                // 2 reloads nothing.
                callChatApi(position);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void checkProspectDuplicate(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;

                if (commonMainResponse.getStatus() == 200) {
                    // For a duplicate, the server message is shown and the saved row's number is
                    // sent to the mark-as-duplicate call; otherwise the add-prospect screen opens
                    // for that row.
                    if (commonMainResponse.isDuplicate()) {
                        if (mPresenter != null) {
                            ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                            // position here is the field set by onMenuClick, not a parameter, so
                            // it names the row whose menu started the check.
                            mPresenter.callMarkAsDuplicateApi(mContext, whatsAppChatListAdapter.getItem(position).getNumber());
                        }
                    } else {
                        if (whatsAppChatListAdapter != null) {
                            Intent intent = new Intent(mContext, AddProspectsActivity.class);
                            intent.putExtra("id", whatsAppChatListAdapter.getItem(position).getId());
                            // The number is passed through Utils.replaceCountryCodeWith before it
                            // is sent as the mobile extra, and from_popup is set to true.
                            intent.putExtra("mobile", Utils.replaceCountryCodeWith(whatsAppChatListAdapter.getItem(position).getNumber()));
                            intent.putExtra("from_popup", true);
                            startActivity(intent);
                        }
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
     * Any non-null answer reloads the selected tab.
     */
    @Override
    public void markAsDuplicate(Object response) {
        if (response != null) {
            try {
                callChatApi(selectedTabPos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onRowClick(View view, String tag, int position) {
        if (whatsAppChatListAdapter != null) {
            // Rows whose channel equals "Whatsapp", ignoring case, open WhatsAppChattingActivity;
            // every other channel opens CCAndWebChattingActivity with the same extras.
            if (whatsAppChatListAdapter.getItem(position).getChannel().equalsIgnoreCase("Whatsapp")) {
                Intent intent = new Intent(mContext, WhatsAppChattingActivity.class);
                intent.putExtra("mobile_no", whatsAppChatListAdapter.getItem(position).getNumber());
                intent.putExtra("id", whatsAppChatListAdapter.getItem(position).getId());
                intent.putExtra("name", whatsAppChatListAdapter.getItem(position).getUserName());
                intent.putExtra("channel", whatsAppChatListAdapter.getItem(position).getChannel());
                // Both screens get the current tab index and request code 1000, so that
                // onActivityResult can reload the tab they return.
                intent.putExtra("selected_pos", selectedTabPos);
                startActivityForResult(intent, 1000);
            } else {
                Intent intent = new Intent(mContext, CCAndWebChattingActivity.class);
                intent.putExtra("mobile_no", whatsAppChatListAdapter.getItem(position).getNumber());
                intent.putExtra("id", whatsAppChatListAdapter.getItem(position).getId());
                intent.putExtra("name", whatsAppChatListAdapter.getItem(position).getUserName());
                intent.putExtra("channel", whatsAppChatListAdapter.getItem(position).getChannel());
                intent.putExtra("selected_pos", selectedTabPos);
                startActivityForResult(intent, 1000);
            }
        }
    }

    @Override
    public void onMenuClick(int position, MenuItem item) {
        // The row is stored before the switch so that checkProspectDuplicate, which answers later,
        // reads the same row.
        this.position = position;
        switch (item.getItemId()) {
            case R.id.addAsProspect:
                if (mPresenter != null) {
                    // The prospect check sends an empty email and only the row's number, after
                    // Utils.replaceCountryCodeWith.
                    mPresenter.callCheckProspectDuplicateApi(mContext, "", Utils.replaceCountryCodeWith(whatsAppChatListAdapter.getItem(position).getNumber()));
                }
                break;

            case R.id.addAsCandidate:
                if (whatsAppChatListAdapter != null) {
                    Intent intent = new Intent(mContext, AddRecruitmentActivity.class);
                    // The recruitment screen receives an empty id, the converted number and
                    // from_call_classification set to true.
                    intent.putExtra("id", "");
                    intent.putExtra("mobile", Utils.replaceCountryCodeWith(whatsAppChatListAdapter.getItem(position).getNumber()));
                    intent.putExtra("from_call_classification", true);
                    startActivity(intent);
                }
                break;

            case R.id.markAsSpam:
                if (mPresenter != null) {
                    // The selected tab, not the row, comes back to markAsSpamData.
                    mPresenter.callMarkAsSpampi(mContext, whatsAppChatListAdapter.getItem(position).getId(), whatsAppChatListAdapter.getItem(position).getNumber(), "", "Spam", "", selectedTabPos);
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        if (mProgress != null) {
            // dismiss() rather than hide() releases the dialog's window before the activity goes
            // away.
            mProgress.dismiss();
        }
        super.onDestroy();
    }


    private void setVisibilityOfTabs(int position) {
        // INVISIBLE rather than GONE keeps the space of each underline, so only the selected one
        // shows and the tab row does not shift.
        mViewWhatsApp.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        mViewWeb.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        mViewCostCalculator.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    private void clearData() {
        // Empties the list and refreshes any current adapter, so the old rows are gone while the
        // new tab's request is pending.
        mRvChatList.removeAllViews();
        mChatList.clear();
        if (whatsAppChatListAdapter != null) {
            whatsAppChatListAdapter.notifyDataSetChanged();
        }
    }

    private void callChatApi(int position) {
        // 0 loads the WhatsApp list, 1 the web chat list and 2 the mobile chat list; any other
        // value sends nothing.
        switch (position) {
            case 0:
                if (mPresenter != null) {
                    mPresenter.callGetWhatsAppChatListApi(mContext);
                }
                break;

            case 1:
                if (mPresenter != null) {
                    mPresenter.callGetWebChatListApi(mContext);
                }
                break;

            case 2:
                if (mPresenter != null) {
                    mPresenter.callGetMobileChatListApi(mContext);
                }
                break;


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the chatting screen returns the tab to reopen
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Falls back to tab 0 when the extra is absent; the tab is highlighted and reloaded
            // here, but selectedTabPos keeps its earlier value.
            int position = data.getIntExtra("selected_pos", 0);
            setVisibilityOfTabs(position);
            callChatApi(position);
        }
    }


    private void setAdapter() {
    }
}
