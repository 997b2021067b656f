package unnamed;

public enum CellGroupType implements jcz {
  CELL_GROUP_UNKNOWN(0),
  CELL_GROUP_MCG(1),
  CELL_GROUP_SCG(2),
  UNRECOGNIZED(-1);

  private final int number;

  CellGroupType(int number) {
    this.number = number;
  }

  @Override
  public final int a() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return this.number;
  }

  @Override
  public final String toString() {
    return Integer.toString(a());
  }
}
