package unnamed

import com.google.android.apps.scone.R
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.google.android.apps.scone.privatenetwork.SuppressDefaultDataSwitchNotificationReceiver
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.withContext

class DefaultDataSwitchNotifier(
    @JvmField val context: Context,
    val scope: CoroutineScope,
    val ioContext: CoroutineContext,
    @JvmField val controller: ConnectionController,
    @JvmField val subscriptionHelper: SubscriptionHelper,
) {

  val notificationManager by lazy {
    context.getSystemService(NotificationManager::class.javaObjectType)!!
  }

  private val switchPendingIntent by lazy {
    PendingIntent.getBroadcast(
        context,
        0,
        Intent(context, SuppressDefaultDataSwitchNotificationReceiver::class.java).apply {
          action = Intent.ACTION_USER_BACKGROUND
        },
        PendingIntent.FLAG_UPDATE_CURRENT,
    )
  }

  // Guards the default data observation so that only one runs at a time
  val lock = LaunchLock()

  private val takeSettingsAction by lazy {
    PendingIntent.getActivity(
        context,
        0,
        Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS).apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        },
        /* flags= */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )
  }

  // Prepares the notification channel before a notification is posted
  @JvmField val setUpChannel: suspend () -> Unit =
      MutexInvoker {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "PrivateNetworkNotificationChannel",
                context.getString(R.string.private_network_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        )
      }

  companion object {
    @JvmField val LOG =
        kko.m("com/google/android/apps/scone/privatenetwork/DefaultDataSwitchNotificationSender")
  }

  /**
   * Creates a notification indicating the user that their default data was switched to or away from
   * the private network.
   *
   * @param subId The subscription ID for which the default data switch occurred.
   * @param toPrivateNetwork `true` if the default data was switched to private network, `false` if
   *   it was switched to default network.
   *
   * @return A `Notification` object informing the user of the Default SIM switch.
   */
  suspend fun buildNotification(subId: Int, toPrivateNetwork: Boolean): Notification {
    val subscriptionInfo =
        withContext(ioContext) { subscriptionHelper.getSubscriptionFromSubId(subId) }

    val displayName = subscriptionInfo?.displayName?.toString()

    val title: String =
        if (displayName.isNullOrEmpty()) {
          context.getString(R.string.default_data_switch_notification_title_with_no_carrier)
        } else {
          if (toPrivateNetwork) {
            context.getString(
                R.string.default_data_switch_notification_title_to_private_network,
                displayName,
            )
          } else {
            context.getString(
                R.string.default_data_switch_notification_title_from_private_network,
                displayName,
            )
          }
        }

    val messageId =
        if (toPrivateNetwork) {
          LOG.f()
              .h(LogTagKeys.a, "PrivateNetwork")
              .j(
                  "com/google/android/apps/scone/privatenetwork/DefaultDataSwitchNotificationSender",
                  "buildNotification",
                  134,
                  "DefaultDataSwitchNotificationSender.kt",
              )
              .s("Default data switched to private network, sending notification")
          R.string.default_data_switch_notification_content_to_private
        } else {
          LOG.f()
              .h(LogTagKeys.a, "PrivateNetwork")
              .j(
                  "com/google/android/apps/scone/privatenetwork/DefaultDataSwitchNotificationSender",
                  "buildNotification",
                  131,
                  "DefaultDataSwitchNotificationSender.kt",
              )
              .s("Default data switched to default network, sending notification")
          R.string.default_data_switch_notification_content_from_private
        }

    val builder =
        NotificationCompat.Builder(
            context,
            "PrivateNetworkNotificationChannel",
        )
    builder.setContentTitle(title)
    builder.setContentText(context.getString(messageId))
    builder.setSmallIcon(android.R.drawable.stat_sys_warning)
    builder.setAutoCancel(true)
    builder.addAction(
        0,
        context.getString(R.string.manage_network),
        takeSettingsAction,
    )

    return builder.build()
  }

  /** Cancels the default data switch notification. */
  suspend fun cancelNotification() {
    withContext(Dispatchers.IO) {
      notificationManager.cancel(
          NotificationTags.DefaultDataSwitchNotificationTag,
          NotificationIds.DefaultDataSwitchNotification,
      )
    }
  }

  /**
   * Observes for default data changes and posts or cancels the notification, one observation at a
   * time.
   */
  @SuppressLint("MissingPermission")
  suspend fun observeDefaultData() {
    LaunchLocks.launchExclusive(scope, lock) {
      SimStateChangeListener(context).build().debounce(1.seconds).collect { state ->
        if (state.activeSubscriptions.isEmpty()) {
          return@collect
        }

        /**
         * Send notification if:
         * - A SIM is inserted on a device where private network is the default.
         * - Dual SIM devices on both active SIMs.
         */
        if (state.activeSubscriptions.any { it.isPrivate } ||
            state.activeSubscriptions.size > 1 &&
                state.activeSubscriptions.any { it.isDefaultData }) {
          val subId =
              (state.activeSubscriptions.firstOrNull { it.isDefaultData }
                  ?: state.activeSubscriptions.firstOrNull())?.subId ?: return@collect

          withContext(Dispatchers.IO) {
            notificationManager.notify(
                NotificationTags.DefaultDataSwitchNotificationTag,
                NotificationIds.DefaultDataSwitchNotification,
                buildNotification(
                    subId,
                    toPrivateNetwork =
                        subId == subscriptionHelper.getPrivateNetworkSubscriptionId(),
                ),
            )
          }
        } else {
          // Always cancel if neither SIM is private network.
          withContext(Dispatchers.IO) {
            notificationManager.cancel(
                NotificationTags.DefaultDataSwitchNotificationTag,
                NotificationIds.DefaultDataSwitchNotification,
            )
          }
        }
      }
    }.await()
  }
}
