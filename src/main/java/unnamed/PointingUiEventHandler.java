/*
 * A single observer type serves several screens: the kind fixed at construction picks one branch
 * of onChanged, and that branch casts target and the observed value to the types it expects. The
 * branches give the satellite diagnostic activity its condition rows and loading state, and let
 * the pointing UI fragment manage its overlay button, overlay handle and snackbar. They also let
 * the pointing UI service launch prompt activities, refresh its notification and stop itself, and
 * let the prompt activities finish themselves or change orientation or animation. The handler
 * keeps no state beyond kind and target, so one instance can receive any number of changes.
 */
package unnamed;

import com.google.android.apps.scone.R;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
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

public final class PointingUiEventHandler implements ValueObserver {
    /**
     * Selects the branch of onChanged; any value outside 0 to 19 takes the default branch, which
     * treats target as an Activity and the value as an orientation.
     */
    private final int kind;
    /**
     * Its runtime type must match the cast made by the branch for kind, otherwise onChanged throws
     * ClassCastException; the same holds for the observed value.
     */
    public final Object target;

    public PointingUiEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
    int kind = this.kind;
switch(kind) {
        case 0:
            // Each diagnostic callback passes its new value together with the other source's
            // current value, so updateConditions always sees both states, whichever one changed.
            SatelliteDiagnosticActivity satelliteDiagnosticActivity = (SatelliteDiagnosticActivity) this.target;
            satelliteDiagnosticActivity.updateConditions((SatelliteEnablementState) satelliteDiagnosticActivity.enablementState.getValue(), (RegistrationStatus) o);
            break;
        case 1:
            SatelliteDiagnosticActivity satelliteDiagnosticActivity2 = (SatelliteDiagnosticActivity) this.target;
            satelliteDiagnosticActivity2.updateConditions((SatelliteEnablementState) o, (RegistrationStatus) satelliteDiagnosticActivity2.statusState.getValue());
            break;
        case 2:
            boolean booleanValue = ((Boolean) o).booleanValue();
            // true shows progressBar and hides conditionsContainer, and false does the reverse.
            // 0 is View.VISIBLE and 8 is View.GONE.
            int i = true != booleanValue ? 8 : 0;
            SatelliteDiagnosticActivity satelliteDiagnosticActivity3 = (SatelliteDiagnosticActivity) this.target;
            satelliteDiagnosticActivity3.progressBar.setVisibility(i);
            satelliteDiagnosticActivity3.conditionsContainer.setVisibility(true != booleanValue ? 0 : 8);
            break;
        case 3:
            // A row added from a bare string is always marked as not met, with the string as its
            // description; a null string makes the SatelliteCondition constructor throw
            // NullPointerException.
            SatelliteCondition satelliteCondition = new SatelliteCondition((String) o, false);
            ((SatelliteDiagnosticActivity) this.target).addConditionRow(satelliteCondition);
            break;
        case 4:
            // Only true acts, setting the overlay button to GONE (8); a false value leaves the
            // button as it is.
            if (((Boolean) o).booleanValue()) {
                Fragment pointingUiFragment = (Fragment) this.target;
                ((LogRecord) ((LogRecord) PointingUiFragment.LOGGER.atInfo().with(LogTags.configName, (Object) "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "hideOverlayButton", 268, "PointingUiFragment.java")).log("hide overlay button as session ended");
                ((ImageView) pointingUiFragment.getView().findViewById(R.id.pointing_ui_overlay_button)).setVisibility(8);
                break;
            } else {
                break;
            }
        case 5:
            // Any modem state other than MODEM_STATE_OFF is ignored; overlayDismissed is set
            // first, so it is already true by the time finish() is requested.
            if (((ModemState2) o).equals(ModemState2.MODEM_STATE_OFF)) {
                ((LogRecord) ((LogRecord) PointingUiFragment.LOGGER.atInfo().with(LogTags.configName, (Object) "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "<init>", 85, "PointingUiFragment.java")).log("finishing Pointing UI activity as modem off");
                PointingUiFragment pointingUiFragment2 = (PointingUiFragment) this.target;
                pointingUiFragment2.overlayDismissed = true;
                pointingUiFragment2.requireActivity().finish();
                break;
            } else {
                break;
            }
        case 6:
            // The value's intervalMs field is read as a TransferState number; a null from
            // forNumber is mapped to UNRECOGNIZED so the equals check never runs on null. Only
            // TRANSFER_STATE_SEND_SUCCESS runs CallbackConsumer kind 16, and only when an overlay
            // handle is present.
            TransferState forNumber = TransferState.forNumber(((ModemTimeouts) o).intervalMs);
            if ((forNumber == null ? TransferState.UNRECOGNIZED : forNumber).equals(TransferState.TRANSFER_STATE_SEND_SUCCESS)) {
                PointingUiFragment pointingUiFragment3 = (PointingUiFragment) this.target;
                pointingUiFragment3.overlayHandle.ifPresent(new CallbackConsumer(pointingUiFragment3, 16));
                break;
            } else {
                break;
            }
        case 7:
            boolean booleanValue2 = ((Boolean) o).booleanValue();
            // The flag is checked before the value, so with the P2P overlay disabled every value
            // is only logged; with it enabled, true runs CallbackConsumer kind 15 on a present
            // overlay handle and false does nothing.
            if (!ConfigBundles.getFlagValues().isP2pModemOverlayEnabled()) {
                    ((LogRecord) ((LogRecord) PointingUiFragment.LOGGER.atInfo().with(LogTags.configName, (Object) "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "updateHasModemBeenConnectedInP2p", 342, "PointingUiFragment.java")).log("Overlay for P2P modem connection is disabled");
                    break;
                } else {
                if (booleanValue2) {
                    PointingUiFragment pointingUiFragment4 = (PointingUiFragment) this.target;
                    pointingUiFragment4.overlayHandle.ifPresent(new CallbackConsumer(pointingUiFragment4, 15));
                    break;
                }
            }
            break;
        case 8:
            int intValue = ((Integer) o).intValue();
            PointingUiFragment pointingUiFragment5 = (PointingUiFragment) this.target;
            // The Integer goes straight to setRequestedOrientation, so it must already be an
            // ActivityInfo orientation constant; kinds 14 and 16 and the default branch do the
            // same for their activities.
            pointingUiFragment5.requireActivity().setRequestedOrientation(intValue);
            break;
        case 9:
            // Only ordinals 0 and 2 act; ordinal 1 and any other leave the snackbar untouched.
            switch (((PromptVisibility) o).ordinal()) {
                case 0:
                    PointingUiFragment pointingUiFragment6 = (PointingUiFragment) this.target;
                    // Ordinal 0 dismisses the cached snackbar if it is shown or queued; the
                    // Optional itself is kept, so a later ordinal 2 reuses the same snackbar.
                    if (pointingUiFragment6.overlayHandleOptional.isPresent()) {
                        Object obj = pointingUiFragment6.overlayHandleOptional.get();
                        BaseTransientBottomBar snackbarHolder = (BaseTransientBottomBar) obj;
                        boolean isShown;
                        isShown = snackbarHolder.isShownOrQueued();
                        if (isShown) {
                            snackbarHolder.dismiss();
                        }
                    }
                    break;
                case 2:
                    PointingUiFragment pointingUiFragment7 = (PointingUiFragment) this.target;
                    // The snackbar is built at most once and cached in overlayHandleOptional, so
                    // later ordinal 2 values only run ActionConsumer kind 0 on it; after a skipped
                    // creation the Optional is still empty and the next ordinal 2 tries again.
                    if (pointingUiFragment7.overlayHandleOptional.isEmpty()) {
                        Optional empty = Optional.empty();
                        // When anchoring to the activity, creation is skipped for a fragment that
                        // is not added. overlayHandleOptional stays empty, so the ifPresent below
                        // does nothing.
                        if (!pointingUiFragment7.isAdded() && ConfigBundles.getFlagValues().anchorSnackbarToActivity()) {
                            ((LogRecord) ((LogRecord) PointingUiFragment.LOGGER.atSevere().with(LogTags.configName, (Object) "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiFragment", "createCompassCalibrationSnackbar", 390, "PointingUiFragment.java")).log("failed to create snackbar because the fragment has not been added to the activity");
                            pointingUiFragment7.overlayHandleOptional = empty;
                        } else {
                            // The anchor is the activity's content view when the flag is on and
                            // the fragment's own view otherwise; duration -2 is
                            // Snackbar.LENGTH_INDEFINITE, so the snackbar stays until dismissed.
                            Snackbar snackbar = Snackbar.make(ConfigBundles.getFlagValues().anchorSnackbarToActivity() ? pointingUiFragment7.requireActivity().findViewById(android.R.id.content) : pointingUiFragment7.requireView(), 2131886183, -2);
                            // PointingClickListener kind 1 holds both the fragment and this
                            // snackbar and becomes the action's click listener.
                            PointingClickListener clickListener = new PointingClickListener(pointingUiFragment7, snackbar, 1);
                            CharSequence text = snackbar.getContext().getText(2131886182);
                            // The action button is only shown when it has a label.
                            snackbar.setAction(text, clickListener);
                            empty = Optional.of(snackbar);
                            pointingUiFragment7.overlayHandleOptional = empty;
                        }
                    }
                    pointingUiFragment7.overlayHandleOptional.ifPresent(new ActionConsumer(0));
            }
            break;
        case 10:
            PointingUiPrompt pointingUiPrompt = (PointingUiPrompt) o;
            PointingUiService pointingUiService = (PointingUiService) this.target;
            Context applicationContext = pointingUiService.getApplication().getApplicationContext();
            Optional empty2 = Optional.empty();
            // Ordinal 0 and any ordinal above 6 leave the Optional empty, so CallbackConsumer kind
            // 18 is not run; ordinals 1 to 6 each name one prompt activity, built with the
            // application context rather than the service.
            switch (pointingUiPrompt.ordinal()) {
                case 0:
                    empty2 = Optional.empty();
                    break;
                case 1:
                    empty2 = Optional.of(new ComponentName(applicationContext, UnfoldActivity.class));
                    break;
                case 2:
                    empty2 = Optional.of(new ComponentName(applicationContext, RotateActivity.class));
                    break;
                case 3:
                    empty2 = Optional.of(new ComponentName(applicationContext, NoTouchAreaActivity.class));
                    break;
                case 4:
                    empty2 = Optional.of(new ComponentName(applicationContext, CompassCalibrationActivity.class));
                    break;
                case 5:
                    empty2 = Optional.of(new ComponentName(applicationContext, UserInactivityActivity.class));
                    break;
                case 6:
                    empty2 = Optional.of(new ComponentName(applicationContext, SendFailedActivity.class));
                    break;
            }
            empty2.ifPresent(new CallbackConsumer(pointingUiService, 18));
            break;
        case 11:
            // Any other modem state is ignored; only MODEM_STATE_OFF logs and stops the service.
            if (((ModemState2) o).equals(ModemState2.MODEM_STATE_OFF)) {
                ((LogRecord) ((LogRecord) PointingUiService.LOGGER.atInfo().with(LogTags.configName, (Object) "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService", "onModemStateUpdated", 308, "PointingUiService.java")).log("stopping PointingUiService as modem off");
                ((PointingUiService) this.target).stopSelf();
                break;
            } else {
                break;
            }
        case 12:
            PointingUiService pointingUiService2 = (PointingUiService) this.target;
            // The observed value is not read; each change rebuilds the notification and posts it
            // under id 1, so it replaces the one already posted with that id instead of adding
            // another.
            pointingUiService2.appContext.getSystemService(NotificationManager.class).notify(1, pointingUiService2.notificationHelper.buildNotification());
            break;
        case 13:
            // Ordinal 0 finishes the compass calibration activity, ordinal 2 only logs a warning,
            // and other ordinals do nothing.
            switch (((PromptVisibility) o).ordinal()) {
                case 0:
                    ((CompassCalibrationActivity) this.target).finish();
                    break;
                case 2:
                    ((LogRecord) ((LogRecord) CompassCalibrationActivity.logger.atWarning().with(LogTags.configName, (Object) "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/compasscalibration/CompassCalibrationActivity", "onCreate", 41, "CompassCalibrationActivity.java")).log("should be dismissed but activity is still alive");
                    break;
            }
            break;
        case 14:
            int intValue2 = ((Integer) o).intValue();
            ((Activity) this.target).setRequestedOrientation(intValue2);
            break;
        case 15:
            // Same handling as kind 13, applied to RotateActivity.
            switch (((PromptVisibility) o).ordinal()) {
                case 0:
                    ((RotateActivity) this.target).finish();
                    break;
                case 2:
                    ((LogRecord) ((LogRecord) RotateActivity.LOGGER.atWarning().with(LogTags.configName, (Object) "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/foldable/RotateActivity", "onCreate", 48, "RotateActivity.java")).log("should be dismissed but activity is still alive");
                    break;
            }
            break;
        case 16:
            int intValue3 = ((Integer) o).intValue();
            ((Activity) this.target).setRequestedOrientation(intValue3);
            break;
        case 17:
            // Same handling as kind 13, applied to UnfoldActivity.
            switch (((PromptVisibility) o).ordinal()) {
                case 0:
                    ((UnfoldActivity) this.target).finish();
                    break;
                case 2:
                    ((LogRecord) ((LogRecord) UnfoldActivity.LOGGER.atWarning().with(LogTags.configName, (Object) "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/foldable/UnfoldActivity", "onCreate", 48, "UnfoldActivity.java")).log("should be dismissed but activity is still alive");
                    break;
            }
            break;
        case 18:
            // Same handling as kind 13, applied to NoTouchAreaActivity.
            switch (((PromptVisibility) o).ordinal()) {
                case 0:
                    ((NoTouchAreaActivity) this.target).finish();
                    break;
                case 2:
                    ((LogRecord) ((LogRecord) NoTouchAreaActivity.LOGGER.atWarning().with(LogTags.configName, (Object) "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/notoucharea/NoTouchAreaActivity", "onCreate", 51, "NoTouchAreaActivity.java")).log("should be dismissed but activity is still alive");
                    break;
            }
            break;
        case 19:
            // DeviceFoldState ordinal 3 selects one animation resource and every other ordinal the
            // other; the chosen resource replaces whatever animation the view had.
            int i2 = ((DeviceFoldState) o).ordinal() != 3 ? 2131820549 : 2131820548;
            NoTouchAreaActivity noTouchAreaActivity = (NoTouchAreaActivity) this.target;
            ((LottieAnimationView) noTouchAreaActivity.findViewById(R.id.pointing_no_touch_area_animation)).setAnimation(i2);
            break;
            // Also reached for negative kinds, since only 0 to 19 have their own cases.
            default: Activity activity = (Activity) this.target;
                    activity.setRequestedOrientation(((Integer) o).intValue());
    }
    }
}
