package unnamed

/**
 * What a speed test run ends with: its last state (COMPLETED on success), the server it used, if
 * located, and the progress listeners of its two transfers.
 */
class TestResult(
  @JvmField val status: TestState,
  @JvmField val serverInfo: TestServerInfo?,
  @JvmField val downloadProgress: ProgressListener?,
  @JvmField val uploadProgress: ProgressListener?,
)
