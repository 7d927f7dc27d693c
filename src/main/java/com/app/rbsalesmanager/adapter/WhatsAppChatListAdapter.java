/*
 * Shows a list of phone numbers as chat rows, each with the number, a name, a type, a coloured
 * side bar and a count badge. Row clicks and popup menu picks go to the OnClickEvent callback
 * together with the position bound to that row. onCreateViewHolder stores the parent context
 * before building each holder, because the inner holder class reads that field to create its
 * PopupMenu.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnClickEvent;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.NumberListItem;

import java.util.List;

public class WhatsAppChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mContext;
  private List<NumberListItem> whatsAppNumberList;
  private int pos;
  /**
   * Side-bar backgrounds are cycled by position modulo 3: positions 0 and 3 get green, 1 and 4
   * yellow, and 2 and 5 blue.
   */
  private final int[] backgroundDrawables = new int[]{
      R.drawable.rounded_card_green_color,
      R.drawable.rounded_card_yellow_color,
      R.drawable.rounded_card_blue_color
  };
  private OnClickEvent onClickEvent;
  private OnRecyclerItemClick onRecyclerItemClick;

  public WhatsAppChatListAdapter(List<NumberListItem> whatsAppNumberList,
                                 OnClickEvent onClickEvent) {
    this.whatsAppNumberList = whatsAppNumberList;
    this.onClickEvent = onClickEvent;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // This must run before the holder is constructed, because WhatsAppChatListViewHolder is a
    // non-static inner class that builds its PopupMenu from this field.
    mContext = parent.getContext();
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_whats_app_chat_list_view, parent, false);
    return new WhatsAppChatListViewHolder(v);
  }

  /**
   * Fills one row, showing N/A for a null or empty name or type. Click listeners are reattached on
   * every bind and capture the position passed here, and that position is what the callbacks
   * receive.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    try {
      final NumberListItem number = whatsAppNumberList.get(position);
      final WhatsAppChatListViewHolder whatsAppChatListViewHolder = (WhatsAppChatListViewHolder) holder;
      whatsAppChatListViewHolder.mTvWhatsAppMobileNo.setText(number.getNumber());

      if(TextUtils.isEmpty(number.getUserName())){
        whatsAppChatListViewHolder.tvCallerName.setText("N/A");
      }else{
        whatsAppChatListViewHolder.tvCallerName.setText(number.getUserName());
      }
      if(TextUtils.isEmpty(number.getType())){
        whatsAppChatListViewHolder.tvCallerType.setText("N/A");
      }else{
        whatsAppChatListViewHolder.tvCallerType.setText(number.getType());
      }

      whatsAppChatListViewHolder.mViewLine.setBackgroundResource(backgroundDrawables[position % backgroundDrawables.length]);
      whatsAppChatListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (onClickEvent != null) {
            onClickEvent.onRowClick(v, "", position);
          }
        }
      });
      whatsAppChatListViewHolder.mImgMenuOptions.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The popup is shown first and its item listener is set afterwards; each tap replaces
          // the listener, and returning false leaves the menu event unconsumed.
          whatsAppChatListViewHolder.popup.show();
          whatsAppChatListViewHolder.popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
              if (onClickEvent != null) {
                onClickEvent.onMenuClick(position, item);
              }
              return false;
            }
          });
        }
      });
      whatsAppChatListViewHolder.mTvCount.setText(number.getIndividualWhatsappCount());
      // The count is compared as a string: exactly "0" hides the badge, while any other text, such
      // as "00" or "5", shows it. Both branches set visibility because rows are recycled.
      if(number.getIndividualWhatsappCount().equals("0")){
        whatsAppChatListViewHolder.mLlCount.setVisibility(View.GONE);
      }else{
        whatsAppChatListViewHolder.mLlCount.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public class WhatsAppChatListViewHolder extends RecyclerView.ViewHolder {
    TextView mTvWhatsAppMobileNo, tvCallerName, tvCallerType, mTvCount;
    View mViewLine;
    LinearLayout mLlCount;
    ImageView mImgMenuOptions;
    PopupMenu popup;

    public WhatsAppChatListViewHolder(View v) {
      super(v);
      mTvWhatsAppMobileNo = v.findViewById(R.id.tvWhatsAppMobileNo);
      mViewLine = v.findViewById(R.id.view_line);
      mImgMenuOptions = v.findViewById(R.id.ivMenuOptions);
      tvCallerName = v.findViewById(R.id.tvCallerName);
      tvCallerType = v.findViewById(R.id.tvCallerType);
      mLlCount = v.findViewById(R.id.llCount);
      mTvCount = v.findViewById(R.id.tvCount);

      // The popup is built once per holder, so call_classification_menu is inflated only when the
      // holder is created and is reused on each show.
      popup = new PopupMenu(mContext, mImgMenuOptions);
      MenuInflater inflater = popup.getMenuInflater();
      inflater.inflate(R.menu.call_classification_menu, popup.getMenu());
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty instead of throwing.
    return whatsAppNumberList != null ? whatsAppNumberList.size() : 0;
  }

  public NumberListItem getItem(int position) {
    return whatsAppNumberList.get(position);
  }
}
