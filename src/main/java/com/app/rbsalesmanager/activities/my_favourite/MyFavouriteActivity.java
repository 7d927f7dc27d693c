/*
 * Shows the user's favourite enquiries in a vertical list with a record count, and lets each row
 * open its lead details or toggle its favourite flag. onCreate wires a MyFavouritePresenter to a
 * new MyFavouriteInteractor and requests the list. The presenter then calls back into
 * showProgress, hideProgress, setError, getMyFavoriteList and getFavUnFavData. Row taps arrive in
 * onRowClick by string tag. The details launch and the favourite toggle both read the tapped row
 * by position from MyFavListAdapter. Unfavouriting a row removes it and lowers the count shown in
 * mTvRecord.
 */
package com.app.rbsalesmanager.activities.my_favourite;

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
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.adapter.MyFavListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

public class MyFavouriteActivity extends BaseActivity implements View.OnClickListener, OnRecyclerItemClickTag, MyFavouriteView {

    private Context mContext;
    /**
     * mTvRecord's text doubles as the running count: getFavUnFavData parses it back to an int to
     * decrement it.
     */
    private TextView mTvToolbarTitle, mTvRecord;
    private ImageView mImgBack;

    private RecyclerView mRvMyFavList;
    /**
     * Created once in setMyFavouriteAdapter and read by position in onRowClick and
     * getFavUnFavData.
     */
    private MyFavListAdapter enquiryListAdapter;
    private CustomProgressDialog mProgress;
    private MyFavouritePresenter mPresenter;

    private TextView mTvNoDataFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favourite);

        mContext = this;
        mPresenter = new MyFavouritePresenter(this, new MyFavouriteInteractor());

        // initView must run first, because setMyFavouriteAdapter uses the RecyclerView it finds
        // and initListener uses the back image. initProgress must run before the API call, because
        // the presenter calls showProgress straight away.
        initView();
        initListener();
        initProgress();
        setMyFavouriteAdapter();

        if (mPresenter != null) {
            mPresenter.callMyFavouriteListApi(mContext);
        }
    }

    @Override
    protected void initView() {

        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getResources().getString(R.string.my_favourite));
        mImgBack = findViewById(R.id.iv_menu);
        // The toolbar's menu icon is reused as a back arrow; tapping it reaches onClick, which
        // finishes the activity.
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvRecord = (TextView) findViewById(R.id.tvRecordCount);

        mRvMyFavList = (RecyclerView) findViewById(R.id.rvMyFavList);
        mRvMyFavList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));


        mTvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_menu:
                finish();
                break;
        }
    }


    private void setMyFavouriteAdapter() {
        if (enquiryListAdapter == null) {
            enquiryListAdapter = new MyFavListAdapter(this);
        }
        mRvMyFavList.setAdapter(enquiryListAdapter);
    }


    @Override
    public void onRowClick(View v, String tag, int position) {
        try {
            // Tags come from MyFavListAdapter: "row_click" opens the details and "fav_click"
            // toggles the favourite; any other tag does nothing.
            switch (tag) {
                case "row_click":
                    if (enquiryListAdapter != null) {
                        String mEnquiryId = enquiryListAdapter.getItem(position).getEnqId();
                        String mEnquiryThrough = enquiryListAdapter.getItem(position).getEnqThrough();
                        startActivity(new Intent(mContext, LeadMainDetailsActivity.class)
                                .putExtra("enquiry_id", mEnquiryId)
                                .putExtra("enquiry_through", mEnquiryThrough)
                        );
                    }
                    break;

                case "fav_click":
                    if (enquiryListAdapter != null) {
                        String mEnquiryId = enquiryListAdapter.getItem(position).getEnqId();
                        String mEnquiryThrough = enquiryListAdapter.getItem(position).getEnqThrough();
                        // Sends the opposite flag: a row marked "yes" (any case) is sent "no", and
                        // any other value, "no" included, is sent "yes".
                        String mMakeFav = enquiryListAdapter.getItem(position).getFavourite().equalsIgnoreCase("yes") ? "no" : "yes";

                        if (mPresenter != null) {
                            mPresenter.callFavAndUnFavApi(mContext, mEnquiryId, mMakeFav, mEnquiryThrough, position);
                        }
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initProgress() {
        // Because the dialog can't be cancelled, it stays up until hideProgress dismisses it after
        // a reply or failure.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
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
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String msg) {
        ToastManager.getInstance().showLongToast(mContext, msg);
    }

    @Override
    public void getMyFavoriteList(Object commonMainResponse) {
        if (commonMainResponse != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) commonMainResponse;

                // Only status 200 fills the list; any other status shows the server's message and
                // leaves the views unchanged.
                if (response.getStatus() == 200) {
                    if (response.getEnquiryList() != null && response.getEnquiryList().size() > 0) {

                        // The count shown is the size of this reply, so 5 enquiries show "5".
                        mTvRecord.setText(String.valueOf(response.getEnquiryList().size()));

                        mRvMyFavList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);

                        if (enquiryListAdapter != null) {
                            enquiryListAdapter.addAll(response.getEnquiryList());
                            enquiryListAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // A null or empty list hides the RecyclerView and shows the no-data text
                        // instead.
                        mRvMyFavList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getFavUnFavData(Object commonMainResponse, int position) {
        if (commonMainResponse != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) commonMainResponse;

                if (response.getStatus() == 200) {

                    // Only a reply saying the enquiry is no longer a favourite changes the screen;
                    // a "yes" reply leaves the row and the count as they are.
                    if (response.getFavourite().equalsIgnoreCase("no")) {

                        // Decrements the shown count, so "4" becomes "3". Non-numeric text throws
                        // here and is caught below, which leaves the row in place.
                        mTvRecord.setText(String.valueOf(Integer.parseInt(mTvRecord.getText().toString().trim()) - 1));

                        if (enquiryListAdapter != null) {
                            // Removes the row at the position captured when the toggle was sent.
                            enquiryListAdapter.remove(enquiryListAdapter.getItem(position));
                            enquiryListAdapter.notifyDataSetChanged();

                            // When the last favourite is removed, the no-data text replaces the
                            // list.
                            if (enquiryListAdapter.getItemCount() == 0) {
                                mTvNoDataFound.setVisibility(View.VISIBLE);
                                mRvMyFavList.setVisibility(View.GONE);
                            }
                        }
                    }

                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
