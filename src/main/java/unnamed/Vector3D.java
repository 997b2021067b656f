/*
 * Immutable three-component vector of doubles with per-component value equality.
 * PointingInfoUpdater.toVector3D builds one from a position's three fields.
 */
package unnamed;

/** A 3D vector in Cartesian coordinates. Can be used with {@link Matrix3D}. */
public final class Vector3D {
  public final double x;
  public final double y;
  public final double z;

  public Vector3D(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Vector3D)) {
      return false;
    }
    Vector3D other = (Vector3D) o;
    if (Double.compare(x, other.x) != 0) {
      return false;
    }
    if (Double.compare(y, other.y) != 0) {
      return false;
    }
    return Double.compare(z, other.z) == 0;
  }

  @Override
  public final int hashCode() {
    // Double.hashCode agrees with Double.compare, so vectors equal here, including ones with NaN
    // components, hash alike.
    return (Double.hashCode(x) * 31 + Double.hashCode(y)) * 31 + Double.hashCode(z);
  }

  @Override
  public final String toString() {
    return "Vector3D(x=" + x + ", y=" + y + ", z=" + z + ")";
  }
}
