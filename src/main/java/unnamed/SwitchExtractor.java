/*
 * Turns one input object into one output, chosen by an index fixed at construction. Depending on
 * the index it acts as a getter, a type-checked pass-through, an unwrapper or a small factory.
 * apply first casts the input to the type its branch expects, so a wrong type throws
 * ClassCastException, and the field-reading branches also throw NullPointerException on a null
 * input. The ModemMetrics2 counters read here differ from those SwitchFunction4 reads, and case 4
 * reads back the counter that SwitchBiConsumerTwo index 8 writes. andThen and compose give the
 * same result for every index.
 */
package unnamed;

import android.telephony.CallState;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps an input to a value by the index fixed at construction. Cases 0 to 13 read a field: mostly
 * ModemMetrics2 counters, with case 4 reading ReportMessage.timedOutConnectionCount. Cases 14 to 17 pass the
 * input through, and 18 unwraps a TimedAtom. Case 19 derives a call-state key, and the default
 * builds a receiver. Any index not listed, including negatives and values above 19, takes the
 * default.
 */
public final class SwitchExtractor implements Function {
    // Selects which of the merged lambda bodies this instance runs.
    private final int caseIndex;

    /**
     * The index is kept unchecked and unchanged.
     */
    public SwitchExtractor(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch calls Function$_CC.$default$andThen(this, function) the same way. Only
        // apply differs by index.
        switch (caseIndex) {
            case 0: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 1: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 2: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 3: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 4: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 5: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 6: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 7: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 8: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 9: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 10: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 11: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 12: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 13: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 14: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 15: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 16: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 17: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 18: {
                return Function$_CC.$default$andThen(this, function);
            }
            case 19: {
                return Function$_CC.$default$andThen(this, function);
            }
            default: {
                return Function$_CC.$default$andThen(this, function);
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        // Example: new SwitchExtractor(4).apply(report) returns report.timedOutConnectionCount,
        // and new SwitchExtractor(0).apply(metrics) returns metrics.uploadCount. The result comes
        // back typed as Object, so callers cast it.
        switch (caseIndex) {
            case 0: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.uploadCount;
            }
            case 1: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.abortCount;
            }
            case 2: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.expiredCount;
            }
            case 3: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.downloadCount;
            }
            case 4: {
                ReportMessage reportMessage = (ReportMessage) o;
                // The read ignores bitField0, so the result cannot show whether
                // SwitchBiConsumerTwo index 8 ever set bit 4.
                return reportMessage.timedOutConnectionCount;
            }
            case 5: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.lostCount;
            }
            case 6: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.enableCount;
            }
            case 7: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.warningCount;
            }
            case 8: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.errorCount;
            }
            case 9: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.disableCount;
            }
            case 10: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.handoverCount;
            }
            case 11: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.deregistrationCount;
            }
            case 12: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.registrationCount;
            }
            case 13: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.cancelledCount;
            }
            case 14: {
                // Indices 14 to 17 return the input itself. The cast only rejects other types with
                // ClassCastException, and a null input passes through as null.
                SatellitePointingActivityInfo activity = (SatellitePointingActivityInfo) o;
                return activity;
            }
            case 15: {
                ModemMetrics modemMetrics = (ModemMetrics) o;
                return modemMetrics;
            }
            case 16: {
                SconeSatelliteMetrics metrics = (SconeSatelliteMetrics) o;
                return metrics;
            }
            case 17: {
                SessionStatsHolder holder = (SessionStatsHolder) o;
                return holder;
            }
            case 18: {
                TimedAtom atom = (TimedAtom) o;
                // Unlike the pass-through cases, a null input here throws NullPointerException at
                // the atom() call.
                return atom.atom();
            }
            case 19: {
                CallState state = (CallState) o;
                // The state goes to VoiceCallStatsMonitor.getCallTypeName unchanged, and that
                // method's return value is passed straight back.
                return VoiceCallStatsMonitor.getCallTypeName(state);
            }
            default: {
                // The default also serves every index outside 0 to 19, so an instance with such an
                // index expects a SelectedNbIotSubscriptionChangeReceiver as input.
                SelectedNbIotSubscriptionChangeReceiver helper = (SelectedNbIotSubscriptionChangeReceiver) o;
                // A new NbIotSubscriptionCallback is built on every call (as WrapperFactory kind 6
                // does). Two calls with the same helper give two distinct objects.
                return new NbIotSubscriptionCallback(helper);
            }
        }
    }

    public final Function compose(Function function) {
        // As with andThen, every branch makes the same Function$_CC.$default$compose(this,
        // function) call, so composition is the same for all indices.
        switch (caseIndex) {
            case 0: {
                return Function$_CC.$default$compose(this, function);
            }
            case 1: {
                return Function$_CC.$default$compose(this, function);
            }
            case 2: {
                return Function$_CC.$default$compose(this, function);
            }
            case 3: {
                return Function$_CC.$default$compose(this, function);
            }
            case 4: {
                return Function$_CC.$default$compose(this, function);
            }
            case 5: {
                return Function$_CC.$default$compose(this, function);
            }
            case 6: {
                return Function$_CC.$default$compose(this, function);
            }
            case 7: {
                return Function$_CC.$default$compose(this, function);
            }
            case 8: {
                return Function$_CC.$default$compose(this, function);
            }
            case 9: {
                return Function$_CC.$default$compose(this, function);
            }
            case 10: {
                return Function$_CC.$default$compose(this, function);
            }
            case 11: {
                return Function$_CC.$default$compose(this, function);
            }
            case 12: {
                return Function$_CC.$default$compose(this, function);
            }
            case 13: {
                return Function$_CC.$default$compose(this, function);
            }
            case 14: {
                return Function$_CC.$default$compose(this, function);
            }
            case 15: {
                return Function$_CC.$default$compose(this, function);
            }
            case 16: {
                return Function$_CC.$default$compose(this, function);
            }
            case 17: {
                return Function$_CC.$default$compose(this, function);
            }
            case 18: {
                return Function$_CC.$default$compose(this, function);
            }
            case 19: {
                return Function$_CC.$default$compose(this, function);
            }
            default: {
                return Function$_CC.$default$compose(this, function);
            }
        }
    }
}
