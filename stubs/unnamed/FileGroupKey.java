/*
 * Stand-in for the file group key of the mobile data download library's logging
 * (com.google.android.libraries.mdi.download), a library of the maker that no registry serves:
 * PayloadMapper's kind 1 gathers the experiment ids of downloaded groups per key. A key is the
 * group's name with its version number, build id and variant id (the fields the download loggers
 * read from a FileGroupHolder).
 */
package unnamed;

import java.util.Objects;

public final class FileGroupKey {
    public final String groupName;
    public final int versionNumber;
    public final long buildId;
    public final String variantId;

    public FileGroupKey(String groupName, int versionNumber, long buildId, String variantId) {
        this.groupName = groupName;
        this.versionNumber = versionNumber;
        this.buildId = buildId;
        this.variantId = variantId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FileGroupKey)) {
            return false;
        }
        FileGroupKey key = (FileGroupKey) other;
        return groupName.equals(key.groupName) && versionNumber == key.versionNumber
                && buildId == key.buildId && variantId.equals(key.variantId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupName, versionNumber, buildId, variantId);
    }

    @Override
    public String toString() {
        return "FileGroupKey{" + groupName + ", " + versionNumber + ", " + buildId + ", " + variantId + "}";
    }
}
