/*
 * Stand-in for the shared-file utility of the download library (MDD), a library of the maker that
 * no registry serves, as the file group manager's steps (AsyncStepFunction kinds 10 and 18) call
 * it. createSymlink links a file of a group's isolated structure (link) to its downloaded file
 * (target) through the platform; statusNumber gives a group's status number. Whether a file entry is a folder and how a folder's files are
 * listed as entries are not shown by the first commit, so those throw.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.system.ErrnoException;
import android.system.Os;

import java.io.IOException;
import java.util.List;

public final class SharedFilesMainProcessUtils {
    private SharedFilesMainProcessUtils() {
    }

    public static boolean isFolder(FileInfo file) {
        throw new UnsupportedOperationException("a folder entry is not shown by the app");
    }

    public static List listFilesRecursively(ConfigStore2 storage, Uri directory, String path) throws IOException {
        throw new UnsupportedOperationException("listing a folder's entries is not shown by the app");
    }

    /** The number of a group's download status, which FileGroupHolder already keeps as its number. */
    public static int statusNumber(int status) {
        return status;
    }

    public static void createSymlink(Context context, Uri link, Uri target) throws IOException {
        try {
            Os.symlink(target.getPath(), link.getPath());
        } catch (ErrnoException e) {
            throw new IOException("Unable to create symlink", e);
        }
    }
}
