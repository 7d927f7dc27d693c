/*
 * Searches candidates by name for the job and skill given in the launching intent. Typing three or
 * more characters asks the presenter for a search, while shorter text clears the list locally.
 * Results come back through getSearchCandidateList, which refills the adapter and the record
 * count. Tapping a row opens the candidate availability screen with that row's item. onCreate
 * needs its order: intent data comes first so the ids exist before any search, and the adapter is
 * set after initView has found the list.
 */
package com.app.rbsalesmanager.activities.search_candidate;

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
import com.app.rbsalesmanager.activities.candidate_availability.CandidateAvailabilityActivity;
import com.app.rbsalesmanager.adapter.CandidatesListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

public class SearchCandidateActivity extends BaseActivity implements View.OnClickListener,
        SearchCandidateView, OnRecyclerItemClickTag {

    private SearchCandidatePresenter mPresenter;
    private ImageView mImgBack;
    private EditText mEtSearch;
    private Context mContext;
    private RecyclerView mRvSearchList;
    private TextView mTvNoDataFound, mTvRecord;
    private CandidatesListAdapter candidatesListAdapter;
    private String jobId;
    private String skillId;
    private String skillImageUrl;
    private CustomProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_candidate);
        mContext = SearchCandidateActivity.this;

        // The presenter receives this activity as its view, so its progress, error and result
        // callbacks land in this class.
        mPresenter = new SearchCandidatePresenter(this, new SearchCandidateInteractor());

        // Extras are read before listeners are attached, so jobId, skillId and skillImageUrl are
        // in place when the first search is sent. setAdapter depends on initView having assigned
        // mRvSearchList.
        getIntentData();
        initView();
        initListener();
        setAdapter();

    }

    @Override
    protected void initView() {
        mImgBack = findViewById(R.id.ivBack);
        mEtSearch = findViewById(R.id.etSearch);
        mRvSearchList = findViewById(R.id.rvSearchList);
        mRvSearchList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
        mTvRecord = findViewById(R.id.tvRecord);

        // The soft keyboard is forced open so the user can type at once; the back button hides it
        // again before finishing.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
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

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only text longer than two characters is searched. For example, "ab" clears the
                // results and "abc" sends a request. Every later keystroke above that length sends
                // another request with the full current text.
                if (s.length() > 2) {

                    if (mPresenter != null) {
                        mPresenter.callSearchEnquiryListApi(mContext, jobId, skillId, mEtSearch.getText().toString());
                    }
                } else {
                    // For short text, the list is cleared without a request: the count is reset to
                    // 0 and the no-data label replaces the list.
                    if (candidatesListAdapter != null) {
                        candidatesListAdapter.clearItem();
                    }
                    mTvRecord.setText("0");
                    mRvSearchList.setVisibility(View.GONE);
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                }


            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ivBack:
                // The keyboard is hidden before finish() so it does not stay up over the previous
                // screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                finish();
                break;
        }
    }

    @Override
    public void initProgress() {
        // The dialog has a transparent window background and cannot be cancelled, so the user
        // cannot dismiss it while a request is running.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // This stays silent until initProgress has created the dialog.
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        // dismiss() keeps the dialog instance, so showProgress can reuse it.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String mError) {
        ToastManager.getInstance().showLongToast(mContext, mError);
    }

    @Override
    public void getSearchCandidateList(Object response) {

        // The length is checked again because the text may have been shortened while the request
        // was running. A late response is then dropped, so it cannot refill a list that was
        // already cleared.
        if (response != null && mEtSearch.getText().length() > 2) {
            try {
                // A response of any other type throws here, lands in the catch and only prints the
                // stack trace, leaving the screen as it was.
                CommonMainResponse mResponse = (CommonMainResponse) response;
                // When the call fails, neither the list nor the count changes, and no error is
                // shown.
                if (mResponse.isCallSuccessful()) {
                    if (mResponse.getCandidateListAsPerSkillsList() != null) {
                        if (mResponse.getCandidateListAsPerSkillsList().size() != 0) {
                            // The counter shows how many candidates came back; for example, five
                            // results show "5".
                            mTvRecord.setText(String.valueOf(mResponse.getCandidateListAsPerSkillsList().size()));
                            mRvSearchList.setVisibility(View.VISIBLE);
                            mTvNoDataFound.setVisibility(View.GONE);
                            if (candidatesListAdapter != null) {
                                // Items are replaced, not appended, and the skill image URL is set
                                // before the items are added.
                                candidatesListAdapter.clearItem();
                                candidatesListAdapter.addImageUrl(skillImageUrl);
                                candidatesListAdapter.addAll(mResponse.getCandidateListAsPerSkillsList());
                                candidatesListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mTvRecord.setText("0");
                            mRvSearchList.setVisibility(View.GONE);
                            mTvNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mTvRecord.setText("0");
                        mRvSearchList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * This method set adapter for search list
     */

    private void setAdapter() {

        // The adapter is created once and then reused, so later results refill this same instance.
        if (candidatesListAdapter == null) {

            candidatesListAdapter = new CandidatesListAdapter(this);
        }
        mRvSearchList.setAdapter(candidatesListAdapter);
    }

    @Override
    public void onRowClick(View mView, String row_tag, int mPosition) {

        if (candidatesListAdapter != null) {

            Intent intent = new Intent(mContext, CandidateAvailabilityActivity.class);
            // mPosition indexes the adapter's current items, so the item passed on is the one
            // shown in the tapped row.
            intent.putExtra("candidate_data", candidatesListAdapter.getItem(mPosition));
            startActivity(intent);
        }
    }

    private void getIntentData() {
        try {
            // A missing extra leaves its field null, and that null is sent on as JobId, SkillId or
            // the image URL.
            if (getIntent().hasExtra("job_id")) {
                jobId = getIntent().getStringExtra("job_id");
            }
            if (getIntent().hasExtra("skill_id")) {
                skillId = getIntent().getStringExtra("skill_id");
            }
            if (getIntent().hasExtra("skill_img_url")) {
                skillImageUrl = getIntent().getStringExtra("skill_img_url");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
