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
    CbrsServiceManager monitor;

    public CbrsNetworkMonitorListenerStub(CbrsServiceManager type)
    {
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
                List<String> list = data.createStringArrayList();
                availabilityChange = data.readInt();
                ParcelUtils.checkEnd(data);
                CbrsServiceManager manager = monitor;
                synchronized (manager.lock) {
                    manager.lock.notifyAll();
                }
                var callback = manager.callback;
                if (callback != null) {
                    String type;
                    if (availabilityChange == 1 || availabilityChange == 2) {
                        type = "cbrsNetworkEntered";
                    } else {
                        if (availabilityChange != 3) {
                            CbrsUtils.logDebug("SconeCbrsGeofenceMonitor", SupportUtils.prefixInt(availabilityChange, "Unexpected value for availabilityChange = "));
                            return true;
                        }
                        if (Collection$_EL.stream(list).anyMatch(new CbrsPredicate(3)) == true) {
                            CbrsUtils.logDebug("SconeCbrsGeofenceMonitor", "Monitoring Geofence exited, attempting to update Geofences.");
                            CbrsGeofenceMonitor monitor = (CbrsGeofenceMonitor) callback.monitor;
                            monitor.requestNearbyGeofenceReload();
                        }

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
                    ImmutableSet.Builder entered = ImmutableSet.builder();
                    Iterator<String> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        if (kotlin.text.StringsKt.isBlank(next) == false) {
                            int carrier = GeofenceIds.parseLeadingInt(next);
                            String geofence = GeofenceIds.trailingPart(next);
                            if (carrier != -1 && geofence != null) {
                                var geofences = (Set) geofenceMonitor.geofenceSets.get(carrier);
                                if (geofences == null) {
                                    geofences = new HashSet();
                                    geofenceMonitor.geofenceSets.put(carrier, geofences);
                                }
                                boolean empty = geofences.isEmpty();
                                if (availabilityChange == 1) {
                                    if (geofences.add(geofence) == true) {
                                        CbrsEventLogger eventLogger = geofenceMonitor.eventLogger;
                                        int size2 = geofences.size();
                                        CbrsSubscriptionTracker monitor2 = eventLogger.subscriptionMonitor;
                                        monitor2.startMonitoring();
                                        MessageBuilder builder = NavigationSession.DEFAULT_INSTANCE.newBuilder();
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        ((NavigationSession) builder.message).status = 1;
                                        ((NavigationSession) builder.message).bitField0 |= 1;
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        ((NavigationSession) builder.message).bitField0 |= 2;
                                        ((NavigationSession) builder.message).step = carrier;
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        ((NavigationSession) builder.message).bitField0 |= 4;
                                        ((NavigationSession) builder.message).geofenceCount = size2;
                                        LocationSample sample = monitor2.buildSignalStrengthProto();
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        sample.getClass();
                                        ((NavigationSession) builder.message).signalStrength = sample;
                                        ((NavigationSession) builder.message).bitField0 |= 8;
                                        long uptime = SystemClock.elapsedRealtime();
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        ((NavigationSession) builder.message).bitField0 |= 0x200;
                                        ((NavigationSession) builder.message).startedMs = uptime;
                                        int level = eventLogger.getBatteryLevel();
                                        if (builder.message.isMutable()) {
                                        } else {
                                            builder.makeMutableCopy();
                                        }
                                        ((NavigationSession) builder.message).bitField0 |= 0x2000;
                                        ((NavigationSession) builder.message).batteryLevel = level;
                                        eventLogger.logEvent(eventLogger.lastEvent = (NavigationSession) builder.build());
                                        CbrsUtils.logDebug("SconeCbrsLoggingHelper", SupportUtils.prefixInt(size2, "Geofence Entry: "));
                                    }
                                } else {
                                    if (geofences.remove(geofence) == true) {
                                        CbrsEventLogger eventLogger2 = geofenceMonitor.eventLogger;
                                        int size3 = geofences.size();
                                        MessageBuilder builder2 = NavigationSession.DEFAULT_INSTANCE.newBuilder();
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        ((NavigationSession) builder2.message).status = 2;
                                        ((NavigationSession) builder2.message).bitField0 |= 1;
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        ((NavigationSession) builder2.message).bitField0 |= 2;
                                        ((NavigationSession) builder2.message).step = carrier;
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        ((NavigationSession) builder2.message).bitField0 |= 4;
                                        ((NavigationSession) builder2.message).geofenceCount = size3;
                                        CbrsSubscriptionTracker monitor3 = eventLogger2.subscriptionMonitor;
                                        LocationSample sample2 = monitor3.buildSignalStrengthProto();
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        sample2.getClass();
                                        ((NavigationSession) builder2.message).signalStrength = sample2;
                                        ((NavigationSession) builder2.message).bitField0 |= 8;
                                        LocationSample sample3 = monitor3.buildTelephonyProto();
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        sample3.getClass();
                                        ((NavigationSession) builder2.message).telephonyInfo = sample3;
                                        ((NavigationSession) builder2.message).bitField0 |= 0x20;
                                        long uptime2 = SystemClock.elapsedRealtime();
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        ((NavigationSession) builder2.message).bitField0 |= 0x200;
                                        ((NavigationSession) builder2.message).startedMs = uptime2;
                                        int level2 = eventLogger2.getBatteryLevel();
                                        if (builder2.message.isMutable()) {
                                        } else {
                                            builder2.makeMutableCopy();
                                        }
                                        ((NavigationSession) builder2.message).bitField0 |= 0x2000;
                                        ((NavigationSession) builder2.message).batteryLevel = level2;
                                        NavigationSession session = (NavigationSession) builder2.build();
                                        eventLogger2.lastEvent = null;
                                        eventLogger2.context.getSystemService(JobScheduler.class).cancelAll();
                                        eventLogger2.logEvent(session);
                                        if (size3 <= 0) {
                                            monitor3.stopMonitoring();
                                        }
                                        CbrsUtils.logDebug("SconeCbrsLoggingHelper", SupportUtils.prefixInt(size3, "Geofence Exit: "));
                                    }
                                }
                                if (empty != geofences.isEmpty()) {
                                    entered.add(carrier);
                                }
                                CoverageState state = geofenceMonitor.settings;
                                Integer carrierInteger = carrier;
                                Integer geofenceInteger = geofences.size();
                                state.carrierStatus.put(carrierInteger, geofenceInteger);
                                state.listener.isPresent();
                            } else {
                                CbrsUtils.logDebug("SconeCbrsGeofenceMonitor", "Skipping invalid geofence request: ".concat(String.valueOf(next)));
                            }
                        }
                    }
                    CbrsMonitorEventData geofenceEvent = new CbrsMonitorEventData(type, entered.build());
                    geofenceMonitor.eventListener.postResult(geofenceEvent);
                }
                return true;
            }
            case 2: {
                availabilityChange = data.readInt();
                ParcelUtils.checkEnd(data);
                CbrsServiceManager serviceManager = monitor;
                var callback = serviceManager.callback;
                if (callback != null) {
                    CbrsUtils.logDebug("SconeCbrsGeofenceMonitor", SupportUtils.prefixInt(availabilityChange, "onCbrsNetworkMonitorError: "));
                    CbrsGeofenceMonitor geofenceMonitor = (CbrsGeofenceMonitor) callback.monitor;
                    geofenceMonitor.reportGeofenceError();

                    MessageBuilder payloadBuilder = NavigationSession.DEFAULT_INSTANCE.newBuilder();
                    if (payloadBuilder.message.isMutable()) {
                    } else {
                        payloadBuilder.makeMutableCopy();
                    }

                    CbrsEventLogger eventLogger = geofenceMonitor.eventLogger;
                    ((NavigationSession) payloadBuilder.message).status = 8;
                    ((NavigationSession) payloadBuilder.message).bitField0 |= 1;
                    int carrierId = eventLogger.subscriptionMonitor.getCarrierId2();
                    if (payloadBuilder.message.isMutable()) {
                    } else {
                        payloadBuilder.makeMutableCopy();
                    }
                    ((NavigationSession) payloadBuilder.message).bitField0 |= 2;
                    ((NavigationSession) payloadBuilder.message).step = carrierId;
                    // Map the monitor's error code to the logged failure code
                    int error;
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
                    if (payloadBuilder.message.isMutable()) {
                    } else {
                        payloadBuilder.makeMutableCopy();
                    }
                    ((NavigationSession) payloadBuilder.message).failureCode = error - 1;
                    ((NavigationSession) payloadBuilder.message).bitField0 |= 0x100;
                    long uptime = SystemClock.elapsedRealtime();
                    if (payloadBuilder.message.isMutable()) {
                    } else {
                        payloadBuilder.makeMutableCopy();
                    }
                    ((NavigationSession) payloadBuilder.message).bitField0 |= 0x200;
                    ((NavigationSession) payloadBuilder.message).startedMs = uptime;
                    eventLogger.logEvent((NavigationSession) payloadBuilder.build());
                    CbrsUtils.logDebug("SconeCbrsLoggingHelper", SupportUtils.prefixInt(availabilityChange, "CbrsNetworkMonitorFailure: "));
                }
                return true;
            }

            default:
                return false;
        }
    }
}
