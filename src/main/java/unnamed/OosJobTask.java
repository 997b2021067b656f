/*
 * Runs as a job for an OosObserver, tracking whether the phone is out of service and reporting the
 * snapshots recorded during an outage once service returns. On entering out-of-service it sets a
 * persisted flag and saves a snapshot. On leaving, it clears the flag and loads five parallel
 * timelines (mobility, battery, thermal, screen and timestamps) that SconeRadioEngine appends to
 * while the flag is set. It turns each index into a VersionInfo with a duration and logs the
 * first, middle and last snapshots. Every branch that returns normally ends by marking the job
 * scheduled and finishing it.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.apps.scone.awareness.OosObserver;

import java.time.Instant;

import java.util.Collections;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class OosJobTask implements Runnable {

    public final OosObserver observer;
    public final JobParameters jobParams;

    public OosJobTask(OosObserver observer, JobParameters jobParams) {
        this.observer = observer;
        this.jobParams = jobParams;
    }

    @Override
    public final void run() {
        // Check if currently Out of Service and store the state
        TelephonyManager telephonyManager = ContextUtils.withoutLocationPermissions(observer).getSystemService(TelephonyManager.class);
        Context context = observer.getApplicationContext();
        // The flag means state changes are acted on only once: the snapshot is saved once per
        // outage, and repeated runs while still out of service do nothing.
        if (AwarenessUtils.isOutOfService(telephonyManager)) {
            if (!AwarenessUtils.isCurrentlyOos(context)) {
                AwarenessUtils.setCurrentlyOos(context, true);
                AwarenessUtils.saveTimelineSnapshot(context);
            }
        } else if (AwarenessUtils.isCurrentlyOos(context)) {
            AwarenessUtils.setCurrentlyOos(context, false);
            // A null service state counts as not powered off, so the timeline is still logged.
            // When the radio is powered off, logging is skipped, but the flag has already been
            // cleared.
            ServiceState serviceState = AwarenessUtils.getServiceStateSafely(telephonyManager);
            // Back in service: log the timeline unless the radio is powered off
            if (serviceState == null || serviceState.getState() != ServiceState.STATE_POWER_OFF) {
                List<Long> mobility_timeline = AwarenessUtils.loadTimeline(context, "mobility_timeline");
                List<Long> battery_timeline = AwarenessUtils.loadTimeline(context, "battery_timeline");
                List<Long> thermal_timeline = AwarenessUtils.loadTimeline(context, "thermal_timeline");
                List<Long> screen_timeline = AwarenessUtils.loadTimeline(context, "screen_timeline");
                List<Long> duration_timeline = AwarenessUtils.loadTimeline(context, "duration_timeline");

                // An empty default means that mismatched timelines lead to nothing being logged.
                List<VersionInfo> timeline = Collections.emptyList();
                // Verify that we have consistent snapshots
                if (mobility_timeline.size() != battery_timeline.size()
                    || mobility_timeline.size() != thermal_timeline.size()
                    || mobility_timeline.size() != screen_timeline.size()
                    || mobility_timeline.size() != duration_timeline.size()) {
                    // The five lists are paired by index. If any length differs, entries can't be
                    // matched, so only the sizes are logged and timeline stays empty.
                    Log.d("SconeAwareness", "Timeline sizes don't match m = " + mobility_timeline.size() +
                                            " b = " + battery_timeline.size() +
                                            " t = " + thermal_timeline.size() +
                                            " s = " + screen_timeline.size() +
                                            " d = " + duration_timeline.size());
                } else {
                    int ignored = ImmutableList.of().size();
                    kge builder = new kge();
                    for (int i = 0; i < mobility_timeline.size(); i++) {
                        // Each index gets a fresh builder. Each field sets its own presence bit
                        // (mobility 1, battery 2, thermal 4, screen 8, duration 0x10), so a
                        // complete snapshot carries flags 0x1F.
                        log snapshotBuilder = VersionInfo.DEFAULT_INSTANCE.p();
                        int mobility = FutureUtils2.toInt(mobility_timeline.get(i));
                        if (!snapshotBuilder.b.G()) {
                            snapshotBuilder.m();
                        }
                        VersionInfo snapshot = (VersionInfo) snapshotBuilder.b;
                        snapshot.flags |= 1;
                        snapshot.mobility = mobility;
                        int battery = FutureUtils2.toInt(battery_timeline.get(i));
                        if (!snapshotBuilder.b.G()) {
                            snapshotBuilder.m();
                        }
                        snapshot = (VersionInfo) snapshotBuilder.b;
                        snapshot.flags |= 2;
                        snapshot.battery = battery;
                        int thermal = FutureUtils2.toInt(thermal_timeline.get(i));
                        if (!snapshotBuilder.b.G()) {
                            snapshotBuilder.m();
                        }
                        snapshot = (VersionInfo) snapshotBuilder.b;
                        snapshot.flags |= 4;
                        snapshot.thermal = thermal;
                        int screen = FutureUtils2.toInt(screen_timeline.get(i));
                        if (!snapshotBuilder.b.G()) {
                            snapshotBuilder.m();
                        }
                        snapshot = (VersionInfo) snapshotBuilder.b;
                        snapshot.flags |= 8;
                        snapshot.screen = screen;
                        long durationMillis;
                        // Each entry lasts from its own timestamp to the next one, and the last
                        // lasts until now. For example, timestamps 1000, 4000 and 9000 with now at
                        // 10000 give durations 3000, 5000 and 1000.
                        if (i == mobility_timeline.size() - 1) {
                            // The last snapshot lasts until now
                            durationMillis = Instant.now().toEpochMilli() - duration_timeline.get(i);
                        } else {
                            long timestamp = duration_timeline.get(i);
                            long nextTimestamp = duration_timeline.get(i + 1);
                            durationMillis = nextTimestamp - timestamp;
                        }
                        if (!snapshotBuilder.b.G()) {
                            snapshotBuilder.m();
                        }
                        snapshot = (VersionInfo) snapshotBuilder.b;
                        snapshot.flags |= 0x10;
                        snapshot.durationMillis = durationMillis;
                        // Snapshots are added in index order, so timeline keeps the recorded
                        // order.
                        builder.i((VersionInfo) snapshotBuilder.j());
                    }
                    timeline = builder.g();
                }

                if (!timeline.isEmpty()) {
                    int size = timeline.size();
                    VersionInfo endSnapshot;
                    List<VersionInfo> midSnapshots;
                    // The first snapshot is always passed as the start. Size 1 gives no end and no
                    // middle. Size 2 makes the second snapshot the end with no middle. Size n of 3
                    // or more makes index n-1 the end and indexes 1 to n-2 the middle; for
                    // example, size 5 gives middle 1, 2 and 3.
                    switch (size) {
                        case 1:
                            endSnapshot = null;
                            midSnapshots = Collections.emptyList();
                            break;
                        case 2:
                            midSnapshots = Collections.emptyList();
                            endSnapshot = timeline.get(1);
                            break;
                        default:
                            endSnapshot = timeline.get(size - 1);
                            // Provide other snapshots as a list
                            midSnapshots = timeline.subList(1, timeline.size() - 1);
                            break;
                    }
                    AwarenessUtils.logTimelineEvent(context, timeline.get(0), midSnapshots, endSnapshot);
                }
            }
        }
        // Reached after every branch, including when nothing changed or logging was skipped, so
        // the job is finished and marked scheduled each time run returns normally.
        JobParameters params = this.jobParams;
        OosObserver.setScheduled(observer.getApplicationContext(), true);
        observer.jobFinished(params, false);
    }
}
