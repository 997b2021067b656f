/*
 * Stand-in for the ndt7 speed-test client (M-Lab's ndt7 protocol: a locate request for the nearest
 * server, then a download and an upload over WebSocket), which no registry serves. A small working
 * replacement over the served OkHttp 3: only the members the speed test runner calls. It talks only
 * to the URLs its caller hands it.
 */
package unnamed

import android.net.Network
import com.google.android.apps.scone.mlab.ndt7.internal.model.Ndt7ServerResponse
import com.google.android.apps.scone.mlab.ndt7.internal.model.`Ndt7ServerResponse$Result`
import java.io.IOException
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class Ndt7Client(private val httpClient: OkHttpClient) {

  /**
   * Asks the locate service at url for the nearest servers and returns the first. Any code but 200
   * fails (429 as TooManyRequestsException), and so does an empty body or an empty list.
   */
  suspend fun fetchAllWithTimeout(url: String, network: Network?, timeout: Duration): `Ndt7ServerResponse$Result` =
    withTimeout(timeout.toMillis()) {
      locateServers(url, network).results.firstOrNull()
        ?: throw IOException("No server in the locate response")
    }

  /**
   * Asks the locate service at url for the nearest servers and returns its whole answer, over
   * network when one is given. The checks on the answer's code and body are fetchAllWithTimeout's.
   */
  suspend fun locateServers(url: String, network: Network?): Ndt7ServerResponse =
    withContext(Dispatchers.IO) {
      val client =
        network?.let { httpClient.newBuilder().socketFactory(it.socketFactory).build() } ?: httpClient
      client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        val code = response.code()
        if (code != 200) {
          if (code == 429) {
            throw TooManyRequestsException("HTTP Error: $code")
          }
          throw IOException("HTTP Error: $code")
        }
        val content = response.body()?.string().orEmpty()
        if (content.isEmpty()) {
          throw IOException("Empty response body")
        }
        JsonParser.parse(content, Ndt7ServerResponse::class.java) as Ndt7ServerResponse
      }
    }

  /**
   * The transfer object another version of the speed test runner asks for (SconeCoroutine kinds 8
   * and 9, never built: TestRunner calls download and upload). Not in the tree: throws.
   */
  fun newTransfer(client: OkHttpClient, url: String, config: TestConfig): TransferRunner =
    throw UnsupportedOperationException("ndt7 transfer of another runner version")

  /** Receives from the server until it closes, the time limit passes or checkCancelled is true. */
  suspend fun download(
    client: OkHttpClient,
    url: String,
    measurement: TestOptions.MeasurementSettings,
    checkCancelled: () -> Boolean,
  ): Long = transfer(client, url, measurement, checkCancelled, upload = false)

  /** Sends to the server until it closes, the time limit passes or checkCancelled is true. */
  suspend fun upload(
    client: OkHttpClient,
    url: String,
    measurement: TestOptions.MeasurementSettings,
    checkCancelled: () -> Boolean,
  ): Long = transfer(client, url, measurement, checkCancelled, upload = true)

  /** Returns the bytes received (download) or sent (upload). */
  private suspend fun transfer(
    client: OkHttpClient,
    url: String,
    measurement: TestOptions.MeasurementSettings,
    checkCancelled: () -> Boolean,
    upload: Boolean,
  ): Long {
    val done = CompletableDeferred<Unit>()
    val received = AtomicLong()
    var sent = 0L
    val listener =
      object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
          received.addAndGet(bytes.size().toLong())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
          received.addAndGet(text.length.toLong())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
          webSocket.close(NORMAL_CLOSURE, null)
          done.complete(Unit)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
          done.complete(Unit)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
          done.completeExceptionally(IOException("ndt7 transfer failed", t))
        }
      }
    val request = Request.Builder().url(url).header("Sec-WebSocket-Protocol", SUBPROTOCOL).build()
    val socket = client.newWebSocket(request, listener)
    try {
      val deadline = System.nanoTime() + measurement.timeLimit.toNanos()
      val message = ByteString.of(*ByteArray(MESSAGE_SIZE))
      while (!done.isCompleted && System.nanoTime() < deadline && !checkCancelled()) {
        if (upload && socket.queueSize() < MAX_QUEUED_BYTES) {
          if (socket.send(message)) {
            sent += MESSAGE_SIZE
          }
        } else {
          delay(POLL_INTERVAL_MS)
        }
      }
      if (done.isCompleted) {
        // Rethrows a failure the listener reported.
        done.await()
      }
    } finally {
      socket.close(NORMAL_CLOSURE, null)
    }
    return if (upload) sent else received.get()
  }

  private companion object {
    const val SUBPROTOCOL = "net.measurementlab.ndt.v7"
    const val NORMAL_CLOSURE = 1000
    const val MESSAGE_SIZE = 1 shl 13
    const val MAX_QUEUED_BYTES = 1L shl 20
    const val POLL_INTERVAL_MS = 10L
  }
}

/** The ndt7 client's options: how long each transfer may run and how long locating may take. */
class TestOptions(
  @JvmField val measurementSettings: MeasurementSettings = MeasurementSettings(),
  @JvmField val locateOptions: LocateOptions = LocateOptions(),
) {
  /**
   * The speed test's own call: only the transfer time limit given, every other option left at its
   * default (defaults is the Kotlin mask of the options not given, which this one ignores).
   */
  constructor(timeLimit: Duration, defaults: Int) : this(MeasurementSettings(timeLimit))

  /** measurementSettings under the name the task runner reads them by. */
  @JvmField val limits: MeasurementSettings = measurementSettings

  /**
   * How often the task runner reports a transfer's progress while it runs; ndt7 sends its
   * measurements no more often than every 250 ms.
   */
  @JvmField val pollInterval: Duration = Duration.ofMillis(250)

  /** The ndt7 protocol ends each transfer after about ten seconds. */
  class MeasurementSettings(@JvmField val timeLimit: Duration = Duration.ofSeconds(10))

  class LocateOptions(@JvmField val timeout: Duration = Duration.ofSeconds(10))
}

/** The ndt7 client's test configuration; the runner only holds it. */
class TestConfig

/** The ndt7 client's metrics sink; the runner only holds it. */
class TestMetrics
