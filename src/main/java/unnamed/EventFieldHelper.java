/*
 * Holds a static splitter on ':' and a separate ArrayMap for each instance, which starts empty.
 */
package unnamed;

import androidx.collection.ArrayMap;

public final class EventFieldHelper {
    public static final StringSplitter SEPARATOR;
    public final ArrayMap builder = new ArrayMap();

    static {
        SEPARATOR = StringSplitter.on(':');
    }
}
