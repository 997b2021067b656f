package unnamed;

import java.util.Optional;

/**
 * The latest reading of one sensor, kept by SensorRotationMatrixMonitor. a_2 stays empty until the
 * first reading arrives; each reading replaces the one before.
 */
public final class SensorReadingHolder {
    /** An Optional of float[]: empty until b is first called. */
    public Object a_2 = Optional.empty();

    /** The argument only picks this constructor, as at the monitor's call sites. */
    public SensorReadingHolder(byte[] unused) {
    }

    /**
     * Stores a copy: the framework reuses a SensorEvent's values array for later events.
     */
    public final void b(float[] values) {
        this.a_2 = Optional.of(values.clone());
    }
}
