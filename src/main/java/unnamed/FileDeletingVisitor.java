/*
 * Deletes each regular file reached by a Files.walkFileTree walk and keeps walking; directories
 * stay because only visitFile is overridden.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import java.io.IOException;

final class FileDeletingVisitor extends SimpleFileVisitor<Path> {
    public FileDeletingVisitor() {
    }

    @Override
    public FileVisitResult visitFile(Path path, BasicFileAttributes basicFileAttributes) throws IOException {
        // An IOException here stops the walk and reaches the caller of walkFileTree.
        Files.delete(path);
        return FileVisitResult.CONTINUE;
    }
}
