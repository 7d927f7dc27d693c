/*
 * Shows HireADeveloperOptionModel items as checkbox-style rows whose look follows each item's
 * checked flag, and reports row clicks with a fixed tag to the listener. The adapter never changes
 * the flag itself. For a row to change, the click receiver has to update the model and notify the
 * adapter. The list reference is held as given, not copied.
 */
package com.app.rbsalesmanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.HireADeveloperOptionModel;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public class HireADeveloperOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sent unchanged as the tag argument of every row click.
     */
    private String tag;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperOptionModels;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;

    public HireADeveloperOptionsAdapter(ArrayList<HireADeveloperOptionModel> hireADeveloperOptionModels, String tag, OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.hireADeveloperOptionModels = hireADeveloperOptionModels;
        this.tag = tag;
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HireADeveloperOptionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hire_a_developer_options_list_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final HireADeveloperOptionModel item = hireADeveloperOptionModels.get(position);

        HireADeveloperOptionsViewHolder mHolder = (HireADeveloperOptionsViewHolder) holder;

        mHolder.tvTitle.setText(item.getTitle());

        // Each branch sets all three views, because a recycled holder may still show the other
        // state.
        if(item.getChecked()){
            mHolder.rlMain.setBackgroundColor(mHolder.itemView.getContext().getColor(R.color.white));
            mHolder.llCheckBox.setBackgroundColor(mHolder.itemView.getContext().getColor(R.color.on_boarding_light_blue_bg));
            mHolder.ivCheckBox.setImageDrawable(AppCompatResources.getDrawable(mHolder.itemView.getContext(), R.drawable.ic_selectedbox));
        } else {
            mHolder.rlMain.setBackgroundColor(mHolder.itemView.getContext().getColor(R.color.on_boarding_light_gray_bg));
            mHolder.llCheckBox.setBackgroundColor(mHolder.itemView.getContext().getColor(R.color.on_boarding_dark_gray_bg));
            mHolder.ivCheckBox.setImageDrawable(AppCompatResources.getDrawable(mHolder.itemView.getContext(), R.drawable.ic_box));
        }

        // The listener is called with no null check, so a non-null one must be supplied at
        // construction; the position sent is the one captured in this bind.
        mHolder.itemView.setOnClickListener(view -> {
            onRecyclerItemClickTag.onRowClick(view, tag, position);
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so onBindViewHolder is never called for a null list.
        if (hireADeveloperOptionModels != null && hireADeveloperOptionModels.size() > 0) {
            return hireADeveloperOptionModels.size();
        } else {
            return 0;
        }
    }

    /**
     * Finds the four views once per inflated row, using the ids from the row layout.
     */
    class HireADeveloperOptionsViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlMain;
        TextView tvTitle;
        LinearLayout llCheckBox;
        ShapeableImageView ivCheckBox;

        public HireADeveloperOptionsViewHolder(@NonNull View itemView) {
            super(itemView);
            rlMain = itemView.findViewById(R.id.rlMain);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            llCheckBox = itemView.findViewById(R.id.llCheckBox);
            ivCheckBox = itemView.findViewById(R.id.ivCheckBox);
        }
    }
}
