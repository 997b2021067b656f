package unnamed;

/**
 * The app-wide singleton CommonFactory's kind 10 hands out. Nothing in the tree reads it or shows
 * what it does, so it holds only its instance.
 */
public final class SconeHelper {
  public static final SconeHelper INSTANCE = new SconeHelper();

  private SconeHelper() {
  }
}
