/*
 * Robolectric tests of the audio player screen. The first starts it with an "audio_url" that
 * points at a file on the stub server. It checks that the shared ExoPlayerVideoHandler's player is
 * set to play and is attached to the PlayerView, then that back and destroy leave the handler with
 * no player. The second starts the screen without a URL and checks that the loading dialog is
 * closed.
 */
package com.app.rbsalesmanager.activities.audio_player;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.utils.ExoPlayerVideoHandler;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Decoding needs the device's codecs, so only the player's set-up and release are checked here. */
    @Test
    public void playsTheRecordingAndReleasesThePlayerOnBack() throws Exception {
        // base() gives the stub server's address, so the URL points at a file the server serves.
        String url = TestServers.start().base() + "/files/recording.wav";
        Intent intent = new Intent(context, AudioPlayerActivity.class).putExtra("audio_url", url);
        ActivityController<AudioPlayerActivity> controller = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup();
        AudioPlayerActivity player = controller.get();

        ExoPlayerVideoHandler handler = ExoPlayerVideoHandler.getInstance();
        assertTrue(handler.getPlayer().getPlayWhenReady());
        assertSame(handler.getPlayer(), ((PlayerView) player.findViewById(R.id.playerView)).getPlayer());

        player.findViewById(R.id.ivBack).performClick();
        assertTrue(player.isFinishing());
        // Finishing does not run onDestroy under Robolectric, so the controller drives pause, stop
        // and destroy by hand before the release is checked.
        controller.pause().stop().destroy();
        assertNull(handler.getPlayer());
    }

    @Test
    public void withoutARecordingTheLoadingDialogCloses() {
        Robolectric.buildActivity(AudioPlayerActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
