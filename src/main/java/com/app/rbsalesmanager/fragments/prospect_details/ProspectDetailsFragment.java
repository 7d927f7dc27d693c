/*
 * Shows one prospect's details: name, contact data, comment, category icon, date, and a history
 * list whose kind depends on the status argument. newInstance packs the arguments, onCreate reads
 * them and onAttach keeps the context. onViewCreated then builds the presenter with a new
 * interactor, binds the views, creates the progress dialog and requests the details.
 * getProspectsDetails fills the screen from the reply, and status chooses the branch. "Phone"
 * shows call history whose rows open an audio popup for the call recording. "Whatsapp", "Web Chat"
 * and "Mobile Chat" show chat history, and "email" shows subject and message but hides history.
 * The dialog is hidden between requests and dismissed in onDestroyView.
 */
package com.app.rbsalesmanager.fragments.prospect_details;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.CallsHistoryAdapter;
import com.app.rbsalesmanager.adapter.NavigationAdminAreaDrawerAdapter;
import com.app.rbsalesmanager.adapter.WhatsAppChatHistoryListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.PlayAudioPopup;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.ProposalSentRequest;
import com.app.rbsalesmanager.model.ProspectsDetails;
import com.app.rbsalesmanager.model.WhatsAppMessageHistoryItem;
import com.app.rbsalesmanager.utils.ToastManager;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProspectDetailsFragment extends BaseFragment implements View.OnClickListener, ProspectsDetailsView, PlayAudioPopup.getPopupCallBack, OnRecyclerItemClickTag {
    
    /**
     * These are read in onCreate from the fragment arguments that newInstance sets.
     */
    private String enqId;
    private int selectedTabPos;
    private String category, status, type;
    private String prospectId;
    private DrawerLayout mDrawerLayout;
    private ImageView mImgSetting, mImgBack, mImgCategory;
    private TextView mTvToolbarTitle, mTvUserName, mTvMobileNumber, mTvEmail, mTvUserComment, mTvDate, mTvCreatedBy, mTvCategory, mTvMessage, mTvSubject, mTvNoCallHistory
            , mLblHistoryTitle;
    private NavigationAdminAreaDrawerAdapter mAdapter;
    private Context mContext;
    private NavigationView mNavigationView;
    private RecyclerView mRvDrawerList, mRvCallHistory;
    private CustomProgressDialog mProgress;
    private ProspectsDetailsPresenter mPresenter;
    private CallsHistoryAdapter callsHistoryAdapter;
    private WhatsAppChatHistoryListAdapter whatsAppChatHistoryListAdapter;
    /**
     * Holds the category icon array only while getProspectsDetails picks an icon; it is recycled
     * right after.
     */
    private TypedArray imagesTopMenu = null;
    private LinearLayout mLlCallHistory, mLlCategory, mLlSubject, mLlMessage, mLlCallHistoryList;
    private ProspectsDetails prospectsDetails;
    private String[] titlesTopMenu = null;
    private boolean isFromNotification = false;
    private TypedArray imagesTopMenuSideMenu = null;
    /**
     * Replaced by the chat list of each chat-type reply and handed to the chat adapter; it becomes
     * null when the reply has no chat list.
     */
    private List<WhatsAppMessageHistoryItem> mWhatsAppMessageHistoryList = new ArrayList<>();
    private ProposalSentRequest proposalSentRequest = new ProposalSentRequest();
    
    
    public ProspectDetailsFragment() {
        // Required empty public constructor
    }
    
    /**
     * Maps its parameters to argument keys: id to prospectId, s to status, tp to type, cat to
     * category, sp to selectedTabPos and enId to enqId.
     */
    public static ProspectDetailsFragment newInstance(String id, String s, String tp, String cat, int sp, String enId) {
        ProspectDetailsFragment fragment = new ProspectDetailsFragment();
        Bundle args = new Bundle();
        args.putString("prospectId", id);
        args.putString("status", s);
        args.putString("type", tp);
        args.putString("category", cat);
        args.putInt("selectedTabPos", sp);
        args.putString("enqId", enId);
        fragment.setArguments(args);
        return fragment;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            prospectId = args.getString("prospectId");
            status = args.getString("status");
            type = args.getString("type");
            category = args.getString("category");
            // getInt yields 0 when the key is missing.
            selectedTabPos = args.getInt("selectedTabPos");
            enqId = args.getString("enqId");
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeping the context from onAttach makes it available before onViewCreated uses it for
        // the layout manager, the dialog and the request.
        mContext = context;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prospect_details, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        mPresenter = new ProspectsDetailsPresenter(this, new ProspectsDetailsInteractor());
        initView(view);
        initListener();
        // Created before the request so a dialog exists by the time showProgress can be called.
        initProgress();
        if (mPresenter != null) {
            // The details request uses prospectId and status from this fragment's arguments.
            mPresenter.callGetProspectDetailsApi(mContext, prospectId, status);
        }
        
    }
    
    @Override
    public void initView(View view) {
        mTvUserName = view.findViewById(R.id.tvUserName);
        mTvMobileNumber = view.findViewById(R.id.tvMobileNumber);
        mTvEmail = view.findViewById(R.id.tvEmail);
        mTvUserComment = view.findViewById(R.id.tvUserComment);
        mTvDate = view.findViewById(R.id.tvDate);
        mTvCreatedBy = view.findViewById(R.id.tvCreatedBy);
        mTvCategory = view.findViewById(R.id.tvCategory);
        mLlCallHistory = view.findViewById(R.id.llCallHistory);
        mLlCategory = view.findViewById(R.id.llCategory);
        mImgCategory = view.findViewById(R.id.ivCategoryIcon);
        mTvSubject = view.findViewById(R.id.tvSubject);
        mTvMessage = view.findViewById(R.id.tvMessage);
        mLlSubject = view.findViewById(R.id.llSubject);
        mLlMessage = view.findViewById(R.id.llMessage);
        mTvNoCallHistory = view.findViewById(R.id.tvNoCallHistory);
        mLlCallHistoryList = view.findViewById(R.id.llCallHistoryList);
        mNavigationView = view.findViewById(R.id.navigationView);
        mLblHistoryTitle = view.findViewById(R.id.lblHistoryTitle);
        mRvCallHistory = view.findViewById(R.id.rvCallHistory);
        // The layout manager is set once; which adapter goes on this list is decided later from
        // the status.
        mRvCallHistory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            
        }
    }
    
    
    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            //noinspection deprecation
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so the dialog stays until hideProgress or onDestroyView removes it.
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
            // hide() keeps the dialog attached so the same instance can be shown again; the final
            // dismiss happens in onDestroyView.
            mProgress.hide();
        }
    }
    
    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, whether or not it is showing, so the dialog window does
        // not outlive the view.
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroyView();
    }
    
    @Override
    public void setError(String error) {
        ToastManager.getInstance().showLongToast(mContext, error);
    }
    
    @Override
    public void getProspectsDetails(Object mResponse) {
        try {
            // Any exception in this method, such as a reply of another type or a null status
            // reaching a switch, is caught and logged, leaving the fields set so far as they are.
            CommonMainResponse commonMainResponse = ((CommonMainResponse) mResponse);
            // With no details object, the screen is left unchanged.
            if (commonMainResponse.getProspectsDetails() != null) {
                prospectsDetails = commonMainResponse.getProspectsDetails();
                // TextUtils.isEmpty treats null and "" alike, so both show the NA text; email and
                // mobile are set without that fallback.
                mTvUserName.setText(TextUtils.isEmpty(prospectsDetails.getUserName()) ? getString(R.string.na) : prospectsDetails.getUserName());
                mTvEmail.setText(prospectsDetails.getUserEmail());
                mTvMobileNumber.setText(prospectsDetails.getUserMobile());
                mTvCreatedBy.setText(TextUtils.isEmpty(prospectsDetails.getCreatedBy()) ? getString(R.string.na) : prospectsDetails.getCreatedBy());
                
                // Status matching is exact and case-sensitive ("Phone" but "email"); any other
                // value leaves the comment, subject and message as laid out.
                switch (status) {
                    case "Phone":
                        mTvUserComment.setText(prospectsDetails.getUserComment());
                        mLlSubject.setVisibility(View.GONE);
                        mLlMessage.setVisibility(View.GONE);
                        
                        break;
                    case "email":
                        mLlSubject.setVisibility(View.VISIBLE);
                        mLlMessage.setVisibility(View.VISIBLE);
                        // For email, the notes fill the comment field and the user comment moves
                        // to the message field.
                        if (prospectsDetails.getNotes() != null && !TextUtils.isEmpty(prospectsDetails.getNotes())) {
                            mTvUserComment.setText(prospectsDetails.getNotes());
                        } else {
                            mTvUserComment.setText(getString(R.string.na));
                        }
                        mTvMessage.setText(prospectsDetails.getUserComment());
                        // A null or empty subject shows the NA text.
                        if (TextUtils.isEmpty(prospectsDetails.getUserSubject()) || prospectsDetails.getUserSubject() == null) {
                            mTvSubject.setText(getString(R.string.na));
                            
                        } else {
                            mTvSubject.setText(prospectsDetails.getUserSubject());
                            
                        }
                        
                        break;
                    case "Whatsapp":
                    case "Web Chat":
                    case "Mobile Chat":
                        // The three chat statuses share one branch, and an empty comment shows NA.
                        mTvUserComment.setText(TextUtils.isEmpty(prospectsDetails.getUserComment()) ? getString(R.string.na) : prospectsDetails.getUserComment());
                        mLlSubject.setVisibility(View.GONE);
                        mLlMessage.setVisibility(View.GONE);
                        break;
                }
                // Only null hides the category row; an empty string still shows it with an empty
                // label.
                if (prospectsDetails.getCategory() == null) {
                    mLlCategory.setVisibility(View.GONE);
                } else {
                    mLlCategory.setVisibility(View.VISIBLE);
                    mTvCategory.setText(prospectsDetails.getCategory());
                    // The icon array and the app_category_history names are read as parallel
                    // arrays: if the name at index 2 matches the category ignoring case, the icon
                    // at index 2 is used.
                    imagesTopMenu = getResources().obtainTypedArray(R.array.category_icon);
                    List<String> category = new ArrayList<>();
                    category = Arrays.asList(getResources().getStringArray(R.array.app_category_history));
                    for (int c = 0; c < category.size(); c++) {
                        if (category.get(c).equalsIgnoreCase(prospectsDetails.getCategory())) {
                            // If several names match, the last one wins; with no match the icon
                            // stays as the layout set it, and getResourceId gives -1 when the
                            // entry is not a resource.
                            mImgCategory.setImageResource(imagesTopMenu.getResourceId(c, -1));
                        }
                    }
                    // Recycled once the loop is done; the TypedArray must not be read after this.
                    imagesTopMenu.recycle();
                    
                }
                
                // The date uses the same NA fallback as the name.
                mTvDate.setText(TextUtils.isEmpty(prospectsDetails.getProspectDate()) ? getString(R.string.na) : prospectsDetails.getProspectDate());
                
                // A second pass on status decides the history section: its title, its visibility
                // and its adapter.
                switch (status) {
                    case "Phone":
                        mLblHistoryTitle.setText(getString(R.string.call_history));
                        mLlCallHistory.setVisibility(View.VISIBLE);
                        if (prospectsDetails.getCallHistoryList() != null && prospectsDetails.getCallHistoryList().size() > 0) {
                            mLlCallHistoryList.setVisibility(View.VISIBLE);
                            mTvNoCallHistory.setVisibility(View.GONE);
                            // A fresh CallsHistoryAdapter is attached for each reply before the
                            // calls are added to it.
                            setAdapter();
                            if (callsHistoryAdapter != null) {
                                callsHistoryAdapter.addAll(prospectsDetails.getCallHistoryList());
                            }
                        } else {
                            // An empty or missing call list shows the no-history text in place of
                            // the list.
                            mLlCallHistoryList.setVisibility(View.GONE);
                            mTvNoCallHistory.setVisibility(View.VISIBLE);
                        }
                        
                        break;
                    case "Whatsapp":
                    case "Web Chat":
                    case "Mobile Chat":
                        mLblHistoryTitle.setText(getString(R.string.chat_history));
                        mLlCallHistory.setVisibility(View.VISIBLE);
                        // Stored before the size check, so the chat adapter built next reads this
                        // same list.
                        mWhatsAppMessageHistoryList = prospectsDetails.getChatList();
                        if (prospectsDetails.getChatList() != null && prospectsDetails.getChatList().size() > 0) {
                            mLlCallHistoryList.setVisibility(View.VISIBLE);
                            mTvNoCallHistory.setVisibility(View.GONE);
                            setChatAdapter();
                        } else {
                            mLlCallHistoryList.setVisibility(View.GONE);
                            mTvNoCallHistory.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "email":
                        // Email prospects have no history section, so the whole block is hidden.
                        mLlCallHistory.setVisibility(View.GONE);
                        break;
                }
                
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    private void setAdapter() {
        callsHistoryAdapter = new CallsHistoryAdapter(this);
        mRvCallHistory.setAdapter(callsHistoryAdapter);
    }
    
    @Override
    public void onRowClick(View view, String tag, int position) {
        // The position is looked up in callsHistoryAdapter, and that call's recording URL is
        // opened in the audio popup with this fragment as its callback.
        PlayAudioPopup.callMediaPickerPopup(mContext, callsHistoryAdapter.getItem(position).getCallRecordingUrl(), this);
    }
    
    private void setChatAdapter() {
        whatsAppChatHistoryListAdapter = new WhatsAppChatHistoryListAdapter(mContext, mWhatsAppMessageHistoryList, this);
        mRvCallHistory.setAdapter(whatsAppChatHistoryListAdapter);
    }
    
    @Override
    public void initListener() {
        
    }
    
    @Override
    public void onButtonClick(String from) {
    
    }
    
}
