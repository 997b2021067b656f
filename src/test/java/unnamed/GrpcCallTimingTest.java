/*
 * Tests call timing over an in-process gRPC server. The first test sends a unary call through
 * TimingClientStream with a TimingStreamFactory attached as stream tracer factory. The server
 * fails it with NOT_FOUND, and the test checks what the factory's tracer recorded into RpcStats.
 * The second test runs ListMetadataInterceptor over a stub next interceptor and inspects the call
 * options it passes on. They must hold a copied, extended and unmodifiable tracer-factory list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrpcCallTimingTest {
    private static final GrpcMethodDescriptor METHOD = method();
    private Server server;
    private ManagedChannel channel;

    /**
     * One descriptor serves both the server's method table and the client call; its service name
     * test.Pointing must match the service definition so the in-process server routes the call.
     */
    private static GrpcMethodDescriptor method() {
        mod builder = GrpcMethodDescriptor.a();
        builder.c = mof.UNARY;
        builder.d = GrpcMethodDescriptor.c("test.Pointing", "ActivityInfo");
        builder.a = new nga(SatellitePointingActivityInfoRequest.DEFAULT_INSTANCE);
        builder.b = new nga(SatellitePointingActivityInfo.DEFAULT_INSTANCE);
        return builder.a();
    }

    @After
    public void shutDown() {
        // Null checks are needed because only the first test creates a server and channel.
        if (channel != null) {
            channel.shutdownNow();
        }
        if (server != null) {
            server.shutdownNow();
        }
    }

    @Test
    public void closedCallRecordsItsStatusAndInProcessTransportOnce() throws Exception {
        String name = InProcessServerBuilder.generateName();
        // directExecutor on both server and channel runs handlers and callbacks on the calling
        // threads.
        server = InProcessServerBuilder.forName(name).directExecutor()
                .addService(ServerServiceDefinition.builder("test.Pointing")
                        .addMethod(METHOD.descriptor, ServerCalls.asyncUnaryCall(
                                (request, observer) -> observer.onError(Status.NOT_FOUND.asException())))
                        .build())
                .build().start();
        channel = InProcessChannelBuilder.forName(name).directExecutor().build();
        RpcStats stats = new RpcStats();
        TimingStreamFactory factory = new TimingStreamFactory(stats);
        // The factory is given both through CallOptions and to the wrapper.
        ClientCall call = new TimingClientStream(
                channel.newCall(METHOD.descriptor, CallOptions.DEFAULT.withStreamTracerFactory(factory)), factory);

        ExecutionException failure = assertThrows(ExecutionException.class,
                () -> ClientCalls.futureUnaryCall(call, SatellitePointingActivityInfoRequest.DEFAULT_INSTANCE)
                        .get(5, TimeUnit.SECONDS));

        assertEquals(Status.Code.NOT_FOUND, Status.fromThrowable(failure.getCause()).getCode());
        // The factory is marked closed once the call ends.
        assertTrue(factory.closed);
        assertSame(stats, factory.tracer.stats);
        // The status is stored as its numeric code; NOT_FOUND is 5.
        assertEquals(Status.Code.NOT_FOUND.value(), stats.statusCode);
        assertEquals(2, stats.transportType);
        assertEquals("application/grpc", stats.contentType);
        // A stream after the first (a retry) gets a tracer that records nothing.
        assertNotSame(factory.tracer, factory.newTracer());
    }

    @Test
    public void interceptorAppendsItsMarkerToACopyOfTheTracerFactories() {
        AtomicReference<CallOptions> seen = new AtomicReference<>();
        ClientInterceptor next = new ClientInterceptor() {
            @Override
            public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
                    MethodDescriptor<ReqT, RespT> method, CallOptions options, Channel channel) {
                seen.set(options);
                // Returning null is enough: only the options handed on are checked.
                return null;
            }
        };
        List<Object> existing = new ArrayList<>();
        existing.add(new MarkerTracerFactory());
        CallOptions options = CallOptions.DEFAULT.withOption(TracerOptions.TRACER_FACTORIES_KEY, existing);

        // The null channel is passed through to the stub, which never uses it.
        new ListMetadataInterceptor(next).interceptCall(METHOD.descriptor, options, null);

        List<?> factories = (List<?>) seen.get().getOption(TracerOptions.TRACER_FACTORIES_KEY);
        // The interceptor's marker follows the existing factory.
        assertEquals(2, factories.size());
        assertSame(existing.get(0), factories.get(0));
        assertTrue(factories.get(1) instanceof MarkerTracerFactory);
        // The caller's list still holds one entry, so the interceptor worked on a copy.
        assertEquals(1, existing.size());
        // The list handed on rejects additions.
        assertThrows(UnsupportedOperationException.class, () -> ((List) factories).add(null));
    }
}
