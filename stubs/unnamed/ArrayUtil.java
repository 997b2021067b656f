/* Stand-in for the Kotlin array copy (ArraysKt.copyOf) as the bundled Okio copy calls it. */
package unnamed;

import java.util.Arrays;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static byte[] copyOf(byte[] array, int newSize) {
        return Arrays.copyOf(array, newSize);
    }
}
