/*
 * Drives AudioControlCenterNotifier's call-state and playback callbacks, then reads the effect
 * from the shadow application's lists of bound and unbound service connections. Each test first
 * gives the notifier a main-looper handler, so the delayed unbind is posted there. The paused
 * Robolectric looper then decides exactly when that unbind runs. Playback lists come from the
 * shadow AudioManager, with the player state written by reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The audio event notifier binds the device connectivity service while a call is active and lets
 * it go only a minute after the last call ended, keeping the binding when a call starts again in
 * between. Of the playbacks, only a started one of a supported usage counts as a call.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioControlCenterNotifierTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The notifier gets the test application's own AudioManager and PackageManager, so shadow
     * changes made through the context reach it.
     */
    private final AudioControlCenterNotifier notifier = new AudioControlCenterNotifier(
            context, (AudioManager) context.getSystemService(Context.AUDIO_SERVICE), context.getPackageManager());

    @Test
    public void bindsDuringCallAndUnbindsOneMinuteAfterIt() {
        notifier.setHandler(new Handler(Looper.getMainLooper()));
        notifier.onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals(1, shadowOf(context).getBoundServiceConnections().size());

        notifier.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE);
        // After 59 seconds the unbind is still pending; one more second reaches 60 and the
        // connection is released, so the delay is a full minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(0, shadowOf(context).getUnboundServiceConnections().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, shadowOf(context).getUnboundServiceConnections().size());
    }

    @Test
    public void callAgainBeforeTheMinuteKeepsTheBinding() {
        notifier.setHandler(new Handler(Looper.getMainLooper()));
        notifier.onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK);
        notifier.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE);
        // The call starts again 30 seconds into the delay; the following two minutes pass well
        // beyond when the first unbind was due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        notifier.onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));

        // No unbind ran, and the bound count stays at 1, so the second off-hook neither released
        // the binding nor bound a second time.
        assertEquals(0, shadowOf(context).getUnboundServiceConnections().size());
        assertEquals(1, shadowOf(context).getBoundServiceConnections().size());
    }

    /**
     * Returns the active playback list holding one entry of the given usage after its mPlayerState
     * field is overwritten with the given state.
     */
    private List<AudioPlaybackConfiguration> playback(int usage, int playerState) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audioManager).setActivePlaybackConfigurationsFor(
                Collections.singletonList(new AudioAttributes.Builder().setUsage(usage).build()));
        List<AudioPlaybackConfiguration> configs = audioManager.getActivePlaybackConfigurations();
        ReflectionHelpers.setField(configs.get(0), "mPlayerState", playerState);
        return configs;
    }

    @Test
    public void onlyAStartedPlaybackOfASupportedUsageBindsTheService() {
        notifier.setHandler(new Handler(Looper.getMainLooper()));

        // The default supported usages hold only voice communication.
        notifier.onPlaybackConfigsChanged(playback(AudioAttributes.USAGE_MEDIA, AudioPlaybackConfiguration.PLAYER_STATE_STARTED));
        // Each call replaces the shadow's active list, so every notification carries one entry;
        // started media and paused voice communication both leave nothing bound.
        notifier.onPlaybackConfigsChanged(playback(AudioAttributes.USAGE_VOICE_COMMUNICATION, AudioPlaybackConfiguration.PLAYER_STATE_PAUSED));
        assertEquals(0, shadowOf(context).getBoundServiceConnections().size());

        notifier.onPlaybackConfigsChanged(playback(AudioAttributes.USAGE_VOICE_COMMUNICATION, AudioPlaybackConfiguration.PLAYER_STATE_STARTED));
        assertEquals(1, shadowOf(context).getBoundServiceConnections().size());
    }
}
