/*
 * Lists legend-style rows, each a colour swatch, a name and an optional count in brackets, built
 * from the ColorDetailItem list given at construction and held as given.
 */
package com.app.rbsalesmanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.ColorDetailItem;

import java.util.List;

public class GraphColorDetailsAdapter extends RecyclerView.Adapter<GraphColorDetailsAdapter.GraphColorDetailsViewHolder> {

    private List<ColorDetailItem> colorList;


    public GraphColorDetailsAdapter(List<ColorDetailItem> colorList) {
        this.colorList = colorList;
    }

    @NonNull
    @Override
    public GraphColorDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GraphColorDetailsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_graph_details_view, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull GraphColorDetailsViewHolder holder, int position) {
        try {

           // getColorName supplies a colour resource id, which is resolved through the row's own
           // context.
           holder.mVwColor.setBackgroundColor(holder.itemView.getContext().getResources().getColor(colorList.get(position).getColorName()));
            holder.mTvLeadsFromName.setText(colorList.get(position).getLeadsFromName());
            // Visibility is set in both branches because holders are recycled; for a count of 5
            // the text reads (5).
            if (colorList.get(position).isCountVisible()) {
                holder.mTvCount.setVisibility(View.VISIBLE);
                holder.mTvCount.setText("(" + colorList.get(position).getCount() + ")");
            } else {
                holder.mTvCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure, such as an id that names no colour, is printed, and the row stays partly
            // bound.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return colorList.size();
    }

    class GraphColorDetailsViewHolder extends RecyclerView.ViewHolder {

        View mVwColor;
        TextView mTvLeadsFromName, mTvCount;

        GraphColorDetailsViewHolder(View itemView) {
            super(itemView);
            mVwColor = itemView.findViewById(R.id.viewColor);
            mTvLeadsFromName = itemView.findViewById(R.id.tvDetailsTitle);
            mTvCount = itemView.findViewById(R.id.tvCount);
        }
    }


}
