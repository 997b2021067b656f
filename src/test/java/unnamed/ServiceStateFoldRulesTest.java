/*
 * Feeds per-SIM service state changes into ServiceStateAggregator and reads the combined voice
 * record from its private serviceStateTracker by reflection. The change helper builds a
 * TelephonyManager for the given subscription, sets its carrier ID and network operator on the
 * shadow, and passes the aggregator a ServiceState with the given state. The first change, SIM 3
 * out of service, keeps the device's carrier 1839 and takes MCC 310 from operator 310260. The
 * second, SIM 4 in service, becomes the best SIM, so the state turns to in service, the carrier to
 * 200 and the MCC to 234.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The device-wide voice record: its state is the best any SIM has, its MCC the best SIM's, and its
 * carrier the device's unless two SIMs disagree on state, when it is the best SIM's.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceStateFoldRulesTest {
    private static void change(ServiceStateAggregator aggregator, int subId, int state, int carrierId, String operator) {
        // TelephonyManager's constructor that takes a subscription ID is hidden, so reflection
        // builds one tied to subId.
        TelephonyManager sim = ReflectionHelpers.callConstructor(TelephonyManager.class,
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()), ClassParameter.from(int.class, subId));
        shadowOf(sim).setSimCarrierId(carrierId);
        shadowOf(sim).setNetworkOperator(operator);
        ServiceState serviceState = new ServiceState();
        serviceState.setState(state);
        aggregator.handleServiceStateChanged(serviceState,
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(subId).buildSubscriptionInfo(), sim);
    }

    @Test
    public void theBestSimGivesStateAndMccAndItsCarrierOnlyWhenTheSimsDisagree() {
        DeviceMonitor deviceMonitor = new DeviceMonitor();
        // Carrier 1839 is what the record shows while no two SIMs disagree on state.
        deviceMonitor.setState(1839, 2);
        ServiceStateAggregator aggregator = new ServiceStateAggregator(new ServiceStateDurationMetricsHandler(), deviceMonitor);
        ServiceStateTracker tracker = ReflectionHelpers.getField(aggregator, "serviceStateTracker");

        change(aggregator, 3, ServiceState.STATE_OUT_OF_SERVICE, 100, "310260");
        assertEquals(ServiceStateType.SERVICE_STATE_NO_SERVICE.value, tracker.current.serviceState);
        assertEquals(1839, tracker.current.carrierId);
        // The MCC is the first three digits of the network operator code: 310 from 310260.
        assertEquals(310, tracker.current.networkCarrierMcc);
        assertTrue(tracker.current.multiActiveSims);

        change(aggregator, 4, ServiceState.STATE_IN_SERVICE, 200, "234150");
        assertEquals(ServiceStateType.SERVICE_STATE_IN_SERVICE.value, tracker.current.serviceState);
        // SIM 3 is out of service and SIM 4 is in service, so the states now disagree and the
        // carrier comes from SIM 4, the better one.
        assertEquals(200, tracker.current.carrierId);
        assertEquals(234, tracker.current.networkCarrierMcc);
    }
}
