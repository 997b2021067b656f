package unnamed;

import android.os.IInterface;

public interface IOverallDataStatusReportCallback extends IInterface {
    void onOverallStatusChanged(int i);

    void onOverallStatusReported(byte[] bytes);
}
