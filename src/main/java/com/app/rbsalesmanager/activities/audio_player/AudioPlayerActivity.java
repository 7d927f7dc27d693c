/*
 * Plays audio from a URL passed in the "audio_url" intent extra through a shared ExoPlayer handler
 * singleton, bound to this screen's PlayerView. onCreate finds views, sets listeners and creates
 * the progress dialog. It then reads the URL into a field, shows the dialog and starts playback,
 * in that order because showProgress needs the dialog and playVideo needs the URL. A player
 * listener hides the dialog on state changes and errors and releases the player when playback
 * ends. Lifecycle hooks resume, pause and release the same singleton player.
 */
package com.app.rbsalesmanager.activities.audio_player;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.utils.ExoPlayerVideoHandler;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

public class AudioPlayerActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private CustomProgressDialog mProgress;
    private PlayerView mPlayerView;
    private String audioUrl;
    private ImageView mImgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        mContext = this;
        initView();
        initListener();
        initProgress();
        getIntentData();
        // The dialog shown here is hidden by the first player state callback, by a playback error,
        // or by the catch in playVideo.
        showProgress();
        playVideo();
    }

    @Override
    protected void initView() {
        mPlayerView = findViewById(R.id.playerView);
        mImgBack = findViewById(R.id.ivBack);
    }

    @Override
    protected void initListener() {
        mPlayerView.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard skips start when the handler holds no player, for instance after playback
        // reached its end and released it.
        if (ExoPlayerVideoHandler.getInstance().getPlayer() != null) {
            ExoPlayerVideoHandler.getInstance().start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (ExoPlayerVideoHandler.getInstance().getPlayer() != null) {
            ExoPlayerVideoHandler.getInstance().pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ExoPlayerVideoHandler.getInstance().getPlayer() != null) {
            ExoPlayerVideoHandler.getInstance().releaseVideoPlayer();
        }
        // dismiss is used here, not hide as in hideProgress, so the dialog is removed along with
        // the activity.
        if (mProgress != null) {
            mProgress.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon acts; taps on the player view reach this method but match no branch.
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        // A transparent window background leaves only the dialog's own layout visible.
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so the user cannot close it; only hideProgress or onDestroy removes it.
        mProgress.setCancelable(false);
    }

    public void showProgress() {
        if (mProgress != null) {
            mProgress.show();
        }
    }

    public void hideProgress() {
        // The isShowing check makes repeated state callbacks harmless, since every state calls
        // this.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.hide();
        }
    }

    private void getIntentData() {
        try {
            // Without the extra, audioUrl stays null and playVideo's catch then hides the dialog
            // if setup throws.
            if (getIntent().hasExtra("audio_url")) {
                audioUrl = getIntent().getStringExtra("audio_url");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playVideo() {
        try {
            Uri uri = Uri.parse(audioUrl);
            // The handler is a singleton, so a player left by an earlier screen is released before
            // a new one is prepared for this view.
            if (ExoPlayerVideoHandler.getInstance().getPlayer() != null) {
                ExoPlayerVideoHandler.getInstance().releaseVideoPlayer();
            }
            ExoPlayerVideoHandler.getInstance().prepareExoPlayerForUri(mContext, uri, mPlayerView);
            ExoPlayerVideoHandler.getInstance().start();
            ExoPlayerVideoHandler.getInstance().getPlayer().addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Every listed state hides the dialog, buffering included, so no spinner
                    // appears while the stream rebuffers.
                    switch (playbackState) {

                        case Player.STATE_IDLE:
                            hideProgress();
                            break;

                        case Player.STATE_BUFFERING:
                            hideProgress();
                            break;

                        case Player.STATE_READY:
                            hideProgress();
                            break;

                        // The player is released at the end; afterwards onResume, onStop and
                        // onDestroy find no player and skip their calls.
                        case Player.STATE_ENDED:
                            hideProgress();
                            if (ExoPlayerVideoHandler.getInstance().getPlayer() != null) {
                                ExoPlayerVideoHandler.getInstance().releaseVideoPlayer();
                            }
                            break;
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // The interface's default handling runs first, then the dialog is cleared and
                    // a short toast reports the failure.
                    Player.EventListener.super.onPlayerError(error);
                    hideProgress();
                    Toast.makeText(mContext, "not supported", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Any setup exception, such as a bad URL or missing player, is logged and the dialog
            // is cleared so the screen does not stay blocked.
            e.printStackTrace();
            hideProgress();
        }
    }
}
