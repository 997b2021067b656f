/*
 * Packs thirteen unrelated tests into one Predicate, selected by the constructor index. They cover
 * Optional presence, positive counters, non-default metrics, call-state and SAR-rule checks, and
 * DescribedCondition flags. and, negate and or return the default compositions regardless of the
 * index. Indexes outside 0 to 11 only cast the argument to AcceptedRecord.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.CallState;

import java.util.Objects;
import java.util.Optional;
import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

public final class SwitchedPredicate implements Predicate {
  private final int index;

  public SwitchedPredicate(int index) {
    this.index = index;
  }

  /**
   * Every branch returns the same default, so the index has no effect here.
   */
  public final Predicate and(Predicate arg1) {
    switch (index) {
      case 0:
        return Predicate$_CC.$default$and(this, arg1);
      case 1:
        return Predicate$_CC.$default$and(this, arg1);
      case 2:
        return Predicate$_CC.$default$and(this, arg1);
      case 3:
        return Predicate$_CC.$default$and(this, arg1);
      case 4:
        return Predicate$_CC.$default$and(this, arg1);
      case 5:
        return Predicate$_CC.$default$and(this, arg1);
      case 6:
        return Predicate$_CC.$default$and(this, arg1);
      case 7:
        return Predicate$_CC.$default$and(this, arg1);
      case 8:
        return Predicate$_CC.$default$and(this, arg1);
      case 9:
        return Predicate$_CC.$default$and(this, arg1);
      case 10:
        return Predicate$_CC.$default$and(this, arg1);
      case 11:
        return Predicate$_CC.$default$and(this, arg1);
    }
    return Predicate$_CC.$default$and(this, arg1);
  }

  /**
   * Also independent of the index.
   */
  public final Predicate negate() {
    switch (index) {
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
    }
    return Predicate$_CC.$default$negate(this);
  }

  /**
   * Also independent of the index.
   */
  public final Predicate or(Predicate arg1) {
    switch (index) {
      case 0:
        return Predicate$_CC.$default$or(this, arg1);
      case 1:
        return Predicate$_CC.$default$or(this, arg1);
      case 2:
        return Predicate$_CC.$default$or(this, arg1);
      case 3:
        return Predicate$_CC.$default$or(this, arg1);
      case 4:
        return Predicate$_CC.$default$or(this, arg1);
      case 5:
        return Predicate$_CC.$default$or(this, arg1);
      case 6:
        return Predicate$_CC.$default$or(this, arg1);
      case 7:
        return Predicate$_CC.$default$or(this, arg1);
      case 8:
        return Predicate$_CC.$default$or(this, arg1);
      case 9:
        return Predicate$_CC.$default$or(this, arg1);
      case 10:
        return Predicate$_CC.$default$or(this, arg1);
      case 11:
        return Predicate$_CC.$default$or(this, arg1);
    }
    return Predicate$_CC.$default$or(this, arg1);
  }

  @Override
  public final boolean test(Object it) {
    switch (this.index) {
      case 0:
        // Indexes 0 and 4 test the same thing, as do 5 and 10; index 10 also casts to SarRule.
        return ((Optional) it).isPresent();
      case 1: {
        CounterSnapshot counters = (CounterSnapshot) it;
        // True when any of the three counters is positive. For example, counts 0, 0 and 2 pass,
        // while 0, -1 and 0 fail.
        return counters.primaryCount > 0 || counters.secondaryCount > 0 || counters.tertiaryCount > 0;
      }
      case 2:
        // Compares with equals against the default instance, so a separately built message with
        // every field at its default also fails.
        return !((CollectionMetrics) it).equals(CollectionMetrics.DEFAULT_INSTANCE);
      case 3:
        // count: the session's drop count (fieldj, set from DataConnectionStats.dropCount).
        return ((LargeRecord) it).fieldj > 0;
      case 4:
        return ((Optional) it).isPresent();
      case 5:
        return Objects.nonNull(it);
      case 6:
        // Both conditions must hold. The duration is checked against uptimeMillis at the moment of
        // the test, and that clock excludes deep sleep.
        return ((VoiceCallTerminatedWrapper) ((Map.Entry) it).getValue()).disconnectCause == 7 && ((VoiceCallTerminatedWrapper) ((Map.Entry) it).getValue()).exceedsMaxDuration(SystemClock.uptimeMillis());
      case 7: {
        CallState callState = (CallState) it;
        // True for every call state except 7.
        return callState.getCallState() != 7;
      }
      case 8:
        // Indexes 8 and 9 are exact complements on met.
        return !((DescribedCondition) it).met;
      case 9:
        return ((DescribedCondition) it).met;
      case 10:
        return Objects.nonNull((SarRule) it);
      case 11:
        // A null argument passes here, because only the UNKNOWN constant is rejected; index 10 is
        // the one that rejects null.
        return ((SarRule) it) != SarRule.SAR_RULE_UNKNOWN;
    }
    // Only the element type is checked; every such element passes.
    AcceptedRecord record = (AcceptedRecord) it;
    return true;
  }
}
