package unnamed;

/**
 * The monitor of one Bluetooth profile of a device; a device monitor stops each one when the
 * device's classic ACL link drops.
 */
public interface ProfileMonitor {
    void stop();
}
