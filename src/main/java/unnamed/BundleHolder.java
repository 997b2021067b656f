package unnamed;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's shared connection to GRIL: it binds the GRIL service, attaches its radio-state
 * listener once connected, and counts each time the radio reports itself available, so a caller
 * can tell that the modem rebooted. The services (eUICC, UE capability, Wi-Fi config) and the relay
 * metrics plugins hold it; the GRIL manager is reached as grilManager, radio or bundle.
 */
public final class BundleHolder {
    public static final kko log = kko.m("com/google/android/apps/scone/shared/utils/GRilManagerHelper");

    public final GrilManager grilManager;
    /** The same manager, under the name the eUICC service reads it by. */
    public final GrilManager radio;
    /** The same manager, under the name the relay metrics plugins read it by. */
    public final GrilManager bundle;
    public final GrilListeners listeners;
    public final RadioEventListener listener;
    private final ConnectionListener connectionCallback;
    /** Set by the connection callback once GRIL is bound and the listeners are attached. */
    public final AtomicBoolean connected;
    /** Guards radioAvailable and radioAvailableCount; waiters block on it. */
    public final Object lock;
    public boolean radioAvailable;
    public int radioAvailableCount;

    public BundleHolder(Context context) {
        this.grilManager = new GrilManager(context);
        this.radio = this.grilManager;
        this.bundle = this.grilManager;
        this.listeners = new GrilListeners();
        this.connected = new AtomicBoolean(false);
        this.lock = new Object();
        this.radioAvailable = false;
        this.radioAvailableCount = 0;
        // Kind 9 of the connection callback and any kind above 4 of the state listener are this
        // holder's.
        this.listener = new RadioStateDispatcher(this, 5);
        this.connectionCallback = new CallbackDispatcher(this, 9);
    }

    /** Binds the GRIL service; the callback attaches the listeners once it is connected. */
    public final void connect() {
        grilManager.setServiceListener(connectionCallback);
    }

    public final void initialize() {
        connect();
    }

    public final void bind() {
        connect();
    }

    public final void start() {
        connect();
    }

    public final void release() {
        grilManager.disconnect2();
    }

    public final void unbind() {
        release();
    }

    public final void disconnect() {
        release();
    }

    public final boolean isConnected() {
        return connected.get();
    }

    /** The number of times the radio has reported itself available since this holder was made. */
    public final int getRebootCount() {
        synchronized (lock) {
            return radioAvailableCount;
        }
    }

    /**
     * Waits at most 10 s for the radio to be available. Returns false on timeout or when the
     * waiting thread is interrupted.
     */
    public final boolean awaitReady() {
        synchronized (lock) {
            long now = System.currentTimeMillis();
            long deadline = now + 10000;
            while (!radioAvailable && now < deadline) {
                try {
                    lock.wait(deadline - now);
                } catch (InterruptedException e) {
                    return false;
                }
                now = System.currentTimeMillis();
            }
            return radioAvailable;
        }
    }

    public final boolean awaitConnection() {
        return awaitReady();
    }

    public final boolean isReady() {
        return awaitReady();
    }

    /**
     * Whether GRIL is bound with its listeners attached: the relay metrics GRIL plugin checks it
     * before the radio, and its CP pull skips on the same condition (a plugin found unavailable
     * makes the controller reconnect GRIL).
     */
    public final boolean isSupported() {
        return isConnected();
    }

    /**
     * The relay metrics GRIL plugin's pull counter: the radio-available count (getRebootCount, as
     * the eUICC service reads it). The plugin reports a positive difference between two pulls, the
     * modem reboots in between, with the CP metrics.
     */
    public final int currentTime() {
        return getRebootCount();
    }
}
