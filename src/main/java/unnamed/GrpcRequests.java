package unnamed;

import java.lang.reflect.Field;

/**
 * The copied unary send step (SconeCoroutine kind 12) sends the one request that grpc-kotlin's
 * ClientCalls holds in its private Request.Unary; the served class keeps that request private.
 */
public final class GrpcRequests {
    private GrpcRequests() {
    }

    public static Object unaryRequest(Object unary) {
        try {
            Field field = unary.getClass().getDeclaredField("request");
            field.setAccessible(true);
            return field.get(unary);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
