/*
 * Shows one auto-dialer call report as a vertical list, filtered by the date range, agent number
 * and call type passed to newInstance. The four filters travel in the arguments Bundle, are read
 * back in onCreate, and are sent to the presenter's call-type report request once the view exists
 * in onViewCreated. The presenter is given this fragment as its view, so progress, errors and the
 * response come back through the callbacks here. getAutoDialerCallListBasedOnCallType then either
 * fills the adapter or shows the empty-state text.
 */
package com.app.rbsalesmanager.fragments.auto_dialer_report_not_answered_call;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.AutoDialerReportListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.fragments.auto_dialer_report_answered_call.AutoDialerReportAnsweredCallInteractor;
import com.app.rbsalesmanager.fragments.auto_dialer_report_answered_call.AutoDialerReportAnsweredCallPresenter;
import com.app.rbsalesmanager.fragments.auto_dialer_report_answered_call.AutoDialerReportAnsweredCallView;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

public class AutoDialerReportNotAnsweredCallFragment extends BaseFragment implements AutoDialerReportAnsweredCallView, OnRecyclerItemClickTag {

    /**
     * Bundle keys shared by newInstance and onCreate; renaming one in only one place makes
     * onCreate read null for that filter.
     */
    private static final String ARG_START_DATE = "start_date";
    private static final String ARG_END_DATE = "end_date";
    private static final String ARG_AGENT_NUMBER = "agent_number";
    private static final String ARG_CALL_TYPE = "call_type";

    /**
     * The empty-string defaults survive only when no arguments Bundle is set; if a Bundle lacks a
     * key, getString puts null here instead.
     */
    private String startDate = "";
    private String endDate = "";
    private String agentNumber = "";
    private String callType = "";

    private AutoDialerReportAnsweredCallPresenter mPresenter;
    private Context mContext;
    private RecyclerView mRvAutoDialerList;
    private CustomProgressDialog mProgress;
    private TextView mTvNoDataFound;
    private AutoDialerReportListAdapter autoDialerReportListAdapter;

    public AutoDialerReportNotAnsweredCallFragment() {
        // Required empty public constructor
    }

    /**
     * The filters go into the arguments Bundle rather than straight into fields, so they come back
     * when the system recreates the fragment through the empty constructor.
     */
    public static AutoDialerReportNotAnsweredCallFragment newInstance(String startDate, String endDate, String agentNumber, String callType) {
        AutoDialerReportNotAnsweredCallFragment fragment = new AutoDialerReportNotAnsweredCallFragment();
        Bundle args = new Bundle();
        args.putString(ARG_START_DATE, startDate);
        args.putString(ARG_END_DATE, endDate);
        args.putString(ARG_AGENT_NUMBER, agentNumber);
        args.putString(ARG_CALL_TYPE, callType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            startDate = getArguments().getString(ARG_START_DATE);
            endDate = getArguments().getString(ARG_END_DATE);
            agentNumber = getArguments().getString(ARG_AGENT_NUMBER);
            callType = getArguments().getString(ARG_CALL_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment-
        return inflater.inflate(R.layout.fragment_auto_dialer_report_not_answered_call, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // Built here rather than in onCreate, so the view callbacks it triggers find the widgets
        // that initView has just looked up.
        mPresenter = new AutoDialerReportAnsweredCallPresenter(this, new AutoDialerReportAnsweredCallInteractor());
        // Order matters: setAdapter uses mRvAutoDialerList from initView, and initProgress runs
        // before the request; otherwise showProgress's null check would skip the spinner.
        initView(view);
        initListener();
        setAdapter();
        initProgress();
        if (mPresenter != null) {
            mPresenter.callAutoDialerReportBasedOnCallTypeApi(mContext,
                    startDate,
                    endDate,
                    agentNumber,
                    callType);
        }
    }

   @Override
    public void initView(View view) {
        mRvAutoDialerList = view.findViewById(R.id.rvReportList);
        // mContext is the activity assigned in onViewCreated just before this method runs.
        mRvAutoDialerList.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        mTvNoDataFound = view.findViewById(R.id.tvNoDataFound);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initProgress() {
        // The transparent window background leaves only the dialog's own layout visible, and
        // making it non-cancelable stops back presses from closing it while a request runs.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        //-----------Show Progress-----------------
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        //-----------Hide Progress-----------------
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getAutoDialerCallListBasedOnCallType(Object object) {
        try {
            if (object != null) {
                CommonMainResponse autoDialerCallHistoryResponse = (CommonMainResponse) object;
                // Only status 200 changes the screen; any other status, or a null object, leaves
                // the list and empty-state text as they were. For example, a 200 response with
                // three rows shows three items, while a 200 response with a null or empty list
                // hides the RecyclerView and shows tvNoDataFound.
                if (autoDialerCallHistoryResponse.getStatus() == 200) {
                    if (autoDialerCallHistoryResponse.getAutoDialerReportList() != null && autoDialerCallHistoryResponse.getAutoDialerReportList().size() > 0) {
                        mRvAutoDialerList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        // Clearing before addAll makes each response replace the shown rows
                        // instead of appending to rows from an earlier response.
                        autoDialerReportListAdapter.clearItem();
                        autoDialerReportListAdapter.addAll(autoDialerCallHistoryResponse.getAutoDialerReportList());
                    } else {
                        mRvAutoDialerList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }

                }
            }
        } catch (Exception e) {
            // Any exception is only printed, including a ClassCastException when object is not a
            // CommonMainResponse, so the screen stays as it was.
            e.printStackTrace();
        }
    }
    private void setAdapter() {
        // The adapter takes this fragment as its row-click listener, which routes taps to
        // onRowClick below.
        autoDialerReportListAdapter = new AutoDialerReportListAdapter(this);
        mRvAutoDialerList.setAdapter(autoDialerReportListAdapter);
    }

    @Override
    public void onRowClick(View view, String tag, int position) {

    }
}
