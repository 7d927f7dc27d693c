package com.app.rbsalesmanager.adapter;

import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnClickEvent;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickWithObject;
import com.app.rbsalesmanager.model.NotClassifiedCall;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used for Displaying Not Classified Call Items inside the RecyclerView
 */
public class CallsClassificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NotClassifiedCall> mNotClassifiedCallList = new ArrayList<>();
    private int numberCount = 0;
    public Context mContext;

    private OnClickEvent onClickEvent;
    private OnRecyclerItemClickWithObject onRecyclerItemClickWithObject;

    public CallsClassificationAdapter(OnClickEvent onClickEvent, OnRecyclerItemClickWithObject onRecyclerItemClickWithObject) {
        this.onClickEvent = onClickEvent;
        this.onRecyclerItemClickWithObject = onRecyclerItemClickWithObject;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stored before the holder is built, because the holder's constructor creates its
        // PopupMenu from mContext. Binding also uses it for strings and colours.
        mContext = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_calls_classification, parent, false);

        return new CallClassificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Any exception while binding is printed, and the row stays as far as it got bound.
        try {

            final CallClassificationViewHolder enquiryListViewHolder = ((CallClassificationViewHolder) holder);

            final NotClassifiedCall notClassifiedCall = mNotClassifiedCallList.get(position);

            if (notClassifiedCall != null) {

                String callRecordingUrl = notClassifiedCall.getCallRecordingUrl();

                String tempStartTime = TextUtils.isEmpty(notClassifiedCall.getCallStartTime()) ? "" : notClassifiedCall.getCallStartTime();
                String tempEndTime = TextUtils.isEmpty(notClassifiedCall.getCallEndTime()) ? "" : notClassifiedCall.getCallEndTime();

                // Drops everything from the first "." onward, e.g. "10:15:30.000" becomes
                // "10:15:30". Times without a "." are shown unchanged.
                if (tempStartTime.contains(".") || tempEndTime.contains(".")) {

                    tempStartTime = tempStartTime.contains(".") ? tempStartTime.substring(0, tempStartTime.indexOf(".")) : tempStartTime;
                    tempEndTime = tempEndTime.contains(".") ? tempEndTime.substring(0, tempEndTime.indexOf(".")) : tempEndTime;

                    enquiryListViewHolder.mTvCallStartTime.setText(tempStartTime);
                    enquiryListViewHolder.mTvCallEndTime.setText(tempEndTime);
                } else {
                    enquiryListViewHolder.mTvCallStartTime.setText(tempStartTime);
                    enquiryListViewHolder.mTvCallEndTime.setText(tempEndTime);
                }

                enquiryListViewHolder.mTvCallDate.setText(notClassifiedCall.getCallDate());
                enquiryListViewHolder.mTvStatus.setText(notClassifiedCall.getCallStatus());

                String number = notClassifiedCall.getCountryCode() + " " + notClassifiedCall.getPhoneNumber();
                enquiryListViewHolder.mTvMobileNo.setText(number);

                if (TextUtils.isEmpty(notClassifiedCall.getAgentName())) {
                    enquiryListViewHolder.mTvAgentName.setText(mContext.getString(R.string.na));
                } else {
                    enquiryListViewHolder.mTvAgentName.setText(notClassifiedCall.getAgentName());
                }

                // Shows the count with a suffix, e.g. 3 becomes "3 times".
                enquiryListViewHolder.mTvMobileNoCount.setText(notClassifiedCall.getCount() + " times");

                if (!TextUtils.isEmpty(notClassifiedCall.getCallStatus())) {
                    // "Not Answered" in any letter case gets yellow for the side line and status
                    // text. Any other non-empty status gets green.
                    if (notClassifiedCall.getCallStatus().equalsIgnoreCase("Not Answered")) {
                        enquiryListViewHolder.mViewLine.setBackgroundResource(R.drawable.rounded_card_yellow_color);

                        enquiryListViewHolder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.card_yellow));
                    } else {
                        enquiryListViewHolder.mViewLine.setBackgroundResource(R.drawable.rounded_card_green_color);

                        enquiryListViewHolder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.card_green));
                    }
                }

                // The user source is shown unless it is empty or equals "Call" in any case. In
                // those cases the call source is shown instead.
                if (TextUtils.isEmpty(notClassifiedCall.getUserSource())) {
                    enquiryListViewHolder.mTvSource.setText(notClassifiedCall.getCallSource());
                } else if (notClassifiedCall.getUserSource().equalsIgnoreCase("Call")) {
                    enquiryListViewHolder.mTvSource.setText(notClassifiedCall.getCallSource());
                } else {
                    enquiryListViewHolder.mTvSource.setText(notClassifiedCall.getUserSource());
                }

                enquiryListViewHolder.mIvMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The popup belongs to the holder and is reused across bindings. Its item
                        // listener is set again on each tap.
                        enquiryListViewHolder.popup.show();

                        enquiryListViewHolder.popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                // Menu clicks go to onClickEvent with the row's current position.
                                int currentPosition = enquiryListViewHolder.getAdapterPosition();
                                if (CallsClassificationAdapter.this.onClickEvent != null && currentPosition != RecyclerView.NO_POSITION) {
                                    CallsClassificationAdapter.this.onClickEvent.onMenuClick(currentPosition, item);
                                }

                                // Returns false, so the item click is not reported as consumed
                                // here.
                                return false;
                            }
                        });
                    }
                });

                enquiryListViewHolder.mImgIvrCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentPosition = enquiryListViewHolder.getAdapterPosition();
                        if (CallsClassificationAdapter.this.onClickEvent != null && currentPosition != RecyclerView.NO_POSITION) {
                            // The "call_click" tag lets the receiver tell this from the playback
                            // click on the same callback.
                            CallsClassificationAdapter.this.onClickEvent.onRowClick(v, "call_click", currentPosition);
                        }
                    }
                });

                // The play icon is shown and enabled only when a recording URL exists.
                if (!TextUtils.isEmpty(callRecordingUrl)) {
                    enquiryListViewHolder.mIvPlayCallRecording.setVisibility(View.VISIBLE);
                    enquiryListViewHolder.mIvPlayCallRecording.setEnabled(true);
                } else {
                    enquiryListViewHolder.mIvPlayCallRecording.setVisibility(View.GONE);
                    enquiryListViewHolder.mIvPlayCallRecording.setEnabled(false);
                }

                enquiryListViewHolder.mIvPlayCallRecording.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentPosition = enquiryListViewHolder.getAdapterPosition();
                        if (CallsClassificationAdapter.this.onClickEvent != null && currentPosition != RecyclerView.NO_POSITION) {
                            CallsClassificationAdapter.this.onClickEvent.onRowClick(v, "play_click", currentPosition);
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setSearchResult has stored null.
        return mNotClassifiedCallList == null ? 0 : mNotClassifiedCallList.size();
    }

    public List<NotClassifiedCall> getSearchResult() {
        return mNotClassifiedCallList;
    }

    /**
     * Keeps the given list reference and sends no change notification. Later add and remove calls
     * change this same list.
     */
    public void setSearchResult(List<NotClassifiedCall> articleList) {
        this.mNotClassifiedCallList = articleList;
    }

    /**
     * The new item is always appended, so its index is size - 1.
     */
    public void add(NotClassifiedCall mc) {
        mNotClassifiedCallList.add(mc);
        notifyItemInserted(mNotClassifiedCallList.size() - 1);
    }

    /**
     * Sends one insert notification per item, in list order.
     */
    public void addAll(List<NotClassifiedCall> mcList) {
        for (NotClassifiedCall mc : mcList) {
            add(mc);
        }
    }

    /**
     * Removes only the first element that indexOf matches. Nothing happens when there is no match.
     */
    public void remove(NotClassifiedCall city) {
        int position = mNotClassifiedCallList.indexOf(city);
        if (position > -1) {
            mNotClassifiedCallList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Negative positions are ignored. A position past the end throws from List.remove.
     */
    public void removeAt(int position) {
        if (position > -1) {
            mNotClassifiedCallList.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list from the front, one removal notification per item. clearItem does the same
     * in one step with a full refresh.
     */
    public void clear() {
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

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
     * An inner class, so the constructor reads the adapter's current mContext.
     */
    public class CallClassificationViewHolder extends RecyclerView.ViewHolder {

        View mViewLine;

        TextView mTvMobileNo;
        TextView mTvMobileNoCount;
        TextView mTvCallStartTime;
        TextView mTvCallEndTime;
        TextView mTvCallDate;
        TextView mTvStatus;
        TextView mTvAgentName;
        TextView mTvSource;

        ImageView mImgIvrCall;
        ImageView mIvPlayCallRecording;
        ImageView mIvMenu;

        PopupMenu popup;

        public CallClassificationViewHolder(View itemView) {
            super(itemView);

            mViewLine = itemView.findViewById(R.id.view_line);

            mTvMobileNo = (TextView) itemView.findViewById(R.id.tvMobileNo);
            mTvCallStartTime = (TextView) itemView.findViewById(R.id.tvCallStartTime);
            mTvCallEndTime = (TextView) itemView.findViewById(R.id.tvCallEndTime);
            mTvCallDate = (TextView) itemView.findViewById(R.id.tvCallDate);
            mTvStatus = (TextView) itemView.findViewById(R.id.tvStatus);

            mImgIvrCall = (ImageView) itemView.findViewById(R.id.ivIvrCall);
            mIvPlayCallRecording = (ImageView) itemView.findViewById(R.id.ivPlayCallRecording);
            mIvMenu = (ImageView) itemView.findViewById(R.id.ivMenu);

            mTvMobileNoCount = (TextView) itemView.findViewById(R.id.tvMobileNoCount);
            mTvAgentName = (TextView) itemView.findViewById(R.id.tvAgentName);
            mTvSource = (TextView) itemView.findViewById(R.id.tvSource);

            // One popup per holder, inflated once and reused for every row bound to it.
            popup = new PopupMenu(mContext, mIvMenu);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.call_classification_menu, popup.getMenu());
        }
    }
}
