package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * One thread of a {@link WorkStealingExecutor}, with its per-worker data.
 */
final class Worker implements Runnable
{
    /**
     * At most this many spare nodes are kept; further ones are dropped.
     */
    static final int MAX_LOCAL_SPARES = 5;

    final WorkStealingExecutor owner;
    Thread runner; // non-null while running

    /**
     * Spare nodes linked through their value field, used only from run on this worker's thread.
     */
    TaskNode freeList;
    int freeCount;
    final int index;
    long localCount;      // the number of tasks this worker has run
    /**
     * Written only by this worker; volatile so other threads can read it without locks.
     */
    volatile long publishedCount;  // publicly readable copy of localCount

    /**
     * Read by shutdownNow to interrupt this worker's thread.
     */
    volatile Thread claimedThread;

    public Worker(WorkStealingExecutor owner, int workerIndex)
    {
        this.owner = owner;
        // Starts idle because the executor puts every new worker on its idle stack.
        state = 2;
        index = workerIndex;
    }

    // counts a finished task when the pool tracks completions
    private void countTask()
    {
        if (owner.trackCompletions) {
            publishedCount = ++localCount;
        }
    }

    // 1: told to run tasks, 2: idle, 3: told to retire
    volatile int state;

    public void retire()
    {
        if (runner != null) {
            // stealCount counts retirements of workers that had a thread.
            owner.stealCount.incrementAndGet();
        }
        runner = null;
        claimedThread = null;
        state = 3;
        // The latch starts at the worker count, so termination shows once every worker has
        // retired.
        owner.terminationLatch.countDown();
    }

    @Override
    public void run()
    {
        // Set before the shutdown check so shutdownNow can interrupt this thread.
        claimedThread = runner = Thread.currentThread();
        WorkStealingExecutor owner = this.owner;
        if (!owner.shutdownRequested.get()) {
            outer:
            while (true) {
                final TaskNode runnableNode = owner.queue.poll();
                if (runnableNode != null) {
                    // The slot is freed on dequeue, so the pending count covers only queued tasks.
                    owner.releaseSlot();
                    Runnable runnable = (Runnable) runnableNode.value;
                    // Recycled before the task runs, so the node is reused even if the task
                    // throws.
                    recycleNode(runnableNode); // The node is not needed once the task is taken.
                    try {
                        owner.beforeTask.run();
                        try {
                            runnable.run();
                        } finally {
                            try {
                                owner.afterTask.run();
                            } finally {
                                // Counted even when the task or afterTask throws.
                                countTask();
                            }
                        }
                    } catch (RuntimeException | Error runFailed) {
                        // Replace this thread unless the pool is shutting down.
                        if (owner.shutdownRequested.get()) {
                            retire();
                        } else {
                            // A new thread takes over this Worker while the failure ends the
                            // current thread.
                            startThread();
                        }
                        throw runFailed;
                    }
                    Thread.interrupted(); // Clear an interrupt aimed at the finished task.
                    // Set by shutdownNow; checked only between tasks.
                    if (owner.stopped) {
                        break;
                    }
                    // Continue processing runnable tasks.
                } else {
                    state = 2;
                    int transition = 0;
                    TaskNode nextNext = null;
                    for (; ; ) {
                        final AtomicReference<TaskNode> noiseStackRef = owner.stack;
                        final TaskNode noiseStackHead = noiseStackRef.get();
                        // A marker's index is the number of pending wakeups.
                        if (noiseStackHead.value == WorkStealingExecutor.SHUTDOWN_MARK) {
                            if (noiseStackHead.index == 0) {
                                transition = 3; // pool shut down and nothing left for this thread. 2 -> 3
                                break;
                            }
                            // Pool is shutting down with wakeups still pending; use one and keep working.
                            if (ErrorLogger.compareAndSet(noiseStackRef, noiseStackHead,
                                    owner.releaseNodes[noiseStackHead.index - 1])) {
                                // A node taken for a push that never happened goes back to the
                                // free list.
                                if (nextNext != null) {
                                    recycleNode(nextNext);
                                }
                                transition = 1;
                                break;
                            }
                            // The stack changed. Try again.
                        } else if (noiseStackHead.value == WorkStealingExecutor.WAITING_MARK && noiseStackHead.index > 0) {
                            // A wakeup is pending; take it instead of waiting.
                            if (ErrorLogger.compareAndSet(noiseStackRef, noiseStackHead,
                                    owner.workerNodes[noiseStackHead.index - 1])) {
                                if (nextNext != null) {
                                    recycleNode(nextNext);
                                }
                                // Transition 2 -> 1. Start processing more items.
                                transition = 1;
                                break;
                            }
                            // The stack changed. Try again.
                        } else {
                            // Push this worker onto the stack of idle workers.
                            transition = 2;
                            // The node is taken once and reused on every retry.
                            if (nextNext == null) {
                                nextNext = this.freeList;
                                if (nextNext == null) {
                                    // Its value is overwritten before the push; the index names
                                    // this worker.
                                    nextNext = new TaskNode(owner.workerNodes[0], this.index);
                                } else { // Remove this node from the free list.
                                    this.freeList = (TaskNode) nextNext.value;
                                    this.freeCount -= 1;
                                }
                            }
                            nextNext.value = noiseStackHead;
                            if (ErrorLogger.compareAndSet(noiseStackRef, noiseStackHead, nextNext)) {
                                break;
                            }
                            // The stack changed. Try again.
                        }
                    }
                    // transition 1 runs tasks, 2 parks, 3 retires.
                    switch (transition - 1) {
                        case 0:
                            state = 1; // Go back to processing tasks.
                            continue outer;
                        case 1:
                            boolean interrupted = false;
                            for (; ; ) {
                                // The owner is the blocker object shown in thread dumps.
                                LockSupport.park(owner);
                                switch (state) {
                                    case 1:
                                        // Woken to process tasks; restore an interrupt seen while parked.
                                        if (interrupted) {
                                            runner.interrupt();
                                        }
                                        continue outer;
                                    case 2:
                                        // Spurious wakeup or interrupt; keep waiting.
                                        interrupted |= Thread.interrupted();
                                        break;
                                    case 3:
                                        // Woken to retire.
                                        break outer;
                                    default:
                                        break;
                                }
                            }
                        // Reached only for transition 3; the park loop above never falls through.
                        default:
                            state = 3;
                            break outer;
                    }
                }
            }
        }
        // Every way out of run except a task failure retires the worker.
        retire();
    }

    public void startThread() {
        final WorkStealingExecutor owner = this.owner;
        // The new thread runs this same Worker.
        owner.threadFactory.newThread(this).start();
    }


    public void recycleNode(TaskNode aNode) {
        if (this.freeCount < MAX_LOCAL_SPARES) {
            aNode.value = this.freeList;
            // The index is reset to this worker's, since a task node carries -1.
            aNode.index = this.index;
            this.freeList = aNode;
            this.freeCount += 1;
        }
    }

}
