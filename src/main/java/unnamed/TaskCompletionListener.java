/*
 * Completes a PendingValueFuture from a finished Task: a cancelled task cancels it without
 * interrupting, a successful one sets its result and a failed one sets its exception.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements OnCompleteListener {
   public final PendingValueFuture future;

   public TaskCompletionListener(PendingValueFuture future) {
      this.future = future;
   }

   @Override
   public final void onComplete(Task task) {
      // Cancellation is checked before success.
      boolean canceled = task.isCanceled();
      PendingValueFuture target = this.future;
      if (canceled) {
         target.cancel(false);
      } else if (task.isSuccessful()) {
         target.set(task.getResult());
      } else {
         Exception error = task.getException();
         // A failed, uncancelled task that carries no exception throws here and leaves the future
         // incomplete.
         if (error == null) {
        	 throw new IllegalStateException();
         }

         target.setException(error);
      }

   }
}
