/*
 * Admits one new value into a throttle and decides when it reaches the consumer. It prunes the
 * shared list of recent MetaEntry records and delivers at once when nothing is pending and the
 * value is above the last delivered key. A repeat is only recorded. Otherwise it launches a
 * DelayCoroutine whose Job is kept in the list, so a later value can cancel it.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref.LongRef;

final class ProcessMetaCoroutine extends nkn implements Function2<Object, Object, Object> {

  final CoroutineHolder owner;
  final ThrottleState state;
  final long windowMillis;
  final Function2 predicate;
  final Comparable comparable;
  final Consumer consumer;
  final CoroutineContext context;

  public ProcessMetaCoroutine(CoroutineHolder owner, ThrottleState data, long windowMillis,
      Function2 predicate, Comparable comparable, Consumer consumer, CoroutineContext context,
      Continuation completion) {
    super(2, completion);
    this.owner = owner;
    this.state = data;
    this.windowMillis = windowMillis;
    this.predicate = predicate;
    this.comparable = comparable;
    this.consumer = consumer;
    this.context = context;
  }

  @Override
  public final Object a(Object scope, Object continuation) {
    Continuation proc = c((CoroutineScope) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    return ((ProcessMetaCoroutine) proc).b(unit);
  }

  @Override
  public final Object b(Object obj) {

    msp.w(obj);
    // One clock reading serves for the pruning, the new entry's timestamp and the start of any
    // delay.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    LongRef elapsedRef = new LongRef();
    elapsedRef.element = elapsedRealtime;
    ThrottleState proc = this.state;
    List data = proc.items;
    Iterator it = data.iterator();
    while (it.hasNext()) {
      MetaEntry meta = (MetaEntry) it.next();
      // Entries past their window are dropped and their delivery cancelled: with window 500, an
      // entry at 400 is dropped at 1000.
      if (this.windowMillis + meta.happenMillis < elapsedRealtime) {
        Job cc = meta.job;
        if (cc != null) {
          cc.cancel(null);
        }
        it.remove();
      } else if (((Number) this.predicate.invoke(this.comparable, meta.value)).intValue() > 0) {
        // A positive predicate drops the entry and pulls elapsedRef back to its time, so the new
        // delay ends where the old window would. For example, an entry at 800 with window 500 and
        // now at 1000 gives a 300 ms wait.
        elapsedRef.element = Math.min(meta.happenMillis, elapsedRef.element);
        Job job = meta.job;
        if (job != null) {
          job.cancel(null);
        }
        it.remove();
      }
    }
    Comparable comparable = proc.key;
    // With nothing pending and a previous key, a value not below the key skips the delay. A value
    // above the key is delivered now, an equal one is only recorded, and either way an entry with
    // no Job opens a new window.
    if (data.isEmpty() && comparable != null) {
      if (((Number) this.predicate.invoke(this.comparable, comparable)).intValue() >= 0) {
        if (((Number) this.predicate.invoke(this.comparable, comparable)).intValue() > 0) {
          this.consumer.accept(this.comparable);
          proc.key = this.comparable;
        }
        data.add(new MetaEntry(this.comparable, elapsedRealtime, null));
        Unit unit = Unit.INSTANCE;
        return unit;
      }
    }
    // A value equal to that of the entry msr.X picks is recorded without scheduling a second
    // delivery.
    if (!data.isEmpty() && nmc.d(((MetaEntry) msr.X(data)).value, this.comparable)) {
      data.add(new MetaEntry(this.comparable, elapsedRealtime, null));
      Unit unit2 = Unit.INSTANCE;
      return unit2;
    }
    Job delayedJob = msr.bc(
        (CoroutineScope) this.owner.scope, 0, new DelayCoroutine(elapsedRef, this.windowMillis, elapsedRealtime,
            this.owner, this.context, this.consumer, this.comparable, proc, null), 3);
    // Tracked by the owner before the entry is stored, so both the holder and the list know about
    // the job.
    this.owner.trackJob(delayedJob);
    data.add(new MetaEntry(this.comparable, elapsedRealtime, delayedJob));
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation c(Object obj, Continuation continuation) {
    return new ProcessMetaCoroutine(this.owner, this.state, this.windowMillis, this.predicate,
        this.comparable, this.consumer, this.context, continuation);
  }
}
