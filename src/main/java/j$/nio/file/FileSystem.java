/*
 * Abstract closeable file system type that declares only abstract methods, among them close,
 * isOpen and getPath, which builds a java.nio.file.Path from a first name plus further segments.
 * Subclasses supply every behaviour.
 */
package j$.nio.file;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;

public abstract class FileSystem implements Closeable {
    @Override
    public abstract void close() throws IOException;

    public abstract Iterable b();

    public abstract java.nio.file.PathMatcher c(String pattern);

    public abstract java.nio.file.attribute.UserPrincipalLookupService f();

    public abstract Iterable d();

    public abstract String e();

    public abstract boolean isOpen();

    public abstract boolean g();

    public abstract java.nio.file.Path getPath(String first, String... more);

    public abstract java.nio.file.WatchService h() throws IOException;

    public abstract java.nio.file.spi.FileSystemProvider i();

    public abstract Set j();
}
