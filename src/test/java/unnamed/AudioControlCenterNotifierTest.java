package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The audio event notifier binds the device connectivity service while a call is active and lets
 * it go only a minute after the last call ended, keeping the binding when a call starts again in
 * between.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioControlCenterNotifierTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final AudioControlCenterNotifier notifier = new AudioControlCenterNotifier(
            context, (AudioManager) context.getSystemService(Context.AUDIO_SERVICE), context.getPackageManager());

    @Test
    public void bindsDuringCallAndUnbindsOneMinuteAfterIt() {
        notifier.setHandler(new Handler(Looper.getMainLooper()));
        notifier.onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals(1, shadowOf(context).getBoundServiceConnections().size());

        notifier.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE);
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        notifier.onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));

        assertEquals(0, shadowOf(context).getUnboundServiceConnections().size());
        assertEquals(1, shadowOf(context).getBoundServiceConnections().size());
    }
}
