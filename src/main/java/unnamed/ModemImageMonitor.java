/*
 * Gathers what a modem image check needs from a context: the alarm, power and telephony system
 * services, plus a broadcast PendingIntent addressed to AlarmReceiver. run does no work on the
 * calling thread. It queues a task on the SerialExecutor that wraps the executor passed in.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.google.android.apps.scone.satellite.configservice.recovery.AlarmReceiver;

import java.util.concurrent.Executor;

public final class ModemImageMonitor {
  public static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/satellite/configservice/recovery/impl/ModemImageMonitorImpl");
  public final Executor executor;

  public final Clock clock;
  public final PendingIntent alarmIntent;
  public final AlarmManager alarmManager;
  public final PowerManager powerManager;
  public final TelephonyManager telephonyManager;

  public ModemImageMonitor(Context context, Clock clock, Executor executor) {
    Context context2 = context;
    this.executor = new SerialExecutor(executor);
    this.clock = clock;
    Intent intent = new Intent(context2, AlarmReceiver.class);
    // The request code is 0 and the flag value is fixed, and the intent has no extras, so every
    // monitor built from the same context asks for an equal intent.
    this.alarmIntent = PendingIntents.getBroadcast(context2, 0, intent, 67108864);
    this.alarmManager = (AlarmManager) context2.getSystemService("alarm");
    this.powerManager = (PowerManager) context2.getSystemService("power");
    this.telephonyManager = (TelephonyManager) context2.getSystemService("phone");
  }

  public final void run() {
    // Passes the monitor itself with selector 9, so the queued task works on this instance's
    // services and clock.
    this.executor.execute(new SatelliteTaskRunnable(this, 9));
  }
}
