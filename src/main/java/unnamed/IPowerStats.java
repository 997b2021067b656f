package unnamed;

import android.os.IInterface;

/**
 * The power stats HAL's binder interface ("android.hardware.power.stats.IPowerStats"), as the app
 * reads it: PowerStatsProxy implements it over the binder, SystemInternalsService and
 * ServiceConnectionHandler take a local instance as it, and PowerStatsStub hands its calls on to
 * it. Its calls are PowerStatsHal's, numbered as the HAL numbers them (1 power entities,
 * 2 state residencies, 3 energy consumers, 4 energy consumed, 5 energy meter channels,
 * 6 energy meter readings).
 */
public interface IPowerStats extends IInterface, PowerStatsHal {
}
