/*
 * Runs one alarm action, chosen by the type given at construction, on target. Types 0 and 1 post a
 * task to the target's handler. Type 2 ends a radio-off cooldown, type 3 resets its exponent, and
 * any other value starts stats collection.
 */
package unnamed;

import android.app.AlarmManager;
import android.util.Log;

public final class AlarmCallback implements AlarmManager.OnAlarmListener {

	private final int type;
	/**
	 * Its runtime class must match type (0 SubscriptionRegistry, 1 CbrsScanMonitor, 2 or 3
	 * RadioOffCooldown, otherwise WifiStatsCollector), or the cast in onAlarm throws
	 * ClassCastException.
	 */
	public final Object target;
	
	public AlarmCallback(final Object obj, final int value) {
		this.type = value;
		this.target = obj;
	}
	
	@Override
	public final void onAlarm() {
		switch (type) {
			case 0:
				final TaskRunner task = new TaskRunner(this.target, 2);
				((SubscriptionRegistry) this.target).handler.post(task);
				break;
			case 1:
				((kkm) ((kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor"))
						.j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "<init>", 150, "CbrsScanMonitor.java"))
						.s("Alarm fired");
				final CbrsEventTask eventTask = new CbrsEventTask(this.target, 18);
				((CbrsScanMonitor) this.target).handler.post(eventTask);
				break;
			case 2:
				RadioOffCooldown helper = (RadioOffCooldown) this.target;
				if (helper.alarmScheduled && helper.rssiRunnable != null) {
					WifiSignalMonitor.log("Exit radio off cooling down");
					// The flag is cleared before the runnable runs, and the runnable is dropped
					// after it, so a repeated alarm finds nothing pending and does nothing.
					helper.alarmScheduled = false;
					helper.rssiRunnable.run();
					helper.rssiRunnable = null;
				}
				break;
			case 3:
				WifiSignalMonitor.log(
						"Reset radio off cooldown period exponent to 0 due to wifi signal keep good");
				((RadioOffCooldown) this.target).exponent = 0;
				break;
			default:
				Log.d("WifiPowerOptimiserStatsCollector", "Period check triggered");
				((WifiStatsCollector) this.target).startCollection();
				break;
		}
	}

}
