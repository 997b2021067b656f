/*
 * Callback that receives each magnetic field sensor accuracy value a monitor forwards to it.
 */
package unnamed;

public interface MagneticAccuracyListener {
    void onAccuracyChanged(int accuracy);
}
