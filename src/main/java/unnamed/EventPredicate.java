/*
 * Implements one Predicate whose test depends on the integer kind given at construction: kinds 0
 * to 11 each check one type of input, and any other kind accepts everything. The input is cast to
 * the type that kind expects, so a non-null object of another type throws ClassCastException. and,
 * negate and or give the same helper composition for every kind.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.CallState;
import android.view.Display;

import j$.util.DesugarArrays;
import java.util.Objects;
import java.util.Optional;
import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

// Predicate whose test is chosen by `kind`
public final class EventPredicate implements Predicate {
    private final int kind;

    public EventPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch of this switch, and of negate and or below, makes the same call, so composition
     * never depends on kind.
     */
    public final Predicate and(Predicate predicate) {
        return switch(kind) {
            case 0 -> Predicate$_CC.$default$and(this, predicate);
            case 1 -> Predicate$_CC.$default$and(this, predicate);
            case 2 -> Predicate$_CC.$default$and(this, predicate);
            case 3 -> Predicate$_CC.$default$and(this, predicate);
            case 4 -> Predicate$_CC.$default$and(this, predicate);
            case 5 -> Predicate$_CC.$default$and(this, predicate);
            case 6 -> Predicate$_CC.$default$and(this, predicate);
            case 7 -> Predicate$_CC.$default$and(this, predicate);
            case 8 -> Predicate$_CC.$default$and(this, predicate);
            case 9 -> Predicate$_CC.$default$and(this, predicate);
            case 10 -> Predicate$_CC.$default$and(this, predicate);
            case 11 -> Predicate$_CC.$default$and(this, predicate);
            default -> Predicate$_CC.$default$and(this, predicate);
        };
    }

    public final java.util.function.Predicate negate() {
        return switch(kind) {
            case 0 -> Predicate$_CC.$default$negate(this);
            case 1 -> Predicate$_CC.$default$negate(this);
            case 2 -> Predicate$_CC.$default$negate(this);
            case 3 -> Predicate$_CC.$default$negate(this);
            case 4 -> Predicate$_CC.$default$negate(this);
            case 5 -> Predicate$_CC.$default$negate(this);
            case 6 -> Predicate$_CC.$default$negate(this);
            case 7 -> Predicate$_CC.$default$negate(this);
            case 8 -> Predicate$_CC.$default$negate(this);
            case 9 -> Predicate$_CC.$default$negate(this);
            case 10 -> Predicate$_CC.$default$negate(this);
            case 11 -> Predicate$_CC.$default$negate(this);
            default -> Predicate$_CC.$default$negate(this);
        };
    }

    public final Predicate or(Predicate predicate) {
        return switch(kind) {
            case 0 -> Predicate$_CC.$default$or(this, predicate);
            case 1 -> Predicate$_CC.$default$or(this, predicate);
            case 2 -> Predicate$_CC.$default$or(this, predicate);
            case 3 -> Predicate$_CC.$default$or(this, predicate);
            case 4 -> Predicate$_CC.$default$or(this, predicate);
            case 5 -> Predicate$_CC.$default$or(this, predicate);
            case 6 -> Predicate$_CC.$default$or(this, predicate);
            case 7 -> Predicate$_CC.$default$or(this, predicate);
            case 8 -> Predicate$_CC.$default$or(this, predicate);
            case 9 -> Predicate$_CC.$default$or(this, predicate);
            case 10 -> Predicate$_CC.$default$or(this, predicate);
            case 11 -> Predicate$_CC.$default$or(this, predicate);
            default -> Predicate$_CC.$default$or(this, predicate);
        };
    }

    @Override
    public final boolean test(Object o) {
        return switch (this.kind) {
            // Kind 0 tests one stack frame by its class name. Kind 1 below applies a fresh kind-0
            // predicate to every frame of a map entry's value.
            case 0 -> RelayMetricsController.trackedClassNames.contains(((StackTraceElement) o).getClassName());
            case 1 -> {
                AppLogger logger = RelayMetricsController.logger;
                // anyMatch stops at the first frame that passes and yields false for an empty
                // array.
                yield DesugarArrays.stream(((StackTraceElement[]) ((Map.Entry) o).getValue())).anyMatch(new EventPredicate(0));
            }
            case 2 -> {
                CellSettingsSource source = (CellSettingsSource) o;
                AppLogger logger = RelayMetricsController.logger;
                // Kind 2 passes when at least one of the three counts is positive; if all are zero
                // or negative, it fails.
                yield source.primaryCount > 0 || source.secondaryCount > 0 || source.extraCount > 0;
            }
            case 3 -> ((Optional) o).isPresent();
            case 4 -> {
                Map.Entry entry2 = (Map.Entry) o;
                // Kind 4 needs both a disconnect cause equal to 7 and exceedsMaxDuration reporting
                // true for the current uptime clock. SystemClock.uptimeMillis does not advance
                // during deep sleep.
                yield ((VoiceCallTerminatedWrapper) entry2.getValue()).disconnectCause == 7 && ((VoiceCallTerminatedWrapper) entry2.getValue()).exceedsMaxDuration(SystemClock.uptimeMillis());
            }
            case 5 -> {
                CallState state = (CallState) o;
                int defaultSubscription = VoiceCallTelephonyCallback.UNSET;
                // Kinds 5 and 6 each reject one call-state value, 7 and 8 respectively, and let
                // every other state pass.
                yield state.getCallState() != 7;
            }
            case 6 -> ((CallState) o).getCallState() != 8;
            // Kinds 7 and 8 are exact complements over the met flag.
            case 7 -> !((SatelliteCondition) o).met;
            case 8 -> ((SatelliteCondition) o).met;
            // Kind 9 is false only for null. Kind 10 compares by identity with SAR_RULE_UNKNOWN,
            // so a null rule passes kind 10.
            case 9 -> Objects.nonNull((SarRule) o);
            case 10 -> (SarRule) o != SarRule.SAR_RULE_UNKNOWN;
            case 11 -> ((Display) o).getState() == 1;
            default -> {
                // Any kind outside 0 to 11 accepts every FilterItem, but the cast still rejects
                // non-null objects of other types.
                FilterItem item = (FilterItem) o;
                yield true;
            }
        };
    }
}
