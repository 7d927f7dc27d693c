/*
 * Shows enquiry items as cards with a status icon, an optional chat button and a popup menu, and
 * narrows them by a text query. It keeps two lists: mProspectArrayList, the caller's full list,
 * and filterList, the items actually shown. Adapter positions index filterList. Click handlers map
 * the bound item back to its index in the full list before calling OnClickEvent. filter builds a
 * new shown list on a worker thread and swaps it in on the main thread, and the mutators update
 * both lists.
 */
package com.app.rbsalesmanager.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnClickEvent;
import com.app.rbsalesmanager.model.EnquiryListItem;

import java.util.ArrayList;
import java.util.List;

public class ManageProspectsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<EnquiryListItem> mProspectArrayList;
    /**
     * Starts as a copy of the full list, so items added to the caller's list later appear only
     * through add or a later filter call.
     */
    private ArrayList<EnquiryListItem> filterList;
    private OnClickEvent onClickEvent;
    private Context mContext;
    private final int[] backgroundDrawables =
            new int[] {R.drawable.rounded_card_green_color, R.drawable.rounded_card_yellow_color, R.drawable.rounded_card_blue_color};
    /**
     * Set at construction; when true, the date field shows the item's creation time instead of its
     * enquiry date and time.
     */
    private boolean isWhatsAppClick = false;

    public ManageProspectsListAdapter(OnClickEvent onClickEvent, ArrayList<EnquiryListItem> mProspectArrayList,
                                      boolean isWhatsAppClick) {
        this.onClickEvent = onClickEvent;
        this.mProspectArrayList = mProspectArrayList;
        this.isWhatsAppClick = isWhatsAppClick;
        filterList = new ArrayList<>();
        filterList.addAll(mProspectArrayList);
    }

    public class ProspectViewHolder extends RecyclerView.ViewHolder {
        TextView mTvClientName, mTvClientPhoneNo, mTvClientEmail, mTvCallTime, mTvCallDate, mTvIndustry;
        TextView mTvSource, mTvStatus, mTvNotes, mTvDate;
        ImageView mImgAddLead, mImgStatus, mImgMenu, mImgChat;
        View mViewLine;
        PopupMenu popup;

        public ProspectViewHolder(View itemView) {
            super(itemView);
            mViewLine = itemView.findViewById(R.id.view_line);

            mTvCallDate = itemView.findViewById(R.id.tvName);
            mTvCallTime = itemView.findViewById(R.id.tvTime);

            mTvClientName = itemView.findViewById(R.id.tvClientName);
            mTvClientEmail = itemView.findViewById(R.id.tvClientEmail);
            mTvClientPhoneNo = itemView.findViewById(R.id.tvClientPhone);
            mTvIndustry = itemView.findViewById(R.id.tvIndustry);

            mTvSource = itemView.findViewById(R.id.tvSource);
            mTvNotes = itemView.findViewById(R.id.tvNote);

            mTvStatus = itemView.findViewById(R.id.tvStatus);
            mTvDate = itemView.findViewById(R.id.tvDate);

            mImgAddLead = itemView.findViewById(R.id.ivAddLead);
            mImgStatus = itemView.findViewById(R.id.ivStatus);

            mImgMenu = itemView.findViewById(R.id.ivMenu);
            mImgChat = itemView.findViewById(R.id.ivIvrCall);

            // Built from the adapter's mContext, so this depends on onCreateViewHolder assigning
            // that field before it constructs the holder; each holder keeps this one popup for
            // every item it binds.
            popup = new PopupMenu(mContext, mImgMenu);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.manage_prospects_menu, popup.getMenu());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_manage_prospects_list_view, parent, false);
        return new ProspectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        try {
            final RecyclerView.ViewHolder finalHolder = holder;
            final ProspectViewHolder prospectViewHolder = (ProspectViewHolder) finalHolder;

            // Binds from the shown list, not the full list.
            final EnquiryListItem enquiryListItem = filterList.get(position);

            if (!TextUtils.isEmpty(enquiryListItem.getUserName())) {
                prospectViewHolder.mTvClientName.setText(enquiryListItem.getUserName());
            } else {
                // The name falls back to the literal NA when empty or null; email and mobile are
                // set as they are.
                prospectViewHolder.mTvClientName.setText("NA");
            }

            prospectViewHolder.mTvClientEmail.setText(enquiryListItem.getUserEmail());
            prospectViewHolder.mTvClientPhoneNo.setText(enquiryListItem.getUserMobile());

            prospectViewHolder.mTvStatus.setText(enquiryListItem.getStatus());
            // With isWhatsAppClick false, the enquiry date and time are shown separated by three
            // tab characters.
            if (isWhatsAppClick) {
                prospectViewHolder.mTvDate.setText(enquiryListItem.getCreatedAt());
            } else {
                prospectViewHolder.mTvDate.setText(enquiryListItem.getEnqDate() + "\t\t\t" + enquiryListItem.getEnqTime());
            }

            // Only null is checked here, so an empty category shows as an empty field rather than
            // NA.
            if (enquiryListItem.getCategory() != null) {
                prospectViewHolder.mTvIndustry.setText(enquiryListItem.getCategory());
            } else {
                prospectViewHolder.mTvIndustry.setText("NA");
            }

            // A switch on a String compares with equals, so case matters, as in the lowercase
            // email label. Only Phone and email get the appBlue tint, and a status outside these
            // five cases leaves the icon as it was.
            switch (enquiryListItem.getStatus()) {
                case "Phone":
                    prospectViewHolder.mImgStatus.setImageResource(R.drawable.phone);
                    ImageViewCompat.setImageTintList(prospectViewHolder.mImgStatus, mContext.getResources()
                            .getColorStateList(R.color.appBlue));
                    break;
                case "email":
                    prospectViewHolder.mImgStatus.setImageResource(R.drawable.mail_new);
                    ImageViewCompat.setImageTintList(prospectViewHolder.mImgStatus, mContext.getResources()
                            .getColorStateList(R.color.appBlue));
                    break;
                case "Whatsapp":
                    prospectViewHolder.mImgStatus.setImageResource(R.drawable.whats_app_blue);
                    break;
                case "Mobile Chat":
                    prospectViewHolder.mImgStatus.setImageResource(R.drawable.cost_calclator_new);
                    break;
                case "Web Chat":
                    prospectViewHolder.mImgStatus.setImageResource(R.drawable.web);
                    break;
            }

            // Phone and email rows hide the chat button; Whatsapp, Mobile Chat and Web Chat rows
            // show it.
            switch (enquiryListItem.getStatus()) {
                case "Phone":
                case "email":
                    prospectViewHolder.mImgChat.setVisibility(View.GONE);
                    break;
                case "Whatsapp":
                case "Mobile Chat":
                case "Web Chat":
                    prospectViewHolder.mImgChat.setVisibility(View.VISIBLE);
                    break;
            }

            // The stripe follows the shown position, so an item's color can change when the filter
            // changes.
            prospectViewHolder.mViewLine.setBackgroundResource(backgroundDrawables[position%3]);

            prospectViewHolder.mImgChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Searches the full list for items with the same user name as the bound item.
                    // It calls onRowClick with chat_click once for each match, passing the
                    // full-list index rather than the shown position.
                    if (onClickEvent != null) {
                        for (EnquiryListItem item : mProspectArrayList) {
                            if (item.getUserName().equals(enquiryListItem.getUserName())) {
                                // indexOf gives the first equal element, so this is the loop
                                // item's own index only when no earlier element equals it.
                                int index = mProspectArrayList.indexOf(item);
                                onClickEvent.onRowClick(view, "chat_click", index);
                            }
                        }
                    }
                }
            });

            prospectViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row tap is mapped the same way, matching on enquiry id instead of user
                    // name and tagged row_click.
                    if (onClickEvent != null) {
                        for (EnquiryListItem item : mProspectArrayList) {
                            if (item.getEnqId().equals(enquiryListItem.getEnqId())) {
                                int index = mProspectArrayList.indexOf(item);
                                onClickEvent.onRowClick(view, "row_click", index);
                            }
                        }
                    }
                }
            });

            prospectViewHolder.mImgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The menu listener is replaced on every open with one that captures the item
                    // bound now, so a recycled holder reports its current item.
                    prospectViewHolder.popup.show();

                    prospectViewHolder.popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Reports the chosen menu item once for each full-list item whose user
                            // name matches, as the chat handler does.
                            if (onClickEvent != null) {
                                for (EnquiryListItem listItem : mProspectArrayList) {
                                    if (listItem.getUserName().equals(enquiryListItem.getUserName())) {
                                        int index = mProspectArrayList.indexOf(listItem);
                                        onClickEvent.onMenuClick(index, item);
                                    }
                                }
                            }
                            // Returning false marks the menu click as not consumed.
                            return false;
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so the count reflects the last applied filter.
        return filterList == null ? 0 : filterList.size();
    }

    public void add(EnquiryListItem mc) {
        mProspectArrayList.add(mc);
        filterList.add(mc);
        // Appended to both lists and notified at the last shown position; the new item is shown
        // whether or not it matches the last query.
        notifyItemInserted(filterList.size() - 1);
    }

    public void addAll(List<EnquiryListItem> mcList) {
        for (EnquiryListItem mc : mcList) {
            add(mc);
        }
    }

    public void remove(EnquiryListItem city) {
        // Removes the first equal item from each list separately. Only removal from the shown list
        // sends a notification, at its shown position.
        int position = mProspectArrayList.indexOf(city);
        if (position > -1) {
            mProspectArrayList.remove(position);
        }
        position = filterList.indexOf(city);
        if (position > -1) {
            filterList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removes each shown item with its own notification, then empties the full list so that
        // items hidden by the filter are dropped too.
        while (getItemCount() > 0) {
            remove(filterList.get(0));
        }
        mProspectArrayList.clear();
    }

    public void clearItem() {
        // Empties the full list in one step and refreshes; a null or empty list gets no
        // notification.
        if (mProspectArrayList != null && mProspectArrayList.size() > 0) {
            mProspectArrayList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public EnquiryListItem getItem(int position) {
        // Indexes the full list, the same index space that the click callbacks report.
        return mProspectArrayList.get(position);
    }

    public void filter(final String query) {
        // Builds the filtered items on a background thread from a copy of the full list, then
        // swaps them into filterList and notifies on the UI thread, because adapter notifications
        // belong on the main thread.
        final ArrayList<EnquiryListItem> source = new ArrayList<>(mProspectArrayList);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<EnquiryListItem> result = new ArrayList<>();
                // An empty or null query restores every item from the snapshot.
                if (TextUtils.isEmpty(query)) {
                    result.addAll(source);
                } else {
                    for (EnquiryListItem enquiryListItem : source) {
                        // The match is a case-insensitive substring test on name, email or mobile.
                        // For example, the query "876" matches the mobile "98765". A null field
                        // does not match.
                        if (fieldContains(enquiryListItem.getUserName(), query) ||
                                fieldContains(enquiryListItem.getUserEmail(), query) ||
                                fieldContains(enquiryListItem.getUserMobile(), query)) {
                            result.add(enquiryListItem);
                        }
                    }
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The reference is swapped on the main thread, so the worker never writes
                        // the list the adapter reads while binding.
                        filterList = result;
                        notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    /**
     * Both sides are lowercased with the default locale before the substring test.
     */
    private static boolean fieldContains(String field, String query) {
        return field != null && field.toLowerCase().contains(query.toLowerCase());
    }
}
