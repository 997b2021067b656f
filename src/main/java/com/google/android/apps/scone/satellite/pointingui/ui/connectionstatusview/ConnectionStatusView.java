/*
 * Maps the satellite connection state, signal quality, a 1-based pointing position and the last
 * transfer result into a single ViewState, and picks a layout resource by uiMode. Callers set the
 * public fields and then call updateLayout, which recomputes the state from scratch each time and
 * acts only when the result differs from displayedState. getLayoutId accepts only uiMode 3 and 4
 * and throws AssertionError for any other value.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.connectionstatusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import unnamed.LogConfigAnnotation;
import unnamed.TransferState;
import unnamed.SatelliteConnectionState;
import unnamed.ScaledLayout;
import unnamed.gtnFree;
import unnamed.StatusText;
import unnamed.ViewState;
import unnamed.PointingSignalQuality;
import unnamed.Logger6;
import unnamed.BearerUtil;

/** View that shows the status of a satellite connection. */
public class ConnectionStatusView extends ScaledLayout {

  private static final Logger6 logger =
          Logger6.forClassName(
                  "com/google/android/apps/scone/satellite/pointingui/ui/connectionstatusview/ConnectionStatusView");
  public SatelliteConnectionState satelliteConnectionState =
          SatelliteConnectionState.SATELLITE_CONNECTION_STATE_UNSPECIFIED;
  /**
   * 1-based. Values 5-8 and 9-12 map to the same directions, and anything outside 1-12 yields
   * STATE_UNSPECIFIED.
   */
  public int pointingState = 1;
  public PointingSignalQuality signalStrength = PointingSignalQuality.ACCEPTABLE;
  /**
   * Forces STATE_NO_CONNECTION only together with TRANSFER_STATE_SEND_FAILED; on its own it
   * changes nothing.
   */
  public boolean isConnectionLost;
  /**
   * Starts at STATE_UNSPECIFIED, so a first updateLayout that also computes STATE_UNSPECIFIED
   * takes no action.
   */
  private ViewState displayedState = ViewState.STATE_UNSPECIFIED;
  public TransferState transferState = TransferState.TRANSFER_STATE_UNSPECIFIED;
  private final Context context;

  public ConnectionStatusView(Context context) {
    super(context);
    this.context = context;
  }

  public ConnectionStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public ConnectionStatusView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
  }

  @Override
  public int getLayoutId() {
    // uiMode comes from the base class; any value other than 3 or 4 throws, so callers must reach
    // this only in those modes.
    switch (uiMode) {
      case 3:
        return 2131558470;
      case 4:
        return 2131558528;
      default:
        throw new AssertionError("unexpected uiMode");
    }
  }

  public void updateLayout() {
    ViewState viewState;

    // A lost connection after a failed send takes priority over every connection state.
    if (this.isConnectionLost
            && this.transferState.equals(TransferState.TRANSFER_STATE_SEND_FAILED)) {
      viewState = ViewState.STATE_NO_CONNECTION;
    } else {
      // Cases follow the enum's declaration order, so reordering the SatelliteConnectionState
      // constants changes which view state each maps to. Ordinals 0 and 1 both mean the satellite
      // is still being found.
      switch (this.satelliteConnectionState.ordinal()) {
        case 0:
        case 1:
          viewState = ViewState.STATE_FINDING_SATELLITE;
          break;
        case 2:
          // In both the pointing and the connected case, NO_SIGNAL or LOW_SIGNAL overrides the
          // pointing position.
          if (this.signalStrength.equals(PointingSignalQuality.NO_SIGNAL)
                  || this.signalStrength.equals(PointingSignalQuality.LOW_SIGNAL)) {
            viewState = ViewState.STATE_POINT_CONTINUOUSLY_NO_SIGNAL;
          } else {
            // pointingState holds the circle state as a 1-based value.
            switch (this.pointingState) {
              case 1:
                viewState = ViewState.STATE_POINT_UNSPECIFIED;
                break;
              case 2:
                viewState = ViewState.STATE_POINT_IN_VIEWPORT;
                break;
              case 3:
                viewState = ViewState.STATE_POINT_OVERLAPPING;
                break;
              case 4:
                viewState = ViewState.STATE_POINT_IN_CIRCLE;
                break;
              case 5:
              case 9:
                viewState = ViewState.STATE_POINT_OUT_OF_VIEWPORT_LEFT;
                break;
              case 6:
              case 10:
                viewState = ViewState.STATE_POINT_OUT_OF_VIEWPORT_RIGHT;
                break;
              case 7:
              case 11:
                viewState = ViewState.STATE_POINT_OUT_OF_VIEWPORT_UP;
                break;
              case 8:
              case 12:
                viewState = ViewState.STATE_POINT_OUT_OF_VIEWPORT_DOWN;
                break;
              default:
                viewState = ViewState.STATE_UNSPECIFIED;
            }
          }
          break;
        case 3:
          if (this.signalStrength.equals(PointingSignalQuality.NO_SIGNAL)
                  || this.signalStrength.equals(PointingSignalQuality.LOW_SIGNAL)) {
            viewState = ViewState.STATE_CONNECTED_CONTINUOUSLY_NO_SIGNAL;
          } else {
            // Example: connection ordinal 3, ACCEPTABLE signal and pointingState 10 give
            // STATE_CONNECTED_RIGHT_OF_CIRCLE, the same result as pointingState 6.
            switch (this.pointingState) {
              case 1:
                viewState = ViewState.STATE_CONNECTED_UNSPECIFIED;
                break;
              case 2:
                viewState = ViewState.STATE_CONNECTED_IN_VIEWPORT;
                break;
              case 3:
                viewState = ViewState.STATE_CONNECTED_OVERLAPPING;
                break;
              case 4:
                viewState = ViewState.STATE_CONNECTED_IN_CIRCLE;
                break;
              case 5:
              case 9:
                viewState = ViewState.STATE_CONNECTED_LEFT_OF_CIRCLE;
                break;
              case 6:
              case 10:
                viewState = ViewState.STATE_CONNECTED_RIGHT_OF_CIRCLE;
                break;
              case 7:
              case 11:
                viewState = ViewState.STATE_CONNECTED_ABOVE_CIRCLE;
                break;
              case 8:
              case 12:
                viewState = ViewState.STATE_CONNECTED_BELOW_CIRCLE;
                break;
              default:
                viewState = ViewState.STATE_UNSPECIFIED;
            }
          }
          break;
        case 4:
          viewState = ViewState.STATE_NO_CONNECTION;
          break;
        default:
          viewState = ViewState.STATE_UNSPECIFIED;
          break;
      }
    }

    // Comparing with displayedState skips the work when repeated updates produce the same state.
    if (this.displayedState != viewState) {
      logger.atDefault()
              .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
              .withLogSite(
                      "com/google/android/apps/scone/satellite/pointingui/ui/connectionstatusview/ConnectionStatusView",
                      "updateLayout",
                      148,
                      "ConnectionStatusView.java")
              .logValues(
                      "view state is changed from %s to %s",
                      this.displayedState,
                      viewState);

      this.displayedState = viewState;
      StatusText layout;

      int uiMode = this.uiMode;

      // Mode 4 picks the first color resource, and every other mode picks the second.
      int textColor = uiMode == 4 ? 2131099751 : 2131099752;

      // Only a view state with ordinal 1 gets a layout object here; all others leave it null.
      switch (viewState.ordinal()) {
        case 1:
          layout = new gtnFree(0);
          break;
        default:
          layout = null;
      }
    }
  }
}
