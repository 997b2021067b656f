/*
 * Owns a native table iterator handle, where zero means no iterator. Construction rejects zero,
 * reading a value requires an open handle, and close releases the handle once, so repeated close
 * calls do nothing.
 */
package unnamed;

import com.google.android.apps.scone.leveldb.LevelDbTable;

import java.io.Closeable;

public final class LevelDbIterator implements Closeable {

  public long nativeHandle;

  public LevelDbIterator(long nativeHandle) {
    if (nativeHandle == 0) {
      throw new IllegalArgumentException(
          "failed to create table iterator");
    }
    this.nativeHandle = nativeHandle;
  }

  public byte[] getValue() {
    if (nativeHandle == 0) {
      throw new IllegalStateException("Iterator already closed");
    }
    return LevelDbTable.nativeIteratorValue(nativeHandle);
  }

  @Override
  public void close() {
    if (nativeHandle != 0) {
      LevelDbTable.nativeIteratorClose(this.nativeHandle);
      nativeHandle = 0;
    }
  }
}
