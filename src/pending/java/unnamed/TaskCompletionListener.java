package unnamed;

public final class TaskCompletionListener implements TaskDoneListener {
   public final PendingValueFuture future;

   public TaskCompletionListener(PendingValueFuture future) {
      this.future = future;
   }

   @Override
   public final void onDone(TaskResult task) {
      // Requires a TaskResultImpl. Cancellation is checked before success.
      boolean canceled = ((TaskResultImpl)task).canceled;
      PendingValueFuture target = this.future;
      if (canceled) {
         target.cancel(false);
      } else if (task.isSuccessful()) {
         target.set(task.getResult());
      } else {
         Exception error = task.getException();
         // A failed task must carry an exception; otherwise this throws instead of completing the
         // future.
         if (error == null) {
        	 throw new IllegalStateException();
         }

         target.setException(error);
      }

   }
}
