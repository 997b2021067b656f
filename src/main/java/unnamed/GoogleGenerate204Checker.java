/*
 * Runs one time-limited connectivity check on a given Android Network and reports the outcome to a
 * listener. validate() logs the request, builds a callback-driven future from the injected
 * Generate204Checker, applies the timeout on that checker's executor, layers two failure handlers
 * over it, and finally passes the result to the listener callback on the caller's executor.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.net.Network;

import java.time.Duration;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.ListenableFuture;

public final class GoogleGenerate204Checker {
  public static final kko logger =
      kko.m("com/google/android/apps/scone/ins/NetworkValidator");

  private final Generate204Checker httpClient;

  public GoogleGenerate204Checker(Generate204Checker httpClient) {
    this.httpClient = httpClient;
  }

  /**
   * Checks one network within timeout. The outcome goes to validationListener through a
   * SwitchAsyncCallback (kind 4) that runs on the caller's executor.
   */
  public final void validate(
      Network network, Duration timeout, NetworkValidationListener validationListener, Executor executor) {
    // Both log calls use Generate204Checker's logger under the InsGoogleGenerate204Checker tag.
    kkf checkerLogger = Generate204Checker.logger;
    kkm api = checkerLogger.f();
    LogTagKey tagKey = LogTagKeys.a;
    ((kkm) ((kkm) api.h(tagKey, "InsGoogleGenerate204Checker"))
            .j("com/google/android/apps/scone/ins/GoogleGenerate204Checker", "validate", 95,
                "GoogleGenerate204Checker.java"))
        .L("validate: %s, timeout: %s, randomDataSize: %d", network, timeout, 0);
    ((kkm) ((kkm) checkerLogger.f().h(tagKey, "InsGoogleGenerate204Checker"))
            .j("com/google/android/apps/scone/ins/GoogleGenerate204Checker", "validate", 101,
                "GoogleGenerate204Checker.java"))
        .v("Starting connectivity check for network: %s", network);
    Generate204Checker checker = httpClient;
    // The timeout is converted to whole milliseconds, so any sub-millisecond part of the Duration
    // is dropped.
    ListenableFuture connectivityCheckFuture =
        kox.w(
            CallbackToFutureAdapter.getFuture(new CallbackResolver(network, checker, 3)),
            timeout.toMillis(),
            TimeUnit.MILLISECONDS,
            checker.executor);
    // The TimeoutException handler (kind 6) wraps the timed future directly and the Throwable
    // handler (kind 7) wraps that result, so the narrower class is layered first; both handlers
    // run on kvb.INSTANCE.
    kox.z(
        kth.f(
            kth.f(
                connectivityCheckFuture,
                TimeoutException.class,
                new NetworkFailureHandler(network, 6),
                kvb.INSTANCE),
            Throwable.class,
            new NetworkFailureHandler(network, 7),
            kvb.INSTANCE),
        new SwitchAsyncCallback(validationListener, 4),
        executor);
  }
}
