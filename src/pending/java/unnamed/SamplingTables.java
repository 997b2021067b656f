package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Random;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fixed weighted tables. Each sampler picks a key with probability weight / total of its table, so
 * weights are relative and need not sum to 100.
 */
public final class SamplingTables {

  public static final AtomicInteger idCounter = new AtomicInteger(0);

  /**
   * Weights sum to 100, giving probabilities of 0.4, 0.3, 0.2 and 0.1 in the order listed.
   */
  private static final FrozenMap callDropWeights =
      FrozenMap.of(
          ConnectivityEventType.NORMAL_CALL_END, 40.0,
          ConnectivityEventType.CALL_DROP, 30.0,
          ConnectivityEventType.DATA_SETUP_FAILURE, 20.0,
          ConnectivityEventType.NO_IMS_REGISTRATION, 10.0);

  private static final FrozenMap callTypeWeights =
      FrozenMap.of(
          CallType.CS, 40.0,
          CallType.VOLTE, 30.0,
          CallType.VOWIFI, 20.0,
          CallType.UNKNOWN_CALLTYPE, 10.0);

  private static final FrozenMap wfcWeights =
      FrozenMap.of(
          WfcCapability.UNKNOWN_WFC_CAPABILITY_INFO,
          40.0,
          WfcCapability.WFC_NOT_SUPPORTED,
          30.0,
          WfcCapability.DISABLED,
          20.0,
          WfcCapability.ENABLED,
          10.0);

  /**
   * Five equal weights give each service state a probability of 0.2.
   */
  private static final FrozenMap serviceStateWeights =
      FrozenMap.of(
          ServiceState2.UNKNOWN_SERVICE_STATE,
          20.0,
          ServiceState2.IN_SERVICE,
          20.0,
          ServiceState2.OUT_OF_SERVICE,
          20.0,
          ServiceState2.EMERGENCY_ONLY,
          20.0,
          ServiceState2.POWER_OFF,
          20.0);

  private static final FrozenMap serviceStateCodeWeights =
      FrozenMap.of(
          0, 20.0,
          1, 20.0,
          10, 20.0,
          100, 20.0,
          1000, 20.0);

  /**
   * Four equal weights give 0.25 each, even though they sum to 40.
   */
  private static final FrozenMap mediaErrorWeights =
      FrozenMap.of(
          "RX: No media data.", 10.0,
          "RX: Bad signal.", 10.0,
          "TX: No media data.", 10.0,
          "TX: Bad signal.", 10.0);

  /**
   * Keys are the decimal strings of these codes, not the codes as integers. Six equal weights give
   * 1/6 each.
   */
  private static final FrozenMap errorCodeWeights =
      FrozenMap.of(
          Integer.toString(0x10), 10.0,
          Integer.toString(0xFF), 10.0,
          Integer.toString(0x101), 10.0,
          Integer.toString(0x102), 10.0,
          Integer.toString(0x103), 10.0,
          Integer.toString(0x105), 10.0);

  public static final WeightedSampler callDropSampler =
      WeightedSampler.create(SamplingTables.buildSampler(callDropWeights));
  public static final WeightedSampler callTypeSampler =
      WeightedSampler.create(SamplingTables.buildSampler(callTypeWeights));
  public static final WeightedSampler wfcSampler =
      WeightedSampler.create(SamplingTables.buildSampler(wfcWeights));
  public static final WeightedSampler serviceStateSampler =
      WeightedSampler.create(SamplingTables.buildSampler(serviceStateWeights));
  public static final WeightedSampler serviceStateCodeSampler =
      WeightedSampler.create(SamplingTables.buildSampler(serviceStateCodeWeights));
  public static final WeightedSampler mediaErrorSampler =
      WeightedSampler.create(SamplingTables.buildSampler(mediaErrorWeights));
  public static final WeightedSampler errorCodeSampler =
      WeightedSampler.create(SamplingTables.buildSampler(errorCodeWeights));

  // Maps each key to a slice of [0, 1] proportional to its weight.
  private static SamplerSource buildSampler(FrozenMap weights) {
    // Example: weights 40, 30, 20, 10 give the slices [0, 0.4), [0.4, 0.7), [0.7, 0.9) and [0.9,
    // 1.0].
    double total = 0.0D;
    Double last = 0.0D;

    Iterator iterator = ((FrozenList) weights.values()).listIterator();
    while (iterator.hasNext()) {
      total += (Double) iterator.next();
    }
    RangeTable builder = new RangeTable();
    Iterator iterator1 = weights.entrySet().unmodifiableIterator();

    while(iterator1.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator1.next();
      double sum = last + (Double) entry.getValue() / total;
      Double next = sum;
      MetricsEvent range;
      // Only a slice whose end is exactly 1.0 is closed at the top. All other slices exclude their
      // upper end, so adjacent slices never share a point.
      if (sum == 1.0D) {
        MetricsEvent all = MetricsEvent.ALL;
        range = new MetricsEvent(new BelowValueBound(last), new AboveValueBound(next));
      } else {
        MetricsEvent all = MetricsEvent.ALL;
        range = new MetricsEvent(new BelowValueBound(last), new BelowValueBound(next));
      }
      Object key = entry.getKey();
      // A zero weight yields an empty slice, and its key is left out and never sampled.
      if (!range.isEmpty()) {
        // A null key throws NullPointerException.
        Objects.requireNonNull(key);
        if (!range.isEmpty()) {
          NavigableMap entries = builder.entries;
          Bound lower = range.lower;
          // Before the new slice is stored, existing entries that reach into it are trimmed and
          // re-put outside its bounds. Entries starting inside it are then cleared, which keeps
          // the table free of overlapping ranges.
          Map.Entry entry1 = entries.lowerEntry(lower);
          if (entry1 != null) {
            RangeValue value = (RangeValue) entry1.getValue();
            if (value.getLower().compareTo(lower) > 0) {
              Bound bound1 = value.getLower();
              Bound upper = range.upper;
              if (bound1.compareTo(upper) > 0) {
                builder.putRange(upper, value.getLower(), ((RangeValue) entry1.getValue()).value);
              }

              builder.putRange(value.range.lower, lower, ((RangeValue) entry1.getValue()).value);
            }
          }

          Bound upper = range.upper;
          Map.Entry entry2 = entries.lowerEntry(upper);
          if (entry2 != null) {
            RangeValue value = (RangeValue) entry2.getValue();
            if (value.getLower().compareTo(upper) > 0) {
              builder.putRange(upper, value.getLower(), ((RangeValue) entry2.getValue()).value);
            }
          }

          entries.subMap(lower, upper).clear();
        }

        Bound bound = range.lower;
        RangeValue rValue = new RangeValue(range, key);
        builder.entries.put(bound, rValue);
      }
      // The next slice starts where this one ended.
      last = next;
    }
    return builder;
  }

  /**
   * The expiration time is creation time plus eventTimeMs. For example, 1000 and 500 give 1500.
   * Subtype is always UNKNOWN_ISSUE.
   */
  public static ConnectivityEventBuilder createEvent(
      long timeWindowId,
      long eventTimeMs,
      long eventTimestamp,
      ConnectivityEventType connectivityEventType) {
    ConnectivityEventBuilder builder = ConnectivityEvent.defaultBuilder();
    builder.setCreationTimestampMs(timeWindowId);
    builder.setExpirationTimestampMs(timeWindowId + eventTimeMs);
    builder.setEventTimestampMs(eventTimestamp);
    builder.source = 2;
    builder.setType(connectivityEventType);
    builder.setSubtype(ConnectivityEventType.UNKNOWN_ISSUE);
    return builder;
  }

  public static Object sample(SamplerSource table, Random rand) {
    // nextDouble() is in [0, 1), so it never reaches the closed 1.0 end of the last slice.
    Double value = rand.nextDouble();
    WeightedSampler weightedSampler = (WeightedSampler)table;
    FrozenList events = weightedSampler.ranges;
    SortedListFactory lowerBounds = new SortedListFactory(16);
    BelowValueBound target = new BelowValueBound(value);
    Comparator comparator = BoundComparator.INSTANCE;

    // A sorted copy of the ranges is made on every call. The table itself is not reordered.
    List immutableList = ObjectsUtil.sortedCopy(events, lowerBounds);

    // Copying to an ArrayList keeps get(m) constant-time during the search.
    if (!(immutableList instanceof RandomAccess)) {
      immutableList = new ArrayList<>(immutableList);
    }

    // Binary search for the last range starting at or before the sampled value.
    int k = immutableList.size() - 1;
    int j = 0;
    int index;
    while (true) {
      if (j > k) {
        index = j - 1;
        break;
      }
      int m = j + k >>> 1;
      int n = comparator.compare(target, immutableList.get(m));
      if (n < 0) {
        k = m - 1;
        continue;
      }
      if (n <= 0) {
        k++;
        immutableList.subList(j, k);
        index = j + (m - j);
        break;
      }
      j = m + 1;
    }
    // index is -1 when the value lies below the first range. A value that falls between ranges
    // also returns null.
    if (index == -1 || !((MetricsEvent) events.get(index)).contains(value)) {
      return null;
    }
    // values are indexed in step with ranges.
    return weightedSampler.values.get(index);
  }
}
