/*
 * Stand-in for the counter file of a logging library of the maker that no registry serves: a count
 * kept in a file of a folder in a cache directory, which the cache-count step (SatelliteConfigTask
 * kind 19) reads, deletes and clears. The file's name and how the count is stored in it are not
 * shown by the first commit, so file and readCount throw.
 */
package unnamed;

import java.io.File;

public final class CounterFile {
    public final File directory;
    public final String folderName;
    public int count;
    public boolean cleared;

    public CounterFile(File directory, String folderName) {
        this.directory = directory;
        this.folderName = folderName;
    }

    public File file() {
        throw new UnsupportedOperationException("the counter file's name is not shown by the app");
    }

    public int readCount() {
        throw new UnsupportedOperationException("the counter file's format is not shown by the app");
    }
}
