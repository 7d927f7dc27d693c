/*
 * Shows the leads for one status taken from the launching intent, filtered by domain, source and
 * nationality chosen from popups. onCreate builds a LeadStatusPresenter over a new
 * LeadStatusInteractor, wires the views and starts a categories request. onResume then requests
 * the lead list with the current filter fields. Results come back through the LeadStatusView
 * callbacks, which fill StatusWiseListAdapter or toast the server message. Popup choices arrive in
 * onButtonClick, update one filter and request the list again. Row taps either toggle a favourite
 * or open the lead's detail screen.
 */
package com.app.rbsalesmanager.activities.lead_status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.activities.search_enquiry_by_status.SearchEnquiryByStatusActivity;
import com.app.rbsalesmanager.adapter.StatusWiseListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.LeadBreakupSourceItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the presenter's LeadStatusView, the click target for its own views, the row callback
 * for the adapter and the result callback for SelectCategoryPopup.
 */
public class LeadStatusActivity extends BaseActivity implements View.OnClickListener, LeadStatusView, OnRecyclerItemClickTag, SelectCategoryPopup.getPopupCallBack {

    private TextView mTvToolbarTitle, mTvRecord, mTvNoDataFound, mTvDatesOptions, mTvNationality;
    private RecyclerView mRvStatusList;
    private ImageView mImgBack;
    private StatusWiseListAdapter enquiryListAdapter;
    private LeadStatusPresenter mPresenter;
    private Context mContext;
    private CustomProgressDialog mProgress;
    /**
     * Lead status from the "type" extra. initView calls equalsIgnoreCase on it, so the extra must
     * be present by then, and it is sent as the status on every list request.
     */
    private String type;
    private RelativeLayout mRlCategories, mRlDatesOptions;
    private TextView mTvCategoryName;
    /**
     * Display texts for the domain popup. It stays empty until getCategoriesList succeeds, and
     * after that its index 0 is the "Domain" header.
     */
    private ArrayList<String> mCategoriesList = new ArrayList<>();
    private RelativeLayout mRlNationality;
    /**
     * Source options filled by getEnquiryThrough. The popup shows their display values, and the
     * chosen index is looked up here to get the filter key.
     */
    private ArrayList<LeadBreakupSourceItem> mEnquiryThroughList = new ArrayList<>();
    private ArrayList<String> mEnquiryThroughValueList = new ArrayList<>();
    private ArrayList<String> nationalityList = new ArrayList<>();
    String temp = "all";
    /**
     * Current filter values sent with each list request. They start as "all" and change only in
     * onButtonClick.
     */
    String category = "all";
    String enquiryThrough = "all";
    String nationality = "all";
    /**
     * Category items that run parallel to mCategoriesList. After loading, both lists hold their
     * no-filter entry at index 0, so a popup position maps straight to an item here.
     */
    private ArrayList<CategoriesItem> mCategoriesListResponse = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_status);
        // The context is stored first because the presenter calls, views and dialog set up below
        // all take mContext.
        mContext = LeadStatusActivity.this;
        mPresenter = new LeadStatusPresenter(LeadStatusActivity.this, new LeadStatusInteractor());
        // Must run before initView, which reads type to build the title.
        getIntentData();
        initView();
        initListener();
        initProgress();
        // The adapter is attached before any response can arrive, since getEnquiryListStatusWise
        // only fills an adapter that already exists.
        setEnquiryListStatusWiseAdapter();
        // Only the categories are fetched here. The lead list is first requested in onResume,
        // which runs right after onCreate.
        if (mPresenter != null) mPresenter.callCategoriesListApi(mContext);
    }


    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        // "none" gets the untagged label, and any other status is passed through
        // Utils.getCapsSentences for the title.
        if (type.equalsIgnoreCase("none")) {
            mTvToolbarTitle.setText(getString(R.string.untagged) + " Leads");
        } else {
            mTvToolbarTitle.setText(Utils.getCapsSentences(type) + " Leads");
        }
        mTvRecord = findViewById(R.id.tvRecord);
        mTvRecord.setVisibility(View.VISIBLE);
        mRvStatusList = findViewById(R.id.rvStatusList);
        mRvStatusList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);

        mRlCategories = findViewById(R.id.rlCategories);
        mRlDatesOptions = findViewById(R.id.rlDatesOptions);
        mTvCategoryName = findViewById(R.id.tvCategoryName);
        mTvDatesOptions = findViewById(R.id.tvDatesOptions);
        mTvNationality = findViewById(R.id.tvNationality);
        mRlNationality = findViewById(R.id.rlNationality);
        // getEnquiryThrough clears and rebuilds mEnquiryThroughList on each call, so calling it
        // twice per pass still gives the same ten items. The copied display values keep that
        // order, so a popup position also indexes mEnquiryThroughList.
        for (int i = 0; i < getEnquiryThrough().size(); i++) {
            mEnquiryThroughValueList.add(getEnquiryThrough().get(i).getValue());
        }
        mTvCategoryName.setText("Domain");
        mTvDatesOptions.setText("Source");
        category = "all";
        enquiryThrough = "all";
        // Index 0 is a header that onButtonClick maps to "all". The other two entries are
        // lowercased to form the filter value.
        nationalityList.add("Nationality");
        nationalityList.add("Domestic");
        nationalityList.add("International");
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mRlCategories.setOnClickListener(this);
        mRlDatesOptions.setOnClickListener(this);
        mRlNationality.setOnClickListener(this);
        findViewById(R.id.ivFilter).setOnClickListener(this);
    }

    private void getIntentData() {
        try {
            // Without this extra, type stays null.
            if (getIntent().hasExtra("type")) {
                type = getIntent().getStringExtra("type");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the screen, so the list is fetched again each
        // time with the filters currently selected.
        if (mPresenter != null)
            mPresenter.callEnquiriesStatusWiseListApi(mContext, type, category, enquiryThrough, nationality);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;
            case R.id.rlCategories:
                // The tag string comes back in onButtonClick and decides which filter the chosen
                // row updates.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mCategoriesList, "FROM_CATEGORY", LeadStatusActivity.this);
                break;
            case R.id.rlDatesOptions:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mEnquiryThroughValueList, "FROM_DATES_OPTIONS", LeadStatusActivity.this);
                break;
            case R.id.rlNationality:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, nationalityList, "from nationality", LeadStatusActivity.this);
                break;
            case R.id.ivFilter:
                // Hands the current domain, source and status over to the search screen.
                startActivity(new Intent(this, SearchEnquiryByStatusActivity.class).putExtra("category", category).putExtra("enqThrough", enquiryThrough)
                        .putExtra("status", type));
                break;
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
        if (mProgress != null) mProgress.show();
    }

    @Override
    public void hideProgress() {
        // dismiss() keeps the dialog instance, so showProgress can show it again.
        if (mProgress != null && mProgress.isShowing()) mProgress.dismiss();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getEnquiryListStatusWise(Object response) {
        // A null response is ignored. A response that is not a CommonMainResponse throws on the
        // cast, and the exception is only logged.
        if (response != null) {
            try {
                CommonMainResponse mTodoResponse = (CommonMainResponse) response;
                if (mTodoResponse.getStatus() == 200) {
                    // An empty or missing list hides the RecyclerView and shows the no-data text.
                    // The adapter keeps its previous contents and the record count is reset.
                    if (mTodoResponse.getEnquiryList() != null && mTodoResponse.getEnquiryList().size() > 0) {
                        mRvStatusList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        // Shows the count in parentheses, so 12 leads gives "(12)". The adapter's
                        // rows are replaced, not appended to.
                        mTvRecord.setText("(" + mTodoResponse.getEnquiryList().size() + ")");
                        if (enquiryListAdapter != null) {
                            enquiryListAdapter.clearItem();
                            enquiryListAdapter.addAll(mTodoResponse.getEnquiryList());
                        }
                    } else {
                        mRvStatusList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                        mTvRecord.setText("(0)");
                    }
                } else ToastManager.getInstance().showLongToast(mContext, mTodoResponse.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getFavUnFavData(Object response, int position) {
        if (response != null) {
            try {
                CommonMainResponse mTodoResponse = (CommonMainResponse) response;
                if (mTodoResponse.getStatus() == 200) {
                    if (enquiryListAdapter != null) {
                        // position is the row index captured when the request was sent. The row
                        // takes the favourite value from the server's reply, not the value that
                        // was asked for, and only that row is redrawn.
                        enquiryListAdapter.getItem(position).setFavourite(mTodoResponse.getFavourite());
                        enquiryListAdapter.notifyItemChanged(position);
                    }
                } else ToastManager.getInstance().showLongToast(mContext, mTodoResponse.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setEnquiryListStatusWiseAdapter() {
        if (enquiryListAdapter == null) enquiryListAdapter = new StatusWiseListAdapter(this);
        mRvStatusList.setAdapter(enquiryListAdapter);
    }

    @Override
    public void onRowClick(View v, String tag, int position) {
        switch (tag) {
            case "fav_click":
                // Asks for the opposite of the row's current state.
                if (enquiryListAdapter != null) {
                    String mMakeFav = enquiryListAdapter.getItem(position).getFavourite().equalsIgnoreCase("yes") ? "no" : "yes";
                    // The position travels through the presenter and interactor and comes back in
                    // getFavUnFavData, so the reply updates this same row.
                    mPresenter.callFavAndUnFavApi(mContext, enquiryListAdapter.getItem(position).getEnqId(), mMakeFav, enquiryListAdapter.getItem(position).getEnqThrough(), position);
                }
                break;
            case "row_click":
                if (enquiryListAdapter != null) {
                    String mEnquiryId = enquiryListAdapter.getItem(position).getEnqId();
                    String mEnquiryThrough = enquiryListAdapter.getItem(position).getEnqThrough();
                    String isFromEndFollow = "0";
                    ArrayList<String> endSection = new ArrayList<>();
                    String[] appcategory = getResources().getStringArray(R.array.app_category_history);
                    List<String> Wordlist = Arrays.asList(appcategory);
                    for (int i = 0; i < Wordlist.size(); i++) {
                        if (Wordlist.get(i).equalsIgnoreCase(enquiryListAdapter.getItem(position).getAppCategory())) {
                            isFromEndFollow = "1";
                        }
                    }
                    // Opens the detail screen with only the lead id and its source.
                    startActivity(new Intent(mContext, LeadMainDetailsActivity.class).putExtra("enquiry_id", mEnquiryId).putExtra("enquiry_through", mEnquiryThrough));
                }
                break;
        }
    }

    /**
     * The tag picks the filter and the position indexes the list the popup was given. Each case
     * shows the label, clears the rows and refetches with the new filter, while the other filters
     * keep their values.
     */
    @Override
    public void onButtonClick(String tag, String value, int position) {
        switch (tag) {
            case "FROM_CATEGORY":
                mTvCategoryName.setText(value);
                // This works because both category lists hold their no-filter entry at index 0.
                // With server items A and B, the popup shows Domain, A, B, Suggestion, and
                // position 2 picks B's value from All, A, B, Suggestion.
                category = mCategoriesListResponse.get(position).getValue();
                enquiryListAdapter.clearItem();
                mTvRecord.setText("0");
                showProgress();
                mPresenter.callEnquiriesStatusWiseListApi(mContext, type, category, enquiryThrough, nationality);
                break;
            case "FROM_DATES_OPTIONS":
                mTvDatesOptions.setText(value);
                // The source popup shows mEnquiryThroughValueList, which is built in the same
                // order, so the same position gives that option's key.
                enquiryThrough = mEnquiryThroughList.get(position).getKey();
                enquiryListAdapter.clearItem();
                mTvRecord.setText("0");
                showProgress();
                mPresenter.callEnquiriesStatusWiseListApi(mContext, type, category, enquiryThrough, nationality);
                break;
            case "from nationality":
                mTvNationality.setText(value);
                // Position 0 is the header and resets the filter, while position 2 gives
                // "international". Locale.ROOT keeps the lowercasing independent of the device
                // locale.
                nationality = position == 0 ? "all" : nationalityList.get(position).toLowerCase(Locale.ROOT);
                enquiryListAdapter.clearItem();
                mTvRecord.setText("0");
                showProgress();
                mPresenter.callEnquiriesStatusWiseListApi(mContext, type, category, enquiryThrough, nationality);
                break;
        }
    }

    /**
     * Rebuilds the ten fixed source options from scratch on every call and returns the shared
     * field, not a new list.
     */
    private ArrayList<LeadBreakupSourceItem> getEnquiryThrough() {
        mEnquiryThroughList.clear();
        mEnquiryThroughList.add(new LeadBreakupSourceItem("all", "Source"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("app", "App"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("web", "Web"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("manual", "Email"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("walkin", "WalkIn"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("Whatsapp", "Whatsapp"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("cc", "Cost calculator chatbot"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("call", "Call"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("Web Chat", "Chatbot web"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("hiring_lead_team", "Walk in hiring team"));

        return mEnquiryThroughList;
    }

    @Override
    public void getCategoriesList(Object response) {
        if (response != null) {
            try {
                CommonMainResponse mResponse = (CommonMainResponse) response;
                if (mResponse.getStatus() == 200) {
                    if (mResponse.getCategoriesList() != null && mResponse.getCategoriesList().size() > 0) {
                        mCategoriesListResponse = mResponse.getCategoriesList();
                        mCategoriesListResponse.add(mCategoriesListResponse.size(), new CategoriesItem("Suggestion", "Suggestion"));
                        PreferencesData.getInstance().setCategoriesList(mContext, mCategoriesListResponse);
                        mCategoriesList.clear();
                        for (int i = 0; i < mCategoriesListResponse.size(); i++) {
                            mCategoriesList.add(mCategoriesListResponse.get(i).getText());
                        }
                        mCategoriesList.add(0, "Domain");
                        mCategoriesListResponse.add(0, new CategoriesItem("All", "all"));
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
