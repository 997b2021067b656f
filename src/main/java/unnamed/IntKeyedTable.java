package unnamed;

/**
 * A shared object chosen by a kind number (SpeedBoostConstants.TABLE is kind 17, the score
 * parameter holders' tables 19 and 20; CommonFactory's kind 0 makes a new kind 1 on each call).
 * Nothing in the tree reads one or shows what a kind selects, so it holds only its kind.
 */
public final class IntKeyedTable {
  public final int kind;

  public IntKeyedTable(int kind) {
    this.kind = kind;
  }
}
