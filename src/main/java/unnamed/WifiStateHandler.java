/*
 * Runs the Wi-Fi monitor's work on one looper, chosen by message code. Code 1 syncs the TWT
 * settings with the GRIL service, 3 records whether the link has IPv4 or IPv6 addresses, 4 records
 * the dock state and reports it to GRIL as an indoor state, and 2 is accepted with no action. Both
 * GRIL calls fill a parcel, make a transaction that waits for a reply, read one int result and
 * recycle the reply. When the service is null or the call throws, the result stays at the preset 6
 * and only a log line is written. Any other code is logged as invalid.
 */
package unnamed;

import android.net.LinkAddress;
import android.net.LinkProperties;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.net.Inet4Address;
import java.net.Inet6Address;

public final class WifiStateHandler extends Handler {
    final WifiNetworkStateMonitor wifiMonitor;

    public WifiStateHandler(WifiNetworkStateMonitor wifiMonitor, Looper looper) {
        super(looper);
        this.wifiMonitor = wifiMonitor;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int twtResult;
        boolean docked = true;
        switch (message.what) {
            case 1:
                WifiNetworkStateMonitor wifiNetworkStateMonitor = this.wifiMonitor;
                // Until GRIL reports ready, the TWT sync is skipped entirely and is tried again
                // only when another code 1 message arrives.
                if (!wifiNetworkStateMonitor.grilReady.get()) {
                    WifiNetworkStateMonitor.log("gril is not ready");
                    return;
                }
                WifiNetworkStateMonitor.log("G.enableTwt.get()=" + WifiScorerFlags.enableTwt.get() + " enableTwt=" + wifiNetworkStateMonitor.twtEnabled);
                // A call is made only when the flag differs from the cached twtEnabled, so
                // repeated availability events with unchanged flags send nothing.
                if (((Boolean) WifiScorerFlags.enableTwt.get()).booleanValue() != wifiNetworkStateMonitor.twtEnabled) {
                    WifiTwtConfig wifiTwtConfig = new WifiTwtConfig(((Boolean) WifiScorerFlags.enableTwt.get()).booleanValue(), ((Integer) WifiScorerFlags.wakeupDurationMicros.get()).intValue(), ((Integer) WifiScorerFlags.sessionIntervalMicros.get()).intValue());
                    GrilManager callback = wifiNetworkStateMonitor.grilHelper;
                    // 6 is the preset result, left in place when the service is missing or the
                    // transaction throws; because it is not 0, twtEnabled is then left unchanged.
                    twtResult = 6;
                    if (callback.service == null) {
                        Log.e("GRIL-L", "setTwtConfig: GRil service is not ready");
                    } else {
                        GrilManager.logDebug("setTwtConfig: twtConfig = ".concat(wifiTwtConfig.toString()));
                        try {
                            GRilInterfaceProxy remoteInterfaceProxy = callback.service;
                            Parcel parcel = remoteInterfaceProxy.obtainParcel();
                            ParcelUtils.writeParcelable(parcel, wifiTwtConfig);
                            // Transaction code 40 carries the parcelled config, and the first int
                            // of the reply is taken as the result.
                            Parcel transactForReply = remoteInterfaceProxy.transactForReply(40, parcel);
                            int readInt = transactForReply.readInt();
                            transactForReply.recycle();
                            twtResult = readInt;
                            GrilManager.logDebug(SupportUtils.prefixInt(readInt, "setTwtConfig response = "));
                        } catch (RemoteException | NullPointerException e) {
                            Log.e("GRIL-L", "setTwtConfig exception ", e);
                        }
                    }
                    WifiNetworkStateMonitor.log(SupportUtils.prefixInt(twtResult, "setTwtConfig returns "));
                    // twtEnabled changes only on a 0 result, so after a failure the flag and the
                    // cache still differ and the next code 1 message tries again.
                    if (twtResult == 0) {
                        wifiNetworkStateMonitor.twtEnabled = ((Boolean) WifiScorerFlags.enableTwt.get()).booleanValue();
                    }
                }
                return;
            case 2:
                return;
            case 3:
                wifiNetworkStateMonitor = this.wifiMonitor;
                LinkProperties linkProperties = (LinkProperties) message.obj;
                // Both flags are cleared first so they describe only the latest LinkProperties;
                // for example, a link that drops its IPv4 address but keeps IPv6 ends with hasIpv4
                // false and hasIpv6 true.
                wifiNetworkStateMonitor.hasIpv4 = false;
                wifiNetworkStateMonitor.hasIpv6 = false;
                for (LinkAddress linkAddress : linkProperties.getLinkAddresses()) {
                    if (linkAddress.getAddress() instanceof Inet4Address) {
                        wifiNetworkStateMonitor.hasIpv4 = true;
                    } else if (linkAddress.getAddress() instanceof Inet6Address) {
                        wifiNetworkStateMonitor.hasIpv6 = true;
                    }
                }
                WifiNetworkStateMonitor.log("hasIpv4Addr = " + wifiNetworkStateMonitor.hasIpv4 + ", hasIpv6Addr = " + wifiNetworkStateMonitor.hasIpv6);
                if (wifiNetworkStateMonitor.hasIpv4 || wifiNetworkStateMonitor.hasIpv6) {
                    int sdkVersion2 = BuildVersion.sdkInt;
                    return;
                }
                return;
            case 4:
                WifiNetworkStateMonitor wifiNetworkStateMonitor3 = this.wifiMonitor;
                int dockState = message.arg1;
                // Only 0 counts as undocked; any non-zero dock state, such as 2, sets isDocked
                // true.
                if (dockState == 0) {
                    docked = false;
                }
                // isDocked is stored before the readiness check, so it stays current even when
                // GRIL is not ready and the indoor report is skipped.
                wifiNetworkStateMonitor3.isDocked = docked;
                WifiNetworkStateMonitor.log("Dock State=" + dockState + " isDocked=" + wifiNetworkStateMonitor3.isDocked);
                // Docked maps to indoor 1 and undocked to 0, written as the parcel's single int.
                int indoor = wifiNetworkStateMonitor3.isDocked ? 1 : 0;
                if (!wifiNetworkStateMonitor3.grilReady.get()) {
                    WifiNetworkStateMonitor.log("gril is not ready");
                    return;
                }
                GrilManager callback2 = wifiNetworkStateMonitor3.grilHelper;
                int indoorResult = 6;
                if (callback2.service == null) {
                    Log.e("GRIL-L", "setIndoorState: GRil service is not ready");
                } else {
                    GrilManager.logDebug(SupportUtils.suffixBoolean(indoor != 0, "setIndoorState: isIndoor = "));
                    try {
                        GRilInterfaceProxy remoteInterfaceProxy2 = callback2.service;
                        Parcel parcel2 = remoteInterfaceProxy2.obtainParcel();
                        ClassLoader classLoader = ParcelUtils.classLoader;
                        parcel2.writeInt(indoor);
                        // Transaction code 44 sends the indoor flag; unlike TWT, no cached value
                        // is compared, so every dock message that reaches this point sends the
                        // state again.
                        Parcel transactForReply2 = remoteInterfaceProxy2.transactForReply(44, parcel2);
                        int readInt2 = transactForReply2.readInt();
                        transactForReply2.recycle();
                        indoorResult = readInt2;
                        GrilManager.logDebug(SupportUtils.prefixInt(readInt2, "setIndoorState response = "));
                    } catch (RemoteException | NullPointerException e2) {
                        Log.e("GRIL-L", "setIndoorState exception ", e2);
                    }
                }
                WifiNetworkStateMonitor.log(SupportUtils.prefixInt(indoorResult, "setWifiIndoorState returns "));
                int sdkVersion = BuildVersion.sdkInt;
                return;
            default:
                // Unknown codes are only logged, and no monitor state changes.
                WifiNetworkStateMonitor.log("invalid message " + message.what);
                return;
        }
    }
}
