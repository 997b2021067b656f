/*
 * Deletes each regular file met while walking a tree; directories are left in place because only
 * the per-file visit step is overridden.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import java.io.IOException;

final class RecursiveDeleteVisitor extends SimpleFileVisitor {
    public RecursiveDeleteVisitor() {
    }

    @Override
    public final FileVisitResult visitFile(Object obj, BasicFileAttributes basicFileAttributes) throws IOException {
        Files.delete((Path) obj);
        return FileVisitResult.CONTINUE;
    }
}
