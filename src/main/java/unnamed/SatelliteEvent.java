package unnamed;

import com.google.android.apps.scone.mlab.ndt7.Measurement;

/**
 * One progress report of an ndt7 transfer: the measurement so far and how far through its time
 * limit the transfer is, as a percentage from 0 to 100.
 */
public final class SatelliteEvent {
    public final Measurement measurement;
    public final int count;

    public SatelliteEvent(Measurement measurement, int count) {
        this.measurement = measurement;
        this.count = count;
    }
}
