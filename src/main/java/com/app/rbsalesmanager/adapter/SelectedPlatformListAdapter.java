/*
 * Shows a list of platform images in two sizes. getItemViewType maps each item's type string to a
 * view type, and onCreateViewHolder inflates the small or large row layout for that type.
 * onBindViewHolder recomputes the type to cast the holder and set the item's image resource. Both
 * holder classes look up the same view id, so the two sizes differ only in their layouts.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.SelectedPlatformItem;

import java.util.ArrayList;

public class SelectedPlatformListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view-type codes returned by getItemViewType. onCreateViewHolder and
     * onBindViewHolder switch on the same two values, so a new code needs a case in all three
     * methods.
     */
    private static final int SMALL_IMAGE_TYPE = 1;
    private static final int LARGE_IMAGE_TYPE = 2;
    private ArrayList<SelectedPlatformItem> mFeaturesList;
    private Context mContext;

    public SelectedPlatformListAdapter(ArrayList<SelectedPlatformItem> featuresList) {
        this.mFeaturesList = featuresList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RecyclerView.ViewHolder holder = null;
        View view;
        // getItemViewType returns only these two codes, so holder is always set by one of the
        // cases.
        switch (viewType) {
            case SMALL_IMAGE_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_platform_small_view, parent, false);
                holder = new SmallImageViewHolder(view);
                break;
            case LARGE_IMAGE_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_platform_large_view, parent, false);
                holder = new LargeImageViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Uses the same type the holder was created for, so each cast matches its holder
            // class.
            switch (getItemViewType(position)) {
                case SMALL_IMAGE_TYPE:
                    SmallImageViewHolder smallImageViewHolder = (SmallImageViewHolder) holder;
                    smallImageViewHolder.mImgSelectedPlatform.setImageResource(mFeaturesList.get(position).getImage());
                    break;
                case LARGE_IMAGE_TYPE:
                    LargeImageViewHolder largeImageTypeViewHolder = (LargeImageViewHolder) holder;
                    largeImageTypeViewHolder.mImgSelectedPlatform.setImageResource(mFeaturesList.get(position).getImage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mFeaturesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type must not be null, since switching on a null String throws.
        switch (mFeaturesList.get(position).getType()) {
            case "small":
                return SMALL_IMAGE_TYPE;
            case "large":
                return LARGE_IMAGE_TYPE;
            // Any type other than "small" or "large" falls back to the small layout.
            default:
                return SMALL_IMAGE_TYPE;
        }
    }

    /**
     * The two holders differ only in the layout they wrap; each caches the image view from it.
     */
    public class SmallImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgSelectedPlatform;

        public SmallImageViewHolder(View itemView) {
            super(itemView);
            mImgSelectedPlatform = (ImageView) itemView.findViewById(R.id.ivPlatform);

        }
    }

    public class LargeImageViewHolder extends RecyclerView.ViewHolder {

        ImageView mImgSelectedPlatform;

        public LargeImageViewHolder(View itemView) {
            super(itemView);
            mImgSelectedPlatform = (ImageView) itemView.findViewById(R.id.ivPlatform);

        }
    }
}
