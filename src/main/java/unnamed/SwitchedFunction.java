/*
 * Packs twenty-one unrelated one-argument functions into one class, chosen by the constructor
 * index. They convert a FlagRecord2 into a PerSimCallKey, unwrap Optionals, stream map keys, parse
 * CollectionMetrics bytes, or read single fields of ModemMetrics2, TelephonyNtnMetrics or
 * ExtraInfo. The argument is cast to the type its index expects, so a mismatched argument throws
 * ClassCastException. andThen and compose give the same default composition for every index.
 */
package unnamed;

import j$.util.Collection$_EL;
import java.util.Optional;
import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

/**
 * Behaviour depends on index: 0–19 each pick a branch of apply. Any other value reads the
 * keep-alive count from an ExtraInfo. The number passed to the constructor fixes what the function does.
 */
public final class SwitchedFunction implements Function {
  /**
   * Fixed at construction. It selects the branch in apply and has no effect on andThen or compose.
   */
  private final int index;

  public SwitchedFunction(int index) {
    this.index = index;
  }

  /**
   * Every case, including the default, returns the same default composition.
   */
  @Override
  public final Function andThen(Function after) {
    switch (index) {
      case 0:
        return Function$_CC.$default$andThen(this, after);
      case 1:
        return Function$_CC.$default$andThen(this, after);
      case 2:
        return Function$_CC.$default$andThen(this, after);
      case 3:
        return Function$_CC.$default$andThen(this, after);
      case 4:
        return Function$_CC.$default$andThen(this, after);
      case 5:
        return Function$_CC.$default$andThen(this, after);
      case 6:
        return Function$_CC.$default$andThen(this, after);
      case 7:
        return Function$_CC.$default$andThen(this, after);
      case 8:
        return Function$_CC.$default$andThen(this, after);
      case 9:
        return Function$_CC.$default$andThen(this, after);
      case 10:
        return Function$_CC.$default$andThen(this, after);
      case 11:
        return Function$_CC.$default$andThen(this, after);
      case 12:
        return Function$_CC.$default$andThen(this, after);
      case 13:
        return Function$_CC.$default$andThen(this, after);
      case 14:
        return Function$_CC.$default$andThen(this, after);
      case 15:
        return Function$_CC.$default$andThen(this, after);
      case 16:
        return Function$_CC.$default$andThen(this, after);
      case 17:
        return Function$_CC.$default$andThen(this, after);
      case 18:
        return Function$_CC.$default$andThen(this, after);
      case 19:
        return Function$_CC.$default$andThen(this, after);
    }
    return Function$_CC.$default$andThen(this, after);
  }

  @Override
  public final Object apply(Object arg) {
    switch (index) {
      case 0:
        // The key is built from grain, category and emergency flag only; the three counters play
        // no part.
        return toPerSimCallKey((FlagRecord2) arg);
      case 1:
        // An empty Optional throws NoSuchElementException here.
        return (CallStats) ((Optional) arg).get();
      case 2:
        return passThrough((FlagRecord2) arg);
      case 3:
        // Returns a stream over the map's keys, not a collection.
        return Collection$_EL.stream(((Map) arg).keySet());
      case 4:
        // Same unwrapping rule as index 1, then the record is returned unchanged.
        return passThrough((FlagRecord2) ((Optional) arg).get());
      case 5:
        return parseCollectionMetrics((byte[]) arg);
      case 6:
        // Indexes 6 to 19 each read one field: 8 reads from TelephonyNtnMetrics and the rest from
        // ModemMetrics2.
        return ((ModemMetrics2) arg).firstStat;
      case 7:
        return ((ModemMetrics2) arg).secondStat;
      case 8:
        return ((TelephonyNtnMetrics) arg).timedOutWaitingAck;
      case 9:
        return ((ModemMetrics2) arg).thirdStat;
      case 10:
        return ((ModemMetrics2) arg).fourthStat;
      case 11:
        return ((ModemMetrics2) arg).fifthStat;
      case 12:
        return ((ModemMetrics2) arg).sixthStat;
      case 13:
        return ((ModemMetrics2) arg).seventhStat;
      case 14:
        return ((ModemMetrics2) arg).eighthStat;
      case 15:
        return ((ModemMetrics2) arg).ninthStat;
      case 16:
        return ((ModemMetrics2) arg).tenthStat;
      case 17:
        return ((ModemMetrics2) arg).eleventhStat;
      case 18:
        return ((ModemMetrics2) arg).twelfthStat;
      case 19:
        return ((ModemMetrics2) arg).thirteenthStat;
    }
    return ((ExtraInfo) arg).keepAliveSentCount;
  }

  /**
   * Grain and category numbers this code does not recognise become the UNKNOWN constants. So two
   * records with different unrecognised category numbers, but the same grain and emergency flag,
   * give equal keys.
   */
  private final PerSimCallKey toPerSimCallKey(FlagRecord2 state) {
    UsageGrain fromNumber = UsageGrain.fromNumber(state.grain);
    if (fromNumber == null) {
      fromNumber = UsageGrain.GRAIN_UNKNOWN;
    }
    CallCategory2 fromNumber2 = CallCategory2.fromNumber(state.callCategory);
    if (fromNumber2 == null) {
      fromNumber2 = CallCategory2.CALL_CATEGORY_UNKNOWN;
    }
    return new PerSimCallKey(state.isEmergencyCall, fromNumber, fromNumber2);
  }

  /**
   * Identity: indexes 2 and 4 return the same record object they were given.
   */
  private final FlagRecord2 passThrough(FlagRecord2 metrics) {
    return metrics;
  }

  /**
   * Any Exception while parsing is logged, and the caller gets CollectionMetrics' default instance
   * instead. A null array also lands there, because bytes.length throws inside the try.
   * checkInitialized makes a message that lacks required fields fail the same way.
   */
  private final CollectionMetrics parseCollectionMetrics(byte[] bytes) {
    try {
      // With an empty extension registry, no proto extensions are recognised while parsing.
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      ProtoMessage message = ProtoMessage.parsePartial(CollectionMetrics.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
      ProtoMessage.checkInitialized(message);
      return (CollectionMetrics) message;
    } catch (Exception e) {
      ProtoEnums.logFailure(MetricsJitter.logger.atError(), "Failed to parse RelayMetric from bytes", "com/google/android/apps/scone/perfstats/RelayMetricsWriter", "parseRelayMetricsFromBytes", '\u0138', "RelayMetricsWriter.java", e);
      return CollectionMetrics.DEFAULT_INSTANCE;
    }
  }

  /**
   * As with andThen, every branch returns the same default composition.
   */
  @Override
  public final Function compose(Function before) {
    switch (index) {
      case 0:
        return Function$_CC.$default$compose(this, before);
      case 1:
        return Function$_CC.$default$compose(this, before);
      case 2:
        return Function$_CC.$default$compose(this, before);
      case 3:
        return Function$_CC.$default$compose(this, before);
      case 4:
        return Function$_CC.$default$compose(this, before);
      case 5:
        return Function$_CC.$default$compose(this, before);
      case 6:
        return Function$_CC.$default$compose(this, before);
      case 7:
        return Function$_CC.$default$compose(this, before);
      case 8:
        return Function$_CC.$default$compose(this, before);
      case 9:
        return Function$_CC.$default$compose(this, before);
      case 10:
        return Function$_CC.$default$compose(this, before);
      case 11:
        return Function$_CC.$default$compose(this, before);
      case 12:
        return Function$_CC.$default$compose(this, before);
      case 13:
        return Function$_CC.$default$compose(this, before);
      case 14:
        return Function$_CC.$default$compose(this, before);
      case 15:
        return Function$_CC.$default$compose(this, before);
      case 16:
        return Function$_CC.$default$compose(this, before);
      case 17:
        return Function$_CC.$default$compose(this, before);
      case 18:
        return Function$_CC.$default$compose(this, before);
      case 19:
        return Function$_CC.$default$compose(this, before);
    }
    return Function$_CC.$default$compose(this, before);
  }
}
