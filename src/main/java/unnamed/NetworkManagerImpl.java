/*
 * Connects this app to a network agent service and relays queries, commands and registrations to
 * it. The constructor binds to the first of two candidate components that accepts; if none does,
 * retries run on the scheduled executor with a delay that doubles up to one hour. Every remote
 * call goes through callServiceWithResult or callServiceWithMinVersion. Both read the volatile
 * service field once and give an empty Optional or false when it is null, when the service version
 * is below the call's minimum, or when the call throws. Local registries keep client state, and
 * changes to them are followed by a sync command built from this instance.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.ImmutableList;

public final class NetworkManagerImpl implements NetworkManagerApi {
    /**
     * Bind candidates in the order they are tried; the first successful bind ends the search.
     */
    static final ImmutableList SCONE_SERVICE_COMPONENTS = ImmutableList.of(
            new ComponentName(
                    "com.google.android.grilservice",
                    "com.google.android.sconenetworkagent.SconeNetworkAgentService"),
            new ComponentName(
                    "com.google.android.sconenetworkagent",
                    "com.google.android.sconenetworkagent.SconeNetworkAgentService"));

    public static final Logger6 logger =
            kko.m(
                    "com/google/android/apps/scone/networkmanager/NetworkManagerImpl");

    /**
     * Also the starting value of backoff, so the first retry waits 5 seconds.
     */
    public static final Duration CALL_TIMEOUT =
            Duration.ofSeconds(5);
    /**
     * Upper bound for backoff.
     */
    private static final Duration MAX_BACKOFF =
            Duration.ofHours(1);

    private final Context context;
    private final ScheduledExecutorService executor;
    /**
     * One connection object serves every bind and unbind, so unbindService always refers to the
     * binding made with it.
     */
    private final ServiceConnection serviceConnection = new ServiceConnectionAdapter(this, 0);

    /**
     * Each caller reads this once into a local, so a concurrent change between its null check and
     * its call cannot null it mid-call.
     */
    public volatile TransactionChannel service = null;

    /**
     * Maps each diagnosis callback to the stub sent to the service; computeIfAbsent keeps one stub
     * per callback.
     */
    public final ConcurrentHashMap diagnosisCallbacks = new ConcurrentHashMap();
    /**
     * Maps each status callback to the executor it is notified on.
     */
    private final ConcurrentHashMap statusCallbacks =
            new ConcurrentHashMap();
    /**
     * Guards bind and unbind through compareAndSet, so each runs at most once for a given state.
     */
    private final AtomicBoolean bound = new AtomicBoolean(false);
    /**
     * Measurement sessions, TCP monitor sessions and priority rules are concurrent sets, so they
     * can change from several threads without this object's lock.
     */
    public final Set bandwidthListeners =
            ConcurrentHashMap.newKeySet();
    public final Set tcpMonitors = ConcurrentHashMap.newKeySet();
    public final Set priorityRules = ConcurrentHashMap.newKeySet();

    /**
     * Delay before the next bind retry; scheduleRetry doubles it after each use.
     */
    public Duration backoff = CALL_TIMEOUT;

    /**
     * Transport id to a map of callback to executor; an entry is removed once its map becomes
     * empty, and addCallback and removeCallback change it under this object's lock.
     */
    public final ConcurrentHashMap restrictedRequests =
        new ConcurrentHashMap();
    /**
     * Transport id to the callback stub handed to the service when that transport's network was
     * requested.
     */
    public final ConcurrentHashMap restrictedNetworks =
        new ConcurrentHashMap();

    public NetworkManagerImpl(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
        // Binding starts here, so the service may still be null for calls made right after
        // construction.
        bindSconeNetworkAgentService();
    }

    @Override
    public Optional lookupTcpRtt(ConnectionInfo connectionInfo) {
        // Queries need service version 2 or higher; see callServiceWithResult.
        return callServiceWithResult(new TcpRttInfoQuery(connectionInfo), "getTcpRttInfo");
    }

    @Override
    public Optional findLevelRange(int cacheLimit, int ttlHours) {
        return callServiceWithResult(new BandwidthInfoQuery(cacheLimit, ttlHours), "getCachedBandwidthInfo");
    }

    @Override
    public boolean requestTcpStats(TcpStatsRequest trafficStatsRequest) {
        // Sent with minimum version 1 through callService.
        return callService(new ServiceReconnectionCommand(trafficStatsRequest, 5), "requestUpdateTcpStats");
    }

    @Override
    public BandwidthMeasurementSession startMeasurement(Duration minDuration, Duration maxDuration) {
        Objects.requireNonNull(minDuration);
        Objects.requireNonNull(maxDuration);
        // The session is registered before updateCachedBandwidthInfoState runs, and that call
        // needs service version 2; when the service is absent or older the session is still
        // returned and only the update is skipped.
        BandwidthMeasurementSession session = new BandwidthMeasurementSession(this, minDuration, maxDuration);
        bandwidthListeners.add(session);
        updateCachedBandwidthInfoState();
        return session;
    }

    @Override
    public SessionCloseable createSchedule(Duration duration, int rttThresholdMs, int pollIntervalMs, int maxRetries) {
        // The cast keeps the low 32 bits of the millisecond count, so durations above
        // Integer.MAX_VALUE ms, about 24.8 days, wrap to other values; the following state update
        // needs service version 3.
        ScheduleSpec spec = new ScheduleSpec((int) duration.toMillis(), rttThresholdMs, pollIntervalMs, maxRetries);
        SessionCloseable session = new SessionCloseable(this, spec);
        tcpMonitors.add(session);
        updateTcpTrafficStatMonitorState();
        return session;
    }

    @Override
    public void setTimeoutWindow(int rttToStat, long epochMillis, long expiryTimeMillis) {
        RttSample key = new RttSample(rttToStat, epochMillis, expiryTimeMillis);
        // A sync goes out only when the set changed, so removing a rule that is not present sends
        // nothing; matching follows RttSample.equals.
        if (priorityRules.remove(key)) {
            syncNetworkPriorityRules();
        }
    }

    @Override
    public void setRetryWindow(int timeoutEpochMillis, long timeoutTimeMillis, long statToRtt) {
        RttSample key = new RttSample(timeoutEpochMillis, timeoutTimeMillis, statToRtt);
        // Likewise, adding a rule that is already present sends nothing.
        if (priorityRules.add(key)) {
            syncNetworkPriorityRules();
        }
    }

    @Override
    public void setPollMode(int mode) {
        // The mode goes in an IntParcelCommand, the call is logged under stopUpdateTcpStats, and
        // its boolean result is discarded.
        callService(new IntParcelCommand(mode, 1), "stopUpdateTcpStats");
    }

    @Override
    public synchronized boolean removeCallback(TelephonyStatsWriter proxyBinder) {
        boolean removed = false;
        kge transportsToRelease = null;
        for (Object item : restrictedRequests.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (((ConcurrentHashMap) entry.getValue()).remove(proxyBinder) != null) {
                removed = true;
                if (((ConcurrentHashMap) entry.getValue()).isEmpty()) {
                    // The collection of transports to release is created only when one is needed,
                    // then read back through g().
                    if (transportsToRelease == null) {
                        transportsToRelease = new kge();
                    }
                    transportsToRelease.i((Integer) entry.getKey());
                }
            }
        }
        if (!removed) {
            logger.h()
                    .j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl", "releaseRestrictedNetwork",
                            433, "NetworkManagerImpl.java")
                    .s("Callback not found in active restricted network requests");
            return false;
        }

        boolean result = true;
        if (transportsToRelease != null) {
            kge ids = transportsToRelease;
            // The size is taken once; the loop removes entries from restrictedRequests and
            // restrictedNetworks, not from this collection.
            int built = ids.g().size();

            for (int x = 0; x < built; x++) {
                Integer networkId = (Integer) ids.g().get(x);
                // Local state is dropped before the remote release, so it is gone even if the
                // release fails.
                restrictedRequests.remove(networkId);
                restrictedNetworks.remove(networkId);

                if (service != null) {
                    boolean released = callServiceWithMinVersion(
                            new IntParcelCommand(networkId, 0), "releaseRestrictedNetwork", 4);
                    if (!released) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    // Requests the restricted network for transport 1 when its first callback is added.
    @Override
    public synchronized boolean addCallback(Executor executor, TelephonyStatsWriter callback) {
        Objects.requireNonNull(executor);
        Objects.requireNonNull(callback);

        // Obtain the map of callbacks for restricted networks.
        ConcurrentHashMap callbacks =
            (ConcurrentHashMap)restrictedRequests.computeIfAbsent(1, new ProtoDispatchFunction(14));
        if (!callbacks.isEmpty()) {
            // If the map of callbacks is not empty, just add the new callback to it.
            callbacks.put(callback, executor);
            return true;
        }
        // If the map of callbacks is empty, we need to request the network.
        callbacks.put(callback, executor);
        // Only transport 1 is requested here; its stub is created once by SwitchingFunction and
        // reused while the entry stays.
        int transport = 1;
        SconeNetworkCallbackStub stub =
            (SconeNetworkCallbackStub)restrictedNetworks.computeIfAbsent(
                transport, new SwitchingFunction(this, 12));
        TransactionChannel service = this.service;
        // With no service, the callback and stub remain recorded and true is returned, but this
        // method sends no request.
        if (service == null) {
            logger.f()
                    .j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl", "requestRestrictedNetwork",
                            372, "NetworkManagerImpl.java")
                    .t("Service not connected. Queuing requestRestrictedNetwork for transport %d",
                            transport);
            return true;
        }
        try {
            // Each failure path below undoes this call's changes: it removes the callback, drops
            // the transport's request map if that leaves it empty, and drops the stub.
            if (service.getVersion() < 4) {
                logger.h()
                        .j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl",
                                "requestRestrictedNetwork", 380, "NetworkManagerImpl.java")
                        .s("Service version too old for requestRestrictedNetwork");
                callbacks.remove(callback);
                if (callbacks.isEmpty()) {
                    restrictedRequests.remove(transport);
                }
                restrictedNetworks.remove(transport);
                return false;
            }
        } catch (RemoteException e) {
            ErrorLogger.logError(logger.h(), "Failed to check service version",
                    "com/google/android/apps/scone/networkmanager/NetworkManagerImpl",
                    "requestRestrictedNetwork", 389, "NetworkManagerImpl.java", e);
            callbacks.remove(callback);
            if (callbacks.isEmpty()) {
                restrictedRequests.remove(transport);
            }
            restrictedNetworks.remove(transport);
            return false;
        }
        // The stub goes to the service with minimum version 4; a false result triggers the same
        // rollback.
        boolean called =
                callServiceWithMinVersion(
                    new ServiceReconnectionCommand(stub, 4),
                    "requestRestrictedNetwork", 4);
        if (!called) {
            callbacks.remove(callback);
            if (callbacks.isEmpty()) {
                restrictedRequests.remove(transport);
            }
            restrictedNetworks.remove(transport);
        }
        return called;
    }

    // Registers a callback to receive status updates.
    @Override
    public void registerCallback(Executor executor, RecyclerViewDelegate statusCallback) {
        Objects.requireNonNull(executor);
        Objects.requireNonNull(statusCallback);
        statusCallbacks.put(statusCallback, executor);
        // Tell all status callbacks whether the service is currently connected.
        notifyStatusCallbacks(service != null);
    }

    // Unregisters a callback to receive status updates.
    @Override
    public void unregisterCallback(RecyclerViewDelegate statusCallback) {
        Objects.requireNonNull(statusCallback);
        statusCallbacks.remove(statusCallback);
    }

    // Registers a callback to receive network diagnosis updates.
    // Throws NullPointerException if any argument is null.
    @Override
    public void registerNetDiagCallback(Executor executor, RecyclerViewDelegate netDiagCallback) {
        Objects.requireNonNull(executor);
        Objects.requireNonNull(netDiagCallback);
        // Registering the same callback again reuses its first stub, so the executor from the
        // first registration stays in effect, while the service call is sent each time.
        ModemStateCallbackStub stub =
            (ModemStateCallbackStub)diagnosisCallbacks.computeIfAbsent(
                netDiagCallback, new FunctionAdapter(executor, netDiagCallback, 0, null));
        callService(new ServiceReconnectionCommand(stub, 6), "registerSconeNetDiagnosisCallback");
    }

    // Unregisters a callback to receive network diagnosis updates.
    // Throws NullPointerException if `netDiagCallback` is null.
    @Override
    public void unregisterNetDiagCallback(RecyclerViewDelegate netDiagCallback) {
        Objects.requireNonNull(netDiagCallback);
        // When the service is absent or the call fails, nothing is retried and the boolean result
        // is discarded.
        callService(
                new CallbackRemovalCommand(this, netDiagCallback),
                "unregisterSconeNetDiagnosisCallback");
    }

    /**
     * The minimum version is fixed at 2. A null result from the query becomes an empty Optional,
     * and any exception, including a RemoteException from getVersion, is logged and also returns
     * empty.
     */
    private Optional callServiceWithResult(ParcelQuery query, String methodName) {
        TransactionChannel service = this.service;
        if (service == null) {
            logger.h()
                    .j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl", "callServiceWithResult", 831,
                            "NetworkManagerImpl.java")
                    .v("Service not available for: %s", methodName);
            return Optional.empty();
        }
        try {
            if (service.getVersion() < 2) {
                logger.h()
                        .j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl", "callServiceWithResult",
                                836, "NetworkManagerImpl.java")
                        .L("Service version %d too old for: %s (min: %d)", service.getVersion(), methodName, 2);
                return Optional.empty();
            }
            return Optional.ofNullable(query.execute(service));
        } catch (Exception e) {
            logger.h().i(e)
                    .j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl", "callServiceWithResult", 843,
                            "NetworkManagerImpl.java")
                    .v("Failed to execute: %s", methodName);
            return Optional.empty();
        }
    }

    public void bindSconeNetworkAgentService() {
        // Only one bind pass runs at a time; a call while bound or binding returns at once.
        if (!bound.compareAndSet(false, true)) {
            return;
        }
        // Components are tried in list order; a successful bind returns with bound still true.
        for (Object item : SCONE_SERVICE_COMPONENTS) {
            ComponentName cn = (ComponentName) item;
            Intent intent = new Intent();
            intent.setComponent(cn);
            try {
                boolean success = context.bindService(intent, serviceConnection,
                        Context.BIND_AUTO_CREATE);
                logger.f()
                        .j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl",
                                "bindSconeNetworkAgentService", 487, "NetworkManagerImpl.java")
                        .H("Attempt to bind service (%s) returned with: %s", cn, success);
                if (success) {
                    return;
                }
            } catch (SecurityException e) {
                logger.h().i(e)
                        .j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl",
                                "bindSconeNetworkAgentService", 493, "NetworkManagerImpl.java")
                        .v("Security exception binding to SconeNetworkAgent in package %s",
                                cn.getPackageName());
            }

            // Clean up the failed binding before trying the next component.
            try {
                // Android expects unbindService even after bindService returns false, so the
                // connection is released before the next candidate; this is also reached after a
                // SecurityException, where unbinding may throw and is only logged.
                context.unbindService(serviceConnection);
            } catch (RuntimeException e) {
                ErrorLogger.logError(logger.h(), "Failed to unbind SconeNetworkAgent after failed bind",
                        "com/google/android/apps/scone/networkmanager/NetworkManagerImpl", "bindSconeNetworkAgentService", 502,
                        "NetworkManagerImpl.java", e);
            }
        }
        // No candidate bound: the flag is cleared so the retry's call can pass the compareAndSet,
        // then the retry is scheduled.
        bound.set(false);
        scheduleRetry();
    }

    public void notifyStatusCallbacks(boolean status) {
        // ConcurrentHashMap.forEach hands each callback and its executor to the consumer, which
        // carries the status.
        CallbackExecutorConsumer consumer = new CallbackExecutorConsumer(status);
        this.statusCallbacks.forEach(consumer);
    }

    /**
     * synchronized keeps the schedule, doubling and cap together when two retries are scheduled at
     * once.
     */
    public synchronized void scheduleRetry() {
        // The current backoff is used before it is doubled, and toSeconds truncates to whole
        // seconds. Retries wait 5, 10, 20, 40 s and so on; 2560 s doubles to 5120 s, which the cap
        // cuts to 3600 s, where it stays.
        executor.schedule(
                new DispatchRunnable5(this, 5),
                backoff.toSeconds(), TimeUnit.SECONDS);
        backoff = backoff.multipliedBy(2);
        if (backoff.compareTo(MAX_BACKOFF) > 0) {
            backoff = MAX_BACKOFF;
        }
    }

    public void unbindSconeNetworkAgentService() {
        // Unbinds only if currently bound; the flag flips first, so concurrent calls unbind once.
        if (!bound.compareAndSet(true, false)) {
            return;
        }
        try {
            context.unbindService(serviceConnection);
        } catch (RuntimeException e) {
            ErrorLogger.logError(logger.h(), "Failed to unbind SconeNetworkAgent",
                    "com/google/android/apps/scone/networkmanager/NetworkManagerImpl",
                    "unbindSconeNetworkAgentService", 527, "NetworkManagerImpl.java", e);
        }
    }

    /**
     * Needs service version 2; the command is built from this instance.
     */
    public synchronized void updateCachedBandwidthInfoState() {
        callServiceWithMinVersion(
                new ServiceReconnectionCommand(this, 3),
                "updateCachedBandwidthInfoState", 2);
    }

    /**
     * Needs service version 3.
     */
    public synchronized void updateTcpTrafficStatMonitorState() {
        callServiceWithMinVersion(
                new ServiceReconnectionCommand(this, 1),
                "updateTcpTrafficStatMonitorState", 3);
    }

    /**
     * Plain calls need only version 1.
     */
    public boolean callService(ParcelCommand call, String methodName) {
        return callServiceWithMinVersion(call, methodName, 1);
    }

    /**
     * Returns true only when the command was sent without an exception; a null service, a version
     * below minVersion or any exception gives false. getVersion is called a second time for the
     * log message when the version is too low.
     */
    public boolean callServiceWithMinVersion(ParcelCommand call, String methodName, int minVersion) {
        TransactionChannel service = this.service;
        if (service == null) {
            logger.h()
                    .j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl", "callService", 804,
                            "NetworkManagerImpl.java")
                    .v("Service not available for: %s", methodName);
            return false;
        }
        try {
            if (service.getVersion() < minVersion) {
                logger.h()
                        .j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl", "callService", 809,
                                "NetworkManagerImpl.java")
                        .L("Service version %d too old for: %s (min: %d)", service.getVersion(), methodName, minVersion);
                return false;
            }
            call.send(service);
            return true;
        } catch (Exception e) {
            logger.g().i(e)
                    .j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl", "callService", 817,
                            "NetworkManagerImpl.java")
                    .v("Failed to execute: %s", methodName);
            return false;
        }
    }

    public synchronized void syncNetworkPriorityRules() {
        // Sent with minimum version 1, and synchronized like the other state updates so they are
        // built one at a time.
        callService(new ServiceReconnectionCommand(this, 0), "syncNetworkPriorityRules");
    }
}
