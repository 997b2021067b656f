package j$.io;

import java.io.File;
import java.nio.file.Path;

/**
 * Stands in for the desugared JDK library's j$.io.FileRetargetClass: File.toPath, retargeted.
 * Hands on to java.io.File.
 */
public final class FileRetargetClass {
    private FileRetargetClass() {}

    public static Path toPath(File file) {
        return file.toPath();
    }
}
