/*
 * Bundles twenty-one filters in one Predicate, and the constructor's number chooses which test
 * runs; any number outside 0 to 19 selects the last one. The tests cover a UID's activity type, a
 * call state's network type, config and notice entries, a proto value case, and mostly whether bit
 * 2 of a record's bit field is set in the message a log builder holds in b. Composition through
 * and, negate and or works the same way for every type.
 */
package unnamed;

import android.telephony.CallState;

import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

public final class ConditionPredicate implements Predicate {
  /**
   * Chooses the branch of test; it is fixed at construction.
   */
  private final int type;

  public ConditionPredicate(int i) {
    type = i;
  }

  @Override
  public final Predicate and(Predicate otherPredicate) {
    // Every case falls through to the default composition, so the type never changes the result
    // here.
    switch (type) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      default:
        return Predicate$_CC.$default$and(this, otherPredicate);
    }
  }

  @Override
  public final Predicate negate() {
    // As with and, the type is ignored.
    switch (type) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      default:
        return Predicate$_CC.$default$negate(this);
    }
  }

  @Override
  public final Predicate or(Predicate otherPredicate) {
    switch (type) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      default:
        return Predicate$_CC.$default$or(this, otherPredicate);
    }
  }

  @Override
  public final boolean test(Object obj) {
    DetailRecord detailRecord;
    switch (type) {
      case 0:
        // Passes only UID activity marked foreground.
        ActivityType activityType = ((UidActivity) obj).activityType;
        int defaultValue = InternetNetworkEvaluator.DEFAULT_VALUE;
        return activityType == ActivityType.FOREGROUND_ACTIVITY;
      case 1:
        CallState state = (CallState) obj;
        return state.getNetworkType() == 18 || state.getNetworkType() == 0;
      case 2:
        ConfigMatch configMatch = (ConfigMatch) obj;
        Logger6 configLogger = ExperimentOverlayUpdateHandler.logger;
        // Passes config matches that carry criteria.
        return configMatch.criteria != null;
      case 3:
        Map.Entry entry = (Map.Entry) obj;
        Logger6 deltaLogger = ParisDeltaUtil.logger;
        // Keeps entries whose notice title differs from its body; the entry key is not examined.
        return (true ^ ((Notice) entry.getValue()).title_.equals(((Notice) entry.getValue()).body_));
      case 4:
        // Passes entries whose set value is case 2.
        return ((ModemConfigEntryProto) obj).valueCase == 2;
      case 5:
        // Cases 5 to 17, 19 and the default share one pattern: obj is a log builder whose b holds
        // the named message type, and the test passes when bit 2 (value 2) of its bit field is
        // set. If obj or b has a different type, the cast throws ClassCastException.
        log logVar15 = (log) obj;
        Logger6 logger15 = PerfStatsMintBundleConverter.converterTag;
        return (((ShortRecord) logVar15.b).bitField0 & 2) != 0;
      case 6:
        log logVar14 = (log) obj;
        Logger6 logger14 = PerfStatsMintBundleConverter.converterTag;
        return (((RachStats) logVar14.b).bitField0 & 2) != 0;
      case 7:
        log logVar13 = (log) obj;
        Logger6 logger13 = PerfStatsMintBundleConverter.converterTag;
        return (((ScaledCountProto) logVar13.b).bitField0 & 2) != 0;
      case 8:
        log logVar12 = (log) obj;
        Logger6 logger12 = PerfStatsMintBundleConverter.converterTag;
        return (((EventProto) logVar12.b).bitField0 & 2) != 0;
      case 9:
        log logVar11 = (log) obj;
        Logger6 logger11 = PerfStatsMintBundleConverter.converterTag;
        return (((RsrqProto) logVar11.b).bits & 2) != 0;
      case 10:
        log logVar10 = (log) obj;
        Logger6 logger10 = PerfStatsMintBundleConverter.converterTag;
        return (((DataStallStats) logVar10.b).bitField0 & 2) != 0;
      case 11:
        log logVar9 = (log) obj;
        Logger6 logger9 = PerfStatsMintBundleConverter.converterTag;
        return (((CellConfigProto) logVar9.b).bitField0 & 2) != 0;
      case 12:
        log logVar8 = (log) obj;
        Logger6 logger8 = PerfStatsMintBundleConverter.converterTag;
        return (((TimedRecord) logVar8.b).bitField0_ & 2) != 0;
      case 13:
        log logVar7 = (log) obj;
        Logger6 logger7 = PerfStatsMintBundleConverter.converterTag;
        return (((PdcpStats) logVar7.b).bitField0 & 2) != 0;
      case 14:
        log logVar6 = (log) obj;
        Logger6 logger6 = PerfStatsMintBundleConverter.converterTag;
        return (((ScaledSizeProto) logVar6.b).bitField0 & 2) != 0;
      case 15:
        log logVar5 = (log) obj;
        Logger6 logger5 = PerfStatsMintBundleConverter.converterTag;
        return (((CoverageStats) logVar5.b).bitField0 & 2) != 0;
      case 16:
        log logVar4 = (log) obj;
        Logger6 logger4 = PerfStatsMintBundleConverter.converterTag;
        return (((MacStats) logVar4.b).bitField0 & 2) != 0;
      case 17:
        log logVar3 = (log) obj;
        Logger6 logger3 = PerfStatsMintBundleConverter.converterTag;
        return (((DlStats) logVar3.b).bitField0 & 2) != 0;
      case 18:
        Map.Entry entry2 = (Map.Entry) obj;
        Logger6 logger2 = PerfStatsMintBundleConverter.converterTag;
        // Copies the record into a builder, then clears mask 2 and its field (fieldD).
        detailRecord = (DetailRecord) ((log) entry2.getValue()).j();
        log builder = (log) detailRecord.a(5, null);
        builder.o(detailRecord);
        if (!builder.b.G()) {
            builder.m();
        }
        DetailRecord detailRecord2 = (DetailRecord) builder.b;
        DetailRecord defaultInstance = DetailRecord.DEFAULT_INSTANCE;
        detailRecord2.bitField0_ &= -3;
        detailRecord2.fieldD = 0;
        // Passes when the record, with that field cleared, equals the default instance. So a
        // record with only bit 2 and fieldD set passes, and one with any other field set fails.
        return ((DetailRecord) builder.j()).equals(DetailRecord.DEFAULT_INSTANCE);
      case 19:
        log logVar = (log) obj;
        Logger6 logger = PerfStatsMintBundleConverter.converterTag;
        return (((DetailRecord) logVar.b).bitField0_ & 2) != 0;
      default:
        log logVar2 = (log) obj;
        Logger6 logger0 = PerfStatsMintBundleConverter.converterTag;
        return (((SignalStats) logVar2.b).bitField0 & 2) != 0;
    }
  }
}
