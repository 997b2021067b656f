package unnamed;

import java.io.File;

/** Paths of the files the app keeps under its own directories. */
public final class FilePaths {

    /** The path of the entry named name directly under dir. */
    public static String child(File dir, String name) {
        return new File(dir, name).getPath();
    }
}
