/*
 * Implements java.util.function.Predicate once for many unrelated filters. The constructor stores
 * a kind number and a target object, and test() switches on kind to decide how the argument and
 * target are cast and compared. The target's required type is implied by the kind, so a mismatch
 * surfaces only as a ClassCastException when test() runs, not at construction. and, or and negate
 * ignore kind and hand this instance to the Predicate$_CC default helpers, so composed predicates
 * still call back into test(). In the shown code, RecentAudioIssueInsightGenerator creates kinds 0
 * and 1 to keep only insight types that have a config.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

public final class DispatchingPredicate implements Predicate {
  // Selects which of the merged predicates this instance implements.
  private final int kind;
  /**
   * Object that test() compares against or reads from. Its required type depends on kind: an
   * ImmutableSet for kind 4, a StackRatKey for kinds 14 to 17, and an Integer for 18, 19 and the
   * default branch.
   */
  public final Object target;

  /**
   * i is not range-checked. Any value outside 0 to 19, negatives included, reaches the default
   * branch of test(), which expects a PdcpStats argument and an Integer target.
   */
  public DispatchingPredicate(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  /**
   * Every branch, default included, makes the same call. The result is this predicate combined
   * with other through the Predicate$_CC default helper, whatever the kind.
   */
  public final Predicate and(Predicate other) {
    switch (this.kind) {
      case 0:
        return Predicate$_CC.$default$and(this, other);
      case 1:
        return Predicate$_CC.$default$and(this, other);
      case 2:
        return Predicate$_CC.$default$and(this, other);
      case 3:
        return Predicate$_CC.$default$and(this, other);
      case 4:
        return Predicate$_CC.$default$and(this, other);
      case 5:
        return Predicate$_CC.$default$and(this, other);
      case 6:
        return Predicate$_CC.$default$and(this, other);
      case 7:
        return Predicate$_CC.$default$and(this, other);
      case 8:
        return Predicate$_CC.$default$and(this, other);
      case 9:
        return Predicate$_CC.$default$and(this, other);
      case 10:
        return Predicate$_CC.$default$and(this, other);
      case 11:
        return Predicate$_CC.$default$and(this, other);
      case 12:
        return Predicate$_CC.$default$and(this, other);
      case 13:
        return Predicate$_CC.$default$and(this, other);
      case 14:
        return Predicate$_CC.$default$and(this, other);
      case 15:
        return Predicate$_CC.$default$and(this, other);
      case 16:
        return Predicate$_CC.$default$and(this, other);
      case 17:
        return Predicate$_CC.$default$and(this, other);
      case 18:
        return Predicate$_CC.$default$and(this, other);
      case 19:
        return Predicate$_CC.$default$and(this, other);
      default:
        return Predicate$_CC.$default$and(this, other);
    }
  }

  /**
   * As in and(), each branch returns the same Predicate$_CC default negation of this instance, so
   * kind does not change the result.
   */
  public final Predicate negate() {
    switch (this.kind) {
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
      case 19:
        return Predicate$_CC.$default$negate(this);
      default:
        return Predicate$_CC.$default$negate(this);
    }
  }

  /**
   * Same pattern as and(): each kind yields the default or-composition of this and other.
   */
  public final Predicate or(Predicate other) {
    switch (this.kind) {
      case 0:
        return Predicate$_CC.$default$or(this, other);
      case 1:
        return Predicate$_CC.$default$or(this, other);
      case 2:
        return Predicate$_CC.$default$or(this, other);
      case 3:
        return Predicate$_CC.$default$or(this, other);
      case 4:
        return Predicate$_CC.$default$or(this, other);
      case 5:
        return Predicate$_CC.$default$or(this, other);
      case 6:
        return Predicate$_CC.$default$or(this, other);
      case 7:
        return Predicate$_CC.$default$or(this, other);
      case 8:
        return Predicate$_CC.$default$or(this, other);
      case 9:
        return Predicate$_CC.$default$or(this, other);
      case 10:
        return Predicate$_CC.$default$or(this, other);
      case 11:
        return Predicate$_CC.$default$or(this, other);
      case 12:
        return Predicate$_CC.$default$or(this, other);
      case 13:
        return Predicate$_CC.$default$or(this, other);
      case 14:
        return Predicate$_CC.$default$or(this, other);
      case 15:
        return Predicate$_CC.$default$or(this, other);
      case 16:
        return Predicate$_CC.$default$or(this, other);
      case 17:
        return Predicate$_CC.$default$or(this, other);
      case 18:
        return Predicate$_CC.$default$or(this, other);
      case 19:
        return Predicate$_CC.$default$or(this, other);
      default:
        return Predicate$_CC.$default$or(this, other);
    }
  }

  @Override
  public final boolean test(Object obj) {
    // Each case casts obj, and target where used, to the types its kind expects. An argument of
    // the wrong type throws ClassCastException rather than returning false.
    switch (this.kind) {
      case 0:
        // Reads through the generator's insightConfigSource field, so the answer follows whichever
        // loader that generator was built with.
        return ((RecentAudioIssueInsightGenerator) this.target).insightConfigSource.hasConfig((InsightType) obj);
      // Kinds 1 and 2 make the same hasConfig call directly on an InsightConfigLoaderImpl target.
      case 1:
        InsightType type = (InsightType) obj;
        return ((InsightConfigLoaderImpl) this.target).hasConfig(type);
      case 2:
        InsightType insightType = (InsightType) obj;
        return ((InsightConfigLoaderImpl) this.target).hasConfig(insightType);
      case 3:
        // Same check as kind 0. It reads insightConfigSource from an InsightConfigHolder instead of
        // from a RecentAudioIssueInsightGenerator.
        return ((InsightConfigHolder) this.target).insightConfigSource.hasConfig((InsightType) obj);
      case 4:
        InsightSession session = (InsightSession) obj;
        // An unknown number in session.first maps to UNRECOGNIZED instead of null, so it passes
        // only if the target set itself contains UNRECOGNIZED.
        InsightType configType = InsightType.forNumber(session.first);
        if (configType == null) {
            configType = InsightType.UNRECOGNIZED;
        }
        if (((ImmutableSet) this.target).contains(configType)) {
          ImportanceLevel importanceLevel = ImportanceLevel.forNumber(session.second);
          if (importanceLevel == null) {
              importanceLevel = ImportanceLevel.UNRECOGNIZED;
          }
          // A session whose type is in the set is accepted unless its importance level is
          // UNSPECIFIED. An unknown importance number maps to UNRECOGNIZED and is therefore
          // accepted.
          if (importanceLevel != ImportanceLevel.IMPORTANCE_LEVEL_UNSPECIFIED) {
            return true;
          }
          // The rejection is logged with the type name before returning false. A type outside the
          // set returns false at the end without logging.
          kkm validationLog = (kkm) ((kkm) InsightConfigLoaderImpl.logger.g())
              .j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/datasources/InsightConfigLoaderImpl",
              "isValid", 47, "InsightConfigLoaderImpl.java");
          InsightType loggedType = InsightType.forNumber(session.first);
          if (loggedType == null) {
              loggedType = InsightType.UNRECOGNIZED;
          }
          validationLog.v("Validation failed: InsightConfig for %s is missing a valid importance_level. Discarding this configuration.", loggedType.name());
          return false;
        }
        return false;
      case 5:
        Integer num = (Integer) obj;
        int intValue = num.intValue();
        // Returns true as soon as any ListenerSet in rulesByState contains the cause. With an
        // empty map the loop never runs and the result is false.
        for (ListenerSet bitcastToProperType : (Collection<ListenerSet>) ((SimRejectCauseData) this.target).rulesByState.values()) {
          if (bitcastToProperType.contains(num)) {
                  return true;
          }
        }
        return false;
      case 6:
        // Kinds 6 and 7 both test whether the boxed cause is in ignoredCauses.
        return ((SimRejectCauseData) this.target).ignoredCauses.contains((Integer) obj);
      case 7:
        return ((SimRejectCauseData) this.target).ignoredCauses.contains((Integer) obj);
      case 8:
        ServiceStateChangeType serviceStateChangeType = (ServiceStateChangeType) obj;
        int defaultValue = NimbusDatabaseDumper.defaultValue;
        // Membership is inverted here: the result is true when the change type is absent from the
        // target set. A filter using this keeps only types the set does not list.
        return ((Set) this.target).contains(serviceStateChangeType) ? false : true;
      case 9:
        DetectorCategory detectorCategory = (DetectorCategory) obj;
        // Only keys are checked, so a category present in the ImmutableMap passes whatever its
        // value.
        return ((ImmutableMap) this.target).containsKey(detectorCategory);
      case 10:
        ItemProto keyedItem = (ItemProto) obj;
        String itemKey = keyedItem.key;
        // target.equals(itemKey) gives false for a null item key, but target itself must be a
        // non-null String. Kind 11 makes the same check.
        return ((String) this.target).equals(itemKey);
      case 11:
        ItemProto keyedItem2 = (ItemProto) obj;
        String itemKey2 = keyedItem2.key;
        return ((String) this.target).equals(itemKey2);
      case 12:
        Map.Entry entry = (Map.Entry) obj;
        kko handlerLog = ExperimentOverlayUpdateHandler.log;
        Object key = entry.getKey();
        Object targetMap = this.target;
        // Keeps entries whose key is new, or whose Notice body differs from the stored string. For
        // a target {a="x"}, entry a with body "x" is dropped, entry a with body "y" is kept, and
        // any entry b is kept.
        if (!((Map) targetMap).containsKey(key)) {
          return true;
        }
        if (((String) ((Map) targetMap).get(entry.getKey())).equals(((Notice) entry.getValue()).body_)) {
          return false;
        }
        return true;
      case 13:
        ParisRecordKey parisRecordKey = (ParisRecordKey) obj;
        kko handlerLog2 = ExperimentOverlayUpdateHandler.log;
        String recordName = parisRecordKey.name;
        // Keeps records whose name is not in the target set.
        return !((ImmutableSet) this.target).contains(recordName);
      case 14:
        DlStats dlStats = (DlStats) obj;
        kko converterLog = PerfStatsMintBundleConverter.converterTag;
        int dlStackId = dlStats.stackId;
        StackRatKey stackRatKey = (StackRatKey) this.target;
        // Kinds 14 to 17 match a record to the StackRatKey only when both the stack id and the RAT
        // agree. Unknown RAT numbers become RAT_INVALID_NUMBER, so they match only a key whose rat
        // is RAT_INVALID_NUMBER.
        if (dlStackId == stackRatKey.stackId) {
          RatType2 dlRat = RatType2.forNumber(dlStats.rat);
          if (dlRat == null) {
              dlRat = RatType2.RAT_INVALID_NUMBER;
          }
          if (dlRat == stackRatKey.rat) {
            return true;
          }
        }
        return false;
      case 15:
        RsrqProto rsrqProto = (RsrqProto) obj;
        kko converterLog2 = PerfStatsMintBundleConverter.converterTag;
        // Same stack-and-RAT match as kind 14, using fieldc as the stack id and fielde as the RAT
        // number.
        int rsrqStackId = rsrqProto.fieldc;
        StackRatKey stackRatKey2 = (StackRatKey) this.target;
        if (rsrqStackId == stackRatKey2.stackId) {
          RatType2 rsrqRat = RatType2.forNumber(rsrqProto.fielde);
          if (rsrqRat == null) {
              rsrqRat = RatType2.RAT_INVALID_NUMBER;
          }
          if (rsrqRat == stackRatKey2.rat) {
            return true;
          }
        }
        return false;
      case 16:
        CoverageStats coverageStats = (CoverageStats) obj;
        kko converterLog3 = PerfStatsMintBundleConverter.converterTag;
        int coverageStackId = coverageStats.stackId;
        StackRatKey stackRatKey3 = (StackRatKey) this.target;
        if (coverageStackId == stackRatKey3.stackId) {
          RatType2 coverageRat = RatType2.forNumber(coverageStats.rat);
          if (coverageRat == null) {
              coverageRat = RatType2.RAT_INVALID_NUMBER;
          }
          if (coverageRat == stackRatKey3.rat) {
            return true;
          }
        }
        return false;
      case 17:
        SignalStats signalStats = (SignalStats) obj;
        kko converterLog4 = PerfStatsMintBundleConverter.converterTag;
        int signalStackId = signalStats.stackId;
        StackRatKey stackRatKey4 = (StackRatKey) this.target;
        if (signalStackId == stackRatKey4.stackId) {
          RatType2 signalRat = RatType2.forNumber(signalStats.rat);
          if (signalRat == null) {
              signalRat = RatType2.RAT_INVALID_NUMBER;
          }
          if (signalRat == stackRatKey4.rat) {
            return true;
          }
        }
        return false;
      case 18:
        DetailRecord detailRecord = (DetailRecord) obj;
        kko converterLog5 = PerfStatsMintBundleConverter.converterTag;
        int detailId = detailRecord.fieldC;
        // Unboxing the target throws NullPointerException if it is null. Kind 19 and the default
        // branch make the same int comparison against fieldC and id.
        Integer targetId = (Integer) this.target;
        return detailId == targetId.intValue();
      case 19:
        boolean boolValue;
        TimedRecord timedRecord = (TimedRecord) obj;
        kko converterLog6 = PerfStatsMintBundleConverter.converterTag;
        Object timedTarget = this.target;
        if (timedRecord.fieldC == ((Integer) timedTarget).intValue()) {
          boolValue = true;
        } else {
          boolValue = false;
        }
        return boolValue;
      default:
        // Reached for any kind above 19 or below 0. Compares PdcpStats.id with the Integer target.
        Object pdcpTarget = this.target;
        PdcpStats pdcpStats = (PdcpStats) obj;
        kko converterLog7 = PerfStatsMintBundleConverter.converterTag;
        return pdcpStats.id == ((Integer) pdcpTarget).intValue();
    }
  }
}
