/*
 * Shows enquiry history records filtered by category, source and date, and lets the user flip each
 * record's favourite flag. The two spinners and a "MONTH_SELECTED" broadcast update the category,
 * enquiryThrough and date fields, and each change sends a new history request through
 * HistoryPresenter. The presenter has HistoryInteractor call the API and answers through
 * getHistoryList or getFavUnFavData. A favourite tap sends the row's position along, so the reply
 * updates only that row.
 */
package com.app.rbsalesmanager.fragments.history;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.filter.FilterActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.adapter.ProjectListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.Arrays;

public class HistoryFragment extends BaseFragment implements HistoryView, AdapterView.OnItemSelectedListener, OnRecyclerItemClickTag {

    private TextView mTvNoMyListData;
    private RecyclerView mRvProjectList;
    private Spinner mSpCategory, mSpSources;
    private ProjectListAdapter projectListAdapter;
    private Context mContext;
    private CustomProgressDialog mProgress;
    /**
     * Current filter values sent with every history request. Both start null; enquiryThrough is
     * set only by a source selection or by the category default in onItemSelected.
     */
    private String category, enquiryThrough;
    private HistoryPresenter mPresenter;
    /**
     * Date filter, read from the host dashboard in initView and then replaced by each
     * "MONTH_SELECTED" broadcast.
     */
    private String date;

    private int month;
    private String myFav;
    private String enquiryId;

    public HistoryFragment() {
        // Required empty public constructor
    }

    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initView, so the receiver registered there and the spinner listeners
        // already have a presenter to call.
        mPresenter = new HistoryPresenter(this, new HistoryInteractor());
        mContext = getContext();
        initView(view);
        initListener();
        initProgress();
        setEnquiryHistoryAdapter();
    }

    @Override
    public void onDestroyView() {
        mContext.unregisterReceiver(broadCastNewMessage);
        super.onDestroyView();
    }

    // Reloads the history when a month is picked on the dashboard
    private BroadcastReceiver broadCastNewMessage = new BroadcastReceiver() {
        // Uses the "date" extra as the new date filter with the current category and source. An
        // intent without that extra sets date to null and sends no request, and later spinner
        // changes then send a null date.
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {

                date = intent.getStringExtra("date");

                if (date != null) {
                    callEnquiryHistoryApi(category, enquiryThrough, date);
                }

            }

        }
    };


    /**
     * Registers the month receiver for the "MONTH_SELECTED" action and takes the starting date
     * from the host. The host activity must be a HomeDashBoard, or the casts throw
     * ClassCastException. setDefaultMonth is called before getString, which supplies the initial
     * date.
     */
    @Override
    public void initView(View view) {
        mTvNoMyListData = view.findViewById(R.id.tv_no_data);
        mRvProjectList = view.findViewById(R.id.rv_project_list);

        mRvProjectList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        mSpCategory = view.findViewById(R.id.spinnerCategory);
        mSpSources = view.findViewById(R.id.spinnerSources);
        setSpinnerAdapter();

        mContext.registerReceiver(broadCastNewMessage, new IntentFilter("MONTH_SELECTED"));


        if (getActivity() != null) {

            ((HomeDashBoard) getActivity()).setDefaultMonth();

            date = ((HomeDashBoard) getActivity()).getString();
        }

    }

    /**
     * Both spinners report to this fragment, and onItemSelected tells them apart by view id. The
     * first selection each spinner reports also sends a history request.
     */
    @Override
    public void initListener() {

        mSpCategory.setOnItemSelectedListener(this);
        mSpSources.setOnItemSelectedListener(this);
    }

    private void setEnquiryHistoryAdapter() {
        if (projectListAdapter == null) {
            projectListAdapter = new ProjectListAdapter(this);
        }
        mRvProjectList.setAdapter(projectListAdapter);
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
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    @Override
    public void setError(String mError) {
        ToastManager.getInstance().showLongToast(mContext, mError);
    }

    /**
     * A null response is ignored. Status 200 with entries replaces the adapter's items, and status
     * 200 with a null or empty list hides the list and shows the no-data text. Any other status
     * shows the server message. A response of another type throws at the cast and is only logged.
     */
    @Override
    public void getHistoryList(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonResponse = (CommonMainResponse) response;
                if (commonResponse.getStatus() == 200) {
                    if (commonResponse.getEnquiryList() != null && commonResponse.getEnquiryList().size() > 0) {
                        mRvProjectList.setVisibility(View.VISIBLE);
                        mTvNoMyListData.setVisibility(View.GONE);
                        if (projectListAdapter != null) {
                            // Clearing first makes the list show only the latest filter's results
                            // instead of appending to earlier ones.
                            projectListAdapter.clearItem();
                            projectListAdapter.addAll(commonResponse.getEnquiryList());
                        }
                    } else {
                        mRvProjectList.setVisibility(View.GONE);
                        mTvNoMyListData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
                }
            } catch (Exception io) {
                io.printStackTrace();
            }
        }
    }

    /**
     * Writes the server's returned favourite value into the item at the tapped position and
     * redraws only that row. The position is the one captured at tap time, so if the list was
     * replaced in between, it refers to whatever item now sits at that index.
     */
    @Override
    public void getFavUnFavData(Object response, int position) {
        if (response != null) {
            try {
                CommonMainResponse commonResponse = (CommonMainResponse) response;
                if (commonResponse.getStatus() == 200) {
                    if (projectListAdapter != null) {
                        projectListAdapter.getItem(position).setFavourite(commonResponse.getFavourite());
                        projectListAdapter.notifyItemChanged(position);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
                }
            } catch (Exception io) {
                io.printStackTrace();
            }
        }
    }


    /**
     * Updates one filter and sends a request with all three. Example: with enquiryThrough still
     * null and "Cost Calculator" as the first sources entry, choosing category "X" sets
     * enquiryThrough to "app" and requests (X, app, date). A later choice of "Web" then sends (X,
     * web, date).
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();
        if (viewId == R.id.spinnerCategory) {
            category = parent.getItemAtPosition(position).toString();
            // Until a source is chosen, a category change defaults the source filter to "app"
            // when the sources list starts with "Cost Calculator".
            if (enquiryThrough == null && mSpSources.getAdapter().getItem(0).toString().equalsIgnoreCase("Cost Calculator")) {
                enquiryThrough = "app";
            }
            callEnquiryHistoryApi(category, enquiryThrough, date);
        } else if (viewId == R.id.spinnerSources) {
            String sources = parent.getItemAtPosition(position).toString();
            // Matching is exact and case-sensitive against the sources array labels. Any other
            // label keeps the previous enquiryThrough but still sends a request.
            switch (sources) {
                case "Manual":
                    enquiryThrough = "manual";
                    break;
                case "Cost Calculator":
                    enquiryThrough = "app";
                    break;
                case "Web":
                    enquiryThrough = "web";
                    break;
            }
            callEnquiryHistoryApi(category, enquiryThrough, date);
        }
    }

    private void callEnquiryHistoryApi(String category, String enquiryThrough, String date) {
        if (mPresenter != null) {
            mPresenter.callEnquiryHistoryListApi(mContext, category, enquiryThrough, date);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Both lists come from string-array resources. The order of R.array.sources matters because
     * onItemSelected checks its first entry, so these adapters must be set before the listeners.
     */
    private void setSpinnerAdapter() {
        ArrayAdapter<String> categorySpinnerAdapter = new ArrayAdapter<>(mContext, R.layout.row_spinner_with_white_text_view, Arrays.asList(mContext.getResources().getStringArray(R.array.app_category_history)));
        mSpCategory.setAdapter(categorySpinnerAdapter);

        ArrayAdapter<String> sourcesAdapter = new ArrayAdapter<>(mContext, R.layout.row_spinner_with_white_text_view, Arrays.asList(mContext.getResources().getStringArray(R.array.sources)));
        mSpSources.setAdapter(sourcesAdapter);
    }

    /**
     * The adapter reports taps with a tag. "row_click" opens FilterActivity with no extras,
     * "fav_click" asks for the tapped row's favourite flag to be flipped, and any other tag is
     * ignored.
     */
    @Override
    public void onRowClick(View view, String by, int position) {
        switch (by) {
            case "row_click":
                startActivity(new Intent(mContext, FilterActivity.class));
                break;
            case "fav_click":

                if (projectListAdapter != null) {
                    String enqId = projectListAdapter.getItem(position).getEnqId();
                    String mSource = projectListAdapter.getItem(position).getEnqThrough();
                    // Toggle the current favourite state
                    String favourite = projectListAdapter.getItem(position).getFavourite().equalsIgnoreCase("yes") ? "no" : "yes";
                    if (mPresenter != null) {
                        // Example: a row whose favourite is "Yes" sends "no", and any other value
                        // sends "yes". The position travels through presenter and interactor and
                        // comes back in getFavUnFavData.
                        mPresenter.callFavAndUnFavApi(mContext, enqId, favourite, mSource, position);
                    }
                }
                break;
        }
    }

}
