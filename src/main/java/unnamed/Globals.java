/*
 * Holds one static CountingPool, created with 4, for shared use.
 */
package unnamed;

public final class Globals {
    public static final CountingPool sharedLimiter = new CountingPool(4);
}
