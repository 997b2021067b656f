/*
 * Builds fixed weighted lookup tables and draws random values from them. During class
 * initialisation, buildSampler turns each weight map into a range map that splits [0, 1] into
 * consecutive slices whose widths are proportional to the weights, and ImmutableRangeMap.copyOf
 * then freezes each one. sample draws a uniform double, finds the slice containing it by binary
 * search over the slices' lower ends, and returns that slice's key. createEvent fills an event
 * builder with timestamps, a fixed source and an unknown subtype.
 */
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
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;
import com.google.common.collect.TreeRangeMap;

public final class SamplingTables {

  /**
   * Starts at 0 and, as an AtomicInteger, can be incremented from several threads without locking.
   */
  public static final AtomicInteger idCounter = new AtomicInteger(0);

  /**
   * The weights 40, 30, 20 and 10 sum to 100, giving slices of about 0.4, 0.3, 0.2 and 0.1 in the
   * order listed, since ImmutableMap keeps insertion order.
   */
  private static final ImmutableMap callDropWeights =
      ImmutableMap.of(
          ConnectivityEventType2.NORMAL_CALL_END, 40.0,
          ConnectivityEventType2.CALL_DROP, 30.0,
          ConnectivityEventType2.DATA_SETUP_FAILURE, 20.0,
          ConnectivityEventType2.NO_IMS_REGISTRATION, 10.0);

  private static final ImmutableMap callTypeWeights =
      ImmutableMap.of(
          CallType2.CS, 40.0,
          CallType2.VOLTE, 30.0,
          CallType2.VOWIFI, 20.0,
          CallType2.UNKNOWN_CALLTYPE, 10.0);

  private static final ImmutableMap wfcWeights =
      ImmutableMap.of(
          WfcCapability.UNKNOWN_WFC_CAPABILITY_INFO,
          40.0,
          WfcCapability.WFC_NOT_SUPPORTED,
          30.0,
          WfcCapability.DISABLED,
          20.0,
          WfcCapability.ENABLED,
          10.0);

  /**
   * Five equal weights give each state a slice of about 0.2.
   */
  private static final ImmutableMap serviceStateWeights =
      ImmutableMap.of(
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

  /**
   * The same five-way equal split, keyed by Integer codes.
   */
  private static final ImmutableMap serviceStateCodeWeights =
      ImmutableMap.of(
          0, 20.0,
          1, 20.0,
          10, 20.0,
          100, 20.0,
          1000, 20.0);

  /**
   * Four equal weights give each message a quarter of the range.
   */
  private static final ImmutableMap mediaErrorWeights =
      ImmutableMap.of(
          "RX: No media data.", 10.0,
          "RX: Bad signal.", 10.0,
          "TX: No media data.", 10.0,
          "TX: Bad signal.", 10.0);

  /**
   * The keys are decimal strings, so 0x10 becomes "16"; six equal weights give each key about a
   * sixth.
   */
  private static final ImmutableMap errorCodeWeights =
      ImmutableMap.of(
          Integer.toString(0x10), 10.0,
          Integer.toString(0xFF), 10.0,
          Integer.toString(0x101), 10.0,
          Integer.toString(0x102), 10.0,
          Integer.toString(0x103), 10.0,
          Integer.toString(0x105), 10.0);

  /**
   * copyOf turns the mutable TreeRangeMap into an immutable table, which sample relies on when it
   * casts its argument to ImmutableRangeMap.
   */
  public static final ImmutableRangeMap callDropSampler =
      ImmutableRangeMap.copyOf(SamplingTables.buildSampler(callDropWeights));
  public static final ImmutableRangeMap callTypeSampler =
      ImmutableRangeMap.copyOf(SamplingTables.buildSampler(callTypeWeights));
  public static final ImmutableRangeMap wfcSampler =
      ImmutableRangeMap.copyOf(SamplingTables.buildSampler(wfcWeights));
  public static final ImmutableRangeMap serviceStateSampler =
      ImmutableRangeMap.copyOf(SamplingTables.buildSampler(serviceStateWeights));
  public static final ImmutableRangeMap serviceStateCodeSampler =
      ImmutableRangeMap.copyOf(SamplingTables.buildSampler(serviceStateCodeWeights));
  public static final ImmutableRangeMap mediaErrorSampler =
      ImmutableRangeMap.copyOf(SamplingTables.buildSampler(mediaErrorWeights));
  public static final ImmutableRangeMap errorCodeSampler =
      ImmutableRangeMap.copyOf(SamplingTables.buildSampler(errorCodeWeights));

  // Maps each key to a slice of [0, 1] proportional to its weight.
  private static RangeMap buildSampler(ImmutableMap weights) {
    double total = 0.0D;
    Double last = 0.0D;

    // First pass: sums the weights so each one can be turned into a fraction of 1.
    Iterator iterator = ((ImmutableList) weights.values()).listIterator();
    while (iterator.hasNext()) {
      total += (Double) iterator.next();
    }
    TreeRangeMap builder = TreeRangeMap.create();
    Iterator iterator1 = weights.entrySet().iterator();

    while(iterator1.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator1.next();
      // Each slice starts where the previous one ended. For call drops, 0 + 40/100 gives [0, 0.4),
      // then 0.4 + 30/100 gives [0.4, about 0.7), and so on.
      double sum = last + (Double) entry.getValue() / total;
      Double next = sum;
      Range range;
      // Only a slice whose end comes out at exactly 1.0 is closed at the top; if floating-point
      // rounding leaves the last sum just below 1.0, that slice stays half-open.
      if (sum == 1.0D) {
        range = Range.closed(last, next);
      } else {
        range = Range.closedOpen(last, next);
      }
      Object key = entry.getKey();
      // A zero weight yields an empty half-open range, so that key gets no slice; a null key
      // throws NullPointerException.
      if (!range.isEmpty()) {
        Objects.requireNonNull(key);
        // Existing entries that reach into the new slice are trimmed, which keeps the table free
        // of overlapping ranges.
        builder.put(range, key);
      }
      last = next;
    }
    return builder;
  }

  /**
   * Returns the builder without building it, so callers can set more fields. Expiration is
   * creation plus eventTimeMs, so a timeWindowId of 1000 and an eventTimeMs of 500 give 1500.
   * source is always 2 and subtype is always UNKNOWN_ISSUE.
   */
  public static ConnectivityEventBuilder createEvent(
      long timeWindowId,
      long eventTimeMs,
      long eventTimestamp,
      ConnectivityEventType2 connectivityEventType) {
    ConnectivityEventBuilder builder = ConnectivityEvent.newBuilder();
    builder.setCreationTimestampMs(timeWindowId);
    builder.setExpirationTimestampMs(timeWindowId + eventTimeMs);
    builder.setEventTimestampMs(eventTimestamp);
    builder.source = 2;
    builder.setType(connectivityEventType);
    builder.setSubtype(ConnectivityEventType2.UNKNOWN_ISSUE);
    return builder;
  }

  public static Object sample(RangeMap table, Random rand) {
    // nextDouble returns a value in [0, 1), so it falls in one of the slices unless rounding has
    // left a gap.
    Double value = rand.nextDouble();
    ImmutableRangeMap weightedSampler = (ImmutableRangeMap)table;
    // ImmutableRangeMap lists its ranges in ascending order, so positions in this list match
    // positions in the values list used on return.
    ImmutableList events = weightedSampler.asMapOfRanges().keySet().asList();
    java.util.function.Function lowerBounds = range -> ((Range) range).lowerEndpoint();
    Double target = value;
    Comparator comparator = Comparator.naturalOrder();

    // A view of the ranges' lower ends, made on every call. The table itself is not reordered.
    List immutableList = ObjectsUtil.sortedCopy(events, lowerBounds);

    // The search reads the list by index, so a list without random access is copied into an
    // ArrayList first.
    if (!(immutableList instanceof RandomAccess)) {
      immutableList = new ArrayList<>(immutableList);
    }

    // Binary search for the last range starting at or before the sampled value.
    int k = immutableList.size() - 1;
    int j = 0;
    int index;
    while (true) {
      // The search ended without an exact hit. j is then the insertion point, so j - 1 is the last
      // range starting below the value, or -1 if every range starts above it.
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
      // Exact hit: the range at m starts at the value itself and is chosen.
      if (n <= 0) {
        k++;
        immutableList.subList(j, k);
        index = j + (m - j);
        break;
      }
      j = m + 1;
    }
    // Example: 0.75 in the call-drop table stops at index 2, whose range [about 0.7, about 0.9)
    // contains it, so DATA_SETUP_FAILURE is returned. null is returned when no range holds the
    // value.
    if (index == -1 || !((Range) events.get(index)).contains(value)) {
      return null;
    }
    return weightedSampler.asMapOfRanges().values().asList().get(index);
  }
}
