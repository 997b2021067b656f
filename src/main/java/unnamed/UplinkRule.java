package unnamed;

/** One category's uplink priority rule: whether it applies on its own, and its priority. */
public final class UplinkRule {
    public final boolean active;
    public final Integer priority;

    public UplinkRule(boolean active, Integer priority) {
        this.active = active;
        this.priority = priority;
    }
}
