/*
 * Binds CallToActionList entries into reminder rows that show who acted, the phone, email,
 * message, action type and formatted creation date. Two cards per row send a click to an
 * OnRecyclerItemClickTag callback with the tag "re assign" or "go to" and the bound position. The
 * listeners are always attached, and the callback is checked for null only when a card is tapped.
 * The list reference passed in is kept, not copied, so changes to it need an adapter notification
 * from the caller.
 */
package com.app.rbsalesmanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CallToActionList;
import com.app.rbsalesmanager.utils.Utils;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class ActionsRemindersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CallToActionList> callToActionLists;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;

    /**
     * Holds the row's child views, found once at inflation, so rebinding only updates their
     * contents.
     */
    static class ActionsRemindersViewHolder extends RecyclerView.ViewHolder {
        TextView tvCreatedBy, tvMobileNumber, tvMail, tvMsg, tvDate, tvActionType;
        MaterialCardView cvGotoAction, cvReAssign;

        public ActionsRemindersViewHolder(View itemView) {
            super(itemView);

            tvCreatedBy = itemView.findViewById(R.id.tvCreatedBy);
            tvMobileNumber = itemView.findViewById(R.id.tvMobileNumber);
            tvMail = itemView.findViewById(R.id.tvMail);
            tvMsg = itemView.findViewById(R.id.tvMsg);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvActionType = itemView.findViewById(R.id.tvActionType);
            cvGotoAction = itemView.findViewById(R.id.cvGotoAction);
            cvReAssign = itemView.findViewById(R.id.cvReAssign);
        }
    }


    public ActionsRemindersListAdapter(ArrayList<CallToActionList> callToActionLists, OnRecyclerItemClickTag onRecyclerItemClickTag) {

        this.callToActionLists = callToActionLists;
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching, since RecyclerView adds the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_action_reminders_list_view, parent, false);
        ActionsRemindersViewHolder viewHolder = new ActionsRemindersViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        try {

            CallToActionList callToActionList = callToActionLists.get(position);
            ActionsRemindersViewHolder viewHolder = (ActionsRemindersViewHolder) holder;

            // Text fields are passed straight from the model, with no empty-string fallback
            // applied here.
            viewHolder.tvCreatedBy.setText(callToActionList.getActionBy());
            viewHolder.tvMobileNumber.setText(callToActionList.getPhone());
            viewHolder.tvMail.setText(callToActionList.getEmail());
            viewHolder.tvMsg.setText(callToActionList.getMessage());
            viewHolder.tvActionType.setText(callToActionList.getActionType());

            viewHolder.cvReAssign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Because the check runs at tap time, an adapter built with a null callback
                    // just ignores taps.
                    if (null != onRecyclerItemClickTag)
                        onRecyclerItemClickTag.onRowClick(view, "re assign", position);
                }
            });

            viewHolder.cvGotoAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onRecyclerItemClickTag)
                        onRecyclerItemClickTag.onRowClick(view, "go to", position);
                }
            });

            // The date is set last, so if formatting throws, the other fields and both listeners
            // are already in place and the catch below only prints the error.
            viewHolder.tvDate.setText(Utils.getGeneralDate(callToActionList.getCreatedAt()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Zero for a null or empty list, otherwise its size.
        return callToActionLists == null ? 0 : callToActionLists != null && callToActionLists.size() > 0 ? callToActionLists.size() : 0;
    }
}
