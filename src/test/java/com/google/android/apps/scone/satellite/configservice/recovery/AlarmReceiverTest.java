package com.google.android.apps.scone.satellite.configservice.recovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.MonitorState2;

/**
 * A recovery alarm asks whether satellite is enabled and counts the observed modem state; one
 * sighting of satellite off on the TN image is not yet stable, so nothing is reset.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
  @Test
  public void alarmCountsTheObservedModemState() throws Exception {
    AlarmReceiver receiver = new AlarmReceiver();
    // No GRIL service is installed, so binding it fails at once, as on a device without one
    // (Robolectric would accept the bind and leave the receiver waiting out its 10 s connect).
    shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
        new ComponentName("com.google.android.grilservice", "com.google.android.grilservice.GRilService"));
    receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent());
    for (int i = 0; i < 300 && receiver.monitorStateMachine.stateCount == 0; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertEquals(1, receiver.monitorStateMachine.stateCount);
    assertEquals(MonitorState2.STATE_TN_IMAGE_FWK_DISABLED, receiver.monitorStateMachine.internalState);
  }
}
