package unnamed;

/**
 * The download module's feature switch that its steps check before the optional work (the group
 * lookup after cleanup, the shared-file reads of a group load).
 */
public interface DownloadFlags {
    boolean isEnabled();
}
