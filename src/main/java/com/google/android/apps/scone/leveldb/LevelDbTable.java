package com.google.android.apps.scone.leveldb;

import java.io.Closeable;

/**
 * Holds a native table handle. Call close to release it; calling it more than once is harmless.
 */
public final class LevelDbTable implements Closeable {

    /** Native handle of the loaded table, or 0 once closed. */
    public long handle;

    /**
     * Creates a new LevelDbTable.
     *
     * @param fileName Path to the table
     * @throws IllegalArgumentException if fileName is null or if the table does not exists
     */
    public LevelDbTable(String fileName) {
        if (fileName == null) {
            throw new IllegalArgumentException("Null file name.");
        }

        // Loaded before the first native call. The runtime ignores repeat loads of the same
        // library.
        System.loadLibrary("borders_scone_leveldb_jni");
        // A zero handle means the load failed, and it is reported as a missing file.
        handle = nativeLoad(fileName, false);
        if (handle == 0) {
            throw new IllegalArgumentException(fileName + " does not exist");
        }
    }

    @Override
    public void close() {
        if (handle != 0) {
            nativeClose(handle);
            handle = 0;
        }
    }

    private native void nativeClose(long handle);

    private static native long nativeLoad(String filename, boolean modifyOnDestroy);

    public static native void nativeIteratorClose(long iteratorHandle);

    /**
     * Advances the iterator.
     *
     * @return Returns true if the iterator is positioned at a new element, false
     * otherwise.
     */
    public static native boolean nativeIteratorNext(long iteratorHandle);

    public static native byte[] nativeIteratorValue(long iteratorHandle);

    public static native long nativeNewIterator(long handle);
}
