/*
 * Holds a mutable ArrayMap of tag filters and a splitter on ':'.
 */
package unnamed;

import android.util.ArrayMap;
import com.google.common.base.Splitter;

public final class TagFilterMap {
  public static final Splitter colonSeparator = Splitter.on(':');
  public final ArrayMap tagFilters = new ArrayMap();
}
