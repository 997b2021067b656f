/*
 * Stand-in for WorkManager's Constraints (androidx.work.Constraints) as the bundled copy of its
 * request builder (WorkRequestBuilder) reads it under this name: the flags an expedited request may
 * not carry, the empty value and a copy of another one. The copy is of a later version than the
 * served work-runtime 2.9.1, whose Constraints keeps these as getters.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Constraints {
    public static final Constraints EMPTY = new Constraints(false, false, false, Collections.emptySet());

    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    /** The content URI triggers. */
    public final Set contentUriTriggers;

    public Constraints(boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresCharging, Set contentUriTriggers) {
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresCharging = requiresCharging;
        this.contentUriTriggers = new LinkedHashSet(contentUriTriggers);
    }

    public Constraints(Constraints other) {
        this(other.requiresDeviceIdle, other.requiresBatteryNotLow, other.requiresCharging, other.contentUriTriggers);
    }

    public final boolean hasTriggers() {
        return !contentUriTriggers.isEmpty();
    }
}
