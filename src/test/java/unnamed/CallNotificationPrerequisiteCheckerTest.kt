package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The call diagnostic notification may be sent only when the health report holds an insight; an
 * empty report or a failed request withholds it. The request asks for the call failure insights.
 */
@RunWith(RobolectricTestRunner::class)
class CallNotificationPrerequisiteCheckerTest {
  private class FakeClient(private val report: InsightFilterSet?) : ConnectivityHealthReportClient {
    var request: InsightPage? = null

    override suspend fun getHealthReport(request: InsightPage): InsightFilterSet {
      this.request = request
      return report ?: throw IllegalStateException("insight service unavailable")
    }
  }

  private fun report(vararg codes: Int): InsightFilterSet {
    val report = InsightFilterSet.DEFAULT_INSTANCE.a(4, null) as InsightFilterSet
    val filters = lpu<Any>()
    for (code in codes) {
      val event = InsightEvent.DEFAULT_INSTANCE.dynamicMethod(4, null) as InsightEvent
      event.code = code
      filters.add(event)
    }
    report.filters = filters
    return report
  }

  @Test
  fun reportWithAnInsightAllowsTheNotification() = runBlocking {
    val client = FakeClient(report(1))
    assertTrue(CallNotificationPrerequisiteCheckerImpl(client).canSendNotification())
    // Size and level are both set (presence bits 1 and 2).
    assertEquals(3, client.request!!.page)
  }

  @Test
  fun emptyReportOrFailedRequestWithholdsIt() = runBlocking {
    assertFalse(CallNotificationPrerequisiteCheckerImpl(FakeClient(report())).canSendNotification())
    assertFalse(CallNotificationPrerequisiteCheckerImpl(FakeClient(null)).canSendNotification())
  }
}
