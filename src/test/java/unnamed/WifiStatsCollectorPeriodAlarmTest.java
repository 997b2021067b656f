/*
 * Checks that WifiStatsCollector answers the PowerOptimiserStatsDaily recorder's period listener
 * by scheduling an alarm at the new period's end, with its own alarmListener as the callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import java.time.Instant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class WifiStatsCollectorPeriodAlarmTest {

    @Test
    public void aNewPeriodSetsThePeriodCheckAlarmAtItsEnd() {
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        PowerOptimiserStatsDaily recorder = new PowerOptimiserStatsDaily(null, SystemNanoClockHolder.a);
        WifiStatsCollector collector = new WifiStatsCollector(context, Looper.getMainLooper(), recorder,
                TetheringInfoTracker.getInstance(context), new ConnectivityMonitorManager(context, (byte[]) null),
                alarmManager, new CallDropHandler(context), 1);
        // Five hours ahead, so the alarm lies in the future.
        Instant periodEnd = Instant.now().plus(Duration.ofHours(5));

        // What the period roll-over hands the recorder's listener.
        recorder.listener.accept(periodEnd);
        // Idling the main looper runs any work posted there in response, before the alarm is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();
        // Compared in epoch milliseconds, so the period end must reach the alarm unchanged, with
        // no rounding or offset.
        assertEquals(periodEnd.toEpochMilli(), alarm.triggerAtTime);
        assertSame(collector.alarmListener, alarm.onAlarmListener);
    }
}
