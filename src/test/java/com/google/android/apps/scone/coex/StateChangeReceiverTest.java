package com.google.android.apps.scone.coex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateChangeReceiverTest {
    @Test
    public void deviceStateBroadcastGoesOnToTheStateService() {
        Application app = RuntimeEnvironment.getApplication();
        new StateChangeReceiver().onReceive(app, new Intent(Intent.ACTION_BATTERY_LOW).putExtra("level", 4));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StateService.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_BATTERY_LOW, started.getAction());
        assertEquals(4, started.getIntExtra("level", 0));
    }
}
