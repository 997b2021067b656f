/*
 * Stand-in for the array-backed ErrorList, whose size DownloadHelpers.collectFailures reads as a
 * field.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayErrorList implements ErrorList {
    private Object[] items = new Object[4];
    public int size;

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public Object get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException(index + " >= " + size);
        }
        return items[index];
    }
}
