/*
 * Runs a query as a suspend lambda whose only argument is a continuation. invokeSuspend queries
 * the delegate's database with name as the SQL, gives the cursor to block and returns block's
 * result. The cursor is closed through ArrayEquality.closeResource on both paths, with the thrown
 * Throwable on failure and null on success.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

final class TransactionBlock extends SuspendLambda implements Function1<Object, Object> {

    final SessionDelegate delegate;

    final String name;

    final Function1 block;

    public TransactionBlock(SessionDelegate delegate, String name, Function1 block, Continuation continuation) {
        super(1, continuation);
        this.delegate = delegate;
        this.name = name;
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Database database = delegate.database;
        String sql = name;
        Function1 block = this.block;
        SqlCursor cursor = database.query(sql);
        Object cursorResult;
        try {
            cursorResult = block.invoke(cursor);
        } catch (Throwable throwable) {
            try {
                // Rethrowing inside try lets finally close the cursor with the original throwable,
                // and that same throwable then propagates to the caller.
                throw throwable;
            } finally {
                ArrayEquality.closeResource(cursor, throwable);
            }
        }
        ArrayEquality.closeResource(cursor, null);
        return cursorResult;
    }

    @Override
    public final Object invoke(Object continuation) {
        Continuation cont = (Continuation) continuation;
        // A new instance for each call keeps this lambda's captured delegate, name and block but
        // binds the new continuation.
        TransactionBlock execution = new TransactionBlock(delegate, name, block, cont);
        return execution.invokeSuspend(Unit.INSTANCE);
    }
}
