/*
 * Collects three boolean conditions through chained setters, each returning this same builder, and
 * hands them to a new TaskConstraints on build.
 */
package unnamed;

/** Builds TaskConstraints; every condition starts as not required. */
public final class ConstraintsBuilder {
    private boolean charging;
    private boolean idle;
    private boolean unmetered;

    public ConstraintsBuilder setCharging(boolean charging) {
        this.charging = charging;
        return this;
    }

    public ConstraintsBuilder setIdle(boolean idle) {
        this.idle = idle;
        return this;
    }

    public ConstraintsBuilder setUnmetered(boolean unmetered) {
        this.unmetered = unmetered;
        return this;
    }

    /**
     * Each call makes a fresh TaskConstraints from the current flags, so one builder can be
     * changed and built again.
     */
    public TaskConstraints build() {
        return new TaskConstraints(charging, idle, unmetered);
    }
}
