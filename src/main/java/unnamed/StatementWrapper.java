/*
 * Gives a binding block write access only: it can set or clear parameters on the wrapped statement
 * but cannot run, read, reset or close it.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * The statement a raw query's binding block receives (TaskDispatcher kind 3, the copy of Room's
 * RoomRawQuery binding step): bind calls go on to the prepared statement, everything else is
 * refused, as Room's own package-private BindOnlySQLiteStatement does.
 */
public final class StatementWrapper implements SQLiteStatement {
    private final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /**
     * Clearing bindings counts as a bind call, so it passes through instead of throwing.
     */
    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public byte[] getBlob(int index) {
        throw bindOnly();
    }

    @Override
    public double getDouble(int index) {
        throw bindOnly();
    }

    @Override
    public long getLong(int index) {
        throw bindOnly();
    }

    @Override
    public String getText(int index) {
        throw bindOnly();
    }

    @Override
    public boolean isNull(int index) {
        throw bindOnly();
    }

    @Override
    public int getColumnCount() {
        throw bindOnly();
    }

    @Override
    public String getColumnName(int index) {
        throw bindOnly();
    }

    @Override
    public int getColumnType(int index) {
        throw bindOnly();
    }

    /**
     * Execution throws here just as every read does, so the block can only prepare parameters;
     * running the statement stays with whoever holds the underlying reference.
     */
    @Override
    public boolean step() {
        throw bindOnly();
    }

    @Override
    public void reset() {
        throw bindOnly();
    }

    /**
     * Closing is refused too, so the binding block cannot end the statement's life; the holder of
     * the underlying statement keeps that duty.
     */
    @Override
    public void close() {
        throw bindOnly();
    }

    /**
     * Builds a fresh exception on each call, so each refused method reports its own stack trace.
     */
    private static IllegalStateException bindOnly() {
        return new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
    }
}
