/*
 * Stand-in for the base the bundled copy of AndroidX Lifecycle's MutableLiveData (unnamed) extends:
 * androidx.lifecycle.LiveData's value, version, pending value and post task, which the served
 * class keeps package-private. The copy adds no observers, so this base keeps none: dispatching a
 * value reaches nobody. The app's own live data use the served classes.
 */
package unnamed;

import android.os.Looper;

public abstract class LiveData {
    static final int START_VERSION = -1;
    static final Object NOT_SET = new Object();

    final Object mDataLock = new Object();
    volatile Object mData;
    volatile Object mPendingData = NOT_SET;
    int mVersion;

    /** Sets the newest posted value on the main thread. */
    final Runnable mPostValueTask = () -> {
        Object newValue;
        synchronized (mDataLock) {
            newValue = mPendingData;
            mPendingData = NOT_SET;
        }
        setValue(newValue);
    };

    public LiveData(Object value) {
        mData = value;
        mVersion = START_VERSION + 1;
    }

    public LiveData() {
        mData = NOT_SET;
        mVersion = START_VERSION;
    }

    /** Sets the value on the main thread; the copy (MutableLiveData) writes the body. */
    protected abstract void setValue(Object value);

    static void assertMainThread(String methodName) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    /** Hands the value to the observers; this base has none. */
    void dispatchingValue(Object initiator) {
    }
}
