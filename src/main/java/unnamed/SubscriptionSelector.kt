package unnamed

/**
 * The insight service as the recovery services query it: the connectivity health report (its
 * insights, top first) for a GenerationRequest.
 */
interface SubscriptionSelector {
    suspend fun getConnectivityHealthReport(request: GenerationRequest): InsightFilterSet?
}
