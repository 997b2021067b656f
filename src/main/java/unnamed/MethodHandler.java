package unnamed;

import kotlin.jvm.functions.Function1;

/** A service method with the function that implements it, for the coroutine call handlers. */
public final class MethodHandler {
    public final GrpcMethodDescriptor method;
    public final Function1 implementation;
    public final int kind;

    public MethodHandler(GrpcMethodDescriptor method, Function1 implementation, int kind) {
        this.method = method;
        this.implementation = implementation;
        this.kind = kind;
    }
}
