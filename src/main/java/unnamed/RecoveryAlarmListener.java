/*
 * Single-method callback handed the AlarmReceiver instance it is called for.
 */
package unnamed;

import com.google.android.apps.scone.satellite.configservice.recovery.AlarmReceiver;

public interface RecoveryAlarmListener {
  void onAlarm(AlarmReceiver receiver);
}
