package unnamed;

import java.util.function.Consumer;

import com.google.common.collect.ImmutableList;

/**
 * What the older WFC module's long-delay alarm does when it fires for a subscription: it starts the
 * recovery again with the actions of the module's current recovery level, as a permanent failure,
 * the way the current module's alarm does (WfcRecoveryModule.onPermanentFailure).
 */
final class WfcIssueAlarmConsumer implements Consumer {
    private final WfcIssueModule module;

    WfcIssueAlarmConsumer(WfcIssueModule module) {
        this.module = module;
    }

    @Override
    public void accept(Object subId) {
        ImmutableList actions = (ImmutableList) module.recoveryActionsByType.get(module.recoveryType);
        module.startRecovery2(((Integer) subId).intValue(), actions, "WFC_PERMANENT_FAILURE", false);
    }
}
