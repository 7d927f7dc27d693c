/*
 * Shows each CallToActionList entry as a dashboard row with its action target, source and
 * formatted creation date. Clicks on the whole row, the reassign card and the mark-done card all
 * go to one OnRecyclerItemClickTag callback with a fixed tag string and the row position, so the
 * receiver tells the three actions apart only by the tag. The adapter keeps the list reference it
 * is given rather than a copy, so whoever changes that list must also notify the adapter.
 */
package com.app.rbsalesmanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CallToActionList;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;

public class ActionDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CallToActionList> callToActionLists;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;

    /**
     * Looks up each child view once when a row is inflated, so binding a recycled row only sets
     * values.
     */
    static class ActionDashboardViewHolder extends RecyclerView.ViewHolder {
        TextView tvActionOn, tvSource, tvDate;
        LinearLayout llActionOn;
        CardView cvMarkDone, cvReassign, cvAction;

        public ActionDashboardViewHolder(View itemView) {
            super(itemView);

            tvActionOn = itemView.findViewById(R.id.tvActionOn);
            tvSource = itemView.findViewById(R.id.tvSource);
            tvDate = itemView.findViewById(R.id.tvDate);
            llActionOn = itemView.findViewById(R.id.llActionOn);
            cvMarkDone = itemView.findViewById(R.id.cvMarkDone);
            cvReassign = itemView.findViewById(R.id.cvReassign);
            cvAction = itemView.findViewById(R.id.cvAction);
        }
    }


    public ActionDashboardAdapter(ArrayList<CallToActionList> callToActionLists, OnRecyclerItemClickTag onRecyclerItemClickTag) {

        this.callToActionLists = callToActionLists;
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params apply.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_action_dashboard_all_list_view, parent, false);
        ActionDashboardViewHolder viewHolder = new ActionDashboardViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Any exception while binding, such as an out-of-range position, is only printed, and the
        // row keeps whatever the recycled holder showed before.
        try {
            CallToActionList callToAction = callToActionLists.get(position);
            ActionDashboardViewHolder viewHolder = (ActionDashboardViewHolder) holder;

            // Null fields are written as empty text so a recycled row never keeps another entry's
            // values.
            viewHolder.tvActionOn.setText(callToAction.getActionOn() != null ? callToAction.getActionOn() : "");
            viewHolder.tvSource.setText(callToAction.getSource() != null ? callToAction.getSource() : "");
            viewHolder.tvDate.setText(callToAction.getCreatedAt() != null ? Utils.getGeneralDate(callToAction.getCreatedAt()) : "");

            if (null != onRecyclerItemClickTag) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The position passed is the one captured when this row was bound, not
                        // read again at click time.
                        onRecyclerItemClickTag.onRowClick(view, "item", position);

                    }
                });

                viewHolder.cvReassign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRecyclerItemClickTag.onRowClick(view, "re assign", position);

                    }
                });

                viewHolder.cvMarkDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRecyclerItemClickTag.onRowClick(view, "make done", position);

                    }
                });

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows; otherwise the list size is returned.
        return callToActionLists == null ? 0 : callToActionLists != null && callToActionLists.size() > 0 ? callToActionLists.size() : 0;
    }
}
