/*
 * Deletes every file met during a tree walk but leaves the directories, so the walked root
 * survives and can be refilled.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import java.io.IOException;

final class DeleteFilesVisitor extends SimpleFileVisitor {
  public DeleteFilesVisitor() {}

  @Override
  public final FileVisitResult visitFile(Object fileObj, BasicFileAttributes basicFileAttributes) throws IOException {
    // An IOException here stops the walk and reaches the caller of walkFileTree.
    Files.delete((Path) fileObj);
    return FileVisitResult.CONTINUE;
  }
}
