/*
 * Custom view that shows the satellite pointing state with one of three children: a ring image, a
 * dot image or a Lottie animation view. setState records the state, looks up its style in
 * STATE_STYLES, then shows one child and sets its colour or animation. The two transition methods
 * hide the static children and cancel any running animation. They then animate from a start colour
 * to an end colour over the configured duration, registering a listener that holds this view and
 * the target state. LOTTIE_METADATA supplies, for each Lottie file, the last frame and the key
 * paths whose stroke colour, fill colour and optional fill opacity are overridden. Each state
 * change notifies an app-wide PointingCallback entry point.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.pointingareaview;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.scone.R;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Optional;

import java.util.Iterator;
import java.util.function.Consumer;

import unnamed.AndroidTransitionListener;
import unnamed.AnimatedIntConsumerListener;
import unnamed.ContextComponentLocator;
import unnamed.ScaledLayout;
import unnamed.ImmutableCollectionBuilder;
import unnamed.InterpolatedValueEvaluator;
import unnamed.LogConfigAnnotation;
import unnamed.Logger6;
import unnamed.LottieFileMetadata;
import unnamed.LottieTransitionListener;
import unnamed.PerfStatsEntry;
import unnamed.PointingCallback;
import unnamed.PointingState3;
import unnamed.SatelliteConfigHolder;
import unnamed.PointingMarkerVisualization;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * Shows the current pointing state as a ring, a dot or a Lottie animation.
 */
public class PointingAreaView extends ScaledLayout {

  public static final Logger6 LOGGER =
      Logger6.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/pointingareaview/PointingAreaView");
  public static final Logger6 logger = LOGGER;

  /**
   * state is the state currently drawn; only setState changes it.
   */
  public PointingState3 state = PointingState3.UNKNOWN;
  // The next transition target PointingState.
  public PointingState3 pendingState = PointingState3.UNKNOWN;
  // The duration for on-device animation in millisecond.
  private final int duration;
  /**
   * Holds the last colour animator started by playAndroidTransitionAnimation, so that the next
   * transition of either kind can cancel it. It is not reset when the animator finishes.
   */
  private Optional<ValueAnimator> runningAnimator = Optional.empty();

  /**
   * The stored context is used by setState to load the dot pulse animation.
   */
  private final Context context;

  // Associates each PointingState with a pre-selected view representation.
  public static final ImmutableMap STATE_STYLES;

  static {
    ImmutableCollectionBuilder builder = new ImmutableCollectionBuilder();
    builder.put(
        PointingState3.UNKNOWN,
        new PointingMarkerVisualization(1, 1, 2131099750));
    builder.put(
        PointingState3.FINDING_SATELLITE,
        new PointingMarkerVisualization(1, 3, 2131099750));
    builder.put(
        PointingState3.GUIDING_TO_POINT,
        new PointingMarkerVisualization(1, 1, 2131099750));
    builder.put(
        PointingState3.POINTING,
        new PointingMarkerVisualization(2, 2, 2131099749));
    builder.put(
        PointingState3.GOOD_CONNECTION,
        new PointingMarkerVisualization(2, 3, 2131099747));
    builder.put(
        PointingState3.NO_CONNECTION,
        new PointingMarkerVisualization(1, 1, 2131099746));
    STATE_STYLES = builder.build();
  }

  // Stores the frame duration and key paths for each Lottie animation used in this view component.
  private static final ImmutableMap LOTTIE_METADATA;

  static {
    // Each entry maps a Lottie raw resource id to its frame count and to the stroke and fill key
    // paths that are recoloured at play time. Only 2131820551 is given an explicit fill opacity,
    // of 20.
    ImmutableCollectionBuilder builder = new ImmutableCollectionBuilder();
    builder.put(
        2131820544,
        LottieFileMetadata.create(
            31,
            ImmutableSet.of(
                // Keypaths for this lottie animation file to change coloring and opacity
                new KeyPath("ripple", "Ellipse 1", "Stroke 1"),
                new KeyPath("circle", "Material shape", "Stroke 1")),
            ImmutableSet.of()));
    builder.put(
        2131820551,
        new LottieFileMetadata(
            31,
            ImmutableSet.of(
                // Keypaths for this lottie animation file to change coloring and opacity
                new KeyPath("ripple", "Ellipse 1", "Stroke 1"),
                new KeyPath("circle", "Material shape", "Stroke 1")),
            ImmutableSet.of(
                new KeyPath("circle", "Material shape", "Fill 1")),
            Optional.of(20)));
    builder.put(
        2131820545,
        LottieFileMetadata.create(
            10,
            ImmutableSet.of(
                new KeyPath("circle", "Material shape", "Stroke 1")),
            ImmutableSet.of(
                new KeyPath("circle", "Material shape", "Fill 1"))));
    builder.put(
        2131820550,
        LottieFileMetadata.create(
            10,
            ImmutableSet.of(
                new KeyPath("circle", "Material shape", "Stroke 1")),
            ImmutableSet.of(
                new KeyPath("circle", "Material shape", "Fill 1"))));
    LOTTIE_METADATA = builder.build();
  }

  /**
   * Plays a Lottie file in a loop at normal speed, painting every stroke and fill key path with
   * the single colour from colorRes. rawId must be a key of LOTTIE_METADATA, because its metadata
   * is used without a null check.
   */
  private final void showLottie(int rawId, int colorRes) {
    LottieAnimationView lottieView = findViewById(2131362308);
    lottieView.setAnimation(rawId);
    lottieView.setSpeed(1.0f);
    LottieFileMetadata metadata = (LottieFileMetadata) LOTTIE_METADATA.get(rawId);
    int color = getResources().getColor(colorRes);
    Iterator strokeIterator = metadata.strokeKeyPaths.iterator();
    while (strokeIterator.hasNext()) {
      lottieView.addValueCallback(
          (KeyPath) strokeIterator.next(),
          LottieProperty.STROKE_COLOR,
          new LottieValueCallback(color));
    }
    Iterator fillIterator = metadata.fillKeyPaths.iterator();
    while (fillIterator.hasNext()) {
      KeyPath shape = (KeyPath) fillIterator.next();
      lottieView.addValueCallback(
          shape,
          LottieProperty.COLOR,
          new LottieValueCallback(color));
      // The opacity below is applied through this entry's fields, which are read back and used as
      // the view and the key path.
      PerfStatsEntry entry = new PerfStatsEntry(lottieView, shape, 18, null);
      Optional opacity = metadata.fillOpacity;
      // Opacity is set only for files whose metadata carries one, and only on fill key paths.
      if (true == opacity.isPresent()) {
        Object opacityValue = opacity.get();
        Object lottieView2 = entry.second;
        Object shape2 = entry.first;
        Integer valueOf = LottieProperty.OPACITY;
        LottieValueCallback lottieValue = new LottieValueCallback(opacityValue);
        ((LottieAnimationView) lottieView2).addValueCallback((KeyPath) shape2, valueOf, lottieValue);
      }
    }
    // Listeners are told about the state change before playback starts.
    ContextComponentLocator.getEntryPoint(getContext().getApplicationContext(), PointingCallback.class)
        .onStateChanged();
    // A repeat count of Integer.MAX_VALUE keeps the animation looping, unlike a transition, which
    // plays once.
    lottieView.setRepeatCount(Integer.MAX_VALUE);
    lottieView.playAnimation();
  }

  @Override
  public final int getLayoutId() {
    // uiMode comes from ScaledLayout. A value of 3 gives layout 2131558475, a value of 4 gives
    // 2131558533, and any other value throws an AssertionError.
    switch (uiMode - 2) {
      case 1:
        return 2131558475;
      case 2:
        return 2131558533;
      default:
        throw new AssertionError("unexpected uiMode");
    }
  }

  /**
   * Plays a Lottie file once while its stroke and fill colours move from startColorId to
   * endColorId. Before that it hides the ring and dot and cancels any Lottie or colour animation
   * already running.
   */
  public final void playLottieTransitionAnimation(
      int lottieRawId, int startColorId, int endColorId, PointingState3 targetState) {
    ImageView amplitudeBar = (ImageView) findViewById(2131362311);
    amplitudeBar.setVisibility(View.GONE);
    amplitudeBar.clearAnimation();
    ImageView dotView = (ImageView) findViewById(2131362312);
    dotView.clearAnimation();
    dotView.setVisibility(View.GONE);
    LottieAnimationView lottie = findViewById(2131362308);
    lottie.cancelAnimation();
    if (true == runningAnimator.isPresent()) {
      ((ValueAnimator) runningAnimator.get()).cancel();
    }
    lottie.setVisibility(View.VISIBLE);
    lottie.addAnimatorListener(new LottieTransitionListener(this, lottie, targetState));
    LottieFileMetadata metadata = (LottieFileMetadata) LOTTIE_METADATA.get(lottieRawId);
    lottie.setAnimation(lottieRawId);
    // The speed stretches or squeezes the file's natural length, taken at 30 frames per second, to
    // fit the configured duration. Example: with lastFrame 31 and a duration of 500 ms, the
    // natural length is 31*1000/30 ≈ 1033 ms, so the speed is about 2.07 and playback lasts about
    // 500 ms.
    float speed = (metadata.lastFrame * 1000f / 30.0f) / (float) duration;
    lottie.setSpeed(speed);
    Iterator strokeIterator = metadata.strokeKeyPaths.iterator();
    while (strokeIterator.hasNext()) {
      lottie.addValueCallback(
          (KeyPath) strokeIterator.next(),
          LottieProperty.STROKE_COLOR,
          new InterpolatedValueEvaluator(
              getResources().getColor(startColorId),
              getResources().getColor(endColorId)));
    }
    Iterator fillIterator = metadata.fillKeyPaths.iterator();
    while (fillIterator.hasNext()) {
      lottie.addValueCallback(
          (KeyPath) fillIterator.next(),
          LottieProperty.COLOR,
          new InterpolatedValueEvaluator(
              getResources().getColor(startColorId),
              getResources().getColor(endColorId)));
    }
    // A repeat count of 0 plays the file once, so the animation actually reaches an end.
    lottie.setRepeatCount(0);
    LOGGER.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/pointingui/ui/pointingareaview/PointingAreaView",
            "playLottieTransitionAnimation",
            449,
            "PointingAreaView.java")
        .log("lottie transition animation starts");
    lottie.playAnimation();
  }

  /**
   * Animates a colour from startColorId to endColorId over duration milliseconds without using
   * Lottie. action receives each interpolated ARGB int as the animation runs.
   */
  public final void playAndroidTransitionAnimation(
      Consumer action, int startColorId, int endColorId, PointingState3 targetState) {
    ImageView amplitudeBar = (ImageView) findViewById(2131362311);
    amplitudeBar.setVisibility(View.GONE);
    amplitudeBar.clearAnimation();
    ImageView dotView = (ImageView) findViewById(2131362312);
    dotView.clearAnimation();
    dotView.setVisibility(View.GONE);
    LottieAnimationView lottie = findViewById(2131362308);
    lottie.cancelAnimation();
    lottie.setVisibility(View.GONE);
    if (true == runningAnimator.isPresent()) {
      ((ValueAnimator) runningAnimator.get()).cancel();
    }
    // ArgbEvaluator blends each colour channel separately, so every intermediate value is a valid
    // colour.
    ValueAnimator animator =
        ValueAnimator.ofObject(
            new ArgbEvaluator(),
            getResources().getColor(startColorId),
            getResources().getColor(endColorId));
    animator.setDuration((long) duration);
    animator.addUpdateListener(new AnimatedIntConsumerListener(action));
    animator.addListener(new AndroidTransitionListener(this, animator, targetState));
    LOGGER.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/pointingui/ui/pointingareaview/PointingAreaView",
            "playAndroidTransitionAnimation",
            391,
            "PointingAreaView.java")
        .log("android transition animation starts");
    animator.start();
    // The animator is recorded so that a later transition can cancel it.
    runningAnimator = Optional.of(animator);
  }

  /**
   * A transition animation that ran to its end (not cancelled) lands on its target: the target
   * becomes the rendered state.
   */
  public final void onTransitionEnd(PointingState3 targetState) {
    setState(targetState);
  }

  // Sets the stroke color of the pointing ring.
  public final void setRingStrokeColor(int color) {
    ((GradientDrawable) ((ImageView) findViewById(2131362311)).getDrawable())
        .setStroke(getResources().getDimensionPixelSize(2131166752), color);
  }

  // Tints the pointing dot.
  public final void setDotTint(int color) {
    ((ImageView) findViewById(2131362312)).getDrawable().setTint(color);
  }

  /**
   * Draws newState right away with no transition and records it as the current state.
   */
  public final void setState(PointingState3 newState) {
    state = newState;
    ImageView ringImage = (ImageView) findViewById(2131362311);
    ImageView dotView = (ImageView) findViewById(2131362312);
    // Any dot pulse or Lottie playback from the previous state is stopped before the new style is
    // applied.
    dotView.clearAnimation();
    LottieAnimationView lottie = (LottieAnimationView) findViewById(2131362308);
    lottie.cancelAnimation();
    // newState must have an entry in STATE_STYLES; its effect and shape choose the views
    // below.
    PointingMarkerVisualization style = (PointingMarkerVisualization) STATE_STYLES.get(newState);

    // Callbacks are notified before the views are changed.
    ContextComponentLocator.getEntryPoint(getContext().getApplicationContext(), PointingCallback.class)
        .onStateChanged();
    // effect 1 (NONE) shows a static ring or dot, effect 2 (ROTATE) shows a dot running an animation
    // from resources, and anything else shows the Lottie view.
    switch (style.effect - 1) {
      case 0:
        // Shape 1 (CIRCLE) means the ring; any other shape shows a tinted dot instead.
        if (style.shape - 1 != 0) {
          ringImage.setVisibility(View.GONE);
          dotView.setVisibility(View.VISIBLE);
          lottie.setVisibility(View.GONE);
          setDotTint(getResources().getColor(style.colorRes));
        } else {
          ringImage.setVisibility(View.VISIBLE);
          dotView.setVisibility(View.GONE);
          lottie.setVisibility(View.GONE);
          setRingStrokeColor(getResources().getColor(style.colorRes));
        }
        break;
      case 1:
        ringImage.setVisibility(View.GONE);
        dotView.setVisibility(View.VISIBLE);
        lottie.setVisibility(View.GONE);
        // The pulse is reloaded from resources each time a state with this effect is set.
        dotView.startAnimation(AnimationUtils
            .loadAnimation(context, R.anim.pointing_dot_pulse));
        setDotTint(getResources().getColor(style.colorRes));
        break;
      default:
        ringImage.setVisibility(GONE);
        dotView.setVisibility(GONE);
        lottie.setVisibility(VISIBLE);
        // Shape 1 plays 2131820544. Any other shape plays 2131820551, the file that has fill
        // opacity.
        if (style.shape - 1 != 0) {
          showLottie(2131820551, style.colorRes);
        } else {
          showLottie(2131820544, style.colorRes);
        }
        break;
    }
  }

  public PointingAreaView(Context context) {
    super(context);
    this.context = context;
    // Each constructor reads the transition duration from config once and narrows it from long to
    // int, so the value stays fixed for the life of this view.
    this.duration = (int) SatelliteConfigHolder.getSatelliteFlags().getTransitionAnimationDurationMillis();
  }

  public PointingAreaView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    this.duration = (int) SatelliteConfigHolder.getSatelliteFlags().getTransitionAnimationDurationMillis();
  }

  public PointingAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    this.duration = (int) SatelliteConfigHolder.getSatelliteFlags().getTransitionAnimationDurationMillis();
  }
}
