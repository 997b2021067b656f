/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute queues
 * each task wrapped in a TaskDispatcher, and runNext polls the next wrapped task and hands it to
 * the delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private final Queue tasks;
    private final Executor delegate;
    private Runnable running;

    public SerialExecutor(Executor delegate){
        this.tasks = new ArrayDeque();
        this.delegate = delegate;
    }

    public final synchronized void runNext() {
        this.running = (Runnable)this.tasks.poll();
        if (this.running != null) {
            this.delegate.execute(this.running);
        }

    }

    @Override
    public final synchronized void execute(Runnable r) {
         Queue arraydeque=this.tasks;
         Runnable runnable =new unnamed.TaskDispatcher(this,r,10);
         arraydeque.offer(runnable);
         // Starts a task only when none is recorded as running; otherwise it waits in the queue.
         if(running==null) {
            this.runNext();
         }
      }
}
