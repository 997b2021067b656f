/*
 * Holds one shared static CountingPool, created with 17, for use as a default.
 */
package unnamed;

public final class CqeDefaults {

    public static final CountingPool defaultLimit = new CountingPool(17);
}
