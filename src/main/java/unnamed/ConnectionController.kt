package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The private network settings, kept in a DataStore of FlagsProto: whether the device may switch
 * to the private network automatically (enabled), whether the user opted out of the default data
 * switch notifications (locked) and whether the location services notification is suppressed
 * (visible). Each write sets the field's presence bit with its value.
 */
class ConnectionController(private val dataStore: DataStore<FlagsProto>) {

  /** Whether the user opted out of the default data switch notifications, as it changes. */
  @JvmField val settingsFlow: Flow<Boolean> = dataStore.data.map { it.locked }

  /** Whether the private network may be switched to automatically, as it changes. */
  @JvmField val delegate: Flow<Boolean> = dataStore.data.map { it.enabled }

  /** Whether the location services notification is suppressed, as it changes. */
  @JvmField val suppressedState: Flow<Boolean> = dataStore.data.map { it.visible }

  suspend fun isOptedOut(): Boolean = dataStore.data.first().locked

  suspend fun connectAutomatically(enabled: Boolean) {
    update { message ->
      message.bits = message.bits or 1
      message.enabled = enabled
    }
  }

  suspend fun setOptedOut(optedOut: Boolean) {
    update { message ->
      message.bits = message.bits or 2
      message.locked = optedOut
    }
  }

  suspend fun setLocationSuppressed(suppressed: Boolean) {
    update { message ->
      message.bits = message.bits or 4
      message.visible = suppressed
    }
  }

  private suspend fun update(change: (FlagsProto) -> Unit) {
    dataStore.updateData { current ->
      val builder = current.toBuilder<MessageBuilder>()
      if (!builder.message.isMutable()) {
        builder.ensureMutable()
      }
      change(builder.message as FlagsProto)
      builder.build() as FlagsProto
    }
  }
}
