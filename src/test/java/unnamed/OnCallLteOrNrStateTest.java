/*
 * Drives a subscription state machine built by the connectivity monitor service through a call on
 * LTE and checks which state it reaches when the call ends. startMonitor boots the service with
 * one active subscription, id 3, and returns that subscription's machine from the service's
 * registry. startCallOnLte then reports in-service and an active call through the machine's phone
 * state listener, and endCall reports the call idle. Each step idles the machine's own looper, so
 * whatever the callbacks queued has run before currentState is read.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.HandlerThread;
import android.telecom.TelecomManager;
import android.telephony.PreciseCallState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.google.android.apps.scone.connectivitymonitor.service.ConnectivityMonitorService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OnCallLteOrNrStateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void anEndedCallOnLteReturnsToTheCampedOnLteOrNrState() {
        SubscriptionStateMachine stateMachine = startCallOnLte();
        // Precondition: during the active call on LTE the machine sits in dataDisconnectedState,
        // so the final assertion measures the move out of it.
        assertSame(stateMachine.dataDisconnectedState, stateMachine.currentState());

        endCall(stateMachine);

        // With service still in place, the idle call state takes the machine to
        // dataConnectingState rather than leaving it disconnected.
        assertSame(stateMachine.dataConnectingState, stateMachine.currentState());
    }

    @Test
    public void aCallEndedOutOfServiceGoesToTheOutOfServiceState() {
        TelecomManager telecomManager = app.getSystemService(TelecomManager.class);
        // Telecom reports a call in progress while service drops and is cleared only just before
        // endCall, so the out-of-service change lands during the call.
        shadowOf(telecomManager).setIsInCall(true);
        SubscriptionStateMachine stateMachine = startCallOnLte();
        ServiceState outOfService = new ServiceState();
        outOfService.setState(ServiceState.STATE_OUT_OF_SERVICE);
        // The out-of-service state goes into the shadow TelephonyManager, not through the
        // listener.
        shadowOf(app.getSystemService(TelephonyManager.class)).setServiceState(outOfService);
        // Idling here lets the machine handle the service change before telecom stops reporting a
        // call.
        shadowOf(stateMachine.smHandler.getLooper()).idle();
        shadowOf(telecomManager).setIsInCall(false);

        endCall(stateMachine);

        // Ending the call while out of service leads to outOfServiceStateHandler instead of
        // dataConnectingState.
        assertSame(stateMachine.outOfServiceStateHandler, stateMachine.currentState());
    }

    /** In service on LTE, a call starts. */
    private SubscriptionStateMachine startCallOnLte() {
        TelephonyManager telephonyManager = app.getSystemService(TelephonyManager.class);
        // Set before the service starts, so the machine sees LTE from its first read.
        shadowOf(telephonyManager).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        SubscriptionStateMachine stateMachine = startMonitor(telephonyManager);
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        stateMachine.phoneStateListener.onServiceStateChanged(inService);
        // The foreground call is active, the other two call states are 0 and both disconnect
        // causes are -1; endCall differs only in the foreground state.
        stateMachine.phoneStateListener.onPreciseCallStateChanged(new PreciseCallState(0, PreciseCallState.PRECISE_CALL_STATE_ACTIVE, 0, -1, -1));
        shadowOf(stateMachine.smHandler.getLooper()).idle();
        return stateMachine;
    }

    private void endCall(SubscriptionStateMachine stateMachine) {
        stateMachine.phoneStateListener.onPreciseCallStateChanged(new PreciseCallState(0, PreciseCallState.PRECISE_CALL_STATE_IDLE, 0, -1, -1));
        shadowOf(stateMachine.smHandler.getLooper()).idle();
    }

    private SubscriptionStateMachine startMonitor(TelephonyManager telephonyManager) {
        shadowOf(app).grantPermissions("android.permission.RENOUNCE_PERMISSIONS");
        // Subscription 3 resolves to this same shadowed manager, so the network type and service
        // state set on it are what the machine reads.
        shadowOf(telephonyManager).setTelephonyManagerForSubscriptionId(3, telephonyManager);
        SubscriptionInfo info = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(3).setSimSlotIndex(0).buildSubscriptionInfo();
        // One active subscription, id 3 in slot 0; this is the id getStateMachine is asked for
        // below.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(info);

        ConnectivityMonitorService service = Robolectric.buildService(ConnectivityMonitorService.class, new Intent())
                .create().startCommand(0, 1).get();
        HandlerThread handlerThread = ReflectionHelpers.getField(service, "handlerThread");
        // The service does its setup on its own handler thread, and idling that looper runs the
        // setup to the end before the registry is read.
        shadowOf(handlerThread.getLooper()).idle();
        SubscriptionRegistry registry = ReflectionHelpers.getField(service, "stateMachineController");
        return registry.getStateMachine(3);
    }
}
