package unnamed;

/**
 * Implemented by SatellitePointingInfoUpdater, which handles each value on its executor.
 */
public interface MagneticFieldListener extends MagneticAccuracyListener {

  // Called when the magnetic field sensor accuracy changes.
  void onMagneticAccuracyChanged(int accuracy);

  // MagneticFieldSensorAccuracyMonitor reports through the MagneticAccuracyListener name.
  @Override
  default void onAccuracyChanged(int accuracy) {
    onMagneticAccuracyChanged(accuracy);
  }
}
