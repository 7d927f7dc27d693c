/*
 * Shows strings as title rows inside each outer hired-team row; they are filled through add or
 * addAll and emptied with clearItem. The list starts empty and is owned by the adapter. Strings
 * passed to addAll are copied in one by one rather than held as a list.
 */
package com.app.rbsalesmanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;

import java.util.ArrayList;
import java.util.List;

public class HiredTeamDetailsOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> hiredTeamOptionsList = new ArrayList<>();
    private OnRecyclerItemClickTag onRecyclerItemClickTag;

    public HiredTeamDetailsOptionsAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HiredTeamDetailsOptionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hired_team_details_list_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            if (hiredTeamOptionsList != null) {
                HiredTeamDetailsOptionsViewHolder mHolder = (HiredTeamDetailsOptionsViewHolder) holder;
                // Each row shows its string as is; a bad position or holder type is printed by the
                // catch rather than thrown.
                mHolder.tvTitle.setText(hiredTeamOptionsList.get(position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows.
        if (hiredTeamOptionsList != null && hiredTeamOptionsList.size() > 0) {
            return hiredTeamOptionsList.size();
        } else {
            return 0;
        }
    }

    class HiredTeamDetailsOptionsViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public HiredTeamDetailsOptionsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    public void add(String item) {
        // Notifies one insertion at the last index, so adding to a 2-item list inserts at index 2.
        hiredTeamOptionsList.add(item);
        notifyItemInserted(hiredTeamOptionsList.size() - 1);
    }

    public void addAll(List<String> hiredTeamOptionsListList) {
        // Adds one by one, so n strings produce n insertion notices; a null argument throws.
        for (String item : hiredTeamOptionsListList) {
            add(item);
        }
    }

    public void clearItem() {
        // Notifies only when the list had items, so clearing an empty list triggers no redraw.
        if (hiredTeamOptionsList != null) {
            if (hiredTeamOptionsList.size() > 0) {
                hiredTeamOptionsList.clear();
                notifyDataSetChanged();
            }
        }
    }

}
