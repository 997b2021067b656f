package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * A rule for {@link ConnectivityEventType} events, made of event queries and a threshold for how
 * often they must occur.
 */
public final class SignificantEventRule {

  /**
   * A general description of the rule criteria for debugging purposes
   */
  public final String description;

  /**
   * The {@link ConnectivityEventsQuery} parameters of the events this rule covers.
   */
  public final ImmutableList eventQueries;

  /**
   * The smallest count of events necessary in order to be considered as a meaningful result.
   */
  public final int significanceThreshold;

  public SignificantEventRule() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignificantEventRule) {
      SignificantEventRule other = (SignificantEventRule) o;
      // Description, queries and threshold must all match; two rules with the same queries but
      // different descriptions are unequal.
      if (description.equals(other.description)
          && hnn.am(eventQueries, other.eventQueries)
          && significanceThreshold == other.significanceThreshold) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same 1000003 chaining as the other value classes, over the fields that equals
    // compares.
    int hash = ((description.hashCode() ^ 1000003) * 1000003 ^ eventQueries.hashCode()) * 1000003;
    return significanceThreshold ^ hash;
  }

  @Override
  public final String toString() {
    return "SignificantConnectivityEventsRule{description="
        + description
        + ", eventQueries="
        + eventQueries.toString()
        + ", significanceThreshold="
        + significanceThreshold
        + "}";
  }

  /**
   * Creates a new {@link SignificantEventRule}.
   */
  public SignificantEventRule(String description, ImmutableList eventQueries, int significanceThreshold) {
    this.description = description;
    // Only eventQueries is checked for null. Description and threshold are stored as given, and
    // the threshold has no range check.
    if (eventQueries == null) {
      throw new NullPointerException("Null eventQueries");
    }
    this.eventQueries = eventQueries;
    this.significanceThreshold = significanceThreshold;
  }
}
