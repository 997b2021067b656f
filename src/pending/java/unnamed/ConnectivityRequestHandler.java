package unnamed;

import android.content.Context;

/** Open helper factory whose configuration depends on the mode. */
public final class ConnectivityRequestHandler implements cbq {
  private final int mode;
  public final Context context;

  public ConnectivityRequestHandler(Context context, int mode) {
    this.mode = mode;
    this.context = context;
  }

  /**
   * Every mode copies the request's b and c onto a fresh builder obtained from context. Only mode
   * 1 also sets builder.c to true; mode 0 and any other value build identically.
   */
  @Override
  public final cbr a(cbp request) {
    switch (mode) {
      case 0:
        {
          cbo mergedRequestBuilder = btq.h(context);
          mergedRequestBuilder.a = request.b;
          mergedRequestBuilder.b = request.c;
          mergedRequestBuilder.b();
          cbp mergedRequest = mergedRequestBuilder.a();
          return new ccb().a(mergedRequest);
        }
      case 1:
        {
          String name = request.b;
          cbo builder = btq.h(context);
          builder.a = name;
          builder.b = request.c;
          builder.c = true;
          builder.b();
          return new ccb().a(builder.a());
        }
      default:
        {
          cbo defaultRequestBuilder = btq.h(context);
          defaultRequestBuilder.a = request.b;
          defaultRequestBuilder.b = request.c;
          defaultRequestBuilder.b();
          cbp mergedRequest = defaultRequestBuilder.a();
          return new ccb().a(mergedRequest);
        }
    }
  }
}
