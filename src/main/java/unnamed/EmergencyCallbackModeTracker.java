/*
 * Holds what emergency callback mode tracking needs: the context, a coroutine context, a
 * TelephonyManager lookup and a lazily created value from ProviderLambda case 18.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;

public final class EmergencyCallbackModeTracker {
  public static final kko logger;
  
  public final Context context;
  public final CoroutineContext scope;
  public final kotlin.Lazy emergencyCallbackModeFlow;
  /** Gives the TelephonyManager of the tracker's context; the ECBM query (SuspendTask case 12) reads it. */
  public final mcl telephonyManagerProvider;
  
  static{
      logger=kko.m("com/google/android/apps/scone/privatenetwork/EmergencyCallbackModeTracker");
  }
  public static final kko LOGGER = logger;
  
  public EmergencyCallbackModeTracker(Context context, CoroutineContext scope) {
      super();
      scope.getClass();
      this.context = context;
      this.scope = scope;
      // The lambda captures the constructor's context and looks the service up anew on each call.
      this.telephonyManagerProvider = () -> context.getSystemService(TelephonyManager.class);
      ProviderLambda providerLambda=new ProviderLambda(this, 18);
      // ProviderLambda runs only on first access of the Lazy, and that result is reused
      // afterwards.
      kotlin.Lazy lazyFlow=LazyKt.lazy(providerLambda);
      this.emergencyCallbackModeFlow = lazyFlow;
  }
}
