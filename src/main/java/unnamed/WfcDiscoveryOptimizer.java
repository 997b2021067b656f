/*
 * Tracks one subscription's serving-cell RSRP and debounces WFC recommendation decisions. Each
 * signal-strength update stores the RSRP and, if no check is pending, posts a delayed message to
 * WfcDiscoveryHandler, which later calls isWfcRecommended with the latest RSRP. isWfcRecommended
 * requires an RSRP under the configured threshold, VoWiFi enabled for the carrier, and Wi-Fi
 * available with internet capability.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SignalStrength;
import android.util.Log;

import java.util.Iterator;

// Decides, per subscription, whether WFC should be recommended from the cellular RSRP and Wi-Fi state.
public final class WfcDiscoveryOptimizer {
    private static final String TAG = "WfcDiscoveryOptimizer";
    private final Handler handler;
    private final ImsTimers imsTimers;

    public int rsrp;

    public final int subId;

    public final CallDropHandler wfcSettings;

    public WfcDiscoveryOptimizer(Looper looper, ImsTimers imsTimers, CallDropHandler wfcSettings, int subId) {
        this.handler = new WfcDiscoveryHandler(this, looper);
        this.imsTimers = imsTimers;
        this.wfcSettings = wfcSettings;
        this.subId = subId;
    }

    // True when the RSRP is below the configured threshold
    private static final boolean isCellSignalGood(int rsrp) {
        // True selects the recommended path in both callers: the RSRP is strictly under the
        // threshold. Example: with a threshold of -110, an RSRP of -115 gives true and -110 gives
        // false.
        return rsrp < WfcAssistanceFlags.instance.getConfig().getRsrpThreshold();
    }

    // Takes the RSRP of the first NR or LTE cell and schedules a delayed verification
    public final void onSignalStrengthChanged(SignalStrength signalStrength) {
        synchronized (this) {
            Iterator<CellSignalStrength> iterator = signalStrength.getCellSignalStrengths().iterator();
            // Integer.MAX_VALUE remains when no NR or LTE entry is present, and it is the value
            // the platform reports for an unavailable RSRP. It is never under any int threshold,
            // so such updates lead to the not-recommended path.
            int rsrp = Integer.MAX_VALUE;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                CellSignalStrength svrCellSignalStrength = iterator.next();

                // Only the first NR or LTE entry in list order is used; entries of other radio
                // types are skipped.
                if (svrCellSignalStrength instanceof CellSignalStrengthNr) {
                    rsrp = ((CellSignalStrengthNr) svrCellSignalStrength).getSsRsrp();
                    break;
                } else if (svrCellSignalStrength instanceof CellSignalStrengthLte) {
                    rsrp = ((CellSignalStrengthLte) svrCellSignalStrength).getRsrp();
                    break;
                }
            }

            this.rsrp = rsrp;
            boolean cellSignalGood = isCellSignalGood(rsrp);

            Handler handler = this.handler;

            // At most one verification is pending at a time. A new one is posted only when neither
            // message 1 nor 2 is queued. A queued check of the opposite kind is not removed; it
            // judges the newer RSRP when it runs.
            if (cellSignalGood) {
                if (!handler.hasMessages(2)) {
                    if (!handler.hasMessages(1)) {
                        Log.d(TAG, "Scheduling verification of wfc recommended conditions, subId = " + this.subId + "" + this.rsrp);
                        handler.sendMessageDelayed(Message.obtain(handler, 1), WfcAssistanceFlags.getVerificationDelayMs());
                    }
                }
            } else {
                if (!handler.hasMessages(1)) {
                    if (!handler.hasMessages(2)) {
                        Log.d(TAG, "Scheduling verification of wfc not recommended conditions, subId = " + this.subId + "" + this.rsrp);
                        handler.sendMessageDelayed(Message.obtain(handler, 2), WfcAssistanceFlags.getVerificationDelayMs());
                    }
                }
            }
        }
    }

    public final boolean isWfcRecommended(int rsrp) {
        if (!isCellSignalGood(rsrp)) {
            Log.d(TAG, "WFC is not recommended because cellular signal is good, subId = " + this.subId);
        } else {
            CallDropHandler wfcSettings1 = this.wfcSettings;
            int subId = this.subId;
            if (!wfcSettings1.isVoWifiEnabledForCarrier(subId)) {
                Log.d(TAG, ErrorLogger.appendInt(subId, "WFC not enabled by platform, subId = "));
            } else {
                ImsTimers imsTimers = this.imsTimers;
                if (imsTimers.wifiAvailable && imsTimers.hasInternetCapability) {
                    return true;
                }
                Log.d(TAG, ErrorLogger.appendInt(subId, "WFC wifi condition not met, subId = "));
            }
            return false;
        }
        return false;
    }


}
