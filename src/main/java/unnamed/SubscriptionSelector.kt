package unnamed

/**
 * The insight service as the recovery services query it: the connectivity health report (its
 * insights, top first) for an insight generation request (InsightPage).
 */
interface SubscriptionSelector {
    suspend fun getConnectivityHealthReport(request: InsightPage): InsightFilterSet?
}
