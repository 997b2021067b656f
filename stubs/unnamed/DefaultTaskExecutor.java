/*
 * Stand-in for AndroidX arch core's DefaultTaskExecutor (androidx.arch.core.executor) as the
 * bundled MutableLiveData copy reaches its main-thread handler, made on first use under the lock.
 * The served class keeps both private.
 */
package unnamed;

import android.os.Handler;

public class DefaultTaskExecutor extends TaskExecutor {
    final Object mLock = new Object();
    volatile Handler mMainHandler;
}
