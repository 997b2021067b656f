/*
 * Runs one bandwidth poll for AppTrafficMonitor. When the transport is known, it records a new
 * bandwidth sample in the estimator and reads that transport's recent history. For each category
 * with matchers, it summarizes the samples since the earliest app usage state and runs the
 * matchers. It then updates each app's notified flag and pendingCategories and sends one
 * insufficient-bandwidth notification. Every run ends with scheduleNextCheck, including runs whose
 * errors are caught and logged.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

public final class BandwidthCheckTask implements Runnable {
    public final AppTrafficMonitor monitor;

    public BandwidthCheckTask(AppTrafficMonitor appTrafficMonitor) {
        this.monitor = appTrafficMonitor;
    }

    @Override
    public final void run() {
        AppTrafficMonitor appTrafficMonitor = this.monitor;
        try {
            TransportType2 transport = appTrafficMonitor.transportType;
            // With an UNKNOWN transport there is no sample, no history and no notification; the
            // run goes straight to rescheduling.
            if (!(transport == TransportType2.UNKNOWN)) {
                CqeEstimator cqeEstimator = appTrafficMonitor.estimator;
                if (NumericFlags.isFlagOne()) {
                    Log.d("INS.NetworkBandwidthTracker", "[getNetworkStats] transportType: ".concat(String.valueOf(String.valueOf(transport))));
                }
                if (transport.equals(TransportType2.UNKNOWN)) {
                    Log.e("INS.NetworkBandwidthTracker", "[getNetworkStats] transportType is UNKNOWN, return null");
                    Optional.empty();
                } else {
                    TrafficTracker trafficTracker = (TrafficTracker) ((ImmutableMap) cqeEstimator.state).get(transport);
                    // A default BandwidthSet tagged with the transport is passed along with the
                    // tracker's entries, and the result is handed to
                    // updateBandwidthSetAndAddToHistory.
                    BandwidthSetBuilder bandwidthSetBuilder = BandwidthSet.newDefaultBuilder();
                    bandwidthSetBuilder.setTransportType(transport);
                    Optional.of(cqeEstimator.updateBandwidthSetAndAddToHistory(transport, (BandwidthSet) jyf.I(trafficTracker.entries, bandwidthSetBuilder.build())));
                }
                // The field is read again; the history below follows its current value.
                TransportType2 currentTransport = appTrafficMonitor.transportType;
                // The same TelephonyStatsWriter.getRadioCounterT() window is used again for the
                // final summary below.
                long durationMillis = TelephonyStatsWriter.getRadioCounterT();
                if (NumericFlags.isFlagOne()) {
                    Log.d("INS.NetworkBandwidthTracker", "[getBandwidthHistory] transportType: " + currentTransport + " durationMillis: " + durationMillis);
                }
                ArrayList arrayList;
                if (!currentTransport.equals(TransportType2.UNKNOWN)) {
                    TrafficTracker tracker = (TrafficTracker) ((ImmutableMap) cqeEstimator.state).get(currentTransport);
                    ArrayList entries = new ArrayList();
                    // The loop works on a copy of the tracker's entries.
                    entries.addAll(tracker.entries);
                    arrayList = new ArrayList();
                    long now = SystemClock.elapsedRealtime();
                    int size = entries.size();
                    // Collect samples until the first one older than durationMillis.
                    for (int i = 0; i < size; i++) {
                        BandwidthSet sample = (BandwidthSet) entries.get(i);
                        // Example: now 50000, window 10000, timestamps 48000, 45000, 39000, 47000.
                        // It keeps the first two, stops at 39000 (age 11000), and never reaches
                        // 47000.
                        if (now - sample.timestampMillis > durationMillis) {
                            break;
                        }
                        arrayList.add(sample);
                    }
                } else {
                    Log.e("INS.NetworkBandwidthTracker", "[getBandwidthHistory] transportType is UNKNOWN, return empty list");
                    arrayList = new ArrayList();
                }
                ImmutableList history = ImmutableList.copyOf(arrayList);
                // With no history, no category is evaluated and no notification is sent this run.
                if (!history.isEmpty()) {
                    Iterator it = AppTrafficMonitor.allCategories.iterator();
                    while (it.hasNext()) {
                        DetectorCategory next = (DetectorCategory) it.next();
                        ImmutableSet matchers = (ImmutableSet) appTrafficMonitor.categoryFilters.get(next);
                        if (matchers != null && !matchers.isEmpty()) {
                            // -1 means that no app has a usage state in this category yet. The
                            // loop keeps the smallest timestamp, e.g. states at 12000 and 9000
                            // give 9000.
                            long earliest = -1;
                            Iterator it2 = appTrafficMonitor.perNetworkTrackers.values().iterator();
                            while (it2.hasNext()) {
                                AppUsageState usageState = ((AnalyzeRequest) it2.next()).getUsageState(next);
                                if (usageState != null && (earliest == -1 || usageState.timestamp < earliest)) {
                                    earliest = usageState.timestamp;
                                }
                            }
                            CallStatsSample callStatsSample = null;
                            if (earliest != -1) {
                                // History is filtered against the earliest usage timestamp using
                                // TimestampFilter kind 1 before summarizing.
                                ImmutableList recent = (ImmutableList) Collection$_EL.stream(history).filter(new TimestampFilter(earliest, 1)).collect(kep.a);
                                if (!recent.isEmpty()) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    NumericFlags flags = NumericFlags.instance;
                                    AppTrafficMonitor.summarizeSamples(recent, elapsedRealtime, (int) flags.getFlags().getInsufficientBandwidthSensitiveWindowMillis());
                                    AppTrafficMonitor.summarizeSamples(recent, elapsedRealtime, (int) flags.getFlags().getInsufficientBandwidthSustainedWindowMillis());
                                    // The summary used by the matchers covers the
                                    // getRadioCounterT() window ending now; id is set to -1 on the
                                    // builder.
                                    HistoryStats stats = AppTrafficMonitor.summarizeSamples(recent, elapsedRealtime, TelephonyStatsWriter.getRadioCounterT());
                                    CallStatsBuilder callStatsBuilder = new CallStatsBuilder((byte[]) null);
                                    callStatsBuilder.id = -1;
                                    callStatsBuilder.stats = stats;
                                    callStatsSample = new CallStatsSample(callStatsBuilder);
                                }
                            }
                            // With no app in the category or no samples left, nothing is matched,
                            // so the category leaves the pending set and the notified flags stay
                            // as they are.
                            if (callStatsSample == null) {
                                appTrafficMonitor.pendingCategories.remove(next);
                            } else {
                                Iterator it3 = matchers.iterator();
                                boolean z = false;
                                boolean z2 = false;
                                // Results are ORed over all matchers, so one insufficient or one
                                // matching result is enough.
                                while (it3.hasNext()) {
                                    MatchStatus status = ((StatusMatcher) it3.next()).getStatus(callStatsSample);
                                    z2 |= status.isInsufficient;
                                    z |= status.isMatched;
                                }
                                // Insufficient implies matched. Example: results (matched, not
                                // insufficient) and (neither) combine to MatchStatus(true, false).
                                MatchStatus matchStatus = z2 ? new MatchStatus(true, true) : z ? new MatchStatus(true, false) : new MatchStatus(false, false);
                                boolean z3 = matchStatus.isMatched;
                                Iterator it4 = appTrafficMonitor.perNetworkTrackers.values().iterator();
                                boolean z4 = false;
                                while (it4.hasNext()) {
                                    AppUsageState usageState2 = ((AnalyzeRequest) it4.next()).getUsageState(next);
                                    // Every app in the category gets the same flag; only real
                                    // flips are counted.
                                    if (usageState2 != null && usageState2.notified != z3) {
                                        usageState2.notified = z3;
                                        z4 = true;
                                    }
                                }
                                // The active set is recomputed only when a flag flipped, because
                                // for filtered categories the notified flag decides membership.
                                if (z4) {
                                    appTrafficMonitor.updateActiveCategories();
                                }
                                // The insufficient result decides whether the category is pending.
                                if (matchStatus.isInsufficient) {
                                    appTrafficMonitor.pendingCategories.add(next);
                                } else {
                                    appTrafficMonitor.pendingCategories.remove(next);
                                }
                            }
                        }
                    }
                    // Runs once after all categories, so listeners get a single combined update
                    // per check.
                    appTrafficMonitor.notifyInsufficientBandwidthApps();
                }
            }
        } catch (Throwable th) {
            // Errors are logged rather than rethrown, so one bad run does not end polling.
            try {
                ((kkm) ((kkm) ((kkm) AppTrafficMonitor.logger.g().h(LogTagKeys.a, "InsAppTrafficMonitor")).i(th)).j("com/google/android/apps/scone/ins/AppTrafficMonitorImpl", "checkBandwidthUsage", 286, "AppTrafficMonitorImpl.java")).s("Error in checkBandwidthUsage");
            } catch (Throwable th2) {
                // Even when logging itself fails, the next check is scheduled before the error
                // propagates.
                appTrafficMonitor.scheduleNextCheck();
                throw th2;
            }
        }
        appTrafficMonitor.scheduleNextCheck();
    }
}
