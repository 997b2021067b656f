/*
 * Tracks the data network type, data state, call state and service state of one subscription
 * through a TelephonyCallback that is registered only between start and stop. start copies all
 * four values from TelephonyManager before registering, so the cached fields are filled before the
 * first callback arrives. Callbacks then overwrite them under the monitor's own lock. While
 * stopped, each getter queries TelephonyManager directly, so the getters can be called before
 * start or after stop. The RSRP and SNR getters keep no state and read the signal strength afresh
 * on every call.
 */
package unnamed;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * Follows the network type, data state, call state and service state of the CBRS subscription
 * while started. Until the first callback each getter answers what TelephonyManager reports.
 */
public final class CbrsTelephonyMonitor {
    private final Context context;
    /**
     * Bound to the given subscription through createForSubscriptionId, so every query and the
     * callback registration concern only that subscription.
     */
    public final TelephonyManager telephonyManager;
    private final StateCallback callback = new StateCallback();
    private boolean started;
    private int networkType;
    private int dataState;
    private int voiceState;
    /**
     * Read only while started. If getServiceState returns null at start, this keeps out-of-service
     * on the first start, or the last callback value after a stop and restart.
     */
    private int serviceState = ServiceState.STATE_OUT_OF_SERVICE;

    public CbrsTelephonyMonitor(Context context, int subId) {
        this.context = context;
        this.telephonyManager = context.getSystemService(TelephonyManager.class).createForSubscriptionId(subId);
    }

    /**
     * The NR strength when there is one, else the LTE strength, else null. A null SignalStrength
     * gives null.
     */
    public static CellSignalStrength selectCellSignalStrength(SignalStrength signalStrength) {
        if (signalStrength == null) {
            return null;
        }
        // NR wins: a SignalStrength holding both an NR and an LTE entry yields the NR one. Only
        // the first entry of each list is used.
        List<CellSignalStrengthNr> nr = signalStrength.getCellSignalStrengths(CellSignalStrengthNr.class);
        if (!nr.isEmpty()) {
            return nr.get(0);
        }
        List<CellSignalStrengthLte> lte = signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
        if (!lte.isEmpty()) {
            return lte.get(0);
        }
        return null;
    }

    /** LTE RSRP of the current signal strength, or CellInfo.UNAVAILABLE without an LTE reading. */
    public final int getRsrp() {
        // Each getter fetches a fresh SignalStrength, so getRsrp followed by getRssnr may report
        // two different readings.
        CellSignalStrengthLte lte = lteStrength();
        return lte == null ? CellInfo.UNAVAILABLE : lte.getRsrp();
    }

    /** LTE RSSNR of the current signal strength, or CellInfo.UNAVAILABLE without an LTE reading. */
    public final int getRssnr() {
        CellSignalStrengthLte lte = lteStrength();
        return lte == null ? CellInfo.UNAVAILABLE : lte.getRssnr();
    }

    /** NR SS-RSRP of the current signal strength, or CellInfo.UNAVAILABLE without an NR reading. */
    public final int getSsRsrp() {
        CellSignalStrengthNr nr = nrStrength();
        return nr == null ? CellInfo.UNAVAILABLE : nr.getSsRsrp();
    }

    /** NR SS-RSRQ of the current signal strength, or CellInfo.UNAVAILABLE without an NR reading. */
    public final int getSsRsrq() {
        CellSignalStrengthNr nr = nrStrength();
        return nr == null ? CellInfo.UNAVAILABLE : nr.getSsRsrq();
    }

    private CellSignalStrengthLte lteStrength() {
        SignalStrength signalStrength = this.telephonyManager.getSignalStrength();
        if (signalStrength == null) {
            return null;
        }
        List<CellSignalStrengthLte> lte = signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
        return lte.isEmpty() ? null : lte.get(0);
    }

    private CellSignalStrengthNr nrStrength() {
        SignalStrength signalStrength = this.telephonyManager.getSignalStrength();
        if (signalStrength == null) {
            return null;
        }
        List<CellSignalStrengthNr> nr = signalStrength.getCellSignalStrengths(CellSignalStrengthNr.class);
        return nr.isEmpty() ? null : nr.get(0);
    }

    public final synchronized void start() {
        // Makes a repeated start a no-op, so the callback is never registered twice.
        if (this.started) {
            return;
        }
        this.started = true;
        // The snapshot is taken before registering, so there is no window in which a started
        // monitor returns unset zeros. An early callback simply overwrites it.
        this.networkType = this.telephonyManager.getDataNetworkType();
        this.dataState = this.telephonyManager.getDataState();
        this.voiceState = this.telephonyManager.getCallStateForSubscription();
        ServiceState current = this.telephonyManager.getServiceState();
        if (current != null) {
            this.serviceState = current.getState();
        }
        // Callbacks run on the context's main thread, while getters may run elsewhere. That is why
        // the callback writes inside synchronized blocks.
        this.telephonyManager.registerTelephonyCallback(this.context.getMainExecutor(), this.callback);
    }

    public final synchronized void stop() {
        // Stopping when not started does nothing, so an unregistered callback is never
        // unregistered.
        if (!this.started) {
            return;
        }
        this.started = false;
        this.telephonyManager.unregisterTelephonyCallback(this.callback);
    }

    public final synchronized int getNetworkType() {
        return this.started ? this.networkType : this.telephonyManager.getDataNetworkType();
    }

    public final synchronized int getDataState() {
        return this.started ? this.dataState : this.telephonyManager.getDataState();
    }

    public final synchronized int getVoiceState() {
        return this.started ? this.voiceState : this.telephonyManager.getCallStateForSubscription();
    }

    public final synchronized int getServiceState() {
        if (this.started) {
            return this.serviceState;
        }
        ServiceState current = this.telephonyManager.getServiceState();
        // A null service state maps to out-of-service, matching the field's initial value.
        return current == null ? ServiceState.STATE_OUT_OF_SERVICE : current.getState();
    }

    /**
     * Created once with the monitor and reused across every start and stop cycle, so unregistering
     * removes exactly the instance that start registered.
     */
    private final class StateCallback extends TelephonyCallback
            implements TelephonyCallback.DataConnectionStateListener,
                    TelephonyCallback.CallStateListener,
                    TelephonyCallback.ServiceStateListener {
        @Override
        public void onDataConnectionStateChanged(int state, int type) {
            // Locks the outer monitor, the same lock the getters hold, so a reader never sees a
            // data state from one update and a network type from another.
            synchronized (CbrsTelephonyMonitor.this) {
                dataState = state;
                networkType = type;
            }
        }

        @Override
        public void onCallStateChanged(int state) {
            synchronized (CbrsTelephonyMonitor.this) {
                voiceState = state;
            }
        }

        @Override
        public void onServiceStateChanged(ServiceState state) {
            synchronized (CbrsTelephonyMonitor.this) {
                // Only the numeric state is kept. The rest of the ServiceState is dropped.
                serviceState = state.getState();
            }
        }
    }
}
