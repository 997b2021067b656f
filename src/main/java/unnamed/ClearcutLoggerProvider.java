package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the app's log sink, the Clearcut logger over the application context: it logs on the
 * given scope and asks the usage reporting API (a GoogleApi, as Logger3 makes it) for the user's
 * opt-in. The logger makes its five log sources itself; the source config map it also takes is
 * not read, and nothing in the first commit fills it, so it gets an empty one.
 */
public final class ClearcutLoggerProvider implements Provider2 {
    private final Provider3 contextProvider;
    private final Provider3 scopeProvider;

    public ClearcutLoggerProvider(Provider3 contextProvider, Provider3 scopeProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) contextProvider).getContext();
        GoogleApi usageReporting = new GoogleApi(context, UsageReportingApiHolder.a, NoApiOptions.INSTANCE, ApiSettings.DEFAULT);
        return new ClearcutLoggerImpl(context, (CoroutineScope) scopeProvider.get(), ImmutableMap.of(), usageReporting);
    }
}
