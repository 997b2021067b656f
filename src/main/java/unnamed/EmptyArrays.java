/*
 * One shared zero-length int array, reused so empty arrays need not be allocated.
 */
package unnamed;

public final class EmptyArrays {
    public static final int[] EMPTY_INTS = new int[]{};
}
