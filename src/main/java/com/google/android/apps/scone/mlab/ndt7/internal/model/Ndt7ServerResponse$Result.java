package com.google.android.apps.scone.mlab.ndt7.internal.model;

import unnamed.ArrayEquality;
import unnamed.JsonModel;

/** Internal ndt7 server model representing a set of ndt7 servers results. */
@JsonModel(generateAdapter = true)
public final class Ndt7ServerResponse$Result {

  /** Machine name of the ndt7 server. */
  public final String machine;

  /** Name of the host that is hosting the ndt7 server. */
  private final String hostname;

  /** Information of the ndt7 server location/ */
  public final Ndt7ServerResponse$Location location;

  /** Set of urls used to perform ndt7 measurements. */
  public final Ndt7ServerResponse$Urls urls;

  /**
   * hostname is the only optional field. machine, location and urls must be non-null, which the
   * JSON adapter enforces.
   */
  public Ndt7ServerResponse$Result(String machine, String hostname,
                     Ndt7ServerResponse$Location location, Ndt7ServerResponse$Urls urls) {
    this.machine = machine;
    // Private, but still part of equals(), hashCode() and toString().
    this.hostname = hostname;
    this.location = location;
    this.urls = urls;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Ndt7ServerResponse$Result)) {
      return false;
    }
    Ndt7ServerResponse$Result result = (Ndt7ServerResponse$Result) object;
    if (!ArrayEquality.areEqual(this.machine, result.machine)) {
      return false;
    }
    if (!ArrayEquality.areEqual(this.hostname, result.hostname)) {
      return false;
    }
    if (!ArrayEquality.areEqual(this.location, result.location)) {
      return false;
    }
    if (!ArrayEquality.areEqual(this.urls, result.urls)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null hostname counts as 0. Example: machine hash 1, null hostname, location hash 2 and
    // urls hash 3 give 31 * (31 * (31 * 1 + 0) + 2) + 3 = 29856.
    return 31
            * (31 * (31 * machine.hashCode() + (hostname == null ? 0 : hostname.hashCode())) +
                location.hashCode())
        + urls.hashCode();
  }

  @Override
  public java.lang.String toString() {
    return "Result(machine="
        + machine
        + ", hostname="
        + hostname
        + ", location="
        + location
        + ", urls="
        + urls
        + ")";
  }
}
