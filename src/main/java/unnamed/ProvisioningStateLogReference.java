/*
 * Bound function reference to PrivateNetworkManager.logPrivateNetworkProvisioningState whose
 * invoke writes a stats event for a ManagedGeofenceResult, taking the flag and name of its
 * profile.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ProvisioningStateLogReference extends FunctionReferenceImpl implements Function2 {
    public ProvisioningStateLogReference(Object obj) {
        // The receiver passed here becomes this.receiver, which invoke casts to
        // PrivateNetworkManager.
        super(2, obj, PrivateNetworkManager.class, "logPrivateNetworkProvisioningState", "logPrivateNetworkProvisioningState(Lcom/google/android/apps/scone/privatenetwork/PrivateNetworkSubscriptionState;)V", 4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ManagedConfigurationGrpc managedConfigurationGrpc = (ManagedConfigurationGrpc) obj;
        PrivateNetworkManager privateNetworkManager = (PrivateNetworkManager) this.receiver;
        // Any other state, such as NoGeofenceResult, writes nothing; invoke returns Unit in every
        // case.
        if (managedConfigurationGrpc instanceof ManagedGeofenceResult) {
            RestrictionProto restrictionProto = ((ManagedGeofenceResult) managedConfigurationGrpc).profile;
            boolean z = restrictionProto.flag;
            String str = restrictionProto.name;
            ThermalStatsReporter.writeStatsEvent(1, z, str, 0, 0, 241);
        }
        return Unit.INSTANCE;
    }
}
