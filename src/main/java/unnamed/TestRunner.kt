/*
 * Runs an ndt7 speed test. First it asks the Measurement Lab locate service for the nearest
 * server. If network is set, it binds the OkHttp client to that network. It then runs the download
 * and upload transfers in the order requestType chooses. Progress is published through the state
 * StateFlow: LOCATING_SERVER, then COMPLETED, FAILED or CANCELLED. options and requestType are
 * lateinit, so both must be set before runSpeedTest or locateServer is called, or reading them
 * throws UninitializedPropertyAccessException.
 */
package unnamed

import android.net.Network
import com.google.android.apps.scone.mlab.ndt7.internal.model.`Ndt7ServerResponse$Location`
import com.google.android.apps.scone.mlab.ndt7.internal.model.`Ndt7ServerResponse$Result`
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import okhttp3.OkHttpClient
import kotlin.Result

/**
 * A dedicated class to manage the speed test logic and state
 */
class TestRunner(
        private val okHttpClient: OkHttpClient,
        private val serverLocator: Ndt7Client,
        parentContext: CoroutineContext,
        val connector: Ndt7Client,
        val config: TestConfig,
        val metrics: TestMetrics,
){


    // test configuration
    lateinit var options: TestOptions
    lateinit var requestType: RequestType
    /**
     * When null, the shared OkHttpClient is used unchanged and traffic follows the system's
     * default network.
     */
    @JvmField var network: Network? = null
    var downloadProgress: MetricValue? = null
    var uploadProgress: MetricValue? = null

    // state management
    @JvmField val _state = MutableStateFlow(TestState.NOT_STARTED)
    /**
     * Read-only view of _state for observers; only this class writes the state.
     */
    val state: StateFlow<TestState> = _state

    // transfer progress: the download and upload listeners set the latest report of each
    @JvmField val stateUpdates = MutableStateFlow<SatelliteEvent?>(null)
    @JvmField val eventUpdates = MutableStateFlow<SatelliteEvent?>(null)
    /**
     * downloadFlow and uploadFlow are the same objects as stateUpdates and eventUpdates, so a
     * value written to either name is seen through the other.
     */
    @JvmField val downloadFlow: StateFlow<SatelliteEvent?> = stateUpdates
    @JvmField val uploadFlow: StateFlow<SatelliteEvent?> = eventUpdates

    // the other runner version's transfer steps (SconeCoroutine kinds 8 and 9, never built here)
    // read their targets and keep their results here
    @JvmField var downloadTarget: Any? = null
    @JvmField var uploadTarget: Any? = null
    @JvmField var downloadResult: TransferResult? = null
    @JvmField var uploadResult: TransferResult? = null

    // server info
    private val _serverInfo = MutableStateFlow<TestServerInfo?>(null)

    // test location
    private val _location = MutableStateFlow<`Ndt7ServerResponse$Location`?>(null)
    val location: StateFlow<`Ndt7ServerResponse$Location`?> = _location

    // test results
    private val _result =
            MutableStateFlow<`Ndt7ServerResponse$Result`?>(null)
    val result: StateFlow<`Ndt7ServerResponse$Result`?> = _result


    /**
     * coroutineScope gives the checkCancelled lambda a scope whose isActive turns false once the
     * calling coroutine is cancelled, so the transfer can poll it and stop.
     */
    private suspend fun runDownload(client: OkHttpClient, url: String) {
        coroutineScope {
            connector.download(
                    client = client,
                    url = url,
                    measurement = options.measurementSettings,
                    checkCancelled = { !isActive },
            )
        }
    }


    private suspend fun runUpload(client: OkHttpClient, url: String) {
        coroutineScope {
            connector.upload(
                    client,
                    url,
                    options.measurementSettings,
                    checkCancelled = { !isActive },
            )
        }
    }


    /**
     * The state is set before the lookup, so observers see LOCATING_SERVER even when the lookup
     * then times out or fails; runSpeedTest sets the final state.
     */
    suspend fun locateServer(): `Ndt7ServerResponse$Result` {
        _state.value = TestState.LOCATING_SERVER
        val locate = serverLocator.fetchAllWithTimeout(
                url = "https://locate.measurementlab.net/v2/nearest/ndt/ndt7",
                network = network,
                timeout = options.locateOptions.timeout,
        )
        // Keeps the machine, city and country so runSpeedTest can put them in its TestResult.
        _serverInfo.value =
                TestServerInfo(locate.machine, locate.location.city, locate.location.country)
        return locate
    }

    suspend fun runSpeedTest(): TestResult {

        // TimeoutCancellationException is a subclass of CancellationException, so its catch must
        // come first; otherwise a timeout would be recorded as CANCELLED instead of FAILED.
        try {
            // 1) locate server
            val locate = locateServer()

            // 2) bind okhttp to requested network if present
            val clientToUse =
                    network?.let { net -> okHttpClient.newBuilder().socketFactory(net.socketFactory).build() }
                            ?: okHttpClient

            // 3) perform transfers
            runTransfers(clientToUse, locate)

            _state.value = TestState.COMPLETED
        } catch (e: TimeoutCancellationException) {
            _state.value = TestState.FAILED
            // The timeout is rethrown as an IOException so callers see a failed test rather than a
            // cancellation.
            throw IOException("Speed test timed out", e)
        } catch (c: CancellationException) {
            _state.value = TestState.CANCELLED
            // Cancellation is rethrown unchanged so the coroutine machinery still sees the
            // cancellation.
            throw c
        } catch (e: Exception) {
            _state.value = TestState.FAILED
            throw e
        }
        // Reached only on success, so the state here is always COMPLETED.
        return TestResult(_state.value, _serverInfo.value, downloadProgress, uploadProgress)
    }

    suspend fun runTransfers(client: OkHttpClient, locate: `Ndt7ServerResponse$Result`) {


        // The secure wss URL is preferred and the ws URL is used only when wss is null; the same
        // applies to upload.
        val downloadUrl = locate.urls.ndt7DownloadWss ?: locate.urls.ndt7DownloadWs

        val uploadUrl = locate.urls.ndt7UploadWss ?: locate.urls.ndt7UploadWs

        val machine = locate.machine

        // DOWNLOAD_THEN_UPLOAD and UPLOAD_THEN_DOWNLOAD appear in both lists. For UPLOAD_ONLY,
        // needDownload is false, so a server without a download URL is still accepted.
        val needDownload =
                requestType in
                        listOf(
                                RequestType.DOWNLOAD_ONLY,
                                RequestType.DOWNLOAD_THEN_UPLOAD,
                                RequestType.UPLOAD_THEN_DOWNLOAD
                        )
        val needUpload =
                requestType in
                        listOf(
                                RequestType.UPLOAD_ONLY,
                                RequestType.DOWNLOAD_THEN_UPLOAD,
                                RequestType.UPLOAD_THEN_DOWNLOAD
                        )
        // Both checks run before any transfer starts, so a missing URL fails fast with
        // IllegalStateException. runSpeedTest then records it as FAILED.
        if (needDownload && downloadUrl == null)
                error("No download URL found for server: $machine")
        if (needUpload && uploadUrl == null) error("No upload URL found for server: $machine")

        when (requestType) {
            // downloadUrl and uploadUrl cannot be null here, because the checks above throw before
            // this point for every type that needs them.
            RequestType.DOWNLOAD_ONLY -> runDownload(client, downloadUrl!!)
            RequestType.UPLOAD_ONLY -> runUpload(client, uploadUrl!!)
            RequestType.DOWNLOAD_THEN_UPLOAD -> {
                runDownload(client, downloadUrl!!)
                runUpload(client, uploadUrl!!)
            }
            RequestType.UPLOAD_THEN_DOWNLOAD -> {
                // The upload runs first; if it throws, the download is never started.
                runUpload(client, uploadUrl!!)
                runDownload(client, downloadUrl!!)
            }
        }
    }
}
