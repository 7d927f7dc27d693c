/*
 * Shows the "web_leads_notification" notifications in a vertical RecyclerView, swapping to a
 * no-data text when the list is empty. onViewCreated wires a presenter to a fresh interactor,
 * binds views, attaches the adapter and builds the progress dialog before requesting the list,
 * since the request may show progress at once. The presenter answers through getNotificationList,
 * which checks the response status and fills the adapter, or through setError, which shows a long
 * toast. Factory arguments are stored in the argument bundle and read back in onCreate.
 */
package com.app.rbsalesmanager.fragments.notifications_enquiry;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.NotificationListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link NotificationEnquiryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NotificationEnquiryFragment extends BaseFragment implements NotificationEnquiryView, OnRecyclerItemClickTag {


    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set from getActivity in onViewCreated; used for the layout manager, dialog and toasts, so it
     * is null before the view exists.
     */
    private Context mContext;

    private String mParam1;
    private String mParam2;
    private TextView mTvNoDataFound;
    private RecyclerView mRvNotificationList;

    private NotificationListAdapter notificationListAdapter;
    private CustomProgressDialog mProgress;
    private NotificationEnquiryPresenter mPresenter;

    public NotificationEnquiryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NotificationEnquiryFragment.
     */
    public static NotificationEnquiryFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle rather than constructor parameters because the framework
        // re-creates fragments with the empty constructor and restores their arguments.
        NotificationEnquiryFragment fragment = new NotificationEnquiryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created with the bare constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_notifications_enquiry, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context is assigned first because initView and initProgress both build objects from
        // it.
        mContext = getActivity();
        mPresenter = new NotificationEnquiryPresenter(this, new NotificationEnquiryInteractor());
        initView(view);
        initListener();
        // setAdapter must follow initView, as it attaches to the RecyclerView found there.
        setAdapter();
        initProgress();
        if (mPresenter != null) {
            mPresenter.callNotificationListApi(mContext, "web_leads_notification");
        }
    }

    @Override
    public void initView(View view) {
        mTvNoDataFound=view.findViewById(R.id.tvNoDataFound);
        mRvNotificationList = view.findViewById(R.id.rvNotificationList);
        mRvNotificationList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        // getWindow can return null, so the transparent background is applied only when a window
        // exists; it lets the dialog's own layout show without the default frame.
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The dialog cannot be dismissed by the user; only hideProgress removes it.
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
        // Dismisses the dialog only when it exists and is currently showing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String mMessage) {
        ToastManager.getInstance().showLongToast(mContext, mMessage);
    }

    @Override
    public void getNotificationList(Object mData) {
        try {
            // A response of any other type throws ClassCastException, which the catch below prints
            // and otherwise ignores, leaving the screen unchanged.
            CommonMainResponse response = (CommonMainResponse) mData;
            if (response != null) {
                // Only status 200 fills the list; any other status shows the server's message as a
                // toast and leaves the views as they were.
                if (response.getStatus() == 200) {
                    // A null or empty list hides the RecyclerView and shows the no-data text
                    // instead.
                    if (response.getNotificationsList() != null && response.getNotificationsList().size() > 0) {
                        mRvNotificationList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        if (notificationListAdapter != null) {
                            notificationListAdapter.addAll(response.getNotificationsList());
                        }
                    } else {
                        mRvNotificationList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        // The fragment is passed as the row-click handler, and onRowClick below has an empty body,
        // so taps on rows change nothing.
        notificationListAdapter = new NotificationListAdapter(this);
        mRvNotificationList.setAdapter(notificationListAdapter);
    }

    @Override
    public void onRowClick(View v, String tag, int position) {

    }
}
