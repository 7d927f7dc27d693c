/*
 * Shows HireADeveloperOptionModel items as plain title rows, with no click handling and no
 * selection state. Unlike HireADeveloperOptionsAdapter, it binds only the title text.
 */
package com.app.rbsalesmanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.HireADeveloperOptionModel;

import java.util.ArrayList;

public class HireADeveloperDetailsOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String tag;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperOptionModels;

    public HireADeveloperDetailsOptionsAdapter(ArrayList<HireADeveloperOptionModel> hireADeveloperOptionModels) {
        this.hireADeveloperOptionModels = hireADeveloperOptionModels;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HireADeveloperOptionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hire_a_developer_details_options_list_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The item is read before the cast, and no catch surrounds it, so an out-of-range position
        // throws here.
        final HireADeveloperOptionModel item = hireADeveloperOptionModels.get(position);

        HireADeveloperOptionsViewHolder mHolder = (HireADeveloperOptionsViewHolder) holder;

        mHolder.tvTitle.setText(item.getTitle());

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows, so a null list never reaches
        // onBindViewHolder.
        if (hireADeveloperOptionModels != null && hireADeveloperOptionModels.size() > 0) {
            return hireADeveloperOptionModels.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the views found once per inflated row, so binds avoid repeated lookups.
     */
    class HireADeveloperOptionsViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlMain;
        TextView tvTitle;

        public HireADeveloperOptionsViewHolder(@NonNull View itemView) {
            super(itemView);
            rlMain = itemView.findViewById(R.id.rlMain);
            tvTitle = itemView.findViewById(R.id.tvTitle);

        }
    }
}
