package unnamed;

/**
 * A shared object chosen by a kind number (SpeedBoostConstants.TABLE is kind 17). Nothing in the
 * tree reads one or shows what a kind selects, so it holds only its kind.
 */
public final class IntKeyedTable {
  public final int kind;

  public IntKeyedTable(int kind) {
    this.kind = kind;
  }
}
