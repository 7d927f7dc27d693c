/*
 * Shows the notifications fetched with the "add_call" type. When the view is created, it makes a
 * presenter backed by a new interactor, sets up the RecyclerView, its adapter and a progress
 * dialog, and then starts the fetch through the presenter. The presenter shows the dialog and the
 * interactor sends the request. The reply, delivered after the dialog is hidden, lands in
 * getNotificationList or setError, which toggle between the list and a no-data label. The context,
 * views and dialog are only assigned in onViewCreated, so the view callbacks rely on that method
 * having run.
 */
package com.app.rbsalesmanager.fragments.notifications_scheduled_meeting;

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

public class NotificationScheduledMeetingFragment extends BaseFragment implements NotificationScheduledMeetingView, OnRecyclerItemClickTag {
    // the fragment initialization parameters
    private static  final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments bundle in onCreate; both remain null if the fragment was created
     * without newInstance.
     */
    private String mParam1, mParam2;

    private TextView mTvNoDataFound;
    private RecyclerView mRvNotificationList;
    private CustomProgressDialog mProgress;
    /**
     * Set to the hosting activity in onViewCreated. The layout manager, progress dialog and toasts
     * all need it, so it must be assigned ahead of them.
     */
    private Context mContext;
    private NotificationListAdapter notificationListAdapter;
    private NotificationScheduledMeetingPresenter mPresenter;

    public NotificationScheduledMeetingFragment() {
        // Required empty public constructor
    }

    /**
     * Putting the values in the arguments bundle means they survive fragment recreation and are
     * read again by onCreate.
     */
    public static NotificationScheduledMeetingFragment newInstance(String param1, String param2) {
        NotificationScheduledMeetingFragment fragment = new NotificationScheduledMeetingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_notification_scheduled_meeting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        mPresenter = new NotificationScheduledMeetingPresenter(this, new NotificationScheduledMeetingInteractor());
        initView(view);
        initListener();
        // Must follow initView, since the adapter is attached to the RecyclerView that initView
        // looks up; the other order would hit a null view.
        setAdapter();
        // The dialog has to be built before the request, because the presenter calls showProgress
        // immediately and showProgress does nothing when the dialog is null.
        initProgress();
        // "add_call" becomes the "type" value in the request map. Without a connection the
        // presenter only shows a toast and sends nothing.
        if (mPresenter != null)
            mPresenter.callNotificationListApi(mContext, "add_call");
    }

    @Override
    public void initView(View view) {
        mTvNoDataFound = view.findViewById(R.id.tvNoDataFound);
        mRvNotificationList = view.findViewById(R.id.rvNotificationList);
        // A vertical layout that is not reversed, so rows are listed top to bottom in adapter
        // order.
        mRvNotificationList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
        // Not cancellable, so the dialog stays visible until hideProgress removes it after the
        // reply.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        if (mProgress != null){
            // dismiss() is called only while showing, so a repeated hideProgress does nothing.
            if (mProgress.isShowing())
                mProgress.dismiss();
        }
    }

    @Override
    public void setError(String m) {
        ToastManager.getInstance().showLongToast(mContext, m);
    }

    @Override
    public void getNotificationList(Object obj) {
        // Nothing changes on screen when the reply is null.
        if (obj != null) {
            try {
                // A reply that is not a CommonMainResponse throws ClassCastException here; the
                // catch only prints it, so the views keep their current state.
                CommonMainResponse mResponse = (CommonMainResponse) obj;
                // Views change only for status 200. Any other status, for example 500, shows the
                // server message in a toast and leaves the current list in place.
                if (mResponse.getStatus() == 200) {
                    // A null list and an empty list both show the no-data label. A list of two
                    // items makes the RecyclerView visible, hides the label and hands both items
                    // to addAll.
                    if (mResponse.getNotificationsList() != null && mResponse.getNotificationsList().size() > 0) {
                        mRvNotificationList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        if (notificationListAdapter != null)
                            notificationListAdapter.addAll(mResponse.getNotificationsList());
                    } else {
                        mRvNotificationList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setAdapter() {
        notificationListAdapter = new NotificationListAdapter(this);
        mRvNotificationList.setAdapter(notificationListAdapter);
    }

    @Override
    public void onRowClick(View view, String type, int pos) {
    }
}
