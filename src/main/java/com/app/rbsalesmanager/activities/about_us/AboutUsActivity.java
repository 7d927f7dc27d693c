/*
 * Static about-us screen that reuses the shared toolbar: it hides the logo and filter, turns the
 * menu icon into a back arrow and shows the title. onCreate must set the layout before initView
 * looks up views. initListener runs after initView because it needs mImgBack.
 */
package com.app.rbsalesmanager.activities.about_us;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        mContext = this;
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = (findViewById(R.id.tv_title));
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getResources().getString(R.string.about_us));
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // The back arrow sits in the menu icon's slot, so its id is iv_menu; tapping it closes the
        // screen.
        if (id == R.id.iv_menu) {
            finish();
        }
    }
}
