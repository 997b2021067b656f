/*
 * Dispatches radio state changes, where 1 means available and 0 unavailable, to the owner chosen
 * by type. Type 0 is a GrilManagerHelper, 1 a StateService, 2 a ModemAtoms, 3 a ModemService, 4 a
 * ModemMetricsCollector, and any other value a GRilManagerHelper. Owners with waiters update their
 * flag under their lock and call notifyAll on availability.
 */
package unnamed;

import android.app.StatsManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.scone.coex.StateService;
import com.google.android.apps.scone.modem.ModemService;

import java.util.ArrayList;

public final class RadioEventHandler implements IntListener2 {
	public RadioEventHandler(Object owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	public final Object owner;
	private final int type;

	@Override
	public final void onValue(int i) {
		switch (type) {
			// For type 0, a value other than 0 or 1 falls into case 1, whose own check makes it a
			// no-op.
			case 0:
				if (i == 0) {
					GrilManagerHelper helper = (GrilManagerHelper) owner;
					synchronized (helper.lock) {
						helper.radioAvailable = false;
					}
					return;
				} else if (i == 1) {
					if (BuildFlags.isDebugBuild) {
						Log.d("GrilManagerHelper", "GRil radio available");
					}
					GrilManagerHelper helper = (GrilManagerHelper) owner;
					synchronized (helper.lock) {
						helper.radioAvailable = true;
						// The count grows on each availability, and notifyAll wakes the
						// waitForRadio callers blocked on the same lock.
						helper.radioAvailableCount++;
						helper.lock.notifyAll();
					}
					return;
				}
			case 1:
				if (i == 1) {
					StateService.logDebug("GRil radio available");
					StateService service = (StateService) owner;
					Handler handler = service.handler;
					DeviceStateTask task = service.newDeviceStateTask();
					task.forceSend = true;
					// The task is posted to the service's handler instead of running on the
					// calling thread.
					handler.post(task);
				}
				return;
			case 2:
				// Type 2 breaks out to the ModemAtoms registration below the switch.
				break;
			case 3:
				if (i == 1) {
					ModemService service = (ModemService) owner;
					// The counter works as a latch: the event is recorded only on the first
					// availability since the counter was last zero.
					if (service.counter == 0) {
						EventHistoryDatabase.getInstance(service.getApplicationContext())
								.recordEvent("Last Radio Available", SystemClock.elapsedRealtime());
					}
					service.counter = 1;
				} else if (i == 0) {
					((ModemService) owner).counter = 0;
				}
				return;

			case 4:
				if (i == 1) {
					ModemMetricsCollector owner =
							(ModemMetricsCollector) this.owner;
					ModemMetricsCollector.LOGGER.f()
							.j("com/google/android/apps/scone/perfstats/ModemMetricsCollector$RadioStateListenerImpl",
									"onRadioStateChanged", 360,
									"ModemMetricsCollector.java")
							.r("GRil radio available");
					// The work moves onto the collector's executor instead of running inside the
					// callback.
					owner.executor.execute(
							new MonitorTaskRunner(this,
									18));
				}
				return;
			default:
				// Every type not listed above treats owner as a GRilManagerHelper.
				if (i == 0) {
					GRilManagerHelper grilManager = (GRilManagerHelper) owner;
					synchronized (grilManager.lock) {
						grilManager.connected = false;
					}
					return;
				} else if (i == 1) {
					GRilManagerHelper.logger.b()
							.j("com/google/android/apps/scone/utils/GRilManagerHelper$2",
									"onRadioStateChanged", 82,
									"GRilManagerHelper.java")
							.r("GRil radio available");
					GRilManagerHelper grilManager = (GRilManagerHelper) owner;
					synchronized (grilManager.lock) {
						grilManager.connected = true;
						grilManager.state++;
						grilManager.lock.notifyAll();
					}
					return;
				}
				return;
		}
		if (i == 1) {
			ModemAtoms.log("GRil radio available");
			ModemAtoms atoms = (ModemAtoms) owner;
			// registered is set even when the flag is off, the permission is missing or no atoms
			// are supported, so registration is tried once per ModemAtoms.
			if (!atoms.registered) {
				if (!((Boolean) ModemFlags.modemMetricsFlag.b())) {
					ModemAtoms.log("Modem atom is not enabled");
				} else if (atoms.permissionGranted) {
					ArrayList<Integer> arrayList = atoms.atomIds;
					// Cleared first, so that atomIds holds only the ids registered in this pass.
					arrayList.clear();
					int[] supportedAtoms = atoms.getSupportedAtoms();
					if (supportedAtoms == null) {
						ModemAtoms.log("No atom supported");
					} else {
						for (int i2 = 0; i2 < supportedAtoms.length; i2++) {
							int atomId = supportedAtoms[i2];
							ModemAtoms.log(SupportUtils.prefixInt(atomId,
									"Registering pull callback for atom: "));
							arrayList.add(atomId);
							// Each id gets its own PullAtomCallback with default metadata, run on
							// the shared AsyncTask thread pool.
							atoms.statsManager.setPullAtomCallback(atomId,
									new StatsManager.PullAtomMetadata.Builder()
											.build(),
									AsyncTask.THREAD_POOL_EXECUTOR,
									new PullAtomCallback(atoms));
						}
					}
				} else {
					ModemAtoms.log("Unable to register pull callback with statsmanager, permission not granted.");
				}
				atoms.registered = true;
			}
		}
	}
}
