/*
 * Tracks how long Wi-Fi stays available and, on a loss that follows an availability, logs a
 * CounterSample wrapped in a DeviceStatus through LoggingUtil. onWifiAvailable stamps
 * lastEventTimeMs and sets wifiAvailable; onWifiLost consumes that flag, so only the first loss
 * after an availability is logged. The sample combines retryExponent with the time since the last
 * availability and since lastResetTimeMs, both in milliseconds.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class SatisfactionListener {
    public GrilManager signalTimer;
    public GrilListeners monitorTimer;
    public final Context context;
    public long lastResetTimeMs;
    public int retryExponent;
    private long lastEventTimeMs;
    public final ObserverRegistry listenerRegistry;
    public final SatisfactionNetworkCallback networkCallback;
    private ConnectivityManager connectivityManager;
    private boolean wifiAvailable;
    public final ConnectionListener rssiListener = new CallbackDispatcher(this, 4);
    public final RecyclerViewDelegate alarmListener = new RecyclerViewDelegate(this);
    public final ImsEventSource scanTimer = new WifiCallbackAdapter(this, 1);

    public SatisfactionListener(Context context) {
        ObserverRegistry instance = ObserverRegistry.INSTANCE;
        this.context = context;
        connectivityManager = getConnectivityManager();
        this.networkCallback = new SatisfactionNetworkCallback(this);
        // retryExponent must stay nonzero: onWifiLost throws when it is 0 and logs it minus one.
        this.retryExponent = 1;
        this.lastResetTimeMs = System.currentTimeMillis();
        this.lastEventTimeMs = System.currentTimeMillis();
        this.listenerRegistry = instance;
        this.wifiAvailable = false;
    }

    public final ConnectivityManager getConnectivityManager() {
        // Cached after the first lookup, and the constructor already fills it.
        if (connectivityManager == null) {
            connectivityManager = context.getSystemService(ConnectivityManager.class);
        }
        return connectivityManager;
    }

    public final void onWifiAvailable() {
        lastEventTimeMs = System.currentTimeMillis();
        wifiAvailable = true;
    }

    public final void onWifiLost() {
        // A loss without a prior availability, including a repeated loss, is ignored.
        if (!wifiAvailable) {
            return;
        }
        wifiAvailable = false;
        long currentTimeMillis = System.currentTimeMillis();
        long lastEvent = lastEventTimeMs;
        // If the wall clock has not moved past the last availability, for example after a clock
        // change, the timestamp is resynced to now and nothing is logged.
        if (currentTimeMillis <= lastEvent) {
            lastEventTimeMs = currentTimeMillis;
            return;
        }
        long lastReset = lastResetTimeMs;
        // Same guard for the reset time, which is resynced instead.
        if (currentTimeMillis <= lastReset) {
            lastResetTimeMs = currentTimeMillis;
            return;
        }
        long sinceLastEvent = currentTimeMillis - lastEvent;
        log createBuilder = CounterSample.DEFAULT_INSTANCE.p();
        int exponent = retryExponent;
        if (!createBuilder.b.G()) {
            createBuilder.m();
        }
        CounterSample counterSample = (CounterSample) createBuilder.b;
        if (exponent == 0) {
            throw null;
        }
        // The index is stored zero-based, so retryExponent 1 is logged as 0.
        counterSample.index = exponent - 1;
        counterSample.count |= 1;
        if (!createBuilder.b.G()) {
            createBuilder.m();
        }
        // The shorter of the time since the last event and the time since the last reset.
        long sinceLastReset = currentTimeMillis - lastReset;
        // Example: lastEvent 1000, lastReset 400 and now 1500 give 500 and 1100, so 500 is stored;
        // with lastReset 1200 it would be 300.
        long shorterDuration = sinceLastReset > sinceLastEvent ? sinceLastEvent : sinceLastReset;
        CounterSample counterSample2 = (CounterSample) createBuilder.b;
        counterSample2.count |= 2;
        counterSample2.startNanos = shorterDuration;
        if (!createBuilder.b.G()) {
            createBuilder.m();
        }
        CounterSample counterSample3 = (CounterSample) createBuilder.b;
        counterSample3.count |= 4;
        // Both timing fields receive millisecond differences taken from currentTimeMillis.
        counterSample3.endNanos = sinceLastEvent;
        CounterSample value = (CounterSample) createBuilder.j();
        Context context = this.context;
        log createBuilder2 = DeviceStatus.DEFAULT_INSTANCE.p();
        if (!createBuilder2.b.G()) {
            createBuilder2.m();
        }
        DeviceStatus deviceStatus = (DeviceStatus) createBuilder2.b;
        deviceStatus.flags = 6;
        deviceStatus.sampleCount |= 1;
        if (!createBuilder2.b.G()) {
            createBuilder2.m();
        }
        DeviceStatus deviceStatus2 = (DeviceStatus) createBuilder2.b;
        value.getClass();
        deviceStatus2.screenInfo = value;
        deviceStatus2.sampleCount |= 64;
        // Builds the DeviceStatus, wraps it in a log intent and sends it with the stored Context.
        LoggingUtil.sendLog(context, LoggingUtil.buildLogIntent((DeviceStatus) createBuilder2.j()));
    }
}
