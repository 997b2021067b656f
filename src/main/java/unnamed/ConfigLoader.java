package unnamed;

/**
 * The failure of a shared file step that finds no entry for the file it is asked about: the entry
 * cannot be read from the store, or on-device URIs or a download are asked for a key that does not
 * exist. The download start turns it into a shared-file-not-found download error.
 */
public class ConfigLoader extends Exception {
    public ConfigLoader() {
    }
}
