/*
 * Stand-in for the file-group utility of the download library (MDD), a library of the maker that
 * no registry serves, under its shrunk name; the expiration steps (MultiTaskFunction kinds 15 and
 * 18) call it. ak tells whether an expiration date (milliseconds since the epoch) has passed, which
 * is how those steps use it. Where a group keeps its expiration date (aa), whether it keeps its
 * files in the isolated structure (ai) and how that structure is removed (ax) are not shown by the
 * first commit, so those throw. SwitchCallback calls it under readable names: usesIsolatedStructure
 * (ai), getIsolatedRootUri and getIsolatedFileUri (the group's isolated folder and a file's URI in
 * it) and parseGroupKey (a stored group key read back from its string); their formats are not
 * shown either, so those throw too.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class iuf {
    private iuf() {
    }

    /** The group's expiration date in milliseconds. */
    public static long aa(FileGroupHolder group) {
        throw new UnsupportedOperationException("a group's expiration date is not shown by the app");
    }

    /** Whether the expiration date has passed. */
    public static boolean ak(long expirationDateMillis) {
        return expirationDateMillis <= System.currentTimeMillis();
    }

    /** Whether the group keeps its files in the isolated structure. */
    public static boolean ai(FileGroupHolder group) {
        throw new UnsupportedOperationException("the isolated structure is not shown by the app");
    }

    /** Removes the group's isolated structure. */
    public static void ax(Context context, Object instanceId, FileGroupHolder group, ConfigStore2 storage) {
        throw new UnsupportedOperationException("the isolated structure is not shown by the app");
    }

    public static boolean usesIsolatedStructure(FileGroupHolder group) {
        return ai(group);
    }

    public static Uri getIsolatedRootUri(Context context, Object instanceId, FileGroupHolder group) {
        throw new UnsupportedOperationException("the isolated structure is not shown by the app");
    }

    public static Uri getIsolatedFileUri(Uri rootUri, FileInfo file) {
        throw new UnsupportedOperationException("the isolated structure is not shown by the app");
    }

    public static ErrorMessage parseGroupKey(String serialized) throws GroupKeyException {
        throw new UnsupportedOperationException("the stored group key format is not shown by the app");
    }
}
