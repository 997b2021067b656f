package unnamed;

import android.net.NetworkCapabilities;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The Wi-Fi recommendation job: waits the network validation delay from the diagnostic flags,
 * then checks the last stored capabilities again and publishes the result, the same way the
 * cellular service validates its recommendation after a delay. A Wi-Fi network that validates
 * during the wait is therefore not recommended.
 */
public final class WifiRecommendationValidationBlock extends SuspendLambda implements Function2<Object, Object, Object> {
  private final WifiRecommendationService service;
  private int label;

  public WifiRecommendationValidationBlock(WifiRecommendationService service, Continuation completion) {
    super(2, completion);
    this.service = service;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new WifiRecommendationValidationBlock(service, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((WifiRecommendationValidationBlock) create((CoroutineScope) scope, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (label) {
      case 0:
        ResultKt.throwOnFailure(result);
        long delayMillis = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getWifiDiagnosticRecommendationNetworkValidationDelayMs();
        ((LogRecord) WifiRecommendationService.LOGGER.atDebug().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationService$updateRecommendationAfterDelay$1", "invokeSuspend", 0, "WifiDiagnosticRecommendationService.kt")).log("validateRecommendationJob launched with delay of %d ms", delayMillis);
        label = 1;
        if (DelayKt.delay(delayMillis, this) == suspended) {
          return suspended;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    // Capabilities are read after the delay; a network lost meanwhile left null, which is not
    // recommended.
    NetworkCapabilities capabilities = (NetworkCapabilities) service.lastCapabilities.get();
    boolean validated = capabilities != null && service.isWifiRecommendedCriteriaMet(capabilities);
    ((LogRecord) WifiRecommendationService.LOGGER.atDebug().at("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/WifiDiagnosticRecommendationService$updateRecommendationAfterDelay$1", "invokeSuspend", 0, "WifiDiagnosticRecommendationService.kt")).log("validatedRecommendation: %b", validated);
    service.updateRecommendation(validated);
    return Unit.INSTANCE;
  }
}
