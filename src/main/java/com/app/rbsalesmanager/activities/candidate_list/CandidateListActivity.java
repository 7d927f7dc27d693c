/*
 * Shows candidates for one job and skill, both read from the launching intent, in a vertical list.
 * Each resume empties the adapter and asks the presenter for the list again, so returning from
 * another screen refreshes it. The presenter shows the progress dialog and later calls
 * getCandidateList or setError. A row tap opens the availability screen with that candidate, and
 * the search icon opens the search screen with the job, skill and image URL.
 */
package com.app.rbsalesmanager.activities.candidate_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.candidate_availability.CandidateAvailabilityActivity;
import com.app.rbsalesmanager.activities.search_candidate.SearchCandidateActivity;
import com.app.rbsalesmanager.adapter.CandidatesListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

public class CandidateListActivity extends BaseActivity implements OnRecyclerItemClickTag, View.OnClickListener, CandidateListView {
    private Context mContext;
    private CandidateListPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private ImageView mImgBack, mImgSearch;
    private TextView mTvToolbarTitle, mTvNoDataFound;
    private RecyclerView mRvCandidateList;
    private EditText mEtSearchCandidate;
    private CandidatesListAdapter candidatesListAdapter;
    private String jobId, skillId, jobTitle, skillImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_list);

        mContext = this;
        // The presenter reports back to this activity through the CandidateListView methods.
        mPresenter = new CandidateListPresenter(this, new CandidateListInteractor());
        // Intent data must be read before initView, which puts jobTitle into the toolbar.
        getIntentData();

        initView();

        initListener();

        // The dialog is built last, which still works because onResume, the first place that shows
        // it, always runs after onCreate.
        initProgress();
    }

    @Override
    protected void initView() {
        // The shared toolbar's logo is hidden so the title can take its place.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);

        // The toolbar's menu icon doubles as the back button; onClick finishes the activity on its
        // id.
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(jobTitle);

        // The toolbar's filter slot becomes the search button, handled in onClick.
        mImgSearch = findViewById(R.id.ivFilter);
        mImgSearch.setVisibility(View.VISIBLE);
        mImgSearch.setImageResource(R.drawable.search);

        mEtSearchCandidate = findViewById(R.id.etSearchCandidate);
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);

        mRvCandidateList = findViewById(R.id.rvCandidateList);
        mRvCandidateList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setAdapter();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mImgSearch.setOnClickListener(this);
    }

    /**
     * Runs on the first show and on every return to this screen, so the list is fetched each time.
     * Clearing first means the list holds only what the new response adds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //empty adapter
        clearData();

        //call api
        if (mPresenter != null)
            mPresenter.callGetCandidateListAsPerSkillsApi(mContext, jobId, skillId);
    }

    private void setAdapter() {
        // The adapter is created once and kept; later calls only reattach it to the RecyclerView.
        if (candidatesListAdapter == null)
            candidatesListAdapter = new CandidatesListAdapter(this);

        mRvCandidateList.setAdapter(candidatesListAdapter);
    }

    @Override
    public void onRowClick(View clickedView, String tag, int position) {
        // position indexes the adapter's current items. The chosen candidate travels in the intent
        // under candidate_data, so its type must be storable as an intent extra.
        if (candidatesListAdapter != null) {
            Intent intent = new Intent(mContext, CandidateAvailabilityActivity.class);
            intent.putExtra("candidate_data", candidatesListAdapter.getItem(position));
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_menu) {
            finish();
        } else if (id == R.id.ivFilter) {
            Intent intent = new Intent(mContext, SearchCandidateActivity.class);
            // Passes on the job, skill and skill image URL that this activity read from its own
            // intent.
            intent.putExtra("job_id", jobId);
            intent.putExtra("skill_id", skillId);
            intent.putExtra("skill_img_url", skillImageUrl);
            startActivity(intent);
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        // A transparent window background leaves only the dialog's own content visible.
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses cannot close the dialog; only hideProgress or onDestroy removes it.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            // hide keeps the dialog object for the next showProgress; it is dismissed for good
            // only in onDestroy.
            mProgress.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the activity is destroyed keeps the dialog's window from outliving its
        // activity.
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setError(String error) {
        ToastManager.getInstance().showLongToast(mContext, error);
    }

    @Override
    public void getCandidateList(Object mResponse) {
        // A null response does nothing. A response of another type throws ClassCastException,
        // which the catch below logs, leaving the views unchanged.
        if (mResponse != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) mResponse;
                // When the call is flagged unsuccessful, list visibility is left as it was and
                // only the server's candidate message is toasted.
                if (commonMainResponse.isCallSuccessful()) {
                    // For example, a list of three candidates shows the RecyclerView and hides the
                    // no-data text, while a null or empty list does the reverse.
                    if (commonMainResponse.getCandidateListAsPerSkillsList() != null && commonMainResponse.getCandidateListAsPerSkillsList().size() > 0) {
                        mRvCandidateList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);

                        if (candidatesListAdapter != null) {
                            // Each load hands the adapter the skill image URL from the intent as
                            // well as the candidates.
                            candidatesListAdapter.addImageUrl(skillImageUrl);
                            candidatesListAdapter.addAll(commonMainResponse.getCandidateListAsPerSkillsList());
                        }
                    } else {
                        mRvCandidateList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getCandidateMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getIntentData() {
        try {
            // Each extra is read only if present, so a missing one leaves its field null. A null
            // jobTitle gives an empty toolbar title.
            if (getIntent().hasExtra("job_id")) {
                jobId = getIntent().getStringExtra("job_id");
            }
            if (getIntent().hasExtra("skill_id")) {
                skillId = getIntent().getStringExtra("skill_id");
            }
            if (getIntent().hasExtra("job_title")) {
                jobTitle = getIntent().getStringExtra("job_title");
            }
            if (getIntent().hasExtra("skill_img_url")) {
                skillImageUrl = getIntent().getStringExtra("skill_img_url");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearData() {
        // removeAllViews drops the row views at once, while clearItem empties the adapter's data.
        mRvCandidateList.removeAllViews();
        if (candidatesListAdapter != null)
            candidatesListAdapter.clearItem();
    }
}
