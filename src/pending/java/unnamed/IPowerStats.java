package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The power stats HAL's binder interface ("android.hardware.power.stats.IPowerStats"), as the app
 * reads it: PowerStatsProxy implements it over the binder, and SystemInternalsService and
 * ServiceConnectionHandler take a local instance as it.
 */
public interface IPowerStats extends IInterface {
    PowerEntity[] getPowerEntities() throws RemoteException;

    EnergyConsumer[] getEnergyConsumers() throws RemoteException;

    EnergyMeterData[] getEnergyMeterData(int[] ids) throws RemoteException;

    PowerRailEnergy[] getPowerRailEnergy(int[] ids) throws RemoteException;

    PowerEntityState[] getPowerEntityStates() throws RemoteException;

    StateResidencyResult[] getStateResidency(int[] ids) throws RemoteException;
}
