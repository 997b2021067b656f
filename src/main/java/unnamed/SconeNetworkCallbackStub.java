/*
 * A binder stub that receives IPC callbacks and passes each one on to the requests its delegate
 * keeps for one session. onTransact reads the arguments of the incoming call from the parcel, then
 * looks up the map stored under sessionKey in the delegate's restrictedRequests and applies a
 * consumer to every entry. When no map is stored for the key, nothing is dispatched, but the call
 * still counts as handled. The base class receives the interface descriptor; the delegate and
 * session key come from the one-argument constructor.
 */
package unnamed;

import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.os.IInterface;
import android.os.Parcel;

import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

public final class SconeNetworkCallbackStub extends BinderStubBase implements IInterface {
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves this field null
     * and sessionKey at 0.
     */
    NetworkManagerImpl delegate;
    private int sessionKey;

    public SconeNetworkCallbackStub(NetworkManagerImpl delegate) {
        super("google.android.sconenetworkagent.ISconeNetworkCallback");
        this.delegate = delegate;
        // Every stub built with a delegate looks its requests up under key 1.
        this.sessionKey = 1;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Codes 1 to 5 return true after dispatching; any other code returns false without reading
        // the parcel.
        switch (code) {
            case 1:
                // The int argument is read, and the parcel checked with enforceNoDataAvail, before
                // the delegate is touched; the value is handed to each entry through an
                // ExecutorConsumer built with selector 4.
                int value = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                NetworkManagerImpl delegate = this.delegate;
                int sessionKey = this.sessionKey;
                ConcurrentHashMap map = (ConcurrentHashMap) delegate.restrictedRequests.get(sessionKey);
                if (map != null) {
                    // forEach over a ConcurrentHashMap is weakly consistent: entries added or
                    // removed while dispatching may or may not be visited, and no lock is held
                    // across the loop.
                    ConcurrentMap$_EL.forEach(map, new ExecutorConsumer(
                            value, 4));
                }
                break;
            case 2:
                // Same path as code 1, but the consumer is built with selector 3.
                int value2 = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                NetworkManagerImpl delegate3 = this.delegate;
                int sessionKey3 = this.sessionKey;
                ConcurrentHashMap map3 = (ConcurrentHashMap) delegate3.restrictedRequests.get(sessionKey3);
                if (map3 != null) {
                    ConcurrentMap$_EL.forEach(map3, new ExecutorConsumer(
                            value2, 3));
                }
                break;
            case 3:
                // Code 3 carries no arguments, so nothing is read from the parcel before the
                // lookup.
                NetworkManagerImpl delegate4 = this.delegate;
                int sessionKey4 = this.sessionKey;
                ConcurrentHashMap map4 = (ConcurrentHashMap) delegate4.restrictedRequests.get(sessionKey4);
                if (map4 != null) {
                    ConcurrentMap$_EL.forEach(map4, new DispatchingBiConsumer(3));
                }
                break;
            case 4:
                // The leading int is read and not kept; the LinkProperties object is read next
                // with its CREATOR, and only then is the parcel checked for leftover data.
                data.readInt();
                LinkProperties properties = (LinkProperties) ParcelUtils.readTypedObject(data, LinkProperties.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                NetworkManagerImpl delegate2 = this.delegate;
                int sessionKey2 = this.sessionKey;
                ConcurrentHashMap map2 = (ConcurrentHashMap) delegate2.restrictedRequests.get(sessionKey2);
                if (map2 != null) {
                    ConcurrentMap$_EL.forEach(map2, new DispatchingBiConsumer(
                            4));
                }
                break;
            case 5:
                // Same reading order as code 4, with a NetworkCapabilities object in place of
                // LinkProperties and selector 5.
                data.readInt();
                NetworkCapabilities capabilities = (NetworkCapabilities) ParcelUtils.readTypedObject(data, NetworkCapabilities.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                NetworkManagerImpl delegate5 = this.delegate;
                int sessionKey5 = this.sessionKey;
                ConcurrentHashMap map5 = (ConcurrentHashMap) delegate5.restrictedRequests.get(sessionKey5);
                if (map5 != null) {
                    ConcurrentMap$_EL.forEach(map5, new DispatchingBiConsumer(
                            5));
                }
                break;
            default:
                return false;
        }
        return true;
    }

    public SconeNetworkCallbackStub() {
        super("google.android.sconenetworkagent.ISconeNetworkCallback");
    }
}
