/*
 * Binds enquiry items into card rows of a RecyclerView and forwards row taps to an
 * OnRecyclerItemClickTag callback. Each row shows a name, email, mobile number, a status icon and
 * a colored stripe. The adapter holds the ArrayList passed to its constructor, so add, remove and
 * the clear methods change that caller's list and send the matching notification. The Context used
 * for fallback text is captured in onCreateViewHolder, before any bind reads it.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.EnquiryListItem;

import java.util.ArrayList;
import java.util.List;

public class ManageCandidateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<EnquiryListItem> mProspectArrayList;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    private Context mContext;
    private final int[] backgroundDrawables =
            new int[] {R.drawable.rounded_card_green_color, R.drawable.rounded_card_yellow_color, R.drawable.rounded_card_blue_color};

    public ManageCandidateListAdapter(ArrayList<EnquiryListItem> mProspectArrayList, OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        this.mProspectArrayList = mProspectArrayList;
    }

    public class ProspectViewHolder extends RecyclerView.ViewHolder {
        TextView mTvClientName, mTvClientPhoneNo, mTvClientEmail, mTvCallTime, mTvCallDate;
        TextView mTvSource, mTvStatus, mTvNotes, mTvDate;
        ImageView mImgStatus;
        View mViewLine;

        public ProspectViewHolder(View itemView) {
            super(itemView);
            mViewLine = itemView.findViewById(R.id.view_line);

            mTvCallDate = itemView.findViewById(R.id.tvName);
            mTvCallTime = itemView.findViewById(R.id.tvTime);

            mTvClientName = itemView.findViewById(R.id.tvClientName);
            mTvClientEmail = itemView.findViewById(R.id.tvClientEmail);
            mTvClientPhoneNo = itemView.findViewById(R.id.tvClientPhone);

            mTvSource = itemView.findViewById(R.id.tvSource);
            mTvNotes = itemView.findViewById(R.id.tvNote);

            mTvStatus = itemView.findViewById(R.id.tvStatus);
            mTvDate = itemView.findViewById(R.id.tvDate);

            mImgStatus = itemView.findViewById(R.id.ivStatus);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Binding reads this field for the not_available string; a holder is created before it is
        // bound, so the field is set by then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_manage_candidates_list_view, parent, false);
        return new ProspectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Any exception while binding is printed and swallowed, and the row keeps whatever was set
        // before the failing step.
        try {
            final RecyclerView.ViewHolder finalHolder = holder;
            final ProspectViewHolder prospectHolder = (ProspectViewHolder) finalHolder;

            final EnquiryListItem item = mProspectArrayList.get(position);

            // An empty or null name shows the not_available string; email follows the same rule,
            // while the mobile number is set as is.
            if (!TextUtils.isEmpty(item.getUserName())) {
                prospectHolder.mTvClientName.setText(item.getUserName());
            } else {
                prospectHolder.mTvClientName.setText(mContext.getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(item.getUserMail())) {
                prospectHolder.mTvClientEmail.setText(item.getUserMail());
            } else {
                prospectHolder.mTvClientEmail.setText(mContext.getString(R.string.not_available));
            }

            prospectHolder.mTvClientPhoneNo.setText(item.getUserMobile());

            // Only a status equal to Phone, ignoring case, gets the phone icon; any other status
            // gets the mail icon.
            prospectHolder.mImgStatus.setImageResource(item.getStatus().equalsIgnoreCase("Phone") ? R.drawable.phone : R.drawable.mail_new);

            // For example, position 4 gives 4 % 3 = 1, the yellow card, and positions 0, 3 and 6
            // share the green one.
            prospectHolder.mViewLine.setBackgroundResource(backgroundDrawables[position % 3]);

            prospectHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // The position is read at click time, since the bound position can be stale
                    // after inserts or removals above this row; NO_POSITION means the holder no
                    // longer stands for an item.
                    int currentPosition = prospectHolder.getAdapterPosition();
                    if (ManageCandidateListAdapter.this.onRecyclerItemClickTag != null && currentPosition != RecyclerView.NO_POSITION) {
                        // Sends an empty tag and the holder's current adapter position.
                        ManageCandidateListAdapter.this.onRecyclerItemClickTag.onRowClick(view, "", currentPosition);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mProspectArrayList == null ? 0 : mProspectArrayList.size();
    }

    public void add(EnquiryListItem mc) {
        mProspectArrayList.add(mc);
        // Items are appended at the end, so with two items a third is notified at position 2.
        notifyItemInserted(mProspectArrayList.size() - 1);
    }

    public void addAll(List<EnquiryListItem> mcList) {
        for (EnquiryListItem mc : mcList) {
            add(mc);
        }
    }

    public void remove(EnquiryListItem city) {
        // indexOf uses EnquiryListItem equality and finds the first match; an item not in the list
        // is ignored and sends no notification.
        int position = mProspectArrayList.indexOf(city);
        if (position > -1) {
            mProspectArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removes the head until the list is empty, so three items yield three removal
        // notifications at position 0.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        // Unlike clear, this empties the list in one step with a full refresh; a null or already
        // empty list gets no notification.
        if (mProspectArrayList != null && mProspectArrayList.size() > 0) {
            mProspectArrayList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public EnquiryListItem getItem(int position) {
        return mProspectArrayList.get(position);
    }
}
