/*
 * Shows the agent's assigned call list and drives the auto-dialer from it. The list is requested
 * on create, on resume and whenever the phone returns to idle. Each reply comes back through a
 * view callback that switches the list, the empty message and the start button label. Start hands
 * the current list to BulkCandidateInfo, and Stop asks the presenter to stop with isStopTimer 0.
 * After an accepted IVR call, one delayed refresh is posted on a Handler. A call-state listener
 * hides the start button during a call, and onDestroy releases the listener, the pending refresh
 * and the progress dialog.
 */
package com.app.rbsalesmanager.activities.auto_dialer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.bulk_candidate_info.BulkCandidateInfo;
import com.app.rbsalesmanager.adapter.AnsweredCallListAdapter;
import com.app.rbsalesmanager.adapter.AutoDialerListAdapter;
import com.app.rbsalesmanager.adapter.NotAnsweredCallListAdapter;
import com.app.rbsalesmanager.adapter.SkipCallListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.AutoDialerModel;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;

/**
 * Receives the presenter's results through the AutoDialerView callbacks and button clicks through
 * View.OnClickListener; onRowClick is implemented but does nothing.
 */
public class AutoDialerActivity extends BaseActivity implements View.OnClickListener, AutoDialerView,OnRecyclerItemClick {

    private Context mContext;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle;
    private TextView mBtnStartDialer;
    private TextView mBtnStopDialer;
    private RecyclerView mRvAutoDialerList;
    private RecyclerView mRvAutoDialerCompletedList;
    private RecyclerView mRvAnsweredCallList;
    private RecyclerView mRvNotAnsweredCallList;
    private RecyclerView mRvSkipCallList;
    private LinearLayout mLlCompletedCallList;
    private TextView mTvAnsCallNotDataFound;
    private TextView mTvNotAnsCallNotDataFound;
    private TextView mTvSkipCallNotDatFound;
    private AutoDialerListAdapter autoDialerListAdapter;
    private ArrayList<AutoDialerModel> autoDialerList;

    private AutoDialerPresenter mPresenter;
    private CustomProgressDialog mProgress;

    /**
     * Set as a pair by the reply callbacks: a running dialer sets start false and stop true, an
     * idle one sets the reverse, and the call-history view clears both.
     */
    private boolean isStartAutoDialer = false;
    private boolean isStopAutoDialer = false;
    private TextView mTvNoDataFound;
    private NestedScrollView mNestedScrollView;
    /**
     * Holds the delayed refresh posted after a call is placed, kept as fields so stopAutoDialer
     * and onDestroy can remove the pending Runnable.
     */
    private Handler handler;
    private Runnable myRunnable;
    private TextView tvDisabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_dialer);
        mContext=AutoDialerActivity.this;
        // Created before onResume runs, because onResume registers this instance with
        // TelephonyManager, and onDestroy must pass the same instance with LISTEN_NONE to
        // unregister it.
        phoneListener = new PhoneCallListener();
        mPresenter =new AutoDialerPresenter(this,new AutoDialerInteractor());
        // Order matters: views must be found before listeners and the adapter are attached, and
        // the adapter must exist before a list reply tries to refill it.
        initView();
        initListener();
        initProgress();
        setAdapter();
        if(mPresenter !=null){
            // onResume also runs after onCreate, so a first launch issues this request twice;
            // foreground loads pass true, while the post-call and post-stop refreshes pass false.
            mPresenter.callGetAutoDialerApi(mContext,true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mPresenter !=null){
            mPresenter.callGetAutoDialerApi(mContext,true);
        }
        // Registered on every resume but removed only in onDestroy, so call-state changes still
        // reach this screen while it is in the background.
        TelephonyManager TelephonyMgr = (TelephonyManager) this.getSystemService
                (Context.TELEPHONY_SERVICE);
        TelephonyMgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack=findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvToolbarTitle=findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.auto_dialer));
        mBtnStartDialer=findViewById(R.id.btnStartDialer);
        mBtnStopDialer=findViewById(R.id.btnStopDialer);
        mRvAutoDialerList=findViewById(R.id.rvAutoDialerList);
        mRvAutoDialerList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mTvNoDataFound=findViewById(R.id.tvNoDataFound);
        mRvAutoDialerCompletedList=findViewById(R.id.rvAutoDialerCompletedList);
        mRvAutoDialerCompletedList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mRvAnsweredCallList=findViewById(R.id.rvAnsweredCallList);
        mRvAnsweredCallList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mRvNotAnsweredCallList=findViewById(R.id.rvNotAnsweredCallList);
        mRvNotAnsweredCallList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mRvSkipCallList=findViewById(R.id.rvSkipCallList);
        mRvSkipCallList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mLlCompletedCallList=findViewById(R.id.llCompletedList);
        mTvAnsCallNotDataFound=findViewById(R.id.tvAnsCallFound);
        mTvNotAnsCallNotDataFound=findViewById(R.id.tvNotAnsCallFound);
        mTvSkipCallNotDatFound=findViewById(R.id.tvNoSkipCallFound);
        mNestedScrollView=findViewById(R.id.nestedScrollView);
        tvDisabled=findViewById(R.id.tvDisabled);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mBtnStartDialer.setOnClickListener(this);
        mBtnStopDialer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_menu:
                finish();
                break;
            case R.id.btnStartDialer:
                // Start calls no API here. It forwards the list from the last filled list reply,
                // and before any reply, or when that list was empty, it only shows a toast.
                if (autoDialerList!=null && autoDialerList.size()>0){
                    Intent intent=new Intent(this,BulkCandidateInfo.class);
                    // An ArrayList goes through putExtra's Serializable overload, so every
                    // AutoDialerModel in it must be serializable for the intent to be delivered.
                    intent.putExtra("candidate list", autoDialerList);
                    startActivity(intent);
                }else {
                    Toast.makeText(this,"No assigned calls available",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnStopDialer:
                if(mPresenter !=null){
                    // isStopTimer 0 sends the reply down the user-stop path in stopAutoDialer:
                    // toast the message and, on success, reload the list.
                    mPresenter.callStopAutoDialerApi(mContext,0);
                }
                break;
        }
    }
    @Override
    public void initProgress() {
        // Built once and made non-cancelable so the back key cannot close it while a request runs;
        // the transparent window background leaves only the custom layout visible.
        mProgress=new CustomProgressDialog(mContext);
        if(mProgress.getWindow()!=null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mProgress.setCancelable(false);
    }
    @Override
    public void showProgress() {
        if(mProgress!=null){
            mProgress.show();
        }
    }
    @Override
    public void hideProgress() {
        // hide keeps the dialog ready for the next showProgress; onDestroy dismisses it for good.
        if(mProgress!=null && mProgress.isShowing()){
            mProgress.hide();
        }
    }
    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext,message);
    }

    @Override
    public void startAutoDialer(Object response) {
        if(response!=null){
            try {
                CommonMainResponse response1=(CommonMainResponse)response;
                autoDialerList =new ArrayList<>();
                autoDialerList =response1.getAutoDialerList();
                if(autoDialerList!=null && autoDialerList.size()>0){
                    mTvNoDataFound.setVisibility(View.GONE);
                    mRvAutoDialerList.setVisibility(View.VISIBLE);
                    mBtnStartDialer.setText(getString(R.string.started_dialer));
                    isStartAutoDialer =false;
                    isStopAutoDialer =true;
                    if(autoDialerListAdapter !=null){
                        autoDialerListAdapter.clearItem();
                        autoDialerListAdapter.addAll(response1.getAutoDialerList());
                    }
                    ToastManager.getInstance().showLongToast(mContext,getString(R.string.starting_calling));
                    if(mPresenter !=null){
                        // Only index 0 is dialled, and the size check above guarantees it exists.
                        // Example: with three entries, the first entry's number is called, and if
                        // the call is accepted the list is fetched again one second later.
                        mPresenter.makeIvrCallApi(mContext, autoDialerList.get(0).getMobileNumber());
                    }
                }else{
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                    mRvAutoDialerList.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public void stopAutoDialer(Object response, int isStopTimer) {
        if(response!=null){
            try {
                if(isStopTimer==0){
                    CommonMainResponse response1=(CommonMainResponse)response;
                    if(response1.getMessage().equalsIgnoreCase("Successfully Stop.")){
                        ToastManager.getInstance().showLongToast(mContext,response1.getMessage());
                        if(mPresenter !=null){
                            // Reloading after a successful stop lets the list reply reset the
                            // button label and flags to the stopped state.
                            mPresenter.callGetAutoDialerApi(mContext,false);
                        }
                    }else{
                        ToastManager.getInstance().showLongToast(mContext,response1.getMessage());
                    }
                }else{
                    if(handler!=null){
                        // Removing the pending Runnable keeps the delayed list refresh from firing
                        // after the dialer has stopped.
                        handler.removeCallbacks(myRunnable);
                    }
                    CommonMainResponse response1=(CommonMainResponse)response;
                    if(response1.getMessage().equalsIgnoreCase("Successfully Stop.")){
                        ToastManager.getInstance().showLongToast(mContext,response1.getMessage());
                    }else{
                        ToastManager.getInstance().showLongToast(mContext,response1.getMessage());
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getAutoDialerList(Object response) {
        if(response!=null){
            try {
                CommonMainResponse response1=(CommonMainResponse)response;
                if (response1.isCompleted() == true){
                    if(mPresenter !=null){
                        mRvAutoDialerList.setVisibility(View.GONE);
                        // autoDialerList stays null until a reply fills it; the guard keeps a
                        // completed reply that arrives first from failing, and the adapter is
                        // cleared only together with it.
                        if(autoDialerList!=null){
                            autoDialerList.clear();
                            autoDialerListAdapter.clearItem();
                        }
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else if (response1.isCompleted() == false) {
                    if(response1.getAutoDialerList()!=null && response1.getAutoDialerList().size()>0) {
                        mTvNoDataFound.setVisibility(View.GONE);
                        mRvAutoDialerList.setVisibility(View.VISIBLE);

                        // Stored so the Start button forwards exactly the list shown on screen.
                        autoDialerList = response1.getAutoDialerList();
                        Intent intent = new Intent(this, BulkCandidateInfo.class);
                        intent.putExtra("candidate list", response1.getAutoDialerList());
                        // The server's running status decides the label: running shows the started
                        // text, otherwise the plain start text.
                        if (response1.isAutoDialerStatus() == true) {
                            mBtnStartDialer.setText(getString(R.string.started_dialer));
                            isStartAutoDialer = false;
                            isStopAutoDialer = true;
                        } else if (response1.isAutoDialerStatus() == false) {
                            isStartAutoDialer = true;
                            isStopAutoDialer = false;
                            mBtnStartDialer.setText(getString(R.string.start));
                        }
                        if (autoDialerListAdapter != null) {
                            autoDialerListAdapter.clearItem();
                            autoDialerListAdapter.addAll(response1.getAutoDialerList());
                        }

                    }
                }
                if((response1.getAutoDialerList())!=null) {
                    int lengthOfTheList = (response1.getAutoDialerList()).size();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    @Override
    public void getAnsweredAndNotAnsweredCallList(Object response) {
        if(response!=null){
            try {
                CommonMainResponse response1=(CommonMainResponse)response;
                if(response1.getStatus()==200){
                    mTvNoDataFound.setVisibility(View.GONE);
                    mRvAutoDialerList.setVisibility(View.GONE);
                    mNestedScrollView.setVisibility(View.VISIBLE);
                    // Both flags are cleared because this view shows results rather than a running
                    // or stoppable dialer.
                    isStartAutoDialer =false;
                    isStopAutoDialer =false;
                    if(response1.getAnsweredCallList()!=null && response1.getAnsweredCallList().size()>0){
                        mRvAnsweredCallList.setVisibility(View.VISIBLE);
                        mTvAnsCallNotDataFound.setVisibility(View.GONE);
                        AnsweredCallListAdapter listAdapter=new AnsweredCallListAdapter(response1.getAnsweredCallList(),this);
                        mRvAnsweredCallList.setAdapter(listAdapter);
                    }else{
                        mRvAnsweredCallList.setVisibility(View.GONE);
                        mTvAnsCallNotDataFound.setVisibility(View.VISIBLE);
                    }
                    if(response1.getNotAnsweredCallList()!=null && response1.getNotAnsweredCallList().size()>0){
                        mRvNotAnsweredCallList.setVisibility(View.VISIBLE);
                        mTvNotAnsCallNotDataFound.setVisibility(View.GONE);
                        NotAnsweredCallListAdapter listAdapter=new NotAnsweredCallListAdapter(response1.getNotAnsweredCallList(),this);
                        mRvNotAnsweredCallList.setAdapter(listAdapter);
                    }else{
                        mRvNotAnsweredCallList.setVisibility(View.GONE);
                        mTvNotAnsCallNotDataFound.setVisibility(View.VISIBLE);
                    }
                    if(response1.getSkipCallList()!=null && response1.getSkipCallList().size()>0){
                        mRvSkipCallList.setVisibility(View.VISIBLE);
                        mTvSkipCallNotDatFound.setVisibility(View.GONE);
                        SkipCallListAdapter listAdapter=new SkipCallListAdapter(response1.getSkipCallList(),this);
                        mRvSkipCallList.setAdapter(listAdapter);
                    }else{
                        mRvSkipCallList.setVisibility(View.GONE);
                        mTvSkipCallNotDatFound.setVisibility(View.VISIBLE);
                    }
                }else {
                    ToastManager.getInstance().showLongToast(mContext,response1.getMessage());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void makeIvrCallData(Object response) {
        if(response!=null){
            try {
                CommonMainResponse response1=(CommonMainResponse)response;
                if(response1.getMessage().equalsIgnoreCase("success")){
                    ToastManager.getInstance().showLongToast(mContext, response1.getMessage());
                    callGetAutoDialerListApiAfterEvery1Seconds();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response1.getMessage());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRowClick(View v, int position) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TelephonyManager TelephonyMgr = (TelephonyManager) this.getSystemService
                (Context.TELEPHONY_SERVICE);
        TelephonyMgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        if(handler!=null){
            handler.removeCallbacks(myRunnable);
        }
        if(mProgress!=null){
            mProgress.dismiss();
        }
    }
    /**
     * An inner, non-static class so it can reach the activity's views and presenter; it receives
     * callbacks while registered, from onResume until onDestroy.
     */
    public class PhoneCallListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Off-hook and ringing both swap the Start button for the disabled text, so a new
            // batch cannot be started during a call.
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                mBtnStartDialer.setVisibility(View.GONE);
                tvDisabled.setVisibility(View.VISIBLE);
            };
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                mBtnStartDialer.setVisibility(View.GONE);
                tvDisabled.setVisibility(View.VISIBLE);
            };
            // Idle brings the button back and reloads the list, so the outcome of the call just
            // ended is picked up without user action.
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                mBtnStartDialer.setVisibility(View.VISIBLE);
                tvDisabled.setVisibility(View.GONE);
                if(mPresenter !=null){
                    mPresenter.callGetAutoDialerApi(mContext,true);
                }
            }
        }
    }

    /**
     * Assigned in onCreate and used both to register and to unregister with TelephonyManager.
     */
    PhoneCallListener phoneListener;

    /**
     * One adapter serves the activity's whole lifetime; list replies clear and refill it rather
     * than replacing it.
     */
    private void setAdapter(){
        autoDialerListAdapter =new AutoDialerListAdapter (this);
        mRvAutoDialerList.setAdapter(autoDialerListAdapter);
    }

    private void callGetAutoDialerListApiAfterEvery1Seconds() {
        // new Handler() binds to the Looper of the thread running makeIvrCallData, so the refresh
        // runs on that same thread.
        handler=new Handler();
        // Refreshes the dialer list once, one second after the call was placed
        myRunnable = new Runnable() {
            @Override
            public void run() {
                if(mPresenter!=null){
                    mPresenter.callGetAutoDialerApi(mContext,false);
                }
            }
        };
        handler.postDelayed(myRunnable, 1000);
    }
}
