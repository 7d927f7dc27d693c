/*
 * Lists candidates by merging two server lists into one RecyclerView. onCreate asks the presenter
 * for the email-sourced list. A status-200 answer replaces the held list with its entries and then
 * asks for the phone-sourced list, whose entries are appended before the adapter is built.
 * isEnquiryList carries whether the first list had entries, so an empty second answer still shows
 * the list when the first was non-empty. Tapping a row opens the details screen with that row's id
 * and status.
 */
package com.app.rbsalesmanager.activities.manage_candidate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.manage_candidate_details.ManageCandidateDetailsActivity;
import com.app.rbsalesmanager.adapter.ManageCandidateListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;

public class ManageCandidateActivity extends BaseActivity implements ManageCandidateView, OnRecyclerItemClickTag, View.OnClickListener {

    private ImageView mImgBack;
    private TextView mTvToolbarTitle, mTvNoDataFound;
    private Context mContext;
    private CustomProgressDialog mProgress;
    private ManageCandidatePresenter mPresenter;
    /**
     * Backing list handed to the adapter: email entries first, phone entries appended after them.
     */
    private ArrayList<EnquiryListItem> mCandidateList;
    private ManageCandidateListAdapter manageCandidateListAdapter;
    /**
     * Set by the email answer and read by the phone answer to choose between the list and the
     * no-data text when the phone list is empty.
     */
    private boolean isEnquiryList = false;
    private RecyclerView mRvManageCandidateList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_manage_candidate);
        mContext = this;
        mPresenter = new ManageCandidatePresenter(this, new ManageCandidateInteractor());

        initView();
        initListener();
        // initProgress runs before the request so showProgress has a dialog to show.
        initProgress();

        if (mPresenter != null) {
            mPresenter.callGetCandidateListFromEmailApi(mContext);
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);

        this.mImgBack = findViewById(R.id.iv_menu);
        this.mImgBack.setImageResource(R.drawable.back_arrow_white);

        this.mTvToolbarTitle = findViewById(R.id.tv_title);
        this.mTvToolbarTitle.setVisibility(View.VISIBLE);
        this.mTvToolbarTitle.setText(getString(R.string.email));

        this.mTvNoDataFound = findViewById(R.id.tvNoDataFound);
        this.mRvManageCandidateList = findViewById(R.id.rvManageCandidateList);
        this.mRvManageCandidateList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        this.mCandidateList = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        this.mImgBack.setOnClickListener(this);
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so it stays until hideProgress or onDestroy removes it.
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
        if (mProgress != null) {
            if (mProgress.isShowing()) {
                // hide() keeps the dialog for reuse by the second request; onDestroy dismisses it.
                mProgress.hide();
            }
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getManageCandidateList(Object response) {
        // Null never arrives through the interactor, which reports a null body as a failure
        // instead.
        if (response != null) {
            // A cast or access error is caught and printed, leaving the screen unchanged.
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                if (commonMainResponse.getStatus() == 200) {
                    if (commonMainResponse.getEnquiryList() != null && commonMainResponse.getEnquiryList().size() > 0) {
                        isEnquiryList = true;
                        // Cleared first so a repeated email answer does not duplicate rows.
                        mCandidateList.clear();
                        mCandidateList.addAll(commonMainResponse.getEnquiryList());

                        if (mPresenter != null) {
                            // The phone request is sent in both branches and only isEnquiryList
                            // differs: three email entries set it true, and none sets it false.
                            mPresenter.callGetCandidateListFromPhoneApi(mContext);
                        }
                    } else {
                        isEnquiryList = false;
                        if (mPresenter != null) {
                            mPresenter.callGetCandidateListFromPhoneApi(mContext);
                        }
                    }
                } else {
                    // A non-200 status shows the server message and ends the chain: no phone
                    // request follows.
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getManageCandidateListFromPhone(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                // Unlike the email answer, no status code is checked; only whether the list has
                // entries decides.
                if (commonMainResponse.getEnquiryList() != null && commonMainResponse.getEnquiryList().size() > 0) {
                    this.mTvNoDataFound.setVisibility(View.GONE);
                    this.mRvManageCandidateList.setVisibility(View.VISIBLE);
                    // Appended, so 3 email and 2 phone entries give 5 rows in that order.
                    this.mCandidateList.addAll(commonMainResponse.getEnquiryList());
                    hideProgress();
                    setAdapter();
                } else {
                    hideProgress();
                    // Empty phone list: with 3 email entries the 3 rows show; with none, the
                    // no-data text replaces the list.
                    if (isEnquiryList) {
                        this.mTvNoDataFound.setVisibility(View.GONE);
                        this.mRvManageCandidateList.setVisibility(View.VISIBLE);
                        setAdapter();
                    } else {
                        this.mTvNoDataFound.setVisibility(View.VISIBLE);
                        this.mRvManageCandidateList.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRowClick(View v, String tag, int position) {
        if (manageCandidateListAdapter != null) {
            Intent intent = new Intent(mContext, ManageCandidateDetailsActivity.class);
            // The keys "id" and "status" match what ManageCandidateDetailsActivity.getIntentData
            // reads; status picks the details layout.
            intent.putExtra("id", manageCandidateListAdapter.getItem(position).getEnqId());
            intent.putExtra("status", manageCandidateListAdapter.getItem(position).getStatus());
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void setAdapter() {
        // A new adapter over the shared list each time, so the latest contents show.
        manageCandidateListAdapter = new ManageCandidateListAdapter(mCandidateList, this);
        mRvManageCandidateList.setAdapter(manageCandidateListAdapter);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismissed rather than hidden so the dialog window is released with the activity.
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }
}
