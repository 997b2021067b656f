/*
 * Supplies view model provider maps. The primary map is always empty, while the secondary one maps
 * two view model class names to providers built once in initialize from bindings the app component
 * holds.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class MapBindings implements MapProvider, Component {
  private final SatelliteComponent appHolder;

  Provider3 headerMapProvider;

  Provider3 physicalDeviceProvider;

  /**
   * Throws, so instances come only from the constructor that takes the app component.
   */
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
    // Keyed by the names of the view models the two providers make (eta 2, elf 2).
    return new ClassNameKeyedMap(ImmutableMap.of(PointingUiViewModel.class.getName(), headerMapProvider, SettingsViewModel.class.getName(), physicalDeviceProvider));
  }

  /**
   * Runs from the constructor before secondaryMap can be called; otherwise ImmutableMap.of would
   * throw on null providers. executorProvider is shared by both factories.
   */
  private void initialize() {
    jni appProvider = appHolder.j;
    jni executorProvider = appHolder.dI;
    jni alarmProvider = appHolder.fe;
    jni timeProvider = appHolder.fg;
    jni sessionSource = appHolder.fh;
    jni storeSource = appHolder.fr;
    jni flagSetProvider = appHolder.fs;
    this.headerMapProvider = new eta(appProvider, executorProvider, alarmProvider, timeProvider, sessionSource, storeSource, flagSetProvider, 2, (char[]) null);
    this.physicalDeviceProvider = new elf(executorProvider, appHolder.fl, appHolder.dD, appHolder.ey, appHolder.ew, 2, (char[]) null);
  }
}
