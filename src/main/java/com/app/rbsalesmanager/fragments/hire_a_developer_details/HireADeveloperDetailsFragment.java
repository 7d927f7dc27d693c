/*
 * Shows six expandable option sections and serves as the HireADeveloperDetailsView for progress
 * and error feedback. onCreateView inflates a view binding. onViewCreated then creates empty
 * option lists with vertical layout managers, registers this fragment as the click listener on
 * each section header, and builds the progress dialog. Tapping a header opens or closes its list
 * and swaps its arrow icon. setAdapter connects each list to an adapter, and setOptionsVisibility
 * hides any header whose list is empty.
 */
package com.app.rbsalesmanager.fragments.hire_a_developer_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.HireADeveloperDetailsOptionsAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.databinding.FragmentHireADeveloperDetailsBinding;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.model.HireADeveloperOptionModel;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;

public class HireADeveloperDetailsFragment extends BaseFragment implements View.OnClickListener, HireADeveloperDetailsView{

    /**
     * Generated binding holding every view reference; it is set in onCreateView, so any method
     * that uses it must run after that.
     */
    private FragmentHireADeveloperDetailsBinding binding;

    private HireADeveloperDetailsOptionsAdapter androidAdapter;
    /**
     * Each option list field is null until initView creates it empty; setAdapter and
     * setOptionsVisibility both read these fields.
     */
    private ArrayList<HireADeveloperOptionModel> hireADeveloperAndroidOptionModels;

    private HireADeveloperDetailsOptionsAdapter iosAdapter;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperIosOptionModels;

    private HireADeveloperDetailsOptionsAdapter reactNativeAdapter;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperReactNativeOptionModels;

    private HireADeveloperDetailsOptionsAdapter qaAdapter;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperQAOptionModels;

    private HireADeveloperDetailsOptionsAdapter designAdapter;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperDesignerOptionModels;

    private HireADeveloperDetailsOptionsAdapter backEndAdapter;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperBackEndOptionModels;

    private CustomProgressDialog mProgress;


    public static HireADeveloperDetailsFragment newInstance(String param1, String param2) {
        HireADeveloperDetailsFragment fragment = new HireADeveloperDetailsFragment();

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
        binding = FragmentHireADeveloperDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView and initListener both dereference binding, which onCreateView has already set;
        // initProgress needs a context, which is available once the view exists.
        initView(view);
        initListener();
        initProgress();
        
        
    }

    private void setOptionsVisibility() {
        // A header shows only when its list is non-null and holds at least one item. Right after
        // initView every list is empty, so a call at that point hides all six headers.
        binding.llAndroidDropDown.setVisibility(hireADeveloperAndroidOptionModels!=null && hireADeveloperAndroidOptionModels.size()>0 ? View.VISIBLE : View.GONE);
        binding.llIosDropDown.setVisibility(hireADeveloperIosOptionModels!=null && hireADeveloperIosOptionModels.size()>0 ? View.VISIBLE : View.GONE);
        binding.llReactNativeDropDown.setVisibility(hireADeveloperReactNativeOptionModels!=null && hireADeveloperReactNativeOptionModels.size()>0 ? View.VISIBLE : View.GONE);
        binding.llQADropDown.setVisibility(hireADeveloperQAOptionModels!=null && hireADeveloperQAOptionModels.size()>0 ? View.VISIBLE : View.GONE);
        binding.llDesignerDropDown.setVisibility(hireADeveloperDesignerOptionModels!=null && hireADeveloperDesignerOptionModels.size()>0 ? View.VISIBLE : View.GONE);
        binding.llBackEndDropDown.setVisibility(hireADeveloperBackEndOptionModels!=null && hireADeveloperBackEndOptionModels.size()>0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView(View view) {
        // Fresh empty lists on each view creation, replacing any lists from an earlier view.
        hireADeveloperAndroidOptionModels = new ArrayList<>();
        hireADeveloperIosOptionModels = new ArrayList<>();
        hireADeveloperReactNativeOptionModels = new ArrayList<>();
        hireADeveloperQAOptionModels = new ArrayList<>();
        hireADeveloperDesignerOptionModels = new ArrayList<>();
        hireADeveloperBackEndOptionModels = new ArrayList<>();
        
        
        // The default LinearLayoutManager is vertical. Each list gets its own manager, because one
        // manager cannot be attached to two RecyclerViews.
        binding.rvAndroidDropDownList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvIosDropDownList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvReactNativeDropDownList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvQADropDownList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDesignerDropDownList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBackEndDropDownList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListener() {
        // All six headers share this fragment as their listener; onClick tells them apart by view
        // identity.
        binding.llAndroidDropDown.setOnClickListener(this);
        binding.llIosDropDown.setOnClickListener(this);
        binding.llReactNativeDropDown.setOnClickListener(this);
        binding.llQADropDown.setOnClickListener(this);
        binding.llDesignerDropDown.setOnClickListener(this);
        binding.llBackEndDropDown.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reference comparison against the bound views picks the header; a click from any other
        // view matches no branch and does nothing.
        if(v==binding.llAndroidDropDown){
            setDropDownVisibility(binding.rvAndroidDropDownList,binding.ivAndroidArrow);
        }
        else if(v==binding.llIosDropDown){
            setDropDownVisibility(binding.rvIosDropDownList,binding.ivIosArrow);
        }
        else if(v==binding.llReactNativeDropDown){
            setDropDownVisibility(binding.rvReactNativeDropDownList,binding.ivReactNativeArrow);
        }
        else if(v==binding.llQADropDown){
            setDropDownVisibility(binding.rvQADropDownList,binding.ivQAArrow);
        }
        else if(v==binding.llDesignerDropDown){
            setDropDownVisibility(binding.rvDesignerDropDownList,binding.ivDesignerArrow);
        }
        else if(v==binding.llBackEndDropDown){
            setDropDownVisibility(binding.rvBackEndDropDownList,binding.ivBackEndArrow);
        }
    }

    /**
     * Set Dropdown visibility
     * @param recyclerView : RecyclerView which hold the list of options
     * @param ivArrow : ImageView of dropdown arrow
     */
    private void setDropDownVisibility(RecyclerView recyclerView, ImageView ivArrow){
        // Toggles between VISIBLE and GONE; a list that starts INVISIBLE counts as not visible, so
        // the first tap makes it VISIBLE.
        recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Reads visibility after the toggle: an open list gets the up arrow and a closed one the
        // down arrow.
        ivArrow.setImageDrawable(recyclerView.getVisibility()==View.VISIBLE ? AppCompatResources.getDrawable(getContext(), R.drawable.ic_up_arrow) : AppCompatResources.getDrawable(getContext(), R.drawable.ic_down_arrow));
    }

    /**
     * Set the recycler view adapters for each option list
     */
    private void setAdapter(){
        // The adapters are built from the list fields, so initView must have run first; before
        // that, the fields are null.
        androidAdapter = new HireADeveloperDetailsOptionsAdapter(hireADeveloperAndroidOptionModels);
        iosAdapter = new HireADeveloperDetailsOptionsAdapter(hireADeveloperIosOptionModels);
        reactNativeAdapter = new HireADeveloperDetailsOptionsAdapter(hireADeveloperReactNativeOptionModels);
        qaAdapter = new HireADeveloperDetailsOptionsAdapter(hireADeveloperQAOptionModels);
        designAdapter = new HireADeveloperDetailsOptionsAdapter(hireADeveloperDesignerOptionModels);
        backEndAdapter = new HireADeveloperDetailsOptionsAdapter(hireADeveloperBackEndOptionModels);

        binding.rvAndroidDropDownList.setAdapter(androidAdapter);
        binding.rvIosDropDownList.setAdapter(iosAdapter);
        binding.rvReactNativeDropDownList.setAdapter(reactNativeAdapter);
        binding.rvQADropDownList.setAdapter(qaAdapter);
        binding.rvDesignerDropDownList.setAdapter(designAdapter);
        binding.rvBackEndDropDownList.setAdapter(backEndAdapter);
    }

    /**
     * Initialize progress dialog
     */
    @Override
    public void initProgress() {
        // Built once per view creation with the fragment's context; showProgress and hideProgress
        // act on this instance.
        mProgress = new CustomProgressDialog(getContext());
        if (mProgress.getWindow() != null) {
            // The window background is made transparent so only the dialog's own content is drawn.
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so the back button and outside taps do not close it; only hideProgress
        // does.
        mProgress.setCancelable(false);
    }

    /**
     * Show progress dialog
     */
    @Override
    public void showProgress() {
        // Does nothing when initProgress has not run yet.
        if (mProgress != null)
            mProgress.show();
    }

    /**
     * hide progress dialog
     */
    @Override
    public void hideProgress() {
        // Checks isShowing, so a hide with no earlier show skips dismiss.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    /**
     * Show error message as a long toast
     * @param errorMsg : Error message to show
     */
    @Override
    public void setError(String errorMsg) {
        // Uses the fragment's current context and shows the message as a long toast.
        ToastManager.getInstance().showLongToast(getContext(), errorMsg);
    }
}
