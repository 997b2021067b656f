/*
 * Dispatches each observed value to one reaction chosen by the callback type code, and casts the
 * stored target to the class that code expects. Codes 0 to 3 refresh SatelliteDiagnosticActivity,
 * 4 to 9 drive PointingUiFragment and 10 to 12 drive PointingUiService. Codes 13 to 19 finish,
 * reorient or animate the compass calibration, rotate, unfold and no-touch-area screens, and every
 * other code sets the target activity's orientation. If a code is paired with the wrong target or
 * value type, ClassCastException is thrown only when a value arrives.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.scone.satellite.common.enablement.impl.SatelliteDiagnosticActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;
import com.google.android.apps.scone.satellite.pointingui.ui.compasscalibration.CompassCalibrationActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.foldable.RotateActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.foldable.UnfoldActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.notoucharea.NoTouchAreaActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.sendfailed.SendFailedActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.userinactivity.UserInactivityActivity;

import java.util.Optional;

/** Observer whose reaction to a new value is selected by the callback type given at construction. */
public final class PointingUiCallback implements ValueObserver {
    private final int callbackType;
    public final Object target;

    public PointingUiCallback(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.callbackType;
        switch (i) {
            // The two views get opposite visibilities (0 shows, 8 hides): true (loading) shows the
            // progress bar and hides the conditions, false does the reverse. They are never both
            // shown.
            case 2: {
                int i4 = 0;
                if (true != ((Boolean) obj).booleanValue()) {
                    i4 = 8;
                }
                SatelliteDiagnosticActivity satelliteDiagnosticActivity = (SatelliteDiagnosticActivity) this.target;
                satelliteDiagnosticActivity.progressBar.setVisibility(i4);
                int i5 = 0;
                if (true == ((Boolean) obj).booleanValue()) {
                    i5 = 8;
                }
                satelliteDiagnosticActivity.conditionsContainer.setVisibility(i5);
                return;
            }
            // A new enablement state is combined with the current statusState value, and case 0
            // does the reverse. Whichever input changes, updateConditions receives both latest
            // inputs.
            case 1: {
                SatelliteDiagnosticActivity satelliteDiagnosticActivity2 = (SatelliteDiagnosticActivity) this.target;
                satelliteDiagnosticActivity2.updateConditions((SatelliteEnablementState) obj, (RegistrationStatus) satelliteDiagnosticActivity2.statusState.getValue());
                return;
            }
            // Here the new registration status arrives, and the enablement state is read from
            // enablementState.
            case 0: {
                SatelliteDiagnosticActivity satelliteDiagnosticActivity3 = (SatelliteDiagnosticActivity) this.target;
                satelliteDiagnosticActivity3.updateConditions((SatelliteEnablementState) satelliteDiagnosticActivity3.enablementState.getValue(), (RegistrationStatus) obj);
                return;
            }
            // Each string is added as a new condition row whose met flag is false.
            case 3:
                ((SatelliteDiagnosticActivity) this.target).addConditionRow(new SatelliteCondition((String) obj, false));
                return;
            case 4:
                // Only true has an effect: it hides the overlay button in the fragment's view.
                // False is ignored, and no case here shows the button again.
                if (((Boolean) obj).booleanValue()) {
                    Object fragment = this.target;
                    PointingUiFragment.logger.atInfo().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "hideOverlayButton", 265, "PointingUiFragment.java").log("hide overlay button as session ended");
                    ((ImageView) ((Fragment) fragment).getView().findViewById(2131361948)).setVisibility(8);
                    return;
                }
                return;
            case 5:
                // Only MODEM_STATE_OFF has an effect: overlayDismissed is set to true before the
                // hosting activity is finished. Every other modem state is ignored.
                if (((ModemState2) obj).equals(ModemState2.MODEM_STATE_OFF)) {
                    PointingUiFragment pointingUiFragment = (PointingUiFragment) this.target;
                    PointingUiFragment.logger.atInfo().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "<init>", 86, "PointingUiFragment.java").log("finishing Pointing UI activity as modem off");
                    pointingUiFragment.overlayDismissed = true;
                    pointingUiFragment.requireActivity().finish();
                    return;
                }
                return;
            case 6: {
                // The transfer state number is read from intervalMs. A number that forNumber does
                // not know becomes UNRECOGNIZED instead of null, so the comparison never sees null
                // and such a number counts as not sent. Only TRANSFER_STATE_SEND_SUCCESS goes on.
                TransferState forNumber = TransferState.forNumber(((ModemTimeouts) obj).intervalMs);
                if ((forNumber == null ? TransferState.UNRECOGNIZED : forNumber).equals(TransferState.TRANSFER_STATE_SEND_SUCCESS)) {
                    Object fragment = this.target;
                    Optional overlayOptional = ((PointingUiFragment) fragment).overlayHandle;
                    CallbackConsumer consumer = new CallbackConsumer(fragment, 16);
                    // With no overlay handle, the overlay switch is skipped before any permission
                    // check.
                    if (!overlayOptional.isPresent()) {
                        return;
                    }
                    overlayOptional.get();
                    // consumer.target is the same fragment that was passed to CallbackConsumer
                    // above.
                    PointingUiFragment pointingUiFragment = (PointingUiFragment) consumer.target;
                    // The switch needs canDrawOverlays to be true. Otherwise only a warning is
                    // logged and the screen keeps its current mode.
                    if (pointingUiFragment.canDrawOverlays()) {
                        PointingUiFragment.logger.atInfo().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "updateQuestionnaireDatagramStatus", 319, "PointingUiFragment.java").log("The questionnaire was sent successfully; switch to overlay mode");
                        pointingUiFragment.overlayController.logOverlayTransitionReason(OverlayTransitionReason.OVERLAY_TRANSITION_REASON_MESSAGE_SENT);
                        pointingUiFragment.switchToOverlayMode();
                        return;
                    }
                    PointingUiFragment.logger.atWarning().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "updateQuestionnaireDatagramStatus", 324, "PointingUiFragment.java").log("The questionnaire was sent successfully, no overlay permission");
                    return;
                }
                return;
            }
            case 7:
                // Case 7 follows the same overlay path as case 6 but is triggered by a true value
                // instead of a successful transfer, and it records the same MESSAGE_SENT reason.
                // False is ignored.
                if (((Boolean) obj).booleanValue()) {
                    Object fragment = this.target;
                    Optional overlayOptional = ((PointingUiFragment) fragment).overlayHandle;
                    CallbackConsumer consumer = new CallbackConsumer(fragment, 15);
                    if (!overlayOptional.isPresent()) {
                        return;
                    }
                    overlayOptional.get();
                    PointingUiFragment pointingUiFragment = (PointingUiFragment) consumer.target;
                    if (pointingUiFragment.canDrawOverlays()) {
                        PointingUiFragment.logger.atInfo().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "updateHasModemBeenConnectedInP2p", 343, "PointingUiFragment.java").log("The modem has been connected successfully; switch to overlay mode");
                        pointingUiFragment.overlayController.logOverlayTransitionReason(OverlayTransitionReason.OVERLAY_TRANSITION_REASON_MESSAGE_SENT);
                        pointingUiFragment.switchToOverlayMode();
                        return;
                    }
                    PointingUiFragment.logger.atWarning().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "updateHasModemBeenConnectedInP2p", 348, "PointingUiFragment.java").log("The modem has been connected successfully, no overlay permission");
                    return;
                }
                return;
            // The Integer goes straight to setRequestedOrientation. requireActivity throws
            // IllegalStateException when the fragment is not attached.
            case 8:
                ((PointingUiFragment) this.target).requireActivity().setRequestedOrientation(((Integer) obj).intValue());
                return;
            case 9: {
                DialogStatus dialogStatus = (DialogStatus) obj;
                // Ordinal 0 dismisses the snackbar if it is showing. Ordinal 2 shows it, creating
                // it first if needed, and any other ordinal does nothing.
                int ordinal = dialogStatus.ordinal();
                Object fragment = this.target;
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        PointingUiFragment pointingUiFragment2 = (PointingUiFragment) fragment;
                        // The snackbar is created only while overlayHandleOptional is empty and is
                        // then cached there, so repeated ordinal-2 values show the same instance.
                        if (pointingUiFragment2.overlayHandleOptional.isEmpty()) {
                            // A fragment that is not added has no activity view to anchor the bar.
                            // In that case a severe log is written and the cache is set empty,
                            // which lets the next ordinal-2 value try again.
                            if (pointingUiFragment2.isAdded()) {
                                Snackbar make = Snackbar.make(pointingUiFragment2.requireActivity().findViewById(16908290), 2131886197, -2);
                                // The action listener receives both the fragment and the new
                                // snackbar, and it is attached before the snackbar is cached.
                                PointingClickListener snackbarAction = new PointingClickListener(fragment, make, 1);
                                CharSequence actionText = make.getContext().getText(2131886196);
                                // An empty action text hides the action view and clears its
                                // listener, so no stale click handler is left; otherwise a click
                                // runs the action and dismisses the bar.
                                make.setAction(actionText, snackbarAction);
                                Optional of = Optional.of(make);
                                pointingUiFragment2.overlayHandleOptional = of;
                            } else {
                                PointingUiFragment.logger.atSevere().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "createCompassCalibrationSnackbar", 383, "PointingUiFragment.java").log("failed to create snackbar because the fragment has not been added to the activity");
                                Optional optional = Optional.empty();
                                pointingUiFragment2.overlayHandleOptional = optional;
                            }
                        }
                        Optional optional2 = pointingUiFragment2.overlayHandleOptional;
                        // The snackbar is shown only if creation succeeded, either now or on an
                        // earlier value.
                        if (true == optional2.isPresent()) {
                            ((BaseTransientBottomBar) optional2.get()).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                PointingUiFragment pointingUiFragment3 = (PointingUiFragment) fragment;
                // Only a snackbar that exists and is currently shown is dismissed; one that was
                // never created or is hidden is left alone.
                if (pointingUiFragment3.overlayHandleOptional.isPresent()) {
                    BaseTransientBottomBar snackbarBase = (BaseTransientBottomBar) pointingUiFragment3.overlayHandleOptional.get();
                    if (snackbarBase.isShown()) {
                        snackbarBase.dismiss();
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                PointingUiService pointingUiService = (PointingUiService) this.target;
                PromptType promptType = (PromptType) obj;
                // Component names are built against the application context, not against the
                // service itself.
                Context applicationContext = pointingUiService.getApplication().getApplicationContext();
                Optional optional;
                // Prompt ordinals map to screens. Ordinal 0 opens nothing, and 1 to 6 open the
                // unfold, rotate, no-touch-area, compass calibration, user inactivity and
                // send-failed activities in that order. Any other ordinal throws RuntimeException.
                switch (promptType.ordinal()) {
                    case 0:
                        optional = Optional.empty();
                        break;
                    case 1:
                        optional = Optional.of(new ComponentName(applicationContext, (Class<?>) UnfoldActivity.class));
                        break;
                    case 2:
                        optional = Optional.of(new ComponentName(applicationContext, (Class<?>) RotateActivity.class));
                        break;
                    case 3:
                        optional = Optional.of(new ComponentName(applicationContext, (Class<?>) NoTouchAreaActivity.class));
                        break;
                    case 4:
                        optional = Optional.of(new ComponentName(applicationContext, (Class<?>) CompassCalibrationActivity.class));
                        break;
                    case 5:
                        optional = Optional.of(new ComponentName(applicationContext, (Class<?>) UserInactivityActivity.class));
                        break;
                    case 6:
                        optional = Optional.of(new ComponentName(applicationContext, (Class<?>) SendFailedActivity.class));
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
                CallbackConsumer consumer = new CallbackConsumer(pointingUiService, 18);
                // An empty choice, which comes only from ordinal 0, returns without starting
                // anything.
                if (!optional.isPresent()) {
                    return;
                }
                // The intent names the chosen component explicitly. It is started through
                // consumer.target, which is the same service.
                Object component = optional.get();
                Intent intent = new Intent().setComponent((ComponentName) component);
                intent.addFlags(268435456);
                ((PointingUiService) consumer.target).startActivity(intent);
                return;
            }
            case 11:
                // Only MODEM_STATE_OFF has an effect: the service stops itself. Other states are
                // ignored.
                if (((ModemState2) obj).equals(ModemState2.MODEM_STATE_OFF)) {
                    PointingUiService pointingUiService2 = (PointingUiService) this.target;
                    PointingUiService.logger.atInfo().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService", "onModemStateUpdated", 313, "PointingUiService.java").log("stopping PointingUiService as modem off");
                    pointingUiService2.stopSelf();
                    return;
                }
                return;
            case 12: {
                PointingUiService pointingUiService3 = (PointingUiService) this.target;
                // Every change, whatever its value, rebuilds the notification and posts it under
                // one fixed id, so each post replaces the one before.
                pointingUiService3.appContext.getSystemService(NotificationManager.class).notify(2131362372, pointingUiService3.notificationHelper.buildNotification());
                return;
            }
            case 13: {
                DialogStatus dialogStatus2 = (DialogStatus) obj;
                // Ordinal 0 finishes the calibration screen. Ordinal 2 only logs a warning that
                // the screen should already be dismissed, and other ordinals are ignored.
                int ordinal2 = dialogStatus2.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 2) {
                        CompassCalibrationActivity.logger.atWarning().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/compasscalibration/CompassCalibrationActivity", "onCreate", 42, "CompassCalibrationActivity.java").log("should be dismissed but activity is still alive");
                        return;
                    }
                    return;
                } else {
                    ((CompassCalibrationActivity) this.target).finish();
                    return;
                }
            }
            // Cases 14 and 16 and the default case all pass the Integer value to
            // setRequestedOrientation on the target activity.
            case 14:
                ((Activity) this.target).setRequestedOrientation(((Integer) obj).intValue());
                return;
            case 15: {
                // Same dialog handling as case 13, applied to RotateActivity.
                DialogStatus dialogStatus3 = (DialogStatus) obj;
                int ordinal3 = dialogStatus3.ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 == 2) {
                        RotateActivity.logger.atWarning().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/foldable/RotateActivity", "onCreate", 47, "RotateActivity.java").log("should be dismissed but activity is still alive");
                        return;
                    }
                    return;
                } else {
                    ((RotateActivity) this.target).finish();
                    return;
                }
            }
            case 16:
                ((Activity) this.target).setRequestedOrientation(((Integer) obj).intValue());
                return;
            case 17: {
                // Same dialog handling as case 13, applied to UnfoldActivity.
                DialogStatus dialogStatus4 = (DialogStatus) obj;
                int ordinal4 = dialogStatus4.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 == 2) {
                        UnfoldActivity.logger.atWarning().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/foldable/UnfoldActivity", "onCreate", 52, "UnfoldActivity.java").log("should be dismissed but activity is still alive");
                        return;
                    }
                    return;
                } else {
                    ((UnfoldActivity) this.target).finish();
                    return;
                }
            }
            case 18: {
                // Same dialog handling as case 13, applied to NoTouchAreaActivity.
                DialogStatus dialogStatus5 = (DialogStatus) obj;
                int ordinal5 = dialogStatus5.ordinal();
                if (ordinal5 != 0) {
                    if (ordinal5 == 2) {
                        NoTouchAreaActivity.logger.atWarning().withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").at("com/google/android/apps/scone/satellite/pointingui/ui/notoucharea/NoTouchAreaActivity", "onCreate", 53, "NoTouchAreaActivity.java").log("should be dismissed but activity is still alive");
                        return;
                    }
                    return;
                } else {
                    ((NoTouchAreaActivity) this.target).finish();
                    return;
                }
            }
            case 19: {
                NoTouchAreaActivity noTouchAreaActivity = (NoTouchAreaActivity) this.target;
                DeviceFoldState deviceFoldState = (DeviceFoldState) obj;
                // Fold state ordinal 3 picks one animation resource; ordinal 2 and every other
                // ordinal pick the second one.
                int ordinal6 = deviceFoldState.ordinal();
                int animationRes;
                if (ordinal6 != 2) {
                    if (ordinal6 == 3) {
                        animationRes = 2131820548;
                    } else {
                        animationRes = 2131820549;
                    }
                } else {
                    animationRes = 2131820549;
                }
                // The view is looked up again on every change rather than kept in a field.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) noTouchAreaActivity.findViewById(2131361889);
                // The animation is set on each fold-state change, so it follows the latest fold
                // state.
                lottieAnimationView.setAnimation(animationRes);
                return;
            }
            default:
                ((Activity) this.target).setRequestedOrientation(((Integer) obj).intValue());
                return;
        }
    }
}
