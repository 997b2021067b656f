/*
 * Static forwarders to CoroutineLauncher for launching coroutines, switching context and
 * collection helpers. Also a three-step path for building a gRPC service: bi wraps a method
 * descriptor and its handler into a definition, bn checks that definition and stores it in a map
 * keyed by full method name, and bo builds the service definition from the map's values. The map
 * is owned by the caller and is filled across calls.
 */
package unnamed;

import io.grpc.ServerCallHandler;
import io.grpc.ServerMethodDefinition;
import io.grpc.ServerServiceDefinition;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The builders and collection helpers of CoroutineLauncher under their short names. */
public final class msr {

  private msr() {}

  public static Job bb(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultMask) {
    return CoroutineLauncher.launch(scope, context, start, block, defaultMask);
  }

  public static Job bc(CoroutineScope scope, int start, Function2 block, int defaultMask) {
    return CoroutineLauncher.launch(scope, start, block, defaultMask);
  }

  public static Object aZ(CoroutineContext context, Function2 block, Continuation continuation) {
    return CoroutineLauncher.withContext(context, block, continuation);
  }

  public static int ak(Iterable iterable) {
    return CoroutineLauncher.collectionSizeOrDefault(iterable);
  }

  public static void N() {
    CoroutineLauncher.throwIndexOverflow();
  }

  public static Object W(List list) {
    return CoroutineLauncher.first(list);
  }

  public static Object X(List list) {
    return CoroutineLauncher.last(list);
  }

  public static Set ag(Iterable iterable) {
    return CoroutineLauncher.toSet(iterable);
  }

  public static String am(Iterable iterable, CharSequence separator, CharSequence prefix,
      CharSequence postfix, Function1 transform, int defaultMask) {
    return CoroutineLauncher.joinToString(iterable, separator, prefix, postfix, transform, defaultMask);
  }

  /** Adds the method with its handler to the methods of the service (ServerServiceDefinition.Builder.addMethod). */
  public static void bi(GrpcMethodDescriptor method, ServerCallHandler handler, String serviceName, GrpcServiceDescriptor descriptor, Map methods) {
    // Takes the gRPC MethodDescriptor held by the wrapper and pairs it with the handler before the
    // checks in bn.
    bn(ServerMethodDefinition.create(method.descriptor, handler), serviceName, methods);
  }

  /** Adds the method definition to the methods of the service, once, if the method is the service's. */
  public static void bn(ServerMethodDefinition definition, String serviceName, Map methods) {
    // gRPC takes the service name from the full method name, as the part before the last '/', and
    // gives null when there is no '/'. For example, "pkg.Svc/Run" passes only when serviceName is
    // "pkg.Svc", and a name with no slash always fails.
    String methodServiceName = definition.getMethodDescriptor().getServiceName();
    if (!serviceName.equals(methodServiceName)) {
      throw new IllegalArgumentException(String.format(
          "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
          serviceName, definition.getMethodDescriptor().getFullMethodName()));
    }
    String name = definition.getMethodDescriptor().getFullMethodName();
    // A second definition with the same full name is refused rather than replacing the first, so
    // each name keeps exactly one definition.
    if (methods.containsKey(name)) {
      throw new IllegalStateException("Method by same name already registered: " + name);
    }
    methods.put(name, definition);
  }

  /** The service's definition with the methods added (ServerServiceDefinition.Builder.build). */
  public static ServerServiceDefinition bo(String serviceName, GrpcServiceDescriptor descriptor, Map methods) {
    // Definitions are added in whatever order the map iterates. The builder checks each one again
    // against the service descriptor, and build fails if they do not match that descriptor's
    // methods.
    ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(descriptor.descriptor);
    for (Object definition : methods.values()) {
      builder.addMethod((ServerMethodDefinition) definition);
    }
    return builder.build();
  }
}
