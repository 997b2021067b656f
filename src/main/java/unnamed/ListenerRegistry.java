/*
 * Lets callers add and remove DetectorRegistration callbacks.
 */
package unnamed;

public interface ListenerRegistry {
    void addListener(DetectorRegistration detectorRegistration);

    void removeListener(DetectorRegistration detectorRegistration);
}
