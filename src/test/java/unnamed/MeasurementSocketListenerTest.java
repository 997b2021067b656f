/*
 * Drives MeasurementSocketListener with text and binary frames and checks what lands in the
 * session's lastMeasurement. It also checks what MeasurementSession.finish sends to a channel and
 * to the progress callback. The shared session and listener are rebuilt for each test, and SOCKET
 * is passed wherever a WebSocket is needed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.scone.mlab.ndt7.Measurement;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ndt7 session's reading of server measurements and its one-time finish. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementSocketListenerTest {

  /**
   * Collects every SatelliteEvent the session reports. The tests read each event's count as the
   * progress percentage.
   */
  private final List<SatelliteEvent> progress = new ArrayList<>();
  // A time limit far above a test's run, so a failure's elapsed part is 0 % however slow the machine.
  private final MeasurementSession session = new MeasurementSession(
      new NdtTaskRunner(new OkHttpClient(), "wss://d", new TestOptions(Duration.ofHours(1), 6),
          new ClockProvider()),
      null,
      event -> {
        progress.add((SatelliteEvent) event);
        return Unit.INSTANCE;
      });
  private final MeasurementSocketListener listener =
      new MeasurementSocketListener(session, null, null);

  /**
   * Sends one text frame and returns whatever the listener then holds as the session's last
   * measurement.
   */
  private Measurement onMessage(String json) {
    listener.onMessage(SOCKET, json);
    return (Measurement) session.lastMeasurement.get();
  }

  @Test
  public void serverTimesAreMicrosAndMissingTcpRttsFallBackToBbr() {
    // Server times are in microseconds: ElapsedTime 25000 gives 25 ms and MinRTT 3000 gives 3 ms.
    // With no TCP RTT, the smoothed RTT takes the BBR minimum of 3 ms. RTTVar 40 becomes 40,000
    // ns. The ratio is BytesAcked over BytesSent, 750 / 1000 = 0.75.
    Measurement m = onMessage("{\"AppInfo\":{\"ElapsedTime\":25000,\"NumBytes\":750},"
        + "\"BBRInfo\":{\"MinRTT\":3000},\"TCPInfo\":{\"RTTVar\":40,\"BytesAcked\":750,\"BytesSent\":1000}}");
    assertEquals(750, m.numBytes);
    assertEquals(Duration.ofMillis(25), m.elapsed);
    assertEquals(Duration.ofMillis(3), m.tcpStats.minRtt);
    assertEquals(Duration.ofMillis(3), m.tcpStats.smoothedRtt);
    assertEquals(Duration.ofNanos(40_000), m.tcpStats.rttVariance);
    assertEquals(0.75, m.ratio, 1e-9);
  }

  @Test
  public void noRatioWithoutSentBytesAndNoStatsWithoutRtts() {
    // With BytesSent at 0 no ratio is computed. With no RTT field in either block, tcpStats stays
    // null.
    Measurement m = onMessage("{\"AppInfo\":{\"ElapsedTime\":1,\"NumBytes\":1},"
        + "\"TCPInfo\":{\"BytesAcked\":5,\"BytesSent\":0}}");
    assertNull(m.ratio);
    assertNull(m.tcpStats);
  }

  @Test
  public void missingAppInfoZeroesTheMeasurementButUnparsableTextKeepsIt() {
    // Text that is not JSON leaves the previous object in place. JSON without AppInfo replaces it
    // with a measurement holding 0 bytes and Duration.ZERO.
    Measurement first = onMessage("{\"AppInfo\":{\"ElapsedTime\":1000,\"NumBytes\":9}}");
    assertSame(first, onMessage("not json"));
    Measurement zeroed = onMessage("{\"Origin\":\"server\"}");
    assertEquals(0, zeroed.numBytes);
    assertEquals(Duration.ZERO, zeroed.elapsed);
  }

  @Test
  public void finishActsOnceAndWithoutAHandleReportsNoBytes() {
    Channel channel = CoroutineRunner.createChannel(Integer.MAX_VALUE, 0, 6);
    MeasurementSocketListener listener = new MeasurementSocketListener(session, null, channel);
    // A binary frame, then a close, then a late failure still put only one measurement into the
    // channel. With no handle set that measurement holds 0 bytes, and no progress event is sent.
    listener.onMessage(SOCKET, ByteString.of(new byte[4]));
    listener.onClosing(SOCKET, 1000, "");
    listener.onFailure(SOCKET, new RuntimeException("late"), null);
    Measurement result = (Measurement) channel.poll();
    assertEquals(0, result.numBytes);
    assertNull(channel.poll());
    assertTrue(progress.isEmpty());
  }

  @Test
  public void receivedFramesCountTowardTheMeasuredBytes() {
    // computeBacklog returns its argument, so the 4 bytes of the received frame come out as
    // numBytes.
    session.handle.set(new SessionHandle() {
      @Override public long computeBacklog(long bytes) { return bytes; }
      @Override public kotlinx.coroutines.flow.Flow asFlow() { return null; }
    });
    session.timer.start();
    Channel channel = CoroutineRunner.createChannel(Integer.MAX_VALUE, 0, 6);
    new MeasurementSocketListener(session, null, channel).onMessage(SOCKET, ByteString.of(new byte[4]));
    session.finish(null, channel);
    assertEquals(4, ((Measurement) channel.poll()).numBytes);
  }

  @Test
  public void successReportsFullProgressAndFailureOnlyTheElapsedPart() {
    session.handle.set(new SessionHandle() {
      // A fixed 42 shows that the finished measurement's numBytes is whatever the handle's
      // computeBacklog returns.
      @Override public long computeBacklog(long bytes) { return 42; }
      @Override public kotlinx.coroutines.flow.Flow asFlow() { return null; }
    });
    session.timer.start();
    Channel channel = CoroutineRunner.createChannel(Integer.MAX_VALUE, 0, 6);
    session.finish(null, channel);
    // A finish without an error reports 100.
    assertEquals(100, progress.get(0).count);
    assertEquals(42, ((Measurement) channel.poll()).numBytes);

    // This session shares the runner with its one-hour limit, and its handle, but ends with an
    // error. It reports 0 and sends a Result.Failure to the channel instead of a measurement.
    MeasurementSession failed = new MeasurementSession(session.runner, null, event -> {
      progress.add((SatelliteEvent) event);
      return Unit.INSTANCE;
    });
    failed.handle.set(session.handle.get());
    failed.timer.start();
    failed.finish(new RuntimeException("reset"), channel);
    assertEquals(0, progress.get(1).count);
    assertTrue(channel.poll() instanceof kotlin.Result.Failure);
  }

  /**
   * Every method does nothing: request gives null, queueSize gives 0, and both sends and close
   * report true.
   */
  private static final WebSocket SOCKET = new WebSocket() {
    @Override public Request request() { return null; }
    @Override public long queueSize() { return 0; }
    @Override public boolean send(String text) { return true; }
    @Override public boolean send(ByteString bytes) { return true; }
    @Override public boolean close(int code, String reason) { return true; }
    @Override public void cancel() {}
  };
}
