/*
 * Shows the bulk calling report menu as four cards for answered, not answered, skipped and
 * reassigned calls. Each card opens BulkCallReportAsPerTypeActivity with a "type" extra naming
 * that category. onCreate inflates the layout, builds a presenter with this activity as its view,
 * then binds views, listeners and the progress dialog in that order. As a BulkCallReportView it
 * also owns the progress dialog, shows errors as toasts, and checks the report response the
 * presenter delivers.
 */
package com.app.rbsalesmanager.activities.bulk_call_report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.bulk_call_report_as_per_type.BulkCallReportAsPerTypeActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

public class BulkCallReportActivity extends BaseActivity implements View.OnClickListener, BulkCallReportView {
    private ImageView mImgBack;
    private TextView mTvToolbarTitle, mTvAnsweredCallCount, mTvNotAnsweredCallCount, mTvSkipCallCount;
    private String temp = "Answered";
    private Context mContext;
    private CardView cvAnsweredCall, cvNotAnsweredCall, cvReassignedCall, cvSkipCall;
    private BulkCallReportPresenter mPresenter;
    private CustomProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            // The layout must be set before initView, since every findViewById there relies on it.
            setContentView(R.layout.activity_bulk_call_report);
            mContext = this;
            mPresenter = new BulkCallReportPresenter(BulkCallReportActivity.this, new BulkCallReportInteractor());
            // initView must run before initListener, which dereferences the views it assigns.
            initView();
            initListener();
            initProgress();
        }
    }

    @Override
    protected void initView() {
        // The shared toolbar's logo and filter icons are hidden, and its menu icon is reused as a
        // back arrow.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);

        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = (TextView) findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.bulk_calling_Report));
        mTvAnsweredCallCount = (TextView) findViewById(R.id.tvAnsweredCallCount);
        mTvNotAnsweredCallCount = (TextView) findViewById(R.id.tvNotAnsweredCallCount);
        mTvSkipCallCount = (TextView) findViewById(R.id.tvSkipCallCount);
        cvAnsweredCall = findViewById(R.id.cvAnsweredCall);
        cvNotAnsweredCall = findViewById(R.id.cvNotAnsweredCall);
        cvSkipCall = findViewById(R.id.cvSkipCall);
        cvReassignedCall = findViewById(R.id.cvReassignedCall);


    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        cvAnsweredCall.setOnClickListener(this);
        cvNotAnsweredCall.setOnClickListener(this);
        cvSkipCall.setOnClickListener(this);
        cvReassignedCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One intent serves every card and only the "type" extra differs. The back button finishes
        // the activity without using the intent, and clicks on any other id do nothing.
        Intent intent = new Intent(mContext, BulkCallReportAsPerTypeActivity.class);
        switch (view.getId()) {
            case R.id.iv_menu:
                finish();
                break;
            case R.id.cvAnsweredCall:
                intent.putExtra("type", "Answered");
                startActivity(intent);
                break;
            case R.id.cvNotAnsweredCall:
                intent.putExtra("type", "Not Answered");
                startActivity(intent);
                break;
            case R.id.cvSkipCall:
                intent.putExtra("type", "Skip");
                startActivity(intent);
                break;
            case R.id.cvReassignedCall:
                intent.putExtra("type", "Reassigned");
                startActivity(intent);
                break;


        }

    }

    @Override
    public void initProgress() {
        // A transparent window background leaves only the dialog's own content visible.
        // setCancelable(false) stops back presses and outside taps from closing it while a request
        // runs.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // The null check covers calls made before initProgress has created the dialog.
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        // dismiss() keeps the dialog for reuse, and showProgress shows the same instance again.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String errorMessage) {
        // Errors, including the no_internet text from the presenter, appear as a long toast.
        ToastManager.getInstance().showLongToast(mContext, errorMessage);
    }

    @Override
    public void getAutoDialerCallListBasedOnCallType(Object mObject) {
        // The cast and getters run inside the try, so a null response, or one that is not a
        // CommonMainResponse, only prints a stack trace.
        try {
            CommonMainResponse obj = (CommonMainResponse) mObject;
            // Status 200 with a non-null report list reads the list's size; any other status shows
            // the server's message as a long toast.
            if (obj.getStatus() == 200) {
                if (obj.getAutoDialerReportList() != null) {
                    int callCount = obj.getAutoDialerReportList().size();
                }
            } else {
                ToastManager.getInstance().showLongToast(mContext, obj.getMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
