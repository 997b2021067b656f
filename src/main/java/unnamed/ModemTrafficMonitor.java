/*
 * Watches cellular data for one subscription and sends traffic-stats configs carrying a trigger
 * type, either through the PMS traffic-stats service or through a GRIL manager, depending on a
 * feature flag. The constructor registers NetworkValidationCallback for cellular internet
 * networks. It creates a handler thread only when a flag is off and, under the PMS flag, starts
 * connecting TrafficStatsManager. Helpers read the active network's link properties for DNS and
 * private DNS state and resolve a test host. grilLock, also exposed as lock, guards grilManager.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ModemTrafficMonitor {
    private static final String TAG = "ModemTrafficMonitor";
    public final Context context;
    public final int subId;
    public HandlerThread handlerThread;
    public Handler handler;
    public GrilManager grilManager = null;
    public final Object grilLock = new Object();
    /**
     * Same object as grilLock, so locking either one excludes the other.
     */
    public final Object lock = grilLock;
    public ConnectivityManager connectivityManager;
    private final java.util.concurrent.Executor executor;
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Cache of the last address found by getDnsIp or getPrivateDnsIp; both overwrite it.
     */
    public String dnsIp = "";
    /**
     * elapsedRealtime of the last stop request that reached a GRIL manager, and -1 until then.
     */
    public long stopTimeMillis = -1;
    public GrilListeners grilListeners;
    public static boolean validationEnabled;
    protected int validationState = -1;
    public final ConnectionListener statusListener = new CallbackDispatcher(this, 0);
    public final ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Network read by the DNS helpers; while it is null they log and return false or an empty
     * string.
     */
    public Network activeNetwork;
    /**
     * The last and the current traffic sample. Nothing in this version takes samples, so both stay
     * null; destroying the GRIL connection clears them when the modem traffic monitor flag is on.
     */
    public Object lastSample;
    public Object currentSample;
    /**
     * Checked by sendValidationStatus on the PMS path; until it is true, sends are dropped with a
     * log line.
     */
    protected final AtomicBoolean pmsInitialized = new AtomicBoolean(false);
    public static boolean debugMode;
    // Set once the test host cannot be resolved and private DNS is on; never reset.
    public static boolean privateDnsInUse;
    // Whether the last traffic stats config validates against the DNS address.
    public static boolean useDns;
    protected TrafficStatsManager trafficStatsManager = null;
    boolean pending;
    public final RecyclerViewDelegate dnsTimer = new RecyclerViewDelegate(this);
    public final RecyclerViewDelegate validationTimer = new RecyclerViewDelegate(this);
    public final RecyclerViewDelegate retryTimer = new RecyclerViewDelegate(this);

    public ModemTrafficMonitor(Context context, int subId, java.util.concurrent.Executor executor) {
        this.context = context;
        this.subId = subId;
        this.executor = executor;
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        tm.createForSubscriptionId(subId);

        // The dedicated handler thread is created only when the flag is off; with it on,
        // handlerThread and handler stay null here.
        if (!BugfixFlags.isHandlerThreadWithGrilConnectionEnabled()) {
            handlerThread = new HandlerThread("GrilConnectionThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }

        if (connectivityManager == null) {
            connectivityManager =
                context.getSystemService(
                            ConnectivityManager.class);
        }
        networkCallback =
            new NetworkValidationCallback(this);
        // A RuntimeException from registration is logged and swallowed, so construction still
        // succeeds without the network callback.
        try {
            // Only networks with cellular transport and the internet capability reach
            // networkCallback.
            NetworkRequest.Builder requestBuilder =
                new NetworkRequest.Builder()
                    .addTransportType(
                        NetworkCapabilities
                            .TRANSPORT_CELLULAR)
                    .addCapability(
                        NetworkCapabilities
                            .NET_CAPABILITY_INTERNET);

            connectivityManager
                .registerNetworkCallback(requestBuilder.build(), networkCallback);
        } catch (RuntimeException e) {
            Log.e(TAG, "Exception during registerNetworkCallback()");
        }

        if (ConnectivityMonitorFlags
                .isPmsValidationStatusEnabled()) {
            this.trafficStatsManager = new TrafficStatsManager(this.context);
            // The result of trafficStatsManager.connect() goes to kox.z together with a
            // SwitchAsyncCallback and this monitor's executor.
            kox.z(
                this.trafficStatsManager.connect(),
                new SwitchAsyncCallback(this, 0),
                this.executor);
        }
    }

    public static int getIpVersion(String ipAddress) {
        try {
            int index = ipAddress.indexOf("/");
            java.net.InetAddress inetAddress =
                index > 0
                    ? InetAddress.getByName(ipAddress.substring(0, index).replace("/", ""))
                    : InetAddress.getByName(ipAddress.replace("/", ""));
            if (inetAddress instanceof Inet6Address) {
                return 1;
            } else if (inetAddress instanceof Inet4Address) {
                return 0;
            }
        } catch (UnknownHostException e) {
            Log.e(TAG, "UnknownHostException: " + e.toString() + ipAddress);
        }
        return 2;
    }

    /**
     * Returns false both with no active network and with unknown link properties, so false cannot
     * tell those cases from private DNS being off.
     */
    public final Boolean isPrivateDnsActive() {
        Network network = this.activeNetwork;
        if (network == null) {
            Log.e(TAG, "isPrivateDnsActive(): No available network.");
            return false;
        }

        LinkProperties lp = this.connectivityManager.getLinkProperties(network);
        if (lp == null) {
            Log.e(TAG, "isPrivateDnsActive(): unknown network.");
            return false;
        }
        return lp.isPrivateDnsActive();
    }

    /**
     * The loop overwrites dnsIp with each server in turn, so the last listed DNS server wins; with
     * an empty list the previously cached dnsIp is returned.
     */
    public final String getDnsIp() {
        Network network = this.activeNetwork;
        if (network == null) {
            Log.e(TAG, "getDnsIp(): No available network.");
            return "";
        }
        LinkProperties lp = this.connectivityManager.getLinkProperties(network);
        if (lp == null) {
            Log.e(TAG, "getDnsIp(): unknown network.");
            return "";
        }
        java.util.Iterator<InetAddress> iterator = lp.getDnsServers().iterator();

        while (iterator.hasNext()) {
            InetAddress address = iterator.next();
            this.dnsIp = address.getHostAddress();
        }
        return this.dnsIp;
    }

    /**
     * Works like getDnsIp over the validated private DNS servers, sharing the same dnsIp cache, so
     * each call can overwrite the other's result.
     */
    public final String getPrivateDnsIp() {
        Network network = this.activeNetwork;
        if (network == null) {
            Log.e(TAG, "getPrivateDnsIp(): No available network.");
            return "";
        }
        LinkProperties lp = this.connectivityManager.getLinkProperties(network);
        if (lp == null) {
            Log.e(TAG, "getPrivateDnsIp(): unknown network.");
            return "";
        }
        java.util.Iterator<InetAddress> iterator = lp.getValidatedPrivateDnsServers().iterator();

        while (iterator.hasNext()) {
            InetAddress address = iterator.next();
            this.dnsIp = address.getHostAddress();
        }
        return this.dnsIp;
    }

    /**
     * started is set before the task goes to the executor, so code in that task already sees it
     * true.
     */
    public final void startMonitoring() {
        started.set(true);
        BackgroundTask task = new BackgroundTask(this, 5);
        executor.execute(task);
    }

    /**
     * Prefixes every message with the subscription id, as in "subId:3, ...".
     */
    public final void log(String message) {
        Log.i(TAG, "subId:" + subId + ", " + message);
    }

    /**
     * Sends result as the trigger type for this subscription's SIM slot. With the PMS flag on, it
     * goes through the traffic-stats service and returns there; otherwise it goes through
     * grilManager under grilLock. Slot index and result are narrowed to bytes, so a slot index of
     * -1 is sent as byte -1.
     */
    public final void sendValidationStatus(int result) {
        int slotId = SubscriptionManager.getSlotIndex(this.subId);

        if (ConnectivityMonitorFlags.isPmsValidationStatusEnabled()) {
            if (!this.pmsInitialized.get()) {
                log("sendValidationStatusViaPms(): PMS manager not initialized. Aborting.");
                return;
            }

            TrafficStatsConfig2 config = new TrafficStatsConfig2();
            config.slotId = (byte) slotId;
            config.triggerType = (byte) result;

            log(ErrorLogger.concatInt(result,
                    "sendValidationStatusViaPms(): requestTrafficStats via PMS with triggerType: "));

            TrafficStatsManager manager = this.trafficStatsManager;
            Log.i("TrafficStatsManager", "sendTrafficStatsConfig(): config: ".concat(config.toString()));
            boolean success = false;
            try {
                Log.i("TrafficStatsManager", "getITrafficStats()");
                // Bind the ITrafficStats service proxy once and cache it.
                if (TrafficStatsManager.trafficStatsProxy == null) {
                    // A null binder leaves the cached proxy null, so the lookup is repeated on the
                    // next call.
                    IBinder binder = manager.getService().getBinder(11);
                    TrafficStatsProxy proxy;
                    if (binder == null) {
                        proxy = null;
                    } else {
                        IInterface localInterface = binder.queryLocalInterface(
                                "com.google.android.modem.pms.api.mobiledata.ITrafficStats");
                        // A local interface of the proxy type is reused; anything else wraps the
                        // raw binder in a new TrafficStatsProxy.
                        proxy = localInterface instanceof TrafficStatsProxy
                                ? (TrafficStatsProxy) localInterface
                                : new TrafficStatsProxy(binder);
                    }
                    // The cache is a static field, so every monitor and subscription in the
                    // process shares one proxy.
                    TrafficStatsManager.trafficStatsProxy = proxy;
                }
                cxh service = TrafficStatsManager.trafficStatsProxy;
                // success stays false when no proxy was obtained or RemoteException is thrown;
                // only a true read from the reply counts as sent.
                if (service != null) {
                    Parcel data = service.g();
                    ParcelHelper.writeParcelable(data, config);
                    Parcel reply = service.y(1, data);
                    success = ParcelHelper.readBoolean(reply);
                    reply.recycle();
                }
            } catch (RemoteException e) {
                ErrorLogger.logWithCause(TrafficStatsManager.logger.g(), "Call sendTrafficStatsConfig failed!",
                        "com/google/android/modem/pms/api/mobiledata/TrafficStatsManager", "sendTrafficStatsConfig",
                        'J', "TrafficStatsManager.java", e);
            }
            if (success) {
                log("PMS TrafficStatsConfig sent successfully.");
            } else {
                log("Failed to send PMS TrafficStatsConfig. Check logs for details.");
            }
            return;
        }

        TrafficStatsConfig config = new TrafficStatsConfig();
        config.slotId = (byte) slotId;
        config.triggerType = (byte) result;

        // Checking and using grilManager in one synchronized block keeps both on the same
        // reference for any code that also locks grilLock.
        synchronized (this.grilLock) {
            if (this.grilManager != null) {
                log(ErrorLogger.concatInt(result,
                        "sendValidationStatusViaGril(): requestTrafficStats via GRIL with triggerType: "));
                this.grilManager.requestTrafficStats(config);
            } else {
                log("sendValidationStatusViaGril(): grilManager is null.");
            }
        }
    }

    /**
     * Sends trigger type 2 with zero monitor time and zero IP type through the GRIL manager.
     * stopTimeMillis changes only when a manager was present, since the null case returns inside
     * the lock.
     */
    public final void stopTrafficStatsMonitor() {
        int slotId = SubscriptionManager.getSlotIndex(this.subId);
        TrafficStatsConfig config = new TrafficStatsConfig();
        config.slotId = (byte) slotId;
        config.triggerType = (byte) 2;
        config.monitorTimeSec = 0;
        config.ipType = 0;

        synchronized (this.grilLock) {
            if (this.grilManager == null) {
                log("stopTrafficStatsMonitor(): grilManager is null.");
                return;
            }
            this.grilManager.requestTrafficStats(config);
        }
        // elapsedRealtime keeps counting through deep sleep, unlike uptime.
        this.stopTimeMillis = SystemClock.elapsedRealtime();
    }

    /**
     * Resolves a fixed host name and returns its first IPv6 address. With none, it returns the
     * last address listed, and it returns "ip_exception" on UnknownHostException. The lookup is
     * blocking network I/O.
     */
    public final String resolveTestHostIp() {
        String ip = "";
        InetAddress[] addrs;
        try {
            addrs = InetAddress.getAllByName("www.google.com");
            for (InetAddress addr : addrs) {
                ip = addr.getHostAddress();
                log(ErrorLogger.concatString(ip, "HostIpAddress: "));
                if (getIpVersion(ip) == 1) {
                    return ip;
                }
            }
        } catch (UnknownHostException e) {
            Log.e(TAG, "UnknownHostException: host ip" + e.toString());
            return "ip_exception";
        }
        return ip;
    }
}
