/*
 * Holds one match criteria range: a lower and an upper modem version, a carrier id and a priority,
 * with value equality over all four fields. fromProto is the way in from the Metadata proto. It
 * maps name_ and type_ to the bounds, description_ to the carrier id and version_ to the priority.
 * The public constructor rejects a null bound or carrier id, so every instance can be compared,
 * hashed and printed without null checks.
 */
package unnamed;

import java.util.Objects;

/**
 * Wraps a match criteria proto and parses its range boundaries into modem versions. Empty
 * boundaries fall back to {@link #MIN_CRITERIA} and {@link #MAX_CRITERIA}.
 */
public final class MatchCriteriaRange {

  public static final hyo matchCriteriaKey =
      hyo.m(
          "com/google/android/apps/scone/modem/paris/data/MatchCriteria");
  /**
   * logger is the very same object as matchCriteriaKey, not a second hyo.m result.
   */
  public static final hyo logger = matchCriteriaKey;

  /**
   * Both limits are parsed once, when the class loads, by ModemVersion.fromString, the same parser
   * fromProto applies to non-empty bounds.
   */
  public static final ModemVersion MIN_CRITERIA =
      ModemVersion.fromString("model_carrier_0_000001010000");
  public static final ModemVersion MAX_CRITERIA =
      ModemVersion.fromString("model_carrier_9999999_999912312359");

  public final ModemVersion lowerBound;
  public final ModemVersion upperBound;
  public final String carrierId;
  public final int priority;

  public MatchCriteriaRange() {
    throw null;
  }

  public MatchCriteriaRange(
      ModemVersion lowerBound,
      ModemVersion upperBound,
      String carrierId,
      int priority) {
    Objects.requireNonNull(lowerBound);
    this.lowerBound = lowerBound;
    Objects.requireNonNull(upperBound);
    this.upperBound = upperBound;
    Objects.requireNonNull(carrierId);
    this.carrierId = carrierId;
    this.priority = priority;
  }

  /**
   * Each bound is chosen on its own: a proto with an empty name_ but a set type_ gets MIN_CRITERIA
   * as its lower bound and the parsed type_ as its upper bound. A null description_ makes the
   * constructor throw NullPointerException.
   */
  public static MatchCriteriaRange fromProto(Metadata value) {
    ModemVersion lowerBound =
        value.name_.isEmpty() ? MIN_CRITERIA : ModemVersion.fromString(value.name_);
    ModemVersion upperBound =
        value.type_.isEmpty() ? MAX_CRITERIA : ModemVersion.fromString(value.type_);
    return new MatchCriteriaRange(
        lowerBound, upperBound, value.description_, value.version_);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchCriteriaRange) {
      MatchCriteriaRange that = (MatchCriteriaRange) o;
      return lowerBound.equals(that.lowerBound)
          && upperBound.equals(that.upperBound)
          && carrierId.equals(that.carrierId)
          && priority == that.priority;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the four fields in order, xor then multiply by 1000003, over the same fields equals
    // compares, so equal ranges hash alike.
    int h = 1000003;
    h ^= lowerBound.hashCode();
    h *= 1000003;
    h ^= upperBound.hashCode();
    h *= 1000003;
    h ^= carrierId.hashCode();
    h *= 1000003;
    h ^= priority;
    return h;
  }

  @Override
  public final String toString() {
    return "{" + lowerBound.toString() + ", " + upperBound.toString() + ", " + carrierId + ", "
        + priority + "}";
  }
}
