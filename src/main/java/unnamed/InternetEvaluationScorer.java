/*
 * Keeps a sliding-window score of network trouble and raises or clears a degraded flag from it.
 * onEvent is the entry point that changes state. A new PoorNetworkReason closes the open period in
 * currentSample and starts one whose score grows per millisecond, while sufficient-data and
 * scoring events add one-off impacts to events. After each event, old entries are pruned and the
 * window total is compared against a threshold with hysteresis. Callbacks are notified on each
 * flip, and a task is scheduled for the next moment the outcome could change. scoreFor and
 * hasRecentEvent read the same deques.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.os.SystemClock;
import android.util.Log;

import j$.util.Map$_EL;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableSet;

public final class InternetEvaluationScorer {

  private static final String TAG = "INS.InternetEvaluationScorer";
  /**
   * Registered callbacks; each is visited with DispatchingBiConsumer(2) when degraded becomes true
   * and through dispatchAll when it becomes false.
   */
  public final Map callbacks = new ConcurrentHashMap<>();
  public final ListeningScheduledExecutorService executor;
  /**
   * True from when the total reaches the threshold until it falls below half of it; see onEvent.
   */
  public boolean degraded = false;
  /**
   * Reason of the period held in currentSample; only a different reason starts a new period.
   */
  public PoorNetworkReason state = PoorNetworkReason.UNKNOWN;
  public ImmutableSet activeUidSet = kjm.a;
  /**
   * Closed periods in the order they ended. Each has lastUsedNanos set before it is added, so none
   * holds -1, and pruning from the front relies on this order.
   */
  public final Deque<SequencedEntry> samples = new ArrayDeque<>();
  /**
   * One-off impacts in arrival order, pruned from the front once they are older than the window.
   */
  public final Deque<StatsSample> events = new ArrayDeque<>();
  /**
   * Open period; its lastUsedNanos stays -1 until the next reason change closes it.
   */
  public SequencedEntry currentSample;
  /**
   * Pending re-evaluation; onEvent cancels it first, so this class keeps at most one outstanding.
   */
  public ScheduledFuture<?> scheduledFuture;

  public InternetEvaluationScorer(ListeningScheduledExecutorService executor) {
    this.executor = executor;
  }

  /**
   * Overlap of the entry's period with the window ending now, multiplied by its per-millisecond
   * priority; an open entry (lastUsedNanos -1) runs to now, and the long product is narrowed to
   * int. Example: start 1000, cutoff 3000, end 5000, now 6000 and priority 2 give (5000 - 3000) *
   * 2 = 4000; a period that ended before the cutoff gives 0.
   */
  private static int computeContribution(
      SequencedEntry entry, long cutoffTime, long currentTime) {
    final long endTime = entry.lastUsedNanos == -1 ? currentTime : entry.lastUsedNanos;
    final long startTime = Math.max(entry.expiryMillis, cutoffTime);
    return (int)
        ((Math.max(0, Math.min(endTime, currentTime) - startTime)) * (long) entry.priority);
  }

  /**
   * Window total limited to reasons and event keys in key: closed periods, the open period and
   * in-window event impacts. Unlike onEvent, it does not skip leading NO_L2_L3_STAT_SUSPICIOUS
   * periods.
   */
  public final int scoreFor(ImmutableSet key) {
    long currentTime = SystemClock.elapsedRealtime();
    long cutoffTime = currentTime - NumericFlags.getLongValueOne();
    int sum = 0;
    for (SequencedEntry entry : samples) {
      if (key.contains(entry.listener)) {
        sum += computeContribution(entry, cutoffTime, currentTime);
      }
    }
    if (currentSample != null && key.contains(currentSample.listener)) {
      sum += computeContribution(currentSample, cutoffTime, currentTime);
    }
    for (StatsSample event : events) {
      if (event.timestamp >= cutoffTime && key.contains(event.key)) {
        sum += event.impact;
      }
    }
    return sum;
  }

  /**
   * onEvent calls this when the degraded flag clears.
   */
  public final void dispatchAll() {
    Map$_EL.forEach(callbacks, new DispatchingBiConsumer(0));
  }

  /**
   * Scores TCP health, where a negative score means unhealthy. The impact is the score multiplied
   * by -tcpMetricsScoreMultiplier.
   */
  private ImpactState calculateWifiUsabilityScore(ScoringReason event) {
    PoorNetworkReason currentState = this.state;
    PoorNetworkReason asymmetricReason = PoorNetworkReason.ASYMMETRIC_L3_DATA;
    TcpSocketInfo tcpStats = event.scoring;
    List activeUids = activeUidSet.asList();
    WifiUsabilityScore healthScore;
    // With no TCP data, the score is 0 and the duration is -1.
    if (tcpStats == null) {
      healthScore = new WifiUsabilityScore(0, 0, -1);
    } else {
      List sockets = tcpStats.sockets;
      int healthyEventCount = tcpStats.healthyEventCount;
      int durationMs = tcpStats.durationMs;
      // One step per rttScoreDeductionRatio past the threshold, capped at 50. Example: threshold
      // 10000, step 1000, duration 15500 gives 5.
      int durationAdjustment =
          Math.min(
              durationMs > TelephonyStatsWriter.getRadioCounterAd()
                  ? (durationMs - TelephonyStatsWriter.getRadioCounterAd())
                      / (int) NumericFlags.instance.flags().getRttScoreDeductionRatio()
                  : 0,
              50);
      // With no sockets, each healthy event adds 20, capped at 100 (3 events give 60); the
      // duration penalty is skipped while the state is ASYMMETRIC_L3_DATA.
      if (sockets.isEmpty()) {
        int score;
        if (healthyEventCount > 0) {
          score = Math.min(healthyEventCount * 20, 100);
          if (currentState != asymmetricReason) {
            score = ModemUtils.clampSubtract(score, durationAdjustment);
          }
        } else {
          score = 0;
        }
        healthScore = new WifiUsabilityScore(score, 0, -1);
      } else {
        int highDelayedRecentlyReceived = 0;
        int activeCount = 0;
        int otherCount = 0;
        int ignoredCount = 0;
        int otherDelaySum = 0;
        int activeDelaySum = 0;
        for (TcpSocket socket : (List<TcpSocket>) sockets) {
          // Sockets with a low delay and little traffic are left out of the score.
          if (ModemUtils.computeRetryCount(socket) <= TelephonyStatsWriter.getRadioCounterAd()) {
            int packetCount = socket.packetCount;
            // A socket without a recent receive must also be within the stricter second packet
            // limit to be ignored.
            if (packetCount <= (int) NumericFlags.instance.flags().maxIgnoredPacketCount()
                && (socket.recentlyReceived
                    || socket.packetCount
                        <= (int) NumericFlags.instance.flags().maxIgnoredPacketCountWithoutReceive())) {
              ignoredCount++;
              continue;
            }
          }
          // Sockets owned by an active UID are summed and counted apart from the rest, since the
          // delay score treats the two groups differently.
          if (activeUids != null && activeUids.contains(socket.uid)) {
            activeDelaySum += ModemUtils.computeRetryCount(socket);
            activeCount++;
          } else {
            otherDelaySum += ModemUtils.computeRetryCount(socket);
            otherCount++;
          }
          if (socket.highDelayed && socket.recentlyReceived) {
            highDelayedRecentlyReceived++;
          }
        }
        // In the asymmetric state, healthy events with no active-UID socket give a neutral 0.
        if (currentState == asymmetricReason && healthyEventCount > 0 && activeCount == 0) {
          healthScore = new WifiUsabilityScore(0, 0, durationMs);
        } else {
          int countedSockets = activeCount + otherCount;
          if (countedSockets == 0) {
            // When every socket was ignored, the score is -10 if no healthy event was seen either,
            // and 0 otherwise.
            int score = ignoredCount > 0 && healthyEventCount == 0 ? -10 : 0;
            healthScore = new WifiUsabilityScore(score, highDelayedRecentlyReceived, durationMs);
          } else {
            int delayScore;
            // The delay score, capped at 100, uses different computeDelay limits and offsets
            // depending on whether active UIDs exist and which group has sockets; a lone socket
            // that is not high-delayed with a recent receive gets a flat 15.
            if (activeUids != null && !activeUids.isEmpty()) {
              delayScore =
                  activeCount > 0
                      ? Math.min(ModemUtils.computeDelay(activeDelaySum / activeCount, 100) + 60, 100)
                      : Math.min(ModemUtils.computeDelay(otherDelaySum / otherCount, 200) + 20, 100);
            } else {
              int averageDelay = otherDelaySum / otherCount;
              if (otherCount == 1) {
                if (highDelayedRecentlyReceived == 1) {
                  delayScore = Math.min(ModemUtils.computeDelay(averageDelay, 150) + 20, 100);
                  highDelayedRecentlyReceived = 1;
                } else {
                  delayScore = 15;
                }
              } else {
                delayScore = Math.min(ModemUtils.computeDelay(averageDelay, 120) + 40, 100);
              }
            }
            // Delay makes the score negative, and healthy events win some back in proportion to
            // the share of sockets that are not high-delayed, never above 0. Example: delay score
            // 80, 2 healthy events, compensation 10, 4 counted sockets with 1 high-delayed give
            // -80 + 2*10*3/4 = -65.
            int score = -delayScore;
            if (healthyEventCount > 0) {
              score =
                  Math.min(
                      score
                          + healthyEventCount
                              * (int) NumericFlags.instance.flags().getTcpCompensateByNumSocketRecentlyReceived()
                              * (countedSockets - highDelayedRecentlyReceived)
                              / countedSockets,
                      0);
              if (durationMs > TelephonyStatsWriter.getRadioCounterAd()) {
                score = ModemUtils.clampSubtract(score, durationAdjustment);
              }
            }
            healthScore = new WifiUsabilityScore(score, highDelayedRecentlyReceived, durationMs);
          }
        }
      }
    }
    String activeUidsText = String.valueOf(activeUidSet.asList());
    int score = healthScore.score;
    int numHighDelayed = healthScore.numHighDelayedSocketsRecentlyReceived;
    Log.d(
        TAG,
        "calculateWifiUsabilityScore: score=" + score + " numHighDelayedSocketsRecentlyReceived="
            + numHighDelayed + ", activeUids:" + activeUidsText);
    // With multiplier 3, a score of -65 adds 195 to the window total, while a positive score
    // lowers it.
    return new ImpactState(
        -(int) NumericFlags.instance.flags().getTcpMetricsScoreMultiplier() * score, numHighDelayed > 0);
  }

  public final void onEvent(SwitchingReason event) {
    // Only one pending re-evaluation is kept, and each new event replaces it.
    if (scheduledFuture != null) {
      scheduledFuture.cancel(false);
      scheduledFuture = null;
    }
    long currentTime = SystemClock.elapsedRealtime();
    if (event instanceof PoorNetworkReason) {
      PoorNetworkReason listener = (PoorNetworkReason) event;
      // A repeated reason leaves the open period running, so its contribution keeps growing.
      if (listener != this.state) {
        if (currentSample != null) {
          // Closing stamps the end time, which pruning, scheduling and hasRecentEvent read later.
          currentSample.lastUsedNanos = currentTime;
          samples.addLast(currentSample);
        }
        int priority;
        // Per-millisecond weight by reason ordinal: 0 for the first and a flag value for ordinals
        // 1 to 4; any other ordinal throws.
        switch (listener.ordinal()) {
          case 0:
            priority = 0;
            break;
          case 1:
            priority = (int) NumericFlags.instance.flags().getPoorL2SpeedScorePerMillis();
            break;
          case 2:
            priority = (int) NumericFlags.instance.flags().getPoorL2PerScorePerMillis();
            break;
          case 3:
            priority = (int) NumericFlags.instance.flags().getAsymmetricL3DataScorePerMillis();
            break;
          case 4:
            priority = (int) NumericFlags.instance.flags().getNoL2L3StatSuspiciousScorePerMillis();
            break;
          default:
            throw new RuntimeException(null, null);
        }
        currentSample = new SequencedEntry(currentTime, priority, listener);
        state = listener;
      }
    } else if (event instanceof SufficientDataReason || event instanceof ScoringReason) {
      // Scoring events are weighed from TCP stats, and sufficient-data events add the flag's fixed
      // score.
      ImpactState impactState =
          event instanceof ScoringReason
              ? calculateWifiUsabilityScore((ScoringReason) event)
              : new ImpactState((int) NumericFlags.instance.flags().getEnoughL3DataScore(), false);
      events.addLast(new StatsSample(currentTime, impactState.impact, event, impactState.hasHighDelayedSocketsRecentlyReceived));
    }
    long threshold = currentTime - NumericFlags.getLongValueOne();
    // Both deques are in time order, so pruning stops at the first entry still inside the window.
    while (!samples.isEmpty()) {
      SequencedEntry first = samples.peekFirst();
      if (first.lastUsedNanos < threshold) {
        samples.removeFirst();
      } else {
        break;
      }
    }
    while (!events.isEmpty()) {
      StatsSample first = events.peekFirst();
      if (first.timestamp < threshold) {
        events.removeFirst();
      } else {
        break;
      }
    }
    long currientCutoffTime = currentTime - NumericFlags.getLongValueOne();
    int addedInLastSecond = 0;
    boolean T = false;
    // Leading NO_L2_L3_STAT_SUSPICIOUS samples only count once another reason has been seen.
    for (SequencedEntry entry : samples) {
      if (!T & entry.listener == PoorNetworkReason.NO_L2_L3_STAT_SUSPICIOUS) {
        continue;
      }
      T = true;
      addedInLastSecond += computeContribution(entry, currientCutoffTime, currentTime);
    }
    if (currentSample != null
        && (currentSample.listener != PoorNetworkReason.NO_L2_L3_STAT_SUSPICIOUS || T)) {
      addedInLastSecond += computeContribution(currentSample, currientCutoffTime, currentTime);
    }
    for (StatsSample sample : events) {
      if (sample.timestamp >= currientCutoffTime) {
        addedInLastSecond += sample.impact;
      }
    }
    Log.d(TAG, "onEvent: " + event + " currentScore: " + addedInLastSecond + " currentEvent: " + state);
    // Hysteresis: degraded is set at or above the threshold and cleared only below half of it,
    // rounded up. With threshold 100, it is set at 100 and cleared below 50. Callbacks run only on
    // a flip.
    if (addedInLastSecond >= TelephonyStatsWriter.getRadioCounterAi()) {
      if (!degraded) {
        degraded = true;
        Map$_EL.forEach(callbacks, new DispatchingBiConsumer(2));
      }
    } else if (addedInLastSecond < ((TelephonyStatsWriter.getRadioCounterAi()+1)/2)
        && degraded) {
      degraded = false;
      dispatchAll();
    }
    long delay = SystemClock.elapsedRealtime();
    long scheduledDelayMs = Long.MAX_VALUE;
    // A growing open period reaches the threshold after ceil(remaining / priority) ms; for
    // example, threshold 100, total 40 and priority 7 give (60 + 6) / 7 = 9.
    if (currentSample != null && currentSample.priority > 0) {
      int netAddedScore = TelephonyStatsWriter.getRadioCounterAi() - addedInLastSecond;
      if (netAddedScore > 0) {
        scheduledDelayMs =
            Math.min(
                Long.MAX_VALUE,
                (netAddedScore + (long) currentSample.priority + (-1L)) / currentSample.priority);
      }
    } else if (currentSample != null && currentSample.priority < 0) {
      // A negative priority lowers the total, and the delay is the ceiling of the time to fall
      // just below half the threshold. For example, half 50, total 60 and priority -3 give (11 + 3
      // - 1) / 3 = 4; nothing is computed once the total is already below half.
      int netRemovedScore = ((TelephonyStatsWriter.getRadioCounterAi()+1)/2);
      if (addedInLastSecond >= netRemovedScore) {
        scheduledDelayMs =
            Math.min(
                Long.MAX_VALUE,
                (((long) (addedInLastSecond - netRemovedScore + 1))
                        - currentSample.priority
                        + (-1L))
                    / (-currentSample.priority));
      }
    }
    long t = Long.MAX_VALUE;
    SequencedEntry peeked;
    // The oldest closed period and oldest event leave the window one millisecond after their time
    // plus the window length, which changes the total.
    if (!samples.isEmpty()) {
      peeked = samples.peekFirst();
      if (peeked != null) {
        t = Math.min(t, peeked.lastUsedNanos + NumericFlags.getLongValueOne() + 1);
      }
    }
    if (!events.isEmpty()) {
      StatsSample sampleEvent = events.peekFirst();
      if (sampleEvent != null) {
        t = Math.min(t, sampleEvent.timestamp + NumericFlags.getLongValueOne() + 1);
      }
    }
    if (t != Long.MAX_VALUE) {
      // Measured from a fresh clock read; a moment that has already passed does not shorten the
      // delay.
      long diff = t - delay;
      if (diff > 0L) {
        scheduledDelayMs = Math.min(scheduledDelayMs, diff);
      }
    }
    // No moment can change the outcome, so no task is scheduled.
    if (scheduledDelayMs == Long.MAX_VALUE) {
      scheduledDelayMs = -1L;
    }
    if (scheduledDelayMs >= 0L) {
      scheduledFuture =
          executor.schedule(
              new TaskRunnable2(this, 13), scheduledDelayMs, TimeUnit.MILLISECONDS);
    }
  }

  /**
   * True if the open period, a recent closed period or a recent event matches key. Recent means
   * within the shorter of two flag durations; the scans go newest first and stop at the first
   * entry older than that.
   */
  public final boolean hasRecentEvent(ImmutableSet key) {
    long currentTime = SystemClock.elapsedRealtime();
    long recentRetentionDurationNs =
        Math.min(NumericFlags.getLongValueSix(), NumericFlags.getLongValueOne());
    long delay = currentTime - recentRetentionDurationNs;
    if (currentSample != null && key.contains(currentSample.listener)) {
      return true;
    }
    Iterator<SequencedEntry> sampleIterator = samples.descendingIterator();
    while (sampleIterator.hasNext()) {
      SequencedEntry entry = sampleIterator.next();
      if (entry.lastUsedNanos != -1L && entry.lastUsedNanos < delay) {
        break;
      }
      if (key.contains(entry.listener)) {
        return true;
      }
    }
    Iterator<StatsSample> eventIterator = events.descendingIterator();
    while (eventIterator.hasNext()) {
      StatsSample event = eventIterator.next();
      if (event.timestamp < delay) {
        break;
      }
      if (key.contains(event.key)) {
        return true;
      }
    }
    return false;
  }
}
