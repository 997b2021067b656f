/*
 * Posts a notification asking the user to allow use of the private network, then suspends until an
 * allow or deny response arrives. showNotification creates a fresh CompletableDeferred, keeps it
 * in pendingResponse and posts the notification with two broadcast actions. handleResponseIntent
 * completes that shared deferred from the response intent's action, which resumes the waiting
 * showNotification with the answer. showNotification must already be waiting for
 * handleResponseIntent to deliver a result. After the wait ends, the notification is always
 * removed.
 */
package unnamed

import com.google.android.apps.scone.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.google.android.apps.scone.privatenetwork.AskConnectionNotificationReceiver
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Sends a notification promoting the private network and waits for the user's response.
 */
class PrivateNetworkNotifier(
    @JvmField val context: Context,
    private val controller: ConnectionController,
) {

  companion object {
    private val LOG =
        kko.m("com/google/android/apps/scone/privatenetwork/AskConnectionNotificationSender")
  }

  /**
   * The `!!` throws on first use if the system returns no NotificationManager.
   */
  val notificationManager by lazy {
    context.getSystemService(NotificationManager::class.javaObjectType)!!
  }

  // Prepares the notification channel before a notification is posted
  private val pendingResponseFlow: suspend () -> Unit =
      MutexInvoker {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "PrivateNetworkNotificationChannel",
                context.getString(R.string.private_network_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        )
      }
  // in-flight deferred to wait for user to confirm/deny
  private var pendingResponse: CompletableDeferred<Boolean>? = null

  /**
   * Both confirm variants use request code 0 but carry different actions, so the system keeps them
   * as separate PendingIntents instead of overwriting one with the other.
   */
  private fun confirmPendingIntent(autoConnect: Boolean) =
    PendingIntent.getBroadcast(
        context,
        0,
        Intent(context, AskConnectionNotificationReceiver::class.java).apply {
          // handleResponseIntent compares against these exact strings, so any change here must be
          // made there too.
          action =
              if (autoConnect)
                  "com.google.android.apps.scone.privatenetwork.ACTION_CONNECT_AUTOMATICALLY_CONFIRMED"
              else "com.google.android.apps.scone.privatenetwork.ACTION_CONNECT_CONFIRMED"
        },
        PendingIntent.FLAG_UPDATE_CURRENT or
            PendingIntent.FLAG_MUTABLE,
    )

  /**
   * The deny action is built once, on first use, and reused by every later notification.
   */
  private val denyPendingIntent by lazy {
    PendingIntent.getBroadcast(
        context,
        0,
        Intent(context, AskConnectionNotificationReceiver::class.java).apply {
          action = "com.google.android.apps.scone.privatenetwork.ACTION_CONNECT_DENIED"
        },
        PendingIntent.FLAG_UPDATE_CURRENT,
    )
  }

  private val takeSettingsAction by lazy {
    PendingIntent.getActivity(
        context,
        0,
        Intent(Settings.ACTION_WIRELESS_SETTINGS).apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        },
        /* flags= */ PendingIntent.FLAG_UPDATE_CURRENT,
    )
  }

  /**
   * Notifies the user and suspends until they respond
   *
   * @return `true` if user confirmed, `false` if user denied.
   */
  suspend fun showNotification(autoConnect: Boolean): Boolean {
    // Makes sure the channel exists before notify, because the builder below posts to the same
    // channel id.
    pendingResponseFlow()

    // A caller still waiting on an older request is resumed with a CancellationException, so only
    // the newest request can receive an answer.
    pendingResponse?.cancel()

    val deferred = CompletableDeferred<Boolean>()

    // The deferred is stored before the notification is posted, so a response can never arrive
    // before there is something to complete.
    pendingResponse = deferred

    val messageId =
        if (autoConnect) {
          R.string.promote_private_network_notification_body_with_auto_connect
        } else {
          R.string.promote_private_network_notification_body
        }

    val builder =
        NotificationCompat.Builder(
            context,
            "PrivateNetworkNotificationChannel",
        )
    builder.setContentTitle(context.getString(R.string.promote_private_network_notification))
    builder.setContentText(context.getString(messageId))
    builder.setSmallIcon(android.R.drawable.stat_sys_warning)
    builder.setAutoCancel(true)
    builder.addAction(0, context.getString(R.string.allow_use), confirmPendingIntent(autoConnect))
    builder.addAction(0, context.getString(R.string.do_not_allow), denyPendingIntent)
    // Tapping the body only opens wireless settings and answers nothing, so the deferred stays
    // pending.
    builder.setContentIntent(takeSettingsAction)

    val notification = builder.build()

    // Tag and id must match the cancel call below, or the notification would stay on screen after
    // the wait ends.
    notificationManager.notify(
        "PrivateNetworkNotification",
        1,
        notification,
    )

    try {
      // Returns the value passed to complete, or throws if this request was cancelled by a newer
      // showNotification call or by the caller.
      return deferred.await()
    } finally {
      // NonCancellable lets the dismissal run even when the await above ended because the
      // coroutine was cancelled.
      withContext(NonCancellable) {
        // Cancel the notification in finally to ensure it's always dismissed.
        notificationManager.cancel(
            "PrivateNetworkNotification",
            1,
        )
      }
    }
  }

  /**
   * Handles possible user confirmation and dismisses the pending request.
   *
   * @param intent The intent containing the user's response.
   */
  @JvmName("handleResponseIntent") internal suspend fun handleResponseIntent(intent: Intent) {
    // Only the two confirm actions give true; the deny action, any other action or a null action
    // gives false.
    var setAsActive =
        intent.action ==
            "com.google.android.apps.scone.privatenetwork.ACTION_CONNECT_AUTOMATICALLY_CONFIRMED" ||
            intent.action == "com.google.android.apps.scone.privatenetwork.ACTION_CONNECT_CONFIRMED"

    // Automatic connection is enabled only for the automatic confirm variant, and this happens
    // before the waiter is resumed.
    if (intent.action ==
        "com.google.android.apps.scone.privatenetwork.ACTION_CONNECT_AUTOMATICALLY_CONFIRMED")
        controller.connectAutomatically(
            enabled = true,
        )

    LOG.f()
        .h(LogTagKeys.a, "PrivateNetwork")
        .j(
            "com/google/android/apps/scone/privatenetwork/AskConnectionNotificationSender",
            "handleResponseIntent\$java_com_google_android_apps_scone_privatenetwork_privatenetwork",
            91,
            "AskConnectionNotificationSender.kt",
        )
        .H(
            "Confirmation receiver called with action: %s, result: %s",
            intent.action,
            setAsActive,
        )

    // pendingResponse is never cleared, so a second intent for the same request does nothing:
    // complete returns false once the deferred is done, and nothing happens when no request was
    // ever made.
    pendingResponse?.complete(setAsActive)
  }
}
