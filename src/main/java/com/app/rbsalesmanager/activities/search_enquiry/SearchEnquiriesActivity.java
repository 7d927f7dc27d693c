/*
 * Lets the user search enquiries by free text and open one in the lead details screen. Each edit
 * of the search box longer than two characters asks SearchEnquiriesPresenter to run a search. The
 * presenter checks connectivity, shows progress and hands off to SearchEnquiriesInteractor, and
 * the result comes back through getSearchEnquiryList. That method fills the reused
 * MyFavListAdapter and the record count. A tap on a row reads the enquiry id and source at that
 * adapter position and starts LeadMainDetailsActivity with them, while shorter text clears the
 * list and shows the empty-state message.
 */
package com.app.rbsalesmanager.activities.search_enquiry;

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

public class SearchEnquiriesActivity extends BaseActivity implements View.OnClickListener, SearchEnquiriesView, OnRecyclerItemClickTag {

    private Context mContext;
    private ImageView mImgBack;
    private EditText mEtSearch;
    private RecyclerView mRvSearchList;
    /**
     * mTvRecord shows the number of rows currently listed, as text, and is set to "0" whenever the
     * list is cleared or a search returns nothing.
     */
    private TextView mTvNoDataFound, mTvRecord;

    private CustomProgressDialog mProgress;
    private SearchEnquiriesPresenter mPresenter;
    /**
     * Created once in setEnquiryAdapter and reused for every search; each result replaces its
     * contents instead of creating a new adapter.
     */
    private MyFavListAdapter searchEnquiryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_enquiries);

        //Initialization//
        mContext = this;
        // The presenter must exist before initListener runs, since the text watcher calls it; it
        // keeps this activity as the view it reports progress, errors and results to.
        mPresenter = new SearchEnquiriesPresenter(this, new SearchEnquiriesInteractor());

        // initView must come first, because initListener and setEnquiryAdapter both use the
        // widgets it looks up.
        initView();     //view widget initialization
        initListener();     //all View Clicks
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

        // Forces the soft keyboard open and focuses the search box so typing can start at once;
        // the back and row handlers toggle it again to close it.
        InputMethodManager imm = (InputMethodManager) SearchEnquiriesActivity.this.getSystemService(SearchEnquiriesActivity.this.INPUT_METHOD_SERVICE);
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
                // Searches start at three characters: typing "abc" sends one request with "abc",
                // then typing "d" sends another with "abcd", while deleting back to "ab" clears
                // the list. A request goes out for every change above that length, using the full
                // text read from the box.
                if (s.length() > 2) {
                    if (mPresenter != null) {
                        mPresenter.callSearchEnquiryListApi(mContext, mEtSearch.getText().toString());
                    }
                } else {
                    // The null check covers text changes that arrive before setEnquiryAdapter has
                    // created the adapter.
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
            // Toggling here closes the keyboard that initView forced open, before the screen
            // finishes.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            finish();
        }
    }

    @Override
    public void initProgress() {
        // The transparent window background leaves only the dialog's own content visible, and
        // making it not cancelable keeps it up until hideProgress dismisses it.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // Does nothing when initProgress has not yet created the dialog.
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
        // Only a CommonMainResponse with status 200 and a non-null enquiry list changes the
        // screen. Any other status, a null list or a null response leaves the previous results in
        // place. A response of another type throws ClassCastException, which is caught and only
        // printed.
        if (res != null) {
            try {
                CommonMainResponse commonResponse = (CommonMainResponse) res;
                if (commonResponse.getStatus() == 200) {
                    if (commonResponse.getEnquiryList() != null) {
                        // An empty list gives the same state as short search text: count "0", list
                        // hidden, no-data message shown.
                        if (commonResponse.getEnquiryList().size() == 0) {
                            mTvRecord.setText("0");
                            mRvSearchList.setVisibility(View.GONE);
                            mTvNoDataFound.setVisibility(View.VISIBLE);
                        } else {
                            mTvRecord.setText(String.valueOf(commonResponse.getEnquiryList().size()));
                            mRvSearchList.setVisibility(View.VISIBLE);
                            mTvNoDataFound.setVisibility(View.GONE);
                            // Clearing before addAll makes each response replace the rows rather
                            // than extend them; for example, 5 results followed by 2 results show
                            // 2 rows and a count of "2".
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
            // Only the "row_click" tag is handled; any other tag does nothing.
            case "row_click":
                InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                if (searchEnquiryAdapter != null) {
                    // position indexes the adapter's current items, so it refers to rows from the
                    // latest search.
                    String enqId = searchEnquiryAdapter.getItem(position).getEnqId();
                    String enqThrough = searchEnquiryAdapter.getItem(position).getEnqThrough();
                    startActivity(new Intent(mContext, LeadMainDetailsActivity.class)
                            .putExtra("enquiry_id", enqId)
                            .putExtra("enquiry_through", enqThrough));
                }
                break;
        }
    }

    private void setEnquiryAdapter() {
        // An existing adapter is kept, so its items survive a repeated call; only the RecyclerView
        // binding is redone.
        if (searchEnquiryAdapter == null) {
            searchEnquiryAdapter = new MyFavListAdapter(this);
        }
        mRvSearchList.setAdapter(searchEnquiryAdapter);
    }
}
