/*
 * Implements SupportHelper and ClosableHelper with methods that all end in throw null, which
 * raises NullPointerException, so no call on this type, close included, returns normally.
 */
package unnamed;

public final class UnimplementedDatabase implements SupportHelper, ClosableHelper {

    @Override
    public final SupportHelper getDelegate() {
        throw null;
    }

    @Override
    public final MigrationDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }
}
