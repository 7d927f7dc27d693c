/*
 * Shows a list of strings, one per cell, in the tvMonth text view of row_leads_breakup_month_view.
 * It has the same structure as the month-count adapter, and only the inflated layout differs. A
 * null list yields no cells.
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

public class LeadsBreakupMonthsListAdapter extends RecyclerView.Adapter<LeadsBreakupMonthsListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stored by reference from the constructor and never changed here.
     */
    private ArrayList<String> mMonthList;

    public LeadsBreakupMonthsListAdapter(Context mContext, ArrayList<String> mMonthList) {
        this.mContext = mContext;
        this.mMonthList = mMonthList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leads_breakup_month_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            // Each label is shown as given; a bind exception is printed and the cell keeps its old
            // text.
            holder.mTvMonth.setText(mMonthList.get(position));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so RecyclerView binds nothing.
        return mMonthList == null ? 0 : mMonthList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvMonth;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvMonth = itemView.findViewById(R.id.tvMonth);


        }
    }

}
