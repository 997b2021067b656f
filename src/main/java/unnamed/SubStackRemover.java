/*
 * Implements several predicates over converter records in one class. The variant chosen at
 * construction decides what type test() casts its argument to and how it compares with target.
 * Most variants read a stack id or a similar int field and return true when it differs from
 * target. Variants 1, 16 and 18 return true on equality instead. Variant 17 checks a map entry's
 * TimerState against the current uptime, and any other variant checks an Integer against fixed
 * values and a config flag. The and, negate and or methods compose through the Predicate$_CC
 * defaults, so composed predicates call back into test().
 */
package unnamed;

import android.os.SystemClock;

import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

/**
 * test() throws ClassCastException on the first element if the variant's expected type does not
 * match the elements being filtered.
 */
public final class SubStackRemover implements Predicate {
    // Selects which kind of element test() receives.
    private final int variant;
    /**
     * Most variants compare the record's id against this value. In the final branch it matters
     * only when the region-tag check flag is off.
     */
    public final int target;

    /**
     * The first argument is the target and the second is the variant. So new SubStackRemover(3,
     * 11) returns true for CoverageStats messages whose stackId_ is not 3.
     */
    public SubStackRemover(int i, int i2) {
        this.variant = i2;
        this.target = i;
    }

    /**
     * Every case returns the same default conjunction, so composition behaves the same for all
     * variants. The result calls this test() first and evaluates the other predicate only when it
     * returns true.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.variant) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            case 4:
                return Predicate$_CC.$default$and(this, predicate);
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            case 6:
                return Predicate$_CC.$default$and(this, predicate);
            case 7:
                return Predicate$_CC.$default$and(this, predicate);
            case 8:
                return Predicate$_CC.$default$and(this, predicate);
            case 9:
                return Predicate$_CC.$default$and(this, predicate);
            case 10:
                return Predicate$_CC.$default$and(this, predicate);
            case 11:
                return Predicate$_CC.$default$and(this, predicate);
            case 12:
                return Predicate$_CC.$default$and(this, predicate);
            case 13:
                return Predicate$_CC.$default$and(this, predicate);
            case 14:
                return Predicate$_CC.$default$and(this, predicate);
            case 15:
                return Predicate$_CC.$default$and(this, predicate);
            case 16:
                return Predicate$_CC.$default$and(this, predicate);
            case 17:
                return Predicate$_CC.$default$and(this, predicate);
            case 18:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    /**
     * Every variant gets the default negation, which inverts whatever test() returns. Negating
     * variant 0, for example, returns true for records whose fieldC equals target.
     */
    public final Predicate negate() {
        switch (this.variant) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            case 9:
                return Predicate$_CC.$default$negate(this);
            case 10:
                return Predicate$_CC.$default$negate(this);
            case 11:
                return Predicate$_CC.$default$negate(this);
            case 12:
                return Predicate$_CC.$default$negate(this);
            case 13:
                return Predicate$_CC.$default$negate(this);
            case 14:
                return Predicate$_CC.$default$negate(this);
            case 15:
                return Predicate$_CC.$default$negate(this);
            case 16:
                return Predicate$_CC.$default$negate(this);
            case 17:
                return Predicate$_CC.$default$negate(this);
            case 18:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Every variant gets the default disjunction, which short-circuits: the other predicate is
     * evaluated only when this test() returns false.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.variant) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            case 4:
                return Predicate$_CC.$default$or(this, predicate);
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            case 6:
                return Predicate$_CC.$default$or(this, predicate);
            case 7:
                return Predicate$_CC.$default$or(this, predicate);
            case 8:
                return Predicate$_CC.$default$or(this, predicate);
            case 9:
                return Predicate$_CC.$default$or(this, predicate);
            case 10:
                return Predicate$_CC.$default$or(this, predicate);
            case 11:
                return Predicate$_CC.$default$or(this, predicate);
            case 12:
                return Predicate$_CC.$default$or(this, predicate);
            case 13:
                return Predicate$_CC.$default$or(this, predicate);
            case 14:
                return Predicate$_CC.$default$or(this, predicate);
            case 15:
                return Predicate$_CC.$default$or(this, predicate);
            case 16:
                return Predicate$_CC.$default$or(this, predicate);
            case 17:
                return Predicate$_CC.$default$or(this, predicate);
            case 18:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Branches are tried in order from 0 to 18. Any other value, negatives included, lands in
        // the final Integer branch.
        int i = this.variant;
        if (i == 0) {
            DetailRecord detailRecord = (DetailRecord) obj;
            Logger4 logger = PerfStatsMintBundleConverter.converterTag;
            // True for records whose fieldC is not target, so the matching record is the one
            // rejected. With target 2, fieldC 2 gives false and fieldC 0 gives true.
            return detailRecord.fieldC != this.target;
        } else if (i == 1) {
            // Variant 1 checks callType for equality, the opposite sense of the stack-id variants.
            return ((CallDropReportData) obj).callType == this.target;
        } else {
            if (i == 2) {
                TimedRecord timedRecord = (TimedRecord) obj;
                Logger4 logger2 = PerfStatsMintBundleConverter.converterTag;
                return timedRecord.fieldC != this.target;
            } else if (i == 3) {
                // Variants 3 through 15 repeat the not-equal test on each message type's own id
                // field. BandDetail and CoverageStats read stackId_ rather than stackId.
                PdcpStats pdcpStats = (PdcpStats) obj;
                Logger4 logger3 = PerfStatsMintBundleConverter.converterTag;
                return pdcpStats.stackId != this.target;
            } else if (i == 4) {
                ShortRecord shortRecord = (ShortRecord) obj;
                Logger4 logger4 = PerfStatsMintBundleConverter.converterTag;
                return shortRecord.fieldC != this.target;
            } else if (i == 5) {
                RachStats rachStats = (RachStats) obj;
                Logger4 logger5 = PerfStatsMintBundleConverter.converterTag;
                return rachStats.stackId != this.target;
            } else if (i == 6) {
                CellConfigProto cellConfigProto = (CellConfigProto) obj;
                Logger4 logger6 = PerfStatsMintBundleConverter.converterTag;
                return cellConfigProto.stackId != this.target;
            } else if (i == 7) {
                EventProto eventProto = (EventProto) obj;
                Logger4 logger7 = PerfStatsMintBundleConverter.converterTag;
                return eventProto.stackId != this.target;
            } else if (i == 8) {
                ScaledCountProto scaledCountProto = (ScaledCountProto) obj;
                Logger4 logger8 = PerfStatsMintBundleConverter.converterTag;
                return scaledCountProto.stackId != this.target;
            } else if (i == 9) {
                DlStats dlStats = (DlStats) obj;
                Logger4 logger9 = PerfStatsMintBundleConverter.converterTag;
                return dlStats.stackId != this.target;
            } else if (i == 10) {
                BandDetail rsrqProto = (BandDetail) obj;
                Logger4 logger10 = PerfStatsMintBundleConverter.converterTag;
                return rsrqProto.stackId_ != this.target;
            } else if (i == 11) {
                CoverageStats coverageStats = (CoverageStats) obj;
                Logger4 logger11 = PerfStatsMintBundleConverter.converterTag;
                return coverageStats.stackId_ != this.target;
            } else if (i == 12) {
                SignalStats signalStats = (SignalStats) obj;
                Logger4 logger12 = PerfStatsMintBundleConverter.converterTag;
                return signalStats.stackId != this.target;
            } else if (i == 13) {
                ScaledSizeProto scaledSizeProto = (ScaledSizeProto) obj;
                Logger4 logger13 = PerfStatsMintBundleConverter.converterTag;
                return scaledSizeProto.stackId != this.target;
            } else if (i == 14) {
                MacStats macStats = (MacStats) obj;
                Logger4 logger14 = PerfStatsMintBundleConverter.converterTag;
                return macStats.stackId != this.target;
            } else if (i == 15) {
                DataStallStats dataStallStats = (DataStallStats) obj;
                Logger4 logger15 = PerfStatsMintBundleConverter.converterTag;
                return dataStallStats.stackId != this.target;
            } else if (i == 16) {
                // Equality again: true only for a snapshot whose stackId equals target.
                return ((CellSnapshot) obj).stackId == this.target;
            } else if (i == 17) {
                Map.Entry entry = (Map.Entry) obj;
                // Variant 17 expects map entries whose values are TimerState; any other value type
                // fails the cast. The bearer is compared first, so the remaining checks run only
                // for a matching bearer.
                if (((TimerState) entry.getValue()).getBearerAtEnd() == this.target) {
                    TimerState value = (TimerState) entry.getValue();
                    // Uptime is read only after the bearer matches, and hasExpired uses this same
                    // instant. SystemClock.uptimeMillis counts milliseconds since boot, not
                    // wall-clock time.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // All three must hold: the timer is not stopped, its state equals 7, and
                    // hasExpired is false at this uptime. If any one fails, control falls through
                    // to false.
                    if (!value.stopped && value.state == 7 && !value.hasExpired(uptimeMillis)) {
                        return true;
                    }
                }
                return false;
            } else if (i == 18) {
                // Variant 18 compares a boxed Integer by value; a null element throws at intValue.
                return ((Integer) obj).intValue() == this.target;
            } else {
                // The value must be a non-null Integer. The outcome depends on the flag read from
                // SatelliteConfigHolder on each call, so a flag change affects later tests without
                // rebuilding the predicate.
                int intValue = ((Integer) obj).intValue();
                Logger logger16 = PerfStatsMintBundleConverter.logger;
                // With the flag on, only the value 1001 passes and target is ignored. With the
                // flag off, the value must be 1001 and target must be 1839. For example, value
                // 1001 with target 5 passes only while the flag is on.
                if (SatelliteConfigHolder.INSTANCE.getFlags().isEnableRegionTagIdCheck()) {
                    if (intValue == 1001) {
                        return true;
                    }
                } else if (intValue == 1001 && this.target == 1839) {
                    return true;
                }
                return false;
            }
        }
    }
}
