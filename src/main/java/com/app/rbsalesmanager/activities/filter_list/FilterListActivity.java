/*
 * Shows paged search results for a filter request handed over in the intent, together with the
 * chosen options and date. onCreate reads the extras, sets up the list and asks the presenter for
 * the first page. The presenter reports back through showProgress, hideProgress, getFilterList and
 * setError. The scroll listener asks for each later page by raising currentPage and resending the
 * same request object, and the isLoading and isLastPage flags stop it from sending repeat or extra
 * requests. Each non-empty page is appended to the adapter, and its size is added to the record
 * count in the toolbar.
 */
package com.app.rbsalesmanager.activities.filter_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.adapter.MyFavListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.database_module.AppDatabase;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.model.FilterRequest;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class FilterListActivity extends BaseActivity implements OnRecyclerItemClickTag, View.OnClickListener, FilterListView {

    private Context mContext;
    private TextView mTvToolbarTitle;
    private ImageView mImgBack;
    private RecyclerView mRvFilterList;
    private TextView mTvSelectedOptions;
    private TextView mTvSelectedDate;
    private TextView mTvRecord;
    private TextView mTvNoDataFound;
    private String selectedDate;

    private List<EnquiryListItem> filterEnquiryList = new ArrayList<>();
    private ArrayList<String> selectedOptionsList = new ArrayList<>();
    /**
     * Replaced by the "request" extra when one is present, then mutated and resent for every later
     * page.
     */
    private FilterRequest filterRequest = new FilterRequest();

    private MyFavListAdapter mFilterEnquiryListAdapter;

    /**
     * One-based page counter, raised before a next-page request and lowered again in setError if
     * that request fails.
     */
    public int currentPage = PAGE_START;
    /**
     * Total page count from the latest non-empty response; it stays 0 until such a response
     * arrives.
     */
    private int TOTAL_PAGES;
    private boolean isLastPage = false;
    /**
     * True while a next-page request is pending, so further scroll events do not send it again.
     */
    private boolean isLoading = false;
    private static final int PAGE_START = 1;
    private CustomProgressDialog mProgress;
    private FilterListPresenter mPresenter;
    private AppDatabase mDb;
    /**
     * Running total of rows received across all pages, shown in the record label.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_list);
        mContext = this;
        mPresenter = new FilterListPresenter(this, new FilterListInteractor());
        mDb = AppDatabase.getInstance(mContext);
        initView();
        initListener();
        // Must run before setSelectedOptionData and the first API call, because both read the
        // fields it fills.
        getIntentData();
        setSelectedOptionData();
        setFilterEnquiryListAdapter();
        // The dialog has to exist before the request, since showProgress does nothing while
        // mProgress is null.
        initProgress();
        if (mPresenter != null) {
            // First page request; isLoading is still false here, so a failure does not move
            // currentPage.
            mPresenter.callFilterEnquiryListApi(mContext, filterRequest);
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getResources().getString(R.string.search_result));
        mTvRecord = findViewById(R.id.tvRecord);
        mTvRecord.setVisibility(View.VISIBLE);
        mTvSelectedOptions = findViewById(R.id.tvSelectedOptions);
        mTvSelectedDate = findViewById(R.id.tvDate);
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);

        mRvFilterList = findViewById(R.id.rvFilterList);
        mRvFilterList.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void onRowClick(View view, String tag, int position) {
        // Only the "row_click" tag is handled; it opens the detail screen with the id and
        // enqThrough value of the tapped row.
        switch (tag){
            case "row_click":
                String enquiryId = mFilterEnquiryListAdapter.getItem(position).getEnqId();
                String enquiryThrough = mFilterEnquiryListAdapter.getItem(position).getEnqThrough();
                Intent intent = new Intent(mContext, LeadMainDetailsActivity.class);
                intent.putExtra("enquiry_id",enquiryId);
                intent.putExtra("enquiry_through",enquiryThrough);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_menu:
                finish();
                break;
        }
    }

    private void getIntentData() {
        // Each extra is optional; a failed cast is caught and printed, and fields already assigned
        // keep their values.
        try {
            if (getIntent().hasExtra("request"))
                filterRequest = (FilterRequest) getIntent().getSerializableExtra("request");

            if (getIntent().hasExtra("selected_options_list"))
                selectedOptionsList = (ArrayList<String>) getIntent().getSerializableExtra("selected_options_list");

            if (getIntent().hasExtra("selected_date"))
                selectedDate = getIntent().getStringExtra("selected_date");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setFilterEnquiryListAdapter() {
        if (mFilterEnquiryListAdapter == null)
            mFilterEnquiryListAdapter = new MyFavListAdapter(this);

        mRvFilterList.setAdapter(mFilterEnquiryListAdapter);
        // The anonymous subclass answers its hooks from the activity's own fields, so all paging
        // state lives in the activity.
        mRvFilterList.addOnScrollListener(new listOnScrollListener((LinearLayoutManager) mRvFilterList.getLayoutManager()) {

            @Override
            protected void loadMoreItems() {
                // Set before the request goes out, so the scroll listener skips further triggers
                // until a response or error clears it.
                isLoading = true;
                currentPage += 1;
                loadNextPage();
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return  isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    private void setSelectedOptionData() {
        mTvSelectedDate.setText("( "+selectedDate + " )");
        if (selectedOptionsList != null && selectedOptionsList.size() > 0) {
            String options = "";
            // The loop stops one short so the last option is added without a separator, e.g.
            // ["A","B","C"] gives "A , B , C"; a null or empty list leaves the label as it is.
            for (int i = 0; i < selectedOptionsList.size() - 1; i++) {
                options += selectedOptionsList.get(i) + " , ";
            }
            mTvSelectedOptions.setText(options + selectedOptionsList.get(selectedOptionsList.size() - 1));
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        // Transparent window background, and the dialog cannot be cancelled by the user while a
        // request runs.
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        // hide keeps the same dialog for later requests; it is dismissed only in onDestroy.
        if (mProgress != null && mProgress.isShowing())
            mProgress.hide();
    }

    @Override
    protected void onDestroy() {
        if (mProgress != null)
            mProgress.dismiss();
        super.onDestroy();
    }

    @Override
    public void setError(String message) {
        // Rolls the page back only when a next-page request was pending, so the next scroll asks
        // for the same page again, e.g. a failed page 3 sets currentPage back to 2 and the next
        // trigger raises it to 3.
        if (isLoading) {
            isLoading = false;
            currentPage -= 1;
        }
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getFilterList(Object response) {
        // A response that is not a CommonMainResponse, or is null, ends up here and is only
        // logged.
        // Clearing this lets the scroll listener request the next page.
        isLoading = false;
        // The cast throws on an unexpected type, and the catch only prints it.
        try {
            CommonMainResponse responseObj = (CommonMainResponse) response;
            // Any status other than 200 shows the server message and leaves the list and counters
            // unchanged.
            if (responseObj.getStatus() == 200){
                // An empty or missing list shows the no-data label and hides the list, whatever
                // rows were loaded earlier.
                if (responseObj.getEnquiryList() != null && responseObj.getEnquiryList().size() > 0){
                    mTvNoDataFound.setVisibility(View.GONE);
                    mRvFilterList.setVisibility(View.VISIBLE);
                    TOTAL_PAGES = responseObj.getTotalPages();
                    // For example, with 3 total pages and currentPage 3, isLastPage becomes true
                    // and scrolling stops requesting.
                    if (currentPage >= TOTAL_PAGES) isLastPage = true;
                    // Sums page sizes, so pages of 20 and 7 rows show "(27)".
                    count += responseObj.getEnquiryList().size();
                    mTvRecord.setText("("+count+")");
                    if (mFilterEnquiryListAdapter != null)
                        mFilterEnquiryListAdapter.addAll(responseObj.getEnquiryList());
                }else {
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                    mRvFilterList.setVisibility(View.GONE);
                }
            }else{
                ToastManager.getInstance().showLongToast(mContext, responseObj.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNextPage() {
        // Writes the page number into the shared request before it is resent.
        filterRequest.setCurrentPage(currentPage);
        if (mPresenter != null)
            mPresenter.callFilterEnquiryListApi(mContext, filterRequest);
    }

    /**
     * Pagination trigger that reads loading and last-page state only through its four abstract
     * hooks.
     */
    public abstract class listOnScrollListener extends RecyclerView.OnScrollListener {
        LinearLayoutManager linearLayoutManager;

        public listOnScrollListener(LinearLayoutManager linearLayoutManager) {
            this.linearLayoutManager = linearLayoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visible_Item_Count = linearLayoutManager.getChildCount();
            int total_Item_Count = mFilterEnquiryListAdapter.getItemCount();
            // This is -1 when no row is visible, which the check below rules out.
            int past_Visible_Item_Position = linearLayoutManager.findFirstVisibleItemPosition();

            if (!isLoading() && !isLastPage()) {
                Log.i("tag", "current_page = " + currentPage + " totalItemCount = " + total_Item_Count + " getTotalPageCount()*20 = " + getTotalPageCount() * 20 + "1");
                // Load the next page once the end of the list is reached
                if ((visible_Item_Count + past_Visible_Item_Position) >= total_Item_Count && past_Visible_Item_Position >= 0 && total_Item_Count <= (getTotalPageCount() * 20 + 1)) {
                        loadMoreItems();
                }
            }
        }

        protected abstract void loadMoreItems();

        public abstract int getTotalPageCount();

        public abstract boolean isLastPage();

        public abstract boolean isLoading();
    }

}
