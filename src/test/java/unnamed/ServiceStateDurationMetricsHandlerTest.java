/*
 * Checks that ServiceStateDurationMetricsHandler replays the current voice service state to a
 * listener added after that state arrived, calling onVoiceServiceStateChanged once during
 * addListener. The listener's executor runs tasks on the calling thread, so the call has already
 * happened when addListener returns and the count can be checked at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceStateDurationMetricsHandlerTest {
    @Test
    public void aListenerAddedAfterAVoiceStateIsToldOfItAtOnce() {
        ServiceStateDurationMetricsHandler handler = new ServiceStateDurationMetricsHandler();
        MessageBuilder builder = ServiceStateLite.DEFAULT_INSTANCE.newBuilder();
        // ensureMutable is needed only while the builder holds an immutable message; after it, bit
        // 8 and inProgress can be written straight into the message.
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ((ServiceStateLite) builder.message).bitField0 |= 8;
        ((ServiceStateLite) builder.message).inProgress = true;
        handler.voiceServiceStateChanged((ServiceStateLite) builder.build());
        int[] voiceCalls = new int[1];

        handler.addListener(new ServiceStateDurationMetricsListener() {
            @Override public Executor getExecutor() { return Runnable::run; }
            @Override public void onEnabledChanged(boolean enabled) {}
            @Override public void onSignalStrengthChanged(LinkStatus sample) {}
            @Override public void onDataServiceStateChanged() {}
            @Override public void onVoiceServiceStateChanged() { voiceCalls[0]++; }
        });

        assertEquals(1, voiceCalls[0]);
    }
}
