package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.google.common.base.Optional;

/**
 * The graph's handler for work on the main thread: the one the app binds, or one on the main
 * looper.
 */
public final class MainThreadHandlerProvider implements jnd {
    private final jni override;

    public MainThreadHandlerProvider(jni override) {
        this.override = override;
    }

    @Override
    public Handler get() {
        Optional handler = (Optional) ((InstanceBinding) override).a;
        if (handler.isPresent()) {
            return (Handler) handler.get();
        }
        return new Handler(Looper.getMainLooper());
    }
}
