/*
 * Shows a WhatsApp message history as a RecyclerView list with two row layouts. getItemViewType
 * maps each item's message type to an inbound or outbound code, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder casts the holder back by the same code and
 * fills in text, sender name and a delivery tick. The adapter keeps the caller's list itself
 * rather than a copy. The add, remove and clear helpers change that list and fire the matching
 * RecyclerView notifications. Exceptions during view creation and binding are printed and
 * swallowed.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.WhatsAppMessageHistoryItem;

import java.util.List;

public class WhatsAppChatHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mContext;
  private List<WhatsAppMessageHistoryItem> mWhatsAppMessageHistoryList;
  /**
   * These view type codes are returned by getItemViewType and switched on in both
   * onCreateViewHolder and onBindViewHolder; all three must agree for the holder casts to succeed.
   */
  private static final int WHATS_APP_MSG_IN_BOUND_TYPE = 1;
  private static final int WHATS_APP_MSG_OUT_BOUND_TYPE = 2;
  private OnRecyclerItemClickTag onRecyclerItemClickTag;

  public WhatsAppChatHistoryListAdapter(Context mContext, List<WhatsAppMessageHistoryItem> mWhatsAppMessageHistoryList, OnRecyclerItemClickTag onRecyclerItemClickTag) {
    this.mContext = mContext;
    this.mWhatsAppMessageHistoryList = mWhatsAppMessageHistoryList;
    this.onRecyclerItemClickTag = onRecyclerItemClickTag;
  }

  /**
   * Inflates the inbound or outbound row for the given code and replaces the constructor's context
   * with the parent's. getItemViewType only returns 1 or 2, so the null default branch is not
   * reached for types this adapter produces.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    View v;
    try {
      mContext = parent.getContext();
      switch (viewType) {
        case WHATS_APP_MSG_IN_BOUND_TYPE:
          v = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.row_whats_app_in_bound_view, parent, false);
          holder = new WhatsAppChatHistoryInBoundViewHolder(v);
          break;
        case WHATS_APP_MSG_OUT_BOUND_TYPE:
          v = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.row_whats_app_out_bound_view, parent, false);
          holder = new WhatsAppChatHistoryOutBoundViewHolder(v);
          break;
        default:
          holder = null;
      }
      return holder;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Binds the item at position into the holder created for the same view type, so the casts line
   * up. Inbound rows get the message and date. Outbound rows also get the sender name, shown as NA
   * when it is null or empty, and a tick icon picked from the status.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    try {
      final WhatsAppMessageHistoryItem whatsAppMessageHistory = mWhatsAppMessageHistoryList.get(position);

      switch (getItemViewType(position)) {
        case WHATS_APP_MSG_IN_BOUND_TYPE: {
          WhatsAppChatHistoryInBoundViewHolder inBoundViewHolder = (WhatsAppChatHistoryInBoundViewHolder) holder;
          inBoundViewHolder.mTvMessage.setText(whatsAppMessageHistory.getMessage());
          inBoundViewHolder.mTvDateAndTime.setText(whatsAppMessageHistory.getDateTime());
        }
        break;
        case WHATS_APP_MSG_OUT_BOUND_TYPE: {
          WhatsAppChatHistoryOutBoundViewHolder outBoundViewHolder = (WhatsAppChatHistoryOutBoundViewHolder) holder;
          outBoundViewHolder.mTvMessage.setText(whatsAppMessageHistory.getMessage());
          outBoundViewHolder.mTvDateAndTime.setText(whatsAppMessageHistory.getDateTime());
          if (TextUtils.isEmpty(whatsAppMessageHistory.getMessageBy())) {
            outBoundViewHolder.mTvUserName.setText("NA");
          } else {
            outBoundViewHolder.mTvUserName.setText(whatsAppMessageHistory.getMessageBy());
          }

          // Switching on a null status throws; the catch below logs it and leaves the text fields
          // already set. The tick view stays hidden for statuses other than these three.
          outBoundViewHolder.mIvTick.setVisibility(View.GONE);
          // The tick is hidden first because holders are recycled; without that reset, a row with
          // an unlisted status could keep the icon from a row bound earlier.
          switch (whatsAppMessageHistory.getSmsStatus()) {
            case "sent":
              outBoundViewHolder.mIvTick.setImageResource(R.drawable.tick_grey);
              outBoundViewHolder.mIvTick.setVisibility(View.VISIBLE);
              break;
            case "delivered":
              outBoundViewHolder.mIvTick.setImageResource(R.drawable.double_tick_grey);
              outBoundViewHolder.mIvTick.setVisibility(View.VISIBLE);
              break;
            case "read":
              outBoundViewHolder.mIvTick.setImageResource(R.drawable.blue_double_tick);
              outBoundViewHolder.mIvTick.setVisibility(View.VISIBLE);
              break;
          }
        }
        break;
        default:
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public class WhatsAppChatHistoryInBoundViewHolder extends RecyclerView.ViewHolder {
    TextView mTvMessage, mTvDateAndTime;

    public WhatsAppChatHistoryInBoundViewHolder(View itemView) {
      super(itemView);
      mTvMessage = itemView.findViewById(R.id.tvMsg);
      mTvDateAndTime = itemView.findViewById(R.id.tvDateTime);
    }
  }

  public class WhatsAppChatHistoryOutBoundViewHolder extends RecyclerView.ViewHolder {
    TextView mTvMessage, mTvDateAndTime, mTvUserName;
    ImageView mIvTick;

    public WhatsAppChatHistoryOutBoundViewHolder(View itemView) {
      super(itemView);
      mTvMessage = itemView.findViewById(R.id.tvMsg);
      mTvDateAndTime = itemView.findViewById(R.id.tvDateTime);
      mTvUserName = itemView.findViewById(R.id.tvSenderName);
      mIvTick = itemView.findViewById(R.id.ivTick);
    }
  }

  @Override
  public int getItemCount() {
    return mWhatsAppMessageHistoryList.size();
  }

  /**
   * The String switch is exact and case-sensitive: only "Outbound" gives type 2, while "Inbound",
   * "outbound" or any other value falls to type 1.
   */
  @Override
  public int getItemViewType(int position) {
    switch (mWhatsAppMessageHistoryList.get(position).getMessageType()) {
      case "Outbound":
        return WHATS_APP_MSG_OUT_BOUND_TYPE;
      default:
        return WHATS_APP_MSG_IN_BOUND_TYPE;
    }
  }

  public List<WhatsAppMessageHistoryItem> getSearchResult() {
    return mWhatsAppMessageHistoryList;
  }

  /**
   * Swaps the backing list without sending any notification, so the caller must notify the adapter
   * before the RecyclerView shows the new list.
   */
  public void setSearchResult(List<WhatsAppMessageHistoryItem> articleList) {
    this.mWhatsAppMessageHistoryList = articleList;
  }

  /**
   * Appends the item and reports its new last index; for example, a list of 3 grows to 4 and
   * position 3 is announced.
   */
  public void add(WhatsAppMessageHistoryItem mc) {
    mWhatsAppMessageHistoryList.add(mc);
    notifyItemInserted(mWhatsAppMessageHistoryList.size() - 1);
  }

  public void addAtTop(WhatsAppMessageHistoryItem mc) {
    mWhatsAppMessageHistoryList.add(0, mc);
    // One insertion at the top is reported.
    notifyItemInserted(0);
  }

  /**
   * Adds items one at a time through add, so N items fire N separate insert notifications at
   * consecutive end positions.
   */
  public void addAll(List<WhatsAppMessageHistoryItem> mcList) {
    for (WhatsAppMessageHistoryItem mc : mcList) {
      add(mc);
    }
  }

  /**
   * Finds the item by equals through indexOf and does nothing when it is absent and the index is
   * -1.
   */
  public void remove(WhatsAppMessageHistoryItem city) {
    int position = mWhatsAppMessageHistoryList.indexOf(city);
    if (position > -1) {
      mWhatsAppMessageHistoryList.remove(position);
      notifyItemRemoved(position);
    }
  }

  /**
   * Removes by index, then asks for a rebind from position onward with a count equal to the new
   * list size, so the rows below refresh their bound data.
   */
  public void removeItem(int position) {
    mWhatsAppMessageHistoryList.remove(position);
    notifyItemRemoved(position);
    notifyItemRangeChanged(position, mWhatsAppMessageHistoryList.size());
  }

  /**
   * Empties the list one row at a time; getItem(0) sits at index 0, so each pass removes the head
   * and fires a single removal notification.
   */
  public void clear() {
    while (getItemCount() > 0) {
      remove(getItem(0));
    }
  }

  /**
   * Clears the list in one step and redraws everything; a null or already empty list is left alone
   * and nothing is notified.
   */
  public void clearItem() {
    if (mWhatsAppMessageHistoryList != null && mWhatsAppMessageHistoryList.size() > 0) {
      mWhatsAppMessageHistoryList.clear();
      notifyDataSetChanged();
    }
  }

  public boolean isEmpty() {
    return getItemCount() == 0;
  }

  public WhatsAppMessageHistoryItem getItem(int position) {
    return mWhatsAppMessageHistoryList.get(position);
  }
}
