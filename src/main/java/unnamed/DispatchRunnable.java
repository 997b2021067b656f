/*
 * Single Runnable that carries two objects and an int type, which picks the action in run. The
 * actions include applying, finishing or dropping effect operations, advancing a SerialExecutor
 * after a task, and starting batched list item move, change and add animations. Others deliver
 * fonts and results to callbacks or fail on a strict mode violation. WorkManager steps include
 * notifying execution listeners, scheduling delayed work, stopping work, pushing constraint
 * states, starting constraint tracking and cancelling work by id. The constructors differ only in
 * argument order and overload markers, and run casts first and second according to the type.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.CancelWorkRunnable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

/** Runnable that performs one of several small tasks on two captured objects, chosen by {@code type}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 19 select a case in run; any other value falls to the default case, which
     * cancels work by UUID.
     */
    private final int type;
    public final Object first;
    public final Object second;

    /**
     * Stores receiver as first and typeface as second; type decides how run uses them.
     */
    public DispatchRunnable(CallTracker receiver, Typeface typeface, int type) {
        this.type = type;
        this.first = receiver;
        this.second = typeface;
    }

    @Override
    public final void run() {
        try {
        switch (this.type) {
            case 0: {
                    EffectsController controller = (EffectsController) this.first;
                    // Applies the final state only while the operation is still pending; an
                    // operation already gone from pendingOperations is skipped.
                    if (controller.pendingOperations.contains(this.second)) {
                        EffectOperation operation = (EffectOperation) this.second;
                        View view = operation.fragment.view;
                        view.getClass();
                        ProtoEnums.applyState(operation.finalState, view, controller.container);
                        return;
                    }
                    return;
                }
            case 1: {
                    EffectsController controller = (EffectsController) this.first;
                    EffectOperation operation = (EffectOperation) this.second;
                    controller.finishOperation(operation);
                    return;
                }
            case 2: {
                    EffectsController controller = (EffectsController) this.first;
                    Object operation = this.second;
                    // Drops the operation from both the pending and the running collections.
                    controller.pendingOperations.remove(operation);
                    controller.runningOperations.remove(operation);
                    return;
                }
            case 3: {
                    // The finally block calls runNext even when the task throws, so the
                    // SerialExecutor keeps draining its queue.
                    try {
                        ((Runnable) this.first).run();
                        return;
                    } finally {
                        ((SerialExecutor) this.second).runNext();
                    }
                }
            case 4: {
                    // first is a batch of MoveInfo entries, and second is the ListItemAnimator
                    // that holds the batch in movesList.
                    ArrayList consolidatedChanges = (ArrayList) this.first;
                    int size = consolidatedChanges.size();
                    for (int i = 0; i < size; i++) {
                        MoveInfo item = (MoveInfo) consolidatedChanges.get(i);
                        ListItemAnimator itemAnimator = (ListItemAnimator) this.second;
                        RecyclerView.ViewHolder holder = item.holder;
                        int fromX = item.fromX;
                        int fromY = item.fromY;
                        int toX = item.toX;
                        int toY = item.toY;
                        View view = holder.itemView;
                        // Example: fromX 10 and toX 40 give deltaX 30, so the X translation is
                        // animated from its current value to 0. A zero delta leaves that axis
                        // alone.
                        int deltaX = toX - fromX;
                        int deltaY = toY - fromY;
                        if (deltaX != 0) {
                            view.animate().translationX((float) 0);
                        }
                        if (deltaY != 0) {
                            view.animate().translationY((float) 0);
                        }
                        ViewPropertyAnimator animate = view.animate();
                        // The holder is added to moveAnimations before the animation starts;
                        // MoveAnimationListener receives both deltas, the view and the animator.
                        itemAnimator.moveAnimations.add(holder);
                        animate.setDuration(250L).setListener(new MoveAnimationListener(itemAnimator, holder, deltaX, view, deltaY, animate)).start();
                    }
                    // After every move has started, the batch is emptied and removed from
                    // movesList.
                    consolidatedChanges.clear();
                    ((ListItemAnimator) this.second).movesList.remove(consolidatedChanges);
                    return;
                }
            case 5: {
                ArrayList consolidatedChanges2 = (ArrayList) this.first;
                int size2 = consolidatedChanges2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ChangeInfo item2 = (ChangeInfo) consolidatedChanges2.get(i2);
                    ListItemAnimator itemAnimator = (ListItemAnimator) this.second;
                    RecyclerView.ViewHolder oldHolder = item2.oldHolder;
                    // Either holder may be null, and each half of the change is animated only when
                    // its view exists.
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = item2.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        ViewPropertyAnimator duration = oldView.animate().setDuration(250L);
                        RecyclerView.ViewHolder changedHolder = item2.oldHolder;
                        itemAnimator.changeAnimations.add(changedHolder);
                        // The old view slides by the full offset while fading to alpha 0 over 250
                        // ms; for example, fromX 0 and toX 24 move it 24 pixels right.
                        duration.translationX((float) (item2.toX - item2.fromX));
                        duration.translationY((float) (item2.toY - item2.fromY));
                        duration.alpha(0.0f).setListener(new OldViewChangeListener(itemAnimator, item2, duration, oldView)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator animate2 = newView.animate();
                        ListItemAnimator itemAnimator2 = (ListItemAnimator) this.second;
                        itemAnimator2.changeAnimations.add(item2.newHolder);
                        // The new view returns to translation 0 and alpha 1 over the same 250 ms.
                        animate2.translationX(0.0f).translationY(0.0f).setDuration(250L).alpha(1.0f).setListener(new NewViewChangeListener(itemAnimator2, item2, animate2, newView)).start();
                    }
                }
                consolidatedChanges2.clear();
                ((ListItemAnimator) this.second).changesList.remove(consolidatedChanges2);
                return;
            }
            case 6: {
                ArrayList consolidatedChanges3 = (ArrayList) this.first;
                int size3 = consolidatedChanges3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) consolidatedChanges3.get(i3);
                    ListItemAnimator itemAnimator = (ListItemAnimator) this.second;
                    View view = holder.itemView;
                    ViewPropertyAnimator animate3 = view.animate();
                    itemAnimator.addAnimations.add(holder);
                    // Added items fade to alpha 1 over 120 ms, shorter than the 250 ms used for
                    // moves and changes.
                    animate3.alpha(1.0f).setDuration(120L).setListener(new AddAnimationListener(itemAnimator, holder, view, animate3)).start();
                }
                consolidatedChanges3.clear();
                ((ListItemAnimator) this.second).additionsList.remove(consolidatedChanges3);
                return;
            }
            case 7: {
                    Object item = this.first;
                    ((ItemReceiver) this.second).accept((ReceivedItem) item);
                    return;
                }
            case 8: {
                    TranslationDelegate delegate = (TranslationDelegate) this.first;
                    LongSparseArray sparseArray = (LongSparseArray) this.second;
                    TranslationHelper.applyTranslations(delegate, sparseArray);
                    return;
                }
            case 9: {
                QueuedJob job = (QueuedJob) this.second;
                // A cancelled job is skipped; otherwise first is stored as the job's runner before
                // the queue runs.
                if (!job.cancelled) {
                    (job.runner = (QueueRunner) this.first).runQueue((WorkQueue) this.second);
                    return;
                }
                return;
            }
            case 10:
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;

            case 11: {
                // When the holder's target is null, the font is not delivered.
                Object target = ((FontCallbackHolder) this.first).target;
                if (target != null) {
                    Typeface typeface = (Typeface) this.second;
                    ((ResourcesCompat.FontCallback) target).onFontRetrieved(typeface);
                    return;
                }
                return;
            }
            case 12: {
                ((ResultConsumer) this.second).accept(this.first);
                return;
            }
            case 13: {
                Object msg = this.first;
                Throwable err = (Throwable) this.second;
                int flags = StrictModeConfig.flags;
                // Logs the violation with its message and then throws err; the catch below passes
                // it on unchanged.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + msg, err);
                throw err;
            }
            case 14: {
                try {
                    ((Runnable) this.first).run();
                    return;
                } finally {
                    ((SerialExecutor) this.second).runNext();
                }
            }
            case 15: {
                Object result = this.first;
                WorkProcessor processor = (WorkProcessor) this.second;
                // Listeners are iterated while holding processor.lock, and each receives the
                // WorkGenerationalId in first together with false.
                synchronized (processor.lock) {
                    for (ExecutionListener callback : (List<ExecutionListener>) processor.listeners) {
                        callback.onExecuted((WorkGenerationalId) result, false);
                    }
                    return;
                }
            }
            case 16: {
                WorkSpec workSpec = (WorkSpec) this.first;
                WorkManagerLogger.getInstance().debug(DelayedWorkTracker.tag, "Scheduling work " + workSpec.id);
                DelayedWorkTracker delayedWorkTracker = (DelayedWorkTracker) this.second;
                // The scheduler takes an array, so the single spec is wrapped in a one-element
                // array.
                WorkSpec[] workSpecs = new WorkSpec[]{workSpec};
                delayedWorkTracker.scheduler.schedule(workSpecs);
                return;
            }
            case 17: {
                StartStopToken event = (StartStopToken) this.second;
                ((TokenStopper) this.first).launcher.stopWork(event, 3);
                return;
            }
            case 18:
                for (ConstraintListener listener : (Iterable<ConstraintListener>) this.first) {
                    ConstraintTracker tracker = (ConstraintTracker) this.second;
                    // Each listener in first receives the tracker's state, read again through
                    // getState for every listener.
                    listener.onConstraintChanged(tracker.getState());
                }
                return;
            case 19: {
                // first: work spec id, second: the scheduler that starts tracking its constraints
                WorkSpec workSpec = null;
                // The spec is looked up while holding the processor lock and used after the lock
                // is released.
                WorkProcessor processor = ((ConstrainedWorkScheduler) this.second).workManager.processor;
                synchronized (processor.lock) {
                    WorkerHandle handle = processor.findWorker((String) this.first);
                    if (handle != null) workSpec = handle.workSpec;
                }
                // Nothing is tracked when findWorker returns null or the spec has no constraints.
                if (workSpec != null && workSpec.hasConstraints()) {
                    ConstrainedWorkScheduler scheduler = (ConstrainedWorkScheduler) this.second;
                    synchronized (scheduler.lock) {
                        // The spec and its constraint-listening Job are stored under the same
                        // generational id while holding scheduler.lock, with the scheduler itself
                        // as the state-change listener.
                        scheduler.trackedSpecs.put(WorkSpecKt.generationalId(workSpec), workSpec);
                        Job job = WorkConstraintsTrackerKt.listen(scheduler.constraintsTracker, workSpec, (CoroutineDispatcher) ((ConstrainedWorkScheduler) this.second).taskExecutor.dispatcher, (OnConstraintsStateChangedListener) this.second);
                        ((ConstrainedWorkScheduler) this.second).trackingJobs.put(WorkSpecKt.generationalId(workSpec), job);
                    }
                }
                return;
            }
            default: {
                // Any type outside 0 to 19 reaches here. first is the work UUID, second is the
                // WorkManagerImpl, and the cancel runnable runs on the current thread.
                UUID uuid = (UUID) this.first;
                String uuidStr = uuid.toString();
                CancelWorkRunnable.forId(uuid, (WorkManagerImpl) this.second).run();
                return;
            }
        }
        } catch (Throwable thrown) {
            // Rethrows anything caught above without wrapping it, including the checked Throwable
            // from case 13.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The marker array only selects this overload and is not stored; the arguments arrive as
     * second, then first.
     */
    public DispatchRunnable(Object second, Object first, int i, char[] marker) {
        this.type = i;
        this.second = second;
        this.first = first;
    }

    /**
     * Same as the char[] overload, with the same reversed argument order.
     */
    public DispatchRunnable(Object second, Object first, int i, byte[] marker) {
        this.type = i;
        this.second = second;
        this.first = first;
    }

    /**
     * Plain form, with the arguments in first, second order.
     */
    public DispatchRunnable(Object first, Object second, int i) {
        this.type = i;
        this.first = first;
        this.second = second;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is, and the method
        // never returns normally.
        throw (T) thrown;
    }
}
