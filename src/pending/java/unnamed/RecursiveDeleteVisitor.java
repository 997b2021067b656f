package unnamed;

import j$.nio.file.FileVisitResult;
import j$.nio.file.Files;
import j$.nio.file.Path;
import j$.nio.file.SimpleFileVisitor;
import j$.nio.file.attribute.BasicFileAttributes;

import java.io.IOException;

/**
 * Deletes every file in the walked tree. Directories are kept, because only visitFile is
 * overridden.
 */
final class RecursiveDeleteVisitor extends SimpleFileVisitor {
    public RecursiveDeleteVisitor() {
    }

    @Override
    public final FileVisitResult visitFile(Object obj, BasicFileAttributes basicFileAttributes) throws IOException {
        Files.delete((Path) obj);
        return FileVisitResult.CONTINUE;
    }
}
