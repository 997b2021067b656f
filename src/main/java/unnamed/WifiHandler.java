/*
 * Runs on the monitor's looper and applies the events posted to it. Message 3 carries
 * LinkProperties and recomputes the monitor's IPv4 and IPv6 flags. Message 4 carries the dock
 * state in arg1, updates isDocked and, when GRIL is ready, sends the indoor state to the GRIL
 * service. Messages 1 and 2 are accepted but do nothing here, and any other code is logged as
 * invalid. All of these updates happen on the single looper thread, which is why the monitor's
 * flags are written without locking.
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

final class WifiHandler extends Handler {
    final WifiNetworkStateMonitor monitor;

    public WifiHandler(WifiNetworkStateMonitor monitor, Looper looper) {
        super(looper);
        this.monitor = monitor;
    }

    @Override
    public final void handleMessage(Message arg1) {
        switch (arg1.what) {
            // Codes 1 and 2, posted when Wi-Fi becomes available or is lost, fall through to a
            // plain break.
            case 1:
                // fallthrough
            case 2:
                break;
            case 3: {
                WifiNetworkStateMonitor component = this.monitor;
                LinkProperties linkProperties = (LinkProperties) arg1.obj;

                // Both flags are reset before the scan so that addresses removed since the last
                // update clear them. Example: a link left with only an IPv6 address ends with
                // hasIpv4 false and hasIpv6 true.
                component.hasIpv4 = false;
                component.hasIpv6 = false;

                for (LinkAddress addrObj : linkProperties.getLinkAddresses()) {
                    if (addrObj.getAddress() instanceof Inet4Address) {
                        component.hasIpv4 = true;
                    } else if (addrObj.getAddress() instanceof Inet6Address) {
                        component.hasIpv6 = true;
                    }
                }

                WifiNetworkStateMonitor.log("" + component.hasIpv4 + "" + component.hasIpv6);

                if (component.hasIpv4 || component.hasIpv6) {
                    int flags = BuildFlags.level;
                }
                break;
            }
            case 4: {
                WifiNetworkStateMonitor component = this.monitor;
                int dockState = arg1.arg1;
                // Any nonzero dock state counts as docked; 0, which the receiver also uses when
                // the extra is missing, means undocked.
                boolean docked = dockState != 0;
                component.isDocked = docked;

                WifiNetworkStateMonitor.log("Dock State=" + dockState + " isDocked=" + docked);

                // The indoor state is sent as an int: 1 when docked, 0 otherwise.
                int indoor = component.isDocked ? 1 : 0;

                // Without a ready GRIL only isDocked changes; the indoor state is neither sent nor
                // queued for later.
                if (component.grilReady.get()) {
                    GrilManager gril = component.grilHelper;
                    // Stays 6 when the service is missing or the call throws, so the log shows 6
                    // for a send that did not complete.
                    int response = 6;
                    if (gril.service == null) {
                        Log.e("GRIL-L", "setIndoorState: GRil service is not ready");
                    } else {
                        GrilManager.logDebug("setIndoorState: isIndoor = " + (indoor != 0));
                        try {
                            cxh proxy = gril.service;
                            Parcel request = proxy.g();
                            request.writeInt(indoor);
                            // The indoor int goes out under code 44, and the int read from the
                            // reply becomes the logged response.
                            Parcel reply = proxy.y(44, request);
                            int result = reply.readInt();
                            reply.recycle();
                            response = result;
                            GrilManager.logDebug("setIndoorState response = " + result);
                        } catch (RemoteException | NullPointerException e) {
                            Log.e("GRIL-L", "setIndoorState exception ", e);
                        }
                    }
                    WifiNetworkStateMonitor.log("setWifiIndoorState returns " + response);
                } else {
                    WifiNetworkStateMonitor.log("gril is not ready");
                }

                int flags = BuildFlags.level;
                break;
            }
            default:
                WifiNetworkStateMonitor monitor = this.monitor;
                // Unknown codes are logged rather than thrown, so a stray message does not crash
                // the looper thread.
                monitor.log("invalid message " + arg1.what);
                break;
        }
    }
}
