/*
 * One suspend lambda class that runs one of fifteen blocks, chosen by caseId and applied to a
 * single captured object. create rebuilds an instance with the same captured object and case,
 * invoke runs that copy's invokeSuspend with Unit, and invokeSuspend switches on caseId. Each case
 * does its work only while label is zero and sets label nonzero first, so a resume skips to the
 * case's ending. The blocks reset a press scope, ask a BringIntoViewNode to show the node's
 * bounds, run a pointer input handler, load or fetch data, await a Deferred, run workers, invoke a
 * Function1 or collect a Flow. Case 10 runs the case 9 block under the wrapper's worker context
 * and records the outcome in a database transaction.
 */
package unnamed;

import android.util.Log;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.work.CoroutineWorker;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;

public final class WorkerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
     /**
      * The one object the case works on; the casts in create fix its expected type per case, and
      * case 1 also uses it as a Node and a Modifiable.
      */
     final Object captured;
     /**
      * Zero until the case's work has started; with a nonzero label a resume only returns or, in
      * case 10, maps the outcome.
      */
     int label;
     /**
      * Selects the block; values outside 0 to 13 behave as case 14, the Flow collection.
      */
     private final int caseId;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, so no receiver is stored; only captured and caseId carry
        // over. Any caseId outside 0 to 13 falls to default and becomes 14; for example, a caseId
        // of 20 yields a copy whose caseId is 14. Cases 4, 10 and 13 go through the marker
        // overloads with a null marker.
        switch (caseId) {
            case 0:
                return new WorkerContinuation((PressGestureScopeImpl) this.captured, completion, 0);
            case 1:
                return new WorkerContinuation((StateCache) this.captured, completion, 1);
            case 2:
                return new WorkerContinuation((SuspendingPointerInputModifierNodeImpl) this.captured, completion, 2);
            case 3:
                return new WorkerContinuation((LoadingWrapper) this.captured, completion, 3);
            case 4:
                return new WorkerContinuation((LoadingWrapper) this.captured, completion, 4, null);
            case 5:
                return new WorkerContinuation((Loader) this.captured, completion, 5);
            case 6:
                return new WorkerContinuation((Processor) this.captured, completion, 6);
            case 7:
                return new WorkerContinuation((Deferred) this.captured, completion, 7);
            case 8:
                return new WorkerContinuation((CoroutineWorker) this.captured, completion, 8);
            case 9:
                return new WorkerContinuation((WorkerWrapper) this.captured, completion, 9);
            case 10:
                return new WorkerContinuation((WorkerWrapper) this.captured, completion, 10, null);
            case 11:
                return new WorkerContinuation((ConstraintTrackingWorker) this.captured, completion, 11);
            case 12:
                return new WorkerContinuation((Function1) this.captured, completion, 12);
            case 13:
                return new WorkerContinuation((Function1) this.captured, completion, 13, null);
            default:
                return new WorkerContinuation((Flow) this.captured, completion, 14);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All branches do the same thing, so caseId makes no difference here: p1 must be a
        // CoroutineScope, and the new copy is run once with Unit.
        switch (caseId) {
            case 0:
                Continuation continuation = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return ((WorkerContinuation) continuation).invokeSuspend(unit);
            case 1:
                Continuation continuation2 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit2 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation2).invokeSuspend(unit2);
            case 2:
                Continuation continuation3 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit3 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation3).invokeSuspend(unit3);
            case 3:
                Continuation continuation4 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit4 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation4).invokeSuspend(unit4);
            case 4:
                Continuation continuation5 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit5 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation5).invokeSuspend(unit5);
            case 5:
                Continuation continuation6 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit6 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation6).invokeSuspend(unit6);
            case 6:
                Continuation continuation7 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit7 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation7).invokeSuspend(unit7);
            case 7:
                Continuation continuation8 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit8 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation8).invokeSuspend(unit8);
            case 8:
                Continuation continuation9 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit9 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation9).invokeSuspend(unit9);
            case 9:
                Continuation continuation10 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit10 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation10).invokeSuspend(unit10);
            case 10:
                Continuation continuation11 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit11 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation11).invokeSuspend(unit11);
            case 11:
                Continuation continuation12 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit12 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation12).invokeSuspend(unit12);
            case 12:
                Continuation continuation13 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit13 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation13).invokeSuspend(unit13);
            case 13:
                Continuation continuation14 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit14 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation14).invokeSuspend(unit14);
            default:
                Continuation continuation15 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit15 = Unit.INSTANCE;
                return ((WorkerContinuation) continuation15).invokeSuspend(unit15);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int caseId = this.caseId;
        // Only case 1 assigns bounds, and it stays null unless the rect provider returns a
        // rectangle.
        Bounds bounds = null;
        switch (caseId) {
            case 0:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                    } else {
                        ResultHelper.throwOnFailure(p1);
                        Object captured = this.captured;
                        label = 1;
                        // Whatever reset returns, other than the suspension marker, is discarded;
                        // the case finishes with Unit.
                        if (((PressGestureScopeImpl) captured).reset(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                    } else {
                        ResultHelper.throwOnFailure(p1);
                        Object captured = this.captured;
                        label = 1;
                        // For this case captured is used as a Node here and, below, as a
                        // Modifiable.
                        Node capturedNode = (Node) captured;
                        // The search starts from the parent of the node's node field, and only if
                        // that node is attached; otherwise the case does nothing and returns Unit.
                        Node self = capturedNode.node;
                        Object outcome;
                        if (self.attached) {
                            Node ancestor = self.parent;
                            // Layout nodes are visited from this one upward. Within each, modifier
                            // nodes are followed through parent links, beginning at the captured
                            // node's parent here and at the tail of each higher layout node's
                            // list.
                            ComposeLayoutNode layoutNode = NodeUtils.requireLayoutNode((Modifiable) captured);
                            // Walks up the node tree to the nearest BringIntoViewNode ancestor.
                            while (true) {
                                Node current;
                                search: {
                                    if (layoutNode != null) {
                                        // If the aggregate child mask of the layout node's head
                                        // lacks bit 0x80000, none of its nodes are examined and
                                        // the walk moves to the parent layout node.
                                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x80000) != 0) {
                                            for (; ancestor != null; ancestor = ancestor.parent) {
                                                // Only ancestors carrying bit 0x80000 are searched,
                                                // and the search also looks inside delegating nodes.
                                                if ((ancestor.kindSet & 0x80000) != 0) {
                                                    MutableVector pending = null;
                                                    current = ancestor;
                                                    while (current != null) {
                                                        if (current instanceof BringIntoViewNode) {
                                                            break search;
                                                        }
                                                        // Delegates are scanned through their child links,
                                                        // and only those with bit 0x80000 count. With
                                                        // exactly one, the search moves into it and loops
                                                        // again. With more, the first and all later ones are
                                                        // queued in pending, and the next candidate comes
                                                        // from NodeUtils.pickFirst. For example, flagged
                                                        // delegates A, B, C give current A at count 1,
                                                        // pending [A, B] with current null at count 2, and
                                                        // pending [A, B, C] at count 3.
                                                        if ((current.kindSet & 0x80000) != 0 && current instanceof DelegatingNode) {
                                                            Node delegate = ((DelegatingNode) current).delegate;
                                                            int count = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                                    if (++count == 1) {
                                                                        current = delegate;
                                                                    } else {
                                                                        if (pending == null) {
                                                                            // pending is created only when needed, backed by a
                                                                            // 16-slot array, so chains with at most one flagged
                                                                            // delegate never allocate it.
                                                                            pending = new MutableVector(new Node[16]);
                                                                        }
                                                                        if (current != null) {
                                                                            pending.add(current);
                                                                        }
                                                                        pending.add(delegate);
                                                                        current = null;
                                                                    }
                                                                }
                                                            }
                                                            if (count == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        // Reached for non-delegating nodes and for
                                                        // delegating nodes with zero or several flagged
                                                        // delegates; pending is still null if nothing was
                                                        // ever queued.
                                                        current = NodeUtils.pickFirst(pending);
                                                    }
                                                }
                                            }
                                        }
                                        // When this layout node's ancestors are exhausted, the
                                        // walk continues at the parent layout node's tail. With no
                                        // parent or no node list, ancestor becomes null and the
                                        // next pass ends the search with no match.
                                        layoutNode = layoutNode.getParent();
                                        if (layoutNode != null) {
                                            NodeList nodes = layoutNode.nodes;
                                            if (nodes != null) {
                                                ancestor = nodes.tail;
                                                continue;
                                            }
                                        }
                                        ancestor = null;
                                        continue;
                                    }
                                    // No layout node is left, so the search ends without a
                                    // BringIntoViewNode.
                                    current = null;
                                }
                                BringIntoViewNode bringIntoView = (BringIntoViewNode) current;
                                // No BringIntoViewNode anywhere up the tree means there is nothing
                                // to request.
                                if (bringIntoView == null) {
                                    outcome = Unit.INSTANCE;
                                    break;
                                }
                                // Attachment of the captured node is checked again before its
                                // coordinates are needed; failures are reported through
                                // ItemPredicates.check with the message shown.
                                if (!capturedNode.node.attached) {
                                    ItemPredicates.check("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
                                }
                                LayoutCoords coordinates = NodeUtils.requireCoordinator((Modifiable) captured, 2);
                                if (!coordinates.isAttached()) {
                                    ItemPredicates.check("LayoutCoordinates is not attached.");
                                }
                                AccessorValidator rectProvider = new CoordinatesLambda(coordinates, 15);
                                // The provider's rectangle is shifted by the root position before
                                // use; a null rectangle skips the request.
                                long position = ItemPredicates.positionInRoot(coordinates);
                                Object rect = rectProvider.invoke();
                                if (rect != null) {
                                    bounds = ((Bounds) rect).translate(position);
                                }
                                if (bounds != null) {
                                    bringIntoView.requester.requestRectangleOnScreen(Rects.fromOffset(bounds), false);
                                }
                                outcome = Unit.INSTANCE;
                                break;
                            }
                        } else {
                            outcome = Unit.INSTANCE;
                        }
                        // Every path above sets outcome to Unit, so this case completes without
                        // suspending.
                        if (outcome == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                    } else {
                        ResultHelper.throwOnFailure(p1);
                        Object captured = this.captured;
                        // The pointer input node itself is passed as the handler's receiver: it is
                        // also the PointerInputScope.
                        PointerInputEventHandler inputHandler = ((SuspendingPointerInputModifierNodeImpl) captured).getPointerInputEventHandler();
                        // Any nonzero label works; a resume checks only whether label is zero.
                        label = 2;
                        if (inputHandler.invoke((PointerInputScope) captured, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                    } else {
                        ResultHelper.throwOnFailure(p1);
                        Object captured = this.captured;
                        label = 1;
                        Object loaded = ((LoadingWrapper) captured).delegate.store.load(this);
                        // Any non-suspending result of load is replaced by Unit, so the loaded
                        // value is not returned.
                        if ((loaded != coroutine_suspended ? Unit.INSTANCE : loaded) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                    } else {
                        ResultHelper.throwOnFailure(p1);
                        Object captured = this.captured;
                        label = 1;
                        Object fetched = ((LoadingWrapper) captured).delegate.cache.fetch(this);
                        // Same as case 3 but through the cache's fetch; its value is likewise
                        // discarded.
                        if ((fetched != coroutine_suspended ? Unit.INSTANCE : fetched) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                    } else {
                        ResultHelper.throwOnFailure(p1);
                        Object captured = this.captured;
                        label = 1;
                        // Cases 5 and 6 call load or process on the captured object and finish
                        // with Unit whatever it returns.
                        if (((Loader) captured).load(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                    } else {
                        ResultHelper.throwOnFailure(p1);
                        Object captured = this.captured;
                        label = 1;
                        if (((Processor) captured).process(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                        // On resume p1 is the awaited value, returned after the failure check.
                        return p1;
                    }
                    ResultHelper.throwOnFailure(p1);
                    Object captured = this.captured;
                    label = 1;
                    // Awaits the captured Deferred and returns its value.
                    Object awaited = ((Deferred) captured).await(this);
                    if (awaited == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return awaited;
                }
            case 8:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                        return p1;
                    }
                    ResultHelper.throwOnFailure(p1);
                    Object captured = this.captured;
                    label = 1;
                    // doWork is CoroutineWorker's suspend work method; its result, immediate or
                    // resumed, becomes this block's result.
                    Object workResult = ((CoroutineWorker) captured).doWork(this);
                    if (workResult == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return workResult;
                }
            case 9:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                        return p1;
                    }
                    ResultHelper.throwOnFailure(p1);
                    Object captured = this.captured;
                    label = 1;
                    // Case 10 runs this block under the worker context, so its result is what case
                    // 10 casts to WorkResult.
                    Object runResult = ((WorkerWrapper) captured).run(this);
                    if (runResult == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return runResult;
                }
            case 10:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Outcomes map as follows. A WorkResult from the run is used as is, and a
                    // WorkStoppedException becomes a StoppedResult with its reason. A
                    // CancellationException becomes a WorkFailureResult without logging, and any
                    // other Throwable is logged and also becomes a WorkFailureResult. Each catch
                    // breaks to a labeled block whose end holds the matching handling, and the
                    // catch order decides which clause wins.
                    WorkResult workResult;
                    resolved: {
                        WorkStoppedException stoppedException;
                        stopped: {
                            cancelled: {
                                Throwable error;
                                failed: {
                                    CancellationException cancellation;
                                    if (label != 0) {
                                        // A failure delivered on resume is rethrown inside this
                                        // try, so it is mapped the same way as one thrown before
                                        // suspending.
                                        try {
                                            ResultHelper.throwOnFailure(p1);
                                        } catch (WorkStoppedException e) {
                                            stoppedException = e;
                                            break stopped;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Throwable e) {
                                            error = e;
                                            break failed;
                                        }
                                    } else {
                                        ResultHelper.throwOnFailure(p1);
                                        try {
                                            Object captured = this.captured;
                                            Object workerContext = ((WorkerWrapper) captured).workerContext;
                                            // The case 9 block is built with no completion and
                                            // handed, with the wrapper's workerContext, to
                                            // CoroutineLauncher.withContext.
                                            WorkerContinuation block = new WorkerContinuation((WorkerWrapper) captured, null, 9);
                                            label = 1;
                                            p1 = CoroutineLauncher.withContext((CoroutineContext) workerContext, block, this);
                                            if (p1 == coroutine_suspended) {
                                                return coroutine_suspended;
                                            }
                                        } catch (WorkStoppedException e) {
                                            stoppedException = e;
                                            break stopped;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Throwable e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    try {
                                        // A value that is not a WorkResult fails this cast and is
                                        // handled as an unexpected error: logged and turned into a
                                        // failure.
                                        workResult = (WorkResult) p1;
                                        break resolved;
                                    } catch (WorkStoppedException e) {
                                        stoppedException = e;
                                        break stopped;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Throwable e) {
                                        error = e;
                                    }
                                }
                                // Only this unexpected-error path logs; the message goes out
                                // through Log.e under FutureUtils.tag with the exception attached.
                                String tag = FutureUtils.tag;
                                WorkManagerLogger.getInstance();
                                Log.e(tag, "Unexpected error in WorkerWrapper", error);
                                workResult = new WorkFailureResult(null);
                                break resolved;
                            }
                            // Cancellation lands here and yields a failure result without logging.
                            workResult = new WorkFailureResult(null);
                            break resolved;
                        }
                        // A stop keeps the exception's reason in the result.
                        workResult = new StoppedResult(stoppedException.reason);
                    }
                    WorkerWrapper wrapper = (WorkerWrapper) this.captured;
                    // The chosen result is applied by a ResultTransaction run through the
                    // wrapper's database, and whatever runInTransaction returns is this case's
                    // result.
                    ResultTransaction transaction = new ResultTransaction(workResult, wrapper);
                    return ((TransactionRunner) wrapper.database).runInTransaction(transaction);
                }
            case 11:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                        return p1;
                    }
                    ResultHelper.throwOnFailure(p1);
                    Object captured = this.captured;
                    label = 1;
                    // The call's value, immediate or resumed, is returned unchanged.
                    Object workResult = ((ConstraintTrackingWorker) captured).g(this);
                    if (workResult == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return workResult;
                }
            case 12:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                        return p1;
                    }
                    ResultHelper.throwOnFailure(p1);
                    Object captured = this.captured;
                    label = 1;
                    // The Function1 receives this continuation as its only argument, so it runs as
                    // a suspending function with no other parameters; its value is returned.
                    Object value = ((Function1) captured).invoke(this);
                    if (value == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return value;
                }
            case 13:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (label != 0) {
                        ResultHelper.throwOnFailure(p1);
                    } else {
                        ResultHelper.throwOnFailure(p1);
                        Object captured = this.captured;
                        label = 1;
                        // Like case 12, but the value is discarded and Unit returned.
                        if (((Function1) captured).invoke(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // The label is read into a local first, and the failure check runs both on the
                    // first call and on a resume.
                    int label = this.label;
                    ResultHelper.throwOnFailure(p1);
                    if (label == 0) {
                        Object captured = this.captured;
                        this.label = 1;
                        // Collects the captured Flow through CoroutineHelpers.collect; the case
                        // finishes with Unit.
                        if (CoroutineHelpers.collect((Flow) captured, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

     public WorkerContinuation(PressGestureScopeImpl captured, Continuation completion, int caseId) {
        // Arity 2 matches the Function2 shape of invoke; every constructor stores caseId and
        // captured the same way.
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     public WorkerContinuation(Flow captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     public WorkerContinuation(StateCache captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     public WorkerContinuation(SuspendingPointerInputModifierNodeImpl captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     public WorkerContinuation(LoadingWrapper captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     /**
      * marker is not read; this behaves like the three-argument LoadingWrapper constructor.
      */
     public WorkerContinuation(LoadingWrapper captured, Continuation completion, int caseId, byte[] marker) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     public WorkerContinuation(Loader captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     public WorkerContinuation(Processor captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     public WorkerContinuation(CoroutineWorker captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     public WorkerContinuation(WorkerWrapper captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     /**
      * marker is not read; this behaves like the three-argument WorkerWrapper constructor.
      */
     public WorkerContinuation(WorkerWrapper captured, Continuation completion, int caseId, byte[] marker) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     public WorkerContinuation(Deferred captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     public WorkerContinuation(ConstraintTrackingWorker captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     public WorkerContinuation(Function1 captured, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }

     /**
      * marker is not read; this behaves like the three-argument Function1 constructor.
      */
     public WorkerContinuation(Function1 captured, Continuation completion, int caseId, byte[] marker) {
        super(2, completion);
        this.caseId = caseId;
        this.captured = captured;
    }
}
