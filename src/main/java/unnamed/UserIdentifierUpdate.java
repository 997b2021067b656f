/*
 * Suspend transform over a RepeatedEntryProto. It copies the request into a builder and hands the
 * user handle's identifier and the builder to ManagedConfigurationGrpc helpers. It then appends an
 * IntPairProto carrying count and returns what getResponseMessage builds from the builder.
 */
package unnamed;

import android.os.UserHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

final class UserIdentifierUpdate extends nkn implements Function2<Object, Object, Object> {
    /**
     * The RepeatedEntryProto bound by c for this run.
     */
    Object request;
    final UserHandle handle;
    final int count;

    public UserIdentifierUpdate(UserHandle handle, int count, Continuation continuation) {
        super(2, continuation);
        this.handle = handle;
        this.count = count;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        return ((UserIdentifierUpdate) c((RepeatedEntryProto) p1, (Continuation) p2)).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        msp.w(obj);
        lol messageLite = (RepeatedEntryProto) this.request;
        // A builder obtained from the request message is merged with that message, so edits start
        // from the request's fields.
        log messageBuilder = (log) messageLite.a(5, null);
        messageBuilder.o(messageLite);
        messageBuilder.getClass();
        ManagedConfigurationGrpc.setValue(this.handle.getIdentifier(), messageBuilder);
        ManagedConfigurationGrpc.getConfigurationsList(messageBuilder);
        log newBuilder = IntPairProto.defaultInstance.p();
        newBuilder.getClass();
        // m() runs only when G() on the builder's message is false, before any field is written;
        // the same guard repeats before the entry list changes.
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        int i = this.count;
        IntPairProto intPairProto = (IntPairProto) newBuilder.b;
        // The lowest bit of bits is set alongside count; for example, count 3 leaves bits with bit
        // 1 on and count equal to 3.
        intPairProto.bits |= 1;
        intPairProto.count = i;
        lol message = newBuilder.j();
        message.getClass();
        IntPairProto intPairProto2 = (IntPairProto) message;
        if (!messageBuilder.b.G()) {
            messageBuilder.m();
        }
        RepeatedEntryProto repeatedEntryProto = (RepeatedEntryProto) messageBuilder.b;
        RepeatedEntryProto repeatedEntryProto2 = RepeatedEntryProto.defaultInstance;
        repeatedEntryProto.makeImmutable();
        // The built pair is appended to the builder's items, after any entries the request already
        // had.
        repeatedEntryProto.items.add(intPairProto2);
        return ManagedConfigurationGrpc.getResponseMessage(messageBuilder);
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        UserIdentifierUpdate update = new UserIdentifierUpdate(this.handle, this.count, continuation);
        // Each call binds its own request to a fresh copy, so runs do not share it.
        update.request = obj;
        return update;
    }
}
