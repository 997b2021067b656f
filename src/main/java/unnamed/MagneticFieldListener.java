package unnamed;

/**
 * Implemented by SatellitePointingInfoUpdater, which handles each value on its executor.
 */
public interface MagneticFieldListener {

  // Called when the magnetic field sensor accuracy changes.
  void onMagneticAccuracyChanged(int accuracy);
}
