package unnamed

/**
 * What a speed test run ends with: its last state (COMPLETED on success), the server it used, if
 * located, and what its download and upload measured (null where nothing was measured).
 */
class TestResult(
  @JvmField val status: TestState,
  @JvmField val serverInfo: TestServerInfo?,
  @JvmField val download: MetricValue?,
  @JvmField val upload: MetricValue?,
)
