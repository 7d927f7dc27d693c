/*
 * Shows the screen that lists interested candidates loaded from the server, split into view,
 * presenter and interactor. onCreate builds the presenter with this activity as its view, sets up
 * the toolbar and a blocking progress dialog, then asks the presenter to load the list. The
 * presenter calls back into showProgress, hideProgress, setError and getInterestedCandidateList,
 * and the last of these chooses between the list and a no-data message.
 */
package com.app.rbsalesmanager.activities.qualified_candidate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.adapter.InterestedCandidateListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.databinding.ActivityQualifiedCandidateBinding;
import com.app.rbsalesmanager.model.InterestedCandidateModel;
import com.app.rbsalesmanager.utils.ToastManager;

public class QualifiedCandidateActivity extends BaseActivity implements QualifiedCandidateView, View.OnClickListener {

    private ActivityQualifiedCandidateBinding binding;
    private CustomProgressDialog mProgress;
    private InterestedCandidateListAdapter adapter;

    /**
     * Holds the latest response; setAdapter passes it to a new adapter.
     */
    private InterestedCandidateModel interestedCandidateModel;
    private QualifiesCandidatePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQualifiedCandidateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // This activity is also the presenter's view, so progress, errors and results come back to
        // the methods below.
        mPresenter = new QualifiesCandidatePresenter(this, new QualifiedCandidateInteractor());

        initView();
        initListener();
        // initProgress runs before the request so that showProgress finds a dialog to show.
        initProgress();

        if(mPresenter!=null){
            mPresenter.callGetInterestedCandidateListApi(this);
        }
    }

    @Override
    protected void initView() {
        // The shared toolbar layout is adapted: logo and filter hidden, and the menu icon becomes
        // a back arrow whose click onClick turns into finish.
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.ivFilter.setVisibility(View.GONE);
        binding.toolbar.ivMenu.setImageResource(R.drawable.back_arrow_white);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText(getString(R.string.qualified_candidates));
    }

    @Override
    protected void initListener() {
        binding.toolbar.ivMenu.setOnClickListener(this);
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(this);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so the user cannot close it while the request runs; only hideProgress
        // dismisses it.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        // isShowing guards the dismiss, because hideProgress also runs on replies where the dialog
        // may not be open.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(this, message);
    }

    private void setAdapter(){
        // A fresh adapter and layout manager are built on each call, and the adapter wraps the
        // whole model.
        adapter = new InterestedCandidateListAdapter(interestedCandidateModel);
        binding.rvInterestedCandidateList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInterestedCandidateList.setAdapter(adapter);
    }

    @Override
    public void getInterestedCandidateList(Object response) {
        if (response != null) {
            interestedCandidateModel = (InterestedCandidateModel) response;
            // && binds tighter than ||, so the list appears when either the WhatsApp list or the
            // call list is non-null and non-empty; an empty WhatsApp list with two call entries
            // still shows the list, while two empty lists show the no-data text.
            if (interestedCandidateModel.getInterestedCandidatesWhatsapp() != null
                    && interestedCandidateModel.getInterestedCandidatesWhatsapp().size() > 0 || (interestedCandidateModel.getInterestedCandidatesCall()!=null && interestedCandidateModel.getInterestedCandidatesCall().size()>0)) {
                binding.tvNoDataFound.setVisibility(View.GONE);
                binding.rvInterestedCandidateList.setVisibility(View.VISIBLE);
                setAdapter();
            } else {
                binding.tvNoDataFound.setVisibility(View.VISIBLE);
                binding.rvInterestedCandidateList.setVisibility(View.GONE);
            }
        }else {
            binding.tvNoDataFound.setVisibility(View.VISIBLE);
            binding.rvInterestedCandidateList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's back arrow is handled.
        if(v == binding.toolbar.ivMenu){
            finish();
        }
    }
}
