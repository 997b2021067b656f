/*
 * Receives Binder transactions for a listener interface and turns them into geofence state
 * changes, session log events and a posted result. Transaction 1 carries a list of geofence ids
 * and an availability code. It wakes any thread waiting on the manager's lock, classifies the
 * change as an entry, an exit or an exit from all networks, and updates per-carrier sets of active
 * geofences. It then logs one SessionEvent per id actually added or removed, refreshes per-carrier
 * counts and posts the outcome. Transaction 2 carries an error code that is reported to the
 * geofence monitor and logged as a failure event. Both skip this work when the manager has no
 * callback.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.os.IInterface;
import android.os.Parcel;
import android.os.SystemClock;

import j$.util.Collection$_EL;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CbrsNetworkMonitorListenerStub
    extends RemoteInterfaceStub implements IInterface
{
    /**
     * Manager that owns this stub and supplies the lock and the callback; it stays null when the
     * no-argument constructor is used.
     */
    CbrsServiceManager monitor;

    public CbrsNetworkMonitorListenerStub(CbrsServiceManager type)
    {
        // The descriptor given here must match the interface token a caller writes, since the base
        // class enforces it on every ordinary transaction.
        super("com.google.android.apps.cbrsnetworkmonitor.lib.ICbrsNetworkMonitorListener");
        monitor = type;
    }

    public CbrsNetworkMonitorListenerStub()
    {
        super("com.google.android.apps.cbrsnetworkmonitor.lib.ICbrsNetworkMonitorListener");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply)
    {
        int availabilityChange;
        switch(code)
        {
            case 1: {
                // Fields are read in the order the caller wrote them: the id list, then the
                // availability code.
                List<String> list = data.createStringArrayList();
                availabilityChange = data.readInt();
                ParcelUtils.checkEnd(data);
                CbrsServiceManager manager = monitor;
                // notifyAll may only be called while holding the object's monitor, so the lock is
                // taken just for the wake-up. The wake-up happens whether or not a callback is
                // set.
                synchronized (manager.lock) {
                    manager.lock.notifyAll();
                }
                var callback = manager.callback;
                if (callback != null) {
                    String type;
                    // Codes 1 and 2 both count as entries and 3 is the only exit code. Any other
                    // value is logged and acknowledged with true without touching state.
                    if (availabilityChange == 1 || availabilityChange == 2) {
                        type = "cbrsNetworkEntered";
                    } else {
                        if (availabilityChange != 3) {
                            CbrsUtils.logDebug("SconeCbrsGeofenceMonitor", SupportUtils.prefixInt(availabilityChange, "Unexpected value for availabilityChange = "));
                            return true;
                        }
                        // If any id matches predicate 3, the monitor is asked to reload nearby
                        // geofences before the exit is classified.
                        if (Collection$_EL.stream(list).anyMatch(new CbrsPredicate(3)) == true) {
                            CbrsUtils.logDebug("SconeCbrsGeofenceMonitor", "Monitoring Geofence exited, attempting to update Geofences.");
                            CbrsGeofenceMonitor monitor = (CbrsGeofenceMonitor) callback.monitor;
                            monitor.requestNearbyGeofenceReload();
                        }

                        // An exit counts as all networks exited when the list size equals
                        // monitoredCount and no id matches predicate 0, or when the size is one
                        // larger and some id does. Otherwise it is a single network exit. With
                        // monitoredCount 2, three ids with one matching predicate 0 give
                        // cbrsAllNetworksExited, while a single id gives cbrsNetworkExited.
                        int size = list.size();
                        CbrsGeofenceMonitor monitor = (CbrsGeofenceMonitor) callback.monitor;
                        if (size != monitor.monitoredCount || Collection$_EL.stream(list).noneMatch(new CbrsPredicate(0)) != true) {
                            if (list.size() != monitor.monitoredCount + 1 || Collection$_EL.stream(list).anyMatch(new CbrsPredicate(0)) != true) {
                                type = "cbrsNetworkExited";
                            } else {
                                type = "cbrsAllNetworksExited";
                            }
                        } else {
                            type = "cbrsAllNetworksExited";
                        }
                    }
                    CbrsGeofenceMonitor geofenceMonitor = (CbrsGeofenceMonitor) callback.monitor;
                    // 1 marks an entry, -1 an exit
                    if (availabilityChange == 1 || availabilityChange == 2) {
                        availabilityChange = 1;
                    } else {
                        availabilityChange = -1;
                    }
                    // Collects carriers whose geofence set switched between empty and non-empty
                    // during this call, whether through an entry or an exit.
                    ImmutableSet.Builder entered = ImmutableSet.builder();
                    Iterator<String> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        // Blank ids are dropped silently. Non-blank ones must yield both a carrier
                        // number other than -1 and a trailing geofence part, or they are logged
                        // and skipped.
                        if (kotlin.text.StringsKt.isBlank(next) == false) {
                            int carrier = GeofenceIds.parseLeadingInt(next);
                            String geofence = GeofenceIds.trailingPart(next);
                            if (carrier != -1 && geofence != null) {
                                var geofences = (Set) geofenceMonitor.geofenceSets.get(carrier);
                                // Sets are created on first sight of a carrier and are not removed
                                // here when they empty.
                                if (geofences == null) {
                                    geofences = new HashSet();
                                    geofenceMonitor.geofenceSets.put(carrier, geofences);
                                }
                                // Emptiness is captured before the change so it can be compared
                                // afterwards.
                                boolean empty = geofences.isEmpty();
                                if (availabilityChange == 1) {
                                    // Only a newly added id logs an entry; a repeated entry for an
                                    // id already in the set changes nothing but the count refresh
                                    // below.
                                    if (geofences.add(geofence) == true) {
                                        CbrsLoggingHelper eventLogger = geofenceMonitor.loggingHelper;
                                        // The end code records the carrier's set size after the
                                        // add, so the first entry for a carrier logs 1.
                                        int size2 = geofences.size();
                                        CbrsLogManager monitor2 = eventLogger.batteryStatusSource;
                                        // Monitoring is started on every new entry, not just the
                                        // first one for the carrier.
                                        monitor2.startMonitoring();
                                        MessageBuilder builder = SessionEvent.DEFAULT_INSTANCE.newBuilder();
                                        // Each write first makes sure the builder holds a mutable
                                        // message, copying it otherwise. Each field set ORs its
                                        // own bit into eventId: 1 session type, 2 start code, 4
                                        // end code, 8 foreground sample, 0x200 elapsed time,
                                        // 0x2000 charge level.
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        ((SessionEvent) builder.message).sessionType = 1;
                                        ((SessionEvent) builder.message).eventId |= 1;
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        ((SessionEvent) builder.message).eventId |= 2;
                                        ((SessionEvent) builder.message).startCode = carrier;
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        ((SessionEvent) builder.message).eventId |= 4;
                                        ((SessionEvent) builder.message).endCode = size2;
                                        ColorInfo sample = monitor2.buildSignalStrengthProto();
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        // The signal sample must be non-null; getClass throws on
                                        // null before the field is stored.
                                        sample.getClass();
                                        ((SessionEvent) builder.message).foregroundColor = sample;
                                        ((SessionEvent) builder.message).eventId |= 8;
                                        long uptime = SystemClock.elapsedRealtime();
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        ((SessionEvent) builder.message).eventId |= 0x200;
                                        ((SessionEvent) builder.message).l = uptime;
                                        int level = eventLogger.getChargeCounter();
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        ((SessionEvent) builder.message).eventId |= 0x2000;
                                        ((SessionEvent) builder.message).depth = level;
                                        // The entry event is kept as pendingEvent as well as sent,
                                        // whereas an exit clears it.
                                        eventLogger.sendEvent(eventLogger.pendingEvent = (SessionEvent) builder.build());
                                        CbrsUtils.logDebug("SconeCbrsLoggingHelper", SupportUtils.prefixInt(size2, "Geofence Entry: "));
                                    }
                                } else {
                                    // Only an id that was in the set logs an exit; exits for
                                    // unknown ids are ignored apart from the count refresh.
                                    if (geofences.remove(geofence) == true) {
                                        CbrsLoggingHelper eventLogger2 = geofenceMonitor.loggingHelper;
                                        int size3 = geofences.size();
                                        MessageBuilder builder2 = SessionEvent.DEFAULT_INSTANCE.newBuilder();
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        ((SessionEvent) builder2.message).sessionType = 2;
                                        ((SessionEvent) builder2.message).eventId |= 1;
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        ((SessionEvent) builder2.message).eventId |= 2;
                                        ((SessionEvent) builder2.message).startCode = carrier;
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        ((SessionEvent) builder2.message).eventId |= 4;
                                        ((SessionEvent) builder2.message).endCode = size3;
                                        CbrsLogManager monitor3 = eventLogger2.batteryStatusSource;
                                        ColorInfo sample2 = monitor3.buildSignalStrengthProto();
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        sample2.getClass();
                                        ((SessionEvent) builder2.message).foregroundColor = sample2;
                                        ((SessionEvent) builder2.message).eventId |= 8;
                                        // Exits also record the cell info sample as
                                        // backgroundColor, bit 0x20, which entries leave unset.
                                        ColorInfo sample3 = monitor3.getCellInfoProto();
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        sample3.getClass();
                                        ((SessionEvent) builder2.message).backgroundColor = sample3;
                                        ((SessionEvent) builder2.message).eventId |= 0x20;
                                        long uptime2 = SystemClock.elapsedRealtime();
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        ((SessionEvent) builder2.message).eventId |= 0x200;
                                        ((SessionEvent) builder2.message).l = uptime2;
                                        int level2 = eventLogger2.getChargeCounter();
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        ((SessionEvent) builder2.message).eventId |= 0x2000;
                                        ((SessionEvent) builder2.message).depth = level2;
                                        SessionEvent session = (SessionEvent) builder2.build();
                                        // Before sending, the pending entry event is dropped and
                                        // every job this app has scheduled with JobScheduler is
                                        // cancelled.
                                        eventLogger2.pendingEvent = null;
                                        eventLogger2.context.getSystemService(JobScheduler.class).cancelAll();
                                        eventLogger2.sendEvent(session);
                                        // Monitoring stops once this carrier's set is empty, even
                                        // if other carriers still hold geofences.
                                        if (size3 <= 0) {
                                            monitor3.stopMonitoring();
                                        }
                                        CbrsUtils.logDebug("SconeCbrsLoggingHelper", SupportUtils.prefixInt(size3, "Geofence Exit: "));
                                    }
                                }
                                // A carrier with no geofences that gains one goes from empty true
                                // to false and joins the set; a second entry for it leaves it out.
                                if (empty != geofences.isEmpty()) {
                                    entered.add(carrier);
                                }
                                // The count map is refreshed for every valid id, whether or not
                                // the set changed.
                                CbrsHealthStatus state = geofenceMonitor.statusHolder;
                                Integer carrierInteger = carrier;
                                Integer geofenceInteger = geofences.size();
                                state.counts.put(carrierInteger, geofenceInteger);
                                state.listener.isPresent();
                            } else {
                                CbrsUtils.logDebug("SconeCbrsGeofenceMonitor", "Skipping invalid geofence request: ".concat(String.valueOf(next)));
                            }
                        }
                    }
                    // One result is posted per transaction with the classified type and the
                    // carriers whose set changed emptiness, even when no id was valid.
                    CbrsMonitorEventData geofenceEvent = new CbrsMonitorEventData(type, entered.build());
                    geofenceMonitor.eventListener.postResult(geofenceEvent);
                }
                // Transaction 1 reports handled even without a callback.
                return true;
            }
            case 2: {
                // The payload is a single error code.
                availabilityChange = data.readInt();
                ParcelUtils.checkEnd(data);
                CbrsServiceManager serviceManager = monitor;
                var callback = serviceManager.callback;
                if (callback != null) {
                    CbrsUtils.logDebug("SconeCbrsGeofenceMonitor", SupportUtils.prefixInt(availabilityChange, "onCbrsNetworkMonitorError: "));
                    CbrsGeofenceMonitor geofenceMonitor = (CbrsGeofenceMonitor) callback.monitor;
                    // The geofence monitor is told about the error before the failure event is
                    // built.
                    geofenceMonitor.reportGeofenceError();

                    MessageBuilder payloadBuilder = SessionEvent.DEFAULT_INSTANCE.newBuilder();
                    if (payloadBuilder.message.isMutable()) {
                    } else {
                        payloadBuilder.makeMutableCopy();
                    }

                    CbrsLoggingHelper eventLogger = geofenceMonitor.loggingHelper;
                    ((SessionEvent) payloadBuilder.message).sessionType = 8;
                    ((SessionEvent) payloadBuilder.message).eventId |= 1;
                    // Failure events use session type 8 and take the carrier id from the battery
                    // status source, not from the transaction.
                    int carrierId = eventLogger.batteryStatusSource.getCarrierId2();
                    if (payloadBuilder.message.isMutable()) {
                    } else {
                        payloadBuilder.makeMutableCopy();
                    }
                    ((SessionEvent) payloadBuilder.message).eventId |= 2;
                    ((SessionEvent) payloadBuilder.message).startCode = carrierId;
                    // Map the monitor's error code to the logged failure code
                    int error;
                    // Codes 2 to 12 and 102 to 105 keep their value, 100 becomes 101 and 199
                    // becomes 200. Anything else, including 1 and 101, becomes 1.
                    switch (availabilityChange) {
                        case 2:
                            error = 2;
                            break;
                        case 3:
                            error = 3;
                            break;
                        case 4:
                            error = 4;
                            break;
                        case 5:
                            error = 5;
                            break;
                        case 6:
                            error = 6;
                            break;
                        case 7:
                            error = 7;
                            break;
                        case 8:
                            error = 8;
                            break;
                        case 9:
                            error = 9;
                            break;
                        case 10:
                            error = 10;
                            break;
                        case 11:
                            error = 11;
                            break;
                        case 12:
                            error = 12;
                            break;
                        default:
                            switch (availabilityChange) {
                                case 102:
                                    error = 102;
                                    break;
                                case 103:
                                    error = 103;
                                    break;
                                case 104:
                                    error = 104;
                                    break;
                                case 105:
                                    error = 105;
                                    break;
                                case 100:
                                    error = 101;
                                    break;
                                case 199:
                                    error = 200;
                                    break;
                                default:
                                    error = 1;
                                    break;
                            }
                    }
                    // The stored priority is the mapped code minus one: code 7 stores 6, 100
                    // stores 100, 199 stores 199, and an unknown code stores 0.
                    if (payloadBuilder.message.isMutable()) {
                    } else {
                        payloadBuilder.makeMutableCopy();
                    }
                    ((SessionEvent) payloadBuilder.message).priority = error - 1;
                    ((SessionEvent) payloadBuilder.message).eventId |= 0x100;
                    long uptime = SystemClock.elapsedRealtime();
                    if (payloadBuilder.message.isMutable()) {
                    } else {
                        payloadBuilder.makeMutableCopy();
                    }
                    ((SessionEvent) payloadBuilder.message).eventId |= 0x200;
                    ((SessionEvent) payloadBuilder.message).l = uptime;
                    // Unlike an entry, this event is sent without being kept as pendingEvent.
                    eventLogger.sendEvent((SessionEvent) payloadBuilder.build());
                    CbrsUtils.logDebug("SconeCbrsLoggingHelper", SupportUtils.prefixInt(availabilityChange, "CbrsNetworkMonitorFailure: "));
                }
                return true;
            }

            default:
                // Unknown codes return false, which onTransact passes back as not handled.
                return false;
        }
    }
}
