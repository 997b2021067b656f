package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The done future holding null, from Guava's Futures (the served library), under the field names
 * its callers use.
 */
public class ImmediateFuture {

    public static final ListenableFuture NULL = Futures.immediateFuture(null);
    public static final ListenableFuture a = NULL;
    public static final ListenableFuture EMPTY = NULL;
    public static final ListenableFuture IMMEDIATE_VOID = NULL;
    public static final ListenableFuture NULL_FUTURE = NULL;
    public static final ListenableFuture NULL_RESULT = NULL;
    public static final ListenableFuture VOID = NULL;
    /** The done future holding true. */
    public static final ListenableFuture completedTrue = Futures.immediateFuture(true);

    protected ImmediateFuture() {}
}
