package j$.nio.file;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;

/**
 * Every member must be implemented by a subclass. close() comes from Closeable, so instances work
 * in try-with-resources.
 */
public abstract class FileSystem implements Closeable {
    @Override
    public abstract void close() throws IOException;

    public abstract Iterable b();

    public abstract d0 c(String pattern);

    public abstract j$.desugar.sun.nio.fs.g f();

    public abstract Iterable d();

    public abstract String e();

    public abstract boolean isOpen();

    public abstract boolean g();

    public abstract Path getPath(String first, String... more);

    public abstract u0 h() throws IOException;

    public abstract j$.nio.file.spi.c i();

    public abstract Set j();
}
