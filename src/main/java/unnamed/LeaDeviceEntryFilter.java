package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Picks the LE audio device map entries (device to DeviceStats) of one CSIS group, so that a
 * removed group member takes the rest of its group with it. Kind 1 is the only kind used.
 */
public final class LeaDeviceEntryFilter implements Predicate {
    private final int groupId;
    private final int kind;

    public LeaDeviceEntryFilter(int groupId, int kind) {
        this.groupId = groupId;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object entry) {
        return ((DeviceStats) ((Map.Entry) entry).getValue()).groupId == this.groupId;
    }
}
