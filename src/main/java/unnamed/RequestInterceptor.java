package unnamed;

import java.io.IOException;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor the router and speed boost HTTP clients add, built over a Random. The callers
 * show only that each request goes on through the chain; what the Random is used for is not
 * shown, so the request is passed on unchanged.
 */
public final class RequestInterceptor implements Interceptor {
    public final Random random;

    public RequestInterceptor(Random random) {
        this.random = random;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
