/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves. Here the device is this object: it answers the app's
 * requests (support, provisioning, enable, emergency mode, communication allowed, access
 * configuration, session stats) from its own state, calls the registered callbacks on their
 * executors when that state changes, and a test sets the state through the set and notify methods.
 */
package android.telephony.satellite.wrapper;

import android.content.Context;
import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** The satellite service of the device. */
public class SatelliteManagerWrapper {

    /** A failed request, with one of the SatelliteManager.SATELLITE_RESULT_* codes. */
    public static class SatelliteExceptionWrapper extends Exception {
        private final int errorCode;

        public SatelliteExceptionWrapper(int errorCode) {
            super("satellite error " + errorCode);
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    private static SatelliteManagerWrapper instance;

    private final Map<SatelliteSupportedStateCallbackWrapper, Executor> supportedCallbacks = new LinkedHashMap<>();
    private final Map<SatelliteProvisionStateCallbackWrapper, Executor> provisionCallbacks = new LinkedHashMap<>();
    private final Map<SatelliteCommunicationAllowedStateCallbackWrapper, Executor> allowedCallbacks = new LinkedHashMap<>();
    private final Map<SatelliteModemStateCallbackWrapper, Executor> modemCallbacks = new LinkedHashMap<>();
    private final Map<NtnSignalStrengthCallbackWrapper, Executor> signalCallbacks = new LinkedHashMap<>();
    private final Map<SelectedNbIotSatelliteSubscriptionCallbackWrapper, Executor> nbIotCallbacks = new LinkedHashMap<>();
    private final Map<SatelliteTransmissionUpdateCallbackWrapper, Executor> transmissionCallbacks = new LinkedHashMap<>();
    private final Map<Integer, Map<CarrierRoamingNtnModeListenerWrapper2, Executor>> roamingListeners = new HashMap<>();

    private int version = 1;
    private boolean supported;
    private boolean provisioned;
    private boolean enabled;
    private boolean emergencyModeEnabled;
    private boolean communicationAllowed;
    private boolean deviceAlignedWithSatellite;
    private int modemState = SatelliteManager.SATELLITE_MODEM_STATE_OFF;
    private int selectedNbIotSubscriptionId = -1;
    private int requestError = SatelliteManager.SATELLITE_RESULT_SUCCESS;
    private final Set<Integer> onlyNtnSubscriptions = new HashSet<>();
    private SatelliteAccessConfigurationWrapper accessConfiguration;
    private NtnSignalStrengthWrapper ntnSignalStrength = new NtnSignalStrengthWrapper(0);
    private SatelliteSessionStatsWrapper2 sessionStats =
            new SatelliteSessionStatsWrapper2(0, 0, 0, 0, 0, 0L, 0L, 0L, Collections.emptyMap());

    protected SatelliteManagerWrapper() {
    }

    /** The one satellite service of this device. */
    public static synchronized SatelliteManagerWrapper getInstance(Context context) {
        // The context argument is ignored in this stub, unlike the platform wrapper, which uses it
        // to get the device's SatelliteManager system service; here every caller shares the one
        // object until reset clears it.
        if (instance == null) {
            instance = new SatelliteManagerWrapper();
        }
        return instance;
    }

    /** Forgets every registration and every state set, as after a reboot. */
    public static synchronized void reset() {
        instance = null;
    }

    public synchronized int getVersion() {
        return version;
    }

    public synchronized boolean isOnlyNonTerrestrialNetworkSubscription(int subscriptionId) {
        return onlyNtnSubscriptions.contains(subscriptionId);
    }

    public synchronized void setDeviceAlignedWithSatellite(boolean aligned) {
        deviceAlignedWithSatellite = aligned;
    }

    // ---- requests -------------------------------------------------------------------------

    public void requestIsSupported(Executor executor, OutcomeReceiver<Boolean, SatelliteExceptionWrapper> receiver) {
        boolean value;
        int error;
        synchronized (this) {
            value = supported;
            error = requestError;
        }
        answer(executor, receiver, value, error);
    }

    public void requestIsProvisioned(Executor executor, OutcomeReceiver<Boolean, SatelliteExceptionWrapper> receiver) {
        boolean value;
        synchronized (this) {
            value = provisioned;
        }
        answer(executor, receiver, value, supportedError());
    }

    public void requestIsEnabled(Executor executor, OutcomeReceiver<Boolean, SatelliteExceptionWrapper> receiver) {
        boolean value;
        synchronized (this) {
            value = enabled;
        }
        answer(executor, receiver, value, supportedError());
    }

    public void requestIsEmergencyModeEnabled(Executor executor,
            OutcomeReceiver<Boolean, SatelliteExceptionWrapper> receiver) {
        boolean value;
        synchronized (this) {
            value = emergencyModeEnabled;
        }
        answer(executor, receiver, value, supportedError());
    }

    public void requestIsCommunicationAllowedForCurrentLocation(Executor executor,
            OutcomeReceiver<Boolean, SatelliteExceptionWrapper> receiver) {
        boolean value;
        synchronized (this) {
            value = communicationAllowed;
        }
        answer(executor, receiver, value, supportedError());
    }

    public void requestSelectedNbIotSatelliteSubscriptionId(Executor executor,
            OutcomeReceiver<Integer, SatelliteExceptionWrapper> receiver) {
        int value;
        synchronized (this) {
            value = selectedNbIotSubscriptionId;
        }
        answer(executor, receiver, value, supportedError());
    }

    /** Answers LOCATION_NOT_AVAILABLE while no configuration is known for the current location. */
    public void requestSatelliteAccessConfigurationForCurrentLocation(Executor executor,
            OutcomeReceiver<SatelliteAccessConfigurationWrapper, SatelliteExceptionWrapper> receiver) {
        SatelliteAccessConfigurationWrapper value;
        int error;
        synchronized (this) {
            value = accessConfiguration;
            error = supportedError();
        }
        if (error == SatelliteManager.SATELLITE_RESULT_SUCCESS && value == null) {
            error = SatelliteManager.SATELLITE_RESULT_LOCATION_NOT_AVAILABLE;
        }
        answer(executor, receiver, value, error);
    }

    public void requestSessionStats(Executor executor,
            OutcomeReceiver<SatelliteSessionStatsWrapper, SatelliteExceptionWrapper> receiver) {
        SatelliteSessionStatsWrapper value;
        synchronized (this) {
            SatelliteSessionStatsWrapper2 stats = sessionStats;
            value = new SatelliteSessionStatsWrapper(stats.getCountOfSuccessfulUserMessages(),
                    stats.getCountOfUnsuccessfulUserMessages(),
                    stats.getCountOfTimedOutUserMessagesWaitingForConnection(),
                    stats.getCountOfTimedOutUserMessagesWaitingForAck(),
                    stats.getCountOfUserMessagesInQueueToBeSent(),
                    stats.getLatencyOfAllSuccessfulUserMessages(), stats.getMaxLatency(),
                    stats.getLastMessageLatency());
        }
        answer(executor, receiver, value, supportedError());
    }

    public void requestSessionStats2(Executor executor,
            OutcomeReceiver<SatelliteSessionStatsWrapper2, SatelliteExceptionWrapper> receiver) {
        SatelliteSessionStatsWrapper2 value;
        synchronized (this) {
            value = sessionStats;
        }
        answer(executor, receiver, value, supportedError());
    }

    // ---- registrations --------------------------------------------------------------------

    public synchronized int registerForSupportedStateChanged(Executor executor,
            SatelliteSupportedStateCallbackWrapper callback) {
        supportedCallbacks.put(callback, executor);
        return SatelliteManager.SATELLITE_RESULT_SUCCESS;
    }

    public synchronized void unregisterForSupportedStateChanged(SatelliteSupportedStateCallbackWrapper callback) {
        supportedCallbacks.remove(callback);
    }

    public synchronized int registerForProvisionStateChanged(Executor executor,
            SatelliteProvisionStateCallbackWrapper callback) {
        int error = supportedError();
        if (error == SatelliteManager.SATELLITE_RESULT_SUCCESS) {
            provisionCallbacks.put(callback, executor);
        }
        return error;
    }

    public synchronized void unregisterForProvisionStateChanged(SatelliteProvisionStateCallbackWrapper callback) {
        provisionCallbacks.remove(callback);
    }

    public synchronized int registerForCommunicationAllowedStateChanged(Executor executor,
            SatelliteCommunicationAllowedStateCallbackWrapper callback) {
        int error = supportedError();
        if (error == SatelliteManager.SATELLITE_RESULT_SUCCESS) {
            allowedCallbacks.put(callback, executor);
        }
        return error;
    }

    public synchronized void unregisterForCommunicationAllowedStateChanged(
            SatelliteCommunicationAllowedStateCallbackWrapper callback) {
        allowedCallbacks.remove(callback);
    }

    /** Like the first form; these callbacks also hear of access configuration changes. */
    public synchronized int registerForCommunicationAllowedStateChanged2(Executor executor,
            SatelliteCommunicationAllowedStateCallbackWrapper2 callback) {
        return registerForCommunicationAllowedStateChanged(executor, callback);
    }

    public synchronized void unregisterForCommunicationAllowedStateChanged2(
            SatelliteCommunicationAllowedStateCallbackWrapper2 callback) {
        allowedCallbacks.remove(callback);
    }

    public synchronized int registerForModemStateChanged(Executor executor, SatelliteModemStateCallbackWrapper callback) {
        int error = supportedError();
        if (error == SatelliteManager.SATELLITE_RESULT_SUCCESS) {
            modemCallbacks.put(callback, executor);
        }
        return error;
    }

    public synchronized void unregisterForModemStateChanged(SatelliteModemStateCallbackWrapper callback) {
        modemCallbacks.remove(callback);
    }

    public synchronized void registerForNtnSignalStrengthChanged(Executor executor,
            NtnSignalStrengthCallbackWrapper callback) {
        signalCallbacks.put(callback, executor);
    }

    public synchronized void unregisterForNtnSignalStrengthChanged(NtnSignalStrengthCallbackWrapper callback) {
        signalCallbacks.remove(callback);
    }

    public synchronized int registerForSelectedNbIotSatelliteSubscriptionChanged(Executor executor,
            SelectedNbIotSatelliteSubscriptionCallbackWrapper callback) {
        int error = supportedError();
        if (error == SatelliteManager.SATELLITE_RESULT_SUCCESS) {
            nbIotCallbacks.put(callback, executor);
        }
        return error;
    }

    public synchronized void unregisterForSelectedNbIotSatelliteSubscriptionChanged(
            SelectedNbIotSatelliteSubscriptionCallbackWrapper callback) {
        nbIotCallbacks.remove(callback);
    }

    public synchronized int registerForCarrierRoamingNtnModeChanged(int subscriptionId, Executor executor,
            CarrierRoamingNtnModeListenerWrapper2 listener) {
        roamingListeners.computeIfAbsent(subscriptionId, k -> new LinkedHashMap<>()).put(listener, executor);
        return SatelliteManager.SATELLITE_RESULT_SUCCESS;
    }

    public synchronized void unregisterForCarrierRoamingNtnModeChanged(int subscriptionId,
            CarrierRoamingNtnModeListenerWrapper2 listener) {
        Map<CarrierRoamingNtnModeListenerWrapper2, Executor> listeners = roamingListeners.get(subscriptionId);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /** Starts datagram and position updates; the result code goes to resultListener. */
    public void startTransmissionUpdates(Executor executor, Consumer<Integer> resultListener,
            SatelliteTransmissionUpdateCallbackWrapper callback) {
        int result;
        synchronized (this) {
            result = supportedError();
            if (result == SatelliteManager.SATELLITE_RESULT_SUCCESS) {
                transmissionCallbacks.put(callback, executor);
            }
        }
        executor.execute(() -> resultListener.accept(result));
    }

    /** Stops the updates of a callback; INVALID_ARGUMENTS when it was never started. */
    public void stopTransmissionUpdates(SatelliteTransmissionUpdateCallbackWrapper callback, Executor executor,
            Consumer<Integer> resultListener) {
        int result;
        synchronized (this) {
            result = transmissionCallbacks.remove(callback) != null
                    ? SatelliteManager.SATELLITE_RESULT_SUCCESS
                    : SatelliteManager.SATELLITE_RESULT_INVALID_ARGUMENTS;
        }
        executor.execute(() -> resultListener.accept(result));
    }

    // ---- the device's state, set by a test ---------------------------------------------------

    public synchronized void setVersion(int version) {
        this.version = version;
    }

    public synchronized void setOnlyNonTerrestrialNetworkSubscription(int subscriptionId, boolean only) {
        if (only) {
            onlyNtnSubscriptions.add(subscriptionId);
        } else {
            onlyNtnSubscriptions.remove(subscriptionId);
        }
    }

    /** Makes every request answer this error code; SATELLITE_RESULT_SUCCESS undoes it. */
    public synchronized void setRequestError(int errorCode) {
        requestError = errorCode;
    }

    public synchronized boolean isDeviceAlignedWithSatellite() {
        return deviceAlignedWithSatellite;
    }

    public void setSupported(boolean supported) {
        synchronized (this) {
            this.supported = supported;
        }
        for (Map.Entry<SatelliteSupportedStateCallbackWrapper, Executor> e : snapshot(supportedCallbacks)) {
            e.getValue().execute(() -> e.getKey().onSatelliteSupportedStateChanged(supported));
        }
    }

    public void setProvisioned(boolean provisioned) {
        synchronized (this) {
            this.provisioned = provisioned;
        }
        for (Map.Entry<SatelliteProvisionStateCallbackWrapper, Executor> e : snapshot(provisionCallbacks)) {
            e.getValue().execute(() -> e.getKey().onSatelliteProvisionStateChanged(provisioned));
        }
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEmergencyModeEnabled(boolean emergencyModeEnabled) {
        synchronized (this) {
            this.emergencyModeEnabled = emergencyModeEnabled;
        }
        for (Map.Entry<SatelliteModemStateCallbackWrapper, Executor> e : snapshot(modemCallbacks)) {
            if (e.getKey() instanceof SatelliteModemStateCallbackWrapper2) {
                SatelliteModemStateCallbackWrapper2 callback = (SatelliteModemStateCallbackWrapper2) e.getKey();
                e.getValue().execute(() -> callback.onEmergencyModeChanged(emergencyModeEnabled));
            }
        }
    }

    public void setCommunicationAllowed(boolean allowed) {
        synchronized (this) {
            this.communicationAllowed = allowed;
        }
        for (Map.Entry<SatelliteCommunicationAllowedStateCallbackWrapper, Executor> e : snapshot(allowedCallbacks)) {
            e.getValue().execute(() -> e.getKey().onSatelliteCommunicationAllowedStateChanged(allowed));
        }
    }

    /** The configuration of the current location; null when none is known there. */
    public void setAccessConfiguration(SatelliteAccessConfigurationWrapper configuration) {
        synchronized (this) {
            this.accessConfiguration = configuration;
        }
        for (Map.Entry<SatelliteCommunicationAllowedStateCallbackWrapper, Executor> e : snapshot(allowedCallbacks)) {
            if (e.getKey() instanceof SatelliteCommunicationAllowedStateCallbackWrapper2) {
                SatelliteCommunicationAllowedStateCallbackWrapper2 callback =
                        (SatelliteCommunicationAllowedStateCallbackWrapper2) e.getKey();
                e.getValue().execute(() -> callback.onSatelliteAccessConfigurationChanged(configuration));
            }
        }
    }

    public void setSelectedNbIotSatelliteSubscriptionId(int subscriptionId) {
        synchronized (this) {
            this.selectedNbIotSubscriptionId = subscriptionId;
        }
        for (Map.Entry<SelectedNbIotSatelliteSubscriptionCallbackWrapper, Executor> e : snapshot(nbIotCallbacks)) {
            e.getValue().execute(() -> e.getKey().onSelectedNbIotSatelliteSubscriptionChanged(subscriptionId));
        }
    }

    public void setModemState(int state) {
        synchronized (this) {
            this.modemState = state;
        }
        for (Map.Entry<SatelliteModemStateCallbackWrapper, Executor> e : snapshot(modemCallbacks)) {
            e.getValue().execute(() -> e.getKey().onSatelliteModemStateChanged(state));
        }
    }

    public synchronized int getModemState() {
        return modemState;
    }

    public void notifyRegistrationFailure(int causeCode) {
        for (Map.Entry<SatelliteModemStateCallbackWrapper, Executor> e : snapshot(modemCallbacks)) {
            if (e.getKey() instanceof SatelliteModemStateCallbackWrapper2) {
                SatelliteModemStateCallbackWrapper2 callback = (SatelliteModemStateCallbackWrapper2) e.getKey();
                e.getValue().execute(() -> callback.onRegistrationFailure(causeCode));
            }
        }
    }

    public void setTerrestrialNetworkAvailable(boolean available) {
        for (Map.Entry<SatelliteModemStateCallbackWrapper, Executor> e : snapshot(modemCallbacks)) {
            if (e.getKey() instanceof SatelliteModemStateCallbackWrapper2) {
                SatelliteModemStateCallbackWrapper2 callback = (SatelliteModemStateCallbackWrapper2) e.getKey();
                e.getValue().execute(() -> callback.onTerrestrialNetworkAvailableChanged(available));
            }
        }
    }

    public void setNtnSignalStrength(NtnSignalStrengthWrapper strength) {
        synchronized (this) {
            this.ntnSignalStrength = strength;
        }
        for (Map.Entry<NtnSignalStrengthCallbackWrapper, Executor> e : snapshot(signalCallbacks)) {
            e.getValue().execute(() -> e.getKey().onNtnSignalStrengthChanged(strength));
        }
    }

    public void setCarrierRoamingNtnMode(int subscriptionId, boolean active) {
        for (Map.Entry<CarrierRoamingNtnModeListenerWrapper2, Executor> e : roamingSnapshot(subscriptionId)) {
            e.getValue().execute(() -> e.getKey().onCarrierRoamingNtnModeChanged(active));
        }
    }

    public void setCarrierRoamingNtnEligible(int subscriptionId, boolean eligible) {
        for (Map.Entry<CarrierRoamingNtnModeListenerWrapper2, Executor> e : roamingSnapshot(subscriptionId)) {
            e.getValue().execute(() -> e.getKey().onCarrierRoamingNtnEligibleStateChanged(eligible));
        }
    }

    public synchronized void setSessionStats(SatelliteSessionStatsWrapper2 stats) {
        this.sessionStats = stats;
    }

    public void notifySatellitePositionChanged(PointingInfoWrapper pointingInfo) {
        for (Map.Entry<SatelliteTransmissionUpdateCallbackWrapper, Executor> e : snapshot(transmissionCallbacks)) {
            e.getValue().execute(() -> e.getKey().onSatellitePositionChanged(pointingInfo));
        }
    }

    public void notifySendDatagramStateChanged(int datagramType, int state, int sendPendingCount, int errorCode) {
        for (Map.Entry<SatelliteTransmissionUpdateCallbackWrapper, Executor> e : snapshot(transmissionCallbacks)) {
            e.getValue().execute(
                    () -> e.getKey().onSendDatagramStateChanged(datagramType, state, sendPendingCount, errorCode));
        }
    }

    public void notifyReceiveDatagramStateChanged(int state, int receivePendingCount, int errorCode) {
        for (Map.Entry<SatelliteTransmissionUpdateCallbackWrapper, Executor> e : snapshot(transmissionCallbacks)) {
            e.getValue().execute(() -> e.getKey().onReceiveDatagramStateChanged(state, receivePendingCount, errorCode));
        }
    }

    public void notifySendDatagramRequested(int datagramType) {
        for (Map.Entry<SatelliteTransmissionUpdateCallbackWrapper, Executor> e : snapshot(transmissionCallbacks)) {
            if (e.getKey() instanceof SatelliteTransmissionUpdateCallbackWrapper2) {
                SatelliteTransmissionUpdateCallbackWrapper2 callback =
                        (SatelliteTransmissionUpdateCallbackWrapper2) e.getKey();
                e.getValue().execute(() -> callback.onSendDatagramRequested(datagramType));
            }
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The error every request but requestIsSupported answers with: set by a test, or no support. */
    private synchronized int supportedError() {
        if (requestError != SatelliteManager.SATELLITE_RESULT_SUCCESS) {
            return requestError;
        }
        return supported ? SatelliteManager.SATELLITE_RESULT_SUCCESS : SatelliteManager.SATELLITE_RESULT_NOT_SUPPORTED;
    }

    private static <T> void answer(Executor executor, OutcomeReceiver<T, SatelliteExceptionWrapper> receiver, T value,
            int error) {
        if (error == SatelliteManager.SATELLITE_RESULT_SUCCESS) {
            executor.execute(() -> receiver.onResult(value));
        } else {
            executor.execute(() -> receiver.onError(new SatelliteExceptionWrapper(error)));
        }
    }

    private synchronized <K> List<Map.Entry<K, Executor>> snapshot(Map<K, Executor> callbacks) {
        return new ArrayList<>(new LinkedHashMap<>(callbacks).entrySet());
    }

    private synchronized List<Map.Entry<CarrierRoamingNtnModeListenerWrapper2, Executor>> roamingSnapshot(
            int subscriptionId) {
        Map<CarrierRoamingNtnModeListenerWrapper2, Executor> listeners = roamingListeners.get(subscriptionId);
        return listeners == null ? new ArrayList<>() : new ArrayList<>(new LinkedHashMap<>(listeners).entrySet());
    }
}
