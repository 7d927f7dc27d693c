/*
 * Shows auto-dialer entries in rows whose layout depends on a flag set through
 * setFromInboundOrOntBound. With the flag off, rows are 100dp tall and show number, name and type.
 * With it on, rows are 220dp tall, also show status, date and trimmed start and end times, and
 * become clickable. The item list changes only through add, addAll, remove, removeItem, clear and
 * clearItem, and each of them notifies RecyclerView. Clicks go to OnRecyclerItemClickTag with tag
 * "" for the IVR icon and "row_click" for the whole row, together with the bound position.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.AutoDialerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Class contains call list component
 */
public class InternationalCallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AutoDialerModel> autoDialerList;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    /**
     * Colours of the side line, cycled by position modulo 3: rows 0, 3, 6 are green, 1 and 4 are
     * yellow, 2 and 5 are blue.
     */
    private final int[] backgroundDrawables = {R.drawable.rounded_card_green_color,
            R.drawable.rounded_card_yellow_color, R.drawable.rounded_card_blue_color};
    /**
     * Read on every bind; false by default, which gives the compact layout.
     */
    private boolean isFromInboundOrOutBound = false;

    public InternationalCallListAdapter(Context context, OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.context = context;
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        this.autoDialerList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.international_call_list_view, parent, false);
        return new InternationalCallListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed, so a failing row can stay partly
        // bound with the values of its previous item.
        try {
            final InternationalCallListViewHolder viewHolder = (InternationalCallListViewHolder) holder;
            final AutoDialerModel model = autoDialerList.get(position);
            if (model != null) {
                viewHolder.mTvCallerMobileNo.setText(model.getMobileNumber());

                if (TextUtils.isEmpty(model.getFirstName())) {
                    // A null or empty first name shows the R.string.na resource instead.
                    viewHolder.mTvCallerName.setText(context.getString(R.string.na));
                } else {
                    viewHolder.mTvCallerName.setText(model.getFirstName());
                }
                viewHolder.mTvCallerType.setText(model.getType());

                // The position is captured at bind time; remove() re-notifies the rows after the
                // removed one so their captured positions are refreshed.
                viewHolder.mIvIvrCall.setOnClickListener(view -> {
                    if (onRecyclerItemClickTag != null) {
                        onRecyclerItemClickTag.onRowClick(view, "", position);
                    }
                });

                //Set color to view line
                viewHolder.mViewLine.setBackgroundResource(backgroundDrawables[position % 3]);

                //If call from inbound or out bound adapter call its enable the row click and UI will be modified to show
                //date, time, and status
                if (!isFromInboundOrOutBound) {
                    // Converts 100dp to pixels by multiplying by screen density and adding 0.5
                    // before truncating, which rounds; at density 2.75 this gives 275.5, truncated
                    // to 275.
                    int dp300InPixel = (int) ((100 * viewHolder.itemView.getContext().getResources().getDisplayMetrics().density) + 0.5f);
                    //Set row layout height
                    viewHolder.rlMain.getLayoutParams().height = dp300InPixel;

                    //Status, date, time section visibility
                    viewHolder.llStatus.setVisibility(View.GONE);
                    viewHolder.llCallDate.setVisibility(View.GONE);
                    viewHolder.llCallStartTime.setVisibility(View.GONE);
                    viewHolder.llCallEndTime.setVisibility(View.GONE);
                } else {
                    // Same conversion for 220dp; at density 3 this gives 660.5, truncated to 660.
                    int dp300InPixel = (int) ((220 * viewHolder.itemView.getContext().getResources().getDisplayMetrics().density) + 0.5f);
                    //Set row layout height
                    viewHolder.rlMain.getLayoutParams().height = dp300InPixel;

                    //Status, date, time section visibility
                    viewHolder.llStatus.setVisibility(View.VISIBLE);
                    viewHolder.llCallDate.setVisibility(View.VISIBLE);
                    viewHolder.llCallStartTime.setVisibility(View.VISIBLE);
                    viewHolder.llCallEndTime.setVisibility(View.VISIBLE);

                    // An empty or null status shows the literal text "NA", not the string resource
                    // used for the name.
                    viewHolder.mTvStatus.setText(!TextUtils.isEmpty(model.getCallStatus()) ? model.getCallStatus() : "NA");
                    String startTime = TextUtils.isEmpty(model.getCallStartTime()) ? "" : model.getCallStartTime();
                    String endTime = TextUtils.isEmpty(model.getCallEndTime()) ? "" : model.getCallEndTime();

                    // Extract only time. Example -- extract 14:10:07 from 14:10:07.580
                    if (startTime.contains(".") || endTime.contains(".")) {
                        // Once either time contains a dot, both are shown trimmed, and a time
                        // without a dot is shown as empty; start "14:10:07.580" with end
                        // "14:20:00" gives "14:10:07" and "".
                        String callStartTime = "";
                        String callEndTime = "";
                        if (startTime.contains(".")) {
                            // Keeps the text before the first dot, dropping the fractional
                            // seconds.
                            callStartTime = startTime.substring(0, startTime.indexOf("."));
                        }

                        if (endTime.contains(".")) {
                            callEndTime = endTime.substring(0, endTime.indexOf("."));
                        }
                        viewHolder.mTvCallStartTime.setText(callStartTime);
                        viewHolder.mTvCallEndTime.setText(callEndTime);
                    } else {
                        viewHolder.mTvCallStartTime.setText(startTime);
                        viewHolder.mTvCallEndTime.setText(endTime);
                    }

                    viewHolder.mTvCallDate.setText(!TextUtils.isEmpty(model.getDate()) ? model.getDate() : "");

                    // The row click is wired only in this full layout, tagged "row_click".
                    viewHolder.itemView.setOnClickListener(view -> {
                        if (onRecyclerItemClickTag != null) {
                            onRecyclerItemClickTag.onRowClick(view, "row_click", position);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends at the end and notifies only the new last slot, so existing rows are not rebound.
     */
    public void add(AutoDialerModel autoDialer) {
        autoDialerList.add(autoDialer);
        notifyItemInserted(autoDialerList.size() - 1);
    }

    /**
     * Adds items one at a time, each sending its own insert notification.
     */
    public void addAll(List<AutoDialerModel> autoDialerItems) {
        for (AutoDialerModel autoDialer : autoDialerItems) {
            add(autoDialer);
        }
    }

    /**
     * indexOf uses equals, so the first equal entry is removed; an absent item is ignored. The
     * rows from the removed slot to the end are then marked changed so their click positions
     * rebind.
     */
    public void remove(AutoDialerModel autoDialer) {
        int position = autoDialerList.indexOf(autoDialer);
        if (position > -1) {
            autoDialerList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, autoDialerList.size() - position);
        }
    }

    /**
     * There is no bounds check, so a bad index throws from the list. The range notification passes
     * the full remaining size as its count, not the count from position to the end.
     */
    public void removeItem(int position) {
        autoDialerList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, autoDialerList.size());
    }

    /**
     * Empties the list from the front, with a removal notification for each item.
     */
    public void clear() {
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Clears everything with a single full refresh; an already empty list sends no notification.
     */
    public void clearItem() {
        if (autoDialerList != null && autoDialerList.size() > 0) {
            autoDialerList.clear();
            notifyDataSetChanged();
        }
    }

    public AutoDialerModel getItem(int position) {
        return autoDialerList.get(position);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise the list size.
        return autoDialerList != null && autoDialerList.size() > 0 ? autoDialerList.size() : 0;
    }

    /**
     * Takes effect only for rows bound afterwards; rows already on screen keep their old layout
     * until they are rebound.
     */
    public void setFromInboundOrOntBound(boolean fromInboundOrOutBound) {
        isFromInboundOrOutBound = fromInboundOrOutBound;
    }

    /**
     * Looks up every view once when the holder is created; both layouts use the same row view and
     * only change heights and visibility.
     */
    class InternationalCallListViewHolder extends RecyclerView.ViewHolder {
        TextView mTvCallerMobileNo, mTvCallerName, mTvCallerType, mTvCallStartTime, mTvCallEndTime, mTvCallDate,
                mTvStatus;
        ImageView mIvIvrCall;
        View mViewLine;
        LinearLayout llStatus, llCallStartTime, llCallEndTime, llCallDate;
        RelativeLayout rlMain;

        public InternationalCallListViewHolder(View itemView) {
            super(itemView);
            mTvCallerMobileNo = itemView.findViewById(R.id.tvMobileNo);
            mTvCallerName = itemView.findViewById(R.id.tvCallerName);
            mTvCallerType = itemView.findViewById(R.id.tvCallerType);
            mIvIvrCall = itemView.findViewById(R.id.ivIvrCall);
            mViewLine = itemView.findViewById(R.id.view_line);

            mTvCallStartTime = itemView.findViewById(R.id.tvCallStartTime);
            mTvCallEndTime = itemView.findViewById(R.id.tvCallEndTime);
            mTvCallDate = itemView.findViewById(R.id.tvCallDate);
            mTvStatus = itemView.findViewById(R.id.tvCallerStatus);
            llStatus = itemView.findViewById(R.id.llStatus);
            llCallStartTime = itemView.findViewById(R.id.llCallStartTime);
            llCallEndTime = itemView.findViewById(R.id.llCallEndTime);
            llCallDate = itemView.findViewById(R.id.llCallDate);
            rlMain = itemView.findViewById(R.id.rlMain);
        }
    }
}
