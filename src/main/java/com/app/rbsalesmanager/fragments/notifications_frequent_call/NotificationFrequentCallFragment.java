/*
 * Shows the "frequent_call" notifications in a vertical list and opens a phone-number search when
 * a row is tapped. Once the view exists, the fragment builds a presenter with a fresh interactor
 * and asks it for the list. The presenter checks connectivity, shows the progress dialog and hands
 * the request to the interactor. The interactor's replies come back through the presenter into
 * hideProgress, setError or getNotificationList. The fragment keeps the last non-empty list so
 * that a tapped row position can be mapped back to its item's phone number.
 */
package com.app.rbsalesmanager.fragments.notifications_frequent_call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.search_phone_number.SearchPhoneNumberActivity;
import com.app.rbsalesmanager.adapter.NotificationListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.NotificationsItem;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;

public class NotificationFrequentCallFragment extends BaseFragment implements NotificationFrequentCallView, OnRecyclerItemClickTag {
    
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Context mContext;
    private TextView mTvNoDataFound;
    private RecyclerView mRvNotificationList;
    private NotificationFrequentCallPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private NotificationListAdapter notificationListAdapter;
    /**
     * Holds the list from the last status-200, non-empty response, and onRowClick reads item
     * numbers from it by row position; it is null until such a response arrives.
     */
    private ArrayList<NotificationsItem> notificationsItemArrayList;

    public NotificationFrequentCallFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NotificationFrequentCallFragment.
     */
    public static NotificationFrequentCallFragment newInstance(String param1, String param2) {
        NotificationFrequentCallFragment fragment = new NotificationFrequentCallFragment();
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
        return inflater.inflate(R.layout.fragment_notification_frequent_call, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext must be set first, because initView passes it to the layout manager and
        // initProgress and the API call use it too.
        mContext = getActivity();
        mPresenter = new NotificationFrequentCallPresenter(this, new NotificationFrequentCallInteractor());
        // The order matters: initView finds the RecyclerView that setAdapter attaches to, and
        // initProgress creates the dialog that the presenter shows as soon as the request starts.
        initView(view);
        initListener();
        setAdapter();
        initProgress();
        if (mPresenter!=null) {
            // The type string selects which notifications the server returns; the lead screen
            // sends "leads_notification" through the same kind of call.
            mPresenter.callNotificationListApi(mContext, "frequent_call");
        }
    }

    @Override
    public void initView(View view) {
        mTvNoDataFound=view.findViewById(R.id.tvNoDataFound);
        mRvNotificationList=view.findViewById(R.id.rvNotificationList);
        mRvNotificationList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initProgress() {
        // The dialog gets a transparent window background and is not cancelable, so a back press
        // or outside touch cannot close it while the request is pending.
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
        // Because of the isShowing check, the presenter can call hideProgress on every callback
        // without dismissing a dialog that is not open.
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
    public void getNotificationList(Object obj) {
        // A null response is ignored and the views stay as inflated; a response of another type
        // throws ClassCastException, which the catch below prints.
        if (obj != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) obj;
                // Only status 200 updates the views; any other status shows the server's message
                // as a long toast and leaves the list untouched.
                if (response.getStatus()== 200) {
                    // A null or empty list hides the RecyclerView and shows the no-data text; a
                    // list of, say, 3 items shows the RecyclerView and hides the text.
                    if (response.getNotificationsList() != null &&
                            response.getNotificationsList().size() > 0) {
                        notificationsItemArrayList = response.getNotificationsList();
                        mRvNotificationList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        if (notificationListAdapter != null) {
                            // The adapter receives the same list that was just stored for
                            // onRowClick.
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
        // Starts SearchPhoneNumberActivity with from_frequent_call_list set to true and the tapped
        // item's number under phone_number; the position indexes the stored list, so tapping the
        // third row (position 2) sends the third item's number.
        startActivity(new Intent(getActivity(), SearchPhoneNumberActivity.class)
                .putExtra("from_frequent_call_list",true)
                .putExtra("phone_number",notificationsItemArrayList.get(position).getNumber()));
    }

}
