package unnamed;

/**
 * Watches the processes of the app's other profiles and tells its listeners. The profile process
 * monitor service registers its listener when it is created and removes it when it is destroyed.
 */
public interface ProfileProcessMonitor {
    void addListener(ProfileProcessListener listener);

    void removeListener(ProfileProcessListener listener);
}
