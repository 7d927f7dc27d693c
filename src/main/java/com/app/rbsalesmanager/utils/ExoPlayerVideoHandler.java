/*
 * Keeps one ExoPlayer for the app, prepares it for a URI streamed over HTTP, attaches it to a
 * PlayerView's surface and pauses or resumes it when the app goes to the background or comes back.
 * prepareExoPlayerForUri builds a new player only when the URI changes or none exists, so moving
 * the same video to a new view keeps its position. goToBackground and pause record whether
 * playback was requested before stopping, and goToForeground restores that flag.
 * releaseVideoPlayer nulls the player so the next prepare builds a fresh one.
 */
package com.app.rbsalesmanager.utils;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class ExoPlayerVideoHandler {
    /**
     * Shared by the player and the HTTP data source factory, so both report to and read the same
     * bandwidth estimate.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    private static final CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        // Accepts cookies only from the server that sent them; installed as the process-wide
        // default before preparing.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private static ExoPlayerVideoHandler instance;

    private SimpleExoPlayer player;
    private boolean isPlayerPlaying;
    private Uri playerUri;
    private DefaultAllocator allocator = new DefaultAllocator(true, 65536);

    private ExoPlayerVideoHandler() {

    }

    public static ExoPlayerVideoHandler getInstance() {
        if (instance == null) {
            instance = new ExoPlayerVideoHandler();
        }
        return instance;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void prepareExoPlayerForUri(Context context, Uri uri, PlayerView exoPlayerView) {
        if (context != null && uri != null && exoPlayerView != null) {
            // The same URI with a live player skips rebuilding and only reattaches below.
            if (!uri.equals(playerUri) || player == null) {
                if (player != null)
                    player.release();
                playerUri = uri;

                ExoTrackSelection.Factory videoTrackSelectionFactory =
                        new AdaptiveTrackSelection.Factory();
                TrackSelector trackSelector =
                        new DefaultTrackSelector(videoTrackSelectionFactory);

                player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setBandwidthMeter(BANDWIDTH_METER).build();

                MediaSource videoSource = buildMediaSource(playerUri);

                // Identity check so the default handler is replaced only when it is not already
                // this manager.
                if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER)
                    CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);

                player.prepare(videoSource);
            }
            // Detaches any previous view's surface before the new view's surface is attached.
            player.clearVideoSurface();

            // The cast requires the PlayerView to use a SurfaceView; a different surface type
            // throws ClassCastException.
            player.setVideoSurfaceView((SurfaceView) exoPlayerView.getVideoSurfaceView());

            player.seekTo(player.getCurrentPosition() + 1); // seek forward by 1 millisecond

            exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);

            exoPlayerView.setPlayer(player);
        }
    }

    public void releaseVideoPlayer() {
        if (player != null)
            player.release();
        player = null;
    }

    public void goToBackground() {
        if (player != null) {
            isPlayerPlaying = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
    }

    public void goToForeground() {
        if (player != null)
            player.setPlayWhenReady(isPlayerPlaying);
    }

    public void start() {
        if (player != null) {
            player.setPlayWhenReady(true);
            isPlayerPlaying = player.getPlayWhenReady();
        }
    }

    public void pause() {
        if (player != null) {
            isPlayerPlaying = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
    }

    /*
     * Builds ExoPlayer media source
     */
    private MediaSource buildMediaSource(Uri uri) {
        // Sends "exoplayer-codelab" as the user agent; the progressive source plays single-file
        // media rather than adaptive manifests.
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer-codelab", BANDWIDTH_METER);
        ProgressiveMediaSource.Factory videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory);
        return videoSource.createMediaSource(MediaItem.fromUri(uri));
    }
}
