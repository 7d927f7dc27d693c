/*
 * Shows each EstimateItem as one row with its title and its efforts value. The caller passes the
 * list in, and the adapter keeps it by reference.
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
import com.app.rbsalesmanager.model.EstimateItem;

import java.util.ArrayList;

public class EstimateListAdapter extends RecyclerView.Adapter<EstimateListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<EstimateItem> mEstimateList;

    /**
     * The list is stored by reference, so the caller must notify after changing it.
     */
    public EstimateListAdapter(Context context, ArrayList<EstimateItem> estimateList) {
        this.mContext = context;
        this.mEstimateList = estimateList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_estimate_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // If reading an item throws, the error is printed and the recycled row keeps whatever text
        // it showed last.
        try {
            holder.mTvModule.setText(mEstimateList.get(position).getTitle());
            holder.mTvEfforts.setText(String.valueOf(mEstimateList.get(position).getEfforts()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // No null check, so a null list would fail as soon as the RecyclerView asks for the count.
        return mEstimateList.size();
    }

    /**
     * Holds the two text views found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvModule, mTvEfforts;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvModule = itemView.findViewById(R.id.tvModule);
            mTvEfforts = itemView.findViewById(R.id.tvEfforts);
        }
    }
}
