/*
 * Shows one row per lead-statistics category: the category name above a nested six-column grid of
 * that category's month values. Each bind builds a new LeadsBreakupMonthsCountListAdapter over the
 * item's months list and sets it on the row's inner RecyclerView. The category list passed to the
 * constructor is kept by reference and is never changed here.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.StatsLeadsNumbersItem;

import java.util.ArrayList;

public class LeadsBreakupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * May be null, in which case the list shows no rows.
     */
    private ArrayList<StatsLeadsNumbersItem> statsLeadsNumbersList;

    public LeadsBreakupListAdapter(Context mContext, ArrayList<StatsLeadsNumbersItem> statsLeadsNumbersList) {
        this.mContext = mContext;
        this.statsLeadsNumbersList = statsLeadsNumbersList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leads_breakup_view, parent, false);
        return new LeadsBreakupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Binding errors are printed and swallowed, leaving the row as it was.
        try {
            LeadsBreakupViewHolder viewHolder = (LeadsBreakupViewHolder) holder;
            StatsLeadsNumbersItem model = statsLeadsNumbersList.get(position);
            if (model != null) {
                viewHolder.mTvCategoryName.setText(model.getCategoryName());
                // Sets a fresh inner adapter, replacing whatever a recycled holder still held from
                // its previous category.
                setAdapter(viewHolder, model);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return statsLeadsNumbersList == null ? 0 : statsLeadsNumbersList.size();
    }

    public class LeadsBreakupViewHolder extends RecyclerView.ViewHolder {

        TextView mTvCategoryName;
        RecyclerView mRvLeadsCount;

        public LeadsBreakupViewHolder(View itemView) {
            super(itemView);
            mTvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            mRvLeadsCount = itemView.findViewById(R.id.rvLeadsCount);
            // The grid layout manager is set once per holder, with 6 columns, so 12 month values
            // fill two rows.
            mRvLeadsCount.setLayoutManager(new GridLayoutManager(mContext, 6));
        }
    }

    /**
     * Despite its name, the second parameter is a single category item; its months list becomes
     * the inner adapter's data.
     */
    private void setAdapter(LeadsBreakupViewHolder holder,
                            StatsLeadsNumbersItem statsLeadsNumbersList) {
        LeadsBreakupMonthsCountListAdapter adapter =
                new LeadsBreakupMonthsCountListAdapter(mContext,
                        statsLeadsNumbersList.getMonthsList());
        holder.mRvLeadsCount.setAdapter(adapter);
    }
}
