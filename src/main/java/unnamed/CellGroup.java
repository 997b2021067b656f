/*
 * Numbered enum of cell groups, where each constant carries a fixed code and prints as that code.
 */
package unnamed;

public enum CellGroup implements CodedEnum {
    CELL_GROUP_UNKNOWN(0),
    CELL_GROUP_MCG(1),
    CELL_GROUP_SCG(2),
    UNRECOGNIZED(-1);

    private final int number;

    CellGroup(int number) {
        this.number = number;
    }

    @Override // unnamed.CodedEnum
    public final int getNumber() {
        // UNRECOGNIZED returns EnumUtil's value instead of its stored -1, yet toString still
        // prints "-1" for it.
        if (this == UNRECOGNIZED) {
            return EnumUtil.unrecognizedValue();
        }
        return this.number;
    }

    public final String toString() {
        return Integer.toString(this.number);
    }
}
