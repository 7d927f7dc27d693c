/*
 * Shows a vertical list of candidate skills and job titles loaded from a remote API, acting as the
 * view in a view, presenter and interactor chain. onCreate sets up the toolbar, the list and a
 * progress dialog, then asks the presenter to load the data. The presenter shows the dialog, the
 * interactor sends the request, and the outcome returns through getCandidateSkillsAndJobTitleList
 * or setError. The list adapter is created during initView, so it exists before any response can
 * be handled.
 */
package com.app.rbsalesmanager.activities.candidate_skills;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.adapter.CandidateSkillsListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

public class CandidateSkillsActivity extends BaseActivity implements OnRecyclerItemClickTag, View.OnClickListener, CandidateSkillsView {

    private Context mContext;
    private CustomProgressDialog mProgress;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle, mTvNoDataFound;
    private CandidateSkillsPresenter mPresenter;
    private RecyclerView mRvCandidateSkillsList;
    private CandidateSkillsListAdapter candidateSkillsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_skills);
        mContext = this;
        // The presenter keeps this activity as its view and calls back into it for progress,
        // errors and the loaded list.
        mPresenter = new CandidateSkillsPresenter(this, new CandidateSkillsInteractor());
        initView();
        initListener();
        // Runs before the load call because the presenter calls showProgress at once; without a
        // dialog, the null check in showProgress would skip it and no spinner would appear.
        initProgress();
        if (mPresenter != null)
            mPresenter.callGetCandidateSkillsAndJobTitleListApi(mContext);
    }

    @Override
    protected void initView() {
        // Hides the logo and filter icons of the shared toolbar, and turns the menu icon into a
        // back arrow that onClick uses to close the screen.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = (ImageView) findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = (TextView) findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.skills));
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
        mRvCandidateSkillsList = findViewById(R.id.rvCandidateSkillsList);
        mRvCandidateSkillsList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        setAdapter();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        // A transparent window background leaves only the dialog's own content visible, and it
        // cannot be cancelled, so back presses do not dismiss it while a request runs.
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
        // The isShowing check makes a second call, or a call before show, do nothing.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    @Override
    public void onRowClick(View mView, String type, int position) {

    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getCandidateSkillsAndJobTitleList(Object mResponse) {
        // A null response is ignored, and any exception while casting or reading it is printed,
        // leaving the list as it was.
        if (mResponse != null) {
            try {
                CommonMainResponse mData = (CommonMainResponse) mResponse;
                if (mData.isCallSuccessful()) {
                    // A non-empty list shows the rows and hides the empty message; a null or empty
                    // list does the reverse. An unsuccessful call instead shows the response's
                    // message as a toast.
                    if (mData.getCandidateSkillsAndJobsList() != null && mData.getCandidateSkillsAndJobsList().size() > 0) {
                        mRvCandidateSkillsList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        // Items are appended with addAll, so a second successful load adds rows
                        // after the existing ones.
                        if (candidateSkillsListAdapter != null)
                            candidateSkillsListAdapter.addAll(mData.getCandidateSkillsAndJobsList());
                    } else {
                        mRvCandidateSkillsList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else
                    ToastManager.getInstance().showLongToast(mContext, mData.getCandidateMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setAdapter() {
        // The adapter is built only once, so calling setAdapter again reattaches the same adapter
        // and its items.
        if (candidateSkillsListAdapter == null) {
            candidateSkillsListAdapter = new CandidateSkillsListAdapter(this);
        }
        mRvCandidateSkillsList.setAdapter(candidateSkillsListAdapter);
    }
}
