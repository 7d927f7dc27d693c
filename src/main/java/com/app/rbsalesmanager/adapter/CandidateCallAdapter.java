/*
 * A RecyclerView adapter that shows one row per NotClassifiedCall: phone number, trimmed start and
 * end times, date, status colour, agent, source and repeat count. onCreateViewHolder stores the
 * parent's context in mContext before it builds the holder, because the holder's PopupMenu and the
 * colour and string lookups in onBindViewHolder read that field. A tap on a row's menu icon shows
 * that holder's popup, and a chosen menu item is passed to OnClickEvent with the holder's adapter
 * position at the time of the tap. Rows are changed through add, remove, removeAt, clear and
 * clearItem, which notify the view. setSearchResult swaps the list without notifying.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnClickEvent;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickWithObject;
import com.app.rbsalesmanager.model.NotClassifiedCall;

import java.util.ArrayList;
import java.util.List;

public class CandidateCallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned on every onCreateViewHolder from the parent's context, so the view holder
     * constructor and the bind step can both use it.
     */
    public Context mContext;
    private OnClickEvent onClickEvent;
    private OnRecyclerItemClickWithObject onRecyclerItemClickWithObject;
    private int numberCount = 0;
    private List<NotClassifiedCall> mNotClassifiedCallList;

    /**
     * Starts with an empty mutable list so add works before any setSearchResult call.
     */
    public CandidateCallAdapter(OnClickEvent onClickEvent,OnRecyclerItemClickWithObject onRecyclerItemClickWithObject) {
        this.mNotClassifiedCallList = new ArrayList<>();
        this.onClickEvent = onClickEvent;
        this.onRecyclerItemClickWithObject = onRecyclerItemClickWithObject;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This has to come before the holder is constructed below, because the holder constructor
        // passes mContext to its PopupMenu.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_candidate_call, parent, false);

        return new CallClassificationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception during binding (wrong holder type, bad index, null field) is printed and
        // swallowed, and the row is left partly bound.
        try {
            final CallClassificationViewHolder enquiryListViewHolder = (CallClassificationViewHolder) holder;
            NotClassifiedCall notClassifiedCall = mNotClassifiedCallList.get(position);
            if (notClassifiedCall != null){
                notClassifiedCall.getCallRecordingUrl();

                // Null or empty times become "" so the contains and indexOf calls below never run
                // on null.
                String callStartTime = "";
                String callEndTime = "";

                if (!TextUtils.isEmpty(notClassifiedCall.getCallStartTime())){
                    callStartTime = notClassifiedCall.getCallStartTime();
                }

                if (!TextUtils.isEmpty(notClassifiedCall.getCallEndTime())){
                    callEndTime = notClassifiedCall.getCallEndTime();
                }

                // Strip the fractional seconds part from the times
                if (callStartTime.contains(".") || callEndTime.contains(".")) {
                    String start_time = callStartTime;

                    // For example "10:15:30.500" is cut at the first dot to "10:15:30", and a time
                    // without a dot is shown unchanged.
                    if (callStartTime.contains(".")) {
                        start_time = callStartTime.substring(0, callStartTime.indexOf("."));
                    }

                    String end_time = callEndTime;

                    if (callEndTime.contains(".")) {
                        end_time = callEndTime.substring(0, callEndTime.indexOf("."));

                    }
                    enquiryListViewHolder.mTvCallStartTime.setText(start_time);
                    enquiryListViewHolder.mTvCallEndTime.setText(end_time);
                }else {
                    enquiryListViewHolder.mTvCallStartTime.setText(callStartTime);
                    enquiryListViewHolder.mTvCallEndTime.setText(callEndTime);
                }

                enquiryListViewHolder.mTvCallDate.setText(notClassifiedCall.getCallDate());

                enquiryListViewHolder.mTvStatus.setText(notClassifiedCall.getCallStatus());

                // Plain string concatenation, so a null code or number shows as the text "null".
                String phoneNo = notClassifiedCall.getCountryCode() + " " + notClassifiedCall.getPhoneNumber();
                enquiryListViewHolder.mTvMobileNo.setText(phoneNo);

                // A null or empty agent name shows the R.string.na text instead.
                if (TextUtils.isEmpty(notClassifiedCall.getAgentName())) {
                    enquiryListViewHolder.mTvAgentName.setText(mContext.getString(R.string.na));
                }else {
                    String agentName = notClassifiedCall.getAgentName();
                    enquiryListViewHolder.mTvAgentName.setText(agentName);
                }

                // For example a count of 3 shows as "3 times".
                enquiryListViewHolder.mTvMobileNoCount.setText(notClassifiedCall.getCount() + " times");

                // Only "Not Answered", in any case, gets yellow. Any other non-empty status gets
                // green. An empty status gets the row's original colours back.
                if (!TextUtils.isEmpty(notClassifiedCall.getCallStatus())) {
                    if (notClassifiedCall.getCallStatus().equalsIgnoreCase("Not Answered")) {
                        enquiryListViewHolder.mViewLine.setBackgroundResource(R.drawable.rounded_card_yellow_color);
                        enquiryListViewHolder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.card_yellow));
                    } else {
                        enquiryListViewHolder.mViewLine.setBackgroundResource(R.drawable.rounded_card_green_color);
                        enquiryListViewHolder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.card_green));
                    }
                } else {
                    // Holders are recycled, so the background and text colours saved at creation
                    // are put back here. Without this, a row with an empty status would keep the
                    // colour of the call it showed before.
                    enquiryListViewHolder.mViewLine.setBackground(enquiryListViewHolder.mDefaultLineBackground);
                    enquiryListViewHolder.mTvStatus.setTextColor(enquiryListViewHolder.mDefaultStatusColors);
                }



                // An empty user source, or a user source equal to "Call" in any case, shows the
                // call source. Any other user source, for example "Website", is shown as is.
                if (TextUtils.isEmpty(notClassifiedCall.getUserSource())){
                    enquiryListViewHolder.mTvSource.setText(notClassifiedCall.getCallSource());
                }else {
                    if (notClassifiedCall.getUserSource().equalsIgnoreCase("Call")) {
                        enquiryListViewHolder.mTvSource.setText(notClassifiedCall.getCallSource());
                    } else {
                        enquiryListViewHolder.mTvSource.setText(notClassifiedCall.getUserSource());
                    }
                }

                // The listener is replaced on each bind. On each tap the popup is shown and given
                // a new item listener that holds the position read at that tap.
                enquiryListViewHolder.mIvMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        enquiryListViewHolder.popup.show();
                        // This is the holder's current adapter position, looked up when the
                        // click happens.
                        final int finalPosition = enquiryListViewHolder.getAdapterPosition();
                        enquiryListViewHolder.popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // The menu click is dropped when no OnClickEvent was given or the
                                // holder no longer has an adapter position. Returning false does
                                // not mark the item click as handled.
                                if (onClickEvent != null && finalPosition != RecyclerView.NO_POSITION) {
                                    onClickEvent.onMenuClick(finalPosition, item);
                                }
                                return false;
                            }
                        });
                    }
                });
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which can happen after setSearchResult(null).
        return (mNotClassifiedCallList == null) ? 0 : mNotClassifiedCallList.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it skip every notify call.
     */
    public List<NotClassifiedCall> getSearchResult() {
        return mNotClassifiedCallList;
    }

    /**
     * Only swaps the reference and sends no notification, so the caller must refresh the view.
     * Later add calls write into this list, so it has to be mutable.
     */
    public void setSearchResult(List<NotClassifiedCall> articleList) {
        mNotClassifiedCallList = articleList;
    }

    /**
     * Appends and reports an insert at the new last index. For example, after the fifth item is
     * added, index 4 is reported.
     */
    public void add(NotClassifiedCall mc) {
        mNotClassifiedCallList.add(mc);
        notifyItemInserted(mNotClassifiedCallList.size() - 1);
    }

    /**
     * Adds one item at a time, so each item sends its own insert notification.
     */
    public void addAll(List<NotClassifiedCall> mcList) {
        for (NotClassifiedCall mc : mcList) {
            add(mc);
        }
    }

    /**
     * indexOf uses equals, so the first equal element is removed. If nothing matches, nothing
     * happens.
     */
    public void remove(NotClassifiedCall city) {
        int position = mNotClassifiedCallList.indexOf(city);
        if (position > -1) {
            mNotClassifiedCallList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * A negative position is ignored. A position at or past the size throws from List.remove. This
     * sends a removal notice and then a full data change.
     */
    public void removeAt(int position) {
        if (position > -1) {
            mNotClassifiedCallList.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list from the front, one removal notification per row.
     */
    public void clear() {
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Clears the list with a single full refresh. Does nothing when the list is null or already
     * empty.
     */
    public void clearItem() {
        if (mNotClassifiedCallList != null && mNotClassifiedCallList.size() > 0) {
            mNotClassifiedCallList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public NotClassifiedCall getItem(int position) {
        return mNotClassifiedCallList.get(position);
    }

    /**
     * An inner class so its constructor can read the adapter's mContext, which is set just before
     * each instance is made.
     */
    public class CallClassificationViewHolder extends RecyclerView.ViewHolder {

        TextView mTvMobileNo;
        TextView mTvCallStartTime;
        TextView mTvCallEndTime;
        TextView mTvCallDate;
        TextView mTvStatus;
        ImageView mIvMenu;
        TextView mTvMobileNoCount;
        TextView mTvAgentName;
        TextView mTvSource;
        View mViewLine;
        /**
         * Captured from the inflated layout before any bind, so rows with an empty status can be
         * given their original look back.
         */
        Drawable mDefaultLineBackground;
        ColorStateList mDefaultStatusColors;

        PopupMenu popup;


        public CallClassificationViewHolder(View itemView) {
            super(itemView);

            mViewLine = itemView.findViewById(R.id.view_line);
            mTvMobileNo = (TextView) itemView.findViewById(R.id.tvMobileNo);
            mTvCallStartTime = (TextView) itemView.findViewById(R.id.tvCallStartTime);
            mTvCallEndTime = (TextView) itemView.findViewById(R.id.tvCallEndTime);
            mTvCallDate = (TextView) itemView.findViewById(R.id.tvCallDate);
            mTvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
            mIvMenu = (ImageView) itemView.findViewById(R.id.ivMenu);
            mTvMobileNoCount = (TextView) itemView.findViewById(R.id.tvMobileNoCount);
            mTvAgentName = (TextView) itemView.findViewById(R.id.tvAgentName);
            mTvSource = (TextView) itemView.findViewById(R.id.tvSource);
            mDefaultLineBackground = mViewLine.getBackground();
            mDefaultStatusColors = mTvStatus.getTextColors();

            // Each holder makes one popup and reuses it on every bind. It depends on mContext
            // having been set in onCreateViewHolder.
            popup = new PopupMenu(mContext, mIvMenu);
            //inflating menu from xml resource
            popup.getMenuInflater().inflate(R.menu.call_candidate_menu, popup.getMenu());

        }

    }

}
