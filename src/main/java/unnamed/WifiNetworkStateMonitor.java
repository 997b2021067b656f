package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WifiNetworkStateMonitor {

    public final AtomicBoolean grilReady = new AtomicBoolean(false);

    public final Handler handler;

    public final Context context;

    public final ConnectivityManager connectivityManager;

    public final WifiNetworkCallback3 networkCallback;

    public final ScoreHandler scorer;

    public final GrilManager grilHelper;

    public final GrilListeners wifiHelper;

    public WifiScanState scanState;

    boolean isDocked = false;

    /**
     * The TWT enable value the GRIL service last accepted; a message 1 sends the flag's value only
     * while it differs.
     */
    public boolean twtEnabled = false;

    /**
     * Whether the Wi-Fi link has an IPv4 address.
     */
    public boolean hasIpv4 = false;

    /**
     * Whether the Wi-Fi link has an IPv6 address.
     */
    public boolean hasIpv6 = false;

    public final ConnectionListener updateTask = new CallbackDispatcher(this, 10);

    public final RecyclerViewDelegate stateHelper = new RecyclerViewDelegate(this);

    public final DockReceiver dockReceiver = new DockReceiver(this);

    public boolean dockReceiverRegistered = false;

    public WifiNetworkStateMonitor(
            Context context, Looper looper, ScoreHandler scorer) {
        this.handler = new WifiHandler(this, looper);
        this.context = context;
        this.connectivityManager =
                (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        this.networkCallback = new WifiNetworkCallback3(this);
        this.scorer = scorer;
        this.grilHelper = new GrilManager(context);
        this.wifiHelper = new GrilListeners();
    }

    /**
     * Logs a debug message when logging is enabled.
     *
     * @param message The message to log.
     */
    public static void log(String message) {
        if (ScorerFlags.isLogDebugEnabled()) {
            Log.d("WifiNetworkStateMonitor", message);
        }
    }
}
