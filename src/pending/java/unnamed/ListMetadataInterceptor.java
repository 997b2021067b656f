package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;

// Appends the marker tracer factory to the call's existing tracer factories.
public final class ListMetadataInterceptor implements CallInterceptor {
   private static final SconeUtil marker = new SconeUtil(0);
   private final CallFactory nextHandler;

   public ListMetadataInterceptor(CallFactory nextHandler) {
      this.nextHandler = nextHandler;
   }

   @Override
   public final CoroutineBuilders interceptCall(RpcMethod method, CallSettings settings, RpcChannel channel) {
      CallOptionKey key = TracerOptions.TRACER_FACTORIES_KEY;
      Collection existing = (Collection)settings.getOption(key);
      ArrayList list;

      // An absent option starts an empty list. Otherwise the option is copied, so the caller's
      // collection is never modified.
      if (existing == null) {
         list = new ArrayList<>();
      } else {
         list = new ArrayList<>(existing);
      }

      CallFactory next = this.nextHandler;
      // The marker is appended last, and added again even if it is already present.
      list.add(marker);
      // The new list is wrapped as unmodifiable before being passed on.
      return next.newCall(method, settings.withOption(key, DesugarCollections.unmodifiableList(list)), channel);
   }
}
