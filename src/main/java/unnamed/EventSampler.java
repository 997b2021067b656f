/*
 * Supplies random test data for connectivity events by weighted sampling. buildSampler turns each
 * weight map into a range map that splits [0, 1] into consecutive sub-ranges sized in proportion
 * to the weights. pickWeighted draws a uniform double and returns the key whose range holds it.
 * createEvent builds the base event that callers then fill with sampled values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Random;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;
import com.google.common.collect.TreeRangeMap;

/**
 * Random number and other values sampler for generating test event data.
 */
public final class EventSampler {
  /**
   * counter is the same AtomicInteger object as nextEventId, so increments made through either
   * name are shared.
   */
  public static final AtomicInteger nextEventId = new AtomicInteger(0);
  public static final AtomicInteger counter = nextEventId;
  /**
   * Weights need not sum to 1 or 100 because buildSampler divides each by the map's total. Here
   * 40, 30, 20 and 10 give ranges of about [0, 0.4), [0.4, 0.7), [0.7, 0.9) and [0.9, 1.0], in map
   * order.
   */
  private static final ImmutableMap callEndWeights =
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
  private static final ImmutableMap wfcCapabilityWeights =
      ImmutableMap.of(
          WfcState.UNKNOWN_WFC_CAPABILITY_INFO, 40.0,
          WfcState.WFC_NOT_SUPPORTED, 30.0,
          WfcState.DISABLED, 20.0,
          WfcState.ENABLED, 10.0);
  private static final ImmutableMap serviceStateWeights =
      ImmutableMap.of(
          ServiceState2.UNKNOWN_SERVICE_STATE, 20.0,
          ServiceState2.IN_SERVICE, 20.0,
          ServiceState2.OUT_OF_SERVICE, 20.0,
          ServiceState2.EMERGENCY_ONLY, 20.0,
          ServiceState2.POWER_OFF, 20.0);
  /**
   * Keys here are Integers that the populator reads as a level, and the five equal weights give
   * each key a one-in-five chance.
   */
  private static final ImmutableMap levelWeights =
      ImmutableMap.of(
          0, 20.0,
          1, 20.0,
          10, 20.0,
          100, 20.0,
          1000, 20.0);
  private static final ImmutableMap mediaErrorWeights =
      ImmutableMap.of(
          "RX: No media data.", 10.0,
          "RX: Bad signal.", 10.0,
          "TX: No media data.", 10.0,
          "TX: Bad signal.", 10.0);
  /**
   * Six equal weights of 10 give each error-code string a chance of 1/6.
   */
  private static final ImmutableMap errorCodeWeights =
      ImmutableMap.of(
          Integer.toString(16), 10.0,
          Integer.toString(255), 10.0,
          Integer.toString(257), 10.0,
          Integer.toString(258), 10.0,
          Integer.toString(259), 10.0,
          Integer.toString(261), 10.0);
  /**
   * pickWeighted reads the sampler's ranges and values as parallel lists indexed together.
   */
  public static final ImmutableRangeMap callEndSampler = ImmutableRangeMap.copyOf(buildSampler(callEndWeights));
  public static final ImmutableRangeMap callTypeSampler = ImmutableRangeMap.copyOf(buildSampler(callTypeWeights));
  public static final ImmutableRangeMap wfcCapabilitySampler =
      ImmutableRangeMap.copyOf(buildSampler(wfcCapabilityWeights));
  public static final ImmutableRangeMap serviceStateSampler =
      ImmutableRangeMap.copyOf(buildSampler(serviceStateWeights));
  public static final ImmutableRangeMap levelSampler = ImmutableRangeMap.copyOf(buildSampler(levelWeights));
  public static final ImmutableRangeMap mediaErrorSampler =
      ImmutableRangeMap.copyOf(buildSampler(mediaErrorWeights));
  public static final ImmutableRangeMap errorCodeSampler =
      ImmutableRangeMap.copyOf(buildSampler(errorCodeWeights));

  /**
   * Expiration is timestamp plus duration. source is always 2 and subtype is reset to
   * UNKNOWN_ISSUE, so a caller wanting another subtype must set it afterwards.
   */
  public static ConnectivityEventBuilder createEvent(
      long timestamp, long duration, long monitorTime, ConnectivityEventType2 eventType) {
    ConnectivityEventBuilder eventBuilder = ConnectivityEvent.newBuilder();
    eventBuilder.setCreationTimestampMs(timestamp);
    eventBuilder.setExpirationTimestampMs(timestamp + duration);
    eventBuilder.setEventTimestampMs(monitorTime);
    eventBuilder.source = 2;
    eventBuilder.setType(eventType);
    eventBuilder.setSubtype(ConnectivityEventType2.UNKNOWN_ISSUE);
    return eventBuilder;
  }

  /**
   * Draws a value in [0, 1) and binary-searches the ranges' lower bounds for the last bound not
   * above it. The map must be an ImmutableRangeMap or the cast throws. With the call-end weights,
   * a draw of 0.75 lands on lower bound 0.7 at index 2 and returns DATA_SETUP_FAILURE. Returns
   * null if no range holds the draw.
   */
  public static Object pickWeighted(RangeMap rangeMap, Random random) {
    Double sampledValue = random.nextDouble();
    ImmutableRangeMap sampler = (ImmutableRangeMap) rangeMap;
    ImmutableList ranges = sampler.asMapOfRanges().keySet().asList();
    com.google.common.base.Function lowerBoundFunction = range -> ((Range) range).lowerEndpoint();
    Double key = sampledValue;
    Comparator comparator = Comparator.naturalOrder();
    List lowerBounds = Lists.transform(ranges, lowerBoundFunction);
    // Lists.transform gives a lazy view; it is copied into an ArrayList only when it lacks
    // RandomAccess, so get(mid) stays cheap.
    if (!(lowerBounds instanceof RandomAccess)) {
      lowerBounds = new ArrayList<>(lowerBounds);
    }
    // Binary search for the last range whose lower bound is not above the sampled value.
    int high = lowerBounds.size() - 1;
    int low = 0;
    int ceilingIndex;
    while (true) {
      if (low > high) {
        // With no exact match, low - 1 is the index of the last lower bound below the draw, or -1
        // when the draw is below the first bound.
        ceilingIndex = low - 1;
        break;
      }
      int mid = low + high >>> 1;
      int compare = comparator.compare(key, lowerBounds.get(mid));
      if (compare < 0) {
        high = mid - 1;
        continue;
      }
      // When the draw equals a lower bound exactly, the result is that range's index, mid.
      if (compare <= 0) {
        high++;
        lowerBounds.subList(low, high);
        ceilingIndex = low + (mid - low);
        break;
      }
      low = mid + 1;
    }
    // A range starting at or below the draw may still not contain it, so contains is checked before
    // returning its value.
    return (ceilingIndex == -1 || !((Range) ranges.get(ceilingIndex)).contains(sampledValue))
        ? null : sampler.asMapOfRanges().values().asList().get(ceilingIndex);
  }

  // Maps consecutive sub-ranges of [0, 1], sized by the weights, to their keys.
  private static RangeMap buildSampler(ImmutableMap weights) {
    double totalWeight = 0.0d;
    Double lowerWeightBound = 0.0d;
    Iterator iter = ((ImmutableList) weights.values()).listIterator();
    while (iter.hasNext()) {
      totalWeight += (Double) iter.next();
    }
    TreeRangeMap rangeMap = TreeRangeMap.create();
    // Entries are laid out in the map's iteration order, each range starting where the previous
    // one ended. Five weights of 20 give bounds of about 0, 0.2, 0.4, 0.6, 0.8 and 1.0.
    Iterator it = weights.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      double boundAmount = lowerWeightBound + (Double) entry.getValue() / totalWeight;
      Double upperWeightBound = boundAmount;
      upperWeightBound.getClass();
      Range range;
      // Only a range whose cumulative bound is exactly 1.0 is closed at the top; rounding that
      // leaves it just under 1.0 keeps it open.
      if (boundAmount == 1.0d) {
        range = Range.closed(lowerWeightBound, upperWeightBound);
      } else {
        range = Range.closedOpen(lowerWeightBound, upperWeightBound);
      }
      Object key = entry.getKey();
      // A zero weight gives an empty closedOpen range, which is skipped, so that key can never be
      // sampled.
      if (!range.isEmpty()) {
        key.getClass();
        // Trims existing ranges that overlap the new one, then stores it.
        rangeMap.put(range, key);
      }
      // The next range starts at this upper bound, which keeps the ranges contiguous and free of
      // gaps.
      lowerWeightBound = upperWeightBound;
    }
    return rangeMap;
  }
}
