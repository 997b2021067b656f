/*
 * Provider that returns the CurrentLocationHolder already held by the SsbAppComponent for the
 * wrapped provider's context, instead of building one.
 */
package unnamed;

public final class CurrentLocationHolderFromSsbProvider implements mcg {
  private final Provider2 provider;

  public CurrentLocationHolderFromSsbProvider(Provider2 ssbAppComponentProvider) {
    provider = ssbAppComponentProvider;
  }

  @Override
  public final CurrentLocationHolder a() {
    CurrentLocationHolder holder = (CurrentLocationHolder) ((Provider2) SsbAppComponent.of(((ContextProvider) provider).b()).c).a();
    // getClass() throws NullPointerException when the component supplied null, so this method
    // never returns a null holder.
    holder.getClass();
    return holder;
  }
}
