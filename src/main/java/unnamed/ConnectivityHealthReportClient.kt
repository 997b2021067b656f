package unnamed

/**
 * The insight service as the call notification checker asks it: the connectivity health report
 * (its insights, top first) for a page request.
 */
interface ConnectivityHealthReportClient {
  suspend fun getHealthReport(request: InsightPage): InsightFilterSet
}
