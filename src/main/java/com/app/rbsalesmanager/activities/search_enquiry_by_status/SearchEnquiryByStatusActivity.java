/*
 * Lets the user search enquiries by text within a status, category and enquiry-source filter taken
 * from the launching intent, then open one in the lead details screen. Each edit longer than two
 * characters sends the text plus the three filters through this package's presenter and
 * interactor. The result comes back to getSearchEnquiryList, which fills the adapter and the
 * record count. Tapping a row starts LeadMainDetailsActivity with that row's enquiry id and
 * source, and text of two characters or fewer empties the list.
 */
package com.app.rbsalesmanager.activities.search_enquiry_by_status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.adapter.MyFavListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

public class SearchEnquiryByStatusActivity extends BaseActivity implements View.OnClickListener, SearchEnquiriesView, OnRecyclerItemClickTag {

    private Context mContext;
    private ImageView mImgBack;
    private EditText mEtSearch;
    private RecyclerView mRvSearchList;
    private TextView mTvNoDataFound, mTvRecord;

    private CustomProgressDialog mProgress;
    private SearchEnquiriesPresenter mPresenter;
    private MyFavListAdapter searchEnquiryAdapter;
    /**
     * Filter defaults used when the intent lacks the matching extra; getIntentData may replace
     * each one.
     */
    private String category = "all";
    private String enqThrough = "add";
    private String status = "none";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_enquiry_by_status);

        //Initialization//
        mContext = this;
        // Built before initListener because the text watcher calls it.
        mPresenter = new SearchEnquiriesPresenter(this, new SearchEnquiriesInteractor());

        // initView must run first, because initListener and setEnquiryAdapter use its widgets.
        // getIntentData can run after the watcher is added because the watcher reads the filter
        // fields only when text changes.
        initView();     //view widget initialization
        initListener();     //all View Clicks
        getIntentData();
        setEnquiryAdapter();
    }

    @Override
    protected void initView() {
        mImgBack = findViewById(R.id.ivBack);
        mEtSearch = findViewById(R.id.etSearch);
        mRvSearchList = findViewById(R.id.rvSearchList);
        mRvSearchList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
        mTvRecord = findViewById(R.id.tvRecord);

        // Forces the keyboard open and focuses the search box; onClick and onRowClick toggle it
        // again to close it.
        InputMethodManager imm = (InputMethodManager) SearchEnquiryByStatusActivity.this.getSystemService(SearchEnquiryByStatusActivity.this.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        mEtSearch.setFocusable(true);
        mEtSearch.requestFocus();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Three or more characters trigger a search on every change: "abc" sends one
                // request and "abcd" another, each carrying the current status, category and
                // source. At "ab" or shorter, the list is emptied and the count reset to "0".
                if (s.length() > 2) {
                    if (mPresenter != null) {
                        mPresenter.callSearchEnquiryListApi(mContext,
                                mEtSearch.getText().toString(), status, category, enqThrough);
                    }
                } else {
                    // Guards against text changes before setEnquiryAdapter has created the
                    // adapter.
                    if (searchEnquiryAdapter != null) {
                        searchEnquiryAdapter.clearItem();
                    }
                    mTvRecord.setText("0");
                    mRvSearchList.setVisibility(View.GONE);
                    mTvNoDataFound.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            // Toggles the forced-open keyboard shut before closing the screen.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            finish();
        }
    }

    @Override
    public void initProgress() {
        // The transparent window background shows only the dialog content, and making it not
        // cancelable keeps it up until hideProgress dismisses it.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // Skipped when initProgress has not created the dialog.
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(this.mContext, message);
    }

    @Override
    public void getSearchEnquiryList(Object res) {
        // Changes the screen only for a CommonMainResponse with status 200 and a non-null list.
        // Other responses leave earlier results showing, and a failed cast is caught and printed.
        if (res != null) {
            try {
                CommonMainResponse commonResponse = (CommonMainResponse) res;
                if (commonResponse.getStatus() == 200) {
                    if (commonResponse.getEnquiryList() != null) {
                        // An empty result matches the short-text state: count "0", list hidden,
                        // no-data message shown.
                        if (commonResponse.getEnquiryList().size() == 0) {
                            mTvRecord.setText("0");
                            mRvSearchList.setVisibility(View.GONE);
                            mTvNoDataFound.setVisibility(View.VISIBLE);
                        } else {
                            mTvRecord.setText(String.valueOf(commonResponse.getEnquiryList().size()));
                            mRvSearchList.setVisibility(View.VISIBLE);
                            mTvNoDataFound.setVisibility(View.GONE);
                            // Clearing first makes the new response replace the rows; for example,
                            // 4 results after 7 show 4 rows and a count of "4".
                            if (searchEnquiryAdapter != null) {
                                searchEnquiryAdapter.clearItem();
                                searchEnquiryAdapter.addAll(commonResponse.getEnquiryList());
                                searchEnquiryAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRowClick(View view, String clickTag, int position) {
        switch (clickTag) {
            // Only the "row_click" tag opens the details screen.
            case "row_click":
                InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                if (searchEnquiryAdapter != null) {
                    String enqId = searchEnquiryAdapter.getItem(position).getEnqId();
                    // This local shadows the enqThrough field, so the filter used for later
                    // searches keeps its value; the row's own source is what gets passed on.
                    String enqThrough = searchEnquiryAdapter.getItem(position).getEnqThrough();
                    startActivity(new Intent(mContext, LeadMainDetailsActivity.class)
                            .putExtra("enquiry_id", enqId)
                            .putExtra("enquiry_through", enqThrough));
                }
                break;
        }
    }

    private void setEnquiryAdapter() {
        // Reuses an existing adapter, so a repeated call only rebinds it to the RecyclerView.
        if (searchEnquiryAdapter == null) {
            searchEnquiryAdapter = new MyFavListAdapter(this);
        }
        mRvSearchList.setAdapter(searchEnquiryAdapter);
    }

    /**
     * Copies each extra that is present into its field, and missing extras keep their defaults;
     * for example, an intent carrying only "status" still searches with category "all" and source
     * "add".
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("category")) {
                category = intent.getStringExtra("category");
            }
            if (intent.hasExtra("enqThrough")) {
                enqThrough = intent.getStringExtra("enqThrough");
            }
            if (intent.hasExtra("status")) {
                status = intent.getStringExtra("status");
            }
        }
    }
}
