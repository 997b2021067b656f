/*
 * Builds a data-call log from a connecting LTE connection state whose APN has only the MMS type
 * bit. The check is that the log's APN types list holds the MMS enum value, so the bitmask is
 * turned into per-type entries.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.telephony.PreciseDataConnectionState;
import android.telephony.TelephonyManager;
import android.telephony.data.ApnSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;

@RunWith(RobolectricTestRunner.class)
public class DataCallStatsMonitorTest {
    @Test
    public void dataCallLogListsTheApnTypesOfTheApn() {
        // Runnable::run executes any executor work on the calling thread; subscription id 3 comes
        // from Robolectric's subscription-info builder.
        DataCallStatsMonitor monitor = new DataCallStatsMonitor(Runnable::run,
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(3).buildSubscriptionInfo(),
                RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class), new DeviceMonitor());
        ApnSetting apn = new ApnSetting.Builder().setEntryName("internet").setApnName("internet")
                .setApnTypeBitmask(ApnSetting.TYPE_MMS).build();
        PreciseDataConnectionState state = new PreciseDataConnectionState.Builder()
                .setState(TelephonyManager.DATA_CONNECTING).setTransportType(1)
                .setNetworkType(TelephonyManager.NETWORK_TYPE_LTE).setApnSetting(apn).build();

        DataCallLog log = (DataCallLog) monitor.buildDataCallLog(state).j();

        // Compared through the enum's value, since apnTypes holds values rather than enum
        // constants.
        assertTrue(log.apnTypes.contains(ApnType.APN_TYPE_MMS.value));
    }
}
