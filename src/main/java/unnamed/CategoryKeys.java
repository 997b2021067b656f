package unnamed;

/**
 * The uplink config's category keys: numbers 0 to 8, of which 2 to 8 are the DetectorCategory
 * values in their order (Bits.idOf gives a category's key).
 */
public final class CategoryKeys {
    private CategoryKeys() {}

    /** The key's code, its number plus one, or 0 for a number outside the keys. */
    public static int ordinalOf(int key) {
        return key >= 0 && key <= 8 ? key + 1 : 0;
    }
}
