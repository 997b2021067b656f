/*
 * Keeps per-subscription limits on call diagnostic notifications in the subscription config held
 * by healthMonitor. loadLimitState reads that config for reporting. The three schedule methods
 * submit a SubscriptionDatabaseOperation with a distinct op code for the sub id and wait for it.
 * isCallDiagnosticNotificationOnCooldown reads the stored item for the sub id and checks it
 * against the recovery flags. That check returns true only when sending is allowed: flags are
 * enabled, the count limit is not reached, and no action or sent cooldown is active.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.Executor
import kotlinx.coroutines.guava.await

class DiagnosticNotificationLimiter(
    private val healthMonitor: FileGroupStore2,
    clock: ClockProvider,
    private val executor: Executor,
) {

  /**
   * Falls back to SubscriptionConfig.DEFAULT when the future yields null, so callers always have a
   * state to report.
   */
  suspend fun loadLimitState(): SubscriptionConfig {
    return healthMonitor.loadSubscriptionConfig().await() ?: SubscriptionConfig.DEFAULT
  }

  /**
   * Each schedule method suspends until the submitted future completes, and rethrows its failure.
   * The op codes 3, 0 and 2 go both to the operation and to CallbackDispatcher2.
   */
  suspend fun scheduleSubIdRefresh(subId: Int) {
    healthMonitor.submit(CallbackDispatcher2(SubscriptionDatabaseOperation(subId, 3), 3), executor).await()
  }

  suspend fun scheduleSubIdSync(subId: Int) {
    healthMonitor.submit(CallbackDispatcher2(SubscriptionDatabaseOperation(subId, 0), 0), executor).await()
  }

  suspend fun scheduleSubIdClear(subId: Int) {
    healthMonitor.submit(CallbackDispatcher2(SubscriptionDatabaseOperation(subId, 2), 2), executor).await()
  }

  suspend fun isCallDiagnosticNotificationOnCooldown(subId: Int): Boolean {
    // With recovery flags disabled, the answer is false and nothing may be sent.
    if (!RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnabled()) {
      return false
    }
    val subscriptionConfig: SubscriptionConfig = healthMonitor.loadSubscriptionConfig().await()
    val item = (subscriptionConfig.getConfigMap() ?: ConfigMap.DEFAULT)
                .getItems()
                .get(subId)
    // Count limit: once the stored count reaches the value returned by getRecoveryTimeoutMs, the
    // answer is false. For example, a limit of 3 blocks counts of 3 and above.
    if (item != null
        && item.getCount() >= RecoveryFlagsProvider.getRecoveryTimeoutMs()) {
      logger
          .atDebug()
          .withLogSite(
              "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/DiagnosticNotificationLimiter",
              "isCallDiagnosticNotificationLimitReached",
              175,
              "DiagnosticNotificationLimiter.kt")
          .logPair(
              "Call diagnostic notification limit (%d) reached for subId: %d",
              RecoveryFlagsProvider.getRecoveryTimeoutMs(),
              subId)
      return false
    }
    val configItem3 = (subscriptionConfig.getConfigMap() ?: ConfigMap.DEFAULT).getItems().get(subId)
    // A sub id with no stored item has no limits applied and may be notified.
    if (configItem3 == null) {
      return true
    }
    val instantEpochMilli: Long = Instant.now().toEpochMilli()
    val timestamp = configItem3.getCooldownMs()
    val cooldownMs = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getMinWaitMs()
    val longValue: Long = timestamp + cooldownMs
    // Action cooldown applies only when getCooldownMs is positive. For example, 10000 with minWait
    // 5000 blocks until epoch ms 15000.
    if (timestamp > 0 && instantEpochMilli < longValue) {
      logger
          .atDebug()
          .withLogSite(
              "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/DiagnosticNotificationLimiter",
              "isCallDiagnosticNotificationOnCooldown",
              133,
              "DiagnosticNotificationLimiter.kt")
          .logIntLong(
              "Call diagnostic notification has action cooldown for subId: %d until %d",
              subId,
              longValue)
      return false
    }
    val lastSentAt = configItem3.getLastSentAt()
    val values = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getCooldownSchedule().getValues()
    // The wait after a sent notification follows the schedule by send count; its last step repeats.
    var count = configItem3.getCount() - 1
    // An empty schedule, or a count of 0 or less, allows sending.
    if (values.isEmpty() || count < 0) {
      return true
    }
    // For example, schedule [60000, 3600000] and count 3 give index min(2, 1) = 1, so sending
    // waits until lastSentAt + 3600000.
    val longValue2: Long = lastSentAt + values
            .get(Math.min(count, values.size - 1))
            .toLong()
    // The boundary instant itself counts as past the cooldown and allows sending.
    if (instantEpochMilli < longValue2) {
      logger
          .atDebug()
          .withLogSite(
              "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/DiagnosticNotificationLimiter",
              "isCallDiagnosticNotificationOnCooldown",
              152,
              "DiagnosticNotificationLimiter.kt")
          .logIntLong(
              "Call diagnostic notification has sent cooldown for subId: %d until %d",
              subId,
              longValue2)
      return false
    } else {
      return true
    }
  }

  companion object {
    private val logger: Logger = Logger.create("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/DiagnosticNotificationLimiter")
  }
}
