/*
 * Immutable rule value holding a description, a list of event queries and a threshold, with value
 * equality over all three.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Rule describing a scenario whereby the presence of at least
 * {@code significanceThreshold} number of ConnectivityEvents matching
 * {@code eventQueries} is deemed significant.
 */
public final class SignificantConnectivityEventsRule {
  public final String description;
  public final ImmutableList eventQueries;
  public final int significanceThreshold;

  public SignificantConnectivityEventsRule(
      String description, ImmutableList eventQueries, int significanceThreshold) {
    this.description = description;
    // Only eventQueries is null-checked here. equals and hashCode call methods on description, so
    // those two need it to be non-null.
    if (eventQueries == null) {
      throw new NullPointerException("Null eventQueries");
    }
    this.eventQueries = eventQueries;
    this.significanceThreshold = significanceThreshold;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignificantConnectivityEventsRule) {
      SignificantConnectivityEventsRule that = (SignificantConnectivityEventsRule) o;
      // Equality needs the description, the queries and the threshold all to agree, the same three
      // fields in the same order that hashCode folds.
      if (description.equals(that.description)
          && jyf.z(eventQueries, that.eventQueries)
          && significanceThreshold == that.significanceThreshold) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds description, then queries, then threshold, multiplying by 1000003 between steps so the
    // order of the fields affects the result.
    int h = ((description.hashCode() ^ 1000003) * 1000003 ^ eventQueries.hashCode()) * 1000003;
    return significanceThreshold ^ h;
  }

  @Override
  public String toString() {
    // String.valueOf renders the query list through its own toString and prints null instead of
    // throwing.
    String queries = String.valueOf(eventQueries);
    return "SignificantConnectivityEventsRule{description=" + description + ", eventQueries=" + queries
        + ", significanceThreshold=" + significanceThreshold + "}";
  }
}
