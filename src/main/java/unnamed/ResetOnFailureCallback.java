/*
 * Listens for a Task to fail, then stores resetValue into the AtomicLong held in the given
 * SatelliteHelper's secondary field, overwriting whatever value it held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResetOnFailureCallback implements com.google.android.gms.tasks.OnFailureListener {
    public final SatelliteHelper counter;
    public final long resetValue;

    public ResetOnFailureCallback(SatelliteHelper satelliteHelper, long j) {
        this.counter = satelliteHelper;
        this.resetValue = j;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        ((AtomicLong) this.counter.secondary).set(this.resetValue);
    }
}
