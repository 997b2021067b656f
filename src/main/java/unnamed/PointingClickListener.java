/*
 * One click listener serves several pointing-UI screens, and actionId selects its behavior in
 * onClick. host and helper are untyped, and each case casts them to the types it expects, so the
 * id must be paired with matching objects or a ClassCastException follows. Several cases share a
 * pattern: mark a flag on a view model, append a timestamp to a repeated field of the session
 * Telemetry proto when a feature flag allows it, then finish the activity. The two constructors
 * differ only in argument order.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarAccess;

import com.google.android.apps.scone.satellite.pointingui.ui.compasscalibration.CompassCalibrationActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.notoucharea.NoTouchAreaActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.pointinguiview.PointingUiView;
import com.google.android.apps.scone.satellite.pointingui.ui.sendfailed.SendFailedActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.userinactivity.UserInactivityActivity;

public final class PointingClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch: ids 0 to 8 have their own cases and any other id reaches default.
     */
    private final int actionId;
    /**
     * Type depends on actionId, for example a PointingUiViewModel for 0, a BaseTransientBottomBar
     * for 1 and an OverlayViewManager for 3.
     */
    public final Object helper;
    public final Object host;

    /**
     * Takes host before helper, the reverse of the four-argument constructor.
     */
    public PointingClickListener(Object host, Object helper, int i) {
        actionId = i;
        this.host = host;
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            // Compass calibration dismissed: view-model flag set to true, optional telemetry, then
            // the activity finishes.
            case 0:
                ((PointingUiViewModel) helper).setCompassCalibrationDismissed(true);
                boolean fromFlag = PerfstatsFlags.getFlagValues().isCompassCalibrationDismissLoggingEnabled();
                if (fromFlag) {
                    CompassCalibrationActivity compassCalibrationActivity  = ((CompassCalibrationActivity) host);
                    PointingUiLogger pointingUiLogger  = compassCalibrationActivity.calibrationHelper;
                    ((LogBuilder) ((LogBuilder) PointingUiLogger.LOGGER.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger", "logCompassCalibrationDismiss", 337, "PointingUiLogger.java")).log("logCompassCalibrationDismiss");
                    MessageBuilder pointingLogProtoBuilder  = pointingUiLogger.sessionBuilder;
                    ProtoTimestamp protoTimestamp  = TimeUtil.now();
                    // The builder's message has to be mutable before any of its fields are
                    // written.
                    if (!pointingLogProtoBuilder.instance.isMutable()) pointingLogProtoBuilder.ensureMutable();
                    Telemetry pointingLogProto  = (Telemetry) pointingLogProtoBuilder.instance;
                    Telemetry pointingLogProto2  = Telemetry.DEFAULT_INSTANCE;
                    // getClass() serves as a null check: a null timestamp throws
                    // NullPointerException before it can reach the list.
                    protoTimestamp.getClass();
                    // A list taken from an immutable message cannot be modified, so it is swapped
                    // for a mutable copy before add.
                    if (!pointingLogProto.compassCalibrationDismissals.isModifiable()) {
                        pointingLogProto.compassCalibrationDismissals = ProtoMessage.mutableCopy(pointingLogProto.compassCalibrationDismissals);
                    }
                    pointingLogProto.compassCalibrationDismissals.add(protoTimestamp);
                }
                ((CompassCalibrationActivity) host).finish();
                break;
            // Compass snackbar action: optional telemetry, then the bar is dismissed and the
            // calibration-dismissed flag is set back to false, the reverse of case 0.
            case 1:
                boolean fromFlag2 = PerfstatsFlags.getFlagValues().isCompassSnackbarActionLoggingEnabled();
                if (fromFlag2) {
                    PointingUiFragment pointingUiFragment  = ((PointingUiFragment) host);
                    PointingUiLogger pointingUiLogger2  = pointingUiFragment.overlayController;
                    ((LogBuilder) ((LogBuilder) PointingUiLogger.LOGGER.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger", "logCompassSnackbarAction", 342, "PointingUiLogger.java")).log("logCompassSnackbarAction");
                    MessageBuilder pointingLogProtoBuilder2  = pointingUiLogger2.sessionBuilder;
                    ProtoTimestamp protoTimestamp2  = TimeUtil.now();
                    if (!pointingLogProtoBuilder2.instance.isMutable()) pointingLogProtoBuilder2.ensureMutable();
                    Telemetry pointingLogProto3  = (Telemetry) pointingLogProtoBuilder2.instance;
                    Telemetry pointingLogProto4  = Telemetry.DEFAULT_INSTANCE;
                    protoTimestamp2.getClass();
                    if (!pointingLogProto3.compassSnackbarActions.isModifiable()) {
                        pointingLogProto3.compassSnackbarActions = ProtoMessage.mutableCopy(pointingLogProto3.compassSnackbarActions);
                    }
                    pointingLogProto3.compassSnackbarActions.add(protoTimestamp2);
                }
                ((BaseTransientBottomBar) helper).dismiss();
                ((PointingUiFragment) host).viewModel.getViewModel().setCompassCalibrationDismissed(false);
                break;
            // No-touch-area dialog: same steps as case 0, recorded in the noTouchAreaDismissals
            // list.
            case 2:
                ((PointingUiViewModel) helper).dismissNoTouchAreaDialog();
                boolean fromFlag4 = PerfstatsFlags.getFlagValues().isNoTouchAreaDismissLoggingEnabled();
                if (fromFlag4) {
                    NoTouchAreaActivity noTouchAreaActivity = (NoTouchAreaActivity) host;
                    PointingUiLogger pointingUiLogger3 = noTouchAreaActivity.pointingUiLogger;
                    ((LogBuilder) ((LogBuilder) PointingUiLogger.LOGGER.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger", "logNoTouchAreaDismiss", 302, "PointingUiLogger.java")).log("logNoTouchAreaDismiss");
                    MessageBuilder pointingLogProtoBuilder3 = pointingUiLogger3.sessionBuilder;
                    ProtoTimestamp protoTimestamp3 = TimeUtil.now();
                    if (!pointingLogProtoBuilder3.instance.isMutable()) pointingLogProtoBuilder3.ensureMutable();
                    Telemetry pointingLogProto5 = (Telemetry) pointingLogProtoBuilder3.instance;
                    Telemetry pointingLogProto6 = Telemetry.DEFAULT_INSTANCE;
                    protoTimestamp3.getClass();
                    if (!pointingLogProto5.noTouchAreaDismissals.isModifiable()) {
                        pointingLogProto5.noTouchAreaDismissals = ProtoMessage.mutableCopy(pointingLogProto5.noTouchAreaDismissals);
                    }
                    pointingLogProto5.noTouchAreaDismissals.add(protoTimestamp3);
                }
                ((NoTouchAreaActivity) host).finish();
                break;
            // Fullscreen button: hides the host view, adds an EventRecord with the
            // fullscreen-button reason to the session, then starts the overlay manager's intent.
            case 3:
                ((View) host).setVisibility(View.GONE);
                FullscreenTransitionReason fullscreenTransitionReason = FullscreenTransitionReason.FULLSCREEN_TRANSITION_REASON_FULLSCREEN_BUTTON;
                ((LogBuilder) ((LogBuilder) PointingUiLogger.LOGGER.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger", "logFullscreenTransitionReason", 285, "PointingUiLogger.java")).log("logFullscreenTransitionReason %s", fullscreenTransitionReason);
                OverlayViewManager overlayViewManager = (OverlayViewManager) helper;
                MessageBuilder pointingLogProtoBuilder4 = overlayViewManager.stateStore.sessionBuilder;
                // A new EventRecord builder; it is built and added to the session only after both
                // the reason and the timestamp are set.
                MessageBuilder x = EventRecord.DEFAULT_INSTANCE.newBuilder();
                if (!x.instance.isMutable()) {
                    x.ensureMutable();
                }
                EventRecord connectionInfo2 = (EventRecord) x.instance;
                // reason takes the reason's wire number, and reasonCase is set to 2 for this record.
                connectionInfo2.reason = fullscreenTransitionReason.number;
                connectionInfo2.reasonCase = 2;
                ProtoTimestamp protoTimestamp = TimeUtil.now();
                // Checked again because each write goes through the builder's current instance.
                if (!x.instance.isMutable()) {
                    x.ensureMutable();
                }
                EventRecord connectionInfo22 = (EventRecord) x.instance;
                protoTimestamp.getClass();
                connectionInfo22.timestamp = protoTimestamp;
                // Bit 0 is set together with timestamp. The other bits are preserved.
                connectionInfo22.bitField = 1 | connectionInfo22.bitField;
                pointingLogProtoBuilder4.addMatcher((EventRecord) x.build());
                // setFlags replaces any flags already on the intent instead of adding to them.
                Intent intent = overlayViewManager.intent.setFlags(268566528);
                overlayViewManager.context.startActivity(intent);
                break;
            // Maps ScaledLayout.uiMode to an end-button type and hands it to the controller.
            case 4:
                ((LogBuilder) ((LogBuilder) PointingUiView.LOGGER.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withSourceLocation("com/google/android/apps/scone/satellite/pointingui/ui/pointinguiview/PointingUiView", "onViewCreated", 94, "PointingUiView.java")).log("End button clicked");
                int i4 = ((ScaledLayout) host).uiMode;
                // throw null raises a NullPointerException, so a uiMode of 0 ends the click here.
                if (i4 == 0) throw null;
                // Map the layout mode to the end button type.
                switch (i4 - 2) {
                        // Worked values: uiMode 1 or 2 gives UNKNOWN, 3 gives FULLSCREEN and 4
                        // gives OVERLAY; any other value matches no case and nothing is sent.
                        case -1:
                        case 0:
                            EndButtonType endButtonType = EndButtonType.END_BUTTON_TYPE_UNKNOWN;
                            ((PointingUiController) helper).onEndButtonClicked(view, endButtonType);
                            break;
                        case 1:
                            EndButtonType endButtonType2 = EndButtonType.END_BUTTON_TYPE_FULLSCREEN;
                            ((PointingUiController) helper).onEndButtonClicked(view, endButtonType2);
                            break;
                        case 2:
                            EndButtonType endButtonType3 = EndButtonType.END_BUTTON_TYPE_OVERLAY;
                            ((PointingUiController) helper).onEndButtonClicked(view, endButtonType3);
                            break;
                }
                break;
            // Send-failed screen: marks it dismissed on the view model before finishing the
            // activity.
            case 5:
                ((PointingUiViewModel) helper).sendFailedDismissed.setValue(true);
                ((SendFailedActivity) host).finish();
                break;
            // User-inactivity screen: same steps as case 5, using userInactivityDismissed.
            case 6:
                ((PointingUiViewModel) helper).userInactivityDismissed.setValue(true);
                ((UserInactivityActivity) host).finish();
                break;
            // Here host is the Intent and helper is the controller that starts it.
            case 7:
                ((SettingsGatewayContentController) helper).startActivityOnClick((Intent) host);
                break;
            // The caller's own handler runs first, then the bar is dismissed through
            // SnackbarAccess with event value 1.
            case 8:
                ((View.OnClickListener) host).onClick(view);
                SnackbarAccess.dispatchDismiss((BaseTransientBottomBar) helper, 1);
                break;
            // Any other id forwards the click to host and increments the ClickTracker's count.
            default:
                ((View.OnClickListener) host).onClick(view);
                ((ClickTracker) helper).clickCount++;
                break;
        }
    }

    // Takes the helper first and the host second.
    public PointingClickListener(Object helper, Object host, int i, byte[] unused) {
        actionId = i;
        this.helper = helper;
        this.host = host;
    }
}
