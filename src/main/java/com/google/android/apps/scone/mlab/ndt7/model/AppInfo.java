/*
 * Immutable pair of long values, elapsedTime and numBytes, with value equality. The @lyo names on
 * the constructor match the JSON names that AppInfoJsonAdapter reads before it calls that
 * constructor.
 */
package com.google.android.apps.scone.mlab.ndt7.model;

import unnamed.ErrorLogger;
import unnamed.lyo;
import unnamed.lyr;

@lyr(a = true)
public final class AppInfo {
  public final long elapsedTime;
  public final long numBytes;

  public AppInfo(@lyo(a = "ElapsedTime") long elapsedTime, @lyo(a = "NumBytes") long numBytes) {
    this.elapsedTime = elapsedTime;
    this.numBytes = numBytes;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppInfo other)) {
      return false;
    }
    if (this.elapsedTime != other.elapsedTime) {
      return false;
    }
    if (this.numBytes != other.numBytes) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same two fields that equals compares, each passed through ErrorLogger.f and
   * combined as first times 31 plus second, so equal instances hash alike.
   */
  @Override
  public final int hashCode() {
    return ErrorLogger.f(elapsedTime) * 31 + ErrorLogger.f(numBytes);
  }

  @Override
  public final String toString() {
    return "AppInfo(elapsedTime=" + elapsedTime + ", numBytes=" + numBytes + ")";
  }
}
