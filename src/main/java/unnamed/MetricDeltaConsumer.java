/*
 * Acts as a BiConsumer for two jobs picked by kind. Kinds 0 to 3 take a setter and an
 * IntExtractor, compute current minus baseline for that field and hand the result, with the
 * builder, to the setter. Any other kind unregisters the telephony callback stored for an active
 * subscription ID. Which objects owner, first and second hold depends on the constructor used, and
 * the kind has to match it.
 */
package unnamed;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;
import com.google.common.collect.ImmutableMap;

public final class MetricDeltaConsumer implements BiConsumer {
    // Selects which of the merged lambda bodies runs.
    private final int kind;
    /**
     * accept casts these three fields according to kind, so pairing the monitor constructor with
     * kinds 0 to 3, or the other constructor with any other kind, throws ClassCastException when a
     * field is cast.
     */
    public final Object owner;
    public final Object first;
    public final Object second;

    public MetricDeltaConsumer(TelephonyStateMonitor monitor, SubscriptionManager subscriptionManager, TelephonyManager telephonyManager, int kind) {
        this.kind = kind;
        this.owner = monitor;
        this.first = subscriptionManager;
        this.second = telephonyManager;
    }

    public BiConsumer andThen(BiConsumer consumer) {
        switch (this.kind) {
            default:
                return BiConsumer$_CC.$default$andThen(this, consumer);
        }
    }

    @Override
    public void accept(Object left, Object right) {
        // Kinds 0, 1 and 2 run the same body, kind 3 adds a zero check, and every other value,
        // negative ones included, takes the unregister branch.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        Integer subscriptionId = (Integer) left;
                        SatelliteTelephonyCallback callback = (SatelliteTelephonyCallback) right;
                        int subId = subscriptionId.intValue();
                        // An inactive subscription only gets a log entry and returns, so no
                        // unregister call is made for it.
                        if (!((SubscriptionManager) this.first).isActiveSubscriptionId(subId)) {
                            ((kkm) ((kkm) TelephonyStateMonitor.logger.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/data/telephony/TelephonyStateMonitor", "reRegisterTelephonyCallback", 200, "TelephonyStateMonitor.java")).v("skip unregistering telephony callback for inactive account, subId: %d", subscriptionId);
                            return;
                        }
                        TelephonyManager telephonyManager = (TelephonyManager) this.second;
                        TelephonyStateMonitor telephonyStateMonitor = (TelephonyStateMonitor) this.owner;
                        ((kkm) ((kkm) TelephonyStateMonitor.logger.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/data/telephony/TelephonyStateMonitor", "reRegisterTelephonyCallback", 205, "TelephonyStateMonitor.java")).v("unregister telephony callback for subId: %d", subscriptionId);
                        // The TelephonyManager is first narrowed to the subscription with
                        // createForSubscriptionId, and the callback removed is the one the
                        // monitor's callbacks map holds under the boxed ID.
                        telephonyManager.createForSubscriptionId(subscriptionId.intValue()).unregisterTelephonyCallback((TelephonyCallback) telephonyStateMonitor.callbacks.get(subscriptionId));
                        return;
                    }
                    BiConsumer consumer = (BiConsumer) left;
                    IntExtractor extractor = (IntExtractor) right;
                    ImmutableMap entries = FieldMappings.modemFieldConverters;
                    // The getter is applied to first only: when it yields 0, nothing is written
                    // and the builder's field stays as it was, whereas kinds 0 to 2 write even a
                    // zero delta.
                    if (((Integer) extractor.getter.apply(this.first)).intValue() != 0) {
                        consumer.accept(this.owner, extractor.extract((lmw) this.first) - extractor.extract((lmw) this.second));
                        return;
                    }
                    return;
                }
                BiConsumer consumer = (BiConsumer) left;
                IntExtractor extractor = (IntExtractor) right;
                ImmutableMap entries = FieldMappings.modemFieldConverters;
                consumer.accept(this.owner, extractor.extract((lmw) this.first) - extractor.extract((lmw) this.second));
                return;
            }
            BiConsumer consumer = (BiConsumer) left;
            IntExtractor extractor = (IntExtractor) right;
            ImmutableMap entries = FieldMappings.modemFieldConverters;
            consumer.accept(this.owner, extractor.extract((lmw) this.first) - extractor.extract((lmw) this.second));
            return;
        }
        BiConsumer consumer = (BiConsumer) left;
        IntExtractor extractor = (IntExtractor) right;
        ImmutableMap entries = FieldMappings.modemFieldConverters;
        // The delta is current minus baseline: if extract gives 12 for first and 5 for second, 7
        // is passed. A smaller current gives a negative value, and int subtraction wraps on
        // overflow.
        consumer.accept(this.owner, extractor.extract((lmw) this.first) - extractor.extract((lmw) this.second));
    }

    /**
     * Parameter order differs from field order: current goes to first and baseline to second, so
     * swapping the two arguments flips the sign of every delta.
     */
    public MetricDeltaConsumer(lol current, lol baseline, log builder, int kind) {
        this.kind = kind;
        this.first = current;
        this.second = baseline;
        this.owner = builder;
    }
}
