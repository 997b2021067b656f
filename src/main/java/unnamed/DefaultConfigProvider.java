package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

/** Returns the statically encoded configuration. */
public final class DefaultConfigProvider implements SatelliteConfigProvider {
  /** Reads the config from a static flag. */
  @Override
  public final ListenableFuture getConfig() {
    // The flag is read on every call; nothing is cached and no callbacks exist.
    Object config = SatelliteConfigHolder.getConfig().getAvailableSatellites();
    return Futures.immediateFuture(config);
  }

  /** Does nothing. */
  @Override
  public final void registerCallbacks() {}

  /** Does nothing. */
  @Override
  public final void unregisterCallbacks() {}
}
