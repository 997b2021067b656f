/*
 * Immutable value that bundles a ParisDataHeader, a data list, a version map and a delta Header,
 * compared field by field.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ParisDataEntry {
  public final ParisDataHeader header;
  public final ImmutableList data;
  public final ImmutableMap version;
  public final Header delta;

  public ParisDataEntry() {
    throw null;
  }

  /**
   * Fields are stored as given, without null checks; hashCode calls hashCode on all four, so none
   * of them may be null.
   */
  public ParisDataEntry(ParisDataHeader header, ImmutableList data, ImmutableMap version, Header delta) {
    this.header = header;
    this.data = data;
    this.version = version;
    this.delta = delta;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParisDataEntry) {
      ParisDataEntry that = (ParisDataEntry) o;
      // The list and the map are compared through hnn.am and hnn.ag rather than their own equals,
      // while hashCode uses their own hashCode.
      return header.equals(that.header)
          && hnn.am(data, that.data)
          && hnn.ag(version, that.version)
          && delta.equals(that.delta);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= header.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    h *= 1000003;
    h ^= delta.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "{" + header + ", " + data + ", " + version + ", " + delta + "}";
  }
}
