/*
 * Cronet RTT listener that appends each observation's round-trip time, its first argument, to the
 * given list; the timestamp and source arguments are dropped.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

import org.chromium.net.NetworkQualityRttListener;

public final class RttObservationListener extends NetworkQualityRttListener {
    final List rttSamples;

    public RttObservationListener(Executor executor, List list) {
        super(executor);
        this.rttSamples = list;
    }

    @Override // org.chromium.net.NetworkQualityRttListener
    public final void onRttObservation(int i, long j, int i2) {
        this.rttSamples.add(i);
    }
}
