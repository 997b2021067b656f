package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class MapBindings implements MapProvider, Component {
  private final SatelliteComponent appHolder;

  Provider3 headerMapProvider;

  Provider3 physicalDeviceProvider;

  public MapBindings() {
    throw null;
  }

  public MapBindings(final SatelliteComponent appHolder) {
    this.appHolder = appHolder;
    initialize();
  }

  @Override public final Map primaryMap() {
    return ImmutableMap.of();
  }

  @Override public final Map secondaryMap() {
    return new mci(ImmutableMap.of("", headerMapProvider, "", physicalDeviceProvider));
  }

  private void initialize() {
    Provider3 appProvider = appHolder.appProvider;
    Provider3 executorProvider = appHolder.executorProvider;
    Provider3 alarmProvider = appHolder.alarmProvider;
    Provider3 timeProvider = appHolder.timeProvider;
    Provider3 sessionSource = appHolder.sessionSource;
    Provider3 storeSource = appHolder.storeSource;
    Provider3 flagSetProvider = appHolder.flagSetProvider;
    this.headerMapProvider = new HeaderMapProvider(appProvider, executorProvider, alarmProvider, timeProvider, sessionSource, storeSource, flagSetProvider, 2, (char[]) null);
    this.physicalDeviceProvider = new PhysicalDevice(executorProvider, appHolder.keyProvider, appHolder.dependencyProvider, appHolder.headerProvider, appHolder.paramProvider, 2, (char[]) null);
  }
}
