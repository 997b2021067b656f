package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PowerStatsProxy extends cxh implements IPowerStats {
    public PowerStatsProxy(IBinder binder) {
        super(binder, "android.hardware.power.stats.IPowerStats");
    }

    @Override
    public final PowerEntity[] getPowerEntities() throws RemoteException {
        Parcel data = g();
        Parcel reply = y(5, data);
        PowerEntity[] result = (PowerEntity[]) reply.createTypedArray(PowerEntity.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final EnergyConsumer[] getEnergyConsumers() throws RemoteException {
        Parcel data = g();
        Parcel reply = y(3, data);
        EnergyConsumer[] result = (EnergyConsumer[]) reply.createTypedArray(EnergyConsumer.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final EnergyMeterData[] getEnergyMeterData(int[] ids) throws RemoteException {
        Parcel args = g();
        args.writeIntArray(ids);
        Parcel reply = y(4, args);
        EnergyMeterData[] meterDataList = (EnergyMeterData[]) reply.createTypedArray(EnergyMeterData.CREATOR);
        reply.recycle();
        return meterDataList;
    }

    @Override
    public final PowerRailEnergy[] getPowerRailEnergy(int[] ids) throws RemoteException {
        Parcel args = g();
        args.writeIntArray(ids);
        Parcel reply = y(6, args);
        PowerRailEnergy[] energyData = (PowerRailEnergy[]) reply.createTypedArray(PowerRailEnergy.CREATOR);
        reply.recycle();
        return energyData;
    }

    @Override
    public final PowerEntityState[] getPowerEntityStates() throws RemoteException {
        Parcel data = g();
        Parcel reply = y(1, data);
        PowerEntityState[] result = (PowerEntityState[]) reply.createTypedArray(PowerEntityState.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final StateResidencyResult[] getStateResidency(int[] ids) throws RemoteException {
        Parcel args = g();
        args.writeIntArray(ids);
        Parcel reply = y(2, args);
        StateResidencyResult[] stateResidencyResults = (StateResidencyResult[]) reply.createTypedArray(StateResidencyResult.CREATOR);
        reply.recycle();
        return stateResidencyResults;
    }
}
