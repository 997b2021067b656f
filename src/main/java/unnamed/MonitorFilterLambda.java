/*
 * Filters the items of a RepeatedEntryProto and returns a rebuilt proto holding the survivors in
 * their original order. An item whose count equals limit is kept outright. Every other item goes
 * to the manager's disableOpportunistic and stays only when that answers false. a starts a fresh
 * instance through c, and b walks the items as a resumable loop whose locals live in fields across
 * each suspension.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

final class MonitorFilterLambda extends nkn implements Function2<Object, Object, Object> {

	final Integer limit;
	final OpportunisticSubscriptionManager monitor;
	/**
	 * The RepeatedEntryProto to filter; c sets it and b reads it at label 0.
	 */
	Object state;
	int label;

	/**
	 * From threshold through iterator, these fields hold the loop's locals while a check is
	 * suspended. element is the item still awaiting its answer.
	 */
	Object threshold;
	Object monitorRef;
	Object filtered;
	Object element;
	Object iterator;

	public MonitorFilterLambda(Integer limit, OpportunisticSubscriptionManager monitor, Continuation continuation) {
		super(2, continuation);
		this.limit = limit;
		this.monitor = monitor;
	}

	@Override
	public final Object a(Object repeatedEntry, Object continuation) {
		Continuation sc = this.c((RepeatedEntryProto) repeatedEntry, (Continuation) continuation);
		Unit result = Unit.INSTANCE;
		return ((MonitorFilterLambda) sc).b(result);
	}

	@Override
	public final Object b(Object result) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Object iter;
		Object list;
		Object owner;
		Object key;
		lol repeatedEntryProto;
		if (this.label != 0) {
			Object current = this.element;
			iter = this.iterator;
			list = this.filtered;
			owner = this.monitorRef;
			key = this.threshold;
			repeatedEntryProto = (RepeatedEntryProto) this.state;
			msp.w(result);
			// Resumed after the check: keep the entry only when it returned false
			if (!((Boolean) result).booleanValue()) {
				((Collection) list).add(current);
			}
		} else {
			msp.w(result);
			RepeatedEntryProto entryProto = (RepeatedEntryProto) this.state;
			Iterable items = entryProto.items;
			items.getClass();
			Integer limit = this.limit;
			OpportunisticSubscriptionManager monitor = this.monitor;
			Collection collection = new ArrayList<>();
			Iterator itemIterator = items.iterator();
			owner = monitor;
			list = collection;
			repeatedEntryProto = entryProto;
			key = limit;
			iter = itemIterator;
		}
		while (((Iterator) iter).hasNext()) {
			Object next = ((Iterator) iter).next();
			IntPairProto intPairProto = (IntPairProto) next;
			int count = intPairProto.count;
			boolean keep;
			// A null limit sends every item to the check. Example: with limit 3 and counts {3, 5},
			// the 3 is kept at once, and the 5 is kept only if disableOpportunistic(5, this)
			// yields false.
			if (key == null || count != ((Integer) key).intValue()) {
				int entryCount = intPairProto.count;
				// The locals are saved and label set to 1 before the call, so a suspension resumes
				// at this item with the loop intact.
				this.state = repeatedEntryProto;
				this.threshold = key;
				this.monitorRef = owner;
				this.filtered = list;
				this.iterator = iter;
				this.element = next;
				this.label = 1;
				Object checkResult = ((OpportunisticSubscriptionManager) owner).disableOpportunistic(entryCount, this);
				if (checkResult == coroutineSuspended) {
					return coroutineSuspended;
				}
				// A result returned without suspending is negated, the same rule the resume path
				// applies.
				keep = !((Boolean) checkResult);
			} else {
				keep = true;
			}
			if (keep) {
				((Collection) list).add(next);
			}
		}
		// A builder copy of the input proto has its items replaced by lpu.a and then receives the
		// survivors through lmv.d.
		log repeatedEntryProtoBuilder = (log) repeatedEntryProto.a(5, null);
		repeatedEntryProtoBuilder.o(repeatedEntryProto);
		repeatedEntryProtoBuilder.getClass();
		ManagedConfigurationGrpc.getConfigurationsList(repeatedEntryProtoBuilder);
		if (!repeatedEntryProtoBuilder.b.G()) {
			repeatedEntryProtoBuilder.m();
		}
		RepeatedEntryProto clearedProto = (RepeatedEntryProto) repeatedEntryProtoBuilder.b;
		clearedProto.items = lpu.a;
		ManagedConfigurationGrpc.getConfigurationsList(repeatedEntryProtoBuilder);
		list.getClass();
		if (!repeatedEntryProtoBuilder.b.G()) {
			repeatedEntryProtoBuilder.m();
		}
		RepeatedEntryProto targetProto = (RepeatedEntryProto) repeatedEntryProtoBuilder.b;
		targetProto.makeImmutable();
		lmv.d((Iterable) list, targetProto.items);
		// If no item survived, the count is set to 0 before build.
		if (ManagedConfigurationGrpc.getConfigurationsList(repeatedEntryProtoBuilder).isEmpty()) {
			ManagedConfigurationGrpc.setValue(0, repeatedEntryProtoBuilder);
		}
		return ManagedConfigurationGrpc.getResponseMessage(repeatedEntryProtoBuilder);
	}

	@Override
	public final Continuation c(Object repeatedEntry, Continuation continuation) {
		MonitorFilterLambda mtc = new MonitorFilterLambda(
				this.limit,
				this.monitor,
				continuation);
		mtc.state = repeatedEntry;
		return mtc;
	}

}
