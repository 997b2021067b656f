package unnamed

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that emits the observed keys whose values changed since the previous collection.
 *
 * @property snapshotHolder Holds a snapshot of previous values.
 * @property downstream The downstream flow collector to emit changed keys to.
 * @property keys The keys to observe.
 * @property indices The indices corresponding to the keys to track changes efficiently.
 */
internal class ChangedKeysFlow(
    private val snapshotHolder: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val keys: Array<String>,
    private val indices: IntArray
) : FlowCollector<Any?> {
    /**
     * Collects the current values for observed keys and emits only those that changed
     * compared to the previously stored snapshot.
     *
     * If no snapshot exists (first emission), all keys are emitted.
     *
     * @param value The current array of values corresponding to the observed keys.
     * @throws IllegalStateException if internal storage values are null.
     */
    override suspend fun emit(value: Any?) = collectChangedKeys(value as IntArray)

    /**
     * Collects the current values for observed keys and emits only those that changed
     * compared to the previously stored snapshot.
     *
     * If no snapshot exists (first emission), all keys are emitted.
     *
     * @param value The current array of values corresponding to the observed keys.
     * @throws IllegalStateException if internal storage values are null.
     */
    suspend fun collectChangedKeys(value: IntArray) {
        // No snapshot yet means the first emission, so every key is reported.
        if (snapshotHolder.element == null) {
            // First emission - emit all keys
            downstream.emit((keys.toSet()))
        } else {
            // Subsequent emissions - emit only changed keys
            val changedKeys = ArrayList<String>()
            // keysIndex advances once per key, so key i is compared at indices[i] in both arrays.
            var keysIndex = 0

            keys.forEachIndexed { _, key ->
                val prevVersion = ((snapshotHolder.element
                    ?: throw IllegalStateException("Required value was null.")) as IntArray)[indices[keysIndex++]]
                if (prevVersion != value[indices[keysIndex - 1]]) {
                    changedKeys.add(key)
                }
            }

            // Nothing is sent downstream when no value changed.
            if (changedKeys.isNotEmpty()) {
                downstream.emit((changedKeys.toSet()))
            }
        }
        // The snapshot is replaced on every call, including the first, so the next call compares
        // against this array.
        snapshotHolder.element = value
    }

}
