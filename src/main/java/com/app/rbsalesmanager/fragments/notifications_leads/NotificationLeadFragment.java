/*
 * Shows the "leads_notification" notifications in a vertical list using the same presenter,
 * interactor and view flow as the frequent-call screen. The fragment builds a presenter with a
 * fresh interactor once its view exists and requests the list. Results come back through
 * hideProgress, setError or getNotificationList. Row taps reach onRowClick but do nothing, and the
 * fragment keeps no copy of the list.
 */
package com.app.rbsalesmanager.fragments.notifications_leads;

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

public class NotificationLeadFragment extends BaseFragment implements NotificationLeadView, OnRecyclerItemClickTag {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Context mContext;
    private TextView mTvNoDataFound;
    private RecyclerView mRvNotificationList;
    private NotificationLeadPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private NotificationListAdapter notificationListAdapter;

    public NotificationLeadFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NotificationLeadFragment.
     */
    public static NotificationLeadFragment newInstance(String param1, String param2) {
        NotificationLeadFragment fragment = new NotificationLeadFragment();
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
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext must be set before initView passes it to the layout manager and before
        // initProgress and the API call use it.
        mContext = getActivity();
        mPresenter = new NotificationLeadPresenter(this, new NotificationLeadInteractor());
        // initView must run before setAdapter, which needs the RecyclerView, and initProgress
        // before the request, since the presenter shows the dialog immediately.
        initView(view);
        initListener();
        setAdapter();
        initProgress();
        if (mPresenter!=null) {
            // This type string makes the server return lead notifications rather than another
            // category.
            mPresenter.callNotificationListApi(mContext, "leads_notification");
        }
    }

    @Override
    public void initView(View view) {
        mTvNoDataFound=view.findViewById(R.id.tvNoDataFound);
        mRvNotificationList=view.findViewById(R.id.rvNotificationList);
        mRvNotificationList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initProgress() {
        // The dialog gets a transparent window background and is not cancelable, so the user
        // cannot close it while the request is pending.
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
        // Because of the isShowing check, the presenter can call this on every callback even when
        // the dialog is not open.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        // mContext is the hosting activity captured in onViewCreated.
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void getNotificationList(Object obj) {
        // A null response is ignored; a response that is not a CommonMainResponse throws
        // ClassCastException, which the catch prints.
        if (obj != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) obj;
                // Only status 200 changes the views; any other status shows the server message as
                // a long toast.
                if (response.getStatus()== 200) {
                    // A null or empty list hides the RecyclerView and shows the no-data text; a
                    // non-empty list does the reverse and goes to the adapter.
                    if (response.getNotificationsList() != null &&
                            response.getNotificationsList().size() > 0) {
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setAdapter() {
        // The fragment passes itself as the click listener, so row taps arrive at onRowClick.
        notificationListAdapter=new NotificationListAdapter(this);
        mRvNotificationList.setAdapter(notificationListAdapter);
    }

    @Override
    public void onRowClick(View v, String type, int position) {

    }
}
