/*
 * Pairs an Instant with a collection of atoms, the form RelayMetricsKpiPuller keeps in cachedAtoms
 * and onPullAtom unpacks as FlagRecord2 records. Equality needs both fields equal and tolerates
 * nulls. A null atoms collection makes onPullAtom skip the pull.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

import java.util.Collection;

final class TimestampedAtoms extends ValueBase {
  public final Instant timestamp;
  public final Collection atoms;

  public TimestampedAtoms(Instant timestamp, Collection collection) {
    super(null);
    this.timestamp = timestamp;
    this.atoms = collection;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof TimestampedAtoms) {
      TimestampedAtoms timestampedAtoms = (TimestampedAtoms) object;
      if (Objects.equals(this.timestamp, timestampedAtoms.timestamp) && Objects.equals(this.atoms, timestampedAtoms.atoms)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes both fields through ProtoEnums.hashOf; these are the same two fields that equals
    // compares.
    return ProtoEnums.hashOf(this.timestamp, this.atoms);
  }

  @Override
  public final String toString() {
    Object[] values = {this.timestamp, this.atoms};
    String[] names = "timestamp;atoms".split(";");
    StringBuilder builder = new StringBuilder("fxf[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]);
      builder.append("=");
      builder.append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }
}
