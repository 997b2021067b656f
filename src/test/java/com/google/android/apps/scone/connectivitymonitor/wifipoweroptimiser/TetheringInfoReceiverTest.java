/*
 * Checks both ends of the tethering path. In the first test, the receiver turns an
 * UPDATE_IS_TETHERED intent into the tracker's tethered field. In the second, the service turns a
 * list of wearable nodes into a broadcast addressed to that receiver. The second test passes one
 * far node and one nearby node, and expects the broadcast's IS_TETHERED extra to be true.
 */
package com.google.android.apps.scone.connectivitymonitor.wifipoweroptimiser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.wearable.internal.NodeParcelable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TetheringInfoTracker;

@RunWith(RobolectricTestRunner.class)
public class TetheringInfoReceiverTest {
    @Test
    public void tetheringUpdateReachesTheTracker() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.android.apps.scone.connectivitymonitor.action.UPDATE_IS_TETHERED");
        intent.putExtra("com.google.android.apps.scone.connectivitymonitor.extra.IS_TETHERED", true);
        new WifiPowerOptimiserStatsCollectorTetheringInfoReceiver().onReceive(app, intent);

        // The tracker is fetched for the same application, so it holds the state the receiver just
        // wrote.
        assertTrue(TetheringInfoTracker.getInstance(app).tethered);
    }

    @Test
    public void aNearbyNodeIsBroadcastAsTethered() {
        Application app = RuntimeEnvironment.getApplication();
        WifiPowerOptimiserStatsCollectorTetheringInfoService service =
                Robolectric.buildService(WifiPowerOptimiserStatsCollectorTetheringInfoService.class).create().get();
        // Each node is built from an ID, a name, a hop count and a nearby flag. Only node b is
        // nearby, with 1 hop, while node a is 2 hops away.
        service.onTetheringStateChanged(Arrays.asList(
                new NodeParcelable("a", "far", 2, false), new NodeParcelable("b", "near", 1, true)));

        // The first broadcast sent is expected to be the explicit one to the receiver class. The
        // extra is read with a false default, so a missing extra fails the check.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(WifiPowerOptimiserStatsCollectorTetheringInfoReceiver.class.getName(), sent.getComponent().getClassName());
        assertTrue(sent.getBooleanExtra("com.google.android.apps.scone.connectivitymonitor.extra.IS_TETHERED", false));
    }
}
