/*
 * Flattens the call and WhatsApp candidate lists of one InterestedCandidateModel into a single row
 * list, calls first, then WhatsApp entries. A WhatsApp entry is dropped when a call candidate has
 * the same id. The flat list is built once in the constructor, so later changes to the model do
 * not reach the rows. Each row shows name, email and phone, and a tap opens
 * BulkCandidateScheduleDetailsActivity with that row's phone number.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.bulk_candidate_schedule_details.BulkCandidateScheduleDetailsActivity;
import com.app.rbsalesmanager.model.InterestedCandidateModel;
import com.app.rbsalesmanager.model.InterestedCandidateSimplifiedModel;
import com.app.rbsalesmanager.model.InterestedCandidatesCall;
import com.app.rbsalesmanager.model.InterestedCandidatesWhatsapp;

import java.util.ArrayList;

public class InterestedCandidateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Single source for getItemCount and onBindViewHolder; it is filled only by the constructor.
     */
    private ArrayList<InterestedCandidateSimplifiedModel> interestedCandidateSimplifiedModel = new ArrayList<>();
    private InterestedCandidateModel interestedCandidateModel;

    public InterestedCandidateListAdapter(InterestedCandidateModel interestedCandidateModel) {
        this.interestedCandidateModel = interestedCandidateModel;

        // Call candidates are copied in order, with the display name built as first name, a space,
        // then last name.
        if (interestedCandidateModel.getInterestedCandidatesCall() != null &&
                interestedCandidateModel.getInterestedCandidatesCall().size() > 0) {
            for (InterestedCandidatesCall call : interestedCandidateModel.getInterestedCandidatesCall()) {

                interestedCandidateSimplifiedModel.add(new InterestedCandidateSimplifiedModel(call.getUserData().getFirstName() + " " +
                        call.getUserData().getLastName(), call.getUserData().getEmail(), call.getUserData().getPhoneNumber()));
            }
        }

        if (interestedCandidateModel.getInterestedCandidatesWhatsapp() != null &&
                interestedCandidateModel.getInterestedCandidatesWhatsapp().size() > 0) {
            for (InterestedCandidatesWhatsapp whatsapp : interestedCandidateModel.getInterestedCandidatesWhatsapp()) {
                // The call list is present and non-empty, so the WhatsApp entry must be checked
                // against every call id before it is added.
                if(interestedCandidateModel.getInterestedCandidatesCall() != null &&
                        interestedCandidateModel.getInterestedCandidatesCall().size() > 0) {
                    // Add the WhatsApp candidate only if no call candidate has the same id
                    for (int i = 0; i < interestedCandidateModel.getInterestedCandidatesCall().size(); i++) {

                        // The call id goes through String.valueOf so it can be compared with the
                        // WhatsApp id as text, ignoring case; a match breaks out and the entry is
                        // skipped.
                        if (!whatsapp.getId().equalsIgnoreCase(String.valueOf(interestedCandidateModel.getInterestedCandidatesCall().get(i).getId()))) {

                            // The entry is added only once the last call id has been passed
                            // without a match. With call ids 5 and 7: WhatsApp id "7" mismatches
                            // at i=0, matches at i=1 and is skipped; id "9" mismatches at both and
                            // is added at i=1.
                            if(i == interestedCandidateModel.getInterestedCandidatesCall().size() - 1) {
                                // WhatsApp candidates carry no email, so an empty string fills
                                // that column.
                                interestedCandidateSimplifiedModel.add(new InterestedCandidateSimplifiedModel(whatsapp.getUserName(), "", whatsapp.getNumber()));
                            }

                        } else {
                            break;
                        }
                    }
                } else {
                    // With no call candidates there is nothing to dedupe against, so every
                    // WhatsApp entry is added, including repeats among the WhatsApp entries
                    // themselves.
                    interestedCandidateSimplifiedModel.add(new InterestedCandidateSimplifiedModel(whatsapp.getUserName(), "", whatsapp.getNumber()));
                }

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_interested_candidate_list_view, parent, false);
        return new InterestedCandidateListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Position indexes the flattened list, so call rows come before WhatsApp rows.
        final InterestedCandidateSimplifiedModel model = interestedCandidateSimplifiedModel.get(position);
        InterestedCandidateListViewHolder interestedCandidateListViewHolder = (InterestedCandidateListViewHolder) holder;
        interestedCandidateListViewHolder.tvName.setText(model.getName());
        interestedCandidateListViewHolder.tvEmail.setText(model.getEmail());
        interestedCandidateListViewHolder.tvPhoneNo.setText(model.getPhoneNo());
        // The listener is set again on every bind, so a recycled holder always captures the model
        // of its current row.
        interestedCandidateListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone number is passed on, under the key "phone_number"; name and email
                // do not reach the opened activity.
                interestedCandidateListViewHolder.itemView.getContext().startActivity(new Intent(interestedCandidateListViewHolder.itemView.
            getContext(), BulkCandidateScheduleDetailsActivity.class).
            putExtra("phone_number", model.getPhoneNo()));

            }
        });
    }

    @Override
    public int getItemCount() {
        return interestedCandidateSimplifiedModel.size();
    }

    class InterestedCandidateListViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvEmail, tvPhoneNo;

        public InterestedCandidateListViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
            tvEmail = itemView.findViewById(R.id.tvEmail);
            tvPhoneNo = itemView.findViewById(R.id.tvPhoneNo);
        }
    }
}
