package unnamed;

import android.os.IInterface;

public interface ILastValidatedApnCallback extends IInterface {
    void onApnTypeChanged(int i);

    void onLastValidatedApnChanged(byte[] bytes);
}
