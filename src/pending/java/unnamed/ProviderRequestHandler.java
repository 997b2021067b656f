package unnamed;

import android.content.Context;

/**
 * Rebuilds each request on a fresh helper made from the context, carrying over only name and
 * value.
 */
public final class ProviderRequestHandler implements RequestInterceptor {
    // 1 sets the builder's enabled flag; any other value builds without it
    private final int kind;
    public final Context context;

    public ProviderRequestHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // unnamed.RequestInterceptor
    public final Response intercept(Request request) {
        switch (this.kind) {
            // Kind 0 and the default branch build identical responses.
            case 0:
                RequestBuilder builder = Strings.createHelper(this.context);
                builder.name = request.name;
                builder.value = request.value;
                // validate runs after every field is assigned and before build, so a field set
                // after this call would go unchecked.
                builder.validate();
                return new ResponseFactory().create(builder.build());
                case 1:
                    RequestBuilder builder2 = Strings.createHelper(this.context);
                    builder2.name = request.name;
                    builder2.value = request.value;
                    builder2.enabled = true;
                    builder2.validate();
                    return new ResponseFactory().create(builder2.build());
                default:
                    RequestBuilder builder3 = Strings.createHelper(this.context);
                    builder3.name = request.name;
                    builder3.value = request.value;
                    builder3.validate();
                    return new ResponseFactory().create(builder3.build());
        }
    }
}
