/*
 * Runs submitted tasks on a fixed set of worker threads that share one FIFO queue and are created
 * lazily. A single atomic stack head holds the scheduling state: either a chain of idle workers
 * ending in a marker, or a marker alone whose index counts wakeups owed to busy workers. The
 * marker is a waiting mark while the pool runs and a shutdown mark after shutdown. execute queues
 * the task, then pops and wakes an idle worker, starting its thread on first use, or raises the
 * pending count. Shutdown swaps in a shutdown mark and tells idle workers to retire, and each
 * retiring worker counts down the termination latch.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

public final class WorkStealingExecutor extends AbstractExecutorService implements AutoCloseable
{
    /**
     * Markers sit at the bottom of the idle stack; a marker's index counts wakeups owed to busy
     * workers.
     */
    public static final Object SHUTDOWN_MARK = new Object();
    public static final Object WAITING_MARK = new Object();
    private final int maxPending;
    /**
     * Tasks wait here in FIFO order; each node holds the Runnable with index -1.
     */
    public final ConcurrentLinkedQueue<TaskNode> queue = new ConcurrentLinkedQueue<>();
    private final Worker[] workers;

    public final TaskNode[] workerNodes;
    public final Runnable afterTask;
    private final boolean limited;

    public final Runnable beforeTask;
    /**
     * Counts queued tasks: execute adds one, and releaseSlot removes one when a task leaves the
     * queue.
     */
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final boolean trackCompletions;
    final public AtomicInteger idleCount = new AtomicInteger();
    public final AtomicInteger stealCount = new AtomicInteger();
    public final AtomicBoolean shutdownRequested = new AtomicBoolean();
    public final TaskNode[] releaseNodes;
    /**
     * Head of the idle-worker stack; each worker node's value links to the node below it, ending
     * at a marker.
     */
    public final AtomicReference<TaskNode> stack;

    /**
     * Set by shutdownNow; a worker checks it after each task and stops.
     */
    public boolean stopped;

    public final ThreadFactory threadFactory;
    public final CountDownLatch terminationLatch;

    public WorkStealingExecutor(int threads, ThreadFactory factory, Runnable before, Runnable after) {
        if (threads <= 0) {
            throw new IllegalArgumentException(ErrorLogger.prefixInt(threads, "numThreads must be positive: "));
        }
        // With maxPending at Integer.MAX_VALUE, execute only counts tasks and never rejects them
        // for being full.
        maxPending = Integer.MAX_VALUE;
        threadFactory = factory;
        trackCompletions = true;
        beforeTask = before;
        afterTask = after;
        limited = true;
        // Each worker's retire counts this down, so isTerminated and awaitTermination follow the
        // last retire.
        terminationLatch = new CountDownLatch(threads);
        // Marker nodes for each count of pending wakeups:
        // waiting marks while running, shutdown marks after shutdown.
        TaskNode[] temp1 = new TaskNode[threads + 1];
        TaskNode[] temp2 = new TaskNode[threads + 1];
        for (int i = 0; i < temp1.length; i++) {
            temp1[i] = new TaskNode(WAITING_MARK, i);
            temp2[i] = new TaskNode(SHUTDOWN_MARK, i);
        }
        workerNodes = temp1;
        releaseNodes = temp2;

        Worker[] ws = new Worker[threads];
        TaskNode head = workerNodes[0]; // waiting mark with no pending wakeups

        // Every worker starts on the idle stack, without a thread.
        for (int i = 0; i < ws.length; ++i)
        {
            // Each node links to the previous head, so with 3 threads the stack reads w2, w1, w0,
            // then the waiting mark with count 0.
            head = new TaskNode(head, i);
            ws[i] = new Worker(this, i);
        }
        workers = ws;
        stack = new AtomicReference<>(head);
    }

    @Override
    public boolean awaitTermination(final long duration, final TimeUnit tu) throws InterruptedException {
        return terminationLatch.await(duration, tu);
    }

    @Override
    public void close() {
        SupportUtils.shutdownUninterruptibly(this);
    }

    @Override
    public void execute(Runnable command) {
        // A null command throws NullPointerException before anything is queued.
        command.getClass();
        if (shutdownStarted) {
            throw new RejectedExecutionException();
        }
        if (limited) {
            int shouldAwaken = maxPending;
            if (shouldAwaken != Integer.MAX_VALUE) {
                int l;
                AtomicInteger ai = activeCount;
                do {
                    l = ai.get();
                    if (l == shouldAwaken) {
                        throw new RejectedExecutionException();
                    }
                } while (!ai.compareAndSet(l, l + 1));
            } else {
                activeCount.incrementAndGet();
            }
        }
        TaskNode node = new TaskNode(command, -1);
        ConcurrentLinkedQueue<TaskNode> q = queue;
        // The task is queued before any wakeup, so a worker woken below, or one already polling,
        // can find it.
        q.add(node);
        // Now wake up an idle thread to help.
        for (; ; )
        {
            final AtomicReference<TaskNode> noiseStackRef = stack;
            final TaskNode noiseStackHead = noiseStackRef.get();
            if (noiseStackHead.value == WAITING_MARK)
            {
                // No idle worker on the stack: count one more pending wakeup, up to the number of workers.
                final int wakeupIndex = Math.min(noiseStackHead.index + 1, this.workers.length);
                // At the cap the count stays as it is. For example, with 4 workers and a head
                // index of 4 nothing changes, since every worker polls the queue again before it
                // goes idle.
                if ((wakeupIndex == noiseStackHead.index)
                        || ErrorLogger.compareAndSet(noiseStackRef, noiseStackHead,
                        workerNodes[wakeupIndex])) {
                    break;
                }
                // The stack changed. Try again.
            } else if (noiseStackHead.value == SHUTDOWN_MARK) {
                // Removal decides ownership: if it succeeds, the task never runs and its slot is
                // released; if not, a worker already took the task and will run it.
                if (q.remove(node)) {
                    releaseSlot();
                    throw new RejectedExecutionException();
                }
                // A worker already took the task.
                break;
            } else {
                // Pop an idle worker and wake it.
                final int awakenWorker = noiseStackHead.index;
                if (ErrorLogger.compareAndSet(noiseStackRef, noiseStackHead,
                        (TaskNode) noiseStackHead.value)) {
                    final Worker worker = workers[awakenWorker];
                    final Thread runner = worker.runner;
                    // state is set before unpark so the parked worker sees 1 and resumes; a worker
                    // with no thread yet gets one started.
                    worker.state = 1;
                    if (runner != null) {
                        LockSupport.unpark(runner);
                    } else {
                        final WorkStealingExecutor owner = worker.owner;
                        owner.idleCount.incrementAndGet();
                        worker.startThread();
                    }
                    break;
                }
            }
        }
    }

    public void releaseSlot() {
        if (limited) {
            activeCount.decrementAndGet();
        }
    }

    @Override
    public boolean isShutdown() {
        return stack.get().value == SHUTDOWN_MARK;
    }

    @Override
    public boolean isTerminated() {
        return terminationLatch.getCount() == 0;
    }

    private boolean shutdownStarted;

    @Override
    public void shutdown() {
        wakeAll(false);
    }

    @Override
    public List<Runnable> shutdownNow() {
        wakeAll(true);
        List<Runnable> remaining = new ArrayList<>();
        // Repeat callers get an empty list.
        if (!shutdownRequested.compareAndSet(false, true)) {
            return remaining;
        }
        // Only the first caller drains the queue and interrupts the workers.
        TaskNode pending;
        while ((pending = queue.poll()) != null) {
            releaseSlot();
            remaining.add(((Runnable) pending.value));
        }
        stopped = true;
        for (Worker worker : workers)
        {
            // Interrupting stops running tasks that respond to interrupts; the worker clears the
            // flag after each task.
            Thread thread = worker.claimedThread;
            if (thread != null) {
                thread.interrupt();
            }
        }
        return remaining;
    }

    private void wakeAll(boolean interruptWorkers) {
        // Set first so that execute rejects new tasks even while the stack swap below retries.
        shutdownStarted = true;
        do {
            final AtomicReference<TaskNode> noiseStackRef = stack;
            final TaskNode noiseStackHead = noiseStackRef.get();
            if (noiseStackHead.value == SHUTDOWN_MARK) {
                break;
            }
            // A plain shutdown keeps the count of pending wakeups.
            final TaskNode wakeupHead =
                    (noiseStackHead.value == WAITING_MARK && !(interruptWorkers)) ?
                            releaseNodes[noiseStackHead.index] : releaseNodes[0];
            if (ErrorLogger.compareAndSet(noiseStackRef, noiseStackHead, wakeupHead))
            {
                // Tell every idle worker on the old stack to retire.
                for (TaskNode current = noiseStackHead; current.value != WAITING_MARK; current = (TaskNode) (current.value)) {
                    final Worker worker = workers[current.index];
                    final Thread runner = worker.runner;
                    worker.state = 3;
                    if (runner != null) {
                        LockSupport.unpark(runner);
                    } else {
                        worker.retire();
                    }
                }
                break;
            }
        } while (true);
    }
}
