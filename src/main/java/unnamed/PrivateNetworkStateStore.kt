package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first

/**
 * The private network state kept across restarts, in a DataStore of NetworkPolicyProto: whether
 * the device was last on the private network (enabled), whether the user must confirm the private
 * network again (flag) and the managed profiles last stored (config). The manager replaces the
 * stored profiles through [dataStore] itself.
 */
class PrivateNetworkStateStore(@JvmField val dataStore: DataStore<NetworkPolicyProto>) {

  suspend fun setWasOnPrivateNetwork(wasOnPrivateNetwork: Boolean) {
    update { message ->
      message.bits = message.bits or 1
      message.enabled = wasOnPrivateNetwork
    }
  }

  suspend fun needsReconfirmation(): Boolean = dataStore.data.first().flag

  suspend fun setNeedsReconfirmation(needsReconfirmation: Boolean) {
    update { message ->
      message.bits = message.bits or 4
      message.flag = needsReconfirmation
    }
  }

  /** The stored profiles, or none while nothing was stored. */
  suspend fun readStoredProfiles(): WrapperProto =
      dataStore.data.first().config ?: WrapperProto.DEFAULT_INSTANCE

  private suspend fun update(change: (NetworkPolicyProto) -> Unit) {
    dataStore.updateData { current ->
      val builder = current.toBuilder<MessageBuilder>()
      if (!builder.message.isMutable()) {
        builder.ensureMutable()
      }
      change(builder.message as NetworkPolicyProto)
      builder.build() as NetworkPolicyProto
    }
  }
}
