/*
 * Adapts an AlarmManager alarm to a callback: when the alarm fires, the stored subscription id is
 * passed to the consumer.
 */
package unnamed;

import android.app.AlarmManager;

import java.util.function.Consumer;

final class AlarmTrigger implements AlarmManager.OnAlarmListener {
   private final int subId;
   private final Consumer callback;

   public AlarmTrigger(int subId, Consumer callback) {
      this.subId = subId;
      this.callback = callback;
   }

   @Override
   public final void onAlarm() {
      this.callback.accept(this.subId);
   }
}
