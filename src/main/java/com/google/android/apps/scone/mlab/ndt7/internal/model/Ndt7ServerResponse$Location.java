/*
 * Holds a server's city and country as an immutable value with field-by-field equality.
 */
package com.google.android.apps.scone.mlab.ndt7.internal.model;

import unnamed.ArrayEquality;
import unnamed.JsonModel;

/** Internal ndt7 server model representing the servers' Locations. */
@JsonModel(generateAdapter = true)
public final class Ndt7ServerResponse$Location {

  /** A location city. */
  public final String city;

  /** A location country. */
  public final String country;

  public Ndt7ServerResponse$Location(String city, String country) {
    this.city = city;
    this.country = country;
  }

  @Override
  public boolean equals(Object object) {
    // Fields are compared one by one, and the first mismatch returns false.
    if (this == object) {
      return true;
    }
    if (!(object instanceof Ndt7ServerResponse$Location)) {
      return false;
    }
    Ndt7ServerResponse$Location location = (Ndt7ServerResponse$Location) object;
    if (!ArrayEquality.areEqual(this.city, location.city)) {
      return false;
    }
    if (!ArrayEquality.areEqual(this.country, location.country)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Assumes both fields are non-null, which the JSON adapter enforces. For example, city "a"
    // (hash 97) and country "b" (hash 98) give 31 × 97 + 98 = 3105.
    return 31 * city.hashCode() + country.hashCode();
  }

  @Override
  public java.lang.String toString() {
    return "Location(city=" + city + ", country=" + country + ")";
  }
}
