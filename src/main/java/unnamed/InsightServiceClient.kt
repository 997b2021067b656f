package unnamed

import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * The insight service as the app's own clients ask it (the call notification checker and the
 * recovery services): each request binds InsightService for as long as it runs (ServiceBinding),
 * hands the binder and the request to the report block (SuspendBlock 5) and parses the serialized
 * report it answers.
 */
class InsightServiceClient(private val context: Context) :
    SubscriptionSelector, ConnectivityHealthReportClient {

  override suspend fun getConnectivityHealthReport(request: InsightPage): InsightFilterSet {
    val intent =
        Intent()
            .setClassName(
                context,
                "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.insights.core.service.InsightService")
    @Suppress("UNCHECKED_CAST")
    val report =
        ServiceBinding.withService(
            context,
            intent,
            Context.BIND_AUTO_CREATE,
            { c, i, flags, connection -> c.bindService(i, connection, flags) },
            SuspendBlock(request, null, 5) as suspend (IBinder) -> ByteArray)
    return lol.s(InsightFilterSet.DEFAULT_INSTANCE, report, 0, report.size, loa.a()) as InsightFilterSet
  }

  override suspend fun getHealthReport(request: InsightPage): InsightFilterSet =
      getConnectivityHealthReport(request)
}
