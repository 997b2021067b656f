package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * The recommendation service's job, launched when the first callback registers: it combines the
 * Wi-Fi recommendations (FlagRecord list) and the cellular ones (FlagStatus list) into one
 * DiagnosticPair, keeps it as the latest recommendation for callbacks that register later, and
 * sends it to every registered callback each time either side publishes.
 */
object DiagnosticRecommendationsCollector {
  @JvmStatic
  fun collect(service: DiagnosticRecommendationServiceImpl): suspend CoroutineScope.() -> Unit = {
    combine(service.callbackProvider.recommendations, service.service.recommendationFlow) { wifi, cellular ->
      build(wifi as List<*>, cellular as List<*>)
    }.collect { recommendation ->
      // The latest result and the callbacks to send it to are taken under the service's lock;
      // sending happens outside it, as for a newly registered callback.
      val callbacks = synchronized(service.lock) {
        service.recommendation = recommendation
        service.callbacks.toList()
      }
      for (callback in callbacks) {
        service.sendRecommendationToCallback(callback as DiagnosticRecommendationsCallbackProxy, recommendation)
      }
    }
  }

  private fun build(wifi: List<*>, cellular: List<*>): DiagnosticPair {
    val builder: log = DiagnosticPair.defaultInstance.p()
    if (!builder.b.G()) {
      builder.m()
    }
    val pair = builder.b as DiagnosticPair
    val primary: low<Any?> = lol.mutableCopy(pair.primary)
    primary.addAll(wifi)
    pair.primary = primary
    val secondary: low<Any?> = lol.mutableCopy(pair.secondary)
    secondary.addAll(cellular)
    pair.secondary = secondary
    return builder.j() as DiagnosticPair
  }
}
