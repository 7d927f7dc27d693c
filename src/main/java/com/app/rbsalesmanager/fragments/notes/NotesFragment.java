package com.app.rbsalesmanager.fragments.notes;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.fragments.add_leads.AddLeadsFragment;

/**
 * Notes step of the add-lead flow. The box shows and edits the user comment of the parent
 * AddLeadsFragment's addLeadRequest, the same field the requirements step's notes box writes.
 */
public class NotesFragment extends BaseFragment {

    private EditText mEtNotes;

    public NotesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Filled before the watcher is attached, so showing the stored text writes nothing back.
        if (getParentFragment() != null) {
            mEtNotes.setText(((AddLeadsFragment) getParentFragment()).addLeadRequest.getUserComment());
        }
        initListener();
    }

    @Override
    public void initView(View view) {
        mEtNotes = view.findViewById(R.id.etNotes);
    }

    @Override
    public void initListener() {
        mEtNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setUserComment(s.toString());
            }
        });
    }
}
