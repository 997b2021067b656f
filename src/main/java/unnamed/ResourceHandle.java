/*
 * AutoCloseable whose close() declares no checked exception, so try-with-resources needs no catch.
 */
package unnamed;

public interface ResourceHandle extends AutoCloseable {

    @Override
    void close();
}
