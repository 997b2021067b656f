/*
 * Builds a call factory for the exported endpoint service inside this app. It names the service
 * component in the current user, builds a binder channel to it, and applies a security policy that
 * allows only this app's own package. It then wraps the channel with GrpcCallOptions.a. Each call
 * builds a new channel and factory.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Process
import com.google.common.collect.ImmutableSet
import com.google.common.util.concurrent.ListeningExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Provides the client for the exported managed configuration endpoint service. */
public class ManagedConfigurationClientProviderImpl(
    @JvmField internal val context: Context,
    private val configurator: ListeningExecutorService,
    private val coroutineContext: CoroutineContext,
) {
    /** Returns a client connected to the exported endpoint service. */
    public suspend fun getManagedConfigurationClient(): CallFactory {
        // The ComponentName constructor takes its package from context, so the service must belong
        // to this same app.
        val managedConfigurationName = ComponentName(
            context,
            "com.google.android.apps.scone.privatenetwork.enterprise.ExportedEndpointService",
        )

        val mcrBuilder = ComponentAddressBuilder()
        mcrBuilder.b(managedConfigurationName)
        // The user handle is read inside the injected coroutineContext and stored on the builder
        // before a() is called below.
        mcrBuilder.b = withContext(coroutineContext) { Process.myUserHandle() }

        val messageQueueClient = BinderGrpcChannelBuilder.g(mcrBuilder.a(), context)
        // The allowed-package set holds only this app's package name, and configurator is passed
        // as the executor.
        messageQueueClient.i(SameSignatureSecurityPolicies.N(context, ImmutableSet.of(context.packageName), configurator))
        val featureFactory = messageQueueClient.a()

        return CallFactory(featureFactory, GrpcCallOptions.a)
    }

    public companion object {
        @JvmField internal val logger =
            kko.m("com/google/android/apps/scone/privatenetwork/enterprise/ManagedConfigurationClientProviderImpl")
    }
}
