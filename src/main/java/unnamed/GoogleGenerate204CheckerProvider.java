/*
 * Factory that gets a Generate204Checker from the entry point and wraps it in a new
 * GoogleGenerate204Checker on every a() call.
 */
package unnamed;

public final class GoogleGenerate204CheckerProvider implements mcg<GoogleGenerate204Checker> {

  private final mcl entryPoint;

  public GoogleGenerate204CheckerProvider(mcl entryPoint) {
    this.entryPoint = entryPoint;
  }

  @Override
  public final GoogleGenerate204Checker a() {
    Generate204Checker provider = ((Generate204CheckerProvider) entryPoint).get();
    return new GoogleGenerate204Checker(provider);
  }
}
