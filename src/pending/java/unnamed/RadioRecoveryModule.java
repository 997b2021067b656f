package unnamed;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Radio recovery steps chosen by retry number.
 */
public final class RadioRecoveryModule extends BaseRecoveryModule {
    public static final PixelLogger LOG = PixelLogger.getInstance();
    public final ImmutableMap actionsByRetry;
    public final int defaultSubId;

    public RadioRecoveryModule(ActionTracker actionTracker, CarrierRecoveryMetrics carrierRecoveryMetrics, TelephonyManager telephonyManager, MetricsDatabaseProvider metricsDatabaseProvider) {
        super(actionTracker, carrierRecoveryMetrics, telephonyManager, metricsDatabaseProvider);

        RecoveryTrigger radioToggle = RecoveryTrigger.RADIO_TOGGLE;
        DataSource radioRecoveryType = DataSource.RADIO;

        RecoveryActionBuilder radioToggleBuilder = RecoveryAction.newBuilder();
        radioToggleBuilder.setActionName(radioToggle);
        radioToggleBuilder.setDelayTimer(0L);
        radioToggleBuilder.setModuleSource(radioRecoveryType);

        RecoveryAction builtRadioToggle = radioToggleBuilder.build();

        RecoveryTrigger modemRestart = RecoveryTrigger.MODEM_RESTART;

        RecoveryActionBuilder modemRestartBuilder = RecoveryAction.newBuilder();
        modemRestartBuilder.setActionName(modemRestart);
        modemRestartBuilder.setDelayTimer(0L);
        modemRestartBuilder.setModuleSource(radioRecoveryType);

        RecoveryAction builtModemRestart = modemRestartBuilder.build();

        RecoveryActionBuilder radioToggleBuilderRetry = RecoveryAction.newBuilder();
        radioToggleBuilderRetry.setActionName(radioToggle);
        radioToggleBuilderRetry.setDelayTimer(0L);
        // Bypasses the transform step in PrerequisiteTracker, so this step stays RADIO_TOGGLE.
        radioToggleBuilderRetry.setIgnoreActionTransforms(true);
        // Lets this step run while the screen is on.
        radioToggleBuilderRetry.setIgnoreScreenOffPrerequisite(true);
        radioToggleBuilderRetry.setModuleSource(radioRecoveryType);

        RecoveryAction builtRadioToggleRetry = radioToggleBuilderRetry.build();

        // Retry 2 gives RADIO_TOGGLE, 3 gives MODEM_RESTART, and 4 gives RADIO_TOGGLE with
        // transforms and the screen-off check skipped.
        actionsByRetry = ImmutableMap.of(2, ImmutableList.of(builtRadioToggle), 3, ImmutableList.of(builtModemRestart), 4, ImmutableList.of(builtRadioToggleRetry));
        // Read once at construction and never refreshed afterwards.
        defaultSubId = SubscriptionManager.getDefaultSubscriptionId();
    }

    @Override
    public final DataSource getModuleType() {
        return DataSource.RADIO;
    }

    @Override
    public final void onActionRetry(int i, RecoveryAction recoveryAction) {
        // Only the retry number is used; the action argument is ignored.
        retry(i);
    }
}
