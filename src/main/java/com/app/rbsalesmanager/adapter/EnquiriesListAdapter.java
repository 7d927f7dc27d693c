/*
 * Shows enquiry records in a RecyclerView with email, subject, message, date, mobile number,
 * source and a coloured strip per row. Row taps are reported to OnRecyclerItemClickTag with the
 * tag "row_click". Subject and message pass through Utils.getCapsSentences before display, while
 * the other fields are shown as stored. add, addAll, remove, clear and clearItem each notify the
 * RecyclerView, while setSearchResult replaces the list with no notification.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class EnquiriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<EnquiryListItem> mProjectList;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    private Context mContext;

    /**
     * Cycled by row position through the modulus of 3 in onBindViewHolder.
     */
    private final int[] backgroundDrawables = {
            R.drawable.rounded_card_green_color,
            R.drawable.rounded_card_yellow_color,
            R.drawable.rounded_card_blue_color,
    };


    //constructor
    public EnquiriesListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        // Starting empty lets add be called before any setSearchResult.
        mProjectList = new ArrayList<>();
    }


    public class EnquiryListViewHolder extends RecyclerView.ViewHolder {
        //widgets
        TextView mTvEmail, mTvSubject, mTvMessage, mTvDateAndTime,mTvMobileNo,mTvSource;
        View mViewLine;


        public EnquiryListViewHolder(View itemView) {
            super(itemView);
            mViewLine = itemView.findViewById(R.id.view_line);
            mTvEmail = itemView.findViewById(R.id.tvEmail);
            mTvMessage = itemView.findViewById(R.id.tvMessage);
            mTvSubject = itemView.findViewById(R.id.tvSubject);
            mTvDateAndTime = itemView.findViewById(R.id.tvDate);
            mTvMobileNo = itemView.findViewById(R.id.tvMobileNo);
            mTvSource = itemView.findViewById(R.id.tvSource);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored each time a holder is created.
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_enquiries_list_view, parent, false);
        return new EnquiryListViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Binding failures, such as a holder failing the cast, are printed and the row keeps
        // whatever was set before the failure.
        try {
            final EnquiryListViewHolder viewHolder = (EnquiryListViewHolder) holder;
            final EnquiryListItem mItem = mProjectList.get(position);

            if (mItem != null) {
                viewHolder.mTvEmail.setText(mItem.getUserMail());
                // Subject and message are passed through Utils.getCapsSentences; email and date
                // are shown as stored.
                viewHolder.mTvSubject.setText(Utils.getCapsSentences(mItem.getSubject()));
                viewHolder.mTvMessage.setText(Utils.getCapsSentences(mItem.getMessage()));
                viewHolder.mTvDateAndTime.setText(mItem.getEnqDate());

                // Both branches set text because holders are reused; otherwise a recycled row
                // could keep the previous enquiry's number.
                if(TextUtils.isEmpty(mItem.getUserMobile())){
                    viewHolder.mTvMobileNo.setText("Not Available");
                }else{
                    viewHolder.mTvMobileNo.setText(mItem.getUserMobile());
                }

                viewHolder.mTvSource.setText(mItem.getWebsiteSource());

                // Position 5 gives 5 % 3 = 2, the blue strip; positions 0 and 3 get green.
                viewHolder.mViewLine.setBackgroundResource(backgroundDrawables[position % 3]);

                //Row item click
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the holder's position at tap time so the reported index stays
                        // right after rows shift, and ignores NO_POSITION.
                        int currentPosition = viewHolder.getAdapterPosition();
                        if (onRecyclerItemClickTag != null && currentPosition != RecyclerView.NO_POSITION) {
                            // Sends the fixed tag "row_click" with the current position.
                            onRecyclerItemClickTag.onRowClick(view, "row_click", currentPosition);
                        }
                    }
                });

            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Null-checked because setSearchResult can store null.
        return mProjectList == null ? 0 : mProjectList.size();
    }

    public List<EnquiryListItem> getSearchResult() {
        return mProjectList;
    }

    public void setSearchResult(List<EnquiryListItem> articleList) {
        // Keeps the caller's list object without notifying, so later add or remove calls also
        // change that list and rows update only after a notify call.
        this.mProjectList = articleList;
    }

    //add item
    public void add(EnquiryListItem mc) {
        mProjectList.add(mc);
        // After the append the new item is at size - 1, e.g. index 0 for the first item.
        notifyItemInserted(mProjectList.size() - 1);
    }


    //add all item with animiton
    public void addAll(List<EnquiryListItem> mcList) {
        for (EnquiryListItem mc : mcList) {
            // Each item goes through add, so every insertion is notified and animated separately.
            add(mc);
        }
    }


    //remove item
    public void remove(EnquiryListItem city) {
        // indexOf returns the first equal element or -1, in which case nothing changes.
        int position = mProjectList.indexOf(city);
        if (position > -1) {
            mProjectList.remove(position);
            notifyItemRemoved(position);
        }
    }

    //clear all item
    public void clear() {
        // Removes index 0 repeatedly, with one notification per row, until getItemCount returns 0.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    //clear all item
    public void clearItem() {
        // Clears in place with a single full refresh, and does nothing when the list is null or
        // already empty.
        if (mProjectList != null && mProjectList.size() > 0) {
            mProjectList.clear();
            notifyDataSetChanged();
        }
    }

    //check if list is empty
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

   public EnquiryListItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return mProjectList.get(position);
    }
}
