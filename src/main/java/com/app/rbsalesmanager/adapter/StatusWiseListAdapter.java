/*
 * Binds enquiry records into status-list rows: each row shows a country flag, capitalised user
 * name, category, budget and date, plus icons chosen from the status, the enquiry source, the
 * platforms asked for, a shared proposal, the favourite flag and the category name. Row taps and
 * favourite-button events go to the OnRecyclerItemClickTag listener as "row_click" or "fav_click"
 * with the holder's current position. mContext is set in onCreateViewHolder before the holder is
 * built, and both the holder's nested platform list and every bind rely on it. Platform icons pass
 * through the shared mImagesList into a fresh nested adapter on each bind.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkButton;
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkEventListener;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.model.SelectedPlatformItem;
import com.app.rbsalesmanager.utils.Utils;
import com.murgupluoglu.flagkit.FlagKit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatusWiseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cycled by row position to pick the colour of each row's side line.
     */
    private final int backgroundDrawables[] = {
            R.drawable.rounded_card_green_color,
            R.drawable.rounded_card_yellow_color,
            R.drawable.rounded_card_blue_color,
    };
    private Context mContext;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    private List<EnquiryListItem> mProjectList;
    /**
     * Scratch list shared by all binds: each bind clears and refills it, and the nested adapter
     * gets a copy, so refilling it for one row leaves rows already shown unchanged.
     */
    private ArrayList<SelectedPlatformItem> mImagesList = new ArrayList<>();

    /**
     * Holds the category icon array only for the length of one bind; it is obtained and recycled
     * inside onBindViewHolder.
     */
    private TypedArray imagesTopMenu = null;

    public StatusWiseListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {

        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        // Starts with an empty list, so rows appear only after add, addAll or setSearchResult.
        mProjectList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Must be set before the holder is constructed on the next lines, since the holder builds
        // its LinearLayoutManager from mContext.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_status_wise_list_view, parent, false);
        holder = new EnquiryListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception during binding is printed, and the parts of the row not yet set keep their
        // previous contents.
        try {
            final EnquiryListViewHolder enquiryHolder = (EnquiryListViewHolder) holder;
            final EnquiryListItem item = mProjectList.get(position);
            if (item != null) {

                String countryCode=item.getCountryCode();

                // FlagKit looks up the flag by lower-case country code; a null or empty code
                // clears the image so a recycled row does not keep another row's flag.
                if (!TextUtils.isEmpty(countryCode)){
                    enquiryHolder.mIvFlag.setImageDrawable(FlagKit.INSTANCE.getDrawable(enquiryHolder.itemView.getContext(), countryCode.toLowerCase()));
                }else {
                    enquiryHolder.mIvFlag.setImageDrawable(null);
                }

                enquiryHolder.mTvUserName.setText(Utils.getCapsSentences(item.getUserName()));
                enquiryHolder.mTvCategory.setText(item.getAppCategory());
                enquiryHolder.mTvBudget.setText(item.getGrandCost());
                enquiryHolder.mTvDateAndTime.setText(item.getEnqDate());

                // A null status is treated as "none", which hides the trend icon. Matching is
                // case-sensitive, and a status outside these cases sets nothing, leaving the trend
                // icon as the recycled row last had it.
                switch (item.getStatus() != null ? item.getStatus() : "none") {

                    case "none":
                        changeStatusImages(enquiryHolder,false, 0);
                        break;
                    case "hot":
                        changeStatusImages(enquiryHolder,true, R.drawable.hot_active);
                        break;
                    case "cold":
                        changeStatusImages(enquiryHolder,true, R.drawable.cold_active);
                        break;
                    case "warm":
                        changeStatusImages(enquiryHolder,true, R.drawable.warm_active);
                        break;
                    case "unqualified":
                        changeStatusImages(enquiryHolder,true, R.drawable.not_qualified_active);
                        break;

                    case "won":
                        changeStatusImages(enquiryHolder,true, R.drawable.won);
                        break;

                }

                // A null source becomes the empty string and falls to the default chat-bot icon,
                // like any unlisted value. Matching is case-sensitive, so "Whatsapp" and "Web
                // Chat" must match exactly; "manual" reuses the email icon.
                switch (item.getEnqThrough() != null ? item.getEnqThrough() : "") {

                    case "cc":
                        enquiryHolder.mImgFromWhere.setImageResource(R.drawable.source_app);
                        break;
                    case "call":
                        enquiryHolder.mImgFromWhere.setImageResource(R.drawable.source_call);
                        break;
                    case "app":
                        enquiryHolder.mImgFromWhere.setImageResource(R.drawable.cost_calculator);
                        break;
                    case "Whatsapp":
                        enquiryHolder.mImgFromWhere.setImageResource(R.drawable.source_whatsapp);
                        break;
                    case "email":
                        enquiryHolder.mImgFromWhere.setImageResource(R.drawable.source_email);
                        break;
                    case "Web Chat":
                        enquiryHolder.mImgFromWhere.setImageResource(R.drawable.souece_chat_bot);
                        break;
                    case "manual":
                        enquiryHolder.mImgFromWhere.setImageResource(R.drawable.source_email);
                        break;
                    case "web":
                        enquiryHolder.mImgFromWhere.setImageResource(R.drawable.source_web);
                        break;
                    case "walkin":
                        enquiryHolder.mImgFromWhere.setImageResource(R.drawable.source_walkin);
                        break;
                    default:
                        enquiryHolder.mImgFromWhere.setImageResource(R.drawable.souece_chat_bot);
                        break;

                }

                // The cross-platform flag is checked first: "yes" shows only the React Native
                // icon; otherwise a "Native" value shows Android and iOS, and anything else,
                // including nulls, shows all three.
                if (item.getCrossPlatfrom()!=null && item.getCrossPlatfrom().equalsIgnoreCase("yes")) {
                    mImagesList.clear();
                    mImagesList.add(new SelectedPlatformItem(R.drawable.react_native,"small"));
                    setSelectedPlatformAdapter(enquiryHolder,mImagesList);

                }else if (item.getWhichCross()!=null && item.getWhichCross().equalsIgnoreCase("Native")) {
                    mImagesList.clear();
                    mImagesList.add(new SelectedPlatformItem(R.drawable.android,"small"));
                    mImagesList.add(new SelectedPlatformItem(R.drawable.ios,"small"));
                    setSelectedPlatformAdapter(enquiryHolder,mImagesList);
                }else {
                    mImagesList.clear();
                    mImagesList.add(new SelectedPlatformItem(R.drawable.android,"small"));
                    mImagesList.add(new SelectedPlatformItem(R.drawable.ios,"small"));
                    mImagesList.add(new SelectedPlatformItem(R.drawable.react_native,"small"));
                    setSelectedPlatformAdapter(enquiryHolder,mImagesList);
                }

                // position % 3 walks the three drawables in order, e.g. position 4 gives index 1,
                // the yellow card.
                enquiryHolder.mViewLine.setBackgroundResource(backgroundDrawables[(position % 3)]);

                // =============== Row click listener ==================

                enquiryHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRecyclerItemClickTag != null) {
                            // The position is read at click time instead of using the bound
                            // position, so a row shifted by later inserts or removals reports
                            // where it is now; NO_POSITION, when the holder has no current place
                            // in the data, sends nothing.
                            int currentPosition = enquiryHolder.getAdapterPosition();
                            if (currentPosition != RecyclerView.NO_POSITION) {
                                onRecyclerItemClickTag.onRowClick(v, "row_click", currentPosition);
                            }
                        }
                    }
                });

                // The proposal box appears only when a proposal object exists and its shared flag
                // is "yes" in any case, with the shared date shown in brackets.
                if (item.getProposalShared() != null && "yes".equalsIgnoreCase(item.getProposalShared().getShared())){
                    enquiryHolder.mTvProposalSent.setText("(" +item.getProposalShared().getSharedDate() + ")");
                    enquiryHolder.mLlProposal.setVisibility(View.VISIBLE);

                }else {
                    enquiryHolder.mLlProposal.setVisibility(View.GONE);
                }


                // Calling equalsIgnoreCase on the literal means a null favourite counts as not
                // favourite.
                if ("yes".equalsIgnoreCase(item.getFavourite())){
                    enquiryHolder.mImgFav.setImageResource(R.drawable.fav_selected);
                }else {
                    enquiryHolder.mImgFav.setImageResource(R.drawable.fav_unselected);

                }

                enquiryHolder.mTvSince.setText(item.getStatusSince());
                // The spark button is hidden in the holder constructor, so mImgFav is the visible
                // marker; the button's checked state is still kept in step with the data.
                enquiryHolder.mSparkButton.setChecked("yes".equalsIgnoreCase(item.getFavourite()));

                imagesTopMenu = mContext.getResources().obtainTypedArray(R.array.category_icon);

                List<String> category = new ArrayList<>();

                // The names here and the icons in category_icon are parallel arrays: the name at
                // index i uses the icon at index i.
                List<String> listAppCategory = Arrays.asList(mContext.getResources().getStringArray(R.array.app_category_history));

                // The loop does not break, so the last matching name wins; if nothing matches, the
                // icon is cleared.
                enquiryHolder.mImgCategory.setImageDrawable(null);
                for (int i = 0; i < listAppCategory.size(); i++) {

                    if (listAppCategory.get(i).equalsIgnoreCase(item.getAppCategory())) {

                        // getResourceId returns -1 when index i has no resource in the icon array.
                        enquiryHolder.mImgCategory.setImageResource(imagesTopMenu.getResourceId(i, -1));

                    }
                }
                // Released once the loop has read it; a new array is obtained on the next bind.
                imagesTopMenu.recycle();


                // The listener is replaced on each bind, so events refer to this holder's latest
                // item. buttonState is not passed on; the receiver gets only the view, the tag and
                // the position.
                enquiryHolder.mSparkButton.setEventListener(new SparkEventListener(){
                    @Override
                    public void onEvent(ImageView button, boolean buttonState) {
                        if (onRecyclerItemClickTag != null) {
                            int currentPosition = enquiryHolder.getAdapterPosition();
                            if (currentPosition != RecyclerView.NO_POSITION) {
                                onRecyclerItemClickTag.onRowClick(button, "fav_click", currentPosition);
                            }
                        }
                    }

                    @Override
                    public void onEventAnimationEnd(ImageView button, boolean buttonState) {

                    }

                    @Override
                    public void onEventAnimationStart(ImageView button, boolean buttonState) {

                    }
                });

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list, possible through setSearchResult, shows zero rows.
        return mProjectList == null ? 0 : mProjectList.size();
    }

    public List<EnquiryListItem> getSearchResult() {
        return mProjectList;
    }

    public void setSearchResult(List<EnquiryListItem> articleList) {
        // Replaces the list without a notify call, so the rows change on screen only after the
        // caller notifies.
        this.mProjectList = articleList;
    }

    public void add(EnquiryListItem mc) {
        mProjectList.add(mc);
        // The new item is last, at size minus one, e.g. index 2 once a third item is added.
        notifyItemInserted(mProjectList.size() - 1);
    }

    public void addAll(List<EnquiryListItem> mcList) {
        for (EnquiryListItem mc : mcList) {
            add(mc);
        }
    }

    public void remove(EnquiryListItem city) {
        // indexOf matches by equals and finds the first equal element; when none is found nothing
        // is removed or notified.
        int position = mProjectList.indexOf(city);
        if (position > -1) {
            mProjectList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removes index 0 until empty, one removal notice per item; clearItem does it in one full
        // refresh and skips the refresh when there is nothing to clear.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        if (mProjectList != null && mProjectList.size() > 0) {
            mProjectList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public EnquiryListItem getItem(int position) {
        return mProjectList.get(position);
    }


    public class EnquiryListViewHolder extends RecyclerView.ViewHolder {

        TextView mTvUserName, mTvCategory, mTvDateAndTime, mTvBudget, mTvSince, mTvProposalSent;
        ImageView mImgCategory, mImgFromWhere, mImgTrends, mImgAndroid, mImgIos, mImgReactNative,mImgFav,mIvFlag;
        SparkButton mSparkButton;

        LinearLayout mLlProposal;

        private RecyclerView mRvSelectedPlatform;

        View mViewLine;

        public EnquiryListViewHolder(View itemView) {
            super(itemView);

            mViewLine = (View) itemView.findViewById(R.id.view_line);

            mTvUserName = (TextView) itemView.findViewById(R.id.tvName);
            mTvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
            mTvDateAndTime = (TextView) itemView.findViewById(R.id.tvDate);
            mImgFromWhere = (ImageView) itemView.findViewById(R.id.ivFromWhere);
            mImgTrends = (ImageView) itemView.findViewById(R.id.ivTrend);
            mImgAndroid = (ImageView) itemView.findViewById(R.id.ivAndroid);
            mImgIos = (ImageView) itemView.findViewById(R.id.ivIos);
            mImgReactNative = (ImageView) itemView.findViewById(R.id.ivReactNative);
            mSparkButton = (SparkButton) itemView.findViewById(R.id.sparkButton);
            // The spark button starts hidden and the favourite image visible; binding never
            // changes either visibility.
            mSparkButton.setVisibility(View.GONE);
            mTvBudget = (TextView) itemView.findViewById(R.id.tvBudget);
            mImgFav = (ImageView) itemView.findViewById(R.id.ivFav);
            mImgFav.setVisibility(View.VISIBLE);
            mTvSince = (TextView) itemView.findViewById(R.id.tvSince);
            mImgCategory = (ImageView) itemView.findViewById(R.id.ivCategory);
            mTvProposalSent = (TextView) itemView.findViewById(R.id.tvProposalSent);
            mLlProposal = (LinearLayout) itemView.findViewById(R.id.llProposal);
            mIvFlag = (ImageView) itemView.findViewById(R.id.ivFlag);

            mRvSelectedPlatform = (RecyclerView) itemView.findViewById(R.id.rvSelectedPlatform);
            // The nested platform list gets its horizontal layout once per holder, while its
            // adapter is replaced on every bind.
            mRvSelectedPlatform.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    // =============== change status images ==================

    private void changeStatusImages(EnquiryListViewHolder holder, boolean flag, int image) {
        // Shows the trend icon with the given drawable when flag is true and removes it from
        // layout otherwise; the none case passes 0 as the drawable.
        holder.mImgTrends.setVisibility(flag ? View.VISIBLE : View.GONE);
        holder.mImgTrends.setImageResource(image);
    }

    // =============== changeVisibility of Platform ==================

    private void changeVisibilityOfPlatform(EnquiryListViewHolder holder, boolean android, boolean ios, boolean reactNative) {
        holder.mImgAndroid.setVisibility(android ? View.VISIBLE : View.GONE);
        holder.mImgIos.setVisibility(ios ? View.VISIBLE : View.GONE);
        holder.mImgReactNative.setVisibility(reactNative ? View.VISIBLE : View.GONE);
    }


    // =============== setAdapter ==================

    private void setSelectedPlatformAdapter(EnquiryListViewHolder holder, ArrayList<SelectedPlatformItem> images) {
        // A new nested adapter is made on every bind for a copy of the list given.
        SelectedPlatformListAdapter mAdapter = new SelectedPlatformListAdapter(new ArrayList<>(images));
        holder.mRvSelectedPlatform.setAdapter(mAdapter);
    }
}
