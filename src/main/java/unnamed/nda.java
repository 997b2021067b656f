package unnamed;

import io.grpc.kotlin.AbstractCoroutineServerImpl;
import kotlin.coroutines.CoroutineContext;

/** The base of coroutine gRPC services; {@code d} is the context their calls run in. */
public abstract class nda extends AbstractCoroutineServerImpl implements mkx {
    public final CoroutineContext d;

    protected nda(CoroutineContext context) {
        super(context);
        this.d = context;
    }
}
