/*
 * Lists plain feature strings, one text row each. Rows are built from row_features_list and show
 * the string at their position.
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

public class FeaturesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<String> mFeaturesList;

    /**
     * Keeps the caller's list by reference, so the caller must notify the adapter after changing
     * it.
     */
    public FeaturesListAdapter(ArrayList<String> featuresList) {
        this.mFeaturesList = featuresList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent when each row is created.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_features_list, parent, false);
        return new FeaturesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A failed lookup or cast is printed, and the row keeps its previous text.
        try {
            FeaturesViewHolder featuresViewHolder = (FeaturesViewHolder) holder;
            featuresViewHolder.mTvFeatureTitle.setText(mFeaturesList.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mFeaturesList.size();
    }


    public class FeaturesViewHolder extends RecyclerView.ViewHolder {
        TextView mTvFeatureTitle;

        public FeaturesViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvFeatureTitle = itemView.findViewById(R.id.tvFeatureTitle);
        }
    }
}
