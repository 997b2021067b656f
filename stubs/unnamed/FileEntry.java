/*
 * Stand-in for an entry of a GDD corpus sync result (the maker's download library, which no
 * registry serves): PayloadMapper's kind 6 reads the first entry's name. Nothing in the app makes
 * one (DownloaderConfig.sync throws).
 */
package unnamed;

public final class FileEntry {
    public String name = "";
}
