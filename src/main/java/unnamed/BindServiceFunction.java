/*
 * Function reference to Context.bindService. It takes a context, intent, connection and boxed
 * flags, unboxes the flags through Number.intValue and returns the bind result as a boxed Boolean.
 * INSTANCE is a shared instance that can serve as the binder for BindServiceCoroutine.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import kotlin.jvm.functions.Function4;

public final class BindServiceFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function4 {
    public static final BindServiceFunction INSTANCE = new BindServiceFunction();

    public BindServiceFunction() {
        super(4, Context.class, "bindService", "bindService(Landroid/content/Intent;Landroid/content/ServiceConnection;I)Z", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Context context = (Context) obj;
        Intent intent = (Intent) obj2;
        ServiceConnection connection = (ServiceConnection) obj3;
        int flags = ((Number) obj4).intValue();
        // getClass on each argument throws NullPointerException for a null value before
        // bindService is called.
        context.getClass();
        intent.getClass();
        connection.getClass();
        return Boolean.valueOf(context.bindService(intent, connection, flags));
    }
}
