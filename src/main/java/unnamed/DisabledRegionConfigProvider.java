/*
 * Region config provider that never touches the satellite framework: getConfig wraps the flags
 * value read from SatelliteConfigHolder at call time, and both callback methods do nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DisabledRegionConfigProvider implements RegionConfigProvider {

  @Override
  public final ListenableFuture getConfig() {
    return FutureUtils.immediateFuture(SatelliteConfigHolder.INSTANCE.getFlags().getValue());
  }

  @Override
  public final void registerCallbacks() {}

  @Override
  public final void unregisterCallbacks() {}
}
