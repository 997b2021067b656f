/*
 * Single-method callback contract that is handed an AlarmReceiver instance.
 */
package unnamed;

import com.google.android.apps.scone.satellite.configservice.recovery.AlarmReceiver;

public interface AlarmHandler {
    void onAlarm(AlarmReceiver alarmReceiver);
}
