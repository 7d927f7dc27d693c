/*
 * Shows the notifications of the WhatsApp incoming message type in a vertical list, with a
 * presenter that owns the request flow. onViewCreated creates the presenter with a new interactor,
 * binds the views, attaches the adapter, builds the progress dialog and then asks for the list
 * with the type "whatsapp_incoming_message". The presenter checks connectivity and drives the
 * dialog through showProgress and hideProgress. It then hands the server reply to
 * getNotificationList or a message to setError. After a successful reply, only one of the list and
 * the empty-state text is visible.
 */
package com.app.rbsalesmanager.fragments.notifications_wa_incoming_msg;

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
 * Based on the notification wa incoming type
 * Display the list of whatsapps incoming messages
 */

public class NotificationWaInComingMsgFragment extends BaseFragment implements NotificationWaIncomingMsgView,
        OnRecyclerItemClickTag {
    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    
    private String mParam1;
    private String mParam2;
    private CustomProgressDialog mProgress;
    private Context mContext;
    private RecyclerView mRvNotificationList;
    private TextView mTvNoDataFound;
    private NotificationListAdapter notificationListAdapter;
    private NotificationWaIncomingMsgPresenter mPresenter;
    
    public NotificationWaInComingMsgFragment() {
        // Required empty public constructor
    }
    
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NotificationWaInComingMsgFragment.
     */
    public static NotificationWaInComingMsgFragment newInstance(String param1, String param2) {
        NotificationWaInComingMsgFragment fragment = new NotificationWaInComingMsgFragment();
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
        return inflater.inflate(R.layout.fragment_notification_wa_in_coming_msg, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity context is taken here because initView and initProgress use it for the
        // layout manager and the dialog, and the request needs it for the connectivity check.
        mContext = getActivity();
        mPresenter = new NotificationWaIncomingMsgPresenter(this, new NotificationWaIncomingMsgInteractor());
        initView(view);
        initListener();
        // Runs after initView because it attaches the adapter to mRvNotificationList, which
        // initView looks up.
        setAdapter();
        // Must run before the request below: if showProgress is called while mProgress is still
        // null, no dialog is shown.
        initProgress();
        if(mPresenter!=null){
           // The interactor sends this string as the "type" parameter of the request.
           mPresenter.callNotificationListApi(mContext,"whatsapp_incoming_message");
        }
    }
    
    @Override
    public void initView(View view) {
        mTvNoDataFound = view.findViewById(R.id.tvNoDataFound);
        mRvNotificationList = view.findViewById(R.id.rvNotificationList);
        mRvNotificationList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }
    
    @Override
    public void initListener() {
    
    }
    
    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            //noinspection deprecation
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // With cancel disabled, back presses and outside taps leave the dialog up, so only
        // hideProgress removes it.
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
        // dismiss() removes the dialog window; the same instance can still be shown again.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }
    
    @Override
    public void setError(String error) {
        ToastManager.getInstance().showLongToast(mContext, error);
    }
    
    @Override
    public void getNotificationList(Object mResponse) {
        // A null reply changes nothing on screen.
        if(mResponse!=null){
            try {
                // A reply of another type throws ClassCastException here, and the catch below only
                // logs it.
                CommonMainResponse commonMainResponse = ((CommonMainResponse) mResponse);
                // Only status 200 counts as success; any other status shows the server message as
                // a toast and leaves visibility as it was.
                if (commonMainResponse.getStatus() == 200) {
                    // For example, a reply with 3 notifications shows the list and hides the text,
                    // while a null or empty list shows only the no-data text.
                    if (commonMainResponse.getNotificationsList() != null && commonMainResponse.getNotificationsList().size() > 0) {
                        mRvNotificationList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        if (notificationListAdapter != null) {
                            notificationListAdapter.addAll(commonMainResponse.getNotificationsList());
                        }
                    } else {
                        mRvNotificationList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void onRowClick(View view, String tag, int position) {
    
    }
    
    private void setAdapter() {
        // The fragment is passed to the adapter as its click callback, which is the
        // OnRecyclerItemClickTag type this class implements.
        notificationListAdapter = new NotificationListAdapter(this);
        mRvNotificationList.setAdapter(notificationListAdapter);
    }
}
