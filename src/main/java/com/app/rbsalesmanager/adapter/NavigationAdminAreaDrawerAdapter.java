/*
 * Fills a navigation drawer from a List of NavigationDrawerItem, showing each item's title and
 * icon resource and reporting row taps to an OnRecyclerItemClick along with the bound position.
 * The list given to the constructor is kept by reference, and no method here changes it or sends
 * change notifications.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.NavigationDrawerItem;

import java.util.List;

public class NavigationAdminAreaDrawerAdapter extends RecyclerView.Adapter<NavigationAdminAreaDrawerAdapter.TopViewHolder> {

    private LayoutInflater inflater;
    private List<NavigationDrawerItem> data;
    private Context context;
    private OnRecyclerItemClick mListner;

    public NavigationAdminAreaDrawerAdapter(List<NavigationDrawerItem> data, Context context, OnRecyclerItemClick mClick) {
        this.context = context;
        this.mListner = mClick;
        // Built once from the constructor's Context and reused for every row.
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public TopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_admin_area_nav_drawer, parent, false);
        TopViewHolder NavigationDrawerAdapter = new TopViewHolder(view);
        return NavigationDrawerAdapter;
    }

    @Override
    public void onBindViewHolder(TopViewHolder holder, final int position) {
        NavigationDrawerItem item = data.get(position);
        holder.title.setText(item.getTitle());
        holder.navImage.setImageResource(item.getIcon());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListner != null) {
                    // Reports the position captured when the row was bound, which matches the
                    // tapped item only while the list is unchanged.
                    mListner.onRowClick(view, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // data must be non-null, since it is used without a check.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, which gives every row the same view type.
        return super.getItemViewType(position);
    }

    public NavigationDrawerItem getItem(int position) {
        return data.get(position);
    }


    @Override
    public void onBindViewHolder(TopViewHolder holder, int position, List<Object> payloads) {
        // Defers to the superclass, which calls the two-argument onBindViewHolder, so payloads are
        // ignored and the row is fully rebound.
        super.onBindViewHolder(holder, position, payloads);
    }

    class TopViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView navImage;

        TopViewHolder(View itemView) {

            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            navImage = itemView.findViewById(R.id.ivIcon);

        }

    }
}
