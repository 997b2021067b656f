/*
 * Checks that AlarmController, started with wake-up off, schedules an ELAPSED_REALTIME alarm
 * rather than a waking type. This holds both when its first argument is true and after a restart
 * with it false, the repeating mode. A direct executor and a no-op callback keep the controller's
 * work on the test thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import com.google.common.util.concurrent.MoreExecutors;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmControllerTest {
  @Test
  public void startWithoutWakeUpSetsNonWakingAlarms() {
    Context context = RuntimeEnvironment.getApplication();
    AlarmManager alarms = context.getSystemService(AlarmManager.class);
    AlarmController controller =
        new AlarmController(context, MoreExecutors.directExecutor(), () -> {});

    controller.start(true, false, Duration.ofMinutes(1));
    // peekNextScheduledAlarm reads the next scheduled alarm without removing it, so after the
    // restart it shows the alarm that start set.
    assertEquals(AlarmManager.ELAPSED_REALTIME, shadowOf(alarms).peekNextScheduledAlarm().getType());

    // Restart in the repeating mode, still without wake-up.
    controller.start(false, false, Duration.ofMinutes(1));
    assertEquals(AlarmManager.ELAPSED_REALTIME, shadowOf(alarms).peekNextScheduledAlarm().getType());
    controller.stop();
  }
}
