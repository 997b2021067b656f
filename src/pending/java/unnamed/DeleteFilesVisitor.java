package unnamed;

import j$.nio.file.FileVisitResult;
import j$.nio.file.Files;
import j$.nio.file.Path;
import j$.nio.file.SimpleFileVisitor;
import j$.nio.file.attribute.BasicFileAttributes;

import java.io.IOException;

/**
 * Deletes regular files only. Directories, including the root, stay because only visitFile is
 * overridden.
 */
final class DeleteFilesVisitor extends SimpleFileVisitor {
  public DeleteFilesVisitor() {}

  @Override
  public final FileVisitResult visitFile(Object fileObj, BasicFileAttributes basicFileAttributes) throws IOException {
    Files.delete((Path) fileObj);
    return FileVisitResult.CONTINUE;
  }
}
