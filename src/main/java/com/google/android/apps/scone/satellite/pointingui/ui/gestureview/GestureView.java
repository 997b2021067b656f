package com.google.android.apps.scone.satellite.pointingui.ui.gestureview;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Optional;

import unnamed.Logger;
import unnamed.PerfstatsFlags;
import unnamed.SatelliteConfigHolder;

/**
 * Lottie animation view that shows a gesture.
 */
public class GestureView extends LottieAnimationView {
    public static final Logger logger =
            Logger.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/gestureview/GestureView");

    /**
     * Both images start at -1 (no gesture shown yet) and both fade animators start empty, so code
     * reading them must handle this initial state. targetImage is the gesture asked for last;
     * currentImage becomes it once a fade ends (0 means no gesture).
     */
    public int targetImage = -1;
    public int currentImage = -1;
    public Optional fadeInAnimator = Optional.empty();
    public Optional fadeOutAnimator = Optional.empty();
    public int gestureSize;
    /** Length of both the fade in and the fade out of a gesture hint, in milliseconds. */
    public long fadeDuration;

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by both constructors, so either path starts hidden and reads the gesture size from
     * the flags.
     */
    private final void init() {
        setVisibility(GONE);
        setRepeatCount(-1);
        // The int cast drops any fractional part of the flag value; for example, 47.9 becomes 47.
        gestureSize = (int) SatelliteConfigHolder.getSatelliteFlags().getGestureSize();
        // The hint points at a satellite outside the viewport, so it fades like the out-of-viewport
        // indicator does.
        fadeDuration = PerfstatsFlags.getFlagValues().fadeInDuration();
    }

    /** Shows the gesture animation held in the raw resource res. */
    public final void applyImage(int res) {
        setAnimation(res);
    }

    /** Plays the gesture animation set last, looping as init set it to. */
    public final void refreshImage() {
        playAnimation();
    }

}
