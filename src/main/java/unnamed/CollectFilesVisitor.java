/*
 * Walks a directory tree and, for each non-directory file it visits, opens a ParcelFileDescriptor
 * and appends a WifiUpdatingFileInfo holding the file name and that descriptor to a list the
 * caller passes in. The caller owns the list afterwards and must close every descriptor in it.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import java.io.File;
import java.io.IOException;
import java.util.List;

final class CollectFilesVisitor extends SimpleFileVisitor {
  /**
   * Shared with the caller, which reads the collected entries once the walk ends.
   */
  final List files;

  public CollectFilesVisitor(List list) {
    this.files = list;
  }

  @Override
  public final FileVisitResult visitFile(Object fileObj, BasicFileAttributes basicFileAttributes) throws IOException {
    File file = ((Path) fileObj).toFile();
    ParcelFileDescriptor open = ParcelFileDescriptor.open(file, 268435456);
    WifiUpdatingFileInfo wifiUpdatingFileInfo = new WifiUpdatingFileInfo(file.getName(), open);
    this.files.add(wifiUpdatingFileInfo);
    return FileVisitResult.CONTINUE;
  }
}
