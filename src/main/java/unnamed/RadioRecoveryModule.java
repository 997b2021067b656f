/*
 * Defines fixed radio recovery action lists and reports RADIO as its source. Three single-action
 * lists are keyed by the ints 2, 3 and 4: a radio toggle, a modem restart, and a radio toggle with
 * both ignore flags set. Completion of any action marks the subscription's issue resolved through
 * IssueModule.onIssueResolved.
 */
package unnamed;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class RadioRecoveryModule extends IssueModule {
    public static final PixelLogger LOG = PixelLogger.getInstance();
    /**
     * Immutable, so the lists cannot change after construction; every delay timer in them is 0 ms.
     */
    public final ImmutableMap actionsByRetry;
    public final int defaultSubId;

    public RadioRecoveryModule(ActionTracker actionTracker, CareMetricsLogger carrierRecoveryMetrics, TelephonyManager telephonyManager, MetricsDatabaseProvider metricsDatabaseProvider) {
        super(actionTracker, carrierRecoveryMetrics, telephonyManager, metricsDatabaseProvider);

        RecoveryAction radioToggle = RecoveryAction.RADIO_TOGGLE;
        DataSource radioRecoveryType = DataSource.RADIO;

        ActionInfoBuilder radioToggleBuilder = ActionInfo.builder();
        radioToggleBuilder.setActionName(radioToggle);
        radioToggleBuilder.setDelayTimer(0L);
        radioToggleBuilder.setModuleSource(radioRecoveryType);

        ActionInfo builtRadioToggle = radioToggleBuilder.build();

        RecoveryAction modemRestart = RecoveryAction.MODEM_RESTART;

        ActionInfoBuilder modemRestartBuilder = ActionInfo.builder();
        modemRestartBuilder.setActionName(modemRestart);
        modemRestartBuilder.setDelayTimer(0L);
        modemRestartBuilder.setModuleSource(radioRecoveryType);

        ActionInfo builtModemRestart = modemRestartBuilder.build();

        ActionInfoBuilder radioToggleBuilderRetry = ActionInfo.builder();
        radioToggleBuilderRetry.setActionName(radioToggle);
        radioToggleBuilderRetry.setDelayTimer(0L);
        // Only this variant opts out of action transforms and the screen-off prerequisite.
        radioToggleBuilderRetry.setIgnoreActionTransforms(true);
        radioToggleBuilderRetry.setIgnoreScreenOffPrerequisite(true);
        radioToggleBuilderRetry.setModuleSource(radioRecoveryType);

        ActionInfo builtRadioToggleRetry = radioToggleBuilderRetry.build();

        actionsByRetry = ImmutableMap.of(2, ImmutableList.of(builtRadioToggle), 3, ImmutableList.of(builtModemRestart), 4, ImmutableList.of(builtRadioToggleRetry));
        // Read once at construction, so later changes to the default subscription are not
        // reflected.
        defaultSubId = SubscriptionManager.getDefaultSubscriptionId();
    }

    @Override
    public final DataSource getSourceType() {
        return DataSource.RADIO;
    }

    @Override
    public final void onActionCompleted(int i, ActionInfo recoveryAction) {
        // Any completed action resolves the subscription's issue; the action argument is ignored.
        onIssueResolved(i);
    }
}
