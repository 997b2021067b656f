/*
 * Holds one shared IntKeyedTable constructed with the value 17.
 */
package unnamed;

public final class SpeedBoostConstants {

  public static final IntKeyedTable TABLE = new IntKeyedTable(17);
}
