package unnamed;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.HandlerThread;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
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
        TelephonyManager telephonyManager = app.getSystemService(TelephonyManager.class);
        shadowOf(telephonyManager).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        SubscriptionStateMachine stateMachine = startMonitor(telephonyManager);
        PhoneStateListener telephony = stateMachine.phoneStateListener;

        // In service on LTE, a call starts and then ends.
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        telephony.onServiceStateChanged(inService);
        telephony.onPreciseCallStateChanged(new PreciseCallState(0, PreciseCallState.PRECISE_CALL_STATE_ACTIVE, 0, -1, -1));
        shadowOf(stateMachine.smHandler.getLooper()).idle();
        assertSame(stateMachine.dataDisconnectedState, stateMachine.currentState());
        telephony.onPreciseCallStateChanged(new PreciseCallState(0, PreciseCallState.PRECISE_CALL_STATE_IDLE, 0, -1, -1));
        shadowOf(stateMachine.smHandler.getLooper()).idle();

        assertSame(stateMachine.dataConnectingState, stateMachine.currentState());
    }

    @Test
    public void aCallEndedOutOfServiceGoesToTheOutOfServiceState() {
        TelephonyManager telephonyManager = app.getSystemService(TelephonyManager.class);
        shadowOf(telephonyManager).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        SubscriptionStateMachine stateMachine = startMonitor(telephonyManager);
        PhoneStateListener telephony = stateMachine.phoneStateListener;
        shadowOf(app.getSystemService(TelecomManager.class)).setIsInCall(true);
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        telephony.onServiceStateChanged(inService);
        telephony.onPreciseCallStateChanged(new PreciseCallState(0, PreciseCallState.PRECISE_CALL_STATE_ACTIVE, 0, -1, -1));
        shadowOf(stateMachine.smHandler.getLooper()).idle();

        ServiceState outOfService = new ServiceState();
        outOfService.setState(ServiceState.STATE_OUT_OF_SERVICE);
        shadowOf(telephonyManager).setServiceState(outOfService);
        shadowOf(stateMachine.smHandler.getLooper()).idle();
        shadowOf(app.getSystemService(TelecomManager.class)).setIsInCall(false);
        telephony.onPreciseCallStateChanged(new PreciseCallState(0, PreciseCallState.PRECISE_CALL_STATE_IDLE, 0, -1, -1));
        shadowOf(stateMachine.smHandler.getLooper()).idle();

        assertSame(stateMachine.outOfServiceStateHandler, stateMachine.currentState());
    }

    private SubscriptionStateMachine startMonitor(TelephonyManager telephonyManager) {
        shadowOf(app).grantPermissions("android.permission.RENOUNCE_PERMISSIONS");
        shadowOf(telephonyManager).setTelephonyManagerForSubscriptionId(3, telephonyManager);
        SubscriptionInfo info = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(3).setSimSlotIndex(0).buildSubscriptionInfo();
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(info);

        ConnectivityMonitorService service = Robolectric.buildService(ConnectivityMonitorService.class, new Intent())
                .create().startCommand(0, 1).get();
        HandlerThread handlerThread = ReflectionHelpers.getField(service, "handlerThread");
        shadowOf(handlerThread.getLooper()).idle();
        SubscriptionRegistry registry = ReflectionHelpers.getField(service, "stateMachineController");
        return registry.getStateMachine(3);
    }
}
