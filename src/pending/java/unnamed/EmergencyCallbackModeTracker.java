package unnamed;

import android.content.Context;

/**
 * Tracker exposing emergency callback mode state through emergencyCallbackModeFlow, which is built
 * once in the constructor.
 */
public final class EmergencyCallbackModeTracker {
  public static final kko logger;
  
  public final Context context;
  public final njz scope;
  public final nhn emergencyCallbackModeFlow;
  
  static{
      logger=kko.m("com/google/android/apps/scone/privatenetwork/EmergencyCallbackModeTracker");
  }
  
  public EmergencyCallbackModeTracker(Context context, njz scope) {
      super();
      // The scope must be non-null. The context is not checked.
      scope.getClass();
      this.context = context;
      this.scope = scope;
      ProviderLambda providerLambda=new ProviderLambda(this, 18);
      nhn lazyFlow=new nhu(providerLambda);
      this.emergencyCallbackModeFlow = lazyFlow;
  }
}
