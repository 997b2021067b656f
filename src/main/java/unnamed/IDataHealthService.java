package unnamed;

import android.os.IInterface;

public interface IDataHealthService extends IInterface {
    void reportDataHealth(byte[] bytes);

    void setDataConnectionUiSettings(byte[] bytes, DataConnectionUiSettingsCallback dataConnectionUiSettingsCallback);

    void subscribeCurrentInternetConnectionStatus(byte[] bytes, CurrentInternetConnectionStatusCallback currentInternetConnectionStatusCallback);

    void subscribeLastValidatedApn(byte[] bytes, ILastValidatedApnCallback iLastValidatedApnCallback);

    void subscribeOverallDataStatusReport(byte[] bytes, IOverallDataStatusReportCallback iOverallDataStatusReportCallback);
}
