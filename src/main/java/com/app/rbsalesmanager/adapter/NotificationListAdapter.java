/*
 * Shows a list of notifications as cards, starting from an empty list that callers fill through
 * add, addAll or setSearchResult. onCreateViewHolder inflates one row layout and caches its views
 * in NotificationListViewHolder. onBindViewHolder maps each item's type string to a heading,
 * colours the side strip by position and decides whether the mobile-number row shows. Only
 * frequent-call rows get a click listener, which reports to the OnRecyclerItemClickTag passed to
 * the constructor. The list field is the shared state: the editing methods change it and send the
 * matching insert, remove or full-change notice so the RecyclerView stays in step.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.NotificationsItem;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NotificationsItem> mNotificationsList;
    private Context mContext;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    /**
     * Strip colours are picked by position modulo 3, so rows cycle green, yellow, blue; position 4
     * gives index 1, which is yellow. The array must keep exactly three entries to match that
     * modulo.
     */
    private final int[] backgroundDrawables =
            {R.drawable.rounded_card_green_color, R.drawable.rounded_card_yellow_color, R.drawable.rounded_card_blue_color};


    public NotificationListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        this.mNotificationsList = new ArrayList<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_list_view, parent, false);
        holder = new NotificationListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            NotificationListViewHolder notificationHolder = (NotificationListViewHolder) holder;
            NotificationsItem item = mNotificationsList.get(position);
            if (item != null) {
                notificationHolder.mViewLine.setBackgroundResource(backgroundDrawables[position % 3]);
                notificationHolder.mTvMessage.setText(item.getMessages());
                notificationHolder.mTvDateAndTime.setText(item.getCreatedDate());

                String notificationText = "";
                // The listener is cleared first because holders are recycled. Without this, a row
                // that once showed a frequent call would keep its click listener after being
                // rebound to another type.
                notificationHolder.itemView.setOnClickListener(null);
                // A type not listed here leaves the heading empty and sets neither the number
                // row's visibility nor a click listener. A null type throws inside the switch and
                // is caught below.
                switch (item.getType()) {
                    case "leads_notification":
                        notificationText = "Added new lead from cost calculator";
                        notificationHolder.mLlMobileNo.setVisibility(View.GONE);
                        break;
                    case "frequent_call":
                        notificationText = "Frequent call";
                        notificationHolder.mLlMobileNo.setVisibility(View.GONE);
                        // The listener passes an empty tag and the position given at bind time.
                        notificationHolder.itemView.setOnClickListener(view -> onRecyclerItemClickTag.onRowClick(view, "", position));
                        break;
                    case "live_call":
                        notificationText = "Live call";
                        notificationHolder.mLlMobileNo.setVisibility(View.GONE);
                        break;
                    case "add_call":
                        notificationText = "Meeting scheduled";
                        notificationHolder.mLlMobileNo.setVisibility(View.GONE);
                        break;
                    case "web_leads_notification":
                        notificationText = "Added new lead from web";
                        notificationHolder.mLlMobileNo.setVisibility(View.GONE);
                        break;
                    case "whatsapp_incoming_call":
                        notificationText = "Whatsapp incoming call";
                        notificationHolder.mLlMobileNo.setVisibility(View.GONE);
                        break;
                    case "whatsapp_incoming_message":
                        notificationText = "Whatsapp incoming message";
                        // Only WhatsApp message rows show the item's number; every other listed
                        // type hides that row.
                        notificationHolder.mLlMobileNo.setVisibility(View.VISIBLE);
                        notificationHolder.mTvMobileNo.setText(item.getNumber());
                        break;
                }

                // When a user type is present, it is appended in brackets. For example, type
                // "live_call" with user type "X" shows "Live call (X)".
                if (TextUtils.isEmpty(item.getUserType())) {
                    notificationHolder.mTvNotificationType.setText(notificationText);
                } else {
                    notificationHolder.mTvNotificationType.setText(notificationText + " (" + item.getUserType() + ")");
                }

            }

        } catch (Exception e) {
            // Any failure while binding, such as a wrong holder type or a null field, is only
            // logged, and the row keeps whatever was set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list handed to setSearchResult.
        return (mNotificationsList == null) ? 0 : mNotificationsList.size();
    }

    public List<NotificationsItem> getSearchResult() {
        return mNotificationsList;
    }

    /**
     * Swaps the backing list without any notify call, so the caller must refresh the adapter
     * afterwards. add and remove then change this same list object in place.
     */
    public void setSearchResult(List<NotificationsItem> articleList) {
        this.mNotificationsList = articleList;
    }

    public void add(NotificationsItem mc) {
        mNotificationsList.add(mc);
        // List.add appends, so the new row is at the last index and only that one insertion is
        // announced.
        notifyItemInserted(mNotificationsList.size() - 1);
    }

    public void addAll(List<NotificationsItem> mcList) {
        // Adds items one at a time, sending one insert notice per item.
        for (NotificationsItem mc : mcList) {
            add(mc);
        }
    }

    public void remove(NotificationsItem city) {
        // The item is found through equals. An item not in the list gives -1, and then nothing
        // changes.
        int position = mNotificationsList.indexOf(city);
        if (position > -1) {
            mNotificationsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removes from the front until the list is empty, sending one remove notice per row,
        // whereas clearItem sends a single full-change notice.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        // Does nothing for a null or already empty list, so no refresh is sent in that case.
        if (mNotificationsList != null && mNotificationsList.size() > 0) {
            mNotificationsList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public NotificationsItem getItem(int position) {
        return mNotificationsList.get(position);
    }


    /**
     * Caches the row's views once per inflation, so binding does not search the layout again.
     */
    public class NotificationListViewHolder extends RecyclerView.ViewHolder {

        TextView mTvMessage, mTvNotificationType, mTvDateAndTime, mTvMobileNo;
        LinearLayout mLlMobileNo;
        View mViewLine;

        public NotificationListViewHolder(View itemView) {
            super(itemView);
            mViewLine = (View) itemView.findViewById(R.id.view_line);

            mTvMessage = (TextView) itemView.findViewById(R.id.tvMessage);
            mTvNotificationType = (TextView) itemView.findViewById(R.id.tvNotificationType);
            mTvDateAndTime = (TextView) itemView.findViewById(R.id.tvDateAndTime);
            mTvMobileNo = (TextView) itemView.findViewById(R.id.tvNumber);
            mLlMobileNo = (LinearLayout) itemView.findViewById(R.id.llNumber);

        }
    }
}
