package unnamed;

public enum CellGroupType implements jcz {
  CELL_GROUP_UNKNOWN(0),
  CELL_GROUP_MCG(1),
  CELL_GROUP_SCG(2),
  UNRECOGNIZED(-1);

  public final int number;
  /** The number under the name other callers read. */
  public final int code;

  CellGroupType(int number) {
    this.number = number;
    this.code = number;
  }

  @Override
  public final int a() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return this.number;
  }

  /** The cell group of a stored number, or null for a number none has. */
  public static CellGroupType fromCode(int number) {
    switch (number) {
      case 0:
        return CELL_GROUP_UNKNOWN;
      case 1:
        return CELL_GROUP_MCG;
      case 2:
        return CELL_GROUP_SCG;
      default:
        return null;
    }
  }

  @Override
  public final String toString() {
    return Integer.toString(a());
  }
}
