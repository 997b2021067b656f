package unnamed;

import android.content.Context;

/**
 * The account token source the older graph makes for its signal broker (ComponentFactory's
 * default kind): the context and a kind. Nothing asks it for a token, so it keeps them only.
 */
public final class AccountTokenProvider {
    public final Context context;
    public final int kind;

    public AccountTokenProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
