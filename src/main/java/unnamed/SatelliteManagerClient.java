/*
 * Wraps the platform SatelliteManagerWrapper; each call fetches the wrapper for the stored context
 * and passes the stored executor for callbacks. Register methods map each listener to a single
 * wrapper callback in a concurrent map, so registering the same listener again reuses that
 * callback. Unregister methods remove the entry and unregister its callback, and do nothing when
 * there is no entry. Request methods wrap the caller's OutcomeReceiver so that errors arrive as
 * platform SatelliteException. An IllegalStateException during unregister is logged and swallowed
 * only when the configuration flag allows it; otherwise it is rethrown.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.os.OutcomeReceiver;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.telephony.satellite.wrapper.SatelliteProvisionStateCallbackWrapper;
import android.telephony.satellite.wrapper.SatelliteSupportedStateCallbackWrapper;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

public final class SatelliteManagerClient {
    public static final kko logger = kko.m("com/google/android/apps/scone/satellite/common/client/impl/SatelliteManagerClientImpl");
    public static final kko LOGGER = logger;
    public final Context context;
    public final ConcurrentHashMap nbIotCallbacks;
    // One platform callback per communication-allowed receiver, so the same one is registered again.
    public final ConcurrentHashMap communicationAllowedCallbacks;
    public final ConcurrentHashMap provisionCallbacks;
    /**
     * Keyed by listener. Each value is the wrapper callback handed to the platform, which
     * unregister must pass back to it.
     */
    private final ConcurrentHashMap provisionStateCallbacks;
    public final ConcurrentHashMap requestCallbacks;
    public final ConcurrentHashMap roamingCallbacks;
    private final ConcurrentHashMap supportedStateCallbacks;
    /**
     * The executor on which the platform runs registered callbacks and delivers request results.
     */
    public final ListeningExecutorService executor;

    public SatelliteManagerClient(Context context, ListeningExecutorService clientFactory) {
        this.context = context;
        this.executor = clientFactory;
        this.supportedStateCallbacks = new ConcurrentHashMap();
        this.provisionStateCallbacks = new ConcurrentHashMap();
        this.requestCallbacks = new ConcurrentHashMap();
        this.provisionCallbacks = new ConcurrentHashMap();
        this.nbIotCallbacks = new ConcurrentHashMap();
        this.communicationAllowedCallbacks = new ConcurrentHashMap();
        this.roamingCallbacks = new ConcurrentHashMap();
    }

    /**
     * Returns -1 when the wrapper lacks getVersion or its class cannot be loaded, so callers can
     * treat the API as missing instead of crashing.
     */
    public final int getVersion2() {
        try {
            return SatelliteManagerWrapper.getInstance(this.context).getVersion();
        } catch (NoSuchMethodError | NoClassDefFoundError unused) {
            return -1;
        }
    }

    public final boolean isOnlyNtnSubscription(int i) {
        return SatelliteManagerWrapper.getInstance(this.context).isOnlyNonTerrestrialNetworkSubscription(i);
    }

    public final int registerProvisionStateChanged(ProvisionStateListener provisionStateListener) {
        // On first registration the callback comes from WrapperFactory; later calls with the same
        // listener register the stored callback again. The platform's int result is returned
        // unchanged.
        SatelliteProvisionStateCallbackWrapper satelliteProvisionStateCallbackWrapper = (SatelliteProvisionStateCallbackWrapper) ConcurrentMap$_EL.computeIfAbsent(this.provisionStateCallbacks, provisionStateListener, new WrapperFactory(10));
        return SatelliteManagerWrapper.getInstance(this.context).registerForProvisionStateChanged(this.executor, satelliteProvisionStateCallbackWrapper);
    }

    public final int registerSupportedStateChanged(SupportedStateListener supportedStateListener) {
        SatelliteSupportedStateCallbackWrapper satelliteSupportedStateCallbackWrapper = (SatelliteSupportedStateCallbackWrapper) ConcurrentMap$_EL.computeIfAbsent(this.supportedStateCallbacks, supportedStateListener, new WrapperFactory(9));
        return SatelliteManagerWrapper.getInstance(this.context).registerForSupportedStateChanged(this.executor, satelliteSupportedStateCallbackWrapper);
    }

    /**
     * Each request builds a new adapter and stores nothing, so there is nothing to unregister once
     * the result arrives.
     */
    public final void requestCommunicationAllowed(OutcomeReceiver outcomeReceiver) {
        SatelliteManagerWrapper.getInstance(this.context).requestIsCommunicationAllowedForCurrentLocation(this.executor, new OutcomeReceiverAdapter(outcomeReceiver));
    }

    public final void requestNbIotSubscriptionId(OutcomeReceiver outcomeReceiver) {
        SatelliteManagerWrapper.getInstance(this.context).requestSelectedNbIotSatelliteSubscriptionId(this.executor, new OutcomeReceiverAdapter(outcomeReceiver));
    }

    public final void requestProvisioned(OutcomeReceiver outcomeReceiver) {
        SatelliteManagerWrapper.getInstance(this.context).requestIsProvisioned(this.executor, new OutcomeReceiverAdapter(outcomeReceiver));
    }

    public final void requestSupported(OutcomeReceiver outcomeReceiver) {
        SatelliteManagerWrapper.getInstance(this.context).requestIsSupported(this.executor, new OutcomeReceiverAdapter(outcomeReceiver));
    }

    public final void unregisterProvisionStateChanged(ProvisionStateListener provisionStateListener) {
        // The entry is removed before the platform call, so it is gone even if unregistering
        // throws. A listener that was never registered gives an empty Optional, and nothing
        // happens.
        Optional ofNullable = Optional.ofNullable((SatelliteProvisionStateCallbackWrapper) this.provisionStateCallbacks.remove(provisionStateListener));
        // Only the target of this consumer is used, and that target is this client.
        CallbackConsumer callbackConsumer = new CallbackConsumer(this, 5);
        if (true == ofNullable.isPresent()) {
            Object obj = ofNullable.get();
            Object obj2 = callbackConsumer.target;
            SatelliteProvisionStateCallbackWrapper satelliteProvisionStateCallbackWrapper = (SatelliteProvisionStateCallbackWrapper) obj;
            try {
                SatelliteManagerWrapper.getInstance(((SatelliteManagerClient) obj2).context).unregisterForProvisionStateChanged(satelliteProvisionStateCallbackWrapper);
            } catch (IllegalStateException e) {
                if (SatelliteConfigHolder.isIgnoreIllegalStateExceptionOnUnregister()) {
                    ErrorLogger.logWithCause(logger.g(), "Failed to unregister listener, telephony process likely died.", "com/google/android/apps/scone/satellite/common/client/impl/SatelliteManagerClientImpl", "unregisterForSatelliteProvisionStateChanged", (char) 147, "SatelliteManagerClientImpl.java", e);
                    return;
                }
                throw e;
            }
        }
    }

    public final void unregisterSupportedStateChanged(SupportedStateListener supportedStateListener) {
        // Follows the same remove-then-unregister steps as the provision-state method, applied to
        // the supported-state map.
        Optional ofNullable = Optional.ofNullable((SatelliteSupportedStateCallbackWrapper) this.supportedStateCallbacks.remove(supportedStateListener));
        CallbackConsumer callbackConsumer = new CallbackConsumer(this, 6);
        if (true == ofNullable.isPresent()) {
            Object obj = ofNullable.get();
            Object obj2 = callbackConsumer.target;
            SatelliteSupportedStateCallbackWrapper satelliteSupportedStateCallbackWrapper = (SatelliteSupportedStateCallbackWrapper) obj;
            try {
                SatelliteManagerWrapper.getInstance(((SatelliteManagerClient) obj2).context).unregisterForSupportedStateChanged(satelliteSupportedStateCallbackWrapper);
            } catch (IllegalStateException e) {
                if (SatelliteConfigHolder.isIgnoreIllegalStateExceptionOnUnregister()) {
                    ErrorLogger.logWithCause(logger.g(), "Failed to unregister listener, telephony process likely died.", "com/google/android/apps/scone/satellite/common/client/impl/SatelliteManagerClientImpl", "unregisterForSupportedStateChanged", (char) 191, "SatelliteManagerClientImpl.java", e);
                    return;
                }
                throw e;
            }
        }
    }
}
