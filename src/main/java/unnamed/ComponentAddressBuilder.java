package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.UserHandle;
import io.grpc.binder.AndroidComponentAddress;

/**
 * The builder of a service address, whose callers set the bind intent as {@code a} and the user
 * it is bound as {@code b}.
 */
public class ComponentAddressBuilder extends AndroidComponentAddress.Builder {
    public Intent a;
    public UserHandle b;

    /** Binds to the component (setBindIntentFromComponent). */
    public final ComponentAddressBuilder b(ComponentName component) {
        setBindIntentFromComponent(component);
        return this;
    }

    public final AndroidComponentAddress a() {
        if (a != null) {
            setBindIntent(a);
        }
        if (b != null) {
            setTargetUser(b);
        }
        return build();
    }
}
