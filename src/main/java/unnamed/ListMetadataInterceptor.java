/*
 * Adds the one shared marker tracer factory to each outgoing call's options, then lets the wrapped
 * interceptor start the call with those options.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;

// Appends the marker tracer factory to the call's existing tracer factories.
public final class ListMetadataInterceptor implements ClientInterceptor {
   private static final MarkerTracerFactory marker = new MarkerTracerFactory();
   private final ClientInterceptor nextHandler;

   public ListMetadataInterceptor(ClientInterceptor nextHandler) {
      this.nextHandler = nextHandler;
   }

   @Override
   public final ClientCall interceptCall(MethodDescriptor method, CallOptions settings, Channel channel) {
      CallOptions.Key key = TracerOptions.TRACER_FACTORIES_KEY;
      Collection existing = (Collection)settings.getOption(key);
      ArrayList list;

      if (existing == null) {
         list = new ArrayList<>();
      } else {
         // Copying leaves the list already in the options untouched. withOption returns new
         // options, and the unmodifiable wrapper stops later code from changing the list.
         list = new ArrayList<>(existing);
      }

      ClientInterceptor next = this.nextHandler;
      list.add(marker);
      return next.interceptCall(method, settings.withOption(key, DesugarCollections.unmodifiableList(list)), channel);
   }
}
