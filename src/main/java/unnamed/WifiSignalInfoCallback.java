/*
 * Keeps a WifiSignalInfo current from the system's Wi-Fi network callbacks and relays each change
 * to the listeners in ObserverRegistry. Availability and loss flip wifiAvailable, stamp
 * lastChangeTime and then notify; capability updates store the WifiInfo and the validation flag.
 * Link-property updates set linkType from the address families, but only while wifiAvailable is
 * set, which ties them to the span between onAvailable and onLost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.os.SystemClock;
import android.util.Log;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;

/**
 * Network callback of the older WifiSignalInfo, twin of WifiSignalNetworkCallback: the same
 * updates, onto WifiSignalInfo's fields (wifiValidated, lastChangeTime).
 */
final class WifiSignalInfoCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Every callback writes straight into this object's fields without holding a lock on it.
     */
    final WifiSignalInfo owner;

    public WifiSignalInfoCallback(WifiSignalInfo wifiSignalInfo) {
        this.owner = wifiSignalInfo;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        WifiSignalInfo.logInfo("Wifi available, network=".concat(String.valueOf(String.valueOf(network))));
        this.owner.wifiAvailable = true;
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // stamp suits measuring how long Wi-Fi has been up or down.
        this.owner.lastChangeTime = SystemClock.elapsedRealtime();
        List list = ObserverRegistry.INSTANCE.listeners;
        // The loop holds the list's own monitor, so code that also locks the list cannot add or
        // remove listeners mid-iteration, and each listener is called while that lock is held.
        synchronized (list) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((ImsEventSource) it.next()).onWifiAvailable();
            }
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        TransportInfo transportInfo = networkCapabilities.getTransportInfo();
        // A capability update whose transport info is not a WifiInfo, including a null one,
        // changes nothing and notifies no one.
        if (transportInfo instanceof WifiInfo) {
            WifiInfo wifiInfo = (WifiInfo) transportInfo;
            this.owner.wifiInfo = wifiInfo;
            // Capability 16 is the platform's NET_CAPABILITY_VALIDATED.
            this.owner.wifiValidated = networkCapabilities.hasCapability(16);
            WifiSignalInfo.logInfo("onCapabilitiesChanged: rssi:" + this.owner.getRssi());
            List list = ObserverRegistry.INSTANCE.listeners;
            synchronized (list) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ImsEventSource) it.next()).onWifiCapabilitiesChanged(wifiInfo, networkCapabilities);
                }
            }
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Log.d("WifiSignalInfo", "onLinkPropertiesChanged: ".concat(String.valueOf(String.valueOf(linkProperties))));
        // Updates are ignored until onAvailable has run and again after onLost, so a late update
        // cannot overwrite the 1 that onLost set.
        if (this.owner.wifiAvailable) {
            List linkAddresses = linkProperties.getLinkAddresses();
            int size = linkAddresses.size();
            boolean hasIpv4 = false;
            boolean hasIpv6 = false;
            // For example, one IPv4 and one IPv6 address give 4, while an empty address list
            // leaves both flags false and linkType as it was.
            for (int i = 0; i < size; i++) {
                InetAddress address = ((LinkAddress) linkAddresses.get(i)).getAddress();
                if (address instanceof Inet4Address) {
                    hasIpv4 = true;
                } else if (address instanceof Inet6Address) {
                    hasIpv6 = true;
                }
            }
            // 4: both address families, 2: IPv4 only, 3: IPv6 only; otherwise unchanged.
            if (hasIpv4 && hasIpv6) {
                this.owner.linkType = 4;
            } else if (hasIpv4) {
                this.owner.linkType = 2;
            } else if (hasIpv6) {
                this.owner.linkType = 3;
            }
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        WifiSignalInfo.logInfo("Wifi lost, network=".concat(String.valueOf(String.valueOf(network))));
        this.owner.wifiAvailable = false;
        // This is set before the listeners run, so any listener reading this owner already sees
        // Wi-Fi as lost.
        this.owner.linkType = 1;
        this.owner.lastChangeTime = SystemClock.elapsedRealtime();
        List list = ObserverRegistry.INSTANCE.listeners;
        synchronized (list) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((ImsEventSource) it.next()).onWifiLost();
            }
        }
    }
}
