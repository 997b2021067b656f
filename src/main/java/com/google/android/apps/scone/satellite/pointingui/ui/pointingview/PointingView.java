/*
 * Maps a satellite connection state and a viewport position onto two child views: a gesture hint
 * image that fades in and out, and a pointing area marker that animates between states.
 * updateGestureView picks a directional image only when the state's ordinal is 2 and the position
 * lies off to one side; any other input clears the image. updatePointingArea turns the state into
 * a PointingState3 and, when it changes, plays a colour transition or a Lottie shape transition
 * between the old and new marker styles. Both methods act only on a changed target, so repeat
 * calls with the same input do nothing.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.pointingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.google.android.apps.scone.satellite.pointingui.ui.gestureview.GestureView;
import com.google.android.apps.scone.satellite.pointingui.ui.pointingareaview.PointingAreaView;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import unnamed.GestureFadeInListener;
import unnamed.GestureFadeOutListener;
import unnamed.LogBuilder;
import unnamed.LogConfigs;
import unnamed.ScaledLayout;
import unnamed.PointingState3;
import unnamed.SatelliteConnectionState;
import unnamed.SwitchingConsumer;
import unnamed.PointingMarkerVisualization;

public class PointingView extends ScaledLayout {

    public SatelliteConnectionState connectionState = SatelliteConnectionState.SATELLITE_CONNECTION_STATE_UNSPECIFIED;

    /**
     * Public and not read or written by any method in this class.
     */
    public int uiState = 1;

    public PointingView(Context context) {
        super(context);
    }

    public PointingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PointingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Same rule as the other pointing layouts: uiMode 3 gives the first layout, 4 the second, and
     * any other value throws AssertionError.
     */
    @Override
    public final int getLayoutId() {
        int mode = this.uiMode;
        switch (mode - 2) {
            case 1:
                return 2131558477;
            case 2:
                return 2131558535;
            default:
                throw new AssertionError("unexpected uiMode");
        }
    }

    /**
     * viewportPosition uses the numbering in updatePointingArea's name switch, starting at 1 for
     * UNSPECIFIED. Only while the state's ordinal is 2 does a position pick a direction.
     */
    public final void updateGestureView(SatelliteConnectionState satelliteConnectionState, int viewportPosition) {
        GestureView gestureView = (GestureView) findViewById(2131362126);
        int ordinal = satelliteConnectionState.ordinal();
        int direction = 1;
        if (ordinal == 2) {
            // Left, right, up and down each cover an out-of-viewport and an in-viewport position.
            // For example OUT_OF_VIEWPORT_LEFT is 5, 5-1=4, and direction becomes 2;
            // IN_VIEWPORT_LEFT is 9, 9-1=8, with the same result.
            switch (viewportPosition - 1) {
                case 4:
                case 8:
                    direction = 2;
                    break;
                case 5:
                case 9:
                    direction = 3;
                    break;
                case 6:
                case 10:
                    direction = 4;
                    break;
                case 7:
                case 11:
                    direction = 5;
                    break;
            }
        }
        int imageRes;
        // Direction 1 (no side, or a state other than ordinal 2) maps to image 0, meaning no
        // gesture image. Directions 2 to 5 each get their own animation resource.
        switch (direction - 1) {
            case 1:
                imageRes = 2131820578;
                break;
            case 2:
                imageRes = 2131820579;
                break;
            case 3:
                imageRes = 2131820580;
                break;
            case 4:
                imageRes = 2131820577;
                break;
            default:
                imageRes = 0;
                break;
        }
        // targetImage records the last request, so the same request twice in a row does not
        // restart any animation.
        if (gestureView.targetImage != imageRes) {
            gestureView.targetImage = imageRes;
            // Both running fades are cancelled first so that only the transition started below
            // changes the view's alpha.
            Optional fadeInAnimator = gestureView.fadeInAnimator;
            if (true == fadeInAnimator.isPresent()) {
                ((ViewPropertyAnimator) fadeInAnimator.get()).cancel();
            }
            Optional fadeOutAnimator = gestureView.fadeOutAnimator;
            if (true == fadeOutAnimator.isPresent()) {
                ((ViewPropertyAnimator) fadeOutAnimator.get()).cancel();
            }
            // If the image on screen already matches the target, for example after a fade-out was
            // just cancelled and the same image is asked for again, nothing more is needed.
            int currentImage = gestureView.currentImage;
            if (imageRes != currentImage) {
                // From no image, the new image is set while alpha is still at its faded-out value
                // and then faded up to 1.
                if (currentImage == 0) {
                    gestureView.applyImage(imageRes);
                    gestureView.refreshImage();
                    ((LogBuilder) ((LogBuilder) GestureView.logger.atDefault().with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/gestureview/GestureView", "setFadeInAnimation", 139, "GestureView.java")).log("start fade in animation");
                    gestureView.fadeInAnimator = Optional.of(gestureView.animate().alpha(1.0F).setDuration(gestureView.fadeDuration).setListener(new GestureFadeInListener(gestureView)));
                    return;
                }
                if (imageRes == 0) {
                    // -1 means no image has been shown yet, so there is nothing to fade out
                    if (currentImage != -1) {
                        ((LogBuilder) ((LogBuilder) GestureView.logger.atDefault().with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/gestureview/GestureView", "setFadeOutAnimation", 175, "GestureView.java")).log("start fade out animation");
                        gestureView.fadeOutAnimator = Optional.of(gestureView.animate().alpha(0.0F).setDuration(gestureView.fadeDuration).setListener(new GestureFadeOutListener(gestureView)));
                        return;
                    }
                    // Only this path and the direct swap below write currentImage here; the fade
                    // paths leave it unchanged.
                    gestureView.currentImage = 0;
                    return;
                }
                // Switching between two directional images swaps at once, with no fade.
                gestureView.applyImage(imageRes);
                gestureView.refreshImage();
                gestureView.currentImage = imageRes;
            }
        }
    }

    /**
     * The state's ordinal picks the marker state: 0 UNKNOWN, 1 FINDING_SATELLITE, 2 POINTING or
     * GUIDING_TO_POINT, 3 GOOD_CONNECTION, 4 NO_CONNECTION. Any other ordinal throws.
     */
    public final void updatePointingArea(SatelliteConnectionState satelliteConnectionState, int viewportPosition) {
        PointingAreaView pointingAreaView = (PointingAreaView) findViewById(2131362309);
        int ordinal = satelliteConnectionState.ordinal();
        PointingState3 pointingState;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // The error message holds the state's wire number and the position's
                            // name. For example, position 4 prints IN_CIRCLE, and an unknown
                            // position prints "null".
                            int number = satelliteConnectionState.getNumber();
                            String str;
                            switch (viewportPosition) {
                                case 1:
                                    str = "UNSPECIFIED";
                                    break;
                                case 2:
                                    str = "IN_VIEWPORT";
                                    break;
                                case 3:
                                    str = "OVERLAPPING";
                                    break;
                                case 4:
                                    str = "IN_CIRCLE";
                                    break;
                                case 5:
                                    str = "OUT_OF_VIEWPORT_LEFT";
                                    break;
                                case 6:
                                    str = "OUT_OF_VIEWPORT_RIGHT";
                                    break;
                                case 7:
                                    str = "OUT_OF_VIEWPORT_UP";
                                    break;
                                case 8:
                                    str = "OUT_OF_VIEWPORT_DOWN";
                                    break;
                                case 9:
                                    str = "IN_VIEWPORT_LEFT";
                                    break;
                                case 10:
                                    str = "IN_VIEWPORT_RIGHT";
                                    break;
                                case 11:
                                    str = "IN_VIEWPORT_UP";
                                    break;
                                case 12:
                                    str = "IN_VIEWPORT_DOWN";
                                    break;
                                default:
                                    str = "null";
                                    break;
                            }
                            throw new IllegalStateException("Unexpected satellite state " + number + " " + str);
                        }
                        pointingState = PointingState3.NO_CONNECTION;
                    } else {
                        pointingState = PointingState3.GOOD_CONNECTION;
                    }
                } else if (viewportPosition == 4) {
                    pointingState = PointingState3.POINTING;
                } else {
                    pointingState = PointingState3.GUIDING_TO_POINT;
                }
            } else {
                pointingState = PointingState3.FINDING_SATELLITE;
            }
        } else {
            pointingState = PointingState3.UNKNOWN;
        }
        // pendingState holds the last requested state, so repeat calls with the same state do not
        // start the transition again.
        if (pointingAreaView.pendingState != pointingState) {
            pointingAreaView.pendingState = pointingState;
            PointingState3 currentState = pointingAreaView.state;
            PointingState3 targetState = pointingAreaView.pendingState;
            // Leaving UNKNOWN sets the new state at once with no animation, because there is no
            // marker style to animate from.
            if (currentState.equals(PointingState3.UNKNOWN)) {
                pointingAreaView.setState(pointingAreaView.pendingState);
                return;
            }
            // Both styles come from the shared STATE_STYLES table. Their shapes choose the kind of
            // transition and their colour resources are its endpoints.
            ImmutableMap stateSpecs = PointingAreaView.STATE_STYLES;
            PointingMarkerVisualization currentSpec = (PointingMarkerVisualization) stateSpecs.get(currentState);
            PointingMarkerVisualization targetSpec = (PointingMarkerVisualization) stateSpecs.get(targetState);
            // Same shape on both sides means a colour change of the one marker (ring or dot). A change
            // of shape plays a Lottie transition instead. Any shape other than 1 or 2 throws.
            if (currentSpec.shape == 1 && targetSpec.shape == 1) {
                // Ring-to-ring and dot-to-dot use the Android colour animation with a different
                // selector for each; the matching marker image is made visible.
                pointingAreaView.playAndroidTransitionAnimation(new SwitchingConsumer(pointingAreaView, 1), currentSpec.colorRes, targetSpec.colorRes, targetState);
                ((ImageView) pointingAreaView.findViewById(2131362311)).setVisibility(0);
            } else if (currentSpec.shape == 2 && targetSpec.shape == 2) {
                pointingAreaView.playAndroidTransitionAnimation(new SwitchingConsumer(pointingAreaView, 0), currentSpec.colorRes, targetSpec.colorRes, targetState);
                ((ImageView) pointingAreaView.findViewById(2131362312)).setVisibility(0);
            } else if (currentSpec.shape == 1 && targetSpec.shape == 2) {
                // A shape change goes to a Lottie animation: shape 1 to 2 uses this resource, and
                // shape 2 to 1 uses the one in the last branch.
                pointingAreaView.playLottieTransitionAnimation(2131820545, currentSpec.colorRes, targetSpec.colorRes, targetState);
            } else if (currentSpec.shape != 2 || targetSpec.shape != 1) {
                throw new IllegalStateException("should not reach here");
            } else {
                pointingAreaView.playLottieTransitionAnimation(2131820550, currentSpec.colorRes, targetSpec.colorRes, targetState);
            }
        }
    }
}
