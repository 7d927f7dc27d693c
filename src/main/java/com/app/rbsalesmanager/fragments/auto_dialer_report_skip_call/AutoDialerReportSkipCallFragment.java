/*
 * Skipped-call auto-dialer report screen that takes the same four filters as the other report
 * fragments. newInstance puts the start date, end date, agent number and call type into the
 * arguments Bundle, and onCreate copies them back into fields. onCreateView inflates the
 * fragment_auto_dialer_report_skip_call2 layout. onViewCreated stores the hosting activity as the
 * context and then runs the view and listener setup hooks in that order.
 */
package com.app.rbsalesmanager.fragments.auto_dialer_report_skip_call;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.AutoDialerReportListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.fragments.auto_dialer_report_answered_call.AutoDialerReportAnsweredCallPresenter;

public class AutoDialerReportSkipCallFragment extends BaseFragment {

    /**
     * Keys shared by newInstance and onCreate; each must match in both places or onCreate reads
     * null for that filter.
     */
    private static final String ARG_START_DATE = "start_date";
    private static final String ARG_END_DATE = "end_date";
    private static final String ARG_AGENT_NUMBER = "agent_number";
    private static final String ARG_CALL_TYPE = "call_type";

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

    public AutoDialerReportSkipCallFragment() {
        // Required empty public constructor
    }

    /**
     * Keeping the filters in the arguments Bundle lets them survive the system recreating the
     * fragment through the empty public constructor.
     */
    public static AutoDialerReportSkipCallFragment newInstance(String startDate, String endDate, String agentNumber, String callType) {
        AutoDialerReportSkipCallFragment fragment = new AutoDialerReportSkipCallFragment();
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
            // A Bundle that lacks any of these keys makes getString return null, overwriting the
            // field's empty-string default.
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
        return inflater.inflate(R.layout.fragment_auto_dialer_report_skip_call2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context is set before the setup hooks run, so code added to initView or initListener
        // can build views and adapters with it.
        mContext = getActivity();
        initView(view);
        initListener();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initListener() {

    }

}
