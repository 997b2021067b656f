package unnamed;

/**
 * Always returns kwa.a and holds no state, so one instance can be reused.
 */
public final class ImmediateEmptyCallable implements kuj {
   @Override
   public final kwe a() {
      return kwa.a;
   }
}
