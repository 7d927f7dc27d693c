/*
 * Shows the enquiry list fetched from the server in a RecyclerView, acting as the view in a
 * presenter and interactor chain. Each time the screen resumes, it clears the adapter and asks
 * EnquiriesPresenter to load. The presenter checks the connection, shows the progress dialog and
 * hands off to EnquiriesInteractor, whose result comes back through getEnquiriesList or setError.
 * A successful response refills the adapter and the record count, or shows the no-data text when
 * the list is empty. Tapping a row opens EmailEnquiryDetailsActivity with that enquiry's id and
 * position.
 */
package com.app.rbsalesmanager.activities.enquiries;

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
import com.app.rbsalesmanager.activities.email_enquiry_details.EmailEnquiryDetailsActivity;
import com.app.rbsalesmanager.adapter.EnquiriesListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

public class EnquiriesActivity extends BaseActivity implements EnquiriesView, OnRecyclerItemClickTag, View.OnClickListener {
    /**
     * Set to this activity in onCreate and used for the presenter, dialog, toasts and intents.
     */
    private Context mContext;
    private EnquiriesPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle;
    private RecyclerView mRvEnquiriesList;
    private TextView mTvNoDataFound,mTvRecord;
    /**
     * Created once and reused across reloads; getEnquiriesList, onRowClick and clearData use it
     * only when it is non-null.
     */
    private EnquiriesListAdapter enquiriesListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiries);
        mContext = this;
        // The presenter is built here so that onResume, which runs after onCreate, can call it.
        mPresenter = new EnquiriesPresenter(this, new EnquiriesInteractor());
        initView();
        // initListener must follow initView because it attaches to mImgBack, which initView looks
        // up.
        initListener();
        initProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and reloading on every resume means that returning from the details screen
        // fetches the list again, without old rows showing while the request runs.
        clearData();
        if (mPresenter !=null){
          mPresenter.callGetEnquiriesListApi(mContext);
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        // The toolbar's menu icon is reused as a back arrow; onClick finishes the screen on its
        // id.
        mImgBack = (ImageView) findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvToolbarTitle = (TextView) findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.enquiries));

        mRvEnquiriesList=findViewById(R.id.rvEnquiriesList);
        mRvEnquiriesList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));

        mTvNoDataFound=findViewById(R.id.tvNoDataFound);
        mTvRecord=findViewById(R.id.tvRecordCount);
        //Set Adapter
        setEnquiriesAdapter();

    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void initProgress() {
        // The dialog gets a transparent window background and cannot be cancelled, so it stays up
        // until hideProgress dismisses it.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (null != mProgress) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (null != mProgress && mProgress.isShowing()) {
            // dismiss removes the dialog window; the next load can show the same instance again.
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getEnquiriesList(Object responseObject) {
        //Parse the data
        if (responseObject != null) {
            try {
                // The cast expects a CommonMainResponse; any other type throws ClassCastException,
                // which the catch only logs, leaving the screen unchanged.
                CommonMainResponse responseData = (CommonMainResponse) responseObject;
                // Only status 200 touches the list; any other status shows the server message as a
                // toast, and the record count keeps its old text.
                if (responseData.getStatus() == 200) {
                    if (responseData.getEnquiryList() != null && responseData.getEnquiryList().size() > 0) {
                        // The record count is the list size, so 5 enquiries show "5".
                        mTvRecord.setText(""+responseData.getEnquiryList().size());
                        mRvEnquiriesList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        if (enquiriesListAdapter!=null){
                            // Clearing before addAll replaces the rows instead of appending to
                            // them.
                            enquiriesListAdapter.clearItem();
                            enquiriesListAdapter.addAll(responseData.getEnquiryList());
                        }
                    } else {
                        mTvRecord.setText("0");
                        mRvEnquiriesList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                }else {
                    ToastManager.getInstance().showLongToast(mContext, responseData.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRowClick(View view, String tag, int position) {
        // Only the "row_click" tag is handled; other tags do nothing.
        switch (tag) {
            case "row_click":
                if (enquiriesListAdapter!=null){
                    enquiriesListAdapter.getItem(position);
                    // The details screen receives the enquiry id as "enquiry_id" and the clicked
                    // index as "selected_pos".
                    startActivity(new Intent(mContext, EmailEnquiryDetailsActivity.class)
                            .putExtra("enquiry_id",enquiriesListAdapter.getItem(position).getEnqId())
                            .putExtra("selected_pos",position));
                }

                break;
        }
    }

    private void setEnquiriesAdapter(){
        if (enquiriesListAdapter==null){
            enquiriesListAdapter=new EnquiriesListAdapter(this);
        }
        mRvEnquiriesList.setAdapter(enquiriesListAdapter);
    }
    private void clearData() {
        // Drops the RecyclerView's current child views and empties the adapter before the new
        // request.
        mRvEnquiriesList.removeAllViews();
        if (enquiriesListAdapter != null) {
            enquiriesListAdapter.clearItem();
        }
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_menu) {
            finish();
        }
    }
}
