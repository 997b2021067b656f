/*
 * Holds a public array of thirteen integer IDs in a fixed order; the array itself stays writable
 * by any code that reaches it.
 */
package unnamed;

public final class ThemeAttributes {
    public static final int[] ATTRIBUTE_IDS = new int[]{
            16842948,
            16842987,
            16842993,
            2130969224,
            2130969225,
            2130969226,
            2130969227,
            2130969228,
            2130969391,
            2130969446,
            2130969852,
            2130969938,
            2130969959
    };
}
