/*
 * Lists to-do options, one row per NavigationDrawerItem with its title and a count badge, and
 * reports a tap to the OnRecyclerItemClick listener with the row's position. The layout inflater
 * is made once from the constructor's context and reused for every row.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.NavigationDrawerItem;

import java.util.List;

public class ToDoOptionListAdapter extends RecyclerView.Adapter<ToDoOptionListAdapter.TopViewHolder> {
    private List<NavigationDrawerItem> data;
    private LayoutInflater inflater;
    private OnRecyclerItemClick mListner;
    private Context context;

    public ToDoOptionListAdapter(Context context, List<NavigationDrawerItem> data, OnRecyclerItemClick mClick) {
        this.context = context;
        this.mListner = mClick;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public TopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_todo_options_view, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TopViewHolder holder, final int position) {

        NavigationDrawerItem item = data.get(position);

        holder.tvToDoTitle.setText(item.getTitle());

        // The count box is hidden by position, not by item, so it depends on the order of the
        // list: with eight items, rows 0 to 4 and 6 show counts.
        if (position == 5 || position == 7) {
            holder.mLlCount.setVisibility(View.GONE);
        } else {
            holder.mLlCount.setVisibility(View.VISIBLE);
            // Converting to a String keeps setText from treating an int count as a string resource
            // id.
            holder.mTvCount.setText(String.valueOf(item.getCounts()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListner != null) {
                    // position is the value captured at bind time, so it matches the data only
                    // while rows are rebound after list changes.
                    mListner.onRowClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // data must not be null, as its size is read without a check.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, so every row uses the one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(TopViewHolder holder, int position, List<Object> payloads) {
        // The default payload bind calls the two-argument onBindViewHolder, so a partial update
        // rebinds the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    class TopViewHolder extends RecyclerView.ViewHolder {
        TextView tvToDoTitle, mTvCount;
        LinearLayout mLlCount;


        TopViewHolder(View itemView) {
            super(itemView);
            tvToDoTitle = itemView.findViewById(R.id.tvToDoTitle);
            mLlCount = itemView.findViewById(R.id.llCount);
            mTvCount = itemView.findViewById(R.id.tvCount);

        }
    }
}
