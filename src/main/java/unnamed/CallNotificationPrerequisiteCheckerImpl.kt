/*
 * Decides whether a call diagnostic notification should be offered by asking the connectivity
 * health report for call-failure insights. canSendNotification builds an InsightPage query holding
 * an InsightAlert, whose payload is an InsightEventSet selecting
 * CALL_INSIGHT_SUBCATEGORY_CALL_FAILURES. It sends the query through healthReportClient and
 * returns true only if the report has at least one filter entry. Any exception while fetching or
 * reading the report yields false, so nothing is offered when the report can't be read.
 */
package unnamed

class CallNotificationPrerequisiteCheckerImpl(
    private val healthReportClient: ConnectivityHealthReportClient,
) {

  /**
   * Writes go straight to the builder's instance rather than through setters. Each write is
   * therefore preceded by a mutability check, and each also ORs bit 1 or bit 2 into page next to
   * the value it sets.
   */
  suspend fun canSendNotification(): Boolean {
    val newBuilder = InsightPage.DEFAULT_INSTANCE.createBuilder()

    // Copy the shared message before writing to it.
    if (!newBuilder.instance.isMutable()) {
      newBuilder.ensureMutable()
    }
    val page = newBuilder.instance as InsightPage
    page.size = ProtoEnums.sizeValueOf(5)
    page.page = page.page or 1

    if (!newBuilder.instance.isMutable()) {
      newBuilder.ensureMutable()
    }
    val page2 = newBuilder.instance as InsightPage
    page2.total = ProtoEnums.totalValueOf(3)
    page2.page = page2.page or 2

    // The event set is built in full first and then stored as the alert's payload, with severity
    // 1.
    val alertBuilder = InsightAlert.DEFAULT_INSTANCE.createBuilder()
    val eventSetBuilder = InsightEventSet.DEFAULT_INSTANCE.createBuilder()

    eventSetBuilder.addSetting(CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_FAILURES)

    if (!alertBuilder.instance.isMutable()) {
      alertBuilder.ensureMutable()
    }
    val alert = alertBuilder.instance as InsightAlert
    alert.payload = eventSetBuilder.build() as InsightEventSet
    alert.severity = 1

    // The alert is attached as a builder before the page is built, so it is part of the built
    // query.
    newBuilder.addParent(alertBuilder)

    val callInsightSubcategoryPage = newBuilder.build() as InsightPage

    try {
      val healthReport = healthReportClient.getHealthReport(callInsightSubcategoryPage)
      // Only the first entry's code is decoded, and only for the log; an unknown code logs as
      // UNRECOGNIZED and still returns true. For example, two entries of any codes give true, and
      // zero entries give false.
      if (healthReport.filters.size > 0) {
        val type = InsightType.forNumber((healthReport.filters.get(0) as InsightEvent).code)
        val enumValue = type ?: InsightType.UNRECOGNIZED
        logger
            .atInfo()
            .withLogSite(
                "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationPrerequisiteCheckerImpl",
                "canSendNotification",
                39,
                "CallNotificationPrerequisiteCheckerImpl.kt")
            .logObject(
                "Connectivity health report has insights: %s",
                enumValue.name)
        return true
      } else {
        logger
            .atInfo()
            .withLogSite(
                "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationPrerequisiteCheckerImpl",
                "canSendNotification",
                45,
                "CallNotificationPrerequisiteCheckerImpl.kt")
            .log("Connectivity health report has no insights")
        return false
      }
    } catch (e: Exception) {
      // Failures of the client call are logged with their cause and treated the same as a report
      // with no insights.
      logger
          .atError()
          .withCause(e)
          .withLogSite(
              "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationPrerequisiteCheckerImpl",
              "canSendNotification",
              49,
              "CallNotificationPrerequisiteCheckerImpl.kt")
          .log("Failed to get connectivity health report.")
      return false
    }
  }

  companion object {
    private val logger: Logger =
        Logger.create(
            "com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationPrerequisiteCheckerImpl")
  }
}
