/*
 * Shows a messages screen with three cards for WhatsApp, web chat and mobile chat, each with a
 * count, and opens the per-type message list when a card is tapped. Each time the screen resumes
 * it asks the presenter for the counts. The presenter checks connectivity, shows the progress
 * dialog and hands the request to the interactor, whose result comes back through getMessagesCount
 * or getChatList. getChatList also chains the three list requests one after another, using the
 * temp field as its place in that cycle.
 */
package com.app.rbsalesmanager.activities.messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.messages_list_as_per_type.MessagesListAsPerTypeActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

public class MessagesActivity extends BaseActivity implements View.OnClickListener,MessagesView {
    private MessagesPresenter mPresenter;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle;
    private TextView mTvWhatsAppCount;
    private TextView mTvWebCount;
    private TextView mTvCCCount;
    private CardView cvWhatsapp;
    private CardView cvWeb;
    private CardView cvCC;
    private Context mContext;
    /**
     * Place in the WhatsApp, web chat, mobile chat cycle used by getChatList; it starts at
     * Whatsapp, so the first list result fills the WhatsApp count.
     */
    private String temp="Whatsapp";
    private CustomProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        mContext = MessagesActivity.this;
        // The activity is passed as the presenter's view, so every presenter result calls back
        // into the methods below.
        mPresenter=new MessagesPresenter(this,new MessagesInteractor());
        initView();
        initListener();
        // Runs before onResume, so the dialog already exists when onResume triggers the first
        // request and showProgress is called.
        initProgress();
    }

    @Override
    protected void initView() {
        // The shared toolbar layout is reused here: logo and filter are hidden and the menu icon
        // becomes a back arrow.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.messages));

        mTvWhatsAppCount = findViewById(R.id.tvWhatsAppCount);
        mTvWebCount = findViewById(R.id.tvWebCount);
        mTvCCCount = findViewById(R.id.tvCCCount);
        cvWhatsapp = findViewById(R.id.cvWhatsApp);
        cvWeb = findViewById(R.id.cvWeb);
        cvCC = findViewById(R.id.cvCC);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        cvWhatsapp.setOnClickListener(this);
        cvWeb.setOnClickListener(this);
        cvCC.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter!=null){
            // Counts are fetched again every time the screen comes back to the front, for example
            // after returning from a list screen.
            mPresenter.callGetMessagesCountApi(mContext);
        }
    }

    @Override
    public void onClick(View view) {
        // type is a display label and input_type the lowercase key for the list screen; the intent
        // is built on every click but only started for the three cards.
        Intent mIntent=new Intent(mContext, MessagesListAsPerTypeActivity.class);
        switch (view.getId()) {
            case R.id.iv_menu:
                finish();
                break;
                case R.id.cvWhatsApp:
                    mIntent.putExtra("type","Whatsapp");
                    mIntent.putExtra("input_type","whatsapp");
                startActivity(mIntent);
                break;
            case R.id.cvWeb:
                mIntent.putExtra("type","Web Chat");
                mIntent.putExtra("input_type","webchat");
                startActivity(mIntent);
                break;
            case R.id.cvCC:
                mIntent.putExtra("type","Mobile Chat");
                mIntent.putExtra("input_type","mobilechat");
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so the dialog stays up until hideProgress runs from a success or failure
        // callback.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress!=null){
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgress!=null&&mProgress.isShowing()){
            // hide keeps the dialog so the next showProgress can reuse it; onDestroy dismisses it
            // for good.
            mProgress.hide();
        }

    }

    @Override
    protected void onDestroy() {
        if (mProgress!=null){
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setError(String msg) {
        ToastManager.getInstance().showLongToast(mContext,msg);
    }

    @Override
    public void getChatList(Object data) {

        if (data!=null){
            try {
                CommonMainResponse mResponse=(CommonMainResponse) data;
                if (mResponse.getStatus()==200){
                    // A null or empty list counts as zero and the cycle continues.
                    int count=mResponse.getWhatsAppNumberList()!=null?mResponse.getWhatsAppNumberList().size():0;
                    // Lists are fetched in turn: WhatsApp, then web chat, then mobile chat
                    switch (temp){
                        case "Whatsapp":
                            mTvWhatsAppCount.setText(String.valueOf(count));
                            mPresenter.callGetWebChatListApi(mContext);
                            temp="Web Chat";
                            break;
                        case "Web Chat":
                            mTvWebCount.setText(String.valueOf(count));
                            mPresenter.callGetMobileChatListApi(mContext);
                            temp="Mobile Chat";
                            break;
                        case "Mobile Chat":
                            mTvCCCount.setText(String.valueOf(count));
                            temp="Whatsapp";
                            break;
                    }
                }
                else{
                    ToastManager.getInstance().showLongToast(mContext,mResponse.getMessage());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getMessagesCount(Object data) {
        try {
            if (data!=null){
                CommonMainResponse mResponse=(CommonMainResponse) data;
                mTvWhatsAppCount.setText(String.valueOf(mResponse.getWhatsappCount()));
                mTvWebCount.setText(String.valueOf(mResponse.getWebChatCount()));
                mTvCCCount.setText(String.valueOf(mResponse.getMobileChatCount()));
            }
            else{
                mTvWhatsAppCount.setText("0");
                mTvWebCount.setText("0");
                mTvCCCount.setText("0");
            }
        }catch (Exception e){
            e.printStackTrace();
            mTvWhatsAppCount.setText("0");
            mTvWebCount.setText("0");
            mTvCCCount.setText("0");
        }
    }

}
