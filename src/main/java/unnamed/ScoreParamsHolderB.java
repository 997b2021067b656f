/*
 * Holds one shared IntKeyedTable, constructed with argument 20.
 */
package unnamed;

public final class ScoreParamsHolderB {

    public static final IntKeyedTable table = new IntKeyedTable(20);
}
