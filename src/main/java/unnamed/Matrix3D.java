/*
 * Immutable 3×3 matrix of doubles stored as nine public fields named rNcM for row N, column M,
 * with value equality over all nine entries. PointingInfoUpdater.computeDirection fills one from
 * the upper-left 3×3 of a column-major rotation array and passes it to
 * WifiScorerUtil.toAzimuthElevation.
 */
package unnamed;

/** A 3D rotation matrix. Can be used to conduct coordinate transformation. */
public final class Matrix3D {
  /**
   * Row 0 is r0c0, r0c1, r0c2; rows 1 and 2 follow the same pattern.
   */
  public final double r0c0;
  public final double r0c1;
  public final double r0c2;
  public final double r1c0;
  public final double r1c1;
  public final double r1c2;
  public final double r2c0;
  public final double r2c1;
  public final double r2c2;

  public Matrix3D(
      double r0c0,
      double r0c1,
      double r0c2,
      double r1c0,
      double r1c1,
      double r1c2,
      double r2c0,
      double r2c1,
      double r2c2) {
    this.r0c0 = r0c0;
    this.r0c1 = r0c1;
    this.r0c2 = r0c2;
    this.r1c0 = r1c0;
    this.r1c1 = r1c1;
    this.r1c2 = r1c2;
    this.r2c0 = r2c0;
    this.r2c1 = r2c1;
    this.r2c2 = r2c2;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Matrix3D)) {
      return false;
    }
    Matrix3D other = (Matrix3D) o;
    // Double.compare, unlike ==, counts NaN as equal to NaN and 0.0 as different from -0.0.
    // Entries are checked row by row, and the first mismatch returns false.
    if (Double.compare(r0c0, other.r0c0) != 0) {
      return false;
    }
    if (Double.compare(r0c1, other.r0c1) != 0) {
      return false;
    }
    if (Double.compare(r0c2, other.r0c2) != 0) {
      return false;
    }
    if (Double.compare(r1c0, other.r1c0) != 0) {
      return false;
    }
    if (Double.compare(r1c1, other.r1c1) != 0) {
      return false;
    }
    if (Double.compare(r1c2, other.r1c2) != 0) {
      return false;
    }
    if (Double.compare(r2c0, other.r2c0) != 0) {
      return false;
    }
    if (Double.compare(r2c1, other.r2c1) != 0) {
      return false;
    }
    return Double.compare(r2c2, other.r2c2) == 0;
  }

  @Override
  public final int hashCode() {
    // Folds the nine entries in the same row-major order as equals, multiplying the running total
    // by 31 before each addition. Int overflow wraps silently.
    return (((((((WifiScorerUtil.hashDouble(r0c0) * 31 + WifiScorerUtil.hashDouble(r0c1)) * 31 + WifiScorerUtil.hashDouble(r0c2)) * 31
        + WifiScorerUtil.hashDouble(r1c0)) * 31 + WifiScorerUtil.hashDouble(r1c1)) * 31 + WifiScorerUtil.hashDouble(r1c2)) * 31
        + WifiScorerUtil.hashDouble(r2c0)) * 31 + WifiScorerUtil.hashDouble(r2c1)) * 31 + WifiScorerUtil.hashDouble(r2c2);
  }

  @Override
  public final String toString() {
    return "Matrix3D(r0c0=" + r0c0 + ", r0c1=" + r0c1 + ", r0c2=" + r0c2 + ", r1c0=" + r1c0 + ", r1c1=" + r1c1 + ", r1c2=" + r1c2
        + ", r2c0=" + r2c0 + ", r2c1=" + r2c1 + ", r2c2=" + r2c2 + ")";
  }
}
