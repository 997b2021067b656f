package unnamed

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.TelephonyNetworkSpecifier
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The request block of [SpeedTestDiagnostics.prepareNetwork]: requests a network with internet,
 * on the given subscription when there is one, and suspends until [SpeedTestNetworkValidationCallback]
 * resumes it with a DiagnosticSuccess for a validated network. The callback sets [hasInternet]
 * once a network is available; a cancelled wait (the caller's timeout) unregisters it again.
 * completion and kind are the generated block's constructor arguments and are not used.
 */
class NetworkRequestBlock(
    private val subId: Int?,
    private val owner: SpeedTestDiagnostics,
    private val timeoutMs: Int,
    private val hasInternet: Ref.BooleanRef,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCancellableCoroutine { continuation ->
            val builder =
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            if (subId != null) {
                builder
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .setNetworkSpecifier(
                        TelephonyNetworkSpecifier.Builder().setSubscriptionId(subId).build()
                    )
            }
            val callback = SpeedTestNetworkValidationCallback(hasInternet, continuation)
            continuation.invokeOnCancellation { CancellationHandler(owner, callback, 3).invoke(it) }
            owner.connectivityManager.requestNetwork(builder.build(), callback, timeoutMs)
        }
}
