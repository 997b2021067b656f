/*
 * Observer that, per kind, reacts to a value change by calling one update on its target: kinds 0
 * to 15 update a PointingUiViewModel, apart from kind 7, which hands the value to a Consumer; kind
 * 16 fills the emergency contacts row of a settings controller; 17 and every other kind make a
 * SettingsViewModel emit its state. Most kinds use the value only for a type-checking cast and let
 * the target reread its own state, while 4 and 13 to 16 also read or store fields on the target.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.content.Intent;

import com.google.android.apps.scone.satellite.settings.ui.breakdownview.BreakdownView;

import java.util.Objects;

import java.util.function.Consumer;

/**
 * Observer whose behaviour is picked by kind. The target's type depends on the kind:
 * PointingUiHost, Consumer, SettingsGatewayContentController or SettingsViewModel. Each
 * cast checks the emitted type, and a mismatch throws ClassCastException.
 */
public final class ViewEventHandler implements ValueObserver
{
    /**
     * Fixed at construction; it selects the branch in onChanged and so the type the target must
     * have.
     */
    private final int kind;
    public final Object target;

    public ViewEventHandler(final Object target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which observed value this instance reacts to and which target it updates
    @Override
    public final void onChanged(Object value)
    {
        switch (kind)
        {
            case 1:
            {
                // Kinds 0, 1 and 2 behave alike: the cast only checks the type before the active
                // dialog is refreshed.
                value = (PromptVisibility) value;
                ((PointingUiViewModel) target).refreshActiveDialog();
                return;
            }
            case 0:
            {
                value = (PromptVisibility) value;
                ((PointingUiViewModel) target).refreshActiveDialog();
                return;
            }
            case 2:
                value = (PromptVisibility) value;
                ((PointingUiViewModel) target).refreshActiveDialog();
                return;
            case 3:
                // Kinds 3 and 10 share this update, as do 5 and 6, 8 and 9, and 11 and 12 further
                // down.
                value = (Boolean) value;
                ((PointingUiViewModel) target).updateSatelliteConnectionState();
                return;
            case 4:
            {
                value = (DeviceFoldState) value;
                // Reads the stored fold state, not the emitted one; it must hold a value, or the
                // equals call throws NullPointerException.
                PointingUiViewModel pointingUiHost = (PointingUiViewModel) target;
                if (!((DeviceFoldState) pointingUiHost.foldState.getValue())
                        .equals(DeviceFoldState.DEVICE_FOLD_STATE_UNFOLDED))
                {
                    // UNKNOWN posts nothing, any other state that is not unfolded posts 1, and
                    // UNFOLDED posts 4 below; for example FOLDED gives 1.
                    if (!((DeviceFoldState) pointingUiHost.foldState.getValue())
                            .equals(DeviceFoldState.DEVICE_FOLD_STATE_UNKNOWN))
                    {
                        PointingUiViewModel.logger.atFine().withMetadata(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG").withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel", "updateScreenOrientationLiveData", 1405, "PointingUiViewModel.java").log("device is not unfolded, set screen orientation to portrait");
                        pointingUiHost.pointingStep.postValue(1);
                        return;
                    }

                    return;
                }

                PointingUiViewModel.logger.atFine().withMetadata(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG").withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel", "updateScreenOrientationLiveData", 1402, "PointingUiViewModel.java").log("Foldable unfolded, set screen orientation to sensor");
                pointingUiHost.pointingStep.postValue(4);
                return;
            }
            case 5:
                value = (Boolean) value;
                ((PointingUiViewModel) target).updateSignalQuality();
                return;
            case 6:
                value = (SignalStrength3) value;
                ((PointingUiViewModel) target).updateSignalQuality();
                return;
            case 7:
                value = (SignalStrength3) value;
                ((Consumer) target).accept(value);
                return;
            case 8:
                value = (DeviceFoldState) value;
                ((PointingUiViewModel) target).updateDeviceAligned();
                return;
            case 9:
                value = (DeviceRotationState) value;
                ((PointingUiViewModel) target).updateDeviceAligned();
                return;
            case 10:
                value = (Boolean) value;
                ((PointingUiViewModel) target).updateSatelliteConnectionState();
                return;
            case 11:
                value = (Boolean) value;
                ((PointingUiViewModel) target).updateIsConnecting();
                return;
            case 12:
                value = (ConnectionState) value;
                ((PointingUiViewModel) target).updateIsConnecting();
                return;
            case 13:
            {
                ModemTimeouts message = (ModemTimeouts) value;
                // The transfer state is decoded from intervalMs. Unknown numbers become
                // UNRECOGNIZED, so the equals checks below never see null.
                TransferState transferState = TransferState.forNumber(message.intervalMs);
                if (transferState == null)
                {
                    transferState = TransferState.UNRECOGNIZED;
                }

                PointingUiViewModel host = (PointingUiViewModel) target;
                // Stores each datagram state only until the first send success, including that
                // success message. Once isVisible is true, later messages are ignored here.
                if (!host.isVisible)
                {
                    host.datagramStatus.setValue(message);
                    if (transferState.equals(
                            TransferState.TRANSFER_STATE_SEND_SUCCESS))
                    {
                        host.isVisible = true;
                        return;
                    }
                    return;
                }
                return;
            }
            case 14:
            {
                ModemTimeouts message = (ModemTimeouts) value;
                // Decoded the same way as kind 13, so a number with no matching state falls back
                // to UNRECOGNIZED.
                TransferState transferState = TransferState.forNumber(message.intervalMs);
                if (transferState == null)
                {
                    transferState = TransferState.UNRECOGNIZED;
                }

                // Only a send failure sets noConnectionFlag, and nothing in this handler
                // clears it.
                if (transferState.equals(TransferState.TRANSFER_STATE_SEND_FAILED))
                {
                    ((PointingUiViewModel) target).noConnectionFlag.setValue(Boolean.TRUE);
                    return;
                }
                return;
            }
            case 15:
            {
                PointingUiViewModel host = (PointingUiViewModel) target;
                ModemState2 modemStateEvent = (ModemState2) value;
                // Acts only in normal session mode. modemReady latches true on the first connected
                // event and must already hold a value, or unboxing throws.
                if (!Objects.equals(host.sessionMode.getValue(),
                        SessionMode.SATELLITE_SESSION_MODE_NORMAL))
                {
                    return;
                }

                if (!((Boolean) host.modemReady.getValue())
                        && modemStateEvent.equals(
                        ModemState2.MODEM_STATE_CONNECTED))
                {
                    host.modemReady.setValue(Boolean.TRUE);
                    return;
                }
                return;
            }
            case 16:
            {
                // Unboxing means a null count throws NullPointerException before anything is
                // logged.
                int emergencyContactCount = ((Integer) value).intValue();
                LoggingApi logApi = (LoggingApi) ((LoggingApi) SettingsGatewayContentController.LOGGER.atInfo()
                        .withMetadata(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withLogSite("com/google/android/apps/scone/satellite/settings/gateway/SettingsGatewayContentController",
                                "addEmergencyContactActivity", 167,
                                "SettingsGatewayContentController.java");
                logApi.log("Adding emergency contacts view, emergencyContactCount=%s.",
                        emergencyContactCount);
                SettingsGatewayContentController controller = (SettingsGatewayContentController) target;
                // The fragment's view must exist and contain the emergency contacts container, or
                // this lookup chain throws.
                BreakdownView breakdownView = (BreakdownView) controller.settingsFragment.getView()
                        .findViewById(R.id.emergency_contacts_container);
                // With a count of 2 the log reads emergencyContactCount=2, and the same number is
                // passed in to build the summary text for the row.
                String summary = controller.getEmergencyContactsSummary(emergencyContactCount);
                breakdownView.summaryView.setText(summary);
                // Hands the row and the edit-contacts intent to the controller's click setup.
                controller.setClickIntent(breakdownView,
                        new Intent("com.google.android.apps.safetyhub.EDIT_CONTACTS"));
                return;
            }
            case 17:
                value = (Boolean) value;
                ((SettingsViewModel) target).emitState();
                return;
            // Any kind outside 0 to 17, negative ones included, expects a SatelliteEnablementState
            // and emits state just as kind 17 does.
            default:
                value = (SatelliteEnablementState) value;
                ((SettingsViewModel) target).emitState();
                return;
        }
    }
}
