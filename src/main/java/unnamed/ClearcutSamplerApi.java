/*
 * Entry point for the sampling service: every instance is built on one shared static API
 * descriptor, with no options and default settings.
 */
package unnamed;

import android.content.Context;

public final class ClearcutSamplerApi extends GoogleApi {

    private static final CommonChecks clientBuilder;
    private static final CqeEstimator api;

    public ClearcutSamplerApi(final Context context) {
        super(context,
                ClearcutSamplerApi.api,
                NoApiOptions.INSTANCE,
                ApiSettings.DEFAULT);
    }

    static {
        // Created first because the descriptor below takes it as an argument.
        clientBuilder = new ClearcutClientBuilder();
        api = new CqeEstimator("ClearcutLoggerSampling.API", ClearcutSamplerApi.clientBuilder);
    }
}
