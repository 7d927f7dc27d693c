/*
 * Shows the details of one email enquiry in a ViewPager. newInstance puts the enquiry id into the
 * arguments, and onCreate reads it back. onViewCreated builds the presenter, finds the views,
 * prepares the progress dialog and asks the presenter to load the enquiry. The presenter reports
 * back through the EmailEnquiriesDetailsView methods: progress is shown and hidden, errors become
 * long toasts, and a status-200 response feeds a CustomPagerAdapter. onDestroyView dismisses the
 * dialog and clears it, so that later callbacks find no dialog to touch.
 */
package com.app.rbsalesmanager.fragments.email_enquiry_details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.CustomPagerAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.WebLeadDetails;
import com.app.rbsalesmanager.utils.ToastManager;

public class EmailEnquiryDetailsFragment extends BaseFragment implements EmailEnquiriesDetailsView {
    private int currentPos;
    /**
     * Read from the fragment arguments, so each instance keeps its own enquiry.
     */
    private String enquiryId;
    private static final String ARG_ENQUIRY_ID = "enquiry_id";
    /**
     * Static, so it holds whatever the most recent newInstance call set, and every instance of
     * this fragment shares it.
     */
    protected static boolean isFromNotification=false;
    private TextView mTvSubject, mTvEmail,mTvMessage,mTvDate,mTvMobileNo;
    private Context mContext;
    private EmailEnquiriesDetailsPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private ViewPager mViewPager;
    private CustomPagerAdapter customPagerAdapter;
    private WebLeadDetails webLeadDetails;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored context is what initProgress, setError and the pager adapter use. It is set
        // here, before onViewCreated runs.
        mContext = context;
    }


    /**
     * Stores the enquiry id in fragment arguments and the notification flag in a static field.
     */
    public static EmailEnquiryDetailsFragment newInstance(String enquiryID, boolean isFromNotificationPage) {
        EmailEnquiryDetailsFragment fragment = new EmailEnquiryDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ENQUIRY_ID, enquiryID);
        fragment.setArguments(args);
        isFromNotification = isFromNotificationPage;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            enquiryId = getArguments().getString(ARG_ENQUIRY_ID);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_enquiry_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter and interactor are built for each view, so a recreated view makes its
        // own request.
        mPresenter = new EmailEnquiriesDetailsPresenter(this, new EmailEnquiriesDetailsInteractor());

        initView(view);
        initListener();
        // The dialog must exist before the presenter call below, because the presenter shows
        // progress right away when the device is online.
        initProgress();
        if (mPresenter != null) {
            mPresenter.callGetEnquiriesDetailsApi(mContext, enquiryId);
        }
    }

    @Override
    public void onDestroyView() {
        if (mProgress != null) {
            mProgress.dismiss();
            // Clearing the field makes showProgress and hideProgress do nothing for any reply that
            // arrives after the view is gone.
            mProgress = null;
        }
        super.onDestroyView();
    }

    @Override
    public void initView(View mRootView) {
        mTvSubject = mRootView.findViewById(R.id.tvSubject);
        mTvEmail = mRootView.findViewById(R.id.tvEmail);
        mTvMessage = mRootView.findViewById(R.id.tvMessage);
        mTvDate = mRootView.findViewById(R.id.tvDate);
        mTvMobileNo = mRootView.findViewById(R.id.tvPhoneNo);
        mViewPager = mRootView.findViewById(R.id.viewPager);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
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
            // hide keeps the dialog object so it can be shown again. Only onDestroyView dismisses
            // it.
            mProgress.hide();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getEnquiriesDetails(Object mResponse, boolean isPrevClick) {
        // A null response, a response that is not a CommonMainResponse, or a status other than 200
        // leaves the pager unchanged. A failed cast is caught and only logged.
        if (mResponse != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) mResponse;
                if (response.getStatus() == 200) {
                    webLeadDetails = response.getWebLeadDetails();
                    // The adapter is rebuilt on every successful load with the context, the value
                    // 1 and the details object. The pager then moves to page index 1.
                    customPagerAdapter = new CustomPagerAdapter(mContext,1, webLeadDetails);
                    mViewPager.setAdapter(customPagerAdapter);
                    mViewPager.setCurrentItem(1);

                    // The presenter has already hidden progress before calling this method.
                    // Calling again has no further effect, because hideProgress checks isShowing.
                    hideProgress();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
