/*
 * Posts and handles the call diagnostic notification for a subscription. sendNotification asks the
 * limiter whether it may send. If so, it builds a notification whose action opens
 * DiagnosticNotificationActivity with the sub id, posts it, records activeSubId and schedules a
 * limiter sync; if not, it only logs and reports. onNotificationActionClicked launches the support
 * app's call diagnostics screen, schedules a limiter refresh and then cancels the notification.
 * Both entry points report to callDiagnosticsStore with the current limit state, using a different
 * code per outcome.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * There is a single notification slot. Every post and cancel uses a null tag and id 1001, so a new
 * notification replaces an earlier one whatever its sub id.
 */
class CallNotificationHandler(
    private val context: Context,
    val notificationManager: NotificationManagerCompat,
    @JvmField val limiter: DiagnosticNotificationLimiter,
    private val callDiagnosticsStore: ConnectivityMonitorManager,
) {

  /**
   * Sub id of the notification last posted by sendNotification, or -1 after cancelNotification.
   */
  @JvmField var activeSubId: Int = -1
  /**
   * Reports code 4 before the launch, so the stats are recorded even if the launch fails. The
   * refresh and the cancel then run in that order, whether or not the activity started.
   */
  suspend fun onNotificationActionClicked(data: DiagnosticNotificationData) {
    val subId = data.getSubscriptionId()
    logger
        .atInfo()
        .withLogSite(
            "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationHandler",
            "onNotificationActionClicked",
            84,
            "CallNotificationHandler.kt")
        .logInt("Starting pixel support call diagnostic activity for subId: %d", subId)
    val limitState = limiter.loadLimitState()
    callDiagnosticsStore.reportCarrierCallStats(4, subId, limitState)
    // The intent targets the support package by action, and carries the sub id under the same
    // sub_id key as the notification's own intent. NEW_TASK lets startActivity work from a
    // non-Activity context, and CLEAR_TASK replaces any task that already holds that activity.
    val intent =
        Intent()
            .setAction("com.google.android.apps.pixel.support.ACTION_CALL_DIAGNOSTICS")
            .setPackage("com.google.android.apps.pixel.support")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("com.google.android.apps.pixel.support.EXTRA_CALLER_IDENTITY", "IDENTITY_SYSTEM_NOTIFICATION")
            .putExtra("sub_id", subId)
    // A failed launch, such as the support app being absent, is logged and swallowed so that the
    // limiter refresh and the cancel below still run.
    try {
      context.startActivity(intent)
    } catch (e: Exception) {
      logger
          .atError()
          .withCause(e)
          .withLogSite(
              "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationHandler",
              "onNotificationActionClicked",
              95,
              "CallNotificationHandler.kt")
          .log("Failed to start call diagnostic activity")
    }
    limiter.scheduleSubIdRefresh(subId)
    cancelNotification()
  }

  /**
   * Returns true only when the limiter check returned true and the notification was posted. A
   * false check logs, reports code 5 and returns false.
   */
  suspend fun sendNotification(data: DiagnosticNotificationData): Boolean {
    val subId = data.getSubscriptionId()
    if (limiter.isCallDiagnosticNotificationOnCooldown(subId)) {
      logger
          .atInfo()
          .withLogSite(
              "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationHandler",
              "sendNotification",
              68,
              "CallNotificationHandler.kt")
          .logInt("Sending call diagnostic notification for subId: %d", subId)
      // Re-posting under the same id does not sound or vibrate again.
      val notificationBuilder = NotificationBuilder(context, "CallDiagnosticNotificationChannel")
      notificationBuilder.setOnlyAlertOnce(true)
      notificationBuilder.setSmallIcon(2131230996)
      // setComponent makes the action's intent explicit, so it reaches only
      // DiagnosticNotificationActivity in this app.
      val intent = Intent()
      intent.setAction(
          "com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications.RUN_CALL_DIAGNOSTIC")
      intent.putExtra("sub_id", subId)
      intent.setComponent(
          ComponentName(
              context,
              "com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications.DiagnosticNotificationActivity"))
      val createPendingIntent: PendingIntent = PendingIntentFactory.create(context, intent)
      val fromResId = IconCompat.createWithResource(context, 2131230996)
      val bundle = Bundle()
      notificationBuilder.addAction(
          NotificationActionFactory.create(
              fromResId,
              NotificationBuilder.actionText("Run diagnostics"),
              createPendingIntent,
              bundle,
              false))
      notificationBuilder.setChannelId("CallDiagnosticNotificationChannel")
      val bundle2 = Bundle()
      // android.substName replaces the app name shown in the notification header with System.
      bundle2.putString("android.substName", "System")
      notificationBuilder.addExtras(bundle2)
      notificationBuilder.setContentText(
          "Calling issue encountered. Do you want to run call diagnostics?")
      // The content text is repeated in BigTextStyle so the whole sentence shows when the
      // notification is expanded.
      val bigTextStyle = NotificationCompat.BigTextStyle()
      bigTextStyle.bigText("Calling issue encountered. Do you want to run call diagnostics?")
      notificationBuilder.setStyle(bigTextStyle)
      notificationBuilder.setAutoCancel(true)
      val notification: Notification = notificationBuilder.build()
      // The null tag and id 1001 must match cancelNotification, or the cancel would miss this
      // notification.
      notificationManager.notify(null, 1001, notification)
      // The state changes come after notify, so if building or posting throws, neither activeSubId
      // nor the limiter sync is updated.
      activeSubId = subId
      limiter.scheduleSubIdSync(subId)
      val limitState = limiter.loadLimitState()
      callDiagnosticsStore.reportCarrierCallStats(3, subId, limitState)
      return true
    }
    logger
        .atInfo()
        .withLogSite(
            "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationHandler",
            "sendNotification",
            57,
            "CallNotificationHandler.kt")
        .logInt("Not sending call diagnostic notification for subId: %d", subId)
    val limitState = limiter.loadLimitState()
    callDiagnosticsStore.reportCarrierCallStats(5, subId, limitState)
    return false
  }

  /**
   * Removes the notification whichever sub id it was posted for.
   */
  fun cancelNotification() {
    notificationManager.cancel(null, 1001)
    activeSubId = -1
  }

  companion object {
    @JvmField val logger: Logger =
        Logger.create(
            "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationHandler")
  }
}
