/*
 * Three-argument suspend lambda that merges two values into one result, chosen by id. Each invoke
 * builds a fresh instance holding the two arguments and runs it at once with Unit, so no call
 * suspends. Id 0 pairs a CallEndpoint with a list. Id 1 pairs the current activity set from an
 * ActivityDiff with an ActivityStatus. Every other id copies two lists into a new DiagnosticPair,
 * the first into primary and the second into secondary. The byte-array and char-array constructors
 * only give the id variants distinct signatures.
 */
package unnamed;

import android.telecom.CallEndpoint;

import j$.util.DesugarCollections;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class CombineLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    private final int id;
    /**
     * These two fields hold the arguments for invokeSuspend, and only invoke sets them.
     */
    Object first;
    Object second;

    public CombineLambda(Continuation continuation, int i) {
        super(3, continuation);
        this.id = i;
    }

    public CombineLambda(Continuation continuation, int i, byte[] bs) {
        super(3, continuation);
        this.id = i;
    }

    public CombineLambda(Continuation continuation, int i, char[] cs) {
        super(3, continuation);
        this.id = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.id;
        // Each branch casts the arguments to the types its id expects, so a wrong type fails with
        // ClassCastException.
        if (i != 0) {
            if (i != 1) {
                ImmutableList list = (ImmutableList) p1;
                ImmutableList list2 = (ImmutableList) p2;
                Continuation continuation = (Continuation) p3;
                // Any id other than 0 or 1 builds a copy with id 2.
                CombineLambda b = new CombineLambda(continuation, 2, (char[]) null);
                b.first = list;
                b.second = list2;
                return b.invokeSuspend(Unit.INSTANCE);
            }
            ActivityDiff activityDiff = (ActivityDiff) p1;
            ActivityStatus activityStatus = (ActivityStatus) p2;
            Continuation continuation2 = (Continuation) p3;
            CombineLambda e = new CombineLambda(continuation2, 1, (byte[]) null);
            e.first = activityDiff;
            e.second = activityStatus;
            return e.invokeSuspend(Unit.INSTANCE);
        }
        CallEndpoint callEndpoint = (CallEndpoint) p1;
        ImmutableList list3 = (ImmutableList) p2;
        Continuation continuation3 = (Continuation) p3;
        CombineLambda a = new CombineLambda(continuation3, 0);
        a.first = callEndpoint;
        a.second = list3;
        return a.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (id) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                Object callEndpoint = this.first;
                Object list = this.second;
                return new Pair(callEndpoint, list);
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                // Only the current activities are kept from the diff; the rest of the ActivityDiff
                // is dropped.
                ImmutableSet values = ((ActivityDiff) this.first).current.activities;
                Object activityStatus = this.second;
                return new Pair(values, activityStatus);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Object list = this.first;
                Object list2 = this.second;
                log builder = DiagnosticPair.defaultInstance.p();
                builder.getClass();
                DesugarCollections.unmodifiableList(((DiagnosticPair) builder.b).primary).getClass();
                // getClass on each list throws NullPointerException for a null argument before
                // anything is copied.
                list.getClass();
                if (!builder.b.G()) {
                    builder.m();
                }
                DiagnosticPair diagnosticPair = (DiagnosticPair) builder.b;
                low protobufList = diagnosticPair.primary;
                // When c() is false, the list is replaced by lol.w's result before lmv.d adds the
                // elements, and secondary gets the same treatment below.
                if (!protobufList.c()) {
                    diagnosticPair.primary = lol.w(protobufList);
                }
                lmv.d((Iterable) list, diagnosticPair.primary);
                DesugarCollections.unmodifiableList(((DiagnosticPair) builder.b).secondary).getClass();
                list2.getClass();
                if (!builder.b.G()) {
                    builder.m();
                }
                DiagnosticPair diagnosticPair2 = (DiagnosticPair) builder.b;
                low protobufList2 = diagnosticPair2.secondary;
                if (!protobufList2.c()) {
                    diagnosticPair2.secondary = lol.w(protobufList2);
                }
                lmv.d((Iterable) list2, diagnosticPair2.secondary);
                // j() produces the finished message, which is cast back to DiagnosticPair and
                // returned.
                lol build = builder.j();
                build.getClass();
                return (DiagnosticPair) build;
            }
        }
    }

}
