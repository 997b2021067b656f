/*
 * Two-argument callback whose id picks the behaviour and whose target holds the object it acts on.
 * Case 0 records a drag offset, case 1 tests a selection handle position, and case 2 processes
 * remembered objects being forgotten. Cases 3, 4, 5 and the default handle a set of changed state
 * objects with its snapshot, and case 6 forwards its first argument to a Function1. The
 * state-change cases do their bookkeeping under the target's lock. Cases 4 and 5 resume the
 * waiting continuation only after leaving that lock.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class DispatchLambda implements Function2 {
    private final int id;
    /**
     * The expected type of target depends on id. A mismatch fails with ClassCastException only
     * when that case runs.
     */
    public final Object target;

    public DispatchLambda(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancellableWaiter waiter = null;
        Continuation resumeHandle = null;
        switch (this.id) {
            case 0:
                PointerInputChange pointerChange = (PointerInputChange) obj;
                OffsetValue offsetValue = (OffsetValue) obj2;
                // Marks the change consumed, then stores the packed offset in the LongHolder.
                // DragGestureContinuation creates this case and reads the holder after
                // awaitSlopOrCancel.
                pointerChange.consume();
                long j = offsetValue.packed;
                ((LongHolder) this.target).value = j;
                return Unit.INSTANCE;
            case 1:
                LayoutInfo layoutInfo = (LayoutInfo) obj;
                Long boxed = (Long) obj2;
                long longValue = boxed;
                // Returns the same boxed position when the selection's handle range contains it.
                // Otherwise it returns null, including when there is no handle range.
                if (SelectionUtils.isHandleAt((SelectionState) this.target, longValue)) {
                    return boxed;
                }
                return null;
            case 2:
                ((Integer) obj).intValue();
                // The three instanceof checks are independent. An object of several of these types
                // goes through every matching branch, in order.
                if (obj2 instanceof RememberHolder) {
                    RememberHolder holder = (RememberHolder) obj2;
                    RememberTracker tracker = (RememberTracker) this.target;
                    MutablePackedSet pending = tracker.pendingSet;
                    // The pending set is created on first use and kept on the tracker, so later
                    // calls add to the same set.
                    if (pending == null) {
                        int i = PackedSetDefaults.defaultCapacity;
                        pending = new MutablePackedSet(null);
                        tracker.pendingSet = pending;
                    }
                    pending.add(holder);
                    tracker.recordForget(holder);
                }
                if (obj2 instanceof NodeCallback) {
                    ((RememberTracker) this.target).releaseNode((NodeCallback) obj2);
                }
                if (obj2 instanceof ScopeHandle) {
                    ((ScopeHandle) obj2).release();
                }
                return Unit.INSTANCE;
            case 3:
                final Set set = (Set) obj;
                StateSnapshot snapshot = (StateSnapshot) obj2;
                final Object obj3 = this.target;
                // While the lock is held, each observer is passed to a CapturingLambda over the
                // changed set. Then every waiting continuation is resumed with Unit and the waiter
                // set is cleared.
                synchronized (((LockOwner) obj3).lock) {
                    PackedSet observers = ((SnapshotObserverRegistry) obj3).observers;
                    Function1 callback = new CapturingLambda(set, obj3, 6);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 1);
                    // The set keeps elements in a flat array and slot states in long words, eight
                    // one-byte entries per word; the element index is the word index times 8 plus
                    // the byte position. A low byte below 128 marks a full slot, and shifting
                    // right by 8 moves to the next byte. A word that fails the group test is
                    // skipped whole.
                    Object[] key = observers.elements;
                    long[] metadata = observers.metadata;
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j2 = metadata[i2];
                            if ((~j2 << 7 & j2 & -9187201950435737472L) != -9187201950435737472L) {
                                // For every word before the last, the count is 8. At the last word
                                // i2 equals length, and ~0 >>> 31 is 1, so 7 entries are scanned
                                // and the i3 != 8 check then ends the loop.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((255 & j2) < 128) {
                                        callback.invoke(key[(i2 << 3) + i4]);
                                    }
                                    j2 >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                    // The same slot scan as above, applied to the waiting continuations.
                    MutablePackedSet waiters = ((SnapshotObserverRegistry) obj3).waiters;
                    Object[] key2 = waiters.elements;
                    long[] metadata2 = waiters.metadata;
                    int length2 = metadata2.length - 2;
                    if (length2 >= 0) {
                        int i5 = 0;
                        while (true) {
                            long j3 = metadata2[i5];
                            if ((~j3 << 7 & j3 & -9187201950435737472L) != -9187201950435737472L) {
                                int i6 = 8 - ((~(i5 - length2)) >>> 31);
                                for (int i7 = 0; i7 < i6; i7++) {
                                    if ((255 & j3) < 128) {
                                        ((Continuation) key2[(i5 << 3) + i7]).resumeWith(Unit.INSTANCE);
                                    }
                                    j3 >>= 8;
                                }
                                if (i6 != 8) {
                                    break;
                                }
                            }
                            if (i5 == length2) {
                                break;
                            }
                            i5++;
                        }
                    }
                    // Clearing after the scan means each waiter is resumed at most once for this
                    // notification.
                    waiters.clear();
                }
                return Unit.INSTANCE;
            case 4:
                Set set2 = (Set) obj;
                StateSnapshot snapshot2 = (StateSnapshot) obj2;
                Object obj4 = this.target;
                synchronized (((RecomposeLoop) obj4).stateLock) {
                    // Changes are recorded only when the recomposer state is Idle or later in enum
                    // order. For earlier states nothing is added and no waiter is taken.
                    if (((Recomposer.State) ((RecomposeLoop) obj4).state.currentValue()).compareTo(Recomposer.State.Idle) >= 0) {
                        MutablePackedSet changed = ((RecomposeLoop) obj4).changedObjects;
                        // A WrappedSet is scanned through its backing packed set; any other Set is
                        // iterated normally. In both paths a TrackedState is added only when
                        // isReadIn(1) is true, and every other object is added.
                        if (set2 instanceof WrappedSet) {
                            MutablePackedSet backing = ((WrappedSet) set2).backing;
                            Object[] key3 = backing.elements;
                            long[] metadata3 = backing.metadata;
                            int length3 = metadata3.length - 2;
                            if (length3 >= 0) {
                                int i8 = 0;
                                while (true) {
                                    long j4 = metadata3[i8];
                                    if ((~j4 << 7 & j4 & -9187201950435737472L) != -9187201950435737472L) {
                                        int i9 = 8 - ((~(i8 - length3)) >>> 31);
                                        for (int i10 = 0; i10 < i9; i10++) {
                                            if ((255 & j4) < 128) {
                                                Object obj5 = key3[(i8 << 3) + i10];
                                                if (!(obj5 instanceof TrackedState) || ((TrackedState) obj5).isReadIn(1)) {
                                                    changed.addElement(obj5);
                                                }
                                            }
                                            j4 >>= 8;
                                        }
                                        if (i9 != 8) {
                                            break;
                                        }
                                    }
                                    if (i8 == length3) {
                                        break;
                                    }
                                    i8++;
                                }
                            }
                        } else {
                            for (Object next : set2) {
                                if (!(next instanceof TrackedState) || ((TrackedState) next).isReadIn(1)) {
                                    changed.addElement(next);
                                }
                            }
                        }
                        // The waiter is taken inside the lock but resumed after the lock is
                        // released, so resumption never runs while stateLock is held.
                        waiter = ((RecomposeLoop) obj4).takeWaiter();
                    }
                }
                if (waiter != null) {
                    waiter.resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                Set set3 = (Set) obj;
                StateSnapshot snapshot3 = (StateSnapshot) obj2;
                Object obj6 = this.target;
                synchronized (((LockOwner) obj6).lock) {
                    MutablePackedSet tracked = ((ObservedSetWatcher) obj6).tracked;
                    // Without a tracked set, the watcher checks the changed set against its
                    // observed collection. With one, the scan stops at the first tracked element
                    // that the changed set contains.
                    if (tracked == null) {
                        if (CoroutineLauncher.containsAny(set3, ((ObservedSetWatcher) obj6).observed)) {
                            resumeHandle = ((ObservedSetWatcher) obj6).waiter;
                        }
                    } else {
                        Object[] key4 = tracked.elements;
                        long[] metadata4 = tracked.metadata;
                        int length4 = metadata4.length - 2;
                        if (length4 >= 0) {
                            int i11 = 0;
                            search:
                            while (true) {
                                long j5 = metadata4[i11];
                                if ((~j5 << 7 & j5 & -9187201950435737472L) != -9187201950435737472L) {
                                    int i12 = 8 - ((~(i11 - length4)) >>> 31);
                                    for (int i13 = 0; i13 < i12; i13++) {
                                        if ((255 & j5) < 128 && set3.contains(key4[(i11 << 3) + i13])) {
                                            resumeHandle = ((ObservedSetWatcher) obj6).waiter;
                                            // The labelled break leaves both loops at the first
                                            // match, since a single hit is enough to wake the
                                            // waiter.
                                            break search;
                                        }
                                        j5 >>= 8;
                                    }
                                    if (i12 != 8) {
                                        break;
                                    }
                                }
                                if (i11 == length4) {
                                    break;
                                }
                                i11++;
                            }
                        }
                    }
                }
                // As in case 4, resumption happens outside the lock; resumeHandle stays null when
                // nothing matched.
                if (resumeHandle != null) {
                    resumeHandle.resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 6:
                // The Unit cast checks the second argument's type, and only the first argument is
                // passed on.
                Unit unit = (Unit) obj2;
                ((Function1) this.target).invoke(obj);
                return Unit.INSTANCE;
            default:
                Set set4 = (Set) obj;
                StateSnapshot snapshot4 = (StateSnapshot) obj2;
                // Compare-and-set loop that merges the changed set into the notifier's pending
                // value. A null pending value becomes the set itself, and a pending Set becomes
                // the union of both. A pending List gets the set appended as one element, and any
                // other pending type is reported and throws.
                while (true) {
                    ChangeNotifier notifier = (ChangeNotifier) this.target;
                    AtomicReference atomicReference = notifier.pending;
                    Object obj7 = atomicReference.get();
                    Object updated;
                    if (obj7 == null) {
                        updated = set4;
                    } else if (obj7 instanceof Set) {
                        updated = CoroutineLauncher.union(new Set[]{(Set) obj7, set4});
                    } else if (obj7 instanceof List) {
                        Collection<Object> collection = (Collection) obj7;
                        List singletonList = Collections.singletonList(set4);
                        singletonList.getClass();
                        updated = CoroutineLauncher.plus(collection, singletonList);
                    } else {
                        RuntimeErrors.report("Unexpected notification");
                        throw new KotlinNothingValueException();
                    }
                    // If another thread changed the reference first, the swap fails and the loop
                    // rereads and merges again. On success, the dispatcher runs the notifier's
                    // runnable only when shouldNotify returns true.
                    if (ErrorLogger.compareAndSet(atomicReference, obj7, updated)) {
                        if (notifier.shouldNotify()) {
                            notifier.dispatcher.invoke(new RunnableLambda(notifier, 15));
                        }
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
