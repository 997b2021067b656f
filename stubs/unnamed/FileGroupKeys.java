/*
 * Stand-in for the mobile data download library's helpers over FileGroupKey
 * (com.google.android.libraries.mdi.download), a library of the maker that no registry serves:
 * the key of a stored file group, and the set of values a map holds for a key (made on first use).
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FileGroupKeys {
    private FileGroupKeys() {}

    public static FileGroupKey keyFor(FileGroupHolder group) {
        return new FileGroupKey(group.groupName, group.fileCount, group.offset, group.author);
    }

    public static Set valuesFor(Map byKey, FileGroupKey key) {
        return (Set) byKey.computeIfAbsent(key, unused -> new HashSet<>());
    }
}
