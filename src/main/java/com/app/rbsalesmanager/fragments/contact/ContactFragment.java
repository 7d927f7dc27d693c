/*
 * Collects a lead's name, email and mobile inside the add-lead flow. newInstance stores a prospect
 * and a status in the arguments, and onCreate reads back the prospect. Once the view exists, the
 * three EditTexts are looked up and a watcher is attached to each. setData then fills the boxes,
 * so the watchers must already be in place for the initial values to reach the request. The
 * request, held by the parent, is the state that survives between visits to this tab.
 */
package com.app.rbsalesmanager.fragments.contact;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.fragments.add_leads.AddLeadsFragment;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.model.ProspectsDetails;

/**
 * Contact step of the add-lead flow. Name, email and mobile are written straight into the parent
 * AddLeadsFragment's addLeadRequest, which the parent validates before leaving this tab, so this
 * fragment must be hosted as a child of AddLeadsFragment.
 */
public class ContactFragment extends BaseFragment {

    /**
     * Argument keys used by both newInstance and onCreate. If the two disagreed, enquiryListItem
     * would stay null.
     */
    private static final String ARG_ENQUIRY_DATA = "enquiry_data";
    private static final String ARG_ENQUIRY_STATUS = "enquiry_status";

    private EditText mEtName, mEtEmail, mEtPhoneNo;
    /**
     * Prospect used for prefilling. It stays null when no arguments are set, and setData then
     * falls back to empty strings.
     */
    private ProspectsDetails enquiryListItem;

    public ContactFragment() {
        // Required empty public constructor
    }

    public static ContactFragment newInstance(ProspectsDetails enquiryListItem, String enquiryStatus) {
        ContactFragment fragment = new ContactFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ENQUIRY_STATUS, enquiryStatus);
        // ProspectsDetails must be Serializable both for putSerializable and for the cast in
        // onCreate.
        args.putSerializable(ARG_ENQUIRY_DATA, enquiryListItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            enquiryListItem = (ProspectsDetails) getArguments().getSerializable(ARG_ENQUIRY_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initListener, which dereferences the three EditTexts that
        // initView assigns.
        initView(view);
        initListener();
        setData();
    }

    @Override
    public void initView(View view) {
        mEtName = view.findViewById(R.id.etName);
        mEtEmail = view.findViewById(R.id.etEmail);
        mEtPhoneNo = view.findViewById(R.id.etPhoneNo);
    }

    @Override
    public void initListener() {
        // Every change is copied into the shared request, which is what the parent validates.
        mEtName.addTextChangedListener(new RequestWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The null check covers a fragment without a parent, where typing changes only the
                // box.
                if (getAddLeadRequest() != null) getAddLeadRequest().setUserName(s.toString());
            }
        });
        mEtEmail.addTextChangedListener(new RequestWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (getAddLeadRequest() != null) getAddLeadRequest().setUserEmail(s.toString());
            }
        });
        mEtPhoneNo.addTextChangedListener(new RequestWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (getAddLeadRequest() != null) getAddLeadRequest().setUserMobile(s.toString());
            }
        });
    }

    /**
     * The tab is recreated on every visit, so what the request already holds wins; an empty
     * field falls back to the prospect's value. setText runs the watchers, which store it.
     */
    private void setData() {
        AddLeadRequest addLeadRequest = getAddLeadRequest();
        // With no parent request, nothing is prefilled and the boxes keep their layout text.
        if (addLeadRequest == null) return;
        // Example: if the request name is empty and the prospect has a name, the prospect's name
        // is shown. A name typed on an earlier visit stays. If both are empty, the box gets an
        // empty string.
        mEtName.setText(pick(addLeadRequest.getUserName(), enquiryListItem != null ? enquiryListItem.getUserName() : null));
        mEtEmail.setText(pick(addLeadRequest.getUserEmail(), enquiryListItem != null ? enquiryListItem.getUserEmail() : null));
        mEtPhoneNo.setText(pick(addLeadRequest.getUserMobile(), enquiryListItem != null ? enquiryListItem.getUserMobile() : null));
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so a null request value also falls
     * back, and a null prospect value becomes an empty string rather than null.
     */
    private String pick(String current, String fromProspect) {
        return TextUtils.isEmpty(current) ? (fromProspect == null ? "" : fromProspect) : current;
    }

    private AddLeadRequest getAddLeadRequest() {
        // Casts the parent unconditionally, so a parent of any other type throws
        // ClassCastException.
        return getParentFragment() != null ? ((AddLeadsFragment) getParentFragment()).addLeadRequest : null;
    }

    /**
     * Adapter that leaves only afterTextChanged abstract, so each watcher above overrides just
     * that method.
     */
    private abstract static class RequestWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
