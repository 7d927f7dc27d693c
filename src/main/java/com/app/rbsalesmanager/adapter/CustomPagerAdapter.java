/*
 * Builds the pages of a ViewPager that shows enquiry details. The page count is the size passed to
 * the constructor. Every page is filled from the same WebLeadDetails object, so the position does
 * not change a page's content. Pages are inflated on demand and detached in destroyItem.
 * isViewFromObject works because instantiateItem returns the inflated layout itself as the page
 * key.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.model.WebLeadDetails;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;

public class CustomPagerAdapter extends PagerAdapter {

    private ArrayList<EnquiryListItem> mEnquiryList;
    private WebLeadDetails webLeadDetails;
    private Context mContext;
    private int size;


    //Constructor
    public CustomPagerAdapter(Context context, int size, WebLeadDetails mWebLeadDetails) {
        mContext = context;
        this.size = size;
        this.webLeadDetails = mWebLeadDetails;
    }


    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Inflated without attaching so it can be added to the pager explicitly below.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.row_viewpager_list_view, collection, false);

        TextView mEmail = (TextView) layout.findViewById(R.id.tvEmail);
        TextView mMobileNo = (TextView) layout.findViewById(R.id.tvPhoneNo);
        TextView mSubject = (TextView) layout.findViewById(R.id.tvSubject);
        TextView mDateTime = (TextView) layout.findViewById(R.id.tvDate);
        TextView mMessage = (TextView) layout.findViewById(R.id.tvMessage);

        mSubject.setText(Utils.getCapsSentences(webLeadDetails.getSubject()));
        mEmail.setText(webLeadDetails.getUserMail());
        mMessage.setText(webLeadDetails.getMessage());
        mDateTime.setText(webLeadDetails.getEnqDate());

        // A null or empty mobile number shows the placeholder text instead.
        if(TextUtils.isEmpty(webLeadDetails.getUserMobile())){
            mMobileNo.setText("Not Available");
        }else{
            mMobileNo.setText(webLeadDetails.getUserMobile());
        }

        // The page view must be attached to the pager before it is returned.
        collection.addView(layout);
        return layout;
    }


    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        try {
            // Any failure here, such as an object that is not a View, is printed instead of
            // thrown.
            collection.removeView((View) view);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }


    @Override
    public int getCount() {
        // Fixed when the adapter is built.
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
