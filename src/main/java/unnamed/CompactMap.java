package unnamed;

import androidx.collection.ArrayMap;

/**
 * A small map that keeps its entries in arrays (AndroidX's ArrayMap), as the messaging service
 * builds a message's data map in it.
 */
public final class CompactMap<K, V> extends ArrayMap<K, V> {
}
