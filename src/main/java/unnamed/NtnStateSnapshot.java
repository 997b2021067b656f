/*
 * Immutable value holding five boolean flags, an optional test category and a reasons list,
 * compared by value. equals and hashCode both cover all seven fields, so two snapshots built from
 * equal inputs behave as the same key in hashed collections. toString renders every field as
 * name=value pairs.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;
import com.google.common.collect.ImmutableList;

public final class NtnStateSnapshot extends ValueBase {
  public final boolean carrierRoamingNtnActive;

  public final boolean ntnModemWasActive;

  public final boolean ntnModemIsActive;

  public final boolean dsdsWasEnabled;

  public final boolean airplaneModeEnabled;

  public final Optional testCategory;

  public final ImmutableList reasons;

  public NtnStateSnapshot(
      ImmutableList reasons,
      Optional testCategory,
      boolean carrierRoamingNtnActive,
      boolean ntnModemWasActive,
      boolean ntnModemIsActive,
      boolean dsdsWasEnabled,
      boolean airplaneModeEnabled) {
    super(null);
    this.reasons = reasons;
    this.testCategory = testCategory;
    this.carrierRoamingNtnActive = carrierRoamingNtnActive;
    this.ntnModemWasActive = ntnModemWasActive;
    this.ntnModemIsActive = ntnModemIsActive;
    this.dsdsWasEnabled = dsdsWasEnabled;
    this.airplaneModeEnabled = airplaneModeEnabled;
  }

  @Override
  public final boolean equals(Object other) {
    // The booleans are compared first. The two object fields use Objects.equals, which treats two
    // nulls as equal and a null as unequal to any non-null value.
    return other instanceof NtnStateSnapshot
        && carrierRoamingNtnActive == ((NtnStateSnapshot) other).carrierRoamingNtnActive
        && ntnModemWasActive == ((NtnStateSnapshot) other).ntnModemWasActive
        && ntnModemIsActive == ((NtnStateSnapshot) other).ntnModemIsActive
        && dsdsWasEnabled == ((NtnStateSnapshot) other).dsdsWasEnabled
        && airplaneModeEnabled == ((NtnStateSnapshot) other).airplaneModeEnabled
        && Objects.equals(reasons, ((NtnStateSnapshot) other).reasons)
        && Objects.equals(testCategory, ((NtnStateSnapshot) other).testCategory);
  }

  @Override
  public final int hashCode() {
    // Folds the seven field hashes left to right with multiplier 31, starting from
    // carrierRoamingNtnActive. Objects.hashCode contributes 0 for a null reasons or testCategory,
    // which matches the null handling in equals.
    return (((((((((((ErrorLogger.hashBoolean(carrierRoamingNtnActive) * 31)
                + ErrorLogger.hashBoolean(ntnModemWasActive)) * 31)
            + ErrorLogger.hashBoolean(ntnModemIsActive)) * 31)
            + ErrorLogger.hashBoolean(dsdsWasEnabled)) * 31)
            + ErrorLogger.hashBoolean(airplaneModeEnabled)) * 31)
            + Objects.hashCode(reasons)) * 31)
            + Objects.hashCode(testCategory);
  }
  @Override
  public final String toString() {
    Object[] values = {
        reasons, testCategory, carrierRoamingNtnActive, ntnModemWasActive, ntnModemIsActive,
        dsdsWasEnabled, airplaneModeEnabled};
    // names must list the same fields in the same order as values, because the loop pairs them by
    // index and uses names.length as its bound.
    String[] names =
        "reasons;testCategory;carrierRoamingNtnActive;ntnModemWasActive;ntnModemIsActive;dsdsWasEnabled;airplaneModeEnabled"
            .split(";");
    StringBuilder builder = new StringBuilder("fwd[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]);
      builder.append("=");
      builder.append(values[i]);
      // Example output: fwd[reasons=[], testCategory=Optional.empty, ...,
      // airplaneModeEnabled=false], with no separator after the last pair.
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }
}
