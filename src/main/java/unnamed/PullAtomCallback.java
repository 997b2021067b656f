/*
 * Statsd pull callback that asks ModemAtoms for an atom's bytes and wraps them in one StatsEvent.
 */
package unnamed;

import android.app.StatsManager;
import android.util.StatsEvent;

import java.util.List;

final class PullAtomCallback implements StatsManager.StatsPullAtomCallback {

	public PullAtomCallback(ModemAtoms modemAtoms) {
		atoms = modemAtoms;
	}

	final ModemAtoms atoms;

	@Override
	public final int onPullAtom(int i, List list) {
		byte[] pullAtom = atoms.pullAtom(i, false);
		// Null or empty data returns 1, StatsManager.PULL_SKIP, and success returns 0,
		// PULL_SUCCESS.
		if (pullAtom == null || pullAtom.length == 0) {
			return 1;
		}
		StatsEvent.Builder newBuilder = StatsEvent.newBuilder();
		newBuilder.setAtomId(i);
		newBuilder.writeByteArray(pullAtom);
		list.add(newBuilder.build());
		return 0;
	}
}
