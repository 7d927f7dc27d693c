/*
 * Keeps the checked flag and redraws the icon from it through showState, which also resets the
 * scale, ring and dots. A tap cancels any running burst, flips the flag and tells the listener.
 * Only when the new state is on does it start an AnimatorSet that grows the ring and dots and
 * bounces the icon, then resets the ring and dots when it ends.
 */
package com.app.rbsalesmanager.custom_views.spark_fav_button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.databinding.LayoutSparkButtonBinding;

/**
 * Favourite toggle: a tap flips the checked state, swaps the icon and tells the listener the new
 * state. Turning it on also plays a burst (ring, dots and a bounce of the icon).
 */
public class SparkButton extends FrameLayout implements View.OnClickListener {

    private static final long ANIMATION_DURATION = 500;

    private final LayoutSparkButtonBinding binding;
    private boolean isChecked;
    private SparkEventListener listener;
    private AnimatorSet animatorSet;

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the parent attaches the layout inside the button.
        binding = LayoutSparkButtonBinding.inflate(LayoutInflater.from(context), this);
        binding.vCircle.setColor(ContextCompat.getColor(context, R.color.pink));
        binding.vDotsView.setColors(ContextCompat.getColor(context, R.color.pink),
                ContextCompat.getColor(context, R.color.orange));
        showState();
        // The view listens to its own clicks, so a tap anywhere on it toggles the state.
        setOnClickListener(this);
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state without telling the listener or animating.
     */
    public void setChecked(boolean checked) {
        // A running burst is cancelled first so it stops drawing over the new state. Cancelling
        // also runs onAnimationEnd, which resets the ring and dots and calls the listener.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        isChecked = checked;
        showState();
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void onClick(View v) {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        isChecked = !isChecked;
        showState();
        if (listener != null) {
            // The listener hears the new state before any animation starts.
            listener.onEvent(binding.ivImage, isChecked);
        }
        if (isChecked) {
            playAnimation();
        }
    }

    private void showState() {
        binding.ivImage.setImageResource(isChecked ? R.drawable.fav_selected : R.drawable.fav_unselected);
        binding.ivImage.setScaleX(1f);
        binding.ivImage.setScaleY(1f);
        binding.vCircle.setProgress(0f);
        binding.vDotsView.setProgress(0f);
    }

    private void playAnimation() {
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIMATION_DURATION);
        // All four run together for 500 ms, and the icon scale goes from 0.2 to 1.2 and settles at
        // 1. The "progress" property is set by name, so the circle and dots views need a
        // setProgress(float) setter for ObjectAnimator to call.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(binding.vCircle, "progress", 0f, 1f),
                ObjectAnimator.ofFloat(binding.vDotsView, "progress", 0f, 1f),
                ObjectAnimator.ofFloat(binding.ivImage, View.SCALE_X, 0.2f, 1.2f, 1f),
                ObjectAnimator.ofFloat(binding.ivImage, View.SCALE_Y, 0.2f, 1.2f, 1f));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onEventAnimationStart(binding.ivImage, isChecked);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The ring and dots go back to 0 so nothing of the burst stays drawn; the icon
                // already ends at scale 1.
                binding.vCircle.setProgress(0f);
                binding.vDotsView.setProgress(0f);
                if (listener != null) {
                    listener.onEventAnimationEnd(binding.ivImage, isChecked);
                }
            }
        });
        animatorSet.start();
    }
}
