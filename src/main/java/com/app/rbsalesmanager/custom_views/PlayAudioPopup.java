/*
 * Builds a dialog around a new MediaPlayer on each call, starts an asynchronous prepare of the
 * URL, and turns on the controls only when the prepared callback fires. The static dialog field
 * tracks the open popup so that dismissPopup and the next call can close it. Each dialog's dismiss
 * listener stops the progress updates and releases the player it was built with. Errors from the
 * player or from setting the source go through showNotFound, which closes the popup.
 */
package com.app.rbsalesmanager.custom_views;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.databinding.CustomePlayAudioBinding;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

/**
 * Plays a call recording from its URL in a popup with play/pause, a seek bar and the elapsed
 * time. One popup is open at a time; closing it stops and releases the player. A recording that
 * cannot be played shows the file-not-found message and closes the popup.
 */
public class PlayAudioPopup {

    /**
     * Holds only the latest popup. dismissPopup clears it, so a second call closes the first popup
     * before building its own.
     */
    private static AlertDialog dialog;

    /**
     * The screens' onButtonClick does nothing for this popup, and the popup does not call it.
     */
    public interface getPopupCallBack {
        void onButtonClick(String tag);
    }

    public static void callMediaPickerPopup(final Context context, String audioUrl, getPopupCallBack callBack) {
        dismissPopup();
        final CustomePlayAudioBinding binding = CustomePlayAudioBinding.inflate(LayoutInflater.from(context));
        final MediaPlayer mediaPlayer = new MediaPlayer();
        // Refreshes the seek bar and elapsed time while playing.
        final Runnable progressUpdater = new Runnable() {
            @Override
            public void run() {
                binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                binding.tvDuration.setText(Utils.formateMilliSeccond(mediaPlayer.getCurrentPosition()));
                // Posts itself again every 500 ms on the seek bar's handler until removeCallbacks
                // runs on pause, completion or dismiss.
                binding.seekBar.postDelayed(this, 500);
            }
        };

        // Until it is prepared the player cannot start or seek, so the play button stays hidden
        // and the seek bar disabled while the spinner shows.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.ivPlayPause.setVisibility(View.GONE);
        binding.seekBar.setEnabled(false);

        dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.setOnDismissListener(d -> {
            binding.seekBar.removeCallbacks(progressUpdater);
            mediaPlayer.release();
        });

        mediaPlayer.setOnPreparedListener(mp -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.ivPlayPause.setVisibility(View.VISIBLE);
            binding.seekBar.setEnabled(true);
            // The maximum is the duration in milliseconds, so progress values are playback
            // positions in milliseconds; a 90000 ms recording gives a maximum of 90000.
            binding.seekBar.setMax(mp.getDuration());
            mp.start();
            binding.ivPlayPause.setImageResource(R.drawable.pause);
            binding.seekBar.post(progressUpdater);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            binding.seekBar.removeCallbacks(progressUpdater);
            binding.seekBar.setProgress(0);
            binding.tvDuration.setText(Utils.formateMilliSeccond(0));
            binding.ivPlayPause.setImageResource(R.drawable.play);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // showNotFound dismisses the dialog, which releases the player; returning true marks
            // the error as handled.
            showNotFound(context);
            return true;
        });

        binding.ivPlayPause.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                binding.seekBar.removeCallbacks(progressUpdater);
                binding.ivPlayPause.setImageResource(R.drawable.play);
            } else {
                mediaPlayer.start();
                binding.seekBar.post(progressUpdater);
                binding.ivPlayPause.setImageResource(R.drawable.pause);
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by the updater arrives with fromUser false, so only a drag by the
                // user seeks the player.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                    binding.tvDuration.setText(Utils.formateMilliSeccond(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The dialog is shown before preparing so the spinner is visible while the recording
        // buffers. prepareAsync returns at once and onPrepared fires later.
        dialog.show();
        try {
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            showNotFound(context);
        }
    }

    public static void dismissPopup() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private static void showNotFound(Context context) {
        dismissPopup();
        ToastManager.getInstance().showLongToast(context, context.getString(R.string.file_not_found));
    }
}
