/*
 * Converts cell group codes 0 to 2 to constants and back, and toString gives the same decimal code
 * as getValue.
 */
package unnamed;

public enum CellGroupType2 implements CodedEnum {
    /* Cell group is unknown. */
    CELL_GROUP_UNKNOWN(0),

    /* Master Cell group. */
    CELL_GROUP_MCG(1),

    /* Secondary Cell Group. */
    CELL_GROUP_SCG(2);

    public final int value;
    CellGroupType2(int value) {
        this.value = value;
    }

    public static CellGroupType2 fromValue(int value) {
        switch (value) {
            case 0: return CellGroupType2.CELL_GROUP_UNKNOWN;
            case 1: return CellGroupType2.CELL_GROUP_MCG;
            case 2: return CellGroupType2.CELL_GROUP_SCG;
            // Codes outside 0 to 2 give null rather than CELL_GROUP_UNKNOWN, so callers must check
            // for null separately from the unknown group.
            default: return null;
        }
    }

    @Override
    public final int getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
