/*
 * Binds each drawer item's title and icon into a row and reports taps to the listener by row
 * position.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.databinding.RowNavDrawerBinding;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.NavigationDrawerItem;

import java.util.List;

/**
 * Rows of the main navigation drawer. The Notifications row carries the notification count badge,
 * shown while the count is set and not "0".
 */
public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.DrawerViewHolder> {

    private final List<NavigationDrawerItem> data;
    private final Context context;
    private final OnRecyclerItemClick mListener;
    /**
     * Not final, because setNotificationData replaces it.
     */
    private String notificationCount;

    public NavigationDrawerAdapter(List<NavigationDrawerItem> data, Context context, String notificationCount, OnRecyclerItemClick mListener) {
        this.data = data;
        this.context = context;
        this.notificationCount = notificationCount;
        this.mListener = mListener;
    }

    /**
     * The caller notifies the change.
     */
    public void setNotificationData(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    @NonNull
    @Override
    public DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrawerViewHolder(RowNavDrawerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DrawerViewHolder holder, int position) {
        NavigationDrawerItem item = data.get(position);
        holder.binding.title.setText(item.getTitle());
        holder.binding.navImage.setImageResource(item.getIcon());
        // The badge shows only on the row whose title matches the notifications string, ignoring
        // case. A count of "3" shows; "0", an empty string or null hides it.
        boolean showCount = context.getString(R.string.notifications).equalsIgnoreCase(item.getTitle())
                && !TextUtils.isEmpty(notificationCount) && !"0".equals(notificationCount);
        holder.binding.llCount.setVisibility(showCount ? View.VISIBLE : View.GONE);
        // The text is also cleared when hidden, so a recycled row does not keep an old count.
        holder.binding.tvNotificationCount.setText(showCount ? notificationCount : "");
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                // The position is read when the row is tapped rather than when it is bound, so it
                // reflects the row's current place.
                mListener.onRowClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class DrawerViewHolder extends RecyclerView.ViewHolder {

        final RowNavDrawerBinding binding;

        DrawerViewHolder(RowNavDrawerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
