/*
 * Issue module for the RADIO source. It maps keys 2, 3 and 4 to one-action recovery lists: a radio
 * toggle, a modem restart, and a radio toggle that skips action transforms and the screen-off
 * prerequisite. Completing any action marks the issue resolved for that subscription.
 */
package unnamed;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class RadioRecoveryPolicy extends IssueModule {
    public final int defaultSubscriptionId;
    public final ImmutableMap recoveryActions;

    public RadioRecoveryPolicy(ActionTracker actionTracker, CareMetricsLogger metricsLogger, TelephonyManager telephonyManager, MetricsDatabaseProvider subscriptionSource) {
        super(actionTracker, metricsLogger, telephonyManager, subscriptionSource);

        // Every action here has a zero delay timer and RADIO as its module source.
        ImmutableList list = ImmutableList.of(
                ActionInfo.builder()
                        .setActionName(RecoveryAction.RADIO_TOGGLE)
                        .setDelayTimer(0L)
                        .setModuleSource(DataSource.RADIO)
                        .build());

        ImmutableList list2 = ImmutableList.of(
                ActionInfo.builder()
                        .setActionName(RecoveryAction.MODEM_RESTART)
                        .setDelayTimer(0L)
                        .setModuleSource(DataSource.RADIO)
                        .build());

        ImmutableList list4 = ImmutableList.of(
                ActionInfo.builder()
                        .setActionName(RecoveryAction.RADIO_TOGGLE)
                        .setDelayTimer(0L)
                        .setIgnoreActionTransforms(true)
                        .setIgnoreScreenOffPrerequisite(true)
                        .setModuleSource(DataSource.RADIO)
                        .build());

        ImmutableList list5 = list4;
        // The keys are boxed Integers, so a lookup must use an Integer key to find a list.
        ImmutableMap create = ImmutableMap.of(2, list, 3, list2, 4, list5);
        this.recoveryActions = create;
        // Read once at construction, so a later change of the default subscription is not
        // reflected.
        this.defaultSubscriptionId = SubscriptionManager.getDefaultSubscriptionId();
    }

    @Override
    public final DataSource getSourceType() {
        return DataSource.RADIO;
    }

    @Override
    public final void onActionCompleted(int subId, ActionInfo actionInfo) {
        // Resolution does not depend on which action finished; any completion resolves the issue
        // for subId.
        onIssueResolved(subId);
    }
}
