/*
 * Shows a list of strings as cells, each placed as-is into the tvMonth text view of
 * row_leads_breakup_month_count_view. LeadsBreakupListAdapter creates one of these per category
 * for its six-column grid. A null list gives zero cells.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;

import java.util.ArrayList;

public class LeadsBreakupMonthsCountListAdapter extends RecyclerView.Adapter<LeadsBreakupMonthsCountListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference; adding to it later shows only after RecyclerView is notified by the
     * owner.
     */
    private ArrayList<String> mMonthCountList;

    public LeadsBreakupMonthsCountListAdapter(Context mContext, ArrayList<String> mMonthCountList) {
        this.mContext = mContext;
        this.mMonthCountList = mMonthCountList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leads_breakup_month_count_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            // The string is shown unformatted; errors such as a stale index are printed and
            // skipped.
            holder.mTvMonth.setText(mMonthCountList.get(position));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Zero when the list is null, so no cell is requested.
        return mMonthCountList == null ? 0 : mMonthCountList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvMonth;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvMonth = itemView.findViewById(R.id.tvMonth);


        }
    }

}
