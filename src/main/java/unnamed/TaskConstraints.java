package unnamed;

/**
 * The device conditions a periodic download task waits for: charging, idle and an unmetered
 * network. Built through ConstraintsBuilder; a condition never set is not required.
 */
public final class TaskConstraints {
    public final boolean charging;
    public final boolean idle;
    public final boolean unmetered;

    TaskConstraints(boolean charging, boolean idle, boolean unmetered) {
        this.charging = charging;
        this.idle = idle;
        this.unmetered = unmetered;
    }

    public static ConstraintsBuilder newBuilder() {
        return new ConstraintsBuilder();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TaskConstraints)) {
            return false;
        }
        TaskConstraints that = (TaskConstraints) other;
        return charging == that.charging && idle == that.idle && unmetered == that.unmetered;
    }

    @Override
    public int hashCode() {
        return (charging ? 4 : 0) | (idle ? 2 : 0) | (unmetered ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Constraints{charging=" + charging + ", idle=" + idle + ", unmetered=" + unmetered + "}";
    }
}
