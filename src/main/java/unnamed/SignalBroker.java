package unnamed;

import android.content.Context;

/**
 * The signal broker the older graph builds (ComponentFactory's default kind) from the context,
 * the clock, its callbacks and an account token source. Nothing reads it, so it keeps them only.
 */
public final class SignalBroker {
    public final Context context;
    public final ClockProvider clock;
    public final Callbacks callbacks;
    public final AccountTokenProvider tokenProvider;

    public SignalBroker(Context context, ClockProvider clock, Callbacks callbacks, AccountTokenProvider tokenProvider) {
        this.context = context;
        this.clock = clock;
        this.callbacks = callbacks;
        this.tokenProvider = tokenProvider;
    }
}
