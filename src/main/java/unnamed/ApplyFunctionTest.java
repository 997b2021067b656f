package unnamed;

import android.telephony.SubscriptionManager;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The write step of the older config updater (ConfigUpdateUtil.applyUpdates, kind 1), chained after
 * the modem is prepared: the twin of ModemConfigUpdater's step (ModemAsyncFunction kind 1) over the
 * older payloads (ParisDataHeader). Each payload's configs are written for its slot, the strongest
 * post-update action of all payloads is applied, and the chain then delivers the written configs
 * keyed by payload key. Its input is ignored.
 */
public final class ApplyFunctionTest implements AsyncFunction {
    private final ConfigUpdateUtil util;
    private final List payloads;
    private final int kind;

    public ApplyFunctionTest(ConfigUpdateUtil util, List payloads, int kind) {
        this.util = util;
        this.payloads = payloads;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ApplyFunctionTest kind " + kind);
        }
        ConfigActionBase strongestAction = new LegacyConfigActionWrapper(0);
        Map configsByKey = new HashMap<>();
        for (ParisDataHeader payload : (List<ParisDataHeader>) payloads) {
            // The payload's slot field holds its subscription id; -1 is treated as slot 0.
            int subId = payload.slot;
            int slotIndex = subId == -1 ? 0 : SubscriptionManager.getSlotIndex(subId);
            // A subscription with no slot still gets an entry, the default configs, but takes no
            // part in choosing the action.
            if (slotIndex == -1) {
                configsByKey.put(payload.toKey(), Header.DEFAULT_INSTANCE);
                continue;
            }
            Map configMap = util.writeModemConfigItems(slotIndex, payload);
            jcr builder = Header.DEFAULT_INSTANCE.p();
            builder.t(configMap);
            Header configs = (Header) builder.j();
            ConfigActionBase action = ModemConfigDeltas.postUpdateAction(configs);
            if (action.isGreaterThan(strongestAction)) {
                strongestAction = action;
            }
            // A later payload with the same key replaces the earlier one's configs.
            configsByKey.put(payload.toKey(), configs);
        }
        return FutureChain.f(util.applyUpdate(strongestAction), new CallbackDispatcher2(configsByKey, 8), util.executor);
    }
}
