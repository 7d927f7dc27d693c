/*
 * Shows a feed of admin-area activity items in a RecyclerView and plays audio attached to audio
 * rows. getItemViewType maps each item's type string to a view-type id, onCreateViewHolder
 * inflates the layout for that id, and onBindViewHolder fills its texts and icons. Audio rows
 * share one MediaPlayer, one SeekBarUpdater and the audioViewHolder and currentPlayingPosition
 * fields. A tap on a row's play icon goes to AudioViewHolder.onClick, which starts, pauses or
 * switches playback; completion or stopPlayer ends in releaseMediaPlayer, which puts the row back
 * into its idle state.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.AdminAreaItem;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdminAreaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids that link getItemViewType to the two switches below; QUICK_CALL_TYPE,
     * INCOMING_OUTGOING_CALL_TYPE and INSIGHTS_MAIL_TYPE share one layout and holder class.
     */
    private final static int MESSAGE_TYPE = 1;
    private final static int STATUS_TYPE = 2;
    private final static int STATUS_ACTIVATION_TYPE = 3;
    private final static int NEW_TYPE = 4;
    private final static int AUDIO_TYPE = 5;
    private final static int STATUS_CHANGE_TYPE = 6;
    private final static int FAV_TYPE = 7;
    private final static int QUICK_CALL_TYPE = 8;
    private final static int INCOMING_OUTGOING_CALL_TYPE = 9;
    private final static int INSIGHTS_MAIL_TYPE = 10;

    /**
     * Gets taps on an audio row's sender name and play area, with the item's comment text and
     * bound position; it may be null and is checked before each call.
     */
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    /**
     * Replaced by the parent's context in onCreateViewHolder; MediaPlayer.create and the color
     * lookup for insights rows use it.
     */
    private Context mContext;
    /**
     * Backing list for every position-based method; getSearchResult and setSearchResult hand out
     * or swap this same reference.
     */
    private List<AdminAreaItem> mAdminAreaList;
    /**
     * The one player for the whole adapter; it is null while no audio is loaded.
     */
    private MediaPlayer mediaPlayer;
    private SeekBarUpdater seekBarUpdater;
    /**
     * Holder whose row is playing; only AudioViewHolder.onClick assigns it, and it is assigned
     * before any player is created, so a non-null mediaPlayer implies a non-null holder.
     */
    private AudioViewHolder audioViewHolder;
    /**
     * Adapter position of the row whose audio is loaded, or -1 when none is; onClick compares it
     * with the tapped row to choose between toggle and switch.
     */
    private int currentPlayingPosition;

    /**
     * Starts with an empty list, so getItemCount is 0 until data is added.
     */
    public AdminAreaListAdapter(Context context, OnRecyclerItemClickTag onRecyclerItemClickTag) {
        mContext = context;
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        mAdminAreaList = new ArrayList<>();
        seekBarUpdater = new SeekBarUpdater();
        currentPlayingPosition = -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        try {
            View view;
            // Refreshed here so later color lookups and player creation use the RecyclerView's
            // context.
            mContext = parent.getContext();
            switch (viewType) {
                case MESSAGE_TYPE:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_admin_area_msg_view, parent, false);
                    viewHolder = new MessageViewHolder(view);
                    break;
                case STATUS_TYPE:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_admin_area_status_view, parent, false);
                    viewHolder = new StatusViewHolder(view);
                    break;
                case STATUS_ACTIVATION_TYPE:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_admin_area_active_status_view, parent, false);
                    viewHolder = new StatusActivationViewHolder(view);
                    break;
                case NEW_TYPE:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_admin_area_new_msg_view, parent, false);
                    viewHolder = new NewMessageViewHolder(view);
                    break;
                case AUDIO_TYPE:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_admin_area_audio_view, parent, false);
                    viewHolder = new AudioViewHolder(view);
                    break;
                case FAV_TYPE:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_admin_area_fav_status_view, parent, false);
                    viewHolder = new FavouriteViewHolder(view);
                    break;
                case QUICK_CALL_TYPE:
                case INCOMING_OUTGOING_CALL_TYPE:
                case INSIGHTS_MAIL_TYPE:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_admin_area_quick_call_status_view, parent, false);
                    viewHolder = new QuickCallViewHolder(view);
                    break;
                case STATUS_CHANGE_TYPE:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_admin_area_change_status_view, parent, false);
                    viewHolder = new ChangeStatusViewHolder(view);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            AdminAreaItem adminAreaItem = mAdminAreaList.get(position);
            switch (getItemViewType(position)) {
                case MESSAGE_TYPE:
                    break;
                case STATUS_TYPE:
                    break;
                case STATUS_ACTIVATION_TYPE:
                    break;
                case STATUS_CHANGE_TYPE:
                    ChangeStatusViewHolder changeStatusViewHolder = (ChangeStatusViewHolder) holder;
                    changeStatusViewHolder.mTvSenderName.setText(adminAreaItem.getUserName());
                    changeStatusViewHolder.mTvDate.setText(adminAreaItem.getCommentDate());
                    // The message line joins name and comment with a space: user name "Agent" with
                    // comment "marked as won" reads "Agent marked as won".
                    String changedStatus = adminAreaItem.getUserName() + " " + adminAreaItem.getComment();
                    changeStatusViewHolder.mTvMsg.setText(changedStatus);

                    // Only these five values and "none" are handled; any other value changes
                    // neither visibility nor image, so a recycled row keeps its previous status
                    // icon.
                    switch (adminAreaItem.getEnqStatus()) {
                        case "unqualified":
                            changeStatusViewHolder.mImgStatus.setVisibility(View.VISIBLE);
                            changeStatusViewHolder.mImgStatus.setImageResource(R.drawable.not_qualified_active);
                            break;
                        case "won":
                            changeStatusViewHolder.mImgStatus.setVisibility(View.VISIBLE);
                            changeStatusViewHolder.mImgStatus.setImageResource(R.drawable.won);
                            break;
                        case "hot":
                            changeStatusViewHolder.mImgStatus.setVisibility(View.VISIBLE);
                            changeStatusViewHolder.mImgStatus.setImageResource(R.drawable.hot_active);
                            break;
                        case "cold":
                            changeStatusViewHolder.mImgStatus.setVisibility(View.VISIBLE);
                            changeStatusViewHolder.mImgStatus.setImageResource(R.drawable.cold_active);
                            break;
                        case "warm":
                            changeStatusViewHolder.mImgStatus.setVisibility(View.VISIBLE);
                            changeStatusViewHolder.mImgStatus.setImageResource(R.drawable.warm_active);
                            break;
                        case "none":
                            changeStatusViewHolder.mImgStatus.setVisibility(View.GONE);
                            break;
                    }
                    break;
                case NEW_TYPE:
                    NewMessageViewHolder newMessageViewHolder = (NewMessageViewHolder) holder;
                    newMessageViewHolder.mTvSenderName.setText(adminAreaItem.getUserName());
                    newMessageViewHolder.mTvDate.setText(adminAreaItem.getCommentDate());
                    newMessageViewHolder.mTvMsg.setText(adminAreaItem.getComment());
                    break;
                case AUDIO_TYPE:
                    // A local holder is used, so binding leaves the shared audioViewHolder field
                    // alone. The seek-bar updater, stopPlayer and releaseMediaPlayer all act on
                    // whichever holder that field holds, which only an audio row's onClick sets.
                    AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
                    // mTvTime starts as the comment date; while this holder plays, SeekBarUpdater
                    // overwrites it with the elapsed time.
                    audioViewHolder.mTvSenderName.setText(adminAreaItem.getUserName());
                    audioViewHolder.mTvTime.setText(adminAreaItem.getCommentDate());
                    // The comment is also the URI that onClick passes to startMediaPlayer, so the
                    // file name line shows that text as is.
                    audioViewHolder.mTvFileName.setText(adminAreaItem.getComment());

                    audioViewHolder.mTvSenderName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onRecyclerItemClickTag != null) {
                                // The position is captured when the row is bound. It only stays
                                // correct because removeItem, remove and addAtTop rebind the
                                // shifted rows.
                                onRecyclerItemClickTag.onRowClick(v, adminAreaItem.getComment(), position);
                            }
                        }
                    });

                    audioViewHolder.mRlPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onRecyclerItemClickTag != null) {
                                onRecyclerItemClickTag.onRowClick(v, adminAreaItem.getComment(), position);
                            }
                        }
                    });
                    break;

                case FAV_TYPE:
                    FavouriteViewHolder favouriteViewHolder = (FavouriteViewHolder) holder;
                    favouriteViewHolder.mTvSenderName.setText(adminAreaItem.getUserName());
                    favouriteViewHolder.mTvDate.setText(adminAreaItem.getCommentDate());
                    String favMsg = adminAreaItem.getUserName() + " " + adminAreaItem.getComment();
                    favouriteViewHolder.mTvMsg.setText(favMsg);
                    // Case is ignored, so "Yes" or "YES" shows the selected icon; every other
                    // value shows the unselected one.
                    if (adminAreaItem.getFavourite().equalsIgnoreCase("yes")) {
                        favouriteViewHolder.mImgFav.setImageResource(R.drawable.fav_selected);
                    } else {
                        favouriteViewHolder.mImgFav.setImageResource(R.drawable.fav_unselected);
                    }
                    break;

                case QUICK_CALL_TYPE:
                case INCOMING_OUTGOING_CALL_TYPE:
                case INSIGHTS_MAIL_TYPE:
                    // All three call and mail view types land here, and the icon is picked from
                    // the raw type string, so "incoming_call" and "outgoing_call" share a view
                    // type but get different icons.
                    QuickCallViewHolder quickCallViewHolder = (QuickCallViewHolder) holder;
                    quickCallViewHolder.mTvSenderName.setText(adminAreaItem.getUserName());
                    quickCallViewHolder.mTvDate.setText(adminAreaItem.getCommentDate());
                    String quickCallMsg = adminAreaItem.getUserName() + " " + adminAreaItem.getComment();
                    quickCallViewHolder.mTvMsg.setText(quickCallMsg);
                    switch (adminAreaItem.getType()) {
                        case "quick_call":
                            quickCallViewHolder.mImgFav.setImageResource(R.drawable.mail_blue);
                            break;

                        case "incoming_call":
                            quickCallViewHolder.mImgFav.setImageResource(R.drawable.incoming_call);
                            break;

                        case "outgoing_call":
                            quickCallViewHolder.mImgFav.setImageResource(R.drawable.outgoing_call);
                            break;

                        case "insights_mail":
                            quickCallViewHolder.mImgFav.setImageResource(R.drawable.insights);
                            // MULTIPLY tints the insights icon with the app color on top of the
                            // drawable's own colors.
                            quickCallViewHolder.mImgFav.setColorFilter(ContextCompat
                                    .getColor(mContext, R.color.appBlue), PorterDuff.Mode.MULTIPLY);
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mAdminAreaList.size();
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the adapter's
     * data without any notify call.
     */
    public List<AdminAreaItem> getSearchResult() {
        return mAdminAreaList;
    }

    /**
     * Only swaps the reference and notifies nothing, so the view shows the new list after the
     * caller triggers a refresh.
     */
    public void setSearchResult(List<AdminAreaItem> adminAreaItems) {
        mAdminAreaList = adminAreaItems;
    }

    @Override
    public int getItemViewType(int position) {
        String type = mAdminAreaList.get(position).getType();
        switch (type) {
            case "status_change":
                return STATUS_CHANGE_TYPE;
            case "fav_change":
                return FAV_TYPE;
            case "audio":
                return AUDIO_TYPE;
            case "quick_call":
                return QUICK_CALL_TYPE;
            case "incoming_call":
            case "outgoing_call":
                return INCOMING_OUTGOING_CALL_TYPE;
            case "insights_mail":
                return INSIGHTS_MAIL_TYPE;
            default:
                return NEW_TYPE;
        }
    }

    /**
     * Add data at the bottom of the list
     *
     * @param result data
     */
    public void add(AdminAreaItem result) {
        // Appends and reports the new last index, e.g. a list of 3 items reports index 3.
        mAdminAreaList.add(result);
        notifyItemInserted(mAdminAreaList.size() - 1);
    }

    /**
     * Add data at the top position of the list
     *
     * @param result data
     */
    public void addAtTop(AdminAreaItem result) {
        // Inserting at index 0 shifts every existing row down by one, so the insert is reported
        // and the whole range is refreshed rather than just one row.
        mAdminAreaList.add(0, result);
        notifyItemInserted(0);
        // With 4 items after the insert, rows 0 to 3 are rebound, so every row's captured position
        // moves up by one.
        notifyItemRangeChanged(0, mAdminAreaList.size());
    }

    /**
     * Will add list of data using add method
     *
     * @param resultList list
     */
    public void addAll(List<AdminAreaItem> resultList) {
        // Sends one insert notice per item through add; an empty list changes nothing.
        for (AdminAreaItem result : resultList) {
            add(result);
        }
    }

    /**
     * To remove single data item
     *
     * @param result data
     */
    public void remove(AdminAreaItem result) {
        // indexOf matches with equals, so only the first equal item is removed; an item not in the
        // list gives -1, and nothing happens.
        int position = mAdminAreaList.indexOf(result);
        if (position > -1) {
            mAdminAreaList.remove(position);
            notifyItemRemoved(position);
            // Rebinds the rows from the removed index on, so click listeners capture their new,
            // lower positions.
            notifyItemRangeChanged(position, mAdminAreaList.size());
        }
    }

    /**
     * To remove item from list
     *
     * @param position position which data needs to remove
     */
    public void removeItem(int position) {
        // No bounds check here; an out-of-range index makes List.remove throw before any notify
        // call.
        mAdminAreaList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mAdminAreaList.size());
    }

    /**
     * To clear entire data from recyclerview
     */
    public void clear() {
        // Removes the head one item at a time, so n items cause n separate remove and range-change
        // notices.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * To clear data item from adapter
     */
    public void clearItem() {
        // Empties the same list object in place with a single full refresh; an already empty list
        // sends no notice.
        if (mAdminAreaList != null && mAdminAreaList.size() > 0) {
            mAdminAreaList.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * @return boolean
     */
    public boolean isEmpty() {
        if (getItemCount() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * To get single item based on position
     *
     * @param position data position
     * @return single data
     */
    public AdminAreaItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return mAdminAreaList.get(position);
    }

    private void startMediaPlayer(String path) {
        // MediaPlayer.create prepares the source synchronously and returns null on failure; the
        // position then goes back to -1, so the next tap on that row tries a fresh start.
        mediaPlayer = MediaPlayer.create(mContext, Uri.parse(path));
        if (mediaPlayer == null) {
            currentPlayingPosition = -1;
            return;
        }
        // When playback finishes on its own, the player is released and the playing row is reset
        // to idle.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                releaseMediaPlayer();
            }
        });

        mediaPlayer.start();
    }

    /**
     * Puts one holder into the idle state: its pending updater is removed first, then seeking is
     * disabled, progress goes to 0 and the play icon is shown.
     */
    private void updateNonPlayingView(AudioViewHolder audioViewHolder) {
        //stop updating seekBar
        audioViewHolder.mSeekBar.removeCallbacks(seekBarUpdater);
        audioViewHolder.mSeekBar.setEnabled(false);
        audioViewHolder.mSeekBar.setProgress(0);
        audioViewHolder.mImgPlayPause.setImageResource(R.drawable.play);
    }

    /**
     * Needs both mediaPlayer and audioViewHolder set; sizes the bar to the duration in
     * milliseconds and syncs its progress. While playing, it queues the updater for 100 ms later
     * and shows pause; when paused, it removes the updater and shows play.
     */
    private void updatePlayingView() {
        audioViewHolder.mSeekBar.setMax(mediaPlayer.getDuration());
        audioViewHolder.mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
        audioViewHolder.mSeekBar.setEnabled(true);

        if (mediaPlayer.isPlaying()) {
            audioViewHolder.mSeekBar.postDelayed(seekBarUpdater, 100);
            audioViewHolder.mImgPlayPause.setImageResource(R.drawable.pause);
        } else {
            audioViewHolder.mSeekBar.removeCallbacks(seekBarUpdater);
            audioViewHolder.mImgPlayPause.setImageResource(R.drawable.play);
        }
    }

    /**
     * Public hook that ends playback from outside the rows; releaseMediaPlayer releases and nulls
     * the player at once, and the method does nothing while no player exists.
     */
    public void stopPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            });

            // Removing the updater before the release keeps it from reading a released player.
            audioViewHolder.mSeekBar.removeCallbacks(seekBarUpdater);
            releaseMediaPlayer();
        }


    }

    /**
     * Runs every 100 ms, about ten times a second, writing the elapsed time and progress to the
     * playing holder and reposting itself; it stops only when removeCallbacks is called on that
     * same seek bar.
     */
    private class SeekBarUpdater implements Runnable {

        @Override
        public void run() {
            if (audioViewHolder != null) {
                audioViewHolder.mTvTime.setText(String.valueOf(Utils.formateMilliSeccond(mediaPlayer.getCurrentPosition())));
                audioViewHolder.mSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                audioViewHolder.mSeekBar.postDelayed(this, 100);
            }
        }
    }


    /**
     * Requires a non-null player; its two callers, the completion listener and stopPlayer, only
     * reach it while one exists. The idle reset runs first so the updater is gone before the
     * player is nulled, and position -1 makes the next tap on any row start fresh.
     */
    private void releaseMediaPlayer() {
        if (audioViewHolder != null) {
            updateNonPlayingView(audioViewHolder);
        }
        mediaPlayer.release();
        mediaPlayer = null;
        currentPlayingPosition = -1;

    }

    /**
     * Also serves as seek listener and play-icon click handler; both act on the adapter's shared
     * player fields rather than on state held in this holder.
     */
    public class AudioViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

        TextView mTvSenderName, mTvMsg, mTvDate, mTvTime, mTvFileName, mTvDuration, mTvFileTime;
        SeekBar mSeekBar;
        ImageView mImgPlayPause;
        RelativeLayout mRlPlay;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvSenderName = itemView.findViewById(R.id.tvSenderame);
            mTvMsg = itemView.findViewById(R.id.tvMsg);
            mTvDate = itemView.findViewById(R.id.tvDate);
            mSeekBar = itemView.findViewById(R.id.seekBar);
            mImgPlayPause = itemView.findViewById(R.id.ivPlayPause);

            // Registered once at creation, so recycled holders keep them; the row is resolved at
            // tap time through getAdapterPosition.
            mSeekBar.setOnSeekBarChangeListener(this);
            mImgPlayPause.setOnClickListener(this);
            mTvTime = itemView.findViewById(R.id.tvTime);
            mRlPlay = itemView.findViewById(R.id.rlPlay);
            mTvFileName = itemView.findViewById(R.id.tvFileName);
            mTvFileTime = itemView.findViewById(R.id.tvFileTime);
            mTvDuration = itemView.findViewById(R.id.tvDuration);

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek the player; the updater's own setProgress calls arrive with
            // fromUser false, so they do not loop back into seekTo.
            if (fromUser) {
                mediaPlayer.seekTo(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == currentPlayingPosition) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
            } else {
                currentPlayingPosition = getAdapterPosition();
                if (mediaPlayer != null) {
                    if (audioViewHolder != null) {
                        updateNonPlayingView(audioViewHolder);
                    }
                    mediaPlayer.release();
                }

                //assigning new one
                audioViewHolder = this;
                startMediaPlayer(mAdminAreaList.get(currentPlayingPosition).getComment());
            }
            if (mediaPlayer != null) {
                updatePlayingView();
            }
        }
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up a message text and image, which onBindViewHolder leaves as laid out.
     */
    public class StatusViewHolder extends RecyclerView.ViewHolder {

        TextView mTvStatus;
        ImageView mImgStatus;

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvStatus = itemView.findViewById(R.id.tvMsg);
            mImgStatus = itemView.findViewById(R.id.ivMessage);
        }
    }

    public class StatusActivationViewHolder extends RecyclerView.ViewHolder {
        public StatusActivationViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class NewMessageViewHolder extends RecyclerView.ViewHolder {

        TextView mTvSenderName, mTvMsg, mTvDate;

        public NewMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvSenderName = itemView.findViewById(R.id.tvSenderame);
            mTvMsg = itemView.findViewById(R.id.tvMsg);
            mTvDate = itemView.findViewById(R.id.tvDate);
        }
    }

    /**
     * The status image is the one hidden for "none" and swapped per enquiry status during binding.
     */
    public class ChangeStatusViewHolder extends RecyclerView.ViewHolder {

        TextView mTvSenderName, mTvMsg, mTvDate;
        ImageView mImgStatus;

        public ChangeStatusViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvSenderName = itemView.findViewById(R.id.tvSenderame);
            mTvMsg = itemView.findViewById(R.id.tvMsg);
            mTvDate = itemView.findViewById(R.id.tvDate);
            mImgStatus = itemView.findViewById(R.id.ivStatus);
        }
    }

    /**
     * The ivFav image shows the selected or unselected favourite icon, picked during binding.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {

        TextView mTvSenderName, mTvMsg, mTvDate;
        ImageView mImgFav;

        public FavouriteViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvSenderName = itemView.findViewById(R.id.tvSenderame);
            mTvMsg = itemView.findViewById(R.id.tvMsg);
            mTvDate = itemView.findViewById(R.id.tvDate);
            mImgFav = itemView.findViewById(R.id.ivFav);
        }
    }

    /**
     * Shared by the quick call, call and insights mail view types; its ivFav image shows the icon
     * chosen from the item's type string.
     */
    public class QuickCallViewHolder extends RecyclerView.ViewHolder {

        TextView mTvSenderName, mTvMsg, mTvDate;
        ImageView mImgFav;

        public QuickCallViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvSenderName = itemView.findViewById(R.id.tvSenderame);
            mTvMsg = itemView.findViewById(R.id.tvMsg);
            mTvDate = itemView.findViewById(R.id.tvDate);
            mImgFav = itemView.findViewById(R.id.ivFav);
        }
    }
}
