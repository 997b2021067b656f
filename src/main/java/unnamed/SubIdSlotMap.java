/*
 * Keeps a process-wide map from subscription id to an integer, reached through a lazily created
 * singleton with double-checked locking on a volatile field. The map is static, so every caller
 * shares it; ImsRegistrationMonitor stores its registered RAT here.
 */
package unnamed;

import java.util.Optional;

import java.util.HashMap;

public final class SubIdSlotMap {
    private static volatile SubIdSlotMap instance;
    private static final HashMap slotMap = new HashMap();

    private SubIdSlotMap() {
    }

    public static SubIdSlotMap getInstance() {
        if (instance == null) {
            synchronized (SubIdSlotMap.class) {
                if (instance == null) {
                    instance = new SubIdSlotMap();
                }
            }
        }
        return instance;
    }

    public final Optional getSlot(int subId) {
        // Returns empty both for an absent key and for a key mapped to null.
        return !slotMap.containsKey(subId)
                ? Optional.empty()
                : Optional.ofNullable((Integer) slotMap.get(subId));
    }

    public final void removeSlot(int subId) {
        slotMap.remove(subId);
    }

    public final void putSlot(int subId, int slot) {
        slotMap.put(subId, slot);
    }
}
