/*
 * Reads one counter from a message, chosen by an index fixed at construction, and returns it as an
 * Object. Indices 2 and 13 read ReportMessage successfulCount and unsuccessfulCount, which
 * SwitchBiConsumerTwo index 0 and SwitchBiConsumer index 16 write. Every other index, including
 * any outside 0 to 19, reads a ModemMetrics2 counter, none of them one that SwitchExtractor reads.
 * Each branch casts first, so a wrong input type throws ClassCastException and a null input throws
 * NullPointerException at the field read. andThen and compose make the same call whatever the
 * index.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SwitchFunction4 implements Function {
    // Selects which of the merged lambda bodies this instance runs.
    private final int caseIndex;

    /**
     * Any int is stored. Only 0 to 19 pick named branches, and every other value reads resetCount.
     */
    public SwitchFunction4(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Function andThen(Function function) {
        // All 21 branches return the same Function$_CC.$default$andThen(this, function), so
        // composition does not depend on the index.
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
        // Example: new SwitchFunction4(9).apply(metrics) returns metrics.sentCount, and new
        // SwitchFunction4(-1).apply(metrics) returns metrics.resetCount through the default.
        switch (caseIndex) {
            case 0: {
                // The ModemMetrics2 counters read in this class, successCount through resetCount,
                // are all different from those SwitchExtractor reads.
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.successCount;
            }
            case 1: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.requestCount;
            }
            case 2: {
                // successfulCount is returned without checking bit 1 of bitField0, so the result
                // alone does not show whether the counter was set. A message that
                // SwitchBiConsumerTwo index 0 last set to 7 yields 7.
                ReportMessage reportMessage = (ReportMessage) o;
                return reportMessage.successfulCount;
            }
            case 3: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.failureCount;
            }
            case 4: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.retryCount;
            }
            case 5: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.timeoutCount;
            }
            case 6: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.dropCount;
            }
            case 7: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.pendingCount;
            }
            case 8: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.rejectedCount;
            }
            case 9: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.sentCount;
            }
            case 10: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.receivedCount;
            }
            case 11: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.connectCount;
            }
            case 12: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.disconnectCount;
            }
            case 13: {
                ReportMessage reportMessage = (ReportMessage) o;
                // This reads back unsuccessfulCount, which SwitchBiConsumer case 16 writes under
                // bit 2.
                return reportMessage.unsuccessfulCount;
            }
            case 14: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                // Indices 14 to 19 read only ModemMetrics2 counters. No ReportMessage field is
                // read after index 13.
                return modemMetrics2.alignmentCount;
            }
            case 15: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.pointingCount;
            }
            case 16: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.queuedCount;
            }
            case 17: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.searchCount;
            }
            case 18: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.acquiredCount;
            }
            case 19: {
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.restartCount;
            }
            default: {
                // Negative indices and those above 19 land here too, so they read resetCount
                // rather than failing.
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) o;
                return modemMetrics2.resetCount;
            }
        }
    }

    public final Function compose(Function function) {
        // Every branch makes the same Function$_CC.$default$compose(this, function) call. An index
        // outside 0 to 19 takes the default branch and composes the same way.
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
