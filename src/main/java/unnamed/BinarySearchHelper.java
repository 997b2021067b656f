package unnamed;

/** Binary search over the first size slots of a sorted int array. */
public final class BinarySearchHelper {
    private BinarySearchHelper() {}

    /**
     * The index of value when one of the first size slots holds it; otherwise the complement of
     * the slot it would be inserted at, so a miss is always negative.
     */
    public static int binarySearch(int[] array, int size, int value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            int middleValue = array[middle];
            if (middleValue < value) {
                low = middle + 1;
            } else if (middleValue > value) {
                high = middle - 1;
            } else {
                return middle;
            }
        }
        return ~low;
    }
}
