/*
 * Shows the leads of one status, passed in the "type" extra, as a paged and filterable list.
 * onCreate reads the status, builds the views and listeners, then asks UnqualifiedLeadPresenter
 * for the category list and the first page. Replies come back through the UnqualifiedLeadView
 * callbacks getCategoriesList, getEnquiryListStatusWise and getFavUnFavData. Paging state is
 * shared through paginationCount, nextPagination, isLoading and isLastPage: a paginationCount of
 * 20 marks a first-page reply, and scrolling swaps in the server's nextPagination offset. The
 * Domain, Source and Nationality popups report back through onButtonClick, which clears the list
 * and starts again from the first page with the new filters.
 */
package com.app.rbsalesmanager.activities.unqualified_lead;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.activities.search_enquiry_by_status.SearchEnquiryByStatusActivity;
import com.app.rbsalesmanager.adapter.PaginationNestedScrollListener;
import com.app.rbsalesmanager.adapter.UnqualifiedStatusListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.model.LeadBreakupSourceItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class UnqualifiedLeadActivity extends BaseActivity implements View.OnClickListener,
        UnqualifiedLeadView, OnRecyclerItemClickTag, SelectCategoryPopup.getPopupCallBack {

    private Context mContext;
    private CustomProgressDialog mProgress;
    private ImageView mImgBack;
    private ImageView mImgFilter;
    private ImageView mImgSearch;
    private ImageView ivSearch;
    /**
     * Offset sent as pagination_count. It starts at 20 and is reset to 20 on every filter change,
     * and getEnquiryListStatusWise tests for exactly 20 to tell a first page from a later one.
     */
    private int paginationCount = 20;
    private UnqualifiedLeadPresenter mPresenter;
    private RecyclerView mRvStatusList;
    private UnqualifiedStatusListAdapter enquiryListAdapter;
    private TextView mTvToolbarTitle;
    private TextView mTvNoDataFound;
    /**
     * Status from the "type" extra, sent as enq_status and used for the title, so getIntentData
     * must run before initView reads it.
     */
    private String type;
    /**
     * True from a scroll-triggered request until loadNextPage or removeLoaderFromBottom clears it.
     * The scroll listener reads this flag and isLastPage through its overrides.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Holds the lead count from the reply, not a number of pages. It is shown in tvRecord and
     * compared with paginationCount in loadFirstPage.
     */
    private int TOTAL_PAGES;
    /**
     * Offset the server returned with the last list reply. loadMoreItems copies it into
     * paginationCount, and a value of 0 ends paging in loadNextPage.
     */
    private int nextPagination;
    private NestedScrollView nestedScrollView;
    private TextView mTvRecord;

    private RelativeLayout mRlCategories;
    private RelativeLayout mRlDatesOptions;
    private TextView mTvCategoryName;
    private TextView mTvDatesOptions;
    /**
     * Labels for the Domain popup, kept index-aligned with mCategoriesListResponse so that a popup
     * position picks the matching category value.
     */
    private ArrayList<String> mCategoriesList = new ArrayList<>();
    private ArrayList<LeadBreakupSourceItem> mEnquiryThroughList = new ArrayList<>();
    /**
     * Labels for the Source popup, built from mEnquiryThroughList in the same order, so popup
     * position pos maps to mEnquiryThroughList.get(pos).
     */
    private ArrayList<String> mEnquiryThroughValueList = new ArrayList<>();
    private EditText etSearch;
    private LinearLayout llSearch;
    String temp = "all";
    /**
     * Filter values sent with every list request. Each one starts as "all".
     */
    String category = "all";
    String enquiryThrough = "all";
    String nationality = "all";
    private ArrayList<CategoriesItem> mCategoriesListResponse = new ArrayList<>();
    private  RelativeLayout mRlNationality;
    private  TextView mTvNationality;
    /**
     * Entry 0, "Nationality", is the popup placeholder, which onButtonClick maps back to "all".
     */
    private ArrayList<String> nationalityList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unqualified_lead);
        mContext = UnqualifiedLeadActivity.this;
        mPresenter = new UnqualifiedLeadPresenter(this, new UnqualifiedLeadInteractor());
        // Must come before initView, which calls equalsIgnoreCase on type.
        getIntentData();
        initView();
        initListener();
        initProgress();
        // Runs after initView and initListener, so the RecyclerView and its layout manager already
        // exist when the adapter is attached.
        setEnquiryListStatusWiseAdapter();
        if (mPresenter != null) {
            mPresenter.callCategoriesListApi(mContext);
        }
        if (mPresenter != null) {
            // Initial first-page request: paginationCount is 20 and every filter is "all".
            mPresenter.callEnquiriesStatusWiseListApi(mContext, type, paginationCount,
                    category, enquiryThrough, nationality);
        }
        // Starts with the search bar hidden. toggle animates the change with a slide.
        toggle(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here, rather than hiding, removes the dialog window before the activity is
        // destroyed, which avoids a leaked-window error.
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Adjusts the shared toolbar: the logo is hidden, the filter icon is shown and the toolbar
        // search icon is hidden. Name search uses ivSearchName inside llSearch instead.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.VISIBLE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mImgFilter = findViewById(R.id.ivFilter);
        mImgSearch = findViewById(R.id.ivSearch);
        mImgSearch.setVisibility(View.GONE);
        ivSearch = findViewById(R.id.ivSearchName);
        etSearch = findViewById(R.id.etSearch);
        llSearch = findViewById(R.id.llSearch);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);

        // The title is the status followed by " Leads". The status "none" gets the untagged string
        // instead.
        if (type.equalsIgnoreCase("none")) {
            mTvToolbarTitle.setText(getString(R.string.untagged) + " Leads");
        } else {
            mTvToolbarTitle.setText(Utils.getCapsSentences(type) + " Leads");
        }
        mTvRecord = findViewById(R.id.tvRecord);
        mTvRecord.setVisibility(View.VISIBLE);
        mRvStatusList = findViewById(R.id.rvStatusList);
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        mRlCategories = findViewById(R.id.rlCategories);
        mRlDatesOptions = findViewById(R.id.rlDatesOptions);
        mTvCategoryName = findViewById(R.id.tvCategoryName);
        mTvDatesOptions = findViewById(R.id.tvDatesOptions);
        mTvNationality=findViewById(R.id.tvNationality);
        mRlNationality=findViewById(R.id.rlNationality);
        // getEnquiryThrough clears and rebuilds mEnquiryThroughList on every call, here on each
        // loop test and each get. The list therefore stays at the same ten entries, and the labels
        // come out once each, in that order.
        for (int i = 0; i < getEnquiryThrough().size(); i++) {
            mEnquiryThroughValueList.add(getEnquiryThrough().get(i).getValue());
        }

        // Placeholder labels shown until a popup pick. category and enquiryThrough are reset to
        // "all" to match them.
        mTvCategoryName.setText("Domain");
        mTvDatesOptions.setText("Source");
        category = "all";
        enquiryThrough = "all";
        nationalityList.add("Nationality");
        nationalityList.add("Domestic");
        nationalityList.add("International");
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mRlCategories.setOnClickListener(this);
        mRlDatesOptions.setOnClickListener(this);
        mImgFilter.setOnClickListener(this);
        mImgSearch.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        mRlNationality.setOnClickListener(this);

        //pagination for page enquiry list
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRvStatusList.setLayoutManager(mLayoutManager);
        // PaginationNestedScrollListener reads the list size and paging flags through the
        // overrides below and calls loadMoreItems.
        nestedScrollView.setOnScrollChangeListener(new PaginationNestedScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the listener, which reads isLoading, sees that a
                // request is already in flight.
                isLoading = true;
                // Example: if the last reply carried nextPagination 40, this request asks for
                // offset 40. Because 40 is not 20, the reply is routed to loadNextPage.
                paginationCount = nextPagination;
                if (mPresenter != null) {
                    mPresenter.callEnquiriesStatusWiseListApi(mContext, type, paginationCount,
                            category, enquiryThrough, nationality);
                }
            }

            @Override
            public int getItemSize() {
                // Returns 0 until the adapter exists, since the adapter is created only after
                // initListener runs.
                if (enquiryListAdapter == null) {
                    return 0;
                }
                return enquiryListAdapter.getItemCount();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public int getTotalPageCount() {
                return 2;
            }
        });
        // SEARCH TEXT LISTENER
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters after every edit, but only once the adapter holds rows. With an empty
                // list, typing does nothing.
                if (enquiryListAdapter != null && enquiryListAdapter.getItemCount() > 0) {
                    enquiryListAdapter.filter(s.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;
            case R.id.rlCategories:
                // Each popup gets a tag string, and onButtonClick switches on the same string, so
                // the two must match exactly. mCategoriesList stays empty until getCategoriesList
                // fills it.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mCategoriesList, "FROM_CATEGORY", this);
                break;
            case R.id.rlDatesOptions:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mEnquiryThroughValueList, "FROM_DATES_OPTIONS", this);
                break;
            case R.id.ivFilter:

                // The filter screen receives the current category, source and status under
                // "category", "enqThrough" and "status".
                startActivity(new Intent(this, SearchEnquiryByStatusActivity.class)
                        .putExtra("category", category)
                        .putExtra("enqThrough", enquiryThrough)
                        .putExtra("status", type)
                );


                break;
            case R.id.ivSearchName:
                // The search button trims the text, unlike the text watcher, which passes the text
                // as typed.
                if (enquiryListAdapter != null && enquiryListAdapter.getItemCount() > 0) {
                    enquiryListAdapter.filter(etSearch.getText().toString().trim());
                }
                break;
            case R.id.rlNationality:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, nationalityList, "from nationality", this);
                break;
        }
    }

    private void getIntentData() {
        try {
            // Without this extra, type keeps its default null.
            if (getIntent().hasExtra("type")) {
                type = getIntent().getStringExtra("type");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            // The transparent window shows only the dialog's own view. Making it non-cancelable
            // means the back key cannot close it while a request runs.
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
        // hide keeps the dialog for reuse. onDestroy is where it is dismissed.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.hide();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getEnquiryListStatusWise(Object response) {
        if (response != null) {
            try {
                // A reply that is not a CommonMainResponse throws here and is caught below, which
                // still hides the progress on a first page.
                CommonMainResponse mResponse = (CommonMainResponse) response;
                if (mResponse.getStatus() == 200) {
                    // The lead count is shown in parentheses, for example "(45)".
                    TOTAL_PAGES = mResponse.getLeadCount();
                    nextPagination = mResponse.getNextPagination();
                    mTvRecord.setText("(" + TOTAL_PAGES + ")");
                    if (mResponse.getEnquiryList() != null
                            && mResponse.getEnquiryList().size() > 0) {
                        mRvStatusList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        // A paginationCount of 20 means the rows start a fresh list. Any other
                        // offset appends to the list.
                        if (paginationCount == 20) {
                            loadFirstPage(mResponse.getEnquiryList());
                        } else {
                            loadNextPage(mResponse.getEnquiryList());
                        }
                    } else {
                        // An empty first page shows the no-data text. An empty later page only
                        // removes the footer and ends paging.
                        if (paginationCount == 20) {
                            mRvStatusList.setVisibility(View.GONE);
                            mTvNoDataFound.setVisibility(View.VISIBLE);
                        } else {
                            removeLoaderFromBottom();
                        }
                    }
                    // Progress is hidden only for first-page replies, the ones that filter changes
                    // start with showProgress. Scroll-loaded pages rely on the list footer
                    // instead.
                    if (paginationCount == 20) {
                        hideProgress();
                    }
                } else {
                    if (paginationCount == 20) {
                        hideProgress();
                    }
                    ToastManager.getInstance().showLongToast(mContext, mResponse.getMessage());
                }
            } catch (Exception e) {
                if (paginationCount == 20) {
                    hideProgress();
                }
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getFavUnFavData(Object response, int position) {
        if (response != null) {
            try {
                CommonMainResponse mResponse = (CommonMainResponse) response;
                if (mResponse.getStatus() == 200) {
                    if (enquiryListAdapter != null) {
                        // Updates only the tapped row with the favourite value returned by the
                        // server, then redraws that row. position is the index captured at tap
                        // time in onRowClick.
                        enquiryListAdapter.getItem(position).setFavourite(mResponse.getFavourite());
                        enquiryListAdapter.notifyItemChanged(position);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void setEnquiryListStatusWiseAdapter() {
        // Created once. Later calls reattach the same adapter with its rows.
        if (enquiryListAdapter == null) {
            enquiryListAdapter = new UnqualifiedStatusListAdapter(this);
        }
        mRvStatusList.setAdapter(enquiryListAdapter);
    }

    private void removeLoaderFromBottom() {
        // Acts only when rows exist; otherwise the flags are left unchanged. Setting isLastPage
        // stops further loadMoreItems calls through the listener.
        if (enquiryListAdapter != null && enquiryListAdapter.getItemCount() > 0) {
            enquiryListAdapter.removeLoadingFooter();
            isLoading = false;
            isLastPage = true;
        }
    }

    private void loadFirstPage(List<EnquiryListItem> mResultList) {
        enquiryListAdapter.addAll(mResultList);
        // Example: with a lead count of 45, 20 < 45, so a loading footer follows the rows. With 12
        // leads, the first page is also the last.
        if (paginationCount < TOTAL_PAGES) enquiryListAdapter.addLoadingFooter();
        else isLastPage = true;
    }

    private void loadNextPage(List<EnquiryListItem> mResultList) {
        // The footer is removed before appending, so the new rows follow the existing ones and any
        // new footer goes back at the very end.
        enquiryListAdapter.removeLoadingFooter();
        isLoading = false;
        enquiryListAdapter.addAll(mResultList);
        // nextPagination is the offset returned with this reply. Only a value of 0 ends paging here.
        if (nextPagination != 0) enquiryListAdapter.addLoadingFooter();
        else isLastPage = true;
    }

    @Override
    public void onRowClick(View v, String tag, final int position) {
        switch (tag) {
            case "row_click":

                if (enquiryListAdapter != null) {
                    // The enquiry id and its source are passed to LeadMainDetailsActivity as
                    // "enquiry_id" and "enquiry_through".
                    String enqId = enquiryListAdapter.getItem(position).getEnqId();
                    String enqThorugh = enquiryListAdapter.getItem(position).getEnqThrough();
                    ArrayList<String> mEnquiryHistoryList = new ArrayList<>();
                    List<String> mAppHistoryList = Arrays.asList(getResources().getStringArray(R.array.app_category_history));
                    for (int i = 0; i < mAppHistoryList.size(); i++) {
                        mAppHistoryList.get(i).equalsIgnoreCase(enquiryListAdapter.getItem(position).getAppCategory());
                    }
                    startActivity(new Intent(mContext, LeadMainDetailsActivity.class)
                            .putExtra("enquiry_id", enqId)
                            .putExtra("enquiry_through", enqThorugh));
                }

                break;
            case "fav_click":
                if (enquiryListAdapter != null) {
                    // Sends the opposite of the current flag: "yes" sends "no", and anything else
                    // sends "yes". The row changes only when getFavUnFavData receives the reply.
                    String isFav = enquiryListAdapter.getItem(position).getFavourite().equalsIgnoreCase("yes") ? "no" : "yes";
                    mPresenter.callFavAndUnFavApi(mContext, enquiryListAdapter.getItem(position).getEnqId(), isFav, enquiryListAdapter.getItem(position).getEnqThrough(), position);
                }
                break;
        }
    }

    @Override
    public void onButtonClick(String tag, String text, int pos) {
        // tag is the string given to callSelectCategoryPopup, and pos is the index of the picked
        // row.
        switch (tag) {
            case "FROM_CATEGORY":
                mTvCategoryName.setText(text);
                // pos indexes mCategoriesListResponse, which has "All" at index 0 to line up with
                // the "Domain" placeholder at index 0 of mCategoriesList. Example: labels [Domain,
                // X, Suggestion] map to items [All, X, Suggestion].
                category = mCategoriesListResponse.get(pos).getValue();
                // Each filter change clears the rows, sets the count label to "0", and resets
                // paginationCount to 20 and both flags, so the reply is handled as a fresh first
                // page.
                enquiryListAdapter.clearItem();
                mTvRecord.setText("0");
                showProgress();
                paginationCount = 20;
                isLastPage = false;
                isLoading = false;
                mPresenter.callEnquiriesStatusWiseListApi(mContext, type, paginationCount,
                        category, enquiryThrough, nationality);
                break;

            case "FROM_DATES_OPTIONS":
                mTvDatesOptions.setText(text);
                // pos indexes mEnquiryThroughList, in the same order as the popup labels, and that
                // entry's key becomes the enq_through value.
                enquiryThrough = mEnquiryThroughList.get(pos).getKey();
                enquiryListAdapter.clearItem();
                mTvRecord.setText("0");
                showProgress();
                paginationCount = 20;
                isLastPage = false;
                isLoading = false;
                mPresenter.callEnquiriesStatusWiseListApi(mContext, type, paginationCount,
                        category, enquiryThrough, nationality);
                break;
            case "from nationality":

                mTvNationality.setText(text);
                // Row 0 is the "Nationality" placeholder and means no filter. Other rows are
                // lowercased, so "International" is sent as "international".
                if (pos == 0) {
                    nationality = "all";
                } else {
                    nationality = nationalityList.get(pos).toLowerCase(Locale.ROOT);
                }
                enquiryListAdapter.clearItem();
                mTvRecord.setText("0");
                paginationCount = 20;
                isLastPage = false;
                isLoading = false;
                showProgress();
                mPresenter.callEnquiriesStatusWiseListApi(mContext, type, paginationCount,
                        category, enquiryThrough, nationality);
                break;
        }
    }

    private ArrayList<LeadBreakupSourceItem> getEnquiryThrough() {
        // Cleared first so that repeated calls return the same ten entries rather than growing the
        // list.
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
                        // Keeps the response's own list and changes it in place.
                        mCategoriesListResponse = mResponse.getCategoriesList();
                        // "Suggestion" is appended at the end. The list saved to preferences
                        // includes it but not the "All" row, which is added only after saving.
                        mCategoriesListResponse.add(mCategoriesListResponse.size(), new CategoriesItem("Suggestion", "Suggestion"));
                        PreferencesData.getInstance().setCategoriesList(mContext, mCategoriesListResponse);
                        mCategoriesList.clear();
                        for (int i = 0; i < mCategoriesListResponse.size(); i++) {
                            mCategoriesList.add(mCategoriesListResponse.get(i).getText());
                        }
                        // "Domain" and "All" go in at index 0 of the two lists together so popup
                        // positions stay aligned; picking "Domain" selects "All".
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

    private void toggle(boolean isVisible) {
        ViewGroup transitionsContainer = (ViewGroup) findViewById(R.id.llMain);

        Slide slideTransition = new Slide(Gravity.BOTTOM);
        slideTransition.setDuration(200);
        slideTransition.addTarget(R.id.llSearch);

        // The 200 ms bottom slide targets only llSearch. It is started before the visibility
        // change so that the change is animated.
        TransitionManager.beginDelayedTransition(transitionsContainer, slideTransition);
        llSearch.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
