package com.google.android.apps.scone.coex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A simulation broadcast reaches StateService only once test mode has been switched on. */
@RunWith(RobolectricTestRunner.class)
public class TestReceiverTest {
  @Test
  public void simulationIsForwardedToStateServiceOnlyInTestMode() {
    Application app = RuntimeEnvironment.getApplication();
    TestReceiver receiver = new TestReceiver();
    receiver.onReceive(app, new Intent("com.google.android.apps.scone.coex.SET_TEST_MODE").putExtra("test_mode", false));
    receiver.onReceive(app, new Intent("com.google.android.apps.scone.coex.SIMULATE_STATE"));
    assertNull(shadowOf(app).getNextStartedService());

    receiver.onReceive(app, new Intent("com.google.android.apps.scone.coex.SET_TEST_MODE").putExtra("test_mode", true));
    receiver.onReceive(app, new Intent("com.google.android.apps.scone.coex.SIMULATE_STATE").putExtra("state", 3));
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(StateService.class.getName(), started.getComponent().getClassName());
    assertEquals("com.google.android.apps.scone.coex.SIMULATE_STATE", started.getAction());
    assertEquals(3, started.getIntExtra("state", 0));
  }
}
