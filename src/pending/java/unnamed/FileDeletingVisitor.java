package unnamed;

import j$.nio.file.FileVisitResult;
import j$.nio.file.Files;
import j$.nio.file.Path;
import j$.nio.file.SimpleFileVisitor;
import j$.nio.file.attribute.BasicFileAttributes;

import java.io.IOException;

/**
 * Deletes each regular file met during a walk. Directories are not deleted, so the tree's
 * directories remain.
 */
final class FileDeletingVisitor extends SimpleFileVisitor<Path> {
    public FileDeletingVisitor() {
    }

    @Override
    public FileVisitResult visitFile(Path path, BasicFileAttributes basicFileAttributes) throws IOException {
        Files.delete(path);
        return FileVisitResult.CONTINUE;
    }
}
