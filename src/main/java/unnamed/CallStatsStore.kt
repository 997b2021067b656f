package unnamed

/**
 * Where the call test service reads the device's own stats of the test call: the stats of the
 * subscription's most recent call within the given time, or null while there are none yet.
 */
interface CallStatsStore {
  suspend fun getRecentCallStats(subId: Int, totalDurationMs: Long): ConnectivityHealthSettings?
}
