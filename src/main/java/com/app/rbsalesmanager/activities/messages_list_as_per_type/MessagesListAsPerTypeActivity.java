/*
 * Shows one channel's list of chat contacts (WhatsApp, web chat, mobile chat or WhatsApp
 * candidates) and lets the user open a conversation or file a contact as a candidate, prospect or
 * spam. The "type" extra is mapped once to a channel code in position. Every load, including the
 * one made on each onResume, goes through callChatApi with that code. Requests flow from this view
 * to MessagesListAsPerTypePresenter and on to MessagesListAsPerTypeInteractor, and results return
 * through the MessagesListAsPerTypeView callbacks, which redraw the list or chain a further
 * request. Prospect handling takes two steps: onMenuClick stores the row in rowPosition, and
 * checkProspectDuplicate reads it when the duplicate check answers.
 */
package com.app.rbsalesmanager.activities.messages_list_as_per_type;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import com.app.rbsalesmanager.databinding.ActivityMessagesListAsPerTypeBinding;
import com.app.rbsalesmanager.interfaces.OnClickEvent;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.NumberListItem;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;

public class MessagesListAsPerTypeActivity extends BaseActivity implements
        View.OnClickListener, MessagesListAsPerTypeView,OnClickEvent {

    private TextView mTvToolbarTitle,mTvNoDataFound;
    private ImageView mImgSearch, mImgBack, ivSearch,mImgFilter;
    private RecyclerView mRvChatList;
    private EditText etSearch;
    private LinearLayout llSearch;
    private Context mContext;
    /**
     * The label from the "type" extra. Besides setting position, it picks the toolbar title and
     * decides whether row taps send the candidate flag.
     */
    private String type;
    /**
     * The channel code from "type" (0 to 3); it drives callChatApi.
     */
    private int position;
    /**
     * The row whose menu was tapped, read by checkProspectDuplicate after its request returns.
     */
    private int rowPosition;
    private MessagesListAsPerTypePresenter mPresenter;
    private CustomProgressDialog mProgress;
    /**
     * Pointed at the response's own list on each non-empty load, at the same moment the adapter is
     * rebuilt around it.
     */
    private ArrayList<NumberListItem> mChatList = new ArrayList<>();
    private ActivityMessagesListAsPerTypeBinding binding;
    /**
     * Null until the first non-empty load arrives; rows are read from it by index in the click and
     * response handlers.
     */
    private WhatsAppChatListAdapter whatsAppChatListAdapter;
    /**
     * Passed unchanged from the "input_type" extra to whichever chat screen a row opens.
     */
    private String inputType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessagesListAsPerTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        // The presenter gets a fresh interactor and this activity as its view; it must exist
        // before onResume issues the first load.
        mPresenter = new MessagesListAsPerTypePresenter(this, new MessagesListAsPerTypeInteractor());
        // getIntentData must run before initView, because the title switch there reads type.
        getIntentData();
        initView();
        initListener();
        initProgress();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so the list is also refreshed on return from a chat, prospect
        // or recruitment screen; for example, a position of 1 requests the web chat list.
        super.onResume();
        if(mPresenter != null){
            callChatApi(position);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity is destroyed releases its window.
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    private void getIntentData(){
        if(getIntent() != null){
            if(getIntent().hasExtra("type")){
                type = getIntent().getStringExtra("type");
                // Labels map to channel codes: "Whatsapp" is 0, "Web Chat" 1, "Mobile Chat" 2,
                // "Candidate whatsapp list" 3. Any other label leaves position at its default 0,
                // so the WhatsApp list is loaded.
                switch (type) {
                    case "Candidate whatsapp list":
                        position = 3;
                        break;
                    case "Mobile Chat":
                        position = 2;
                        break;
                    case "Web Chat":
                        position = 1;
                        break;
                    case "Whatsapp":
                        position = 0;
                        break;
                }
            }
            if(getIntent().hasExtra("input_type")){
                inputType = getIntent().getStringExtra("input_type");
            }
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        // The toolbar's menu icon is reused as a back arrow, and onClick finishes the activity
        // when it is tapped.
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mImgSearch = findViewById(R.id.ivSearch);
        mImgSearch.setVisibility(View.GONE);
        ivSearch = findViewById(R.id.ivSearchName);
        etSearch = findViewById(R.id.etSearch);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        // Each listed type sets its own title and hides the count block.
        switch (type) {
            case "Mobile Chat":
                mTvToolbarTitle.setText(getString(R.string.cost_calculator));
                binding.rlCount.setVisibility(View.GONE);
                break;
            case "Web Chat":
                mTvToolbarTitle.setText(getString(R.string.web));
                binding.rlCount.setVisibility(View.GONE);
                break;
            case "Whatsapp":
            case "Candidate whatsapp list":
                mTvToolbarTitle.setText(getString(R.string.whats_app));
                binding.rlCount.setVisibility(View.GONE);
                break;
        }
        llSearch = findViewById(R.id.llSearch);
        mRvChatList = findViewById(R.id.rvChaList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        mRvChatList.setLayoutManager(mLayoutManager);
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mImgSearch.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_menu:
                finish();
                break;
        }
    }

    @Override
    public void initProgress() {
        // A non-cancelable dialog with a transparent window, reused by showProgress and
        // hideProgress for every request.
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
        // Hides rather than dismisses, so the same dialog can be shown again for the next request;
        // the isShowing check makes a second hide do nothing.
        if (mProgress != null) {
            if (mProgress.isShowing()) {
                mProgress.hide();
            }
        }
    }

    @Override
    public void setError(String msg) {
        ToastManager.getInstance().showLongToast(mContext,msg);
    }

    @Override
    public void getChatList(Object response) {
        // Status 200 with a non-empty list shows the rows, and 200 with a null or empty list shows
        // the no-data text. Any other status only toasts the server message and leaves the
        // previous rows on screen. A response that is not a CommonMainResponse is caught and
        // printed.
        if(response != null){
            try{
                CommonMainResponse mainResponse = (CommonMainResponse) response;
                if(mainResponse.getStatus() == 200){
                    if(mainResponse.getWhatsAppNumberList() != null && mainResponse.getWhatsAppNumberList().size() > 0){
                        mRvChatList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        // clear empties the list object the previous adapter holds, and then the
                        // field is pointed at the new one.
                        mChatList.clear();
                        mChatList = mainResponse.getWhatsAppNumberList();
                        // A new adapter is built on every load, with this activity as its row and
                        // menu click handler.
                        whatsAppChatListAdapter = new WhatsAppChatListAdapter(mChatList,this);
                        mRvChatList.setAdapter(whatsAppChatListAdapter);
                    } else {
                        mRvChatList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext,mainResponse.getMessage());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void markAsSpamData(Object response,int position) {
        if(response != null){
            try{
                ToastManager.getInstance().showLongToast(mContext,getString(R.string.marked_as_spam));
                callChatApi(position);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void checkProspectDuplicate(Object response) {
        if(response != null){
            try{
                CommonMainResponse mainResponse = (CommonMainResponse) response;
                if(mainResponse.getStatus() == 200){
                    // rowPosition must still name the row whose menu was tapped. A duplicate is
                    // reported by toast and then marked on the server with the row's number as
                    // stored, not the replaceCountryCodeWith form; markAsDuplicate reloads the
                    // list afterwards.
                    if(mainResponse.isDuplicate()){
                        if(mPresenter != null){
                            ToastManager.getInstance().showLongToast(mContext,mainResponse.getMessage());
                            mPresenter.callMarkAsDuplicateApi(mContext,whatsAppChatListAdapter.getItem(rowPosition).getNumber());
                        }
                    } else {
                        if(whatsAppChatListAdapter != null){
                            // A number that is not a duplicate opens the prospect form with the
                            // row's id and its number in the replaceCountryCodeWith form, flagged
                            // as coming from the popup.
                            Intent intent = new Intent(mContext, AddProspectsActivity.class);
                            intent.putExtra("id",whatsAppChatListAdapter.getItem(rowPosition).getId());
                            intent.putExtra("mobile", Utils.replaceCountryCodeWith(whatsAppChatListAdapter
                                    .getItem(rowPosition)
                                    .getNumber()));
                            intent.putExtra("from_popup",true);
                            startActivity(intent);
                        }
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext,mainResponse.getMessage());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void markAsDuplicate(Object response) {
        if(response != null){
            try{
                // The list is reloaded for the channel code held in the field, so the marked
                // number's new state is shown.
                callChatApi(position);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getWebChatBotUserClickCount(Object response) {
        if(response != null){
            CommonMainResponse commonMainResponse = (CommonMainResponse) response;
            // A non-200 status shows "0" instead of keeping an older count.
            if(commonMainResponse.getStatus() == 200){
                binding.tvCount.setText(commonMainResponse.getUserClick());
            } else {
                binding.tvCount.setText("0");
            }
        }
    }

    @Override
    public void onRowClick(View view, String action, int position) {
        if(whatsAppChatListAdapter != null){
            if(whatsAppChatListAdapter.getItem(position).getChannel().equalsIgnoreCase("Whatsapp")){
                Intent intent = new Intent(mContext, WhatsAppChattingActivity.class);
                intent.putExtra("mobile_no",whatsAppChatListAdapter.getItem(position).getNumber());
                intent.putExtra("id",whatsAppChatListAdapter.getItem(position).getId());
                intent.putExtra("name",whatsAppChatListAdapter.getItem(position).getUserName());
                intent.putExtra("channel",whatsAppChatListAdapter.getItem(position).getChannel());
                intent.putExtra("selected_pos",position);
                intent.putExtra("input_type",inputType);
                // Only the candidate list sends from_candidate, and only to the WhatsApp chat
                // screen.
                if(type.equalsIgnoreCase("Candidate whatsapp list")){
                    intent.putExtra("from_candidate",true);
                }
                startActivityForResult(intent,1000);
            } else {
                Intent intent = new Intent(mContext, CCAndWebChattingActivity.class);
                intent.putExtra("mobile_no",whatsAppChatListAdapter.getItem(position).getNumber());
                intent.putExtra("id",whatsAppChatListAdapter.getItem(position).getId());
                intent.putExtra("name",whatsAppChatListAdapter.getItem(position).getUserName());
                intent.putExtra("channel",whatsAppChatListAdapter.getItem(position).getChannel());
                intent.putExtra("selected_pos",position);
                intent.putExtra("input_type",inputType);
                startActivityForResult(intent,1000);
            }
        }
    }

    @Override
    public void onMenuClick(int position, MenuItem menuItem) {
        // Stored before any request, so that checkProspectDuplicate, which runs later, can find
        // the same row.
        this.rowPosition = position;
        switch (menuItem.getItemId()){
            case R.id.addAsCandidate:
                if(whatsAppChatListAdapter != null){
                    Intent intent = new Intent(mContext,AddRecruitmentActivity.class);
                    // The recruitment form opens with an empty id and the number in the
                    // replaceCountryCodeWith form.
                    intent.putExtra("id", "");
                    intent.putExtra("mobile", Utils.replaceCountryCodeWith(whatsAppChatListAdapter
                            .getItem(position)
                            .getNumber()));
                    intent.putExtra("from_call_classification",true);
                    startActivity(intent);
                }
                break;
            case R.id.addAsProspect:
                if(mPresenter != null){
                    // Only the number is checked, since the email argument is empty; the answer
                    // arrives in checkProspectDuplicate.
                    mPresenter.callCheckProspectDuplicateApi(mContext,"",Utils.replaceCountryCodeWith(whatsAppChatListAdapter.getItem(position).getNumber()));
                }
                break;
            case R.id.markAsSpam:
                if(mPresenter != null){
                    // The channel (this.position), not the row, comes back to markAsSpamData.
                    mPresenter.callMarkAsSpampi(mContext,whatsAppChatListAdapter.getItem(position).getId(),whatsAppChatListAdapter.getItem(position).getNumber(),"","Spam","",this.position);
                }
                break;
        }
    }

    private void clearData() {
        mRvChatList.removeAllViews();
        mChatList.clear();
    }

    private void setAdapter(){

    }

    private void callChatApi(int position){
        // Each code from 0 to 3 starts one list request, and any other non-zero code starts
        // nothing. The parameter shadows the field of the same name.
        if (position != 0) {
            switch (position){
                case 3:
                    if(mPresenter != null){
                        mPresenter.callGetWhatsAppCandidateListApi(mContext);
                    }
                    break;
                case 1:
                    if(mPresenter != null){
                        mPresenter.callGetWebChatListApi(mContext);
                    }
                    break;
                case 2:
                    if(mPresenter != null){
                        mPresenter.callGetMobileChatListApi(mContext);
                    }
                    break;
            }
        } else {
            if(mPresenter != null){
                mPresenter.callGetWhatsAppChatListApi(mContext);
            }
        }
    }
}
