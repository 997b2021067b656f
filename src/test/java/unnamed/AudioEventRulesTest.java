package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.scone.audio.AudioStartupReceiver;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Which playbacks count as a call for the audio notifier, and which broadcasts start the monitor. */
@RunWith(RobolectricTestRunner.class)
public class AudioEventRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    private List<AudioPlaybackConfiguration> playback(int usage, int playerState) {
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audioManager).setActivePlaybackConfigurationsFor(
                Collections.singletonList(new AudioAttributes.Builder().setUsage(usage).build()));
        List<AudioPlaybackConfiguration> configs = audioManager.getActivePlaybackConfigurations();
        ReflectionHelpers.setField(configs.get(0), "mPlayerState", playerState);
        return configs;
    }

    @Test
    public void onlyAStartedPlaybackOfASupportedUsageBindsTheService() {
        AudioControlCenterNotifier notifier = new AudioControlCenterNotifier(
                app, (AudioManager) app.getSystemService(Context.AUDIO_SERVICE), app.getPackageManager());
        notifier.setHandler(new Handler(Looper.getMainLooper()));

        // The default supported usages hold only voice communication.
        notifier.onPlaybackConfigsChanged(playback(AudioAttributes.USAGE_MEDIA, AudioPlaybackConfiguration.PLAYER_STATE_STARTED));
        notifier.onPlaybackConfigsChanged(playback(AudioAttributes.USAGE_VOICE_COMMUNICATION, AudioPlaybackConfiguration.PLAYER_STATE_PAUSED));
        assertEquals(0, shadowOf(app).getBoundServiceConnections().size());

        notifier.onPlaybackConfigsChanged(playback(AudioAttributes.USAGE_VOICE_COMMUNICATION, AudioPlaybackConfiguration.PLAYER_STATE_STARTED));
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void startupStartsTheMonitorOnlyForBootActionsAndWithoutPss() {
        FlagStore.put("Cca__enabled", true);
        new AudioStartupReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowOf(app).getNextStartedService());

        FlagStore.put("Cca__pss_package_name", "com.example.pss");
        // A named package that is not installed does not block the start.
        new AudioStartupReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals(Intent.ACTION_LOCKED_BOOT_COMPLETED, shadowOf(app).getNextStartedService().getAction());

        PackageInfo pss = new PackageInfo();
        pss.packageName = "com.example.pss";
        shadowOf(app.getPackageManager()).installPackage(pss);
        new AudioStartupReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
