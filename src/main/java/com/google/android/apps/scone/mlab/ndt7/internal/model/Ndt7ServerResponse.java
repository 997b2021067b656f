/*
 * Wraps the list of ndt7 server results; equality and hash code come entirely from that list.
 */
package com.google.android.apps.scone.mlab.ndt7.internal.model;

import unnamed.ArrayEquality;
import com.google.common.collect.ImmutableList;
import unnamed.JsonModel;

/** Ndt7 server data model describing the server assigned to do the tests. */
@JsonModel(generateAdapter = true)
public final class Ndt7ServerResponse {

  /** Results list describing the server information. */
  public final ImmutableList<Ndt7ServerResponse$Result> results;

  public Ndt7ServerResponse(ImmutableList<Ndt7ServerResponse$Result> results) {
    this.results = results;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Ndt7ServerResponse)) {
      return false;
    }
    Ndt7ServerResponse ndt7ServerResponse = (Ndt7ServerResponse) object;
    if (!ArrayEquality.areEqual(this.results, ndt7ServerResponse.results)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Relies on results being non-null, which the JSON adapter enforces by throwing when the key
    // is missing or null. Two responses whose lists hold equal results in the same order hash
    // alike.
    return results.hashCode();
  }

  @Override
  public java.lang.String toString() {
    return "Ndt7ServerResponse(results=" + results + ")";
  }
}
