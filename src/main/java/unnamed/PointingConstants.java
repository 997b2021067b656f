package unnamed;

/** Pointing related constants. */
public final class PointingConstants {
  /** Unit vector along the Z axis. */
  public static final Vector3D origin = new Vector3D(0.0, 0.0, 1.0);
}
