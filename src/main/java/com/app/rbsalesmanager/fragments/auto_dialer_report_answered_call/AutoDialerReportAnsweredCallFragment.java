/*
 * Shows a list of auto dialer report entries filtered by start date, end date, agent number and
 * call type. The filters arrive through the argument bundle built by newInstance and are read in
 * onCreate. onViewCreated wires up the views, adapter and progress dialog and then asks the
 * presenter for the report. The presenter reports back through the view methods, and
 * getAutoDialerCallListBasedOnCallType either fills the adapter or shows the empty-state text.
 */
package com.app.rbsalesmanager.fragments.auto_dialer_report_answered_call;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.AutoDialerReportListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

public class AutoDialerReportAnsweredCallFragment extends BaseFragment implements OnRecyclerItemClickTag, AutoDialerReportAnsweredCallView {

    /**
     * Bundle keys shared by newInstance and onCreate; if only one side changes, the filters will
     * read back as null.
     */
    private static final String ARG_START_DATE = "start_date";
    private static final String ARG_END_DATE = "end_date";
    private static final String ARG_AGENT_NUMBER = "agent_number";
    private static final String ARG_CALL_TYPE = "call_type";

    private Context mContext;
    private CustomProgressDialog mProgress;
    private RecyclerView mRvAutoDialerList;
    private AutoDialerReportListAdapter autoDialerReportListAdapter;
    private TextView mTvNoDataFound;

    private AutoDialerReportAnsweredCallPresenter mPresenter;

    /**
     * The empty-string defaults stay only when no arguments were set; a Bundle with no entry for a
     * key returns null instead.
     */
    private String startDate = "";
    private String endDate = "";
    private String agentNumber = "";
    private String callType = "";

    /**
     * Use this factory rather than the constructor so the filters are kept in the arguments bundle
     * and survive fragment re-creation.
     */
    public static AutoDialerReportAnsweredCallFragment newInstance(String startDate, String endDate, String agentNumber, String callType) {
        AutoDialerReportAnsweredCallFragment fragment = new com.app.rbsalesmanager.fragments.auto_dialer_report_answered_call.AutoDialerReportAnsweredCallFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auto_dialer_report, container, false);
        return view;
    }

    /**
     * Order matters. initView must run before setAdapter, which attaches to the RecyclerView that
     * initView finds, and initProgress must run before the request, because showProgress does
     * nothing while mProgress is null.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext is the host activity, used for the layout manager, the dialog and toasts.
        mContext = getActivity();
        mPresenter = new AutoDialerReportAnsweredCallPresenter(this, new AutoDialerReportAnsweredCallInteractor());
        initView(view);
        initListener();
        setAdapter();
        initProgress();

        if (mPresenter != null) {
            mPresenter.callAutoDialerReportBasedOnCallTypeApi(mContext,startDate,endDate,agentNumber,callType);
        }
    }

    @Override
    public void initView(View view) {
        mRvAutoDialerList = view.findViewById(R.id.rvReportList);
        mRvAutoDialerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mTvNoDataFound = view.findViewById(R.id.tvNoDataFound);
    }

    @Override
    public void initListener() {

    }

    /**
     * Builds a non-cancelable dialog with a transparent window background, so the user cannot
     * dismiss it while a request runs.
     */
    @Override
    public void initProgress() {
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

    /**
     * Hides the dialog rather than dismissing it, so the same dialog can be shown again; dismissal
     * happens in onDestroyView.
     */
    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.hide();
        }
    }

    @Override
    public void setError(String error) {
        ToastManager.getInstance().showLongToast(mContext, error);
    }

    /**
     * Dismisses the dialog before the view is destroyed so that its window does not outlive the
     * fragment's view.
     */
    @Override
    public void onDestroyView() {
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onRowClick(View view, String type, int position) {

    }

    /**
     * Only a CommonMainResponse with status 200 changes the screen. A non-empty list replaces the
     * adapter contents (clearItem then addAll, so earlier rows do not pile up), while a null or
     * empty list hides the list and shows the no-data text. Any other status leaves the screen as
     * it was, and a response of the wrong type is caught and only printed.
     */
    @Override
    public void getAutoDialerCallListBasedOnCallType(Object mAutoDialerCallListResponse) {
        if (mAutoDialerCallListResponse != null) {
            try {
                CommonMainResponse mMFinanceTeamResponse = (CommonMainResponse) mAutoDialerCallListResponse;
                if (mMFinanceTeamResponse.getStatus() == 200) {
                    if (mMFinanceTeamResponse.getAutoDialerReportList() != null && mMFinanceTeamResponse.getAutoDialerReportList().size() > 0) {
                        mRvAutoDialerList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        autoDialerReportListAdapter.clearItem();
                        autoDialerReportListAdapter.addAll(mMFinanceTeamResponse.getAutoDialerReportList());
                    } else {
                        mRvAutoDialerList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Adapter Set
    private void setAdapter() {
        autoDialerReportListAdapter = new AutoDialerReportListAdapter(com.app.rbsalesmanager.fragments.auto_dialer_report_answered_call.AutoDialerReportAnsweredCallFragment.this);
        mRvAutoDialerList.setAdapter(autoDialerReportListAdapter);
    }

}
