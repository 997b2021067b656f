/*
 * Acts as a Consumer whose action depends on kind. For kind 0 it treats the owner as a
 * SatelliteManagerClient and unregisters the given roaming NTN listener with target through the
 * platform satellite manager. For any other kind it treats the owner as an
 * ImsRelayMetricsCollector and records the given IMS registration status in the state returned for
 * target. The owner and the accepted object must match the kind, or a cast fails.
 */
package unnamed;

import android.content.Context;
import android.telephony.satellite.wrapper.CarrierRoamingNtnModeListenerWrapper2;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RoamingModeUnregisterConsumer implements Consumer {
    public final int target;
    public final Object owner;
    private final int kind;

    public RoamingModeUnregisterConsumer(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.target = i;
    }

    @Override
    public final void accept(Object obj) {
        if (this.kind != 0) {
            ImsRegistrationStatus imsRegistrationStatus = (ImsRegistrationStatus) obj;
            int i = this.target;
            ((ImsRelayMetricsCollector) this.owner).getSubscriptionState(i).updateRegistration(imsRegistrationStatus);
            return;
        }
        Context context = ((SatelliteManagerClient) this.owner).context;
        CarrierRoamingNtnModeListenerWrapper2 carrierRoamingNtnModeListenerWrapper2 = (CarrierRoamingNtnModeListenerWrapper2) obj;
        SatelliteManagerWrapper.getInstance(context).unregisterForCarrierRoamingNtnModeChanged(this.target, carrierRoamingNtnModeListenerWrapper2);
    }

    /**
     * Both branches return the same default composition, which runs this consumer first and then
     * the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        if (this.kind != 0) {
            return Consumer$_CC.$default$andThen(this, consumer);
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
