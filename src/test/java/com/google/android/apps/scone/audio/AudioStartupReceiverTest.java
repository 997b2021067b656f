package com.google.android.apps.scone.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class AudioStartupReceiverTest {
    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void bootStartsTheAudioMonitorWhenEnabledAndNoPssIsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        FlagStore.put("Cca__enabled", true);
        new AudioStartupReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AudioEventMonitorService.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_LOCKED_BOOT_COMPLETED, started.getAction());
    }
}
