/*
 * LiveData whose value is replaced directly on the main thread with setValue, or handed over from
 * any thread with postValue, which stores it as pending and posts mPostValueTask to a main-thread
 * Handler. The pending slot and its lock make repeated posts before the task runs share a single
 * scheduled task.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MutableLiveData extends LiveData {
   public MutableLiveData(Object data) {
      super(data);
   }

   public MutableLiveData() {
   }

   @Override
   public void setValue(Object value) {
      assertMainThread("setValue");
      mVersion++;
      mData = value;
      dispatchingValue(null);
   }

   // Only the call that finds no pending value schedules the main-thread task.
   public final void postValue(Object value) {
      final Object newValue;
      synchronized (mDataLock) {
         // Swaps in the new pending value and keeps the old one to learn whether a task is already
         // scheduled.
         newValue = mPendingData;
         mPendingData = value;
      }
      // E.g. two posts before the task runs: the first sees NOT_SET and schedules, while the
      // second sees the first value, only replaces it and returns.
      if (newValue != NOT_SET) {
         return;
      }
      Runnable postValueTask = mPostValueTask;
      TaskExecutor executor = ArchTaskExecutor.getInstance().executor;
      // The main-thread Handler is created lazily under mLock, checked again inside the lock so
      // concurrent posters create one.
      if (((DefaultTaskExecutor) executor).mMainHandler == null) {
         synchronized (((DefaultTaskExecutor) executor).mLock) {
            if (((DefaultTaskExecutor) executor).mMainHandler == null) {
               ((DefaultTaskExecutor) executor).mMainHandler = Handler.createAsync(
                       Looper.getMainLooper());
            }
         }
      }
      ((DefaultTaskExecutor) executor).mMainHandler.post(postValueTask);
   }

   public MutableLiveData(int i) {
   }

   public MutableLiveData(Object data, int i) {
      super(data);
   }
}
