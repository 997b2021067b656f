/*
 * Binds to a service, waits up to five seconds for its binder, runs a suspending action with it
 * and unbinds afterward. withService drives connectService, which suspends until the
 * ServiceConnection reports a connection. If the timeout cancels that wait, the cancellation
 * handler unbinds, and withService throws BindTimeoutException. Once connected, unbind runs in a
 * non-cancellable finally block whatever the action does.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.google.common.flogger.GoogleLogger
import java.time.Duration
import kotlin.coroutines.resume
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.time.withTimeoutOrNull
import kotlinx.coroutines.withContext

object ServiceBinding {
  /** The app's logger, which its Java callers also take as a kkf. */
  @JvmField
  val logger = kko.m("com/android/serviceconnectionmanager/ServiceConnectionManager")
  private val bindTimeout: Duration = Duration.ofSeconds(5)

  suspend fun <T> withService(
    context: Context,
    intent: Intent,
    flags: Int,
    bind: (Context, Intent, Int, ServiceConnection) -> Unit,
    action: suspend (binder: IBinder) -> T
  ): T {
    // Stays null if the timeout fires before the connection arrives.
    var connectionBinder: Pair<ServiceConnection, IBinder>? = null
    withTimeoutOrNull(bindTimeout) { connectionBinder = connectService(context, intent, flags, bind) }

    val (connection, binder) =
      connectionBinder
        ?: run {
          logger
            .atWarning()
            .log(/* message= */ "Timed out when binding to %s", intent.toUri(0))
          throw BindTimeoutException(intent)
        }

    try {
      return action(binder)
    } finally {
      // Unbind even when the calling coroutine has been cancelled
      withContext(NonCancellable) { unbind(context, intent, connection) }
    }
  }

  private suspend fun connectService(
    context: Context,
    intent: Intent,
    flags: Int,
    bind: (Context, Intent, Int, ServiceConnection) -> Unit
  ): Pair<ServiceConnection, IBinder> {
    return suspendCancellableCoroutine { continuation ->
      val connection: ServiceConnection =
        object : ServiceConnection {
          override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // Skips resuming a continuation that the timeout has already cancelled.
            if (continuation.isActive) {
              continuation.resume(this to binder)
            }
          }

          override fun onServiceDisconnected(name: ComponentName) {
            // onServiceDisconnected is called when the system has killed the service, not when
            // something on our side has. unbind() will also not trigger this function call.
            continuation.cancel()
          }
        }
      // Installed before bind is called, so a cancellation during or after binding still releases
      // the connection.
      continuation.invokeOnCancellation { unbind(context, intent, connection) }
      bind(context, intent, flags, connection)
    }
  }

  @JvmStatic
  fun unbind(context: Context, intent: Intent, connection: ServiceConnection) {
    try {
      logger.atFine().log(/* message= */ "Unbinding from %s", intent.toUri(0))
      context.unbindService(connection)
    } catch (e: IllegalArgumentException) {
      logger
        .atFine()
        .withCause(e)
        .log(/* message= */ "Failed to unbind from %s", intent.toUri(0))
    }
  }
}
