package unnamed;

import android.util.ArrayMap;

/**
 * Holds an initially empty, mutable ArrayMap of tag filters.
 */
public final class TagFilterMap {
  public static final ior colonSeparator = ior.f(':');
  public final ArrayMap tagFilters = new ArrayMap();
}
