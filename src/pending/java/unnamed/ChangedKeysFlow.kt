package unnamed

import java.util.ArrayList

/**
 * A flow collector that emits the observed keys whose values changed since the previous collection.
 *
 * @property snapshotHolder Holds a snapshot of previous values.
 * @property downstream The downstream flow collector to emit changed keys to.
 * @property keys The keys to observe.
 * @property indices The indices corresponding to the keys to track changes efficiently.
 */
internal class ChangedKeysFlow(
    private val snapshotHolder: nmm,
    private val downstream: ntu,
    private val keys: Array<String>,
    private val indices: IntArray
) : ntu {
    /**
     * Collects the current values for observed keys and emits only those that changed
     * compared to the previously stored snapshot.
     *
     * If no snapshot exists (first emission), all keys are emitted.
     *
     * @param value The current array of values corresponding to the observed keys.
     * @throws IllegalStateException if internal storage values are null.
     */
    override suspend fun a(value: Any?) = collectChangedKeys(value as IntArray)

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
        if (snapshotHolder.a == null) {
            // First emission - emit all keys
            downstream.a((keys.toSet()))
        } else {
            // Subsequent emissions - emit only changed keys
            val changedKeys = ArrayList<String>()
            // keysIndex advances once per key, so key i is compared at indices[i] in both arrays.
            var keysIndex = 0

            keys.forEachIndexed { _, key ->
                val prevVersion = ((snapshotHolder.a
                    ?: throw IllegalStateException("Required value was null.")) as IntArray)[indices[keysIndex++]]
                if (prevVersion != value[indices[keysIndex - 1]]) {
                    changedKeys.add(key)
                }
            }

            // Nothing is sent downstream when no value changed.
            if (changedKeys.isNotEmpty()) {
                downstream.a((changedKeys.toSet()))
            }
        }
        // The snapshot is replaced on every call, including the first, so the next call compares
        // against this array.
        snapshotHolder.a = value
    }

}
