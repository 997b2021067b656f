/*
 * Tracks IMS registration for one subscription at a time through a RegistrationCallbackImpl
 * registered with that subscription's ImsRcsManager. Registration events come back through the
 * public handler to onRegistrationStateChanged, which stores the state and then notifies the
 * CellConnectionStateListener. Calling startMonitoring again first unregisters the current
 * callback and resets state to 0, then registers for the new subscription.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.ims.ImsException;
import android.telephony.ims.ImsManager;
import android.telephony.ims.ImsRcsManager;
import android.telephony.ims.RegistrationManager;
import android.util.Log;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class ImsMonitor {
    /**
     * Guards monitoring, subId and callback; the nested blocks in startMonitoring take this lock
     * again, which Java's reentrant intrinsic locks allow.
     */
    private final Object lock = new Object();
    private boolean monitoring;
    private final Context context;
    public final Handler handler;
    private final ImsManager imsManager;
    private final CellConnectionStateListener listener;
    private final CbrsHealthStatus stateHolder;
    private RegistrationManager.RegistrationCallback callback;
    public int state = 0;
    /**
     * Stays -1 until startMonitoring runs, so log tags written before then end in -1.
     */
    private int subId = -1;

    public ImsMonitor(Context context, Looper looper, CellConnectionStateListener monitorListener, CbrsHealthStatus cbrsGeofenceCache) {
        this.context = context;
        this.handler = new Handler(looper);
        this.imsManager = context.getSystemService(ImsManager.class);
        this.listener = monitorListener;
        this.stateHolder = cbrsGeofenceCache;
        this.logDebug("RegistrationMonitor constructed");
    }

    private final void log(String string2) {
        Log.d("RegistrationMonitor:" + this.subId, string2);
    }

    private final void logDebug(String string2) {
        if (DebugUtil.isDebugEnabled()) {
            Log.d("RegistrationMonitor:" + this.subId, string2);
        }
    }

    /**
     * The holder is consulted only when its subscriptionId is present and equals this monitor's
     * subId.
     */
    private final void updateState(int n) {
        this.state = n;
        int n2 = this.subId;
        CbrsHealthStatus cbrsGeofenceCache = this.stateHolder;
        if (cbrsGeofenceCache.subscriptionId.isPresent() && ((Integer) cbrsGeofenceCache.subscriptionId.get()).equals(n2)) {
            Optional.of(n);
            cbrsGeofenceCache.listener.isPresent();
        }
    }

    /**
     * The state is stored before the listener is notified, so the listener reads the new value
     * through state.
     */
    public final void onRegistrationStateChanged(int n) {
        this.logDebug(SupportUtils.prefixInt(n, "Ims registration state changed to "));
        this.updateState(n);
        this.listener.onStateChanged();
    }

    public final void startMonitoring(int n) {
        this.logDebug(SupportUtils.prefixInt(n, "start monitoring ims registration state for "));
        Object object = this.lock;
        synchronized (object) {
            if (this.monitoring) {
                this.log("stop monitoring ims registration state for " + this.subId);
                synchronized (object) {
                    if (this.monitoring) {
                        // Unregistering uses the old subId, so it has to happen before subId is
                        // replaced below.
                        this.imsManager.getImsRcsManager(this.subId).unregisterImsRegistrationCallback(this.callback);
                        this.monitoring = false;
                        this.updateState(0);
                    }
                }
            }
            ImsRcsManager imsRcsManager = this.imsManager.getImsRcsManager(n);
            try {
                Executor executor = this.context.getMainExecutor();
                RegistrationManager.RegistrationCallback registrationCallback;
                synchronized (this.lock) {
                    registrationCallback = this.callback;
                    // A new callback is created for a new subscription
                    if (registrationCallback == null || n != this.subId) {
                        this.subId = n;
                        registrationCallback = new RegistrationCallbackImpl(this);
                        this.callback = registrationCallback;
                    }
                }
                // If this throws ImsException, monitoring stays false while subId and callback
                // already hold the new values. For example, startMonitoring(3) then
                // startMonitoring(5) unregisters from 3 and registers a new callback for 5;
                // calling startMonitoring(5) again reuses that callback.
                imsRcsManager.registerImsRegistrationCallback(executor, registrationCallback);
                this.monitoring = true;
            }
            catch (ImsException imsException) {
                this.log("Failed to register ims registration callback for " + n + " caused by " + imsException.toString());
            }
            return;
        }
    }
}
