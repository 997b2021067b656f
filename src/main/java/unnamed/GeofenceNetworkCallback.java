/*
 * Receives network-monitor callbacks for one CbrsGeofenceMonitor and turns them into per-operator
 * geofence state, logged session events and listener notifications. An availability change picks
 * an event name and updates the monitor's geofenceSets map from operator id to entered keys. It
 * then logs each real entry or exit, records per-operator counts in the health status, and posts
 * the operators whose sets switched between empty and non-empty. An error reports a geofence error
 * and logs a failure event with a mapped code. Connect and disconnect only queue CbrsEventTask
 * codes 0 and 2 on the monitor's handler, so geofences are loaded and cleared there rather than
 * inside the callback.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.os.SystemClock;

import j$.util.Collection$_EL;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableSet;

final class GeofenceNetworkCallback implements GeofenceCallbackSet {
    /**
     * The monitor whose maps, logging helper, status holder, listener and handler the callbacks
     * here use.
     */
    final CbrsGeofenceMonitor geofenceMonitor;

    public GeofenceNetworkCallback(CbrsGeofenceMonitor geofenceMonitor) {
        this.geofenceMonitor = geofenceMonitor;
    }

    @Override
    public final void onCbrsNetworkAvailabilityChanged(List networks, int availabilityChange) {
        String eventName;
        // Codes 1 and 2 both count as entry and 3 as exit. Any other code is logged and returns
        // before any state changes or any notification.
        if (availabilityChange != 1) {
            if (availabilityChange != 2) {
                if (availabilityChange != 3) {
                    ((kkm) ((kkm) CbrsGeofenceMonitor.logger.c().h(LogTagKeys.a, "CbrsGeofenceMonitor"))
                            .j("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor$1",
                            "onCbrsNetworkAvailabilityChanged", 116, "CbrsGeofenceMonitor.java"))
                            .t("Unexpected value for availabilityChange = %s", availabilityChange);
                    return;
                }
                if (Collection$_EL.stream(networks).anyMatch(new CbrsPredicate(6))) {
                    // exits -> check if geofence reload needed
                    ((kkm) ((kkm) CbrsGeofenceMonitor.logger.c().h(LogTagKeys.a, "CbrsGeofenceMonitor"))
                            .j("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor$1",
                            "onCbrsNetworkAvailabilityChanged", 106, "CbrsGeofenceMonitor.java"))
                            .s("Monitoring Geofence exited, attempting to update Geofences.");
                    this.geofenceMonitor.requestNearbyGeofenceReload();
                }
                CbrsGeofenceMonitor cbrsGeofenceMonitor = this.geofenceMonitor;
                // An exit is named cbrsAllNetworksExited when the list matches the monitored
                // count. With monitoredCount 3, three ids with none matching CbrsPredicate(4)
                // qualify, as do four ids with at least one matching it; two ids give
                // cbrsNetworkExited.
                if ((networks.size() == cbrsGeofenceMonitor.monitoredCount && Collection$_EL.stream(networks).noneMatch(new CbrsPredicate(4))) || (networks.size() == cbrsGeofenceMonitor.monitoredCount + 1 && Collection$_EL.stream(networks).anyMatch(new CbrsPredicate(4)))) {
                    eventName = "cbrsAllNetworksExited";
                } else {
                    eventName = "cbrsNetworkExited";
                }
            } else {
                eventName = "cbrsNetworkEntered";
            }
        } else {
            eventName = "cbrsNetworkEntered";
        }

        CbrsGeofenceMonitor monitor = this.geofenceMonitor;
        // Direction for the loop below: true adds keys to the operator's set, and false removes
        // them.
        boolean entered = availabilityChange == 1 || availabilityChange == 2;
        // Collects the operator ids whose set switched between empty and non-empty; these are what
        // the listener receives.
        ImmutableSetBuilder replaceIfPresent = new ImmutableSetBuilder();
        for (String str : (List<String>) networks) {

            // Ids for which isGeofenceRequestId holds are skipped without touching any set or
            // count.
            if (CbrsUtils.isGeofenceRequestId(str)) {
                ((kkm) ((kkm) CbrsGeofenceMonitor.logger.c().h(LogTagKeys.a, "CbrsGeofenceMonitor"))
                        .j("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor", "getOperatorIdsToNotifyTelephony",
                        278, "CbrsGeofenceMonitor.java")).v("Skipping isMonitoringGeofenceRequest: %s", str);
            } else {
                // Each id is split into a leading operator number and a trailing key. A parse
                // result of -1 or a null key skips the id.
                int parseOperatorId = GeofenceIds.parseLeadingInt(str);
                String parseKey = GeofenceIds.trailingPart(str);
                if (parseOperatorId == -1 || parseKey == null) {
                    ((kkm) ((kkm) CbrsGeofenceMonitor.logger.c().h(LogTagKeys.a, "CbrsGeofenceMonitor"))
                            .j("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor", "getOperatorIdsToNotifyTelephony",
                            285, "CbrsGeofenceMonitor.java")).v("Skipping invalid geofence request: %s", str);
                } else {
                    // Sets are created lazily per operator, so the map only holds operators that
                    // appeared in a valid id.
                    Set<String> set = (Set<String>) monitor.geofenceSets.get(parseOperatorId);
                    if (set == null) {
                        set = new HashSet<>();
                        monitor.geofenceSets.put(parseOperatorId, set);
                    }
                    // Emptiness is captured before the change so that a flip can be detected
                    // afterwards.
                    boolean isEmpty = set.isEmpty();
                    if (entered) {
                        // Only a key not already present logs an entry, so a repeated entry for
                        // the same key changes nothing and sends no event.
                        if (set.add(parseKey)) {
                            CbrsLoggingHelper cbrsLoggingHelper = monitor.loggingHelper;
                            int size = set.size();
                            CbrsLogManager batteryStatusSource = cbrsLoggingHelper.batteryStatusSource;

                            // The log manager starts monitoring before the entry event reads
                            // signal strength from it.
                            batteryStatusSource.startMonitoring();

                            // log entering geofence
                            log tag = SessionEvent.DEFAULT_INSTANCE.p();

                            if (!tag.b.G()) {
                                tag.m();
                            }

                            SessionEvent sessionEvent1 = (SessionEvent) tag.b;
                            // Each field write is paired with its own bit in eventId: 1
                            // sessionType, 2 startCode, 4 endCode, 8 foregroundColor, 512 l and
                            // 8192 depth. Entry uses type 1, and endCode is the operator's set
                            // size after the add.
                            sessionEvent1.sessionType = 1;
                            sessionEvent1.eventId |= 1;

                            if (!tag.b.G()) {
                                tag.m();
                            }
                            SessionEvent sessionEvent2 = (SessionEvent) tag.b;
                            sessionEvent2.eventId |= 2;
                            sessionEvent2.startCode = parseOperatorId;

                            if (!tag.b.G()) {
                                tag.m();
                            }
                            SessionEvent sessionEvent3 = (SessionEvent) tag.b;
                            sessionEvent3.eventId |= 4;
                            sessionEvent3.endCode = size;

                            ColorInfo localSignalStrength = batteryStatusSource.buildSignalStrengthProto();
                            if (!tag.b.G()) {
                                tag.m();
                            }
                            SessionEvent sessionEvent4 = (SessionEvent) tag.b;
                            // getClass() throws NullPointerException if the proto is null, so a
                            // null value is never stored in the event.
                            localSignalStrength.getClass();
                            sessionEvent4.foregroundColor = localSignalStrength;
                            sessionEvent4.eventId |= 8;

                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (!tag.b.G()) {
                                tag.m();
                            }
                            SessionEvent sessionEvent5 = (SessionEvent) tag.b;
                            sessionEvent5.eventId |= 512;
                            sessionEvent5.l = elapsedRealtime;
                            int currentState = cbrsLoggingHelper.getChargeCounter();
                            if (!tag.b.G()) {
                                tag.m();
                            }
                            SessionEvent sessionEvent6 = (SessionEvent) tag.b;
                            sessionEvent6.eventId |= 8192;
                            sessionEvent6.depth = currentState;

                            SessionEvent sessionEvent = (SessionEvent) tag.j();
                            // The entry event is kept as pendingEvent before it is sent; the
                            // periodic logging task in CbrsEventTask resends it while it stays
                            // set.
                            cbrsLoggingHelper.pendingEvent = sessionEvent;
                            cbrsLoggingHelper.sendEvent(sessionEvent);
                            ((kkm) ((kkm) CbrsLoggingHelper.LOGGER.c().h(LogTagKeys.a, "CbrsLoggingHelper"))
                                    .j("com/google/android/apps/scone/cbrs/CbrsLoggingHelper", "logGeofenceEntry", 255,
                                    "CbrsLoggingHelper.java")).t("Geofence Entry: %s", size);
                        }
                    } else if (set.remove(parseKey)) {
                        // This branch is reached only when the key was present, so an exit for an
                        // unknown key logs nothing and leaves the set unchanged.
                        CbrsLoggingHelper cbrsLoggingHelper2 = monitor.loggingHelper;
                        int size2 = set.size();

                        // log exiting geofence
                        log tag2 = SessionEvent.DEFAULT_INSTANCE.p();

                        if (!tag2.b.G()) {
                            tag2.m();
                        }
                        SessionEvent sessionEvent7 = (SessionEvent) tag2.b;
                        // Exit events use type 2 and, unlike entries, also carry cell info in
                        // backgroundColor, marked by bit 32.
                        sessionEvent7.sessionType = 2;
                        sessionEvent7.eventId |= 1;

                        if (!tag2.b.G()) {
                            tag2.m();
                        }
                        SessionEvent sessionEvent8 = (SessionEvent) tag2.b;
                        sessionEvent8.eventId |= 2;
                        sessionEvent8.startCode = parseOperatorId;

                        if (!tag2.b.G()) {
                            tag2.m();
                        }
                        SessionEvent sessionEvent9 = (SessionEvent) tag2.b;
                        sessionEvent9.eventId |= 4;
                        sessionEvent9.endCode = size2;

                        CbrsLogManager batteryStatusSource2 = cbrsLoggingHelper2.batteryStatusSource;
                        ColorInfo localSignalStrength2 = batteryStatusSource2.buildSignalStrengthProto();
                        if (!tag2.b.G()) {
                            tag2.m();
                        }
                        SessionEvent sessionEvent10 = (SessionEvent) tag2.b;
                        localSignalStrength2.getClass();
                        sessionEvent10.foregroundColor = localSignalStrength2;
                        sessionEvent10.eventId |= 8;

                        ColorInfo backgroundColor = batteryStatusSource2.getCellInfoProto();
                        if (!tag2.b.G()) {
                            tag2.m();
                        }
                        SessionEvent sessionEvent11 = (SessionEvent) tag2.b;
                        backgroundColor.getClass();
                        sessionEvent11.backgroundColor = backgroundColor;
                        sessionEvent11.eventId |= 32;

                        long elapsedRealtime2 = SystemClock.elapsedRealtime();
                        if (!tag2.b.G()) {
                            tag2.m();
                        }
                        SessionEvent sessionEvent12 = (SessionEvent) tag2.b;
                        sessionEvent12.eventId |= 512;
                        sessionEvent12.l = elapsedRealtime2;
                        int currentState2 = cbrsLoggingHelper2.getChargeCounter();
                        if (!tag2.b.G()) {
                            tag2.m();
                        }
                        SessionEvent sessionEvent13 = (SessionEvent) tag2.b;
                        sessionEvent13.eventId |= 8192;
                        sessionEvent13.depth = currentState2;

                        SessionEvent sessionEvent14 = (SessionEvent) tag2.j();
                        // pendingEvent is cleared and every job this app scheduled through
                        // JobScheduler is cancelled before the exit event is sent, so later
                        // periodic runs no longer resend the entry.
                        cbrsLoggingHelper2.pendingEvent = null;

                        JobScheduler jobScheduler = (JobScheduler) cbrsLoggingHelper2.context.getSystemService(JobScheduler.class);

                        jobScheduler.cancelAll();

                        cbrsLoggingHelper2.sendEvent(sessionEvent14);

                        // size2 is this operator's count after removal, so removing its last key
                        // (1 to 0) stops the log manager's monitoring. The check uses this
                        // operator's set size only.
                        if (size2 <= 0) {
                            batteryStatusSource2.stopMonitoring();
                        }

                        ((kkm) ((kkm) CbrsLoggingHelper.LOGGER.c().h(LogTagKeys.a, "CbrsLoggingHelper"))
                                .j("com/google/android/apps/scone/cbrs/CbrsLoggingHelper", "logGeofenceExit", 276,
                                "CbrsLoggingHelper.java")).t("Geofence Exit: %s", size2);
                    }
                    // Example: operator 310 starts empty, and entering key k makes its set {k}, so
                    // 310 is reported. Entering a second key reports nothing. Removing both keys
                    // reports 310 again on the last removal.
                    if (isEmpty != set.isEmpty()) {
                        replaceIfPresent.j(parseOperatorId);
                    }
                    // Counts are written for every valid id, including repeats that changed
                    // nothing, so the status holds the set size as it stands after this id.
                    CbrsHealthStatus cbrsHealthStatus = monitor.statusHolder;
                    Integer valueOf = parseOperatorId;
                    Integer valueOf2 = set.size();
                    cbrsHealthStatus.counts.put(valueOf, valueOf2);
                    cbrsHealthStatus.status.isPresent();
                }
            }
        }
        ImmutableSet build = replaceIfPresent.g();

        // The listener is notified once per recognised callback, even when no operator flipped and
        // the set is empty.
        CbrsMonitorEventData cbrsMonitorEventData = new CbrsMonitorEventData(eventName, build);

        monitor.eventListener.postResult(cbrsMonitorEventData);

    }

    @Override
    public final void onCbrsNetworkMonitorError(int eventStatus) {
        ((kkm) ((kkm) CbrsGeofenceMonitor.logger.c().h(LogTagKeys.a, "CbrsGeofenceMonitor"))
                .j("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor$1", "onCbrsNetworkMonitorError", 89,
                "CbrsGeofenceMonitor.java")).t("onCbrsNetworkMonitorError: %s", eventStatus);
        CbrsGeofenceMonitor monitor = this.geofenceMonitor;
        // The geofence error is reported before the failure event is built and sent.
        monitor.reportGeofenceError();

        log tag = SessionEvent.DEFAULT_INSTANCE.p();
        if (!tag.b.G()) {
            tag.m();
        }

        CbrsLoggingHelper loggingHelper = monitor.loggingHelper;

        SessionEvent sessionEvent = (SessionEvent) tag.b;
        int failureCode = 8;
        // The failure event has type 8 and carries the carrier id. failureCode starts at 8, which
        // is also the value status 8 keeps.
        sessionEvent.sessionType = 8;
        sessionEvent.eventId |= 1;

        int carrierId2 = loggingHelper.batteryStatusSource.getCarrierId2();

        if (!tag.b.G()) {
            tag.m();
        }
        SessionEvent sessionEvent2 = (SessionEvent) tag.b;
        sessionEvent2.eventId |= 2;
        sessionEvent2.startCode = carrierId2;

        // Maps the monitor error code to the logged failure code.
        if (eventStatus != 100) {
            // Status 100 maps to 101 and 199 to 200. Statuses 2 to 12 and 102 to 105 keep their
            // own value, and anything else maps to 1.
            if (eventStatus != 199) {
                switch (eventStatus) {
                    case 2:
                        failureCode = 2;
                        break;
                    case 3:
                        failureCode = 3;
                        break;
                    case 4:
                        failureCode = 4;
                        break;
                    case 5:
                        failureCode = 5;
                        break;
                    case 6:
                        failureCode = 6;
                        break;
                    case 7:
                        failureCode = 7;
                        break;
                    case 8:
                        break;
                    case 9:
                        failureCode = 9;
                        break;
                    case 10:
                        failureCode = 10;
                        break;
                    case 11:
                        failureCode = 11;
                        break;
                    case 12:
                        failureCode = 12;
                        break;
                    default:
                        switch (eventStatus) {
                            case 102:
                                failureCode = 102;
                                break;
                            case 103:
                                failureCode = 103;
                                break;
                            case 104:
                                failureCode = 104;
                                break;
                            case 105:
                                failureCode = 105;
                                break;
                            default:
                                failureCode = 1;
                                break;
                        }
                        break;
                }
            } else {
                failureCode = 200;
            }
        } else {
            failureCode = 101;
        }

        if (!tag.b.G()) {
            tag.m();
        }
        SessionEvent sessionEvent3 = (SessionEvent) tag.b;
        // The stored priority is the mapped code minus one, marked by bit 256. Status 100 stores
        // 100, 199 stores 199, 5 stores 4, and an unknown status such as 50 stores 0.
        failureCode--;
        sessionEvent3.priority = failureCode;
        sessionEvent3.eventId |= 256;

        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!tag.b.G()) {
            tag.m();
        }
        SessionEvent sessionEvent4 = (SessionEvent) tag.b;
        sessionEvent4.eventId |= 512;
        sessionEvent4.l = elapsedRealtime;

        SessionEvent sessionEvent5 = (SessionEvent) tag.j();
        loggingHelper.sendEvent(sessionEvent5);
        ((kkm) ((kkm) CbrsLoggingHelper.LOGGER.c().h(LogTagKeys.a, "CbrsLoggingHelper"))
                .j("com/google/android/apps/scone/cbrs/CbrsLoggingHelper", "logCbrsNetworkMonitorFailure", 400,
                "CbrsLoggingHelper.java")).t("CbrsNetworkMonitorFailure: %s", eventStatus);
    }

    @Override
    public final void onConnected() {
        ((kkm) ((kkm) CbrsGeofenceMonitor.logger.c().h(LogTagKeys.a, "CbrsGeofenceMonitor"))
                .j("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor$1", "onConnected", 76,
                "CbrsGeofenceMonitor.java")).s("CbrsNetworkMonitorManager connected");
        CbrsGeofenceMonitor monitor = this.geofenceMonitor;

        // Geofence loading is queued on the monitor's handler as code 0 instead of running inside
        // this callback.
        CbrsEventTask task = new CbrsEventTask(monitor, 0);
        monitor.handler.post(task);
    }

    @Override
    public final void onDisconnected() {
        ((kkm) ((kkm) CbrsGeofenceMonitor.logger.c().h(LogTagKeys.a, "CbrsGeofenceMonitor"))
                .j("com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor$1", "onDisconnected", 83,
                "CbrsGeofenceMonitor.java")).s("CbrsNetworkMonitorManager disconnected");
        CbrsGeofenceMonitor monitor = this.geofenceMonitor;

        // Clearing is queued as code 2 on the same handler that receives the loading task.
        CbrsEventTask task = new CbrsEventTask(monitor, 2);
        monitor.handler.post(task);
    }
}
