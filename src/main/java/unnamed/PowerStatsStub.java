/*
 * Binder stub for the "android.hardware.power.stats.IPowerStats" descriptor. Each interface method
 * logs a debug line, then forwards to service.powerStats. If that field is null, it logs a warning
 * and returns an empty array instead. onTransact maps incoming codes 1 to 6 onto those methods.
 * For the id-taking calls it reads an int array from the request, then writes the result with
 * writeNoException followed by a typed array. A HAL assigned to the service after construction is
 * used by later calls.
 */
package unnamed;

import android.hardware.power.stats.Channel;
import android.hardware.power.stats.EnergyConsumer;
import android.hardware.power.stats.EnergyConsumerResult;
import android.hardware.power.stats.EnergyMeasurement;
import android.hardware.power.stats.PowerEntity;
import android.hardware.power.stats.StateResidencyResult;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.apps.scone.perfstats.system.SystemInternalsService;

public final class PowerStatsStub extends AidlBinderBase implements PowerStatsHal {
  /**
   * Read on every call, so each method sees the current powerStats value rather than one captured
   * at construction.
   */
  final SystemInternalsService service;

  public PowerStatsStub(SystemInternalsService service) {
    // The interface descriptor handed to the binder base.
    super("android.hardware.power.stats.IPowerStats");
    this.service = service;
  }

  @Override
  public final Channel[] getEnergyMeterInfos() throws RemoteException {
    SystemInternalsService.logger.atDebug()
        .withLogSite("", "getEnergyMeterInfo", 96, "SystemInternalsService.java")
        .log("getEnergyMeterInfo called");
    // Copied to a local so the null check and the delegated call use the same reference; the other
    // methods do the same.
    PowerStatsHal powerStats = this.service.powerStats;
    if (powerStats == null) {
      SystemInternalsService.logger.atWarning()
          .withLogSite("", "getEnergyMeterInfo", 98, "SystemInternalsService.java")
          .log("PowerStats HAL not available for getEnergyMeterInfo");
      // An empty array, not null, is returned when the HAL is unset, so onTransact writes a
      // zero-length typed array.
      return new Channel[0];
    }
    return powerStats.getEnergyMeterInfos();
  }

  @Override
  public final EnergyConsumer[] getEnergyConsumerInfos() throws RemoteException {
    SystemInternalsService.logger.atDebug()
        .withLogSite("", "getEnergyConsumerInfo", 75, "SystemInternalsService.java")
        .log("getEnergyConsumerInfo called");
    PowerStatsHal powerStats = this.service.powerStats;
    if (powerStats == null) {
      SystemInternalsService.logger.atWarning()
          .withLogSite("", "getEnergyConsumerInfo", 77, "SystemInternalsService.java")
          .log("PowerStats HAL not available for getEnergyConsumerInfo");
      return new EnergyConsumer[0];
    }
    return powerStats.getEnergyConsumerInfos();
  }

  @Override
  public final EnergyConsumerResult[] getEnergyConsumed(int[] energyConsumerIds) throws RemoteException {
    SystemInternalsService.logger.atDebug()
        .withLogSite("", "getEnergyConsumed", 86, "SystemInternalsService.java")
        .log("getEnergyConsumed called");
    PowerStatsHal powerStats = this.service.powerStats;
    if (powerStats == null) {
      SystemInternalsService.logger.atWarning()
          .withLogSite("", "getEnergyConsumed", 88, "SystemInternalsService.java")
          .log("PowerStats HAL not available for getEnergyConsumed");
      return new EnergyConsumerResult[0];
    }
    return powerStats.getEnergyConsumed(energyConsumerIds);
  }

  @Override
  public final EnergyMeasurement[] readEnergyMeter(int[] energyMeterIds) throws RemoteException {
    SystemInternalsService.logger.atDebug()
        .withLogSite("", "readEnergyMeter", 106, "SystemInternalsService.java")
        .log("readEnergyMeter called");
    PowerStatsHal powerStats = this.service.powerStats;
    if (powerStats == null) {
      SystemInternalsService.logger.atWarning()
          .withLogSite("", "readEnergyMeter", 108, "SystemInternalsService.java")
          .log("PowerStats HAL not available for readEnergyMeter");
      return new EnergyMeasurement[0];
    }
    return powerStats.readEnergyMeter(energyMeterIds);
  }

  @Override
  public final PowerEntity[] getPowerEntityInfos() throws RemoteException {
    SystemInternalsService.logger.atDebug()
        .withLogSite("", "getPowerEntityInfo", 54, "SystemInternalsService.java")
        .log("getPowerEntityInfo called");
    PowerStatsHal powerStats = this.service.powerStats;
    if (powerStats == null) {
      SystemInternalsService.logger.atWarning()
          .withLogSite("", "getPowerEntityInfo", 56, "SystemInternalsService.java")
          .log("PowerStats HAL not available for getPowerEntityInfo");
      return new PowerEntity[0];
    }
    return powerStats.getPowerEntityInfos();
  }

  @Override
  public final StateResidencyResult[] getStateResidencies(int[] powerEntityIds) throws RemoteException {
    SystemInternalsService.logger.atDebug()
        .withLogSite("", "getStateResidency", 65, "SystemInternalsService.java")
        .log("getStateResidency called");
    PowerStatsHal powerStats = this.service.powerStats;
    if (powerStats == null) {
      SystemInternalsService.logger.atWarning()
          .withLogSite("", "getStateResidency", 67, "SystemInternalsService.java")
          .log("PowerStats HAL not available for getStateResidency");
      return new StateResidencyResult[0];
    }
    return powerStats.getStateResidencies(powerEntityIds);
  }

  @Override
  protected final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
    EnergyMeasurement[] readEnergyMeterRet;
    EnergyConsumerResult[] getEnergyConsumedRet;
    StateResidencyResult[] getStateResidenciesRet;
    EnergyConsumer[] getEnergyConsumerInfoRet;
    Channel[] getEnergyMeterInfoRet;
    PowerEntity[] getPowerEntityInfoRet;
    int[] energyMeterIds;
    int[] energyConsumerIds;
    int[] powerEntityIds;
    switch (code) {
      case 1:
        getPowerEntityInfoRet = getPowerEntityInfos();
        reply.writeNoException();
        // Results are written as a typed array with parcelable flag 1.
        reply.writeTypedArray(getPowerEntityInfoRet, 1);
        break;
      case 2:
        // Id-taking codes read the int array first, then run enforceNoDataAvail on data before the
        // call; code 2 with ids {3, 7} calls getStateResidencies({3, 7}).
        powerEntityIds = data.createIntArray();
        ParcelUtils.enforceNoDataAvail(data);
        getStateResidenciesRet = getStateResidencies(powerEntityIds);
        // writeNoException is reached only after the call returns, so a RemoteException from the
        // delegate propagates out with nothing written to reply.
        reply.writeNoException();
        reply.writeTypedArray(getStateResidenciesRet, 1);
        break;
      case 3:
        getEnergyConsumerInfoRet = getEnergyConsumerInfos();
        reply.writeNoException();
        reply.writeTypedArray(getEnergyConsumerInfoRet, 1);
        break;
      case 4:
        energyConsumerIds = data.createIntArray();
        ParcelUtils.enforceNoDataAvail(data);
        getEnergyConsumedRet = getEnergyConsumed(energyConsumerIds);
        reply.writeNoException();
        reply.writeTypedArray(getEnergyConsumedRet, 1);
        break;
      case 5:
        getEnergyMeterInfoRet = getEnergyMeterInfos();
        reply.writeNoException();
        reply.writeTypedArray(getEnergyMeterInfoRet, 1);
        break;
      case 6:
        energyMeterIds = data.createIntArray();
        ParcelUtils.enforceNoDataAvail(data);
        readEnergyMeterRet = readEnergyMeter(energyMeterIds);
        reply.writeNoException();
        reply.writeTypedArray(readEnergyMeterRet, 1);
        break;
      default:
        return false;
    }
    return true;
  }
}
