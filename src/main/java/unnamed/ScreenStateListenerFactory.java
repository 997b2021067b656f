package unnamed;

import android.content.Context;

/** Factory for creating {@link ScreenStateListener} instances. */
public final class ScreenStateListenerFactory implements mcg {

  private final jni provider;

  public ScreenStateListenerFactory(jni providerArg) {
    provider = providerArg;
  }

  // Returns a new listener for the provided context.
  @Override
  public ScreenStateListener a() {
    // The context is fetched on each call, and every call returns a fresh, unshared listener.
    Context context = ((mbw) provider).b();
    return new ScreenStateListener(context);
  }
}
