/*
 * Exposes gRPC's four call types as static constants, which callers assign to a method descriptor
 * builder's type field.
 */
package unnamed;

import io.grpc.MethodDescriptor;

/** gRPC's method types under their shrunk holder name. */
public class mof {
    public static final MethodDescriptor.MethodType UNARY = MethodDescriptor.MethodType.UNARY;
    public static final MethodDescriptor.MethodType CLIENT_STREAMING = MethodDescriptor.MethodType.CLIENT_STREAMING;
    public static final MethodDescriptor.MethodType SERVER_STREAMING = MethodDescriptor.MethodType.SERVER_STREAMING;
    public static final MethodDescriptor.MethodType BIDI_STREAMING = MethodDescriptor.MethodType.BIDI_STREAMING;

    mof() {}
}
