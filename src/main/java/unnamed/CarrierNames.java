package unnamed;

import androidx.collection.ArrayMap;

/**
 * Carrier names by carrier id, for the per-SIM call stats' log lines. The table's entries are not
 * in the tree, so it stays empty and every carrier prints as "Unknown", the readers' fallback.
 */
public final class CarrierNames {
    public static final ArrayMap<Integer, String> NAMES = new ArrayMap<>();

    private CarrierNames() {}
}
