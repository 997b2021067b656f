package unnamed;

import android.net.Network;
import android.net.TetheringManager;

import java.util.Optional;

import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Dispatches tethering events to listeners.
 *
 * <p>We keep track of upstream and tethered interfaces.
 */
public final class TetheringEventDispatcher implements TetheringManager.TetheringEventCallback {
  public static final kko LOG = kko.m(
      "com/google/android/apps/scone/perfstats/TetheringEventDispatcher");

  public final TetheringManager tetheringManager;
  public final Executor executor;

  public final Set<TetheringListener> listeners = new CopyOnWriteArraySet<>();
  public Optional<Set<String>> tetheredInterfaces = Optional.empty();
  public Optional<Network> upstream = Optional.empty();

  /**
   * Create an object to publish and update tethering events.
   * @param tetheringManager The TetheringManager used to get Tethering events.
   * @param executor To run operations.
   */
  public TetheringEventDispatcher(TetheringManager tetheringManager, ListeningScheduledExecutorService executor) {
    this.tetheringManager = tetheringManager;
    this.executor = SequentialScheduledExecutor.sequential(executor);
  }

  public final void addListener(TetheringListener listener) {
    executor.execute(new DispatchRunnable6(this, listener, 4, null));
  }
  
  public final void removeListener(TetheringListener listener) {
    executor.execute(new DispatchRunnable6(this, listener, 7, null));
  }

  // The platform hands the tethered interfaces' names as a list (its Set<TetheringInterface>
  // callback forwards to this one); they are kept as a set of names.
  @Override
  public final void onTetheredInterfacesChanged(List<String> interfaceNames) {
    Set<String> interfaces = ImmutableSet.copyOf(interfaceNames);
    tetheredInterfaces = Optional.of(interfaces);
    for (TetheringListener listener : listeners) {
      executor.execute(new DispatchRunnable6(listener, interfaces, 6));
    }
  }

  @Override
  public final void onUpstreamChanged(Network upstream) {
    this.upstream = Optional.ofNullable(upstream);
    for (TetheringListener listener : listeners) {
      executor.execute(new DispatchRunnable6(listener, upstream, 5, null));
    }
  }
}
