package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;
import io.grpc.Attributes;
import io.grpc.NameResolver;

/**
 * Resolves a bind intent to the Android services that handle it, one address each: {@code c} is
 * the intent, {@code d} the user the services are bound as, {@code e} the context whose package
 * manager is asked, and {@code h} parses the service config of the result.
 */
public final class BindIntentResolver {
    /** The attributes of every address group it resolves. */
    public static final Attributes a = Attributes.EMPTY;

    public final Intent c;
    public final UserHandle d;
    public final Context e;
    public final NameResolver.ServiceConfigParser h;

    public BindIntentResolver(Intent intent, UserHandle targetUser, Context context, NameResolver.ServiceConfigParser serviceConfigParser) {
        this.c = intent;
        this.d = targetUser;
        this.e = context;
        this.h = serviceConfigParser;
    }
}
