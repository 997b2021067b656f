package unnamed;

import io.grpc.CallOptions;
import io.grpc.stub.ClientCalls;

import java.lang.reflect.Field;

/**
 * The call option gRPC's generated asynchronous stubs carry (ClientCalls.STUB_TYPE_OPTION set to
 * StubType.ASYNC), which ChannelProvider sets by hand on the pointing UI server's stub. grpc-stub
 * keeps the key and its enum package-private, so they are read here by reflection.
 */
public final class StubTypeOptions {
    private StubTypeOptions() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CallOptions async(CallOptions options) {
        try {
            Field key = ClientCalls.class.getDeclaredField("STUB_TYPE_OPTION");
            key.setAccessible(true);
            Class stubType = Class.forName("io.grpc.stub.ClientCalls$StubType");
            return options.withOption((CallOptions.Key) key.get(null), Enum.valueOf(stubType, "ASYNC"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
